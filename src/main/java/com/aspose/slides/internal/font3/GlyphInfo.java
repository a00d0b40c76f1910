/*
 * Holds one glyph's id, advance width, bearings and bold and italic flags, all fixed at
 * construction, plus a visibility flag that setVisible can change.
 */
package com.aspose.slides.internal.font3;

public class GlyphInfo {
    private final int glyphId;
    private final int advanceWidth;
    private final int leftBearing;
    private final int topBearing;
    private final boolean isBold;
    private final boolean isItalic;

    /**
     * Starts false, so a glyph counts as not visible until setVisible(true) is called.
     */
    private boolean visible;

    public final int getLeftBearing() {
        return leftBearing;
    }

    public GlyphInfo(int glyphId, int advanceWidth, int leftBearing, int topBearing, boolean isBold,
                     boolean isItalic) {
        this.glyphId = glyphId;
        this.advanceWidth = advanceWidth;
        this.leftBearing = leftBearing;
        this.topBearing = topBearing;
        this.isBold = isBold;
        this.isItalic = isItalic;
    }

    public final void setVisible(boolean value) {
        visible = value;
    }

    public final boolean isBold() {
        return isBold;
    }

    public final int getTopBearing() {
        return topBearing;
    }

    public final boolean isItalic() {
        return isItalic;
    }

    public final boolean isVisible() {
        return visible;
    }
}
