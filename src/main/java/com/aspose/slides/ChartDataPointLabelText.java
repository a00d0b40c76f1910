/*
 * Builds the default text of a chart data point's label from the names of the point's series and
 * category.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.conversion.TypeChecks;
import com.aspose.slides.internal.globalization.CultureProvider;
import com.aspose.slides.ms.System.StringHelper;

class ChartDataPointLabelText extends DataLabelShapeBase
{
    private ChartDataPointLevel dataPointLevel;
    ChartDataPointLabelText(ChartDataPointLevel dataPointLevel, ShapeContext shapeContext)
    {
        super(new DataLabelPainter((DataLabel)dataPointLevel.getLabel(), shapeContext));
        this.dataPointLevel = dataPointLevel;
    }
    private String getCategoryName()
    {
        return this.dataPointLevel.getCategoryName();
    }
    @Override
    protected String getDefaultText()
    {
        // The series name comes before the category name, and only names whose show flags are on
        // are included. They are joined with the current culture's list separator, passed through
        // resolveSeparator, with a space appended.
        List<String> textList = new List<String>();
        IDataLabelFormat dataLabelFormat = ((DataLabel)dataPointLevel.getLabel()).getDataLabelFormat();
        String separator = CultureProvider.getCurrentCulture().getNumberFormat().getListSeparator();
        if (dataLabelFormat.getShowSeriesName())
        {
            textList.addItem(this.getSeriesName());
        }
        if (dataLabelFormat.getShowCategoryName())
        {
            textList.addItem(this.getCategoryName());
        }
        return StringHelper.joinValues(StringHelper.appendSeparator(resolveSeparator(separator), " "), textList.toArray(new String[0]));
    }
    protected final String getSeriesName()
    {
        // Uses the series' cached name when the chart data is set to use cached names, and
        // otherwise the string form of the live name.
        ChartSeries series = this.dataPointLevel.getDataPoint().getParentSeries().getOwnerSeries();
        return TypeChecks.castAs(series.getChart().getChartData(), ChartData.class).useCachedNames() ? series.getCachedName() : series.getName().toString();
    }
}
