/*
 * Lays out one bubble series. The constructor creates a point layout for every data point, a label
 * layout for each shown, labelled point, and a connector where leader lines are on. On a layout
 * change each bubble is sized from its value relative to the plot size. Labels, connectors and
 * trendlines are then updated in that order, and applyLayout2 runs last. Each child is passed to
 * registerLayout as it is created, and each iterator is disposed in a finally block when it
 * implements IDisposable.
 */
package com.aspose.slides;

import com.aspose.slides.internal.types.TypeChecks;
import com.aspose.slides.ms.System.DoubleHelper;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.MathHelper;

import java.util.Iterator;

class BubbleChartLayout extends DataLabelPositioner2
{
    BubbleChartLayout(AxisLayoutBase parent, ChartSeries2 chartSource)
    {
        super(parent, chartSource);
        // A point layout is added for every point, hidden ones included, so dataPoints keeps one
        // entry per point in series order; only the label and connector are skipped.
        Iterator iterator = getSeries().getPoints().iterator();
        try
        {
            while (iterator.hasNext())
            {
                DataPoint pt = (DataPoint) iterator.next();
                DataPointRenderer ln_elem = new DataPointRenderer(pt);
                this.dataPoints.addItem(ln_elem);
                registerLayout(ln_elem);

                if (ln_elem.getContext().isHidden() || pt.getDataLabel() == null || !pt.getDataLabel().isVisible()) continue;

                DataPointSeriesLayout ln_lbl = new DataPointSeriesLayout(ln_elem);
                this.dataLabels.addItem(ln_lbl);
                registerLayout(ln_lbl);

                // Either the point's own label format or the series default label format turning
                // leader lines on is enough.
                if (pt.getDataLabel().getLabelFormat().getDataLabelFormat().getShowLeaderLines() ||
                        chartSource.getChartSeries().getLabels().getDefaultDataLabelFormat().getShowLeaderLines())
                {
                    ConnectorRouter ln_conn = new ConnectorRouter(pt);
                    this.connectors.addItem(ln_conn);
                    registerLayout(ln_conn);
                }
            }
        }
        finally
        {
            if (TypeChecks.canCast(iterator, IDisposable.class))
            {
                ((IDisposable) iterator).dispose();
            }
        }
    }

    @Override
    public int getLevel()
    {
        return 4;
    }

    @Override
    protected void onLayoutChanged(PointF2 newSize)
    {
        setLeft(newSize.getX());
        setTop(newSize.getY());

        // The chart must be a LineLayout here, since its plot size is read without a null check.
        LineLayout currentLayout = TypeChecks.tryCast(getChart2(), LineLayout.class);
        double areaSize = currentLayout.getPlotSize();
        float category = readCategoryValues();

        for (int index = 0; index < dataPoints.size(); index++)
        {
            // Points with no value (NaN) get a zero extent and skip the radius formula.
            if (DoubleHelper.isNaN(dataPoints.get_Item(index).getContext().getValue()))
            {
                dataPoints.get_Item(index).update(new PointF2(0, 0));
                continue;
            }
            // The area per unit value is base squared times pi over the plot size, so the radius
            // works out to base times the square root of value over plot size, scaled by the
            // bubble size percentage. Example: base 84, plot size 7056, value 4 and scale 100 give
            // radius 2, doubled to 4; a line width of 2 gives lineWidth 1, so the stored extent is
            // 3.
            float totalArea = (float) (MathHelper.pow(category, 2) * Math.PI / areaSize);
            float radius = (float) MathHelper.sqrt(dataPoints.get_Item(index).getContext().getValue() * totalArea / Math.PI)
                    * (dataPoints.get_Item(index).getContext().getSeries().getChartSeries().getBubbleSizeScale() / 100f);
            ILineFormat ln_fmt = dataPoints.get_Item(index).getContext().getPointFormat().getFormat().getLine();
            if (ln_fmt.isFormatNotDefined()) ln_fmt = getSeries().getChartSeries().getFormat().getLine();
            float lineWidth = DoubleHelper.isNaN(ln_fmt.getWidth()) ? 0f : (float) ln_fmt.getWidth() / 2;
            radius = 2 * radius - lineWidth;

            dataPoints.get_Item(index).update(new PointF2(radius, radius));
        }

        // Labels are re-applied at their current size only after every point has been sized.
        Iterator iterator = dataLabels.iterator();
        try
        {
            while (iterator.hasNext())
            {
                DataLabelLayout ln_bubbleLabel = (DataLabelLayout) iterator.next();
                ln_bubbleLabel.update(ln_bubbleLabel.getSize());
            }
        }
        finally
        {
            if (TypeChecks.canCast(iterator, IDisposable.class))
            {
                ((IDisposable) iterator).dispose();
            }
        }

        Iterator iterator1 = connectors.iterator();
        try
        {
            while (iterator1.hasNext())
            {
                ConnectorRouter layout = (ConnectorRouter) iterator1.next();
                layout.update(newSize);
            }
        }
        finally
        {
            if (TypeChecks.canCast(iterator1, IDisposable.class))
            {
                ((IDisposable) iterator1).dispose();
            }
        }

        Iterator iterator2 = trendlines.iterator();
        try
        {
            while (iterator2.hasNext())
            {
                TrendlineBase ln_trendLine = (TrendlineBase) iterator2.next();
                ln_trendLine.update(newSize);
            }
        }
        finally
        {
            if (TypeChecks.canCast(iterator2, IDisposable.class))
            {
                ((IDisposable) iterator2).dispose();
            }
        }

        applyLayout2(newSize);
    }

    /**
     * Returns the base bubble size: the smaller side of the inner bounds that the third ancestor,
     * a ChartLayoutManager, computes for the chart's width and height, divided by 8.4; 420 by 300
     * gives 300 / 8.4 ≈ 35.7.
     */
    final float readCategoryValues()
    {
        ChartLayoutManager lm = TypeChecks.tryCast(getParent().getParent().getParent(), ChartLayoutManager.class);
        LayoutSize parentSize = lm.layoutInnerBounds(new PointF2(getSeries().getChart().getWidth(),
                getSeries().getChart().getHeight()));
        float base = (float) MathHelper.min(parentSize.getWidth(), parentSize.getHeight());
        base = base / 8.4f;
        return base;
    }
}
