/*
 * Routes and draws a straight-segment line for one data point between a pair of candidate points.
 * searchRoute picks the closest start/end pair, skipping start candidates inside an outline built
 * from the target bounds. It then either snaps the end onto the top or bottom edge of those bounds
 * or shifts it sideways by 4 units, storing the result as a polyline. getAxisTextStyle later
 * transforms that polyline through the node's origin and display-unit scale and draws it with the
 * series' label line format. Visibility follows a flag that only setRouted changes.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.drawing.ArgbColor;
import com.aspose.slides.internal.drawing.PointF2;
import com.aspose.slides.internal.drawing.RectangleF;
import com.aspose.slides.internal.drawing2d.GraphicsPath;
import com.aspose.slides.ms.System.AngleConverter;

class ConnectorRouter extends LayoutNode
{

	/**
	 * The owning data point is fixed for the router's lifetime and supplies the series, chart and
	 * line format used when drawing.
	 */
	public ConnectorRouter(DataPoint dp)
	{
		super();
		startPoint = new PointF2();
		endPoint = new PointF2();
		owner = dp;
		points = new List<PointF2>();
	}
	
	private final DataPoint owner;
	private PointF2 startPoint;
	private PointF2 endPoint;
	/**
	 * Rebuilt by every searchRoute call; points stay untransformed until drawing.
	 */
	private final List<PointF2> points;
	private boolean routed;	

	@Override
	public int getLevel()
	{
		return 4;
	}

	@Override
	public boolean isVisible2()
	{
		return createAxisLabelStyle();
	}	

	public final void setRouted(boolean value)
	{
		routed = value;
	}

	/**
	 * Searches without corner preference. The chosen points are kept in fields by searchRoute, so
	 * only the success flag is returned here.
	 */
	public final boolean findRoute(RectangleF targetBounds, PointF2[] points0, PointF2[] points1)
	{
		PointF2 startPointInt = new PointF2();
		PointF2 endPointInt = new PointF2();
		PointF2[] startRef = { startPointInt };
		PointF2[] endRef = { endPointInt };
		boolean result = searchRoute(targetBounds.copy(), points0, points1, false, startRef, endRef);
		startRef[0].cloneTo(startPointInt);
		endRef[0].cloneTo(endPointInt);
		return result;
	}

	public final boolean searchRoute(RectangleF targetBounds, PointF2[] points0, PointF2[] points1, 
		boolean preferCornerSnap, PointF2[] startPoint, PointF2[] endPoint)
	{
		final float offset = 4.0F;
		points.clear();
		// Out points start as PointF2.EMPTY. If they still equal it after the loop, for example
		// with empty candidate arrays or every start candidate inside the outline, the method
		// returns false.
		PointF2.EMPTY.cloneTo(startPoint[0]);
		PointF2.EMPTY.cloneTo(endPoint[0]);
		ShapeOutline outline = new ShapeOutline(targetBounds.copy());
		double minDistance = Double.MAX_VALUE;
		
		// pick the closest pair, skipping start candidates that lie inside the outline
		for (PointF2 p0 : points0)
		{
			if (outline.containsPoint(p0.copy()))
				continue;
			
			for (PointF2 p1 : points1)
			{
				PointF2 diff = new PointF2(p1.getX() - p0.getX(), p1.getY() - p0.getY());
				double distance = AngleConverter.sqrt(diff.getX() * diff.getX() + diff.getY() * diff.getY());
				// The strict comparison keeps the first pair found when several are equally close.
				if (minDistance > distance)
				{					
					{
						p1.cloneTo(endPoint[0]);
					}
					{
						p0.cloneTo(startPoint[0]);
					}
					minDistance = distance;
				}
			}
		}
		
		if (PointF2.notEquals(endPoint[0], PointF2.EMPTY) && PointF2.notEquals(startPoint[0], PointF2.EMPTY))
		{
			this.points.addItem(startPoint[0].copy());
			PointF2 startOnBorder = new PointF2();
			final PointF2[] t = new PointF2[1];
			boolean canSnapStart;
			// With preference, the end keeps the start's x on the nearer horizontal edge.
			// Otherwise, it goes to the edge's horizontal centre and accepts starts up to 4 units
			// beyond either side.
			if (preferCornerSnap)
			{	
				t[0] = startOnBorder;
				canSnapStart = tryCenterSnap(startPoint[0].copy(), outline.getBounds().copy(), t);
				t[0].cloneTo(startOnBorder);
			}
			else
			{
				t[0] = startOnBorder;
				canSnapStart = tryCenterSnapInBand(startPoint[0].copy(), outline.getBounds().copy(), offset, t);
				t[0].cloneTo(startOnBorder);
			}
				
			if (canSnapStart)
			{				
				startOnBorder.cloneTo(endPoint[0]);
				this.points.addItem(endPoint[0].copy());
			}
			else
			{
				if (AngleConverter.abs(outline.getCenter().getX() - endPoint[0].getX()) > offset)
				{					
					// The end moves away from the outline centre. With centre x 100 and end x 50,
					// dx is -4, giving the polyline start → (46,y) → (50,y).
					float dx = ((outline.getCenter().getX() - endPoint[0].getX()) > 0) ? -offset : offset;										
					PointF2 oldEndPoint = endPoint[0].copy();								
				
					{
						float x = endPoint[0].getX() + dx;
						float y = endPoint[0].getY();
						{
							endPoint[0] = new PointF2(x, y);
						}
					}
					points.addItem(endPoint[0].copy());
					points.addItem(oldEndPoint);
				}
				else
				{
					this.points.addItem(endPoint[0].copy());
				}
			}
			startPoint[0].cloneTo(this.startPoint);
			endPoint[0].cloneTo(this.endPoint);
			return true;
		}

		return false;
	}	

	@Override
	protected void getAxisTextStyle()
	{
		GraphicsPath path = new GraphicsPath();

		// With fewer than two points the path stays empty, but it is still passed on to be drawn.
		if (points.size() > 1)
		{
			PointF2 prevPoint = PointTransformer.transform(points.get_Item(0).copy(), getOrigin(), getDisplayUnitScale()).copy();		

			for (int i = 1; i < points.size(); i++)
			{
				PointF2 nextPoint = PointTransformer.transform(points.get_Item(i).copy(), getOrigin(), getDisplayUnitScale()).copy();
				path.addLine(prevPoint.copy(), nextPoint.copy());
				nextPoint.cloneTo(prevPoint);
			}					
		}

		applyLabelLine(path);
	}

	public final boolean createAxisLabelStyle()
	{
		return routed;
	}

	private void applyLabelLine(GraphicsPath path)
	{
		ChartSeries2 series = owner.getSeries();
		DataLabelCollection labels = (DataLabelCollection) series.getChartSeries().getLabels();
		LineFormat line = (LineFormat) labels.getLabelFormat().getLine();
		// Chart style 39 gives 39+1=40, which is at most 40, so index 0; style 40 gives index 1.
		final byte b = (byte) ((series.getRenderContext().getChart().getStyle() + 1) <= 40 ? 0 : 1);
		ChartDrawingUtil.drawPath(series.getRenderContext().getChart().getStyleEntry(b).getColor().toArgb(), ArgbColor.DEFAULT.toArgb(),	series.getRenderContext(), path, line, null, null);	
	}

	/**
	 * Bounds left 10 and width 40 with offset 4 accept x from 6 to 54. A start at (52, 5) above
	 * top 20 snaps to (30, 20).
	 */
	private static boolean tryCenterSnapInBand(PointF2 startPoint, RectangleF bounds, float offset, PointF2[] snapPoint)
    {
        PointF2.EMPTY.cloneTo(snapPoint[0]);

        float minX = bounds.getLeft() - offset;
        float maxX = bounds.getRight() + offset;
        if ((startPoint.getX() >= minX) && (startPoint.getX() <= maxX))
        {
            float centerX = bounds.getX() + (bounds.getWidth() / (float)2);
            if (startPoint.getY() < bounds.getTop())
				snapPoint[0] = new PointF2(centerX, bounds.getTop());
			else
				snapPoint[0] = new PointF2(centerX, bounds.getBottom());

            return true;
        }

        return false;
    }

	private static boolean tryCenterSnap(PointF2 startPoint, RectangleF bounds, PointF2[] snapPoint)
    {
        PointF2.EMPTY.cloneTo(snapPoint[0]);
        if ((startPoint.getX() >= bounds.getLeft()) && (startPoint.getX() <= bounds.getRight()))
        {			
			if (startPoint.getY() < bounds.getTop())
				snapPoint[0] = new PointF2(startPoint.getX(), bounds.getTop());
			else
				snapPoint[0] = new PointF2(startPoint.getX(), bounds.getBottom());

            return true;
        }

        return false;
    }
}
