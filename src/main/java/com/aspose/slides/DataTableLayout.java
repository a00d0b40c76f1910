/*
 * Lays out and draws a chart data table made of text cells, with one list per series and one cell
 * per data point showing its formatted value. The constructor builds the cells and registers each
 * as a child. onLayoutChanged measures them, and applyLayout places them row by row using the
 * heights of the DataTableRow items in seriesList. getAxisTextStyle draws the base content, then
 * the outline and the inner border lines that are switched on in the chart's DataTable.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.drawing.MeasureResult;
import com.aspose.slides.internal.drawing.PointF2;
import com.aspose.slides.internal.drawing.RectangleF;

class DataTableLayout extends LayoutNode {
    /**
     * The outer index is a series, and applyLayout treats each one as a table row; the inner index
     * is a data point. For stacked and percent-stacked column charts the series are stored in
     * reverse order.
     */
    private List<List<DataTableCell>> columns = new List<List<DataTableCell>>();
    private ChartDataModel chart;
    private SeriesPointLayout seriesList;

    DataTableLayout(ChartDataModel chart, SeriesPointLayout seriesList) {
        ChartLayout layout = chart.getChartLayout();
        this.chart = chart;
        this.seriesList = seriesList;

        for (Object seriesItem : layout.getAllSeries()) {
            ChartSeries2 series2 = (ChartSeries2) seriesItem;
            List<DataTableCell> list = new List<DataTableCell>();
            columns.addItem(list);
            for (Object pointItem : series2.getDataPoints()) {
                DataPoint point = (DataPoint) pointItem;
                String text = DataLabelLayoutHelper.formatValue(point.getValue(), point.getNumberFormat(), false);
                // Empty points still get a cell, so every row keeps one slot per point; such cells
                // are only hidden.
                DataTableCell plotArea = new DataTableCell(text, chart);
                plotArea.setVisible(!point.isEmpty());
                list.addItem(plotArea);
                addChild(plotArea);
            }
        }
        // For these column chart types the rows follow the reverse series order
        if(columns.size() > 0 && ChartTypeCharacterizer.isChartTypeColumn(((ChartSeries2) chart.getChartLayout().getAllSeries().get_Item(0)).getSeries().getType())) {
            // Only stacked and percent-stacked column charts are reversed. The type is read from
            // the first series, when there is one.
            if (ChartTypeCharacterizer.isStackedType(((ChartSeries2) chart.getChartLayout().getAllSeries().get_Item(0)).getSeries().getType())
                    || ChartTypeCharacterizer.isPercentStackedType(((ChartSeries2) chart.getChartLayout().getAllSeries().get_Item(0)).getSeries().getType()))
                columns.reverse();
        }
    }

    @Override
    protected void onLayoutChanged(LayoutSize maxSize) {
        for (List<DataTableCell> items : columns) {
            for (DataTableCell item : items) {
                MeasureResult size = item.measure(maxSize).toMeasureResult();
                // Only the height grows, by getPadding(); for example, 12-point text adds 1.8 to
                // the measured height.
                size.setHeight(size.getHeight() + getPadding());
                item.setMeasuredSize(new LayoutSize(size.toSize()));
            }
        }
        setWidth(maxSize.getWidth());
        setHeight(maxSize.getHeight());
    }

    @Override
    protected void getAxisTextStyle() {

        // The clip rectangle comes from isAutomaticTickLabelSpacing() and is registered with a
        // ShapeHolder before any drawing. The finally block flushes the holder even if drawing
        // throws.
        RectangleF plotAreaClip = new RectangleF(isAutomaticTickLabelSpacing().getX(),
                isAutomaticTickLabelSpacing().getY(), isAutomaticTickLabelSpacing().getWidth(), isAutomaticTickLabelSpacing().getHeight());
        ShapeHolder holder = new ShapeHolder(chart.getChartLayout());
        holder.addElement(plotAreaClip.toRectangle());
        try {
            super.getAxisTextStyle();
            final ChartLayout chartLayout = chart.getChartLayout();
            DataTable dataTable = (DataTable)chart.getChartLayout().getChart().getChartDataTable();
            // The outline is four lines around a box with its top-left corner at
            // (computeBaseUnitScale(), getDisplayUnitScale()), its width given by
            // isBetweenCategories() and its height by getChartContext().
            if (dataTable.hasBorderOutline()) {
                LineFormat line2d = (LineFormat) dataTable.getFormat().getLine();
                ChartDrawingUtil.drawLine(new PointF2(computeBaseUnitScale(), getDisplayUnitScale()), new PointF2(computeBaseUnitScale() + isBetweenCategories(), getDisplayUnitScale()), chart.getRenderer().getCanvas(), line2d, chartLayout);
                ChartDrawingUtil.drawLine(new PointF2(computeBaseUnitScale(), getDisplayUnitScale()), new PointF2(computeBaseUnitScale(), getDisplayUnitScale() + getChartContext()), chart.getRenderer().getCanvas(), line2d, chartLayout);
                ChartDrawingUtil.drawLine(new PointF2(computeBaseUnitScale(), getDisplayUnitScale() + getChartContext()), new PointF2(computeBaseUnitScale() + isBetweenCategories(), getDisplayUnitScale() + getChartContext()), chart.getRenderer().getCanvas(), line2d, chartLayout);
                ChartDrawingUtil.drawLine(new PointF2(computeBaseUnitScale() + isBetweenCategories(), getDisplayUnitScale()), new PointF2(computeBaseUnitScale() + isBetweenCategories(), getDisplayUnitScale() + getChartContext()), chart.getRenderer().getCanvas(), line2d, chartLayout);
            }

            if (dataTable.hasBorderHorizontal()) {
                float offsetY = 0;
                // A line goes under every row except the last, at the running sum of row heights.
                // For example, rows of 20, 25 and 30 give lines at 20 and 45 below the top, and
                // the outline closes the bottom.
                for (int i = 0; i < seriesList.getSortedDescendants().size() - 1; i++) {
                    offsetY += ((DataTableRow) seriesList.getSortedDescendants().get_Item(i)).getHeight();
                    LineFormat line2d = (LineFormat) dataTable.getFormat().getLine();
                    ChartDrawingUtil.drawLine(new PointF2(computeBaseUnitScale(), getDisplayUnitScale() + offsetY), new PointF2(computeBaseUnitScale() + isBetweenCategories(), getDisplayUnitScale() + offsetY), chart.getRenderer().getCanvas(), line2d, chartLayout);
                }
            }

            // The size check keeps get_Item(0) from failing when there are no series. The spacing
            // is taken from the point count of the first list.
            if (dataTable.hasBorderVertical() && columns.size() > 0) {
                float deltaX = isBetweenCategories() / (float)columns.get_Item(0).size();
                // Lines start at i = 0, which falls on the left edge, and stop before the right
                // edge. For example, width 300 with 4 points gives x offsets 0, 75, 150 and 225.
                for (int i = 0; i < columns.get_Item(0).size(); i++) {
                    float x = computeBaseUnitScale() + (float) i * deltaX;
                    LineFormat line2d = (LineFormat) dataTable.getFormat().getLine();
                    ChartDrawingUtil.drawLine(new PointF2(x, getDisplayUnitScale()), new PointF2(x, getDisplayUnitScale() + getChartContext()), chart.getRenderer().getCanvas(), line2d, chartLayout);
                }
            }
        } finally {
            holder.flushChanges();
        }
    }

    @Override
    protected void applyLayout(LayoutSize maxSize) {
        float rowTop = 0;
        // Rows are matched to lists by index, so columns must hold at least as many lists as
        // seriesList has sorted descendants, or get_Item(i) fails.
        for (int i = 0; i < seriesList.getSortedDescendants().size(); i++) {
            DataTableCell plotArea;
            float rowCenter = rowTop + ((DataTableRow) seriesList.getSortedDescendants().get_Item(i)).getHeight() / 2f;
            float deltaX = maxSize.getWidth() / (float)columns.get_Item(i).size();
            for (int j = 0; j < columns.get_Item(i).size(); j++) {
                plotArea = columns.get_Item(i).get_Item(j);
                // Each cell is centered in its slot of width deltaX and on the middle of its row.
                // For example, width 300, 3 points and a 40-wide cell at j = 1 give x = 100 + 50 -
                // 20 = 130.
                plotArea.setX((float) j * deltaX + deltaX / 2f - plotArea.getWidth() / 2f);
                plotArea.setY(rowCenter - plotArea.getHeight() / 2f);
                plotArea.updateLayout();
            }
            rowTop += ((DataTableRow) seriesList.getSortedDescendants().get_Item(i)).getHeight();
        }
    }

    final float getPadding() {
        // Padding is 15% of the chart text font size and is added to every cell height in
        // onLayoutChanged.
        return chart.getTextStyle().getFontSize() * 0.15f;
    }

    @Override
    protected void applyDimensions(LayoutSize maxSize) {
    }
}
