/*
 * Models a connector shape that joins a start shape and an end shape at indexed connection sites
 * and keeps its own frame, shape type and adjustment values in line with them. The connected
 * shapes, site indexes, last stored site points and a cache of modification counts make up the
 * shared state. Setters validate input and then call updateGroupTransforms, which also runs lazily
 * from getRawFrameData. That method compares the cache, rebuilds the segment between the two site
 * points, and then moves the frame, rebuilds it from the segment, or rotates into the start site's
 * direction and picks a routing method. The routing methods set the route type and adjustments and
 * return flips for the new frame, and updateEndpoints finally stores the points and refreshes the
 * cache.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.internal.drawing.PointF2;
import com.aspose.slides.internal.drawing.RectangleF;
import com.aspose.slides.internal.drawing2d.Matrix2;
import com.aspose.slides.internal.runtime.Struct;
import com.aspose.slides.internal.runtime.TypeChecks;
import com.aspose.slides.ms.System.AngleConverter;
import com.aspose.slides.ms.System.EnumHelper;
import com.aspose.slides.ms.System.ObjectHelper;
import com.aspose.slides.ms.System.StringHelper;

public class Connector extends GeometryShape implements IConnector {
    /**
     * Value type returned by each routing method. A new instance starts with both flags false and
     * the router sets only the ones it needs. equals compares both flags, and copy or clone gives
     * an independent instance.
     */
    private static class ConnectorFlips extends Struct {
        /* Holds the horizontal and vertical flip values computed for a routed connector shape. */

        public ConnectorFlips() {
        }

        /**
         * When true, routeWithRotation and updateFrameFromSegment write flipH as byte 1 into the
         * new ShapeFrame; otherwise they write 0.
         */
        boolean flipH;

        boolean flipV;

        @Override
        public boolean equals(Object obj) {
            if (ObjectHelper.referenceEquals(null, obj)) {
                return false;
            }
            if (ObjectHelper.referenceEquals(this, obj)) {
                return true;
            }
            if (!(obj instanceof Connector.ConnectorFlips)) {
                return false;
            }
            Connector.ConnectorFlips other = (Connector.ConnectorFlips) obj;
            return sameAs(other);
        }

        /**
         * Returns a fresh instance filled through copyTo, so changing the result never touches
         * this one.
         */
        public Connector.ConnectorFlips copy() {
            Connector.ConnectorFlips result = new Connector.ConnectorFlips();
            copyTo(result);
            return result;
        }

        public void copyTo(Connector.ConnectorFlips result) {
            result.flipH = flipH;
            result.flipV = flipV;
        }

        private boolean sameAs(ConnectorFlips other) {
            return other.flipH == flipH && other.flipV == flipV;
        }

        @Override
        public Object Clone() {
            return copy();
        }

        @Override
        public void CloneTo(Object o) {
            copyTo((Connector.ConnectorFlips) o);
        }

        @Override
        public Object clone() {
            return copy();
        }
    }

    /* This class is a line segment composed of two points. */
    private static class ConnectorSegment extends Struct {

        /**
         * Keeps the given direction: the start stays the start even when it lies right of or below
         * the end. The routers rely on this when they compare start and end coordinates.
         */
        public ConnectorSegment(PointF2 connectionPoint1, PointF2 connectionPoint2) {
            this.startX = connectionPoint1.getX();
            this.startY = connectionPoint1.getY();
            this.endX = connectionPoint2.getX();
            this.endY = connectionPoint2.getY();
        }

        public ConnectorSegment() {
        }

        /**
         * Converts a horizontal distance in points into adjustment units, which are
         * hundred-thousandths of the width. With a width of 200 the factor is 100000 / 200 = 500,
         * so an 18 point offset becomes 9000.
         */
        public final double getInverseScale() {
            return PercentageScale / getSafeWidth();
        }

        /**
         * Vertical counterpart of getInverseScale. A height of 50 gives 100000 / 50 = 2000
         * adjustment units per point.
         */
        public final double getAdjustScale() {
            return PercentageScale / getSafeHeight();
        }

        /**
         * Absolute extent, so it carries no direction. Direction is recovered by comparing the
         * start and end coordinates.
         */
        public final float getWidth() {
            return (AngleConverter.abs(getEndX() - getStartX()));
        }

        public final float getHeight() {
            return (AngleConverter.abs(getEndY() - getStartY()));
        }

        /**
         * Replaces a zero extent with 1, so the scale factors never divide by zero and the frame
         * in routeWithRotation never gets zero size. A vertical segment therefore has safe width 1
         * and inverse scale 100000.
         */
        public final float getSafeWidth() {
            return getWidth() == 0 ? 1 : getWidth();
        }

        public final float getSafeHeight() {
            return getHeight() == 0 ? 1 : getHeight();
        }

        /**
         * Returns the smaller coordinate, which is the left edge and not the midpoint;
         * routeWithRotation and updateFrameFromSegment use it as the frame origin.
         */
        public final float getMidX() {
            return (AngleConverter.min(getStartX(), getEndX()));
        }

        public final float getMidY() {
            return (AngleConverter.min(getStartY(), getEndY()));
        }

        /**
         * Adds half of each extent to the minimum corner, which gives the true midpoint. For start
         * (10, 50) and end (110, 0) the result is (10 + 50, 0 + 25) = (60, 25).
         */
        public final PointF2 getCenter() {
            return new PointF2(getMidX() + (getWidth() / 2), getMidY() + (getHeight() / 2));
        }

        private float startX;

        public final float getStartX() {
            return startX;
        }

        private float startY;

        public final float getStartY() {
            return startY;
        }

        private float endX;

        public final float getEndX() {
            return endX;
        }

        private float endY;

        public final float getEndY() {
            return endY;
        }

        @Override
        public boolean equals(Object obj) {
            if (ObjectHelper.referenceEquals(null, obj)) {
                return false;
            }
            if (ObjectHelper.referenceEquals(this, obj)) {
                return true;
            }
            if (!(obj instanceof Connector.ConnectorSegment)) {
                return false;
            }
            Connector.ConnectorSegment other = (Connector.ConnectorSegment) obj;
            return sameAs(other);
        }

        public Connector.ConnectorSegment copy() {
            Connector.ConnectorSegment result = new Connector.ConnectorSegment();
            copyTo(result);
            return result;
        }

        public void copyTo(Connector.ConnectorSegment result) {
            result.startX = startX;
            result.startY = startY;
            result.endX = endX;
            result.endY = endY;
        }

        private boolean sameAs(ConnectorSegment other) {
            return other.startX == startX && other.startY == startY && other.endX == endX && other.endY == endY;
        }

        @Override
        public Object Clone() {
            return copy();
        }

        @Override
        public void CloneTo(Object o) {
            copyTo((Connector.ConnectorSegment) o);
        }

        @Override
        public Object clone() {
            return copy();
        }

        public final PointF2 getStartPoint() {
            return new PointF2(getStartX(), getStartY());
        }

        public final PointF2 getEndPoint() {
            return new PointF2(getEndX(), getEndY());
        }

        /**
         * getStartPoint and getEndPoint return new objects, so transformPoints changes only the
         * temporary array and leaves this segment unchanged. The result is a new segment with the
         * same start and end order.
         */
        public final Connector.ConnectorSegment transform(Matrix2 transform) {
            PointF2[] transformed = new PointF2[]{getStartPoint(), getEndPoint()};
            transform.transformPoints(transformed);
            return new Connector.ConnectorSegment(transformed[0].copy(), transformed[1].copy());
        }
    }

    /**
     * setShapeType checks only the keys of this map, so any shape type outside 1 and 96 through
     * 104 is rejected.
     */
    static final Dictionary<Integer, Integer> validShapeTypes = toTypeMap(1, 96, 97, 98, 99, 100, 101, 102, 103, 104);

    /**
     * Full range of an adjustment value. routeQuarterTurn and routeDefault shadow it with a long
     * local of the same value.
     */
    private static final float PercentageScale = 100000;

    /**
     * Euclidean distance, used by reroute to rank site pairs. For points (0, 0) and (3, 4) it
     * returns 5.
     */
    private static double distanceBetween(PointF2 point1, PointF2 point2) {
        double dx = point2.getX() - point1.getX();
        double dy = point2.getY() - point1.getY();
        return (AngleConverter.sqrt(dx * dx + dy * dy));
    }

    /* This method sets adjusts and routing types of connector shapes which are rotated about 180 degrees. */
    private Connector.ConnectorFlips routeHalfTurn(RectangleF startBounds, RectangleF endBounds, Connector.ConnectorSegment connector) {
        // These offsets are in the same units as the bounds and segment. The routers turn them
        // into adjustment units only by multiplying with the segment's scale factors.
        final float OffsetThreshold = 36;
        final long AdjusBound = 50000L;
        final float DefaultOffset = 18;
        Connector.ConnectorFlips result = new Connector.ConnectorFlips();
        // The start shape lies wholly left of the end shape, so a route type 1 path with its
        // single adjustment at the halfway value 50000 is enough.
        if (startBounds.getRight() < endBounds.getLeft()) {
            if (connector.getStartY() > connector.getEndY()) {
                result.flipV = true;
            } else {
                result.flipV = false;
            }
            setRouteType(1);
            getAdjustments().get_Item(0).setRawValue(AdjusBound);
        } else {
            // The shapes overlap horizontally. Route type 3 uses three adjustments: items 0 and 2
            // are in width units and item 1 is in height units.
            double inverseScale = connector.getInverseScale();
            double adjustScale = connector.getAdjustScale();
            setRouteType(3);
            if (connector.getStartX() > connector.getEndX()) {
                // The start lies right of the end. With width 200 the factor is 500, so item 0
                // becomes -9000 and item 2 becomes 109000: the path steps 18 points outside each
                // side.
                getAdjustments().get_Item(0).setRawValue(TypeChecks.castToInt64(-inverseScale * DefaultOffset, 14));
                getAdjustments().get_Item(2).setRawValue(TypeChecks.castToInt64(PercentageScale + inverseScale * DefaultOffset, 14));
                result.flipH = true;
            } else {
                // With width 20 the factor is 5000 and the offset is (36 - 20) / 2 * 5000 = 40000.
                // Item 0 becomes 90000 and item 2 becomes 10000. When the width exceeds 36 the
                // offset turns negative and the two values swap sides.
                long offset = TypeChecks.castToInt64((OffsetThreshold - connector.getWidth()) / 2 * inverseScale, 14);
                getAdjustments().get_Item(0).setRawValue(AdjusBound + offset);
                getAdjustments().get_Item(2).setRawValue(AdjusBound - offset);
            }

            // The start shape lies wholly below the end shape. Item 1 places the middle leg
            // halfway through the vertical gap, measured from the start Y, and the frame is
            // flipped vertically.
            if (startBounds.getTop() > endBounds.getBottom()) {
                getAdjustments().get_Item(1).setRawValue(TypeChecks.castToInt64(adjustScale * (connector.getStartY() - startBounds.getTop() + (startBounds.getTop() - endBounds.getBottom()) / 2), 14));
                result.flipV = true;
            } else if (endBounds.getTop() > startBounds.getBottom()) {
                getAdjustments().get_Item(1).setRawValue(TypeChecks.castToInt64(adjustScale * (startBounds.getBottom() - connector.getStartY() + (endBounds.getTop() - startBounds.getBottom()) / 2), 14));
            } else {
                if (connector.getStartY() > connector.getEndY()) {
                    getAdjustments().get_Item(1).setRawValue(TypeChecks.castToInt64(adjustScale * (connector.getStartY() - AngleConverter.min(startBounds.getTop(), endBounds.getTop()) + DefaultOffset), 14));
                    result.flipV = true;
                } else {
                    getAdjustments().get_Item(1).setRawValue(TypeChecks.castToInt64(adjustScale * (AngleConverter.max(startBounds.getBottom(), endBounds.getBottom()) - connector.getStartY() + DefaultOffset), 14));
                }
            }
        }
        return result;
    }

    private static PointF2 getConnectionSitePoint(Shape shape, long connectionSite) {
        // Works on a copy so that callers can write into the result without changing the shared
        // PointF2.EMPTY.
        PointF2 point = PointF2.EMPTY.copy();
        if (shape != null) {
            PointF2[] points = shape.getConnectionSitesOrDefault();
            // Site indexes are treated as unsigned 32-bit values.
            if (points != null && points.length > (0xffffffffl & connectionSite)) {
                // copyTo writes the coordinates into the local point, so the caller never holds
                // the shape's own array element.
                points[(int) connectionSite].copyTo(point);
            }
        }
        return point;
    }

    /* Returns the bounding box of the shape's frame after applying the transform, rounded to 3 digits. */
    private static RectangleF getShapeBounds(Matrix2 transform, Shape shape) {
        // Reads the untransformed frame rectangle, whose four corners are then mapped through the
        // same rotation that was applied to the segment.
        RectangleF bounds = shape.getFrameInternal().toRectangleF().copy();
        float openingX = bounds.getLeft();
        float openingY = bounds.getTop();
        float closingX = bounds.getRight();
        float closingY = bounds.getBottom();
        PointF2[] points = new PointF2[]{new PointF2(openingX, openingY), new PointF2(closingX, openingY), new PointF2(openingX, closingY), new PointF2(closingX, closingY)};
        // transformPoints rewrites the array in place, so the corner points now hold rotated
        // coordinates.
        transform.transformPoints(points);
        // The starting extremes come from the first corner, and the loop below widens them with
        // the other three.
        float left = points[0].getX() < points[0].getX() ? points[0].getX() : points[0].getX();
        float top = points[0].getY() < points[0].getY() ? points[0].getY() : points[0].getY();
        float right = points[0].getX() > points[0].getX() ? points[0].getX() : points[0].getX();
        float bottom = points[0].getY() > points[0].getY() ? points[0].getY() : points[0].getY();
        for (int i = 1; i < 4; i++) {
            PointF2 point = points[i].copy();
            if (left > point.getX()) {
                left = point.getX();
            }
            if (right < point.getX()) {
                right = point.getX();
            }
            if (top > point.getY()) {
                top = point.getY();
            }
            if (bottom < point.getY()) {
                bottom = point.getY();
            }
        }

        // Builds the rectangle from left, top, width and height, each rounded to 3 decimals. A
        // left of 10.12345 becomes 10.123, which keeps float noise from the rotation out of the
        // later edge comparisons.
        return new RectangleF((float) AngleConverter.round(left, 3), (float) AngleConverter.round(top, 3), (float) AngleConverter.round(right - left, 3), (float) AngleConverter.round(bottom - top, 3));
    }

    @Override
    ShapeBounds getRawFrameData() {
        // Brings the routing up to date first, so callers that read the frame see geometry that
        // matches the current positions of the connected shapes.
        updateGroupTransforms();
        return super.getRawFrameData();
    }

    @Override
    GeometryShapeInfo getGeometryShapeInfo() {
        // getGeometryShapeInfo and getShapeIdData both return the ConnectorData passed to the base
        // constructor.
        return getConnectorData();
    }

    @Override
    ShapeSerializationState getShapeIdData() {
        return getConnectorData();
    }

    /**
     * Drops the start connection and sets lastStartState to 0, the same value the cache check
     * computes for a null start shape. The connector's frame is left where it is.
     */
    private void onStartShapeRemoved(com.aspose.slides.Shape sender) {
        startShape = null;
        startSiteIndex = 0;
        PointF2.EMPTY.copyTo(startPoint);
        lastStartState = 0;
    }

    /**
     * Mirror of onStartShapeRemoved for the end side.
     */
    private void onEndShapeRemoved(com.aspose.slides.Shape sender) {
        endShape = null;
        endSiteIndex = 0;
        PointF2.EMPTY.copyTo(endPoint);
        lastEndState = 0;
    }

    /**
     * The ConnectorData passed here is what getConnectorData later casts back, and the
     * ConnectorLock is what getShapeLock casts to IConnectorLock.
     */
    Connector(ParentElement parent) {
        super(parent, new ConnectorData());
        super.setShapeLock(new ConnectorLock());
    }

    /**
     * Null means the start is not attached. setStartShape sets it, and onStartShapeRemoved clears
     * it when the start handler's apply runs.
     */
    private Shape startShape = null;

    @Override
    public final IShape getStartShapeConnectedTo() {
        return startShape;
    }

    /**
     * Held as a long but always compared through a 32-bit mask. setStartSiteIndex, setStartShape,
     * reroute and onStartShapeRemoved change it.
     */
    private long startSiteIndex;

    @Override
    public final long getStartShapeConnectionSiteIndex() {
        return startSiteIndex;
    }

    private Shape endShape = null;

    @Override
    public final IShape getEndShapeConnectedTo() {
        return endShape;
    }

    private long endSiteIndex;

    @Override
    public final long getEndShapeConnectionSiteIndex() {
        return endSiteIndex;
    }

    /**
     * Start site point last stored by updateEndpoints, or EMPTY when unattached.
     * updateGroupTransforms compares against it to detect movement and to compute how far the
     * frame must shift.
     */
    private PointF2 startPoint = PointF2.EMPTY.copy();

    private PointF2 endPoint = PointF2.EMPTY.copy();

    /**
     * Start shape's modification count at the last cache refresh, or 0 when there is no start
     * shape.
     */
    private long lastStartState;

    private long lastEndState;

    /**
     * The value -1 can never equal a masked index, which is never negative, so resetting it to -1
     * forces the next updateGroupTransforms to recompute.
     */
    private int cachedStartSiteIndex = -1;

    private int cachedEndSiteIndex = -1;

    /**
     * Central recompute step. The site setters, both shape setters, reroute, setShapeType and
     * getRawFrameData all call it.
     */
    private void updateGroupTransforms() {
        // Nothing to do when neither the connected shapes nor the site indexes changed since the last update.
        if ((startShape != null ? startShape.getModificationCount() : 0) == lastStartState && (endShape != null ? endShape.getModificationCount() : 0) == lastEndState && (startSiteIndex & 0xffffffffl) == cachedStartSiteIndex && (endSiteIndex & 0xffffffffl) == cachedEndSiteIndex) {
            return;
        }

        // Refreshes the cache before any routing. setRouteType calls setShapeType, which calls
        // this method again; the nested call then finds the cache current and returns at once, as
        // long as the connected shapes' counts have not changed.
        getLineFormatFactory();
        // Single-element arrays act as output parameters for computeEndpoints.
        boolean[] startDefault = new boolean[]{false};
        boolean[] endDefault = new boolean[]{false};
        Connector.ConnectorSegment connector = computeEndpoints(startDefault, endDefault).copy();
        boolean startPointIsDefault = startDefault[0];
        boolean endPointIsDefault = endDefault[0];
        // Acts only when a site point differs from the stored one. Otherwise only the cache
        // refresh above takes effect.
        if (PointF2.notEquals(connector.getStartPoint(), startPoint) || PointF2.notEquals(connector.getEndPoint(), endPoint)) {
            float deltaX = 0;
            float deltaY = 0;
            // A flag is true only for a non-EMPTY site point, and getConnectionSitePoint returns
            // EMPTY for a null shape. So both shapes are non-null in this branch, and the
            // dereferences below depend on that.
            if (startPointIsDefault && endPointIsDefault) {
                if (isStraight()) {
                    // Shape types 1 and 96 get a frame that spans the segment directly, with no
                    // rotation and no adjustments.
                    updateFrameFromSegment(connector.copy());
                } else {
                    // If either site index falls outside its shape's site array, nothing is routed
                    // and only the endpoints are stored below.
                    float[] startSites = startShape.getConnectionSiteArray();
                    float[] endSites = endShape.getConnectionSiteArray();
                    if (startSites != null && startSites.length > (long) (startSiteIndex & 0xffffffffl)) {
                        if (endSites != null && endSites.length > (long) (endSiteIndex & 0xffffffffl)) {
                            // Snap each shape's rotation to a quarter turn and add it to the site angle.
                            int startShift = 0;
                            // Java's % keeps the sign, so negative rotations are moved into 0 to
                            // 360. For example, -100 becomes 260, which snaps to 270.
                            float startRotation = startShape.getFrameInternal().getRotation() % 360;
                            if (startRotation < 0) {
                                startRotation += 360;
                            }

                            // A rotation of 315 or more, such as 330, passes every test below, so
                            // the shift stays 0, the same as under 45.
                            if (startRotation < 45) {
                                // no shift
                            } else if (startRotation < 135) {
                                startShift = 90;
                            } else if (startRotation < 225) {
                                startShift = 180;
                            } else if (startRotation < 315) {
                                startShift = 270;
                            }

                            float startAngle = startSites[(int) startSiteIndex] + startShift;
                            int endShift = 0;
                            float endRotation = endShape.getFrameInternal().getRotation() % 360;
                            if (endRotation < 0) {
                                endRotation += 360;
                            }

                            if (endRotation < 45) {
                                // no shift
                            } else if (endRotation < 135) {
                                endShift = 90;
                            } else if (endRotation < 225) {
                                endShift = 180;
                            } else if (endRotation < 315) {
                                endShift = 270;
                            }

                            float endAngle = endSites[(int) endSiteIndex] + endShift;
                            routeWithRotation(connector.copy(), startAngle, endAngle);
                        }
                    }
                }
            } else if (startPointIsDefault || endPointIsDefault) {
                if (startPointIsDefault) {
                    deltaX = connector.getStartX() - startPoint.getX();
                    deltaY = connector.getStartY() - startPoint.getY();
                    // updateEndpoints below writes the same value again, so this early copy only
                    // matters to the delta computed above.
                    connector.getStartPoint().copyTo(startPoint);
                } else if (endPointIsDefault) {
                    deltaX = connector.getEndX() - endPoint.getX();
                    deltaY = connector.getEndY() - endPoint.getY();
                    connector.getEndPoint().copyTo(endPoint);
                }

                // Ignores shifts of 0.0001 or less on both axes, so float noise does not rewrite
                // the frame.
                if (AngleConverter.abs(deltaX) > 0.0001 || AngleConverter.abs(deltaY) > 0.0001) {
                    ShapeFrame frame = getFrameInternal();
                    setFrameInternal(new ShapeFrame(frame.getX() + deltaX, frame.getY() + deltaY, frame.getWidth(), frame.getHeight(), frame.getFlipH(), frame.getFlipV(), frame.getRotation()));
                }
            }

            // Stores the new site points and refreshes the cache. This also runs when nothing was
            // routed or moved, so the next call compares against current values.
            updateEndpoints();
        }
    }

    private void updateFrameFromSegment(Connector.ConnectorSegment edge) {
        // Flips record the direction that getWidth and getHeight lose. For start (100, 20) and end
        // (40, 80) the frame is x 40, y 20, size 60 by 60, with flipH 1 and flipV 0.
        boolean flipH = edge.getStartX() > edge.getEndX();
        boolean flipV = edge.getStartY() > edge.getEndY();
        setFrameInternal(new ShapeFrame(edge.getMidX(), edge.getMidY(), edge.getWidth(), edge.getHeight(), (byte) (flipH ? 1 : 0), (byte) (flipV ? 1 : 0), 0));
    }

    private boolean isStraight() {
        // True only for shape types 1 and 96. Both are outside the ranges that setRouteType
        // changes.
        return getShapeType() == 1 || getShapeType() == 96;
    }

    private void routeWithRotation(Connector.ConnectorSegment edge, float startAngle, float endAngle) {
        // Brings the difference into -180 to 180. For start 270 and end 0, the raw -270 becomes 90
        // and selects routeQuarterTurn.
        float angleDiff = endAngle - startAngle;
        if (angleDiff < -180) {
            angleDiff += 360;
        }
        if (angleDiff > 180) {
            angleDiff -= 360;
        }
        Matrix2 transform = new Matrix2();
        // Rotating the segment and both bounds by -startAngle about the segment's midpoint makes
        // the start site face angle 0. The routers can then reason only in terms of left, right,
        // above and below, and the frame gets startAngle back as its rotation.
        transform.rotateAt(-startAngle, edge.getCenter().copy());
        edge = edge.transform(transform).copy();
        RectangleF sourceBounds = getShapeBounds(transform, startShape);
        RectangleF targetBounds = getShapeBounds(transform, endShape);
        RectangleF startRect = sourceBounds.copy();
        RectangleF endRect = targetBounds.copy();
        ConnectorFlips flips = new ConnectorFlips();
        ConnectorFlips routed;
        // Only an exact 180 or 0 difference and a positive 90 have their own routers. A difference
        // of -90 and any angle that is not a quarter turn go to routeDefault.
        if (AngleConverter.abs(angleDiff) == 180) {
            routed = routeHalfTurn(startRect.copy(), endRect.copy(), edge.copy());
        } else if (AngleConverter.abs(angleDiff) == 0) {
            routed = routeAligned(startRect.copy(), endRect.copy(), edge.copy());
        } else if (angleDiff == 90) {
            routed = routeQuarterTurn(startRect.copy(), endRect.copy(), edge.copy());
        } else {
            routed = routeDefault(startRect.copy(), endRect.copy(), edge.copy());
        }
        routed.copyTo(flips);
        // Uses the safe extents, so a segment that is flat after rotation still gives the frame a
        // size of 1 on that axis.
        setFrameInternal(new ShapeFrame(edge.getMidX(), edge.getMidY(), edge.getSafeWidth(), edge.getSafeHeight(), flips.flipH ? (byte) 1 : 0, flips.flipV ? (byte) 1 : 0, startAngle));
    }

    private Connector.ConnectorFlips routeAligned(RectangleF startBounds, RectangleF endBounds, Connector.ConnectorSegment connector) {
        // Route types 1 and 3 and an adjustment bound of 100000 (the full extent) are used here.
        // Offsets beyond that bound push a bend past the end of the segment.
        final float DefaultOffset = 18;
        final int ArcFixedType = 3;
        final int BentFixedType = 1;
        final long AdjusBound = 100000L;
        Connector.ConnectorFlips result = new Connector.ConnectorFlips();
        double inverseScale = connector.getInverseScale();
        double adjustScale = connector.getAdjustScale();
        // Distance from the segment's rightmost x to the rightmost shape edge, plus 18, in width
        // units. With a larger right edge of 300, a segment max x of 250 and width 200, it is (50
        // + 18) * 500 = 34000.
        long horizontalOffset = TypeChecks.castToInt64(((AngleConverter.max(startBounds.getRight(), endBounds.getRight()) - (AngleConverter.max(connector.getEndX(), connector.getStartX()))) + DefaultOffset) * inverseScale, 14);
        // Start shape lies wholly left of the end shape. The nested tests choose between one bend
        // and a route type 3 path around the end shape, depending on where the start Y sits
        // against the end bounds.
        if (startBounds.getRight() < endBounds.getLeft()) {
            if (connector.getStartY() > connector.getEndY()) {
                result.flipV = true;
                if (connector.getStartY() > endBounds.getBottom()) {
                    setRouteType(BentFixedType);
                    getAdjustments().get_Item(0).setRawValue(TypeChecks.castToInt64(DefaultOffset * inverseScale + AdjusBound, 14));
                } else {
                    setRouteType(ArcFixedType);
                    getAdjustments().get_Item(0).setRawValue(TypeChecks.castToInt64(((connector.getWidth() - endBounds.getWidth()) - (startBounds.getRight() - connector.getStartX())) / 2 * inverseScale, 14));
                    getAdjustments().get_Item(1).setRawValue(TypeChecks.castToInt64((((connector.getEndY() - endBounds.getTop()) + DefaultOffset) * adjustScale) + AdjusBound, 14));
                    getAdjustments().get_Item(2).setRawValue(TypeChecks.castToInt64(DefaultOffset * inverseScale + AdjusBound, 14));
                }
            } else {
                // A height under 1 point counts as flat, and the frame is flipped vertically.
                if (connector.getHeight() < 1) {
                    result.flipV = true;
                }

                if (connector.getStartY() < endBounds.getTop()) {
                    setRouteType(BentFixedType);
                    getAdjustments().get_Item(0).setRawValue(TypeChecks.castToInt64(DefaultOffset * inverseScale + AdjusBound, 14));
                } else {
                    setRouteType(ArcFixedType);
                    getAdjustments().get_Item(0).setRawValue(TypeChecks.castToInt64(((connector.getWidth() - endBounds.getWidth()) - (startBounds.getRight() - connector.getStartX())) / 2 * inverseScale, 14));
                    getAdjustments().get_Item(1).setRawValue(TypeChecks.castToInt64(((endBounds.getTop() - connector.getStartY()) - DefaultOffset) * adjustScale, 14));
                    getAdjustments().get_Item(2).setRawValue(TypeChecks.castToInt64(DefaultOffset * inverseScale + AdjusBound, 14));
                }
            }
        } else {
            // The shapes overlap horizontally. A route type 1 path is placed beyond whichever side
            // the end lies on, with horizontalOffset pushing the bend past the outer edge.
            if (startBounds.getLeft() <= endBounds.getRight()) {
                setRouteType(BentFixedType);
                if (connector.getStartX() < connector.getEndX()) {
                    // Adding the full 100000 places the bend horizontalOffset units past the end
                    // x.
                    getAdjustments().get_Item(0).setRawValue(AdjusBound + horizontalOffset);
                } else {
                    getAdjustments().get_Item(0).setRawValue(-horizontalOffset);
                    result.flipH = true;
                }
                if (connector.getStartY() > connector.getEndY()) {
                    result.flipV = true;
                }
            } else {
                // End Y lies within the start shape's vertical span, so the path needs route type
                // 3 to leave the start shape and come back around it.
                if (connector.getEndY() >= startBounds.getTop() && connector.getEndY() <= startBounds.getBottom()) {
                    setRouteType(ArcFixedType);
                    long elbowOffset = TypeChecks.castToInt64(((startBounds.getBottom() - connector.getStartY()) + DefaultOffset) * adjustScale, 14);
                    getAdjustments().get_Item(0).setRawValue(-horizontalOffset);
                    getAdjustments().get_Item(2).setRawValue(TypeChecks.castToInt64(AdjusBound - (connector.getWidth() - startBounds.getWidth()) / 2 * inverseScale, 14));
                    if (connector.getStartY() > connector.getEndY()) {
                        getAdjustments().get_Item(1).setRawValue(-elbowOffset);
                        result.flipV = true;
                    } else {
                        getAdjustments().get_Item(1).setRawValue(elbowOffset);
                        if (connector.getHeight() < 1) {
                            result.flipV = true;
                        }

                    }
                    result.flipH = true;
                } else {
                    setRouteType(BentFixedType);
                    getAdjustments().get_Item(0).setRawValue(-horizontalOffset);

                    result.flipH = true;
                    if (connector.getEndY() < startBounds.getTop()) {
                        result.flipV = true;
                    }

                }
            }
        }
        return result;
    }

    /**
     * Returns true only when the masked index actually changes. The range check applies only while
     * a start shape is attached, so any index is accepted while it is null.
     */
    final boolean setStartSiteIndex(long siteIndex) {
        if ((startSiteIndex & 0xffffffffl) != (siteIndex & 0xffffffffl)) {
            if (startShape != null && startShape.getConnectionSiteCount() <= (siteIndex & 0xffffffffl)) {
                throw new ArgumentException(
                        "Index of connection site must be less than StartShapeConnectedTo.ConnectionSiteCount");
            }

            startSiteIndex = siteIndex;
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns whether the shape changed, by reference comparison. It throws ArgumentException for
     * a non-null shape with no connection sites, before any state changes.
     */
    final boolean setStartShape(com.aspose.slides.IShape value) {
        if (value != startShape) {
            if (value != null && value.getConnectionSiteCount() == 0) {
                throw new ArgumentException(
                        "Connected shape doesn't has any connection sites (IShape.ConnectionSiteCount equals zero)");
            }
            // Detaches the handler from the previous shape and resets the index to 0 whenever a
            // previous start shape is replaced.
            if (startShape != null) {
                changeHandlerFactory.remove(startShapeRemovedListener);
                startSiteIndex = 0;
            }
            startShape = (Shape) value;
            // Forces the next updateGroupTransforms past its cache check, even if the new shape's
            // modification count matches the old value.
            cachedStartSiteIndex = -1;
            if (value != null) {
                changeHandlerFactory.add(startShapeRemovedListener);
                // Clamps an index that is out of range for the new shape back to 0, so the stored
                // index is always valid once a shape is set.
                if ((startSiteIndex & 0xffffffffl) >= value.getConnectionSiteCount()) {
                    startSiteIndex = 0;
                }
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Stores the current site points as the reference for the next movement check, then snapshots
     * the cache state.
     */
    final void updateEndpoints() {
        PointF2 startPoint = getConnectionSitePoint(startShape, startSiteIndex);
        startPoint.copyTo(this.startPoint);
        PointF2 endPoint = getConnectionSitePoint(endShape, endSiteIndex);
        endPoint.copyTo(this.endPoint);
        getLineFormatFactory();
    }

    /**
     * Records the four values that updateGroupTransforms compares on entry. A missing shape counts
     * as modification count 0.
     */
    private void getLineFormatFactory() {
        lastStartState = startShape != null ? startShape.getModificationCount() : 0;
        lastEndState = endShape != null ? endShape.getModificationCount() : 0;
        cachedStartSiteIndex = (int) startSiteIndex;
        cachedEndSiteIndex = (int) endSiteIndex;
    }

    /**
     * A flag is set when the site point differs from EMPTY, meaning the shape is present and the
     * index is in range. A missing end contributes EMPTY to the segment.
     */
    private Connector.ConnectorSegment computeEndpoints(boolean[] startDefault, boolean[] endDefault) {
        PointF2 startPoint = getConnectionSitePoint(startShape, startSiteIndex).copy();
        PointF2 endPoint = getConnectionSitePoint(endShape, endSiteIndex).copy();
        startDefault[0] = PointF2.notEquals(startPoint, PointF2.EMPTY);
        endDefault[0] = PointF2.notEquals(endPoint, PointF2.EMPTY);
        return new Connector.ConnectorSegment(startPoint.copy(), endPoint.copy());
    }

    /**
     * The handler registered with changeHandlerFactory for the start shape. Its id string
     * identifies the handler, and apply forwards to onStartShapeRemoved.
     */
    private final ChangeHandler startShapeRemovedListener = new ChangeHandler() {
        @Override
        public String getDelegateId() {
            return "Aspose.Slides.Connector.OnStartConnectedShapeRemoved(Aspose.Slides.Shape)";
        }

        @Override
        public void apply(Shape shape) {
            Connector.this.onStartShapeRemoved(shape);
        }
    };

    /**
     * Types 97 to 100 are shifted by setRouteType from base 97. Types 101 to 104 are shifted from
     * base 101 by isCurvedConnector.
     */
    private boolean isBentConnector() {
        return getShapeType() >= 97 && getShapeType() <= 100;
    }

    private boolean isCurvedConnector() {
        return getShapeType() >= 101 && getShapeType() <= 104;
    }

    /**
     * Maps a route type onto the connector's own family. Type 97 with route 3 becomes 100, and
     * type 102 with route 2 becomes 103. Types 1 and 96 are left unchanged. Each change passes
     * through setShapeType, so it is validated and triggers the nested update check.
     */
    private void setRouteType(int routeType) {
        if (isCurvedConnector()) {
            setShapeType(101 + routeType);
        } else if (isBentConnector()) {
            setShapeType(97 + routeType);
        }
    }

    @Override
    PointF2[] getSketchPointsOverride() {
        return null;
    }

    final ConnectorData getConnectorData() {
        // Calls super directly, because this class's getGeometryShapeInfo override calls
        // getConnectorData and would otherwise recurse.
        return (ConnectorData) super.getGeometryShapeInfo();
    }

    @Override
    float[] getConnectionSites() {
        // A connector returns no site array of its own from this override.
        return null;
    }

    private Connector.ConnectorFlips routeQuarterTurn(RectangleF startBounds, RectangleF endBounds, Connector.ConnectorSegment connector) {
        // The local PercentageScale shadows the static float field with a long of the same value.
        final float DefaultOffset = 18;
        final int CurveFixedType = 2;
        final long PercentageScale = 100000L;
        final int StraightConnectorType = 0;
        Connector.ConnectorFlips result = new Connector.ConnectorFlips();
        double inverseScale = connector.getInverseScale();
        double adjustScale = connector.getAdjustScale();
        // && binds tighter than ||, so this reads as: start wholly left of the end shape, or start
        // right edge before end x while the start is below the end.
        if (startBounds.getRight() < endBounds.getLeft() || startBounds.getRight() < connector.getEndX() && connector.getStartY() > connector.getEndY()) {
            if (connector.getStartY() > connector.getEndY()) {
                // Route type 0 needs no adjustments, so the method returns at once with only the
                // vertical flip set.
                setRouteType(StraightConnectorType);
                result.flipV = true;
                return result;
            }
            setRouteType(CurveFixedType);
            // Centers the horizontal leg between the start shape's right edge and the end shape's
            // left edge, in width units. Item 1 pushes the vertical position 18 points past the
            // full height.
            getAdjustments().get_Item(0).setRawValue(TypeChecks.castToInt64(((connector.getWidth() - (connector.getEndX() - endBounds.getLeft())) - (startBounds.getRight() - connector.getStartX())) / 2 * inverseScale, 14));
            getAdjustments().get_Item(1).setRawValue(TypeChecks.castToInt64(PercentageScale + DefaultOffset * adjustScale, 14));
        } else {
            // End shape lies wholly above the start shape. The elbow is placed halfway between the
            // start top and the end Y, measured down from the full height.
            if (endBounds.getBottom() < startBounds.getTop()) {
                long elbowPosition = TypeChecks.castToInt64((startBounds.getTop() - connector.getEndY()) / 2 * adjustScale, 14);
                long deltaOffset = TypeChecks.castToInt64(DefaultOffset * inverseScale, 14);
                setRouteType(CurveFixedType);
                result.flipV = true;
                if (connector.getStartX() > connector.getEndX()) {
                    getAdjustments().get_Item(0).setRawValue(-deltaOffset);
                    getAdjustments().get_Item(1).setRawValue(PercentageScale - elbowPosition);
                    result.flipH = true;
                } else {
                    getAdjustments().get_Item(0).setRawValue(deltaOffset);
                    getAdjustments().get_Item(1).setRawValue(PercentageScale - elbowPosition);
                }
            } else {
                setRouteType(CurveFixedType);
                // The shapes overlap. The elbow goes 18 points below the lower bottom edge and the
                // horizontal offset goes 18 points past the rightmost edge, with signs chosen by
                // direction.
                long elbowPosition = TypeChecks.castToInt64((AngleConverter.max(startBounds.getBottom(), endBounds.getBottom()) - connector.getStartY() + DefaultOffset) * adjustScale, 14);
                long deltaOffset = TypeChecks.castToInt64((AngleConverter.max(startBounds.getRight(), endBounds.getRight()) - (AngleConverter.max(connector.getEndX(), connector.getStartX())) + DefaultOffset) * inverseScale, 14);
                if (connector.getStartX() < connector.getEndX()) {
                    getAdjustments().get_Item(0).setRawValue(deltaOffset + PercentageScale);
                } else {
                    getAdjustments().get_Item(0).setRawValue(-deltaOffset);
                    result.flipH = true;
                }
                if (connector.getStartY() > connector.getEndY()) {
                    getAdjustments().get_Item(1).setRawValue(-elbowPosition);
                    result.flipV = true;
                } else {
                    getAdjustments().get_Item(1).setRawValue(elbowPosition);
                }
            }
        }
        return result;
    }

    private Connector.ConnectorFlips routeDefault(RectangleF startBounds, RectangleF endBounds, Connector.ConnectorSegment connector) {
        // Same structure as routeQuarterTurn, but it tests for a start above the end instead of
        // below it.
        final float DefaultOffset = 18;
        final int CurveType = 2;
        final long PercentageScale = 100000L;
        final int StraightConnectorType = 0;
        Connector.ConnectorFlips result = new Connector.ConnectorFlips();
        double inverseScale = connector.getInverseScale();
        double adjustScale = connector.getAdjustScale();
        // && binds tighter than ||. A start right edge before end x combined with a start above
        // the end also takes this branch.
        if (startBounds.getRight() < endBounds.getLeft() || startBounds.getRight() < connector.getEndX() && connector.getStartY() < connector.getEndY()) {
            // A start that lies above the end connects with route type 0 and no flips or
            // adjustments.
            if (connector.getStartY() < connector.getEndY()) {
                setRouteType(StraightConnectorType);
                return result;
            }
            result.flipV = true;
            setRouteType(CurveType);
            getAdjustments().get_Item(0).setRawValue(TypeChecks.castToInt64(((connector.getWidth() - (connector.getEndX() - endBounds.getLeft())) - (startBounds.getRight() - connector.getStartX())) / 2 * inverseScale, 14));
            getAdjustments().get_Item(1).setRawValue(TypeChecks.castToInt64(((connector.getStartY() - AngleConverter.min(startBounds.getTop(), connector.getEndY()) - connector.getHeight()) + DefaultOffset) * adjustScale + PercentageScale, 14));
        } else {
            // End shape lies wholly below the start shape. The elbow sits halfway through the
            // vertical gap, measured back from the full height.
            if (endBounds.getTop() > startBounds.getBottom()) {
                long elbowPosition = TypeChecks.castToInt64((endBounds.getTop() - startBounds.getBottom()) / 2 * adjustScale, 14);
                long deltaOffset = TypeChecks.castToInt64(DefaultOffset * inverseScale, 14);
                setRouteType(CurveType);
                if (connector.getStartX() > connector.getEndX()) {
                    getAdjustments().get_Item(0).setRawValue(-deltaOffset);
                    getAdjustments().get_Item(1).setRawValue(PercentageScale - elbowPosition);
                    result.flipH = true;
                } else {
                    getAdjustments().get_Item(0).setRawValue(deltaOffset);
                    getAdjustments().get_Item(1).setRawValue(PercentageScale - elbowPosition);
                }
            } else {
                setRouteType(CurveType);
                // Unlike the other elbow values, this one already includes the full 100000 inside
                // the conversion. Its sign is then chosen below.
                long elbowOffset = TypeChecks.castToInt64(((connector.getStartY() - AngleConverter.min(startBounds.getTop(), connector.getEndY()) - connector.getHeight()) + DefaultOffset) * adjustScale + PercentageScale, 14);
                long deltaOffset = TypeChecks.castToInt64((AngleConverter.max(startBounds.getRight(), endBounds.getRight()) - (AngleConverter.max(connector.getEndX(), connector.getStartX())) + DefaultOffset) * inverseScale, 14);
                if (connector.getStartX() < connector.getEndX()) {
                    getAdjustments().get_Item(0).setRawValue(deltaOffset + PercentageScale);
                } else {
                    getAdjustments().get_Item(0).setRawValue(-deltaOffset);
                    result.flipH = true;
                }
                if (connector.getStartY() > connector.getEndY()) {
                    // The signs here are the reverse of routeQuarterTurn: a start lower than the
                    // end gets the positive elbow and a vertical flip.
                    getAdjustments().get_Item(1).setRawValue(elbowOffset);
                    result.flipV = true;
                } else {
                    getAdjustments().get_Item(1).setRawValue(-elbowOffset);
                }
            }
        }
        return result;
    }

    @Override
    public void setShapeType(int value) {
        if (!validShapeTypes.containsKey(value)) {
            throw new PptxEditException(StringHelper.concat("Incorrect ShapeType value for Connector specified: ", EnumHelper.getName(ShapeType.class, value)));
        }

        super.setShapeType(value);
        updateGroupTransforms();
    }

    @Override
    public int getShapeType() {
        return super.getShapeType();
    }

    @Override
    public final void reroute() {
        // Does nothing unless both ends are attached. The stored indexes and the frame then stay
        // as they are.
        if (endShape != null && startShape != null) {
            PointF2[] startPoints = startShape.getConnectionSitesOrDefault();
            PointF2[] endPoints = endShape.getConnectionSitesOrDefault();
            long bestStartIndex = 0;
            long bestEndIndex = 0;
            // Starting from MAX_VALUE means the first real pair always wins the first comparison.
            double bestDistance = Double.MAX_VALUE;

            for (long i = 0; (long) (i & 0xffffffffl) < startPoints.length; i++) {
                PointF2 startPoint = startPoints[(int) i].copy();
                for (long j = 0; (long) (j & 0xffffffffl) < endPoints.length; j++) {
                    PointF2 endPoint = endPoints[(int) j].copy();
                    double distance = distanceBetween(startPoint.copy(), endPoint.copy());
                    // The strict comparison keeps the first pair found on ties, with the lowest
                    // start index and then the lowest end index. If either array is empty, both
                    // indexes become 0.
                    if (distance < bestDistance) {
                        bestStartIndex = i;
                        bestEndIndex = j;
                        bestDistance = distance;
                    }

                }
            }

            // Assigns the fields directly, without the setters' checks; the indexes come from the
            // arrays' own ranges.
            startSiteIndex = bestStartIndex;
            endSiteIndex = bestEndIndex;
            // Recomputes only if the indexes or the shapes changed, since an unchanged pair passes
            // the cache check.
            updateGroupTransforms();
        }
    }

    @Override
    public final void setStartShapeConnectedTo(com.aspose.slides.IShape value) {
        if (setStartShape(value)) {
            updateGroupTransforms();
        }
    }

    /**
     * End-side counterpart of startShapeRemovedListener; apply forwards to onEndShapeRemoved.
     */
    private final ChangeHandler endShapeRemovedListener = new ChangeHandler() {
        @Override
        public String getDelegateId() {
            return "Aspose.Slides.Connector.OnEndConnectedShapeRemoved(Aspose.Slides.Shape)";
        }

        @Override
        public void apply(Shape shape) {
            Connector.this.onEndShapeRemoved(shape);
        }
    };

    /**
     * Mirror of setStartSiteIndex, checked against the end shape's site count when an end shape is
     * attached.
     */
    final boolean setEndSiteIndex(long siteIndex) {
        if ((endSiteIndex & 0xffffffffl) != (siteIndex & 0xffffffffl)) {
            if (endShape != null && endShape.getConnectionSiteCount() <= (siteIndex & 0xffffffffl)) {
                throw new ArgumentException(
                        "Index of connection site must be less than EndShapeConnectedTo.ConnectionSiteCount");
            }

            endSiteIndex = siteIndex;
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void setStartShapeConnectionSiteIndex(long value) {
        if (setStartSiteIndex(value)) {
            updateGroupTransforms();
        }
    }

    /**
     * Mirror of setStartShape, with the same zero-site check and cache reset.
     */
    final boolean setEndShape(com.aspose.slides.IShape value) {
        if (value != endShape) {
            if (value != null && value.getConnectionSiteCount() == 0) {
                throw new ArgumentException(
                        "Connected shape doesn't has any connection sites (IShape.ConnectionSiteCount equals zero)");
            }
            // Unlike setStartShape, replacing a previous end shape leaves endSiteIndex as it is.
            // It is reset below only if it is out of range for the new shape.
            if (endShape != null) {
                changeHandlerFactory.remove(endShapeRemovedListener);
            }
            endShape = (Shape) value;
            cachedEndSiteIndex = -1;
            if (value != null) {
                changeHandlerFactory.add(endShapeRemovedListener);
                if ((endSiteIndex & 0xffffffffl) >= value.getConnectionSiteCount()) {
                    endSiteIndex = 0;
                }
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void setEndShapeConnectionSiteIndex(long value) {
        if (setEndSiteIndex(value)) {
            updateGroupTransforms();
        }
    }

    @Override
    public final com.aspose.slides.IConnectorLock getShapeLock() {
        return (com.aspose.slides.IConnectorLock) super.getShapeLock();
    }

    @Override
    public final com.aspose.slides.IConnectorLock getConnectorLock() {
        return (com.aspose.slides.IConnectorLock) super.getShapeLock();
    }

    @Override
    public final void setEndShapeConnectedTo(com.aspose.slides.IShape value) {
        if (setEndShape(value)) {
            updateGroupTransforms();
        }
    }
}
