/*
 * Builds and places the column-header strip of a chart data table: one DataTableCell per pending
 * axis label, each given an equal slice of the available width. onLayoutChanged must run first,
 * because it rebuilds the cell list that applyLayout and getAxisTextStyle then read. applyLayout
 * centres each cell in its slice, and getAxisTextStyle draws the outline and vertical separators
 * from the width set during layout. The strip's height is the tallest measured cell plus a padding
 * taken from the data table's font size.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.drawing.MeasureResult;
import com.aspose.slides.internal.drawing.PointF;
import com.aspose.slides.internal.types.TypeChecks;
import com.aspose.slides.ms.System.IDisposable;

import java.util.Iterator;

class DataTableColumnLayout extends LayoutNode
{
    /**
     * Cells in label order, so index i is the i-th column. Both layout passes and the border
     * drawing use that index to derive per-column x positions.
     */
    private List<DataTableCell> columns = new List<DataTableCell>();
    private ChartDataModel dataTable;
    private AxisElementBase axisElement;

    DataTableColumnLayout(ChartDataModel dataTable, AxisElementBase axisElement)
    {
        this.dataTable = dataTable;
        this.axisElement = axisElement;
    }

    @Override
    protected void onLayoutChanged(PointF2 scale)
    {
        // Children and the cell list are both cleared so that a repeated layout pass rebuilds from
        // the current labels instead of appending duplicate cells.
        clearChildren();
        columns.clear();

        // One cell per axis label
        Iterator iterator = axisElement.pendingLabels.iterator();
        try
        {
            while (iterator.hasNext())
            {
                String text = ((AxisLabel) iterator.next()).getText();
                DataTableCell cell = new DataTableCell(text, dataTable);
                columns.addItem(cell);
                addChild(cell);
            }
        }
        finally
        {
            // The iterator is released only when it implements IDisposable; plain Java iterators
            // are left alone.
            if (TypeChecks.isOfType(iterator, IDisposable.class))
            {
                ((IDisposable) iterator).dispose();
            }
        }

        float totalWidth = scale.getX();
        // Every column gets the same width whatever its text. With no labels the float division
        // yields infinity instead of throwing, the loop below does nothing, and the height stays
        // 0.
        float columnWidth = totalWidth / columns.size();
        float maxHeight = 0;

        // Layout columns
        Iterator columnIterator = columns.iterator();
        try
        {
            while (columnIterator.hasNext())
            {
                DataTableCell column = (DataTableCell) columnIterator.next();
                MeasureResult measure = column.measure(new PointF2(columnWidth, scale.getY())).getResult();
                // Padding is added after measuring, so the laid-out cell is taller than its text;
                // e.g. a measured height of 12 with font size 10 becomes 12 + 1.5 = 13.5.
                float paddedHeight = measure.getHeight() + getColumnPadding();
                measure.setHeight(paddedHeight);

                // The cell is laid out at its own measured width, not the full column width, which
                // is why applyLayout later centres it inside its slot.
                column.layout(new PointF2(measure.getDimensions()));

                if (measure.getHeight() > maxHeight)
                {
                    maxHeight = measure.getHeight();
                }
            }
        }
        finally
        {
            if (TypeChecks.isOfType(columnIterator, IDisposable.class))
            {
                ((IDisposable) columnIterator).dispose();
            }
        }

        // The strip takes the whole offered width even when the cells are narrower, and the
        // tallest padded cell as its height.
        setWidth(scale.getX());
        setHeight(maxHeight);
    }

    @Override
    protected void getAxisTextStyle()
    {
        super.getAxisTextStyle();

        ChartLayout chart = dataTable.getChartLayout();
        // The cast expects the chart's data table to be the concrete DataTable, whose border flags
        // and line format drive all the drawing below.
        DataTable dt = (DataTable) dataTable.getChartLayout().getChart().getChartDataTable();

        // computeBaseUnitScale() serves as the strip's left x and isBetweenCategories() as its top
        // y, with getChartContext() as the strip height; the outline is one horizontal line at
        // that top y plus the left and right verticals.
        if (dt.hasBorderOutline())
        {
            // Horizontal edge
            ChartDrawingUtil.drawLine(
                    new PointF(computeBaseUnitScale(), isBetweenCategories()),
                    new PointF(computeBaseUnitScale() + getWidth(), isBetweenCategories()),
                    dataTable.getDrawingContext().getCanvas(),
                    (LineFormat) dt.getFormat().getLine(),
                    chart);

            // Left edge
            ChartDrawingUtil.drawLine(
                    new PointF(computeBaseUnitScale(), isBetweenCategories()),
                    new PointF(computeBaseUnitScale(), isBetweenCategories() + getChartContext()),
                    dataTable.getDrawingContext().getCanvas(),
                    (LineFormat) dt.getFormat().getLine(),
                    chart);

            // Right edge
            ChartDrawingUtil.drawLine(
                    new PointF(computeBaseUnitScale() + getWidth(), isBetweenCategories()),
                    new PointF(computeBaseUnitScale() + getWidth(), isBetweenCategories() + getChartContext()),
                    dataTable.getDrawingContext().getCanvas(),
                    (LineFormat) dt.getFormat().getLine(),
                    chart);
        }

        if (dt.hasBorderVertical())
        {
            // Separators start at each column's left edge, including column 0; e.g. width 300 with
            // 3 columns draws lines at offsets 0, 100 and 200 from the left x, using the width
            // stored by onLayoutChanged.
            float columnWidth = getWidth() / columns.size();
            for (int i = 0; i < columns.size(); i++)
            {
                float x = computeBaseUnitScale() + i * columnWidth;
                ChartDrawingUtil.drawLine(
                        new PointF(x, isBetweenCategories()),
                        new PointF(x, isBetweenCategories() + getChartContext()),
                        dataTable.getDrawingContext().getCanvas(),
                        (LineFormat) dt.getFormat().getLine(),
                        chart);
            }
        }
    }


    @Override
    protected void applyLayout(PointF2 scale)
    {
        float totalWidth = scale.getX();
        float columnWidth = totalWidth / columns.size();

        for (int i = 0; i < columns.size(); i++)
        {
            DataTableCell column = columns.get_Item(i);
            // Centres the cell horizontally in slot i; e.g. width 300, three 100-wide slots and a
            // 40-wide cell at i = 1 give x = 100 + 50 - 20 = 130.
            float x = i * columnWidth + columnWidth / 2 - column.getWidth() / 2;
            column.setX(x);
            // The cell's getChartContext() is centred within this node's getChartContext() to set
            // its vertical position.
            column.setY(getChartContext() / 2 - column.getChartContext() / 2);
            column.markPending();
        }
    }

    @Override
    protected void applyDimensions(PointF2 scale)
    {
    }

    final float getColumnPadding()
    {
        // Padding is 15% of the data table's font size, e.g. 0.15 * 12 = 1.8 for font size 12.
        return dataTable.getTextProperties().getFontSize() * 0.15f;
    }
}
