/*
 * Mutable two-float value type. The static add, subtract, scale and divide operations return new
 * vectors and leave their arguments unchanged, while copy, clone, Clone and CloneTo all copy both
 * fields through copyTo; PointNode relies on these copies to keep its stored point private.
 */
package com.aspose.slides.internal.geometry;

import com.aspose.slides.internal.core.StructBase;
import com.aspose.slides.internal.drawing.PointF2;
import com.aspose.slides.ms.System.AngleConverter;
import com.aspose.slides.ms.System.ObjectExtensions;

public class Vector2 extends StructBase
{

	private float x;
	private float y;

	/**
	 * Both components start at 0.
	 */
	public Vector2() {
	}

	public Vector2(float value) {
		setX(value);
		setY(value);
	}

	public Vector2(float x, float y) {
		setX(x);
		setY(y);
	}

	public Vector2(PointF2 point) {
		setX(point.getX());
		setY(point.getY());
	}

	public final float getX() {
		return this.x;
	}

    public final void setX(float value) {
		this.x = value;
	}

	/**
	 * Writes the fields straight into arg0, overwriting its coordinates.
	 */
	public void copyTo(Vector2 arg0) {
		arg0.x = this.x;
		arg0.y = this.y;
	}

	public static Vector2 scale(Vector2 arg0, float f) {
		return new Vector2(arg0.getX() * f, arg0.getY() * f);
	}

	public boolean equals(Object other) {
		if (ObjectExtensions.referenceEquals(null, other)) {
			return false;
		}

		if (ObjectExtensions.referenceEquals(this, other)) {
			return true;
		}

		if (!(other instanceof Vector2)) {
			return false;
		}

		return isSameAs((Vector2) other);
	}

	public static Vector2 add(Vector2 arg0, Vector2 arg1) {
		return (new Vector2(arg0.getX() + arg1.getX(), arg0.getY() + arg1.getY()));
	}

	public final float length() {
		return (float) (AngleConverter
				.sqrt((getX() * getX()) + (getY() * getY())));
	}

	public final float getY() {
		return y;
	}

	public final void setY(float value) {
		y = value;
	}

	public final Vector2 normalized() {
		float len = (float) (AngleConverter
				.sqrt((getX() * getX()) + (getY() * getY())));

		// A zero-length vector yields (0, 0) rather than dividing by zero; (3, 4) has length 5 and
		// normalizes to (0.6, 0.8).
		return (len > 0.f) ? (new Vector2(getX() / len, getY() / len))
				: (new Vector2(0.f));
	}

	public static Vector2 divide(Vector2 arg0, float arg1) {
		// A zero divisor gives infinite or NaN components under float rules.
		return (new Vector2(arg0.getX() / arg1, arg0.getY() / arg1));
	}

	public static Vector2 subtract(Vector2 arg0, Vector2 arg1) {
		return (new Vector2(arg0.getX() - arg1.getX(), arg0.getY() - arg1.getY()));
	}

	private boolean isSameAs(Vector2 arg0) {
		return true;
	}

	/*
	 * Returns a copy of this vector.
	 */
	public Object Clone() {
		return copy();
	}

	public void CloneTo(Object arg0) {
		copyTo((Vector2) arg0);
	}

	public Object clone() {
		return copy();
	}

	/*
	 * Method for cloning object.
	 */
	public Vector2 copy() {
		Vector2 copy = new Vector2();
		copyTo(copy);
		return copy;
	}
}
