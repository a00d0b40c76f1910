package com.aspose.slides.internal.paint2;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.brush.Brush;
import com.aspose.slides.internal.brush.LinearGradientBrush;
import com.aspose.slides.internal.brush.SolidBrush;
import com.aspose.slides.internal.drawing.ArgbColor;
import com.aspose.slides.internal.drawing.RectangleF;
import com.aspose.slides.internal.drawing2d.ColorBlend;
import com.aspose.slides.internal.drawing2d.GraphicsPath;
import com.aspose.slides.internal.drawing2d.Matrix2;
import com.aspose.slides.internal.runtime.TypeChecks;
import com.aspose.slides.internal.svg.OpcPackage;
import com.aspose.slides.internal.svg.RenderContext;
import com.aspose.slides.internal.svgdom.MeasureContext;
import com.aspose.slides.internal.svgtypes.SvgLength;
import com.aspose.slides.ms.System.AngleConverter;
import com.aspose.slides.ms.System.ArrayConverter;

/** 
 This elements defines a linear gradient, which is used to fill graphics elements
 with a linear gradient pattern.
*/
public class LinearGradient2 extends GradientElement
{
	/** 
	 Initializes a new instance of this linear gradient element.
	*/
	public LinearGradient2()
	{
		elementName = "linearGradient";
	}

	/** 
	 Computes the angle of the given points. 
	 
	 @param x1 First X coordinate.
	 @param x2 Second X coordinate.
	 @param y1 First Y coordinate.
	 @param y2 Second Y coordinate.
	 @return Angle in degree.
	*/
	private static float computeAngle(float x1, float x2, float y1, float y2)
	{
		// Absolute differences fold every direction into 0 to 90 degrees, so (0,0) to (1,1) and
		// (1,1) to (0,0) both give 45.
		float dx = AngleConverter.abs(x2 - x1);
		float dy = AngleConverter.abs(y2 - y1);

		// This is checked before dx, so coincident points give 0, not 90.
		if (AngleConverter.abs(dy) < 0.001)
			return 0;

		if (AngleConverter.abs(dx) < 0.001)
			return 90;

		return (float)(AngleConverter.atan2(dy, dx) * 180 / Math.PI);
	}

	/** 
	 Scales the stops by the given factor, shifts them by the given offset and pads
	 them with the first and last colors.
	 
	 @param src Source color blend. Will be modified.
	 @param full Full bounds.
	 @param x1 First X coordinate.
	 @param radius Scale factor.

	*/
	private ColorBlend adjustStops(ColorBlend src, RectangleF full,
		float x1, float radius)
	{
		// A scale factor of about 1 or less leaves the stops unchanged.
		if (radius <= 1.001F)
			return src;

		List<Float> stops = new List<Float>();
		List<ArgbColor> colors =
			new List<ArgbColor>(
				ArrayConverter.toEnumerable(src.getColors()));

		// The offset becomes a fraction of the width so it can be added to stop positions, which
		// run from 0 to 1.
		x1 /= full.getWidth();

		// A leading stop at 0 repeats the first color, so colors and positions keep the same
		// length.
		if (src.getPositions()[0] > 0 || AngleConverter.abs(x1) > 0.001)
		{
			stops.addItem(0f);
			colors.insertItem(0, colors.get_Item(0).copy());
		}

		for (float val : src.getPositions())
		{
			// For example, radius 2, offset 0 and positions 0 and 1 give 0 and 0.5, and 1 is
			// appended below.
			stops.addItem(val / radius + x1);
		}

		stops.addItem(1f);

		// This pairs with the stop at 1 added above and pads with the last color.
		colors.addItem(colors.get_Item(colors.size() - 1).copy());

		float[] dbStops = new float[stops.size()];
		for (int i = 0; i < dbStops.length; i++)
			dbStops[i] = stops.get_Item(i);

		src.setPositions(dbStops);
		src.setColors(colors.toArray(new ArgbColor[] { }));

		return src;
	}


	/** 
	 Gets the y2 coordinate. If no y2 attribute is defined, the value of the template
	 is used, otherwise 0.
	*/
	public final SvgLength getY2()
	{
		// The template is used only when it is a LinearGradient2; otherwise the default 0 applies.
		if (!attributes.contains("y2") && TypeChecks.asType(getTemplate(), LinearGradient2.class) != null)
		{
			return ((LinearGradient2)getTemplate()).getY2();
		}

		return SvgLength.parse(attributes.get("y2"), SvgLength.fromNumber(0f));
	}

	/** 
	 Creates the gradient brush for the given root SVG element and size.
	 
	 @param result Measure context.
	 @param opc Package the SVG is part of.
	 @param context SVG rendering context.
	 @param obb Object rendering bounds.
	 @param ubb User rendering bounds.
	 @param opacity Opacity.
	 @return Brush built from the gradient stops, or null if nothing is to be painted.
	*/
	public final Brush createPaint(MeasureContext result, OpcPackage opc, RenderContext context, RectangleF obb, RectangleF ubb, float opacity)
	{
		// Templates must be resolved before the coordinate getters read them.
		resolveHref(opc);

		RectangleF base = isObjectBoundingBox() ? obb : ubb;
		base = base.copy();

		// A degenerate object bounding box is not rendered.
		if (isObjectBoundingBox() && (obb.getWidth() == 0 || obb.getHeight() == 0))
		{
			return null;
		}

		// resolveLength reads objectBoundingBoxUnits, so it is set for these four calls and
		// restored afterwards.
		int tmp = context.objectBoundingBoxUnits;
		context.objectBoundingBoxUnits = isObjectBoundingBox() ? 1 : 0;
		float x1 = context.resolveLength(getX1(), "x", result, base.getSize().toSize());
		float y1 = context.resolveLength(getY1(), "y", result, base.getSize().toSize());
		float x2 = context.resolveLength(getX2(), "x", result, base.getSize().toSize());
		float y2 = context.resolveLength(getY2(), "y", result, base.getSize().toSize());
		context.objectBoundingBoxUnits = tmp;

		Matrix2 transform = buildGradientTransform(context, base.getSize().toSize());

		float angle = computeAngle(x1, x2, y1, y2);
		float width = x2 - x1;
		float height = y2 - y1;

		// A zero extent, as in a purely horizontal or vertical gradient, takes the full bounds so
		// the brush rectangle never has zero size. A reversed extent is made positive.
		if (width == 0)
			width = base.getWidth();
		else if (width < 0)
			width *= -1;

		if (height == 0)
			height = base.getHeight();
		else if (height < 0)
			height *= -1;

		ColorBlend stops = buildStopArray(context, base.copy(), opacity, false);

		// With no stops nothing is painted, and a single stop paints a solid color.
		if (stops == null || stops.getColors().length == 0)
			return null;

		if (stops.getColors().length == 1)
			return new SolidBrush(stops.getColors()[0].copy());

		boolean spread = getSpreadMethod() == 0;
		RectangleF r = new RectangleF(base.getX() + x1, base.getY() + y1, width, height);

		// The rectangle is scaled so the transformed gradient covers the whole bounds, and the
		// stops are compressed by the same factor. For example, base width 100 and transformed
		// width 50 give maxDist 2 and stops 0, 0.5, 1.
		if (spread)
		{
			GraphicsPath path = new GraphicsPath();
			path.addRectangle(r.copy());
			path.transform(transform);
            RectangleF bounds = path.getBounds().copy();
			float maxDist = AngleConverter.max(base.getWidth() / bounds.getWidth(),
				base.getHeight() / bounds.getHeight());

			// A vertical gradient gets no horizontal offset in its stops.
			float w = x2 == x1 ? 0 : x1;
			stops = adjustStops(stops, base.copy(), w, maxDist);

			// The x1 offset now lives in the stops, so the rectangle starts again at the left edge
			// of the bounds.
			r.setX(r.getX() - x1);
			r.setWidth(r.getWidth() * maxDist);
			r.setHeight(r.getHeight() * maxDist);
		}

		// The angle is recomputed with x2 as the vertical and y2 as the horizontal difference.
		if (isObjectBoundingBox() && getX2().getUnitType() == getY2().getUnitType() && x2 > y2)
		{
			angle = computeAngle(0, y2, 0, x2);
		}

		// The angle follows the aspect ratio of the bounds; 200 by 100 gives atan2(200, 100),
		// about 63.4 degrees.
		if (isObjectBoundingBox() && !transform.isIdentity() &&
			AngleConverter.abs(base.getWidth() - base.getHeight()) > 0.01)
		{
			angle = computeAngle(0, base.getHeight(), 0, base.getWidth());
		}

		// With a non-identity transform the angle is applied as a rotation on the brush matrix
		// instead, so 0 is passed here. The empty end colors are replaced by the interpolation
		// colors.
		LinearGradientBrush brush = new LinearGradientBrush(r.copy(),
			ArgbColor.getEmpty().copy(),
			ArgbColor.getEmpty().copy(),
			transform.isIdentity() ? angle : 0);
		brush.setInterpolationColors(stops);

		if (getSpreadMethod() != 2)
		{
			brush.setWrapMode(3);
		}
		else
		{
			brush.setWrapMode(0);
		}

		// The gradient transform is combined with the brush matrix, and the result is written back
		// below.
		Matrix2 mTr = brush.getTransform();
		mTr.multiply(transform);

		if (!transform.isIdentity())
		{
			mTr.rotate(angle);
		}

		brush.setTransform(mTr);
		// Only the exact value "linearRGB" enables linear interpolation; no value or any other
		// value gives false.
		brush.setLinearRgb("linearRGB".equals(getColorInterpolation()));

		return brush;
	}

	/** 
	 Gets the x1 coordinate. If no x1 attribute is defined, the value of the template
	 is used, otherwise 0.
	*/
	public final SvgLength getX1()
	{
		if (!attributes.contains("x1") && TypeChecks.asType(getTemplate(), LinearGradient2.class) != null)
		{
			return ((LinearGradient2)getTemplate()).getX1();
		}

		return SvgLength.parse(attributes.get("x1"), SvgLength.fromNumber(0f));
	}

	/** 
	 Sets the y1 coordinate.
	*/
	public final void setY1(SvgLength value)
	{
		attributes.set("y1", value.toString());
	}

	/** 
	 Sets the x1 coordinate.
	*/
	public final void setX1(SvgLength value)
	{
		attributes.set("x1", value.toString());
	}

	/** 
	 Sets the x2 coordinate.
	*/
	public final void setX2(SvgLength value)
	{
		attributes.set("x2", value.toString());
	}

	/** 
	 Sets the y2 coordinate.
	*/
	public final void setY2(SvgLength value)
	{
		attributes.set("y2", value.toString());
	}

	/** 
	 Gets the y1 coordinate. If no y1 attribute is defined, the value of the template
	 is used, otherwise 0.
	*/
	public final SvgLength getY1()
	{
		if (!attributes.contains("y1") && TypeChecks.asType(getTemplate(), LinearGradient2.class) != null)
		{
			return ((LinearGradient2)getTemplate()).getY1();
		}

		return SvgLength.parse(attributes.get("y1"), SvgLength.fromNumber(0f));
	}

	/** 
	 Gets the x2 coordinate. If no x2 attribute is defined, the value of the template
	 is used, otherwise 100%.
	*/
	public final SvgLength getX2()
	{
		if (!attributes.contains("x2") && TypeChecks.asType(getTemplate(), LinearGradient2.class) != null)
		{
			return ((LinearGradient2)getTemplate()).getX2();
		}

		// Defaulting to 100% makes a gradient without x2 span the full width.
		return SvgLength.parse(attributes.get("x2"), SvgLength.fromPercent(100f));
	}
}
