package com.aspose.slides;

import com.aspose.slides.internal.types.StructBase;
import com.aspose.slides.ms.System.ObjectHelper;
import com.aspose.slides.ms.System.StringHelper;

/** 
 Represents a horizontal and vertical offset stored as bytes.
 
*/
class ByteOffset extends StructBase {
    /** 
     Represents horizontal offset.
     
    */
    private byte dx;
    /** 
     Represents vertical offset.
     
    */
    private byte dy;

    /** 
     Initializes a new instance of the <see cref="ByteOffset"/> struct.
     
    */
    public ByteOffset() {

    }

    /** 
     Initializes a new instance of the <see cref="ByteOffset"/> struct.
     
     @param dx Horizontal offset.
     @param dy Vertical offset.
    */
    public ByteOffset(byte dx, byte dy) {
        // Both offsets are signed bytes, so each ranges from -128 to 127.
        this.dx = dx;
        this.dy = dy;
    }

    /**
     * The caller must pass a non-null instance. equals() guarantees this before calling.
     */
    private boolean isSameAs(final ByteOffset other) {
        return other.dx == this.dx && other.dy == this.dy;
    }


    /** 
     Creates a shallow copy of the <see cref="ByteOffset"/>.
     
     @return A shallow copy of the <see cref="ByteOffset"/>.
    */
    @Override
    public Object Clone() {
        // Both fields are primitives, so the duplicate shares no state with this instance.
        return duplicate();
    }

    /** 
     Copy all fields to the destination.
     
     @param b
    */
    @Override
    public void CloneTo(Object b) {
        copyTo((ByteOffset) b);
    }

    @Override
    public Object clone() {
        return duplicate();
    }

    /** 
     Gets horizontal offset.
     
    */
    public final byte getDx() {
        return dx;
    }

    /**
     * Overwrites both fields of the target. The target must not be null.
     */
    public void copyTo(final ByteOffset b) {
        b.dx = this.dx;
        b.dy = this.dy;
    }

    /** 
     Test whether two <see cref="ByteOffset"/> structs are equal.
     
     @param other <see cref="ByteOffset"/> structs to test.
    */
    @Override
    public boolean equals(final Object other) {
        if (ObjectHelper.referenceEquals(null, other))
            return false;

        if (ObjectHelper.referenceEquals(this, other))
            return true;

        if (!(other instanceof ByteOffset))
            return false;

        return isSameAs((ByteOffset) other);
    }

    public ByteOffset duplicate() {
        final ByteOffset r = new ByteOffset();
        this.copyTo(r);
        return r;
    }


    /** 
     Gets vertical offset.
     
    */
    public final byte getDy() {
        return dy;
    }

    @Override
    public String toString() {
        // Pads each value to at least two digits, so 5 and -3 print as 05 and -03.
        return StringHelper.format("Dx = {0:00}; Dy = {1:00}", dx, dy);
    }

}
