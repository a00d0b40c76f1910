/*
 * Wraps one base element in a MathOperatorHolder and keeps box flags for operator emulation,
 * alignment point, differential, explicit break and no-break, plus its own formatting state.
 * Visitors reach it through visitBox.
 */
package com.aspose.slides;

import com.aspose.slides.internal.odfdraw.ElementDataBase;

public final class MathBox extends MathElementBase implements IMathBox {
    /**
     * Holds the base element; getBase reads it back from here rather than from a field of its own.
     */
    private MathOperatorHolder operatorHolder;

    private boolean operatorEmulator;
    private boolean alignmentPoint;
    private boolean differential;
    private byte explicitBreak;
    private boolean noBreak;

    private PortionFormatHolder state;

    /**
     * The holder is created with a zero byte argument whose meaning lies in MathOperatorHolder. A
     * new box starts with noBreak true, operatorEmulator, differential and alignmentPoint false,
     * and explicitBreak 0.
     */
    public MathBox(IMathElement element) {
        operatorHolder = MathOperatorHolder.create(element, (byte) 0);
        setOperatorEmulator(false);
        setNoBreak(true);
        setDifferential(false);
        setAlignmentPoint(false);
        setExplicitBreak((byte) 0);
        state = new PortionFormatHolder();
    }

    @Override
    ElementDataBase accept(MathLayoutVisitor visitor) {
        return visitor.visitBox(this);
    }

    @Override
    MathDrawingElement accept(MathConversionVisitor visitor) {
        return visitor.visitBox(this);
    }

    @Override
    String accept(MathTextVisitor visitor) {
        return visitor.visitBox(this);
    }

    @Override
    void accept(MathWriterVisitor visitor) {
        visitor.visitBox(this);
    }

    @Override
    public final boolean getAlignmentPoint() {
        return alignmentPoint;
    }

    @Override
    public final IMathElement getBase() {
        return operatorHolder.getElement();
    }

    @Override
    public final boolean getDifferential() {
        return differential;
    }

    @Override
    public final byte getExplicitBreak() {
        return explicitBreak;
    }

    /**
     * Gets a value indicating whether [no break].
     *
     * @return Boolean value.
     */
    @Override
    public final boolean getNoBreak() {
        return noBreak;
    }

    /**
     * Gets a value indicating whether [operator emulator].
     *
     * @return Boolean value.
     */
    @Override
    public final boolean getOperatorEmulator() {
        return operatorEmulator;
    }

    final PortionFormatHolder getState() {
        return state;
    }

    @Override
    public final void setAlignmentPoint(boolean value) {
        alignmentPoint = value;
    }

    @Override
    public final void setDifferential(boolean value) {
        differential = value;
    }

    /**
     * Stored as given, with no range check on the byte.
     */
    @Override
    public final void setExplicitBreak(byte value) {
        explicitBreak = value;
    }

    /**
     * Sets a value indicating whether [no break].
     *
     * @param value Boolean value.
     */
    @Override
    public final void setNoBreak(boolean value) {
        noBreak = value;
    }

    /**
     * Sets a value indicating whether [operator emulator].
     *
     * @param value Boolean value.
     */
    @Override
    public final void setOperatorEmulator(boolean value) {
        operatorEmulator = value;
    }
}
