/*
 * Captures properties of the character under a text cursor that decide whether neighbouring
 * characters stay in one word run. These are direction, an extended bit from the flag table,
 * character type, the portion's cap setting and breakability. Cursor values are read once at
 * construction and do not follow later cursor moves. The font queries go through the stored
 * wrapper.
 */
package com.aspose.slides;

import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.ms.System.Chars;

class CharProperties {
    private final boolean extended;
    private final boolean rightToLeft;
    private final boolean breakable;
    private final boolean smallCaps;
    private FontCandidate fontWrapper;
    private final byte charType;
    private final char currentChar;

    /**
     * Throws ArgumentNullException for a null wrapper before the cursor is read.
     */
    public CharProperties(TextCursor anchor, FontCandidate wrapper, boolean rightToLeft) {
        if (wrapper == null) {
            throw new ArgumentNullException("fontWrapper");
        }

        fontWrapper = wrapper;
        this.rightToLeft = rightToLeft;
        // The cursor's odd flag is read only when the source has a flag table. Without one, the
        // property is false.
        extended = (anchor.getSource().charFlags != null) && anchor.isOddFlag();
        charType = anchor.getCharType();
        smallCaps = anchor.getPortion().getLayout().getTextCapType() == 1;
        currentChar = anchor.currentChar();
        breakable = Chars.isBreakable(currentChar);
    }

    /**
     * Leaves fontWrapper unset, so hasFontSupport and isSpecialChar rely on the three-argument
     * form.
     */
    public CharProperties(TextCursor anchor, boolean rightToLeft) {
        this.rightToLeft = rightToLeft;
        extended = (anchor.getSource().charFlags != null) && anchor.isOddFlag();
        charType = anchor.getCharType();
        smallCaps = anchor.getPortion().getLayout().getTextCapType() == 1;
        currentChar = anchor.currentChar();
        breakable = Chars.isBreakable(currentChar);
    }

    public final boolean isExtended() {
        return extended;
    }

    public final boolean isRightToLeft() {
        return rightToLeft;
    }

    public final boolean isBreakable() {
        return breakable;
    }

    public final boolean isSmallCaps() {
        return smallCaps;
    }

    public final boolean hasFontSupport() {
        return fontWrapper.getFontInfo().getFont().isAvailable();
    }

    public final boolean isSpecialChar() {
        return fontWrapper.getCharset() == -78;
    }

    public final byte getCharType() {
        return charType;
    }
}
