/*
 * Represents a 2D vector of doubles for internal math. The static helpers and perpendicular and
 * normalize each return a new vector rather than changing the receiver. Equality compares both
 * coordinates exactly.
 */
package com.aspose.slides;

import com.aspose.slides.exceptions.DivideByZeroException;
import com.aspose.slides.internal.types.StructBase;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.ObjectHelper;
import com.aspose.slides.ms.System.StringHelper;

/** 
 Represents 2D vector. Helper class used for internal math processing.
*/
class Vector2D extends StructBase {
    private double x;
    private double y;

    public Vector2D() {

    }

    public Vector2D(final double x, final double y) {
        this.x = x;
        this.y = y;
    }

    public static Vector2D scale(final Vector2D s, final double scale) {
        return new Vector2D(s.x * scale, s.y * scale);
    }

    public static Vector2D add(final Vector2D a, final Vector2D b) {
        return new Vector2D(a.x + b.x, a.y + b.y);
    }

    private boolean equalsVector(final Vector2D obj) {
        return obj.x == this.x && obj.y == this.y;
    }

    /**
     * A scale of zero gives infinite or NaN coordinates under IEEE arithmetic instead of throwing;
     * normalize guards against this itself.
     */
    public static Vector2D divide(final Vector2D s, final double scale) {
        return new Vector2D(s.x / scale, s.y / scale);
    }

    @Override
    public Object Clone() {
        return duplicate();
    }

    @Override
    public void CloneTo(Object b) {
        copyTo((Vector2D) b);
    }

    @Override
    public Object clone() {
        return duplicate();
    }

    /** 
     Gets the X-coordinate.
     
    */
    public final double getX() {
        return x;
    }


    /** 
     Dot product.
     
     @param v2 Second multiplier.
     @return this vector dot <paramref name="v2"/>
    */
    public final double dot(final Vector2D v2) {
        return this.x * v2.x + this.y * v2.y;
    }


    /** 
     Test for equality.
     
     @param obj The object to test.
     @return <code>true</code> if equal otherwise <code>false</code>.
    */
    @Override
    public boolean equals(final Object obj) {
        // Coordinates are compared with ==, so values that differ only by rounding are unequal,
        // and NaN coordinates never compare equal.
        if (ObjectHelper.referenceEquals(null, obj))
            return false;

        if (ObjectHelper.referenceEquals(this, obj))
            return true;

        if (!(obj instanceof Vector2D))
            return false;

        return equalsVector((Vector2D) obj);
    }

    public final double length() {
        // Euclidean length, e.g. (3, 4) gives 5.
        return MathHelper.sqrt(this.y * this.y + this.x * this.x);
    }


    /** 
     Gets the Y-coordinate.
     
    */
    public final double getY() {
        return y;
    }

    public void copyTo(final Vector2D b) {
        b.x = this.x;
        b.y = this.y;
    }

    /** 
     Returns a new vector rotated by 90 degrees.
    */
    public final Vector2D perpendicular() {
        // Maps (x, y) to (-y, x), e.g. (1, 0) becomes (0, 1), a quarter turn counterclockwise in a
        // y-up frame.
        return new Vector2D(-this.y, this.x);
    }


    /** 
     Normalized vector.
     
    */
    public final Vector2D normalize() {
        // Vectors shorter than 1e-6 throw instead of being divided by a near-zero length.
        if (this.length() < 1e-6) {
            throw new DivideByZeroException();
        }

        return divide(this, this.length());
    }

    @Override
    public String toString() {
        return StringHelper.format("Dx = {0:0.0} Dy = {1:0.0}", x, y);
    }

    public Vector2D duplicate() {
        final Vector2D r = new Vector2D();
        this.copyTo(r);
        return r;
    }
}
