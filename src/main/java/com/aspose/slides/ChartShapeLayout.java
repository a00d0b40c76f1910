/*
 * Builds the projected 3D geometry and data-label anchors for the bars of every series in a
 * ShapeContext. Each layout method turns axis min and max, front-wall width, offset and gap width
 * into a position across the bar slot and a signed length along the value direction. It then hands
 * each data point to buildBarShape, which picks buildBarFaces for box faces or buildPieSlices for
 * elliptical cross-sections from the series' 3D bar shape code. Stacking layouts first gather a
 * slot's segments through insertSegmentSorted, so shapes are built in order of their far end.
 * Label anchors are collected during layout and placed by applyLabelLayout after every bar exists.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.KeyValuePair;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.drawing.MeasureResult;
import com.aspose.slides.internal.drawing.PointF2;
import com.aspose.slides.internal.drawing.RectangleF;
import com.aspose.slides.internal.drawing2d.GraphicsPath;
import com.aspose.slides.internal.operators.TypeChecks;
import com.aspose.slides.ms.System.AngleConverter;
import com.aspose.slides.ms.System.Array;
import com.aspose.slides.ms.System.IDisposable;

import java.util.Iterator;

class ChartShapeLayout {
    /**
     * Returns a label anchor for a bar of signed length span starting at startPos. Its x is taken
     * from the far-end point that buildBarQuad projects. Its y comes from a reference point at
     * unit span, pulled back by half of labelWidth plus the depth foreshortened by the X rotation.
     * Callers pass the bar size as labelWidth and the wall depth as radius.
     */
    private static PointF2 buildRadialSpoke(ShapeContext context, float x, float labelWidth, float radius,
                                            float startPos, float span) {
        PointF2 startPoint = new PointF2();

        float endPos = span + startPos;
        float center = context.getFrontWall().getCenter();

        // The far end sets both the span passed to buildBarQuad (twice its distance from the wall
        // centre) and the corner selector: 0 or 3 at or below the centre, 1 or 2 above it, taking
        // the first of each pair when the bar runs backwards (startPos > endPos). Example: centre
        // 100, startPos 80 and span 30 give endPos 110, a span argument of 20 and selector 2.
        PointF2 quadMax = (endPos <= center)
                ? BarGeometryBuilder.buildBarQuad(context, x, (center - endPos) * 2.0f, radius, (startPos > endPos) ? 0 : 3)
                : BarGeometryBuilder.buildBarQuad(context, x, (endPos - center) * 2.0f, radius, (startPos > endPos) ? 1 : 2);
        // The projected point is written into startPoint; only its x coordinate reaches the
        // result.
        quadMax.set(startPoint);

        // Selector 0 with a unit span gives the reference y; the point is copied before use, as
        // with every projected point in this class.
        PointF2 baseQuad = BarGeometryBuilder.buildBarQuad(context, x, 1.0f, radius, 0).copy();
        // Rotation degrees become radians for the cosine, so the depth term shrinks as the view
        // tilts: rotation 0 keeps the full radius, 60 keeps half of it.
        float radialOffset = radius * (float) AngleConverter.cosine(context.getClampedRotationX() * 3.14159265358979323846 / 180.0);

        // Example: labelWidth 20, radius 10 and rotation 0 give an anchor y that is 15 less than
        // the reference y.
        return new PointF2(startPoint.getX(), baseQuad.getY() - (labelWidth + radialOffset) / 2.0f);
    }

    /**
     * Lays out one shared slot per category and stacks every series' segment inside it, using
     * bounds from AxisMath.computeValueBounds, then builds the shapes and places all labels.
     * origin is only passed on to the date-axis variant. Each series needs at least categoryCount
     * data points, because every category index is looked up directly.
     */
    static void layoutClusteredBars(double origin, int categoryCount, ShapeContext context) {
        List<ChartSeries2> series = context.getAllSeries();

        ChartContext categoryContext = context.getPrimaryCategoryAxis();
        ChartContext valueContext = context.getPrimaryValueAxis();

        // originPos is where the zero value falls along the wall. Without reversal it is barWidth
        // + offset minus the max's share of the axis span: min -50, max 150, offset 200 and
        // barWidth 10 give 10 + 200 - 0.75 * 200 = 60, a quarter of the way in. The reversed
        // branch instead scales logScale of that same share.
        float originPos = (valueContext.getAxis().isPlotOrderReversed())
                ? context.getFrontWall().getBarWidth() + (float) AngleConverter.logScale(
                        valueContext.getMaxValue2() / (float) (valueContext.getMaxValue2() - valueContext.getMinValue()))
                * context.getFrontWall().getOffset()
                : context.getFrontWall().getBarWidth() + context.getFrontWall().getOffset()
                - (float) valueContext.getMaxValue2() / (float) (valueContext.getMaxValue2() - valueContext.getMinValue())
                * context.getFrontWall().getOffset();
        // A date category axis (type 1) hands off to layoutDateStackedBars with originPos as its
        // baseline, and nothing below runs.
        if (context.getPrimaryCategoryAxis().getAxis().getCategoryAxisType() == 1) {
            layoutDateStackedBars(originPos, origin, context);
            return;
        }

        List<IndexRange> labels = new List<IndexRange>();

        // Each category owns an equal slice of the wall width; 4 categories on a width of 200 give
        // slots of 50.
        float slotWidth = context.getFrontWall().getWidth() / categoryCount;
        // One bar per slot, since the series stack instead of standing side by side.
        float barSize = context.getFrontWall().computeBarSize(true, categoryCount, 1);
        float depth = context.getFrontWall().computeDepth();

        // Gap width is read from the first series' group only and treated as a percentage of the
        // bar size. A gap of 150 with bar size 20 gives 30, and half of that is left before the
        // bar. At least one series must exist in the chart data.
        float gapOffset = TypeChecks.toFloat(context.getChart().getChartData()
                .getSeries().get_Item(0).getParentSeriesGroup().getGapWidth(), 8) * barSize / 100.0f;

        // A fresh segment list per category keeps stacking and build order local to that slot.
        for (int categoryIndex = 0; categoryIndex < categoryCount; categoryIndex++) {
            List<BarSegment> segments = new List<BarSegment>();

            for (int seriesIndex = 0; seriesIndex < series.size(); seriesIndex++) {
                ChartSeries2 seriesItem = series.get_Item(seriesIndex);
                int seriesId = seriesItem.getIndex();

                // Slots are laid out by subtracting from the wall position: position 400, slot 50
                // and gap offset 30 put category 2 at 400 - (100 + 15) = 285.
                float barPos = context.getFrontWall().getPosition()
                        - (categoryIndex * slotWidth + gapOffset / 2.0f);

                List<DataPoint> points = seriesItem.getDataPoints();

                // With a reversed category axis the slots are filled from the last point: 4
                // categories map index 0 to point 3.
                int pointIdx = (categoryContext.getAxis().isPlotOrderReversed())
                        ? categoryCount - 1 - categoryIndex : categoryIndex;
                DataPoint point = points.get_Item(pointIdx);
                // A null or empty point gets neither a shape nor a label, and the remaining series
                // still stack in the slot.
                if (point == null || point.isEmpty()) continue;

                // Single-element arrays act as out parameters. computeValueBounds receives the
                // point value and a zero base, its results are read back from the arrays, and a
                // false return skips the point.
                double[] values = new double[]{point.getValue()};
                double[] bases = new double[]{0.0};

                boolean hasRange = AxisMath.computeValueBounds(values, bases, series, seriesIndex,
                        pointIdx, valueContext.getMaxValue2(), valueContext.getMinValue());
                double value = values[0];
                double base = bases[0];
                if (!hasRange) continue;

                // Both ends are converted from axis units to wall length by dividing by the axis
                // span and multiplying by the wall offset; with span 200 and offset 400, a value
                // of 50 becomes 100.
                float startLen = (float) value
                        / (float) (valueContext.getMaxValue2() - valueContext.getMinValue())
                        * context.getFrontWall().getOffset();
                float endLen = (float) base
                        / (float) (valueContext.getMaxValue2() - valueContext.getMinValue())
                        * context.getFrontWall().getOffset();
                boolean reversed = valueContext.getAxis().isPlotOrderReversed();

                // The segment starts at barEnd and runs startLen, so its other end lands endLen
                // away from originPos. That end lies on the side set by the axis direction, which
                // is why the reversed branch both subtracts len and negates startLen.
                float len = endLen - startLen;
                float barEnd;
                if (reversed) {
                    barEnd = originPos - len;
                    startLen = -startLen;
                } else {
                    barEnd = len + originPos;
                    // keep the bar from starting before the plot edge
                    if (barEnd < context.getFrontWall().getBarWidth()) {
                        // The shortfall is taken out of the height too, so the segment's other end
                        // stays put: barWidth 10 and barEnd 4 cut startLen by 6 and move barEnd to
                        // 10.
                        startLen -= context.getFrontWall().getBarWidth() - barEnd;
                        barEnd = context.getFrontWall().getBarWidth();
                    }
                }

                // BarSegment receives barEnd as y, startLen as height and the stacked base as
                // value, which buildBarShape later uses in its tapering ratios.
                insertSegmentSorted(value, new BarSegment(point, barPos, barEnd, startLen, base),
                        segments, valueContext);
                // The label anchor sits at the segment's midpoint (see computeLabelPoint).
                PointF2 anchor = computeLabelPoint(context, barPos, barSize, depth,
                        barEnd, startLen).copy();
                // IndexRange serves as a label record: start holds the series index, end the point
                // index and items the anchor, and applyLabelLayout reads them back that way.
                labels.addItem(new IndexRange(seriesId, pointIdx, anchor.copy()));
            }

            // Shapes are built only after the whole slot is collected, so they come out in the
            // order insertSegmentSorted left them.
            for (int segIdx = 0; segIdx < segments.size(); segIdx++) {
                BarSegment segment = segments.get_Item(segIdx);
                buildBarShape(segment.getPoint(), segment.getX(), barSize, depth,
                        segment.getY(), segment.getHeight(), segment.getValue(), context);
            }

            segments.clear();
        }

        // Labels are placed after every bar is built, in the order they were collected.
        applyLabelLayout(labels, context);
    }

    /**
     * Inserts segment so the list stays ordered by ascending far end (y + height). It scans for
     * the first entry with a larger far end and inserts before it, or appends when none is larger;
     * an empty list simply receives the segment. Example: far ends [10, 30] and a new 20 give [10,
     * 20, 30].
     */
    private static void insertSegmentSorted(double value, BarSegment segment,
                                            List<BarSegment> segments, ChartContext valueContext) {
        float segTop = segment.getY() + segment.getHeight();

        if (segments.size() != 0) {
            for (int index = 0; index < segments.size(); index++) {
                BarSegment other = segments.get_Item(index);
                float otherTop = other.getY() + other.getHeight();

                // A smaller far end on the existing entry moves the scan on, appending once the
                // last entry has been passed.
                if (!(segTop < otherTop)) {
                    if (segTop != otherTop) {
                        if (index == segments.size() - 1) {
                            segments.addItem(segment);
                            return;
                        }
                        continue;
                    }
                    // equal tops: the value sign decides whether the segment goes after the other one
                    if (valueContext.getAxis().isPlotOrderReversed()
                            ? !(value > 0.0) : !(value < 0.0)) {
                        // Stepping past the equal entry puts the new segment after it when value
                        // is non-negative (non-positive on a reversed axis), and a NaN value also
                        // lands after it; otherwise it goes before. Only one equal entry is
                        // stepped over.
                        index++;
                    }
                }
                segments.insertItem(index, segment);
                return;
            }
            return;
        }

        segments.addItem(segment);
    }

    /**
     * Places each series' bar side by side within its category slot, measured from baseline by the
     * clamped value minus origin, with no stacking. A category axis of type 1 goes to
     * layoutDateAxisBars instead.
     */
    static void layoutOffsetBars(float baseline, double origin, int categoryCount,
                                 ShapeContext context) {
        List<ChartSeries2> series = context.getAllSeries();
        int seriesCount = series.size();

        ChartContext categoryContext = context.getPrimaryCategoryAxis();
        ChartContext valueContext = context.getPrimaryValueAxis();

        if (context.getPrimaryCategoryAxis().getAxis().getCategoryAxisType() == 1) {
            layoutDateAxisBars(baseline, origin, context);
            return;
        }

        List<IndexRange> labels = new List<IndexRange>();

        float slotWidth = context.getFrontWall().getWidth() / categoryCount;
        // The slot is split among all series, so the bar size depends on seriesCount.
        float barSize = context.getFrontWall().computeBarSize(true, categoryCount, seriesCount);
        float depth = context.getFrontWall().computeDepth();

        float gapOffset = TypeChecks.toFloat(context.getChart().getChartData()
                .getSeries().get_Item(0).getParentSeriesGroup().getGapWidth(), 8) * barSize / 100.0f;

        // With a reversed category axis, the series list is reversed in place so the series order
        // inside each slot flips too. It is reversed again after the loop to restore its order.
        if (categoryContext.getAxis().isPlotOrderReversed()) {
            series.reverse();
        }

        for (int categoryIndex = 0; categoryIndex < categoryCount; categoryIndex++) {

            for (int seriesIndex = 0; seriesIndex < series.size(); seriesIndex++) {
                ChartSeries2 seriesItem = series.get_Item(seriesIndex);
                // seriesId comes from the series itself, so labels carry the series' own index
                // whatever the list order.
                int seriesId = seriesItem.getIndex();

                // Each series shifts one bar size further: position 400, slot 60, gap offset 20
                // and bar size 20 put category 1, series 2 at 400 - (60 + 10 + 40) = 290.
                float barPos = context.getFrontWall().getPosition()
                        - (categoryIndex * slotWidth + gapOffset / 2.0f + seriesIndex * barSize);

                List<DataPoint> points = seriesItem.getDataPoints();

                int pointIdx = (categoryContext.getAxis().isPlotOrderReversed())
                        ? categoryCount - 1 - categoryIndex : categoryIndex;
                DataPoint point = points.get_Item(pointIdx);
                if (point == null || point.isEmpty()) continue;

                // The bar length is the clamped value minus origin, scaled to the wall: origin 0,
                // value 75, span 150 and offset 300 give 150, negated to -150 on a reversed value
                // axis.
                float len = (float) (valueContext.clampValue(point.getValue()) - origin)
                        / (float) (valueContext.getMaxValue2() - valueContext.getMinValue())
                        * context.getFrontWall().getOffset();

                if (valueContext.getAxis().isPlotOrderReversed()) {
                    len = -len;
                }

                // No stacking base exists here, so NaN is passed as the value; buildBarShape only
                // reads it in its stacked and percent branches.
                buildBarShape(point, barPos, barSize, depth, baseline, len, Double.NaN, context);
                // The label anchor comes from buildRadialSpoke, with the bar size and wall depth
                // in its label width and radius slots.
                PointF2 anchor = buildRadialSpoke(context, barPos, barSize, depth,
                        baseline, len).copy();
                labels.addItem(new IndexRange(seriesId, pointIdx, anchor.copy()));
            }
        }

        if (categoryContext.getAxis().isPlotOrderReversed()) {
            series.reverse();
        }

        applyLabelLayout(labels, context);
    }

    /**
     * Date-axis form of layoutOffsetBars. Slots correspond to base-unit steps between the axis min
     * and max instead of categories, and each data point is placed at its own unit offset from the
     * min.
     */
    private static void layoutDateAxisBars(float baseline, double origin, ShapeContext context) {
        List<ChartSeries2> series = context.getAllSeries();

        SeriesBarLayout layout = context.getFrontWall();
        int seriesCount = series.size();

        ChartContext categoryContext = context.getPrimaryCategoryAxis();
        ChartContext valueContext = context.getPrimaryValueAxis();

        List<IndexRange> labels = new List<IndexRange>();

        // The axis bounds are converted to integers and counted in base units, inclusive of both
        // ends: a count of 6 steps gives 7 unit slots across the wall width.
        int maxUnit = TypeChecks.toInt(categoryContext.getMaxValue2(), 14);
        int minUnit = TypeChecks.toInt(categoryContext.getMinValue(), 14);
        int baseUnitScale = categoryContext.getAxis().getBaseUnitScale();
        int unitCount = AxisMeasurer.countUnits(baseUnitScale, maxUnit, minUnit, false) + 1;
        float unitWidth = layout.getWidth() / unitCount;

        // Bar size divides each unit slot among all series.
        float barSize = context.getFrontWall().computeBarSize(true, unitCount, seriesCount);
        float depth = context.getFrontWall().computeDepth();

        float gapOffset = TypeChecks.toFloat(context.getChart().getChartData()
                .getSeries().get_Item(0).getParentSeriesGroup().getGapWidth(), 8) * barSize / 100.0f;

        // There is one tick value per category item, and a tick's list index doubles as the data
        // point index.
        List<Integer> unitValues = AxisScaleCalculator.toTickValues(context.getCategoryItems(), false);
        int unitValueCount = unitValues.size();

        for (int unitIndex = 0; unitIndex < unitValueCount; unitIndex++) {
            // The slot position is the number of base units between this tick (scaled) and the
            // axis min, times the unit width, plus half the gap offset.
            float unitPos = AxisMeasurer.countUnits(baseUnitScale, AxisMeasurer.toScaledValue(
                    baseUnitScale, unitValues.get_Item(unitIndex).intValue(), false),
                    TypeChecks.toInt(categoryContext.getMinValue(), 14), false) * unitWidth
                    + gapOffset / 2.0f;

            // Starting one bar size ahead lets the decrement below put series 0 exactly at
            // position - unitPos: position 500, unitPos 110 and bar size 20 give 390 for series 0
            // and 370 for series 1.
            float barY = context.getFrontWall().getPosition() - unitPos + barSize;

            for (int seriesIndex = 0; seriesIndex < series.size(); seriesIndex++) {
                ChartSeries2 seriesItem = series.get_Item(seriesIndex);
                int seriesId = seriesItem.getIndex();

                // The decrement comes before the empty-point check, so a skipped point still keeps
                // its place in the slot.
                barY -= barSize;

                List<DataPoint> points = seriesItem.getDataPoints();

                // A reversed category axis reads points from the end of the tick list.
                int pointIdx = (categoryContext.getAxis().isPlotOrderReversed())
                        ? unitValueCount - 1 - unitIndex : unitIndex;
                DataPoint point = points.get_Item(pointIdx);
                if (point == null || point.isEmpty()) continue;

                float len = (float) (valueContext.clampValue(point.getValue()) - origin)
                        / (float) (valueContext.getMaxValue2() - valueContext.getMinValue())
                        * context.getFrontWall().getOffset();

                if (valueContext.getAxis().isPlotOrderReversed()) {
                    len = -len;
                }

                buildBarShape(point, barY, barSize, depth, baseline, len, Double.NaN, context);
                PointF2 anchor = buildRadialSpoke(context, barY, barSize, depth,
                        baseline, len).copy();
                labels.addItem(new IndexRange(seriesId, pointIdx, anchor.copy()));
            }
        }

        applyLabelLayout(labels, context);
    }

    /**
     * Scans every dictionary value and writes the point with the largest Y into maxPoints[0] and
     * the smallest into minPoints[0], with their keys in the index arrays. Both start as the empty
     * point with index 0, so the first entry always wins the first comparison, and ties keep the
     * earlier entry. An empty dictionary leaves that start state in place.
     */
    private static void findExtremePoints(Dictionary<Integer, PointF2> dictionary,
                                          PointF2[] maxPoints, PointF2[] minPoints,
                                          int[] maxIndex, int[] minIndex) {
        PointF2.empty.set(maxPoints[0]);
        PointF2.empty.set(minPoints[0]);
        maxIndex[0] = 0;
        minIndex[0] = 0;

        Iterator iterator = dictionary.iterator();
        try {
            while (iterator.hasNext()) {
                KeyValuePair pair = (KeyValuePair) iterator.next();

                if (PointF2.isEqual(maxPoints[0], PointF2.empty)
                        || ((PointF2) pair.getValue()).getY() > maxPoints[0].getY()) {
                    ((PointF2) pair.getValue()).set(maxPoints[0]);
                    maxIndex[0] = (Integer) pair.getKey();
                }
                if (PointF2.isEqual(minPoints[0], PointF2.empty)
                        || ((PointF2) pair.getValue()).getY() < minPoints[0].getY()) {
                    ((PointF2) pair.getValue()).set(minPoints[0]);
                    minIndex[0] = (Integer) pair.getKey();
                }
            }
        } finally {
            // The iterator is disposed when it supports IDisposable, even if the scan throws.
            if (TypeChecks.isInstanceOf(iterator, IDisposable.class))
                ((IDisposable) iterator).dispose();
        }
    }

    /**
     * Places a label for each collected record. DataLabelLayoutHelper.computeLabelLocation
     * measures the label for its series and point, and layoutAndDrawLabel draws it in a rectangle
     * of that size whose corner is the stored anchor, normalized before use.
     */
    private static void applyLabelLayout(List<IndexRange> labels, ShapeContext context) {
        List<ChartSeries2> series = context.getAllSeries();

        for (int i = 0; i < labels.size(); i++) {
            IndexRange label = labels.get_Item(i);

            int seriesIndex = label.getStart();
            int pointIndex = label.getEnd();
            PointF2 anchor = label.getItems().copy();

            // The wall offset is converted to an int before being passed, and only the size of the
            // result is used.
            MeasureResult measure = DataLabelLayoutHelper.computeLabelLocation(
                    series, seriesIndex, pointIndex,
                    TypeChecks.toInt(context.getFrontWall().getOffset(), 13),
                    context, context.getPrimaryCategoryAxis()).getSize();

            DataLabelLayoutHelper.layoutAndDrawLabel(series, seriesIndex, pointIndex,
                    new RectangleF(anchor.getX(), anchor.getY(),
                            measure.getWidth(), measure.getHeight()).normalize(),
                    context, context.getPrimaryCategoryAxis());
        }
    }

    /**
     * Chooses the 3D form for one point from its series' bar shape code. Codes 1, 2 and 3 go to
     * buildPieSlices with a back and front ratio, codes 0, 4 and 5 go to buildBarFaces with a top
     * and side ratio, and any other code builds nothing. For stacked or percent series, a ratio is
     * (sum - cumulative) / sum, using the positive or negative total by the point's sign.
     */
    private static void buildBarShape(DataPoint point, float centerX, float width, float depth,
                                      float baseY, float height, double value, ShapeContext context) {
        ChartSeries2 series = point.getSeries();

        float topRatio;
        float sideRatio;

        switch (series.getChartType().getBar3DShape()) {
            case 1: {
                float frontRatio;
                float backRatio;

                // Shape 1 narrows toward the stack total: with positive sum 100, value 60 and
                // point value 25, back = (100 - 60) / 100 = 0.4 and front = (100 - 35) / 100 =
                // 0.65. A zero total yields 1 for both ratios.
                if (ChartTypeCharacterizer.isStackedType(series.getChartType().getType())
                        || ChartTypeCharacterizer.isPercentType(series.getChartType().getType())) {
                    double[] sums = new double[]{0.0};
                    double[] negSums = new double[]{0.0};
                    BarGeometryBuilder.sumPositiveNegative(series.getSeriesGroup().getSeries(),
                            point.getPointIndex(), sums, negSums);
                    double sumPos = sums[0];
                    double sumNeg = negSums[0];

                    // A point value of exactly zero falls into the negative-total branch.
                    if (point.getValue() > 0.0) {
                        backRatio = (sumPos == 0.0) ? (float) 1.0
                                : (float) ((sumPos - value) / sumPos);
                        frontRatio = (sumPos == 0.0) ? (float) 1.0
                                : (float) ((sumPos - (value - point.getValue())) / sumPos);
                    } else {
                        backRatio = (sumNeg == 0.0) ? (float) 1.0
                                : (float) ((sumNeg - value) / sumNeg);
                        frontRatio = (sumNeg == 0.0) ? (float) 1.0
                                : (float) ((sumNeg - (value - point.getValue())) / sumNeg);
                    }
                } else {
                    // Outside stacking, the cross-section goes from full size at the bar's start
                    // to zero at its far end.
                    backRatio = (float) 0.0;
                    frontRatio = (float) 1.0;
                }

                buildPieSlices(point, context, centerX, width, depth, baseY, height,
                        backRatio, frontRatio);
                return;
            }
            case 2: {
                float frontRatio;
                float backRatio;

                // Shape 2 uses maxStackTotals for stacked series and sumPositiveNegative for
                // percent series, so its stacked totals come from a different helper than in
                // shapes 1 and 4; the ratio formula is the same.
                if (ChartTypeCharacterizer.isStackedType(series.getChartType().getType())) {
                    double[] sums = new double[]{0.0};
                    double[] negSums = new double[]{0.0};
                    BarGeometryBuilder.maxStackTotals(series.getSeriesGroup().getSeries(),
                            point.getPointIndex(), sums, negSums, context);
                    double sumPos = sums[0];
                    double sumNeg = negSums[0];

                    if (point.getValue() > 0.0) {
                        backRatio = (sumPos == 0.0) ? (float) 1.0
                                : (float) ((sumPos - value) / sumPos);
                        frontRatio = (sumPos == 0.0) ? (float) 1.0
                                : (float) ((sumPos - (value - point.getValue())) / sumPos);
                    } else {
                        backRatio = (sumNeg == 0.0) ? (float) 1.0
                                : (float) ((sumNeg - value) / sumNeg);
                        frontRatio = (sumNeg == 0.0) ? (float) 1.0
                                : (float) ((sumNeg - (value - point.getValue())) / sumNeg);
                    }
                } else if (ChartTypeCharacterizer.isPercentType(series.getChartType().getType())) {
                    double[] sums = new double[]{0.0};
                    double[] negSums = new double[]{0.0};
                    BarGeometryBuilder.sumPositiveNegative(series.getSeriesGroup().getSeries(),
                            point.getPointIndex(), sums, negSums);
                    double sumPos = sums[0];
                    double sumNeg = negSums[0];

                    if (point.getValue() > 0.0) {
                        backRatio = (sumPos == 0.0) ? (float) 1.0
                                : (float) ((sumPos - value) / sumPos);
                        frontRatio = (sumPos == 0.0) ? (float) 1.0
                                : (float) ((sumPos - (value - point.getValue())) / sumPos);
                    } else {
                        backRatio = (sumNeg == 0.0) ? (float) 1.0
                                : (float) ((sumNeg - value) / sumNeg);
                        frontRatio = (sumNeg == 0.0) ? (float) 1.0
                                : (float) ((sumNeg - (value - point.getValue())) / sumNeg);
                    }
                } else {
                    // Unstacked shape 2 takes its far-end ratio from computeValueFraction and
                    // keeps the start at full size.
                    backRatio = (float) BarGeometryBuilder
                            .computeValueFraction(point, context);
                    frontRatio = (float) 1.0;
                }

                buildPieSlices(point, context, centerX, width, depth, baseY, height,
                        backRatio, frontRatio);
                return;
            }
            // Shape 0 is a plain box with both ends at full width.
            case 0:
                sideRatio = (float) 1.0;
                topRatio = (float) 1.0;
                break;
            // Shape 3 keeps both ellipses at full size regardless of stacking.
            case 3: {
                float frontRatio = (float) 1.0;
                float backRatio = (float) 1.0;

                buildPieSlices(point, context, centerX, width, depth, baseY, height,
                        backRatio, frontRatio);
                return;
            }
            // Shape 4 uses the same tapering as shape 1 but builds box faces. Unstacked, it goes
            // from full width at the start to nothing at the far end.
            case 4: {
                if (ChartTypeCharacterizer.isStackedType(series.getChartType().getType())
                        || ChartTypeCharacterizer.isPercentType(series.getChartType().getType())) {
                    double[] sums = new double[]{0.0};
                    double[] negSums = new double[]{0.0};
                    BarGeometryBuilder.sumPositiveNegative(series.getSeriesGroup().getSeries(),
                            point.getPointIndex(), sums, negSums);
                    double sumPos = sums[0];
                    double sumNeg = negSums[0];

                    if (point.getValue() > 0.0) {
                        topRatio = (sumPos == 0.0) ? (float) 1.0
                                : (float) ((sumPos - value) / sumPos);
                        sideRatio = (sumPos == 0.0) ? (float) 1.0
                                : (float) ((sumPos - (value - point.getValue())) / sumPos);
                    } else {
                        topRatio = (sumNeg == 0.0) ? (float) 1.0
                                : (float) ((sumNeg - value) / sumNeg);
                        sideRatio = (sumNeg == 0.0) ? (float) 1.0
                                : (float) ((sumNeg - (value - point.getValue())) / sumNeg);
                    }
                } else {
                    topRatio = (float) 0.0;
                    sideRatio = (float) 1.0;
                }
                break;
            }
            case 5: {
                float frontRatio;
                float backRatio;

                // Shape 5 computes its ratios like shape 2 and then builds box faces with them.
                if (ChartTypeCharacterizer.isStackedType(series.getChartType().getType())) {
                    double[] sums = new double[]{0.0};
                    double[] negSums = new double[]{0.0};
                    BarGeometryBuilder.maxStackTotals(series.getSeriesGroup().getSeries(),
                            point.getPointIndex(), sums, negSums, context);
                    double sumPos = sums[0];
                    double sumNeg = negSums[0];

                    if (point.getValue() > 0.0) {
                        backRatio = (sumPos == 0.0) ? (float) 1.0
                                : (float) ((sumPos - value) / sumPos);
                        frontRatio = (sumPos == 0.0) ? (float) 1.0
                                : (float) ((sumPos - (value - point.getValue())) / sumPos);
                    } else {
                        backRatio = (sumNeg == 0.0) ? (float) 1.0
                                : (float) ((sumNeg - value) / sumNeg);
                        frontRatio = (sumNeg == 0.0) ? (float) 1.0
                                : (float) ((sumNeg - (value - point.getValue())) / sumNeg);
                    }
                } else if (ChartTypeCharacterizer.isPercentType(series.getChartType().getType())) {
                    double[] sums = new double[]{0.0};
                    double[] negSums = new double[]{0.0};
                    BarGeometryBuilder.sumPositiveNegative(series.getSeriesGroup().getSeries(),
                            point.getPointIndex(), sums, negSums);
                    double sumPos = sums[0];
                    double sumNeg = negSums[0];

                    if (point.getValue() > 0.0) {
                        backRatio = (sumPos == 0.0) ? (float) 1.0
                                : (float) ((sumPos - value) / sumPos);
                        frontRatio = (sumPos == 0.0) ? (float) 1.0
                                : (float) ((sumPos - (value - point.getValue())) / sumPos);
                    } else {
                        backRatio = (sumNeg == 0.0) ? (float) 1.0
                                : (float) ((sumNeg - value) / sumNeg);
                        frontRatio = (sumNeg == 0.0) ? (float) 1.0
                                : (float) ((sumNeg - (value - point.getValue())) / sumNeg);
                    }
                } else {
                    backRatio = (float) BarGeometryBuilder
                            .computeValueFraction(point, context);
                    frontRatio = (float) 1.0;
                }

                // The back ratio sizes the far end and the front ratio the start, matching
                // buildBarFaces' parameter order.
                topRatio = backRatio;
                sideRatio = frontRatio;
                break;
            }
            // Unknown shape codes leave the point without geometry.
            default:
                return;
        }

        buildBarFaces(point, context, centerX, width, depth, baseY, height, topRatio, sideRatio);
    }

    /**
     * Fills eight corner points for a box running from baseY over yStep, with its start end scaled
     * by firstRatio and its far end by secondRatio, then attaches faces to the point. Corners 0,
     * 3, 4 and 7 belong to the start end and 1, 2, 5 and 6 to the far end. The second point of
     * each pair is offset by the scaled width.
     */
    private static void buildBarFaces(DataPoint point, ShapeContext context,
                                      float centerX, float width, float depth,
                                      float baseY, float yStep, float secondRatio, float firstRatio) {
        // pre-filled array of eight corner points
        PointF2[] corners = (PointF2[]) Array.unbox(Array.createInstance(TypeChecks.typeOf(PointF2.class), 8));
        // The wall centre decides which corner selectors buildBarQuad gets for each end.
        float center = context.getFrontWall().getCenter();

        PointF2.empty.copy();

        // Scaling narrows the end around centerX: ratio 0.5 with width 40 gives leftX = centerX -
        // 10, delta 20 and half the depth.
        float leftX = centerX - (1.0f - firstRatio) * width / 2.0f;
        float delta = firstRatio * width;
        float depthDelta = firstRatio * depth;

        float y = baseY;
        // The back-corner index is 3 on the first pass and 1 on the second, so the passes fill 3/7
        // and then 2/6 alongside 0/4 and 1/5.
        int cornerIdx = 3;

        for (int i = 0; i < 2; i++) {
            PointF2 pointA;
            PointF2 pointB;

            // An end at or below the centre uses selectors 0 and 3 with twice its distance from
            // the centre as the span; above it, selectors 1 and 2.
            if (y <= center) {
                float span = (center - y) * 2.0f;
                BarGeometryBuilder.buildBarQuad(context, leftX, span, depthDelta, 0).set(corners[i]);
                // The paired corner shares x and has a y that is delta less.
                corners[i + 4].setX(corners[i].getX());
                corners[i + 4].setY(corners[i].getY() - delta);

                BarGeometryBuilder.buildBarQuad(context, leftX, span, depthDelta, 3)
                        .set(corners[cornerIdx + i]);
                corners[cornerIdx + i + 4].setX(corners[cornerIdx + i].getX());

                pointA = corners[cornerIdx + i + 4];
                pointB = corners[cornerIdx + i];
                pointA.setY(pointB.getY() - delta);
            } else {
                float span = (y - center) * 2.0f;
                BarGeometryBuilder.buildBarQuad(context, leftX, span, depthDelta, 1).set(corners[i]);
                corners[i + 4].setX(corners[i].getX());
                corners[i + 4].setY(corners[i].getY() - delta);

                BarGeometryBuilder.buildBarQuad(context, leftX, span, depthDelta, 2)
                        .set(corners[cornerIdx + i]);
                corners[cornerIdx + i + 4].setX(corners[cornerIdx + i].getX());

                pointA = corners[cornerIdx + i + 4];
                pointB = corners[cornerIdx + i];
                pointA.setY(pointB.getY() - delta);
            }

            // After the start end, the second pass moves to the far end and switches to
            // secondRatio.
            y += yStep;
            leftX = centerX - (1.0f - secondRatio) * width / 2.0f;
            delta = secondRatio * width;
            depthDelta = secondRatio * depth;
            cornerIdx = 1;
        }

        // A bar of non-zero length gets a face through corners 0, 1, 5 and 4, plus a shaded face
        // over the four offset corners 4 to 7 with shade 0.666666687.
        if (yStep != 0.0f) {
            GraphicsPath face = new GraphicsPath();
            face.setPoints(new PointF2[]{corners[0], corners[1], corners[5], corners[4]});
            point.setFace(face);

            GraphicsPath shade = new GraphicsPath();
            shade.setPoints(new PointF2[]{corners[4], corners[5], corners[6], corners[7]});
            point.setShade(shade, 0.666666687f);

            point.addFace(face);
            point.addFace(shade);
        }

        // The remaining face depends on the length's sign. Positive uses the far-end corners 1, 2,
        // 6 and 5 at shade 0.5, negative uses the start-end corners 0, 3, 7 and 4 at shade 0, and
        // zero length uses that same start-end face at shade 0.5.
        if (yStep > 0.0f) {
            GraphicsPath face = new GraphicsPath();
            face.setPoints(new PointF2[]{corners[1], corners[2], corners[6], corners[5]});
            point.setShade(face, 0.5f);
            point.addFace(face);
        } else if (yStep < 0.0f) {
            GraphicsPath face = new GraphicsPath();
            face.setPoints(new PointF2[]{corners[0], corners[3], corners[7], corners[4]});
            point.setShade(face, 0.0f);
            point.addFace(face);
        } else {
            GraphicsPath face = new GraphicsPath();
            face.setPoints(new PointF2[]{corners[0], corners[3], corners[7], corners[4]});
            point.setShade(face, 0.5f);
            point.addFace(face);
        }
    }

    /**
     * Date-axis form of layoutStackedBars. Every series of a unit slot is stacked as a percentage
     * of that slot's total, measured from the baseline passed in, with no clamping at the plot
     * edge.
     */
    private static void layoutPercentBars(float baseline, double origin, ShapeContext context) {
        List<ChartSeries2> series = context.getAllSeries();

        ChartContext categoryContext = context.getPrimaryCategoryAxis();
        ChartContext valueContext = context.getPrimaryValueAxis();

        List<IndexRange> labels = new List<IndexRange>();

        int maxUnit = TypeChecks.toInt(categoryContext.getMaxValue2(), 14);
        int minUnit = TypeChecks.toInt(categoryContext.getMinValue(), 14);
        int baseUnitScale = categoryContext.getAxis().getBaseUnitScale();
        int unitCount = AxisMeasurer.countUnits(baseUnitScale, maxUnit, minUnit, false) + 1;
        float unitWidth = context.getFrontWall().getWidth() / unitCount;

        // One bar per unit slot, because the series stack.
        float barSize = context.getFrontWall().computeBarSize(true, unitCount, 1);
        float depth = context.getFrontWall().computeDepth();

        float gapOffset = TypeChecks.toFloat(context.getChart().getChartData()
                .getSeries().get_Item(0).getParentSeriesGroup().getGapWidth(), 8) * barSize / 100.0f;

        List<Integer> unitValues = AxisScaleCalculator.toTickValues(context.getCategoryItems(), false);
        int size = unitValues.size();

        for (int unitIndex = 0; unitIndex < size; unitIndex++) {
            List<BarSegment> segments = new List<BarSegment>();

            float unitPos = AxisMeasurer.countUnits(baseUnitScale, AxisMeasurer.toScaledValue(
                    baseUnitScale, unitValues.get_Item(unitIndex).intValue(), false),
                    TypeChecks.toInt(categoryContext.getMinValue(), 14), false) * unitWidth
                    + gapOffset / 2.0f;

            // Unlike layoutDateAxisBars, no per-series shift is applied; every segment in the slot
            // shares barY.
            float barY = context.getFrontWall().getPosition() - unitPos;

            for (int seriesIndex = 0; seriesIndex < series.size(); seriesIndex++) {
                ChartSeries2 seriesItem = series.get_Item(seriesIndex);
                int seriesId = seriesItem.getIndex();

                List<DataPoint> points = seriesItem.getDataPoints();

                int pointIdx = (categoryContext.getAxis().isPlotOrderReversed())
                        ? size - 1 - unitIndex : unitIndex;
                DataPoint point = points.get_Item(pointIdx);
                if (point == null || point.isEmpty()) continue;

                // A zero total across the series at this point skips it, so the percentage below
                // is never divided by zero.
                double sumTotal = AxisMath.sumSeriesValues(series, pointIdx);
                if (sumTotal == 0.0) continue;

                double rawValue = point.getValue();
                double[] values = new double[]{rawValue};
                // Both value and base start at the raw value; computePercentBounds returns the
                // adjusted pair and whether the segment is drawn.
                double[] bases = new double[]{rawValue};

                boolean hasRange = AxisMath.computePercentBounds(values, bases, series, seriesIndex,
                        pointIdx, sumTotal, valueContext);
                double value = values[0];
                double base = bases[0];
                if (!hasRange) continue;

                // Values become percentages of the total before scaling to the wall: 30 of 120 is
                // 25, which with axis span 100 and offset 400 becomes 100.
                float startLen = (float) value * 100.0f / (float) sumTotal
                        / (float) (valueContext.getMaxValue2() - valueContext.getMinValue())
                        * context.getFrontWall().getOffset();
                float endLen = (float) base * 100.0f / (float) sumTotal
                        / (float) (valueContext.getMaxValue2() - valueContext.getMinValue())
                        * context.getFrontWall().getOffset();
                boolean reversed = valueContext.getAxis().isPlotOrderReversed();

                // As in the other stacking layouts, the segment starts at barEnd and runs
                // startLen, so its other end lies endLen from the baseline in the axis direction.
                float len = endLen - startLen;
                float barEnd;
                if (reversed) {
                    barEnd = baseline - len;
                    startLen = -startLen;
                } else {
                    barEnd = baseline + len;
                }

                insertSegmentSorted(value, new BarSegment(point, barY, barEnd, startLen, base),
                        segments, valueContext);
                PointF2 anchor = computeLabelPoint(context, barY, barSize, depth,
                        barEnd, startLen).copy();
                labels.addItem(new IndexRange(seriesId, pointIdx, anchor.copy()));
            }

            for (int segIdx = 0; segIdx < segments.size(); segIdx++) {
                BarSegment segment = segments.get_Item(segIdx);
                buildBarShape(segment.getPoint(), segment.getX(), barSize, depth,
                        segment.getY(), segment.getHeight(), segment.getValue(), context);
            }

            segments.clear();
        }

        applyLabelLayout(labels, context);
    }

    /**
     * Returns the label point for a segment that starts at value and runs offset. It projects the
     * segment's midpoint (value 100 and offset -40 give 80), using the bar's left edge as x and
     * twice the midpoint's distance from the wall centre as the span. The selector is 0 at or
     * below the centre and 1 above it.
     */
    private static PointF2 computeLabelPoint(ShapeContext context, float centerX,
                                             float width, float radius, float value, float offset) {
        float mid = value + offset / 2.0f;
        float center = context.getFrontWall().getCenter();
        if (mid <= center) {
            return BarGeometryBuilder.buildBarQuad(context, centerX - width / 2.0f,
                    (center - mid) * 2.0f, radius, 0);
        }
        return BarGeometryBuilder.buildBarQuad(context, centerX - width / 2.0f,
                (mid - center) * 2.0f, radius, 1);
    }

    /**
     * Stacks each category's series in one slot as percentages of the category total from
     * AxisMath.computePercentBounds, then places labels. A category axis of type 1 goes to
     * layoutPercentBars with the computed origin position.
     */
    static void layoutStackedBars(double origin, int categoryCount, ShapeContext context) {
        List<ChartSeries2> series = context.getAllSeries();

        ChartContext categoryContext = context.getPrimaryCategoryAxis();
        ChartContext valueContext = context.getPrimaryValueAxis();

        // Both branches use the bar width as the base, and only the axis end differs: max when the
        // value axis is reversed, min otherwise. Its share of the axis span is passed through
        // logScale and scaled by the offset.
        float baseValue;
        double axisEnd;
        if (valueContext.getAxis().isPlotOrderReversed()) {
            baseValue = context.getFrontWall().getBarWidth();
            axisEnd = valueContext.getMaxValue2();
        } else {
            baseValue = context.getFrontWall().getBarWidth();
            axisEnd = valueContext.getMinValue();
        }
        float originPos = baseValue + (float) AngleConverter.logScale(
                axisEnd / (float) (valueContext.getMaxValue2() - valueContext.getMinValue()))
                * context.getFrontWall().getOffset();
        if (context.getPrimaryCategoryAxis().getAxis().getCategoryAxisType() == 1) {
            layoutPercentBars(originPos, origin, context);
            return;
        }

        List<IndexRange> labels = new List<IndexRange>();

        float slotWidth = context.getFrontWall().getWidth() / categoryCount;
        float barSize = context.getFrontWall().computeBarSize(true, categoryCount, 1);
        float depth = context.getFrontWall().computeDepth();

        float gapOffset = TypeChecks.toFloat(context.getChart().getChartData()
                .getSeries().get_Item(0).getParentSeriesGroup().getGapWidth(), 8) * barSize / 100.0f;

        int categoryIndex;
        for (categoryIndex = 0; categoryIndex < categoryCount; categoryIndex++) {
            List<BarSegment> segments = new List<BarSegment>();

            for (int seriesIndex = 0; seriesIndex < series.size(); seriesIndex++) {
                ChartSeries2 seriesItem = series.get_Item(seriesIndex);
                int seriesId = seriesItem.getIndex();

                float barPos = context.getFrontWall().getPosition()
                        - (categoryIndex * slotWidth + gapOffset / 2.0f);

                List<DataPoint> points = seriesItem.getDataPoints();

                int pointIdx = (categoryContext.getAxis().isPlotOrderReversed())
                        ? categoryCount - 1 - categoryIndex : categoryIndex;
                DataPoint point = points.get_Item(pointIdx);
                if (point == null || point.isEmpty()) continue;

                double sumTotal = AxisMath.sumSeriesValues(series, pointIdx);
                // A category whose series sum to zero produces no segment for this point.
                if (sumTotal == 0.0) continue;

                double rawValue = point.getValue();
                double[] values = new double[]{rawValue};
                double[] bases = new double[]{rawValue};
                boolean hasRange = AxisMath.computePercentBounds(values, bases, series, seriesIndex,
                        pointIdx, sumTotal, valueContext);
                double value = values[0];
                double base = bases[0];
                if (!hasRange) continue;

                float startLen = (float) value * 100.0f / (float) sumTotal
                        / (float) (valueContext.getMaxValue2() - valueContext.getMinValue())
                        * context.getFrontWall().getOffset();
                float endLen = (float) base * 100.0f / (float) sumTotal
                        / (float) (valueContext.getMaxValue2() - valueContext.getMinValue())
                        * context.getFrontWall().getOffset();
                boolean reversed = valueContext.getAxis().isPlotOrderReversed();

                float len = endLen - startLen;
                float barEnd;
                // Negating startLen after len is taken leaves barEnd unaffected; only the height's
                // direction flips.
                if (reversed) {
                    startLen = -startLen;
                    barEnd = originPos - len;
                } else {
                    barEnd = len + originPos;
                }

                insertSegmentSorted(value, new BarSegment(point, barPos, barEnd, startLen, base),
                        segments, valueContext);
                PointF2 anchor = computeLabelPoint(context, barPos, barSize, depth,
                        barEnd, startLen).copy();
                labels.addItem(new IndexRange(seriesId, pointIdx, anchor.copy()));
            }

            for (int segIdx = 0; segIdx < segments.size(); segIdx++) {
                BarSegment segment = segments.get_Item(segIdx);
                buildBarShape(segment.getPoint(), segment.getX(), barSize, depth,
                        segment.getY(), segment.getHeight(), segment.getValue(), context);
            }

            segments.clear();
        }

        applyLabelLayout(labels, context);
    }

    /**
     * Date-axis form of layoutClusteredBars. Series stack within each unit slot using
     * computeValueBounds, measured from the given baseline, and barEnd is not held at the plot
     * edge as in the category form.
     */
    private static void layoutDateStackedBars(float baseline, double origin, ShapeContext context) {
        List<ChartSeries2> series = context.getAllSeries();

        ChartContext categoryContext = context.getPrimaryCategoryAxis();
        ChartContext valueContext = context.getPrimaryValueAxis();

        List<IndexRange> labels = new List<IndexRange>();

        int maxUnit = TypeChecks.toInt(categoryContext.getMaxValue2(), 14);
        int minUnit = TypeChecks.toInt(categoryContext.getMinValue(), 14);
        int baseUnitScale = categoryContext.getAxis().getBaseUnitScale();
        int unitCount = AxisMeasurer.countUnits(baseUnitScale, maxUnit, minUnit, false) + 1;
        float unitWidth = context.getFrontWall().getWidth() / unitCount;

        float barSize = context.getFrontWall().computeBarSize(true, unitCount, 1);
        float depth = context.getFrontWall().computeDepth();

        float gapOffset = TypeChecks.toFloat(context.getChart().getChartData()
                .getSeries().get_Item(0).getParentSeriesGroup().getGapWidth(), 8) * barSize / 100.0f;

        List<Integer> unitValues = AxisScaleCalculator.toTickValues(context.getCategoryItems(), false);
        int size = unitValues.size();

        for (int unitIndex = 0; unitIndex < size; unitIndex++) {
            List<BarSegment> segments = new List<BarSegment>();

            float unitPos = AxisMeasurer.countUnits(baseUnitScale, AxisMeasurer.toScaledValue(
                    baseUnitScale, unitValues.get_Item(unitIndex).intValue(), false),
                    TypeChecks.toInt(categoryContext.getMinValue(), 14), false) * unitWidth
                    + gapOffset / 2.0f;

            float barY = context.getFrontWall().getPosition() - unitPos;

            for (int seriesIndex = 0; seriesIndex < series.size(); seriesIndex++) {
                ChartSeries2 seriesItem = series.get_Item(seriesIndex);
                int seriesId = seriesItem.getIndex();

                List<DataPoint> points = seriesItem.getDataPoints();

                int pointIdx = (categoryContext.getAxis().isPlotOrderReversed())
                        ? size - 1 - unitIndex : unitIndex;
                DataPoint point = points.get_Item(pointIdx);
                if (point == null || point.isEmpty()) continue;

                double[] values = new double[]{point.getValue()};
                double[] bases = new double[]{0.0};
                boolean hasRange = AxisMath.computeValueBounds(values, bases, series, seriesIndex,
                        pointIdx, valueContext.getMaxValue2(), valueContext.getMinValue());
                double value = values[0];
                double base = bases[0];
                if (!hasRange) continue;

                float startLen = (float) value
                        / (float) (valueContext.getMaxValue2() - valueContext.getMinValue())
                        * context.getFrontWall().getOffset();
                float endLen = (float) base
                        / (float) (valueContext.getMaxValue2() - valueContext.getMinValue())
                        * context.getFrontWall().getOffset();
                boolean reversed = valueContext.getAxis().isPlotOrderReversed();

                float len = endLen - startLen;
                float barEnd;
                if (reversed) {
                    barEnd = baseline - len;
                    startLen = -startLen;
                } else {
                    barEnd = baseline + len;
                }

                insertSegmentSorted(value, new BarSegment(point, barY, barEnd, startLen, base),
                        segments, valueContext);
                PointF2 anchor = computeLabelPoint(context, barY, barSize, depth,
                        barEnd, startLen).copy();
                labels.addItem(new IndexRange(seriesId, pointIdx, anchor.copy()));
            }

            for (int segIdx = 0; segIdx < segments.size(); segIdx++) {
                BarSegment segment = segments.get_Item(segIdx);
                buildBarShape(segment.getPoint(), segment.getX(), barSize, depth,
                        segment.getY(), segment.getHeight(), segment.getValue(), context);
            }

            segments.clear();
        }

        applyLabelLayout(labels, context);
    }

    /**
     * Builds the point's geometry as an elliptical solid. An outline of keyed points is made for
     * the ellipse at startPos, sized by outerRatio, and for the one at startPos + span, sized by
     * innerRatio. Their side surface is split into shaded quads over the visible half-turn, and
     * the faces and edges attached depend on the Y rotation and the sign of span.
     */
    private static void buildPieSlices(DataPoint point, ShapeContext context,
                                       float centerX, float width, float radius,
                                       float startPos, float span, float innerRatio, float outerRatio) {
        float center = context.getFrontWall().getCenter();

        // outline points of the front and back ellipses, keyed by angle in degrees
        Dictionary frontPoints = new Dictionary();
        Dictionary backPoints = new Dictionary();

        // Every ellipse is centred horizontally on the bar's left edge.
        float leftX = centerX - width / 2.0f;

        float x1;
        float x2;
        float yA;

        // Each quarter-turn angle a yields four keys, 180 - a, 180 + a, a and 360 - a, so angles 0
        // to 90 cover keys 0 through 360. Keys 0 and 360 are separate entries, and the containsKey
        // guards drop the repeats at a = 0 and a = 90.
        for (int angle = 0; angle <= 90; angle++) {
            double radians = angle * 3.14159265358979323846 / 180.0;

            // The sine part becomes the depth argument of buildBarQuad and the cosine part the
            // horizontal offset, both scaled by the ratio.
            yA = (float) (radius * outerRatio * AngleConverter.sine(radians));
            double xBase = leftX;
            double halfW = width * outerRatio / 2.0f;
            x1 = (float) (xBase - halfW * AngleConverter.cosine(radians));
            x2 = (float) (xBase + halfW * AngleConverter.cosine(radians));

            // Keys 90 to 270 use selector 0 or 1 and the others 3 or 2, depending on whether the
            // ellipse's position is at or below the wall centre.
            if (startPos <= center) {
                float ySpan = (center - startPos) * 2.0f;
                PointF2 pointA;

                int i1 = 180 - angle;
                if (!frontPoints.containsKey(i1)) {
                    frontPoints.addItem(i1,
                            BarGeometryBuilder.buildBarQuad(context, x1, ySpan, yA, 0).copy());
                }
                int i2 = angle + 180;
                if (!frontPoints.containsKey(i2)) {
                    frontPoints.addItem(i2,
                            BarGeometryBuilder.buildBarQuad(context, x2, ySpan, yA, 0).copy());
                }
                if (!frontPoints.containsKey(angle)) {
                    frontPoints.addItem(angle,
                            BarGeometryBuilder.buildBarQuad(context, x1, ySpan, yA, 3).copy());
                }
                int i3 = 360 - angle;
                if (!frontPoints.containsKey(i3)) {
                    pointA = BarGeometryBuilder.buildBarQuad(context, x2, ySpan, yA, 3);
                    frontPoints.addItem(i3, pointA.copy());
                }
            } else {
                float ySpan = (startPos - center) * 2.0f;
                PointF2 pointA;

                int i1 = 180 - angle;
                if (!frontPoints.containsKey(i1)) {
                    frontPoints.addItem(i1,
                            BarGeometryBuilder.buildBarQuad(context, x1, ySpan, yA, 1).copy());
                }
                int i2 = angle + 180;
                if (!frontPoints.containsKey(i2)) {
                    frontPoints.addItem(i2,
                            BarGeometryBuilder.buildBarQuad(context, x2, ySpan, yA, 1).copy());
                }
                if (!frontPoints.containsKey(angle)) {
                    frontPoints.addItem(angle,
                            BarGeometryBuilder.buildBarQuad(context, x1, ySpan, yA, 2).copy());
                }
                int i3 = 360 - angle;
                if (!frontPoints.containsKey(i3)) {
                    pointA = BarGeometryBuilder.buildBarQuad(context, x2, ySpan, yA, 2);
                    frontPoints.addItem(i3, pointA.copy());
                }
            }

            // The second ellipse sits at the far end, startPos + span, and is scaled by
            // innerRatio.
            float outerStart = startPos + span;
            yA = (float) (radius * innerRatio * AngleConverter.sine(radians));
            double outerHalfW = width * innerRatio / 2.0f;
            x1 = (float) (xBase - outerHalfW * AngleConverter.cosine(radians));
            x2 = (float) (xBase + outerHalfW * AngleConverter.cosine(radians));

            if (outerStart <= center) {
                float outerSpan = (center - outerStart) * 2.0f;

                int i1 = 180 - angle;
                if (!backPoints.containsKey(i1)) {
                    backPoints.addItem(i1,
                            BarGeometryBuilder.buildBarQuad(context, x1, outerSpan, yA, 0).copy());
                }
                int i2 = angle + 180;
                if (!backPoints.containsKey(i2)) {
                    backPoints.addItem(i2,
                            BarGeometryBuilder.buildBarQuad(context, x2, outerSpan, yA, 0).copy());
                }
                if (!backPoints.containsKey(angle)) {
                    backPoints.addItem(angle,
                            BarGeometryBuilder.buildBarQuad(context, x1, outerSpan, yA, 3).copy());
                }
                int i3 = 360 - angle;
                if (!backPoints.containsKey(i3)) {
                    backPoints.addItem(i3,
                            BarGeometryBuilder.buildBarQuad(context, x2, outerSpan, yA, 3).copy());
                }
            } else {
                float outerSpan = (outerStart - center) * 2.0f;

                int i1 = 180 - angle;
                if (!backPoints.containsKey(i1)) {
                    backPoints.addItem(i1,
                            BarGeometryBuilder.buildBarQuad(context, x1, outerSpan, yA, 1).copy());
                }
                int i2 = angle + 180;
                if (!backPoints.containsKey(i2)) {
                    backPoints.addItem(i2,
                            BarGeometryBuilder.buildBarQuad(context, x2, outerSpan, yA, 1).copy());
                }
                if (!backPoints.containsKey(angle)) {
                    backPoints.addItem(angle,
                            BarGeometryBuilder.buildBarQuad(context, x1, outerSpan, yA, 2).copy());
                }
                int i3 = 360 - angle;
                if (!backPoints.containsKey(i3)) {
                    backPoints.addItem(i3,
                            BarGeometryBuilder.buildBarQuad(context, x2, outerSpan, yA, 2).copy());
                }
            }
        }

        // findExtremePoints writes into these same objects through the one-element arrays, so
        // afterwards they hold the highest and lowest outline points; the side-surface loop may
        // overwrite them.
        PointF2 frontMaxPoint = new PointF2();
        PointF2 frontMinPoint = new PointF2();
        PointF2[] frontMax = new PointF2[]{frontMaxPoint};
        PointF2[] frontMin = new PointF2[]{frontMinPoint};
        int[] frontMaxIdx = new int[]{0};
        int[] frontMinIdx = new int[]{0};
        findExtremePoints(frontPoints, frontMax, frontMin, frontMaxIdx, frontMinIdx);
        frontMax[0].set(frontMaxPoint);
        frontMin[0].set(frontMinPoint);
        int frontMaxKey = frontMaxIdx[0];
        int frontMinKey = frontMinIdx[0];

        PointF2 backMaxPoint = new PointF2();
        PointF2 backMinPoint = new PointF2();
        PointF2[] backMax = new PointF2[]{backMaxPoint};
        PointF2[] backMin = new PointF2[]{backMinPoint};
        int[] backMaxIdx = new int[]{0};
        int[] backMinIdx = new int[]{0};
        findExtremePoints(backPoints, backMax, backMin, backMaxIdx, backMinIdx);
        backMax[0].set(backMaxPoint);
        backMin[0].set(backMinPoint);
        int backMaxKey = backMaxIdx[0];
        int backMinKey = backMinIdx[0];

        // A zero-length bar has no side surface.
        if (span != 0.0f) {
            int rotX = context.getClampedRotationX();
            int startAngle = 90;
            float span2;

            // walk the visible half of the side surface in slices of varying angular width
            for (float angle = startAngle - rotX; angle <= 270 - rotX; angle = angle + (span2 - 11.75f) + 11.75f) {
                // angle advances by span2 on each pass, and each key is the angle taken modulo 360
                // and converted to int.
                int key = TypeChecks.toInt(angle % 360.0f, 13);
                PointF2 startFront = ((PointF2) frontPoints.get_Item(key)).copy();
                PointF2 startBack = ((PointF2) backPoints.get_Item(key)).copy();
                // The slice starting at 90 - rotX supplies the min points and the slice reaching
                // 270 - rotX the max points; these later become the silhouette edges.
                float zeroAngle = 90 - rotX;
                if (angle == zeroAngle) {
                    frontMinPoint.set(startFront);
                    backMinPoint.set(startBack);
                }

                // offset is measured from 90, not from the loop's starting angle.
                float offset = angle - startAngle;
                // Slices are 11.75 degrees, doubled to 23.5 at a few offsets, and the first slice
                // is cut to rotX modulo 11.75 when that is non-zero. Example: rotX 20 starts at 70
                // with a first slice of 8.25, ending at 78.25.
                span2 = ((offset == 30.0f && rotX <= 30) || offset == 75.0f
                        || (offset == 120.0f && rotX > 30)) ? 23.5f : 11.75f;
                if (angle == zeroAngle && rotX % 11.75f != 0.0f) {
                    span2 = rotX % 11.75f;
                }

                float endAngle = angle + span2;
                int endKey;
                // The last slice is clipped to 270 - rotX, so no quad passes the visible edge.
                if (endAngle > 270 - rotX) {
                    endKey = (270 - rotX) % 360;
                } else {
                    endKey = TypeChecks.toInt(endAngle % 360.0f, 13);
                }

                PointF2 endFront = ((PointF2) frontPoints.get_Item(endKey)).copy();
                PointF2 endBack = ((PointF2) backPoints.get_Item(endKey)).copy();
                if (endAngle >= 270 - rotX) {
                    frontMaxPoint.set(endFront);
                    backMaxPoint.set(endBack);
                }

                GraphicsPath frontPath = new GraphicsPath();
                PointF2[] frontArc = (PointF2[]) Array.unbox(Array.createInstance(
                        TypeChecks.typeOf(PointF2.class), TypeChecks.toInt(span2, 13) + 1));
                int arrIdx = 0;
                for (int keyIdx = TypeChecks.toInt(angle, 13);
                     keyIdx <= TypeChecks.toInt(angle, 13)
                             + TypeChecks.toInt(span2, 13); keyIdx++) {
                    ((PointF2) frontPoints.get_Item(keyIdx % 360)).set(frontArc[arrIdx++]);
                }

                // Each slice becomes a quadrilateral: start to end on the front ellipse, across to
                // the back ellipse, back along it, then closing at the start.
                frontPath.addLine(startFront.copy(), endFront.copy());
                frontPath.addLine(endFront.copy(), endBack.copy());

                PointF2[] backArc = (PointF2[]) Array.unbox(Array.createInstance(
                        TypeChecks.typeOf(PointF2.class), TypeChecks.toInt(span2, 13) + 1));
                arrIdx = 0;
                for (int keyIdx = TypeChecks.toInt(angle, 13)
                        + TypeChecks.toInt(span2, 13); keyIdx >= TypeChecks.toInt(angle, 13); keyIdx--) {
                    ((PointF2) backPoints.get_Item(keyIdx % 360)).set(backArc[arrIdx++]);
                }

                frontPath.addLine(endBack.copy(), startBack.copy());
                frontPath.addLine(startBack.copy(), startFront.copy());

                float shade;
                // Shading rises linearly with offset to a peak of 1 and then falls, peaking at
                // offset 30 for rotX 0 to 30 and at 120 otherwise. Example: rotX 45 and offset 60
                // give 60 / 180 * 0.5 + 0.6666666, about 0.833.
                if (rotX >= 0 && rotX <= 30) {
                    shade = (offset <= 30.0f) ? (offset / 180.0f * 0.5f + 0.9166667f)
                            : (1.0833334f - offset / 180.0f * 0.5f);
                } else {
                    shade = (offset <= 120.0f) ? (offset / 180.0f * 0.5f + 0.6666666f)
                            : (1.3333334f - offset / 180.0f * 0.5f);
                }
                // A shade of exactly 1 is lowered to 1 - 0.011111111, about 0.989.
                if (shade == 1.0f) {
                    shade -= 0.011111111f;
                }
                // Slices are given a shade only; they are not added through addFace.
                point.setShade(frontPath, shade);
            }
        }

        // The arrays get one slot per key, and the loop fills them in key order 0 to 360, which
        // depends on all 361 keys being present.
        PointF2[] frontKeys = (PointF2[]) Array.unbox(Array.createInstance(
                TypeChecks.typeOf(PointF2.class), frontPoints.size()));
        PointF2[] backKeys = (PointF2[]) Array.unbox(Array.createInstance(
                TypeChecks.typeOf(PointF2.class), backPoints.size()));
        for (int angleIdx = 0; angleIdx <= 360; angleIdx++) {
            ((PointF2) frontPoints.get_Item(angleIdx)).set(frontKeys[angleIdx]);
            ((PointF2) backPoints.get_Item(angleIdx)).set(backKeys[angleIdx]);
        }

        GraphicsPath frontFace = new GraphicsPath();
        frontFace.setVertices(frontKeys);
        GraphicsPath backFace = new GraphicsPath();
        backFace.setVertices(backKeys);

        // With a non-zero Y rotation, one end cap is drawn. Positive span adds the far ellipse at
        // shade 0.7 and an arc surface from the front outline. Negative span adds the near ellipse
        // at shade 0 and an arc from the back outline. Zero span adds only the near ellipse at
        // 0.7, and every arc uses the front ellipse's extreme keys.
        if (context.getClampedRotationY() != 0) {
            if (span > 0.0f) {
                point.setShade(backFace, 0.7f);
                point.addFace(backFace);
                BarGeometryBuilder.buildArcSurface(point, frontMaxKey, frontMinKey, frontPoints);
            } else if (span < 0.0f) {
                point.setShade(frontFace, 0.0f);
                point.addFace(frontFace);
                BarGeometryBuilder.buildArcSurface(point, frontMaxKey, frontMinKey, backPoints);
            } else {
                point.setShade(frontFace, 0.7f);
                point.addFace(frontFace);
            }
        } else {
            // Without Y rotation, each ellipse instead gets one edge between its min and max
            // points. When span is zero, these points still hold the extremes from
            // findExtremePoints, since the side loop did not run.
            point.addEdge(new PointF2(frontMinPoint.getX(), frontMinPoint.getY()),
                    new PointF2(frontMaxPoint.getX(), frontMaxPoint.getY()));
            point.addEdge(new PointF2(backMinPoint.getX(), backMinPoint.getY()),
                    new PointF2(backMaxPoint.getX(), backMaxPoint.getY()));
        }

        // A bar with length gets two silhouette edges joining the two ellipses at their min and
        // max points.
        if (span != 0.0f) {
            point.addEdge(new PointF2(frontMinPoint.getX(), frontMinPoint.getY()),
                    new PointF2(backMinPoint.getX(), backMinPoint.getY()));
            point.addEdge(new PointF2(frontMaxPoint.getX(), frontMaxPoint.getY()),
                    new PointF2(backMaxPoint.getX(), backMaxPoint.getY()));
        }
    }

    /**
     * Holds one stacked segment until its slot is built: the point, its slot position x, the start
     * y along the value direction, the signed height, and the stack base that buildBarShape
     * receives as its value.
     */
    private static class BarSegment {
        private DataPoint point;
        private float x;
        private float y;
        private float height;
        private double value;

        public BarSegment(DataPoint point, float x, float y, float height, double value) {
            this.point = point;
            this.x = x;
            this.y = y;
            this.height = height;
            this.value = value;
        }

        public final DataPoint getPoint() {
            return point;
        }

        public final float getY() {
            return y;
        }

        public final float getX() {
            return x;
        }

        public final float getHeight() {
            return height;
        }

        public final double getValue() {
            return value;
        }
    }
}
