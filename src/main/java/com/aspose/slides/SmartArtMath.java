/*
 * Static geometry helpers for SmartArt layout. They convert angles between degrees and a scale
 * where 127 units make a full turn, and find the nearest point on an axis-aligned ellipse
 * (computeCornerOffset → computeEllipseCut → bisectParameter). They intersect segments, lines and
 * a circle with a segment, and clip a line from a box's center to a point. They fit a size to an
 * aspect ratio or inside a box at a rotation (fitSizeWithEllipse → computeFittedSize →
 * reduceAngleToQuadrant, then createEllipseBounds). Out-values come back through single-element
 * arrays: some methods assign a new object to element 0, others copy into the object already
 * there.
 */
package com.aspose.slides;

import com.aspose.slides.internal.di.Matrix2;
import com.aspose.slides.internal.fn.PointF2;
import com.aspose.slides.internal.fn.RectangleF;
import com.aspose.slides.ms.System.EnumBase;

class SmartArtMath {
    /**
     * Bit flags for computeOutcode: each constant takes its own hex digit, so Left or Right can be
     * OR-ed with Top or Bottom, and Inside (zero) means no flag is set.
     */
    public static final class PointPositions extends EnumBase {
        private PointPositions() {
        }

        public static final int Inside = 0x0000;
        public static final int Left = 0x0001;
        public static final int Right = 0x0010;
        public static final int Bottom = 0x0100;
        public static final int Top = 0x1000;

        static {
            // Registers the five flag names with EnumBase as integer-valued constants.
            EnumBase.register(new EnumBase.EnumType(PointPositions.class, Integer.class) {
                {
                    addConstant("Inside", Inside);
                    addConstant("Left", Left);
                    addConstant("Right", Right);
                    addConstant("Bottom", Bottom);
                    addConstant("Top", Top);
                }
            });
        }
    }

    /**
     * Maps a value on a 127-unit full turn to degrees: 127 gives 360 and 31.75 gives 90;
     * toSmartArtAngle is the inverse.
     */
    public static double fromSmartArtAngle(double x) {
        return x * 360.0 / 127.0;
    }

    /**
     * Bisection for the root t of f(t) = (c·u/(t+c))² + (v/(t+1))² − 1, the parameter that
     * computeEllipseCut turns into the nearest ellipse point. Here c = (rx/ry)², u and v are the
     * point's coordinates scaled by the radii, and w is the point's ellipse value, negative
     * inside. It runs at most 10 halvings, so the bracket shrinks by at most 1024 times. It stops
     * early when the midpoint can no longer move or f is exactly zero, and otherwise returns the
     * last midpoint.
     */
    private static double bisectParameter(double c, double u, double v, double w) {
        double a1 = c * u;
        double a2 = (v - 1.0);
        // For an inside point the bracket is capped at 0; otherwise the cap is hypot(c·u, v) − 1.
        double a3 = (w < 0.0) ? 0.0 : hypotenuse(a1, v) - 1.0;
        double result = 0.0;

        for (int i = 0; i < 10; i++) {
            double a4 = (a2 + a3) / 2.0;
            result = a4;

            if (a4 == a2 || a4 == a3)
                break;

            // Both terms fall as a4 rises here, so a positive value means the root lies above a4
            // and the lower end moves up.
            double a5 = square(a1 / (a4 + c)) + square(v / (a4 + 1.0)) - 1.0;
            if (a5 > 0.0) {
                a2 = a4;
            } else if (a5 < 0.0) {
                a3 = a4;
            } else {
                return a4;
            }
        }

        return result;
    }

    /**
     * Finds the point on the ellipse with radii rx, ry nearest to a first-quadrant point (absX,
     * absY), writes it to x[0] and y[0], and returns the distance. Points on either axis are
     * solved directly, without bisection.
     */
    private static double computeEllipseCut(double rx, double ry, double absX, double absY, double[] x, double[] y) {
        double a1 = 0;

        if (absY > 0) {
            if (absX > 0) {
                double a2 = absX / rx;
                double a3 = absY / ry;
                double a4 = (square(a2) + square(a3) - 1.0);

                // The point lies exactly on the ellipse, so it is its own nearest point at
                // distance 0.
                if (a4 == 0) {
                    x[0] = absX;
                    y[0] = absY;
                    return a1;
                } else {
                    double a5 = square(rx / ry);
                    double a6 = bisectParameter(a5, a2, a3, a4);
                    x[0] = a5 * absX / (a5 + a6);
                    y[0] = absY / (a6 + 1);

                    return com.aspose.slides.ms.System.MathHelper.sqrt(square(x[0] - absX) + square(y[0] - absY));
                }
            } else {
                x[0] = 0.0;
                y[0] = ry;
                a1 = absY - ry;
            }
        } else {
            // On the x axis the nearest point leaves the axis when rx·absX < rx² − ry². Example
            // rx=2, ry=1, absX=1: a2=2, a3=3, a4=2/3, nearest (1.333, 0.745), distance ≈0.816. At
            // the center with rx > ry this gives (0, ry) at distance ry. For a circle a3 is 0, so
            // the vertex branch is taken.
            double a2 = rx * absX;
            double a3 = (square(rx) - square(ry));
            if (a2 < a3) {
                double a4 = a2 / a3;
                x[0] = rx * a4;
                y[0] = com.aspose.slides.ms.System.MathHelper.sqrt((1.0 - a4 * a4)) * ry;

                return com.aspose.slides.ms.System.MathHelper.sqrt(square(x[0] - absX) + square(y[0]));
            } else {
                x[0] = rx;
                y[0] = 0.0;
                a1 = absX - rx;
            }
        }

        // abs keeps the vertex distances positive when the point lies inside the ellipse.
        a1 = com.aspose.slides.ms.System.MathHelper.abs(a1);

        return a1;
    }

    private static double square(double x) {
        return x * x;
    }

    public static double distance(PointValue a1, PointValue a2) {
        double dx = a2.getX() - a1.getX();
        double dy = a2.getY() - a1.getY();
        return com.aspose.slides.ms.System.MathHelper.sqrt(dx * dx + dy * dy);
    }

    /**
     * Treats the width and height as the ellipse's radii and returns the distance from aPoint to
     * the nearest point on that ellipse, copying that point into aCornerPoint[0]. That element
     * must already hold an object. The axes are swapped so the first radius is the larger, because
     * computeEllipseCut divides by rx² − ry².
     */
    public static double computeCornerOffset(Size2D aSize, PointValue aPoint, PointValue[] aCornerPoint) {
        double a = aSize.getWidth();
        double b = aSize.getHeight();
        double x = aPoint.getX();
        double y = aPoint.getY();

        if (b > a) {
            a = aSize.getHeight();
            b = aSize.getWidth();
            x = aPoint.getY();
            y = aPoint.getX();
        }

        double absX = com.aspose.slides.ms.System.MathHelper.abs(x);
        double absY = com.aspose.slides.ms.System.MathHelper.abs(y);

        double[] cornerX = new double[]{0.0};
        double[] cornerY = new double[]{0.0};

        // The search runs on absolute values in the first quadrant; the signs of x and y are put
        // back just below.
        double result = computeEllipseCut(a, b, absX, absY, cornerX, cornerY);

        double cx = cornerX[0];
        double cy = cornerY[0];

        if (x < 0.0)
            cx = -cx;

        if (y < 0.0)
            cy = -cy;

        // Undoes the axis swap made for a portrait size. When width equals height neither swap
        // happens, so the two tests stay consistent.
        PointValue point =
                (aSize.getWidth() < aSize.getHeight()) ?
                        new PointValue(cy, cx) :
                        new PointValue(cx, cy);

        point.copyTo(aCornerPoint[0]);

        return result;
    }

    /**
     * Solves start1 + s·(end1 − start1) = start2 + t·(end2 − start2) by Cramer's rule. It returns
     * 1 with the point, 0 for parallel or degenerate input, and −1 otherwise; the last two set a
     * default PointValue. Example (0,0)-(2,0) against (1,−1)-(1,1): denominator −4, ten_s −2,
     * ten_t −2, so s = t = 0.5 and the point is (1,0).
     */
    public static int intersectSegments(PointValue aStart1, PointValue aEnd1, PointValue aStart2, PointValue aEnd2, PointValue[] aIntersection) {
        double s, t;

        double denture, ten_s, ten_t;

        denture = ((aStart1.getX() - aEnd1.getX()) * (aEnd2.getY() - aStart2.getY()) - (aStart1.getY() - aEnd1.getY()) * (aEnd2.getX() - aStart2.getX()));
        ten_s = ((aStart1.getX() - aStart2.getX()) * (aEnd2.getY() - aStart2.getY()) - (aStart1.getY() - aStart2.getY()) * (aEnd2.getX() - aStart2.getX()));
        ten_t = ((aStart1.getX() - aEnd1.getX()) * (aStart1.getY() - aStart2.getY()) - (aStart1.getY() - aEnd1.getY()) * (aStart1.getX() - aStart2.getX()));

        int iRetCode = 1;

        if (com.aspose.slides.ms.System.MathHelper.abs(denture) < 0.0000001) {
            // parallel or degenerate segments
            iRetCode = 0;
            aIntersection[0] = new PointValue();
            return iRetCode;
        }

        s = ten_s / denture;
        t = ten_t / denture;

        // s must fall within the first segment, with a 1e-7 tolerance. t has only a lower bound,
        // so the second segment acts as a ray from aStart2.
        if (-0.0000001 <= s && s <= 1.0000001 && -0.0000001 <= t) {
            double x, y;
            x = aStart1.getX() + (aEnd1.getX() - aStart1.getX()) * s;
            y = aStart1.getY() + s * (aEnd1.getY() - aStart1.getY());

            aIntersection[0] = new PointValue(x, y);

            return iRetCode;
        }

        iRetCode = -1;
        aIntersection[0] = new PointValue();
        return iRetCode;
    }

    /// <summary>
    /// Computes the outcode (a combination of PointPositions flags) of a point relative to the bounds.
    /// </summary>
    private static int computeOutcode(Ellipse bounds, double x, double y) {
        // Left and Right exclude each other, as do Top and Bottom. A point above top gets Top,
        // because top is compared with "<".
        int iCode = PointPositions.Inside;

        if (x < bounds.left())
            iCode = PointPositions.Left;
        else if (x > bounds.right())
            iCode = PointPositions.Right;

        if (y < bounds.top())
            iCode |= PointPositions.Top;
        else if (y > bounds.bottom())
            iCode |= PointPositions.Bottom;

        return iCode;
    }

    /**
     * Cohen–Sutherland clipping of the segment from the bounds' center to aPoint. It returns where
     * that segment leaves the box, or aPoint itself if it lies inside. Example box 0..10 with the
     * center at (5,5): (20,5) gives (10,5). (20,20) is clipped at Bottom first, giving (10,10).
     */
    public static PointValue clipLineToRect(Ellipse bounds, PointValue aPoint) {
        double x1,
                y1,
                x2,
                y2,
                xl,
                xr,
                yt,
                yb;

        xl = bounds.left();
        xr = bounds.right();
        yt = bounds.top();
        yb = bounds.bottom();

        // the line starts at the center of the bounds
        x1 = ((xr - xl) / 2.0) + xl;
        y1 = ((yb - yt) / 2.0) + yt;

        x2 = aPoint.getX();
        y2 = aPoint.getY();

        // compute the location codes for the first and the last points of the line
        int iCode1 = computeOutcode(bounds.copy(), x1, y1);
        // The center starts inside, so normally only the end point's code is nonzero and only the
        // end point moves.
        int iCode2 = computeOutcode(bounds.copy(), x2, y2);

        // The loop runs while some end is outside and the two codes share no side; it stops once
        // both are inside.
        while (((iCode1 | iCode2) != 0) && ((iCode1 & iCode2) == 0)) {
            // the line is neither completely inside nor completely outside the bounds

            // at least one point of the line is outside - choose one of them
            int iCode = iCode2;

            // The start point is clipped first when it is outside; otherwise the end point is.
            if (iCode1 != 0)
                iCode = iCode1;

            double x, y;

            // The other end lacks the flag being handled, as the loop guard ensures, so the
            // divisor y2 − y1 or x2 − x1 is nonzero. Top and Bottom are tried before Right and
            // Left, so a corner code takes several passes.
            if ((iCode & PointPositions.Top) == PointPositions.Top) {
                // line intersects the upper board
                x = x1 + ((x2 - x1) * (yt - y1)) / (y2 - y1);
                y = yt;
            } else if ((iCode & PointPositions.Bottom) == PointPositions.Bottom) {
                // line intersects the bottom board
                x = x1 + ((x2 - x1) * (yb - y1)) / (y2 - y1);
                y = yb;
            } else if ((iCode & PointPositions.Right) == PointPositions.Right) {
                // line intersects the right board
                y = y1 + ((y2 - y1) * (xr - x1)) / (x2 - x1);
                x = xr;
            } else if ((iCode & PointPositions.Left) == PointPositions.Left) {
                // line intersects the left board
                y = y1 + ((y2 - y1) * (xl - x1)) / (x2 - x1);
                x = xl;
            } else {
                x = 0;
                y = 0;
            }

            // The clipped end is replaced by the boundary crossing and re-coded, which may leave a
            // second flag for the next pass.
            if (iCode == iCode1) {
                x1 = x;
                y1 = y;

                iCode1 = computeOutcode(bounds.copy(), x1, y1);
            } else {
                x2 = x;
                y2 = y;

                iCode2 = computeOutcode(bounds.copy(), x2, y2);
            }
        }

        return new PointValue(x2, y2);
    }

    /**
     * Rotates the rectangle (0,0,width,height) about its own center in float precision and returns
     * the axis-aligned box around the result as an Ellipse.
     */
    private static Ellipse createEllipseBounds(Size2D aSize, double aAngle) {
        Matrix2 matrix = new Matrix2();
        matrix.rotate((float) aAngle, new PointF2((float) (aSize.getWidth() / 2.0), (float) (aSize.getHeight() / 2.0)));
        RectangleF frBounds = matrix.transform(new RectangleF(0.0f, 0.0f, (float) aSize.getWidth(), (float) aSize.getHeight())).getBounds();

        // bounds of the rotated rectangle:
        return new Ellipse(frBounds.getX(), frBounds.getY(), frBounds.getWidth(), frBounds.getHeight());
    }

    /**
     * Returns the largest size with width/height equal to aRatio that fits in a×b. A zero side
     * returns a×b unchanged. Example ratio 2 in 100×30: start 100×50, k2 = 0.6, giving 60×30.
     * Ratio 0.5 in 10×40: start 20×40, k1 = 0.5, giving 10×20.
     */
    public static Size2D fitSizeToRatio(double aRatio, double a, double b) {
        if (a == 0.0 || b == 0.0)
            return new Size2D(a, b);

        double c;
        double d;

        if (aRatio < 1.0) {
            d = b;
            c = aRatio * d;
        } else if (aRatio == 1.0) {
            c = (a < b) ? a : b;
            d = c;
        } else {
            c = a;
            d = c / aRatio;
        }

        double k1, k2;

        // Each factor is capped at 1, so the shape is only ever shrunk to fit and never enlarged.
        k1 = com.aspose.slides.ms.System.MathHelper.min(1.0, a / c);
        k2 = com.aspose.slides.ms.System.MathHelper.min(1.0, b / d);

        double Ky = com.aspose.slides.ms.System.MathHelper.min(k1, k2);

        d *= Ky;
        c *= Ky;

        return new Size2D(c, d);
    }

    /**
     * Finds the largest size that fits aSize at the rotation aAngle, then copies its rotated box
     * into aEllipse[0]. That element must already hold an object.
     */
    public static Size2D fitSizeWithEllipse(Size2D aSize, double aAngle, Ellipse[] aEllipse) {
        Size2D aRecSize = computeFittedSize(aSize.getWidth(), aSize.getHeight(), aAngle).copy();
        Ellipse bounds = createEllipseBounds(aRecSize.copy(), aAngle);

        bounds.copyTo(aEllipse[0]);

        return aRecSize;
    }

    public static boolean isAbsLessOrEqual(double value, double epsilon) {
        return com.aspose.slides.ms.System.MathHelper.abs(value) <= epsilon;
    }

    /**
     * Tolerance in degrees for isApproxEqual; both ends of the window count as equal.
     */
    private static final double cEpsilon = 0.001;

    private static boolean isApproxEqual(double left, double right) {
        return (left <= right + cEpsilon) && (left >= right - cEpsilon);
    }

    /// <summary>
    /// Searches for the largest size that fits the given size at the given rotation angle (in degrees).
    /// </summary>
    private static Size2D computeFittedSize(double aSizeWidth, double aSizeHeight, double aAngleInDegrees) {
        // Keeps the largest-area candidate found; if none qualifies, this default Size2D is
        // returned.
        Size2D aRecSize = new Size2D();

        double angle = aAngleInDegrees;

        // Java's % keeps the dividend's sign, so an angle below −360 stays negative here. For
        // example −400 becomes −40, and reduceAngleToQuadrant shifts it again to 320 and then to
        // 40.
        if (angle < 0.0)
            angle += 360.0;

        angle = angle % 360.0;

        // Near multiples of 90 the size comes back as is or with its sides swapped. This avoids
        // dividing by a sine or cosine near zero in the loop.
        if (isApproxEqual(angle, 0.0) || isApproxEqual(angle, 180.0))
            return new Size2D(aSizeWidth, aSizeHeight);

        if (isApproxEqual(angle, 90.0) || isApproxEqual(angle, 270.0))
            return new Size2D(aSizeHeight, aSizeWidth);

        angle = reduceAngleToQuadrant(angle);

        double degrad = angle * 0.017453292519943295; // degree to radian
        double fcos = com.aspose.slides.ms.System.MathHelper.cos(degrad);
        double fsin = com.aspose.slides.ms.System.MathHelper.sin(degrad);

        double d = com.aspose.slides.ms.System.MathHelper.max(aSizeWidth, aSizeHeight);
        double dMin = com.aspose.slides.ms.System.MathHelper.min(aSizeWidth, aSizeHeight);

        // try candidate sizes in 1% steps of the longer side
        for (int i = 0; i <= 100; i++) {
            // Scans 101 candidates with k running from the longer side d down to 0 in 1% steps. A
            // candidate is accepted when overflow ≥ 0 and 0 ≤ wt ≤ dMin. Its sides are ds and db
            // each cut by the overflow projected with sin and cos. Example 2×1 at 45°: i=50 gives
            // about 0.707×0.707, the largest area, whose rotated box is 1×1.
            double k = (100.0 - i) / 100.0 * d;
            double ds = (d - k) / fcos;
            double db = k / fsin;
            double dsi = db * fcos;
            double overflow = ds * fsin + dsi - dMin;
            double dbi = overflow * fcos;
            double wt = dMin - dsi + dbi * fcos;

            if (overflow >= 0.0 && wt <= dMin && wt >= 0.0) {
                double dsh = overflow * fsin;
                Size2D aRect = new Size2D();

                // The candidate's sides are laid out to match the input's orientation.
                if (aSizeWidth < aSizeHeight)
                    aRect = new Size2D(db - dbi, ds - dsh);
                else
                    aRect = new Size2D(ds - dsh, db - dbi);

                // A strict greater-than keeps the earliest candidate when areas tie, that is, the
                // one with the larger k.
                if (aRect.getHeight() * aRect.getWidth() > aRecSize.getWidth() * aRecSize.getHeight()) {
                    aRect.copyTo(aRecSize);
                }
            }
        }

        return aRecSize;
    }

    /**
     * True when the smaller magnitude divided by the larger is below 0.9999. For example 3 and 4
     * give 0.75 (true), −2 and 2 give 1 (false), and 0 and 5 give 0 (true). Both zero returns
     * false before the division.
     */
    public static boolean isNonUniformRatio(double a, double b) {
        if (a == 0.0 && b == 0.0)
            return false;

        double a1 = com.aspose.slides.ms.System.MathHelper.abs(a);
        double b1 = com.aspose.slides.ms.System.MathHelper.abs(b);

        return isBelowUnity(com.aspose.slides.ms.System.MathHelper.min(a1, b1) / com.aspose.slides.ms.System.MathHelper.max(a1, b1));
    }

    /// <summary>
    /// Calculation of the intersection of the segment with the ellipse.
    /// </summary>
    /// <param name="aCenter">The center of the ellipse.</param>
    /// <param name="aRadius">The radius of the ellipse. - at this moment determined only for the circle (for ellipse it will be more Difficult).</param>
    /// <param name="aStart">The beginning of the line segment.</param>
    /// <param name="aEnd">The end of the line segment.</param>
    /// <param name="aIntersection">The result is the intersection closer to the beginning of the segment.</param>
    public static boolean intersectCircleSegment(PointValue aCenter, double aRadius, PointValue aStart, PointValue aEnd, PointValue[] aIntersection) {
        // lineDir is aEnd minus aStart. A line through the center along its perpendicular meets
        // the segment's line at the foot ptCross.
        double dy = aEnd.getX() - aStart.getX();
        double dx = aEnd.getY() - aStart.getY();
        Vector2D lineDir = new Vector2D(dy, dx);

        // compute perpendicular lineDir
        double nx_lineDir = lineDir.perpendicular().getX();
        double ny_lineDir = lineDir.perpendicular().getY();

        //a point passing via center laying on a lineDir
        PointValue p = new PointValue(aCenter.getX() + nx_lineDir, aCenter.getY() + ny_lineDir);

        // get crosspoint
        PointValue ptCross = new PointValue();
        // intersectLines puts a new object into element 0, so the result is copied back into
        // ptCross afterwards.
        PointValue[] crossRef = new PointValue[]{ptCross};

        var intersectLineCross = intersectLines(aCenter.copy(), p, aStart.copy(), aEnd.copy(), crossRef) > 0;

        crossRef[0].copyTo(ptCross);

        if (intersectLineCross) {
            // get hypotenuse
            double hyp = distance(ptCross.copy(), aCenter.copy());

            // solve pithagora's of right triangle, get cathetus
            double dip = com.aspose.slides.ms.System.MathHelper.sqrt(aRadius * aRadius - hyp * hyp);

            // get unit/normalize lineDir
            Vector2D nil = lineDir.normalize().duplicate();

            // compute single distance (cathetus)
            double pp1 = (nil.getX() * dip);
            // Steps back from the foot by half the chord, sqrt(r² − d²), against the line's
            // direction. This tests only the crossing nearer aStart's side; the other crossing is
            // never checked. Example center (0,0), r=5, segment (−10,3)-(10,3): foot (0,3), d=3,
            // half chord 4, giving (−4,3), which is on the segment.
            double pp2 = (nil.getY() * dip);

            PointValue pp = new PointValue(ptCross.getX() - pp1, ptCross.getY() - pp2);

            aIntersection[0] = pp;

            // check if point is between vertexes (corners of lineDir)
            if (isPointOnSegment(aStart.copy(), aEnd.copy(), aIntersection[0].copy())) {
                return true;
            }
        }

        // A miss or off-segment crossing returns false with a default point.
        aIntersection[0] = new PointValue();

        return false;
    }

    /**
     * Compares each coordinate separately, a square window of half-width epsilon, not a Euclidean
     * distance.
     */
    public static boolean isPointNear(PointValue a1, PointValue a2, double epsilon) {
        return (com.aspose.slides.ms.System.MathHelper.abs(a1.getX() - a2.getX()) <= epsilon
                && com.aspose.slides.ms.System.MathHelper.abs(a1.getY() - a2.getY()) <= epsilon);
    }

    public static boolean isPointOnSegment(PointValue a1, PointValue a2, PointValue aPoint) {
        // The vertex test uses 1e-5 written as a float literal. The line test uses a fixed 1e-7 on
        // a cross product that grows with the segment's length, so it is tighter in relative terms
        // for long segments.
        double epsilonNearOfVertexes = 0.00001f;
        double epsilonLineDirection = 1.0E-07;

        // check vertexes corners, of segment a1-a2, and find out with the point.
        if (isPointNear(a1.copy(), aPoint.copy(), epsilonNearOfVertexes)) return true;
        if (isPointNear(a2.copy(), aPoint.copy(), epsilonNearOfVertexes)) return true;

        // edge vector
        PointValue edge = new PointValue(a2.getX() - a1.getX(), a2.getY() - a1.getY());

        // vector for a point
        PointValue pnt = new PointValue(aPoint.getX() - a1.getX(), aPoint.getY() - a1.getY());
        PointValue apt = new PointValue(aPoint.getX() - a2.getX(), aPoint.getY() - a2.getY());

        // is a point laying on a line (segment)?
        double fp = edge.getX() * pnt.getY() - pnt.getX() * edge.getY();
        // is a point laying on an extended segment?
        double a = edge.getX() * pnt.getX() + edge.getY() * pnt.getY();
        // a > 0 means the point projects past a1, and b < 0 means it projects before a2. Example
        // (0,0)-(4,0): (2,0) gives fp=0, a=8, b=−8 (on the segment); (5,0) gives b=4 (off it).
        double b = edge.getX() * apt.getX() + edge.getY() * apt.getY();

        return isAbsLessOrEqual(fp, epsilonLineDirection) &&
                a > -epsilonLineDirection &&
                b < epsilonLineDirection;
    }

    /**
     * Maps any angle into [0, 360), adding 360 once to a negative remainder: −30 gives 330 and 720
     * gives 0.
     */
    public static double normalizeAngle(double angle) {
        double a = angle % 360;
        if (a < 0) a += 360.0;
        return a;
    }

    private static boolean isApproxEqualDummy() {
        return false;
    }

    /**
     * The boundary counts as inside. Example center (0,0), radii 2 and 1: (1, 0.5) gives 0.25 +
     * 0.25 = 0.5, which is inside.
     */
    public static boolean isPointInsideEllipse(Ellipse aEllipse, PointValue aPoint) {
        double dx = aPoint.getX() - aEllipse.getCenter().getX();
        double dy = aPoint.getY() - aEllipse.getCenter().getY();
        return dx * dx / (aEllipse.getRadiusX() * aEllipse.getRadiusX())
                + dy * dy / (aEllipse.getRadiusY() * aEllipse.getRadiusY()) <= 1.0;
    }

    /// <summary>
    /// Reduces an angle in degrees to the first quadrant; a negative angle is first shifted by 360.
    /// </summary>
    /// <param name="angle">Angle in degrees.</param>
    /// <returns>The reduced angle.</returns>
    private static double reduceAngleToQuadrant(double angle) {
        // Folds the angle into the first quadrant by symmetry: 300 gives 60, 120 gives 60, and 200
        // gives 20.0001. The range 180 to 270 gets an extra 0.0001, so 180 gives 0.0001 and 270
        // gives 90.0001.
        double result = angle;

        if (result < 0.0)
            result += 360.0;

        if (result > 270.0) {
            result = 360.0 - result;
        } else if (result >= 180.0) {
            result -= 180.0;
            result += 0.0001;
        } else if (result > 90.0) {
            result = 180.0 - result;
        }

        return result;
    }

    public static boolean isBelowUnity(double value) {
        return value < 0.9999;
    }

    public static boolean isOtherKind(int value) {
        return value == 22 || value == 27;
    }

    public static boolean isCornerShapeType(int value) {
        return value == 61 || value == 15;
    }

    public static boolean isKindInRange(int value) {
        return value >= 35 && value <= 60;
    }

    private static double hypotenuse(double xx, double yy) {
        return com.aspose.slides.ms.System.MathHelper.sqrt((xx * xx + yy * yy));
    }

    public static double toSmartArtAngle(double x) {
        return x / 360.0 * 127.0;
    }

    /**
     * Like intersectSegments but with no range test on s: it intersects the two infinite lines. It
     * returns 1 with the point, or 0 with a default point when the lines are parallel or
     * degenerate.
     */
    public static int intersectLines(PointValue aStart1, PointValue aEnd1, PointValue aStart2, PointValue aEnd2, PointValue[] aIntersection) {
        double s;

        double denture, ten_s;

        denture = ((aStart1.getX() - aEnd1.getX()) * (aEnd2.getY() - aStart2.getY()) - (aStart1.getY() - aEnd1.getY()) * (aEnd2.getX() - aStart2.getX()));
        ten_s = ((aStart1.getX() - aStart2.getX()) * (aEnd2.getY() - aStart2.getY()) - (aStart1.getY() - aStart2.getY()) * (aEnd2.getX() - aStart2.getX()));

        int iRetCode = 1;

        if (com.aspose.slides.ms.System.MathHelper.abs(denture) < 0.0000001) {
            // parallel or degenerate lines
            iRetCode = 0;
            aIntersection[0] = new PointValue();
            return iRetCode;
        }

        s = ten_s / denture;
        double x, y;
        x = aStart1.getX() + (aEnd1.getX() - aStart1.getX()) * s;
        y = aStart1.getY() + s * (aEnd1.getY() - aStart1.getY());

        aIntersection[0] = new PointValue(x, y);

        return iRetCode;
    }

    /// <summary>
    /// Returns the point at half the larger radius from the ellipse center in the direction of the given point.
    /// </summary>
    /// <param name="aEllipse">Ellipse bounds.</param>
    /// <param name="aPoint">The point that gives the direction.</param>
    public static PointValue getEllipseAnchor(Ellipse aEllipse, PointValue aPoint) {
        double rad = com.aspose.slides.ms.System.MathHelper.max(aEllipse.getRadiusX(), aEllipse.getRadiusY()) / 2.0;
        PointValue center = aEllipse.getCenter().copy();

        Vector2D p = PointValue.subtract(aPoint, center).duplicate();

        // A point within 1e-6 of the center yields the center itself, which avoids normalizing a
        // zero vector. Example center (0,0), radii 4 and 2, point (10,0): rad is 2, giving (2,0).
        Vector2D pFix = (isAbsLessOrEqual(p.length(), 0.000001)
                ? new Vector2D()
                : Vector2D.scale(p.normalize(), rad)).duplicate();

        double x, y;

        x = center.getX() + pFix.getX();
        y = center.getY() + pFix.getY();

        return new PointValue(x, y);
    }
}
