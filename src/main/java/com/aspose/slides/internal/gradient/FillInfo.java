/*
 * Holds one named fill entry: an image, a rectangle, an index and a FillContext fixed by the
 * constructor, plus an offset and enabled and visible flags that callers may change afterwards;
 * both flags start false.
 */
package com.aspose.slides.internal.gradient;

import com.aspose.slides.internal.drawing.RectangleF;
import com.aspose.slides.internal.imaging.RasterImage;

public class FillInfo
{
	private String name;

	public final String getName()
	{
		return name;
	}

	private void setName(String value)
	{
		name = value;
	}

	private int index;

	public final int getIndex()
	{
		return index;
	}

	private void setIndex(int value)
	{
		index = value;
	}

	private RasterImage colors;

	public final RasterImage getColors()
	{
		return colors;
	}

	private void setColors(RasterImage value)
	{
		colors = value;
	}

	/**
	 * Copied on store and on read, so a caller's later edits to the rectangle never reach this
	 * entry; the constructor therefore needs a non-null rectangle.
	 */
	private RectangleF matrix = new RectangleF();

	public final RectangleF getMatrix()
	{
		return matrix.copy();
	}

	private void setMatrix(RectangleF value)
	{
		matrix = value.copy();
	}

	private FillContext options;

	public final FillContext getOptions()
	{
		return options;
	}

	private void setOptions(FillContext value)
	{
		options = value;
	}

	private float offset;

	public final float getOffset()
	{
		return offset;
	}

	public final void setOffset(float value)
	{
		offset = value;
	}

	private boolean enabled;

	public final void setEnabled(boolean value)
	{
		enabled = value;
	}

	private boolean visible;

	public final boolean isVisible()
	{
		return visible;
	}

	public final void setVisible(boolean value)
	{
		visible = value;
	}

	public FillInfo(String name, RasterImage image, RectangleF matrix, int index, FillContext options)
	{
		setName(name);
		setColors(image);
		setMatrix(matrix.copy());
		setIndex(index);
		setOptions(options);
	}

	public final boolean isEnabled()
	{
		return enabled;
	}
}
