/*
 * Keeps the data table's extension holder so that DataTableConverter can store it on import and
 * write it out again on export.
 */
package com.aspose.slides;

class DataTableFormatHolder extends ChartElementBase
{
    public com.aspose.slides.internal.odfdraw.ExtensionHolder getFormat()
    {
        return format;
    }

    public void setFormat(com.aspose.slides.internal.odfdraw.ExtensionHolder value)
    {
        format = value;
    }

    private com.aspose.slides.internal.odfdraw.ExtensionHolder format;
}
