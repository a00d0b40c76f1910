/*
 * Static two-dimensional predicates for triangulation: segment intersection, side-of-line tests,
 * tolerance comparisons, point location in a Triangle and an angle-sum test on four vertices. Each
 * builds cross or dot products of coordinate differences and compares them with a fixed 1e-7
 * tolerance or a relative factor.
 */
package com.aspose.slides.internal.geometry;

import com.aspose.slides.ms.System.AngleConverter;

final class Geometry
{
	public static int intersectSegments(Vertex s1p1, Vertex s1p2, Vertex s2p1, Vertex s2p2, Vertex[] output)
	{
		// dx1 and dx2 become the parameters along each segment after division by ca. For
		// (0,0)-(2,2) against (0,2)-(2,0), ca is 8, both parameters are 4/8 = 0.5, and the point
		// is (1,1).
		double ca = (s1p1.getX() - s1p2.getX()) * (s2p2.getY() - s2p1.getY()) - (s1p1.getY() - s1p2.getY()) * (s2p2.getX() - s2p1.getX());

		double dx1 = (s1p1.getX() - s2p1.getX()) * (s2p2.getY() - s2p1.getY()) - (s1p1.getY() - s2p1.getY()) * (s2p2.getX() - s2p1.getX());
		double dx2 = (s1p1.getX() - s1p2.getX()) * (s1p1.getY() - s2p1.getY()) - (s1p1.getY() - s1p2.getY()) * (s1p1.getX() - s2p1.getX());

		output[0] = null;
		// Near-parallel segments return 0 with no point. Lines that cross outside either segment
		// return -1.
		if (AngleConverter.abs(ca) < 0.0000001)
		{
			return 0;
		}

		dx1 /= ca;
		dx2 /= ca;

		if (dx1 >= -0.0000001 && dx1 <= 1.0000001 && dx2 >= -0.0000001 && dx2 <= 1.0000001)
		{
			output[0] = new Vertex(s1p1.getX() + (s1p2.getX() - s1p1.getX()) * dx1, s1p1.getY() + dx1 * (s1p2.getY() - s1p1.getY()));
			return 1;
		}

		return -1;
	}

	public static int sideOfLine(PointD edge1, PointD edge2, PointD v1, PointD v2)
	{
		// The product of the two determinants is positive when v1 and v2 lie on the same side of
		// the edge. The result is 0 when v2 is within 1e-7 of the line or when v1 lies exactly on
		// it.
		double edgeDet = (edge1.getX() - v1.getX()) * (edge2.getY() - v1.getY()) - (edge2.getX() - v1.getX()) * (edge1.getY() - v1.getY());
		double det = (edge1.getX() - v2.getX()) * (edge2.getY() - v2.getY()) - (edge2.getX() - v2.getX()) * (edge1.getY() - v2.getY());

		if (isZero(det, 0.0000001))
		{
			return 0;
		}

		det *= edgeDet;
		if (det > 0)
		{
			return 1;
		}
		else if (det < 0)
		{
			return -1;
		}

		return 0;
	}

	public static boolean isZero(double value, double epsilon)
	{
		return AngleConverter.abs(value) <= epsilon;
	}

	public static boolean isEqualWithin(double value, double previousValue, double c)
	{
		// Relative tolerance: 100 and 100.5 with c = 0.01 give a bound of 1.005, so they count as
		// equal.
		double ext = AngleConverter.max(AngleConverter.abs(value), AngleConverter.abs(previousValue)) * c;
		return AngleConverter.abs(value - previousValue) <= ext;
	}

	public static boolean locatePoint(Vertex vertex, Triangle triangle, int[] index)
	{
		index[0] = -1;

		// Each edge is tested against its opposite vertex getVertexAt(i), and any -1 means
		// outside. index counts the zero results: 0 inside, 1 on an edge, 2 at a vertex.
		int det1 = sideOfLine(triangle.getEdges()[0].getVertices()[0].getPoint().copy(), triangle.getEdges()[0].getVertices()[1].getPoint().copy(), triangle.getVertexAt(0).getPoint().copy(), vertex.getPoint().copy());
		int det2 = sideOfLine(triangle.getEdges()[1].getVertices()[0].getPoint().copy(), triangle.getEdges()[1].getVertices()[1].getPoint().copy(), triangle.getVertexAt(1).getPoint().copy(), vertex.getPoint().copy());
		int det3 = sideOfLine(triangle.getEdges()[2].getVertices()[0].getPoint().copy(), triangle.getEdges()[2].getVertices()[1].getPoint().copy(), triangle.getVertexAt(2).getPoint().copy(), vertex.getPoint().copy());

		if (!((det1 == 0 || det1 == 1) && (det2 == 0 || det2 == 1) && (det3 == 0 || det3 == 1)))
		{
			return false;
		}

		index[0] = 3 - (det1 + det2 + det3);
		return true;
	}

	public static boolean isInCircle(Vertex v1, Vertex v2, Vertex v3, Vertex v4)
	{
		// These are sine and cosine terms of the angles at v1 and v3 between v2 and v4. Their sum
		// follows the sine of the total angle, so true means the two angles add to at most 180
		// degrees, within a relative 1e-13.
		double relativeSquaredArea1 = AngleConverter.abs((v1.getX() - v2.getX()) * (v1.getY() - v4.getY()) - (v1.getX() - v4.getX()) * (v1.getY() - v2.getY()));
		double dot1 = ((v3.getX() - v2.getX()) * (v3.getX() - v4.getX())) + (v3.getY() - v2.getY()) * (v3.getY() - v4.getY());

		double relativeSquaredArea2 = (v1.getX() - v2.getX()) * (v1.getX() - v4.getX()) + (v1.getY() - v2.getY()) * (v1.getY() - v4.getY());
		double dot2 = AngleConverter.abs(((v3.getX() - v2.getX()) * (v3.getY() - v4.getY())) - (v3.getX() - v4.getX()) * (v3.getY() - v2.getY()));

		return (relativeSquaredArea1 * dot1) + (relativeSquaredArea2 * dot2) >= -(AngleConverter.max(AngleConverter.abs(relativeSquaredArea1 * dot1), AngleConverter.abs(relativeSquaredArea2 * dot2)) * 0.0000000000001);
	}

	public static boolean isNear(PointD p1, PointD p2, double c)
	{
		double dx = AngleConverter.max(AngleConverter.abs(p1.getX()), AngleConverter.abs(p2.getX())) * c;
		double dy = AngleConverter.max(AngleConverter.abs(p1.getY()), AngleConverter.abs(p2.getY())) * c;
		return AngleConverter.abs(p1.getX() - p2.getX()) <= dx && AngleConverter.abs(p1.getY() - p2.getY()) <= dy;
	}
}
