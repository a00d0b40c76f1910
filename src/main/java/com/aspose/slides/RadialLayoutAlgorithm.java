/*
 * Places a node's children around an arc or full circle. layoutNode reads its LayoutParameters
 * context, lets ArcAngleRange derive a starting radius from the arc's bounding box and spread one
 * angle per child, then builds an ellipse for each child at its angle and the radius. It scales
 * the radius by 2 percent at a time until the collision state of those ellipses flips, moves the
 * children into place, records adjustments, and either resizes and invalidates the node, returning
 * false, or aligns it and returns true.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.runtime.TypeChecks;
import com.aspose.slides.internal.codec2.ArrayHelper;
import com.aspose.slides.ms.System.AngleConverter;
import com.aspose.slides.ms.System.ArrayUtil;
import com.aspose.slides.ms.System.DoubleHelper;

class RadialLayoutAlgorithm extends SmartArtLayoutAlgorithm {
    /**
     * Spacing in degrees between neighbouring ring children, rewritten by every layoutNode call
     * through distributeAngles and read by getAngleStep and placeShape; it is 0 when only a centre
     * node exists.
     */
    private double angleStep;

    /**
     * Box size for a child's ellipse: the layout node's scaled values, except that a LineShape
     * with a zero left takes the default margin as width, and a LineShape with a zero height2
     * takes it as height.
     */
    private static Size2D computeMargins(Shape2 shape) {
        double defaultMargin = SmartArtMath.fromSmartArtAngle(100.0);
        double marginX = shape.getLayoutNode().getLeft() == 0.0
                && com.aspose.slides.internal.runtime.TypeChecks.isInstance(shape.getShapeObject(), LineShape.class)
                ? defaultMargin
                : shape.getLayoutNode().getScaledY();

        double marginY = shape.getLayoutNode().getHeight2() != 0.0
                || !com.aspose.slides.internal.runtime.TypeChecks.isInstance(shape.getShapeObject(), LineShape.class)
                ? shape.getLayoutNode().getScaledLeftOrDefault()
                : defaultMargin;

        return new Size2D(marginX, marginY);
    }

    /**
     * The context must be a LayoutParameters; any other type fails the cast with
     * ClassCastException.
     */
    private LayoutParameters getParams() {
        return (LayoutParameters) getContext();
    }

    /**
     * Gap between two circles, negative when they overlap; centres 10 apart with radii 3 and 4
     * give 10 - 7 = 3.
     */
    private static double getClearance(PointValue firstCenter, double firstRadius, PointValue secondCenter, double secondRadius) {
        return SmartArtMath.distance(firstCenter.copy(), secondCenter.copy()) - (firstRadius + secondRadius);
    }

    /**
     * Factor, never below 1, by which the target size exceeds the bounds; bounds of 50 by 40
     * against a target of 100 by 60 give max(2, 1.5) = 2.
     */
    private static double getScaleFactor(Ellipse bounds, double width, double height) {
        return AngleConverter.max(AngleConverter.max(1.0, width / bounds.width()), AngleConverter.max(1.0, height / bounds.height()));
    }

    /**
     * Draws a segment from the centre to each point given by the ellipse's offsets and returns the
     * shortest distance from the centre to where any segment crosses an edge of the closed
     * polygon, or Double.MAX_VALUE when none cross. The polygon must have at least one vertex.
     */
    private static double findMinDistance(Ellipse ellipse, PointValue center, PointValue[] polygon) {
        List offsets = ellipse.getOffsets(center.getX(), center.getY());
        PointValue[] targets = (PointValue[]) (PointValue[]) ArrayUtil.cast(ArrayUtil.newArray(TypeChecks.componentType(PointValue.class), offsets.size()));
        for (int i = 0; i < offsets.size(); i++) {
            targets[i] = new PointValue(center.getX() + ((ByteOffset) offsets.get_Item(i)).getDx(),
                    center.getY() + ((ByteOffset) offsets.get_Item(i)).getDy());
        }
        double minDistance = Double.MAX_VALUE;
        PointValue previous = polygon[0].copy();
        int index = 1;
        // Walk every polygon edge, closing the loop back to the first vertex
        while (index <= polygon.length) {
            PointValue current;
            if (index < polygon.length) {
                current = polygon[index];
            } else {
                current = polygon[0];
            }

            current = current.copy();
            for (PointValue target : targets) {
                PointValue intersection = new PointValue();
                PointValue[] intersectionRef = new PointValue[1];
                intersectionRef[0] = intersection;
                // Only a result of 1 counts as a crossing; the crossing point comes back through
                // the one-element array.
                boolean intersects = SmartArtMath.intersectSegments(current.copy(), previous.copy(), center.copy(), target.copy(), intersectionRef) == 1;
                intersectionRef[0].copyTo(intersection);
                if (intersects) {
                    double distance = SmartArtMath.distance(center.copy(), intersection.copy());
                    if (distance < minDistance) {
                        minDistance = distance;
                    }
                }
            }
            current.copyTo(previous);
            index++;
        }
        return minDistance;
    }

    /**
     * Estimates the gap between two outlines: first the shortest diagonal of the box spanned by
     * any pair of corners, one from each ellipse, then lowered by the findMinDistance crossings
     * from each corner of the second against the polygon of the first's corners.
     */
    private static double findMinBoundaryDistance(Ellipse first, Ellipse second) {
        PointValue[] firstCorners = first.getCorners();
        PointValue[] secondCorners = second.getCorners();

        Ellipse closest = new Ellipse();
        double minDistance = Double.MAX_VALUE;

        for (PointValue firstCorner : firstCorners)
            for (PointValue secondCorner : secondCorners) {
                Ellipse span = new Ellipse(firstCorner.copy(), secondCorner.copy());
                if (minDistance > span.diagonalLength()) {
                    minDistance = span.diagonalLength();
                    span.copyTo(closest);
                }
            }

        for (PointValue corner : secondCorners) {
            double distance = findMinDistance(second.copy(), corner.copy(), firstCorners);
            if (distance < minDistance) {
                minDistance = distance;
            }
        }

        return minDistance;
    }

    /**
     * Acts only for preset geometries with a nonzero width scale or offset adjustment. The
     * position is recomputed with the radius times widthScale/100000 and the angle moved by
     * offsetAdj/100000/ratio steps, so offsetAdj 50000 with ratio 2 and step 30 adds 7.5 degrees.
     * The resulting x and y shift goes into adjustments 2 and 3, which computeScaledSize returns.
     */
    private void placeShape(Shape2 shape, double angle, double step, double radius, Vector2D offset,
                            double ratio) {
        SmartArtLayoutNode node = shape.getLayoutNode();
        int widthScale = shape.getGeometry().getPresetProps().getWidthScale();
        int offsetAdj = shape.getGeometry().getPresetProps().getOffsetAdj();
        if (widthScale != 0 || offsetAdj != 0) {
            Size2D size = computeMargins(shape).copy();
            double radiusFactor = widthScale != 0 ? (double) widthScale / 100000.0 : 1.0;
            double adjustedAngle = offsetAdj != 0 ? angle + (double) offsetAdj / 100000.0 / ratio * step : angle;
            Vector2D direction = angleToVector(adjustedAngle);
            Ellipse placed = new Ellipse(direction.duplicate(), radius * radiusFactor, size.getWidth(), size.getHeight());
            shape.getLayoutNode().setAdjustment(2, placed.getX() + offset.getX() - node.getOffset().getX());
            shape.getLayoutNode().setAdjustment(3, placed.getY() + offset.getY() - node.getOffset().getY());
        }
    }

    /**
     * Test used when every child is a type-35 shape: a non-circular pair with non-negative
     * clearance goes through sweepCollision, otherwise the inscribed circles (half the smaller
     * side) are compared. Two circles of diameter 10 with centres 12 apart have a gap of 2, so a
     * clearance of 3 collides.
     */
    private static boolean checkCollision(Ellipse first, Ellipse second, double clearance) {
        if ((first.width() != first.height() || second.height() != second.width()) && !(clearance < 0.0)) {
            return sweepCollision(first.copy(), second.copy(), clearance);
        }

        return getClearance(first.getCenter().copy(),
                AngleConverter.min(first.width(), first.height()) / 2.0,
                second.getCenter().copy(),
                AngleConverter.min(second.width(), second.height()) / 2.0) - clearance < 0.0;
    }

    /**
     * True as soon as any ordered pair collides; allEllipses chooses checkCollision over collides.
     * Each shape's own clearance is used, so a pair is tested both ways, possibly with different
     * clearances.
     */
    private boolean hasCollisions(Ellipse[] ellipses, double[] clearances, boolean allEllipses) {
        // With a centre node, the first shape is only checked against the others
        boolean firstNode = getParams().isFirstNode();
        if (firstNode) {
            double firstClearance = clearances[0];
            Ellipse first = ellipses[0].copy();

            for (int i = 1; i < ellipses.length; i++) {
                Ellipse second = ellipses[i].copy();
                boolean collision;
                if (allEllipses) {
                    collision = checkCollision(first.copy(), second.copy(), firstClearance);
                } else {
                    collision = collides(first.copy(), second.copy(), firstClearance);
                }
                if (collision) {
                    return true;
                }
            }
        }
        // The centre node, already compared above, is left out of the ring-against-ring pass.
        for (int i = firstNode ? 1 : 0; i < ellipses.length; i++) {
            Ellipse current = ellipses[i].copy();
            for (int j = firstNode ? 1 : 0; j < ellipses.length; j++) {
                Ellipse other = ellipses[j].copy();
                if (j != i) {
                    boolean collision;
                    if (allEllipses) {
                        collision = checkCollision(current.copy(), other.copy(), clearances[i]);
                    } else {
                        collision = collides(current.copy(), other.copy(), clearances[i]);
                    }
                    if (collision) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Wraps the angle into the 0 to 360 range before converting, so -90 becomes 270 degrees, about
     * 4.712 radians.
     */
    private static double toRadians(double degrees) {
        return normalizeAngle(degrees, false) * 0.017453292519943295;
    }

    /**
     * Collision test for boxes that are not all ellipses. It falls back to sweepCollision when the
     * clearance exceeds half the smallest side of either box.
     */
    private static boolean collides(Ellipse first, Ellipse second, double clearance) {
        double minHalfSize = AngleConverter
                .min(AngleConverter.min(first.width(), first.height()), AngleConverter.min(second.width(), second.height())) / 2.0;

        if (minHalfSize < clearance) {
            return sweepCollision(first.copy(), second.copy(), clearance);
        }

        boolean result;

        // With non-negative clearance, an overlap of positive area collides, and a positive
        // clearance also collides when the boundary distance is at most the clearance.
        if (clearance >= 0.0) {
            Ellipse overlap = Ellipse.intersect(first, second).copy();

            if (overlap.width() != 0.0 && overlap.height() != 0.0) {
                result = true;
            } else {
                boolean withinClearance;

                if (clearance > 0.0) {
                    double distance = findMinBoundaryDistance(first.copy(), second.copy());
                    withinClearance = distance <= clearance;
                } else {
                    withinClearance = false;
                }

                result = withinClearance;
            }
        } else {
            // With a negative clearance, the first box passes through expand with that clearance
            // and only an overlap of positive area counts.
            Ellipse overlap = Ellipse.intersect(first.expand(clearance), second).copy();

            if (overlap.width() != 0.0 && overlap.height() != 0.0) {
                result = true;
            } else {
                result = false;
            }
        }

        return result;
    }

    /**
     * With keepLimit false, any angle maps into 0 to 360, so 450 gives 90 and -30 gives 330; with
     * keepLimit true, only a negative value is raised by a single 360, so 450 stays 450 and an arc
     * end above 360 can be compared unwrapped.
     */
    private static double normalizeAngle(double degrees, boolean keepLimit) {
        if (!keepLimit) {
            degrees %= 360.0;
        }

        if (degrees < 0.0) {
            degrees += 360.0;
        }

        return degrees;
    }

    /**
     * Both boxes are grown by inflate(0.5) first. Any sampled point inside the first box is a
     * collision; otherwise the smallest computeCornerOffset distance from the first box to the
     * points is compared with the clearance.
     */
    private static boolean sweepCollision(Ellipse first, Ellipse second, double clearance) {
        first.inflate(0.5).copyTo(first);
        second.inflate(0.5).copyTo(second);

        boolean collision = false;
        double minDistance = Double.MAX_VALUE;

        // Sample the outline of the second shape one degree at a time
        for (int degree = 0; degree < 360; degree++) {
            // Each point is the centre plus width times cos and height times sin of a whole
            // degree.
            double radians = (double) degree * 0.017453292519943295;
            double dx = second.width() * AngleConverter.cos(radians);
            double dy = second.height() * AngleConverter.sin(radians);
            PointValue point = new PointValue(dx + second.getCenter().getX(), dy + second.getCenter().getY());

            if (SmartArtMath.isPointInEllipse(first.copy(), point.copy())) {
                return true;
            }

            PointValue corner = new PointValue();
            PointValue[] cornerRef = new PointValue[1];
            cornerRef[0] = corner;
            double distance = SmartArtMath.computeCornerOffset(
                    new Size2D(first.width(), first.height()),
                    new PointValue(point.getX() - first.getCenter().getX(), point.getY() - first.getCenter().getY()),
                    cornerRef
            );
            cornerRef[0].copyTo(corner);
            if (distance < minDistance) {
                minDistance = distance;
            }

        }
        if (minDistance < clearance) {
            return true;
        }
        return collision;
    }


    /**
     * Unit vector for an angle in degrees; the NaN angle given to a centre node yields new
     * Vector2D() instead.
     */
    private static Vector2D angleToVector(double angleDegrees) {
        if (DoubleHelper.isNaN(angleDegrees)) {
            return new Vector2D();
        } else {
            double radians = toRadians(angleDegrees);
            return new Vector2D(AngleConverter.cos(radians), AngleConverter.sin(radians));
        }
    }

    public final double getAngleStep() {
        return angleStep;
    }

    /**
     * Resizes through setDimension with keys 29 and 30, the same keys layoutNode reads as
     * clearances.
     */
    @Override
    public void applyNodeSize(Shape2 shape, double size) {
        shape.setDimension(size, 29, 30);
    }

    @Override
    public boolean layoutNode(Shape2 node) {
        LayoutParameters params = getParams();
        List<Shape2> kids = node.getChildren();
        int childCount = kids.size();
        // A node with no children needs no layout.
        if (childCount == 0) {
            return true;
        }
        // A zero sweep, which is also what a 360 parameter becomes after the modulo, means a full
        // circle.
        double sweep = params.getSweepAngle() == 0.0 ? 360.0 : params.getSweepAngle();
        double startAngle = params.getStartAngle();
        // Negative starts are raised once by 360, so -30 becomes 330.
        double rawStart = startAngle < 0.0 ? params.getStartAngle() + 360.0 : params.getStartAngle();
        double width = node.getValue(61);
        double height = node.getValue(15);
        // The range's scale is the starting radius: the larger of the width (key 61) and height
        // (key 15) ratios to the unit arc's bounding box, so the scaled box reaches both.
        ArcAngleRange arcAngleRange = new ArcAngleRange(width, height, rawStart, sweep, params.isFirstNode());
        double radius = arcAngleRange.getScale();
        double defaultClearance = node.getValue(29);
        // The one-element array carries the step computed by distributeAngles back into angleStep.
        double[] stepRef = new double[1];
        stepRef[0] = angleStep;
        double[] angles = arcAngleRange.distributeAngles(childCount, params.isFirstNode(), stepRef);
        angleStep = stepRef[0];

        double[] clearances = new double[childCount];
        Ellipse[] ellipses = (Ellipse[]) (Ellipse[]) ArrayUtil
                .cast(ArrayUtil.newArray(TypeChecks.componentType(Ellipse.class), childCount));
        boolean isEllipse = true;

        for (int i = 0; i < childCount; i++) {
            Shape2 child = kids.get_Item(i);
            // isEllipse stays true only if every child has a shape of type 35.
            isEllipse &= child.getLayoutNode().getShape() != null && child.getLayoutNode().getShape().getShapeType() == 35;
            // Each child uses its own key 29 clearance, else the parent's.
            clearances[i] = child.hasValue(29) ? child.getValue(29) : defaultClearance;
            Size2D margins = computeMargins(child).copy();
            ellipses[i] = new Ellipse(angleToVector(angles[i]).duplicate(), radius, margins.getWidth(), margins.getHeight());
        }
        // The centre child takes its clearance from key 30 instead.
        if (params.isFirstNode()) {
            Shape2 firstChild = kids.get_Item(0);
            clearances[0] = firstChild.hasValue(30) ? firstChild.getValue(30) : node.getValue(30);
        }

        // A single child cannot collide, so the radius search is skipped.
        if (childCount > 1) {
            // The first test fixes the direction: colliding children push the radius up by 2
            // percent per step and free ones pull it down, so 100 goes to 102 and then 104.04.
            boolean hasCollisionsFlag = hasCollisions(ellipses, clearances, isEllipse);
            if (hasCollisionsFlag) {
                radius *= 1.02;
            } else {
                radius *= 0.98;
            }
            // Grow or shrink the radius until the collision state changes
            while (radius > 1.0E-5) {
                // The search also stops when isNotFullScale reports false for the scale factor of
                // the ellipses' union against the node's width and height.
                double scale = getScaleFactor(new Ellipse(ArrayUtil.unionBounds(ellipses)), width, height);
                if (!isNotFullScale(scale)) {
                    break;
                }
                for (int i = 0; i < childCount; i++) {
                    Size2D margins = computeMargins(kids.get_Item(i)).copy();
                    ellipses[i] = new Ellipse(angleToVector(angles[i]).duplicate(), radius, margins.getWidth(),
                            margins.getHeight());
                }
                boolean collision = hasCollisions(ellipses, clearances, isEllipse);
                // A search that started colliding stops at the first collision-free radius, and
                // one that started free stops at the first radius that collides.
                if (collision != hasCollisionsFlag) {
                    break;
                }
                if (collision) {
                    radius *= 1.02;
                } else {
                    radius *= 0.98;
                }
            }
        }
        // The union of the child ellipses sets the node's explicit size, and its negated corner is
        // the offset that moves the union's top-left to the origin.
        Ellipse bounds = new Ellipse(ArrayUtil.unionBounds(ellipses));
        SmartArtLayoutNode layoutNode = node.getLayoutNode();
        layoutNode.setExplicitX(bounds.width());
        layoutNode.setExplicitY(bounds.height());
        Vector2D offset = new Vector2D(-bounds.getX(), -bounds.getY());
        double scaleFactor = getScaleFactor(bounds.copy(), width, height);
        scaleFactor = AngleConverter.max(1.0, scaleFactor);

        for (int i = 0; i < childCount; i++) {
            Shape2 child = kids.get_Item(i);
            SmartArtLayoutNode childLayout = child.getLayoutNode();
            // Each child moves from its current offset to its ellipse position shifted by that
            // offset.
            double dx = ellipses[i].getX() - childLayout.getOffset().getX() + offset.getX();
            double dy = ellipses[i].getY() - childLayout.getOffset().getY() + offset.getY();
            // Along-path children turn tangent to the circle at angle + 90, so 300 gives 30; the
            // centre node's NaN angle is skipped.
            if (params.isAlongPath() && !DoubleHelper.isNaN(angles[i])) {
                childLayout.setRotationOffset(normalizeAngle(angles[i] + 90.0, false));
            }

            childLayout.offsetBy(dx, dy);
            child.setValue(61, childLayout.getScaledY() * scaleFactor);
            child.setValue(15, childLayout.getScaledLeftOrDefault() * scaleFactor);
            // placeShape receives the parent's node list size divided by the child count as its
            // ratio.
            placeShape(child, angles[i], angleStep, radius, offset.duplicate(), (double) node.getNodeList().size() / (double)  childCount);
        }

        // Each child is shifted by half the difference between its ellipse size and its current
        // bounds, so a target 40 wide against a current 30 moves it 5 to the right.
        for (int i = 0; i < childCount; i++) {
            Shape2 child = kids.get_Item(i);
            Ellipse target = ellipses[i].copy();
            Ellipse current = child.getLayoutNode().getBounds().copy();
            double dw = target.width() - current.width();
            double dh = target.height() - current.height();
            if (dw != 0.0 || dh != 0.0) {
                child.getLayoutNode().offsetBy(dw / 2.0, dh / 2.0);
            }
        }

        layoutNode.updateFromBounds();
        // When isNotFullScale holds for the scale factor, the node is resized, invalidated and
        // reported as not done; otherwise it is aligned and its final values are recorded.
        if (isNotFullScale(scaleFactor)) {
            node.setDimension(scaleFactor, 29, 30);
            node.invalidate();
            return false;
        } else {
            alignNode(node, params.getPrimaryValue(), params.getSecondaryValue());
            // Key 12 gets the diameter; adjustments 6 and 7 get the circle's centre, found by
            // stepping back from the first child's centre along its direction by the radius.
            node.setValue(12, 2.0 * radius);
            PointValue firstCenter = kids.get_Item(0).getLayoutNode().getBounds().getCenter().copy();
            Vector2D direction = angleToVector(angles[0]).duplicate();
            PointValue origin = new PointValue(firstCenter.getX() - direction.getX() * radius, firstCenter.getY() - direction.getY() * radius);
            node.getLayoutNode().setAdjustment(6, origin.getX());
            node.getLayoutNode().setAdjustment(7, origin.getY());
            return true;
        }
    }

    /**
     * Returns the shift placeShape stored in adjustments 2 and 3, or the base result when both are
     * zero.
     */
    @Override
    public Vector2D computeScaledSize(Shape2 shape) {
        SmartArtLayoutNode layout = shape.getLayoutNode();
        Vector2D adjustment = new Vector2D(layout.getAdjustment(2), layout.getAdjustment(3));
        if (adjustment.length() == 0.0) {
            return super.computeScaledSize(shape);
        }
        return adjustment;
    }

    @Override
    public boolean requiresRelayout() {
        return true;
    }

    static {
        // Registers no-argument factories with TypeChecks for Ellipse and PointValue, the
        // component types of the arrays this class builds through ArrayUtil.newArray.
        com.aspose.slides.internal.runtime.TypeChecks.registerFactory(Ellipse.class, new com.aspose.slides.internal.runtime.Factory() {
            public Ellipse create() {
                return new Ellipse();
            }

            @Override
            public Object newInstance() {
                return create();
            }
        });
        com.aspose.slides.internal.runtime.TypeChecks.registerFactory(PointValue.class, new com.aspose.slides.internal.runtime.Factory() {
            public PointValue create() {
                return new PointValue();
            }

            @Override
            public Object newInstance() {
                return create();
            }
        });
    }

    /**
     * Holds an arc rotated back by 90 degrees, so a start of 0 becomes 270 and 45 becomes 315. It
     * derives the starting radius from the arc's bounding box on the unit circle and spreads the
     * child angles along the arc.
     */
    private static class ArcAngleRange {
        private double startAngle;
        private double sweep;
        private double scale;

        /**
         * For a full circle splitAngles gives one angle, buildBounds returns its zero starting
         * box, both divisors become 1, and the scale is simply max(width, height).
         */
        public ArcAngleRange(double width, double height, double startAngle, double sweep, boolean keepLimit) {
            double shifted = startAngle - 90.0;
            this.startAngle = shifted < 0.0 ? shifted + 360.0 : shifted;
            this.sweep = sweep;

            double[] quadrantAngles = splitAngles(this.startAngle, sweep);
            Ellipse bounds = buildBounds(quadrantAngles, keepLimit).copy();
            double scaleX = width / (bounds.width() != 0.0 ? bounds.width() : 1.0);
            double scaleY = height / (bounds.height() != 0.0 ? bounds.height() : 1.0);
            this.scale = AngleConverter.max(scaleX, scaleY);
        }

        /**
         * Unions the boxes spanned by unit-circle points of consecutive angles; when closed is
         * false the first box replaces the zero starting box at the origin, and when true that
         * starting box stays in the union.
         */
        private static Ellipse buildBounds(double[] angles, boolean closed) {
            Ellipse bounds = new Ellipse(0.0, 0.0, 0.0, 0.0);
            Vector2D previous = new Vector2D(
                    AngleConverter.cos(toRadians(angles[0])),
                    AngleConverter.sin(toRadians(angles[0]))
            );
            new Vector2D();

            for (int i = 1; i < angles.length; i++) {
                Vector2D current;
                current = new Vector2D(
                        AngleConverter.cos(toRadians(angles[i])),
                        AngleConverter.sin(toRadians(angles[i]))
                );
                if (i == 1 && !closed) {
                    bounds = new Ellipse(previous.getX(), previous.getY(), current.getX(), current.getY());
                } else {
                    Ellipse.union(bounds, new Ellipse(previous.getX(), previous.getY(), current.getX(), current.getY())).copyTo(bounds);
                }

                current.copyTo(previous);
            }
            return bounds;
        }

        /**
         * Lists the arc's start, each quadrant boundary crossed before its end, and its end. For
         * start 315 and sweep 90, the end is 405, angle 315 snaps to 360 and 360 < 405 adds it,
         * angle 405 ends the loop, and the end wraps to 45, giving 315, 360 and 45.
         */
        private static double[] splitAngles(double startAngle, double sweep) {
            if (sweep == 360.0) {
                return new double[]{startAngle};
            } else {
                List<Double> list = new List<>();
                double end;

                double start = startAngle;
                if (sweep > 0.0) {
                    end = start + sweep;
                } else {
                    // A negative sweep becomes the same arc walked forward from start + sweep.
                    start = normalizeAngle(start + sweep, false);
                    end = start - sweep;
                }

                list.addItem(start);
                // Collect the quadrant boundaries crossed by the arc
                for (double angle = start; angle < end; angle += 90.0) {
                    double quadrant = snapToQuadrant(normalizeAngle(angle, false));
                    double wrap = angle > 360.0 ? 360.0 : 0.0;
                    if (wrap + quadrant < normalizeAngle(end, true) && !list.containsItem(quadrant)) {
                        list.addItem(quadrant);
                    }
                }

                // The wrapped end is added only if the loop has not already listed it.
                double normalizedEnd = normalizeAngle(end, false);
                if (!list.containsItem(normalizedEnd)) {
                    list.addItem(normalizeAngle(normalizedEnd, false));
                }

                double[] result = ArrayHelper.toDoubleArray(list);
                return result;
            }
        }

        /**
         * Rounds up to the next quadrant boundary: 0 stays 0, 45 gives 90, 90 stays 90, 200 gives
         * 270, and anything above 270 gives 360.
         */
        private static double snapToQuadrant(double angle) {
            if (angle == 0.0) {
                return angle;
            } else if (angle > 0.0 && angle <= 90.0) {
                return 90.0;
            } else if (angle > 90.0 && angle <= 180.0) {
                return 180.0;
            } else {
                return angle > 180.0 && angle <= 270.0 ? 270.0 : 360.0;
            }
        }

        public final double getScale() {
            return scale;
        }

        /**
         * Returns one angle per child, with NaN first for a centre node, and writes the spacing to
         * stepRef[0]. Four children over 360 from 270 get a step of 90 and the angles 270, 0, 90
         * and 180; three over 180 divide by 2, so one sits at each end.
         */
        public final double[] distributeAngles(int count, boolean firstNode, double[] stepRef) {
            double start = startAngle;
            double end;

            if (sweep > 0.0) {
                end = start + sweep;
            } else {
                start = normalizeAngle(start + sweep, false);
                end = start - sweep;
            }

            if (firstNode) {
                count -= 1;
            }

            List<Double> angles = new List<>();
            // The first node gets no position on the arc
            if (firstNode) {
                angles.addItem(Double.NaN);
            }

            if (count > 0) {
                double divisor;
                // A full circle divides by the count so the last child does not land on the first;
                // a lone ring child also divides by 1, avoiding division by zero.
                if (AngleConverter.abs(sweep) == 360.0 || count == 1) {
                    divisor = count;
                } else {
                    divisor = count - 1;
                }

                stepRef[0] = (end - start) / divisor;

                for (int i = 0; i < count; i++) {
                    angles.addItem(normalizeAngle(start, false));
                    start += stepRef[0];
                }

                // A negative sweep lists the angles in reverse order
                if (sweep < 0.0) {
                    double[] reversed = new double[angles.size()];
                    int target = 0;

                    if (firstNode) {
                        reversed[0] = angles.get_Item(0);
                        target = 1;
                    }

                    // For a full negative circle the first ring angle stays in place and only the
                    // rest are reversed, so a0, a1, a2, a3 becomes a0, a3, a2, a1.
                    if (sweep == -360.0) {
                        reversed[target] = angles.get_Item(target);
                        target++;
                    }

                    int source = reversed.length - 1;

                    for (; target < reversed.length; target++) {
                        double angle = angles.get_Item(source);
                        reversed[target] = angle;
                        source--;
                    }

                    return reversed;
                }
            } else {
                // Only a centre node is left, so the step is 0.
                stepRef[0] = 0.0;
            }

            return ArrayHelper.toDoubleArray(angles);
        }
    }
}
