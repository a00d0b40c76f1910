/*
 * Copies data-table settings between a chart and its serialized DataTableElement in both
 * directions. exportDataTable writes the four border and key flags, the shape and text properties
 * and the stored extension, but only when the chart has a data table. importDataTable switches the
 * chart's data table on or off depending on whether an element is present. It then applies only
 * the flags the element carries before reading the formatting and the extension back.
 */
package com.aspose.slides;

import com.aspose.slides.internal.odfdraw.DataTableElement;

class DataTableConverter
{
    public static void exportDataTable(IChart chart, DataTableElement.Holder xTableInfo, PptxSerializationContext context)
    {
        if (!chart.hasDataTable())
        {
            return;
        }

        DataTableElement tableInfo = xTableInfo.get();
        IDataTable dataTable = chart.getChartDataTable();

        // getOrCreate makes each flag element exist, so every exported table carries all four
        // flags, including any set to false.
        tableInfo.getHorizontalBorderRef().getOrCreate().setValue(dataTable.hasBorderHorizontal());
        tableInfo.getVerticalBorderRef().getOrCreate().setValue(dataTable.hasBorderVertical());
        tableInfo.getOutlineRef().getOrCreate().setValue(dataTable.hasBorderOutline());
        tableInfo.getShowKeysRef().getOrCreate().setValue(dataTable.getShowLegendKey());

        ChartTextSerializer.write(dataTable.getFormat(), tableInfo.getShapePropertiesRef(), context, null, false);

        ChartPortionDefaults.write(dataTable.getTextFormat(), tableInfo.getTextPropertiesRef(), context);

        // The extension holder is passed through unchanged, so whatever import stored is what
        // export writes back.
        tableInfo.getExtensionRef().set(((DataTable) dataTable).getFormatHolder().getFormat());
    }

    public static void importDataTable(IChart chart, DataTableElement tableInfo, PresentationLoadContext loadContext)
    {
        if (tableInfo == null)
        {
            chart.setDataTable(false);
            return;
        }
        // The table is switched on before getChartDataTable() is called, so the settings below
        // land on the enabled table.
        chart.setDataTable(true);

        IDataTable dataTable = chart.getChartDataTable();
        // A flag absent from the element is skipped, and the table keeps the value it already has.
        if (tableInfo.getHorizontalBorder() != null)
        {
            dataTable.setBorderHorizontal(tableInfo.getHorizontalBorder().getValue());
        }

        if (tableInfo.getVerticalBorder() != null)
        {
            dataTable.setBorderVertical(tableInfo.getVerticalBorder().getValue());
        }

        if (tableInfo.getOutline() != null)
        {
            dataTable.setBorderOutline(tableInfo.getOutline().getValue());
        }

        if (tableInfo.getShowKeys() != null)
        {
            dataTable.setShowLegendKey(tableInfo.getShowKeys().getValue());
        }

        ChartTextSerializer.read(dataTable.getFormat(),tableInfo.getShapeProperties(), loadContext);

        ChartPortionDefaults.read( dataTable.getTextFormat(),tableInfo.getTextProperties(), loadContext);

        ((DataTable) dataTable).getFormatHolder().setFormat(tableInfo.getExtension());
    }
}
