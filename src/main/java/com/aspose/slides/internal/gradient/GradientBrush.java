/*
 * Holds an axial gradient as two endpoints plus a table of color stops sampled from a color space;
 * GradientFactory.createGradientBrush builds it, and applyTo moves the endpoints through a later
 * matrix.
 */
package com.aspose.slides.internal.gradient;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.colorspaces.ColorSpace;
import com.aspose.slides.internal.drawing.ArgbColor;
import com.aspose.slides.internal.drawing.PointF2;
import com.aspose.slides.internal.drawing2d.Matrix2;
import com.aspose.slides.internal.pdfname.VariantList;

public class GradientBrush
{
	private ArgbColor[] stops;

	public final ArgbColor[] getStops()
	{
		return stops;
	}

	private void setStops(ArgbColor[] value)
	{
		stops = value;
	}

	private float[] positions;

	public final float[] getPositions()
	{
		return positions;
	}

	private void setPositions(float[] value)
	{
		positions = value;
	}

	private PointF2 start = new PointF2();

	public final PointF2 getStart()
	{
		return start.copy();
	}

	private void setStart(PointF2 value)
	{
		start = value.copy();
	}

	private PointF2 end = new PointF2();

	public final PointF2 getEnd()
	{
		return end.copy();
	}

	private void setEnd(PointF2 value)
	{
		end = value.copy();
	}

	public GradientBrush(PointF2 start, PointF2 end, ColorSpace colorSpace, VariantList range)
	{
		float a = 0;
		float b = 1;
		// A null range means 0 to 1; otherwise the first two floats are the range ends, so the
		// list needs at least two entries.
		if (range != null)
		{
			float[] array = range.toFloats();
			a = array[0];
			b = array[1];
		}
		// Sample the color space at evenly spaced positions across the range width.
		int steps = 20;
		float step = (b - a) / steps;
		float[] positions = new float[steps + 1];
		float[] samples = new float[steps + 1];
		for (int i = 0; i < positions.length; i++)
		{
			// Positions run from 0 rather than from a, while samples add a back: range 0.2 to 0.6
			// gives step 0.02, positions 0, 0.02 … 0.4 and samples 0.2 … 0.6, with 21 of each.
			positions[i] = i * step;
			samples[i] = a + positions[i];
		}
		List<ArgbColor> stops = GradientFactory.buildStops(samples, colorSpace);
		setStart(start.copy());
		setEnd(end.copy());
		setStops(stops.toArray(new ArgbColor[0]));
		setPositions(positions);
	}

	public final void applyTo(Matrix2 renderMatrix)
	{
		// getStart and getEnd return copies, so the transformed points must be written back
		// through the setters.
		PointF2[] points = new PointF2[] { getStart(), getEnd() };
		renderMatrix.transformPoints(points);
		setStart(points[0].copy());
		setEnd(points[1].copy());
	}
}
