/*
 * Base layout node for one data point. The constructor copies the point's label size and fallback
 * value, refresh writes the computed label box back into the point's label position, and
 * subclasses supply the placement points. getPosition returns the fallback value unless the parent
 * is a SeriesLayout with an x-value chart type over a category axis; in that case it uses the
 * point's ordinal in the series.
 */
package com.aspose.slides;

import com.aspose.slides.internal.drawing.PointF2;
import com.aspose.slides.internal.runtime.TypeChecks;
import com.aspose.slides.ms.System.NumericHelper;

abstract class ChartPointLayoutBase extends LayoutNode {
    private DataLabelLayout formatter;
    private DataPoint context;
    private ConnectorRouter siblings;
    private double fallbackValue;
    private double size;

    protected ChartPointLayoutBase(DataPoint dataPoint) {
        setContext(dataPoint);
        setSize(getContext().getLabelSize());
        setFallbackValue(getContext().getFallbackValue());
        // Horizontal is set when the chart's display-blanks-as setting equals 2 or when the point
        // is not fixed in position.
        setHorizontal(getContext().getSeriesContext().getSeries().getChart().getDisplayBlanksAs() == 2 || !getContext().isFixedPosition());
    }

    @Override
    protected void refresh() {
        // Coordinates are stored relative to the chart's origin by subtracting its X and Y; when
        // isVisible2 is false, nothing is written and the previous label position stays.
        if (isVisible2()) {
            getContext().getLabelPosition().setLeft(computeBaseUnitScale() - getContext().getSeriesContext().getLayoutContext().getChart().getX());
            getContext().getLabelPosition().setTop(getDisplayUnitScale() - getContext().getSeriesContext().getLayoutContext().getChart().getY());
            getContext().getLabelPosition().setWidth(isBetweenCategories());
            getContext().getLabelPosition().setHeight(getChartContext());
        }
    }

    abstract PointF2 createPlacement();

    abstract PointF2 createPlacementFor(DataLabelLayout formatter);

    public final void setSize(double value) {
        size = value;
    }

    public final void setContext(DataPoint value) {
        context = value;
    }

    final void setSiblings(ConnectorRouter value) {
        siblings = value;
    }

    final DataLabelLayout getFormatter() {
        return this.formatter;
    }

    final ConnectorRouter getSiblings() {
        return this.siblings;
    }

    public void setFallbackValue(double value) {
        fallbackValue = value;
    }

    final void setFormatter(DataLabelLayout value) {
        formatter = value;
    }

    public final double getSize() {
        return size;
    }

    public double getPosition() {
        if (getTickLabelInterval() != null && TypeChecks.isInstanceOf(getTickLabelInterval(), SeriesLayout.class)) {
            SeriesLayout label = (SeriesLayout)getTickLabelInterval();
            if (ChartTypeCharacterizer.isSeriesUsesXValueCoordinate(label.getChartGroup().getSeries().getType())) {
                // Returns the one-based index of this node in the series' point list, e.g. the
                // third point gives 3.0; a fallback value that fails NumericHelper.isValid returns
                // the fallback instead.
                if (label.getChart2().axes != null && (TypeChecks.isInstanceOf(label.getChart2().axes, CategoryAxisLayout.class)) && NumericHelper.isValid(fallbackValue)) {
                    return label.dataPoints.indexOf(this) + 1.0;
                }
            }
        }
        return fallbackValue;
    }

    public final DataPoint getContext() {
        return context;
    }
}
