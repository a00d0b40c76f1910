/*
 * Builds and lays out one chart series drawn as a line. The constructor makes a marker layout for
 * every data point, a label layout for each non-empty point with a visible label, and a
 * leader-line router when the point's label or the series default label format asks for leader
 * lines, adding each as a child. onMeasure sizes the series to the given scale, then measures
 * points, labels, routers and trendlines in that order before completeMeasure. layoutSegments
 * splits the points into runs of non-empty values, clipped to the plot bounds, and hands each run
 * to addSegment.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.drawing.RectangleF;
import com.aspose.slides.internal.runtime.TypeUtils;
import com.aspose.slides.ms.System.IDisposable;

import java.util.Iterator;

class LineSeriesLayout extends DataLabelPositioner2 {
	LineSeriesLayout(AxisLayoutBase axes, ChartSeries2 series) {
		super(axes, series);

		// The iterator is disposed in the finally block only when it implements IDisposable, so an
		// exception while building a point still releases it.
		Iterator iterator = getSeriesData().getPoints().iterator();
		try {
			while (iterator.hasNext()) {
				DataPoint pt = (DataPoint) iterator.next();
				MarkerPointLayout dp = new MarkerPointLayout(pt);

				// Every point, empty or not, gets a point layout, so pointLayouts keeps the same
				// order and count as the series points; layoutSegments relies on this to see
				// blanks.
				pointLayouts.addItem(dp);
				addChild(dp);

				if (dp.getValue().isEmpty()) {
					continue;
				}

				if (pt.getLabelInfo() == null || !pt.getLabelInfo().isVisible()) {
					continue;
				}

				DataPointSeriesLayout label = new DataPointSeriesLayout(dp);
				labelLayouts.addItem(label);
				addChild(label);

				// Leader lines are added when either the point-level label format or the series
				// default label format shows them.
				if (pt.getLabelInfo().getDataLabel().getDataLabelFormat().getShowLeaderLines()
						|| series.getSeries().getLabels().getDefaultDataLabelFormat().getShowLeaderLines()) {
					ConnectorRouter pathfinder = new ConnectorRouter(pt);
					routers.addItem(pathfinder);
					addChild(pathfinder);
				}
			}
		} finally {
			if (TypeUtils.isInstanceOf(iterator, IDisposable.class)) {
				((IDisposable) iterator).dispose();
			}
		}
	}

	@Override
	public int getDrawOrder() {
		return 4;
	}

	@Override
	protected void onMeasure(PointF2 scale) {
		setWidth(scale.getX());
		setHeight(scale.getY());

		for (int i = 0; i < pointLayouts.size(); i++) {
			pointLayouts.get_Item(i).measure(scale);
		}

		Iterator labelIterator = labelLayouts.iterator();
		try {
			while (labelIterator.hasNext()) {
				DataLabelLayout dp = (DataLabelLayout) labelIterator.next();
				// Labels are measured against their own desired size, not the plot scale passed
				// in.
				dp.measure(dp.getDesiredSize());
			}
		} finally {
			if (TypeUtils.isInstanceOf(labelIterator, IDisposable.class)) {
				((IDisposable) labelIterator).dispose();
			}
		}

		Iterator routerIterator = routers.iterator();
		try {
			while (routerIterator.hasNext()) {
				ConnectorRouter router = (ConnectorRouter) routerIterator.next();
				router.measure(scale);
			}
		} finally {
			if (TypeUtils.isInstanceOf(routerIterator, IDisposable.class)) {
				((IDisposable) routerIterator).dispose();
			}
		}

		Iterator trendlineIterator = trendlines.iterator();
		try {
			while (trendlineIterator.hasNext()) {
				TrendlineBase trendline = (TrendlineBase) trendlineIterator.next();
				trendline.measure(scale);
			}
		} finally {
			if (TypeUtils.isInstanceOf(trendlineIterator, IDisposable.class)) {
				((IDisposable) trendlineIterator).dispose();
			}
		}

		// completeMeasure runs only after every child collection has been measured.
		completeMeasure(scale);
	}

	@Override
	protected void layoutSegments() {
		RectangleF rc = new RectangleF(getPlotBounds().getLeft(), getPlotBounds().getTop(),
				getPlotBounds().getWidth(), getPlotBounds().getHeight());

		ClipRegion clip = new ClipRegion(getSeriesData().getChartLayout());
		// The clip is restored in finally, so an exception from addSegment does not leave it
		// applied.
		clip.apply(rc.copy());
		try {
			List segments = new List();

			for (int i = 0; i < pointLayouts.size(); i++) {
				if (!pointLayouts.get_Item(i).getValue().isEmpty()) {
					segments.addItem(pointLayouts.get_Item(i));
					continue;
				}

				// Depending on the chart's blanks setting, a blank point closes the current segment
				if (getSeriesData().getChartLayout().getChart().getDisplayBlanksAs() == 0) {
					addSegment(segments);
					segments.clear();
				}
			}

			// Flushes the last run; a series with no non-empty points adds no segment at all.
			if (segments.size() > 0) {
				addSegment(segments);
			}
		} finally {
			clip.restore();
		}
	}

}
