/*
 * Arranges a data table as three child nodes: a DataTableColumnLayout strip along the top, a
 * SeriesPointLayout on the left below it, and a DataTableLayout grid to the right of that.
 * onLayoutChanged must size the SeriesPointLayout first, because the strip's offered width and the
 * grid's height both depend on it. applyLayout then positions the children from the sizes that
 * pass produced.
 */
package com.aspose.slides;

import com.aspose.slides.internal.types.TypeChecks;

class DataTableRowLayout extends LayoutNode
{
    private AxisElementBase axisElement;
    private SeriesPointLayout axisLayout;
    private DataTableColumnLayout columnLayout;
    private DataTableLayout rowLayout;

    DataTableRowLayout(ChartDataModel dataTable, AxisElementBase axisElement)
    {
        this.axisElement = axisElement;
        axisLayout = new SeriesPointLayout(dataTable);
        columnLayout = new DataTableColumnLayout(dataTable, axisElement);
        rowLayout = new DataTableLayout(dataTable, axisLayout);

        addChild(rowLayout);
        addChild(axisLayout);
        addChild(columnLayout);
    }

    public final float getSortedDescendants()
    {
        // A top gap of 8 is used unless the axis element is an AxisLabelLayout2, in which case no
        // gap is added.
        if (isSpecialAxis())
        {
            return 0;
        }

        float padding = 8;

        return padding;
    }

    public final float getAxis()
    {
        return axisLayout.getWidth();
    }

    @Override
    protected void onLayoutChanged(PointF2 rect)
    {
        axisLayout.layout(rect);

        DataTableColumnLayout target;
        PointF2 columnSize;
        if (isSpecialAxis())
        {
            target = columnLayout;
            // Both branches lay out the same column strip, and only the offered width differs. It
            // is the axis element's own width for AxisLabelLayout2, otherwise the space right of
            // the SeriesPointLayout, e.g. 500 - 120 = 380.
            columnSize = (new PointF2(axisElement.getWidth(), rect.getY()));
        }
        else
        {
            target = columnLayout;
            columnSize = (new PointF2(rect.getX() - axisLayout.getWidth(), rect.getY()));
        }
        target.layout(columnSize);

        // The grid is sized to the strip's resulting width, with the SeriesPointLayout's
        // getChartContext() as its height.
        rowLayout.layout(new PointF2(columnLayout.getWidth(), axisLayout.getChartContext()));

        setWidth(axisLayout.getWidth() + columnLayout.getWidth());
        setHeight(axisLayout.getChartContext() + columnLayout.getChartContext() + getSortedDescendants());
    }

    @Override
    protected void applyLayout(PointF2 position)
    {
        columnLayout.setY(getSortedDescendants());
        // The SeriesPointLayout and the grid sit directly below the strip; e.g. a gap of 8 and a
        // strip height of 20 place both at y = 28.
        axisLayout.setY(columnLayout.getChartContext() + getSortedDescendants());
        columnLayout.setX(axisLayout.getWidth());
        rowLayout.setX(axisLayout.getWidth());
        rowLayout.setY(columnLayout.getChartContext() + getSortedDescendants());

        for (LayoutNode node : getAxisLabels())
        {
            node.markPending();
        }
    }

    @Override
    protected void applyDimensions(PointF2 scale)
    {
    }

    public final boolean isSpecialAxis()
    {
        return TypeChecks.isInstanceOf(axisElement, AxisLabelLayout2.class);
    }
}
