/*
 * Turns shading patterns into gradient objects. buildStops samples a one-input color space into
 * opaque colors and is shared by the GradientBrush and LinearGradient2 constructors.
 * createGradientBrush handles type 2 axial shadings and createLinearGradient handles type 3 radial
 * ones; each returns null for any other shading. findColorSource pulls a raster image out of a
 * shading's resources.
 */
package com.aspose.slides.internal.gradient;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.colorspaces.ColorSpace;
import com.aspose.slides.internal.drawing.ArgbColor;
import com.aspose.slides.internal.drawing.PointF2;
import com.aspose.slides.internal.drawing2d.Matrix2;
import com.aspose.slides.internal.imaging.ImageObject;
import com.aspose.slides.internal.imaging.RasterImage;
import com.aspose.slides.internal.pdfname.PdfName;
import com.aspose.slides.internal.pdfname.VariantList;
import com.aspose.slides.internal.pdfname.VariantMap;
import com.aspose.slides.internal.pdfresources.PatternResource;
import com.aspose.slides.internal.pdfresources.ShadingResource;
import com.aspose.slides.internal.runtime.TypeChecks;
import com.aspose.slides.internal.shading.AxialShading;
import com.aspose.slides.internal.shading.RadialShading;
import com.aspose.slides.internal.shading.Shading;
import com.aspose.slides.internal.content.MatrixUtils;
import com.aspose.slides.ms.System.IDisposable;

import java.util.Iterator;

public class GradientFactory
{
	public static List<ArgbColor> buildStops(float[] positions, ColorSpace colorSpace)
	{
		List<ArgbColor> stops = new List<ArgbColor>(positions.length);
		for (float pos : positions)
		{
			// toRgb must return at least three components; each is multiplied by 255 and alpha is
			// fixed at 255, so an output of 1, 0, 0 becomes ARGB 255, 255, 0, 0.
			float[] normalized = colorSpace.toRgb(new float[] { pos });
			ArgbColor c = ArgbColor.fromArgb(255, TypeChecks.toInt((normalized[0] * 255), 13), TypeChecks.toInt((normalized[1] * 255), 13), TypeChecks.toInt((normalized[2] * 255), 13));
			stops.addItem(c.copy().copy());
		}
		return stops;
	}

	public static GradientBrush createGradientBrush(PatternResource patternRes, Matrix2 renderMatrix)
	{
		Shading shading = patternRes.getShading();
		if (shading.getShadingType() == 2 && TypeChecks.isInstance(shading, AxialShading.class))
		{
			AxialShading axial = TypeChecks.cast(shading, AxialShading.class);
			VariantList coords = axial.getCoords();
			// Coordinates are read as integers, with indices 0 and 1 giving the start point and 2
			// and 3 the end; the points are moved into render space in place before the brush is
			// built.
			PointF2[] pts = new PointF2[] { new PointF2(coords.getInt(0), coords.getInt(1)), new PointF2(coords.getInt(2), coords.getInt(3)) };
			renderMatrix.transformPoints(pts);
			ColorSpace cs = axial.getColorSpace();
			VariantList domain = axial.getDomain();
			return new GradientBrush(pts[0].copy(), pts[1].copy(), cs, domain);
		}
		return null;
	}

	public static LinearGradient2 createLinearGradient(PatternResource patternRes, Matrix2 renderMatrix)
	{
		Shading shading = patternRes.getShading();
		if (shading.getShadingType() == 3 && TypeChecks.isInstance(shading, RadialShading.class))
		{
			RadialShading radial = TypeChecks.cast(shading, RadialShading.class);
			// The pattern's own matrix comes from its dictionary. Centers pass through it and then
			// through renderMatrix, but the radii are scaled only by its first element, so radius
			// 10 with element 2 becomes 20.
			Matrix2 transform = MatrixUtils.toMatrix(((VariantMap)patternRes.getDictionary()).getValueOrNull(PdfName.matrixKey()));
			VariantList coords = radial.getCoords();
			// Radial coordinates are x0, y0, r0, x1, y1, r1, so indices 0, 1 and 3, 4 are the two
			// centers.
			PointF2[] pts = new PointF2[] { new PointF2(coords.getInt(0), coords.getInt(1)), new PointF2(coords.getInt(3), coords.getInt(4)) };
			transform.transformPoints(pts);
			renderMatrix.transformPoints(pts);
			float scaledRadius = coords.getInt(2) * transform.getElements()[0];
			float radius = coords.getInt(5) * transform.getElements()[0];
			ColorSpace cs = radial.getColorSpace();
			VariantList domain = radial.getDomain();
			return new LinearGradient2(pts[0].copy(), scaledRadius, pts[1].copy(), radius, cs, domain);
		}
		return null;
	}

	public static RasterImage findColorSource(ShadingResource source)
	{
		Iterator iterator = source.getResources().getObjects().getValues().iterator();
		ImageObject image;
		try
		{
			// Only the first entry is considered.
			if (iterator.hasNext())
			{
				// A first value that is not an ImageObject makes this cast throw; an empty
				// collection yields null.
				image = (ImageObject) iterator.next();
			}
			else
			{
				image = null;
			}
		}
		finally
		{
			if (TypeChecks.implementsType(iterator, IDisposable.class))
			{
				((IDisposable) iterator).dispose();
			}
		}
		if (image != null && TypeChecks.isInstance(image, RasterImage.class))
		{
			return TypeChecks.cast(image, RasterImage.class);
		}
		return null;
	}
}
