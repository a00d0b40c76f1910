/*
 * Keeps a point polygon and its axis-aligned bounding box in step while the shape is rotated,
 * scaled or moved, and answers containment and overlap questions. Constructors, rotate and scale
 * finish by rebuilding the box from the points through updateBounds, while moveTo shifts box and
 * points by the same offset. Point tests use ray casting on the raw point array, but overlapsAny
 * compares only inflated bounding boxes.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerable;
import com.aspose.slides.internal.fn.PointF;
import com.aspose.slides.internal.fn.RectangleF;
import com.aspose.slides.ms.System.AngleConverter;
import com.aspose.slides.ms.System.IDisposable;

import java.util.Iterator;

class ShapeOutline
{
	/**
	 * Corners in order top-left, top-right, bottom-right, bottom-left, four per rectangle when
	 * built from rectangles.
	 */
	private final PointF[] edges;
	private float height;
	private float width;
	private float left;
	private float top;

	public ShapeOutline(RectangleF rect)
	{
		this.edges = new PointF[4];
		this.edges[0] = new PointF(rect.getLeft(), rect.getTop());
		this.edges[1] = new PointF(rect.getRight(), rect.getTop());
		this.edges[2] = new PointF(rect.getRight(), rect.getBottom());
		this.edges[3] = new PointF(rect.getLeft(), rect.getBottom());
		this.updateBounds();
	}

	public ShapeOutline(PointF [] edges)
	{
		// The caller's array is kept, not copied, so later rotate, scale and moveTo calls replace
		// entries in it.
		this.edges = edges;
		this.updateBounds();
	}

	public ShapeOutline(RectangleF [] rects)
	{
		// Rectangles are not merged: their corners sit back to back, so ray casting walks them as
		// one polygon path.
		this.edges = new PointF[rects.length * 4];

		for (int i = 0; i < rects.length; i++)
		{
			int offset = i * 4;
			RectangleF rect = rects[i].copy();

			edges[offset + 0] = new PointF(rect.getLeft(), rect.getTop());
			edges[offset + 1] = new PointF(rect.getRight(), rect.getTop());
			edges[offset + 2] = new PointF(rect.getRight(), rect.getBottom());
			edges[offset + 3] = new PointF(rect.getLeft(), rect.getBottom());
		}
		this.updateBounds();
	}

	// Ray casting: every polygon edge crossed by a horizontal ray from the point flips the result.
	private static boolean isPointInside(PointF point, PointF [] polygon)
	{
		int polygonSize = polygon.length;
		boolean result = false;

		// j trails i by one, starting at the last point, so the closing edge from last to first is
		// tested too.
		for (int j = polygonSize - 1, i = 0; i < polygonSize; j = i++)
		{
			// The Y test also guarantees the two Y values differ, so the division that finds the
			// edge's X at the point's height never divides by zero.
			if (polygon[i].getY() > point.getY() != polygon[j].getY() > point.getY() &&
				point.getX() < (polygon[j].getX() - polygon[i].getX())
					* (point.getY() - polygon[i].getY())
					/ (polygon[j].getY() - polygon[i].getY())
					+ polygon[i].getX())
			{
				result = !result;
			}
		}
		return result;
	}

	private static boolean allPointsInside(PointF [] points, PointF [] polygon)
	{
		for (PointF point : points)
		{
			if (!ShapeOutline.isPointInside(point.copy(), polygon))
			{
				return false;
			}
		}
		return true;
	}

	private void updateBounds()
	{
		if (this.edges.length == 0)
		{
			this.top = this.left = this.width = this.height = 0f;
			return;
		}

		float x0 = this.edges[0].getX();
		float y0 = this.edges[0].getY();
		float x1 = this.edges[0].getX();
		float y1 = this.edges[0].getY();

		for (int i = 1; i < this.edges.length; i++)
		{
			float[] xRef0 = {x0};
			float[] yRef0 = {y0};
			float[] xRef1 = {x1};
			float[] yRef1 = {y1};
			PointResolver.expandBounds(this.edges[i].copy(), xRef0, yRef0, xRef1, yRef1);

			x0 = xRef0[0];
			y0 = yRef0[0];
			x1 = xRef1[0];
			y1 = yRef1[0];
		}

		this.left = x0;
		this.top = y0;
		this.width = x1 - x0;
		this.height = y1 - y0;
	}

	public final void rotate(float phi)
	{
		if (phi == 0f)
			return;
		// Negative angles are moved up by 360 first, so -90 becomes 270 degrees; the remainder
		// then folds values of 360 or more.
		double rad = ((phi < 0f) ? phi + 360f : phi) * (Math.PI / 180);

		rad %= 2 * Math.PI;
		double rcos = AngleConverter.cos(rad);
		double rsin = AngleConverter.sin(rad);
		PointF center = this.getCenter().copy();
		PointF pt = new PointF();

		for (int i = 0; i < this.edges.length; i++)
		{
			this.edges[i].copyTo(pt);

			float dx = pt.getX() - center.getX();
			float dy = pt.getY() - center.getY();

			this.edges[i] = new PointF(
				(float)(center.getX() + dx * rcos - dy * rsin),
				(float)(center.getY() + dx * rsin + dy * rcos));
		}
		// The box is rebuilt because rotating corners widens it: a 10 by 10 square turned 45
		// degrees becomes about 14.14 wide.
		this.updateBounds();
	}


	public final void scale(float ddx, float ddy)
	{
		if (ddx == 0 && ddy ==0)
			return;
		// The factors make the size grow by exactly ddx and ddy: width 100 with ddx 20 gives sx
		// 1.2 and width 120, and moving left by 10 keeps the center where it was.
		float sx = (ddx == 0) ? 1f : 1f + ddx / this.width;
		float sy = (ddy == 0) ? 1f : 1f + ddy / this.height;

		this.width *= sx;
		this.height *= sy;
		this.left -= ddx / 2;
		this.top -= ddy / 2;

		PointF center = this.getCenter().copy();
		PointF pt = new PointF();

		for (int i = 0; i < this.edges.length; i++)
		{
			this.edges[i].copyTo(pt);

			float dx = pt.getX() - center.getX();
			float dy = pt.getY() - center.getY();

			dx *= sx;
			dy *= sy;

			this.edges[i] = new PointF(
				center.getX() + dx,
				center.getY() + dy);
		}

		this.updateBounds();
	}

	public final void moveTo(PointF newCenter)
	{
		PointF center = this.getCenter().copy();
		float dx = newCenter.getX() - center.getX();
		float dy = newCenter.getY() - center.getY();

		// A translation leaves width and height unchanged, so the box is shifted instead of
		// rebuilt.
		this.left += dx;
		this.top += dy;
		PointF pt = new PointF();

		for (int i = 0; i < this.edges.length; i++)
		{
			this.edges[i].copyTo(pt);
			this.edges[i] = new PointF(
				pt.getX() + dx,
				pt.getY() + dy);
		}
	}

	public final boolean overlapsAny(IGenericEnumerable<ShapeOutline> shapes, float indent)
	{
		// Only bounding boxes are compared, grown by indent on every side, so rotated outlines may
		// count as overlapping when their polygons do not touch.
		RectangleF bounds = this.getBounds().copy();

		bounds.inflate(indent, indent);
		Iterator iterator = shapes.iterator();
		try
		{
			while (iterator.hasNext())
			{
				if (bounds.intersectsWith(((ShapeOutline) iterator.next()).getBounds().copy()))
				{
					return true;
				}
			}
		}
		finally
		{
			if (iterator instanceof IDisposable)
			{
				((IDisposable) iterator).dispose();
			}
		}
		return false;
	}

	public final boolean containsShape(ShapeOutline shape)
	{
		// Tests whether every point of this outline lies inside the argument's polygon, not the
		// other way round.
		return ShapeOutline.allPointsInside(this.edges, shape.edges);
	}

	public final PointF[] getEdges()
	{
		return this.edges;
	}

	public final float getHeight()
	{
		return this.height;
	}

	public final float getWidth()
	{
		return this.width;
	}

	public final boolean isDisjoint(ShapeOutline shape)
	{
		for (PointF edge : this.edges)
		{
			if (ShapeOutline.isPointInside(edge.copy(), shape.edges))
			{
				return false;
			}
		}
		return true;
	}

	public final boolean containsPoint(PointF pf)
	{
		return ShapeOutline.isPointInside(pf.copy(), this.edges);
	}

	public final RectangleF getBounds()
	{
		return new RectangleF(this.left, this.top, this.width, this.height);
	}

	public final PointF getCenter()
	{
		return new PointF(this.left + this.width / 2, this.top + this.height / 2);
	}
}
