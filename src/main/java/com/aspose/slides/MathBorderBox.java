package com.aspose.slides;

import com.aspose.slides.internal.odfdraw.ElementDataBase;

/**
 * A box drawn around one base element. The four hide flags and four strikethrough flags all start
 * false, so a new box shows every border and no strike lines.
 */
public final class MathBorderBox extends MathElementBase implements IMathBorderBox {
    private IMathElement base;
    private boolean hideTop;
    private boolean hideBottom;
    private boolean hideLeft;
    private boolean hideRight;
    private boolean strikethroughHorizontal;
    private boolean strikethroughVertical;
    private boolean strikethroughTopLeftToBottomRight;
    private boolean strikethroughBottomLeftToTopRight;

    /**
     * Created in the single-element constructor, which every other constructor runs first.
     */
    private PortionFormatHolder state;

    public MathBorderBox(IMathElement element) {
        setBase(element);
        state = new PortionFormatHolder();
    }

    /**
     * The diagonal parameters come bottom-left-to-top-right first, then top-left-to-bottom-right,
     * the reverse of the field order. Positional callers must follow the parameter order.
     */
    public MathBorderBox(IMathElement element,
                         boolean hideTop, boolean hideBottom, boolean hideLeft, boolean hideRight,
                         boolean strikethroughHorizontal, boolean strikethroughVertical,
                         boolean strikethroughBottomLeftToTopRight, boolean strikethroughTopLeftToBottomRight) {
        // Delegating first sets the base and creates the formatting state before any flag is
        // applied.
        this(element);
        setHideTop(hideTop);
        setHideBottom(hideBottom);
        setHideLeft(hideLeft);
        setHideRight(hideRight);

        setStrikethroughHorizontal(strikethroughHorizontal);
        setStrikethroughVertical(strikethroughVertical);
        setStrikethroughBottomLeftToTopRight(strikethroughBottomLeftToTopRight);
        setStrikethroughTopLeftToBottomRight(strikethroughTopLeftToBottomRight);
    }

    private void setBase(IMathElement value) {
        base = value;
    }

    @Override
    ElementDataBase accept(MathLayoutVisitor visitor) {
        return visitor.visitBorderBox(this);
    }

    @Override
    MathDrawingElement accept(MathConversionVisitor visitor) {
        return visitor.visitBorderBox(this);
    }

    @Override
    String accept(MathTextVisitor visitor) {
        return visitor.visitBorderBox(this);
    }

    @Override
    void accept(MathWriterVisitor visitor) {
        visitor.visitBorderBox(this);
    }

    @Override
    public final IMathElement getBase() {
        return base;
    }

    @Override
    public final boolean getHideBottom() {
        return hideBottom;
    }

    /**
     * Gets a value indicating whether [hide left].
     *
     * @return Boolean value.
     */
    @Override
    public final boolean getHideLeft() {
        return hideLeft;
    }

    /**
     * Gets a value indicating whether [hide right].
     *
     * @return Boolean value.
     */
    @Override
    public final boolean getHideRight() {
        return hideRight;
    }

    /**
     * Gets a value indicating whether [hide top].
     *
     * @return Boolean value.
     */
    @Override
    public final boolean getHideTop() {
        return hideTop;
    }

    @Override
    public final boolean getStrikethroughBottomLeftToTopRight() {
        return strikethroughBottomLeftToTopRight;
    }

    /**
     * Gets a value indicating whether [strikethrough horizontal].
     *
     * @return Boolean value.
     */
    @Override
    public final boolean getStrikethroughHorizontal() {
        return strikethroughHorizontal;
    }

    @Override
    public final boolean getStrikethroughTopLeftToBottomRight() {
        return strikethroughTopLeftToBottomRight;
    }

    /**
     * Gets a value indicating whether [strikethrough vertical].
     *
     * @return Boolean value.
     */
    @Override
    public final boolean getStrikethroughVertical() {
        return strikethroughVertical;
    }

    final PortionFormatHolder getState() {
        return state;
    }

    /**
     * Sets a value indicating whether [hide bottom].
     *
     * @param value Boolean value.
     */
    @Override
    public final void setHideBottom(boolean value) {
        hideBottom = value;
    }

    /**
     * Sets a value indicating whether [hide left].
     *
     * @param value Boolean value.
     */
    @Override
    public final void setHideLeft(boolean value) {
        hideLeft = value;
    }

    /**
     * Sets a value indicating whether [hide right].
     *
     * @param value Boolean value.
     */
    @Override
    public final void setHideRight(boolean value) {
        hideRight = value;
    }

    /**
     * Sets a value indicating whether [hide top].
     *
     * @param value Boolean value.
     */
    @Override
    public final void setHideTop(boolean value) {
        hideTop = value;
    }

    @Override
    public final void setStrikethroughBottomLeftToTopRight(boolean value) {
        strikethroughBottomLeftToTopRight = value;
    }

    /**
     * Sets a value indicating whether [strikethrough horizontal].
     *
     * @param value Boolean value.
     */
    @Override
    public final void setStrikethroughHorizontal(boolean value) {
        strikethroughHorizontal = value;
    }

    @Override
    public final void setStrikethroughTopLeftToBottomRight(boolean value) {
        strikethroughTopLeftToBottomRight = value;
    }

    /**
     * Sets a value indicating whether [strikethrough vertical].
     *
     * @param value Boolean value.
     */
    @Override
    public final void setStrikethroughVertical(boolean value) {
        strikethroughVertical = value;
    }
}
