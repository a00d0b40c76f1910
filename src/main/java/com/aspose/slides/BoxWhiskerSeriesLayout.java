/*
 * Lays out one box-and-whisker series: for each aggregated category it creates and positions a
 * box, two whiskers, an optional mean marker, outlier markers and up to six data labels, plus an
 * optional mean line across categories. The constructor builds every child node once and stores it
 * in lists or arrays indexed by category, so index i means the same category everywhere.
 * onLayoutChanged sizes boxes and whiskers from the shared axis extent and value offsets, then
 * applyLayout places them, reading those sizes back. calcBounds reports the overall minimum and
 * maximum across categories. Label arrays exist only while the series labels are visible, and each
 * use checks that flag.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.drawing.ArgbColor;
import com.aspose.slides.internal.runtime.TypeChecks;
import com.aspose.slides.ms.System.IDisposable;

import java.util.Iterator;

class BoxWhiskerSeriesLayout extends SeriesLayoutBase {
	/**
	 * Negative, so each extra series adds 0.08 to the width denominator in onLayoutChanged, and
	 * neighbouring series sit 1.08 box widths apart in applyLayout.
	 */
	private float seriesGap = (float) -0.080;
	/**
	 * Filled in category order by the constructor, so get_Item(i) in these lists pairs with
	 * aggregation point i.
	 */
	private List<EffectFillRenderer> boxes = new List<EffectFillRenderer>();
	private List<WhiskerLayoutNode> upperWhiskers = new List<WhiskerLayoutNode>();
	private List<WhiskerLayoutNode> lowerWhiskers = new List<WhiskerLayoutNode>();
	/**
	 * Gets one marker per category only when mean markers are shown, otherwise stays empty;
	 * applyLayout tests its size instead of the flag.
	 */
	private List<MarkerPainter> meanMarkers = new List<MarkerPainter>();
	/**
	 * Each entry is an array sized to that category's outlier count, so a category without
	 * outliers gets an empty array and the loops over it do nothing.
	 */
	private List<DataPointMarker[]> lowerOutliers = new List<DataPointMarker[]>();
	private List<DataPointMarker[]> upperOutliers = new List<DataPointMarker[]>();
	/**
	 * The six label arrays stay null unless labels were visible at construction; meanLabels slots
	 * are filled only when mean markers are also shown, and stay null otherwise.
	 */
	private DataLabelTextBuilder3[] maxLabels;
	private DataLabelTextBuilder3[] minLabels;
	private DataLabelTextBuilder3[] q3Labels;
	private DataLabelTextBuilder3[] q1Labels;
	private DataLabelTextBuilder3[] meanLabels;
	private DataLabelTextBuilder3[] medianLabels;
	private MeanLineLayout meanLine;

	/**
	 * All children are created and registered with addChild here and nothing is added later; the
	 * layout passes only resize and move them, so the category and outlier counts are fixed for
	 * this instance.
	 */
	BoxWhiskerSeriesLayout(AxisLayoutBase pi, ChartSeries2 series) {
		super(pi, series);
		int categoryCount = series.getSeriesData().getAggregation().getCount();
		if (series.getSeriesData().getLabels().isVisible()) {
			this.maxLabels = new DataLabelTextBuilder3[categoryCount];
			this.minLabels = new DataLabelTextBuilder3[categoryCount];
			this.q3Labels = new DataLabelTextBuilder3[categoryCount];
			this.q1Labels = new DataLabelTextBuilder3[categoryCount];
			this.meanLabels = new DataLabelTextBuilder3[categoryCount];
			this.medianLabels = new DataLabelTextBuilder3[categoryCount];
		}

		for (int i = 0; i < series.getSeriesData().getAggregation().getCount(); i++) {
			ChartDataPoint2 point = this.getChartGroup().getSeriesData().getAggregation()
					.getPointAt(i);
			EffectFillRenderer box = new EffectFillRenderer(series);
			this.boxes.addItem(box);
			this.addChild(box);

			WhiskerLayoutNode upper = new WhiskerLayoutNode(true, series);
			this.upperWhiskers.addItem(upper);
			this.addChild(upper);

			WhiskerLayoutNode lower = new WhiskerLayoutNode(false, series);
			this.lowerWhiskers.addItem(lower);
			this.addChild(lower);
			ShapeContext shapeContext = series.getShapeContext();
			DataLabelPainter painter;
			// addMeanMarker runs once per loop pass, so meanMarkers ends with one entry per
			// category.
			if (series.getSeriesData().getShowMeanMarkers()) {
				addMeanMarker(series);
				if (series.getSeriesData().getLabels().isVisible()) {
					painter = new DataLabelPainter((DataLabel) point.getMeanDataLabel(),
							shapeContext);
					// The trailing integer gives each of the six label kinds its own value from 0
					// to 5; the mean label uses 4.
					meanLabels[i] = new DataLabelTextBuilder3(point, painter, 4);
					this.addChild(meanLabels[i]);
				}
			}
			if (series.getSeriesData().getLabels().isVisible()) {
				painter = new DataLabelPainter(
						(DataLabel) point.getMaxDataLabel(), shapeContext);
				maxLabels[i] = new DataLabelTextBuilder3(point, painter, 0);
				this.addChild(maxLabels[i]);

				painter = new DataLabelPainter(
						(DataLabel) point.getMinDataLabel(), shapeContext);
				minLabels[i] = new DataLabelTextBuilder3(point, painter, 1);
				this.addChild(minLabels[i]);

				painter = new DataLabelPainter(
						(DataLabel) point.getQ3DataLabel(), shapeContext);
				q3Labels[i] = new DataLabelTextBuilder3(point, painter, 2);
				this.addChild(q3Labels[i]);

				painter = new DataLabelPainter(
						(DataLabel) point.getQ1DataLabel(), shapeContext);
				q1Labels[i] = new DataLabelTextBuilder3(point, painter, 3);
				this.addChild(q1Labels[i]);

				painter = new DataLabelPainter(
						(DataLabel) point.getMedianDataLabel(), shapeContext);
				medianLabels[i] = new DataLabelTextBuilder3(point, painter, 5);
				this.addChild(medianLabels[i]);
			}
			// An array is added for every category, even an empty one, so these lists stay
			// index-aligned with boxes.
			this.lowerOutliers.addItem(new DataPointMarker[point
					.getLowerOutliers().size()]);
			this.upperOutliers.addItem(new DataPointMarker[point
					.getUpperOutliers().size()]);
			for (int index = 0; index < point.getLowerOutliers().size(); index++) {
				DataPointMarker marker = new DataPointMarker(series,
						(IChartDataPoint) point.getLowerOutliers()
								.get_Item(index));
				this.lowerOutliers.get_Item(i)[index] = marker;
				this.addChild(marker);
			}
			for (int index = 0; index < point.getUpperOutliers().size(); index++) {
				DataPointMarker marker = new DataPointMarker(series,
						(IChartDataPoint) point.getUpperOutliers()
								.get_Item(index));
				this.upperOutliers.get_Item(i)[index] = marker;
				this.addChild(marker);
			}
		}
		// The mean line gets one point per category; applyLayout sets point i from box i.
		if (series.getSeriesData().getShowMeanLine()) {
			this.meanLine = new MeanLineLayout(series.getSeriesData()
					.getAggregation().getCount(), series);
			this.addChild(this.meanLine);
		}
	}

	/**
	 * Starts from the axis offset of the labelled value and adjusts by the format's position code:
	 * 0 centres the label on the whisker's width, 8 also centres it and shifts Y by the full label
	 * height, 5 puts the label's right edge on the whisker's left edge, and any other code puts it
	 * at the right edge; the last two centre it vertically on the value. Example: whisker X 40,
	 * width 5, label width 20, code 0 gives X = 40 + 2.5 − 10 = 32.5.
	 */
	private void positionWhiskerLabel(WhiskerLayoutNode whisker,
			DataLabelTextBuilder3 label, double value) {
		float labelOffsetY = this.getChart2().dataPoints.getValueOffset(value);
		switch (getChartGroup().getSeriesData().getLabels()
				.getDefaultDataLabelFormat().getPosition()) {
		case 0:
			label.setOffsetX(whisker.getOffsetX() + whisker.getWidth()
					/ (float) 2 - label.getWidth() / (float) 2);
			break;

		case 8:
			label.setOffsetX(whisker.getOffsetX() + whisker.getWidth()
					/ (float) 2 - label.getWidth() / (float) 2);
			labelOffsetY -= label.getHeight();
			break;

		case 5:
			label.setOffsetX(whisker.getOffsetX() - label.getWidth());
			labelOffsetY -= label.getHeight() / (float) 2;
			break;

		default:
			label.setOffsetX(whisker.getOffsetX() + whisker.getWidth());
			labelOffsetY -= label.getHeight() / (float) 2;
			break;
		}

		label.setOffsetY(labelOffsetY);
	}

	/**
	 * Uses the same position codes as the whisker and box labels but anchors X at the box centre
	 * rather than its edges, so the default case starts the label at the centre line instead of
	 * past the right edge.
	 */
	private void positionMeanLabel(EffectFillRenderer box,
			DataLabelTextBuilder3 label, double value) {
		float labelOffsetX = box.getOffsetX() + box.getWidth() / (float) 2;
		float labelOffsetY = this.getChart2().dataPoints.getValueOffset(value);
		switch (getChartGroup().getSeriesData().getLabels()
				.getDefaultDataLabelFormat().getPosition()) {
		case 0:
			labelOffsetX -= label.getWidth() / (float) 2;
			break;

		case 8:
			labelOffsetX -= label.getWidth() / (float) 2;
			labelOffsetY -= label.getHeight();
			break;

		case 5:
			labelOffsetX -= label.getWidth();
			labelOffsetY -= label.getHeight() / (float) 2;
			break;

		default:
			labelOffsetY -= label.getHeight() / (float) 2;
			break;
		}

		label.setOffsetX(labelOffsetX);
		label.setOffsetY(labelOffsetY);
	}

	/**
	 * Builds a marker with symbol 10 and size 6, colours its line fill with the series base colour
	 * transformed by 0.25 and made opaque, then appends its painter to meanMarkers and the child
	 * nodes.
	 */
	private void addMeanMarker(ChartSeries2 currentSeries) {
		Marker marker = new Marker(null, currentSeries.getSeriesData());
		marker.setSymbol(10);
		marker.size = 6;
		ArgbColor updatedColor = ColorTransform.apply(
				currentSeries.getSeriesData().getBaseColor().getColor(), 0.25).getColor();
		// Force the colour to be fully opaque
		ArgbColor.fromArgb(255, updatedColor.getColor()).copyTo(updatedColor);

		marker.getFormat().getLine().getFillFormat().setFillType((byte) 1);
		ColorFormat foreground = (ColorFormat) marker.getFormat().getLine()
				.getFillFormat().getSolidFillColor();
		foreground.setColorValue(updatedColor.getColor());

		MarkerPainter meanMarker = new MarkerPainter(marker, currentSeries);
		this.meanMarkers.addItem(meanMarker);
		this.addChild(meanMarker);
	}

	/**
	 * Same placement rules as positionWhiskerLabel, measured against the box; it serves the Q3, Q1
	 * and median labels. Example: code 5 with box X 100 and label width 30 gives X 70.
	 */
	private void positionBoxLabel(EffectFillRenderer box,
			DataLabelTextBuilder3 label, double value) {
		float labelOffsetY = this.getChart2().dataPoints.getValueOffset(value);
		switch (getChartGroup().getSeriesData().getLabels()
				.getDefaultDataLabelFormat().getPosition()) {
		case 0:
			label.setOffsetX(box.getOffsetX() + box.getWidth()
					/ (float) 2 - label.getWidth() / (float) 2);
			break;

		case 8:
			label.setOffsetX(box.getOffsetX() + box.getWidth()
					/ (float) 2 - label.getWidth() / (float) 2);
			labelOffsetY -= label.getHeight();
			break;

		case 5:
			label.setOffsetX(box.getOffsetX() - label.getWidth());
			labelOffsetY -= label.getHeight() / (float) 2;
			break;

		default:
			label.setOffsetX(box.getOffsetX() + box.getWidth());
			labelOffsetY -= label.getHeight() / (float) 2;
			break;
		}

		label.setOffsetY(labelOffsetY);
	}

	/**
	 * Box size is defined by size of the plot area and a number of series.
	 * 
	 */
	@Override
	protected void onLayoutChanged(PointF2 offset) {
		// Sizing pass; applyLayout later reads the box and whisker widths passed to update here,
		// so this pass has to run first.
		this.setWidth(offset.getWidth());
		this.setHeight(offset.getHeight());

		for (int i = 0; i < getChartGroup().getSeriesData().getAggregation()
				.getCount(); i++) {
			ChartDataPoint2 point = getChartGroup().getSeriesData()
					.getAggregation().getPointAt(i);

			// Example for the width computed below: scaled max 100, three series, gap width 150
			// give a denominator of 3 + 0.08 × 2 + 2.25 = 5.41, so each box is about 18.5 wide.
			EffectFillRenderer box = this.boxes.get_Item(i);

			// The axis extent is shared between all series, minus the overlap and the gap
			float widthOfBox = TypeChecks.as(getChart2().axes, AxisLabelLayout2.class)
					.getScaledMaxValue2()
					/ (getChart2().chartGroups.size() - (seriesGap * (getChart2().chartGroups
							.size() - 1)) + readCategoryValues());
			// The box height is the Q1 offset minus the Q3 offset, and applyLayout matches this by
			// setting the box's Y to the Q3 offset.
			float valueOffset1 = getChart2().dataPoints.getValueOffset(point
					.getQ3Value());
			float valueOffset2 = getChart2().dataPoints.getValueOffset(point
					.getQ1Value());
			box.update(new PointF2(widthOfBox, valueOffset2 - valueOffset1));

			float whiskerStart = this.getChart2().dataPoints
					.getValueOffset(point.getUpperWhiskerValue());
			float whiskerEnd = this.getChart2().dataPoints
					.getValueOffset(point.getLowerWhiskerValue());
			// Both whiskers are a quarter of the box width; the upper one spans from the upper
			// whisker value to Q3, the lower from Q1 to the lower whisker value, in axis offsets.
			this.upperWhiskers.get_Item(i)
					.update(new PointF2(
							box.getWidth() / (float) 4,
							valueOffset1 - whiskerStart));
			this.lowerWhiskers.get_Item(i)
					.update(new PointF2(
							box.getWidth() / (float) 4,
							whiskerEnd - valueOffset2));

			// Outliers, labels, mean markers and the mean line receive the whole layout offset
			// rather than a size of their own.
			DataPointMarker[] lowerOutliers = this.lowerOutliers.get_Item(i);
			for (DataPointMarker outlier : lowerOutliers) {
				outlier.update(offset);
			}
			DataPointMarker[] upperOutliers = this.upperOutliers.get_Item(i);
			for (DataPointMarker outlier : upperOutliers) {
				outlier.update(offset);
			}
			// meanLabels is updated only under both flags, as in the constructor, because its
			// slots are null otherwise.
			if (getChartGroup().getSeriesData().getLabels().isVisible()) {
				this.maxLabels[i].update(offset);
				this.minLabels[i].update(offset);
				this.q3Labels[i].update(offset);
				this.q1Labels[i].update(offset);
				this.medianLabels[i].update(offset);
				if (getChartGroup().getSeriesData().getShowMeanMarkers()) {
					this.meanLabels[i].update(offset);
				}
			}
		}
		// The finally block disposes the iterator only when it implements IDisposable.
		Iterator<MarkerPainter> markersItr = this.meanMarkers.iterator();
		try {
			while (markersItr.hasNext()) {
				MarkerPainter marker = markersItr.next();
				marker.update(offset);
			}
		} finally {
			if (TypeChecks.isInstance(markersItr, IDisposable.class)) {
				((IDisposable) markersItr).dispose();
			}
		}
		if (this.meanLine != null) {
			this.meanLine.update(offset);
		}
	}

	/**
	 * Writes the smallest minimum into m[0] and the largest maximum into e[0] across all
	 * categories, seeding both from point 0, so the aggregation must hold at least one point.
	 * Example: points with min/max 2/9 and 1/7 give m[0] = 1 and e[0] = 9.
	 */
	@Override
	void calcBounds(double[] m, double[] e) {

		ChartDataPoint2 point = getChartGroup().getSeriesData()
				.getAggregation().getPointAt(0);
		m[0] = point.getMinValue();
		e[0] = point.getMaxValue();

		if (getChartGroup().getSeriesData().getAggregation().getCount() > 1) {
			for (int i = 1; i < getChartGroup().getSeriesData().getAggregation()
					.getCount(); i++) {
				point = getChartGroup().getSeriesData().getAggregation()
						.getPointAt(i);
				if (point.getMaxValue() > e[0]) {
					e[0] = point.getMaxValue();
				}
				if (point.getMinValue() < m[0])
					m[0] = point.getMinValue();
			}
		}
	}

	/**
	 * Every X position is derived from the box, so each box is placed first, then whiskers, mean
	 * marker, mean line point, labels and outliers for the same category.
	 */
	@Override
	protected void applyLayout(PointF2 offset) {
		AggregationHolder aggregation = getChartGroup().getSeriesData()
				.getAggregation();
		for (int i = 0; i < aggregation.getCount(); i++) {
			ChartDataPoint2 point = aggregation.getPointAt(i);
			EffectFillRenderer box = this.boxes.get_Item(i);

			// Q3 value
			float valueOffset = this.getChart2().dataPoints.getValueOffset(point
					.getQ3Value());
			box.setOffsetY(valueOffset);

			// Category i starts at i times the scaled maximum, is padded by half the box width
			// times readCategoryValues, and shifts 1.08 box widths per preceding series. Example:
			// scaled max 100, i = 1, width 18.5, factor 2.25, series index 1 gives 100 + 20.81 +
			// 19.98 ≈ 140.8.
			float boxOffset = TypeChecks.as(getChart2().axes, AxisLabelLayout2.class)
					.getScaledMaxValue2()
					* i
					+ (box.getWidth() * readCategoryValues()) / (float) 2
					+ getChart2().chartGroups.indexOf(this)
					* (box.getWidth() - seriesGap * box.getWidth());
			box.setOffsetX(boxOffset);

			// Median position relative to the box
			box.setAlpha(this.getChart2().dataPoints.getValueOffset(point
					.getMedianValue()) - box.getBaseOffset());

			// Whiskers are centred on the box; both share this X because they were given equal
			// widths.
			float newOffsetX = box.getOffsetX() + box.getWidth() / (float) 2
					- upperWhiskers.get_Item(i).getWidth() / (float) 2;
			upperWhiskers.get_Item(i).setOffsetX(newOffsetX);
			lowerWhiskers.get_Item(i).setOffsetX(newOffsetX);

			// The upper whisker sits at its whisker value and the lower one at Q1, the same ends
			// from which onLayoutChanged measured their heights.
			upperWhiskers.get_Item(i).setOffsetY(
					this.getChart2().dataPoints.getValueOffset(point
							.getUpperWhiskerValue()));
			lowerWhiskers.get_Item(i).setOffsetY(
					this.getChart2().dataPoints.getValueOffset(point
							.getQ1Value()));

			// Mean point
			if (this.meanMarkers.size() > 0) {
				// Centres the marker on the box horizontally and on the mean value vertically by
				// subtracting half its own size.
				this.meanMarkers.get_Item(i).setOffsetX(
						box.getOffsetX()
								+ box.getWidth() / (float) 2 - this.meanMarkers
										.get_Item(i).getWidth() / (float) 2);
				this.meanMarkers.get_Item(i).setOffsetY(
						this.getChart2().dataPoints.getValueOffset(point
								.getMeanValue())
								- this.meanMarkers.get_Item(i).getHeight()
								/ (float) 2);
			}

			// Mean line point
			if (this.meanLine != null) {
				// The mean line passes through each box's centre at the mean value.
				this.meanLine.getPoints()[i].setOffsetX(box.getOffsetX()
						+ box.getWidth() / (float) 2);
				this.meanLine.getPoints()[i]
						.setOffsetY(this.getChart2().dataPoints
								.getValueOffset(point.getMeanValue()));
			}

			// Positioning of labels
			if (getChartGroup().getSeriesData().getLabels().isVisible()) {
				// Whisker labels use the upper and lower whisker values, not the point's max and
				// min.
				this.positionWhiskerLabel(upperWhiskers.get_Item(i),
						this.maxLabels[i], point.getUpperWhiskerValue());
				this.positionWhiskerLabel(lowerWhiskers.get_Item(i),
						this.minLabels[i], point.getLowerWhiskerValue());

				this.positionBoxLabel(box, this.q3Labels[i], point.getQ3Value());
				this.positionBoxLabel(box, this.q1Labels[i], point.getQ1Value());
				this.positionBoxLabel(box, this.medianLabels[i],
						point.getMedianValue());
				if (getChartGroup().getSeriesData().getShowMeanMarkers()) {
					this.positionMeanLabel(box, this.meanLabels[i],
							point.getMeanValue());
				}
			}

			// outliers
			for (DataPointMarker outlier : this.lowerOutliers.get_Item(i)) {
				// Outliers get the box centre X without subtracting their own width, unlike the
				// mean marker, and the offset of their own data point value.
				outlier.setOffsetX(box.getOffsetX() + box.getWidth()
						/ (float) 2);
				outlier.setOffsetY(this.getChart2().dataPoints.getValueOffset(outlier
						.getDataPoint().getValue().toDouble()));
			}
			for (DataPointMarker outlier : this.upperOutliers.get_Item(i)) {
				outlier.setOffsetX(box.getOffsetX() + box.getWidth()
						/ (float) 2);
				outlier.setOffsetY(this.getChart2().dataPoints.getValueOffset(outlier
						.getDataPoint().getValue().toDouble()));
			}
		}

		LayoutNode[] lds = this.getLayoutNodes();
		for (LayoutNode ld1 : lds) {
			ld1.markPending();
		}
	}

	/**
	 * Turns the series gap width percentage into a factor of box widths: gap width 150 gives 150 /
	 * 100 × 1.5 = 2.25, used both in the width denominator and as left padding in applyLayout.
	 */
	protected final float readCategoryValues() {
		return (getChartGroup().getSeriesData().getGapWidth() / (float) 100 * (float) 1.5);
	}
}
