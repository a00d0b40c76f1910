/*
 * Geometry helpers for path building: the distance between two points, conversion of points into a
 * flat list of long coordinates, and a perpendicular offset taken from a segment's direction.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.drawing.BuildResult;
import com.aspose.slides.internal.drawing.PointF2;
import com.aspose.slides.internal.drawing.RectangleF2;
import com.aspose.slides.internal.runtime.TypeChecks;
import com.aspose.slides.ms.System.AngleConverter;

class PathGeometryUtils
{
	public static float distanceBetween(PointF2 p1, PointF2 p2)
	{
		// Euclidean distance. For example, (0,0) and (3,4) give 5.
		return (float) AngleConverter.sqrt(((p2.getX() - p1.getX()) * (p2.getX() - p1.getX()) +
				(p2.getY() - p1.getY()) * (p2.getY() - p1.getY())));
	}

	// Transforms the points, moves them relative to the bounds and returns them scaled by 12700.
	public static List<Long> buildPathCoordinates(PointF2[] pfs, RectangleF2 layoutBounds,
												  com.aspose.slides.internal.drawing2d.Matrix2 pathMatrix)
	{

		List<Long> rtn = new List<Long>();
		pathMatrix.transformPoints(pfs);

		for (int i = 0; i < pfs.length; i++)
		{

			// The caller's point objects are overwritten with their transformed and shifted
			// values.
			pfs[i].setX(pfs[i].getX() - layoutBounds.getX());
			pfs[i].setY(pfs[i].getY() - layoutBounds.getY());
			// Each point adds X and then Y, so the list holds twice as many values as there are
			// points. For example, a shifted point (1.5, 2) adds 19050 and 25400.
			rtn.addItem(TypeChecks.convertToLong(pfs[i].getX() * 12700.0F, 13));
			rtn.addItem(TypeChecks.convertToLong(pfs[i].getY() * 12700.0F, 13));
		}

		return rtn;
	}

	public static BuildResult computeOffsetPoint(PointF2 current, PointF2 next, float offset)
	{

		float angle = computeAngleBetween(current.copy(), next.copy());

		// Adding π/2 to the segment's direction gives a perpendicular of length offset. For
		// example, the segment (0,0)→(1,0) has angle 0, and offset 2 gives about (0, 2).
		double x = offset * AngleConverter.cos(angle + Math.PI / 2);
		double y = offset * AngleConverter.sin(angle + Math.PI / 2);

		return new BuildResult((float) x, (float) y);
	}

	public static float computeAngleBetween(PointF2 current, PointF2 next)
	{

		// atan2 takes the y difference first and returns the direction of next as seen from
		// current, in radians between -π and π.
		double angle = AngleConverter.atan2(next.getY() - current.getY(), next.getX() - current.getX());

		return (float) (angle);
	}
}
