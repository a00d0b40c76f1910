/*
 * Wraps a single base element with an integer position and its own formatting state, and passes
 * itself to the layout, conversion, text and writer visitors through visitBar.
 */
package com.aspose.slides;

import com.aspose.slides.internal.odfdraw.ElementDataBase;

public final class MathBar extends MathElementBase implements IMathBar {
    private IMathElement base;
    private int position;
    private PortionFormatHolder state;

    /**
     * Defaults the position to 1.
     */
    public MathBar(IMathElement element) {
        this(element, 1);
    }

    /**
     * The base cannot change after construction because its setter is private; the position can
     * still change later through setPosition.
     */
    public MathBar(IMathElement element, int position) {
        setBase(element);
        setPosition(position);
        state = new PortionFormatHolder();
    }

    private void setBase(IMathElement value) {
        base = value;
    }

    final PortionFormatHolder getState() {
        return state;
    }

    @Override
    ElementDataBase accept(MathLayoutVisitor visitor) {
        return visitor.visitBar(this);
    }

    @Override
    MathDrawingElement accept(MathConversionVisitor visitor) {
        return visitor.visitBar(this);
    }

    @Override
    String accept(MathTextVisitor visitor) {
        return visitor.visitBar(this);
    }

    @Override
    void accept(MathWriterVisitor visitor) {
        visitor.visitBar(this);
    }

    @Override
    public final IMathElement getBase() {
        return base;
    }

    @Override
    public final int getPosition() {
        return position;
    }

    @Override
    public final void setPosition(int value) {
        position = value;
    }
}
