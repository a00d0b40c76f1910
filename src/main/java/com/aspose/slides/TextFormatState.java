/*
 * Holds a text-wrap flag and an ExtensionHolder for text layout, on top of SlidePropertiesBase.
 */
package com.aspose.slides;

import com.aspose.slides.internal.odfdraw.ExtensionHolder;

class TextFormatState extends SlidePropertiesBase {
    private boolean wrapText;
    private ExtensionHolder textLayout;

    public final boolean isWrapText() {
        return this.wrapText;
    }

    public final void setWrapText(boolean value) {
        this.wrapText = value;
    }

    public final ExtensionHolder getTextLayout() {
        return this.textLayout;
    }

    public final void setTextLayout(ExtensionHolder value) {
        this.textLayout = value;
    }

    public TextFormatState() {
        // Wrapping starts enabled, while the text layout stays null until it is set.
        setWrapText(true);
    }
}
