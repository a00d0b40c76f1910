/*
 * Lays out and draws one line-chart series. The constructor wraps each data point in a holder and,
 * for visible points, adds a marker painter, a data label and a leader-line router as the point's
 * formatting asks. applyLayout first computes point positions from the category and value axes. It
 * then centres markers on the points, places labels around point and marker, and routes leader
 * lines from the placed labels, so each step reads what the step before wrote. Drawing splits the
 * points into segments at blank cells and hands each segment to the base renderer.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.drawing.PointF;
import com.aspose.slides.internal.drawing.RectangleF;
import com.aspose.slides.ms.System.IDisposable;

import java.util.Iterator;

class LineChartPointLayout extends LineSeriesRenderer {
    /**
     * Runs of consecutive points, each drawn as its own line so that blank cells can break the
     * series.
     */
    private List<List<ChartPointLayoutBase>> segmentGroups;
    /**
     * Labels that received a leader-line router, stored at the same index as their router in
     * markers so that positionLeaderLines can pair them by index.
     */
    private List<ColumnPointData> leaderLineLabels = new List<ColumnPointData>();

    private void groupPointsIntoSegments() {
        List<ChartPointLayoutBase> newList;

        // Starts with one open group; points are appended to the newest group until a blank gap
        // opens another.
        newList = new List<ChartPointLayoutBase>();
        this.segmentGroups.addItem(newList);

        Iterator iterator = dataPoints.iterator();
        try {
            while (iterator.hasNext()) {
                ChartPointLayoutBase point = (ChartPointLayoutBase) iterator.next();
                if (!point.isVisible2()) {
                    // Under displayBlanksAs 0, a hidden point either vanishes without breaking the
                    // line (stacked or pie series, or a point whose context reports it plotted) or
                    // closes the current group. Under 1 the point is dropped, so the line bridges
                    // the gap. Other values fall through and the point is added. Example: points
                    // A, hidden B, C on a plain series give groups [A] and [C] under 0, and [A, C]
                    // under 1.
                    if (getChartGroup().getChart().getDisplayOptions().getDisplayBlanksAs() == 0) {
                        if (ChartTypeCharacterizer.isStackedType(
                                getChartGroup().getSeries().getType()) ||
                                ChartTypeCharacterizer.isPieType(getChartGroup().getSeries().getType()) ||
                                point.getContext().isPlotted())
                            continue;
                        newList = new List<ChartPointLayoutBase>();
                        this.segmentGroups.addItem(newList);
                        continue;
                    }
                    else if (getChartGroup().getChart().getDisplayOptions().getDisplayBlanksAs() == 1)
                        continue;
                }
                newList.addItem(point);
            }
        } finally {
            // Disposes the iterator when it is disposable, even if the loop throws; every loop in
            // this class closes its iterator the same way.
            if (com.aspose.slides.internal.runtime.TypeChecks.isAssignable(iterator, IDisposable.class)) {
                ((IDisposable) iterator).dispose();
            }
        }
        // A leading gap or consecutive hidden points leave empty groups. After a removal the index
        // steps back, so the item that shifted into slot i is checked too.
        for (int i = 0; i < this.segmentGroups.size(); i++) {
            if (this.segmentGroups.get_Item(i).size() == 0) {
                this.segmentGroups.removeAt(i);
                i--;
            }
        }
    }

    private void positionDataLabels(LayoutPoint def) {
        RectangleF rect = null;

        // Each entry of axes is a ColumnPointData created in the constructor, and its holder is
        // the point's LineFillEffectHolder.
        for (int i = 0; i < this.axes.size(); i++) {
            LineFillEffectHolder owner = (LineFillEffectHolder) com.aspose.slides.internal.runtime.TypeChecks.cast(this.axes.get_Item(i), ColumnPointData.class).getHolder();
            float offsetX = 0, offsetY = 6;
            DataLabelLayout label = this.axes.get_Item(i);

            // With a marker, each gap is half the marker size plus 6, so a 10-wide marker gives
            // offsetX = (10 + 6) / 2 = 8. Without a marker, both gaps are 6.
            float eval = 6;
            MarkerPainter mp = owner.createAxisLabelStyle();
            if (mp != null) {
                offsetX = (owner.createAxisLabelStyle().getWidth() + eval) / 2;
                offsetY = (owner.createAxisLabelStyle().getHeight() + eval) / 2;
            }
            else {
                offsetX = 6;
            }

            PointF start = new PointF(owner.getCenterX(), owner.getCenterY());
            // The label's axis value picks the side. 0 centres the label horizontally with its top
            // offsetY past the point along y, and 8 mirrors that on the other side. 5 and 7 put it
            // offsetX to the left or right and centre it vertically. 2 centres it on the point.
            // Any other value leaves its corner at the point centre.
            switch (label.getAxis()) {
                case 0:
                    start.setX(start.getX() - label.getWidth() / 2);
                    start.setY(start.getY() + offsetY);
                    break;

                case 2:
                    start.setX(start.getX() - label.getWidth() / 2);
                    start.setY(start.getY() - label.getHeight() / 2);
                    break;

                case 5:
                    start.setX(start.getX() - (label.getWidth() + offsetX));
                    start.setY(start.getY() - label.getHeight() / 2);
                    break;

                case 7:
                    start.setX(start.getX() + offsetX);
                    start.setY(start.getY() - label.getHeight() / 2);
                    break;

                case 8:
                    start.setX(start.getX() - label.getWidth() / 2);
                    start.setY(start.getY() - (label.getHeight() + offsetY));
                    break;
            }



            // The available point must be a LayoutOffsetPoint. applyOffset receives the start
            // point and the layout area shifted by the negated offset, and the point it returns
            // becomes the label position.
            LayoutOffsetPoint offset = (LayoutOffsetPoint) def;
            rect = new RectangleF(-offset.getOffsetX(),
                                             -offset.getOffsetY(),
                                             this.getLayoutArea().getWidth(),
                                             this.getLayoutArea().getHeight());
            start = label.applyOffset(start.toPointF(), rect.toRectangle()).toPointF();
            label.setOffsetX2(start.getX());
            label.setOffsetY2(start.getY());
            label.markPending();
        }
    }

    /**
     * Pairs each router with the label it was created for.
     */
    private void positionLeaderLines() {
        for (int i = 0; i < this.markers.size(); i++) {
            ConnectorRouter router = this.markers.get_Item(i);
            ColumnPointData label = this.leaderLineLabels.get_Item(i);
            PointF anchor = ((LineFillEffectHolder) label.getHolder()).getLabelAnchor(label).toPointF();
            // Connect to the top/bottom edge when the anchor lies within the label's horizontal span
            PointF[] edgePoints = !(label.getX() > anchor.getX())
                    && !(label.getX() + label.getWidth() < anchor.getX()) ? label.getVerticalAnchors() : label.getHorizontalAnchors();
            RectangleF bounds = label.getBounds().toRectangle();
            boolean visible = true;
            // The leader line is hidden when routing fails or when the label has no manual offset.
            // A label left at offset 0,0 therefore never shows a line, even if a route exists.
            if (!router.calculateRoute(bounds, new PointF[]{anchor}, edgePoints)
                    || label.getManualOffsetX() == 0.0F && label.getManualOffsetY() == 0.0F) {
                visible = false;
            }
            router.setLineVisible(visible);
            router.markPending();
        }
    }

    private void centerMarkers() {
        for (int i = 0; i < this.dataPoints.size(); i++) {
            MarkerPainter marker = ((LineFillEffectHolder) this.dataPoints.get_Item(i)).createAxisLabelStyle();
            if (marker != null && marker.isVisible2()) {
                // Centres the marker on the point: a point at x 50 with an 8-wide marker gets
                // offset 50 - 4 = 46.
                marker.setOffsetX2(this.dataPoints.get_Item(i).getX() - marker.getWidth() / 2.0F);
                marker.setOffsetY2(this.dataPoints.get_Item(i).getY() - marker.getHeight() / 2.0F);
                marker.markPending();
            }
        }
    }

    private void createAxisLabelStyle() {
        boolean isBetweenCategories = this.getChart2().axes.getAxisRenderer().isBetweenCategories();
        ValueAxisBase valueAxis = com.aspose.slides.internal.runtime.TypeChecks.cast(this.getChart2().valueAxis, ValueAxisBase.class);

        // Category axis type 1 sorts the points in ascending x value. This reorders dataPoints
        // itself, so the index-based steps that follow see the sorted order.
        if (this.getChart2().axes.getAxisRenderer().getAxis().getCategoryAxisType() == 1) {
            this.dataPoints.sort(new com.aspose.slides.ms.System.Comparison<ChartPointLayoutBase>() {
                @Override
                public int compare(ChartPointLayoutBase x, ChartPointLayoutBase y) {
                    return com.aspose.slides.ms.System.Double.compare(x.getContext().getXValue(), y.getContext().getXValue());
                }
            });
        }
        for (int i = 0; i < this.dataPoints.size(); i++) {
            // Points that cannot be placed are flagged with setHorizontal(false) and keep their
            // previous offsets. These are a NaN value on a logarithmic value axis, or a NaN x
            // value on a type-1 category axis.
            if ((valueAxis.getAxisRenderer().getAxis().isLogarithmic() && com.aspose.slides.ms.System.Double.isNaN(this.dataPoints.get_Item(i).getValue())) ||
                    (this.getChart2().axes.getAxisRenderer().getAxis().getCategoryAxisType() == 1 &&
                            com.aspose.slides.ms.System.Double.isNaN(this.dataPoints.get_Item(i).getContext().getXValue()))) {
                this.dataPoints.get_Item(i).setHorizontal(false);
                continue;
            }

            // The default position is the slot width times the index, replaced by the axis offset
            // of the x value when one exists. Example: width 40 at index 3 gives 120; it becomes
            // 140 between categories or with a data table, and 400 - 140 = 260 on a reversed axis
            // of length 400.
            double axispoint = this.getSortedDescendants() * i;
            if (!com.aspose.slides.ms.System.Double.isNaN(this.dataPoints.get_Item(i).getContext().getXValue())) {
                axispoint = (this.getChart2().axes.getValueOffset(this.dataPoints.get_Item(i).getContext().getXValue()));
            }
            if (isBetweenCategories || getChartGroup().getChart().getDisplayOptions().hasDataTable()) {
                axispoint = axispoint + (float)(this.getSortedDescendants() / 2);
            }
            if (this.getChart2().axes.getAxisRenderer().getAxis().isPlotOrderReversed()) {
                axispoint = (this.getChart2().axes.getAxisLength() - axispoint);
            }
            // The vertical position comes straight from the value axis offset of the point's
            // value.
            double valueppm = this.getChart2().valueAxis.getValueOffset(this.dataPoints.get_Item(i).getValue());

            this.dataPoints.get_Item(i).setOffsetX2((float)axispoint);
            this.dataPoints.get_Item(i).setOffsetY2((float)valueppm);
        }
    }

    LineChartPointLayout(AxisLayoutBase axesLayout, ChartSeries2 series) {
        super(axesLayout, series);
        this.segmentGroups = new List<List<ChartPointLayoutBase>>();
        MarkerPainter mp = null;

        Iterator iterator = getChartGroup().getDataPoints().iterator();
        try {
            while (iterator.hasNext()) {
                DataPoint point = (DataPoint) iterator.next();
                LineFillEffectHolder newHolder = new LineFillEffectHolder(point);
                this.dataPoints.addItem(newHolder);
                this.registerLayout(newHolder);
                // Hidden points are still held and registered for layout, but get no marker, label
                // or router.
                if (!newHolder.isVisible2()) {
                    continue;
                }
                // A marker painter is made when the point's custom marker or the series marker has
                // a symbol other than 4. The point's custom marker is used when present, otherwise
                // the series marker.
                if ((point.getPointFormat().getCustomMarker() != null &&
                        point.getPointFormat().getMarker().getSymbol() != 4) ||
                        series.getSeries().getMarker().getSymbol() != 4) {
                    IMarker marker = point.getPointFormat().getCustomMarker();
                    if (marker == null) {
                        marker = series.getSeries().getMarker();
                    }
                    mp = new MarkerPainter(marker, point.getPointLayout());
                    newHolder.setParentFormat(mp);
                    this.dataLabels.addItem(mp);
                    this.registerLayout(mp);
                }
                if (point.getDataLabel() != null && point.getDataLabel().isVisible()) {
                    ColumnPointData cpd = new ColumnPointData(newHolder);
                    newHolder.setColumnPoint(cpd);
                    this.axes.addItem(cpd);
                    this.registerLayout(cpd);
                    // Leader lines turned on in either the label's own format or the series
                    // default add a router. Its label is added to leaderLineLabels at the same
                    // moment, which keeps both lists aligned.
                    if (point.getDataLabel().getOptions().getDataLabelFormat().getShowLeaderLines()
                            || series.getSeries().getLabels().getDefaultDataLabelFormat().getShowLeaderLines()) {
                        ConnectorRouter router = new ConnectorRouter(point);
                        newHolder.setConnector(router);
                        this.markers.addItem(router);
                        this.leaderLineLabels.addItem(cpd);
                        this.registerLayout(router);
                    }
                }
            }
        } finally {
            if (com.aspose.slides.internal.runtime.TypeChecks.isAssignable(iterator, IDisposable.class)) {
                ((IDisposable) iterator).dispose();
            }
        }
    }

    @Override
    public int getLevel() {
        return 4;
    }

    @Override
    protected void onLayoutChanged(LayoutPoint available) {
        // Resets points to (0, 0), labels to their own size and routers to the available point.
        // Only then does applyLayout2 run, followed by trendline and marker positioning.
        Iterator iterator = dataPoints.iterator();
        try {
            while (iterator.hasNext()) {
                ((ChartPointLayoutBase) iterator.next()).setPosition(new LayoutPoint(0, 0));
            }
        } finally {
            if (com.aspose.slides.internal.runtime.TypeChecks.isAssignable(iterator, IDisposable.class)) {
                ((IDisposable) iterator).dispose();
            }
        }
        Iterator iterator1 = this.axes.iterator();
        try {
            while (iterator1.hasNext()) {
                DataLabelLayout dp = (DataLabelLayout) iterator1.next();
                dp.setPosition(dp.getSize());
            }
        } finally {
            if (com.aspose.slides.internal.runtime.TypeChecks.isAssignable(iterator1, IDisposable.class)) {
                ((IDisposable) iterator1).dispose();
            }
        }
        Iterator iterator2 = this.markers.iterator();
        try {
            while (iterator2.hasNext()) {
                ((ConnectorRouter) iterator2.next()).setPosition(available);
            }
        } finally {
            if (com.aspose.slides.internal.runtime.TypeChecks.isAssignable(iterator2, IDisposable.class)) {
                ((IDisposable) iterator2).dispose();
            }
        }
        applyLayout2(available);
        this.layoutX(available);
        applyUpdate(available);
    }

    protected final void applyUpdate(LayoutPoint available) {
        Iterator iterator = dataLabels.iterator();
        try {
            while (iterator.hasNext()) {
                ((MarkerPainter) iterator.next()).setPosition(new LayoutPoint(100, 100));
            }
        } finally {
            if (com.aspose.slides.internal.runtime.TypeChecks.isAssignable(iterator, IDisposable.class)) {
                ((IDisposable) iterator).dispose();
            }
        }
    }
    @Override
    protected void getAxisTextStyle() {
        RectangleF plotRect = new RectangleF(this.getPlotArea().getX(), this.getPlotArea().getY(), this.getPlotArea().getWidth(), this.getPlotArea().getHeight());

        // The editing holder is seeded with the plot rectangle and flushed in finally, so its
        // changes are committed even if drawing throws.
        ShapeHolder editState = new ShapeHolder(getChartGroup().getChart());
        editState.addElement(plotRect.toRectangle());
        try {
            // Grouping happens at draw time, so each segment is stroked as its own line and blank
            // gaps stay open.
            groupPointsIntoSegments();
            Iterator iterator = this.segmentGroups.iterator();
            try {
                while (iterator.hasNext()) {
                    drawSeries((List) iterator.next());
                }
            } finally {
                if (com.aspose.slides.internal.runtime.TypeChecks.isAssignable(iterator, IDisposable.class)) {
                    ((IDisposable) iterator).dispose();
                }
            }
        }
        finally {
            editState.flushChanges();
        }
    }


    @Override
    protected void applyLayout(LayoutPoint available) {
        // Order matters. Points get positions first, and markers are centred on them. Labels are
        // then placed from point centres and marker sizes, and leader lines are routed from the
        // placed labels.
        createAxisLabelStyle();
        resetErrorBars();
        centerMarkers();
        resetTrendlines();
        positionDataLabels(available);
        positionLeaderLines();

        // Axis labels are only marked pending, after the series layout steps above have finished.
        LayoutNode[] lds = getAxisLabels();
        for (LayoutNode ld : lds) {
            ld.markPending();
        }
    }

    protected final void layoutX(LayoutPoint available) {
        // Every trendline receives the same available point.
        Iterator iterator = this.trendlines.iterator();
        try {
            while (iterator.hasNext()) {
                ((TrendlineBase) iterator.next()).setPosition(available);
            }
        } finally {
            if (com.aspose.slides.internal.runtime.TypeChecks.isAssignable(iterator, IDisposable.class)) {
                ((IDisposable) iterator).dispose();
            }
        }
    }
}
