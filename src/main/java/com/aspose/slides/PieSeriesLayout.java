/*
 * Splits a pie series' points into two groups by the split rule its chart series selects. It then
 * puts one point holding the second group's sum at the front of the first group, and derives the
 * first group's total and two angles from that point's share. All of this runs in the constructor,
 * so groups, total and angles are fixed once an instance exists, and subclasses read them through
 * the protected getters. findExtremes is a separate helper that scans a slice's arc.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerable;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.drawing.PointF2;
import com.aspose.slides.internal.runtime.TypeChecks;
import com.aspose.slides.ms.System.AngleConverter;
import com.aspose.slides.ms.System.IDisposable;

import java.util.Iterator;

abstract class PieLayoutBase extends LayoutNode {
    private final ChartSeries2 series;
    private final List<DataPoint> firstGroup;
    private final List<DataPoint> secondGroup;
    private final double total;
    private double startAngle;
    private final double endAngle;

    // Adds a point carrying the given value to the series' points.
    private static DataPoint createPoint(ChartSeries2 seriesExtended, double value) {
        DataPoint point;
        // The new point's index is the series' current point count; once that reaches the chart's
        // data-point count, the point is built with a null ChartDataPoint.
        int index = seriesExtended.getPoints().size();
        if (index >= seriesExtended.getChartSeries().getDataPoints().size()) {
            point = new DataPoint(null, seriesExtended);
        }
        else {
            point = new DataPoint(
                    (ChartDataPoint) seriesExtended.getChartSeries().getDataPoints().get_Item(index),
                    seriesExtended);
        }

        seriesExtended.getPoints().addItem(point);
        point.setValue(value);
        return point;
    }

    private void partitionByCustomPoints(IGenericEnumerable<DataPoint> series,
                                         IPieSplitCustomPointCollection customPoints) {
        Iterator<DataPoint> tempVar = series.iterator();
        try
        {
            while (tempVar.hasNext()) {
                DataPoint s = tempVar.next();
                // Membership is tested on the wrapped ChartDataPoint, and input order is kept
                // within each group.
                if (!customPoints.containsItem(s.getDataPoint())) {
                    firstGroup.addItem(s);
                }
                else {
                    secondGroup.addItem(s);
                }

            }
        }
        finally
        {
            if (TypeChecks.isInstanceOf(tempVar, IDisposable.class)) ((IDisposable) tempVar)
                    .dispose();
        }
    }

    private void partitionByThird(List<DataPoint> series) {

        int mod = series.size() % 3;
        // count is the point count divided by 3, rounded up: 7 points give 2 + 1 = 3, so the last
        // three go to the second group, while 0 points give 0.
        int count = series.size() / 3 + (mod > 0 ? 1 : 0);
        partitionByCount(series, count);
    }

    private void partitionByPercent(List<DataPoint> series, double threshold) {

        double total = DataPointMath.sum(series);
        // The position is a percentage, so 10 becomes 0.1; with values 50, 30, 15 and 5 the sum is
        // 100, and only 5 (share 0.05) goes to the second group.
        threshold /= 100d;

        Iterator<DataPoint> tempVar = series.iterator();
        try
        {
            while (tempVar.hasNext()) {
                DataPoint dp = tempVar.next();
                // A share of 0/0 is NaN, which fails the comparison and sends the point to the
                // first group.
                double curThreshold = dp.getValue() / total;
                if (curThreshold < threshold) {
                    secondGroup.addItem(dp);
                }
                else {
                    firstGroup.addItem(dp);
                }

            }
        }
        finally
        {
            if (TypeChecks.isInstanceOf(tempVar, IDisposable.class)) ((IDisposable) tempVar).dispose();
        }
    }

    // The last count points go to the second group.
    private void partitionByCount(List<DataPoint> series, int count) {
        // With 5 points and count 2, indexes 0 to 2 stay in the first group; a count at or above
        // the size puts every point in the second group.
        int gradiationPoint = AngleConverter.max(0, series.size() - count);
        for (int i = 0; i < series.size(); i++) {
            if (i < gradiationPoint) {
                firstGroup.addItem(series.get_Item(i));
            }
            else {
                secondGroup.addItem(series.get_Item(i));
            }
        }
    }

    private void partitionByValue(List<DataPoint> series, double threshold) {

        Iterator<DataPoint> tempVar = series.iterator();
        try
        {
            while (tempVar.hasNext()) {
                DataPoint s = tempVar.next();
                // Only values strictly below the threshold move; equal values stay in the first
                // group.
                if (s.getValue() < threshold) {
                    secondGroup.addItem(s);
                }
                else {
                    firstGroup.addItem(s);
                }

            }
        }
        finally
        {
            if (TypeChecks.isInstanceOf(tempVar, IDisposable.class)) ((IDisposable) tempVar)
                    .dispose();
        }
    }

    protected PieLayoutBase(ChartSeries2 series) {
        firstGroup = new List<>();
        secondGroup = new List<>();
        this.series = series;
        int type = series.getChartSeries().getPieSplitBy();
        // Any split type other than 1 to 4 falls back to splitting off the last third.
        switch (type) {
            case 1:
                partitionByCustomPoints(series.getPoints(),
                        series.getChartSeries().getParentSeriesGroup().getPieSplitCustomPoints());
                break;
            case 2:
                partitionByPercent(series.getPoints(), series.getChartSeries().getPieSplitPosition());
                break;
            case 3:
                partitionByCount(series.getPoints(), TypeChecks.convertToInt(
                        series.getChartSeries().getPieSplitPosition(), 14));
                break;
            case 4:
                partitionByValue(series.getPoints(), series.getChartSeries().getPieSplitPosition());
                break;
            default:
                partitionByThird(series.getPoints());
                break;
        }
        // The second group is represented in the first by one point holding its sum.
        firstGroup.insertItem(0, createPoint(series, DataPointMath.sum(secondGroup)));
        // The insert must follow partitioning so the new point is not partitioned itself; since
        // each partition places every point in exactly one group, this total equals the sum of all
        // original points.
        total = DataPointMath.sum(firstGroup);
        // axis is half the aggregate's angular width, so the angles bound an arc centred on 90
        // degrees: 25 of 100 gives axis 45, start 45 and end 135, and a share of 0.75 gives axis
        // 135, start -45 wrapped to 315, and end 225.
        double axis = (firstGroup.size() == 1) ? 0 : (firstGroup.get_Item(0).getValue() / total) *
                180;
        startAngle = 90 - axis;
        if (startAngle < 0) {
            startAngle = startAngle + 360;
        }
        endAngle = (axis + 90) % 360;
    }

    /**
     * Returns the second group's points in partition order.
     */
    protected final DataPoint[] getSortedDescendants() {
        return secondGroup.toArray(new DataPoint[0]);
    }

    /**
     * Returns the start angle computed in the constructor.
     */
    protected final double getAxis() {
        return startAngle;
    }

    /**
     * Returns the end angle computed in the constructor.
     */
    protected final double isHorizontal() {
        return endAngle;
    }

    // Stores the arc points with the smallest and largest x.
    protected final void findExtremes(PieSlice pieSlice, PointF2[] min, PointF2[] max) {
        // Both outputs are reset first, so they stay empty when the arc yields no points; strict
        // comparisons keep the first point found on ties.
        PointF2 location = PointF2.EMPTY.copy();
        location.copyTo(max[0]);
        location.copyTo(min[0]);
        PointF2[] points = pieSlice.buildArcSteps(1, 1, 5).getPoints();

        float minX = Float.MAX_VALUE;
        float maxX = - Float.MAX_VALUE;
        for (PointF2 point : points) {
            if (point.getX() < minX) {
                minX = point.getX();
                point.copyTo(min[0]);
            }
            if (point.getX() > maxX) {
                maxX = point.getX();
                point.copyTo(max[0]);
            }
        }
    }

    protected final double getTotal() {
        return total;
    }

    protected final ChartSeries2 getSeries() {
        return series;
    }

    protected final DataPoint[] getFirstGroup() {
        return firstGroup.toArray(new DataPoint[0]);
    }
}
