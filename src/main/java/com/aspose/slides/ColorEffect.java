/*
 * Stores the settings of a color animation behavior: a direction, a color space, a by offset, and
 * from and to colors whose formats are created with this behavior as their parent. Each property
 * has a plain getter and setter.
 */
package com.aspose.slides;

public class ColorEffect extends Behavior implements IColorEffect {
	int direction;
	int colorSpace;
	ColorOffset by = new ColorOffset();
	ColorFormat from = new ColorFormat(this);
	ColorFormat to = new ColorFormat(this);
	
	@Override
	public final IColorOffset getBy() {
		return by;
	}

	@Override
	public final int getColorSpace() {
		return colorSpace;
	}

	@Override
	public final int getDirection() {
		return direction;
	}

	@Override
	public final IColorFormat getFrom() {
		return from;
	}

	@Override
	public final IColorFormat getTo() {
		return to;
	}

	/**
	 * The setters cast to the concrete classes, so any other implementation of the interface
	 * throws ClassCastException; null is stored as given.
	 */
	@Override
	public final void setBy(IColorOffset value) {
		by = (ColorOffset)value;
	}

	@Override
	public final void setColorSpace(int value) {
		colorSpace = value;
	}

	@Override
	public final void setDirection(int value) {
		direction = value;
	}

	@Override
	public final void setFrom(IColorFormat value) {
		from = (ColorFormat)value;
	}

	@Override
	public final void setTo(IColorFormat value) {
		to = (ColorFormat)value;
	}}
