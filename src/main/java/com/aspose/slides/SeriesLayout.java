/*
 * Lays out one radar series. The constructor creates a marker layout per data point, a label
 * layout for labeled points with leader lines, and a connector when leader lines are shown.
 * onLayoutChanged sizes the series to the given area and updates markers, labels and connectors.
 * applyLayout places markers along spokes by value, pushes labels outward, and then routes leader
 * lines. getAxisTextStyle draws the polygon through the points, or, for series format type 72,
 * stores it as a path instead.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.drawing.PointF;
import com.aspose.slides.internal.drawing.RectangleF;
import com.aspose.slides.internal.drawing2d.GraphicsPath;
import com.aspose.slides.internal.runtime.TypeChecks;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.MathHelper;

import java.util.Iterator;

class SeriesLayout extends LineSeriesRenderer {
    /**
     * Kept in step with leaderLines: both are added together in the constructor, so index i in one
     * matches index i in the other.
     */
    private final List<ColumnPointData> leaderLabels = new List<ColumnPointData>();

    @Override
    protected void getAxisTextStyle() {
        // The tick label interval's bounds are added as a shape element; the changes are flushed
        // in the finally block even if drawing fails.
        RectangleF markedRect = new RectangleF(getTickLabelInterval().getOffsetX(),
                getTickLabelInterval().getOffsetY(),
                getTickLabelInterval().getLayoutWidth(),
                getTickLabelInterval().getLayoutHeight());
        ShapeHolder shapeHolder = new ShapeHolder(getSeries().getChartContext());
        shapeHolder.addElement(markedRect.toLayoutElement());
        try {
            List subset = new List();
            for (int i = 0; i < markerLayouts.size(); i++) {
                ChartPointLayoutBase point = (ChartPointLayoutBase) markerLayouts.get_Item(i);
                // When getDisplayBlanksAs is 0, an empty point ends the current run: it is drawn
                // and cleared, leaving a gap. Otherwise empty points are skipped and their
                // neighbors are joined.
                if (point.getContext().isEmpty()) {
                    if (getSeries().getChartContext().getChart().getDisplayBlanksAs() == 0) {
                        drawSeries(subset);
                        subset.clear();
                    }
                } else {
                    subset.addItem(point);
                }
                // close the polygon back to the first point
                if (i == markerLayouts.size() - 1) {
                    // The first point is added again only if it is not empty, so the closing
                    // segment is left open when the first point is blank.
                    if (!markerLayouts.get_Item(0).getContext().isEmpty())
                        subset.addItem(markerLayouts.get_Item(0));
                }
            }
            // Draws whatever run is still left after the last point.
            if (subset.size() > 0) {
                // For series format type 72 nothing is drawn here; the points become a
                // GraphicsPath stored as both the series value cache and its categories.
                if (getSeries().getSeriesFormat().getType() == 72) {
                    PointF[] points = new PointF[subset.size()];
                    for (int i = 0; i < points.length; i++) {
                        // Uses the layouts' offsets, which are the markers' top-left corners.
                        points[i] = new PointF(((ChartPointLayoutBase) subset.get_Item(i)).getOffsetX(), ((ChartPointLayoutBase) subset.get_Item(i)).getOffsetY());
                    }
                    GraphicsPath markedRectCategories = new GraphicsPath();
                    markedRectCategories.setPoints(points);
                    getSeries().setValueCache(markedRectCategories);
                    getSeries().setCategories(markedRectCategories);
                } else {
                    drawSeries(subset);
                }
            }
        } finally {
            shapeHolder.flushChanges();
        }
    }

    @Override
    protected void applyLayout(PointF2 size) {
        // zeroOffset, half the width, is the reference length for pushing labels outward.
        double centerX = (getLayoutWidth() / 2.0f);
        double centerY = (getLayoutHeight() / 2.0f);
        double zeroOffset = (getLayoutWidth() / 2.0f);
        // Angle between spokes; for example, five points give 2*pi/5, which is 72 degrees. With no
        // markers the loop does not run.
        double alpha = (2.0 * Math.PI) / markerLayouts.size();
        // The first spoke points straight up; beta decreases by alpha per point, going clockwise.
        double beta = Math.PI / 2;
        for (int i = 0; i < markerLayouts.size(); i++) {
            ValueAxisBase axis = TypeChecks.castTo(getAxisElement().seriesList, ValueAxisBase.class);
            double logMin = 0.0;
            if (axis.getOwner().getAxis().isLogarithmic()) {
                logMin = MathHelper.applyLogScale(axis.getMinValue(), axis.getOwner().getAxis().getLogBase());
            } else
                logMin = axis.getMinValue();
            double logMax = 0.0;
            if (axis.getOwner().getAxis().isLogarithmic()) {
                logMax = MathHelper.applyLogScale(axis.getMaxValue(), axis.getOwner().getAxis().getLogBase());
            } else
                logMax = axis.getMaxValue();
            // Distance from the center along the spoke: the value axis layout height minus the
            // offset the axis returns for the marker's layout size.
            double value1 = getAxisElement().seriesList.getLayoutHeight() -
                    getAxisElement().seriesList.getValueOffset(markerLayouts.get_Item(i).getLayoutSize());
            // The x coordinate is measured from the center; y is measured upward here and
            // subtracted from centerY below, because screen y grows downward.
            double x = centerX + value1 * MathHelper.cos(beta);
            double y = value1 * MathHelper.sin(beta);
            // Subtracting half the marker size centers the marker on the computed spot.
            markerLayouts.get_Item(i).setOffsetX((float) x - ((float) markerLayouts.get_Item(i).getLayoutWidth() / 2));
            markerLayouts.get_Item(i).setOffsetY(((float) (centerY - y) - (float) markerLayouts.get_Item(i).getLayoutHeight() / 2));
            if (markerLayouts.get_Item(i).getLabel() != null) {
                DataLabelLayout label = markerLayouts.get_Item(i).getLabel();
                // The label is pushed further out by 20% of half the width; for a 400-wide layout
                // that is 40 units past the marker.
                value1 += 0.2 * zeroOffset;
                x = centerX + value1 * MathHelper.cos(beta);
                y = centerY - (value1 * MathHelper.sin(beta));
                label.setOffsetX((float) x - (float) label.getLayoutWidth() / 2);
                label.setOffsetY((float) y - (float) label.getLayoutHeight() / 2);
                // The size argument must really be a LayoutSize here, otherwise the cast fails.
                LayoutSize bounds = (LayoutSize) size;
                // The plot area rectangle, shifted by the negated bounds origin, limits where
                // applyOffset may place the label.
                RectangleF markedRect = new RectangleF(
                        -bounds.getX(), -bounds.getY(),
                        getPlotLayout().getLayoutWidth(), getPlotLayout().getLayoutHeight());
                PointF markedPoint = label.applyOffset(new PointF(label.getAbsoluteX(), label.getAbsoluteY()), (markedRect.toLayoutElement())).copy();
                label.setOffsetX(markedPoint.getX());
                label.setOffsetY(markedPoint.getY());
                markerLayouts.get_Item(i).getLabel().refresh();
            }
            // Beta is advanced after the point is placed, so the next point lands on the next
            // spoke clockwise.
            beta -= alpha;
            markerLayouts.get_Item(i).refresh();
        }
        // Leader lines are routed last, because routing reads the final label positions.
        updateLeaderLines();
    }

    private void updateLeaderLines() {
        for (int i = 0; i < leaderLines.size(); i++) {
            // Labels and connectors are paired by index, matching the order they were added in the
            // constructor.
            ChartPointLayoutBase pointLayout = ((ColumnPointData) leaderLabels.get_Item(i)).getPointLayout();
            DataLabelLayout label = leaderLabels.get_Item(i);
            ConnectorRouter connector = leaderLines.get_Item(i);
            // The line starts at the point's placement for this label; for a PointMarkerLayout
            // that is the marker center.
            PointF pos = pointLayout.createPlacementFor(label).copy();
            // If the anchor's x lies outside the label's horizontal span, the line attaches to the
            // underline points; otherwise it attaches to the baseline vertices.
            PointF[] markedPoints = label.getOffsetX() > pos.getX() || label.getOffsetX() + label.getLayoutWidth() < pos.getX()
                    ? label.getUnderlinePoints()
                    : label.getBaselineVertices();
            // The line is hidden when no route is found, when the label overlaps the point's own
            // label model, or when the label has no manual offset on either axis.
            if (!connector.findRoute(label.getLabelModel().toLayoutElement(), new PointF[]{pos}, markedPoints)
                    || label.getLabelModel().isIntersecting(pointLayout.getLabelModel().toLayoutElement())
                    || label.getManualOffsetX() == 0 && label.getManualOffsetY() == 0) {
                connector.setRouted(false);
            } else
                connector.setRouted(true);
            connector.refresh();
        }
    }

    @Override
    protected void onLayoutChanged(PointF2 size) {
        // The series fills the whole area it is given.
        setWidth(size.getWidth());
        setHeight(size.getHeight());
        for (int i = 0; i < markerLayouts.size(); i++) {
            markerLayouts.get_Item(i).update(size);
        }
        // Iterators are disposed in finally blocks if they implement IDisposable.
        Iterator labelIterator = labelLayouts.iterator();
        try {
            while (labelIterator.hasNext()) {
                DataLabelLayout label = (DataLabelLayout) labelIterator.next();
                // Each label is updated with its own current size, not the series size.
                label.update(label.getSize());
            }
        } finally {
            if (TypeChecks.isInstance(labelIterator, IDisposable.class)) {
                ((IDisposable) labelIterator).dispose();
            }
        }
        Iterator routerIterator = leaderLines.iterator();
        try {
            while (routerIterator.hasNext()) {
                ((ConnectorRouter) routerIterator.next()).update(size);
            }
        } finally {
            if (TypeChecks.isInstance(routerIterator, IDisposable.class)) {
                ((IDisposable) routerIterator).dispose();
            }
        }
    }

    SeriesLayout(AxisLayoutBase axis, ChartSeries2 series) {
        super(axis, series);
        // Builds a marker for every data point, empty or not, so markerLayouts follows the data
        // point order that applyLayout relies on for spoke angles.
        Iterator pointIterator = getSeries().getDataPoints().iterator();
        try {
            while (pointIterator.hasNext()) {
                DataPoint dataPoint = (DataPoint) pointIterator.next();
                PointMarkerLayout markerLayout = new PointMarkerLayout(dataPoint);
                markerLayouts.addItem(markerLayout);
                registerLayout(markerLayout);
                // Label layouts are created only for non-empty points that have a label.
                if (!markerLayout.getContext().isEmpty() && dataPoint.getLabel() != null) {
                    if (dataPoint.getLabel().hasLeaderLines()) {
                        ColumnPointData labelLayout = new ColumnPointData(markerLayout);
                        // Links the marker to its label layout.
                        markerLayout.setColumn(labelLayout);
                        labelLayouts.addItem(labelLayout);
                        registerLayout(labelLayout);
                        // A connector is made when either the point's label collection or the
                        // series default label format turns leader lines on.
                        if (dataPoint.getLabel().getParentLabels().getDataLabelFormat().getShowLeaderLines()
                                || series.getSeriesFormat().getLabels().getDefaultDataLabelFormat().getShowLeaderLines()) {
                            ConnectorRouter connector = new ConnectorRouter(dataPoint);
                            leaderLines.addItem(connector);
                            leaderLabels.addItem(labelLayout);
                            registerLayout(connector);
                        }
                    }
                }
            }
        } finally {
            if (TypeChecks.isInstance(pointIterator, IDisposable.class)) {
                ((IDisposable) pointIterator).dispose();
            }
        }
    }
}
