/*
 * Offers two static searches over a triangulation: refine walks from a starting triangle toward
 * the one that Geometry.locatePoint accepts for a point, and findMatch finds a second edge sharing
 * both end points with a given edge in an EdgeList. findMatch only looks among neighbours whose
 * squared length is within 1e-7 of the edge's, so the list must keep such edges next to each
 * other.
 */
package com.aspose.slides.internal.geometry;

final class SegmentSearch
{
	public static Triangle refine(Vertex point, Triangle wing, int[] res)
	{
		// Each pass tests the current triangle with Geometry.locatePoint, which also receives res;
		// if it fails, the walk crosses the first edge whose sideOfLine test against the vertex at
		// the same index gives -1, then tests the new triangle.
		while (!Geometry.locatePoint(point, wing, res))
		{
			for (int index = 0; index < 3; ++index)
			{
				if (Geometry.sideOfLine(
						wing.getEdges()[index].getVertices()[0].getPoint().copy(),
						wing
							.getEdges()[index]
								.getVertices()[
									1]
								.getPoint()
								.copy(),
						wing.getVertexAt(index).getPoint().copy(), point.getPoint().copy())
					== -1)
				{
					wing = wing.getEdges()[index].getOppositeFace(wing);
					break;
				}
			}
		}

		return wing;
	}

	/** Looks for another edge with the same end points, in either direction, among the edges of equal length:
	*	first forwards from the edge's own index, then backwards.
	*/
	public static Edge findMatch(Edge wing, EdgeList edges)
	{
		// An edge that is not in the list yields null at once.
		int num1 = edges.indexOfEdge(wing);
		if (num1 < 0)
		{
			return null;
		}

		int num2 = num1;
		boolean found;
		while (true)
		{
			// End points must match exactly, in the same or swapped order, and the edge object
			// itself is excluded; the forward scan starts at the edge's own index, which that
			// exclusion skips.
			if (((edges.getEdge(num2).getVertices()[0].getX() == wing.getVertices()[0].getX())
				&& (edges.getEdge(num2).getVertices()[0].getY() == wing.getVertices()[0].getY())
				&& (edges.getEdge(num2).getVertices()[1].getX() == wing.getVertices()[1].getX())
				&& (edges.getEdge(num2).getVertices()[1].getY() == wing.getVertices()[1].getY())
				|| (edges.getEdge(num2).getVertices()[0].getX() == wing.getVertices()[1].getX())
				&& (edges.getEdge(num2).getVertices()[0].getY() == wing.getVertices()[1].getY())
				&& (edges.getEdge(num2).getVertices()[1].getX() == wing.getVertices()[0].getX())
				&& (edges.getEdge(num2).getVertices()[1].getY() == wing.getVertices()[0].getY()))
				&& (edges.getEdge(num2) != wing))
			{
				found = true;
				break;
			}

			++num2;
			// The forward scan ends at the list end or at the first edge whose squared length
			// differs by more than 1e-7; e.g. with squared lengths 1, 4, 4, 4, 9 and the edge at
			// index 2, it checks indices 2 and 3 and stops at 4.
			if (edges.size() <= num2
				|| !Geometry.isEqualWithin(edges.getEdge(num2).getLengthSq(), wing.getLengthSq(), 1.0E-07))
			{
				found = false;
				break;
			}
		}

		if (found)
		{
			return edges.getEdge(num2);
		}

		// The backward scan starts just before the edge's index; in the same example it checks
		// index 1 and stops at index 0, whose squared length is 1.
		int num3 = num1 - 1;
		if (num3 < 0)
		{
			return null;
		}

		do
		{
			if (((edges.getEdge(num3).getVertices()[0].getX() == wing.getVertices()[0].getX())
				&& (edges.getEdge(num3).getVertices()[0].getY() == wing.getVertices()[0].getY())
				&& (edges.getEdge(num3).getVertices()[1].getX() == wing.getVertices()[1].getX())
				&& (edges.getEdge(num3).getVertices()[1].getY() == wing.getVertices()[1].getY())
				|| (edges.getEdge(num3).getVertices()[0].getX() == wing.getVertices()[1].getX())
				&& (edges.getEdge(num3).getVertices()[0].getY() == wing.getVertices()[1].getY())
				&& (edges.getEdge(num3).getVertices()[1].getX() == wing.getVertices()[0].getX())
				&& (edges.getEdge(num3).getVertices()[1].getY() == wing.getVertices()[0].getY()))
				&& (edges.getEdge(num3) != wing))
			{
				return edges.getEdge(num3);
			}

			if (--num3 < 0)
			{
				return null;
			}
		}
		while (Geometry.isEqualWithin(edges.getEdge(num3).getLengthSq(), wing.getLengthSq(), 1.0E-07));

		return null;
	}
}
