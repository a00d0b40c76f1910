/*
 * Builds, measures and draws the text of chart data labels and sets their frames.
 * computeLabelLocation and layoutAndDrawLabel assemble the same text from series name, category,
 * value and bubble size, joined by the label separator. Each formats its values through toString,
 * which sends date-like formats through a serial-date conversion. The first returns the measured
 * size; the second writes the frame into the label's layout bounds and draws the text.
 * positionLabel turns a measured size into bounds kept within the plot or chart area, and
 * isNegativeRedFormat picks red text for negative values whose format asks for it.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;

/**
 * Holds only static helpers plus a static padding constant; instances carry no fields, so the copy
 * and equality members below have nothing to copy or compare.
 */
class DataLabelLayoutHelper extends com.aspose.slides.internal.runtime.StructBase {
    // Padding in points around a drawn data label frame.
    static int labelPadding;

    static {
        // Used by layoutAndDrawLabel: the frame grows by 3 above and below, and by 3 left and
        // right only when the legend key is shown.
        labelPadding = 3;
    }

    public DataLabelLayoutHelper() {
    }

    /**
     * Maps a chart type code to a group code by fixed lists. Codes 68, 69, 19 to 25 and 53 to 58
     * give 7, codes 26 to 31 give 1, the other listed codes give 6, and every remaining code gives
     * 2; for example 27 gives 1 and 100 gives 2.
     */
    static int getChartTypeGroup(int chartType) {
        if (chartType == 0 || chartType == 3 || chartType == 38 || chartType == 41 || chartType == 44 || chartType == 79 || chartType == 6 || chartType == 7 || chartType == 10 || chartType == 11) {
            return 6;
        }
        if (chartType == 14 || chartType == 15 || chartType == 33 || chartType == 34) {
            return 6;
        }
        if (chartType == 68 || chartType == 69) {
            return 7;
        }
        switch (chartType) {
            case 18:
                return 6;
            case 26:
            case 27:
            case 28:
            case 29:
            case 30:
            case 31:
                return 1;
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 53:
            case 54:
            case 55:
            case 56:
            case 57:
            case 58:
                return 7;
            default:
                return 2;
        }
    }

    /**
     * Returns plain red instead of the given color when the format contains [red] in any letter
     * case and the value is a negative Double or Integer. Other value types, and a null or empty
     * format, keep the given color. It makes the same decision as isNegativeRedFormat but returns
     * a color.
     */
    static com.aspose.slides.internal.drawing.ArgbColor chooseNegativeColor(Object value, String format, com.aspose.slides.internal.drawing.ArgbColor color) {
        if (com.aspose.slides.ms.System.StringHelper.isNullOrEmpty(format)) {
            return color;
        }
        return (com.aspose.slides.internal.runtime.TypeChecks.isInstanceOf(value, Double.class) || com.aspose.slides.internal.runtime.TypeChecks.isInstanceOf(value, Integer.class))
                && com.aspose.slides.ms.System.StringHelper.indexOf(com.aspose.slides.ms.System.StringHelper.toLower(format), "[red]") > 0
                && (com.aspose.slides.internal.runtime.TypeChecks.isInstanceOf(value, Double.class) ? ((Double) value).doubleValue() : ((Integer) value).intValue()) < 0.0d
                ? com.aspose.slides.internal.drawing.ArgbColor.red() : color;
    }

    /**
     * Measures the size a point's data label needs, using the same text assembly as
     * layoutAndDrawLabel so the measured size matches the drawn text; the two methods must change
     * together. The result is zero when the label is hidden and has no custom text, or when the
     * assembled text is empty.
     */
    static com.aspose.slides.internal.drawing.MeasureResult computeLabelLocation(List<SeriesInfo> seriesList, int seriesIndex, int pointIndex, int maxWidth, ChartLayout chartLayout, AxisContext axisContext) {
        String categoryText;
        SeriesInfo series = seriesList.get_Item(seriesIndex);
        PointInfo point = (PointInfo) series.getPoints().get_Item(pointIndex);
        LabelInfo labelInfo = point.getLabelInfo();
        // A hidden label is still measured when its text frame holds custom text.
        if (!labelInfo.getDataLabel().isVisible() && "".equals(labelInfo.getTextFrame().getText())) {
            return new com.aspose.slides.internal.drawing.MeasureResult(0.0f, 0.0f);
        }
        boolean sourceLinked = true;
        boolean hasCategories;
        List<CategoryItem> categoryItems;
        // Axis position 0 selects the primary categories and items; any other position uses the
        // secondary ones.
        if (axisContext.getAxisPosition() == 0) {
            IChartCategoryCollection categories = chartLayout.getChart().getChartData().getCategories();
            hasCategories = categories != null && categories.size() > 0;
            categoryItems = chartLayout.getCategoryItems();
        } else {
            IChartCategoryCollection secondaryCategories = chartLayout.getChart().getChartData().getSecondaryCategories();
            hasCategories = secondaryCategories != null && secondaryCategories.size() > 0;
            categoryItems = chartLayout.getSecondaryCategoryItems();
        }
        String numberFormat = labelInfo.getDataLabel().getDataLabelFormat().getNumberFormat();
        // A General format also counts as source-linked, so the point's own stored formats are
        // used instead of the label's number format.
        boolean useSourceFormat = labelInfo.getDataLabel().getDataLabelFormat().isNumberFormatLinkedToSource() || "General".equals(labelInfo.getDataLabel().getDataLabelFormat().getNumberFormat());
        String seriesName = series.getName();
        // Series plotted by X value use the X value as the category text, and that text is not
        // formatted as source-linked.
        if (ChartTypeCharacterizer.isSeriesUsesXValueCoordinate(series.getSeries().getType())) {
            Double xValue = point.getXValue();
            categoryText = toString(xValue, numberFormat, false);
            if (useSourceFormat) {
                categoryText = toString(xValue, point.getXValueFormat(), false);
            }
            sourceLinked = false;
        } else if (hasCategories) {
            // A point past the end of the category items gets an empty format and is not
            // source-linked; for example, 3 items and pointIndex 5 give empty category text below.
            String itemFormat = pointIndex < categoryItems.size() ? categoryItems.get_Item(pointIndex).getNumberFormat() : "";
            if (pointIndex >= categoryItems.size() || !categoryItems.get_Item(pointIndex).isSourceLinked()) {
                sourceLinked = false;
            }
            if (useSourceFormat) {
                numberFormat = itemFormat;
            } else {
                sourceLinked = false;
            }
            // A null format falls back to the axis number format.
            if (numberFormat == null) {
                numberFormat = axisContext.getAxis().getNumberFormat();
            }
            if (pointIndex < categoryItems.size()) {
                // When the tick value comes back as -1, the category text is left empty instead of
                // being formatted.
                int tickValue = AxisScaleCalculator.toTickValue(categoryItems.get_Item(pointIndex).getValue(), false);
                Object categoryValue = categoryItems.get_Item(pointIndex).getValue();
                categoryText = tickValue == -1 ? "" : toString(categoryValue, numberFormat, sourceLinked);
            } else {
                categoryText = "";
            }
        } else {
            // Without category data, the axis's reserved items supply the text at the same index;
            // an index past their end gives empty text.
            categoryText = pointIndex >= axisContext.reservedItems.size() ? "" : toString(axisContext.reservedItems.get_Item(pointIndex), numberFormat, false);
            sourceLinked = false;
        }
        AxisContext valueAxisContext = AxisMeasurer.getValueAxisContext(axisContext);
        double value = point.getValue();
        // On a logarithmic axis the value is converted to its log form and left unscaled. On any
        // other axis it is multiplied by the axis scale factor, so 2500 with a factor of 0.001
        // becomes 2.5.
        if (valueAxisContext.getAxis().isLogarithmic()) {
            value = valueAxisContext.toLogValue(value);
        }
        if (!valueAxisContext.getAxis().isLogarithmic()) {
            value *= AxisMeasurer.getScaleFactor(valueAxisContext);
        }
        String valueText = toString(value, numberFormat, sourceLinked);
        if (useSourceFormat) {
            // The choice between the linked and the plain value format depends on the series'
            // default label format, not on this label's own format.
            valueText = toString(value, labelInfo.getDataLabel().getSeries().getLabels().getDefaultDataLabelFormat().isNumberFormatLinkedToSource() ? point.getLinkedValueFormat() : point.getValueFormat(), false);
        }
        String bubbleSizeText = toString(point.getBubbleSize(), numberFormat, sourceLinked);
        if (useSourceFormat) {
            bubbleSizeText = toString(point.getBubbleSize(), point.getBubbleSizeFormat(), false);
        }
        // An empty separator becomes a comma and a space.
        String separator = "".equals(getLabelSeparator(labelInfo.getDataLabel())) ? ", " : getLabelSeparator(labelInfo.getDataLabel());
        com.aspose.slides.internal.drawing.GlyphRun font = labelInfo.getMeasureFont();
        int fontSize = com.aspose.slides.internal.runtime.TypeChecks.toInt(labelInfo.getFontSize(), 13);
        com.aspose.slides.internal.drawing.MeasureResult legendKeySize = new com.aspose.slides.internal.drawing.MeasureResult(0.0f, 0.0f);
        IDataLabelFormat dataLabelFormat = labelInfo.getDataLabel().getDataLabelFormat();
        // The legend key width is added to the text width only when the key is shown; otherwise
        // the key size stays zero.
        if (dataLabelFormat.getShowLegendKey()) {
            LegendLayoutEngine.getEntryMarkerSize(chartLayout).copyTo(legendKeySize);
        }
        String labelText;
        // Custom text-frame text replaces the whole assembled label. Otherwise the parts are
        // appended in the order series name, category, value, bubble size, with the separator
        // added only after non-empty text. For example, series S, category Q1 and value 5 with the
        // default separator give S, Q1, 5.
        if (com.aspose.slides.ms.System.StringHelper.isNullOrEmpty(labelInfo.getTextFrame().getText())) {
            labelText = dataLabelFormat.getShowSeriesName() ? com.aspose.slides.ms.System.StringHelper.concat("", seriesName) : "";
            if (dataLabelFormat.getShowCategoryName()) {
                if (!"".equals(labelText)) {
                    labelText = com.aspose.slides.ms.System.StringHelper.concat(labelText, separator);
                }
                labelText = com.aspose.slides.ms.System.StringHelper.concat(labelText, categoryText);
            }
            if (dataLabelFormat.getShowValue()) {
                if (!"".equals(labelText)) {
                    labelText = com.aspose.slides.ms.System.StringHelper.concat(labelText, separator);
                }
                labelText = com.aspose.slides.ms.System.StringHelper.concat(labelText, valueText);
            }
            // Bubble size is included only for bubble series, even when its flag is set.
            if (dataLabelFormat.getShowBubbleSize() && ChartTypeCharacterizer.isChartTypeBubble(series.getSeries().getType())) {
                if (!"".equals(labelText)) {
                    labelText = com.aspose.slides.ms.System.StringHelper.concat(labelText, separator);
                }
                labelText = com.aspose.slides.ms.System.StringHelper.concat(labelText, bubbleSizeText);
            }
        } else {
            labelText = labelInfo.getTextFrame().getText();
        }
        // The text is measured within maxWidth and half the plot height, using the measure font
        // rather than the draw font.
        com.aspose.slides.internal.drawing.TextExtent extent = TextMeasurer.measure(labelText, fontSize, font, new com.aspose.slides.internal.drawing.MeasureResult(maxWidth, chartLayout.getPlotHeight() * 0.5f).copy(), 1, 1).getExtent();
        return "".equals(labelText) ? new com.aspose.slides.internal.drawing.MeasureResult(0.0f, 0.0f) : dataLabelFormat.getShowLegendKey() ? new com.aspose.slides.internal.drawing.MeasureResult(extent.getWidth() + legendKeySize.getWidth(), extent.getHeight()) : new com.aspose.slides.internal.drawing.MeasureResult(extent.getWidth(), extent.getHeight());
    }

    // Converts a spreadsheet serial date (days since 1899-12-30) to a date-time value.
    private static com.aspose.slides.ms.System.DateTimeValue toDateTime(double serialDate) {
        // Negative serials return the base value, and serials above the upper limit clamp to the
        // largest date-time built below. Serials below 60 are advanced one extra day, so serial 1
        // becomes the base plus 2 days while serial 61 becomes the base plus 61 days.
        com.aspose.slides.ms.System.DateTimeValue dateTimeValue = new com.aspose.slides.ms.System.DateTimeValue(1899, 12, 30, 0, 0, 1);
        if (serialDate < 0.0d) {
            return dateTimeValue;
        }
        return serialDate > 2958465.99d ? new com.aspose.slides.ms.System.DateTimeValue(9999, 12, 31, 23, 59, 59) : com.aspose.slides.ms.System.DateTimeValue.add(dateTimeValue, com.aspose.slides.ms.System.TimeSpanValue.fromDays(serialDate < 60.0d ? serialDate + 1.0d : serialDate)).copy();
    }

    static String getLabelSeparator(DataLabel dataLabel) {
        return dataLabel.getDataLabelFormat().getSeparator();
    }

    /**
     * Formats one label part. A null value gives empty text. A null format gives default text: a
     * Double goes through the number formatter, anything else through toString. A date-like format
     * with a numeric value is treated as a serial date, and everything else goes through the
     * built-in number formats. The sourceLinked flag reaches the formatter only on the date path.
     */
    static String toString(Object value, String format, boolean sourceLinked) {
        String text;
        if (value == null) {
            return "";
        }
        if (format == null && value != null) {
            return value instanceof Double ? com.aspose.slides.ms.System.DoubleFormatter.format(((Double) value).doubleValue()) : value.toString();
        }
        try {
            // Only Double and Integer values take the date path; other types with a date-like
            // format fall through to plain formatting.
            if (isDateFormat(format) && (com.aspose.slides.internal.runtime.TypeChecks.isInstanceOf(value, Double.class) || com.aspose.slides.internal.runtime.TypeChecks.isInstanceOf(value, Integer.class))) {
                com.aspose.slides.ms.System.DateTimeValue dateTimeValue = new com.aspose.slides.ms.System.DateTimeValue();
                if (com.aspose.slides.internal.runtime.TypeChecks.isInstanceOf(value, Double.class)) {
                    toDateTime(com.aspose.slides.internal.runtime.TypeChecks.unbox(value, double.class).doubleValue()).copyTo(dateTimeValue);
                    return BuiltinNumberFormats.format(dateTimeValue.copy(), format, sourceLinked);
                }
                toDateTime(((Integer) value).intValue()).copyTo(dateTimeValue);
                return BuiltinNumberFormats.format(dateTimeValue.copy(), format, sourceLinked);
            }
            text = BuiltinNumberFormats.format(value, format, false);
        } catch (RuntimeException e) {
            com.aspose.slides.internal.codec2.ArrayHelper.ignoreException(e);
            text = value instanceof Double ? com.aspose.slides.ms.System.DoubleFormatter.format(((Double) value).doubleValue()) : value.toString();
        }
        return text;
    }

    /**
     * Sets the label's layout bounds from a top-left point and a measured size. Absolutely
     * positioned labels keep the point and are only narrowed so they end at the chart's right
     * edge. Other labels are pulled into the plot area and then shifted by the data label's X and
     * Y, taken as fractions of the plot size.
     */
    static void positionLabel(float x, float y, LabelInfo labelInfo, com.aspose.slides.internal.drawing.MeasureResult measureResult, ChartLayout chartLayout) {
        if (labelInfo.isAbsolutePositioned()) {
            labelInfo.layout.bounds = new com.aspose.slides.internal.drawing.MatrixValues(AxisMath.roundCoordinate(x), AxisMath.roundCoordinate(y), AxisMath.roundLength(measureResult.getWidth()), AxisMath.roundLength(measureResult.getHeight()));
            float labelRight = ((float) labelInfo.layout.bounds.getX()) + labelInfo.layout.bounds.getWidth();
            float chartRight = chartLayout.getChart().getX() + chartLayout.getChart().getWidth();
            // Only the right edge is trimmed: a label ending at 520 in a chart ending at 500 loses
            // 20 units of width, and the left, top and bottom are not adjusted.
            if (labelRight > chartRight) {
                labelInfo.layout.bounds.setWidth(com.aspose.slides.internal.runtime.TypeChecks.toInt(labelInfo.layout.bounds.getWidth() - (labelRight - chartRight), 13));
                return;
            }
            return;
        }
        // The negated comparison means NaN falls back to the plot origin as well as negative
        // values do.
        if (!(x >= 0.0f)) {
            x = chartLayout.getPlotX();
        }
        float left = x;
        if (!(y >= 0.0f)) {
            y = chartLayout.getPlotY();
        }
        float top = y;
        // A label that would run past the plot's right or bottom edge is pulled back so its far
        // edge meets that edge. With plot X 10, plot width 200, label width 50 and x 180, the
        // right edge 230 is past 210, so left becomes 160.
        if (!(measureResult.getWidth() + left <= chartLayout.getPlotX() + chartLayout.getPlotWidth())) {
            left = (chartLayout.getPlotWidth() - measureResult.getWidth()) + chartLayout.getPlotX();
        }
        if (!(measureResult.getHeight() + top <= chartLayout.getPlotY() + chartLayout.getPlotHeight())) {
            top = (chartLayout.getPlotHeight() - measureResult.getHeight()) + chartLayout.getPlotY();
        }
        // The offsets scale with the plot size: an X of 0.1 on a 200-wide plot moves the label 20
        // units right.
        float offsetX = labelInfo.getDataLabel().getX();
        float offsetY = labelInfo.getDataLabel().getY();
        // For bar charts, a reversed category axis flips the Y offset and a reversed value axis
        // flips the X offset; column charts below flip the opposite offsets.
        if (ChartTypeCharacterizer.isChartTypeBar(labelInfo.getChartLayout().getChart().getType())) {
            if (labelInfo.getChartLayout().getCategoryAxisContext().getAxis() != null && labelInfo.getChartLayout().getCategoryAxisContext().getAxis().isPlotOrderReversed()) {
                offsetY *= -1.0f;
            }
            if (labelInfo.getChartLayout().getValueAxisContext().getAxis() != null && labelInfo.getChartLayout().getValueAxisContext().getAxis().isPlotOrderReversed()) {
                offsetX *= -1.0f;
            }
        }
        if (ChartTypeCharacterizer.isChartTypeColumn(labelInfo.getChartLayout().getChart().getType())) {
            if (labelInfo.getChartLayout().getCategoryAxisContext().getAxis() != null && labelInfo.getChartLayout().getCategoryAxisContext().getAxis().isPlotOrderReversed()) {
                offsetX *= -1.0f;
            }
            if (labelInfo.getChartLayout().getValueAxisContext().getAxis() != null && labelInfo.getChartLayout().getValueAxisContext().getAxis().isPlotOrderReversed()) {
                offsetY *= -1.0f;
            }
        }
        // Left is rounded before its offset is added and the sum is converted to int, while top
        // gets its offset converted to int separately before the addition.
        labelInfo.layout.bounds = new com.aspose.slides.internal.drawing.MatrixValues(com.aspose.slides.internal.runtime.TypeChecks.toInt(Float.valueOf(AxisMath.roundCoordinate(left) + (chartLayout.getPlotWidth() * offsetX)), 13), AxisMath.roundCoordinate(top) + com.aspose.slides.internal.runtime.TypeChecks.toInt(Float.valueOf(chartLayout.getPlotHeight() * offsetY), 13), AxisMath.roundLength(measureResult.getWidth()), AxisMath.roundLength(measureResult.getHeight()));
    }

    /**
     * Converts the integer bounds into a float rectangle and forwards to layoutAndDrawLabel.
     */
    static void layoutLabel(List<SeriesInfo> seriesList, int seriesIndex, int pointIndex, com.aspose.slides.internal.drawing.MatrixValues matrixValues, ChartLayout chartLayout, AxisContext axisContext) {
        layoutAndDrawLabel(seriesList, seriesIndex, pointIndex, new com.aspose.slides.internal.drawing.RectangleF(matrixValues.getX(), matrixValues.getY(), matrixValues.getWidth(), matrixValues.getHeight()).copy(), chartLayout, axisContext);
    }

    /**
     * Lays out the frame and draws the text of one point's label in the given rectangle. It builds
     * the same text as computeLabelLocation, but with the draw font, and also tracks whether the
     * category or value calls for red text. The frame is written to the layout bounds and the
     * layout is updated before the text is drawn, so the frame reflects the rectangle after
     * clamping.
     */
    static void layoutAndDrawLabel(List<SeriesInfo> seriesList, int seriesIndex, int pointIndex, com.aspose.slides.internal.drawing.RectangleF rectangleF, ChartLayout chartLayout, AxisContext axisContext) {
        SeriesInfo series = seriesList.get_Item(seriesIndex);
        PointInfo point = (PointInfo) series.getPoints().get_Item(pointIndex);
        LabelInfo labelInfo = point.getLabelInfo();
        // Hidden labels with no custom text draw nothing.
        if (labelInfo.getDataLabel().isVisible() || !"".equals(labelInfo.getTextFrame().getText())) {
            // A label with no manual Y position is skipped entirely when its rectangle starts
            // above zero or ends below the plot bottom.
            if (com.aspose.slides.ms.System.FloatFormatter.isNaN(labelInfo.getDataLabel().getY()) && (rectangleF.getY() < 0.0f || rectangleF.getBottom() > chartLayout.getPlotY() + chartLayout.getPlotHeight())) {
                return;
            }
            // For 3D charts the rectangle first goes through positionLabel and is replaced by the
            // resulting bounds, so clamping and drawing use the positioned rectangle.
            if (ChartTypeCharacterizer.is3DChart(chartLayout.getChart().getType())) {
                positionLabel(rectangleF.getX(), rectangleF.getY(), labelInfo, rectangleF.getSize().copy(), chartLayout);
                rectangleF = new com.aspose.slides.internal.drawing.RectangleF(labelInfo.layout.bounds.copy().getX(), labelInfo.layout.bounds.copy().getY(), labelInfo.layout.bounds.copy().getWidth(), labelInfo.layout.bounds.copy().getHeight());
            }
            // The one-element array lets clampBounds hand back an adjusted rectangle, which is
            // then copied into the local value.
            com.aspose.slides.internal.drawing.RectangleF[] rectangleFArr = {rectangleF};
            chartLayout.clampBounds(rectangleFArr);
            rectangleFArr[0].copyTo(rectangleF);
            boolean sourceLinked = true;
            boolean hasCategories;
            List<CategoryItem> categoryItems;
            if (axisContext.getAxisPosition() == 0) {
                IChartCategoryCollection categories = chartLayout.getChart().getChartData().getCategories();
                hasCategories = categories != null && categories.size() > 0;
                categoryItems = chartLayout.getCategoryItems();
            } else {
                IChartCategoryCollection secondaryCategories = chartLayout.getChart().getChartData().getSecondaryCategories();
                hasCategories = secondaryCategories != null && secondaryCategories.size() > 0;
                categoryItems = chartLayout.getSecondaryCategoryItems();
            }
            String numberFormat = labelInfo.getDataLabel().getDataLabelFormat().getNumberFormat();
            boolean useSourceFormat = labelInfo.getDataLabel().getDataLabelFormat().isNumberFormatLinkedToSource() || "General".equals(labelInfo.getDataLabel().getDataLabelFormat().getNumberFormat());
            String seriesName = series.getName();
            String categoryText;
            boolean categoryNegativeRed;
            // The category's red flag is set only when the source format is in use; the text
            // itself follows the same branches as computeLabelLocation.
            if (ChartTypeCharacterizer.isSeriesUsesXValueCoordinate(series.getSeries().getType())) {
                Double xValue = point.getXValue();
                categoryText = toString(xValue, numberFormat, false);
                if (useSourceFormat) {
                    categoryText = toString(xValue, point.getXValueFormat(), false);
                    categoryNegativeRed = isNegativeRedFormat(xValue, point.getXValueFormat());
                } else {
                    categoryNegativeRed = false;
                }
                sourceLinked = false;
            } else if (hasCategories) {
                String itemFormat = pointIndex < categoryItems.size() ? categoryItems.get_Item(pointIndex).getNumberFormat() : "";
                if (pointIndex >= categoryItems.size() || !categoryItems.get_Item(pointIndex).isSourceLinked()) {
                    sourceLinked = false;
                }
                if (useSourceFormat) {
                    numberFormat = itemFormat;
                } else {
                    sourceLinked = false;
                }
                if (numberFormat == null) {
                    numberFormat = axisContext.getAxis().getNumberFormat();
                }
                if (pointIndex < categoryItems.size()) {
                    Object categoryValue = categoryItems.get_Item(pointIndex).getValue();
                    int tickValue = AxisScaleCalculator.toTickValue(categoryValue, false);
                    Object formattedValue = categoryItems.get_Item(pointIndex).getValue();
                    categoryText = tickValue == -1 ? "" : toString(formattedValue, numberFormat, sourceLinked);
                    categoryNegativeRed = useSourceFormat ? isNegativeRedFormat(categoryValue, numberFormat) : false;
                } else {
                    categoryText = "";
                    categoryNegativeRed = false;
                }
            } else {
                categoryText = pointIndex >= axisContext.reservedItems.size() ? "" : toString(axisContext.reservedItems.get_Item(pointIndex), numberFormat, false);
                if (pointIndex < axisContext.reservedItems.size() && useSourceFormat) {
                    categoryNegativeRed = isNegativeRedFormat(axisContext.reservedItems.get_Item(pointIndex), numberFormat);
                } else {
                    categoryNegativeRed = false;
                }
                sourceLinked = false;
            }
            AxisContext valueAxisContext = AxisMeasurer.getValueAxisContext(axisContext);
            double value = point.getValue();
            if (valueAxisContext.getAxis().isLogarithmic()) {
                value = valueAxisContext.toLogValue(value);
            }
            if (!valueAxisContext.getAxis().isLogarithmic()) {
                value *= AxisMeasurer.getScaleFactor(valueAxisContext);
            }
            String valueText = toString(value, numberFormat, sourceLinked);
            boolean valueNegativeRed = false;
            if (useSourceFormat) {
                valueText = toString(value, labelInfo.getDataLabel().getSeries().getLabels().getDefaultDataLabelFormat().isNumberFormatLinkedToSource() ? point.getLinkedValueFormat() : point.getValueFormat(), false);
                // The red check uses the point's value format even when the text was formatted
                // with the linked format.
                valueNegativeRed = isNegativeRedFormat(value, point.getValueFormat());
            }
            String bubbleSizeText = toString(point.getBubbleSize(), numberFormat, sourceLinked);
            if (useSourceFormat) {
                bubbleSizeText = toString(point.getBubbleSize(), point.getBubbleSizeFormat(), false);
            }
            String separator = "".equals(labelInfo.getDataLabel().getDataLabelFormat().getSeparator()) ? ", " : labelInfo.getDataLabel().getDataLabelFormat().getSeparator();
            com.aspose.slides.internal.drawing.GlyphRun font = labelInfo.getDrawFont();
            com.aspose.slides.internal.drawing.ArgbColor textColor = labelInfo.getTextColor().copy();
            int fontSize = com.aspose.slides.internal.runtime.TypeChecks.toInt(labelInfo.getFontSize(), 13);
            // The legend key size is fetched every time but used only when the key is shown.
            com.aspose.slides.internal.drawing.MeasureResult legendKeySize = LegendLayoutEngine.getEntryMarkerSize(chartLayout).copy();
            int left = com.aspose.slides.internal.runtime.TypeChecks.toInt(rectangleF.getX(), 13);
            int top = com.aspose.slides.internal.runtime.TypeChecks.toInt(rectangleF.getY(), 13);
            int width = com.aspose.slides.internal.runtime.TypeChecks.toInt(rectangleF.getWidth(), 13);
            int height = com.aspose.slides.internal.runtime.TypeChecks.toInt(rectangleF.getHeight(), 13);
            IDataLabelFormat dataLabelFormat = labelInfo.getDataLabel().getDataLabelFormat();
            // Frame example with padding 3: left 100, top 50, width 40 and height 12 give a frame
            // of 100, 47, 40, 18 without the legend key, and 97, 47, 46, 18 with it.
            int frameLeft = left;
            if (dataLabelFormat.getShowLegendKey()) {
                frameLeft -= labelPadding;
            }
            int frameTop = top - labelPadding;
            int frameWidth = width;
            if (dataLabelFormat.getShowLegendKey()) {
                frameWidth += labelPadding * 2;
            }
            labelInfo.layout.bounds = new com.aspose.slides.internal.drawing.MatrixValues(frameLeft, frameTop, frameWidth, height + (labelPadding * 2));
            labelInfo.layout.update();
            int textLeft = left;
            int textWidth = width;
            // With a legend key, the series marker is placed at the rectangle's top-left, and the
            // text area starts after the marker and shrinks by its width. A marker 8 wide on a
            // 40-wide rectangle at 100 leaves text starting at 108 with a width of 32.
            if (dataLabelFormat.getShowLegendKey()) {
                LegendLayoutEngine.positionSeriesMarker(new com.aspose.slides.internal.drawing.RectangleF(rectangleF.getX(), rectangleF.getY(), legendKeySize.getWidth(), legendKeySize.getHeight()).copy(), series, point);
                textLeft = left + com.aspose.slides.internal.runtime.TypeChecks.toInt(legendKeySize.getWidth(), 13);
                textWidth = width - com.aspose.slides.internal.runtime.TypeChecks.toInt(legendKeySize.getWidth(), 13);
            }
            // Custom text replaces the assembled text here as well; the parts below are appended
            // only when the text frame is empty.
            String labelText = com.aspose.slides.ms.System.StringHelper.isNullOrEmpty(labelInfo.getTextFrame().getText()) ? dataLabelFormat.getShowSeriesName() ? com.aspose.slides.ms.System.StringHelper.concat("", seriesName) : "" : labelInfo.getTextFrame().getText();
            if (com.aspose.slides.ms.System.StringHelper.isNullOrEmpty(labelInfo.getTextFrame().getText())) {
                if (dataLabelFormat.getShowCategoryName()) {
                    if (!"".equals(labelText)) {
                        labelText = com.aspose.slides.ms.System.StringHelper.concat(labelText, separator);
                    }
                    labelText = com.aspose.slides.ms.System.StringHelper.concat(labelText, categoryText);
                }
                if (dataLabelFormat.getShowValue()) {
                    if (!"".equals(labelText)) {
                        labelText = com.aspose.slides.ms.System.StringHelper.concat(labelText, separator);
                    }
                    labelText = com.aspose.slides.ms.System.StringHelper.concat(labelText, valueText);
                }
                if (dataLabelFormat.getShowBubbleSize() && ChartTypeCharacterizer.isChartTypeBubble(series.getSeries().getType())) {
                    if (!"".equals(labelText)) {
                        labelText = com.aspose.slides.ms.System.StringHelper.concat(labelText, separator);
                    }
                    labelText = com.aspose.slides.ms.System.StringHelper.concat(labelText, bubbleSizeText);
                }
            }
            // Either red flag turns the whole label red; the bubble size never does.
            TextMeasurer.drawText(com.aspose.slides.internal.drawing.RectangleF.fromRectangle(new com.aspose.slides.internal.drawing.MatrixValues(textLeft, top, textWidth, height)).copy(), labelText, fontSize, font, (categoryNegativeRed || valueNegativeRed ? com.aspose.slides.internal.drawing.ArgbColor.red() : textColor).copy(), 1, 2, chartLayout);
        }
    }

    /**
     * True only for a Double or Integer value below zero whose non-empty format contains [red] in
     * any letter case; every other value type gives false.
     */
    static boolean isNegativeRedFormat(Object value, String format) {
        if (com.aspose.slides.ms.System.StringHelper.isNullOrEmpty(format)) {
            return false;
        }
        if (com.aspose.slides.internal.runtime.TypeChecks.isInstanceOf(value, Double.class) || com.aspose.slides.internal.runtime.TypeChecks.isInstanceOf(value, Integer.class)) {
            return com.aspose.slides.ms.System.StringHelper.indexOf(com.aspose.slides.ms.System.StringHelper.toLower(format), "[red]") > 0 && (com.aspose.slides.internal.runtime.TypeChecks.isInstanceOf(value, Double.class) ? ((Double) value).doubleValue() : ((Integer) value).intValue()) < 0.0d;
        }
        return false;
    }

    /**
     * Treats a format as a date format when any token occurs in it as written or in its upper-case
     * form, so d-mmm matches through D-MMM. Time tokens such as H:MM also count, so a pure time
     * format takes the date path in toString as well, while General and 0.00 match no token.
     */
    private static boolean isDateFormat(String format) {
        for (String token : new String[]{"MMM", "DD", "YYYY", "YY", "M/", "/M", "/D", "D/", "/Y", "Y/", "-M", "M-", "-D", "D-", "-Y", "Y-", "MM/DD", "DD/MM", "M/D", "D/M", "MM-DD", "DD-MM", "M-D", "D-M", "H:MM", "MM:SS", "\u0414\u043a", "\u0424\u0412", "\u0418\u0425", "\u041a\u00b1", "\u00b7\u0426", "\u0413\u043b", "MM"}) {
            if (com.aspose.slides.ms.System.StringHelper.indexOf(format, token) != -1 || com.aspose.slides.ms.System.StringHelper.indexOf(com.aspose.slides.ms.System.StringHelper.toUpper(format), token) != -1) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the label's separator when one is set. An empty separator becomes a newline only
     * when the category name and percentage are both shown and neither the series name nor the
     * value is; every other combination gets a comma and a space.
     */
    static String getDefaultSeparator(DataLabel dataLabel) {
        return "".equals(dataLabel.getDataLabelFormat().getSeparator()) ? (!dataLabel.getDataLabelFormat().getShowCategoryName() || !dataLabel.getDataLabelFormat().getShowPercentage() || dataLabel.getDataLabelFormat().getShowSeriesName() || dataLabel.getDataLabelFormat().getShowValue()) ? ", " : "\n" : dataLabel.getDataLabelFormat().getSeparator();
    }

    /**
     * Clone, clone and createCopy each return a new instance filled through copyStateTo.
     */
    @Override // com.aspose.slides.internal.runtime.StructBase
    public Object Clone() {
        return createCopy();
    }

    @Override // com.aspose.slides.internal.runtime.StructBase
    public void CloneTo(Object obj) {
        DataLabelLayoutHelper dataLabelLayoutHelper = (DataLabelLayoutHelper) obj;
        copyStateTo(dataLabelLayoutHelper);
    }

    @Override
    public Object clone() {
        return createCopy();
    }

    public DataLabelLayoutHelper createCopy() {
        DataLabelLayoutHelper dataLabelLayoutHelper = new DataLabelLayoutHelper();
        copyStateTo(dataLabelLayoutHelper);
        return dataLabelLayoutHelper;
    }

    /**
     * There are no instance fields, so there is nothing to copy.
     */
    public void copyStateTo(DataLabelLayoutHelper dataLabelLayoutHelper) {
    }

    /**
     * Null is never equal, and any other instance of this class is equal, because isEqualTo has no
     * state to compare.
     */
    @Override // com.aspose.slides.internal.runtime.StructBase
    public boolean equals(Object obj) {
        if (com.aspose.slides.ms.System.ObjectHelper.referenceEquals(null, obj)) {
            return false;
        }
        if (com.aspose.slides.ms.System.ObjectHelper.referenceEquals(this, obj)) {
            return true;
        }
        if (obj instanceof DataLabelLayoutHelper) {
            return isEqualTo((DataLabelLayoutHelper) obj);
        }
        return false;
    }

    private boolean isEqualTo(DataLabelLayoutHelper dataLabelLayoutHelper) {
        return true;
    }
}
