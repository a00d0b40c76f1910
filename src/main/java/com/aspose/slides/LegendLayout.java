/*
 * Lays out a plot area and, when the chart's data table shows legend keys, a legend key placed to
 * its left. onLayoutChanged measures the legend first and gives the plot area the parent width
 * that remains. applyLayout then puts the legend at the left spacing and centres it on the first
 * plot row, with the plot area after it. Spacing is 15% of the data model's font size.
 */
package com.aspose.slides;

class LegendLayout extends LayoutNode
{
	private ChartDataModel chartDataModel;
	private PlotArea plotArea;
	private LegendElement legend;

	LegendLayout(ChartSeries2 firstGroup)
	{
		chartDataModel = firstGroup.getDataSource().getDataModel();
		plotArea = new PlotArea(firstGroup.getChart(), chartDataModel);
		addChild(plotArea);
		// The legend is created only when legend keys are shown; otherwise it stays null and both
		// layout methods skip it.
		if (chartDataModel.getOwner().getChart().getChartDataTable().getShowLegendKey())
		{
			legend = new LegendKey(firstGroup);
			addChild(legend);
		}
	}

	final LegendElement getSortedDescendants()
	{
		return legend;
	}

	@Override
	protected void onLayoutChanged(PointF2 parentSize)
	{

		float legendWdth = 0;
		if (legend != null)
		{
			SeriesPointLayout point = com.aspose.slides.internal.runtime.TypeChecks.asType(getTickLabelInterval(), SeriesPointLayout.class);
			int overlapStatus = point.getOverlapState();
			// The key side is a third of the plot font size, rounded to a whole number, so a
			// 12-point font gives a 4x4 key.
			float legendWidth = (float)com.aspose.slides.ms.System.AngleConverter.round(plotArea.getTextFormat().getFontSize() / 3.0F, 0);
			if (overlapStatus == 0)
			{
				legend.measure(new PointF2(legendWidth, legendWidth));
			}
			else
			{
				legend.measure(new PointF2(FloatUtil.toWidth(overlapStatus), legendWidth));
			}

			legendWdth = legend.getWidth();
		}

		// The plot area gets the width the legend leaves, e.g. parent 200 minus legend 4 leaves
		// 196.
		PointF2 size = new PointF2(parentSize.getX() - legendWdth, parentSize.getY());
		com.aspose.slides.internal.geometry.PreparationResult result = plotArea.prepare(size).getResult();
		result.setWidth(result.getWidth() + getSpacing());
		plotArea.measure(new PointF2(result.getSize()));

		// Spacing counts twice: once as the legend's left offset and once as trailing space after
		// the plot area.
		setWidth(legendWdth + plotArea.getWidth() + getSpacing() * 2);
		setHeight(plotArea.getHeight());
	}

	@Override
	protected void applyDimensions(PointF2 availableSize)
	{
	}

	@Override
	protected void applyLayout(PointF2 parentSize)
	{
		float spacing = getSpacing();
		LegendElement localLegend = legend;
		if (localLegend != null)
		{
			localLegend.setLeft(spacing);
			// Centres the legend on the first plot row's height, so the plot area must have at
			// least one row here.
			legend.setTop(plotArea.getRows()[0].getHeight() / 2.0F - legend.getHeight() / 2.0F);

			spacing += legend.getWidth();
		}

		plotArea.setLeft(spacing);
		localLegend = legend;
		if (localLegend != null)
		{
			localLegend.arrange();
		}

		plotArea.arrange();
	}

	final float getSpacing()
	{
		return chartDataModel.getTextFormat().getFontSize() * 0.15F;
	}
}
