/*
 * Captures one text run's styling and starting point so runs can be merged while text is laid out.
 * Colors, font name, flags and size are copied from the run style in the constructor. The text and
 * the bounds' width grow through appendText. isSameStyle compares the captured values to decide
 * whether two runs share formatting, and offsetTransform moves the start point sideways.
 */
package com.aspose.slides;

import com.aspose.slides.internal.drawing.ArgbColor;
import com.aspose.slides.internal.drawing.PointF2;
import com.aspose.slides.internal.drawing.RectangleF;
import com.aspose.slides.internal.text.MessageBuilder;
import com.aspose.slides.ms.System.StringHelper;

final class TextLayoutInfo {
    /**
     * Three colors taken from the run style's fill, effective font and font contexts; isSameStyle
     * compares all three.
     */
    private final ArgbColor positionStart = new ArgbColor();
    private final ArgbColor positionEnd = new ArgbColor();
    private final ArgbColor positionCurrent = new ArgbColor();
    /**
     * Bounds of the run; the width grows with each appendText call.
     */
    private RectangleF fontInfo = new RectangleF();
    private final String fontName;
    private final boolean bold;
    private final boolean italic;
    private final boolean underline;
    private final boolean strikethrough;
    private final boolean smallCaps;
    private final boolean superscript;
    private final boolean subscript;
    private final boolean hasEffect;
    private final boolean hasLink;
    private final float fontSize;
    /**
     * Start point of the run, shifted vertically for escapement by computeTransform.
     */
    private PointF2 transform = new PointF2();
    /**
     * Accumulates the run's characters, starting with the constructor's text.
     */
    private final MessageBuilder textBuilder;
    private final TextRunStyle portion;
    /**
     * Holds the cssClass argument and is returned by getText; the characters themselves come from
     * getTextString.
     */
    private String text;

    public TextLayoutInfo(String text, RectangleF rect, TextRunStyle portion, String cssClass) {
        this.textBuilder = new MessageBuilder(text);
        rect.copyTo(this.fontInfo);
        this.text = cssClass;
        this.portion = portion;
        computeTransform(rect.getBounds(), portion).copyTo(this.transform);
        portion.getFillContext().copyTo(this.positionStart);
        portion.getEffectiveFontContext().copyTo(this.positionEnd);
        portion.getFontContext().copyTo(this.positionCurrent);

        this.fontName = portion.getFontName();
        this.bold = portion.isBold();
        this.italic = portion.isItalic();
        this.underline = portion.isCustomized();
        this.strikethrough = portion.hasEffects();
        this.smallCaps = portion.isDirty();
        this.superscript = portion.hasReflection();
        this.subscript = portion.hasGlow();
        this.hasEffect = portion.isVisible();
        // True only when the line format is present, has a value, and that value is not -1;
        // otherwise false.
        this.hasLink = portion.getLineFormat() != null && portion.getLineFormat().hasValue()
                ? portion.getLineFormat().getValue() != -1 : false;
        this.fontSize = portion.getScaledSize();
    }

    /**
     * Subtracts escapement percent of the line height from Y. Example: escapement 30 with line
     * height 20 subtracts 6, and a negative escapement adds to Y.
     */
    private PointF2 computeTransform(RectangleF rect, TextRunStyle style) {
        PointF2 point = new PointF2(rect.getLocation().getX(), rect.getLocation().getY());
        point.setY(point.getY() - style.getEscapement() / 100.0F * style.getLineHeight());
        return point;
    }

    public final boolean getHasLink() {
        return this.hasLink;
    }

    public final String getFontName() {
        return this.fontName;
    }

    public final boolean isBold() {
        return this.bold;
    }

    public final float getFontSize() {
        return this.fontSize;
    }

    public final boolean isSmallCaps() {
        return this.underline;
    }

    public final boolean isItalic() {
        return this.italic;
    }

    public final String getText() {
        return this.text;
    }

    public final RectangleF getFontInfo() {
        return this.fontInfo;
    }

    /**
     * Only X moves; Y keeps its escapement shift.
     */
    public final void offsetTransform(float offset) {
        this.transform.setX(this.transform.getX() + offset);
    }

    /**
     * Extends both the text and the recorded width; the position and height of the bounds stay the
     * same.
     */
    public final void appendText(String value, float width) {
        this.textBuilder.append(value);
        this.fontInfo.setWidth((this.fontInfo.getWidth() + width));
    }

    /**
     * Every captured color, the font name, each flag, the font size and the bounds' height must
     * all match. Position, text, width and hasLink are not compared.
     */
    public final boolean isSameStyle(TextLayoutInfo other) {
        boolean isColorsEquals = ArgbColor.areEqual(this.positionStart, other.positionStart);
        boolean isEndColorEqual = ArgbColor.areEqual(this.positionEnd, other.positionEnd);
        boolean isCurrentColorEqual = ArgbColor.areEqual(this.positionCurrent, other.positionCurrent);
        boolean isFontNameEqual = StringHelper.areEqual(this.fontName, other.fontName);
        boolean isBoldEqual = this.bold == other.bold;
        boolean isItalicEqual = this.italic == other.italic;
        boolean isUnderlineEqual = this.underline == other.underline;
        boolean isStrikethroughEqual = this.strikethrough == other.strikethrough;
        boolean isSmallCapsEqual = this.smallCaps == other.smallCaps;
        boolean isSuperscriptEqual = this.superscript == other.superscript;
        boolean isSubscriptEqual = this.subscript == other.subscript;
        boolean isEffectEqual = this.hasEffect == other.hasEffect;
        boolean isSameFontSize = this.fontSize == other.fontSize;
        boolean isHeightEqual = this.fontInfo.getHeight() == other.fontInfo.getHeight();
        return isColorsEquals
                && isEndColorEqual
                && isCurrentColorEqual
                && isFontNameEqual
                && isBoldEqual
                && isItalicEqual
                && isUnderlineEqual
                && isStrikethroughEqual
                && isSmallCapsEqual
                && isSuperscriptEqual
                && isSubscriptEqual
                && isEffectEqual
                && isSameFontSize
                && isHeightEqual;
    }

    public final boolean isSuperscript() {
        return this.strikethrough;
    }

    public final String getTextString() {
        return this.textBuilder.toString();
    }

    /**
     * Returns the stored point itself, so changes made by offsetTransform show through it.
     */
    public final PointF2 getTransform() {
        return this.transform;
    }

    public final boolean isSubscript() {
        return this.smallCaps;
    }

    public final TextRunStyle getPortion() {
        return this.portion;
    }

    public final ArgbColor getPositionStart() {
        return this.positionStart;
    }

    public final boolean hasEffect() {
        return this.superscript;
    }

    public final ArgbColor getPositionEnd() {
        return this.positionEnd;
    }

    public final boolean isUnderline() {
        return this.subscript;
    }

    public final ArgbColor getPositionCurrent() {
        return this.positionCurrent;
    }

    public final boolean isStrikethrough() {
        return this.hasEffect;
    }
}
