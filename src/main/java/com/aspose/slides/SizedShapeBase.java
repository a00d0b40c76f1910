/*
 * Renders at a fixed size and derives two transforms from the one that applyTransform receives:
 * headerData keeps it unchanged, and bodyData is also scaled by width/576 and height/576.
 */
package com.aspose.slides;

import com.aspose.slides.internal.drawing.Matrix2;
import com.aspose.slides.internal.imaging.Bitmap2;

abstract class SizedShapeBase extends TextRenderer
{
	protected Matrix2 headerData;
	protected Matrix2 bodyData;
	private float width;
	private float height;
	private int subType;
	private int cellType;

	/**
	 * No bitmap is passed to the base class, and createTransform returns null until applyTransform
	 * has run.
	 */
	protected SizedShapeBase(int subType, int cellType, float width, float height)
	{
		super((Bitmap2)null);
		this.width = width;
		this.height = height;
		this.subType = subType;
		this.cellType = cellType;
	}

	@Override
	public int getWidth()
	{
		return subType;
	}

	@Override
	public int getHeight()
	{
		return cellType;
	}

	@Override
	protected Matrix2 createTransform()
	{
		return headerData;
	}

	@Override
	protected void applyTransform(Matrix2 transform)
	{
		headerData = transform.copy();
		bodyData = transform.copy();
		// For a width of 1152 the body's x scale is 2; getScale and getSpacing return the
		// constructor's width and height.
		bodyData.scale(getScale() / 576.0f, getSpacing() / 576.0f, 1);
		resetDirection();
	}

	@Override
	public float getScale()
	{
		return width;
	}

	@Override
	public float getSpacing()
	{
		return height;
	}
}
