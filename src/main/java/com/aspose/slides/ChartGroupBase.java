/*
 * Runs the shared layout steps of a column-style chart group on top of SeriesLayoutBase.
 * buildConnectorLines fills connectorLines from the group's visible points, and refreshConnectors
 * recalculates those lines. renderAll updates data labels, routers, connector lines and trendlines
 * against one ChartSize, then calls applyLayout2. getSortedDescendants pairs each router in
 * markers with the label at the same index in axes and decides whether it is routed.
 */
package com.aspose.slides;

import com.aspose.slides.ms.System.IDisposable;

import java.util.Iterator;

abstract class ChartGroupBase
	extends SeriesLayoutBase
{
	/**
	 * Each line links a visible point to the next visible point; only buildConnectorLines adds to
	 * it, and nothing here clears it.
	 */
	protected com.aspose.slides.Collections.Generic.List<ConnectorLine> connectorLines;

	protected ChartGroupBase(AxisLayoutBase ownerLayout, ChartSeries2 dataSeries)
	{
		super(ownerLayout, dataSeries);
		connectorLines = new com.aspose.slides.Collections.Generic.List<ConnectorLine>();
	}

	/**
	 * Index i of markers must match index i of axes, and each axes item must be a ColumnPointData
	 * whose point layout is a Column3DPointBase. A router is marked routed only when findRoute
	 * succeeds, the label's bounds do not intersect the point's bounds, and the label has a
	 * non-zero text offset; a label left at its default spot is marked not routed.
	 */
	protected final void getSortedDescendants()
	{
		for (int i = 0; i < markers.size(); i++)
		{
			ConnectorRouter router = markers.get_Item(i);
			ColumnPointData data = (ColumnPointData)axes.get_Item(i);
			Column3DPointBase layout = (Column3DPointBase)data.getPointLayout();
			com.aspose.slides.internal.fn.PointF2 location = layout.createPlacementFor(data).toRounded();
			// A placement whose x falls outside the label's horizontal span uses the right-side
			// route points, otherwise the left-side ones.
			com.aspose.slides.internal.fn.PointF2[] safeArea = ((data.getLeft() > location.getX()) || (data.getLeft() + data.getWidth() < location.getX())) ? data.getRightRoutePoints(
				) : data.getLeftRoutePoints();
			boolean routable = (((ConnectorRouter)router).findRoute(data.getBounds().toRectangle(), new com.aspose.slides.internal.fn.PointF2[]{location},
				safeArea) && !data.getBounds().intersects(layout.getBounds().toRectangle()) &&
				(data.getTextOffsetX() != 0 || data.getTextOffsetY() != 0));
			((ConnectorRouter)router).setRouted(routable);
			((ConnectorRouter)router).refresh();
		}
	}

	protected final float getGapWidth()
	{
		// A stored gap width of 150 gives 1.5.
		return (float)getChartGroup().getGroupProperties().getGapWidth() / 100.0f;
	}

	protected final float isHorizontal()
	{
		// Returns the overlap as a fraction rather than a flag: an overlap of -50 gives -0.5.
		return (float)getChartGroup().getGroupProperties().getOverlap() / 100.0f;
	}

	protected final void renderAll(ChartSize coordSys)
	{
		{
			Iterator tmpEnum = axes.iterator();
			try
			{
				while (tmpEnum.hasNext())
				{
					DataLabelLayout label = (DataLabelLayout)tmpEnum.next();
					label.update(label.getLayoutSize());
				}
			}
			finally
			{
				// The iterator is disposed only if it implements IDisposable, and this happens
				// even when an update throws.
				if (com.aspose.slides.internal.l3.TypeChecks.isAssignable(tmpEnum, IDisposable.class))
				{
					((IDisposable)tmpEnum).dispose();
				}
			}
		}

		{
			Iterator tmpEnum = markers.iterator();
			try
			{
				while (tmpEnum.hasNext())
				{
					((ConnectorRouter)tmpEnum.next()).update(coordSys);
				}
			}
			finally
			{
				if (com.aspose.slides.internal.l3.TypeChecks.isAssignable(tmpEnum, IDisposable.class))
				{
					((IDisposable)tmpEnum).dispose();
				}
			}
		}

		{
			Iterator tmpEnum = connectorLines.iterator();
			try
			{
				while (tmpEnum.hasNext())
				{
					((ConnectorLine)tmpEnum.next()).update(coordSys);
				}
			}
			finally
			{
				if (com.aspose.slides.internal.l3.TypeChecks.isAssignable(tmpEnum, IDisposable.class))
				{
					((IDisposable)tmpEnum).dispose();
				}
			}
		}

		{
			Iterator tmpEnum = trendlines.iterator();
			try
			{
				while (tmpEnum.hasNext())
				{
					((TrendlineBase)tmpEnum.next()).update(coordSys);
				}
			}
			finally
			{
				if (com.aspose.slides.internal.l3.TypeChecks.isAssignable(tmpEnum, IDisposable.class))
				{
					((IDisposable)tmpEnum).dispose();
				}
			}
		}

		// applyLayout2 runs only after every label, router, connector line and trendline has been
		// updated.
		applyLayout2(coordSys);
	}

	protected final void refreshConnectors()
	{

		{
			Iterator tmpEnum = connectorLines.iterator();
			try
			{
				while (tmpEnum.hasNext())
				{
					((ConnectorLine)tmpEnum.next()).recalculate();
				}
			}
			finally
			{
				if (com.aspose.slides.internal.l3.TypeChecks.isAssignable(tmpEnum, IDisposable.class))
				{
					((IDisposable)tmpEnum).dispose();
				}
			}
		}
	}

	protected final void buildConnectorLines()
	{
		// Nothing is built when there are no points or the group's series-lines setting is off.
		if ((dataPoints.size() > 0) && getChartGroup().getGroupProperties().hasSeriesLines())
		{
			for (int pointCount = 0; pointCount < (dataPoints.size() - 1); pointCount++)
			{
				if (!dataPoints.get_Item(pointCount).getContext().isHidden())
				{
					// Scans forward to the first visible point after pointCount and stops there;
					// for points A, B (hidden), C this yields the single line A–C, and the last
					// point never starts a line.
					for (int i = pointCount + 1; i < dataPoints.size(); i++)
					{
						if (!dataPoints.get_Item(i).getContext().isHidden())
						{
							ConnectorLine line = new ConnectorLine((Column3DPointBase)dataPoints.get_Item(pointCount),
								(Column3DPointBase)dataPoints.get_Item(i));
							connectorLines.addItem(line);
							registerConnector(line);
							break;
						}
					}
				}
			}
		}
	}
}
