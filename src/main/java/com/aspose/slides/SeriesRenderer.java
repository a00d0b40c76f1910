/*
 * Picks one layout strategy at construction and forwards render and renderPaths to it, so that
 * choice holds for the renderer's whole lifetime.
 */
package com.aspose.slides;

import com.aspose.slides.internal.drawing.MeasureResult;
import com.aspose.slides.internal.drawing.PointF2;

class SeriesRenderer
{
	private AxisLayoutBase2 strategy;

	public SeriesRenderer(ChartAxesLayouter axesLayouter, ChartLayoutManager layoutManager)
	{
		// The characterized type of the first series decides: 2 gives HorizontalAxisLayout, 4
		// gives AxisLabelLayout, and anything else gives AxisTitleLayout. The chart needs at least
		// one series.
		int type = ChartTypeCharacterizer.characterize(layoutManager.getChart().getChartElement().getChartData()
				.getSeries().get_Item(0).getType());
		switch (type)
		{
			case 2:
				strategy = new HorizontalAxisLayout(axesLayouter, layoutManager);
				break;
			case 4:
				strategy = new AxisLabelLayout(axesLayouter, layoutManager);
				break;

			default:
				strategy = new AxisTitleLayout(axesLayouter, layoutManager);
				break;
		}
	}

	public final void render(LayoutPoint basePoint)
	{
		strategy.layout(basePoint);
	}

	final void renderPaths(PointF2[] chartPoints, MeasureResult[] preferredPoints)
	{
		strategy.adjustBounds(chartPoints, preferredPoints);
	}

}
