/*
 * Builds one fillable path and carries the colors, gradients and image used to fill it. A
 * constructor creates the GraphicsPath and either adds a rectangle or starts a figure at a point.
 * paintTo and paintTriangle then extend the figure from a current point kept in origin, and paint
 * closes it. initFrom records start color, angle, stop data and dash pattern, configure records
 * end color, fill mode, gradients and image, and applyTo moves the path and any gradients through
 * one matrix.
 */
package com.aspose.slides.internal.gradient;

import com.aspose.slides.internal.drawing.ArgbColor;
import com.aspose.slides.internal.drawing.PointF2;
import com.aspose.slides.internal.drawing.RectangleF;
import com.aspose.slides.internal.drawing2d.GraphicsPath;
import com.aspose.slides.internal.drawing2d.Matrix2;
import com.aspose.slides.internal.imaging.RasterImage;
import com.aspose.slides.internal.pdfresources.DashPattern;

public class FillContext
{
	private int mode;

	public final int getMode()
	{
		return mode;
	}

	private void setMode(int value)
	{
		mode = value;
	}

	private RasterImage colorSource;

	public final RasterImage getColorSource()
	{
		return colorSource;
	}

	private void setColorSource(RasterImage value)
	{
		colorSource = value;
	}

	/**
	 * Current point for paintTo and paintTriangle; only paintAt and those two methods move it, so
	 * the rectangle constructor leaves it at its initial value.
	 */
	private PointF2 origin = new PointF2();
	private boolean filled;

	public final boolean getFilled()
	{
		return filled;
	}

	public final void setFilled(boolean value)
	{
		filled = value;
	}

	private GraphicsPath renderer;

	public final GraphicsPath getRenderer()
	{
		return renderer;
	}

	private void setRenderer(GraphicsPath value)
	{
		renderer = value;
	}

	private int order;

	public final int getOrder()
	{
		return order;
	}

	private void setOrder(int value)
	{
		order = value;
	}

	private boolean visible;

	public final boolean isVisible()
	{
		return visible;
	}

	private void setVisible(boolean value)
	{
		visible = value;
	}

	private ArgbColor startColor = new ArgbColor();

	/**
	 * Returns a copy, so changing the result leaves the stored color untouched; the end color
	 * behaves the same way.
	 */
	public final ArgbColor getStartColor()
	{
		return startColor.copy();
	}

	private void setStartColor(ArgbColor value)
	{
		startColor = value.copy();
	}

	private ArgbColor endColor = new ArgbColor();

	public final ArgbColor getEndColor()
	{
		return endColor.copy();
	}

	private void setEndColor(ArgbColor value)
	{
		endColor = value.copy();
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

	private float angle;

	public final float getAngle()
	{
		return angle;
	}

	private void setAngle(float value)
	{
		angle = value;
	}

	private int stopCount;

	public final int getStopCount()
	{
		return stopCount;
	}

	private void setStopCount(int value)
	{
		stopCount = value;
	}

	private int count;

	public final int getCount()
	{
		return count;
	}

	private void setCount(int value)
	{
		count = value;
	}

	private DashPattern matrix;

	public final DashPattern getMatrix()
	{
		return matrix;
	}

	private void setMatrix(DashPattern value)
	{
		matrix = value;
	}

	private boolean rotated;

	public final boolean isRotated()
	{
		return rotated;
	}

	private void setRotated(boolean value)
	{
		rotated = value;
	}

	private GradientBrush gradient;

	public final GradientBrush getGradient()
	{
		return gradient;
	}

	private void setGradient(GradientBrush value)
	{
		gradient = value;
	}

	private LinearGradient2 linear;

	public final LinearGradient2 getLinear()
	{
		return linear;
	}

	private void setLinear(LinearGradient2 value)
	{
		linear = value;
	}

	public FillContext(PointF2 currentPoint, float width, float height, int order)
	{
		setOrder(order);
		setRenderer(new GraphicsPath());
		computeBounds(currentPoint.copy(), width, height);
	}

	public FillContext(PointF2 currentPoint, int order)
	{
		setOrder(order);
		setRenderer(new GraphicsPath());
		paintAt(currentPoint.copy());
	}

	public final void paint()
	{
		getRenderer().closeFigure();
	}

	public final void paintAt(PointF2 newPoint)
	{
		getRenderer().startFigure();
		newPoint.copyTo(origin);
	}

	public final void paintTo(PointF2 p1)
	{
		getRenderer().addLine(origin.copy(), p1.copy());
		p1.copyTo(origin);
	}

	/**
	 * The given point is the corner with the larger y: p1 (10, 50), width 20 and height 30 give a
	 * rectangle spanning x 10 to 30 and y 20 to 50.
	 */
	public final void computeBounds(PointF2 p1, float width, float height)
	{
		RectangleF bounds = new RectangleF(p1.getX(), p1.getY() - height, width, height);
		getRenderer().addRectangle(bounds.copy());
	}

	/**
	 * Adds a Bezier segment from the current point with p1 and p2 as the middle points and p3 as
	 * the end, then makes p3 the current point.
	 */
	public final void paintTriangle(PointF2 p1, PointF2 p2, PointF2 p3)
	{
		getRenderer().addBezier(origin.copy(), p1.copy(), p2.copy(), p3.copy());
		p3.copyTo(origin);
	}

	/**
	 * dashPattern must not be null, since its float values are read.
	 */
	public final void initFrom(ArgbColor color, float angle, int stopCount, int index, DashPattern dashPattern)
	{
		setStartColor(color.copy());
		setRotated(true);
		setAngle(angle);
		setStopCount(stopCount);
		setIndex(index);
		// stopCount 0 gives mode 0, exactly 2 gives mode 2, and any other count, such as 1 or 3,
		// gives mode 3.
		setMode(getStopCount() == 0 ? 0 : (getStopCount() == 2 ? 2 : 3));
		// Count is 1 when the pattern has float values and 0 when they are null or empty.
		setCount(ColorUtil.hasValues(dashPattern.getFloatValues()));
		setMatrix(dashPattern);
	}

	/**
	 * Sets visible to true and passes mode to the path as its fill mode; brush and scale may be
	 * null, since applyTo skips a null one.
	 */
	public final void configure(ArgbColor color, int mode, GradientBrush brush, LinearGradient2 scale, RasterImage img)
	{
		setEndColor(color.copy());
		getRenderer().setFillMode(mode);
		setVisible(true);
		setGradient(brush);
		setLinear(scale);
		setColorSource(img);
	}

	/**
	 * The path and both gradients get the same matrix, which keeps the fill geometry and the
	 * gradient endpoints in one coordinate space.
	 */
	public final void applyTo(Matrix2 matrix)
	{
		getRenderer().transform(matrix);
		if (getLinear() != null)
		{
			getLinear().applyTo(matrix);
		}
		if (getGradient() != null)
		{
			getGradient().applyTo(matrix);
		}
	}
}
