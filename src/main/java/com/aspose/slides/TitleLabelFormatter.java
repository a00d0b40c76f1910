/*
 * Lays out and draws an axis title for a chart: the title is sized from the chart context, framed
 * with the title's line, fill and effect, and given margins, vertical text type and rotation.
 * Settings come from the axis title's text format, and an overriding text frame, when present, is
 * read after it so its values win.
 */
package com.aspose.slides;

import com.aspose.slides.internal.fn.Color;
import com.aspose.slides.internal.fn.GlyphRun;
import com.aspose.slides.internal.fn.MeasureResult;
import com.aspose.slides.ms.System.FloatHelper;
import com.aspose.slides.ms.System.SingleHelper;

class TitleLabelFormatter extends CategoryTextFormatter
{
	 /**
	  * Share of the chart context's width and height the title text may occupy when measured.
	  */
	 private float sizeFactor = 0.8f;
	 private ChartTitleRenderer frameFormat;
	 private AxisRenderer label;

	TitleLabelFormatter(AxisRenderer _label)
	{
		frameFormat = _label.getTitleLabel();
		 this.label = _label;
	}

	private void applyMargins(AutoShape shape)
    {
		ITextFrameFormat axis = null;

		if (label.getAxis().getTitle().getTextFrameForOverriding() != null)
		{
			axis = label.getAxis().getTitle().getTextFrameForOverriding().getTextFrameFormat();
		}
		// Margins fall back to 3 when there is no overriding frame or its margin is NaN.
		shape.getTextFrame().getTextFrameFormat().setMarginLeft(axis == null || SingleHelper.isNaN(axis.getMarginLeft()) ? 3f : axis.getMarginLeft());
		shape.getTextFrame().getTextFrameFormat().setMarginRight(axis == null || SingleHelper.isNaN(axis.getMarginRight()) ? 3f : axis.getMarginRight());
    }

	final int getPosition()
	{
		return label.getAxis().getPosition();
	}

	@Override
	protected void applyTitleFormat(AutoShape shape)
	{
		applyTextFormat(label.getAxis().getTitle().getTextFormat());
		// -1 marks an unset vertical type, leaving the shape's own setting.
		if (label.getAxis().getTitle().getTextFormat().getTextBlockFormat().getTextVerticalType() != -1)
		{
			shape.getTextFrame().getTextFrameFormat().setTextVerticalType(label.getAxis().getTitle().getTextFormat().getTextBlockFormat().getTextVerticalType());
		}
		if (label.getAxis().getTitle().getTextFrameForOverriding() != null && label.getAxis().getTitle().getTextFrameForOverriding().getTextFrameFormat().getTextVerticalType() != -1)
		{
			shape.getTextFrame().getTextFrameFormat().setTextVerticalType(label.getAxis().getTitle().getTextFrameForOverriding().getTextFrameFormat().getTextVerticalType());
		}
		applyMargins(shape);
	}

	@Override
	protected void placeTitle(LayoutContext context)
	{
		MeasureResult measure = new MeasureResult();
		ChartLayout absLayout = frameFormat.getChartContext();

		 // The measurement box is 80% of the chart context, so a 500 by 300 context lets the text
		 // measure within 400 by 240.
		 measure = new MeasureResult(absLayout.getWidth(), absLayout.getHeight());
		 measure = new MeasureResult(measure.getWidth() * sizeFactor, measure.getHeight() * sizeFactor);
		 measure = measureText(frameFormat.getText(), measure.getWidth(), measure.getHeight()).getSize();
		 setWidth(measure.getWidth());
		 setHeight(measure.getHeight());
	}

	@Override
	protected void applyFormat()
	{
		// The frame is drawn first, then the inherited formatting runs.
		ChartDrawingUtil.drawFrame(Color.White.toArgb(), Color.White.toArgb(),
				label.getChartContext(), this.getFrameBounds().copy(),
				(LineFormat)label.getAxis().getTitle().getFormat().getLine(),
				(FillFormat)label.getAxis().getTitle().getFormat().getFill(),
				label.getAxis().getTitle().getFormat().getEffect());
		super.applyFormat();
	}

	@Override
	protected void prepareFrame(LayoutContext context) { }

	@Override
	protected GlyphRun getVerticalType() { return frameFormat.getTextStyleBytes(); }

	@Override
	protected void finishFrame(LayoutContext context) { }

	@Override
	protected Color getDrawingBounds() { return frameFormat.getTitleStyle(); }

	@Override
	protected float getRotation()
	{
		// Positions 1 and 2 default to 90 degrees, others to 0; a vertical type of 0 forces 0 and
		// types 1 to 5 force 90, other values keep the default.
		float rotation = (label.getAxis().getPosition() == 1 || label.getAxis().getPosition() == 2) ? 90f : 0f;
		switch (label.getAxis().getTitle().getTextFormat().getTextBlockFormat().getTextVerticalType())
		{
			case 0:
				rotation = 0;
				break;
			case 1:
			case 2:
			case 3:
			case 4:
			case 5:
				rotation = 90f;
				break;
		}
		// A set rotation angle beats the vertical type and is negated, so 30 becomes -30.
		if (!FloatHelper.isNaN(label.getAxis().getTitle().getTextFormat().getTextBlockFormat().getRotationAngle()))
		{
			rotation = (-1f * label.getAxis().getTitle().getTextFormat().getTextBlockFormat().getRotationAngle());
		}
		// The override frame repeats both rules last, so its type and angle take precedence.
		if (label.getAxis().getTitle().getTextFrameForOverriding() != null)
		{
			switch (label.getAxis().getTitle().getTextFrameForOverriding().getTextFrameFormat().getTextVerticalType())
			{
				case 0:
					rotation = 0;
					break;
				case 1:
				case 2:
				case 3:
				case 4:
				case 5:
					rotation = 90f;
					break;
			}

			if (!FloatHelper.isNaN(label.getAxis().getTitle().getTextFrameForOverriding().getTextFrameFormat().getRotationAngle()))
			{
				rotation = (-1f * label.getAxis().getTitle().getTextFrameForOverriding().getTextFrameFormat().getRotationAngle());
			}
		}
		return rotation;
	}
}
