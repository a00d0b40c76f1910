/*
 * Lays out a clustered 3-D column chart in which the series stand side by side within each
 * category at a single shared depth, and queues a data label for each visible point. Bar size and
 * depth come from the front wall, scaled by the chart's depth percent and the first series' group
 * gaps. Categories and series are each mirrored when the rotation passes 180 degrees. Each bar
 * goes through DataPoint.applyToPath, its label anchor comes from
 * DataLabelRenderer.computeLabelAnchor, and all entries are handed to positionDataLabels together.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.drawing.MatrixValues;
import com.aspose.slides.internal.drawing.PointF2;
import com.aspose.slides.internal.drawing2d.GraphicsPath;
import com.aspose.slides.internal.runtime.TypeChecks;

class Column3DLayoutCalculator {

    /**
     * seriesIndex is the category count here: it divides the front wall offset and bounds the
     * outer loop.
     */
    static void layoutColumns3D(float seriesAxis2, double valueAxisX, int seriesIndex, ShapeContext context) {
        double clampedValue, heightDistance;

        IRotation3D rotation3D = context.getChart().getRotation3D();
        float rotationAngleY = rotation3D.getRotationY() & 0xFFFF;

        AxisRenderer categoryRenderer = context.getPrimaryCategoryAxis();
        AxisRenderer valueRenderer = context.getPrimaryValueAxis();

        List<ChartSeries2> allSeries = context.getAllSeries();
        int seriesNumber = allSeries.size();

        float categoryWidth = context.getFrontWall().getOffset() / seriesIndex;
        float barWidth = context.getFrontWall().computeBarSize(false, seriesIndex, seriesNumber);
        float depth = context.getFrontWall().computeDepth() * ((rotation3D.getDepthPercents() & 0xffff) / 100.0f);
        // Gap width is a percentage of one bar, so barWidth 20 at 150% gives gapWidth 30; gap
        // depth is a percentage of the scaled depth in the same way.
        float gapWidth = (context.getChart().getChartData().getSeries().get_Item(0).getParentSeriesGroup().getGapWidth() & 0xffff) * barWidth / 100.0f;
        float gapDepth = (context.getChart().getChartData().getSeries().get_Item(0).getParentSeriesGroup().getGapDepth() & 0xffff) / 100.0f * depth;

        List<SeriesEntry> dataLabelList = new List<SeriesEntry>();
        for (int categoryIndex = 0; categoryIndex < seriesIndex; categoryIndex++) {
            int categoryPosition;
            // The category order flips only when the clamped rotation is strictly above 180.
            if (context.getClampedRotationY() > 180) {
                categoryPosition = seriesIndex - 1 - categoryIndex;
            } else {
                categoryPosition = categoryIndex;
            }
            // Every bar in the chart gets the same depth offset, because clustered series share
            // one depth row.
            float depthOffset = depth + gapDepth / 2.0f;
            for (int seriesIndex3 = 0; seriesIndex3 < allSeries.size(); seriesIndex3++) {
                int seriesPosition;
                if (rotationAngleY > 180) {
                    seriesPosition = allSeries.size() - 1 - seriesIndex3;
                } else {
                    seriesPosition = seriesIndex3;
                }
                ChartSeries2 series = allSeries.get_Item(seriesPosition);
                int dataPointIndex = series.getIndex();
                // Example: categoryWidth 100, gapWidth 30, barWidth 20, categoryPosition 2 and
                // seriesPosition 1 give the front wall bar width plus 200 + 15 + 20 = 235.
                float barX = context.getFrontWall().getBarWidth() + (((categoryPosition * categoryWidth) + (gapWidth / 2.0f)) + (seriesPosition * barWidth));
                int index;
                if (categoryRenderer.getAxis().isPlotOrderReversed()) {
                    index = seriesIndex - 1 - categoryPosition;
                } else {
                    index = categoryPosition;
                }
                // A series with fewer points than there are categories simply draws nothing in the
                // missing categories.
                if (index <= (series.getPoints().size() - 1)) {
                    DataPoint point = series.getPoints().get_Item(index);
                    if ((point != null) && !point.isHidden()) {
                        clampedValue = valueRenderer.clampValue(point.getValue());
                        double valueAxisY = AxisMath.distance(valueAxisX, clampedValue);
                        // Height is the value distance as a share of the value axis range, scaled
                        // by the front wall width, and is negated for a reversed value axis.
                        float barHeight = (float) valueAxisY / (float) (valueRenderer.getMaxValue2() - valueRenderer.getMinValue()) * context.getFrontWall().getWidth();
                        if (valueRenderer.getAxis().isPlotOrderReversed()) {
                            barHeight = -barHeight;
                        }
                        float barY = context.getFrontWall().getPosition() + barHeight;
                        GraphicsPath gp = new GraphicsPath();
                        try {
                            gp.transform(new MatrixValues(TypeChecks.roundToInt(Float.valueOf(barX), 13), TypeChecks.roundToInt(Float.valueOf(barY), 13), TypeChecks.roundToInt(Float.valueOf(barWidth), 13), -TypeChecks.roundToInt(Float.valueOf(barHeight), 13)));
                            point.applyToPath(gp, depth, depthOffset);
                        } finally {
                            gp.dispose();
                        }
                        heightDistance = AxisMath.distance(barHeight, 0.0);
                        // A height of exactly zero also counts as negative here.
                        boolean isNegative = heightDistance <= 0.0;

                        PointF2 labelOffset = DataLabelRenderer.computeLabelAnchor(context, barX, barWidth, seriesAxis2, barHeight, isNegative).getPoint();

                        // The entry records the point index actually read, which is the mirrored
                        // one when the category axis is reversed.
                        SeriesEntry entry = new SeriesEntry(dataPointIndex, index, labelOffset.toPoint(), isNegative, depthOffset);
                        dataLabelList.addItem(entry);
                    }
                }
            }
        }
        DataLabelRenderer.positionDataLabels(dataLabelList, context);
    }

}
