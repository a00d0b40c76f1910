/*
 * Lays out and draws chart axis decorations: axis lines, tick labels, and major and minor tick
 * marks for category, value, date-based, series and cross axes. Each package-level entry point
 * gets the axis end points from ChartLayoutEngine, draws the axis line and any crossing line, fits
 * a rectangle per label and passes it to TextMeasurer.drawText, then calls one private tick
 * routine. State shared between steps lives on the AxisRenderer. measureTickLabels writes the
 * largest label size to reservedFloat1 and reservedFloat2 and a label gap through setTickMarkType,
 * and the drawing methods read those back, so measuring has to come first.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.drawing.ArgbColor;
import com.aspose.slides.internal.drawing.MatrixValues;
import com.aspose.slides.internal.drawing.MeasureResult;
import com.aspose.slides.internal.drawing.PointF2;
import com.aspose.slides.internal.drawing.RectangleF;
import com.aspose.slides.internal.drawing.SizeF;
import com.aspose.slides.internal.runtime.Struct;
import com.aspose.slides.internal.runtime.TypeChecks;
import com.aspose.slides.ms.System.AngleConverter;
import com.aspose.slides.ms.System.NumberConverter;
import com.aspose.slides.ms.System.ObjectHelper;

/**
 * A Struct with no fields. All work is done in static methods that take the AxisRenderer as an
 * explicit argument, so an instance carries nothing, and every copy or comparison acts on empty
 * state.
 */
class AxisTickRenderer extends Struct {
    /**
     * Used by copy() to create the instance that copyStateTo then fills.
     */
    public AxisTickRenderer() {
    }

    /**
     * Returns the width of the widest formatted label and the height of the tallest. It returns
     * (0,0) when the axis is null, when the tick label position is 3 (the value every drawing
     * method here treats as labels off), or when the list is empty. The labels list only supplies
     * the count; the text comes from renderer.reservedItems at the same index, so reservedItems
     * must hold at least labels.size() entries. Besides returning the size, it stores results on
     * the renderer that later drawing depends on.
     */
    static SizeF measureTickLabels(List<Object> labels, MatrixValues bounds, AxisRenderer renderer) {
        Axis axis = renderer.getAxis();
        if (axis != null && renderer.getAxis().getTickLabelPosition() != 3 && labels.size() != 0) {
            MeasureResult layoutSize = new MeasureResult(0.0F, 0.0F);
            int count = labels.size();
            // The layout box given to the measurer is one label slot wide: axis length over label
            // count, times the label spacing. A 400-unit axis with 8 labels and spacing 2 lets
            // each label lay out in 400 / 8 * 2 = 100 units. The length is cast to float before
            // dividing, so 400 / 6 keeps its fraction. The box height is half the span of the
            // bounds.
            layoutSize.setX((float) bounds.getLength() / count * renderer.getTickLabelSpacing());
            layoutSize.setY(bounds.getSpan() * 0.5F);
            // Running maxima start at zero and only grow, so the result is never smaller than
            // (0,0).
            int maxWidth = 0;
            int maxHeight = 0;
            for (int index = 0; index < labels.size(); index++) {
                // Each label is measured with the renderer's current rotation and a fresh text
                // style, so the maxima reflect the rotated size that the drawing methods will use.
                SizeF size = TextMeasurer.measureText(
                        AxisMeasurer.formatAxisLabel(renderer.reservedItems.get_Item(index), renderer),
                        renderer.getRotationAngle2(), renderer.createTextStyle(), layoutSize.getLocation(), 1, 1)
                        .getSize();
                if (size.getWidth() > maxWidth) {
                    maxWidth = size.getWidth();
                }
                if (size.getHeight() > maxHeight) {
                    maxHeight = size.getHeight();
                }
                // On the first label only, the gap between tick and label is derived from the
                // width of the sample text "a" in the same rotation and style, times the
                // renderer's label offset, divided by 250. An "a" 10 units wide with a label
                // offset of 100 gives 10 * 100 / 250 = 4. The drawing methods read this back
                // through getTickMarkType as the base of their label offset.
                if (index == 0) {
                    renderer.setTickMarkType(TextMeasurer.measureSampleText("a", renderer.getRotationAngle2(),
                            renderer.createTextStyle(), bounds.getBounds().getSize(), 1, 1).getSize().getWidth()
                            * renderer.getLabelOffset2() / 250);
                }
            }
            // These cached maxima are the label box size for drawDataLabels, drawCrossAxisLabels,
            // drawDateValueAxis, drawSeriesAxis and drawDateCategoryAxis. drawCategoryAxis and
            // drawValueAxis also use them to place extra category levels past the widest or
            // tallest label.
            renderer.reservedFloat1 = maxWidth;
            renderer.reservedFloat2 = maxHeight;
            return new SizeF(maxWidth, maxHeight);
        }
        return new SizeF(0, 0);
    }

    /**
     * Draws horizontal minor ticks along the vertical line at x, between startY and endY, spaced
     * by the renderer's minor unit mapped into pixels. The side depends on the minor tick code and
     * on where x lies against the front wall's center. Code 0 draws both sides. Code 1 draws to
     * the right when x is not right of the center, and to the left otherwise. Code 3 does the
     * reverse. Any other code leaves both flags false.
     */
    private static void drawMinorTickMarks(float x, float startY, float endY, AxisRenderer renderer) {
        // Tick mark type 2 draws nothing.
        if (renderer.getAxis().getMinorTickMark() != 2 && renderer.getAxis().isVisible()) {
            ShapeContext context = renderer.getChartContext();
            int minorTickMark = renderer.getAxis().getMinorTickMark();
            // drawLeft starts true, so code 3 with x on or left of the center keeps the left side
            // without an explicit assignment.
            boolean drawRight = false;
            boolean drawLeft = true;
            if (minorTickMark != 0) {
                if (minorTickMark != 1) {
                    if (minorTickMark != 3) {
                        drawLeft = false;
                    } else if (x > context.getFrontWall().getCenter()) {
                        drawRight = true;
                        drawLeft = false;
                    }
                } else if (!(x > context.getFrontWall().getCenter())) {
                    drawRight = true;
                    drawLeft = false;
                }
            } else {
                drawRight = true;
            }
            // The pixel distance per minor unit is the minor unit's share of the value range times
            // the line length, computed in double and then narrowed. With min 0, max 100, minor
            // unit 10 and a 200-pixel line, the step is 10 / 100 * 200 = 20.
            float step = (float) (renderer.getMinorUnit() / (renderer.getMaxValue2() - renderer.getMinValue())
                    * (endY - startY));
            float y;
            // In normal order the step's sign is flipped and the walk starts at endY, moving
            // toward smaller Y. This matches drawCrossAxisLabels, which places the minimum at the
            // anchor (the larger Y) unless the order is reversed. In reversed order the walk
            // starts at startY and moves toward larger Y.
            if (!renderer.getAxis().isPlotOrderReversed()) {
                step = -step;
                y = endY;
            } else {
                y = startY;
            }
            float minorLength = AxisMeasurer.getMinorTickLength(renderer.createTextStyle().getFontSize());
            // A do-while, so one tick is drawn at the starting end before any range test, and the
            // walk stops once y steps outside [startY, endY]. With endY 300, startY 100 and step
            // -20, ticks fall at 300, 280, and so on down to 100 when the float sums land exactly
            // on 100. Accumulated rounding can drop that last tick.
            do {
                if (drawRight) {
                    renderer.drawAxisLine(x, y, x + minorLength, y);
                }
                if (drawLeft) {
                    renderer.drawAxisLine(x - minorLength, y, x, y);
                }
                y += step;
            } while (startY <= y && y <= endY);
        }
    }

    /**
     * Draws one horizontal major tick at (x, y), with a length taken from the label font size. The
     * side rules match drawMinorTickMarks but read the major tick code. drawCrossAxisLabels calls
     * it once per labelled value with the label's center line as y.
     */
    private static void drawMajorTickMark(float x, float y, AxisRenderer renderer) {
        if (renderer.getAxis().getMajorTickMark() != 2 && renderer.getAxis().isVisible()) {
            ShapeContext context = renderer.getChartContext();
            int majorTickMark = renderer.getAxis().getMajorTickMark();
            boolean drawRight = false;
            boolean drawLeft = true;
            if (majorTickMark != 0) {
                if (majorTickMark != 1) {
                    if (majorTickMark != 3) {
                        drawLeft = false;
                    } else if (x > context.getFrontWall().getCenter()) {
                        drawRight = true;
                        drawLeft = false;
                    }
                } else if (!(x > context.getFrontWall().getCenter())) {
                    drawRight = true;
                    drawLeft = false;
                }
            } else {
                drawRight = true;
            }
            float majorLength = AxisMeasurer.getMajorTickLength(renderer.createTextStyle().getFontSize());
            if (drawRight) {
                renderer.drawAxisLine(x, y, x + majorLength, y);
            }
            if (drawLeft) {
                renderer.drawAxisLine(x - majorLength, y, x, y);
            }
        }
    }

    /**
     * Draws the major and minor ticks along the line from the bar points (or the series points for
     * axis position 4), in up to two passes. The first pass is at the line's own position; when
     * offset is positive, a second pass runs with both end points raised by offset, onto the
     * crossing line the callers draw. divisions is the category count. The spacing is the line
     * length over the divisions, times the tick label interval. Lines within 45 degrees of
     * horizontal get vertical strokes; steeper lines get horizontal strokes.
     */
    private static void drawTickMarks(int offset, int divisions, AxisRenderer renderer) {
        ShapeContext context = renderer.getChartContext();
        // The method does nothing only when both codes are 2 or the axis is hidden. If only one
        // code is 2, the other kind of tick still draws.
        if (renderer.getAxis().getMajorTickMark() == 2 && renderer.getAxis().getMinorTickMark() == 2
                || !renderer.getAxis().isVisible()) {
            return;
        }
        // Both lengths depend only on the label font size, so they are computed once and shared by
        // both passes.
        float majorLength = AxisMeasurer.getMajorTickLength(renderer.createTextStyle().getFontSize());
        float minorLength = AxisMeasurer.getMinorTickLength(renderer.createTextStyle().getFontSize());
        // Ticks fall between categories when the renderer says so or the chart shows a data table.
        // This decides whether the line splits into count or count - 1 parts below.
        boolean betweenCategories = renderer.isBetweenCategories()
                || renderer.getChartContext().getChart().hasDataTable();
        PointF2[] points;
        // Axis position 4 takes its line from the series points and always counts ticks between
        // categories. Every other position uses the bar points and keeps the flag computed above.
        if (renderer.getAxisPosition() == 4) {
            points = ChartLayoutEngine.computeSeriesPoints(context);
            betweenCategories = true;
        } else {
            points = ChartLayoutEngine.computeBarPoints(context);
        }
        // Angle of the axis line against the horizontal.
        double angle;
        // A vertical line has no slope, so its angle is set straight to pi/2. Otherwise the angle
        // is the arctangent of the absolute slope, which lies in [0, pi/2] whichever way the line
        // runs. A line from (0, 100) to (100, 0) gives atan(1) = pi/4, the largest angle still
        // handled by the horizontal branch.
        if (points[1].getX() == points[0].getX()) {
            angle = 1.5707963267948966;
        } else {
            angle = AngleConverter.arcTangent(AngleConverter.magnitude((points[0].getY() - points[1].getY())
                    / (points[1].getX() - points[0].getX())));
        }
        // When ticks sit on the categories, n categories span n - 1 intervals, so 5 categories
        // give 4 divisions. A single category would give 0 and an infinite step, so the count is
        // raised to 1.
        if (!betweenCategories) {
            divisions--;
            if (divisions == 0) {
                divisions = 1;
            }
        }
        // When rotation X is below zero and an offset exists, the points are raised at once and
        // offset is cleared. Only the crossing-line position is then drawn, and the outer loop
        // ends after its first pass.
        if (context.getClampedRotationX() < 0 && offset > 0) {
            float shift = offset;
            points[0].setY(points[0].getY() - shift);
            points[1].setY(points[1].getY() - shift);
            offset = 0;
        }
        // The outer loop runs one pass per line position. It exits at the check after each pass
        // unless offset is still positive, and clears offset when it moves the points, so at most
        // two passes run.
        while (true) {
            PointF2 start = new PointF2();
            PointF2 end = new PointF2();
            // Up to 45 degrees the line counts as horizontal: ticks are vertical strokes, and the
            // walk tests X against the end points.
            if (angle <= 0.7853981633974483) {
                // Major side choice for this branch. Code 0 draws above and below. Code 1 draws
                // below when rotation X is negative and above otherwise. Code 3 is the mirror:
                // below when rotation X is zero or more. Any other code, including 2, draws no
                // majors, but the walk still runs because the minor pass hangs off its exit.
                int majorTickMark = renderer.getAxis().getMajorTickMark();
                boolean majorUp;
                boolean majorDown;
                if (majorTickMark != 0) {
                    if (majorTickMark != 1) {
                        if (majorTickMark != 3) {
                            majorUp = false;
                            majorDown = false;
                        } else if (context.getClampedRotationX() >= 0) {
                            majorUp = false;
                            majorDown = true;
                        } else {
                            majorUp = true;
                            majorDown = false;
                        }
                    } else if (context.getClampedRotationX() < 0) {
                        majorUp = false;
                        majorDown = true;
                    } else {
                        majorUp = true;
                        majorDown = false;
                    }
                } else {
                    majorUp = true;
                    majorDown = true;
                }
                // Reversed plot order swaps the ends, so the walk always begins at the first
                // category's end. start and end are new points filled from the array on every
                // pass, so they pick up the shift applied before a second pass.
                if (!renderer.getAxis().isPlotOrderReversed()) {
                    points[0].copyTo(start);
                    points[1].copyTo(end);
                } else {
                    points[1].copyTo(start);
                    points[0].copyTo(end);
                }
                // This is the step per division along each axis. A line from x 100 to 500 with 4
                // divisions steps 100 in X. The walk adds tickLabelInterval steps at a time, so an
                // interval of 2 puts a major on every second division.
                float stepX = (end.getX() - start.getX()) / (float) divisions;
                float stepY = (end.getY() - start.getY()) / (float) divisions;
                // A zero-length line would leave x and y fixed, and the walk could never leave the
                // range. The method returns before drawing anything, including any second pass.
                if (stepX == 0.0F && stepY == 0.0F) {
                    return;
                }
                float x = start.getX();
                float y = start.getY();
                // Major walk. A tick is drawn at each position while x lies between start and end
                // in either direction, or truncates to the same integer as one of them, which
                // tolerates float drift at the ends. Once x is outside on both counts, the minor
                // walk runs once and the loop breaks, so every major is drawn before any minor.
                while (true) {
                    if ((!(start.getX() <= x) || !(x <= end.getX()))
                            && (!(start.getX() >= x) || !(x >= end.getX()))) {
                        if (AngleConverter.truncate((double) x) != AngleConverter.truncate(start.getX())
                                && AngleConverter.truncate((double) x) != AngleConverter.truncate(end.getX())) {
                            // Minor side choice follows the same rules as the majors. minorUp
                            // starts true, so code 0 only needs to set minorDown.
                            int minorTickMark = renderer.getAxis().getMinorTickMark();
                            boolean minorUp = true;
                            boolean minorDown;
                            if (minorTickMark != 0) {
                                if (minorTickMark != 1) {
                                    if (minorTickMark != 3) {
                                        minorUp = false;
                                        minorDown = false;
                                    } else if (context.getClampedRotationX() >= 0) {
                                        minorUp = false;
                                        minorDown = true;
                                    } else {
                                        minorUp = true;
                                        minorDown = false;
                                    }
                                } else if (context.getClampedRotationX() < 0) {
                                    minorUp = false;
                                    minorDown = true;
                                } else {
                                    minorUp = true;
                                    minorDown = false;
                                }
                            } else {
                                minorDown = true;
                            }
                            // Minors start half an interval from start, landing midway between
                            // majors. Start x 100, stepX 100 and interval 1 put them at 150, 250,
                            // 350 and 450.
                            float minorX = start.getX() + renderer.getTickLabelInterval() * stepX / 2.0F;
                            float minorY = start.getY() + renderer.getTickLabelInterval() * stepY / 2.0F;
                            // The minor walk uses the same range and truncation test as the major
                            // walk and ends the same way.
                            while (true) {
                                if ((!(start.getX() <= minorX) || !(minorX <= end.getX()))
                                        && (!(start.getX() >= minorX) || !(minorX >= end.getX()))) {
                                    if (AngleConverter.truncate((double) minorX)
                                            != AngleConverter.truncate(start.getX())
                                            && AngleConverter.truncate((double) minorX)
                                            != AngleConverter.truncate(end.getX())) {
                                        break;
                                    }
                                }
                                if (minorUp) {
                                    renderer.drawAxisLine(minorX, minorY - minorLength, minorX, minorY);
                                }
                                if (minorDown) {
                                    renderer.drawAxisLine(minorX, minorY, minorX, minorY + minorLength);
                                }
                                // With majors off (code 2), a minor is also drawn at the half
                                // point past the current one, so minors appear every half interval
                                // and take the major positions too. With the numbers above, that
                                // is 150, 200, 250, 300 and so on. minorX and minorY are then set
                                // back from the half point before the normal advance, so each
                                // round still moves one full interval. The half point's range test
                                // compares Y only.
                                if (renderer.getAxis().getMajorTickMark() == 2) {
                                    float halfX = minorX + renderer.getTickLabelInterval() * stepX / 2.0F;
                                    float halfY = minorY + renderer.getTickLabelInterval() * stepY / 2.0F;
                                    if (start.getY() <= halfY && halfY <= end.getY()
                                            || start.getY() >= halfY && halfY >= end.getY()
                                            || AngleConverter.truncate((double) halfY)
                                            == AngleConverter.truncate(start.getY())
                                            || AngleConverter.truncate((double) halfY)
                                            == AngleConverter.truncate(end.getY())) {
                                        if (minorUp) {
                                            renderer.drawAxisLine(halfX, halfY - minorLength, halfX, halfY);
                                        }
                                        if (minorDown) {
                                            renderer.drawAxisLine(halfX, halfY, halfX, halfY + minorLength);
                                        }
                                    }
                                    minorX = halfX - renderer.getTickLabelInterval() * stepX / 2.0F;
                                    minorY = halfY - renderer.getTickLabelInterval() * stepY / 2.0F;
                                }
                                minorX += renderer.getTickLabelInterval() * stepX;
                                minorY += renderer.getTickLabelInterval() * stepY;
                            }
                            // Leaves the major walk after its single minor pass.
                            break;
                        }
                    }
                    if (majorUp) {
                        renderer.drawAxisLine(x, y - majorLength, x, y);
                    }
                    if (majorDown) {
                        renderer.drawAxisLine(x, y, x, y + majorLength);
                    }
                    // Advances both coordinates by interval times step, so the ticks follow a
                    // slanted line too.
                    x += renderer.getTickLabelInterval() * stepX;
                    y += renderer.getTickLabelInterval() * stepY;
                }
            } else {
                // Steeper than 45 degrees: ticks are horizontal strokes and the side choice reads
                // rotation Y. Code 1 draws right when rotation Y is below 90 or in [225, 270), and
                // left otherwise. Code 3 uses exactly the complement of that condition, so for a
                // given rotation codes 1 and 3 put ticks on opposite sides. Code 0 draws both, and
                // other codes draw none.
                int majorTickMark = renderer.getAxis().getMajorTickMark();
                boolean majorLeft;
                boolean majorRight;
                if (majorTickMark != 0) {
                    if (majorTickMark != 1) {
                        if (majorTickMark != 3) {
                            majorLeft = false;
                            majorRight = false;
                        } else if (context.getClampedRotationY() >= 90
                                && (context.getClampedRotationY() < 225 || context.getClampedRotationY() >= 270)) {
                            majorLeft = false;
                            majorRight = true;
                        } else {
                            majorLeft = true;
                            majorRight = false;
                        }
                    } else if (context.getClampedRotationY() < 90
                            || context.getClampedRotationY() >= 225 && context.getClampedRotationY() < 270) {
                        majorLeft = false;
                        majorRight = true;
                    } else {
                        majorLeft = true;
                        majorRight = false;
                    }
                } else {
                    majorLeft = true;
                    majorRight = true;
                }
                if (!renderer.getAxis().isPlotOrderReversed()) {
                    points[0].copyTo(start);
                    points[1].copyTo(end);
                } else {
                    points[1].copyTo(start);
                    points[0].copyTo(end);
                }
                float stepX = (end.getX() - start.getX()) / (float) divisions;
                float stepY = (end.getY() - start.getY()) / (float) divisions;
                if (stepX == 0.0F && stepY == 0.0F) {
                    return;
                }
                float x = start.getX();
                float y = start.getY();
                // Same walk as the horizontal branch, but the end test uses Y, because X may
                // barely change along a near-vertical line.
                while (true) {
                    if ((!(start.getY() <= y) || !(y <= end.getY()))
                            && (!(start.getY() >= y) || !(y >= end.getY()))) {
                        if (AngleConverter.truncate((double) y) != AngleConverter.truncate(start.getY())
                                && AngleConverter.truncate((double) y) != AngleConverter.truncate(end.getY())) {
                            int minorTickMark = renderer.getAxis().getMinorTickMark();
                            boolean minorRight;
                            boolean minorLeft;
                            if (minorTickMark != 0) {
                                if (minorTickMark != 1) {
                                    if (minorTickMark != 3) {
                                        minorRight = false;
                                        minorLeft = false;
                                    } else if (context.getClampedRotationY() >= 90
                                            && (context.getClampedRotationY() < 225
                                            || context.getClampedRotationY() >= 270)) {
                                        minorRight = true;
                                        minorLeft = false;
                                    } else {
                                        minorRight = false;
                                        minorLeft = true;
                                    }
                                } else if (context.getClampedRotationY() < 90
                                        || context.getClampedRotationY() >= 225
                                        && context.getClampedRotationY() < 270) {
                                    minorRight = true;
                                    minorLeft = false;
                                } else {
                                    minorRight = false;
                                    minorLeft = true;
                                }
                            } else {
                                minorRight = true;
                                minorLeft = true;
                            }
                            // The half-interval start and the code-2 half points work as in the
                            // horizontal branch, with left and right strokes in place of up and
                            // down.
                            float minorX = start.getX() + renderer.getTickLabelInterval() * stepX / 2.0F;
                            float minorY = start.getY() + renderer.getTickLabelInterval() * stepY / 2.0F;
                            while (true) {
                                if ((!(start.getY() <= minorY) || !(minorY <= end.getY()))
                                        && (!(start.getY() >= minorY) || !(minorY >= end.getY()))) {
                                    if (AngleConverter.truncate((double) minorY)
                                            != AngleConverter.truncate(start.getY())
                                            && AngleConverter.truncate((double) minorY)
                                            != AngleConverter.truncate(end.getY())) {
                                        break;
                                    }
                                }
                                if (minorRight) {
                                    renderer.drawAxisLine(minorX, minorY, minorX + minorLength, minorY);
                                }
                                if (minorLeft) {
                                    renderer.drawAxisLine(minorX - minorLength, minorY, minorX, minorY);
                                }
                                if (renderer.getAxis().getMajorTickMark() == 2) {
                                    float halfX = minorX + renderer.getTickLabelInterval() * stepX / 2.0F;
                                    float halfY = minorY + renderer.getTickLabelInterval() * stepY / 2.0F;
                                    if (start.getY() <= halfY && halfY <= end.getY()
                                            || start.getY() >= halfY && halfY >= end.getY()
                                            || AngleConverter.truncate((double) halfY)
                                            == AngleConverter.truncate(start.getY())
                                            || AngleConverter.truncate((double) halfY)
                                            == AngleConverter.truncate(end.getY())) {
                                        if (minorRight) {
                                            renderer.drawAxisLine(halfX, halfY, halfX + minorLength, halfY);
                                        }
                                        if (minorLeft) {
                                            renderer.drawAxisLine(halfX - minorLength, halfY, halfX, halfY);
                                        }
                                    }
                                    minorX = halfX - renderer.getTickLabelInterval() * stepX / 2.0F;
                                    minorY = halfY - renderer.getTickLabelInterval() * stepY / 2.0F;
                                }
                                minorX += renderer.getTickLabelInterval() * stepX;
                                minorY += renderer.getTickLabelInterval() * stepY;
                            }
                            break;
                        }
                    }
                    if (majorRight) {
                        renderer.drawAxisLine(x, y, x + majorLength, y);
                    }
                    if (majorLeft) {
                        renderer.drawAxisLine(x - majorLength, y, x, y);
                    }
                    x += renderer.getTickLabelInterval() * stepX;
                    y += renderer.getTickLabelInterval() * stepY;
                }
            }
            // End of a pass. The method stops when no offset is left. Otherwise it raises both
            // points by offset, clears it, and repeats the pass on the crossing line. An offset of
            // 40 on a line at y 300 gives a second row of ticks at y 260.
            if (offset <= 0) {
                return;
            }
            float shift = offset;
            points[0].setY(points[0].getY() - shift);
            points[1].setY(points[1].getY() - shift);
            offset = 0;
        }
    }

    /**
     * Tick marks for a date-based axis, with the same two passes and two angle branches as
     * drawTickMarks. Here the line is split into computeBaseUnitScale() equal parts, and each tick
     * advances by a count of base units instead of a fixed interval. The major advance is
     * countUnits applied to stepUnits for the major unit and scale, measured from the axis
     * minimum; minors do the same with the minor unit and scale. Minors start at the line's start,
     * and there is no half-point fill when majors are off.
     */
    private static void drawScaledTickMarks(int offset, AxisRenderer renderer) {
        ShapeContext context = renderer.getChartContext();
        if (renderer.getAxis().getMajorTickMark() == 2 && renderer.getAxis().getMinorTickMark() == 2
                || !renderer.getAxis().isVisible()) {
            return;
        }
        float majorLength = AxisMeasurer.getMajorTickLength(renderer.createTextStyle().getFontSize());
        float minorLength = AxisMeasurer.getMinorTickLength(renderer.createTextStyle().getFontSize());
        // Always uses the bar points; there is no axis-position switch here.
        PointF2[] points = ChartLayoutEngine.computeBarPoints(context);
        double angle;
        if (points[1].getX() == points[0].getX()) {
            angle = 1.5707963267948966;
        } else {
            angle = AngleConverter.arcTangent(AngleConverter.magnitude((points[0].getY() - points[1].getY())
                    / (points[1].getX() - points[0].getX())));
        }
        PointF2 start = new PointF2();
        PointF2 end = new PointF2();
        // baseUnitScale is read once and passed as the first argument of every countUnits call.
        // The axis scale is read again inside each stepUnits call.
        int baseUnitScale = renderer.getAxis().getBaseUnitScale();
        // The number of base units across the axis, used below as the divisor for the per-unit
        // pixel step.
        int unitCount = renderer.computeBaseUnitScale();
        if (context.getClampedRotationX() < 0 && offset > 0) {
            float shift = offset;
            points[0].setY(points[0].getY() - shift);
            points[1].setY(points[1].getY() - shift);
            offset = 0;
        }
        while (true) {
            if (angle <= 0.7853981633974483) {
                int majorTickMark = renderer.getAxis().getMajorTickMark();
                boolean majorUp;
                boolean majorDown;
                if (majorTickMark != 0) {
                    if (majorTickMark != 1) {
                        if (majorTickMark != 3) {
                            majorUp = false;
                            majorDown = false;
                        } else if (context.getClampedRotationX() >= 0) {
                            majorUp = false;
                            majorDown = true;
                        } else {
                            majorUp = true;
                            majorDown = false;
                        }
                    } else if (context.getClampedRotationX() < 0) {
                        majorUp = false;
                        majorDown = true;
                    } else {
                        majorUp = true;
                        majorDown = false;
                    }
                } else {
                    majorUp = true;
                    majorDown = true;
                }
                if (!renderer.getAxis().isPlotOrderReversed()) {
                    points[0].copyTo(start);
                    points[1].copyTo(end);
                } else {
                    points[1].copyTo(start);
                    points[0].copyTo(end);
                }
                // Pixels per base unit. A line from x 100 to 400 with 30 units gives 10 per unit,
                // so if countUnits reports 7 units for one major unit, each major tick lands 70
                // pixels after the previous one.
                float stepX = (end.getX() - start.getX()) / (float) unitCount;
                float stepY = (end.getY() - start.getY()) / (float) unitCount;
                float x = start.getX();
                float y = start.getY();
                while (true) {
                    if ((!(start.getX() <= x) || !(x <= end.getX()))
                            && (!(start.getX() >= x) || !(x >= end.getX()))) {
                        if (AngleConverter.truncate((double) x) != AngleConverter.truncate(start.getX())
                                && AngleConverter.truncate((double) x) != AngleConverter.truncate(end.getX())) {
                            int minorTickMark = renderer.getAxis().getMinorTickMark();
                            boolean minorUp;
                            boolean minorDown;
                            if (minorTickMark != 0) {
                                if (minorTickMark != 1) {
                                    if (minorTickMark != 3) {
                                        minorUp = false;
                                        minorDown = false;
                                    } else if (context.getClampedRotationX() >= 0) {
                                        minorUp = false;
                                        minorDown = true;
                                    } else {
                                        minorUp = true;
                                        minorDown = false;
                                    }
                                } else if (context.getClampedRotationX() < 0) {
                                    minorUp = false;
                                    minorDown = true;
                                } else {
                                    minorUp = true;
                                    minorDown = false;
                                }
                            } else {
                                minorUp = true;
                                minorDown = true;
                            }
                            // Minors start at the start point itself, so the first minor coincides
                            // with the first major rather than falling between majors.
                            float minorX = start.getX();
                            float minorY = start.getY();
                            while (true) {
                                if ((!(start.getX() <= minorX) || !(minorX <= end.getX()))
                                        && (!(start.getX() >= minorX) || !(minorX >= end.getX()))) {
                                    if (AngleConverter.truncate((double) minorX)
                                            != AngleConverter.truncate(start.getX())
                                            && AngleConverter.truncate((double) minorX)
                                            != AngleConverter.truncate(end.getX())) {
                                        break;
                                    }
                                }
                                if (minorUp) {
                                    renderer.drawAxisLine(minorX, minorY - minorLength, minorX, minorY);
                                }
                                if (minorDown) {
                                    renderer.drawAxisLine(minorX, minorY, minorX, minorY + minorLength);
                                }
                                // Minor advance: the number of base units in one minor unit
                                // counted from the minimum, times the per-unit pixel step. The
                                // minor unit and minimum are converted to int before the unit
                                // helpers see them.
                                minorX += AxisMeasurer.countUnits(baseUnitScale,
                                        AxisMeasurer.stepUnits(renderer.getAxis().getBaseUnitScale(),
                                        renderer.getMinorUnitScale(),
                                        TypeChecks.convertToInt(renderer.getMinorUnit(), 14),
                                        TypeChecks.convertToInt(renderer.getMinValue(), 14), false),
                                        TypeChecks.convertToInt(renderer.getMinValue(), 14), false) * stepX;
                                minorY += AxisMeasurer.countUnits(baseUnitScale,
                                        AxisMeasurer.stepUnits(renderer.getAxis().getBaseUnitScale(),
                                        renderer.getMinorUnitScale(),
                                        TypeChecks.convertToInt(renderer.getMinorUnit(), 14),
                                        TypeChecks.convertToInt(renderer.getMinValue(), 14), false),
                                        TypeChecks.convertToInt(renderer.getMinValue(), 14), false) * stepY;
                            }
                            break;
                        }
                    }
                    if (majorUp) {
                        renderer.drawAxisLine(x, y - majorLength, x, y);
                    }
                    if (majorDown) {
                        renderer.drawAxisLine(x, y, x, y + majorLength);
                    }
                    // Major advance, using the same formula with the major unit and the major unit
                    // scale.
                    x += AxisMeasurer.countUnits(baseUnitScale,
                            AxisMeasurer.stepUnits(renderer.getAxis().getBaseUnitScale(),
                            renderer.getMajorUnitScale(),
                            TypeChecks.convertToInt(renderer.getMajorUnit(), 14),
                            TypeChecks.convertToInt(renderer.getMinValue(), 14), false),
                            TypeChecks.convertToInt(renderer.getMinValue(), 14), false) * stepX;
                    y += AxisMeasurer.countUnits(baseUnitScale,
                            AxisMeasurer.stepUnits(renderer.getAxis().getBaseUnitScale(),
                            renderer.getMajorUnitScale(),
                            TypeChecks.convertToInt(renderer.getMajorUnit(), 14),
                            TypeChecks.convertToInt(renderer.getMinValue(), 14), false),
                            TypeChecks.convertToInt(renderer.getMinValue(), 14), false) * stepY;
                }
            } else {
                // Steep branch. It uses the same rotation-Y side rules as drawTickMarks and tests
                // the end of the walk on Y.
                int majorTickMark = renderer.getAxis().getMajorTickMark();
                boolean majorRight;
                boolean majorLeft;
                if (majorTickMark != 0) {
                    if (majorTickMark != 1) {
                        if (majorTickMark != 3) {
                            majorRight = false;
                            majorLeft = false;
                        } else if (context.getClampedRotationY() >= 90
                                && (context.getClampedRotationY() < 225 || context.getClampedRotationY() >= 270)) {
                            majorRight = true;
                            majorLeft = false;
                        } else {
                            majorRight = false;
                            majorLeft = true;
                        }
                    } else if (context.getClampedRotationY() < 90
                            || context.getClampedRotationY() >= 225 && context.getClampedRotationY() < 270) {
                        majorRight = true;
                        majorLeft = false;
                    } else {
                        majorRight = false;
                        majorLeft = true;
                    }
                } else {
                    majorRight = true;
                    majorLeft = true;
                }
                if (!renderer.getAxis().isPlotOrderReversed()) {
                    points[0].copyTo(start);
                    points[1].copyTo(end);
                } else {
                    points[1].copyTo(start);
                    points[0].copyTo(end);
                }
                float stepX = (end.getX() - start.getX()) / (float) unitCount;
                float stepY = (end.getY() - start.getY()) / (float) unitCount;
                float x = start.getX();
                float y = start.getY();
                while (true) {
                    if ((!(start.getY() <= y) || !(y <= end.getY()))
                            && (!(start.getY() >= y) || !(y >= end.getY()))) {
                        if (AngleConverter.truncate((double) y) != AngleConverter.truncate(start.getY())
                                && AngleConverter.truncate((double) y) != AngleConverter.truncate(end.getY())) {
                            int minorTickMark = renderer.getAxis().getMinorTickMark();
                            boolean minorRight;
                            boolean minorLeft;
                            if (minorTickMark != 0) {
                                if (minorTickMark != 1) {
                                    if (minorTickMark != 3) {
                                        minorRight = false;
                                        minorLeft = false;
                                    } else if (context.getClampedRotationY() >= 90
                                            && (context.getClampedRotationY() < 225
                                            || context.getClampedRotationY() >= 270)) {
                                        minorRight = true;
                                        minorLeft = false;
                                    } else {
                                        minorRight = false;
                                        minorLeft = true;
                                    }
                                } else if (context.getClampedRotationY() < 90
                                        || context.getClampedRotationY() >= 225
                                        && context.getClampedRotationY() < 270) {
                                    minorRight = true;
                                    minorLeft = false;
                                } else {
                                    minorRight = false;
                                    minorLeft = true;
                                }
                            } else {
                                minorRight = true;
                                minorLeft = true;
                            }
                            float minorX = start.getX();
                            float minorY = start.getY();
                            while (true) {
                                if ((!(start.getY() <= minorY) || !(minorY <= end.getY()))
                                        && (!(start.getY() >= minorY) || !(minorY >= end.getY()))) {
                                    if (AngleConverter.truncate((double) minorY)
                                            != AngleConverter.truncate(start.getY())
                                            && AngleConverter.truncate((double) minorY)
                                            != AngleConverter.truncate(end.getY())) {
                                        break;
                                    }
                                }
                                if (minorRight) {
                                    renderer.drawAxisLine(minorX, minorY, minorX + minorLength, minorY);
                                }
                                if (minorLeft) {
                                    renderer.drawAxisLine(minorX - minorLength, minorY, minorX, minorY);
                                }
                                minorX += AxisMeasurer.countUnits(baseUnitScale,
                                        AxisMeasurer.stepUnits(renderer.getAxis().getBaseUnitScale(),
                                        renderer.getMinorUnitScale(),
                                        TypeChecks.convertToInt(renderer.getMinorUnit(), 14),
                                        TypeChecks.convertToInt(renderer.getMinValue(), 14), false),
                                        TypeChecks.convertToInt(renderer.getMinValue(), 14), false) * stepX;
                                minorY += AxisMeasurer.countUnits(baseUnitScale,
                                        AxisMeasurer.stepUnits(renderer.getAxis().getBaseUnitScale(),
                                        renderer.getMinorUnitScale(),
                                        TypeChecks.convertToInt(renderer.getMinorUnit(), 14),
                                        TypeChecks.convertToInt(renderer.getMinValue(), 14), false),
                                        TypeChecks.convertToInt(renderer.getMinValue(), 14), false) * stepY;
                            }
                            break;
                        }
                    }
                    if (majorRight) {
                        renderer.drawAxisLine(x, y, x + majorLength, y);
                    }
                    if (majorLeft) {
                        renderer.drawAxisLine(x - majorLength, y, x, y);
                    }
                    x += AxisMeasurer.countUnits(baseUnitScale,
                            AxisMeasurer.stepUnits(renderer.getAxis().getBaseUnitScale(),
                            renderer.getMajorUnitScale(),
                            TypeChecks.convertToInt(renderer.getMajorUnit(), 14),
                            TypeChecks.convertToInt(renderer.getMinValue(), 14), false),
                            TypeChecks.convertToInt(renderer.getMinValue(), 14), false) * stepX;
                    y += AxisMeasurer.countUnits(baseUnitScale,
                            AxisMeasurer.stepUnits(renderer.getAxis().getBaseUnitScale(),
                            renderer.getMajorUnitScale(),
                            TypeChecks.convertToInt(renderer.getMajorUnit(), 14),
                            TypeChecks.convertToInt(renderer.getMinValue(), 14), false),
                            TypeChecks.convertToInt(renderer.getMinValue(), 14), false) * stepY;
                }
            }
            // Same two-pass ending as drawTickMarks: either stop, or raise both points by offset
            // and walk once more.
            if (offset <= 0) {
                return;
            }
            float shift = offset;
            points[0].setY(points[0].getY() - shift);
            points[1].setY(points[1].getY() - shift);
            offset = 0;
        }
    }

    /**
     * Draws a vertical category axis: the axis line from points[0] up by the front wall's width,
     * labels to its left, the tick grid, and any extra category levels further left. Date axes
     * (category type 1) go to drawDateCategoryAxis instead. Each of count equal slots gets its
     * label centered vertically. The label box is reservedFloat4 wide and reservedFloat3 high, and
     * values come from reservedItems.
     */
    static void drawCategoryAxis(int count, MatrixValues bounds, AxisRenderer renderer, ShapeContext context) {
        if (renderer.getAxis().getCategoryAxisType() == 1) {
            drawDateCategoryAxis(renderer, context);
            return;
        }
        PointF2[] points = ChartLayoutEngine.computeBarPoints(context);
        double upper;
        double lower;
        // The crossing point is measured from the value minimum to crossAt in normal order, or
        // from crossAt to the maximum when the value axis is reversed.
        if (context.getPrimaryValueAxis().getAxis().isPlotOrderReversed()) {
            upper = context.getPrimaryValueAxis().getMaxValue2();
            lower = context.getPrimaryValueAxis().getCrossAt();
        } else {
            upper = context.getPrimaryValueAxis().getCrossAt();
            lower = context.getPrimaryValueAxis().getMinValue();
        }
        // The crossing offset is that distance's share of the value range, times the wall offset.
        // With min 0, max 100, crossAt 25 and offset 200, it is 25 / 100 * 200 = 50 pixels
        // normally and 75 / 100 * 200 = 150 when reversed.
        int crossOffset = TypeChecks.convertToInt((upper - lower)
                / (context.getPrimaryValueAxis().getMaxValue2() - context.getPrimaryValueAxis().getMinValue())
                * context.getFrontWall().getOffset(), 14);
        // A non-zero offset adds a second vertical line, shifted right by that many pixels, at the
        // crossing point.
        if (crossOffset != 0) {
            float x = points[0].getX();
            float shift = crossOffset;
            renderer.drawAxisLine(x + shift, points[0].getY(), points[0].getX() + shift,
                    points[0].getY() - context.getFrontWall().getWidth());
        }
        // The base line at points[0] is drawn only when rotation X is zero or more; below zero,
        // only the shifted line shows.
        if (context.getClampedRotationX() >= 0) {
            renderer.drawAxisLine(points[0].getX(), points[0].getY(), points[0].getX(),
                    points[0].getY() - context.getFrontWall().getWidth());
        }
        // Position 2 moves the label anchor onto the crossing line. Other positions keep labels
        // beside the base line.
        if (renderer.getAxis().getTickLabelPosition() == 2) {
            points[0].setX(points[0].getX() + crossOffset);
        }
        // The label gap starts from the value measureTickLabels stored. When labels are on, both
        // tick lengths are added, so the text starts beyond the tick marks.
        float labelOffset = renderer.getTickMarkType();
        if (renderer.getAxis().getTickLabelPosition() != 3) {
            float fontSize = renderer.createTextStyle().getFontSize();
            labelOffset += AxisMeasurer.getMajorTickLength(fontSize) + AxisMeasurer.getMinorTickLength(fontSize);
        }
        // Boxes end labelOffset to the left of the axis: x is the axis x, minus the box width
        // reservedFloat4, minus the gap.
        float labelX = points[0].getX() - renderer.reservedFloat4 - labelOffset;
        // Slot height per category. A 300-pixel wall with 6 categories gives 50.
        float categoryHeight = context.getFrontWall().getWidth() / count;
        List<CategoryItem> items = context.getCategoryItems();
        boolean useLinkedFormat = renderer.isNumberFormatLinked() && items.size() > 0;
        for (int index = 0; index < count; index++) {
            // Slot center: index 2 gives 2 * 50 + 25 = 125. Normal order counts up from the axis
            // base (y - 125); reversed order counts down from the top (y - 300 + 125). Half the
            // box height is subtracted so the box is centered on that point.
            double center = (double) (index * categoryHeight) + categoryHeight / 2.0F;
            float labelY = (float) (renderer.getAxis().isPlotOrderReversed()
                    ? points[0].getY() - context.getFrontWall().getWidth() + center : points[0].getY() - center)
                    - renderer.reservedFloat3 / 2.0F;
            // A label is drawn only when labels are on, the index is a multiple of the spacing
            // (spacing 3 labels indexes 0, 3, 6 and so on), and a value exists at that index.
            if (renderer.getAxis().getTickLabelPosition() != 3 && index % renderer.getTickLabelSpacing() == 0
                    && index < renderer.reservedItems.size()) {
                ArgbColor color = renderer.createAxisLabelStyle().getColor();
                String text;
                // Unlinked labels use the axis number format for both text and negative color.
                // Linked labels take their format string from the matching category item's label,
                // or empty when there are fewer items than values, and pass the item's selected
                // flag to formatValue. The negative color then follows that same format.
                if (!useLinkedFormat) {
                    text = AxisMeasurer.formatAxisLabel(renderer.reservedItems.get_Item(index), renderer);
                    DataLabelLayoutHelper.chooseNegativeColor(renderer.reservedItems.get_Item(index),
                            renderer.getAxis().getNumberFormat(), color.getColor()).copyTo(color);
                } else {
                    String format;
                    if (index < items.size()) {
                        format = items.get_Item(index).getLabel();
                    } else {
                        format = "";
                    }
                    boolean selected = index < items.size() && items.get_Item(index).isSelected();
                    text = DataLabelLayoutHelper.formatValue(renderer.reservedItems.get_Item(index), format, selected);
                    DataLabelLayoutHelper.chooseNegativeColor(renderer.reservedItems.get_Item(index), format,
                            color.getColor()).copyTo(color);
                }
                // The rectangle passes through MatrixValues and RectangleF.fromMatrix before
                // drawing, like every other label drawn in this file.
                TextMeasurer.drawText(RectangleF.fromMatrix(MatrixValues.of(new RectangleF(labelX, labelY,
                        renderer.reservedFloat4, renderer.reservedFloat3).toValues())).toValues(), text,
                        renderer.getRotationAngle2(), renderer.getAxisTextStyle(), color.getColor(), 2, 2, context);
            }
        }
        // Ticks for the vertical axis, at the base line and, for a positive offset, again at the
        // crossing line.
        drawTickGrid(crossOffset, count, renderer);
        List<CategoryItem>[] levels = context.getCategoryLevels();
        // Extra category levels are drawn only when levels exist, there are category items, and
        // labels are on. They start at the base line (or the top when reversed), left of the
        // widest label by levels + 1 gaps. Two levels, a gap of 6 and a widest label of 40 put
        // them 3 * 6 + 40 = 58 pixels left of the axis.
        if (levels != null && levels.length > 0 && items.size() > 0
                && renderer.getAxis().getTickLabelPosition() != 3) {
            float levelY = !renderer.getAxis().isPlotOrderReversed() ? points[0].getY()
                    : points[0].getY() - context.getFrontWall().getWidth();
            float levelX = points[0].getX() - (levels.length + 1) * labelOffset - renderer.reservedFloat1;
            float axisX = points[0].getX();
            AxisMeasurer.drawSeriesLevels(levels, true, categoryHeight, bounds.toValues(), labelOffset, axisX, levelX,
                    levelY, renderer);
        }
    }

    /**
     * Draws an axis laid along points[0] to points[1], horizontal or slanted: the axis and
     * crossing lines, one label per category, the tick marks, and extra category levels on a
     * horizontal line. Date axes go to drawDateValueAxis. Each label box comes from the line's
     * direction and angle, whether ticks fall between categories, and the rotation. levelOption is
     * only passed through to the level drawing.
     */
    static void drawValueAxis(int count, MatrixValues bounds, boolean levelOption, AxisRenderer renderer,
            ShapeContext context) {
        if (renderer.getAxis().getCategoryAxisType() == 1) {
            drawDateValueAxis(renderer, context);
            return;
        }
        PointF2[] points = ChartLayoutEngine.computeBarPoints(context);
        double scaledMax = context.getPrimaryValueAxis().getScaledMaxValue();
        double scaledMin = context.getPrimaryValueAxis().getScaledMinValue();
        double scaledCross = context.getPrimaryValueAxis().getScaledCrossAt();
        // Whether the value axis crosses at its minimum decides, in the negative-rotation cases
        // below, whether labels are placed.
        boolean crossesAtMinimum = context.getPrimaryValueAxis().getMinValue()
                == context.getPrimaryValueAxis().getCrossAt();
        // The offset uses the value axis's scaled limits over the wall width. Scaled min 0, max
        // 10, cross 2.5 and width 400 give 2.5 / 10 * 400 = 100 pixels. Reversed order measures
        // from the scaled maximum instead.
        int crossOffset = TypeChecks.convertToInt((context.getPrimaryValueAxis().getAxis().isPlotOrderReversed()
                ? scaledMax - scaledCross : scaledCross - scaledMin) / (scaledMax - scaledMin)
                * context.getFrontWall().getWidth(), 14);
        // The crossing line is the axis line raised by the offset.
        if (crossOffset != 0) {
            float x = points[0].getX();
            float y = points[0].getY();
            float shift = crossOffset;
            renderer.drawAxisLine(x, y - shift, points[1].getX(), points[1].getY() - shift);
        }
        if (context.getClampedRotationX() >= 0) {
            renderer.drawAxisLine(points[0].getX(), points[0].getY(), points[1].getX(), points[1].getY());
        }
        // Position 2 moves both label base points up onto the crossing line.
        if (renderer.getAxis().getTickLabelPosition() == 2) {
            float shift = crossOffset;
            points[0].setY(points[0].getY() - shift);
            points[1].setY(points[1].getY() - shift);
        }
        List<CategoryItem> items = context.getCategoryItems();
        float labelOffset = renderer.getTickMarkType();
        if (renderer.getAxis().getTickLabelPosition() != 3) {
            float fontSize = renderer.createTextStyle().getFontSize();
            labelOffset += AxisMeasurer.getMajorTickLength(fontSize) + AxisMeasurer.getMinorTickLength(fontSize);
        }
        // count categories split the line into count parts when ticks fall between categories, or
        // count - 1 parts (at least 1) when ticks sit on them. Label boxes follow that choice:
        // centered on a tick in the second case, filling a slot in the first.
        boolean betweenCategories = renderer.isBetweenCategories() || context.getChart().hasDataTable();
        int divisions;
        if (betweenCategories) {
            divisions = count;
        } else {
            divisions = count - 1;
            if (divisions == 0) {
                divisions = 1;
            }
        }
        // Same angle rule as in drawTickMarks; 45 degrees separates the shallow layouts from the
        // steep ones below.
        double angle;
        if (points[1].getX() == points[0].getX()) {
            angle = 1.5707963267948966;
        } else {
            angle = AngleConverter.arcTangent(AngleConverter.magnitude((points[0].getY() - points[1].getY())
                    / (points[1].getX() - points[0].getX())));
        }
        // Step per division. A horizontal line from x 100 to 500 with 4 divisions gives stepX 100
        // and stepY 0.
        float stepX = (points[1].getX() - points[0].getX()) / (float) divisions;
        float stepY = (points[1].getY() - points[0].getY()) / (float) divisions;
        PointF2 anchor = PointF2.ZERO.copy();
        // index walks screen positions from points[0]. itemIndex picks the value, running
        // backwards on a reversed axis so the last value is drawn first.
        for (int index = 0; index < count; index++) {
            int itemIndex;
            if (renderer.getAxis().isPlotOrderReversed()) {
                itemIndex = count - 1 - index;
            } else {
                itemIndex = index;
            }
            // Text defaults to the axis format. With a linked format and category items, it is
            // replaced by the value formatted with the item's label as format, and the negative
            // color is recomputed from that format. An itemIndex past the values gives an empty
            // label.
            ArgbColor color = renderer.createAxisLabelStyle().getColor();
            int itemCount = renderer.reservedItems.size();
            String format = "";
            String text;
            if (itemIndex < itemCount) {
                text = AxisMeasurer.formatAxisLabel(renderer.reservedItems.get_Item(itemIndex), renderer);
                DataLabelLayoutHelper.chooseNegativeColor(renderer.reservedItems.get_Item(itemIndex),
                        renderer.getAxis().getNumberFormat(), color.getColor()).copyTo(color);
                if (renderer.isNumberFormatLinked() && items.size() > 0) {
                    if (itemIndex < items.size()) {
                        format = items.get_Item(itemIndex).getLabel();
                    }
                    String linkedFormat = format;
                    boolean selected = itemIndex < items.size() ? items.get_Item(itemIndex).isSelected() : false;
                    format = DataLabelLayoutHelper.formatValue(renderer.reservedItems.get_Item(itemIndex),
                            linkedFormat, selected);
                    DataLabelLayoutHelper.chooseNegativeColor(renderer.reservedItems.get_Item(itemIndex),
                            linkedFormat, color.getColor()).copyTo(color);
                    text = format;
                }
            } else {
                text = format;
            }
            // The spacing test uses itemIndex, so a reversed axis labels the same values as an
            // unreversed one, not the same screen positions.
            if (renderer.getAxis().getTickLabelPosition() != 3 && itemIndex % renderer.getTickLabelSpacing() == 0) {
                RectangleF rect = new RectangleF(0.0F, 0.0F, 0.0F, 0.0F);
                boolean rotatable = false;
                // Ticks on categories: the box is one step wide and centered on the tick at index.
                // With x 100, stepX 100 and index 2, the box runs from 250 to 350 around the tick
                // at 300. A negative step flips the sign of the half-step term so the box stays
                // centered.
                if (!betweenCategories) {
                    // With rotation X zero or more, labels go below the line, labelOffset down
                    // from it.
                    if (context.getClampedRotationX() >= 0) {
                        if (points[0].getY() == points[1].getY()) {
                            rect.setX(stepX < 0.0F ? points[0].getX() + index * stepX + stepX / 2.0F
                                    : points[0].getX() + index * stepX - stepX / 2.0F);
                            rect.setY(points[0].getY() + labelOffset);
                            rect.setWidth(AngleConverter.magnitude(stepX));
                            rect.setHeight(renderer.reservedFloat3);
                        } else if (!(angle <= 0.7853981633974483)) {
                            rect.setX(points[0].getX() + (float) index * stepX);
                            rect.setX(stepX * stepY <= 0.0F
                                    ? rect.getX() + (float) AngleConverter.cosine(angle) * labelOffset
                                    : rect.getX() - (float) AngleConverter.cosine(angle) * labelOffset
                                    - renderer.reservedFloat4);
                            rect.setY(points[0].getY() + (float) index * stepY - renderer.reservedFloat3 / 2.0F);
                            rect.setWidth(renderer.reservedFloat4);
                            rect.setHeight(renderer.reservedFloat3);
                        } else {
                            rect.setX(points[0].getX() + (float) index * stepX - AngleConverter.magnitude(stepX) / 2.0F);
                            rect.setY(points[0].getY() + (float) index * stepY + labelOffset);
                            rect.setWidth(AngleConverter.magnitude(stepX));
                            rect.setHeight(renderer.reservedFloat3);
                        }
                    } else if (context.getClampedRotationX() < 0 && !crossesAtMinimum
                            && renderer.getAxis().getTickLabelPosition() == 2) {
                        if (points[0].getY() == points[1].getY()) {
                            rect.setX(stepX > 0.0F ? points[0].getX() + index * stepX - stepX / 2.0F
                                    : points[0].getX() + index * stepX + stepX / 2.0F);
                            rect.setY(points[0].getY() - renderer.reservedFloat3 - labelOffset);
                            rect.setWidth(AngleConverter.magnitude(stepX));
                            rect.setHeight(renderer.reservedFloat3);
                        } else if (!(angle <= 0.7853981633974483)) {
                            rect.setX(points[0].getX() + (float) index * stepX);
                            rect.setX(stepX * stepY >= 0.0F
                                    ? rect.getX() + (float) AngleConverter.cosine(angle) * labelOffset
                                    : rect.getX() - (float) AngleConverter.cosine(angle) * labelOffset
                                    - renderer.reservedFloat4);
                            rect.setY(points[0].getY() + (float) index * stepY - renderer.reservedFloat3 / 2.0F);
                            rect.setWidth(renderer.reservedFloat4);
                            rect.setHeight(renderer.reservedFloat3);
                        } else {
                            rect.setX(points[0].getX() + (float) index * stepX - AngleConverter.magnitude(stepX) / 2.0F);
                            rect.setY(points[0].getY() + (float) index * stepY);
                            rect.setY(rect.getY() - (renderer.reservedFloat3 + labelOffset));
                            rect.setWidth(AngleConverter.magnitude(stepX));
                            rect.setHeight(renderer.reservedFloat3);
                        }
                    }
                } else if (context.getClampedRotationX() >= 0) {
                    if (points[0].getY() == points[1].getY()) {
                        float x;
                        if (stepX < 0.0F) {
                            x = points[0].getX() + (index + 1) * stepX;
                        } else {
                            x = points[0].getX() + index * stepX;
                        }
                        rect.setX(x);
                        rect.setY(points[0].getY() + labelOffset);
                        rect.setWidth(AngleConverter.magnitude(stepX));
                        rect.setHeight(renderer.reservedFloat3);
                        anchor.setX(stepX < 0.0F ? rect.getX() - stepX / 2.0F : rect.getX() + stepX / 2.0F);
                        anchor.setY(rect.getY());
                        rotatable = true;
                    } else if (angle <= 0.7853981633974483) {
                        rect.setX(stepX < 0.0F ? points[0].getX() + (index + 1) * stepX
                                : index * stepX + points[0].getX());
                        rect.setY(stepY > 0.0F ? points[0].getY() + (index + 1) * stepY
                                : points[0].getY() + index * stepY);
                        rect.setWidth(AngleConverter.magnitude(stepX));
                        rect.setHeight(renderer.reservedFloat3);
                    } else {
                        rect.setX(stepY > 0.0F ? points[0].getX() + index * stepX
                                : (index + 1) * stepX + points[0].getX());
                        float x;
                        if (stepX * stepY <= 0.0F) {
                            x = rect.getX() + (float) AngleConverter.cosine(angle) * labelOffset;
                        } else {
                            x = rect.getX() - (float) AngleConverter.cosine(angle) * labelOffset
                                    - renderer.reservedFloat4;
                        }
                        rect.setX(x);
                        rect.setY(stepY > 0.0F ? points[0].getY() + index * stepY
                                : (index + 1) * stepY + points[0].getY());
                        rect.setY(rect.getY() + (AngleConverter.magnitude(stepY) - renderer.reservedFloat3)
                                * (float) AngleConverter.cosine(angle) / 2.0F);
                        rect.setWidth(renderer.reservedFloat4);
                        rect.setHeight(renderer.reservedFloat3);
                    }
                } else if (context.getClampedRotationX() < 0 && !crossesAtMinimum
                        && renderer.getAxis().getTickLabelPosition() == 2) {
                    if (points[0].getY() != points[1].getY()) {
                        if (!(angle <= 0.7853981633974483)) {
                            rect.setX(stepY < 0.0F ? points[0].getX() + index * stepX
                                    : (index + 1) * stepX + points[0].getX());
                            rect.setX(stepX * stepY >= 0.0F
                                    ? rect.getX() + (float) AngleConverter.cosine(angle) * labelOffset
                                    : rect.getX() - (float) AngleConverter.cosine(angle) * labelOffset
                                    - renderer.reservedFloat4);
                            rect.setY(stepY < 0.0F ? points[0].getY() + index * stepY
                                    : (index + 1) * stepY + points[0].getY());
                            rect.setY(rect.getY() - (AngleConverter.magnitude(stepY) - renderer.reservedFloat3)
                                    * (float) AngleConverter.cosine(angle) / 2.0F);
                            rect.setY(rect.getY() - renderer.reservedFloat3);
                            rect.setWidth(renderer.reservedFloat4);
                            rect.setHeight(renderer.reservedFloat3);
                        } else {
                            float factor = stepX < 0.0F ? index + 1 : index;
                            rect.setX(points[0].getX() + factor * stepX);
                            rect.setY(stepY < 0.0F ? points[0].getY() + (index + 1) * stepY
                                    : index * stepY + points[0].getY());
                            rect.setY(rect.getY() - renderer.reservedFloat3);
                            rect.setWidth(AngleConverter.magnitude(stepX));
                            rect.setHeight(renderer.reservedFloat3);
                        }
                    } else {
                        float factor = stepX > 0.0F ? index : index + 1;
                        rect.setX(points[0].getX() + factor * stepX);
                        rect.setY(points[0].getY() - renderer.reservedFloat3 - labelOffset);
                        rect.setWidth(AngleConverter.magnitude(stepX));
                        rect.setHeight(renderer.reservedFloat3);
                    }
                }
                // Text rotated to anything other than 0, 90 or -90 goes through drawRotatedLabel
                // around the slot anchor, sized reservedFloat4 by reservedFloat3. This happens
                // only in the horizontal between-categories case; every other case draws into the
                // rectangle even when rotated.
                if (renderer.getRotationAngle2() != 0 && renderer.getRotationAngle2() != 90
                        && renderer.getRotationAngle2() != -90 && rotatable) {
                    AxisMeasurer.drawRotatedLabel(text, anchor.copy(),
                            new MeasureResult(renderer.reservedFloat4, renderer.reservedFloat3), color.getColor(),
                            renderer);
                } else {
                    TextMeasurer.drawText(RectangleF.fromMatrix(MatrixValues.of(rect.toValues())).toValues(), text,
                            renderer.getRotationAngle2(), renderer.getAxisTextStyle(), color.getColor(), 1, 2,
                            context);
                }
            }
        }
        // Ticks use the same count and crossing offset, so they line up with the labels on both
        // lines.
        drawTickMarks(crossOffset, count, renderer);
        List<CategoryItem>[] levels = context.getCategoryLevels();
        float axisY = points[0].getY();
        // Levels are laid out below the labels: levels + 1 gaps plus the tallest label height
        // under the axis. Their x starts at points[1] when the axis is reversed. They are drawn
        // only when the line is exactly horizontal.
        if (levels != null && levels.length > 0 && items.size() > 0
                && renderer.getAxis().getTickLabelPosition() != 3) {
            float levelX = !renderer.getAxis().isPlotOrderReversed() ? points[0].getX() : points[1].getX();
            float levelY = (levels.length + 1) * labelOffset + axisY + renderer.reservedFloat2;
            if (points[0].getY() == points[1].getY()) {
                AxisMeasurer.drawCategoryLevels(levels, levelX, levelY, labelOffset, false, stepX, 1, axisY,
                        bounds.toValues(), levelOption, renderer);
            }
        }
    }

    /**
     * Draws a horizontal value axis along the plot's bottom edge, or along its top when the
     * primary category axis is reversed or its cross type is 1. It then draws one label for each
     * value that passes the major-unit spacing test, followed by the tick marks from
     * drawAxisTickMarks. Values are read from reservedItems as doubles. Text uses the first
     * series' first data point format when linked, or the axis format otherwise.
     */
    static void drawDataLabels(AxisRenderer renderer) {
        ShapeContext context = renderer.getChartContext();
        // Chart type 73 is replaced by the first series' type before the percentage test below.
        int chartType = context.getChart().getType() != 73 ? context.getChart().getType()
                : context.getChart().getChartData().getSeries().get_Item(0).getType();
        PointF2[] points = ChartLayoutEngine.computeBarPoints(context);
        float startX;
        float startY;
        float endX;
        float endY;
        // The bottom edge uses points 0 and 1; the top edge uses points 2 and 3 raised by the wall
        // width. The same condition later picks labelY and labelX, so the line and its labels stay
        // on one edge.
        if (!renderer.getChartContext().getPrimaryCategoryAxis().getAxis().isPlotOrderReversed()
                && renderer.getChartContext().getPrimaryCategoryAxis().getAxis().getCrossType() != 1) {
            startX = points[0].getX();
            startY = points[0].getY();
            endX = points[1].getX();
            endY = points[1].getY();
        } else {
            startX = points[2].getX();
            startY = points[2].getY() - context.getFrontWall().getWidth();
            endX = points[3].getX();
            endY = points[3].getY() - context.getFrontWall().getWidth();
        }
        renderer.drawAxisLine(startX, startY, endX, endY);
        // Needs at least one series with at least one data point. format may later be overwritten
        // with "0%".
        String format = ((DataPoint) ((ChartSeries2) renderer.getChartContext().getAllSeries().get_Item(0))
                .getDataPoints().get_Item(0)).getNumberFormat();
        // Below the bottom edge, label boxes start one major tick length down. Above the top edge,
        // the box top is a tick length plus the renderer transform's height above the edge.
        float labelY = !renderer.getChartContext().getPrimaryCategoryAxis().getAxis().isPlotOrderReversed()
                && renderer.getChartContext().getPrimaryCategoryAxis().getAxis().getCrossType() != 1
                ? points[0].getY() + AxisMeasurer.getMajorTickLength(renderer.createTextStyle().getFontSize())
                : points[2].getY() - context.getFrontWall().getWidth()
                - AxisMeasurer.getMajorTickLength(renderer.createTextStyle().getFontSize())
                - renderer.getTransform().getHeight();
        List<Object> values = renderer.reservedItems;
        // On a logarithmic axis the bounds and major unit go through toLogScale before being used
        // for spacing and position.
        double max = renderer.getAxis().isLogarithmic() ? renderer.toLogScale(renderer.getMaxValue2())
                : renderer.getMaxValue2();
        double min = renderer.getAxis().isLogarithmic() ? renderer.toLogScale(renderer.getMinValue())
                : renderer.getMinValue();
        double majorUnit = renderer.getAxis().isLogarithmic() ? renderer.toLogScale(renderer.getMajorUnit())
                : renderer.getMajorUnit();
        for (int index = 0; index < renderer.reservedItems.size(); index++) {
            // Every item is cast to a double, so reservedItems must hold numbers here.
            double value = TypeChecks.cast(renderer.reservedItems.get_Item(index), double.class).doubleValue();
            double labelValue;
            if (renderer.getAxis().isLogarithmic()) {
                labelValue = renderer.toLogValue(value);
            } else {
                labelValue = value;
            }
            // Only values one major unit away from their neighbour get a label.
            int previous = index - 1;
            // From index 2 on, each item is compared with the item before it. Indexes 0 and 1 are
            // compared with the item after, so index 1 is tested against index 2, and a last item
            // at index 0 or 1 with no successor passes. The absolute difference from
            // AxisMath.difference must equal majorUnit exactly as doubles.
            if (previous > 0) {
                if (AngleConverter.absoluteValue(AxisMath.difference(value,
                        TypeChecks.cast(values.get_Item(previous), double.class).doubleValue())) != majorUnit) {
                    continue;
                }
            } else {
                int next = index + 1;
                if (next < values.size() && AngleConverter.absoluteValue(AxisMath.difference(value,
                        TypeChecks.cast(values.get_Item(next), double.class).doubleValue())) != majorUnit) {
                    continue;
                }
            }
            // Pixel position from the line's start is the value's share of the range times the
            // wall offset. With min 0, max 50 and offset 250, a value of 20 lands 20 / 50 * 250 =
            // 100 pixels in.
            float position = (float) ((value - min) / (max - min) * context.getFrontWall().getOffset());
            // In normal value order the position is measured from the edge's left point; when the
            // value axis is reversed, it is measured back from the right point.
            float labelX = !renderer.getChartContext().getPrimaryCategoryAxis().getAxis().isPlotOrderReversed()
                    && renderer.getChartContext().getPrimaryCategoryAxis().getAxis().getCrossType() != 1
                    ? !renderer.getAxis().isPlotOrderReversed() ? points[0].getX() + position
                    : points[1].getX() - position
                    : !renderer.getAxis().isPlotOrderReversed() ? points[2].getX() + position
                    : points[3].getX() - position;
            if (renderer.getAxis().getTickLabelPosition() != 3) {
                // Percentage chart types divide the label value by 100 and force the "0%" format.
                // That format then stays in the variable for all later items.
                if (ChartTypeCharacterizer.isPercentage(chartType)) {
                    labelValue /= 100.0;
                    format = "0%";
                }
                // Non-log values are multiplied by the display scale from getValueScale; log
                // values are drawn as toLogValue returned them.
                if (!renderer.getAxis().isLogarithmic()) {
                    labelValue *= AxisMeasurer.getValueScale(renderer);
                }
                ArgbColor color = renderer.createAxisLabelStyle().getColor();
                boolean linked = renderer.isNumberFormatLinked();
                Double boxedValue = labelValue;
                String text;
                ArgbColor negativeColor;
                // Linked formatting uses the data point format (or "0%"), unlinked uses the axis
                // format. Both the text and the negative color follow the chosen format.
                if (linked) {
                    text = DataLabelLayoutHelper.formatValue(boxedValue, format, false);
                    negativeColor = DataLabelLayoutHelper.chooseNegativeColor(labelValue, format, color.getColor());
                } else {
                    text = AxisMeasurer.formatAxisLabel(boxedValue, renderer);
                    negativeColor = DataLabelLayoutHelper.chooseNegativeColor(labelValue,
                            renderer.getAxis().getNumberFormat(), color.getColor());
                }
                negativeColor.copyTo(color);
                // The box is centered on labelX, as wide as the widest label and as tall as the
                // tallest, from the sizes measureTickLabels stored.
                TextMeasurer.drawText(RectangleF.fromMatrix(MatrixValues.of(new RectangleF(labelX
                        - renderer.reservedFloat1 / 2.0F, labelY, renderer.reservedFloat1, renderer.reservedFloat2)
                        .toValues())).toValues(), text, renderer.getRotationAngle2(), renderer.getAxisTextStyle(),
                        color.getColor(), 1, 1, context);
            }
        }
        // Ticks are drawn after all labels.
        drawAxisTickMarks(renderer);
    }

    /**
     * Draws a vertical value axis at the anchor from computeLabelAnchor. It draws the axis line up
     * by the wall width, then a label and a major tick for each value that passes the same spacing
     * test as drawDataLabels, then minor ticks over the full height. Labels go right of the axis
     * when the anchor is right of the wall center and left of it otherwise, with the drawText
     * alignment switched between 0 and 2 to match.
     */
    static void drawCrossAxisLabels(AxisRenderer renderer, ShapeContext context) {
        PlotBounds wall = context.getFrontWall();
        PointF2 anchor = ChartLayoutEngine.computeLabelAnchor(context).copy();
        renderer.drawAxisLine(anchor.getX(), anchor.getY(), anchor.getX(), anchor.getY() - wall.getWidth());
        String format = ((DataPoint) ((ChartSeries2) context.getAllSeries().get_Item(0)).getDataPoints()
                .get_Item(0)).getNumberFormat();
        float majorLength = AxisMeasurer.getMajorTickLength(renderer.createTextStyle().getFontSize());
        float labelX;
        int alignment;
        // Right-side boxes start one major tick past the axis. Left-side boxes end one tick before
        // it, so their x also subtracts the box width reservedFloat1.
        if (anchor.getX() > context.getFrontWall().getCenter()) {
            labelX = anchor.getX() + majorLength;
            alignment = 0;
        } else {
            labelX = anchor.getX() - renderer.reservedFloat1 - majorLength;
            alignment = 2;
        }
        // Bounds, major unit and the spacing test work as in drawDataLabels, including the log
        // conversion.
        List<Object> values = renderer.reservedItems;
        double max = renderer.getAxis().isLogarithmic() ? renderer.toLogScale(renderer.getMaxValue2())
                : renderer.getMaxValue2();
        double min = renderer.getAxis().isLogarithmic() ? renderer.toLogScale(renderer.getMinValue())
                : renderer.getMinValue();
        double majorUnit = renderer.getAxis().isLogarithmic() ? renderer.toLogScale(renderer.getMajorUnit())
                : renderer.getMajorUnit();
        for (int index = 0; index < renderer.reservedItems.size(); index++) {
            double value = TypeChecks.cast(renderer.reservedItems.get_Item(index), double.class).doubleValue();
            double labelValue;
            if (renderer.getAxis().isLogarithmic()) {
                labelValue = renderer.toLogValue(value);
            } else {
                labelValue = value;
            }
            int previous = index - 1;
            // Same neighbour rule as drawDataLabels: indexes 0 and 1 are compared with the next
            // item, later ones with the previous item.
            if (previous > 0) {
                if (AngleConverter.absoluteValue(AxisMath.difference(value,
                        TypeChecks.cast(values.get_Item(previous), double.class).doubleValue())) != majorUnit) {
                    continue;
                }
            } else {
                int next = index + 1;
                if (next < values.size() && AngleConverter.absoluteValue(AxisMath.difference(value,
                        TypeChecks.cast(values.get_Item(next), double.class).doubleValue())) != majorUnit) {
                    continue;
                }
            }
            // Vertical position uses the wall width. Min 0, max 100, width 300 and a value of 40
            // give 120 pixels up from the anchor, or 120 down from the top when reversed.
            float position = (float) ((value - min) / (max - min) * context.getFrontWall().getWidth());
            float labelY = !renderer.getAxis().isPlotOrderReversed() ? anchor.getY() - position
                    : anchor.getY() - wall.getWidth() + position;
            if (renderer.getAxis().getTickLabelPosition() != 3) {
                // Chart type 73 is again replaced by the first series' type, and percentage types
                // divide by 100 and switch format to "0%" for this and later items.
                if (ChartTypeCharacterizer.isPercentage(context.getChart().getType() != 73
                        ? context.getChart().getType()
                        : context.getChart().getChartData().getSeries().get_Item(0).getType())) {
                    labelValue /= 100.0;
                    format = "0%";
                }
                if (!renderer.getAxis().isLogarithmic()) {
                    labelValue *= AxisMeasurer.getValueScale(renderer);
                }
                ArgbColor color = renderer.createAxisLabelStyle().getColor();
                String text;
                ArgbColor negativeColor;
                if (renderer.isNumberFormatLinked()) {
                    text = DataLabelLayoutHelper.formatValue(labelValue, format, false);
                    negativeColor = DataLabelLayoutHelper.chooseNegativeColor(labelValue, format, color.getColor());
                } else {
                    text = AxisMeasurer.formatAxisLabel(labelValue, renderer);
                    negativeColor = DataLabelLayoutHelper.chooseNegativeColor(labelValue,
                            renderer.getAxis().getNumberFormat(), color.getColor());
                }
                negativeColor.copyTo(color);
                // The box is centered vertically on labelY and is reservedFloat1 wide.
                TextMeasurer.drawText(RectangleF.fromMatrix(MatrixValues.of(new RectangleF(labelX,
                        labelY - renderer.reservedFloat2 / 2.0F, renderer.reservedFloat1, renderer.reservedFloat2)
                        .toValues())).toValues(), text, renderer.getRotationAngle2(), renderer.getAxisTextStyle(),
                        color.getColor(), alignment, 2, context);
            }
            // This call sits outside the position check, so a major tick is drawn for every value
            // that passed the spacing test, even when labels are off.
            drawMajorTickMark(anchor.getX(), labelY, renderer);
        }
        // Minor ticks span the whole axis, from its top down to the anchor.
        drawMinorTickMarks(anchor.getX(), anchor.getY() - wall.getWidth(), anchor.getY(), renderer);
    }

    /**
     * Date-axis form of drawValueAxis. It draws the same axis and crossing lines and applies the
     * same text rules. The line is divided into computeBaseUnitScale() parts, one label is placed
     * per entry of reservedItems at its list index, boxes use reservedFloat1 and reservedFloat2,
     * and ticks come from drawScaledTickMarks. No label-spacing test is applied.
     */
    private static void drawDateValueAxis(AxisRenderer renderer, ShapeContext context) {
        PointF2[] points = ChartLayoutEngine.computeBarPoints(context);
        double upper;
        double lower;
        if (context.getPrimaryValueAxis().getAxis().isPlotOrderReversed()) {
            upper = context.getPrimaryValueAxis().getMaxValue2();
            lower = context.getPrimaryValueAxis().getCrossAt();
        } else {
            upper = context.getPrimaryValueAxis().getCrossAt();
            lower = context.getPrimaryValueAxis().getMinValue();
        }
        // crossDistance is zero when the axis crosses at the end it is measured from. The
        // negative-rotation cases below place labels only when it is non-zero.
        double crossDistance = upper - lower;
        // The offset is the crossing distance's share of the value range over the wall width. Min
        // 0, max 100, crossAt 25 and width 400 give 100 pixels.
        int crossOffset = TypeChecks.convertToInt(crossDistance
                / (context.getPrimaryValueAxis().getMaxValue2() - context.getPrimaryValueAxis().getMinValue())
                * context.getFrontWall().getWidth(), 14);
        if (crossOffset != 0) {
            float x = points[0].getX();
            float y = points[0].getY();
            float shift = crossOffset;
            renderer.drawAxisLine(x, y - shift, points[1].getX(), points[1].getY() - shift);
        }
        if (context.getClampedRotationX() >= 0) {
            renderer.drawAxisLine(points[0].getX(), points[0].getY(), points[1].getX(), points[1].getY());
        }
        if (renderer.getAxis().getTickLabelPosition() == 2) {
            float shift = crossOffset;
            points[0].setY(points[0].getY() - shift);
            points[1].setY(points[1].getY() - shift);
        }
        List<CategoryItem> items = context.getCategoryItems();
        float labelOffset = renderer.getTickMarkType();
        if (renderer.getAxis().getTickLabelPosition() != 3) {
            float fontSize = renderer.createTextStyle().getFontSize();
            labelOffset += AxisMeasurer.getMajorTickLength(fontSize) + AxisMeasurer.getMinorTickLength(fontSize);
        }
        double angle;
        if (points[1].getX() == points[0].getX()) {
            angle = 1.5707963267948966;
        } else {
            angle = AngleConverter.arcTangent(AngleConverter.magnitude((points[0].getY() - points[1].getY())
                    / (points[1].getX() - points[0].getX())));
        }
        boolean betweenCategories = renderer.isBetweenCategories() || context.getChart().hasDataTable();
        int unitCount = renderer.computeBaseUnitScale();
        // Pixels per base unit. Labels advance one unit per list entry, so entries are spaced
        // evenly whatever their dates.
        float stepX = (points[1].getX() - points[0].getX()) / (float) unitCount;
        float stepY = (points[1].getY() - points[0].getY()) / (float) unitCount;
        List<Object> values = renderer.reservedItems;
        for (int index = 0; index < values.size(); index++) {
            int itemIndex;
            if (renderer.getAxis().isPlotOrderReversed()) {
                itemIndex = values.size() - 1 - index;
            } else {
                itemIndex = index;
            }
            NumberConverter.toInt(renderer.reservedItems.get_Item(index));
            ArgbColor color = renderer.createAxisLabelStyle().getColor();
            int itemCount = renderer.reservedItems.size();
            String format = "";
            String text;
            if (itemIndex < itemCount) {
                text = AxisMeasurer.formatAxisLabel(renderer.reservedItems.get_Item(itemIndex), renderer);
                DataLabelLayoutHelper.chooseNegativeColor(renderer.reservedItems.get_Item(itemIndex),
                        renderer.getAxis().getNumberFormat(), color.getColor()).copyTo(color);
                if (renderer.isNumberFormatLinked() && items.size() > 0) {
                    if (itemIndex < items.size()) {
                        format = items.get_Item(itemIndex).getLabel();
                    }
                    String linkedFormat = format;
                    boolean selected = itemIndex < items.size() && items.get_Item(itemIndex).isSelected();
                    format = DataLabelLayoutHelper.formatValue(renderer.reservedItems.get_Item(itemIndex),
                            linkedFormat, selected);
                    DataLabelLayoutHelper.chooseNegativeColor(renderer.reservedItems.get_Item(itemIndex),
                            linkedFormat, color.getColor()).copyTo(color);
                    text = format;
                }
            } else {
                text = format;
            }
            if (renderer.getAxis().getTickLabelPosition() != 3) {
                RectangleF rect = new RectangleF(0.0F, 0.0F, 0.0F, 0.0F);
                // Labelled block. Each case either fills rect completely and breaks out, or falls
                // through to the shared assignments at the end of its branch. Every route reaches
                // the single drawText call after the block.
                placement: {
                    float labelY;
                    // Ticks on units. With rotation X negative, labels are placed only when
                    // crossDistance is non-zero and the position is 2, above the line. Otherwise
                    // they go below the line by labelOffset. Boxes are one step wide and centered
                    // on the unit, or sit beside it on steep lines.
                    if (!betweenCategories) {
                        if (context.getClampedRotationX() < 0) {
                            if (context.getClampedRotationX() < 0 && crossDistance != 0.0
                                    && renderer.getAxis().getTickLabelPosition() == 2) {
                                float y;
                                if (points[0].getY() == points[1].getY()) {
                                    rect.setX(stepX > 0.0F ? points[0].getX() + index * stepX - stepX / 2.0F
                                            : points[0].getX() + index * stepX + stepX / 2.0F);
                                    y = points[0].getY() - renderer.reservedFloat2 - labelOffset;
                                } else {
                                    if (!(angle <= 0.7853981633974483)) {
                                        rect.setX(points[0].getX() + (float) index * stepX);
                                        rect.setX(stepX * stepY >= 0.0F
                                                ? rect.getX() + (float) AngleConverter.cosine(angle) * labelOffset
                                                : rect.getX() - (float) AngleConverter.cosine(angle) * labelOffset
                                                - renderer.reservedFloat1);
                                        rect.setY(points[0].getY() + (float) index * stepY
                                                - renderer.reservedFloat2 / 2.0F);
                                        rect.setWidth(renderer.reservedFloat1);
                                        rect.setHeight(renderer.reservedFloat2);
                                        break placement;
                                    }
                                    rect.setX(points[0].getX() + (float) index * stepX
                                            - AngleConverter.magnitude(stepX) / 2.0F);
                                    rect.setY(points[0].getY() + (float) index * stepY);
                                    y = rect.getY() - (renderer.reservedFloat2 + labelOffset);
                                }
                                rect.setY(y);
                                rect.setWidth(AngleConverter.magnitude(stepX));
                                rect.setHeight(renderer.reservedFloat2);
                            }
                        } else {
                            float y;
                            if (points[0].getY() == points[1].getY()) {
                                rect.setX(stepX < 0.0F ? points[0].getX() + index * stepX + stepX / 2.0F
                                        : points[0].getX() + index * stepX - stepX / 2.0F);
                                y = points[0].getY();
                            } else {
                                if (!(angle <= 0.7853981633974483)) {
                                    rect.setX(points[0].getX() + (float) index * stepX);
                                    rect.setX(stepX * stepY <= 0.0F
                                            ? rect.getX() + (float) AngleConverter.cosine(angle) * labelOffset
                                            : rect.getX() - (float) AngleConverter.cosine(angle) * labelOffset
                                            - renderer.reservedFloat1);
                                    rect.setY(points[0].getY() + (float) index * stepY
                                            - renderer.reservedFloat2 / 2.0F);
                                    rect.setWidth(renderer.reservedFloat1);
                                    rect.setHeight(renderer.reservedFloat2);
                                    break placement;
                                }
                                rect.setX(points[0].getX() + (float) index * stepX
                                        - AngleConverter.magnitude(stepX) / 2.0F);
                                y = points[0].getY() + (float) index * stepY;
                            }
                            rect.setY(y + labelOffset);
                            rect.setWidth(AngleConverter.magnitude(stepX));
                            rect.setHeight(renderer.reservedFloat2);
                        }
                    } else {
                        // Between units: boxes span a unit slot as in drawValueAxis. A horizontal
                        // line uses the step as width; slanted lines use reservedFloat1.
                        if (context.getClampedRotationX() >= 0) {
                            if (points[0].getY() == points[1].getY()) {
                                float factor = stepX < 0.0F ? index + 1 : index;
                                rect.setX(points[0].getX() + factor * stepX);
                                rect.setY(points[0].getY() + labelOffset);
                                rect.setWidth(AngleConverter.magnitude(stepX));
                                rect.setHeight(renderer.reservedFloat2);
                                break placement;
                            }
                            if (angle <= 0.7853981633974483) {
                                rect.setX(stepX < 0.0F ? points[0].getX() + (index + 1) * stepX
                                        : points[0].getX() + index * stepX);
                                rect.setY(stepY > 0.0F ? points[0].getY() + (index + 1) * stepY
                                        : index * stepY + points[0].getY());
                                rect.setWidth(renderer.reservedFloat1);
                                rect.setHeight(renderer.reservedFloat2);
                                break placement;
                            }
                            rect.setX(stepY > 0.0F ? points[0].getX() + index * stepX
                                    : points[0].getX() + (index + 1) * stepX);
                            float x;
                            if (stepX * stepY <= 0.0F) {
                                x = rect.getX() + (float) AngleConverter.cosine(angle) * labelOffset;
                            } else {
                                x = rect.getX() - (float) AngleConverter.cosine(angle) * labelOffset
                                        - renderer.reservedFloat1;
                            }
                            rect.setX(x);
                            rect.setY(stepY > 0.0F ? points[0].getY() + index * stepY
                                    : (index + 1) * stepY + points[0].getY());
                            labelY = rect.getY() + (AngleConverter.magnitude(stepY) - renderer.reservedFloat2)
                                    * (float) AngleConverter.cosine(angle) / 2.0F;
                        } else {
                            // Below-zero rotation places labels only when crossDistance is
                            // non-zero and the position is 2; otherwise the block is left at once.
                            if (context.getClampedRotationX() >= 0 || crossDistance == 0.0
                                    || renderer.getAxis().getTickLabelPosition() != 2) {
                                break placement;
                            }
                            if (points[0].getY() == points[1].getY()) {
                                float factor = stepX > 0.0F ? index : index + 1;
                                rect.setX(points[0].getX() + factor * stepX);
                                labelY = points[0].getY() - renderer.reservedFloat2 - labelOffset;
                            } else {
                                if (angle <= 0.7853981633974483) {
                                    float factor = stepX < 0.0F ? index + 1 : index;
                                    rect.setX(points[0].getX() + factor * stepX);
                                    rect.setY(stepY < 0.0F ? points[0].getY() + (index + 1) * stepY
                                            : index * stepY + points[0].getY());
                                } else {
                                    rect.setX(stepY < 0.0F ? points[0].getX() + index * stepX
                                            : (index + 1) * stepX + points[0].getX());
                                    rect.setX(stepX * stepY >= 0.0F
                                            ? rect.getX() + (float) AngleConverter.cosine(angle) * labelOffset
                                            : rect.getX() - (float) AngleConverter.cosine(angle) * labelOffset
                                            - renderer.reservedFloat1);
                                    rect.setY(stepY < 0.0F ? points[0].getY() + index * stepY
                                            : (index + 1) * stepY + points[0].getY());
                                    rect.setY(rect.getY() - (AngleConverter.magnitude(stepY)
                                            - renderer.reservedFloat2) * (float) AngleConverter.cosine(angle) / 2.0F);
                                }
                                labelY = rect.getY() - renderer.reservedFloat2;
                            }
                        }
                        rect.setY(labelY);
                        rect.setWidth(renderer.reservedFloat1);
                        rect.setHeight(renderer.reservedFloat2);
                    }
                }
                TextMeasurer.drawText(RectangleF.fromMatrix(MatrixValues.of(rect.toValues())).toValues(), text,
                        renderer.getRotationAngle2(), renderer.getAxisTextStyle(), color.getColor(), 1, 2, context);
            }
        }
        // Date ticks use the same crossing offset for their second pass.
        drawScaledTickMarks(crossOffset, renderer);
    }

    /**
     * Draws ticks for the vertical category axis at points[0]: majors at each slot boundary and
     * minors halfway between, as horizontal strokes whose side depends only on the code (0 both, 1
     * right, 3 left, others none). One pass runs at the base line. When offset is positive, a
     * second pass runs with points[0] moved right by offset, matching the crossing line
     * drawCategoryAxis draws.
     */
    private static void drawTickGrid(int offset, int divisions, AxisRenderer renderer) {
        ShapeContext context = renderer.getChartContext();
        PlotBounds wall = context.getFrontWall();
        if (renderer.getAxis().getMajorTickMark() == 2 && renderer.getAxis().getMinorTickMark() == 2
                || !renderer.getAxis().isVisible()) {
            return;
        }
        PointF2[] points = ChartLayoutEngine.computeBarPoints(context);
        new PointF2();
        new PointF2();
        // Outer loop: one pass per line position, with start, end and step rebuilt from points[0]
        // each time.
        while (true) {
            int majorTickMark = renderer.getAxis().getMajorTickMark();
            boolean minorRight = true;
            boolean majorLeft;
            boolean majorRight;
            if (majorTickMark != 0) {
                if (majorTickMark != 1) {
                    if (majorTickMark == 3) {
                        majorRight = false;
                        majorLeft = true;
                    } else {
                        majorRight = false;
                        majorLeft = false;
                    }
                } else {
                    majorRight = true;
                    majorLeft = false;
                }
            } else {
                majorRight = true;
                majorLeft = true;
            }
            int minorTickMark = renderer.getAxis().getMinorTickMark();
            boolean minorLeft;
            if (minorTickMark != 0) {
                if (minorTickMark != 1) {
                    if (minorTickMark != 3) {
                        minorLeft = false;
                    } else {
                        minorLeft = true;
                    }
                    minorRight = false;
                } else {
                    minorLeft = false;
                }
            } else {
                minorLeft = true;
            }
            PointF2 start;
            PointF2 end;
            if (renderer.getAxis().isPlotOrderReversed()) {
                start = new PointF2(points[0].getX(), points[0].getY() - wall.getWidth());
                end = new PointF2(points[0].getX(), points[0].getY());
            } else {
                start = new PointF2(points[0].getX(), points[0].getY());
                end = new PointF2(points[0].getX(), points[0].getY() - wall.getWidth());
            }
            // Step per slot, negative in normal order because the walk moves up the screen. A
            // 300-pixel wall with 6 divisions steps -50.
            float step = (end.getY() - start.getY()) / divisions;
            float x = start.getX();
            float y = start.getY();
            float majorLength = AxisMeasurer.getMajorTickLength(renderer.createTextStyle().getFontSize());
            // At each position in range, or one truncating onto an end, a major is drawn and then
            // a minor half an interval back, between this major and the previous one. The first
            // half point lies outside and is skipped. With start 300, step -50 and interval 1,
            // majors fall at 300, 250 and so on down to 0, and minors at 275, 225 and so on down
            // to 25.
            while (true) {
                if ((!(start.getY() <= y) || !(y <= end.getY()))
                        && (!(start.getY() >= y) || !(y >= end.getY()))) {
                    if (AngleConverter.truncate((double) y) != AngleConverter.truncate(start.getY())
                            && AngleConverter.truncate((double) y) != AngleConverter.truncate(end.getY())) {
                        // On leaving the range, one last minor halfway back is drawn if interval
                        // times step exceeds end minus start and that point still lies in range.
                        if (renderer.getTickLabelInterval() * step > end.getY() - start.getY()) {
                            float halfY = y - renderer.getTickLabelInterval() * step / 2.0F;
                            if (start.getY() <= halfY && halfY <= end.getY()
                                    || start.getY() >= halfY && halfY >= end.getY()
                                    || AngleConverter.truncate((double) halfY) == AngleConverter.truncate(start.getY())
                                    || AngleConverter.truncate((double) halfY) == AngleConverter.truncate(end.getY())) {
                                if (minorRight) {
                                    renderer.drawAxisLine(x, halfY, x + majorLength, halfY);
                                }
                                if (minorLeft) {
                                    renderer.drawAxisLine(x - majorLength, halfY, x, halfY);
                                }
                            }
                        }
                        // Second pass: move the base x right by offset, clear offset, and leave
                        // the walk so the outer loop rebuilds start and end from the moved point.
                        // With no offset left, the method returns.
                        if (offset > 0) {
                            points[0].setX(points[0].getX() + offset);
                            offset = 0;
                            break;
                        }
                        return;
                    }
                }
                if (start.getY() <= y && y <= end.getY()
                        || start.getY() >= y && y >= end.getY()
                        || AngleConverter.truncate((double) y) == AngleConverter.truncate(start.getY())
                        || AngleConverter.truncate((double) y) == AngleConverter.truncate(end.getY())) {
                    if (majorRight) {
                        renderer.drawAxisLine(x, y, x + majorLength, y);
                    }
                    if (majorLeft) {
                        renderer.drawAxisLine(x - majorLength, y, x, y);
                    }
                }
                float halfY = y - renderer.getTickLabelInterval() * step / 2.0F;
                if (start.getY() <= halfY && halfY <= end.getY() || start.getY() >= halfY && halfY >= end.getY()
                        || AngleConverter.truncate((double) halfY) == AngleConverter.truncate(start.getY())
                        || AngleConverter.truncate((double) halfY) == AngleConverter.truncate(end.getY())) {
                    if (minorRight) {
                        renderer.drawAxisLine(x, halfY, x + majorLength, halfY);
                    }
                    if (minorLeft) {
                        renderer.drawAxisLine(x - majorLength, halfY, x, halfY);
                    }
                }
                y += renderer.getTickLabelInterval() * step;
            }
        }
    }

    /**
     * Date-scaled form of drawTickGrid, used by drawDateCategoryAxis. The wall height is divided
     * per unit of range, and majors advance by the base-unit count of one major unit. Once the
     * major walk leaves the range, a separate minor walk runs from the start point by the count
     * for one minor unit, with minor sides from the minor code (0 both, 1 right, 3 left). When
     * that walk ends, the method either runs a second pass at the offset position or returns.
     */
    private static void drawTickGridScaled(int offset, AxisRenderer renderer) {
        ShapeContext context = renderer.getChartContext();
        PlotBounds wall = context.getFrontWall();
        if (renderer.getAxis().getMajorTickMark() == 2 && renderer.getAxis().getMinorTickMark() == 2
                || !renderer.getAxis().isVisible()) {
            return;
        }
        PointF2[] points = ChartLayoutEngine.computeBarPoints(context);
        new PointF2();
        new PointF2();
        outer: while (true) {
            int majorTickMark = renderer.getAxis().getMajorTickMark();
            boolean majorRight;
            boolean majorLeft;
            if (majorTickMark != 0) {
                if (majorTickMark != 1) {
                    if (majorTickMark == 3) {
                        majorRight = false;
                        majorLeft = true;
                    } else {
                        majorRight = false;
                        majorLeft = false;
                    }
                } else {
                    majorRight = true;
                    majorLeft = false;
                }
            } else {
                majorRight = true;
                majorLeft = true;
            }
            PointF2 end;
            PointF2 start;
            if (renderer.getAxis().isPlotOrderReversed()) {
                start = new PointF2(points[0].getX(), points[0].getY() - wall.getWidth());
                end = new PointF2(points[0].getX(), points[0].getY());
            } else {
                start = new PointF2(points[0].getX(), points[0].getY());
                end = new PointF2(points[0].getX(), points[0].getY() - wall.getWidth());
            }
            int baseUnitScale = renderer.getAxis().getBaseUnitScale();
            // For axis position 0 on a date axis, the range is the base-unit count from minimum to
            // maximum plus one; otherwise it is the plain value span. With 30 counted units the
            // range is 31, and a 310-pixel wall gives a step of -10 per unit in normal order.
            double range = renderer.getAxisPosition() == 0 && renderer.getAxis().getCategoryAxisType() == 1
                    ? AxisMeasurer.countUnits(baseUnitScale,
                    TypeChecks.convertToInt(Double.valueOf(renderer.getMaxValue2()), 14),
                    TypeChecks.convertToInt(Double.valueOf(renderer.getMinValue()), 14), false) + 1.0
                    : renderer.getMaxValue2() - renderer.getMinValue();
            float step = (float) ((end.getY() - start.getY()) / range);
            float x = start.getX();
            float y = start.getY();
            float majorLength = AxisMeasurer.getMajorTickLength(renderer.createTextStyle().getFontSize());
            while (true) {
                if ((!(start.getY() <= y) || !(y <= end.getY()))
                        && (!(start.getY() >= y) || !(y >= end.getY()))) {
                    if (AngleConverter.truncate((double) y) != AngleConverter.truncate(start.getY())
                            && AngleConverter.truncate((double) y) != AngleConverter.truncate(end.getY())) {
                        int minorTickMark = renderer.getAxis().getMinorTickMark();
                        boolean minorRight;
                        boolean minorLeft;
                        if (minorTickMark != 0) {
                            if (minorTickMark != 1) {
                                minorRight = false;
                                if (minorTickMark == 3) {
                                    minorLeft = true;
                                } else {
                                    minorLeft = false;
                                }
                            } else {
                                minorRight = true;
                                minorLeft = false;
                            }
                        } else {
                            minorRight = true;
                            minorLeft = true;
                        }
                        // Minors start at the start point, on top of the first major.
                        float minorX = start.getX();
                        float minorY = start.getY();
                        float minorLength = AxisMeasurer.getMinorTickLength(renderer.createTextStyle().getFontSize());
                        while (true) {
                            if ((!(start.getY() <= minorY) || !(minorY <= end.getY()))
                                    && (!(start.getY() >= minorY) || !(minorY >= end.getY()))) {
                                if (AngleConverter.truncate((double) minorY) != AngleConverter.truncate(start.getY())
                                        && AngleConverter.truncate((double) minorY)
                                        != AngleConverter.truncate(end.getY())) {
                                    // The minor walk's exit ends the pass. With offset left, it
                                    // moves points[0] right, clears offset and restarts the outer
                                    // loop; otherwise it returns.
                                    if (offset > 0) {
                                        points[0].setX(points[0].getX() + offset);
                                        offset = 0;
                                        continue outer;
                                    }
                                    return;
                                }
                            }
                            if (minorRight) {
                                renderer.drawAxisLine(minorX, minorY, minorX + minorLength, minorY);
                            }
                            if (minorLeft) {
                                renderer.drawAxisLine(minorX - minorLength, minorY, minorX, minorY);
                            }
                            // Minor advance: base units in one minor unit from the minimum, times
                            // pixels per unit.
                            minorY += AxisMeasurer.countUnits(baseUnitScale,
                                    AxisMeasurer.stepUnits(renderer.getAxis().getBaseUnitScale(),
                                    renderer.getMinorUnitScale(),
                                    TypeChecks.convertToInt(renderer.getMinorUnit(), 14),
                                    TypeChecks.convertToInt(renderer.getMinValue(), 14), false),
                                    TypeChecks.convertToInt(renderer.getMinValue(), 14), false) * step;
                        }
                    }
                }
                if (majorRight) {
                    renderer.drawAxisLine(x, y, x + majorLength, y);
                }
                if (majorLeft) {
                    renderer.drawAxisLine(x - majorLength, y, x, y);
                }
                // Major advance: base units in one major unit from the minimum, times pixels per
                // unit.
                y += AxisMeasurer.countUnits(baseUnitScale,
                        AxisMeasurer.stepUnits(renderer.getAxis().getBaseUnitScale(),
                        renderer.getMajorUnitScale(),
                        TypeChecks.convertToInt(renderer.getMajorUnit(), 14),
                        TypeChecks.convertToInt(renderer.getMinValue(), 14), false),
                        TypeChecks.convertToInt(renderer.getMinValue(), 14), false) * step;
            }
        }
    }

    /**
     * Draws vertical tick strokes along the line from points[0] to points[1]: majors every major
     * unit and minors every minor unit, both walking from the start end. Sides depend only on the
     * code: 0 both, 1 above, 3 below, others none. Code 2 skips that kind entirely.
     */
    private static void drawAxisTickMarks(AxisRenderer renderer) {
        if (!renderer.getAxis().isVisible()) {
            return;
        }
        PointF2[] points = ChartLayoutEngine.computeBarPoints(renderer.getChartContext());
        PointF2 start = new PointF2();
        PointF2 end = new PointF2();
        // Reversed order swaps the ends so both walks begin at the first unit.
        if (!renderer.getAxis().isPlotOrderReversed()) {
            points[0].copyTo(start);
            points[1].copyTo(end);
        } else {
            points[1].copyTo(start);
            points[0].copyTo(end);
        }
        // Pixels per value unit. An axis from x 100 to 500 over 0 to 100 gives 4, so a major unit
        // of 20 puts ticks 80 pixels apart and a minor unit of 5 puts them 20 apart.
        float stepPerUnit = (float) ((end.getX() - start.getX()) / (renderer.getMaxValue2() - renderer.getMinValue()));
        if (renderer.getAxis().getMajorTickMark() != 2) {
            int majorTickMark = renderer.getAxis().getMajorTickMark();
            boolean drawUp;
            boolean drawDown;
            if (majorTickMark != 0) {
                if (majorTickMark != 1) {
                    if (majorTickMark == 3) {
                        drawUp = false;
                        drawDown = true;
                    } else {
                        drawUp = false;
                        drawDown = false;
                    }
                } else {
                    drawUp = true;
                    drawDown = false;
                }
            } else {
                drawUp = true;
                drawDown = true;
            }
            float x = start.getX();
            float y = start.getY();
            float majorLength = AxisMeasurer.getMajorTickLength(renderer.createTextStyle().getFontSize());
            // Majors are drawn until x is outside [start, end] in either direction and no longer
            // truncates onto an end; then the walk breaks to the minors.
            while (true) {
                if ((!(start.getX() <= x) || !(x <= end.getX()))
                        && (!(start.getX() >= x) || !(x >= end.getX()))) {
                    if (AngleConverter.truncate((double) x) != AngleConverter.truncate(start.getX())
                            && AngleConverter.truncate((double) x) != AngleConverter.truncate(end.getX())) {
                        break;
                    }
                }
                if (drawUp) {
                    renderer.drawAxisLine(x, y - majorLength, x, y);
                }
                if (drawDown) {
                    renderer.drawAxisLine(x, y, x, y + majorLength);
                }
                x += (float) renderer.getMajorUnit() * stepPerUnit;
            }
        }
        // With minor code 2 the method ends after the majors.
        if (renderer.getAxis().getMinorTickMark() == 2) {
            return;
        }
        int minorTickMark = renderer.getAxis().getMinorTickMark();
        // drawUp starts true, so code 0 only sets drawDown, and code 1 keeps just the upper
        // stroke.
        boolean drawUp = true;
        boolean drawDown;
        if (minorTickMark != 0) {
            if (minorTickMark != 1) {
                drawUp = false;
                if (minorTickMark == 3) {
                    drawDown = true;
                } else {
                    drawDown = false;
                }
            } else {
                drawDown = false;
            }
        } else {
            drawDown = true;
        }
        float x = start.getX();
        float y = start.getY();
        float minorLength = AxisMeasurer.getMinorTickLength(renderer.createTextStyle().getFontSize());
        // Minor walk with the same range test; leaving the range ends the method.
        while (true) {
            if ((!(start.getX() <= x) || !(x <= end.getX()))
                    && (!(start.getX() >= x) || !(x >= end.getX()))) {
                if (AngleConverter.truncate((double) x) != AngleConverter.truncate(start.getX())
                        && AngleConverter.truncate((double) x) != AngleConverter.truncate(end.getX())) {
                    return;
                }
            }
            if (drawUp) {
                renderer.drawAxisLine(x, y - minorLength, x, y);
            }
            if (drawDown) {
                renderer.drawAxisLine(x, y, x, y + minorLength);
            }
            x += (float) renderer.getMinorUnit() * stepPerUnit;
        }
    }

    /**
     * Draws the series axis from computeSeriesPoints: axis and crossing lines, one label per entry
     * in reservedItems with the line split into that many slots, then ticks through drawTickMarks
     * (which also reads the series points when the axis position is 4). Labels use the axis format
     * and the plain label color, with no negative-color choice. The gap is the measured label gap
     * alone, without tick lengths.
     */
    static void drawSeriesAxis(AxisRenderer renderer, ShapeContext context) {
        PointF2[] points = ChartLayoutEngine.computeSeriesPoints(context);
        double scaledMax = context.getPrimaryValueAxis().getScaledMaxValue();
        double scaledMin = context.getPrimaryValueAxis().getScaledMinValue();
        double scaledCross = context.getPrimaryValueAxis().getScaledCrossAt();
        boolean crossesAtMinimum = context.getPrimaryValueAxis().getMinValue()
                == context.getPrimaryValueAxis().getCrossAt();
        // Same scaled crossing offset as drawValueAxis: scaled min 0, max 10, cross 2.5 and a
        // 400-pixel wall give 100 pixels.
        int crossOffset = TypeChecks.convertToInt((context.getPrimaryValueAxis().getAxis().isPlotOrderReversed()
                ? scaledMax - scaledCross : scaledCross - scaledMin) / (scaledMax - scaledMin)
                * context.getFrontWall().getWidth(), 14);
        if (crossOffset != 0) {
            float x = points[0].getX();
            float y = points[0].getY();
            float shift = crossOffset;
            renderer.drawAxisLine(x, y - shift, points[1].getX(), points[1].getY() - shift);
        }
        if (context.getClampedRotationX() >= 0) {
            renderer.drawAxisLine(points[0].getX(), points[0].getY(), points[1].getX(), points[1].getY());
        }
        if (renderer.getAxis().getTickLabelPosition() == 2) {
            float shift = crossOffset;
            points[0].setY(points[0].getY() - shift);
            points[1].setY(points[1].getY() - shift);
        }
        float labelOffset = renderer.getTickMarkType();
        double angle;
        if (points[1].getX() == points[0].getX()) {
            angle = 1.5707963267948966;
        } else {
            angle = AngleConverter.arcTangent(AngleConverter.magnitude((points[0].getY() - points[1].getY())
                    / (points[1].getX() - points[0].getX())));
        }
        // Slot size is the line length over the item count. A 400-pixel line with 5 series gives
        // 80 per slot.
        float stepX = (points[1].getX() - points[0].getX()) / renderer.reservedItems.size();
        float stepY = (points[1].getY() - points[0].getY()) / renderer.reservedItems.size();
        for (int index = 0; index < renderer.reservedItems.size(); index++) {
            int itemIndex;
            // On a reversed axis the text runs backwards over the slots, and the spacing test
            // below uses that reversed index.
            if (renderer.getAxis().isPlotOrderReversed()) {
                itemIndex = renderer.reservedItems.size() - 1 - index;
            } else {
                itemIndex = index;
            }
            String text = AxisMeasurer.formatAxisLabel(renderer.reservedItems.get_Item(itemIndex), renderer);
            if (renderer.getAxis().getTickLabelPosition() != 3 && itemIndex % renderer.getTickLabelSpacing() == 0) {
                RectangleF rect = new RectangleF(0.0F, 0.0F, 0.0F, 0.0F);
                // With rotation X zero or more, boxes fill the slot below or beside the line,
                // following drawValueAxis's between-categories rules with reservedFloat1 and
                // reservedFloat2 as sizes.
                if (context.getClampedRotationX() >= 0) {
                    if (points[0].getY() == points[1].getY()) {
                        float factor = stepX < 0.0F ? index + 1 : index;
                        rect.setX(points[0].getX() + factor * stepX);
                        rect.setY(points[0].getY() + labelOffset);
                        rect.setWidth(AngleConverter.magnitude(stepX));
                        rect.setHeight(renderer.reservedFloat2);
                    } else if (angle <= 0.7853981633974483) {
                        rect.setX(stepX < 0.0F ? points[0].getX() + (index + 1) * stepX
                                : index * stepX + points[0].getX());
                        float factor = stepY > 0.0F ? index + 1 : index;
                        rect.setY(points[0].getY() + factor * stepY);
                        rect.setWidth(AngleConverter.magnitude(stepX));
                        rect.setHeight(renderer.reservedFloat2);
                    } else {
                        rect.setX(stepY > 0.0F ? points[0].getX() + index * stepX
                                : (index + 1) * stepX + points[0].getX());
                        rect.setX(stepX * stepY <= 0.0F
                                ? rect.getX() + (float) AngleConverter.cosine(angle) * labelOffset
                                : rect.getX() - (float) AngleConverter.cosine(angle) * labelOffset
                                - renderer.reservedFloat1);
                        float factor = stepY > 0.0F ? index : index + 1;
                        rect.setY(points[0].getY() + factor * stepY);
                        rect.setY(rect.getY() + (AngleConverter.magnitude(stepY) - renderer.reservedFloat2)
                                * (float) AngleConverter.cosine(angle) / 2.0F);
                        rect.setWidth(renderer.reservedFloat1);
                        rect.setHeight(renderer.reservedFloat2);
                    }
                } else if (context.getClampedRotationX() < 0 && !crossesAtMinimum
                        && renderer.getAxis().getTickLabelPosition() == 2) {
                    float width;
                    if (points[0].getY() == points[1].getY()) {
                        float factor = stepX > 0.0F ? index : index + 1;
                        rect.setX(points[0].getX() + factor * stepX);
                        rect.setY(points[0].getY() - renderer.reservedFloat2 - labelOffset);
                        width = AngleConverter.magnitude(stepX);
                    } else if (!(angle <= 0.7853981633974483)) {
                        rect.setX(stepY < 0.0F ? points[0].getX() + index * stepX
                                : (index + 1) * stepX + points[0].getX());
                        rect.setX(stepX * stepY >= 0.0F
                                ? rect.getX() + (float) AngleConverter.cosine(angle) * labelOffset
                                : rect.getX() - (float) AngleConverter.cosine(angle) * labelOffset
                                - renderer.reservedFloat1);
                        float factor = stepY < 0.0F ? index : index + 1;
                        rect.setY(points[0].getY() + factor * stepY);
                        rect.setY(rect.getY() - (AngleConverter.magnitude(stepY) - renderer.reservedFloat2)
                                * (float) AngleConverter.cosine(angle) / 2.0F);
                        rect.setY(rect.getY() - renderer.reservedFloat2);
                        width = renderer.reservedFloat1;
                    } else {
                        float factorX = stepX < 0.0F ? index + 1 : index;
                        rect.setX(points[0].getX() + factorX * stepX);
                        float factorY = stepY < 0.0F ? index + 1 : index;
                        rect.setY(points[0].getY() + factorY * stepY);
                        rect.setY(rect.getY() - renderer.reservedFloat2);
                        width = AngleConverter.magnitude(stepX);
                    }
                    rect.setWidth(width);
                    rect.setHeight(renderer.reservedFloat2);
                } else {
                    rect.setWidth(renderer.reservedFloat1);
                    rect.setHeight(renderer.reservedFloat2);
                }
                TextMeasurer.drawText(RectangleF.fromMatrix(MatrixValues.of(rect.toValues())).toValues(), text,
                        renderer.getRotationAngle2(), renderer.getAxisTextStyle(),
                        renderer.createAxisLabelStyle().getColor(), 1, 2, context);
            }
        }
        // Ticks divide the line by the item count, the same count that sized the label slots.
        drawTickMarks(crossOffset, renderer.reservedItems.size(), renderer);
    }

    /**
     * With no state to compare, any two instances are equal; equals relies on this after its null,
     * identity and type checks.
     */
    private boolean isEqualTo(AxisTickRenderer other) {
        return true;
    }

    /**
     * Date form of drawCategoryAxis: the same vertical axis and crossing lines, but each label
     * sits in the slot of its date unit counted from the axis minimum rather than at its list
     * index. Ticks come from drawTickGridScaled. The wall is split into the base-unit count from
     * minimum to maximum plus one. Boxes are reservedFloat1 by reservedFloat2, and the gap is the
     * measured label gap only.
     */
    private static void drawDateCategoryAxis(AxisRenderer renderer, ShapeContext context) {
        PlotBounds wall = context.getFrontWall();
        PointF2[] points = ChartLayoutEngine.computeBarPoints(context);
        double upper;
        double lower;
        if (context.getPrimaryValueAxis().getAxis().isPlotOrderReversed()) {
            upper = context.getPrimaryValueAxis().getMaxValue2();
            lower = context.getPrimaryValueAxis().getCrossAt();
        } else {
            upper = context.getPrimaryValueAxis().getCrossAt();
            lower = context.getPrimaryValueAxis().getMinValue();
        }
        // Same crossing offset as drawCategoryAxis, measured over the wall offset: min 0, max 100,
        // crossAt 25 and offset 200 give 50 pixels.
        int crossOffset = TypeChecks.convertToInt((upper - lower)
                / (context.getPrimaryValueAxis().getMaxValue2() - context.getPrimaryValueAxis().getMinValue())
                * context.getFrontWall().getOffset(), 14);
        if (crossOffset != 0) {
            float x = points[0].getX();
            float shift = crossOffset;
            renderer.drawAxisLine(x + shift, points[0].getY(), points[0].getX() + shift,
                    points[0].getY() - context.getFrontWall().getWidth());
        }
        if (context.getClampedRotationX() >= 0) {
            renderer.drawAxisLine(points[0].getX(), points[0].getY(), points[0].getX(),
                    points[0].getY() - context.getFrontWall().getWidth());
        }
        if (renderer.getAxis().getTickLabelPosition() == 2) {
            points[0].setX(points[0].getX() + crossOffset);
        }
        List<Object> values = renderer.reservedItems;
        float labelOffset = renderer.getTickMarkType();
        float halfHeight = renderer.reservedFloat2 / 2.0F;
        // Boxes end labelOffset left of the axis, so x subtracts the widest-label width too.
        float labelX = points[0].getX() - renderer.reservedFloat1 - labelOffset;
        List<CategoryItem> items = context.getCategoryItems();
        boolean useLinkedFormat = renderer.isNumberFormatLinked() && items.size() > 0;
        int maxUnit = TypeChecks.convertToInt(renderer.getMaxValue2(), 14);
        int minUnit = TypeChecks.convertToInt(renderer.getMinValue(), 14);
        int baseUnitScale = renderer.getAxis().getBaseUnitScale();
        // Unit slots: if countUnits gives 30 from minimum to maximum there are 31 slots, and a
        // 310-pixel wall gives 10 pixels each.
        int unitCount = AxisMeasurer.countUnits(baseUnitScale, maxUnit, minUnit, false) + 1;
        float unitHeight = wall.getWidth() / unitCount;
        for (int index = 0; index < values.size(); index++) {
            // Slot center of the item's own unit. An item 5 units past the minimum lands at 5 * 10
            // + 5 = 55 pixels from the base, or from the top when reversed. Items are converted to
            // int before counting.
            float position = AxisMeasurer.countUnits(baseUnitScale,
                    NumberConverter.toInt(renderer.reservedItems.get_Item(index)), minUnit, false) * unitHeight
                    + unitHeight / 2.0F;
            float labelY = renderer.getAxis().isPlotOrderReversed()
                    ? points[0].getY() - context.getFrontWall().getWidth() + position
                    : points[0].getY() - position;
            // The spacing test uses the list index, so spacing 2 labels every second entry
            // whatever gap lies between their dates.
            if (renderer.getAxis().getTickLabelPosition() != 3 && index % renderer.getTickLabelSpacing() == 0
                    && index < renderer.reservedItems.size()) {
                ArgbColor color = renderer.createAxisLabelStyle().getColor();
                String text;
                if (!useLinkedFormat) {
                    text = AxisMeasurer.formatAxisLabel(renderer.reservedItems.get_Item(index), renderer);
                    DataLabelLayoutHelper.chooseNegativeColor(renderer.reservedItems.get_Item(index),
                            renderer.getAxis().getNumberFormat(), color.getColor()).copyTo(color);
                } else {
                    String format;
                    // The linked format comes from the category item at the same index, or is
                    // empty past the last item, as in drawCategoryAxis.
                    if (index < items.size()) {
                        format = items.get_Item(index).getLabel();
                    } else {
                        format = "";
                    }
                    boolean selected = index < items.size() && items.get_Item(index).isSelected();
                    text = DataLabelLayoutHelper.formatValue(renderer.reservedItems.get_Item(index), format, selected);
                    DataLabelLayoutHelper.chooseNegativeColor(renderer.reservedItems.get_Item(index), format,
                            color.getColor()).copyTo(color);
                }
                TextMeasurer.drawText(RectangleF.fromMatrix(MatrixValues.of(new RectangleF(labelX,
                        labelY - halfHeight, renderer.reservedFloat1, renderer.reservedFloat2).toValues()))
                        .toValues(), text, renderer.getRotationAngle2(), renderer.getAxisTextStyle(),
                        color.getColor(), 2, 2, context);
            }
        }
        // Date-scaled ticks with the same crossing offset for their second pass.
        drawTickGridScaled(crossOffset, renderer);
    }

    @Override
    public Object Clone() {
        return copy();
    }

    @Override
    public void CloneTo(Object o) {
        // The argument is cast, so anything but an AxisTickRenderer throws ClassCastException.
        copyStateTo((AxisTickRenderer) o);
    }

    @Override
    public Object clone() {
        return copy();
    }

    /**
     * Returns a new instance filled through copyStateTo; with no fields, it compares equal to this
     * one.
     */
    public AxisTickRenderer copy() {
        AxisTickRenderer copy = new AxisTickRenderer();
        copyStateTo(copy);
        return copy;
    }

    /**
     * Copies nothing, since the struct has no fields.
     */
    public void copyStateTo(AxisTickRenderer target) {
    }

    @Override
    public boolean equals(Object o) {
        if (ObjectHelper.referenceEquals(null, o)) {
            return false;
        }
        if (ObjectHelper.referenceEquals(this, o)) {
            return true;
        }
        if (!(o instanceof AxisTickRenderer)) {
            return false;
        }
        return isEqualTo((AxisTickRenderer) o);
    }
}
