/*
 * Keeps a table's layout TableStyleDefinition and the format extension data that TableSerializer
 * reads from the style properties' layout and writes back to their format holder.
 */
package com.aspose.slides;

class TableFormatState extends FormatStateBase {
    private TableStyleDefinition layout;
    private com.aspose.slides.internal.odfdraw.ExtensionHolder format;

    public final TableStyleDefinition getLayout() {
        return layout;
    }

    public final void setLayout(TableStyleDefinition value) {
        layout = value;
    }

    public final void setFormat(com.aspose.slides.internal.odfdraw.ExtensionHolder value) {
        format = value;
    }

    public final com.aspose.slides.internal.odfdraw.ExtensionHolder getFormat() {
        return format;
    }
}
