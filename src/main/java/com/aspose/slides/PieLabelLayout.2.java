/*
 * Computes a pie chart's geometry. It turns the data points into angular slices and shrinks the
 * pie to leave room for exploded slices. It then positions each data label and decides which
 * leader lines are drawn. The constructor builds the fixed sectors, labels and leaderLines arrays
 * and registers them as child nodes; maxExplosion is shared by sizing and by slice offsetting.
 * When the layout runs, onLayoutChanged sizes slices, labels and routers first. applyLayout then
 * offsets slices, places labels (clustering and spreading any that could not be fitted) and
 * finally routes leader lines, and each step reads the positions set by the one before it.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerable;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.diagnostics.Preconditions2;
import com.aspose.slides.internal.geometry.MeasureResult;
import com.aspose.slides.internal.geometry.PointF2;
import com.aspose.slides.internal.geometry.RectangleF;
import com.aspose.slides.internal.runtime.TypeCheck;
import com.aspose.slides.ms.System.AngleConverter;
import com.aspose.slides.ms.System.ArrayHelper;
import com.aspose.slides.ms.System.DoubleHelper;
import com.aspose.slides.ms.System.IDisposable;

import java.util.Comparator;
import java.util.Iterator;

/**
 * Slice, label and router nodes are built once in the constructor; later layout passes only move
 * and resize them.
 */
class PieLabelLayout extends PieLayoutBase {
    /**
     * One slice per input point, in input order, with start angles accumulating from the rotation
     * angle; empty when the value total is not positive.
     */
    private final PieSlice[] sectors;
    /**
     * Explosion percentage used to shrink the pie radius in onLayoutChanged and to offset slices
     * in offsetSectors; it can stay -1 when no point or series supplies a value above it.
     */
    private int maxExplosion;
    /**
     * Only points whose series is visible and which either have a non-zero value or a
     * display-blanks setting other than 0 get a label, so this can be shorter than sectors.
     */
    private final PointLabelLayout[] labels;
    /**
     * Built in the same pass as labels, one per label whose point or group default format shows
     * leader lines, so it can be shorter than labels.
     */
    private final ConnectorRouter[] leaderLines;

    public PieLabelLayout(double rotationAngle, int explosion, DataPoint[] points) {
        double totalSum = sumValues(ArrayHelper.toEnumerable(points));
        // A zero or negative total yields empty arrays, so later layout calls iterate over
        // nothing.
        if (totalSum > 0.0) {
            sectors = new PieSlice[points.length];
            double startAngle = rotationAngle;
            boolean allSame = true;
            int commonExplosion = -1;

            for (int i = 0; i < points.length; ++i) {
                // A point with no format, or with explosion -1, means not every point sets its own
                // explosion.
                if (points[i].getFormat() == null || points[i].getFormat().getExplosion() == -1) {
                    allSame = false;
                } else {
                    commonExplosion = AngleConverter.max(points[i].getFormat().getExplosion(), commonExplosion);
                }

                DataPoint point = points[i];
                // The absolute value is used, so a negative point gets a slice sized by its
                // magnitude; e.g. values 1 and 3 with total 4 give sweeps of 90 and 270, the
                // second starting 90 degrees after the rotation angle.
                double ratio = AngleConverter.abs(point.getValue()) / totalSum;
                double sweep = ratio * 360.0;
                sectors[i] = new PieSlice(point, startAngle, sweep, ratio, point.getValue());
                startAngle += sweep;
            }

            // When every point sets its own explosion, the largest of them is used; otherwise the
            // series explosion is also taken into account. If no point sets one, commonExplosion
            // stays -1 and the series explosion is used.
            maxExplosion = allSame ? commonExplosion : AngleConverter.max(commonExplosion, explosion);
            // layout runs only after sectors and maxExplosion are set, since slice sizing reads
            // both.
            layout(totalSum);
            List<PointLabelLayout> labelList = new List<>();
            List<ConnectorRouter> leaderList = new List<>();

            for (int i = 0; i < points.length; ++i) {
                DataPoint point = points[i];
                PieSlice sector = sectors[i];
                if (point.getSeries() != null && point.getSeries().isVisible()) {
                    // A zero-valued slice gets a label only when the chart's display-blanks
                    // setting is not 0.
                    if (sector.getValue() != 0.0 || point.getSeriesGroup().getOwnerChart().getChartData().getDisplayBlanksAs() != 0) {
                        labelList.addItem(new PointLabelLayout(sector, point));
                        // The leader line is enabled by either the series data-label format or the
                        // group's default data-label format.
                        if (point.getSeries().getDataLabels().getDataLabelFormat().getShowLeaderLines()
                                || point.getSeriesGroup().getLabelsContainer().getLabels().getDefaultDataLabelFormat()
                                        .getShowLeaderLines()) {
                            leaderList.addItem(new ConnectorRouter(point));
                        }
                    }
                }
            }

            labels = (PointLabelLayout[]) labelList.toArray(new PointLabelLayout[0]);
            leaderLines = (ConnectorRouter[]) leaderList.toArray(new ConnectorRouter[0]);

            // Children are registered slices first, then leader line routers, then labels.
            for (PieSlice slice : sectors) {
                addChild(slice);
            }

            for (ConnectorRouter router : leaderLines) {
                addChild(router);
            }

            for (PointLabelLayout label : labels) {
                addChild(label);
            }
        } else {
            labels = new PointLabelLayout[0];
            sectors = new PieSlice[0];
            leaderLines = new ConnectorRouter[0];
        }

    }

    /**
     * Runs after label positions are final. For each router whose createAxisLabelStyle returns
     * true, it searches a route from the label frame to a point just past the slice rim. Every
     * router is marked pending whether or not a route was searched.
     */
    private void isHorizontal() {
        for (int i = 0; i < leaderLines.length; ++i) {
            ConnectorRouter router = leaderLines[i];
            if (router.createAxisLabelStyle()) {
                PointLabelLayout label = labels[i];
                PieSlice slice = label.getSlice();
                // Target point half a unit outside the slice radius along the slice's own
                // direction.
                PointF2[] labelPoint = new PointF2[] { slice.getPointAt(slice.getRadius() + 0.5) };
                PointF2 labelPos = new PointF2();
                PointF2 anchorPos = new PointF2();
                // One-element arrays act as out-parameters for searchRoute; their results are
                // copied back into labelPos and anchorPos afterwards.
                PointF2[] labelPosHolder = new PointF2[] { labelPos };
                PointF2[] anchorPosHolder = new PointF2[] { anchorPos };
                boolean routed = router.searchRoute(label.getFrame().getRect(), labelPoint, label.getAnchorPoints(),
                        true, labelPosHolder, anchorPosHolder);
                labelPosHolder[0].copyTo(labelPos);
                anchorPosHolder[0].copyTo(anchorPos);
                // A found route is kept only when PointResolver.isWithinRadius is false for the
                // returned positions against the slice circle; a failed search always clears
                // routed.
                if (routed) {
                    router.setRouted(
                            !PointResolver.isWithinRadius(labelPos.toPointF(), anchorPos.toPointF(), slice.getCenter().toPointF(), slice.getRadius()));
                } else {
                    router.setRouted(false);
                }
            }

            router.markPending();
        }

    }

    // Groups labels whose outlines overlap, then orders each group around its largest angular gap.
    private static List<List<PointLabelLayout>> clusterLabels(List<PointLabelLayout> labels) {
        List<List<PointLabelLayout>> clusters = new List<>();
        List<List<ShapeOutline>> clusterShapes = new List<>();
        Iterator labelIterator = labels.iterator();

        try {
            while (labelIterator.hasNext()) {
                PointLabelLayout label = (PointLabelLayout) labelIterator.next();
                List<ShapeOutline> labelShapes = new List<>();
                // A label without leader lines and with a fill type other than 1 is tested line by
                // line. Each text segment becomes its own outline; any other label is tested by
                // its single shape.
                if (!label.getDataPoint().getSeries().getDataLabels().getDataLabelFormat().getShowLeaderLines()
                        && label.getDataPoint().getSeries().getDataLabels().getDataLabelFormat().getFormat().getFill()
                                .getFillType() != 1) {
                    RectangleF[] segments = label.getSegments();

                    for (int i = 0; i < segments.length; ++i) {
                        RectangleF segment = segments[i];
                        ShapeOutline shape = new ShapeOutline(segment.copy());
                        // Segment i is centred at the anchor x and at label.getY() + h*i + h/2;
                        // e.g. h = 10 and Y = 100 give centres 105, 115, 125.
                        shape.moveTo(new PointF2(label.getAnchor().getX(),
                                label.getY() + segment.getHeight() * i + segment.getHeight() / 2.0F));
                        labelShapes.addItem(shape);
                    }
                } else {
                    labelShapes.addItem(label.getShape());
                }

                // Every existing cluster is tested, so a label touching several clusters joins the
                // last one found; clusters themselves are never merged.
                int overlap = -1;

                clusterLoop:
                for (int j = 0; j < clusters.size(); ++j) {
                    Iterator shapeIterator = labelShapes.iterator();
                    try {
                        // Stops at the first shape overlapping the cluster within a tolerance of
                        // one eighth of the series width; if none overlaps, moves on to the next
                        // cluster.
                        do {
                            if (!shapeIterator.hasNext()) {
                                continue clusterLoop;
                            }
                        } while (!((ShapeOutline) shapeIterator.next()).overlapsAny(
                                (IGenericEnumerable) clusterShapes.get_Item(j),
                                label.getDataPoint().getSeries().getSeriesSize().getWidth() * 0.125F));

                        overlap = j;
                    } finally {
                        if (TypeCheck.isInstanceOf(shapeIterator, IDisposable.class)) {
                            ((IDisposable) shapeIterator).dispose();
                        }
                    }
                }

                // A label overlapping no cluster starts a new one with a parallel, empty shape
                // list.
                if (overlap == -1) {
                    overlap = clusters.size();
                    clusters.addItem(new List());
                    clusterShapes.addItem(new List());
                }

                ((List) clusters.get_Item(overlap)).addItem(label);
                Iterator shapeIterator = labelShapes.iterator();

                try {
                    while (shapeIterator.hasNext()) {
                        ShapeOutline labelShape = (ShapeOutline) shapeIterator.next();
                        ((List) clusterShapes.get_Item(overlap)).addItem(labelShape);
                    }
                } finally {
                    if (TypeCheck.isInstanceOf(shapeIterator, IDisposable.class)) {
                        ((IDisposable) shapeIterator).dispose();
                    }
                }
            }
        } finally {
            if (TypeCheck.isInstanceOf(labelIterator, IDisposable.class)) {
                ((IDisposable) labelIterator).dispose();
            }
        }

        // For each multi-label cluster, the code finds the largest gap between consecutive mid
        // angles, including the wrap from last to first. The cluster is then re-sorted around the
        // direction opposite that gap's middle. Example: mids 10, 20, 350 give a wrap gap of 20
        // and a 330 gap between 20 and 350. The opposite angle becomes 185, the target becomes 5,
        // and the order becomes 350, 10, 20.
        for (int i = 0; i < clusters.size(); ++i) {
            List<PointLabelLayout> cluster = (List) clusters.get_Item(i);
            if (cluster.size() > 1) {
                cluster.sort(new AngleComparator(Double.NaN));
                // After the ascending sort this difference is zero or negative, and adding 360
                // turns it into the wrap-around gap.
                double sectorAngle = ((PointLabelLayout) cluster.get_Item(0)).getSlice().getMidAngle()
                        - ((PointLabelLayout) cluster.get_Item(cluster.size() - 1)).getSlice().getMidAngle();
                double maxDiff = 0.0;
                if (sectorAngle < 0.0) {
                    maxDiff = sectorAngle + 360.0;
                }

                double targetAngle = ((PointLabelLayout) cluster.get_Item(0)).getSlice().getMidAngle();
                double oppositeAngle = ((PointLabelLayout) cluster.get_Item(cluster.size() - 1)).getSlice().getMidAngle()
                        + maxDiff / 2.0;

                for (int j = 1; j < cluster.size(); ++j) {
                    // Mid angles are reduced modulo 360 before the gaps are compared.
                    double currentAngle = ((PointLabelLayout) cluster.get_Item(j)).getSlice().getMidAngle() % 360.0;
                    double angleDiff = currentAngle - targetAngle;
                    if (angleDiff > maxDiff) {
                        maxDiff = angleDiff;
                        oppositeAngle = targetAngle + angleDiff / 2.0;
                    }

                    targetAngle = currentAngle;
                }

                cluster.sort(new AngleComparator((oppositeAngle + 180.0) % 360.0));
            }
        }

        return clusters;
    }

    /**
     * Tries four placements of the label outline around the point on the slice rim at the mid
     * angle. These are shifted by half the height along y, by half the width back along x, by half
     * the height back along y, and by half the width along x. The first whose edge points all stay
     * outside 98% of the radius is returned. If all four collide, the given shape is pushed
     * outward instead.
     */
    private static PointF2 findLabelPosition(PointLabelLayout label, ShapeOutline shape, PieSlice slice,
            ShapeOutline arc) {
        PointF2 bestPos = PointF2.EMPTY.toPointF();
        PointF2 center = slice.getCenter().toPointF();
        PointF2 anchor = PointResolver.resolvePolar(slice.getMidAngle(), slice.getRadius(), center.toPointF()).toPointF();
        ShapeOutline labelShape = label.getLabelShape();
        labelShape.moveTo(new PointF2(anchor.getX(), anchor.getY() + labelShape.getHeight() / 2.0F));
        if (collidesWith(labelShape, slice.getCenter().toPointF(), slice.getRadius() * 0.98F)) {
            labelShape.moveTo(
                    new PointF2(anchor.getX() - labelShape.getWidth() / 2.0F, anchor.getY()));
            if (collidesWith(labelShape, slice.getCenter().toPointF(), slice.getRadius() * 0.98F)) {
                labelShape.moveTo(
                        new PointF2(anchor.getX(), anchor.getY() - labelShape.getHeight() / 2.0F));
                if (collidesWith(labelShape, slice.getCenter().toPointF(), slice.getRadius() * 0.98F)) {
                    labelShape.moveTo(
                            new PointF2(anchor.getX() + labelShape.getWidth() / 2.0F, anchor.getY()));
                    if (collidesWith(labelShape, slice.getCenter().toPointF(), slice.getRadius() * 0.98F)) {
                        MeasureResult measure = new MeasureResult(shape.getWidth(), shape.getHeight());
                        shape.moveTo(anchor.toPointF());
                        // Right-side labels start the outward search at 1.02 radii, others at
                        // 1.04; each step adds 0.01 radius.
                        double level = label.isRightSide() ? 1.02 : 1.04;

                        // Push the label outwards until it no longer touches the arc.
                        while (level < 1.5) {
                            polarToPoint(center.toPointF(), slice.getMidAngle(), slice.getRadius() * level,
                                    measure.copy()).copyTo(bestPos);
                            shape.moveTo(bestPos.toPointF());
                            if (shape.isDisjoint(arc)) {
                                return bestPos;
                            }

                            level += 0.01;
                        }

                        // If no step below 1.5 radii clears the arc, the last tried position is
                        // returned, so the result is never left empty.
                        return bestPos;
                    } else {
                        return labelShape.getCenter();
                    }
                } else {
                    return labelShape.getCenter();
                }
            } else {
                return labelShape.getCenter();
            }
        } else {
            return labelShape.getCenter();
        }
    }

    /**
     * Returns the point at the given radius along the angle, moved by half the box width times cos
     * and half its height times sin. The box centred there then sits outward of that point; e.g.
     * at angle 0 a 40-wide box is shifted 20 along x.
     */
    private static PointF2 polarToPoint(PointF2 center, double angle, double radius, MeasureResult dimensions) {
        PointF2 basePoint = PointResolver.resolvePolar(angle, radius, center.toPointF()).toPointF();
        // Degrees to radians.
        double radians = angle * 0.017453292519943295;
        double cosValue = AngleConverter.cos(radians);
        double sinValue = AngleConverter.sin(radians);
        double offsetX = cosValue * dimensions.getWidth() / 2.0;
        double offsetY = sinValue * dimensions.getHeight() / 2.0;
        return PointResolver.offsetPoint(basePoint.toPointF(), (float) offsetX, (float) offsetY);
    }

    /**
     * Repeats until every label forms its own cluster or 50 passes are done. Each pass spreads
     * every cluster inside a fresh copy of the bounds and re-clusters from the new positions. An
     * empty list does nothing.
     */
    private static void arrangeLabels(List<PointLabelLayout> labels, RectangleF bounds) {
        if (labels.size() > 0) {
            List<List<PointLabelLayout>> clusters = clusterLabels(labels);
            int attempts = 0;

            while (clusters.size() != labels.size() && attempts < 50) {
                Iterator clusterIterator = clusters.iterator();

                try {
                    while (clusterIterator.hasNext()) {
                        List<PointLabelLayout> cluster = (List) clusterIterator.next();
                        RectangleF clusterBounds = bounds.copy();
                        distributeLabels(clusterBounds, cluster);
                    }
                } finally {
                    if (TypeCheck.isInstanceOf(clusterIterator, IDisposable.class)) {
                        ((IDisposable) clusterIterator).dispose();
                    }
                }

                ++attempts;
                clusters = clusterLabels(labels);
            }
        }

    }

    /**
     * A label alone in its cluster is moved only when an edge point lies inside the slice circle.
     * Otherwise the label is placed a quarter of the series width further out and turned by the
     * angle that offset subtends. Direction -1 subtracts that angle, 1 adds it, and 0 keeps the
     * label's own angle.
     */
    private static void placeLabel(PointLabelLayout label, List<PointLabelLayout> cluster, RectangleF bounds,
            int direction) {
        Preconditions2.require(label != null);
        if (cluster.size() != 1 || collidesWith(label.getShape(), label.getSlice().getCenter().toPointF(),
                label.getSlice().getRadius())) {
            double horizontalOffset = label.getDataPoint().getSeries().getSeriesSize().getWidth() / 4.0F;
            double angularOffset = label.getDataPoint().getSeries().getSeriesSize().getWidth() / 4.0F;
            double sectorRadius = label.getRadius() + horizontalOffset;
            double adjustmentAngle;
            if (direction == 0) {
                adjustmentAngle = 0.0;
            } else {
                // E.g. series width 200 gives an offset of 50; with label radius 150 the new
                // radius is 200 and the turn is atan(50/200), about 14.04 degrees.
                adjustmentAngle = AngleConverter.atan(angularOffset / sectorRadius) * 180.0 / 3.141592653589793;
            }

            double baseAngle = label.getAngle();
            baseAngle = direction == -1 ? baseAngle - adjustmentAngle : baseAngle + adjustmentAngle;
            baseAngle %= 360.0;
            PointF2 labelPos = PointResolver.resolvePolar(baseAngle, sectorRadius, label.getSlice().getCenter().toPointF()).toPointF();
            // The polar point becomes the label centre, so half the label size is subtracted to
            // get its top-left corner.
            PointF2 centeredPos = new PointF2(labelPos.getX() - label.getWidth() / 2.0F, labelPos.getY() - label.getHeight() / 2.0F);
            // Fall back to the label's own radius when the shifted position leaves the bounds.
            if (centeredPos.getX() < bounds.getLeft() || centeredPos.getY() < bounds.getTop()
                    || centeredPos.getX() + label.getWidth() > bounds.getLeft() + bounds.getWidth()
                    || centeredPos.getY() + label.getHeight() > bounds.getTop() + bounds.getHeight()) {
                PointResolver.resolvePolar(baseAngle, label.getRadius(), label.getSlice().getCenter().toPointF()).copyTo(labelPos);
                centeredPos = new PointF2(labelPos.getX() - label.getWidth() / 2.0F,
                        labelPos.getY() - label.getHeight() / 2.0F);
            }

            label.setX(centeredPos.getX());
            label.setY(centeredPos.getY());
        }
    }

    /**
     * When some explosion is set, each slice position is moved outward from the area centre along
     * its mid angle. The distance is the space left between the half width and the slice radius. A
     * slice with its own explosion is then shifted by (own - max)/100 of its radius. For example,
     * own 0 with max 20 gives -0.2, pulling it back toward the centre.
     */
    private void offsetSectors(LayoutSize size) {
        for (PieSlice sector : sectors) {
            if (maxExplosion > 0) {
                PointF2 center = new PointF2(size.getWidth() / 2.0F, size.getHeight() / 2.0F);
                float halfWidth = size.getWidth() / 2.0F;
                PointF2 offset = PointResolver
                        .resolvePolar(sector.getMidAngle(), halfWidth - sector.getRadius(), PointF2.EMPTY.toPointF())
                        .toPointF();
                PointF2 endPoint = PointResolver.offsetPoint(center.toPointF(), offset.getX(), offset.getY())
                        .toPointF();
                PointF2 halfSize = new PointF2(sector.getLabelWidth() / 2.0F, sector.getLabelHeight() / 2.0F);
                sector.setLabelX(endPoint.getX() - halfSize.getX());
                sector.setLabelY(endPoint.getY() - halfSize.getY());
            }

            if (sector.getExplosion2() >= 0) {
                double ratio = (sector.getExplosion2() - maxExplosion) / 100.0;
                PointF2 shift = sector.intersectLine(sector.getRadius() * ratio, size).toPointF();
                sector.setLabelX(sector.getLabelX() + shift.getX());
                sector.setLabelY(sector.getLabelY() + shift.getY());
            }

            // Each slice is marked pending after its offsets are applied, even when neither branch
            // ran.
            sector.markPending();
        }

    }

    /**
     * Expects the cluster in the order set by clusterLabels. The lower half is turned with
     * direction -1 and the upper half with direction 1. For an odd count the exact middle keeps
     * its angle: size 3 gives -1, 0, 1; size 4 gives -1, -1, 1, 1. Fixed labels are skipped.
     */
    private static void distributeLabels(RectangleF bounds, List<PointLabelLayout> cluster) {
        boolean isOdd = cluster.size() % 2 > 0;
        int middle = cluster.size() / 2;
        if (!isOdd) {
            --middle;
        }

        int pos;
        PointLabelLayout label;
        for (pos = middle; pos >= 0; --pos) {
            label = cluster.get_Item(pos);
            if (!label.isFixed()) {
                if (pos == middle && isOdd || cluster.size() == 1) {
                    placeLabel(label, cluster, bounds.copy(), 0);
                } else {
                    placeLabel(label, cluster, bounds.copy(), -1);
                }
            }
        }

        for (pos = middle + 1; pos < cluster.size(); ++pos) {
            label = cluster.get_Item(pos);
            if (!label.isFixed()) {
                placeLabel(label, cluster, bounds.copy(), 1);
            }
        }

    }

    /**
     * Looks for a spot first against an arc built with 0.98, 0.98 and then against one built with
     * 1.0, 1.0. When both searches fail, it stores a forced outward position from
     * findLabelPosition and returns false, which the caller treats as a label still to be
     * arranged. The result goes into output[0].
     */
    private static boolean tryPlaceLabel(PointLabelLayout label, PointF2[] output, RectangleF container) {
        PieSlice slice = label.getSlice();
        ShapeOutline shape = label.getShape();
        ShapeOutline outerArc = slice.buildArc(0.98, 0.98);
        if (searchFreePosition(shape, slice, outerArc, output)) {
            return true;
        } else {
            ShapeOutline innerArc = label.getSlice().buildArc(1.0, 1.0);
            if (searchFreePosition(shape, slice, innerArc, output)) {
                return true;
            } else {
                ShapeOutline outsideArc = label.getSlice().buildArc(1.02, 1.0);
                PointF2 guaranteedPos = findLabelPosition(label, shape, slice, outsideArc);
                guaranteedPos.copyTo(output[0]);
                return false;
            }
        }
    }

    /**
     * Resets output[0] to empty, then scans outward angle offsets of 0, 1, 2... degrees from the
     * mid angle, up to half the sweep capped at 45. For each offset it tries radii from 0.99 down
     * to just above 0.2 of the slice radius, on both sides once the offset is non-zero. It accepts
     * the first position where shape.containsShape(arc) holds.
     */
    private static boolean searchFreePosition(ShapeOutline shape, PieSlice slice, ShapeOutline arc,
            PointF2[] output) {
        PointF2.EMPTY.copyTo(output[0]);
        MeasureResult dimensions = new MeasureResult(shape.getWidth(), shape.getHeight());
        PointF2 center = slice.getCenter().toPointF();
        double maxSweep = 45.0;
        // E.g. a 30-degree slice scans offsets below 15; any slice of 45 degrees or more scans
        // offsets below 22.5.
        double sweepLimit = slice.getSweepAngle() <= 45.0 ? slice.getSweepAngle() : maxSweep;

        // Scan angles around the slice middle and radii from the rim inwards.
        for (double angleOffset = 0.0; angleOffset < sweepLimit / 2.0; angleOffset += 1.0) {
            for (double factor = 0.99; factor > 0.2; factor -= 0.01) {
                double radius = slice.getRadius() * factor;
                polarToPoint(center.toPointF(), slice.getMidAngle() + angleOffset, radius, dimensions.copy())
                        .copyTo(output[0]);
                shape.moveTo(output[0].toPointF());
                if (shape.containsShape(arc)) {
                    return true;
                }

                if (angleOffset > 0.0) {
                    polarToPoint(center.toPointF(), slice.getMidAngle() - angleOffset, radius, dimensions.copy())
                            .copyTo(output[0]);
                    shape.moveTo(output[0].toPointF());
                    if (shape.containsShape(arc)) {
                        return true;
                    }
                }
            }
        }

        // On failure output[0] holds the last candidate tried, or stays empty when a zero sweep
        // skipped the loop.
        return false;
    }

    /**
     * Tests only the outline's edge points, and only strictly inside the circle, so a point
     * exactly on the circle does not count.
     */
    protected static boolean collidesWith(ShapeOutline shape, PointF2 center, double radius) {
        for (PointF2 edge : shape.getEdges()) {
            double deltaX = center.getX() - edge.getX();
            double deltaY = center.getY() - edge.getY();
            if (deltaX * deltaX + deltaY * deltaY < radius * radius) {
                return true;
            }
        }

        return false;
    }

    /**
     * Places every label according to its position code, clamps it to the layout bounds and marks
     * it pending. Labels that need spreading are collected and handed to arrangeLabels at the end.
     * Leader lines are looked up by the label's index and only while that index is within
     * leaderLines.
     */
    private void layoutLabels(LayoutSize size) {
        List<PointLabelLayout> unplaced = new List<>();
        RectangleF bounds = new RectangleF(-size.getX(), -size.getY(), getLayoutBounds().getWidth(),
                getLayoutBounds().getHeight());

        for (int i = 0; i < labels.length; ++i) {
            PointLabelLayout label = labels[i];
            PieSlice sector = label.getSlice();
            PointF2 position = new PointF2();
            switch (label.getPosition()) {
            // Code 2 centres the label at half the slice radius.
            case 2:
                sector.getPointAt(sector.getRadius() * 0.5).copyTo(position);
                break;
            default:
                PointF2[] positionHolder = new PointF2[] { position };
                // A false result means the in-slice search failed; that label is queued for
                // spreading and its leader line is flagged routed.
                boolean isDefaultLabel = !tryPlaceLabel(label, positionHolder, bounds.copy());
                positionHolder[0].copyTo(position);
                if (isDefaultLabel) {
                    unplaced.addItem(label);
                    if (i < leaderLines.length) {
                        leaderLines[i].setRouted(true);
                    }
                }
                break;
            // Code 4 uses getLabelOffset at 96% of the radius.
            case 4:
                sector.getLabelOffset(label.getFrame().getMeasure().copy(), sector.getRadius() * 0.96).copyTo(position);
                break;
            // Code 6 uses getLabelPosition at 104% of the radius, and the label is always queued
            // and marked moved.
            case 6:
                sector.getLabelPosition(label.getFrame().getMeasure().copy(), sector.getRadius() * 1.04).copyTo(position);
                unplaced.addItem(label);
                label.setMoved(true);
            }

            position = label.clampToBounds(position.toPointF(), bounds.copy()).toPointF();
            label.setX(position.getX());
            label.setY(position.getY());
            label.markPending();
            // A non-zero delta after positioning flags the leader line routed and the label moved.
            if (i < leaderLines.length && (label.getDeltaX() != 0.0F || label.getDeltaY() != 0.0F)) {
                leaderLines[i].setRouted(true);
                label.setMoved(true);
            }
        }

        arrangeLabels(unplaced, bounds.copy());
    }

    @Override
    protected PieSliceBase[] getSlices() {
        return sectors;
    }

    /**
     * Shrinks the pie so that a fully exploded slice still fits. E.g. width 400 and maxExplosion
     * 25 give radius 200 / 1.25 = 160, so slices get 320 by 320 content bounds. Labels are updated
     * with their own layout size and routers with the whole area.
     */
    @Override
    protected void onLayoutChanged(LayoutArea area) {
        LayoutSize layoutSize = (LayoutSize) area;
        float maxRadius = layoutSize.getWidth() / 2.0F;
        float adjustedRadius = maxExplosion > 0 ? maxRadius / (maxExplosion / 100.0F + 1.0F) : maxRadius;
        LayoutSize contentBounds = layoutSize.scaleTo(adjustedRadius * 2.0F, adjustedRadius * 2.0F);

        for (PieSlice sector : sectors) {
            sector.update(contentBounds);
        }

        for (PointLabelLayout label : labels) {
            label.update(label.getLayoutSize());
        }

        for (ConnectorRouter router : leaderLines) {
            router.update(area);
        }

    }

    /**
     * Resets every axis label node.
     */
    @Override
    protected void getAxisTextStyle() {
        for (LayoutNode axisLabel : getAxisLabels()) {
            axisLabel.reset();
        }

    }

    /**
     * Order matters: labels read slice centres and radii after offsetSectors, and isHorizontal
     * routes leader lines from the label positions set by layoutLabels.
     */
    @Override
    protected void applyLayout(LayoutArea area) {
        LayoutSize layoutSize = (LayoutSize) area;
        offsetSectors(layoutSize);
        layoutLabels(layoutSize);
        isHorizontal();
    }

    /**
     * Returns the array held by this layout, so changes to its slices affect the layout.
     */
    public final PieSlice[] getSectors() {
        return sectors;
    }

    // Orders labels by slice angle, or by signed distance from a target angle when one is given.
    private static class AngleComparator implements Comparator {
        private final double targetAngle;

        public AngleComparator(double angle) {
            targetAngle = angle;
        }

        /**
         * Without a target this returns the mid angle itself. With one, it returns the mid angle's
         * signed offset from the target, wrapped into about -180 to 180. Example: target 5 and mid
         * 350 give delta -345, wrapped to 15, returned as -15, so 350 sorts before 10.
         */
        private double angleDelta(PointLabelLayout label) {
            if (DoubleHelper.isNaN(targetAngle)) {
                return label.getSlice().getMidAngle();
            } else {
                double delta = this.targetAngle - label.getSlice().getMidAngle();
                if (delta > 180.0) {
                    delta -= 360.0;
                }

                if (delta < -180.0) {
                    delta += 360.0;
                }

                return -delta;
            }
        }

        @Override
        public int compare(Object x, Object y) {
            return this.compareAngles((PointLabelLayout) x, (PointLabelLayout) y);
        }

        public final int compareAngles(PointLabelLayout labelA, PointLabelLayout labelB) {
            double deltaA = this.angleDelta(labelA);
            double deltaB = this.angleDelta(labelB);
            // Positive when labelA lies further along than labelB, so the sort is ascending by
            // offset.
            if (deltaA > deltaB) {
                return 1;
            } else {
                return deltaA < deltaB ? -1 : 0;
            }
        }
    }
}
