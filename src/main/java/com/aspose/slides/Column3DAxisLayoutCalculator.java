/*
 * Lays out a 3-D column chart in which each series sits in its own depth row, one bar per
 * category, and queues a data label for each visible point. The front wall's offset is split into
 * categories, and the first series' group supplies the gap width and gap depth. Series are walked
 * in depth order and categories in horizontal order, with mirroring for Y rotation and reversed
 * axes. Each bar is passed to DataPoint.applyToPath, and all label entries are handed to
 * DataLabelRenderer.positionDataLabels at the end.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.NotImplementedException;
import com.aspose.slides.internal.drawing.MatrixValues;
import com.aspose.slides.internal.drawing.PointF2;
import com.aspose.slides.internal.drawing2d.GraphicsPath;
import com.aspose.slides.internal.runtime.TypeChecks;

class Column3DAxisLayoutCalculator {

    /**
     * pointIndex is the number of categories: it divides the front wall offset and bounds the
     * inner loop, so a value of zero makes every width infinite or NaN.
     */
    static void layoutColumns3D(float seriesAxis2, double valueAxisX, int pointIndex, ShapeContext context) {
        double clampedValue, heightDistance;
        int seriesIndex;

        IRotation3D rotation3D = context.getChart().getRotation3D();
        float rotationAngleY = rotation3D.getRotationY() & 0xffff;
        List<ChartSeries2> series = context.getAllSeries();
        AxisRenderer axisRenderer = context.getPrimaryCategoryAxis();
        AxisRenderer renderer2 = context.getPrimaryValueAxis();
        // A date category axis is rejected before any geometry is built.
        if (context.getPrimaryCategoryAxis().getAxis().getCategoryAxisType() == 1) {
            throw new NotImplementedException("Not implemented rendering of CategoryAxisType.Date for 3-D Column Chart");
        }
        float depthRatio = (rotation3D.getDepthPercents() & 0xffff) / 100.0f;
        // Gap depth and gap width come only from the first series' group, so every series uses the
        // same spacing.
        float gapDepthRatio = (context.getChart().getChartData().getSeries().get_Item(0).getParentSeriesGroup().getGapDepth() & 0xffff) / 100.0f;
        float gapWidthRatio = (context.getChart().getChartData().getSeries().get_Item(0).getParentSeriesGroup().getGapWidth() & 0xffff) / 100.0f;
        float categoryWidth = context.getFrontWall().getOffset() / pointIndex;
        // Example: categoryWidth 100 and gap width 150% give barWidth 100 / 2.5 = 40 and gapWidth
        // 60; depth 100% with gap depth 150% gives depth 100 / 2.5 = 40.
        float barWidth = categoryWidth / (gapWidthRatio + 1.0f);
        float gapWidth = gapWidthRatio * barWidth;
        float depth = depthRatio * categoryWidth / (1.0f + gapDepthRatio);
        float depthOffset = 0.0f;
        List<SeriesEntry> dataLabelList = new List<SeriesEntry>();
        for (int i = 0; i < series.size(); i++) {
            // With a reversed series axis this works out to seriesIndex = i; otherwise the series
            // run from last to first.
            if (context.getSeriesAxis2().getAxis().isPlotOrderReversed()) {
                seriesIndex = series.size() - 1;
                seriesIndex -= series.size() - 1 - i;
            } else {
                seriesIndex = series.size() - 1 - i;
            }
            ChartSeries2 series2 = series.get_Item(seriesIndex);
            int dataPointIndex = series2.getIndex();
            List<DataPoint> points = series2.getPoints();
            float gapDepth = depth * gapDepthRatio;
            // Each series takes one depth slot plus its gap. With depth 40 and gapDepth 60, i = 0
            // gives 100 - 30 = 70, and i = 1 gives 170.
            depthOffset = (depth + gapDepth) * (i + 1) - gapDepth / 2.0f;
            for (int j = 0; j < pointIndex; j++) {
                int categoryPosition;
                // At a Y rotation of 180 or more, categories are mirrored left to right, so that
                // the draw order still follows the view.
                if (rotationAngleY >= 180.0f) {
                    categoryPosition = (pointIndex - 1) - j;
                } else {
                    categoryPosition = j;
                }
                float categoryStart = categoryPosition * categoryWidth;
                float xEdge1 = (categoryStart + (gapWidth / 2.0f)) + context.getFrontWall().getBarWidth();
                // A reversed category axis changes which point is read after x has been fixed, so
                // the slot keeps its position but shows the mirrored category's point.
                if (axisRenderer.getAxis().isPlotOrderReversed()) {
                    categoryPosition = (pointIndex - 1) - categoryPosition;
                }
                DataPoint point = points.get_Item(categoryPosition);
                if ((point != null) && !point.isHidden()) {
                    clampedValue = renderer2.clampValue(point.getValue());
                    double valueAxisY = AxisMath.distance(valueAxisX, clampedValue);
                    // Height is the value distance as a share of the axis range, scaled by the
                    // front wall width. For example, a distance of 25 on a 0–100 axis with width
                    // 200 gives 50.
                    float barHeight = (float) valueAxisY / (float) (renderer2.getMaxValue2() - renderer2.getMinValue()) * context.getFrontWall().getWidth();
                    if (renderer2.getAxis().isPlotOrderReversed()) {
                        barHeight = -barHeight;
                    }
                    float barY = context.getFrontWall().getPosition() + barHeight;
                    GraphicsPath gp = new GraphicsPath();
                    try {
                        // The path is disposed in finally, even if applyToPath throws.
                        gp.transform(new MatrixValues(TypeChecks.roundToInt(Float.valueOf(xEdge1), 13), TypeChecks.roundToInt(Float.valueOf(barY), 13), TypeChecks.roundToInt(Float.valueOf(barWidth), 13), -TypeChecks.roundToInt(Float.valueOf(barHeight), 13)));
                        point.applyToPath(gp, depth, depthOffset);
                    } finally {
                        gp.dispose();
                    }
                    heightDistance = AxisMath.distance(barHeight, 0.0);
                    boolean isNegative = heightDistance < 0.0;

                    // The label anchor sits at the bar's horizontal centre, offset vertically from
                    // seriesAxis2 by the bar height.
                    PointF2 labelOffset = new PointF2(xEdge1 + (barWidth / 2.0f), seriesAxis2 + barHeight);

                    SeriesEntry entry = new SeriesEntry(dataPointIndex, categoryPosition, labelOffset.toPoint(), isNegative, depthOffset);
                    dataLabelList.addItem(entry);
                }
            }
        }
        // Labels are positioned once, after every bar has been laid out.
        DataLabelRenderer.positionDataLabels(dataLabelList, context);
    }

}
