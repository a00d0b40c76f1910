/*
 * Holds one ExtensionHolder format for a chart element.
 */
package com.aspose.slides;

import com.aspose.slides.internal.odfdraw.ExtensionHolder;

class EffectiveFormatHolder extends ChartElementBase {
    private ExtensionHolder format;

    public final ExtensionHolder getFormat() {
        return this.format;
    }

    public final void copyFrom(EffectiveFormatHolder source) {
        ExtensionHolder sourceFormat = source.format;
        // copyFrom stores a copy made with copy(), or null when the source has no format, whereas
        // setFormat keeps the given reference as it is.
        this.format = sourceFormat != null ? sourceFormat.copy() : null;
    }

    public final void setFormat(ExtensionHolder value) {
        this.format = value;
    }
}
