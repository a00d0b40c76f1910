/*
 * Builds the entries of a chart legend and positions them inside the legend area. The constructor
 * picks entry sources (one per data point, one per series plus trendlines, category-group labels
 * for types 74 and 75, or three fixed labels for type 79) and adds each entry as a child element.
 * onLayoutChanged measures labels, sets the margins and measures each entry. applyLayout then
 * places the entries in a single column, one row or a wrapped grid. applyDimensions re-lays them
 * out compactly when the legend has explicit bounds, and getAxisTextStyle draws the legend fill
 * and border. The static comparison helpers decide whether data points carry their own formatting,
 * which switches the legend to per-point entries.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.KeyValuePair;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.drawing.ArgbColor;
import com.aspose.slides.internal.drawing.MeasureResult;
import com.aspose.slides.internal.drawing.RectangleF;
import com.aspose.slides.internal.codec2.ArrayHelper;
import com.aspose.slides.internal.runtime.TypeChecks;
import com.aspose.slides.ms.System.ConvertHelper;
import com.aspose.slides.ms.System.FloatHelper;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.StringHelper;

import java.util.Iterator;

class LegendLayout2 extends ChartLayoutElement {
    /**
     * Box size captured by applyDimensions when the legend has explicit bounds; getAxisTextStyle
     * uses it as the size of the background rectangle.
     */
    private float manualWidth;
    private float manualHeight;
    /**
     * Largest label font size, refreshed by updateLayoutMetrics; getScaledLayoutSize derives the
     * single-column centering height from it.
     */
    private float maxFontSize;
    /**
     * Symbol mode: 0, 1 or 2. Kind 2 is set by any visible trendline entry or any entry whose
     * symbol kind is 2. It is read through isHorizontal, and a non-zero value enables the size
     * limit in exceedsLimit.
     */
    private int symbolKind;
    /**
     * The margins and maxTextHeight stay NaN until onLayoutChanged assigns them, so any layout
     * that reads them before that call gets NaN sizes, which applyLayout turns into 0.
     */
    private float leftMargin;
    private float rightMargin;
    private float topMargin;
    private float bottomMargin;
    private float maxTextHeight;
    private final ShapeContext context;
    /**
     * Chosen once from the chart data; it also changes the reversal rule for type 34 in
     * shouldReverseEntries.
     */
    private boolean perPointEntries;
    /**
     * An empty array makes onLayoutChanged, applyLayout and applyDimensions skip entry layout.
     */
    private FloatUtil[] entries = new FloatUtil[0];

    public LegendLayout2(ShapeContext shapeContext1) {
        this.symbolKind = 0;
        this.leftMargin = Float.NaN;
        this.rightMargin = Float.NaN;
        this.topMargin = Float.NaN;
        this.bottomMargin = Float.NaN;
        this.maxTextHeight = Float.NaN;
        this.context = shapeContext1;
        // With no series, no entries are created and the legend lays out as empty.
        if (shapeContext1.getAllSeries().size() > 0) {
            // The per-point decision reads the chart data series collection, while the entry
            // sources come from the context's series list in regrouped order.
            this.perPointEntries = needsPerPointEntries(shapeContext1.getChart().getChartData().getSeries());
            List<ChartSeries2> orderedSeries = collectDescendants(shapeContext1.getAllSeries());
            // Per-point entries and the special chart types are all driven by the first series
            // after regrouping.
            ChartSeries2 firstSeries = orderedSeries.get_Item(0);
            List<FloatUtil> entryList = new List<FloatUtil>();
            if (this.perPointEntries) {
                // One entry per data point of the first series, skipping points whose legend entry
                // is hidden.
                Iterator<DataPointEntrySource> pointIterator = firstSeries.getPoints().iterator();
                try {
                    while (pointIterator.hasNext()) {
                        DataPointEntrySource pointSource = pointIterator.next();
                        LegendEntryProperties entryProperties = (LegendEntryProperties) pointSource.getDataPoint()
                                .getRelatedLegendEntry();
                        if (!entryProperties.getHide()) {
                            entryList.addItem(new LegendEntryTextProperties(entryProperties, pointSource));
                        }
                    }
                } finally {
                    // The iterator is disposed in a finally block only when it implements
                    // IDisposable, so the release happens even if building an entry throws.
                    if (TypeChecks.isInstanceOf(pointIterator, IDisposable.class)) {
                        ((IDisposable) pointIterator).dispose();
                    }
                }
            }
            else {
                // Series entries come first, in regrouped order; every trendline entry is appended
                // after all series entries, not next to its own series.
                for (int i = 0; i < orderedSeries.size(); i++) {
                    LegendEntryProperties entryProperties = (LegendEntryProperties) orderedSeries
                            .get_Item(i).getSeries().getRelatedLegendEntry();
                    if (!entryProperties.getHide()) {
                        entryList.addItem(new SeriesLegendEntry(entryProperties, orderedSeries.get_Item(i)));
                    }
                }
                Iterator<ChartSeries2> seriesIterator = orderedSeries.iterator();
                try {
                    while (seriesIterator.hasNext()) {
                        ChartSeries2 currentSeries = seriesIterator.next();
                        Iterator<TrendlineSource> trendlineIterator = currentSeries.getTrendlines().iterator();
                        try {
                            while (trendlineIterator.hasNext()) {
                                TrendlineSource trendlineSource = trendlineIterator.next();
                                LegendEntryProperties entryProperties = (LegendEntryProperties) trendlineSource
                                        .getTrendline().getRelatedLegendEntry();
                                if (!entryProperties.getHide()) {
                                    entryList.addItem(new TrendlineLegendEntry(entryProperties, trendlineSource));
                                    // Any visible trendline forces symbol mode 2 before layout
                                    // begins.
                                    if (this.symbolKind != 2) {
                                        this.symbolKind = 2;
                                    }
                                }
                            }
                        } finally {
                            if (TypeChecks.isInstanceOf(trendlineIterator, IDisposable.class)) {
                                ((IDisposable) trendlineIterator).dispose();
                            }
                        }
                    }
                } finally {
                    if (TypeChecks.isInstanceOf(seriesIterator, IDisposable.class)) {
                        ((IDisposable) seriesIterator).dispose();
                    }
                }
            }
            // For types 74 and 75, whatever was collected above is discarded and the entries are
            // rebuilt from the categories.
            if (firstSeries.getSeries().getType() == 74
                    || firstSeries.getSeries().getType() == 75) {
                entryList.clear();
                ChartCategoryCollection categories = (ChartCategoryCollection) shapeContext1.getChart()
                        .getChartData().getCategories();
                if (categories.size() == 0 || categories.isBlank()) {
                    // Without usable categories, each data point becomes a numbered branch
                    int pointIndex = 0;
                    // Labels are numbered from 1 because of the pre-increment; three data points
                    // in the first chart-data series give "Branch 1", "Branch 2" and "Branch 3".
                    while (pointIndex < shapeContext1.getChart().getChartData().getSeries()
                            .get_Item(0).getDataPoints().size()) {
                        ChartDataPointLevel point = (ChartDataPointLevel) shapeContext1
                                .getChart().getChartData().getSeries().get_Item(0).getDataPoints()
                                .get_Item(pointIndex).getDataPointLevels().get_Item(0);
                        entryList.addItem(new LegendEntryTextEntry(new LegendEntryProperties(
                                (Legend) shapeContext1.getChart().getLegend()), point,
                                StringHelper.format("Branch {0}", ++pointIndex), shapeContext1));
                    }
                }
                else {
                    // Only the deepest grouping level is used. Each boundary pairs the index of
                    // the data point that starts a group with the group's label, and the entry
                    // takes that point's level at the same depth.
                    int lastLevel = categories.getGroupingLevelCount() - 1;
                    List<KeyValuePair<Integer, String>> boundaries = categories.getGroupBoundaries(lastLevel);
                    for (int i = 0; i < boundaries.size(); i++) {
                        ChartDataPointLevel level = (ChartDataPointLevel) firstSeries.getSeries()
                                .getDataPoints().get_Item(boundaries.get_Item(i).getKey()).getDataPointLevels()
                                .get_Item(lastLevel);
                        entryList.addItem(new LegendEntryTextEntry(new LegendEntryProperties(
                                (Legend) shapeContext1.getChart().getLegend()), level,
                                boundaries.get_Item(i).getValue(), shapeContext1));
                    }
                }
            }
            // Type 79 replaces every other entry with three fixed labels, all bound to the first
            // series; this check runs after the 74/75 check, so it wins if both were to match.
            if (firstSeries.getSeries().getType() == 79) {
                entryList.clear();
                entryList.addItem(new SeriesLegendEntry(
                        new LegendEntryProperties((Legend) shapeContext1.getChart().getLegend()), firstSeries,
                        "Increase"));
                entryList.addItem(new SeriesLegendEntry(
                        new LegendEntryProperties((Legend) shapeContext1.getChart().getLegend()), firstSeries,
                        "Decrease"));
                entryList.addItem(new SeriesLegendEntry(
                        new LegendEntryProperties((Legend) shapeContext1.getChart().getLegend()), firstSeries,
                        "Total"));
            }
            // The array order set here is the order in which every layout method places entries
            // and the order of the child elements.
            this.entries = entryList.toArray(new FloatUtil[0]);
            for (FloatUtil entry : this.entries) {
                addChild(entry);
            }
        }
    }

    private float getTopMargin() {
        return this.topMargin;
    }

    private float getBottomMargin() {
        return this.bottomMargin;
    }

    // Groups consecutive series of the same chart type; a group may be reversed before it is appended
    private List<ChartSeries2> collectDescendants(List<ChartSeries2> seriesList) {
        List<ChartSeries2> result = new List<ChartSeries2>();
        ChartSeries2 groupStart = seriesList.get_Item(0);
        List<ChartSeries2> group = new List<ChartSeries2>();
        // Example: types A, A, B give groups [A, A] and [B]. At index 2 the type has changed, so
        // [A, A] is flushed (reversed if required) and B is appended alone. The list must not be
        // empty, which the constructor ensures before calling.
        for (int index = 0; index < seriesList.size(); index++) {
            boolean isLast = index + 1 == seriesList.size();
            boolean typeChanged = !(seriesList.get_Item(index).getSeries().getType() == groupStart.getSeries()
                    .getType());
            if (isLast) {
                if (!typeChanged) {
                    group.addItem(seriesList.get_Item(index));
                }
                if (shouldReverseEntries(groupStart)) {
                    group.reverse();
                }
                result.addRange(group);
                if (typeChanged) {
                    result.addItem(seriesList.get_Item(index));
                }
            }
            else {
                if (typeChanged) {
                    if (shouldReverseEntries(groupStart)) {
                        group.reverse();
                    }
                    result.addRange(group);
                    groupStart = seriesList.get_Item(index);
                    group.clear();
                }
                group.addItem(seriesList.get_Item(index));
            }
        }
        return result;
    }

    private MeasureResult layoutEntriesFit(FloatUtil[] entries, float textHeight, PointF2 available) {
        float totalWidth = 0.0F;
        float maxHeight = 0.0F;
        for (FloatUtil entry : entries) {
            totalWidth += entry.getWidth();
            maxHeight = MathHelper.max(maxHeight, entry.getHeight());
        }
        // The entries are placed in a single row only when their summed widths fit; otherwise the
        // wrapped grid handles them.
        if (totalWidth <= available.getWidth()) {
            float top = getTopMargin();
            boolean singlePie = context.getAllSeries().size() == 1
                    && ChartTypeCharacterizer.isChartTypePie(context.getAllSeries().get_Item(0).getSeries()
                            .getType());
            // The gap is the smaller of a text-based gap and an even share of the free width. With
            // width 200, entries totalling 150, five entries and text height 10, the gap is min(6,
            // 10) = 6.
            float spacing = MathHelper.min(2.0F + textHeight * 0.4F,
                    (available.getWidth() - totalWidth) / entries.length);
            // The row starts after one gap, so there is a leading gap.
            float x = spacing;
            for (FloatUtil entry : entries) {
                // Invisible entries do not advance x, so they take no space, but they still get
                // updateLayout.
                if (entry.isVisible()) {
                    entry.setLeft(x);
                    // Each entry is centered vertically against the tallest entry, below the top
                    // margin.
                    entry.setTop((maxHeight - entry.getHeight()) / 2.0F + top);
                    x += entry.getWidth() + spacing;
                }
                entry.updateLayout();
            }
            // A lone pie series gets no trailing gap
            float width = x - spacing;
            // Example: two entries 40 and 60 wide with gap 6 end at x = 118; the width is 112 for
            // a lone pie and 118 otherwise.
            if (!singlePie) {
                width += spacing;
            }
            return new MeasureResult(width,
                    getTopMargin() + maxHeight + getBottomMargin());
        }
        return layoutEntriesWrapped(entries, textHeight, available);
    }

    /**
     * Stacks entries vertically at a fixed left inset of 2.88, one row pitch per entry; this is
     * used when getAxis is true.
     */
    private MeasureResult layoutEntriesSingleColumn(FloatUtil[] entries, PointF2 available) {
        float maxHeight = 0.0F;
        float maxWidth = 0.0F;
        for (FloatUtil entry : entries) {
            maxHeight = MathHelper.max(maxHeight, entry.getHeight());
            maxWidth = MathHelper.max(maxWidth, entry.getWidth());
        }
        float top = getTopMargin();
        // The row gap is 2 when entries are very tall in symbol mode; otherwise it is max(2, 20 /
        // maxHeight) + 4. A height of 10 gives 6, and a height of 5 gives 8.
        float gap = exceedsLimit(maxHeight / 2.0F) ? 2.0F
                : MathHelper.max(2.0F, 1.0F / maxHeight * 20.0F) + 4.0F;
        float rightExtent = 0.0F;
        float bottomExtent = 0.0F;
        for (FloatUtil entry : entries) {
            // This centers each entry in a band 0.36 times the largest font size, never shifting
            // it upward. A font size of 40 gives 14.4, so an entry 10 high is offset by 2.2.
            float offset = MathHelper.max(0.0F, (getScaledLayoutSize() - entry.getHeight())
                    / 2.0F);
            float remaining = maxHeight - offset;
            entry.setLeft(2.88F);
            entry.setTop(offset + top);
            // An entry that no longer fits below the running top is hidden unless the legend has
            // explicit bounds. The top still advances, so later entries are hidden as well.
            if (entry.getHeight() + top < available.getHeight() || hasValidLegendBounds()) {
                rightExtent = MathHelper.max(rightExtent, entry.getLeft() + entry.getWidth());
                // When the next row still fits, the bottom extent uses the remaining row height;
                // otherwise it uses the entry height or half of the leftover space, whichever is
                // larger.
                bottomExtent = MathHelper.max(bottomExtent,
                        top + maxHeight + gap < available.getHeight()
                                ? entry.getTop() + remaining
                                : entry.getTop() + MathHelper.max(entry.getHeight(), (available.getHeight()
                                        - top - gap - entry.getHeight()) / 2.0F));
            }
            else {
                entry.setHidden(true);
            }
            top += maxHeight + gap;
            entry.updateLayout();
        }
        // The right inset of 2.88 mirrors the left one.
        return new MeasureResult(rightExtent + 2.88F, bottomExtent + getBottomMargin());
    }

    /**
     * Returns the cell size and reports the grid shape through the one-element arrays rowCount and
     * columnCount.
     */
    private MeasureResult computeGridSize(FloatUtil[] entries, PointF2 available, int[] rowCount,
                                          int[] columnCount) {
        float maxWidth = 0.0F;
        float maxHeight = 0.0F;
        for (FloatUtil entry : entries) {
            maxWidth = MathHelper.max(maxWidth, entry.getWidth());
            // Cell height is 93% of the tallest entry, so wrapped rows sit slightly tighter than
            // the measured entries.
            maxHeight = MathHelper.max(maxHeight, entry.getHeight() * 0.93F);
        }
        // A zero width is replaced by 1 so that the column count below does not divide by zero.
        maxWidth = maxWidth == 0.0F ? 1.0F : maxWidth;
        int fittingColumns = ConvertHelper.toByte(MathHelper.floor(MathHelper.max(available.getWidth()
                / maxWidth, 1.0F)));
        // Rows follow from the columns that fit, and columns are then recomputed from the rows to
        // balance the grid. Five entries with four fitting columns give 2 rows and 3 columns
        // rather than 4 + 1.
        rowCount[0] = TypeChecks.castToInt(MathHelper.ceiling((float) entries.length / fittingColumns),
                14);
        columnCount[0] = TypeChecks.castToInt(MathHelper.ceiling((float) entries.length / rowCount[0]),
                14);
        return new MeasureResult(maxWidth, maxHeight);
    }

    private boolean exceedsLimit(float f) {
        // Returns true only in a non-zero symbol mode and for values above 90.
        return isHorizontal() != 0 && f > 90.0F;
    }

    /**
     * A single series needs per-point entries if it is a pie or a doughnut or has varied colors;
     * area and stock series never do. Any other single series needs them if some data point has
     * its own format or marker. Several series need them only if all are varied doughnuts or all
     * are pies.
     */
    static boolean needsPerPointEntries(IChartSeriesCollection series) {
        if (series.size() == 1) {
            IChartSeries singleSeries = series.get_Item(0);
            int chartType = singleSeries.getType();
            if (ChartTypeCharacterizer.isChartTypePie(chartType)) {
                return true;
            }
            else if (ChartTypeCharacterizer.isChartTypeDoughnut(chartType)) {
                return true;
            }
            else if (singleSeries.isColorVaried()) {
                return true;
            }
            else if (ChartTypeCharacterizer.isChartTypeArea(chartType)
                    || ChartTypeCharacterizer.isChartTypeStock(chartType)) {
                return false;
            }
            else if (singleSeries.getDataPoints().size() > 0) {
                IMarker marker = singleSeries.getMarker();
                IFormat format = singleSeries.getFormat();
                Iterator<IChartDataPoint> pointIterator = singleSeries.getDataPoints().iterator();
                try {
                    while (pointIterator.hasNext()) {
                        ChartDataPoint dataPoint = (ChartDataPoint) pointIterator.next();
                        // With marker set to false, a point counts as different as soon as its own
                        // format defines any fill or line, whatever the series format holds.
                        if (formatsDiffer(format, dataPoint.getFormatOrNull(), false)) {
                            return true;
                        }
                        else if (markersDiffer(marker, dataPoint.getMarkerIfCreated())) {
                            return true;
                        }
                    }
                } finally {
                    if (TypeChecks.isInstanceOf(pointIterator, IDisposable.class)) {
                        ((IDisposable) pointIterator).dispose();
                    }
                }
            }
            return false;
        }

        // An empty collection skips the loop and returns true.
        boolean allVariedDoughnuts = true;
        boolean allPies = true;
        Iterator<IChartSeries> seriesIterator = series.iterator();
        try {
            while (seriesIterator.hasNext()) {
                IChartSeries currentSeries = seriesIterator.next();
                int seriesType = currentSeries.getType();
                if (allVariedDoughnuts) {
                    // Each flag only ever goes from true to false; the method returns false as
                    // soon as both flags are false.
                    allVariedDoughnuts = allVariedDoughnuts
                            & (ChartTypeCharacterizer.isChartTypeDoughnut(seriesType) && currentSeries.isColorVaried());
                }
                if (allPies) {
                    allPies = allPies & ChartTypeCharacterizer.isChartTypePie(seriesType);
                }
                if (!(allVariedDoughnuts || allPies)) {
                    return false;
                }
            }
        } finally {
            if (TypeChecks.isInstanceOf(seriesIterator, IDisposable.class)) {
                ((IDisposable) seriesIterator).dispose();
            }
        }
        return true;
    }

    private static boolean colorsDiffer(IColorFormat format1, IColorFormat format2) {
        // Two different objects with different color types differ. Otherwise the resolved ARGB
        // values decide.
        if (format1 != format2
                && format1.getColorType() != format2.getColorType()) {
            return true;
        }
        if (((ColorFormat) format1).getColorValueData().toArgb() != ((ColorFormat) format2)
                .getColorValueData().toArgb()) {
            return true;
        }
        return false;
    }

    private static boolean fillsDiffer(IFillFormat fill1, IFillFormat fill2) {
        // A fill type of -1 on the second fill means it is unset, so it never counts as a
        // difference. Matching types are then compared in detail.
        if (fill2.getFillType() != -1 && fill1.getFillType() != fill2.getFillType()) {
            return true;
        }
        switch (fill2.getFillType()) {
        case -1:
            return false;
        case 1:
            return colorsDiffer(fill1.getSolidFillColor(), fill2.getSolidFillColor());
        case 2:
            return gradientsDiffer(fill1.getGradientFormat(),
                    fill2.getGradientFormat());
        case 3:
            return patternsDiffer(fill1.getPatternFormat(), fill2.getPatternFormat());
        case 4:
            // Pictures are compared by reference, not by content.
            if (fill1.getPictureFillFormat().getPicture() != fill2.getPictureFillFormat()
                    .getPicture()) {
                return true;
            }
            return false;
        default:
            return false;
        }
    }

    private static boolean formatsDiffer(IFormat format1, IFormat format2, boolean marker) {
        // A null format or the same object on both sides means no difference.
        if (format1 != format2 && format1 != null && format2 != null) {
            if (marker) {
                // Marker formats are compared property by property, fill first and then line.
                if (fillsDiffer(format1.getFill(), format2.getFill())) {
                    return true;
                }
                if (linesDiffer(format1.getLine(), format2.getLine())) {
                    return true;
                }
            }
            else {
                if (format2.getFill().getFillType() != -1) {
                    return true;
                }
                if (!format2.getLine().isFormatNotDefined()) {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean gradientsDiffer(IGradientFormat format1,
                                           IGradientFormat format2) {
        // Scalar settings are compared first, then the stop counts, and then each stop pair by
        // position and color.
        if (format1.getGradientDirection() != format2.getGradientDirection()
                || format1.getGradientShape() != format2.getGradientShape()
                || format1.getLinearGradientAngle() != format2.getLinearGradientAngle()
                || format1.getLinearGradientScaled() != format2.getLinearGradientScaled()
                || format1.getTileFlip() != format2.getTileFlip()) {
            return true;
        }
        if (format1.getGradientStops().size() != format2.getGradientStops().size()) {
            return true;
        }
        for (int j = 0; j < format1.getGradientStops().size(); j++) {
            IGradientStop stop1 = format1.getGradientStops().get_Item(j);
            IGradientStop stop2 = format2.getGradientStops().get_Item(j);
            // Positions use floatEquals rather than exact equality.
            if (!ArrayHelper.floatEquals(stop1.getPosition(), stop2.getPosition())) {
                return true;
            }
            else if (colorsDiffer(stop1.getColor(), stop2.getColor())) {
                return true;
            }
        }
        return false;
    }

    private static boolean linesDiffer(ILineFormat lineFormat1,
                                       ILineFormat lineFormat2) {
        // An undefined second line never counts as a difference.
        if (lineFormat2.isFormatNotDefined()) {
            return false;
        }
        if (lineFormat1.getAlignment() == lineFormat2.getAlignment()
                && lineFormat1.getBeginArrowheadLength() == lineFormat2
                        .getBeginArrowheadLength()
                && lineFormat1.getBeginArrowheadStyle() == lineFormat2
                        .getBeginArrowheadStyle()
                && lineFormat1.getBeginArrowheadWidth() == lineFormat2
                        .getBeginArrowheadWidth()
                && lineFormat1.getCapStyle() == lineFormat2.getCapStyle()
                && lineFormat1.getDashStyle() == lineFormat2.getDashStyle()
                && lineFormat1.getEndArrowheadLength() == lineFormat2
                        .getEndArrowheadLength()
                && lineFormat1.getEndArrowheadStyle() == lineFormat2
                        .getEndArrowheadStyle()
                && lineFormat1.getEndArrowheadWidth() == lineFormat2
                        .getEndArrowheadWidth()
                && lineFormat1.getJoinStyle() == lineFormat2.getJoinStyle()
                && ArrayHelper.floatEquals(lineFormat1.getMiterLimit(),
                        lineFormat2.getMiterLimit())
                && lineFormat1.getStyle() == lineFormat2.getStyle()
                && lineFormat1.getFillFormat().getFillType() == lineFormat2.getFillFormat()
                        .getFillType()) {
            // When all scalar properties and the fill type match, only solid, gradient and pattern
            // fills are compared further; other fill types count as equal.
            switch (lineFormat1.getFillFormat().getFillType()) {
            case 1:
                return colorsDiffer(lineFormat1.getFillFormat().getSolidFillColor(),
                        lineFormat2.getFillFormat().getSolidFillColor());
            case 2:
                return gradientsDiffer(lineFormat1.getFillFormat().getGradientFormat(),
                        lineFormat2.getFillFormat().getGradientFormat());
            case 3:
                return patternsDiffer(lineFormat1.getFillFormat().getPatternFormat(),
                        lineFormat2.getFillFormat().getPatternFormat());
            default:
                return false;
            }
        }
        // Any mismatch among the scalar properties or fill types counts as a difference.
        return true;
    }

    private static boolean markersDiffer(IMarker ma, IMarker mb) {
        // A missing marker on either side, or the same marker object, counts as no difference.
        if (ma == mb || ma == null || mb == null) {
            return false;
        }
        else if (ma.getSize() != mb.getSize() && mb.getSize() != 0) {
            return true;
        }
        else if (ma.getSymbol() != mb.getSymbol() && mb.getSymbol() != -1) {
            return true;
        }
        else if (formatsDiffer(ma.getFormat(), mb.getFormat(), true)) {
            return true;
        }
        return false;
    }

    private static boolean patternsDiffer(IPatternFormat format1, IPatternFormat format2) {
        // Patterns differ if the style or either the back or the fore color differs.
        return format1.getPatternStyle() != format2.getPatternStyle()
                || colorsDiffer(format1.getBackColor(), format2.getBackColor())
                || colorsDiffer(format1.getForeColor(), format2.getForeColor());
    }

    private boolean shouldReverseEntries(ChartSeries2 series) {
        // When getAxis is true, stacked and percent-stacked column or line groups are listed in
        // reverse.
        if (getAxis()) {
            if ((ChartTypeCharacterizer.isChartTypeColumn(series.getSeries().getType())
                    || ChartTypeCharacterizer.isChartTypeLine(series.getSeries().getType()))
                    && (ChartTypeCharacterizer.isStackedType(series.getSeries().getType())
                            || ChartTypeCharacterizer.isPercentStackedType(series.getSeries().getType()))) {
                return true;
            }
        }
        // Type 34 with per-series entries is reversed unless its vertical axis, secondary when
        // plotted on the second axis, already has its plot order reversed.
        if (series.getSeries().getType() == 34) {
            if (!this.perPointEntries) {
                boolean onSecondAxis = series
                        .getSeries().getPlotOnSecondAxis();
                IAxesManager axesManager = series.getContext().getChart()
                        .getAxes();
                IAxis axis = onSecondAxis ? axesManager.getSecondaryVerticalAxis()
                        : axesManager.getVerticalAxis();
                return !axis.isPlotOrderReversed();
            }
        }
        return false;
    }

    /**
     * Entry area: when getAxis is true the width loses 3.6 on each side, and the height always
     * loses both margins. For example, 100 x 50 with margins of 3 gives 92.8 x 44.
     */
    private PointF2 applyUpdate(PointF2 pos) {
        PointF2 insets = new PointF2(
                (getAxis() ? 3.6F : 0.0F) * 2,
                pos.getHeight() - getTopMargin() - getBottomMargin());
        return new PointF2(pos.getWidth() - insets.getWidth(),
                insets.getHeight());
    }

    private MeasureResult layoutEntriesWrapped(FloatUtil[] entries, float entrySpacing,
                                               PointF2 pos) {
        int[] rowCount = {0};
        int[] columnCount = {0};
        MeasureResult cellSize = computeGridSize(entries, pos, rowCount, columnCount)
                .buildRangeAddress();
        int rows = rowCount[0];
        int columns = columnCount[0];
        // The spacing argument is the tallest label height passed through layoutEntriesFit. With a
        // height of 10 the row gap is 5.5 and the column gap is at most 5, or less when the free
        // width per column is smaller.
        float scaledSpacing = entrySpacing * 0.2F;
        float rowGap = scaledSpacing + 3.5F;
        float minSpacing = MathHelper.max(5.0F, 3.0F + scaledSpacing);
        float columnGap = MathHelper.min(minSpacing,
                (pos.getWidth() - cellSize.getWidth() * columns) / columns);
        float y = getTopMargin();
        for (int row = 0, index = 0; row < rows && index < entries.length; row++) {
            float x = 0.0F;
            for (int column = 0; column < columns && index < entries.length; column++, index++) {
                FloatUtil entry = entries[index];
                entry.setLeft(x);
                entry.setTop(y + (cellSize.getHeight() - entry.getHeight())
                        / 2.0F);
                // Every entry is stretched to the common cell size and vertically centered within
                // its row.
                entry.setWidth(cellSize.getWidth());
                entry.setHeight(cellSize.getHeight());
                entry.updateLayout();
                x += cellSize.getWidth() + columnGap;
                // An entry is hidden only when its row top lies below the available height; a row
                // that starts inside but overflows stays visible.
                entry.setHidden(y > pos.getHeight());
            }
            y += cellSize.getHeight() + rowGap;
        }
        // The reported size counts gaps only between cells, not around them.
        return new MeasureResult(
                cellSize.getWidth() * columns + columnGap * (columns - 1),
                getTopMargin() + cellSize.getHeight() * rows + rowGap * (rows - 1)
                        + getBottomMargin());
    }

    /**
     * Lays entries out inside an explicit legend box and returns no size. It uses a single evenly
     * spaced row when the entries fit; otherwise it uses a grid that divides the box.
     */
    private void layoutEntriesCompact(FloatUtil[] entries, PointF2 pos) {
        float totalWidth = 0.0F;
        float maxHeight = 0.0F;
        for (FloatUtil entry : entries) {
            totalWidth += entry.getWidth();
            maxHeight = MathHelper.max(maxHeight, entry.getHeight());
        }
        if (totalWidth <= pos.getWidth()) {
            // The free width is split into n + 1 equal gaps, so the gaps are equal at both ends
            // and between entries. With width 200 and entries 40 and 60 wide, each gap is 33.3.
            float spacing = (pos.getWidth() - totalWidth) / (entries.length + 1);
            float x = spacing;
            for (FloatUtil entry : entries) {
                entry.setLeft(x);
                entry.setTop((pos.getHeight() - maxHeight) / 2.0F);
                x += entry.getWidth() + spacing;
            }
        }
        else {
            // Before the grid is built, each entry in the field array is measured again with 3
            // less width.
            for (FloatUtil entry : this.entries) {
                entry.measure(
                        new PointF2(pos.getWidth() - 3.0F, pos.getHeight()));
            }
            int[] rowCount = {0};
            int[] columnCount = {0};
            MeasureResult cellSize = computeGridSize(entries, pos, rowCount, columnCount)
                    .buildRangeAddress();
            int rows = rowCount[0];
            int columns = columnCount[0];
            // With getAxis true and a real grid, the grid is recomputed for a width reduced by 3
            // plus 3.6 per column, which can change both the cell size and the shape.
            if (getAxis() && rows > 1 && columns > 1) {
                PointF2 narrowed = new PointF2(
                        pos.getWidth() - 3.0F - columns * 3.6F,
                        pos.getHeight());
                rowCount[0] = rows;
                columnCount[0] = columns;
                MeasureResult narrowedSize = computeGridSize(entries, narrowed, rowCount, columnCount);
                narrowedSize.copyTo(cellSize);
                rows = rowCount[0];
                columns = columnCount[0];
            }
            // Columns split the box width evenly, and each entry is centered within its column.
            float columnWidth = pos.getWidth() / columns;
            float rowHeight = MathHelper.max(cellSize.getHeight(),
                    pos.getHeight() / rows);
            // Counts the rows that fit at 87% of the row height, capped at the entry count and at
            // least 1. Height 100 with row height 25 gives floor(4.6) = 4 rows of height 25.
            int fittingRows = MathHelper.minInt(
                    TypeChecks.castToInt(
                            MathHelper.floor(pos.getHeight() / (rowHeight * 0.87F) + 1e-05),
                            14),
                    entries.length);
            if (fittingRows == 0) {
                fittingRows = 1;
            }
            float cellHeight = pos.getHeight() / fittingRows;
            // The first row is shifted up by 3.5% of the cell height; each later row moves down by
            // one full cell height.
            double offset = -cellHeight * 0.034999996F;
            int index = 0;
            for (int row = 0; row < rows && index < entries.length; row++) {
                float x = 0.0F;
                for (int column = 0; column < columns && index < entries.length; column++, index++) {
                    FloatUtil entry = entries[index];
                    entry.setLeft(x + (columnWidth - cellSize.getWidth()) / 2.0F);
                    entry.setTop((float) ((cellHeight - cellSize.getHeight()) / 2.0F + offset));
                    // Every entry in a row gets the same hidden state, set when the row's bottom
                    // passes the box height.
                    entry.setHidden(cellHeight + offset > pos.getHeight());
                    x += columnWidth;
                }
                offset += (double) cellHeight;
            }
        }
    }

    private void updateLayoutMetrics() {
        for (FloatUtil entry : this.entries) {
            // A kind 2 symbol sets mode 2 and stops the scan. Kind 1 sets mode 1, and kind 0
            // leaves the mode as it is.
            int kind = entry.getSymbol().getKind();
            if (kind == 2) {
                this.symbolKind = 2;
                break;
            }
            else if (kind == 1 && this.symbolKind != 1) {
                this.symbolKind = 1;
            }
        }
        float fontSize = 0.0F;
        for (FloatUtil entry : this.entries) {
            fontSize = MathHelper.max(entry.getLabel().getFont().getFontSize(), fontSize);
        }
        this.maxFontSize = fontSize;
    }

    private boolean hasValidLegendBounds() {
        // True only when the legend's x, y, width and height are all set, that is, none is NaN.
        Legend legend1 = getLegend2();
        float x = legend1.getX();
        float y = legend1.getY();
        float width = legend1.getWidth();
        float height = legend1.getHeight();
        return !FloatHelper.isNaN(x) && !FloatHelper.isNaN(y) && !FloatHelper.isNaN(width)
                && !FloatHelper.isNaN(height);
    }

    private Legend getLegend2() {
        return (Legend) this.context.getChart().getLegend();
    }

    @Override
    public int getLevel() {
        return 11;
    }

    public final boolean getSortedDescendants() {
        // Reports the legend's overlay flag.
        return getLegend2().getOverlay();
    }

    public final boolean getAxis() {
        int position = createAxisLabelStyle();
        // True for legend positions 1, 2 and 4. This selects the single-column layout, the side
        // insets in applyUpdate and the first reversal rule.
        return position == 1 || position == 2 || position == 4;
    }

    final int isHorizontal() {
        return this.symbolKind;
    }

    @Override
    protected void onLayoutChanged(PointF2 pos) {
        // Steps must run in this order: symbol mode and font size, label sizes, margins, entry
        // area, entry measurement.
        if (this.entries.length == 0) {
            return;
        }
        updateLayoutMetrics();
        float maxHeight = 0.0F;
        float maxWidth = 0.0F;
        for (FloatUtil entry : this.entries) {
            MeasureResult textSize = entry.getLabel()
                    .getTextSize().buildRangeAddress();
            maxHeight = MathHelper.max(maxHeight, textSize.getHeight());
            maxWidth = MathHelper.max(maxWidth, textSize.getWidth());
        }
        this.maxTextHeight = maxHeight;
        // In symbol mode 0 the top margin is always 3; in other modes it drops to 0 for labels
        // taller than 90.
        if (isHorizontal() == 0) {
            this.topMargin = 3.0F;
        }
        else {
            this.topMargin = exceedsLimit(maxHeight) ? 0.0F
                    : 3.0F;
        }
        this.bottomMargin = exceedsLimit(maxHeight) ? 0.0F : 3.0F;
        // applyUpdate reads the margins assigned just above, so they must be set first.
        PointF2 entryArea = applyUpdate(pos);
        for (FloatUtil entry : this.entries) {
            entry.measure(entryArea);
        }
        // After measurement, an entry taller than 90 in a non-zero symbol mode removes both
        // margins.
        if (isHorizontal() != 0) {
            float maxEntryHeight = 0.0F;
            for (FloatUtil entry : this.entries) {
                maxEntryHeight = MathHelper.max(maxEntryHeight, entry.getHeight());
            }
            if (exceedsLimit(maxEntryHeight)) {
                this.bottomMargin = 0.0F;
                this.topMargin = 0.0F;
            }
        }
    }

    final float getLayoutSize() {
        return this.maxFontSize;
    }

    final float getScaledLayoutSize() {
        return this.maxFontSize * 0.36F;
    }

    @Override
    protected void getAxisTextStyle() {
        // Built from the parent's geometry; it is pushed as the render scope for drawing.
        RectangleF parentBounds = new RectangleF(
                isAutomaticTickLabelSpacing().computeBaseUnitScale(),
                isAutomaticTickLabelSpacing().getDisplayUnitScale(),
                isAutomaticTickLabelSpacing().getWidth(),
                isAutomaticTickLabelSpacing().getHeight());
        RenderScope renderScope = new RenderScope(this.context);
        renderScope.addElement(parentBounds.duplicate());
        try {
            // With explicit bounds, the legend is drawn at its own position with the box size
            // saved by applyDimensions; otherwise the layout bounds are used.
            RectangleF legendBounds = hasValidLegendBounds() ? new RectangleF(computeBaseUnitScale(),
                    getDisplayUnitScale(), this.manualWidth, this.manualHeight).duplicate()
                            : getBounds().duplicate();
            ILegend legend1 = this.context.getChart().getLegend();
            // A legend with no area gets neither fill nor border; the fill is issued before the
            // border.
            if (legendBounds.getWidth() > 0.0F && legendBounds.getHeight() > 0.0F) {
                ChartDrawingUtil.fillBackground(ArgbColor.EMPTY.cloneColor(),
                        ArgbColor.EMPTY.cloneColor(), this.context, legendBounds.duplicate(),
                        (LineFormat) legend1.getFormat().getLine(),
                        (FillFormat) legend1.getFormat().getFill(),
                        legend1.getFormat().getEffect());
                ChartDrawingUtil.drawBorder(ArgbColor.EMPTY.cloneColor(),
                        ArgbColor.EMPTY.cloneColor(), this.context, legendBounds.duplicate(),
                        (LineFormat) legend1.getFormat().getLine(),
                        (FillFormat) legend1.getFormat().getFill(),
                        legend1.getFormat().getEffect());
            }
        } finally {
            // The scope is flushed in the finally block, so this happens even if drawing throws.
            renderScope.flushChanges();
        }
    }

    @Override
    protected void applyLayout(PointF2 pos) {
        if (this.entries.length == 0) {
            return;
        }
        MeasureResult measureResult = new MeasureResult();
        PointF2 entryArea = applyUpdate(pos);
        // When the margins or side insets consume the whole area, the entries are still updated
        // but the legend takes size 0.
        if (entryArea.getWidth() == 0.0F || entryArea.getHeight() == 0.0F) {
            for (FloatUtil entry : this.entries) {
                entry.updateLayout();
            }
            setWidth(0.0F);
            setHeight(0.0F);
            return;
        }
        // When getAxis is true the entries form a single column; otherwise they form one row,
        // which falls back to the wrapped grid when it does not fit.
        if (getAxis()) {
            layoutEntriesSingleColumn(this.entries, entryArea).copyTo(measureResult);
        }
        else {
            layoutEntriesFit(this.entries, this.maxTextHeight, entryArea).copyTo(measureResult);
        }
        // A NaN size is stored as 0.
        setWidth(FloatHelper.isNaN(measureResult.getWidth()) ? 0.0F : measureResult.getWidth());
        setHeight(FloatHelper.isNaN(measureResult.getHeight()) ? 0.0F : measureResult.getHeight());
        // The entries are updated again after the legend size is set.
        for (FloatUtil entry : this.entries) {
            entry.updateLayout();
        }
    }

    public final int createAxisLabelStyle() {
        return getLegend2().getPosition();
    }

    @Override
    protected void applyDimensions(PointF2 pos) {
        if (this.entries.length == 0) {
            setWidth(0.0F);
            setHeight(0.0F);
        }
        // With explicit bounds, pos must be a LayoutBox, since the cast would fail otherwise.
        if (hasValidLegendBounds()) {
            LayoutBox box = (LayoutBox) pos;
            this.manualWidth = box.getBoxWidth();
            this.manualHeight = box.getBoxHeight();
            // The entries are measured 4 shorter than the box, while layoutEntriesCompact receives
            // the full box height.
            PointF2 size = new PointF2(this.manualWidth,
                    this.manualHeight - 4.0F);
            for (FloatUtil entry : this.entries) {
                // Each entry is shown again before it is measured, so hiding from an earlier
                // layout does not carry over.
                entry.setHidden(false);
                entry.measure(size);
            }
            layoutEntriesCompact(this.entries,
                    new PointF2(box.getBoxWidth(),
                            box.getBoxHeight()));
        }
    }
}
