/*
 * Leaf layout element whose extent is a square with sides of length size at its location; both
 * accept overloads hand it to visitMarker and ignore the context.
 */
package com.aspose.slides.internal.layout2;

import com.aspose.slides.internal.common.Context;
import com.aspose.slides.internal.drawing.MeasureResult;
import com.aspose.slides.internal.drawing.PointF2;
import com.aspose.slides.internal.drawing.RectangleF;

public class Marker extends ElementBase {
    public Marker() {

    }

    /**
     * The location is copied before it reaches the base class; the no-argument constructor leaves
     * size at 0 and bold false.
     */
    public Marker(PointF2 location, String text, float size) {
        super(location.copy(), text);
        this.size = size;
    }

    private float size;

    private boolean bold;

    @Override
    public void accept(Visitor visitor) {
        visitor.visitMarker(this);
    }

    @Override
    public void accept(Visitor visitor, Context state) {
        visitor.visitMarker(this);
    }

    /**
     * For size 8 this gives a rectangle at a copy of the location with a measure of 8 by 8.
     */
    @Override
    public RectangleF createState() {
        return new RectangleF(getLocation().copy(), new MeasureResult(getSize(), getSize()));
    }

    public final float getSize()
    {
        return size;
    }

    public final void setSize(float value)
    {
        size = value;
    }

    public final boolean isBold()
    {
        return (bold);
    }

    public final void setBold(boolean value)
    {
        bold = value;
    }
}
