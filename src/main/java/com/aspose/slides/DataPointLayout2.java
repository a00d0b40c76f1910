/*
 * Lays out the bars, labels and leader lines of one series within a bar group. The constructor
 * builds a bar for each data point and a label for each non-empty point with a visible label. It
 * also adds a leader line when the point's format or the series' default format shows them.
 * arrange sizes the bars; applyLayout then positions the bars, places the labels against them, and
 * refreshes ordering, error bars and connectors, using the parent's axes and group list.
 */
package com.aspose.slides;

import com.aspose.slides.internal.geometry.PointF;
import com.aspose.slides.internal.geometry.RectangleF;
import com.aspose.slides.internal.typeutil.TypeChecks;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.IsNaNHelper;

import java.util.Iterator;

class DataPointLayout2 extends ChartGroupBase {

    DataPointLayout2(AxisLayoutBase parentElement, ChartSeries2 series) {
        super(parentElement, series);

        Iterator dataPointsIterator = getChartGroup().getDataPoints().iterator();
        try {
            while (dataPointsIterator.hasNext()) {
                DataPoint chartDataPoint = (DataPoint) dataPointsIterator.next();

                Column3DDataPoint dataPoint = new Column3DDataPoint(chartDataPoint);
                dataPoints.addItem(dataPoint);
                addChild(dataPoint);

                if (!chartDataPoint.isEmpty() && chartDataPoint.getDataLabel() != null && chartDataPoint.getDataLabel().isVisible()) {
                    ColumnPointData dataLabel = new ColumnPointData(dataPoint);
                    dataLabels.addItem(dataLabel);
                    addChild(dataLabel);

                    if (chartDataPoint.getDataLabel().getLabels().getDataLabelFormat().getShowLeaderLines() || series.getChartSeries().getLabels().getDefaultDataLabelFormat().getShowLeaderLines()) {
                        ConnectorRouter leaderLine = new ConnectorRouter(chartDataPoint);
                        leaderLines.addItem(leaderLine);
                        addChild(leaderLine);
                    }
                }
            }
        } finally {
            // Runs even when building a child throws, and disposes only iterators that implement
            // IDisposable.
            if (TypeChecks.implementsType(dataPointsIterator, IDisposable.class)) {
                ((IDisposable) dataPointsIterator).dispose();
            }
        }

        buildConnectorLines();
    }

    private void layoutPoints() {
        float size = readCategoryValues();

        for (int idx = 0; idx < dataPoints.size(); idx++) {
            Column3DDataPoint dataPoint = (Column3DDataPoint) dataPoints.get_Item(idx);

            // When isWithinAxisRange is true, the bar's top is the mapped value; otherwise the bar
            // is raised by its height so its lower edge sits there.
            dataPoint.setY((dataPoint.isWithinAxisRange())
                    ? getChart2().valueAxis.castTo(dataPoint.getValue())
                    : getChart2().valueAxis.castTo(dataPoint.getValue()) - dataPoints.get_Item(idx).getHeight());

            // Example: bar width 20, overlap 0.25, gap 1.5, group index 1, category width 80 and
            // idx 2 give pointThickness 5, pointSize 30, pointOffset 15 and coordinate 160 + 15 +
            // 15 = 190.
            float pointThickness = dataPoint.getWidth() * getOverlap();
            float pointSize = dataPoint.getWidth() * getGapWidth();
            float pointOffset = getChart2().groups.indexOf(this) * (dataPoint.getWidth() - pointThickness);

            float coordinate = idx * size + (pointSize / 2F) + pointOffset;

            if (TypeChecks.isInstance(getChart2().categoryAxis, CategoryAxisType.class)) {
                // Points without a category value are skipped and keep their previous X.
                if (IsNaNHelper.isNaN(dataPoints.get_Item(idx).getDataPoint().getCategoryValue())) {
                    continue;
                }
                coordinate = getChart2().categoryAxis.castTo(dataPoints.get_Item(idx).getDataPoint().getCategoryValue()) + pointSize / 2F + pointOffset;
            }

            // Unless bars sit between categories, the position moves back half a category, so 190
            // becomes 150. A reversed axis then mirrors it: a 20-wide bar at 150 in an 800-wide
            // group moves to 630.
            coordinate -= getChart2().categoryAxis.getAxisData().isBetweenCategories() ? 0 : size / 2F;
            coordinate = getChart2().categoryAxis.getAxisData().getAxis().isPlotOrderReversed() ? getWidth() - coordinate - dataPoint.getWidth() : coordinate;
            dataPoint.setX(coordinate);
        }
    }

    /**
     * Compares the raw data value with the scaled axis limits. An axis that is not a ValueAxisBase
     * never counts as out of range.
     */
    private boolean isOutOfAxisRange(DataPointElement dataPoint) {
        if (TypeChecks.isInstance(getChart2().valueAxis, ValueAxisBase.class)) {
            double maxValue = TypeChecks.castTo(getChart2().valueAxis, ValueAxisBase.class).getScaledMaxValue();
            double minValue = TypeChecks.castTo(getChart2().valueAxis, ValueAxisBase.class).getScaledMinValue();
            if (dataPoint.getDataPoint().getValue() < minValue || dataPoint.getDataPoint().getValue() > maxValue) {
                return true;
            }
        }
        return false;
    }

    /**
     * layoutSize must be a LayoutSize, because it is cast below to find the chart area's origin.
     */
    private void layoutDataLabels(PointF2 layoutSize) {
        for (int idx = 0; idx < dataLabels.size(); idx++) {
            Column3DDataPoint dataPoint = (Column3DDataPoint) TypeChecks.castTo(dataLabels.get_Item(idx), ColumnPointData.class).getPointElement();

            PositionedElement dataLabel = dataLabels.get_Item(idx);

            float top;
            // Codes 3 and 4 align the label with the bar's lower or upper edge, swapped when the
            // bar is not within range. Code 2 centers it, code 6 puts it 4 units outside the bar,
            // and other codes leave Y unchanged.
            switch (dataPoint.getDataPoint().getDataLabel().getPosition()) {
                case 3:
                    top = (dataPoint.isWithinAxisRange()) ? dataPoint.getY() + dataPoint.getHeight() - dataLabel.getHeight() : dataPoint.getY();
                    dataLabel.setY(top);
                    break;
                case 2:
                    top = dataPoint.getY() + dataPoint.getHeight() / 2F - dataLabel.getHeight() / 2F;
                    dataLabel.setY(top);
                    break;
                case 6:
                    top = (dataPoint.isWithinAxisRange())
                            ? dataPoint.getY() - dataLabel.getHeight() - 4F
                            : dataPoint.getY() + dataPoint.getHeight() + 4F;
                    dataLabel.setY(top);
                    break;
                case 4:
                    top = (dataPoint.isWithinAxisRange())
                            ? dataPoint.getY()
                            : dataPoint.getY() + dataPoint.getHeight() - dataLabel.getHeight();
                    dataLabel.setY(top);
                    break;
            }

            // For series type 0, a label taller than its bar falls back to the code 3 placement,
            // except at code 6.
            if (getChartGroup().getChartSeries().getType() == 0 && dataLabel.getHeight() > dataPoint.getHeight() && dataPoint.getDataPoint().getDataLabel().getPosition() != 6) {
                top = (dataPoint.isWithinAxisRange())
                        ? dataPoint.getY() + dataPoint.getHeight() - dataLabel.getHeight()
                        : dataPoint.getY();
                dataLabel.setY(top);
            }

            dataLabel.setX(dataPoint.getX() + dataPoint.getWidth() / 2F - dataLabel.getWidth() / 2F);

            LayoutSize bounds = (LayoutSize) layoutSize;
            // The chart area's origin, expressed in this group's coordinates, is the reference
            // point for applying the offset.
            RectangleF honorBounds = new RectangleF(-bounds.getLeft(), -bounds.getTop(), getChart2Area().getWidth(), getChart2Area().getHeight());

            // Offsets are mirrored for bars not within range and for a reversed category axis, so
            // they follow the bar direction.
            if (!dataPoint.isWithinAxisRange()) {
                dataLabel.setOffsetY2(-dataLabel.getOffsetY2());
            }

            if (getChart2().categoryAxis.getAxisData().getAxis().isPlotOrderReversed()) {
                dataLabel.setOffsetX2(-dataLabel.getOffsetX2());
            }

            PointF newOffset = dataLabel.applyOffset(new PointF(dataLabel.getX(), dataLabel.getY()), honorBounds.getLocation()).getResult();

            dataLabel.setX(newOffset.getX());
            dataLabel.setY(newOffset.getY());

            // For series type 0, a label not at code 3 is hidden when its value lies outside the
            // axis limits, unless the chart shows labels over the maximum.
            if (getChartGroup().getChartSeries().getType() == 0 && dataPoint.getDataPoint().getDataLabel().getPosition() != 3 && !getChartGroup().getChartSeries().getChart().getShowDataLabelsOverMaximum() && isOutOfAxisRange(TypeChecks.castTo(dataLabels.get_Item(idx), ColumnPointData.class).getPointElement())) {
                hideLabel(dataLabel);
            }
        }
    }

    /**
     * Empty points, and NaN values on a logarithmic axis, get the whole layout size and are
     * hidden. Other bars get thickness = category width / (groups - overlap * (groups - 1) + gap);
     * for example, width 90 with 2 groups, overlap 0.5 and gap 1.5 gives 90 / 3 = 30.
     */
    @Override
    protected void arrange(PointF2 layoutSize) {
        setWidth(layoutSize.getX());
        setHeight(layoutSize.getY());

        ValueAxisBase axisLayout = TypeChecks.castTo(getChart2().valueAxis, ValueAxisBase.class);

        for (int idx = 0; idx < dataPoints.size(); idx++) {
            Column3DDataPoint dataPoint = (Column3DDataPoint) dataPoints.get_Item(idx);

            if (dataPoint.getDataPoint().isEmpty() || (axisLayout.getAxisData().getAxis().isLogarithmic() && IsNaNHelper.isNaN(dataPoint.getValue()))) {
                dataPoints.get_Item(idx).setLayoutBounds(layoutSize);
                dataPoints.get_Item(idx).setVisible(false);
                continue;
            }

            float thickness = readCategoryValues() / (getChart2().groups.size() - getOverlap() * (getChart2().groups.size() - 1) + getGapWidth());
            // With a SeriesLayoutTarget, at least 1.5 units of each category stay free, and no bar
            // gets thinner than 0.5.
            if (TypeChecks.isInstance(getChartGroup().getGroup().getLayoutTarget(), SeriesLayoutTarget.class) && readCategoryValues() - thickness < 1.5) {
                thickness = readCategoryValues() - 1.5F;
            }
            if (thickness < 0.5) {
                thickness = 0.5F;
            }

            dataPoint.setLayoutBounds(new PointF2(thickness, dataPoint.getBarHeight(layoutSize)));
        }

        renderAll(layoutSize);
    }

    /**
     * Bars are positioned before labels because label placement reads the bar coordinates and
     * sizes.
     */
    @Override
    protected void applyLayout(PointF2 layoutSize) {
        layoutPoints();
        layoutDataLabels(layoutSize);

        getSortedDescendants();
        resetErrorBars();
        refreshConnectors();

        for (LayoutNode child : getChildren()) {
            child.markPending();
        }
    }

    /**
     * Width of one category: the level of a category axis, the step width of a series axis, or
     * otherwise this group's width split evenly across its points.
     */
    protected final float readCategoryValues() {
        if (TypeChecks.isInstance(getChart2().categoryAxis, CategoryAxisType.class)) {
            return TypeChecks.castTo(getChart2().categoryAxis, CategoryAxisLayout.class).getLevel();
        } else if (TypeChecks.isInstance(getChart2().categoryAxis, SeriesAxisLayout.class)) {
            return TypeChecks.castTo(getChart2().categoryAxis, SeriesAxisLayout.class).getStepWidth();
        } else {
            return getWidth() / dataPoints.size();
        }
    }
}
