/*
 * Stores a shape's position, size, rotation, start and end types, and a derived center. NaN and -1
 * mark values that are not set. setBounds is the only place the center is computed, and the
 * rotation and full setters go through it. As a result the center stays in step with x, y, width
 * and height.
 */
package com.aspose.slides;

import com.aspose.slides.ms.System.DoubleHelper;

class ShapeBounds {
	/**
	 * The NaN and -1 defaults mean a freshly built instance reports isEmpty() as true.
	 */
	private double x = Double.NaN;
	private double y = Double.NaN;
	private double width = Double.NaN;
	private double height = Double.NaN;
	private float rotation = Float.NaN;
	private byte startType = -1;
	private byte endType = -1;
	private double centerX = Double.NaN;
	private double centerY = Double.NaN;

	public final float getRotation() {
		return rotation;
	}

	public final byte getStartType() {
		return startType;
	}

	public final byte getEndType() {
		return endType;
	}

	public final double getCenterX() {
		return centerX;
	}

	public final void setStartType(byte newValue) {
		startType = newValue;
	}

	public void setBounds(double x1, double y1, double width1, double height1) {
		x = x1;
		y = y1;
		width = width1;
		height = height1;
		// The center is derived here; for example, x 10 with width 100 gives centerX 60. A NaN
		// input gives a NaN center.
		centerX = x1 + width1 / 2.0;
		centerY = y1 + height1 / 2.0;
	}

	public final void setBoundsWithRotation(double x1, double y1, double width1, double height1, float rotation1) {
		setBounds(x1, y1, width1, height1);
		rotation = rotation1;
	}

	public final void setAll(double x1, double y1, double width1, double height1, float rotation1, byte startType1,
			byte endType1) {
		setBoundsWithRotation(x1, y1, width1, height1, rotation1);
		startType = startType1;
		endType = endType1;
	}

	public final void setRotation(float newValue) {
		rotation = newValue;
	}

	/**
	 * Returns every field to its unset marker, the center included, because setAll goes through
	 * setBounds.
	 */
	public void reset() {
		setAll(Double.NaN, Double.NaN, Double.NaN, Double.NaN, Float.NaN, (byte) -1, (byte) -1);
	}

	public final double getCenterY() {
		return centerY;
	}

	/**
	 * The center fields are not checked here; they are NaN whenever x or width, or y or height,
	 * are NaN.
	 */
	final boolean isEmpty() {
		return DoubleHelper.isNaN(x) && DoubleHelper.isNaN(y) && DoubleHelper.isNaN(width)
				&& DoubleHelper.isNaN(height) && DoubleHelper.isNaN(rotation) && startType == -1 && endType == -1;
	}

	ShapeBounds() {
	}

	public final double getX() {
		return x;
	}

	public final void setEndType(byte newValue) {
		endType = newValue;
	}

	public final double getY() {
		return y;
	}

	public final double getWidth() {
		return width;
	}

	public ShapeBounds(double x1, double y1, double width1, double height1, float rotation1, byte startType1,
			byte endType1) {
		setAll(x1, y1, width1, height1, rotation1, startType1, endType1);
	}

	public final double getHeight() {
		return height;
	}

}
