/*
 * Holds a fixed extent for a text portion: start and end character indexes plus left and right
 * coordinates. One constructor makes a zero-width extent at a single index and x; the other
 * derives the extent from a TextPortion's text length.
 */
package com.aspose.slides;

final class PortionBounds
{
    public PortionBounds(final int index, final float x) {
        this.startIndex = index;
        this.endIndex = index;
        this.left = x;
        this.right = x;
    }
    
    public PortionBounds(final TextPortion portion, final int index, final float position) {
        this.startIndex = index;
        this.left = position;
        this.endIndex = index + portion.getParagraphInfo().getValidatedString().length();
        // Every character is counted as one font height wide, e.g. 5 characters at font height 12
        // starting at 10 give a right edge of 70.
        this.right = position + portion.getParagraphInfo().getValidatedString().length() * portion.getTextContext().getLayout().getFontHeight();
    }
    
    public final int getEndIndex() {
        return this.endIndex;
    }
    
    public final float getRight() {
        return this.right;
    }
    
    private final int startIndex;
    private final int endIndex;
    private final float left;
    private final float right;
}
