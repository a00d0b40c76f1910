/*
 * Holds the resolved values of a format's eight effects, each in its own TrackedEffectData slot.
 * getEffective fetches or builds an instance through a cache, using the static factory instance as
 * the receiver. loadFrom fills the slots from an EffectFormat's own effects. resolve chooses where
 * inherited values come from: a theme effect style, an inherited placeholder, a portion's cache, a
 * chart's theme style, or the shared empty instance. onSlideBegin and onSlideStep pass slide
 * events on to every effect that is present.
 */
package com.aspose.slides;

import com.aspose.slides.exceptions.NotImplementedException;
import com.aspose.slides.internal.codec2.ArrayHelper;
import com.aspose.slides.internal.types.TypeChecks;

class EffectFormatEffectiveDataImpl extends com.aspose.slides.EffectiveStyle implements com.aspose.slides.IEffectFormatEffectiveData
{
	/**
	 * Shared instance whose slots are all set to null. getSlideDimension and createEmptyEffective
	 * return it as the fallback.
	 */
	private static final EffectFormatEffectiveDataImpl empty;

	/**
	 * Static blocks run in textual order, so empty is built before factory.
	 */
	static
	{
		empty = createDefault();
	}

	/**
	 * Parentless instance used only as the receiver of getOrCreateCached in getEffective.
	 */
	private static final EffectFormatEffectiveDataImpl factory;

	static
	{
		factory = new EffectFormatEffectiveDataImpl((com.aspose.slides.EffectFormat)null);
	}

	/**
	 * These initializers run after super() and before each constructor body, so initEffects always
	 * replaces them.
	 */
	TrackedEffectData<BlurEffectiveData,com.aspose.slides.Blur> blurEffect = new TrackedEffectData<BlurEffectiveData,com.aspose.slides.Blur>();
	TrackedEffectData<FillOverlayEffectiveData,com.aspose.slides.FillOverlay> fillOverlayEffect = new TrackedEffectData<FillOverlayEffectiveData,com.aspose.slides.FillOverlay>();
	TrackedEffectData<GlowEffectiveData,com.aspose.slides.Glow> glowEffect = new TrackedEffectData<GlowEffectiveData,com.aspose.slides.Glow>();
	TrackedEffectData<InnerShadowEffectiveData,com.aspose.slides.InnerShadow> innerShadowEffect = new TrackedEffectData<InnerShadowEffectiveData,com.aspose.slides.InnerShadow>();
	TrackedEffectData<OuterShadowEffectiveData,com.aspose.slides.OuterShadow> outerShadowEffect = new TrackedEffectData<OuterShadowEffectiveData,com.aspose.slides.OuterShadow>();
	TrackedEffectData<PresetShadowEffectiveData,com.aspose.slides.PresetShadow> presetShadowEffect = new TrackedEffectData<PresetShadowEffectiveData,com.aspose.slides.PresetShadow>();
	TrackedEffectData<ReflectionEffectiveData,com.aspose.slides.Reflection> reflectionEffect = new TrackedEffectData<ReflectionEffectiveData,com.aspose.slides.Reflection>();
	TrackedEffectData<SoftEdgeEffectiveData,com.aspose.slides.SoftEdge> softEdgeEffect = new TrackedEffectData<SoftEdgeEffectiveData,com.aspose.slides.SoftEdge>();

	/**
	 * Gives every slot a fresh TrackedEffectData built with null. Both constructors call it after
	 * super.
	 */
	private void initEffects()
	{
		this.blurEffect = new TrackedEffectData<BlurEffectiveData,com.aspose.slides.Blur>(null);
		this.fillOverlayEffect = new TrackedEffectData<FillOverlayEffectiveData,com.aspose.slides.FillOverlay>(null);
		this.glowEffect = new TrackedEffectData<GlowEffectiveData,com.aspose.slides.Glow>(null);
		this.innerShadowEffect = new TrackedEffectData<InnerShadowEffectiveData,com.aspose.slides.InnerShadow>(null);
		this.outerShadowEffect = new TrackedEffectData<OuterShadowEffectiveData,com.aspose.slides.OuterShadow>(null);
		this.presetShadowEffect = new TrackedEffectData<PresetShadowEffectiveData,com.aspose.slides.PresetShadow>(null);
		this.reflectionEffect = new TrackedEffectData<ReflectionEffectiveData,com.aspose.slides.Reflection>(null);
		this.softEdgeEffect = new TrackedEffectData<SoftEdgeEffectiveData,com.aspose.slides.SoftEdge>(null);
	}

	EffectFormatEffectiveDataImpl(com.aspose.slides.EffectFormat parent)
	{
		super(parent);
		initEffects();
	}

	EffectFormatEffectiveDataImpl(com.aspose.slides.EffectFormatSource parent)
	{
		super(parent);
		initEffects();
	}

	/**
	 * Looks up cached effective data for source through factory. When the cache needs a new empty
	 * entry, the callback builds a parentless instance through newEmpty. The trailing 1 is passed
	 * through to the cache unchanged.
	 */
	static com.aspose.slides.EffectFormatEffectiveDataImpl getEffective(com.aspose.slides.EffectFormat source)
	{
		return (com.aspose.slides.EffectFormatEffectiveDataImpl)factory.getOrCreateCached(source, new EffectiveDataCache.CreateEmptyEffective()
		{
			public com.aspose.slides.EffectFormatEffectiveDataImpl createEmpty()
			{
				return com.aspose.slides.EffectFormatEffectiveDataImpl.newEmpty();
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.EffectFormatEffectiveData.CreateEmpty()";
			}

			@Override
			public Object invoke()
			{
				return createEmpty();
			}
		}, 1);
	}

	/**
	 * Unlike newEmpty, this also calls setValue(null) on each of the eight slots after
	 * construction.
	 */
	private static com.aspose.slides.EffectFormatEffectiveDataImpl createDefault()
	{
		com.aspose.slides.EffectFormatEffectiveDataImpl effect = new com.aspose.slides.EffectFormatEffectiveDataImpl((com.aspose.slides.EffectFormat)(null));
		effect.blurEffect.setValue(null);
		effect.fillOverlayEffect.setValue(null);
		effect.glowEffect.setValue(null);
		effect.innerShadowEffect.setValue(null);
		effect.outerShadowEffect.setValue(null);
		effect.presetShadowEffect.setValue(null);
		effect.reflectionEffect.setValue(null);
		effect.softEdgeEffect.setValue(null);
		return effect;
	}

	private static com.aspose.slides.EffectFormatEffectiveDataImpl newEmpty()
	{
		return new com.aspose.slides.EffectFormatEffectiveDataImpl((com.aspose.slides.EffectFormat)null);
	}

	/**
	 * Clears each of the eight slots with reset(null).
	 */
	@Override
	void resetState()
	{
		blurEffect.reset(null);
		fillOverlayEffect.reset(null);
		glowEffect.reset(null);
		innerShadowEffect.reset(null);
		outerShadowEffect.reset(null);
		presetShadowEffect.reset(null);
		reflectionEffect.reset(null);
		softEdgeEffect.reset(null);
	}

	/**
	 * The cast means any argument that is not an EffectFormat throws ClassCastException.
	 */
	@Override
	void assignFrom(Object parent)
	{
		this.loadFrom((com.aspose.slides.EffectFormat)parent);
	}

	/**
	 * Always returns the same shared empty instance, so any change made to the result would be
	 * seen by every caller.
	 */
	com.aspose.slides.EffectFormatEffectiveDataImpl getSlideDimension()
	{
		return empty;
	}

	@Override
	com.aspose.slides.EffectiveStyle resolve(Object format)
	{
		return this.resolve((com.aspose.slides.EffectFormat)format);
	}

	/**
	 * Checks the parent type in a fixed order: Shape, FormatScheme, Portion, ChartSeries. Any
	 * other parent type throws NotImplementedException, and a null source fails at the first call.
	 */
	com.aspose.slides.EffectFormatEffectiveDataImpl resolve(com.aspose.slides.EffectFormat source)
	{
		com.aspose.slides.IPresentationComponent parent = source.getParent_IPresentationComponent();
		if (TypeChecks.isInstanceOf(parent, com.aspose.slides.Shape.class))
		{
			com.aspose.slides.Shape shape = (com.aspose.slides.Shape)parent;
			if (TypeChecks.isInstanceOf(shape, GeometryShape.class))
			{
				GeometryShape geo = (GeometryShape)shape;
				// Only a geometry shape that has a shape style takes its effects from the theme,
				// using the style's effect style index. A missing theme or style falls back to
				// empty.
				if (geo.getShapeStyle() != null)
				{
					com.aspose.slides.IShapeStyle shapeStyle = geo.getShapeStyle();
					ThemeEffectiveDataImpl theme_libref = (ThemeEffectiveDataImpl)((ThemeEffectiveDataImpl)this.getSlide2().createThemeEffective());
					if (theme_libref != null)
					{
						com.aspose.slides.EffectFormatEffectiveDataImpl effect_libref = theme_libref.getEffectStyle(shapeStyle.getEffectStyleIndex());
						return effect_libref == null ? this.getSlideDimension() : effect_libref;
					}
					return this.getSlideDimension();
				}
			}

			// Reached by non-geometry shapes and by geometry shapes without a shape style. The
			// placeholder's effective data is used when there is one.
			com.aspose.slides.Shape base_placeholder = shape.getInheritedPlaceholder();
			return base_placeholder != null ? (com.aspose.slides.EffectFormatEffectiveDataImpl)base_placeholder.getOrCreateEffectFormat().ensureEffectiveData() : this.getSlideDimension();
		}
		else if (TypeChecks.isInstanceOf(parent, com.aspose.slides.FormatScheme.class))
		{
			return this.getSlideDimension();
		}
		else if (TypeChecks.isInstanceOf(parent, com.aspose.slides.Portion.class))
		{
			com.aspose.slides.Portion por_result = (com.aspose.slides.Portion)parent;
			// A portion with no immediate parent has no cache entry to read from, so it gets the
			// empty instance.
			if (por_result.getParent_Immediate() == null)
			{
				return this.getSlideDimension();
			}

			return (com.aspose.slides.EffectFormatEffectiveDataImpl)(por_result.getFormatData().getEffectiveCache().getCurrentEntry().effectiveData.getEffectFormat());
		}
		else if (TypeChecks.isInstanceOf(parent, com.aspose.slides.ChartSeries.class))
		{
			com.aspose.slides.ChartSeries series = TypeChecks.asType(parent, com.aspose.slides.ChartSeries.class);
			// Series of type 32, and types outside the doughnut, pie, column and bar families,
			// skip the theme lookup.
			if (series.getType() != 32)
			{
				if (ChartTypeCharacterizer.isChartTypeDoughnut(series.getType()) || ChartTypeCharacterizer.isChartTypePie(series.getType()) || ChartTypeCharacterizer.isChartTypeColumn(series.getType()) || ChartTypeCharacterizer.isChartTypeBar(series.getType()))
				{
					// For example, chart style 8 gives (8 + 1) / 9 = 1, and 1 % 3 = 1. Style 26
					// gives 27 / 9 = 3, and 3 % 3 = 0. Styles 0 to 7 all give 0.
					ThemeEffectiveDataImpl th_libref = (ThemeEffectiveDataImpl)((ThemeEffectiveDataImpl)this.getSlide2().createThemeEffective());
					// maps the chart style number to one of three theme effect style indexes
					long themeStyle = ((long)(series.getChart().getStyle() + 1L & 0xffffffffL) / 9L & 0xffffffffL) % 3L & 0xffffffffL;
					if (th_libref != null)
					{
						com.aspose.slides.EffectFormatEffectiveDataImpl effect_libref = th_libref.getEffectStyle(themeStyle);
						return effect_libref == null ? this.getSlideDimension() : effect_libref;
					}
				}
			}
			// Also reached when the theme is unavailable for a qualifying series.
			return this.getSlideDimension();
		}
		{
			throw new NotImplementedException();
		}
	}

	/**
	 * Attaches each effect that is present to the slide, in a fixed order. Null slots are skipped.
	 */
	@Override
	void onSlideBegin(com.aspose.slides.IBaseSlide slide)
	{
		if (this.blurEffect.getValue() != null)
		{
			this.blurEffect.getValue().attachToSlide(slide);
		}
		if (this.fillOverlayEffect.getValue() != null)
		{
			this.fillOverlayEffect.getValue().attachToSlide(slide);
		}
		if (this.glowEffect.getValue() != null)
		{
			this.glowEffect.getValue().attachToSlide(slide);
		}
		if (this.innerShadowEffect.getValue() != null)
		{
			this.innerShadowEffect.getValue().attachToSlide(slide);
		}
		if (this.outerShadowEffect.getValue() != null)
		{
			this.outerShadowEffect.getValue().attachToSlide(slide);
		}
		if (this.presetShadowEffect.getValue() != null)
		{
			this.presetShadowEffect.getValue().attachToSlide(slide);
		}
		if (this.reflectionEffect.getValue() != null)
		{
			this.reflectionEffect.getValue().attachToSlide(slide);
		}
		if (this.softEdgeEffect.getValue() != null)
		{
			this.softEdgeEffect.getValue().attachToSlide(slide);
		}
	}

	/**
	 * Passes the slide and render context to each effect that is present, in the same order as
	 * onSlideBegin.
	 */
	@Override
	void onSlideStep(com.aspose.slides.IBaseSlide slide, SlideRenderContext context)
	{
		if (this.blurEffect.getValue() != null)
		{
			this.blurEffect.getValue().applySlideContext(slide, context);
		}
		if (this.fillOverlayEffect.getValue() != null)
		{
			this.fillOverlayEffect.getValue().applySlideContext(slide, context);
		}
		if (this.glowEffect.getValue() != null)
		{
			this.glowEffect.getValue().applySlideContext(slide, context);
		}
		if (this.innerShadowEffect.getValue() != null)
		{
			this.innerShadowEffect.getValue().applySlideContext(slide, context);
		}
		if (this.outerShadowEffect.getValue() != null)
		{
			this.outerShadowEffect.getValue().applySlideContext(slide, context);
		}
		if (this.presetShadowEffect.getValue() != null)
		{
			this.presetShadowEffect.getValue().applySlideContext(slide, context);
		}
		if (this.reflectionEffect.getValue() != null)
		{
			this.reflectionEffect.getValue().applySlideContext(slide, context);
		}
		if (this.softEdgeEffect.getValue() != null)
		{
			this.softEdgeEffect.getValue().applySlideContext(slide, context);
		}
	}

	/**
	 * Assigns into this object's existing slots the result of duplicate() on the matching slot of
	 * the source.
	 */
	void copyFrom(com.aspose.slides.EffectFormatEffectiveDataImpl sourcePortion)
	{
		blurEffect.assignValue(sourcePortion.blurEffect.duplicate());
		fillOverlayEffect.assignValue(sourcePortion.fillOverlayEffect.duplicate());
		glowEffect.assignValue(sourcePortion.glowEffect.duplicate());
		innerShadowEffect.assignValue(sourcePortion.innerShadowEffect.duplicate());
		outerShadowEffect.assignValue(sourcePortion.outerShadowEffect.duplicate());
		presetShadowEffect.assignValue(sourcePortion.presetShadowEffect.duplicate());
		reflectionEffect.assignValue(sourcePortion.reflectionEffect.duplicate());
		softEdgeEffect.assignValue(sourcePortion.softEdgeEffect.duplicate());
	}

	/**
	 * A null argument makes equalsEffect return false. Any other type throws ClassCastException at
	 * the cast.
	 */
	@Override
	boolean isEqual(EffectiveDataBase other)
	{
		return (boolean)this.equalsEffect((com.aspose.slides.EffectFormatEffectiveDataImpl)other);
	}

	/**
	 * Each getter returns its slot's current value, which is null when that effect is absent.
	 */
	@Override
	public final com.aspose.slides.IBlurEffectiveData getBlurEffect()
	{
		return this.blurEffect.getValue();
	}

	@Override
	public final com.aspose.slides.IFillOverlayEffectiveData getFillOverlayEffect()
	{
		return this.fillOverlayEffect.getValue();
	}

	@Override
	public final com.aspose.slides.IGlowEffectiveData getGlowEffect()
	{
		return this.glowEffect.getValue();
	}

	@Override
	public final com.aspose.slides.IInnerShadowEffectiveData getInnerShadowEffect()
	{
		return this.innerShadowEffect.getValue();
	}

	@Override
	public final com.aspose.slides.IOuterShadowEffectiveData getOuterShadowEffect()
	{
		return this.outerShadowEffect.getValue();
	}

	@Override
	public final com.aspose.slides.IPresetShadowEffectiveData getPresetShadowEffect()
	{
		return this.presetShadowEffect.getValue();
	}

	@Override
	public final com.aspose.slides.IReflectionEffectiveData getReflectionEffect()
	{
		return this.reflectionEffect.getValue();
	}

	@Override
	public final com.aspose.slides.ISoftEdgeEffectiveData getSoftEdgeEffect()
	{
		return this.softEdgeEffect.getValue();
	}

	/**
	 * Returns the parent group's effective data only when the source belongs to a grouped shape
	 * with no effects of its own, that shape has a parent group, and that group's effective data
	 * has at least one effect. Otherwise returns null.
	 */
	com.aspose.slides.EffectFormatEffectiveDataImpl findGroupEffect(com.aspose.slides.EffectFormat source)
	{
		com.aspose.slides.Shape groupShape = TypeChecks.asType(source.getParent_IPresentationComponent(), com.aspose.slides.Shape.class);
		if (groupShape != null && groupShape.isGrouped())
		{
			if (groupShape.getEffectFormat().isNoEffects() && groupShape.getParentGroup() != null)
			{
				EffectFormatEffectiveDataImpl groupEffective = ((com.aspose.slides.EffectFormat)(groupShape.getParentGroup().getEffectFormat())).ensureEffectiveData();
				if (!groupEffective.isNoEffects())
				{
					return groupEffective;
				}
			}
		}
		return null;
	}

	@Override
	com.aspose.slides.EffectiveStyle getGroupedEffect(Object sourcePortion)
	{
		return this.findGroupEffect((com.aspose.slides.EffectFormat)sourcePortion);
	}

	/**
	 * The base assignFrom runs first. Each slot is then offered the effective data of the format's
	 * matching effect, or null when the format lacks that effect. setIfVisible decides whether the
	 * value is taken.
	 */
	void loadFrom(com.aspose.slides.EffectFormat parent)
	{
		super.assignFrom(parent);
		blurEffect.setIfVisible(parent, parent.getBlurEffect() == null ? null : (BlurEffectiveData)((ImmutableAsBase)parent.getBlurEffect()).getEffective());
		fillOverlayEffect.setIfVisible(parent, parent.getFillOverlayEffect() == null ? null : (FillOverlayEffectiveData)((ImmutableAsBase)parent.getFillOverlayEffect()).getEffective());
		glowEffect.setIfVisible(parent, parent.getGlowEffect() == null ? null : (GlowEffectiveData)((ImmutableAsBase)parent.getGlowEffect()).getEffective());
		innerShadowEffect.setIfVisible(parent, parent.getInnerShadowEffect() == null ? null : (InnerShadowEffectiveData)((ImmutableAsBase)parent.getInnerShadowEffect()).getEffective());
		outerShadowEffect.setIfVisible(parent, parent.getOuterShadowEffect() == null ? null : (OuterShadowEffectiveData)((ImmutableAsBase)parent.getOuterShadowEffect()).getEffective());
		presetShadowEffect.setIfVisible(parent, parent.getPresetShadowEffect() == null ? null : (PresetShadowEffectiveData)((ImmutableAsBase)parent.getPresetShadowEffect()).getEffective());
		reflectionEffect.setIfVisible(parent, parent.getReflectionEffect() == null ? null : (ReflectionEffectiveData)((ImmutableAsBase)parent.getReflectionEffect()).getEffective());
		softEdgeEffect.setIfVisible(parent, parent.getSoftEdgeEffect() == null ? null : (SoftEdgeEffectiveData)((ImmutableAsBase)parent.getSoftEdgeEffect()).getEffective());
	}

	@Override
	void copyDataFrom(EffectiveDataBase sourcePortion)
	{
		this.copyFrom((com.aspose.slides.EffectFormatEffectiveDataImpl)sourcePortion);
	}

	/**
	 * Returns false for null and true for the same reference. Otherwise it compares the duplicates
	 * of the eight slots pairwise and stops at the first difference.
	 */
	boolean equalsEffect(com.aspose.slides.EffectFormatEffectiveDataImpl other)
	{
		if (other == null)
		{
			return false;
		}

		if (com.aspose.slides.ms.System.ObjectExtensions.referenceEquals(this, other))
		{
			return true;
		}

		return ArrayHelper.objectEquals(blurEffect.duplicate(), other.blurEffect.duplicate()) && ArrayHelper.objectEquals(fillOverlayEffect.duplicate(), other.fillOverlayEffect.duplicate()) && ArrayHelper.objectEquals(glowEffect.duplicate(), other.glowEffect.duplicate()) && ArrayHelper.objectEquals(innerShadowEffect.duplicate(), other.innerShadowEffect.duplicate()) && ArrayHelper.objectEquals(outerShadowEffect.duplicate(), other.outerShadowEffect.duplicate()) && ArrayHelper.objectEquals(presetShadowEffect.duplicate(), other.presetShadowEffect.duplicate()) && ArrayHelper.objectEquals(reflectionEffect.duplicate(), other.reflectionEffect.duplicate()) && ArrayHelper.objectEquals(softEdgeEffect.duplicate(), other.softEdgeEffect.duplicate());
	}

	/**
	 * True only when all eight slots hold null.
	 */
	@Override
	public final boolean isNoEffects()
	{
		return blurEffect.getValue() == null && fillOverlayEffect.getValue() == null && glowEffect.getValue() == null && innerShadowEffect.getValue() == null && outerShadowEffect.getValue() == null && presetShadowEffect.getValue() == null && reflectionEffect.getValue() == null && softEdgeEffect.getValue() == null;
	}

	/**
	 * Returns the shared empty instance, not a fresh one like the cache callback in getEffective
	 * creates.
	 */
	@Override
	com.aspose.slides.EffectiveStyle createEmptyEffective()
	{
		return this.getSlideDimension();
	}
}
