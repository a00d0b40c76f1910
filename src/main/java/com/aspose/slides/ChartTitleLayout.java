/*
 * Formats and sizes the chart title shape. applyFormatting sets up the title's text frame and
 * copies the title's fill and line onto the shape. applyStyle draws the element style from the
 * same title format. layoutText measures the title text against the space available and falls back
 * to shortened text when it does not fit. Font metrics, text style and leading all come from
 * chart.getTitle().
 */
package com.aspose.slides;

import com.aspose.slides.internal.graphics.ArgbColor;
import com.aspose.slides.internal.graphics.GlyphRun;
import com.aspose.slides.internal.graphics.MeasureResult;
import com.aspose.slides.internal.runtime.TypeChecks;
import com.aspose.slides.ms.System.AngleConverter;
import com.aspose.slides.ms.System.FloatFormatter;
import com.aspose.slides.ms.System.IDisposable;

import java.util.Iterator;

class ChartTitleLayout extends CategoryTextFormatter {
	public ChartTitleLayout(ShapeContext chart) {
		this.chart = chart;
	}

	/**
	 * Chart context that every method reads from; the title, its format and the series list are
	 * all reached through it.
	 */
	private final ShapeContext chart;

	@Override
	protected void applyFormatting(AutoShape shape) {
		applyTextFormat(getChartTitle2().getTextFormat());
		IChartTitle title = getChartTitle2();

		// The override text replaces the shape's text only when it exists and is non-empty;
		// otherwise the shape keeps the text it already has.
		ITextFrame textFrameForOverriding = title.getTextFrameForOverriding();
		if (textFrameForOverriding != null
				&& !com.aspose.slides.ms.System.StringHelper.isNullOrEmpty(textFrameForOverriding.getText())) {
			shape.getTextFrameImpl().copyTextFrom(textFrameForOverriding);
		}
		float margin;

		// Extended chart types get no margins. Other types get 36/50 = 0.72 on top and bottom, and
		// four times that, 2.88, on left and right.
		if (ChartTypeCharacterizer.isExtendedType(title.getChart().getType()))
			margin = 0;
		else
			margin = 1.0f * 36.0f / 50;

		ITextFrameFormat fmt = shape.getTextFrameImpl().getTextFrameFormat();

		fmt.setCenterText((byte) 1);
		fmt.setMarginLeft(margin * 4);
		fmt.setMarginRight(margin * 4);
		fmt.setMarginTop(margin);
		fmt.setMarginBottom(margin);

		// line spacing of the title font, scaled to its size
		final int emHeight = getMeasurer().getFamily().getEmHeight(getMeasurer().getStyle());
		final int lineSpacing = getMeasurer().getFamily().getLineSpacing(getMeasurer().getStyle());
		// Line height in size units: font size times the family's line spacing divided by its em
		// height, both taken for the measurer's style.
		final float spaceWithin = getMeasurer().getSize() * lineSpacing / emHeight;

		fmt.setAnchoringType((byte) 1);

		// Every paragraph of targetShape gets the same spacing, rounded with zero digits and
		// negated.
		Iterator iterator = targetShape.getTextFrame().getParagraphs().iterator();
		try {
			while (iterator.hasNext()) {
				((IParagraph) iterator.next()).getParagraphFormat()
						.setSpaceWithin(-(float) AngleConverter.round(spaceWithin, 0));
			}
		} finally {
			// The iterator is disposed in finally, and only when it implements IDisposable, so it
			// is released even if a paragraph update throws.
			if (TypeChecks.canCast(iterator, IDisposable.class))
				((IDisposable) iterator).dispose();
		}

		((FillFormat) shape.getFillFormat()).copyFrom((FillFormat) title.getFormat().getFill());
		((LineFormat) shape.getLineFormat()).assignFrom((LineFormat) title.getFormat().getLine());
	}

	@Override
	protected void applyStyle() {
		// The title's line, fill and effect are applied over the layout bounds, with an empty
		// color passed for both color arguments, before the base class style runs.
		ChartDrawingUtil.applyElementStyle(ArgbColor.EMPTY.toArgb(), ArgbColor.EMPTY.toArgb(), chart,
				getLayoutContext().getBounds(),
				(LineFormat) chart.getChart().getChartTitle().getFormat().getLine(),
				(FillFormat) chart.getChart().getChartTitle().getFormat().getFill(),
				chart.getChart().getChartTitle().getFormat().getEffect());

		super.applyStyle();
	}

	/**
	 * With exactly one series, returns that series' name unless its chart type is extended. With
	 * zero or several series, returns the literal placeholder.
	 */
	private String resolveTitleText() {
		if (chart.getAllSeries().size() == 1) {
			if (ChartTypeCharacterizer.isExtendedType(
					((ChartSeries2) chart.getAllSeries().get_Item(0)).getChart().getType()))
				return "Chart Title";

			return ((ChartSeries2) chart.getAllSeries().get_Item(0)).getName();
		} else {
			return "Chart Title";
		}
	}

	@Override
	protected GlyphRun getMeasurer() {
		return chart.getTitle().getMeasurer();
	}

	@Override
	protected ArgbColor getTextStyle() {
		return chart.getTitle().getTextStyle();
	}

	@Override
	protected float getLeading() {
		return chart.getTitle().getLeading();
	}

	private ChartTitle getChartTitle2() {
		return (ChartTitle) chart.getChart().getChartTitle();
	}

	@Override
	public int getElementType() {
		return 10;
	}

	@Override
	public boolean hasTitle2() {
		return chart.getChart().hasTitle();
	}

	public final boolean isOverlay() {
		return getChartTitle2().getOverlay();
	}

	/**
	 * The X and Y of r serve as the width and height limits for both measurements below.
	 */
	@Override
	protected void layoutText(PointF2 r) {
		final MeasureResult ms = layoutString(resolveTitleText(), r.getX(), r.getY()).measure();

		// NaN measurements become 0, so the overflow check below compares real numbers.
		setWidth(FloatFormatter.isNaN(ms.getWidth()) ? 0 : ms.getWidth());
		setHeight(FloatFormatter.isNaN(ms.getHeight()) ? 0 : ms.getHeight());

		if (chart.getAllSeries().size() > 0)
			((ChartSeries2) chart.getAllSeries().get_Item(0)).getName();

		// the text does not fit, so measure the shortened text instead
		if (getWidth() > r.getX() || getHeight() > r.getY()) {
			// The fitting text is measured into the same MeasureResult, overwriting the first
			// measurement before width and height are taken from it.
			layoutString(getFittingText(r.getX(), r.getY()), r.getX(), r.getY()).measureInto(ms);

			setWidth(ms.getWidth());
			setHeight(ms.getHeight());
		}
	}
}
