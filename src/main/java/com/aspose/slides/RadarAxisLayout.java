/*
 * Sizes and draws one chart axis, either as a straight line or as a closed polygon. When the first
 * series has a radar type, the node becomes a square twice the radius wide and draws a polygon
 * with one vertex per element of the axis element's parent. Otherwise it is one unit thick,
 * running along the width for a value axis and along the height for any other. Every segment goes
 * to the owner's major grid-line call when reversed and to the minor one otherwise, shifted by
 * computeBaseUnitScale and getDisplayUnitScale.
 */
package com.aspose.slides;

import com.aspose.slides.internal.drawing.PointF2;
import com.aspose.slides.ms.System.AngleConverter;

class RadarAxisLayout extends LayoutNode
{
	private AxisElementBase axisElement;
	private boolean reversed;
	private float radius;

	public RadarAxisLayout(AxisElementBase axisElement, boolean reversed, float radius)
	{
		this.axisElement = axisElement;
		this.reversed = reversed;
		this.radius = radius;
	}

	// Draws the polygon through one point per spoke, starting at the top and going clockwise.
	private void getSortedDescendants()
	{
		// One vertex per element, spaced evenly around the full circle.
		double rotation = Math.PI * 2 / axisElement.getParentElement().elements.size();
		double x0 = isBetweenCategories() / 2.0f;
		double y0 = getChartContext() / 2.0f;
		double r = isBetweenCategories() / 2.0f;
		double ang = Math.PI / 2;

		PointF2 pt1 = PointF2.Empty.copy();

		for (int i = 0; i < axisElement.getParentElement().elements.size(); i++)
		{
			double xT = x0 + r * AngleConverter.cos(ang);
			double yT = r * AngleConverter.sin(ang);
			// The sine part is subtracted from y0 because y grows downward, which keeps the first
			// vertex at the top.
			PointF2 pt2 = new PointF2((float)xT, (float)(y0 - yT));

			// Before the first vertex, pt1 is placed on the vertex that precedes it, which closes
			// the polygon. With 4 elements the top connects to the left point, then right to top,
			// bottom to right, and left to bottom.
			if (i == 0)
			{
				double angNext = ang + rotation;
				xT = r * AngleConverter.cos(angNext);
				yT = r * AngleConverter.sin(angNext);
				pt1 = new PointF2((float)(x0 + xT), (float)(y0 - yT));
			}
			// A segment is drawn only when the ends differ by more than 1 in x or y. Otherwise pt1
			// stays where it is, so a very short step is merged into the next segment.
			if (AngleConverter.absSingle(pt2.getX() - pt1.getX()) > 1.0f || AngleConverter.absSingle(pt2.getY() - pt1.getY()) > 1.0f)
			{
				if (reversed)
					axisElement.getOwner().drawMajorGridLines(computeBaseUnitScale() + pt2.getX(), getDisplayUnitScale() + pt2.getY(), computeBaseUnitScale() + pt1.getX(), getDisplayUnitScale() + pt1.getY());
				else
					axisElement.getOwner().drawMinorGridLines(computeBaseUnitScale() + pt2.getX(), getDisplayUnitScale() + pt2.getY(), computeBaseUnitScale() + pt1.getX(), getDisplayUnitScale() + pt1.getY());

				pt2.copyTo(pt1);
			}

			// Decreasing the angle moves from the top toward the right, which is clockwise on
			// screen.
			ang -= rotation;
		}
	}

	private void getAxis()
	{
		// A value axis gets a horizontal line of length isBetweenCategories(), and any other axis
		// a vertical line of length getChartContext().
		if (axisElement.isValueAxisKind())
		{
			if (reversed)
				axisElement.getOwner().drawMajorGridLines(computeBaseUnitScale(), getDisplayUnitScale(), computeBaseUnitScale() + isBetweenCategories(), getDisplayUnitScale());
			else
				axisElement.getOwner().drawMinorGridLines(computeBaseUnitScale(), getDisplayUnitScale(), computeBaseUnitScale() + isBetweenCategories(), getDisplayUnitScale());

		}
		else
		{
			if (reversed)
				axisElement.getOwner().drawMajorGridLines(computeBaseUnitScale(), getDisplayUnitScale(), computeBaseUnitScale(), getDisplayUnitScale() + getChartContext());
			else
				axisElement.getOwner().drawMinorGridLines(computeBaseUnitScale(), getDisplayUnitScale(), computeBaseUnitScale(), getDisplayUnitScale() + getChartContext());

		}
	}

	private boolean isHorizontal()
	{
		return ChartTypeCharacterizer.isChartTypeRadar(axisElement.seriesList.get_Item(0).getSeries().getType());
	}

	@Override
	public int getLevel()
	{
		return 2;
	}

	@Override
	protected void onLayoutChanged(LayoutArea size)
	{
		// The shape of the node follows the same radar test that getAxisTextStyle uses to choose
		// between the line and the polygon.
		if (!isHorizontal())
		{
			if (axisElement.isValueAxisKind())
			{
				setWidth(size.getWidth());
				setHeight(1);
			}
			else
			{
				setWidth(1);
				setHeight(size.getHeight());
			}
		}
		else
		{
			// A radar axis takes a square whose side is the diameter, radius times 2.
			setWidth(createAxisLabelStyle() * 2.0f);
			setHeight(createAxisLabelStyle() * 2.0f);
		}
	}

	@Override
	protected void applyDimensions(LayoutArea size)
	{ }

	@Override
	protected void getAxisTextStyle()
	{
		// The radar test chooses the drawing: a straight line for non-radar types and the polygon
		// for radar types.
		if (!isHorizontal())
		{
			getAxis();
		}
		else
		{
			getSortedDescendants();
		}
	}

	public final float createAxisLabelStyle()
	{
		return radius;
	}
}
