/*
 * Lays out pie chart data labels. layoutPieLabels takes the first series of a ChartLayout and sums
 * the absolute values of its points. It builds each point's label text through buildDataLabelText,
 * shrinks and re-centres the plot bounds with adjustPieLabelArea, then hands values, texts and
 * bounds to a PieLabelLayout that places the labels. adjustChartPlotArea separately insets a plot
 * rectangle for two chart type codes. Rectangles are passed as one-element MatrixValues arrays, so
 * the callee changes the caller's object in place; the struct itself declares no fields.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.graphics.ArgbColor;
import com.aspose.slides.internal.graphics.MatrixValues;
import com.aspose.slides.internal.runtime.StructBase;
import com.aspose.slides.internal.runtime.TypeCheck;
import com.aspose.slides.ms.System.AngleConverter;
import com.aspose.slides.ms.System.ArrayUtils;
import com.aspose.slides.ms.System.ObjectHelper;

class ChartLabelLayout extends StructBase
{
    public ChartLabelLayout()
    {
    }

    /**
     * Builds one point's label by joining, in the fixed order series name, category name, value
     * and percentage, only the parts the label format enables. The label separator is added only
     * after text has already been collected. Example: with category, value and percentage shown,
     * separator ", " and texts "A", "3" and "25%", the result is "A, 3, 25%"; with nothing enabled
     * it is an empty string.
     */
    private static String buildDataLabelText(ChartSeries2 series, int itemIndex, double precentValue, ChartLayout chartLayout)
    {
        DataPoint dataPoint = (DataPoint)series.getDataPoints().get_Item(itemIndex);
        List<CategoryNode> categoryItems = chartLayout.getCategoryItems();
        AxisRenderer axisRenderer = chartLayout.getPrimaryCategoryAxis();
        DataLabelPainter labelPainter = dataPoint.getLabelPainter();
        IDataLabelFormat dataLabelFormat = labelPainter.getDataLabel().getDataLabelFormat();
        String numberFormat;
        String percentFormat;
        boolean numberFormatLinkedToSource = dataLabelFormat.isNumberFormatLinkedToSource();
        // When the percentage is shown, the value and category text get an empty number format,
        // and the label's own number format goes to the percentage text instead.
        if (dataLabelFormat.getShowPercentage())
        {
            numberFormat = "";
        }
        else
        {
            numberFormat = dataLabelFormat.getNumberFormat();
        }
        // An empty or "General" label format falls back to "0%" for the percentage text.
        if (("".equals(dataLabelFormat.getNumberFormat())) || ("General".equals(dataLabelFormat.getNumberFormat())))
        {
            percentFormat = "0%";
        }
        else
        {
            percentFormat = dataLabelFormat.getNumberFormat();
        }
        String seriesNameText = series.getName();
        String categoryNameText="";
        // Category text comes from the primary category axis's reserved items; an index past the
        // end of that list leaves it empty.
        if (itemIndex < axisRenderer.reservedItems.size())
        {
             categoryNameText = DataLabelLayoutHelper.formatValue(axisRenderer.reservedItems.get_Item(itemIndex), numberFormat, false);
        }
        
        // A format linked to source overrides the category text computed above. The matching
        // category node's label is used as the format, together with its selected flag. An index
        // outside either list gives an empty string.
        if (numberFormatLinkedToSource)
        {
            String sourceNumberFormat = itemIndex >= 0 && itemIndex < categoryItems.size() ? categoryItems.get_Item(itemIndex).getLabel() : "";
            boolean itemSelected = itemIndex >= 0 && itemIndex < categoryItems.size() && categoryItems.get_Item(itemIndex).isSelected();
            categoryNameText = itemIndex >= 0 && itemIndex < axisRenderer.reservedItems.size() ? DataLabelLayoutHelper.formatValue(axisRenderer.reservedItems.get_Item(itemIndex), sourceNumberFormat, itemSelected) : "";
            
        }

        String valueText = DataLabelLayoutHelper.formatValue(dataPoint.getValue(), numberFormat, false);
        // A linked format also replaces the value text with one formatted by the data point's own
        // number format.
        if (numberFormatLinkedToSource)
        {
            valueText = DataLabelLayoutHelper.formatValue(dataPoint.getValue(), dataPoint.getNumberFormat(), false);
        }
        String precentValText = DataLabelLayoutHelper.formatValue(precentValue, percentFormat, false);
        String dlblSeparatorText = DataLabelLayoutHelper.getLabelSeparator(labelPainter.getDataLabel());

        String returnText;
        if (dataLabelFormat.getShowSeriesName())
        {
            returnText = com.aspose.slides.ms.System.StringHelper.concat("", seriesNameText);
        }
        else
        {
            returnText = "";
        }

        if (dataLabelFormat.getShowCategoryName())
        {
            // Because the check is on the text collected so far, a shown but empty series name
            // adds no leading separator.
            if (!"".equals(returnText))
                returnText = com.aspose.slides.ms.System.StringHelper.concat(returnText, dlblSeparatorText);

            returnText = com.aspose.slides.ms.System.StringHelper.concat(returnText, categoryNameText);
        }

        if (dataLabelFormat.getShowValue())
        {
            if (!"".equals(returnText))
                returnText = com.aspose.slides.ms.System.StringHelper.concat(returnText, dlblSeparatorText);

            returnText = com.aspose.slides.ms.System.StringHelper.concat(returnText, valueText);
        }

        if (dataLabelFormat.getShowPercentage())
        {
            if (!"".equals(returnText))
                returnText = com.aspose.slides.ms.System.StringHelper.concat(returnText, dlblSeparatorText);

            returnText = com.aspose.slides.ms.System.StringHelper.concat(returnText, precentValText);
        }

        return returnText;

    }

    /**
     * Only the first series is laid out. Each point's share is its signed value divided by the sum
     * of absolute values. For example, values 2, -1, 1 give a sum of 4 and shares of 0.5, -0.25
     * and 0.25.
     */
    static void layoutPieLabels(ChartLayout labelLayout)
    {
        ChartSeries2 chartSeries = (ChartSeries2)labelLayout.getAllSeries().get_Item(0);
        List dataPoints = chartSeries.getDataPoints();
        ArgbColor[] colors = (ArgbColor[])ArrayUtils.toJavaArray(ArrayUtils.createInstance(TypeCheck.typeOf(ArgbColor.class), dataPoints.size()));
        double[] values = new double[dataPoints.size()];
        for (int index = 0; index < dataPoints.size(); ++index)
            values[index] = ((DataPoint)dataPoints.get_Item(index)).getValue();

        String[] dataLabels = new String[dataPoints.size()];
        double sum = 0;
        for (int i = 0; i < dataPoints.size(); ++i)
            sum += AngleConverter.abs(((DataPoint)dataPoints.get_Item(i)).getValue());

        // An empty series or one whose values are all zero returns here, before any label text is
        // built or PieLabelLayout is created, which also keeps the division below from seeing a
        // zero sum.
        if (sum == 0)
            return;
        double percentate = 0;
        for (int i = 0; i < dataPoints.size(); ++i)
        {
            double val = ((DataPoint)dataPoints.get_Item(i)).getValue();
            percentate = sum != 0 ? val / sum :0;
            dataLabels[i] = buildDataLabelText(chartSeries, i, percentate, labelLayout);
        }
        // The bounds object is wrapped in a one-element array so that adjustPieLabelArea shrinks
        // this same object. That method also sets the ChartLayout depth, which must happen before
        // getDepth() is read for PieLabelLayout.
        MatrixValues plotRect = labelLayout.plotAreaFormat.area.getBounds();
        adjustPieLabelArea(new MatrixValues[] { plotRect }, labelLayout);
        plotRect.copyTo(plotRect);
        PieLabelLayout layout = new PieLabelLayout(plotRect.getX(), plotRect.getY(), plotRect.getWidth(), plotRect.getHeight(), values, colors, labelLayout.getDepth(), dataLabels, dataPoints);
        // initFromSeries, refresh and placeLabels run in this order on the new layout; placeLabels
        // receives the ChartLayout.
        layout.initFromSeries(chartSeries);
        layout.refresh();
        layout.placeLabels(labelLayout);
    }

    /**
     * First insets each side by 3/400 of the width or height; a width of 400 gives 3 before
     * AxisMath.floatToInt. It then fits the rectangle to the tilted pie. With factor f = cos(rotX)
     * + heightPercent * defHeight / 100 * sin(rotX), maxWidth is width * f and maxHeight is height
     * / f.
     */
    private static void adjustPieLabelArea(MatrixValues[] plotRect, ChartLayout labelLayout)
    {
        int shinkX = AxisMath.floatToInt(plotRect[0].getWidth() / 400f * 3f);
        int shinkY = AxisMath.floatToInt(plotRect[0].getHeight() / 400f * 3f);

        plotRect[0].setX(plotRect[0].getX() + shinkX);
        plotRect[0].setY(plotRect[0].getY() + shinkY);
        plotRect[0].setWidth(plotRect[0].getWidth() - shinkX * 2);
        plotRect[0].setHeight(plotRect[0].getHeight() - shinkY * 2);

        final double defaultHeight = 0.1428571492433548;
        double defHeight = defaultHeight / AngleConverter.sin(0.17453292519943295);
        // A clamped rotation of exactly 0 is treated as 20 degrees.
        double rotX = labelLayout.getClampedRotationX() != 0 ? labelLayout.getClampedRotationX() : 20;

        rotX = rotX * Math.PI / 180d;
        double maxWidth = plotRect[0].getWidth() * (AngleConverter.cos(rotX) + labelLayout.getHeightPercent() * defHeight / 100 * AngleConverter.sin(rotX));
        double maxHeight = plotRect[0].getHeight() / (AngleConverter.cos(rotX) + labelLayout.getHeightPercent() * defHeight / 100 * AngleConverter.sin(rotX));
        // If the projected width fits in the height, the height is cut to maxWidth and centred
        // vertically; otherwise the width is cut to maxHeight and centred horizontally. Example: y
        // 0, height 300 and maxWidth 250 give y 25 and height 250.
        if (maxWidth <= plotRect[0].getHeight())
        {
            plotRect[0].setY(AxisMath.doubleToInt(plotRect[0].getY() + plotRect[0].getHeight() / 2f - maxWidth / 2f));
            plotRect[0].setHeight(AxisMath.doubleToInt(maxWidth));
        }
        else
        {
            plotRect[0].setX(AxisMath.doubleToInt(plotRect[0].getX() + plotRect[0].getWidth() / 2f - maxHeight / 2f));
            plotRect[0].setWidth(AxisMath.doubleToInt(maxHeight));
        }

        // Depth is stored on the ChartLayout relative to the final height, after the rectangle has
        // been resized above.
        labelLayout.setDepth((float)(plotRect[0].getWidth() * defHeight * labelLayout.getHeightPercent() / 100 * AngleConverter.sin(rotX) / plotRect[0].getHeight()));

    }

    /**
     * Acts only on a rectangle with positive width and height, for chart type codes 27 and 30,
     * when the plot area location is auto-calculated. It insets 4 units per side. If the series
     * labels are visible with default position code 6 or 1, it also insets 6% of the owner's width
     * and height per side. Example: an owner 500 wide gives shinkX 30, so the width drops by 8 +
     * 60.
     */
    static void adjustChartPlotArea(MatrixValues[] plotRect, ChartSeries2 series)
    {
        Chart chart = series.getOwner().getChart();
        if (plotRect[0].getWidth() > 0 && plotRect[0].getHeight() > 0)
        {
            switch (chart.getType())
            {
                case 27:
                case 30:
                    {
                        ChartPlotArea chartPlotArea = TypeCheck.castAs(chart.getPlotArea(), ChartPlotArea.class);

                        if (chartPlotArea.isLocationAutocalculated())
                        {
                            plotRect[0].setX(plotRect[0].getX() + 4);
                            plotRect[0].setY(plotRect[0].getY() + 4);
                            plotRect[0].setWidth(plotRect[0].getWidth() - 8);
                            plotRect[0].setHeight(plotRect[0].getHeight() - 8);
                            if (series.getSeries().getLabels().isVisible() && (series.getSeries().getLabels().getDefaultDataLabelFormat().getPosition() == 6 || series.getSeries().getLabels().getDefaultDataLabelFormat().getPosition() == 1))
                            {
                                int shinkX = AxisMath.floatToInt(series.getOwner().getWidth() / 100f * 6f);
                                int shinkY = AxisMath.floatToInt(series.getOwner().getHeight() / 100f * 6f);
                                plotRect[0].setX(plotRect[0].getX() + shinkX);
                                plotRect[0].setY(plotRect[0].getY() + shinkY);
                                plotRect[0].setWidth(plotRect[0].getWidth() - shinkX * 2);
                                plotRect[0].setHeight(plotRect[0].getHeight() - shinkY * 2);
                            }
                        }
                    }
                    break;
            }
        }
    }

    private boolean matchesOther(ChartLabelLayout other)
    { 
            return true; 
    }

    /**
     * Clone and clone both return a new instance from duplicate, which relies on copyStateTo to
     * carry state; the class declares no fields to copy.
     */
    @Override
    public Object Clone()
    {
        return duplicate();
    }

    @Override
    public void CloneTo(Object target)
    {
        copyStateTo((ChartLabelLayout)target);
    }

    @Override
    public Object clone()
    {
        return duplicate();
    }

    public ChartLabelLayout duplicate()
    {
        ChartLabelLayout chartLabelLayout = new ChartLabelLayout();
        copyStateTo(chartLabelLayout);
        return chartLabelLayout;
    }

    public void copyStateTo(ChartLabelLayout target)
    {
        
    }

    /**
     * Null gives false and the same reference gives true; any other ChartLabelLayout is decided by
     * matchesOther, which has no fields to compare.
     */
    @Override
    public boolean equals(Object other)
    {
        if (ObjectHelper.referenceEquals(null, other))
            return false;

        if (ObjectHelper.referenceEquals(this, other))
            return true;

        if (!(other instanceof ChartLabelLayout))
            return false;

        return matchesOther((ChartLabelLayout)other);
    }
}
