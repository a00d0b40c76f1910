/*
 * Moves an axis's fill, line and effect formatting between an axis format object and a
 * shape-format source. Writing returns early unless at least one of the three parts is defined. It
 * then hands each part to its serializer and applies the axis's dirty state to the source's
 * target. Reading rejects legacy fill or line data, passes the fill, line and effect refs to their
 * serializers, and finally applies the source's style to the dirty state.
 */
package com.aspose.slides;

import com.aspose.slides.internal.odfdraw.ShapeFormatSource;

class AxisFormatSerializer {

	public static void writeAxisFormat(IAxisFormat axisFormat, com.aspose.slides.internal.odfdraw.ShapeFormatSource.Provider formatSource, PptxSerializationContext context)
	{
		if (!isAxisFormatDefined(axisFormat))
			return;
		ShapeFormatSource source = formatSource.getShapeSource();
		FillFormatSerializer.writeFill(axisFormat.getFill(), source.getFillSource(), context);
		LineFormatPPTXSerialization.writeLineFormat(axisFormat.getLine(), source.getLineSource());
		EffectFormatPPTXSerialization.writeEffects(axisFormat.getEffect(), source.getEffectSource(), context);
		writeAxisFormatShape(axisFormat, source);
	}

	private static void applyAxisStyle(IAxisFormat format, ShapeFormatSource source)
	{

		((AxisFormat)format).getDirtyState().applyStyle(source.getStyleSource());

	}

	public static void readAxisFormat(IAxisFormat axisFormat, com.aspose.slides.internal.odfdraw.ShapeFormatSource source, PresentationLoadContext context)
	{

		if (source == null)
			return;
		// Either legacy part aborts the read with an exception before anything is copied into the
		// axis format.
		if (source.getLegacyFill() != null || source.getLegacyLine() != null)
			throw new com.aspose.slides.exceptions.Exception();
		FillFormatSerializer.readFill(axisFormat.getFill(), source.getFillRef(), context);
		LineFormatPPTXSerialization.writeLineFormatValue(axisFormat.getLine(), source.getLineRef());
		EffectFormatPPTXSerialization.readEffectsFrom(axisFormat.getEffect(), source.getEffectRef(), context);
		applyAxisStyle(axisFormat, source);
	}

	static boolean isAxisFormatDefined(IAxisFormat format)
	{
		// A fill type of -1 counts as no fill, and any one defined part is enough for
		// writeAxisFormat to proceed.
		return format.getFill().getFillType() != -1 ||
		   (!format.getLine().isFormatNotDefined()) ||
		   (!format.getEffect().isNoEffects());
	}

	private static void writeAxisFormatShape(IAxisFormat axisFormat, ShapeFormatSource source)
	{
		// The cast requires the concrete AxisFormat type, as in applyAxisStyle; any other
		// IAxisFormat raises a ClassCastException.
		AxisFormat fmt = (AxisFormat)axisFormat;
		source.getTarget().applyState(fmt.getDirtyState().getState());

	}

}
