/*
 * Mutable holder for a shape's transform. The start point, end point and bounds are built from an
 * ellipse's two corner points. Rotation, flips, size and offsets are set one by one through
 * setters and read back through getters.
 */
package com.aspose.slides;

class TransformBounds
{
	private Ellipse bounds = new Ellipse();
	private PointValue startPoint = new PointValue();
	private PointValue endPoint = new PointValue();
	private double rotation;
	private boolean flipH;
	private boolean flipV;
	private double width;
	private double height;
	private double offsetX;
	private double offsetY;

	public TransformBounds(Ellipse bounds)
	{
		// The bounds are rebuilt from the argument's coordinates instead of keeping the passed
		// Ellipse. This replaces the objects made by the field initializers.
		startPoint = new PointValue(bounds.getX1(), bounds.getY1());
		endPoint = new PointValue(bounds.getX2(), bounds.getY2());
		this.bounds = new Ellipse(startPoint.copy(), endPoint.copy());
	}

	public double getOffsetY()
	{
		return offsetY;
	}

	public PointValue getStartPoint()
	{
		return startPoint;
	}

	public PointValue getEndPoint()
	{
		return endPoint;
	}

	public void setRotation(double rotation)
	{
		this.rotation = rotation;
	}

	public void setFlipH(boolean flipH)
	{
		this.flipH = flipH;
	}

	public boolean isFlipH()
	{
		return flipH;
	}

	public Ellipse getBounds()
	{
		return bounds;
	}

	public double getRotation()
	{
		return rotation;
	}

	public void setHeight(double height)
	{
		this.height = height;
	}

	public void setWidth(double width)
	{
		this.width = width;
	}

	public void setFlipV(boolean flipV)
	{
		this.flipV = flipV;
	}

	public boolean isFlipV()
	{
		return flipV;
	}

	public double getWidth()
	{
		return width;
	}

	public void setOffsetX(double offsetX)
	{
		this.offsetX = offsetX;
	}

	public double getHeight()
	{
		return height;
	}

	public void setOffsetY(double offsetY)
	{
		this.offsetY = offsetY;
	}

	public double getOffsetX()
	{
		return offsetX;
	}
}
