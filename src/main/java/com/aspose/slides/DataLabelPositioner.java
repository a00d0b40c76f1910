/*
 * Lays out one series' points, data labels and leader lines, and passes a path through the points
 * to the chart group. Each axis entry gets a point layout in dataPoints and a partner in
 * mirroredPoints; the partner of index i sits at size-1-i and marks the lower edge, either the
 * value origin or the previous series. applyLayout runs layoutLabels, positionLabels and
 * updateLeaderLines in that order, since each step reads offsets the one before it set.
 * getAxisTextStyle walks dataPoints forward and then mirroredPoints, which traces the points out
 * and their partners back.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.drawing.PointF2;
import com.aspose.slides.internal.drawing.RectangleF2;
import com.aspose.slides.internal.graphics.GraphicsPath;
import com.aspose.slides.internal.runtime.TypeChecks;
import com.aspose.slides.ms.System.DoubleHelper;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.ItemComparer;

import java.util.Iterator;

class DataLabelPositioner extends SeriesLayout {
    /**
     * The partner of dataPoints index i is at size-1-i; layoutLabels gives it the same position
     * and a lower value offset.
     */
    private List<PointLayout> mirroredPoints = new List();
    // One entry per label in axes order: the label's leader line marker, or null if it has none.
    private List<LeaderLineLayout> labelMarkers = new List();

    DataLabelPositioner(PlotLayout parent, SeriesData dataRef) {
        super(parent, dataRef);
        // Computed once; when true, only the first point may get a label.
        boolean onlySeriesNames = this.hasOnlySeriesNameLabels(this.getChartGroup());

        // Every axis entry gets a point layout, labelled or not, so dataPoints starts in axis
        // order with one slot per entry.
        for(int i = 0; i < this.getChartGroup().getAxis().size(); ++i) {
            DataPointInfo axis = (DataPointInfo)this.getChartGroup().getAxis().get_Item(i);
            PointLayout layout = new DataPointLayout(axis);
            this.dataPoints.addItem(layout);
            this.registerElement(layout);
            if (!onlySeriesNames || i <= 0) {
                if (axis.getLabelHolder() != null && axis.getLabelHolder().isLabelVisible()) {
                    PointLabelLayout label = new PointLabelLayout(layout);
                    layout.setFormatter(label);
                    this.axes.addItem(label);
                    this.registerElement(label);
                    // Leader lines come from either the point's own label format or the chart's
                    // default one.
                    if (axis.getLabelHolder().getDataLabel().getDataLabelFormat().getShowLeaderLines() || dataRef.getChart().getLabels().getDefaultDataLabelFormat().getShowLeaderLines()) {
                        LeaderLineLayout marker = new LeaderLineLayout(axis);
                        layout.setSiblings(marker);
                        this.markers.addItem(marker);
                        this.registerElement(marker);
                        // labelMarkers gets one slot per label, this marker or the null below, so
                        // its index r matches axes index r.
                        this.labelMarkers.addItem(marker);
                    } else {
                        this.labelMarkers.addItem(null);
                    }
                }
            }
        }

        // A second layout per axis entry gives the same count as dataPoints, which the size-1-i
        // indexing elsewhere relies on.
        Iterator iterator = this.getChartGroup().getAxis().iterator();

        try {
            while(iterator.hasNext()) {
                DataPointInfo axis = (DataPointInfo)iterator.next();
                DataPointLayout layout = new DataPointLayout(axis);
                this.mirroredPoints.addItem(layout);
                this.registerElement(layout);
            }
        } finally {
            // Disposes the iterator only if it supports disposal, and does so even when a step
            // throws.
            if (TypeChecks.isInstance(iterator, IDisposable.class)) {
                IDisposable disposable = (IDisposable)iterator;
                disposable.dispose();
            }

        }

    }

    /**
     * Copies each point's position rather than the live object, dataPoints first and then
     * mirroredPoints, so the result runs along the points and back along their partners.
     */
    private PointF2[] getSortedDescendants() {
        List<PointF2> list = new List();

        Iterator iterator = this.dataPoints.iterator();

        try {
            while(iterator.hasNext()) {
                PointLayout pos = (PointLayout)iterator.next();
                PointF2 newPoint = pos.getPosition().copy();
                // keep the path coordinates within a finite range
                if (newPoint.getY() < -1000000.0F) {
                    // e.g. a y of -5e6 becomes -1e6; x is not limited.
                    newPoint.setY(-1000000.0F);
                }

                if (newPoint.getY() > 1000000.0F) {
                    newPoint.setY(1000000.0F);
                }

                list.addItem(newPoint.copy());
            }
        } finally {
            if (TypeChecks.isInstance(iterator, IDisposable.class)) {
                IDisposable disposable = (IDisposable)iterator;
                disposable.dispose();
            }

        }

        Iterator mirroredIterator = this.mirroredPoints.iterator();

        try {
            while(mirroredIterator.hasNext()) {
                PointLayout pos = (PointLayout)mirroredIterator.next();
                PointF2 newPoint = pos.getPosition().copy();
                // Same clamp for the partners.
                if (newPoint.getY() < -1000000.0F) {
                    newPoint.setY(-1000000.0F);
                }

                if (newPoint.getY() > 1000000.0F) {
                    newPoint.setY(1000000.0F);
                }

                list.addItem(newPoint.copy());
            }
        } finally {
            if (TypeChecks.isInstance(mirroredIterator, IDisposable.class)) {
                IDisposable disposable = (IDisposable)mirroredIterator;
                disposable.dispose();
            }

        }

        return (PointF2[])list.toArray(new PointF2[0]);
    }

    // True when the default labels and every further visible label show the series name only.
    private boolean hasOnlySeriesNameLabels(SeriesData group) {
        if (group.getChart().getLabels().getDefaultDataLabelFormat().getShowSeriesName() && !group.getChart().getLabels().getDefaultDataLabelFormat().getShowCategoryName() && !group.getChart().getLabels().getDefaultDataLabelFormat().getShowLabelValueFromCell() && !group.getChart().getLabels().getDefaultDataLabelFormat().getShowValue()) {
            // Index 0 is not checked; at any later index, a missing holder, a hidden label or any
            // shown part besides the series name gives false. A single entry passes on the default
            // format alone.
            if (this.getChartGroup().getAxis().size() > 1) {
                for(int i = 1; i < this.getChartGroup().getAxis().size(); ++i) {
                    if (((DataPointInfo)this.getChartGroup().getAxis().get_Item(i)).getLabelHolder() == null) {
                        return false;
                    }

                    DataLabel dataLabel = ((DataPointInfo)this.getChartGroup().getAxis().get_Item(i)).getLabelHolder().getDataLabel();
                    if (!((DataPointInfo)this.getChartGroup().getAxis().get_Item(i)).getLabelHolder().isLabelVisible() || !dataLabel.getDataLabelFormat().getShowSeriesName() || dataLabel.getDataLabelFormat().getShowCategoryName() || dataLabel.getDataLabelFormat().getShowLabelValueFromCell() || dataLabel.getDataLabelFormat().getShowValue()) {
                        return false;
                    }
                }
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Each label is placed by its centre, then shifted to a top-left corner and adjusted to the
     * plot frame; axes holds only visible labels.
     */
    private void positionLabels(SizeF2 layoutSize) {
        for(int r = 0; r < this.axes.size(); ++r) {
            DataPointLayout data = (DataPointLayout)TypeChecks.castTo(this.axes.get_Item(r), PointLabelLayout.class).getPointLayout();
            LabelLayout i = this.axes.get_Item(r);
            PointF2 newPosition = new PointF2();
            // The constructor kept only the first label here, so this centres one label across the
            // width at a value taken from the middle points.
            if (this.hasOnlySeriesNameLabels(this.getChartGroup())) {
                if (this.getChartGroup().getAxis().size() % 2 > 0) {
                    // With an odd count, e.g. 5 points, index 2 is used; values 10 and 4 give 10/2
                    // + 6/2 = 8.
                    double firstLabelLocation = this.dataPoints.get_Item(this.dataPoints.size() / 2).getValue();
                    double lastLabelLocation = this.mirroredPoints.get_Item(this.dataPoints.size() / 2).getValue();
                    newPosition = new PointF2(layoutSize.getWidth() / 2.0F, this.getChart2().valueAxis.valueToPosition(firstLabelLocation / 2.0D + (firstLabelLocation - lastLabelLocation) / 2.0D));
                } else {
                    double lowerValue = this.dataPoints.get_Item(this.dataPoints.size() / 2 - 1).getValue();
                    double lowerMirroredValue = this.mirroredPoints.get_Item(this.dataPoints.size() / 2 - 1).getValue();
                    double upperValue = this.dataPoints.get_Item(this.dataPoints.size() / 2).getValue();
                    // With an even count, the two middle pairs are averaged: lower 6, upper 10 and
                    // partners 2 and 2 give 16/4 + 12/4 = 7.
                    double middle = (lowerValue + upperValue) / 4.0D + (lowerValue - lowerMirroredValue + upperValue - this.mirroredPoints.get_Item(this.dataPoints.size() / 2).getValue()) / 4.0D;
                    newPosition = new PointF2(layoutSize.getWidth() / 2.0F, this.getChart2().valueAxis.valueToPosition(middle));
                }
            } else if (ChartTypeCharacterizer.isBarType(this.getChartGroup().getChart().getType()) || ChartTypeCharacterizer.isAreaType(this.getChartGroup().getChart().getType())) {
                // Bar and area labels sit halfway between the point's value offset and that of its
                // mirrored partner, stored at size-1 minus the point's index in dataPoints.
                newPosition = new PointF2(data.getPositionOffset(), (this.mirroredPoints.get_Item(this.dataPoints.size() - 1 - this.dataPoints.indexOf(data)).getValueOffset() + data.getValueOffset()) / 2.0F);
            } else {
                // Other types sit halfway between the value origin and the point.
                newPosition = new PointF2(data.getPositionOffset(), (this.getChart2().valueAxis.getOrigin() + data.getValueOffset()) / 2.0F);
            }

            // Centre to top-left: a 40 by 20 label centred at (100, 50) starts at (80, 40).
            newPosition.setX(newPosition.getX() - i.getWidth() / 2.0F);
            newPosition.setY(newPosition.getY() - i.getHeight() / 2.0F);
            // layoutSize must be a PlotAreaSize or this cast throws.
            PlotAreaSize plotSize = (PlotAreaSize)layoutSize;
            // The frame covers the plot bounds, shifted by the negated left and top of the plot
            // area.
            RectangleF2 frame = new RectangleF2(-plotSize.getLeft(), -plotSize.getTop(), this.getPlotBounds().getWidth(), this.getPlotBounds().getHeight());
            PointF2 labelLocation = i.applyOffset(newPosition.copy(), frame.getBounds()).copy();
            // labelMarkers shares indexes with axes; the marker goes halfway between the final
            // label spot and the computed one.
            if (this.labelMarkers.get_Item(r) != null) {
                PointF2 markerLocation = PointF2.midpoint(labelLocation, newPosition);
                this.labelMarkers.get_Item(r).setPosition(markerLocation);
            }

            i.setX(labelLocation.getX());
            i.setY(labelLocation.getY());
            i.markPending();
        }

    }

    /**
     * For each marker, finds its label through labelMarkers and stores whether a route to the
     * point was found; this reads the label positions set by positionLabels.
     */
    private void updateLeaderLines() {
        for(int i = 0; i < this.markers.size(); ++i) {
            LeaderLineLayout marker = this.markers.get_Item(i);
            // indexOf finds this marker's own slot, since the other slots hold different markers
            // or null.
            PointLabelLayout label = (PointLabelLayout)this.axes.get_Item(this.labelMarkers.indexOf(marker));
            DataPointLayout data = (DataPointLayout)label.getPointLayout();
            PointF2 centre = new PointF2();
            // Bar and area use the same centre as positionLabels; other types take it from the
            // point's placement for this label.
            if (ChartTypeCharacterizer.isBarType(this.getChartGroup().getChart().getType()) || ChartTypeCharacterizer.isAreaType(this.getChartGroup().getChart().getType())) {
                centre = new PointF2(data.getPositionOffset(), (this.mirroredPoints.get_Item(this.dataPoints.size() - 1 - this.dataPoints.indexOf(data)).getValueOffset() + data.getValueOffset()) / 2.0F);
            } else {
                data.createPlacementFor(label).applyPlacement(centre);
            }

            PointF2[] points = new PointF2[]{centre};
            // If the label spans the centre horizontally, the lower points are offered, otherwise
            // the upper ones; e.g. a label at x 80 with width 40 covers a centre at x 100.
            PointF2[] options = !(label.getX() > centre.getX()) && !(label.getX() + label.getWidth() < centre.getX()) ? label.getLowerPoints() : label.getUpperPoints();
            // findRoute always runs first; the line is then kept only if the label and point
            // linked sizes differ and the marker is visible.
            boolean routed = marker.findRoute(label.getLinkedPoint().getSize(), points, options);
            routed = routed && !label.getLinkedPoint().isSameSize(data.getLinkedPoint().getSize());
            routed = routed && marker.isVisible();
            marker.setRouted(routed);
        }

    }

    /**
     * Sets each point's position along the series axis and its value offset, then pairs its
     * partner; for bar and area types it reads the previous series group's offsets.
     */
    protected final void layoutLabels() {
        boolean betweenTicks = this.getChart2().seriesAxis.getCategoryAxis().isBetweenCategories();
        float contextLength = this.getChart2().seriesAxis.getAxisLength();
        int visibleSegments = this.getChart2().seriesAxis.seriesList.size();
        // Between ticks splits the length into one segment per seriesList entry, otherwise one
        // fewer: length 300 with 4 entries gives 75 or 100. One entry without between ticks gives
        // a zero divisor and an infinite segment size.
        double segmentSize = contextLength / (betweenTicks ? visibleSegments : visibleSegments - 1);
        ValueAxisBase baseline = TypeChecks.castTo(this.getChart2().valueAxis, ValueAxisBase.class);
        // Category axis type 1 sorts both lists by sort key, so index i no longer follows axis
        // order.
        if (this.getChart2().seriesAxis.getCategoryAxis().getAxis().getCategoryAxisType() == 1) {
            this.dataPoints.sort(new ItemComparer<PointLayout>() {
                @Override
                public int compare(PointLayout arg1, PointLayout arg2) {
                    double val1 = arg1.getContext().getSortKey();
                    double val2 = arg2.getContext().getSortKey();
                    return DoubleHelper.compare(val1, val2);
                }
            });
        }

        if (this.getChart2().seriesAxis.getCategoryAxis().getAxis().getCategoryAxisType() == 1) {
            this.mirroredPoints.sort(new ItemComparer<PointLayout>() {
                @Override
                public int compare(PointLayout arg1, PointLayout arg2) {
                    double val1 = arg1.getContext().getSortKey();
                    double val2 = arg2.getContext().getSortKey();
                    return DoubleHelper.compare(val1, val2);
                }
            });
        }

        for(int i = 0; i < this.dataPoints.size(); ++i) {
            // On a logarithmic axis, a NaN value is given fallback 0.
            if (baseline.getCategoryAxis().getAxis().isLogarithmic() && DoubleHelper.isNaN(this.dataPoints.get_Item(i).getValue())) {
                this.dataPoints.get_Item(i).setFallbackValue(0.0D);
            }

            this.dataPoints.get_Item(i).setPosition((float)segmentSize * (float)i);
            // The half-segment shift centres points in their slots: 75-wide segments put index 1
            // at 112.5.
            if (betweenTicks || this.getChartGroup().getChartLayout().getPlotArea().hasDataTable()) {
                this.dataPoints.get_Item(i).setPosition(this.dataPoints.get_Item(i).getPositionOffset() + (float)(segmentSize / 2.0D));
            }

            // Reversed order mirrors along the axis: a length of 300 turns 112.5 into 187.5.
            if (this.getChart2().seriesAxis.getCategoryAxis().getAxis().isPlotOrderReversed()) {
                this.dataPoints.get_Item(i).setPosition(this.getChart2().seriesAxis.getAxisLength() - this.dataPoints.get_Item(i).getPositionOffset());
            }

            if (TypeChecks.isInstanceOf(this.getChart2().seriesAxis, ScaledAxisLayout.class)) {
                // A NaN sort key skips the rest, leaving this point's value offset and its partner
                // unchanged.
                if (DoubleHelper.isNaN(this.dataPoints.get_Item(i).getContext().getSortKey())) {
                    continue;
                }

                this.dataPoints.get_Item(i).setPosition(this.getChart2().seriesAxis.valueToPosition(this.dataPoints.get_Item(i).getContext().getSortKey()));
            }

            this.dataPoints.get_Item(i).setValueOffset(this.getChart2().valueAxis.valueToPosition(this.dataPoints.get_Item(i).getValue()));
            // The partner of index i is at size-1-i and shares its position.
            this.mirroredPoints.get_Item(this.dataPoints.size() - 1 - i).setPosition(this.dataPoints.get_Item(i).getPositionOffset());
            int index = this.getChart2().seriesGroups.indexOf(this);
            // Bar and area partners sit on the previous group's point i, so that group needs at
            // least as many points; the first group and other types use the origin.
            if (index > 0 && (ChartTypeCharacterizer.isBarType(this.getChartGroup().getChart().getType()) || ChartTypeCharacterizer.isAreaType(this.getChartGroup().getChart().getType()))) {
                this.mirroredPoints.get_Item(this.dataPoints.size() - 1 - i).setValueOffset(((SeriesLayout)this.getChart2().seriesGroups.get_Item(index - 1)).dataPoints.get_Item(i).getValueOffset());
            } else {
                this.mirroredPoints.get_Item(this.dataPoints.size() - 1 - i).setValueOffset(this.getChart2().valueAxis.getOrigin());
            }
        }

    }

    /**
     * Resets offsets before layout: points to zero, labels to their own size and markers to the
     * whole layout size, then passes the size on to applyLayout2.
     */
    @Override
    protected void onLayoutChanged(SizeF2 layoutSize) {
        Iterator iterator = this.dataPoints.iterator();

        try {
            while(iterator.hasNext()) {
                PointLayout point = (PointLayout)iterator.next();
                point.setOffset(new SizeF2(0.0F, 0.0F));
            }
        } finally {
            if (TypeChecks.isInstance(iterator, IDisposable.class)) {
                IDisposable disposable = (IDisposable)iterator;
                disposable.dispose();
            }

        }

        iterator = this.mirroredPoints.iterator();

        try {
            while(iterator.hasNext()) {
                PointLayout point = (PointLayout)iterator.next();
                point.setOffset(new SizeF2(0.0F, 0.0F));
            }
        } finally {
            if (TypeChecks.isInstance(iterator, IDisposable.class)) {
                IDisposable disposable = (IDisposable)iterator;
                disposable.dispose();
            }

        }

        iterator = this.axes.iterator();

        try {
            while(iterator.hasNext()) {
                LabelLayout label = (LabelLayout)iterator.next();
                label.setOffset(label.getSize());
            }
        } finally {
            if (TypeChecks.isInstance(iterator, IDisposable.class)) {
                IDisposable disposable = (IDisposable)iterator;
                disposable.dispose();
            }

        }

        iterator = this.markers.iterator();

        try {
            while(iterator.hasNext()) {
                LeaderLineLayout marker = (LeaderLineLayout)iterator.next();
                marker.setOffset(layoutSize);
            }
        } finally {
            if (TypeChecks.isInstance(iterator, IDisposable.class)) {
                IDisposable disposable = (IDisposable)iterator;
                disposable.dispose();
            }

        }

        this.applyLayout2(layoutSize);
    }

    /**
     * Builds a path through the outline points and hands the same path to the chart group as both
     * renderer and series items.
     */
    @Override
    protected void getAxisTextStyle() {
        PointF2[] descendants = this.getSortedDescendants();
        GraphicsPath path = new GraphicsPath();
        ChartLayout chartLayout = this.getChartGroup().getChartLayout();
        RectangleF2 area = new RectangleF2(this.getContentBounds().getX(), this.getContentBounds().getY(), this.getContentBounds().getWidth(), this.getContentBounds().getHeight());
        ChartRenderScope style = new ChartRenderScope(chartLayout);
        style.addElement(area.getBounds());

        try {
            path.addPoints(descendants);
            this.getChartGroup().setRenderer(path);
            this.getChartGroup().setSeriesItems(path);
        } finally {
            // flushChanges runs even when adding the points or setting the path throws.
            style.flushChanges();
        }

    }

    @Override
    protected void applyLayout(SizeF2 layoutSize) {
        // Order matters: labels need the point offsets, and leader lines need the label positions.
        this.layoutLabels();
        this.positionLabels(layoutSize);
        this.updateLeaderLines();
        this.resetErrorBars();
        // Every layout node is marked pending after the pass.
        LayoutNode[] nodes = this.getLayoutNodes();

        for(int i = 0; i < nodes.length; ++i) {
            LayoutNode node = nodes[i];
            node.markPending();
        }

    }
}
