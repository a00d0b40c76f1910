/*
 * Computes and draws the 3-D wall frame of a chart: the size and placement of the front wall, the
 * eight corners of the wall box, the floor and wall faces, and the gridlines along each axis.
 * layoutFrontWall fits the front wall into the chart bounds from the rotation angles, depth
 * percent, gap settings and category and series counts, and stores offset, width, depth, bar width
 * and position on the ChartLayout's front wall. layout3DBarPoints then reads those front-wall
 * values back, so on the same ChartLayout it relies on layoutFrontWall having run first. It builds
 * the corner box, draws walls and floor, maps corners into a six-point array for drawGridLines on
 * each axis, and finally marks where the value axis crosses. The instance members only support
 * value-type copying and equality, since the class holds no fields.
 */
package com.aspose.slides;

import com.aspose.slides.internal.drawing.MatrixValues;
import com.aspose.slides.internal.drawing.PointF2;
import com.aspose.slides.internal.drawing2d.GraphicsPath;
import com.aspose.slides.internal.runtime.TypeChecks;
import com.aspose.slides.internal.runtime.ValueType;
import com.aspose.slides.ms.System.MathUtils;
import com.aspose.slides.ms.System.ObjectHelper;
import com.aspose.slides.ms.System.SystemArray;

/**
 * Stateless value type; every layout routine is static and works only on the ChartLayout and axis
 * renderers passed in.
 */
class Chart3DLayoutHelper extends ValueType
{

    /**
     * Nothing to initialise, because the class declares no fields.
     */
    public Chart3DLayoutHelper()
    {
    }

    /**
     * Returns how far the value axis crossing point sits from the start of the scale, in drawing
     * units, rounded to an int. The crossing's distance from the minimum (or from the maximum when
     * plot order is reversed) is taken as a fraction of the scaled range and multiplied by the
     * front wall's offset when is3d is true, otherwise by its width. Example: min 0, max 100,
     * crossAt 25, offset 400, not reversed gives 0.25 * 400 = 100; reversed gives 75 / 100 * 400 =
     * 300. The scaled range max minus min has to be non-zero for a finite result.
     */
    private static int calcDepthShift(boolean is3d, AxisRenderer axisRenderer)
    {
        ChartLayout chartContext = axisRenderer.getChartContext();
        double crossAt = axisRenderer.getScaledCrossAt();
        double scaledMaxScale = axisRenderer.getScaledMaxValue();
        double scaledMinScale = axisRenderer.getScaledMinValue();
        // Measuring from the maximum when reversed keeps the shift on the side where the reversed
        // axis starts.
        double diff = axisRenderer.getAxis().isPlotOrderReversed() ? scaledMaxScale - crossAt : crossAt - scaledMinScale;
        float Front_Width = chartContext.getFrontWall().getWidth();
        // Callers treat a zero result as "no crossing line to draw".
        return TypeChecks.roundValue(diff / (scaledMaxScale - scaledMinScale)
                * (is3d ? chartContext.getFrontWall().getOffset() : Front_Width), 14);
    }

    /**
     * Returns a new PointF2 with the same X and Y, so later setX or setY calls on the result leave
     * p untouched.
     */
    public static PointF2 copyPoint(PointF2 p)
    {
        return new PointF2(p.getX(), p.getY());
    }

    /**
     * Sizes the front wall to fit inside chartBounds and centres it there, writing offset, width,
     * depth, bar width and position on chart's front wall. Pyramid chart types are skipped and
     * their front wall keeps whatever values it already had. The depth-to-width ratio xScale comes
     * from category count, series count, gap width, gap depth and depth percent. The rotation
     * angles then pick which bounding-side formula applies.
     */
    static void layoutFrontWall(MatrixValues chartBounds, boolean isFlatFormat, ChartLayout chart)
    {
        if (isPyramidChartType(chart.getChart().getType()))
            return;

        // Depth percent is stored as a whole percentage, so 100 becomes a scale of 1.0.
        double depthScale = chart.getDepthPercent() / 100.0;
        // gap values are read as unsigned 16-bit numbers
        double baseUnitDepth = (chart.getChart().getChartData().getSeries().get_Item(0).getParentSeriesGroup().getGapDepth() & 0xFFFF)
                / 100.0f;
        // Gap width is read from the first series' group only; the chart must have at least one
        // series or get_Item(0) has nothing to return.
        double baseUnitSize = (chart.getChart().getChartData().getSeries().get_Item(0).getParentSeriesGroup().getGapWidth() & 0xFFFF)
                / 100.0;
        // Starts from the largest category count over all series, which later branches may
        // replace.
        int labelCount = ChartLayout.maxCategoryCount(chart.getAllSeries());
        // Each series normally takes its own depth row; area types put all series into one row, so
        // height becomes 1.
        int height = chart.getAllSeries().size();
        if (isAreaChartType(chart.getChart().getType()))
            height = 1;

        // For a category axis of type 1 the label count is the number of base-unit steps between
        // the rounded min and max, plus one so both ends count; for example 5 steps gives 6
        // labels. Special types ask the axis for its base unit scale instead.
        if (chart.getPrimaryCategoryAxis().getAxis().getCategoryAxisType() == 1)
        {
            if (isSpecialChartType(chart.getChart().getType()))
                labelCount = chart.getPrimaryCategoryAxis().computeBaseUnitScale();
            else
                labelCount = AxisMeasurer.countUnitSteps(
                    chart.getPrimaryCategoryAxis().getAxis().getBaseUnitScale(),
                    TypeChecks.roundValue(chart.getPrimaryCategoryAxis().getMaxValue2(), 14),
                    TypeChecks.roundValue(chart.getPrimaryCategoryAxis().getMinValue(), 14),
                    false) + 1;
        }
        else if (isSpecialChartType(chart.getChart().getType()))
        {
            // Special types on other category axes let the axis renderer adjust the count.
            labelCount = AxisRenderer.adjustLabelCount(chart.getPrimaryCategoryAxis(), labelCount);
        }

        // xScale is the ratio of the wall's across size to its depth. Example for a non-bar type:
        // 4 labels, 2 series, gap width 150 (1.5), gap depth 150 (1.5), depth 100% gives 4 * 3.5 /
        // (1 + 1.5) = 5.6. For a bar type with the same inputs it is 4 / (2 * 1) = 2.
        double xScale;
        if (!isBarChartType(chart.getChart().getType()))
        {
            xScale = labelCount * (height + baseUnitSize) / (depthScale + baseUnitDepth * depthScale);
        }
        else
        {
            xScale = labelCount / (height * depthScale);
        }

        // Degrees are converted to radians before taking the cosine of the X rotation.
        double cosRX = MathUtils.cos(3.1415926535897932384626433832795d * chart.getClampedRotationX() / 180.0);
        // The Y angle is folded into 0..45 within its 90-degree quarter: 60 becomes 30, 100
        // becomes 10, 130 becomes 40.
        int rY90 = chart.getClampedRotationY() % 90;
        if (rY90 >= 45) rY90 = 90 - rY90;
        double sinRY = MathUtils.sin(3.1415926535897932384626433832795d * rY90 / 180.0);
        // rotation around Y is split into 45-degree sectors
        int rYgroup = chart.getClampedRotationY() / 45;
        // Wall height multiplier; it stays 1 unless the single-series case below applies.
        float ValueAxisDisplayUnitFactor = 1;
        // With exactly one series and one of these four type codes, the wall height is cut to 67%
        // of its fitted size.
        if ((chart.getAllSeries().size() == 1) && (chart.getChart().getType() == 6 ||
                chart.getChart().getType() == 14 ||
                chart.getChart().getType() == 10 ||
                chart.getChart().getType() == 18))
        {
            ValueAxisDisplayUnitFactor = 0.67f;
        }

        // Set to 0 up front because the default branch assigns only cMajorSide.
        double cMinorSide = 0;
        double cMajorSide;
        // The sector decides which formula applies. Sectors 0, 3, 4, 7 and 8 use the first formula
        // pair and 1, 2, 5 and 6 use the second. Any other sector leaves both sides 0, which
        // produces a zero-sized wall.
        switch (rYgroup)
        {
            case 0:
            case 3:
            case 4:
            case 7:
            case 8:
                {
                    int x = chartBounds.getWidth();
                    // The flat and non-flat forms swap where height and width enter the two
                    // candidate sides.
                    if (!isFlatFormat)
                    {
                        // Example, non-flat: width 500, height 300, Y rotation 0 (sinRY 0) gives
                        // cMinorSide 500. X rotation 15 (cos about 0.966) with xScale 5.6 gives
                        // cMajorSide = 150000 / (86.25 + 300), about 388.3.
                        cMinorSide = x / (sinRY / xScale + 1.0);
                        cMajorSide = chartBounds.getHeight() * chartBounds.getWidth() /
                                (chartBounds.getWidth() * cosRX / xScale + chartBounds.getHeight());
                        break;
                    }
                    cMinorSide = x * chartBounds.getWidth() /
                            (chartBounds.getHeight() * sinRY / xScale + chartBounds.getWidth());
                    cMajorSide = chartBounds.getWidth() / (cosRX / xScale + 1.0);
                    break;
                }
            case 1:
            case 2:
            case 5:
            case 6:
                // These sectors apply sinRY and cosRX without dividing by xScale in the height
                // term.
                cMinorSide = chartBounds.getWidth() / (1.0 / xScale + sinRY);
                cMajorSide = chartBounds.getHeight() * chartBounds.getWidth() /
                        (chartBounds.getWidth() * cosRX + chartBounds.getHeight());
                break;
            default:
                cMajorSide = 0;
                break;
        }
        // Each candidate side is converted into a height by the bounds' aspect ratio. Continuing
        // the example, 500 * 300 / 500 = 300 and 388.3 * 0.6 is about 233.
        double maxValueYunits = cMinorSide * chartBounds.getHeight() / chartBounds.getWidth();
        double maxValueXunits = cMajorSide * chartBounds.getHeight() / chartBounds.getWidth();
        // The candidate giving the smaller height wins, so the wall fits in both directions; in
        // the example 233 wins, so offset becomes 388.3 and width 233.
        if (maxValueYunits < maxValueXunits)
        {
            chart.getFrontWall().setOffset((float)cMinorSide);
            chart.getFrontWall().setWidth((float)maxValueYunits);
        }
        else
        {
            chart.getFrontWall().setOffset((float)cMajorSide);
            chart.getFrontWall().setWidth((float)maxValueXunits);
        }
        // The single-series factor is applied after the fit, so for example a width of 233 becomes
        // about 156 while the offset is unchanged.
        chart.getFrontWall().setWidth(chart.getFrontWall().getWidth() * ValueAxisDisplayUnitFactor);
        // Depth is the chosen size divided by xScale: the width in flat format, otherwise the
        // offset. In the example 388.3 / 5.6 is about 69.3.
        chart.getFrontWall().setDepth(
                (float)((isFlatFormat ? chart.getFrontWall().getWidth() : chart.getFrontWall().getOffset()) / xScale));

        // center wall along width and height
        chart.getFrontWall().setBarWidth(chartBounds.getX() +
                (chartBounds.getWidth() - chart.getFrontWall().getOffset()) / 2);
        // Position is the bottom edge of a box of height width centred vertically; in the example
        // it is y + 300 - (300 - 233) / 2 = y + 266.5. Bar width is likewise the left edge of a
        // box of width offset centred horizontally, here x + 55.85.
        chart.getFrontWall().setPosition(chartBounds.getY() +
                chartBounds.getHeight() - (chartBounds.getHeight() - chart.getFrontWall().getWidth()) / 2);
    }

    /**
     * Draws the major and then the minor gridlines of one axis across two wall faces. points[0] to
     * points[1] is the axis direction. Each line runs from points[0] to points[2] and then on to
     * points[4], all shifted by the tick's offset along that direction. Only indices 0, 1, 2 and 4
     * are read, so the array needs at least five entries.
     */
    private static void drawGridLines(PointF2[] points, AxisRenderer axis)
    {
        double majorTickValue;
        double majorGridlineWidth;
        double majorGridlineHeight;
        double majorGridlineXOffset;
        double majorGridlineYOffset;
        double tickOffset;
        int baseUnitScale = axis.getAxis().getBaseUnitScale();

        final double scaledMax = axis.getScaledMaxValue();
        final double scaledMin = axis.getScaledMinValue();
        // On a logarithmic axis the unit steps are converted with toLogScale so they match the
        // scaled min and max.
        double majorStep = axis.getAxis().isLogarithmic() ? axis.toLogScale(axis.getMajorUnit()) : axis.getMajorUnit();
        double minorStep = axis.getAxis().isLogarithmic() ? axis.toLogScale(axis.getMinorUnit()) : axis.getMinorUnit();
        // valueScale is the number of axis units spanning points[0] to points[1]. An axis at
        // position 0 with category type 1 counts base-unit steps plus one; any other axis uses max
        // minus min, for example 100 for a 0..100 axis.
        double valueScale =
                (axis.getAxisPosition() == 0 && axis.getAxis().getCategoryAxisType() == 1) ?
                        AxisMeasurer.countUnitSteps(
                                baseUnitScale,
                                TypeChecks.roundValue(scaledMax, 14),
                                TypeChecks.roundValue(scaledMin, 14),
                                false) + 1.0 :
                        (scaledMax - scaledMin);
        // Offset per axis unit in each coordinate; for example a 200-unit span over a scale of 100
        // gives 2 per unit.
        majorGridlineWidth = (points[1].getX() - points[0].getX()) / valueScale;
        majorGridlineHeight = (points[1].getY() - points[0].getY()) / valueScale;
        if (axis.getAxis().getShowMajorGridLines())
        {
            // A non-positive step would never advance the tick value, so the loop only runs for a
            // positive step.
            if (majorStep > 0)
            {
                //starting at scaledMinScale
                if (axis.getAxisPosition() == 0 &&
                        axis.getAxis().getCategoryAxisType() == 1)
                {
                    // On that category axis the first tick is the next step boundary computed by
                    // AxisMeasurer from the rounded min, rather than the min itself.
                    majorTickValue = AxisMeasurer.nextTickValue(
                            axis.getAxis().getBaseUnitScale(),
                            axis.getMajorUnitScale(),
                            TypeChecks.roundValue(majorStep, 14),
                            TypeChecks.roundValue(scaledMin, 14),
                            false);
                }
                else
                    majorTickValue = scaledMin;

                // Working copies whose coordinates are overwritten on every pass; the source
                // corners are only read.
                PointF2 p = copyPoint(points[0].toPoint()).toPoint();
                PointF2 p2 = copyPoint(points[2].toPoint()).toPoint();
                PointF2 p3 = copyPoint(points[4].toPoint()).toPoint();
                // The second clause only repeats majorTickValue <= scaledMax, so the loop ends
                // once the tick passes the maximum.
                while ((majorTickValue <= scaledMax) || (axis.getAxisPosition() == 0 &&
                        axis.getAxis().getCategoryAxisType() == 1 &&
                        (majorTickValue <= scaledMax)))
                {
                    // The tick's distance from the minimum is counted in base-unit steps on that
                    // category axis and as a plain value difference elsewhere; for example tick 20
                    // on a 0..100 axis gives offset 20, which becomes 40 drawing units at 2 per
                    // unit.
                    tickOffset = (axis.getAxisPosition() == 0 &&
                            axis.getAxis().getCategoryAxisType() == 1) ?
                            AxisMeasurer.countUnitSteps(
                                baseUnitScale,
                                TypeChecks.roundValue(majorTickValue, 14),
                                TypeChecks.roundValue(scaledMin, 14),
                                false) :
                            majorTickValue - scaledMin;
                    majorGridlineXOffset = majorGridlineWidth * tickOffset;
                    majorGridlineYOffset = tickOffset * majorGridlineHeight;
                    p.setX(points[0].getX() + (float)majorGridlineXOffset);
                    p.setY(points[0].getY() + (float)majorGridlineYOffset);
                    p2.setX(points[2].getX() + (float)majorGridlineXOffset);
                    p2.setY(points[2].getY() + (float)majorGridlineYOffset);
                    p3.setX(points[4].getX() + (float)majorGridlineXOffset);
                    p3.setY(points[4].getY() + (float)majorGridlineYOffset);
                    // Two segments per tick make one gridline that bends across the two wall faces
                    // meeting at points[2].
                    axis.drawMajorGridLines(p.getX(), p.getY(), p2.getX(), p2.getY());
                    axis.drawMajorGridLines(p2.getX(), p2.getY(), p3.getX(), p3.getY());
                    if (axis.getAxisPosition() == 0 &&
                            axis.getAxis().getCategoryAxisType() == 1)
                    {
                        // The next tick comes from AxisMeasurer on that category axis; on other
                        // axes the step is added.
                        majorTickValue = AxisMeasurer.nextTickValue(
                                axis.getAxis().getBaseUnitScale(),
                                axis.getMajorUnitScale(),
                                TypeChecks.roundValue(majorStep, 14),
                                TypeChecks.roundValue(majorTickValue, 14),
                                false);
                    }
                    else
                        majorTickValue += majorStep;
                }
            }
        }

        if (axis.getAxis().getShowMinorGridLines())
        {
            if (minorStep > 0)
            {
                if (axis.getAxisPosition() == 0 &&
                        axis.getAxis().getCategoryAxisType() == 1)
                {
                    // Minor ticks on that category axis start from the first minor boundary after
                    // the minimum.
                    majorTickValue = AxisMeasurer.nextTickValue(
                            axis.getAxis().getBaseUnitScale(),
                            axis.getMinorUnitScale(),
                            TypeChecks.roundValue(minorStep, 14),
                            TypeChecks.roundValue(scaledMin, 14),
                            false);
                }
                else
                    majorTickValue = scaledMin + minorStep;
                PointF2 p = copyPoint(points[0].toPoint()).toPoint();
                PointF2 p2 = copyPoint(points[2].toPoint()).toPoint();
                PointF2 p3 = copyPoint(points[4].toPoint()).toPoint();
                while (majorTickValue <= scaledMax ||
                        ((axis.getAxisPosition() == 0 &&
                                axis.getAxis().getCategoryAxisType() == 1) && majorTickValue <= scaledMax))
                {
                    // Same offset rule as for major ticks, applied to the minor tick value.
                    tickOffset = (axis.getAxisPosition() == 0 &&
                            axis.getAxis().getCategoryAxisType() == 1) ?
                            AxisMeasurer.countUnitSteps(
                                baseUnitScale,
                                TypeChecks.roundValue(majorTickValue, 14),
                                TypeChecks.roundValue(scaledMin, 14),
                                false) :
                            majorTickValue - scaledMin;
                    majorGridlineXOffset = majorGridlineWidth * tickOffset;
                    majorGridlineYOffset = tickOffset * majorGridlineHeight;
                    p.setX(points[0].getX() + (float)majorGridlineXOffset);
                    p.setY(points[0].getY() + (float)majorGridlineYOffset);
                    p2.setX(points[2].getX() + (float)majorGridlineXOffset);
                    p2.setY(points[2].getY() + (float)majorGridlineYOffset);
                    p3.setX(points[4].getX() + (float)majorGridlineXOffset);
                    p3.setY(points[4].getY() + (float)majorGridlineYOffset);
                    // Minor lines use the same bent two-segment path but are drawn through
                    // drawMinorGridLines.
                    axis.drawMinorGridLines(p.getX(), p.getY(), p2.getX(), p2.getY());
                    axis.drawMinorGridLines(p2.getX(), p2.getY(), p3.getX(), p3.getY());
                    if (axis.getAxisPosition() == 0 &&
                            axis.getAxis().getCategoryAxisType() == 1)
                    {
                        majorTickValue = AxisMeasurer.nextTickValue(
                                axis.getAxis().getBaseUnitScale(),
                                axis.getMinorUnitScale(),
                                TypeChecks.roundValue(minorStep, 14),
                                TypeChecks.roundValue(majorTickValue, 14),
                                false);
                    }
                    else
                        majorTickValue += minorStep;
                }

            }
        }
    }

    /**
     * Builds the eight corners of the wall box around the front wall stored by layoutFrontWall. It
     * draws floor, side wall and back wall in an order that depends on the Y-rotation sector, then
     * gridlines for each axis that has an underlying axis object, the wall outline figure, and
     * finally the value-axis crossing line. Pyramid chart types are skipped entirely.
     */
    static void layout3DBarPoints(boolean isFlatFormat, ChartLayout l)
    {
        if (isPyramidChartType(l.getChart().getType()))
        {
            return;
        }

        PointF2 p;
        int rY90 = 0;
        int rYgroup = 0;

        // Centre and top come from the front-wall values set during layout.
        float centerX = l.getFrontWall().getCenter();
        float axisTop = l.getFrontWall().getPosition();
        float axisBottom;
        float barCenter;
        p = new PointF2(centerX, axisTop);
        // Same 45-degree folding and sectors as in layoutFrontWall; for example Y rotation 100
        // gives rY90 10 and sector 2.
        rY90 = l.getClampedRotationY() % 90;
        if (rY90 >= 45) rY90 = 90 - rY90;
        rYgroup = l.getClampedRotationY() / 45;
        // The sector set here matches the first formula group in layoutFrontWall. Outside it,
        // depth and offset swap roles, so the base edge runs along the depth and the slanted edge
        // along the offset.
        if (rYgroup != 0 && rYgroup != 3 && rYgroup != 4 && rYgroup != 7 && rYgroup != 8)
        {
            axisBottom = l.getFrontWall().getDepth();
            barCenter = l.getFrontWall().getOffset();
        }
        else
        {
            axisBottom = l.getFrontWall().getOffset();
            barCenter = l.getFrontWall().getDepth();
        }
        // Vertical and horizontal projections of the slanted base edge for the current X rotation
        // and folded Y rotation; for example barCenter 69.3 at X rotation 15 gives magicNumberY of
        // about 17.9.
        float magicNumberY = barCenter * (float)MathUtils.sin(3.1415926535897932384626433832795d *
            l.getClampedRotationX() / 180.0);
        float magicNumberX = barCenter * (float)MathUtils.sin(3.1415926535897932384626433832795d * rY90 / 180.0);
        // Corners 0 to 3 form the base quadrilateral and 4 to 7 sit directly above them.
        PointF2[] points = (PointF2[]) SystemArray.unbox(SystemArray.createInstance(TypeChecks.typeOf(PointF2.class), 8));
        // Each sector orders the base corners differently so that corner indices keep their
        // meaning as the view turns. Example for sector 0: centre 300, top 400, axisBottom 388,
        // magicNumberX 0 and magicNumberY 17.9 give corners 0 and 1 at x 106 and 494 with y about
        // 409, and corners 3 and 2 at the same x values with y about 391.
        switch (rYgroup)
        {
            case 0:
            case 8:
                {
                    points[0].setX(p.getX() - (axisBottom + magicNumberX) / 2);
                    points[1].setX(points[0].getX() + axisBottom);
                    points[2].setX(points[1].getX() + magicNumberX);
                    points[3].setX(points[0].getX() + magicNumberX);
                    points[0].setY(p.getY() + magicNumberY / 2);
                    points[1].setY(points[0].getY());
                    points[2].setY(points[1].getY() - magicNumberY);
                    points[3].setY(points[2].getY());
                }
                break;
            case 1:
                {
                    points[0].setX(p.getX() - (axisBottom + magicNumberX) / 2);
                    points[1].setX(points[0].getX() + magicNumberX);
                    points[2].setX(points[1].getX() + axisBottom);
                    points[3].setX(points[0].getX() + axisBottom);
                    points[0].setY(p.getY() - magicNumberY / 2);
                    points[1].setY(points[0].getY() + magicNumberY);
                    points[2].setY(points[1].getY());
                    points[3].setY(points[0].getY());
                }
                break;
            case 2:
                {
                    points[1].setX(p.getX() - (axisBottom + magicNumberX) / 2);
                    points[0].setX(points[1].getX() + magicNumberX);
                    points[2].setX(points[1].getX() + axisBottom);
                    points[3].setX(points[0].getX() + axisBottom);
                    points[0].setY(p.getY() - magicNumberY / 2);
                    points[1].setY(points[0].getY() + magicNumberY);
                    points[2].setY(points[1].getY());
                    points[3].setY(points[0].getY());
                }
                break;
            case 3:
                {
                    points[1].setX(p.getX() - (axisBottom + magicNumberX) / 2);
                    points[0].setX(points[1].getX() + axisBottom);
                    points[2].setX(points[1].getX() + magicNumberX);
                    points[3].setX(points[2].getX() + axisBottom);
                    points[0].setY(p.getY() - magicNumberY / 2);
                    points[1].setY(points[0].getY());
                    points[2].setY(points[1].getY() + magicNumberY);
                    points[3].setY(points[2].getY());
                }
                break;
            case 4:
                {
                    // Sectors 4 to 7 mirror sectors 0 to 3 by starting right of the centre and
                    // subtracting.
                    points[0].setX(p.getX() + (axisBottom + magicNumberX) / 2);
                    points[1].setX(points[0].getX() - axisBottom);
                    points[2].setX(points[1].getX() - magicNumberX);
                    points[3].setX(points[2].getX() + axisBottom);
                    points[0].setY(p.getY() - magicNumberY / 2);
                    points[1].setY(points[0].getY());
                    points[2].setY(points[1].getY() + magicNumberY);
                    points[3].setY(points[2].getY());
                }
                break;
            case 5:
                {
                    points[0].setX(p.getX() + (axisBottom + magicNumberX) / 2);
                    points[1].setX(points[0].getX() - magicNumberX);
                    points[2].setX(points[1].getX() - axisBottom);
                    points[3].setX(points[0].getX() - axisBottom);
                    points[0].setY(p.getY() + magicNumberY / 2);
                    points[1].setY(points[0].getY() - magicNumberY);
                    points[2].setY(points[1].getY());
                    points[3].setY(points[0].getY());
                }
                break;
            case 6:
                {
                    points[1].setX(p.getX() + (axisBottom + magicNumberX) / 2);
                    points[0].setX(points[1].getX() - magicNumberX);
                    points[2].setX(points[1].getX() - axisBottom);
                    points[3].setX(points[0].getX() - axisBottom);
                    points[0].setY(p.getY() + magicNumberY / 2);
                    points[1].setY(points[0].getY() - magicNumberY);
                    points[2].setY(points[1].getY());
                    points[3].setY(points[0].getY());
                }
                break;
            case 7:
                {
                    points[1].setX(p.getX() + (axisBottom + magicNumberX) / 2);
                    points[0].setX(points[1].getX() - axisBottom);
                    points[2].setX(points[1].getX() - magicNumberX);
                    points[3].setX(points[2].getX() - axisBottom);
                    points[0].setY(p.getY() + magicNumberY / 2);
                    points[1].setY(points[0].getY());
                    points[2].setY(points[1].getY() - magicNumberY);
                    points[3].setY(points[2].getY());
                }
                break;
            // Any other sector leaves the base corners as the array created them.
            default:
                break;
        }

        // The upper corners share X with their base corners and are raised by the front wall's
        // width, which layoutFrontWall used as the wall height.
        float depth = l.getFrontWall().getWidth();
        points[4].setX(points[0].getX());
        points[5].setX(points[1].getX());
        points[6].setX(points[2].getX());
        points[7].setX(points[3].getX());
        points[4].setY(points[0].getY() - depth);
        points[5].setY(points[1].getY() - depth);
        points[6].setY(points[2].getY() - depth);
        points[7].setY(points[3].getY() - depth);


        GraphicsPath gpB;
        // Six-slot array handed to drawGridLines. Each axis block pairs it with six box corners in
        // an order chosen by sector and plot direction, and drawGridLines reads slots 0, 1, 2 and
        // 4 from it.
        PointF2[] temp = (PointF2[]) SystemArray.unbox(SystemArray.createInstance(TypeChecks.typeOf(PointF2.class), 6));
        GraphicsPath gp;

        // Flat format draws floor, one side wall and the back wall, plus gridlines for only the
        // value and category axes.
        if (isFlatFormat)
        {

            // Here the floor is drawn at X rotation 0 too; the non-flat branch requires it to be
            // above 0.
            if (l.getClampedRotationX() >= 0)
            {
                GraphicsPath floorPath = new GraphicsPath();
                floorPath.setPoints(new PointF2[] {points[0],points[3],points[7],points[4],});
                l.getFloor().drawWall(floorPath, 0.7f);
            }

            gp = new GraphicsPath();
            gp.setPoints(new PointF2[] {points[0],points[1],points[2],points[3],});
            // Side wall faces are drawn at 0.7 and back wall faces at 1.0 in every branch of this
            // method.
            l.getSideWall().drawWall(gp, 0.7f);

            gpB = new GraphicsPath();
            gpB.setPoints(new PointF2[] {points[2],points[3],points[7],points[6],});
            l.getBackWall().drawWall(gpB, 1.0f);

            if (l.getPrimaryValueAxis().getAxis() != null)
            {
                // Reversed plot order swaps each pair of slots, so gridlines are measured from the
                // opposite end of the axis.
                if (!l.getPrimaryValueAxis().getAxis().isPlotOrderReversed())
                {
                    points[0].setFrom(temp[0]);
                    points[1].setFrom(temp[1]);
                    points[3].setFrom(temp[2]);
                    points[2].setFrom(temp[3]);
                    points[7].setFrom(temp[4]);
                    points[6].setFrom(temp[5]);
                }
                else
                {
                    points[1].setFrom(temp[0]);
                    points[0].setFrom(temp[1]);
                    points[2].setFrom(temp[2]);
                    points[3].setFrom(temp[3]);
                    points[6].setFrom(temp[4]);
                    points[7].setFrom(temp[5]);
                }

                // Each axis block is guarded by a null check on the underlying axis, so a chart
                // without that axis draws no gridlines for it.
                drawGridLines(temp, l.getPrimaryValueAxis());
            }

            if (l.getPrimaryCategoryAxis().getAxis() != null)
            {
                if (!l.getPrimaryCategoryAxis().getAxis().isPlotOrderReversed())
                {
                    points[0].setFrom(temp[0]);
                    points[4].setFrom(temp[1]);
                    points[3].setFrom(temp[2]);
                    points[7].setFrom(temp[3]);
                    points[2].setFrom(temp[4]);
                    points[6].setFrom(temp[5]);
                }
                else
                {
                    points[4].setFrom(temp[0]);
                    points[0].setFrom(temp[1]);
                    points[7].setFrom(temp[2]);
                    points[3].setFrom(temp[3]);
                    points[6].setFrom(temp[4]);
                    points[2].setFrom(temp[5]);
                }

                drawGridLines(temp, l.getPrimaryCategoryAxis());
            }

            // The outline figure and the floors of the back and side walls follow the gridlines.
            addWallFigures(l, points, isFlatFormat);
            l.getBackWall().drawFloor(gpB);
            l.getSideWall().drawFloor(gp);
        }
        else
        {
            // In non-flat format the floor is the base quadrilateral and is drawn only when
            // looking from above.
            if (l.getClampedRotationX() > 0)
            {
                gp = new GraphicsPath(); gp.setPoints(new PointF2[] {points[0],points[1],points[2],points[3],});
                l.getFloor().drawWall(gp, 0.7f);
            }

            // Sectors are paired as 0, 1 and 8, then 2 and 3, 4 and 5, and 6 and 7. Each group
            // picks which two faces are the visible side and back walls and how corners map to
            // gridline slots for the value, category and second series axes. Any other sector
            // draws no walls or gridlines.
            switch (rYgroup)
            {
                case 0:
                case 1:
                case 8:
                    gp = new GraphicsPath(); gp.setPoints(new PointF2[] {points[0],points[3],points[7],points[4],});
                    l.getSideWall().drawWall(gp, 0.7f);

                    // In this group the back wall is the face joining corners 2, 3, 7 and 6.
                    GraphicsPath frontSideWall = new GraphicsPath(); frontSideWall.setPoints(new PointF2[] {points[2],points[3],points[7],points[6],});
                    l.getBackWall().drawWall(frontSideWall, 1.0f);

                    if (l.getPrimaryValueAxis().getAxis() != null)
                    {
                        if (!l.getPrimaryValueAxis().getAxis().isPlotOrderReversed())
                        {
                            points[0].setFrom(temp[0]);
                            points[4].setFrom(temp[1]);
                            points[3].setFrom(temp[2]);
                            points[7].setFrom(temp[3]);
                            points[2].setFrom(temp[4]);
                            points[6].setFrom(temp[5]);
                        }
                        else
                        {
                            points[4].setFrom(temp[0]);
                            points[0].setFrom(temp[1]);
                            points[7].setFrom(temp[2]);
                            points[3].setFrom(temp[3]);
                            points[6].setFrom(temp[4]);
                            points[2].setFrom(temp[5]);
                        }

                        drawGridLines(temp, l.getPrimaryValueAxis());
                    }

                    if (l.getPrimaryCategoryAxis().getAxis() != null)
                    {
                        if (!l.getPrimaryCategoryAxis().getAxis().isPlotOrderReversed())
                        {
                            points[0].setFrom(temp[0]);
                            points[1].setFrom(temp[1]);
                            points[3].setFrom(temp[2]);
                            points[2].setFrom(temp[3]);
                            points[7].setFrom(temp[4]);
                            points[6].setFrom(temp[5]);
                        }
                        else
                        {
                            points[1].setFrom(temp[0]);
                            points[0].setFrom(temp[1]);
                            points[2].setFrom(temp[2]);
                            points[3].setFrom(temp[3]);
                            points[6].setFrom(temp[4]);
                            points[7].setFrom(temp[5]);
                        }

                        drawGridLines(temp, l.getPrimaryCategoryAxis());
                    }

                    // Only the non-flat branch draws gridlines for the second series axis, which
                    // runs along the depth.
                    if (l.getSeriesAxis2().getAxis() != null)
                    {
                        if (!l.getSeriesAxis2().getAxis().isPlotOrderReversed())
                        {
                            points[1].setFrom(temp[0]);
                            points[2].setFrom(temp[1]);
                            points[0].setFrom(temp[2]);
                            points[3].setFrom(temp[3]);
                            points[4].setFrom(temp[4]);
                            points[7].setFrom(temp[5]);
                        }
                        else
                        {
                            points[2].setFrom(temp[0]);
                            points[1].setFrom(temp[1]);
                            points[3].setFrom(temp[2]);
                            points[0].setFrom(temp[3]);
                            points[7].setFrom(temp[4]);
                            points[4].setFrom(temp[5]);
                        }

                        drawGridLines(temp, l.getSeriesAxis2());
                    }


                    // Back and side floors reuse the same face paths that were drawn as walls in
                    // this group.
                    addWallFigures(l, points, isFlatFormat);
                    l.getBackWall().drawFloor(frontSideWall);
                    l.getSideWall().drawFloor(gp);

                    break;
                case 2:
                case 3:
                    // In sectors 2 and 3 the back wall moves to the face joining corners 0, 1, 5
                    // and 4.
                    gp = new GraphicsPath(); gp.setPoints(new PointF2[] {points[0],points[3],points[7],points[4],});
                    l.getSideWall().drawWall(gp, 0.7f);

                    gpB = new GraphicsPath(); gpB.setPoints(new PointF2[] {points[0],points[1],points[5],points[4],});
                    l.getBackWall().drawWall(gpB, 1.0f);

                    // The value axis mapping changes with the back wall, so its gridlines land on
                    // the new face.
                    if (l.getPrimaryValueAxis().getAxis() != null)
                    {
                        if (!l.getPrimaryValueAxis().getAxis().isPlotOrderReversed())
                        {
                            points[1].setFrom(temp[0]);
                            points[5].setFrom(temp[1]);
                            points[0].setFrom(temp[2]);
                            points[4].setFrom(temp[3]);
                            points[3].setFrom(temp[4]);
                            points[7].setFrom(temp[5]);
                        }
                        else
                        {
                            points[5].setFrom(temp[0]);
                            points[1].setFrom(temp[1]);
                            points[4].setFrom(temp[2]);
                            points[0].setFrom(temp[3]);
                            points[7].setFrom(temp[4]);
                            points[3].setFrom(temp[5]);
                        }

                        drawGridLines(temp, l.getPrimaryValueAxis());
                    }

                    if (l.getPrimaryCategoryAxis().getAxis() != null)
                    {
                        if (!l.getPrimaryCategoryAxis().getAxis().isPlotOrderReversed())
                        {
                            points[3].setFrom(temp[0]);
                            points[2].setFrom(temp[1]);
                            points[0].setFrom(temp[2]);
                            points[1].setFrom(temp[3]);
                            points[4].setFrom(temp[4]);
                            points[5].setFrom(temp[5]);
                        }
                        else
                        {
                            points[2].setFrom(temp[0]);
                            points[3].setFrom(temp[1]);
                            points[1].setFrom(temp[2]);
                            points[0].setFrom(temp[3]);
                            points[5].setFrom(temp[4]);
                            points[4].setFrom(temp[5]);
                        }

                        drawGridLines(temp, l.getPrimaryCategoryAxis());
                    }

                    // The series axis mapping for sectors 2 and 3 is the same as for sectors 0, 1
                    // and 8.
                    if (l.getSeriesAxis2().getAxis() != null)
                    {
                        if (!l.getSeriesAxis2().getAxis().isPlotOrderReversed())
                        {
                            points[1].setFrom(temp[0]);
                            points[2].setFrom(temp[1]);
                            points[0].setFrom(temp[2]);
                            points[3].setFrom(temp[3]);
                            points[4].setFrom(temp[4]);
                            points[7].setFrom(temp[5]);
                        }
                        else
                        {
                            points[2].setFrom(temp[0]);
                            points[1].setFrom(temp[1]);
                            points[3].setFrom(temp[2]);
                            points[0].setFrom(temp[3]);
                            points[7].setFrom(temp[4]);
                            points[4].setFrom(temp[5]);
                        }

                        drawGridLines(temp, l.getSeriesAxis2());
                    }


                    addWallFigures(l, points, isFlatFormat);
                    l.getBackWall().drawFloor(gpB);
                    l.getSideWall().drawFloor(gp);
                    break;

                // In sectors 4 and 5 gp holds the back wall and gpB the side wall, so the floor
                // calls below take them in swapped order.
                case 4:
                case 5:


                    gp = new GraphicsPath(); gp.setPoints(new PointF2[] {points[0],points[1],points[5],points[4],});
                    l.getBackWall().drawWall(gp, 1.0f);

                    gpB = new GraphicsPath(); gpB.setPoints(new PointF2[] {points[1],points[2],points[6],points[5],});
                    l.getSideWall().drawWall(gpB, 0.7f);

                    if (l.getPrimaryValueAxis().getAxis() != null)
                    {
                        if (!l.getPrimaryValueAxis().getAxis().isPlotOrderReversed())
                        {
                            points[0].setFrom(temp[0]);
                            points[4].setFrom(temp[1]);
                            points[1].setFrom(temp[2]);
                            points[5].setFrom(temp[3]);
                            points[2].setFrom(temp[4]);
                            points[6].setFrom(temp[5]);
                        }
                        else
                        {
                            points[4].setFrom(temp[0]);
                            points[0].setFrom(temp[1]);
                            points[5].setFrom(temp[2]);
                            points[1].setFrom(temp[3]);
                            points[6].setFrom(temp[4]);
                            points[2].setFrom(temp[5]);
                        }

                        drawGridLines(temp, l.getPrimaryValueAxis());
                    }

                    if (l.getPrimaryCategoryAxis().getAxis() != null)
                    {
                        if (!l.getPrimaryCategoryAxis().getAxis().isPlotOrderReversed())
                        {
                            points[3].setFrom(temp[0]);
                            points[2].setFrom(temp[1]);
                            points[0].setFrom(temp[2]);
                            points[1].setFrom(temp[3]);
                            points[4].setFrom(temp[4]);
                            points[5].setFrom(temp[5]);
                        }
                        else
                        {
                            points[2].setFrom(temp[0]);
                            points[3].setFrom(temp[1]);
                            points[1].setFrom(temp[2]);
                            points[0].setFrom(temp[3]);
                            points[5].setFrom(temp[4]);
                            points[4].setFrom(temp[5]);
                        }

                        drawGridLines(temp, l.getPrimaryCategoryAxis());
                    }

                    // Sectors 4 and 5 and sectors 6 and 7 share the same series axis mapping.
                    if (l.getSeriesAxis2().getAxis() != null)
                    {
                        if (!l.getSeriesAxis2().getAxis().isPlotOrderReversed())
                        {
                            points[3].setFrom(temp[0]);
                            points[0].setFrom(temp[1]);
                            points[2].setFrom(temp[2]);
                            points[1].setFrom(temp[3]);
                            points[6].setFrom(temp[4]);
                            points[5].setFrom(temp[5]);
                        }
                        else
                        {
                            points[0].setFrom(temp[0]);
                            points[3].setFrom(temp[1]);
                            points[1].setFrom(temp[2]);
                            points[2].setFrom(temp[3]);
                            points[5].setFrom(temp[4]);
                            points[6].setFrom(temp[5]);
                        }

                        drawGridLines(temp, l.getSeriesAxis2());
                    }


                    addWallFigures(l, points, isFlatFormat);
                    l.getBackWall().drawFloor(gp);
                    l.getSideWall().drawFloor(gpB);

                    break;
                case 6:
                case 7:

                    // Sectors 6 and 7 place the side wall on corners 1, 2, 6 and 5 and the back
                    // wall on 2, 3, 7 and 6.
                    gp = new GraphicsPath(); gp.setPoints(new PointF2[] {points[1],points[2],points[6],points[5],});
                    l.getSideWall().drawWall(gp, 0.7f);

                    gpB = new GraphicsPath(); gpB.setPoints(new PointF2[] {points[2],points[3],points[7],points[6],});
                    l.getBackWall().drawWall(gpB, 1.0f);


                    if (l.getPrimaryValueAxis().getAxis() != null)
                    {
                        if (!l.getPrimaryValueAxis().getAxis().isPlotOrderReversed())
                        {
                            points[3].setFrom(temp[0]);
                            points[7].setFrom(temp[1]);
                            points[2].setFrom(temp[2]);
                            points[6].setFrom(temp[3]);
                            points[1].setFrom(temp[4]);
                            points[5].setFrom(temp[5]);
                        }
                        else
                        {
                            points[7].setFrom(temp[0]);
                            points[3].setFrom(temp[1]);
                            points[6].setFrom(temp[2]);
                            points[2].setFrom(temp[3]);
                            points[5].setFrom(temp[4]);
                            points[1].setFrom(temp[5]);
                        }

                        drawGridLines(temp, l.getPrimaryValueAxis());
                    }

                    if (l.getPrimaryCategoryAxis().getAxis() != null)
                    {
                        if (!l.getPrimaryCategoryAxis().getAxis().isPlotOrderReversed())
                        {
                            points[0].setFrom(temp[0]);
                            points[1].setFrom(temp[1]);
                            points[3].setFrom(temp[2]);
                            points[2].setFrom(temp[3]);
                            points[7].setFrom(temp[4]);
                            points[6].setFrom(temp[5]);
                        }
                        else
                        {
                            points[1].setFrom(temp[0]);
                            points[0].setFrom(temp[1]);
                            points[2].setFrom(temp[2]);
                            points[3].setFrom(temp[3]);
                            points[6].setFrom(temp[4]);
                            points[7].setFrom(temp[5]);
                        }

                        drawGridLines(temp, l.getPrimaryCategoryAxis());
                    }

                    if (l.getSeriesAxis2().getAxis() != null)
                    {
                        if (!l.getSeriesAxis2().getAxis().isPlotOrderReversed())
                        {
                            points[3].setFrom(temp[0]);
                            points[0].setFrom(temp[1]);
                            points[2].setFrom(temp[2]);
                            points[1].setFrom(temp[3]);
                            points[6].setFrom(temp[4]);
                            points[5].setFrom(temp[5]);
                        }
                        else
                        {
                            points[0].setFrom(temp[0]);
                            points[3].setFrom(temp[1]);
                            points[1].setFrom(temp[2]);
                            points[2].setFrom(temp[3]);
                            points[5].setFrom(temp[4]);
                            points[6].setFrom(temp[5]);
                        }

                        drawGridLines(temp, l.getSeriesAxis2());
                    }



                    // Same closing order as the other groups: wall figure, then back floor, then
                    // side floor.
                    addWallFigures(l, points, isFlatFormat);
                    l.getBackWall().drawFloor(gpB);
                    l.getSideWall().drawFloor(gp);

                    break;
                default:
                    break;
            }
        }

        // mark where the value axis crosses the category axis
        int zeroDelta = calcDepthShift(isFlatFormat, l.getPrimaryValueAxis());
        // A zero shift means the value axis crosses at the start of its scale, so no extra line is
        // drawn.
        if (zeroDelta != 0)
        {
            // Bar points are computed by ChartLayoutEngine; indices 2 and 3 are read, so it has to
            // return at least four points.
            PointF2[] bp = ChartLayoutEngine.computeBarPoints(l);
            if (isFlatFormat)
            {
                // Flat format draws a vertical line moved right by the shift, as tall as the front
                // wall.
                l.getPrimaryCategoryAxis().drawAxisLine(bp[2].getX() + (float)zeroDelta, bp[2].getY(),
                    bp[2].getX() + (float)zeroDelta,
                    bp[2].getY() - l.getFrontWall().getWidth());
            }
            else
            {
                // Otherwise the line runs from bar point 2 to bar point 3, raised by the shift.
                l.getPrimaryCategoryAxis().drawAxisLine(bp[2].getX(), bp[2].getY() - (float)zeroDelta, bp[3].getX(),
                    bp[3].getY() - (float)zeroDelta);
            }
        }
    }

    /**
     * True for six chart type codes; layoutFrontWall uses it to pick the bar form of xScale.
     */
    static boolean isBarChartType(/*ChartType*/int t)
    {
        return t == 6 || t == 10 || t == 14 || t == 18 || t == 25 || t == 50;
    }

    /**
     * True for four codes, two of which (25 and 50) also count as bar types; they change how
     * layoutFrontWall counts labels.
     */
    private static boolean isSpecialChartType(/*ChartType*/int t)
    {
        switch (t)
        {
            case 25:
            case 50:
            case 51:
            case 52:
                return true;
            default:
                return false;
        }
    }

    /**
     * True for sixteen codes; for these types layoutFrontWall gives all series a single depth row.
     */
    private static boolean isAreaChartType(/*ChartType*/int t)
    {
        switch (t)
        {
            case 4:
            case 5:
            case 8:
            case 9:
            case 12:
            case 13:
            case 16:
            case 17:
            case 36:
            case 37:
            case 39:
            case 40:
            case 42:
            case 43:
            case 45:
            case 46:
                return true;
            default:
                return false;
        }
    }

    /**
     * With no fields to compare, any two instances are equal.
     */
    private boolean equalsFields(Chart3DLayoutHelper chart3DLayoutHelper)
    {
        return true;
    }

    /**
     * True for two codes; both layout routines return right away for these types.
     */
    private static boolean isPyramidChartType(/*ChartType*/int t)
    {
        switch (t)
        {
            case 27:
            case 30:
                return true;
            default:
                return false;
        }
    }

    /**
     * Both clone entry points build a fresh instance through deepClone.
     */
    @Override
    public Object Clone()
    {
        return deepClone();
    }

    @Override
    public void CloneTo(Object output)
    {
        // The cast throws ClassCastException when output is not a Chart3DLayoutHelper.
        copyInto((Chart3DLayoutHelper)output);
    }

    @Override
    public Object clone()
    {
        return deepClone();
    }

    /**
     * The copy is a new empty instance, since copyInto has no fields to transfer.
     */
    public Chart3DLayoutHelper deepClone()
    {
        Chart3DLayoutHelper copy = new Chart3DLayoutHelper();
        copyInto(copy);
        return copy;
    }

    /**
     * Intentionally copies nothing, because the type holds no state.
     */
    public void copyInto(Chart3DLayoutHelper dst)
    {
    }

    @Override
    public boolean equals(Object obj)
    {
        // Null and non-matching types are unequal; any other Chart3DLayoutHelper compares equal
        // through equalsFields.
        if (ObjectHelper.referenceEquals(null, obj)) return false;
        if (ObjectHelper.referenceEquals(this, obj)) return true;
        Chart3DLayoutHelper other = (obj instanceof Chart3DLayoutHelper) ? (Chart3DLayoutHelper)obj : (Chart3DLayoutHelper)null;
        if (other == null) return false;
        return this.equalsFields(other);
    }


    /**
     * Draws a closed outline through four corners on the floor layer, and only when the X rotation
     * is above 0. The flag, filled from isFlatFormat, picks the quadrilateral: corners 0, 3, 7 and
     * 4 when true, otherwise the base corners 0, 1, 2 and 3.
     */
    private static void addWallFigures(ChartLayout layout, PointF2[] corners, boolean is3d)
    {
        GraphicsPath m_gp;
        if (layout.getClampedRotationX() <= 0)
            return;
        m_gp = new GraphicsPath();
        if (is3d)
        {
            // Four lines back to the start close the figure before it is passed to drawFloor.
            m_gp.addLine(corners[0].toPoint(), corners[3].toPoint());
            m_gp.addLine(corners[3].toPoint(), corners[7].toPoint());
            m_gp.addLine(corners[7].toPoint(), corners[4].toPoint());
            m_gp.addLine(corners[4].toPoint(), corners[0].toPoint());
        }
        else
        {
            m_gp.addLine(corners[0].toPoint(), corners[1].toPoint());
            m_gp.addLine(corners[1].toPoint(), corners[2].toPoint());
            m_gp.addLine(corners[2].toPoint(), corners[3].toPoint());
            m_gp.addLine(corners[3].toPoint(), corners[0].toPoint());
        }

        layout.getFloor().drawFloor(m_gp);
    }

}
