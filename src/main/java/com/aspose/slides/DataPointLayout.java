/*
 * Lays out data points as stacked segments, each with an optional label and connector, on top of
 * the pie-style base layout. The constructor splits the values into fractions of their sum and
 * builds labels and connectors in pairs that share an index. On a layout change, segments get
 * widths in proportion to their angle value and are stacked top to bottom. applyLayout then fixes
 * segment offsets, places the labels and finally routes connectors for labels that had to move.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.drawing.PointF2;
import com.aspose.slides.internal.drawing.RectangleF;

class DataPointLayout extends PieLayoutBase {
    private PointSegmentLayout[] segments;
    /**
     * labels[i] and connectors[i] always belong to the same data point, and placeLabels and
     * routeConnectors index them together.
     */
    private final PointLabelLayout[] labels;
    private final ConnectorRouter[] connectors;

    public DataPointLayout(DataPoint[] dataPoints) {
        this.segments = new PointSegmentLayout[dataPoints.length];
        double total = sumValues(com.aspose.slides.ms.System.ArrayHelper.asEnumerable(dataPoints));
        // When the sum is zero or negative, no segments, labels or connectors are made, and
        // nothing is registered.
        if (total > 0.0d) {
            for (int i = 0; i < this.segments.length; i++) {
                DataPoint dataPoint = dataPoints[i];
                // Example: values 2, 3 and 5 give a total of 10 and fractions of 0.2, 0.3 and 0.5.
                this.segments[i] = new PointSegmentLayout(dataPoint, com.aspose.slides.ms.System.AngleConverter.toDouble(dataPoint.getValue()) / total);
            }
            layout(total);
            List list = new List();
            List list2 = new List();
            for (int i2 = 0; i2 < dataPoints.length; i2++) {
                DataPoint dataPoint2 = dataPoints[i2];
                PointSegmentLayout pointSegmentLayout = this.segments[i2];
                // A label and its connector are made only for a visible label on a segment whose
                // value is above zero.
                if (dataPoint2.getDataLabel() != null && dataPoint2.getDataLabel().isVisible()) {
                    if (pointSegmentLayout.getValue() > 0.0d) {
                        list.addItem(new PointLabelLayout(pointSegmentLayout, dataPoint2));
                        list2.addItem(new ConnectorRouter(dataPoint2));
                    }
                }
            }
            this.labels = (PointLabelLayout[]) list.toArray(new PointLabelLayout[0]);
            this.connectors = (ConnectorRouter[]) list2.toArray(new ConnectorRouter[0]);
        } else {
            this.labels = new PointLabelLayout[0];
            this.segments = new PointSegmentLayout[0];
            this.connectors = new ConnectorRouter[0];
        }
        PointSegmentLayout[] pointSegmentLayoutArr = this.segments;
        int length = pointSegmentLayoutArr.length;
        // Children are registered in this order: segments first, then connectors, then labels.
        for (int i3 = 0; i3 < length; i3++) {
            register(pointSegmentLayoutArr[i3]);
        }
        ConnectorRouter[] connectorRouterArr = this.connectors;
        int length2 = connectorRouterArr.length;
        for (int i4 = 0; i4 < length2; i4++) {
            register(connectorRouterArr[i4]);
        }
        PointLabelLayout[] pointLabelLayoutArr = this.labels;
        int length3 = pointLabelLayoutArr.length;
        for (int i5 = 0; i5 < length3; i5++) {
            register(pointLabelLayoutArr[i5]);
        }
    }

    private void placeLabels(LayoutSize layoutSize) {
        // The rectangle handed to placeLabel starts at the negated constraint offsets and spans
        // the plot area, which puts it in the segments' own coordinates.
        RectangleF rectangleF = new RectangleF(-layoutSize.getX(), -layoutSize.getY(), getPlotArea().getWidth(), getPlotArea().getHeight());
        for (int i = 0; i < this.labels.length; i++) {
            PointLabelLayout pointLabelLayout = this.labels[i];
            PointSegmentLayout segment = pointLabelLayout.getSegment();
            PointF2 pointF2 = new PointF2();
            switch (pointLabelLayout.getPosition()) {
                case 2:
                    segment.getCenter().copyTo(pointF2);
                    break;
                case 4:
                    // Position 4 puts the anchor below the segment: its bottom, plus a 3-unit gap,
                    // plus half the label height, centred horizontally.
                    pointF2 = new PointF2(segment.getCenter().getX(), segment.getY() + segment.getHeight() + 3.0f + (pointLabelLayout.getHeight() / 2.0f));
                    break;
                default:
                    // Any other position puts the anchor to the right of the segment. For example,
                    // x 10, width 40 and label width 20 give an anchor x of 10 + 40 + 3 + 10 = 63.
                    pointF2 = new PointF2(segment.getX() + segment.getWidth() + 3.0f + (pointLabelLayout.getWidth() / 2.0f), segment.getCenter().getY());
                    break;
            }
            PointF2 placed = pointLabelLayout.placeLabel(pointF2.copy(), rectangleF.toRectangle()).copy();
            pointLabelLayout.setOffsetX(placed.getX());
            pointLabelLayout.setOffsetY(placed.getY());
            pointLabelLayout.markPending();
            // The connector is flagged for routing only when placeLabel moved the label off its
            // anchor, as shown by a non-zero shift.
            this.connectors[i].setRouted(pointLabelLayout.getShiftX() != 0.0f || pointLabelLayout.getShiftY() != 0.0f);
        }
    }

    private void routeConnectors() {
        for (int i = 0; i < this.connectors.length; i++) {
            ConnectorRouter connectorRouter = this.connectors[i];
            if (connectorRouter.isRouted()) {
                PointLabelLayout pointLabelLayout = this.labels[i];
                PointSegmentLayout segment = pointLabelLayout.getSegment();
                // The route runs from the label bounds to the segment's left or right edge at
                // mid-height, around the label's obstacles; when findRoute returns false, the flag
                // turns off.
                connectorRouter.setRouted(connectorRouter.findRoute(pointLabelLayout.getBounds().toRectangle(), new PointF2[]{new PointF2(segment.getX(), segment.getCenter().getY()), new PointF2(segment.getX() + segment.getWidth(), segment.getCenter().getY())}, pointLabelLayout.getObstacles()));
            }
            connectorRouter.markPending();
        }
    }

    @Override
    protected PieSliceBase[] getSlices() {
        return this.segments;
    }

    @Override
    protected void onLayoutChanged(LayoutConstraint constraint) {
        LayoutSize layoutSize = (LayoutSize) constraint;
        float y = layoutSize.getY();
        for (PointSegmentLayout pointSegmentLayout : this.segments) {
            // Width scales with the segment's angle value over getSortedDescendants(). For
            // example, width 200, angle value 3 and a result of 10 give 60. Each segment starts
            // where the previous one's height ended.
            pointSegmentLayout.update(new LayoutSize(layoutSize.getDirection(), layoutSize.getWidth() * ((float) (com.aspose.slides.ms.System.AngleConverter.toDouble(pointSegmentLayout.getAngleValue()) / getSortedDescendants())), layoutSize.getX(), y));
            y += pointSegmentLayout.getHeight();
        }
        for (PointLabelLayout pointLabelLayout : this.labels) {
            pointLabelLayout.update(pointLabelLayout.getLabelBounds());
        }
        for (ConnectorRouter connectorRouter : this.connectors) {
            connectorRouter.update(constraint);
        }
    }

    @Override
    protected void getAxisTextStyle() {
        for (LayoutNode layoutNode : getAxisLabels()) {
            layoutNode.commitBounds();
        }
    }

    @Override
    protected void applyLayout(LayoutConstraint constraint) {
        // Offsets restart at 0 here, not at the constraint's y. Labels are placed before routing
        // because routing reads the label bounds and the routed flags that placement sets.
        float f = 0.0f;
        for (PointSegmentLayout pointSegmentLayout : this.segments) {
            pointSegmentLayout.setOffsetY(f);
            f += pointSegmentLayout.getHeight();
            pointSegmentLayout.markPending();
        }
        placeLabels((LayoutSize) constraint);
        routeConnectors();
    }
}
