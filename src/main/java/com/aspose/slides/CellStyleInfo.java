/*
 * Holds the fill format and effect data of a table-style cell part; hasFormat is true when either
 * one is non-null, and CellFormatState.hasAnyFormat relies on it to decide whether the part needs
 * writing.
 */
package com.aspose.slides;

class CellStyleInfo extends StyleInfoBase {
    private com.aspose.slides.internal.odfdraw.FillFormatData fillFormat;
    private com.aspose.slides.internal.odfdraw.ExtensionHolder effectFormat;

    public com.aspose.slides.internal.odfdraw.ExtensionHolder getEffectFormat() {
        return effectFormat;
    }

    public void setFillFormat(com.aspose.slides.internal.odfdraw.FillFormatData value) {
        fillFormat = value;
    }

    public void setEffectFormat(com.aspose.slides.internal.odfdraw.ExtensionHolder value) {
        effectFormat = value;
    }

    public boolean hasFormat() {
        return getEffectFormat() != null || getFillFormat() != null;
    }

    public com.aspose.slides.internal.odfdraw.FillFormatData getFillFormat() {
        return fillFormat;
    }
}
