/*
 * Lays out one column series: a bar renderer for every data point and, when labels are visible, a
 * label renderer for each point. calcBounds gives the value range of the points. applyLayout
 * places each bar centred in an equal-width slot and then positions the labels from the new bar
 * offsets. onLayoutChanged resizes the bars from the gap width and the value scale. The two
 * renderer lists are read by point index, so they must stay in the same order as the points.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.ms.System.FloatFormatter;

class ColumnSeriesLayout extends SeriesLayoutBase {
    /**
     * One renderer for each data point, in point order; onLayoutChanged and applyLayout read it by
     * point index.
     */
    private List<SeriesPointRenderer> pointRenderers = new List<>();
    /**
     * Filled only when series labels are visible. In that case it holds one entry per point, in
     * the same order as pointRenderers.
     */
    private List<DataLabelTextBuilder4> labelRenderers = new List<>();

    ColumnSeriesLayout(AxisLayoutBase layoutBase, ChartSeries2 series) {
        super(layoutBase, series);

        int count = series.getSeries().getDataPoints().getCount();

        for (int i = 0; i < count; i++) {
            ChartDataPoint2 dataPoint = getChartGroup().getSeries().getDataPoints().getPoint(i);

            SeriesPointRenderer renderer = new SeriesPointRenderer(series, dataPoint);
            pointRenderers.addItem(renderer);
            addChildElement(renderer);

            // The label renderers are created only when labels are visible, so code that reads
            // labelRenderers must check visibility first, as applyLayout and onLayoutChanged do.
            if (series.getSeries().getLabels().isVisible()) {
                DataLabelPainter labelPainter = new DataLabelPainter((DataLabel) dataPoint.getLabel(), series.getShapeContext());
                DataLabelTextBuilder4 labelRenderer = new DataLabelTextBuilder4(dataPoint, labelPainter);

                labelRenderers.addItem(labelRenderer);
                addChildElement(labelRenderer);
            }
        }
    }

    // Places each data label relative to its bar according to the label position.
    private void createAxisLabelStyle() {

        int seriesCount = getChartGroup().getSeries().getDataPoints().getCount();

        for (int i = 0; i < seriesCount; i++) {
            SeriesPointRenderer renderer = pointRenderers.get_Item(i);
            DataLabelTextBuilder4 dataLabelRenderer = labelRenderers.get_Item(i);

            // The format's position code sets where the top of the label goes. For example, with
            // offsetY 100, a getChartContext value of 60 and a label height of 20, code 2 gives
            // 100 + 30 - 10 = 120, code 3 gives 140, code 4 gives 100, and any other code gives
            // 80, so the label sits just above the bar.
            int default_Position = getChartGroup().getSeries().getDataPoints().getPoint(i).getLabel().getDataLabelFormat().getPosition();
            float firstNumber;
            float secondNumber;
            float result;
            switch (default_Position)
            {
                case 2:
                    firstNumber = renderer.getOffsetY() + (float)renderer.getChartContext() / 2;
                    secondNumber = dataLabelRenderer.getLabelHeight() / 2;
                    result = firstNumber - secondNumber;
                    break;
                case 3:
                    firstNumber = renderer.getOffsetY() + (float)renderer.getChartContext();
                    secondNumber = dataLabelRenderer.getLabelHeight();
                    result = firstNumber - secondNumber;
                    break;
                case 4:
                    result = renderer.getOffsetY();
                    break;
                default:
                    firstNumber = renderer.getOffsetY();
                    secondNumber = dataLabelRenderer.getLabelHeight();
                    result = firstNumber - secondNumber;
                    break;
            }

            dataLabelRenderer.setLabelTop(result);
            // Centres the label over the bar. With offsetX 120, an isBetweenCategories value of 60
            // and a label width of 40, left = 120 + 30 - 20 = 130.
            dataLabelRenderer.setLabelLeft(renderer.getOffsetX() + renderer.isBetweenCategories() / 2 -
                    dataLabelRenderer.getLabelWidth() / 2);
            dataLabelRenderer.markLabelPending();
        }
    }

    @Override
    protected void onLayoutChanged(PointF2 parentSize) {
        setLayoutWidth(parentSize.getWidth());
        setLayoutHeight(parentSize.getHeight());

        // When no gap width is set, the gap is 0, which makes each slot take the full width
        // divided by the point count.
        float gapWidth = getChart2().axes.getCategoryAxis().getAxisGroup().getGroupFormat().getGapWidth() != null ?
                FloatFormatter.toFloat(getChart2().axes.getCategoryAxis().getAxisGroup().getGroupFormat().getGapWidth().getPercent()) : 0.0F;
        // Divides the width equally among the points and then by one plus the gap. For example, a
        // width of 600 with 4 points and a gap that converts to 0.5 gives 600 / 4 / 1.5 = 100.
        float slotWidth = parentSize.getWidth() / (float) getChartGroup().getSeries().getDataPoints().getCount() / (gapWidth + 1.0F);

        for (int i = 0; i < getChartGroup().getSeries().getDataPoints().getCount(); i++) {
            ChartDataPoint2 dataPoint = getChartGroup().getSeries().getDataPoints().getPoint(i);

            SeriesPointRenderer renderer = pointRenderers.get_Item(i);
            float dataPointY = getChart2().dataPoints.valueToPosition(dataPoint.getValue());

            // The bar height is the distance from the value's position down to the bottom of the
            // layout, that is, the layout height minus the position.
            renderer.update(new PointF2(slotWidth, parentSize.getHeight() - dataPointY));

            if (getChartGroup().getSeries().getLabels().isVisible())
                labelRenderers.get_Item(i).updateLabel(parentSize);
        }
    }

    @Override
    void calcBounds(double[] start, double[] end) {
        // Seeds both bounds with the first point, so the series needs at least one point. For
        // values 3, 7 and 1 the result is start[0] = 1 and end[0] = 7.
        ChartDataPoint2 firstPoint = getChartGroup().getSeries().getDataPoints().getPoint(0);
        start[0] = firstPoint.getValue();
        end[0] = firstPoint.getValue();

        if (getChartGroup().getSeries().getDataPoints().getCount() > 1) {
            for (int i = 1; i < getChartGroup().getSeries().getDataPoints().getCount(); i++) {
                ChartDataPoint2 dataPoint = getChartGroup().getSeries().getDataPoints().getPoint(i);

                if (dataPoint.getValue() > end[0])
                    end[0] = dataPoint.getValue();

                if (dataPoint.getValue() < start[0])
                    start[0] = dataPoint.getValue();
            }
        }
    }

    @Override
    protected void applyLayout(PointF2 parentSize) {
        int count = getChartGroup().getSeries().getDataPoints().getCount();
        // Unlike onLayoutChanged, this slot width ignores the gap width. The bars are centred in
        // the slot, not spread across it.
        float slotWidth = parentSize.getWidth() / (float) count;

        for (int i = 0; i < count; i++) {
            ChartDataPoint2 dataPoint = getChartGroup().getSeries().getDataPoints().getPoint(i);

            float dataPointY = getChart2().dataPoints.valueToPosition(dataPoint.getValue());

            pointRenderers.get_Item(i).setOffsetY(dataPointY);
            // Centres bar i in slot i. With a width of 400 and 4 points the slot is 100, so a
            // 60-wide bar at i = 1 gets offsetX = 100 + 50 - 30 = 120.
            pointRenderers.get_Item(i).setOffsetX(i * slotWidth + slotWidth / 2.0F - pointRenderers.get_Item(i).isBetweenCategories() / 2.0F);
            pointRenderers.get_Item(i).markPending();
        }

        // Labels are placed after every bar has its new offsets, because createAxisLabelStyle
        // reads those offsets.
        if (getChartGroup().getSeries().getLabels().isVisible())
            createAxisLabelStyle();
    }

}
