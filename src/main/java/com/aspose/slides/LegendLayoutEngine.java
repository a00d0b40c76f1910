/*
 * Measures, places and draws a chart legend in two modes. One is a per-point legend that lists one
 * series' data points under category labels or 1-based numbers; the other is a per-entry legend
 * that lists the context's legend entries with series or trend-line samples. Measuring methods
 * size the box from text extents, marker sizes and the chart area. The arrange methods turn that
 * size into an origin for the legend's position code, store the box in the context legend's
 * labelFormatter.formatter and shrink transformStack[0] unless the legend overlays the chart. The
 * layout methods read that stored box and draw each sample and label, row by row or in a single
 * line.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.drawing.Bitmap2;
import com.aspose.slides.internal.drawing.CursorRef;
import com.aspose.slides.internal.drawing.DrawingSurface;
import com.aspose.slides.internal.drawing.GlyphRun;
import com.aspose.slides.internal.drawing.MatrixValues;
import com.aspose.slides.internal.drawing.MeasureResult;
import com.aspose.slides.internal.drawing.MeasuringGraphics;
import com.aspose.slides.internal.drawing.PointF;
import com.aspose.slides.internal.drawing.RectangleF;

/**
 * Carries no instance state: every layout routine is static and takes the shape context, so
 * instances exist only to satisfy the StructBase copy and equality contract implemented at the end
 * of the class.
 */
class LegendLayoutEngine extends com.aspose.slides.internal.runtime.StructBase {
    /**
     * Gap used by the per-point legend: measureLegendEntries adds it once to widths and twice to
     * heights, and layoutLegendEntries uses it as the left inset and the row-width reserve. Being
     * a mutable static, a change here affects later per-point layouts in the same process.
     */
    static int legendGap = 4;

    /**
     * Fraction of the label height used as the default per-point marker size. Its complement, 0.6,
     * is how much of a marker may overlap the row above or hang below the box before
     * layoutLegendEntries stops drawing. measureSeriesBox also uses it as a width-to-height ratio.
     */
    static float markerScale = 0.4F;

    public LegendLayoutEngine() {
    }

    /**
     * Returns, in their original order, the entries whose kind equals seriesType and whose source
     * series sits on the secondary axis exactly when onSecondaryAxis is true. An empty input gives
     * an empty new list.
     */
    private static List<LegendEntry> filterByTypeAndAxis(int seriesType, boolean onSecondaryAxis, List<LegendEntry> allEntries) {
        List<LegendEntry> filteredList = new List<LegendEntry>();
        for (int i = 0; i < allEntries.size(); i++) {
            LegendEntry currentEntry = allEntries.get_Item(i);
            if (currentEntry.getEntryKind() != seriesType
                    || currentEntry.getSeries().getSourceSeries().getPlotOnSecondAxis() != onSecondaryAxis) {
                continue;
            }
            filteredList.addItem(currentEntry);
        }
        return filteredList;
    }

    /**
     * Builds the drawing order for the per-entry legend from four groups: kind 1 and kind 2
     * entries, each split by primary and secondary axis. Entries of any other kind are left out of
     * the result. Depending on the flags and axis settings, the kind 1 groups are reversed run by
     * run through reverseSeriesGroups, while the kind 2 groups are reversed whole. The groups are
     * then joined with the axis of the first series leading.
     */
    static List<LegendEntry> orderSeriesEntries(boolean useReverse, boolean isStacked, List<LegendEntry> allEntries, ShapeContext shapeCtx) {
        List<LegendEntry> primaryScatterEntries = filterByTypeAndAxis(1, false, allEntries);
        List<LegendEntry> secondaryScatterEntries = filterByTypeAndAxis(1, true, allEntries);
        List<LegendEntry> primaryLineEntries = filterByTypeAndAxis(2, false, allEntries);
        List<LegendEntry> secondaryLineEntries = filterByTypeAndAxis(2, true, allEntries);
        // Both plot-order flags are read only from the primary axes and matter only when isStacked
        // is true.
        boolean isCategoryPlotOrderReversed = shapeCtx.getPrimaryCategoryAxis().getAxis().isPlotOrderReversed();
        boolean isValuePlotOrderReversed = shapeCtx.getPrimaryValueAxis().getAxis().isPlotOrderReversed();
        List<ChartSeries2> allSeries = shapeCtx.getAllSeries();
        // True when there are no series or the first series plots on the primary axis; it decides
        // which axis's groups come first in the joined list.
        boolean primaryAxisFirst = !(allSeries.size() > 0 && allSeries.get_Item(0).getSourceSeries().getPlotOnSecondAxis());
        boolean isPrimaryScatter = false;
        // Only the first primary kind 1 entry is inspected. If its series type is a horizontal bar
        // or horizontal shape kind, the whole primary group counts as such regardless of the
        // entries after it.
        if (primaryScatterEntries.size() > 0) {
            ChartSeries2 series = primaryScatterEntries.get_Item(0).getSeries();
            if (ChartTypeCharacterizer.isHorizontalBarKind(series.getSourceSeries().getType())
                    || ChartTypeCharacterizer.isHorizontalShapeKind(series.getSourceSeries().getType())) {
                isPrimaryScatter = true;
            }
        }
        // Unless the secondary group is itself of a reversing kind, it follows the primary group.
        boolean isSecondaryScatter = true;
        if (secondaryScatterEntries.size() > 0) {
            ChartSeries2 series = secondaryScatterEntries.get_Item(0).getSeries();
            if (!ChartTypeCharacterizer.isHorizontalBarKind(series.getSourceSeries().getType())
                    && !ChartTypeCharacterizer.isHorizontalShapeKind(series.getSourceSeries().getType())) {
                isSecondaryScatter = isPrimaryScatter;
            }
        } else {
            isSecondaryScatter = isPrimaryScatter;
        }
        // With isStacked, a horizontal-kind secondary group reverses only when the value axis plot
        // order is reversed and useReverse is set; otherwise the groups reverse on useReverse only
        // while the category axis keeps its normal order. Without isStacked, the groups reverse
        // when the secondary group is of horizontal kind and useReverse is set. Whenever a
        // reversal happens, all four groups reverse together.
        if (isStacked) {
            if (isSecondaryScatter) {
                if (isValuePlotOrderReversed && useReverse) {
                    // Example: primary kind 1 entries A and B of one series type followed by C of
                    // another form runs [A, B] and [C], giving B, A, C rather than C, B, A.
                    primaryScatterEntries = reverseSeriesGroups(primaryScatterEntries);
                    secondaryScatterEntries = reverseSeriesGroups(secondaryScatterEntries);
                    // List.reverse works in place on the filtered lists built above, so allEntries
                    // keeps its order; kind 2 entries are reversed as one run without regard to
                    // series type.
                    primaryLineEntries.reverse();
                    secondaryLineEntries.reverse();
                }
            } else if (!isCategoryPlotOrderReversed) {
                if (useReverse) {
                    primaryScatterEntries = reverseSeriesGroups(primaryScatterEntries);
                    secondaryScatterEntries = reverseSeriesGroups(secondaryScatterEntries);
                    primaryLineEntries.reverse();
                    secondaryLineEntries.reverse();
                }
            }
        } else if (isSecondaryScatter && useReverse) {
            primaryScatterEntries = reverseSeriesGroups(primaryScatterEntries);
            secondaryScatterEntries = reverseSeriesGroups(secondaryScatterEntries);
            primaryLineEntries.reverse();
            secondaryLineEntries.reverse();
        }
        // Joined order when the primary axis leads: primary kind 1, secondary kind 1, primary kind
        // 2, secondary kind 2. The else branch swaps primary and secondary within each kind but
        // keeps every kind 1 entry ahead of every kind 2 entry.
        List<LegendEntry> orderedList = new List<LegendEntry>();
        if (primaryAxisFirst) {
            orderedList.addRange(primaryScatterEntries);
            orderedList.addRange(secondaryScatterEntries);
            orderedList.addRange(primaryLineEntries);
            orderedList.addRange(secondaryLineEntries);
        } else {
            orderedList.addRange(secondaryScatterEntries);
            orderedList.addRange(primaryScatterEntries);
            orderedList.addRange(secondaryLineEntries);
            orderedList.addRange(primaryLineEntries);
        }
        return orderedList;
    }

    /**
     * Places the per-point legend of chartSeries. It measures the box with measureLegendEntries,
     * or takes the legend's fractional width and height times the chart area when either is set,
     * then computes an integer origin for the legend position code, inset from the chart area
     * edge. It stores origin and size in the legend's formatter and returns the origin. Unless the
     * legend overlays the chart, transformStack[0] loses the legend extent plus a spacing on the
     * legend's side. An unknown position code leaves the origin at (0, 0) and the rectangle
     * unchanged.
     */
    static CursorRef arrangeLegendForSeries(ChartSeries2 chartSeries, MatrixValues[] transformStack, ShapeContext shapeCtx) {
        ILegend chartLegend = shapeCtx.getChart().getLegend();
        Bitmap2 legendSize = measureLegendEntries(chartSeries, (Legend) chartLegend, shapeCtx).copy();
        // The first spacing insets the legend from the chart area edge; the second separates the
        // legend from the reduced transformStack[0] rectangle. Both come from AxisScaleCalculator
        // constants.
        int axisPadding = AxisScaleCalculator.defaultTickCount;
        int tickSpacing = AxisScaleCalculator.minTickCount;
        LabelFormatter labelFormatter = shapeCtx.getLegend().labelFormatter;
        labelFormatter.formatter = new MatrixValues(0, 0, legendSize.getWidth(), legendSize.getHeight());
        // The measured size stays only when both legend width and height are NaN. Otherwise the
        // fractions are scaled by the chart area size; for example, width 0.25 on a 400-wide area
        // gives a 100-wide box.
        if (com.aspose.slides.ms.System.FloatValues.isNaN(chartLegend.getWidth()) && com.aspose.slides.ms.System.FloatValues.isNaN(chartLegend.getHeight())) {
            labelFormatter.formatter = new MatrixValues(0, 0, legendSize.getWidth(), legendSize.getHeight());
        } else {
            labelFormatter.formatter = new MatrixValues(0, 0, com.aspose.slides.internal.runtime.TypeChecks.toInt(Float.valueOf(chartLegend.getWidth() * shapeCtx.getAreaWidth()), 13), com.aspose.slides.internal.runtime.TypeChecks.toInt(Float.valueOf(chartLegend.getHeight() * shapeCtx.getAreaHeight()), 13));
        }
        float legendOriginX = 0.0F;
        float legendOriginY = 0.0F;
        // The area is converted to integers before centering, so centered origins are computed
        // from whole-unit edges.
        int chartAreaHeight = com.aspose.slides.internal.runtime.TypeChecks.toInt(shapeCtx.getAreaHeight(), 13);
        int chartAreaWidth = com.aspose.slides.internal.runtime.TypeChecks.toInt(shapeCtx.getAreaWidth(), 13);
        int chartAreaX = com.aspose.slides.internal.runtime.TypeChecks.toInt(shapeCtx.getAreaX(), 13);
        int chartAreaY = com.aspose.slides.internal.runtime.TypeChecks.toInt(shapeCtx.getAreaY(), 13);
        switch (chartLegend.getPosition()) {
            case 0:
                // Centered horizontally and bottom-aligned. With area x 0, width 400 and a 100 by
                // 20 legend, x is (400 - 100) / 2 = 150 and y is the area bottom minus the inset
                // minus 20. Only the height of transformStack[0] shrinks, by 20 plus the spacing.
                legendOriginX = (float) ((float) chartAreaX + (chartAreaWidth - legendSize.getWidth()) / 2.0);
                legendOriginY = (float) (chartAreaY + chartAreaHeight - axisPadding) - legendSize.getHeight();
                if (!chartLegend.getOverlay()) {
                    transformStack[0].setHeight(transformStack[0].getHeight() - (legendSize.getHeight() + tickSpacing));
                }
                break;
            case 1:
                // The left edge sits at the area's left plus the inset, and the legend is centered
                // vertically. The rectangle moves right and narrows by the same amount, so its
                // right edge stays put.
                legendOriginX = (float) chartAreaX + axisPadding;
                legendOriginY = (float) ((float) chartAreaY + (chartAreaHeight - legendSize.getHeight()) / 2.0);
                if (!chartLegend.getOverlay()) {
                    transformStack[0].setX(transformStack[0].getX() + (legendSize.getWidth() + tickSpacing));
                    transformStack[0].setWidth(transformStack[0].getWidth() - (legendSize.getWidth() + tickSpacing));
                }
                break;
            case 2:
                // Right-aligned and vertically centered; narrowing the width alone frees the
                // right-hand strip.
                legendOriginX = (float) (chartAreaX + chartAreaWidth - axisPadding) - legendSize.getWidth();
                legendOriginY = (float) ((float) chartAreaY + (chartAreaHeight - legendSize.getHeight()) / 2.0);
                if (!chartLegend.getOverlay()) {
                    transformStack[0].setWidth(transformStack[0].getWidth() - (legendSize.getWidth() + tickSpacing));
                }
                break;
            case 3:
                legendOriginX = (float) ((float) chartAreaX + (chartAreaWidth - legendSize.getWidth()) / 2.0);
                // Top placement starts below the current formatter height plus the inset and
                // spacing; at this point the formatter holds the legend box assigned above. The
                // rectangle moves down and loses height by the same amount, keeping its bottom
                // edge fixed.
                legendOriginY = (float) (chartAreaY + axisPadding + labelFormatter.formatter.getHeight()) + tickSpacing;
                if (!chartLegend.getOverlay()) {
                    transformStack[0].setY(transformStack[0].getY() + (legendSize.getHeight() + tickSpacing));
                    transformStack[0].setHeight(transformStack[0].getHeight() - (legendSize.getHeight() + tickSpacing));
                }
                break;
            case 4:
                legendOriginX = (float) (chartAreaX + chartAreaWidth - axisPadding) - legendSize.getWidth();
                // Top-right placement sits below that formatter height only when the chart has a
                // title; without one it sits at the area top plus the inset.
                legendOriginY = shapeCtx.getChart().hasTitle()
                        ? (float) (chartAreaY + axisPadding + labelFormatter.formatter.getHeight()) + tickSpacing
                        : (float) chartAreaY + axisPadding;
                if (!chartLegend.getOverlay()) {
                    transformStack[0].setWidth(transformStack[0].getWidth() - (legendSize.getWidth() + tickSpacing));
                }
                break;
        }
        // The origin is truncated to integers and the size computed above is kept; the caller
        // receives the same origin as a CursorRef.
        labelFormatter.formatter = new MatrixValues(com.aspose.slides.internal.runtime.TypeChecks.toInt(Float.valueOf(legendOriginX), 13), com.aspose.slides.internal.runtime.TypeChecks.toInt(Float.valueOf(legendOriginY), 13), labelFormatter.formatter.getWidth(), labelFormatter.formatter.getHeight());
        return new CursorRef(labelFormatter.formatter.getX(), labelFormatter.formatter.getY());
    }

    /**
     * Per-entry counterpart of arrangeLegendForSeries. The box comes from measureLegendLayout,
     * which also sets the legend's vertical-layout flag, and the top positions sit below the title
     * state's formatter height rather than the legend's own. The measured size is stored with the
     * origin, so a manual width or height is not applied here.
     */
    static CursorRef arrangeLegendAuto(MatrixValues[] transformStack, ShapeContext shapeCtx) {
        Bitmap2 legendLayoutResult = new Bitmap2();
        ILegend chartLegend = shapeCtx.getChart().getLegend();
        measureLegendLayout(shapeCtx, (Legend) chartLegend).copyTo(legendLayoutResult);
        float legendOriginX = 0.0F;
        float legendOriginY = 0.0F;
        int chartAreaHeight = com.aspose.slides.internal.runtime.TypeChecks.toInt(shapeCtx.getAreaHeight(), 13);
        int chartAreaWidth = com.aspose.slides.internal.runtime.TypeChecks.toInt(shapeCtx.getAreaWidth(), 13);
        int chartAreaX = com.aspose.slides.internal.runtime.TypeChecks.toInt(shapeCtx.getAreaX(), 13);
        int chartAreaY = com.aspose.slides.internal.runtime.TypeChecks.toInt(shapeCtx.getAreaY(), 13);
        int axisPadding = AxisScaleCalculator.defaultTickCount;
        int tickSpacing = AxisScaleCalculator.minTickCount;
        switch (chartLegend.getPosition()) {
            case 0:
                legendOriginX = (float) ((float) chartAreaX + (chartAreaWidth - legendLayoutResult.getWidth()) / 2.0);
                legendOriginY = (float) (chartAreaY + chartAreaHeight - axisPadding) - legendLayoutResult.getHeight();
                if (!chartLegend.getOverlay()) {
                    transformStack[0].setHeight(transformStack[0].getHeight() - (legendLayoutResult.getHeight() + tickSpacing));
                }
                break;
            case 1:
                legendOriginX = (float) chartAreaX + axisPadding;
                legendOriginY = (float) ((float) chartAreaY + (chartAreaHeight - legendLayoutResult.getHeight()) / 2.0);
                if (!chartLegend.getOverlay()) {
                    transformStack[0].setX(transformStack[0].getX() + (legendLayoutResult.getWidth() + tickSpacing));
                    transformStack[0].setWidth(transformStack[0].getWidth() - (legendLayoutResult.getWidth() + tickSpacing));
                }
                break;
            case 2:
                legendOriginX = (float) (chartAreaX + chartAreaWidth - axisPadding) - legendLayoutResult.getWidth();
                legendOriginY = (float) ((float) chartAreaY + (chartAreaHeight - legendLayoutResult.getHeight()) / 2.0);
                if (!chartLegend.getOverlay()) {
                    transformStack[0].setWidth(transformStack[0].getWidth() - (legendLayoutResult.getWidth() + tickSpacing));
                }
                break;
            case 3:
                legendOriginX = (float) ((float) chartAreaX + (chartAreaWidth - legendLayoutResult.getWidth()) / 2.0);
                // The offset uses the chart title's stored box height, so the legend starts just
                // below the title area.
                legendOriginY = (float) (chartAreaY + axisPadding + shapeCtx.getTitleState().labelFormatter.formatter.getHeight()) + tickSpacing;
                if (!chartLegend.getOverlay()) {
                    transformStack[0].setY(transformStack[0].getY() + (legendLayoutResult.getHeight() + tickSpacing));
                    transformStack[0].setHeight(transformStack[0].getHeight() - (legendLayoutResult.getHeight() + tickSpacing));
                }
                break;
            case 4:
                legendOriginX = (float) (chartAreaX + chartAreaWidth - axisPadding) - legendLayoutResult.getWidth();
                legendOriginY = shapeCtx.getChart().hasTitle()
                        ? (float) (chartAreaY + axisPadding + shapeCtx.getTitleState().labelFormatter.formatter.getHeight()) + tickSpacing
                        : (float) chartAreaY + axisPadding;
                // In top-right placement the rectangle both narrows and moves down by the legend
                // extent plus spacing, without reducing its height.
                if (!chartLegend.getOverlay()) {
                    transformStack[0].setWidth(transformStack[0].getWidth() - (legendLayoutResult.getWidth() + tickSpacing));
                    transformStack[0].setY(transformStack[0].getY() + (legendLayoutResult.getHeight() + tickSpacing));
                }
                break;
        }
        // Writes the measured box at the truncated origin into the context legend's formatter,
        // which layoutLegendSeries later reads.
        shapeCtx.getLegend().labelFormatter.formatter = new MatrixValues(com.aspose.slides.internal.runtime.TypeChecks.toInt(Float.valueOf(legendOriginX), 13), com.aspose.slides.internal.runtime.TypeChecks.toInt(Float.valueOf(legendOriginY), 13), legendLayoutResult.getWidth(), legendLayoutResult.getHeight());
        return new CursorRef(shapeCtx.getLegend().labelFormatter.formatter.getX(), shapeCtx.getLegend().labelFormatter.formatter.getY());
    }

    /**
     * Sizes the per-entry legend and sets the vertical-layout flag. Positions other than 0 and 3
     * stack entries in one column, while 0 and 3 lay them out in one line or in a grid of equal
     * columns. Widths combine the marker width from getAvailableSize, the widest or summed entry
     * text and the legend padding. Results are integers, and heights are capped by the chart area.
     */
    static Bitmap2 measureLegendLayout(ShapeContext shapeCtx, Legend legendConfig) {
        int resultWidth = 0;
        int resultHeight = 0;
        MeasureResult markerSize = getAvailableSize(shapeCtx).copy();
        int legendPadding = shapeCtx.getLegend().getPadding();
        int entrySpacing = shapeCtx.getLegend().getEntrySpacing();
        int totalSeries = shapeCtx.getLegend().getEntries().size();
        MeasureResult itemDimensions = new MeasureResult();
        MeasureResult labelDimensions = new MeasureResult();
        if (legendConfig.getPosition() != 3 && legendConfig.getPosition() != 0) {
            shapeCtx.getLegend().setVerticalLayout(true);
            int availableHeight = com.aspose.slides.internal.runtime.TypeChecks.toInt(shapeCtx.getAreaHeight(), 13) - AxisScaleCalculator.defaultTickCount * 2;
            // A column legend may take at most a third of the area width (integer division) and
            // the area height minus two insets. These bounds also serve as the wrap limit for
            // entry text.
            int maxWidth = com.aspose.slides.internal.runtime.TypeChecks.toInt(shapeCtx.getAreaWidth(), 13) / 3;
            MeasureResult boundsSize = new MeasureResult(maxWidth, availableHeight);
            measureStackedExtent(boundsSize.copy(), shapeCtx).copyTo(labelDimensions);
            // Example: padding 5, marker width 10, widest text 80 by 14, spacing 2 and 5 entries
            // give width ceil(5 + 10 + 80) = 95 and height ceil(10 + 5 * 16) = 90, each then
            // capped by its bound.
            int columnContentWidth = AxisMath.ceiling(legendPadding + markerSize.getWidth() + labelDimensions.getWidth());
            int columnContentHeight = AxisMath.ceiling(legendPadding * 2 + totalSeries * (labelDimensions.getHeight() + entrySpacing));
            resultWidth = columnContentWidth <= maxWidth ? columnContentWidth : maxWidth;
            resultHeight = columnContentHeight <= availableHeight ? columnContentHeight : availableHeight;
        } else {
            // Horizontal bounds are the area width minus two insets and half the area height minus
            // one inset.
            MeasureResult boundsSize = new MeasureResult(shapeCtx.getAreaWidth() - AxisScaleCalculator.defaultTickCount * 2, shapeCtx.getAreaHeight() / 2.0F - AxisScaleCalculator.defaultTickCount);
            measureStackedExtent(boundsSize.copy(), shapeCtx).copyTo(labelDimensions);
            int columnWidth = AxisMath.ceiling(markerSize.getWidth() + labelDimensions.getWidth());
            int availableWidth = AxisMath.floor(boundsSize.getWidth()) - legendPadding;
            // A column is one marker plus the widest text. At least one column per row is kept,
            // even when a single column is wider than the space.
            int itemsPerRow = availableWidth / columnWidth;
            if (itemsPerRow == 0) {
                itemsPerRow = 1;
            }
            // Unlike labelDimensions, totalExtent adds up the widths of all entries, so
            // singleItemWidth is the width of every marker and text laid side by side.
            MeasureResult totalExtent = measureSeriesExtent(boundsSize.copy(), shapeCtx).copy();
            float seriesCount = totalSeries;
            int singleItemWidth = AxisMath.ceiling(markerSize.getWidth() * seriesCount + totalExtent.getWidth());
            resultHeight = 0;
            if (singleItemWidth <= availableWidth) {
                shapeCtx.getLegend().setVerticalLayout(false);
                // Single line: height is the tallest text plus padding above and below, and width
                // is the whole run plus padding and spacing.
                resultHeight = AxisMath.ceiling(totalExtent.getHeight() + legendPadding * 2);
                resultWidth = singleItemWidth + legendPadding + entrySpacing;
            } else {
                shapeCtx.getLegend().setVerticalLayout(false);
                int columnContentWidth = columnWidth * itemsPerRow + legendPadding + entrySpacing;
                float rowDivisor = itemsPerRow;
                // Grid height is the number of rows, ceil(entries / columns), times the rounded-up
                // text height plus spacing, plus padding above and below.
                int cumulativeHeight = AxisMath.ceiling(seriesCount / rowDivisor) * (AxisMath.ceiling(labelDimensions.getHeight()) + entrySpacing) + legendPadding * 2;
                int maxAllowedHeight = com.aspose.slides.internal.runtime.TypeChecks.toInt(shapeCtx.getAreaHeight(), 13) / 2 - AxisScaleCalculator.defaultTickCount;
                // When the grid is taller than half the area, rows are added one at a time until
                // the height passes the limit. Example: 9 entries, 2 per row, row height 16,
                // padding 5 and limit 50 give 90 at first. The loop reaches 10, 26, 42 and 58 with
                // offset 8, and because 8 < 9 and 58 exceeds 50, one row is removed to give 42.
                if (cumulativeHeight > maxAllowedHeight) {
                    int currentRowHeight = 0;
                    int itemOffset = 0;
                    while (currentRowHeight <= maxAllowedHeight && itemOffset <= totalSeries) {
                        currentRowHeight = AxisMath.ceiling(itemOffset / rowDivisor) * (AxisMath.ceiling(labelDimensions.getHeight()) + entrySpacing) + (legendPadding * 2);
                        itemOffset += itemsPerRow;
                    }
                    resultHeight = currentRowHeight;
                    if (itemOffset < totalSeries && currentRowHeight != maxAllowedHeight) {
                        if (currentRowHeight > maxAllowedHeight) {
                            resultHeight = currentRowHeight - (AxisMath.ceiling(labelDimensions.getHeight()) + entrySpacing);
                        } else {
                            resultHeight = cumulativeHeight;
                        }
                    }
                } else {
                    resultHeight = cumulativeHeight;
                }
                resultWidth = columnContentWidth;
            }
            // Final cap: the height is limited to the chart area height minus two insets.
            if (resultHeight > shapeCtx.getAreaHeight() - AxisScaleCalculator.defaultTickCount * 2) {
                resultHeight = com.aspose.slides.internal.runtime.TypeChecks.toInt(shapeCtx.getAreaHeight(), 13) - AxisScaleCalculator.defaultTickCount * 2;
            }
        }
        return new Bitmap2(resultWidth, resultHeight);
    }

    /**
     * Sizes the per-point legend of chartSeries, one entry per data point. Side and corner
     * positions stack the points in one column. Positions 0 and 3 use a single line when all
     * markers and labels fit, and otherwise a grid whose column count is balanced across rows.
     * Heights are capped at the chart area height minus two insets, and the column width at the
     * area width.
     */
    static Bitmap2 measureLegendEntries(ChartSeries2 chartSeries, Legend legendConfig, ShapeContext shapeCtx) {
        int sectionWidth = 0;
        int sectionHeight = 0;
        List<DataPoint> dataPoints = chartSeries.getDataPoints();
        MeasureResult markerSize;
        MeasureResult labelSize;
        if (legendConfig.getPosition() != 3 && legendConfig.getPosition() != 0) {
            markerSize = getEntryMarkerSize(shapeCtx).copy();
            labelSize = measureEntryLabels(chartSeries, shapeCtx).copy();
            // Example: marker width 18, widest label 60 by 12, 5 points and gap 4 give width 4 +
            // 18 + 60 + 1 = 83 and height 12 + 8 + 4 * 12 = 68, that is one label height per point
            // plus a gap above and below.
            sectionWidth = com.aspose.slides.internal.runtime.TypeChecks.toInt(legendGap + markerSize.getWidth() + labelSize.getWidth(), 13) + 1;
            sectionHeight = com.aspose.slides.internal.runtime.TypeChecks.toInt(labelSize.getHeight() + legendGap * 2 + (dataPoints.size() - 1) * labelSize.getHeight(), 13);
            if (sectionWidth > shapeCtx.getAreaWidth()) {
                sectionWidth = com.aspose.slides.internal.runtime.TypeChecks.toInt(shapeCtx.getAreaWidth(), 13);
            }
            if (sectionHeight > shapeCtx.getAreaHeight() - AxisScaleCalculator.defaultTickCount * 2) {
                sectionHeight = com.aspose.slides.internal.runtime.TypeChecks.toInt(shapeCtx.getAreaHeight(), 13) - AxisScaleCalculator.defaultTickCount * 2;
            }
        } else {
            markerSize = getEntryMarkerSize(shapeCtx).copy();
            MeasureResult legendSize = measureEntryLabels(chartSeries, shapeCtx).copy();
            int entryWidth = com.aspose.slides.internal.runtime.TypeChecks.toInt(markerSize.getWidth() + legendSize.getWidth(), 13) + 1;
            // Usable line width is the area width less two insets and one gap. entriesPerRow is
            // kept at one or more, so the row division below has a nonzero divisor.
            int availableWidth = com.aspose.slides.internal.runtime.TypeChecks.toInt(shapeCtx.getAreaWidth(), 13) - (AxisScaleCalculator.defaultTickCount * 2) - legendGap;
            int entriesPerRow = availableWidth / entryWidth;
            if (entriesPerRow == 0) {
                entriesPerRow = 1;
            }
            // Here labelSize switches to the sum of all label widths, so totalWidth is the length
            // of every marker and label on one line.
            labelSize = measureSeriesLabels(chartSeries, shapeCtx).copy();
            int totalWidth = com.aspose.slides.internal.runtime.TypeChecks.toInt(markerSize.getWidth() * chartSeries.getDataPoints().size() + labelSize.getWidth(), 13) + 1;
            if (totalWidth <= availableWidth) {
                sectionWidth = legendGap + totalWidth;
                sectionHeight = com.aspose.slides.internal.runtime.TypeChecks.toInt(labelSize.getHeight(), 13) + legendGap * 2;
            } else {
                // Rows are counted first, then columns are recomputed to spread points evenly. For
                // example, 5 points with room for 4 per row give 2 rows and ceil(5 / 2) = 3
                // columns, a 3 + 2 layout instead of 4 + 1.
                int totalRows = AxisMath.ceiling((double) chartSeries.getDataPoints().size() / entriesPerRow);
                int columnCount = AxisMath.ceiling((double) chartSeries.getDataPoints().size() / totalRows);
                sectionWidth = legendGap + columnCount * entryWidth;
                sectionHeight = totalRows * com.aspose.slides.internal.runtime.TypeChecks.toInt(labelSize.getHeight(), 13) + legendGap * 2;
            }
            if (sectionHeight > shapeCtx.getAreaHeight() - AxisScaleCalculator.defaultTickCount * 2) {
                sectionHeight = com.aspose.slides.internal.runtime.TypeChecks.toInt(shapeCtx.getAreaHeight(), 13) - AxisScaleCalculator.defaultTickCount * 2;
            }
        }
        return new Bitmap2(sectionWidth, sectionHeight);
    }

    /**
     * Returns the sample size for per-point entries. The height is that of the tallest series name
     * measured with the legend's measure font. The width is that height times
     * ChartDefaults.defaultRatio, replaced by ChartDefaults.defaultSize when any line series has a
     * line fill type other than 0. With no series both values are 0.
     */
    static MeasureResult getEntryMarkerSize(ShapeContext shapeCtx) {
        float finalWidth = 0;
        float finalHeight = 0;
        MeasureResult entryDimensions = measureAllEntries(shapeCtx).copy();
        finalWidth = entryDimensions.getHeight() * ChartDefaults.defaultRatio;
        finalHeight = entryDimensions.getHeight();
        if (hasFilledLineSeries(shapeCtx.getAllSeries())) {
            finalWidth = ChartDefaults.defaultSize;
        }
        return new MeasureResult(finalWidth, finalHeight);
    }

    /**
     * Finds the largest width and the largest height among the per-point labels of chartSeries,
     * using the category tree of the series' axis. Points whose legend entry at the same index is
     * hidden are skipped, while points beyond the entry list are measured. Each label is measured
     * with the legend font inside a 1000 by 1000 box. With an empty category tree the labels are
     * the numbers 1 to the point count, and no entry is skipped.
     */
    static MeasureResult measureEntryLabels(ChartSeries2 chartSeries, ShapeContext shapeCtx) {
        List<DataPoint> dataPoints = chartSeries.getDataPoints();
        MeasureResult resultSize = new MeasureResult(0, 0);
        MeasureResult queryBox = new MeasureResult();
        List<CategoryNode> categoryTree;
        if (!chartSeries.getSourceSeries().getPlotOnSecondAxis()) {
            categoryTree = shapeCtx.getPrimaryCategories();
        } else {
            categoryTree = shapeCtx.getSecondaryCategories();
        }
        int categorySize = categoryTree.size();
        if (categorySize > 0) {
            for (int i = 0; i < dataPoints.size(); i++) {
                if (i > shapeCtx.getLegend().getEntries().size() - 1 || !shapeCtx.getLegend().getEntries().get_Item(i).getEntryProperties().getHide()) {
                    String labelText;
                    GlyphRun font;
                    MeasureResult limitSize;
                    // Category paths are used only when there are at least as many categories as
                    // points; otherwise every label is measured as a single space.
                    if (categoryTree.size() >= dataPoints.size()) {
                        labelText = buildCategoryLabel(categoryTree.get_Item(i));
                        font = shapeCtx.getLegend().getFont();
                        limitSize = new MeasureResult(1000, 1000);
                    } else {
                        font = shapeCtx.getLegend().getFont();
                        limitSize = new MeasureResult(1000, 1000);
                        labelText = " ";
                    }
                    MeasureResult textBounds = Bitmap2.toMeasureResult(TextMeasurer.measureText(labelText, 0, font, 0, shapeCtx, limitSize));
                    textBounds.copyTo(queryBox);
                    if (resultSize.getWidth() < queryBox.getWidth()) {
                        resultSize.setWidth(queryBox.getWidth());
                    }
                    if (resultSize.getHeight() < queryBox.getHeight()) {
                        resultSize.setHeight(queryBox.getHeight());
                    }
                }
            }
        } else {
            for (int i = 1; i <= dataPoints.size(); i++) {
                // Numbers are formatted with the invariant culture, so the measured text does not
                // depend on the current locale.
                MeasureResult textBounds = Bitmap2.toMeasureResult(TextMeasurer.measureText(com.aspose.slides.ms.System.PrimitiveHelper.formatInt(i, com.aspose.slides.internal.globalization.CultureProvider.getInvariantCulture()), 0, shapeCtx.getLegend().getFont(), 0, shapeCtx, new MeasureResult(1000, 1000)));
                textBounds.copyTo(queryBox);
                if (resultSize.getWidth() < queryBox.getWidth()) {
                    resultSize.setWidth(queryBox.getWidth());
                }
                if (resultSize.getHeight() < queryBox.getHeight()) {
                    resultSize.setHeight(queryBox.getHeight());
                }
            }
        }
        return resultSize;
    }

    /**
     * Measures every legend entry text wrapped to availableSize and widens each by twice the entry
     * spacing. It returns the sum of the widths with the greatest height; for example, texts 40
     * and 60 wide with spacing 2 give 44 + 64 = 108. measureStackedExtent keeps the maximum
     * instead.
     */
    static MeasureResult measureSeriesExtent(MeasureResult availableSize, ShapeContext shapeCtx) {
        List<LegendEntry> legendEntries = shapeCtx.getLegend().getEntries();
        MeasureResult totalSize = new MeasureResult(0, 0);
        MeasureResult queryBox = new MeasureResult();
        int padding = shapeCtx.getLegend().getEntrySpacing();
        for (int i = 0; i < legendEntries.size(); i++) {
            LegendEntry entry = legendEntries.get_Item(i);
            String text = entry.getText();
            MeasureResult bounds = TextMeasurer.measureWrapped(text, shapeCtx.getLegend().getMeasureFont(), availableSize.copy());
            bounds.copyTo(queryBox);
            queryBox.setWidth(queryBox.getWidth() + (2 * padding));
            totalSize.setWidth(totalSize.getWidth() + queryBox.getWidth());
            if (totalSize.getHeight() < queryBox.getHeight()) {
                totalSize.setHeight(queryBox.getHeight());
            }
        }
        return totalSize;
    }

    /**
     * Joins a category's label with those of all its ancestors, outermost first and separated by
     * spaces. A node labelled Widgets under a parent labelled Tools yields Tools Widgets. Each
     * level is formatted through formatCategoryLabel.
     */
    private static String buildCategoryLabel(CategoryNode categoryNode) {
        CategoryNode parentNode = null;
        String labelText = formatCategoryLabel(categoryNode);
        while (categoryNode.getParent() != null) {
            parentNode = categoryNode.getParent();
            labelText = com.aspose.slides.ms.System.StringHelper.concat(formatCategoryLabel(parentNode), " ", labelText);
            categoryNode = parentNode;
        }
        return labelText;
    }

    /**
     * Draws the per-point legend of chartSeries inside the box held by the legend's formatter.
     * Each visible point gets a sample from positionDataPoint and a label, either in one line when
     * they all fit or in a grid of equal columns. A manual X and Y move the box first. Drawing
     * ends as soon as an entry's sample would extend too far below the box, so later points are
     * dropped rather than clipped.
     */
    static void layoutLegendEntries(ChartSeries2 chartSeries, ShapeContext shapeCtx, Legend legendConfig, ChartSeries2 legacySeries) {
        LegendLayoutState layoutState = shapeCtx.getLegend();
        LabelFormatter labelFormatter = layoutState.labelFormatter;
        // Manual placement needs both X and Y. Each fraction is scaled by the chart area and added
        // to its origin, then negative results are raised to 0, and the box size is kept.
        if (!com.aspose.slides.ms.System.FloatValues.isNaN(legendConfig.getX()) && !com.aspose.slides.ms.System.FloatValues.isNaN(legendConfig.getY())) {
            int absoluteX = com.aspose.slides.internal.runtime.TypeChecks.toInt(shapeCtx.getAreaX() + legendConfig.getX() * shapeCtx.getAreaWidth(), 13);
            labelFormatter.formatter.setX(absoluteX);
            int absoluteY = com.aspose.slides.internal.runtime.TypeChecks.toInt(shapeCtx.getAreaY() + legendConfig.getY() * shapeCtx.getAreaHeight(), 13);
            labelFormatter.formatter.setY(absoluteY);
            if (labelFormatter.formatter.getX() < 0) {
                labelFormatter.formatter.setX(0);
            }
            if (labelFormatter.formatter.getY() < 0) {
                labelFormatter.formatter.setY(0);
            }
        }
        List<DataPoint> dataPoints = chartSeries.getDataPoints();
        labelFormatter.prepareLayout();
        MeasureResult markerSize = getEntryMarkerSize(shapeCtx).copy();
        MeasureResult labelSize = measureEntryLabels(chartSeries, shapeCtx).copy();
        int entryWidth = com.aspose.slides.internal.runtime.TypeChecks.toInt(markerSize.getWidth() + labelSize.getWidth(), 13);
        int areaWidth = labelFormatter.formatter.getWidth();
        int areaHeight = labelFormatter.formatter.getHeight();
        // Columns are how many entries fit in the box width less one gap, at least one.
        int columnsPerRow = (areaWidth - legendGap) / entryWidth;
        int entryNumber = 1;
        if (columnsPerRow <= 0) {
            columnsPerRow = 1;
        }
        // The row count uses the legend's entry count, not the number of data points.
        float seriesCount = layoutState.getEntryCount();
        float columnCount = columnsPerRow;
        int maxRows = AxisMath.ceiling(seriesCount / columnCount);
        // Leftover width per column, floored at 0. Only half of it is placed before the first
        // column, so the spare space is shared on both sides.
        float freeHorizontalSpace = (areaWidth - entryWidth * columnsPerRow) / columnCount;
        if (freeHorizontalSpace < 0.0F) {
            freeHorizontalSpace = 0.0F;
        }
        float usableHeight = areaHeight - legendGap * 2;
        float rowCount = maxRows;
        // Spare height per row, converted to an integer. A negative value pulls rows closer
        // together, but by no more than 0.6 of the marker height: with a marker 20 high, anything
        // below -12 becomes -12.
        float freeVerticalSpace = com.aspose.slides.internal.runtime.TypeChecks.toInt((usableHeight - labelSize.getHeight() * rowCount) / rowCount, 13);
        if (freeVerticalSpace < 0.0F && -freeVerticalSpace > markerSize.getHeight() * (1.0F - markerScale)) {
            freeVerticalSpace = -markerSize.getHeight() * (1.0F - markerScale);
        }
        MeasureResult textBounds = measureSeriesLabels(chartSeries, shapeCtx).copy();
        int seriesWidth = com.aspose.slides.internal.runtime.TypeChecks.toInt(markerSize.getWidth() * dataPoints.size() + textBounds.getWidth(), 13);
        int gap = legendGap;
        // Everything fits on a single row.
        if (seriesWidth <= areaWidth - gap) {
            // In a single line the leftover width is split evenly per point, and the vertical
            // offset centers one label in the box height. columnsPerRow is forced to 1, which
            // makes each label region the full box width less the gap and the marker width.
            freeHorizontalSpace = ((float) areaWidth - gap - seriesWidth) / dataPoints.size();
            float singleRow = 1;
            freeVerticalSpace = com.aspose.slides.internal.runtime.TypeChecks.toInt((areaHeight - labelSize.getHeight() * singleRow) / singleRow, 13);
            columnsPerRow = 1;
        }
        // The first entry starts half a spare gap to the right of the box's left edge plus the
        // gap, and half the spare height below its top.
        float startLeft = (float) labelFormatter.formatter.getX() + legendGap;
        float startTop = labelFormatter.formatter.getY();
        float halfFreeHorizontal = freeHorizontalSpace / 2.0F;
        float cumulativeX = startLeft + halfFreeHorizontal;
        float cumulativeY = startTop + freeVerticalSpace / 2.0F;
        List<CategoryNode> categoryTree;
        if (!chartSeries.getSourceSeries().getPlotOnSecondAxis()) {
            categoryTree = shapeCtx.getPrimaryCategories();
        } else {
            categoryTree = shapeCtx.getSecondaryCategories();
        }
        for (; entryNumber <= dataPoints.size(); entryNumber++) {
            // A point is skipped only when the legend entry at its index exists and is hidden;
            // points beyond the entry list are drawn. entryNumber still advances for skipped
            // points, so numbered labels and the column wrap test below keep the 1-based point
            // number.
            if (entryNumber > layoutState.getEntries().size() || !layoutState.getEntries().get_Item(entryNumber - 1).getEntryProperties().getHide()) {
                // Stops all drawing once the sample's top plus 0.6 of its height would pass the
                // box bottom.
                if (markerSize.getHeight() * (1.0F - markerScale) + cumulativeY > labelFormatter.formatter.getY() + labelFormatter.formatter.getHeight()) {
                    return;
                }
                RectangleF markerBounds = new RectangleF(cumulativeX, cumulativeY, markerSize.getWidth(), markerSize.getHeight()).copy();
                int pointIdx = entryNumber - 1;
                positionDataPoint(markerBounds, chartSeries, pointIdx, shapeCtx);
                String labelText = com.aspose.slides.ms.System.PrimitiveHelper.formatInt(entryNumber, com.aspose.slides.internal.globalization.CultureProvider.getInvariantCulture());
                // Label choice: the category path when the point has a category, a single space
                // when categories exist but run out, and the point number when there are none.
                if (pointIdx < categoryTree.size()) {
                    labelText = buildCategoryLabel(categoryTree.get_Item(pointIdx));
                } else if (categoryTree.size() != 0) {
                    labelText = " ";
                }
                float columnWidth = (float) (areaWidth - legendGap) / columnsPerRow;
                float labelHeight;
                // The label region starts at the larger of the box height and the label height. It
                // then shrinks by however much the marker would hang below the box bottom.
                if (labelFormatter.formatter.getHeight() < labelSize.getHeight()) {
                    labelHeight = labelSize.getHeight();
                } else {
                    labelHeight = labelFormatter.formatter.getHeight();
                }
                if (cumulativeY + markerSize.getHeight() > labelFormatter.formatter.getY() + labelFormatter.formatter.getHeight()) {
                    labelHeight -= markerSize.getHeight() + cumulativeY - (labelFormatter.formatter.getY() + labelFormatter.formatter.getHeight());
                }
                RectangleF textRegion = new RectangleF(markerSize.getWidth() + cumulativeX, cumulativeY, columnWidth - markerSize.getWidth(), labelHeight);
                // The measured width feeds only the single-line advance below; the grid advance
                // uses the fixed entry width.
                MeasureResult textSize = Bitmap2.toMeasureResult(TextMeasurer.measureText(labelText, 0, layoutState.getFont(), 0, shapeCtx, new MeasureResult(1000, 1000))).copy();
                TextMeasurer.drawText(textRegion.copy(), labelText, 0, layoutState.getFont(), layoutState.getColorSource().getColor(), 0, 2, shapeCtx);
                if (seriesWidth <= areaWidth - legendGap) {
                    cumulativeX = cumulativeX + (markerSize.getWidth() + textSize.getWidth()) + freeHorizontalSpace;
                } else {
                    cumulativeX = cumulativeX + entryWidth + freeHorizontalSpace;
                    // A new row starts after each point whose 1-based number is a multiple of the
                    // column count. x returns to the first column and y moves down one label
                    // height plus the spare height.
                    if (entryNumber % columnsPerRow == 0) {
                        cumulativeX = labelFormatter.formatter.getX() + legendGap + halfFreeHorizontal;
                        cumulativeY = cumulativeY + labelSize.getHeight() + freeVerticalSpace;
                    }
                }
            }
        }
    }

    /**
     * Draws the legend sample for point rowIndex of chartSeries in labelRegion, falling back to
     * the series default point when the slot is null. Bubble series get a circle sized by the
     * legend marker size, and non-line series get a filled and outlined bar. Line series get a
     * stroke through the middle plus the point's marker when it has one.
     */
    static void positionDataPoint(RectangleF labelRegion, ChartSeries2 chartSeries, int rowIndex, ShapeContext shapeCtx) {
        DataPoint dataPoint = chartSeries.getDataPoints().get_Item(rowIndex);
        if (dataPoint == null) {
            dataPoint = chartSeries.getDefaultPoint();
        }
        if (ChartTypeCharacterizer.isChartTypeBubble(chartSeries.getSourceSeries().getType())) {
            float bubbleDiameter = shapeCtx.getLegend().getMarkerSize();
            // The circle sits at the region's left edge and is centered vertically; its diameter
            // ignores the region width.
            RectangleF bubbleBounds = new RectangleF(labelRegion.getX(), labelRegion.getY() + (labelRegion.getHeight() - bubbleDiameter) / 2.0F, bubbleDiameter, bubbleDiameter);
            com.aspose.slides.internal.drawing2d.GraphicsPath markerPath = new com.aspose.slides.internal.drawing2d.GraphicsPath();
            markerPath.addEllipse(bubbleBounds.copy());
            dataPoint.fillPath(markerPath);
            dataPoint.drawPath(markerPath);
        } else if (!ChartTypeCharacterizer.isLineKind(chartSeries.getSourceSeries().getType())) {
            float barWidth = labelRegion.getWidth();
            // The bar spans the full width at half height, centered vertically: a region 12 high
            // at y 100 gives a bar 6 high starting at y 103.
            float barHeight = labelRegion.getHeight() / 2.0F;
            RectangleF barBounds = new RectangleF(labelRegion.getX(), labelRegion.getY() + labelRegion.getHeight() / 2.0F - barHeight / 2.0F, barWidth, barHeight);
            dataPoint.fillRect(barBounds.copy());
            dataPoint.drawRect(barBounds.copy());
        } else {
            if (chartSeries.getSourceSeries().getFormat().getLine().getFillFormat().getFillType() != 0 || chartSeries.getSourceSeries().getFormat().getLine().getFillFormat().getFillType() != -1) {
                // The stroke spans the full region width at half its height.
                PointF startPoint = new PointF(labelRegion.getX(), labelRegion.getY() + labelRegion.getHeight() / 2.0F);
                PointF endPoint = new PointF(labelRegion.getX() + labelRegion.getWidth(), labelRegion.getY() + labelRegion.getHeight() / 2.0F);
                dataPoint.drawLine(startPoint, endPoint);
            }
            if (dataPoint.getSourcePoint().getMarkerInfo() != null) {
                float centerXPos = labelRegion.getX() + labelRegion.getWidth() / 2.0F;
                float centerYPos = labelRegion.getY() + labelRegion.getHeight() / 2.0F;
                float markerSize;
                // A marker size of 0 uses 0.4 of the region height. A larger size than that
                // becomes 0.4 of the height times (1 + size / area height), with the ratio capped
                // at 1; smaller sizes stay as set. Example: height 20, size 10 and area height 300
                // give 8 * (1 + 0.033) ≈ 8.27.
                if (dataPoint.getSourcePoint().getMarker().getSize() == 0) {
                    markerSize = labelRegion.getHeight() * markerScale;
                } else if (dataPoint.getSourcePoint().getMarker().getSize() > labelRegion.getHeight() * markerScale) {
                    float zoomFactor = dataPoint.getSourcePoint().getMarker().getSize() / shapeCtx.getAreaHeight();
                    if (zoomFactor > 1.0F) {
                        zoomFactor = 1.0F;
                    }
                    markerSize = labelRegion.getHeight() * markerScale * (zoomFactor + 1.0F);
                } else {
                    markerSize = dataPoint.getSourcePoint().getMarker().getSize();
                }
                dataPoint.getMarkerPainter().drawMarker(centerXPos, centerYPos, markerSize);
            }
        }
    }

    /**
     * Draws a series-level sample in allocatedRegion. Bubble and non-line series use a square
     * whose side is the region width, centered vertically. Line series use a mid-height stroke
     * plus the series marker, with the marker capped at the region height times
     * ChartDefaults.defaultRatio.
     */
    static void positionSeriesMarker(RectangleF allocatedRegion, ChartSeries2 chartSeries, DataPoint dataPoint) {
        if (ChartTypeCharacterizer.isChartTypeBubble(chartSeries.getSourceSeries().getType())) {
            float targetSize = allocatedRegion.getWidth();
            RectangleF markerRegion = new RectangleF(allocatedRegion.getX(), allocatedRegion.getY() + (allocatedRegion.getHeight() - targetSize) / 2.0F, targetSize, targetSize);
            com.aspose.slides.internal.drawing2d.GraphicsPath markerPath = new com.aspose.slides.internal.drawing2d.GraphicsPath();
            markerPath.addEllipse(markerRegion.copy());
            chartSeries.fillPath(markerPath);
            chartSeries.drawPath(markerPath);
        } else if (!ChartTypeCharacterizer.isLineKind(chartSeries.getSourceSeries().getType())) {
            float targetSize = allocatedRegion.getWidth();
            RectangleF markerRegion = new RectangleF(allocatedRegion.getX(), allocatedRegion.getY() + (allocatedRegion.getHeight() - targetSize) / 2.0F, targetSize, targetSize);
            // With exactly one series in the context, the square takes the style of dataPoint,
            // with the outline drawn before the fill. Otherwise the series style fills the square
            // and then outlines it.
            if (chartSeries.getContext().getAllSeries().size() == 1) {
                dataPoint.drawRect(markerRegion.copy());
                dataPoint.fillRect(markerRegion.copy());
            } else {
                chartSeries.fillRect(markerRegion.copy());
                chartSeries.drawRect(markerRegion.copy());
            }
        } else {
            if (chartSeries.getSourceSeries().getFormat().getLine().getFillFormat().getFillType() != 0 || chartSeries.getSourceSeries().getFormat().getLine().getFillFormat().getFillType() != -1) {
                PointF startPoint = new PointF(allocatedRegion.getX(), allocatedRegion.getY() + allocatedRegion.getHeight() / 2.0F);
                PointF endPoint = new PointF(allocatedRegion.getX() + allocatedRegion.getWidth(), allocatedRegion.getY() + allocatedRegion.getHeight() / 2.0F);
                chartSeries.drawLine(startPoint, endPoint);
            }
            if (chartSeries.getSourceSeries().getMarker() != null) {
                float centerXPos = allocatedRegion.getX() + allocatedRegion.getWidth() / 2.0F;
                float centerYPos = allocatedRegion.getY() + allocatedRegion.getHeight() / 2.0F;
                float markerSize;
                if (chartSeries.getSourceSeries().getMarker().getSize() > allocatedRegion.getHeight() * ChartDefaults.defaultRatio) {
                    markerSize = allocatedRegion.getHeight() * ChartDefaults.defaultRatio;
                } else {
                    markerSize = chartSeries.getSourceSeries().getMarker().getSize();
                }
                chartSeries.getMarkerPainter().drawMarker(centerXPos, centerYPos, markerSize);
            }
        }
    }

    /**
     * Draws the sample for one per-entry legend item. Kind 2 entries get a horizontal line across
     * the middle of the region in the trend line's color and line format. Kind 1 entries draw by
     * series type: a circle for bubble series, a stroke plus marker for line series, a bar for the
     * rest, and nothing for stock series. Any other kind draws nothing.
     */
    static void positionSeriesShape(RectangleF allocatedRegion, LegendEntry legendEntry, ShapeContext shapeCtx) {
        if (legendEntry.getEntryKind() == 2) {
            PointF lineStartPt = new PointF(allocatedRegion.getX(), allocatedRegion.getY() + allocatedRegion.getHeight() / 2.0F);
            PointF lineEndPt = new PointF(allocatedRegion.getRight(), allocatedRegion.getY() + allocatedRegion.getHeight() / 2.0F);
            ChartDrawingUtil.drawLine(lineStartPt.copy(), lineEndPt.copy(), legendEntry.getTrendLineInfo().getColorSource().getColor(), (LineFormat) legendEntry.getTrendLineInfo().getTrendline().getFormat().getLine(), shapeCtx);
        } else if (legendEntry.getEntryKind() == 1) {
            ChartSeries2 shapeSeries = legendEntry.getSeries();
            ChartSeries2 markerSeries = legendEntry.getSeries();
            if (ChartTypeCharacterizer.isChartTypeBubble(shapeSeries.getSourceSeries().getType())) {
                // The circle diameter comes from the legend marker size, and the circle is
                // anchored at the region's left edge.
                float bubbleDiameter = shapeCtx.getLegend().getMarkerSize();
                RectangleF bubbleBounds = new RectangleF(allocatedRegion.getX(), allocatedRegion.getY() + (allocatedRegion.getHeight() - bubbleDiameter) / 2.0F, bubbleDiameter, bubbleDiameter);
                com.aspose.slides.internal.drawing2d.GraphicsPath markerPath = new com.aspose.slides.internal.drawing2d.GraphicsPath();
                markerPath.addEllipse(bubbleBounds.copy());
                shapeSeries.fillPath(markerPath);
                shapeSeries.drawPath(markerPath);
            } else if (ChartTypeCharacterizer.isLineKind(shapeSeries.getSourceSeries().getType())) {
                if (shapeSeries.getSourceSeries().getFormat().getLine().getFillFormat().getFillType() != 0 || shapeSeries.getSourceSeries().getFormat().getLine().getFillFormat().getFillType() != -1) {
                    PointF lineStartPt = new PointF(allocatedRegion.getX(), allocatedRegion.getY() + allocatedRegion.getHeight() / 2.0F);
                    PointF lineEndPt = new PointF(allocatedRegion.getX() + allocatedRegion.getWidth(), allocatedRegion.getY() + allocatedRegion.getHeight() / 2.0F);
                    shapeSeries.drawLine(lineStartPt, lineEndPt);
                }
                // Symbol code 4 skips the marker; any other symbol draws one centered in the
                // region.
                if (markerSeries.getSourceSeries().getMarker().getSymbol() != 4) {
                    float centerXPos = allocatedRegion.getX() + allocatedRegion.getWidth() / 2.0F;
                    float centerYPos = allocatedRegion.getY() + allocatedRegion.getHeight() / 2.0F;
                    float markerSize;
                    // A marker size of 0, or one larger than the region height times
                    // ChartDefaults.defaultRatio, is replaced by that product.
                    if (markerSeries.getSourceSeries().getMarker().getSize() == 0 || markerSeries.getSourceSeries().getMarker().getSize() > allocatedRegion.getHeight() * ChartDefaults.defaultRatio) {
                        markerSize = allocatedRegion.getHeight() * ChartDefaults.defaultRatio;
                    } else {
                        markerSize = markerSeries.getSourceSeries().getMarker().getSize();
                    }
                    markerSeries.getMarkerPainter().drawMarker(centerXPos, centerYPos, markerSize);
                }
            } else if (!ChartTypeCharacterizer.isChartTypeStock(shapeSeries.getSourceSeries().getType())) {
                // The bar spans the region width, uses the legend marker size as its height and is
                // centered on the region's middle.
                float targetSize = allocatedRegion.getWidth();
                float targetHeight = shapeCtx.getLegend().getMarkerSize();
                RectangleF barRegion = new RectangleF(allocatedRegion.getX(), allocatedRegion.getY() + allocatedRegion.getHeight() / 2.0F - targetHeight / 2.0F, targetSize, targetHeight);
                shapeSeries.fillRect(barRegion.copy());
                shapeSeries.drawRect(barRegion.copy());
            }
        }
    }

    /**
     * Draws the per-entry legend. A manual position is applied first, the entries are ordered by
     * orderSeriesEntries, and each entry's sample and text are drawn into the box held by the
     * legend's formatter, clipped to that box. Entries go in one line when all markers and texts
     * fit, and otherwise into a grid whose rows hold equal counts. If the render target is a
     * MarkupReader, drawing goes to its inner target and the reader is reinstated afterwards.
     */
    static void layoutLegendSeries(boolean useReverse, ChartSeries2 chartSeries, ShapeContext shapeCtx, Legend legendConfig) {
        LegendLayoutState layoutState = shapeCtx.getLegend();
        applyManualLegendPosition(shapeCtx);
        // The legend's reverse-order flag fills the useReverse parameter of orderSeriesEntries,
        // and this method's useReverse fills its isStacked parameter.
        List<LegendEntry> legendEntries = orderSeriesEntries(layoutState.isOrderReversed(), useReverse, layoutState.getEntries(), shapeCtx);
        int totalEntries = legendEntries.size();
        LabelFormatter labelFormatter = layoutState.labelFormatter;
        labelFormatter.prepareLayout();
        MeasureResult markerSize = getAvailableSize(shapeCtx).copy();
        int padding = layoutState.getPadding();
        int spacing = layoutState.getEntrySpacing();
        float minRowGap = layoutState.getMinRowGap();
        float rowGap = layoutState.getRowGap();
        int availWidth = labelFormatter.formatter.getWidth();
        int availHeight = labelFormatter.formatter.getHeight();
        MeasureResult textExtent = MeasureResult.EMPTY.copy();
        // The summed widths of all entry texts, wrapped to the whole chart area, decide between a
        // single line and a grid. The box height is raised to the tallest text if needed.
        MeasureResult tempBounds = measureSeriesExtent(new MeasureResult(shapeCtx.getAreaWidth(), shapeCtx.getAreaHeight()), shapeCtx).copy();
        float boxHeight = labelFormatter.formatter.getHeight() < tempBounds.getHeight() ? tempBounds.getHeight() : labelFormatter.formatter.getHeight();
        float markerWidth = markerSize.getWidth();
        float entryCount = totalEntries;
        int totalTextWidth = com.aspose.slides.internal.runtime.TypeChecks.toInt(markerWidth * entryCount + tempBounds.getWidth(), 13);
        int gapWidth = labelFormatter.formatter.getWidth() - padding;
        // Text in a grid cell may wrap to the box width less padding and one marker width;
        // textExtent is the widest and tallest entry under that limit.
        int availTextWidth = gapWidth - com.aspose.slides.internal.runtime.TypeChecks.toInt(markerSize.getWidth(), 13);
        MeasureResult initialBounds = new MeasureResult(availTextWidth, boxHeight);
        measureStackedExtent(initialBounds.copy(), shapeCtx).copyTo(textExtent);
        int availWidthAdj = availWidth - padding;
        float itemHeight;
        int columnWidth;
        int singleRow;
        int linesPerEntry;
        float itemWidth;
        int rowCount;
        if (totalTextWidth <= availWidthAdj) {
            // On a single line the leftover width is shared as totalEntries + 1 equal gaps; for
            // example, 60 spare across 5 entries gives 10 each. The first gap is placed whole
            // before the first entry.
            itemWidth = (float) (availWidthAdj - totalTextWidth) / (totalEntries + 1);
            itemHeight = (float) (availHeight - layoutState.getRowHeight() * 1) / 1;
            columnWidth = 0;
            rowCount = 1;
            singleRow = 1;
            linesPerEntry = 1;
        } else {
            columnWidth = com.aspose.slides.internal.runtime.TypeChecks.toInt(markerSize.getWidth() + textExtent.getWidth(), 13);
            // The column count comes from rounding the fit, not flooring it; rows follow, and the
            // per-row count is then rebalanced. Example: width 300 and column width 70 give
            // round(4.29) = 4 columns, then 6 entries need ceil(6 / 4) = 2 rows. That gives ceil(6
            // / 2) = 3 per row, with (300 - 210) / 3 = 30 spare each.
            int fittingColumns = AxisMath.round((float) gapWidth / columnWidth);
            rowCount = AxisMath.ceiling(entryCount / (fittingColumns < 1 ? 1 : fittingColumns));
            // From here on the count holds the number of entries per row.
            totalEntries = AxisMath.ceiling(entryCount / rowCount);
            itemWidth = (float) (gapWidth - columnWidth * totalEntries) / totalEntries;
            float availTextHeight = availHeight;
            // Counts how many text heights fit in the box, at least one, and reduces rowCount to
            // that number when it is smaller.
            int linesFit = com.aspose.slides.internal.runtime.TypeChecks.toInt(com.aspose.slides.ms.System.MathHelper.floor(availTextHeight / textExtent.getHeight()), 14);
            if (linesFit == 0) {
                linesFit = 1;
            }
            if (linesFit <= rowCount) {
                rowCount = linesFit;
            }
            float textHeightTotal = textExtent.getHeight();
            float rows = rowCount;
            // Spare height per row after the text rows; it can be negative when the text is taller
            // than the box.
            itemHeight = (availTextHeight - textHeightTotal * rows) / rows;
            // Lines per entry compare the tallest wrapped text with one line of the measure font,
            // and the result selects the row gap rule below.
            linesPerEntry = AxisMath.ceiling(textExtent.getHeight() / TextMeasurer.getLineHeight(layoutState.getMeasureFont()));
            singleRow = 0;
        }
        if (itemWidth < 0.0F) {
            itemWidth = 0.0F;
        }
        // Multi-line entries use the spare height as the gap unless it is below the legend's row
        // gap, which then stays. Single-line entries use the spare height, but no less than the
        // minimum row gap.
        if (linesPerEntry > 1) {
            if (!(itemHeight < rowGap)) {
                rowGap = itemHeight;
            }
        } else if (itemHeight < minRowGap) {
            rowGap = minRowGap;
        } else {
            rowGap = itemHeight;
        }
        float areaLeft = labelFormatter.formatter.getX();
        float areaTop = labelFormatter.formatter.getY();
        // The first entry starts a whole spare gap in from the padding on a single line and half a
        // gap in a grid; the first row starts half a row gap down.
        float startX = areaLeft + padding + itemWidth / (singleRow != 0 ? 1 : 2);
        float startY = areaTop + rowGap / 2.0F;
        MarkupReader markupReader = null;
        // A MarkupReader target is swapped for its inner target during drawing, so the clip below
        // is set on the inner target.
        if (com.aspose.slides.internal.runtime.TypeChecks.isInstance(shapeCtx.getRenderTarget(), MarkupReader.class)) {
            markupReader = (MarkupReader) shapeCtx.getRenderTarget();
            shapeCtx.setRenderTarget(markupReader.getInnerTarget());
        }
        RectangleF originalClip = shapeCtx.getRenderTarget().getClipBounds().copy();
        // Clipping to the box trims any text or sample that extends past it; the previous clip is
        // saved so it can be restored.
        shapeCtx.getRenderTarget().setClipBounds(RectangleF.fromRectangle(labelFormatter.formatter).copy());
        for (int i = 0; i < legendEntries.size(); i++) {
            LegendEntry currentEntry = legendEntries.get_Item(i);
            // In a grid of more than one row, drawing stops at the first entry whose text bottom
            // would pass the box bottom.
            if (rowCount > 1 && com.aspose.slides.ms.System.MathHelper.floor(startY + textExtent.getHeight()) > labelFormatter.formatter.getBottom()) {
                break;
            }
            int seriesType;
            // For chart type 73 the type of the first series is used instead; types 58 to 61 then
            // draw text without a sample.
            if (shapeCtx.getChart().getType() != 73) {
                seriesType = shapeCtx.getChart().getType();
            } else {
                seriesType = shapeCtx.getChart().getChartData().getSeries().get_Item(0).getType();
            }
            RectangleF markerBounds = new RectangleF(startX, startY, markerSize.getWidth(), markerSize.getHeight());
            if (seriesType != 58 && seriesType != 59 && seriesType != 60 && seriesType != 61) {
                positionSeriesShape(markerBounds.copy(), currentEntry, shapeCtx);
            }
            String entryText = currentEntry.getText();
            PointF textStart = new PointF(markerSize.getWidth() + startX + spacing, startY);
            // Single line: the text is drawn in a textExtent-sized box, then measured within the
            // legend box, whose height is raised to at least one line height plus one. x then
            // advances by the marker, the text, two spacings and the spare gap.
            if (singleRow != 0) {
                TextMeasurer.drawText(new RectangleF(textStart.copy(), new MeasureResult(textExtent.getWidth(), textExtent.getHeight())), entryText, 0, layoutState.getFont(), layoutState.getColorSource().getColor(), 0, 2, shapeCtx);
                Bitmap2 textureBounds = labelFormatter.formatter.getSize().copy();
                if (textureBounds.getHeight() < TextMeasurer.getLineHeight(layoutState.getMeasureFont())) {
                    textureBounds.setHeight(AxisMath.floor(TextMeasurer.getLineHeight(layoutState.getMeasureFont()) + 1.0));
                }
                MeasureResult textSize = TextMeasurer.measureInBox(entryText, layoutState.getMeasureFont(), textureBounds.copy()).copy();
                startX = startX + (markerSize.getWidth() + textSize.getWidth() + spacing * 2) + itemWidth;
            } else {
                // Grid cells use the text limit rounded up, less one unit of width.
                float textWidth = AxisMath.ceiling(initialBounds.getWidth()) - 1.0F;
                float textHeight = AxisMath.ceiling(initialBounds.getHeight());
                TextMeasurer.drawText(new RectangleF(textStart.getX(), textStart.getY(), textWidth, textHeight).copy(), entryText, 0, layoutState.getFont(), layoutState.getColorSource().getColor(), 0, 2, shapeCtx);
                startX = startX + columnWidth + itemWidth;
                // After every full row of totalEntries, now the per-row count, x returns to the
                // left and y moves down one text height plus the row gap.
                if ((i + 1) % totalEntries == 0) {
                    startX = labelFormatter.formatter.getX() + padding + itemWidth / 2.0F;
                    startY = startY + textExtent.getHeight() + rowGap;
                }
            }
        }
        ChartRenderTarget renderTarget = shapeCtx.getRenderTarget();
        // The render state gathered during drawing is copied into the reader before it becomes the
        // target again. Without a reader, the saved clip is restored.
        if (markupReader != null) {
            com.aspose.slides.internal.rendering.RenderState renderState = com.aspose.slides.internal.runtime.TypeChecks.castTo(renderTarget, MarkupReader.class).getRenderState();
            markupReader.getRenderState().assign(renderState);
            shapeCtx.setRenderTarget(markupReader);
        } else {
            renderTarget.setClipBounds(originalClip.copy());
        }
    }

    /**
     * Returns true only for a chart with exactly one series, no trend lines and a series type
     * found in the 50-entry table. Even then it is true only when the series varies colors by
     * point or its points differ in format, marker format, marker size or marker symbol. A series
     * with no points and no color variation gives false.
     */
    static boolean isUniformSingleSeriesChart(Chart chart) {
        if (chart.getChartData().getSeries().size() != 1) {
            return false;
        }
        if (chart.getChartData().getSeries().get_Item(0).getTrendLines() != null && chart.getChartData().getSeries().get_Item(0).getTrendLines().getCount() > 0) {
            return false;
        }
        ChartSeries series = (ChartSeries) chart.getChartData().getSeries().get_Item(0);
        int i = 0;
        int[] supportedTypes = new int[] {
            0, 2, 6, 5, 3, 4, 1, 34, 32, 37, 33, 35, 19, 21, 24, 25, 20, 23, 22, 53, 54, 55, 56, 57, 70, 72, 71, 68,
            69, 7, 9, 38, 40, 39, 10, 8, 11, 13, 12, 41, 43, 42, 14, 15, 17, 44, 46, 45, 18, 16 };
        // Linear search through the table; i reaching 50 means the type is not listed.
        while (i < 50 && series.getType() != supportedTypes[i]) {
            i++;
        }
        if (i == 50) {
            return false;
        }
        IChartDataPointCollection dataPoints = series.getDataPoints();
        // Color variation decides the result before the points are examined, even when there are
        // none.
        if (series.isColorVaried()) {
            return true;
        }
        if (dataPoints.size() == 0) {
            return false;
        }
        return !allPointsIdentical(dataPoints);
    }

    /**
     * True as soon as a series is of line kind and its line fill type is not 0; false for an empty
     * list.
     */
    private static boolean hasFilledLineSeries(List<ChartSeries2> allSeries) {
        boolean found = false;
        for (int j = 0; j < allSeries.size(); j++) {
            ChartSeries2 graphicalSeries = allSeries.get_Item(j);
            if (graphicalSeries.getSourceSeries().getFormat().getLine().getFillFormat().getFillType() != 0 && ChartTypeCharacterizer.isLineKind(graphicalSeries.getSourceSeries().getType())) {
                found = true;
                break;
            }
        }
        return found;
    }

    /**
     * Compares each point with the first on format, marker format, marker size and marker symbol.
     * Returns true for zero or one point and false at the first mismatch.
     */
    private static boolean allPointsIdentical(IChartDataPointCollection dataPoints) {
        for (int i = 1; i < dataPoints.size(); i++) {
            boolean formatMatches = dataPoints.get_Item(0).getFormat().equals(dataPoints.get_Item(i).getFormat());
            boolean markerFormatMatches = dataPoints.get_Item(0).getMarker().getFormat().equals(dataPoints.get_Item(i).getMarker().getFormat());
            boolean markerSizeMatches = com.aspose.slides.ms.System.PrimitiveHelper.floatEquals(dataPoints.get_Item(0).getMarker().getSize(), dataPoints.get_Item(i).getMarker().getSize());
            boolean markerSymbolMatches = com.aspose.slides.ms.System.EnumHelper.areEqual(MarkerStyleType.class, dataPoints.get_Item(0).getMarker().getSymbol(), MarkerStyleType.class, dataPoints.get_Item(i).getMarker().getSymbol());
            if (!formatMatches || !markerFormatMatches || !markerSizeMatches || !markerSymbolMatches) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns the largest width and the largest height among the series names, each measured on
     * its own with the legend's measure font. With no series the result is 0 by 0.
     */
    private static MeasureResult measureAllEntries(ShapeContext shapeCtx) {
        List<ChartSeries2> chartSeries = shapeCtx.getAllSeries();
        MeasureResult maxExtent = new MeasureResult(0, 0);
        MeasureResult queryBox = new MeasureResult();
        // A 1 by 1 surface is created only to obtain a measuring graphics object; nothing is drawn
        // on it.
        MeasuringGraphics graphics = MeasuringGraphics.fromSurface(new DrawingSurface(1, 1));
        for (int i = 0; i < chartSeries.size(); i++) {
            graphics.measureString(chartSeries.get_Item(i).getName(), shapeCtx.getLegend().getMeasureFont()).copyTo(queryBox);
            if (maxExtent.getWidth() < queryBox.getWidth()) {
                maxExtent.setWidth(queryBox.getWidth());
            }
            if (maxExtent.getHeight() < queryBox.getHeight()) {
                maxExtent.setHeight(queryBox.getHeight());
            }
        }
        return maxExtent;
    }

    /**
     * Returns a box as tall as the tallest per-point label and markerScale times as wide: a label
     * 15 high gives 6 by 15.
     */
    static MeasureResult measureSeriesBox(ChartSeries2 series, ShapeContext shapeCtx) {
        MeasureResult size = measureEntryLabels(series, shapeCtx).copy();
        float scale = markerScale;
        return new MeasureResult(size.getHeight() * scale, size.getHeight());
    }

    /**
     * Reverses the entries inside each run of consecutive entries whose series type matches the
     * run's first entry, keeping the runs in place. Example: types X, X, Y, X give runs [1, 2],
     * [3] and [4], and the order 2, 1, 3, 4. An empty list is returned as given; otherwise a new
     * list is built.
     */
    private static List<LegendEntry> reverseSeriesGroups(List<LegendEntry> entriesTree) {
        List<LegendEntry> group;
        List<List<LegendEntry>> result = new List<List<LegendEntry>>();
        if (entriesTree.size() > 0) {
            ChartSeries2 currentSeries = entriesTree.get_Item(0).getSeries();
            group = new List<LegendEntry>();
            group.addItem(entriesTree.get_Item(0));
            result.addItem(group);
            for (int i = 1; i < entriesTree.size(); i++) {
                LegendEntry currentEntry = entriesTree.get_Item(i);
                if (currentEntry.getSeries().getSourceSeries().getType() == currentSeries.getSourceSeries().getType()) {
                    group = result.get_Item(result.size() - 1);
                    group.addItem(entriesTree.get_Item(i));
                } else {
                    currentSeries = currentEntry.getSeries();
                    group = new List<LegendEntry>();
                    group.addItem(entriesTree.get_Item(i));
                    result.addItem(group);
                }
            }
            entriesTree = new List<LegendEntry>();
            for (int i = 0; i < result.size(); i++) {
                group = result.get_Item(i);
                group.reverse();
                entriesTree.addRange(group);
            }
        }
        return entriesTree;
    }

    /**
     * Returns the sample slot for per-entry items. It is as wide as the line marker width in
     * line-marker mode, or the marker size otherwise, and one line of the measure font tall.
     */
    static MeasureResult getAvailableSize(ShapeContext shapeCtx) {
        MeasureResult initialSize;
        if (shapeCtx.getLegend().isLineMarkerMode()) {
            initialSize = new MeasureResult(shapeCtx.getLegend().getLineMarkerWidth(), TextMeasurer.getLineHeight(shapeCtx.getLegend().getMeasureFont()));
        } else {
            initialSize = new MeasureResult(shapeCtx.getLegend().getMarkerSize(), TextMeasurer.getLineHeight(shapeCtx.getLegend().getMeasureFont()));
        }
        return initialSize;
    }

    /**
     * Sums the widths of the per-point labels of series and keeps the tallest height, for the
     * single-line tests. With categories it iterates over the categories rather than the points
     * and ignores hidden entries; when there are fewer categories than points, each is measured as
     * a single space. Without categories it measures the numbers 1 to the point count.
     */
    static MeasureResult measureSeriesLabels(ChartSeries2 series, ShapeContext shapeCtx) {
        List<DataPoint> seriesPoints = series.getDataPoints();
        MeasureResult maxExtent = new MeasureResult(0, 0);
        MeasureResult boundsRect = new MeasureResult();
        List<CategoryNode> categoryTree;
        if (series.getSourceSeries().getPlotOnSecondAxis()) {
            categoryTree = shapeCtx.getSecondaryCategories();
        } else {
            categoryTree = shapeCtx.getPrimaryCategories();
        }
        if (categoryTree.size() > 0) {
            for (int i = 0; i < categoryTree.size(); i++) {
                GlyphRun glyphRun;
                String text;
                MeasureResult availableSize;
                if (categoryTree.size() >= seriesPoints.size()) {
                    text = buildCategoryLabel(categoryTree.get_Item(i));
                    glyphRun = shapeCtx.getLegend().getFont();
                    availableSize = new MeasureResult(1000, 1000);
                } else {
                    glyphRun = shapeCtx.getLegend().getFont();
                    availableSize = new MeasureResult(1000, 1000);
                    text = " ";
                }
                MeasureResult labelSize = Bitmap2.toMeasureResult(TextMeasurer.measureText(text, 0, glyphRun, 0, shapeCtx, availableSize));
                labelSize.copyTo(boundsRect);
                maxExtent.setWidth(maxExtent.getWidth() + boundsRect.getWidth());
                if (maxExtent.getHeight() < boundsRect.getHeight()) {
                    maxExtent.setHeight(boundsRect.getHeight());
                }
            }
        } else {
            for (int i = 1; i <= seriesPoints.size(); i++) {
                MeasureResult labelSize = Bitmap2.toMeasureResult(TextMeasurer.measureText(com.aspose.slides.ms.System.PrimitiveHelper.formatInt(i, com.aspose.slides.internal.globalization.CultureProvider.getInvariantCulture()), 0, shapeCtx.getLegend().getFont(), 0, shapeCtx, new MeasureResult(1000, 1000)));
                labelSize.copyTo(boundsRect);
                maxExtent.setWidth(maxExtent.getWidth() + boundsRect.getWidth());
                if (maxExtent.getHeight() < boundsRect.getHeight()) {
                    maxExtent.setHeight(boundsRect.getHeight());
                }
            }
        }
        return maxExtent;
    }

    /**
     * Returns the widest and tallest legend entry text, each wrapped to availableSize and widened
     * by twice the entry spacing; the two maxima may come from different entries. With no entries
     * the result is 0 by 0.
     */
    static MeasureResult measureStackedExtent(MeasureResult availableSize, ShapeContext shapeCtx) {
        MeasureResult maxExtent = new MeasureResult(availableSize.getWidth(), availableSize.getHeight());
        MeasureResult queryBox = new MeasureResult(0, 0);
        MeasureResult textBounds = new MeasureResult();
        int padding = shapeCtx.getLegend().getEntrySpacing();
        List<LegendEntry> legendEntries = shapeCtx.getLegend().getEntries();
        for (int i = 0; i < legendEntries.size(); i++) {
            LegendEntry currentEntry = legendEntries.get_Item(i);
            TextMeasurer.measureWrapped(currentEntry.getText(), shapeCtx.getLegend().getMeasureFont(), maxExtent.copy()).copyTo(textBounds);
            textBounds.setWidth(textBounds.getWidth() + (2 * padding));
            if (queryBox.getWidth() < textBounds.getWidth()) {
                queryBox.setWidth(textBounds.getWidth());
            }
            if (queryBox.getHeight() < textBounds.getHeight()) {
                queryBox.setHeight(textBounds.getHeight());
            }
        }
        return queryBox;
    }

    /**
     * Formats a category value with the node's format code. Date nodes first turn the value into a
     * double and then into a date, keeping only the date part before formatting.
     */
    private static String formatCategoryLabel(CategoryNode categoryNode) {
        String formatCode = categoryNode.getFormatCode();
        boolean conversionHint = categoryNode.isDate();
        Object nodeValue = categoryNode.getValue();
        if (conversionHint) {
            return BuiltinNumberFormats.format(AxisMath.toDateTime(com.aspose.slides.ms.System.ConvertHelper.toDouble(nodeValue), false).getDatePart().getDatePart(), formatCode, false);
        }
        return BuiltinNumberFormats.format(nodeValue, formatCode, false);
    }

    /**
     * The engine has no instance fields, so any two instances compare equal.
     */
    private boolean isSameLayout(LegendLayoutEngine other) {
        return true;
    }

    /**
     * Applies a manual legend position when both X and Y are set, and changes nothing otherwise.
     * The vertical-layout flag follows the position code. The box origin is the fractional X and Y
     * scaled by the chart area and added to its origin, with negatives raised to 0, and the box
     * size is the fractional width and height scaled by the area size. Example: area x 20, width
     * 400, X 0.5 and width 0.25 give x 220 and width 100.
     */
    private static void applyManualLegendPosition(ShapeContext shapeCtx) {
        LabelFormatter labelFormatter = shapeCtx.getLegend().labelFormatter;
        ILegend chartLegend = shapeCtx.getChart().getLegend();
        if (com.aspose.slides.ms.System.FloatValues.isNaN(chartLegend.getX()) || com.aspose.slides.ms.System.FloatValues.isNaN(chartLegend.getY())) {
            return;
        }
        // Codes 0 and 3 lay entries out horizontally and codes 1, 2 and 4 vertically; other codes
        // leave the flag as it is.
        switch (chartLegend.getPosition()) {
            case 0:
                shapeCtx.getLegend().setVerticalLayout(false);
                break;
            case 1:
            case 2:
                shapeCtx.getLegend().setVerticalLayout(true);
                break;
            case 3:
                shapeCtx.getLegend().setVerticalLayout(false);
                break;
            case 4:
                shapeCtx.getLegend().setVerticalLayout(true);
                break;
        }
        int absoluteX = com.aspose.slides.internal.runtime.TypeChecks.toInt(shapeCtx.getAreaX() + chartLegend.getX() * shapeCtx.getAreaWidth(), 13);
        int absoluteY = com.aspose.slides.internal.runtime.TypeChecks.toInt(shapeCtx.getAreaY() + chartLegend.getY() * shapeCtx.getAreaHeight(), 13);
        Bitmap2 legendSize = new Bitmap2(com.aspose.slides.internal.runtime.TypeChecks.toInt(Float.valueOf(chartLegend.getWidth() * shapeCtx.getAreaWidth()), 13), com.aspose.slides.internal.runtime.TypeChecks.toInt(Float.valueOf(chartLegend.getHeight() * shapeCtx.getAreaHeight()), 13));
        absoluteX = absoluteX < 0 ? 0 : absoluteX;
        absoluteY = absoluteY < 0 ? 0 : absoluteY;
        labelFormatter.formatter = new MatrixValues(new CursorRef(absoluteX, absoluteY), legendSize.copy());
    }

    /**
     * Both clone methods return a fresh instance from createCopy.
     */
    @Override
    public Object Clone() {
        return createCopy();
    }

    /**
     * Casting target throws ClassCastException for any other type; copyFields then copies nothing,
     * since there are no instance fields.
     */
    @Override
    public void CloneTo(Object target) {
        copyFields((LegendLayoutEngine) target);
    }

    @Override
    public Object clone() {
        return createCopy();
    }

    /**
     * Returns a new instance with its fields copied through copyFields.
     */
    public LegendLayoutEngine createCopy() {
        LegendLayoutEngine clone = new LegendLayoutEngine();
        copyFields(clone);
        return clone;
    }

    /**
     * Has nothing to copy, since the class declares no instance fields.
     */
    public void copyFields(LegendLayoutEngine other) {
    }

    /**
     * Any non-null LegendLayoutEngine is equal through isSameLayout; null and other types are
     * unequal.
     */
    @Override
    public boolean equals(Object other) {
        if (com.aspose.slides.ms.System.ObjectHelper.referenceEquals(null, other)) {
            return false;
        }
        if (com.aspose.slides.ms.System.ObjectHelper.referenceEquals(this, other)) {
            return true;
        }
        if (!(other instanceof LegendLayoutEngine)) {
            return false;
        }
        return isSameLayout((LegendLayoutEngine) other);
    }
}
