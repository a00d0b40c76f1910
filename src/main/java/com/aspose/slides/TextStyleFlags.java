/*
 * Mutable holder for four text-style booleans and a fill holder, which TextStyleConverter fills
 * when loading and reads when applying.
 */
package com.aspose.slides;

import com.aspose.slides.internal.odfdraw.ExtensionHolder;

class TextStyleFlags {
    private boolean bold;
    private boolean italic;
    private boolean underlined;
    private boolean strikethrough;
    private ExtensionHolder fill;

    public void setFill(ExtensionHolder value) {
        fill = value;
    }

    public void setStrikethrough(boolean value) {
        strikethrough = value;
    }

    public boolean isStrikethrough() {
        return strikethrough;
    }

    public void setBold(boolean value) {
        bold = value;
    }

    public boolean isBold() {
        return bold;
    }

    public void setUnderlined(boolean value) {
        underlined = value;
    }

    public boolean isUnderlined() {
        return underlined;
    }

    public void setItalic(boolean value) {
        italic = value;
    }

    public boolean isItalic() {
        return italic;
    }

    public ExtensionHolder getFill() {
        return fill;
    }

    /**
     * Restores the state of a new instance. loadTextStyle uses it for a missing element, and a
     * reset instance makes applyTextStyle write nothing.
     */
    public void reset() {
        bold = false;
        underlined = false;
        italic = false;
        strikethrough = false;
        fill = null;
    }
}
