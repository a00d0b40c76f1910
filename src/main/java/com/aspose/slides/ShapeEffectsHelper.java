/*
 * Moves shape effects between effect formats and a numbered property list, in which entry 575
 * holds EffectsFlags. readEffects fills an effect format from a loader's record when the flags are
 * enabled. applyEffectStyle handles non-pending data and writes the theme's effect style for a
 * geometry shape. exportEffects handles pending data and writes the shape's own effect format.
 * Both writers set the flags, write shadows only when visible, send the other effect kinds to
 * their serializers, and finally add packed entry 512 when any of 521 to 524 is present.
 */
package com.aspose.slides;

import com.aspose.slides.internal.types.TypeChecks;
import com.aspose.slides.internal.paragraphformat.DataRecord;
import com.aspose.slides.internal.paragraphformat.EffectsFlags;
import com.aspose.slides.internal.paragraphformat.PackedFormatEntryData;
import com.aspose.slides.internal.paragraphformat.PropertyList;
import com.aspose.slides.internal.paragraphformat.StyleProperties;

class ShapeEffectsHelper {
	static void readEffects(IEffectFormat effectFormat, ShapeLoader loader) {
		DataRecord dataRecord = loader.getDataRecord();
		StyleProperties styleProps = dataRecord.getStyleProperties();
		// Missing style properties are replaced by an empty list, so the flag lookup below needs
		// no null check.
		PropertyList propertyList = styleProps != null ? styleProps.getPropertyList() : new PropertyList();

		EffectsFlags flags = TypeChecks.tryCast(propertyList.getProperty(575), EffectsFlags.class);
		// Absent or disabled flags mean no effects are read, and the format stays as it is.
		if (flags == null || !flags.isEnabled())
			return;

		BlurSerializer.writeBlurProperties(effectFormat.getBlurEffect(), styleProps, loader);
		FillOverlaySerializer.writeFillOverlayProperties(effectFormat.getFillOverlayEffect(), styleProps, loader);
		GlowSerializer.writeGlowStub(effectFormat.getGlowEffect(), styleProps, loader);
		InnerShadowSerializer.writeInnerShadowProperties(effectFormat.getInnerShadowEffect(), styleProps, loader);
		ReflectionSerializer.writeReflectionPlaceholder(effectFormat.getReflectionEffect(), styleProps, loader);
		SoftEdgeSerializer.writeSoftEdgeProperties(effectFormat.getSoftEdgeEffect(), styleProps, loader);

		// Effects marked invisible, with nothing loaded above, clear the format. Otherwise a
		// preset shadow takes priority over an outer shadow.
		if (flags.isEnabled() && !flags.isVisible() && effectFormat.isNoEffects())
			((EffectFormat) effectFormat).clearEffects();
		else if (PresetShadowSerializer.hasPresetShadow(styleProps))
			PresetShadowSerializer.readPresetShadow(effectFormat, dataRecord);
		else
			OuterShadowSerializer.readOuterShadow(effectFormat, loader);
	}

	static void applyEffectStyle(ImportedEffect data) {
		// Pending data is handled by exportEffects instead; the two methods split the work on
		// isPending.
		if (data.isPending())
			return;
		GeometryShape geometryShape = TypeChecks.tryCast(data.getShape(), GeometryShape.class);
		if (geometryShape == null)
			return;
		SlideHolder sh = data.getSlideContext().getSlideHolder();

		IShapeStyle style = geometryShape.getShapeStyle();
		if (style == null)
			return;
		ThemeEffectiveData theme = (ThemeEffectiveData) sh.getTheme().createThemeEffective();
		EffectFormatEffective effect = null;
		// The style index is unsigned
		if ((style.getEffectStyleIndex() & 0xffffffffL) > 0L)
			effect = theme.getEffectFormat(style.getEffectStyleIndex());
		if (effect == null)
			return;
		PropertyList propertyList = data.getDataRecord().getStyleProperties().getPropertyList();
		EffectsFlags flags = TypeChecks.tryCast(propertyList.getProperty(575), EffectsFlags.class);
		// Flags are created and stored when absent, so the setters below act on the list's own
		// entry.
		if (flags == null) {
			flags = new EffectsFlags();
			propertyList.setProperty(flags);
		}
		boolean isNoEffects = effect.isNoEffects();
		flags.setEnabled(true);
		// An empty theme effect hides both shadows and effects, and no shadow is written. The
		// other effect kinds below are written in either case.
		if (isNoEffects) {
			flags.setShadowsVisible(false);
			flags.setVisible(false);
		} else {
			flags.setShadowsVisible(true);
			flags.setVisible(true);
			InnerShadowSerializer.writeInnerShadowEffective(effect.getInnerShadowEffect(), data);
			OuterShadowSerializer.writeOuterShadowEffective(effect.getOuterShadowEffect(), data);
			PresetShadowSerializer.writePresetShadowEffective(effect.getPresetShadowEffect(), data);
		}

		BlurSerializer.writeBlurEffective(effect.getBlurEffect(), data);
		FillOverlaySerializer.writeFillOverlayEffective(effect.getFillOverlayEffect(), data);
		GlowSerializer.writeGlowEffectiveData(effect.getGlowEffect(), data);
		ReflectionSerializer.serializeEffectiveReflection(effect.getReflectionEffect(), data);
		SoftEdgeSerializer.writeSoftEdgeEffective(effect.getSoftEdgeEffect(), data);

		if (propertyList.hasProperty(521) || propertyList.hasProperty(524) || propertyList.hasProperty(522)
				|| propertyList.hasProperty(523)) {
			// Runs after all the serializers, so it can see any of entries 521 to 524 that they
			// wrote.
			propertyList.setProperty(new PackedFormatEntryData(512, 2L));
		}

	}

	static void exportEffects(ImportedEffect data) {
		if (!data.isPending())
			return;
		IEffectFormat effect = data.getEffectFormat();
		PropertyList propertyList = data.getDataRecord().getStyleProperties().getPropertyList();
		// A fresh flags object is always built here, whatever flags the list already held.
		EffectsFlags flags = new EffectsFlags();
		// Effects are hidden only when the format has its own effects and they amount to no
		// effects; every other case writes the shadows.
		if (((EffectFormat) effect).hasOwnEffects() && effect.isNoEffects()) {
			flags.setEnabled(true);
			flags.setShadowsVisible(false);
			flags.setVisible(false);
		} else {
			flags.setEnabled(true);
			flags.setShadowsVisible(true);
			flags.setVisible(true);
			InnerShadowSerializer.writeInnerShadow(effect.getInnerShadowEffect(), data);
			OuterShadowSerializer.writeOuterShadow(effect.getOuterShadowEffect(), data);
			PresetShadowSerializer.writePresetShadow(effect.getPresetShadowEffect(), data);
		}
		propertyList.setProperty(flags);
		BlurSerializer.writeBlur(effect.getBlurEffect(), data);
		FillOverlaySerializer.writeFillOverlay(effect.getFillOverlayEffect(), data);
		GlowSerializer.writeGlow(effect.getGlowEffect(), data);
		ReflectionSerializer.serializeReflection(effect.getReflectionEffect(), data);
		SoftEdgeSerializer.writeSoftEdge(effect.getSoftEdgeEffect(), data);

		if (propertyList.hasProperty(521) || propertyList.hasProperty(524) || propertyList.hasProperty(522)
				|| propertyList.hasProperty(523)) {
			propertyList.setProperty(new PackedFormatEntryData(512, 2L));
		}
	}

}
