/*
 * Stores, for one data label, a fill format, a text format and an array of layout entries as chart
 * XML element objects; the data label helper fills them while loading and reads the entries back
 * when saving.
 */
package com.aspose.slides;

class DataLabelMetadata extends com.aspose.slides.ChartObjectBase {

    /// Internal use
    public DataLabelMetadata(IChart parent) {
        super(parent);
    }

    private com.aspose.slides.internal.chartml.FillFormatElement fillFormat;

    private com.aspose.slides.internal.chartml.TextFormatElement textFormat;

    /**
     * Starts as an empty array, so getElements returns null only after setElements is given null.
     */
    private com.aspose.slides.internal.chartml.LayoutEntry[] elements = new com.aspose.slides.internal.chartml.LayoutEntry[0];

    public final void setFillFormat(com.aspose.slides.internal.chartml.FillFormatElement value) {
        fillFormat = value;
    }

    public final void setTextFormat(com.aspose.slides.internal.chartml.TextFormatElement value) {
        textFormat = value;
    }

    public final void setElements(com.aspose.slides.internal.chartml.LayoutEntry[] value) {
        elements = value;
    }

    public final com.aspose.slides.internal.chartml.LayoutEntry[] getElements() {
        return elements;
    }

    public final com.aspose.slides.internal.chartml.FillFormatElement getFillFormat() {
        return fillFormat;
    }

    public final com.aspose.slides.internal.chartml.TextFormatElement getTextFormat() {
        return textFormat;
    }
}
