/*
 * Stores a glyph as contours of points, each with x, y and an on-curve flag, and turns them into a
 * PathFigure of move, line, cubic and close segments. Points between on-curve points are quadratic
 * control points; each run of them becomes cubic segments, with implied on-curve points at the
 * midpoints between neighbouring controls. endPoints holds inclusive contour ends, so contour i
 * covers the points after the previous end through endPoints[i]. Instances come only from create,
 * which leaves the arrays unset, or createEmpty, which sets them all to empty.
 */
package com.aspose.slides.internal.glyphs;

public class GlyphOutline extends OutlineBase {

    private GlyphOutline() {
    }

    public static GlyphOutline create() {
        return new GlyphOutline();
    }

    /**
     * Every array is set to length zero so clone and toPath can read lengths without failing;
     * toPath then adds nothing beyond the base path.
     */
    public static GlyphOutline createEmpty() {
        GlyphOutline glyphOutline = new GlyphOutline();
        glyphOutline.contourCount = 0;
        glyphOutline.endPoints = new int[0];
        glyphOutline.onCurve = new byte[0];
        glyphOutline.pointCount = 0;
        glyphOutline.xs = new double[0];
        glyphOutline.ys = new double[0];
        glyphOutline.smooth = new boolean[0];
        glyphOutline.closed = new boolean[0];
        glyphOutline.hints = new byte[0];
        return glyphOutline;
    }

    public boolean[] smooth;

    public boolean[] closed;

    public byte[] hints;

    public int contourCount;

    public byte[] onCurve;

    public int[] endPoints;

    public int pointCount;

    public double[] xs;

    public double[] ys;

    /**
     * Walks each contour once, emitting a move to its start, a segment for each on-curve point or
     * each run of off-curve points, and a close back to the move point.
     */
    @Override
    public PathFigure toPath() {
        PathFigure path = super.toPath();
        // Only the low bit marks a point as on-curve, so any other flag bits are cleared in place
        // before the walk.
        for (int i = 0; i < pointCount; i++) {
            onCurve[i] = ((byte) (1 & (255 & (int) onCurve[i])));
        }
        // lastEnd holds the previous contour's last index, starting at -1 so the first contour
        // starts at point 0.
        int lastEnd = -1;
        for (int i = 0; i < this.endPoints.length; i++) {
            double ox = 0;
            double oy = 0;
            int beginPoint = lastEnd + 1;
            boolean first = false;
            // End indexes are masked to 16 bits, so they are read as unsigned values.
            for (int p = beginPoint; p <= (this.endPoints[i] & 65535); p++) {
                // first makes this start branch run once per contour, even though p is stepped
                // back by one below.
                if (p == beginPoint && !first) {
                    // an off-curve start point makes the contour begin at its on-curve end point
                    if ((255 & (int) onCurve[p] & 1) == 0 && (255 & (int) onCurve[this.endPoints[i] & 65535] & 1) != 0) {
                        // Moving to the end point and stepping p back makes the start point be
                        // handled again as an off-curve point whose previous point is that end
                        // point.
                        ox = xs[this.endPoints[i] & 65535];
                        oy = ys[this.endPoints[i] & 65535];
                        path.getSegments().add(new MoveToSegment(ox, oy));
                        p--;
                    } else {
                        ox = xs[p];
                        oy = ys[p];
                        path.getSegments().add(new MoveToSegment(ox, oy));
                    }
                    first = true;
                } else if ((255 & (int) onCurve[p] & 1) == 0) {
                    // The point before the run starts the curve; for the contour's first point
                    // that is the contour's last point, which carries the curve around the
                    // contour.
                    int prev = p - 1;
                    int startPoint;
                    if (prev == lastEnd) {
                        startPoint = this.endPoints[i] & 65535;
                    } else {
                        startPoint = prev;
                    }

                    // skip the run of off-curve points up to the next on-curve point, wrapping to the contour start
                    int offCount = 0;
                    int endPoint;
                    // The loop stops at the next on-curve point or, past the contour's last point,
                    // wraps to beginPoint; p then rests on the curve's end point, which the for
                    // loop's increment skips since the curve already ends there.
                    while (true) {
                        if (p == (this.endPoints[i] & 65535) + 1) {
                            endPoint = beginPoint;
                            break;
                        }
                        if ((255 & (int) onCurve[p] & 1) != 0) {
                            endPoint = p;
                            break;
                        }
                        p++;
                        offCount++;
                    }

                    if (offCount != 0) {
                        switch (offCount) {
                            // One control point is an exact degree raise of the quadratic: start
                            // (0,0), control (3,3) and end (6,0) give cubic controls (2,2) and
                            // (4,2).
                            case 1: {
                                int p1 = prev + 1;
                                path.getSegments().add(new CubicSegment((xs[startPoint] + xs[p1] * 2.0) / 3.0, (ys[startPoint] + ys[p1] * 2.0) / 3.0, (xs[p1] * 2.0 + xs[endPoint]) / 3.0, (ys[p1] * 2.0 + ys[endPoint]) / 3.0, xs[endPoint], ys[endPoint]));
                                break;
                            }
                            // Two control points give one cubic with controls (4*Q1 - start)/3 and
                            // (4*Q2 - end)/3; start (0,0), controls (3,3) and (6,3), end (9,0)
                            // give (4,4) and (5,4).
                            case 2: {
                                int p1 = prev + 1;
                                int p2 = prev + 2;
                                path.getSegments().add(new CubicSegment((-xs[startPoint] + xs[p1] * 4.0) / 3.0, (-ys[startPoint] + ys[p1] * 4.0) / 3.0, (xs[p2] * 4.0 - xs[endPoint]) / 3.0, (ys[p2] * 4.0 - ys[endPoint]) / 3.0, xs[endPoint], ys[endPoint]));
                                break;
                            }
                            // Three controls give three cubics split at the midpoints of p1,p2 and
                            // p2,p3; the 5:1 sixths are the degree-raised controls of each
                            // quadratic that starts or ends at such a midpoint.
                            case 3: {
                                int p1 = prev + 1;
                                int p2 = prev + 2;
                                int p3 = prev + 3;
                                path.getSegments().add(new CubicSegment((xs[startPoint] + xs[p1] * 2.0) / 3.0, (ys[startPoint] + ys[p1] * 2.0) / 3.0, (xs[p1] * 5.0 + xs[p2]) / 6.0, (ys[p1] * 5.0 + ys[p2]) / 6.0, (xs[p1] + xs[p2]) / 2.0, (ys[p1] + ys[p2]) / 2.0));
                                path.getSegments().add(new CubicSegment((xs[p1] + xs[p2] * 5.0) / 6.0, (ys[p1] + ys[p2] * 5.0) / 6.0, (xs[p2] * 5.0 + xs[p3]) / 6.0, (ys[p2] * 5.0 + ys[p3]) / 6.0, (xs[p3] + xs[p2]) / 2.0, (ys[p3] + ys[p2]) / 2.0));
                                path.getSegments().add(new CubicSegment((xs[p2] + xs[p3] * 5.0) / 6.0, (ys[p2] + ys[p3] * 5.0) / 6.0, (xs[p3] * 2.0 + xs[endPoint]) / 3.0, (ys[p3] * 2.0 + ys[endPoint]) / 3.0, xs[endPoint], ys[endPoint]));
                                break;
                            }
                            // Four or more controls follow the same scheme: a first cubic to the
                            // midpoint of p1 and p2, one per inner control to the next midpoint,
                            // and a last cubic from the final midpoint to endPoint, giving
                            // offCount cubics in all.
                            default: {
                                int lastOff = offCount + prev;
                                int p1 = prev + 1;
                                int p2 = prev + 2;
                                path.getSegments().add(new CubicSegment((xs[startPoint] + xs[p1] * 2.0) / 3.0, (ys[startPoint] + ys[p1] * 2.0) / 3.0, (xs[p1] * 5.0 + xs[p2]) / 6.0, (ys[p1] * 5.0 + ys[p2]) / 6.0, (xs[p1] + xs[p2]) / 2.0, (ys[p1] + ys[p2]) / 2.0));

                                for (int j = p2; j <= lastOff - 1; j++) {
                                    path.getSegments().add(new CubicSegment((xs[j - 1] + xs[j] * 5.0) / 6.0, (ys[j - 1] + ys[j] * 5.0) / 6.0, (xs[j] * 5.0 + xs[j + 1]) / 6.0, (ys[j] * 5.0 + ys[j + 1]) / 6.0, (xs[j] + xs[j + 1]) / 2.0, (ys[j] + ys[j + 1]) / 2.0));
                                }

                                path.getSegments().add(new CubicSegment((xs[lastOff - 1] + xs[lastOff] * 5.0) / 6.0, (ys[lastOff - 1] + ys[lastOff] * 5.0) / 6.0, (xs[lastOff] * 2.0 + xs[endPoint]) / 3.0, (ys[lastOff] * 2.0 + ys[endPoint]) / 3.0, xs[endPoint], ys[endPoint]));
                                break;
                            }
                        }
                    } else {
                        path.getSegments().add(new LineSegment(xs[endPoint], ys[endPoint]));
                    }
                } else {
                    path.getSegments().add(new LineSegment(xs[p], ys[p]));
                }
            }
            // The close segment uses the move point, which for an off-curve start is the contour's
            // end point.
            lastEnd = this.endPoints[i] & 65535;
            path.getSegments().add(new CloseSegment(ox, oy));
        }
        return path;
    }

    /**
     * Makes a deep copy: each array gets a new one, filled by blockCopy with its length scaled by
     * element size, 4 for int, 8 for double and 1 otherwise. It reads every array's length, so all
     * must be set, as createEmpty does.
     */
    public final GlyphOutline clone() {
        GlyphOutline clone = new GlyphOutline();
        clone.endPoints = new int[endPoints.length];
        clone.onCurve = new byte[onCurve.length];
        clone.xs = new double[xs.length];
        clone.ys = new double[ys.length];
        clone.hints = new byte[hints.length];
        clone.smooth = new boolean[smooth.length];
        clone.closed = new boolean[closed.length];
        com.aspose.slides.ms.System.BufferHelper.blockCopy(com.aspose.slides.ms.System.ArrayHelper.wrap(endPoints), 0, com.aspose.slides.ms.System.ArrayHelper.wrap(clone.endPoints), 0, endPoints.length * 4);
        com.aspose.slides.ms.System.BufferHelper.blockCopy(com.aspose.slides.ms.System.ArrayHelper.wrap(onCurve), 0, com.aspose.slides.ms.System.ArrayHelper.wrap(clone.onCurve), 0, onCurve.length);
        com.aspose.slides.ms.System.BufferHelper.blockCopy(com.aspose.slides.ms.System.ArrayHelper.wrap(hints), 0, com.aspose.slides.ms.System.ArrayHelper.wrap(clone.hints), 0, hints.length);
        com.aspose.slides.ms.System.BufferHelper.blockCopy(com.aspose.slides.ms.System.ArrayHelper.wrap(xs), 0, com.aspose.slides.ms.System.ArrayHelper.wrap(clone.xs), 0, xs.length * 8);
        com.aspose.slides.ms.System.BufferHelper.blockCopy(com.aspose.slides.ms.System.ArrayHelper.wrap(ys), 0, com.aspose.slides.ms.System.ArrayHelper.wrap(clone.ys), 0, ys.length * 8);
        com.aspose.slides.ms.System.BufferHelper.blockCopy(com.aspose.slides.ms.System.ArrayHelper.wrap(smooth), 0, com.aspose.slides.ms.System.ArrayHelper.wrap(clone.smooth), 0, smooth.length);
        com.aspose.slides.ms.System.BufferHelper.blockCopy(com.aspose.slides.ms.System.ArrayHelper.wrap(closed), 0, com.aspose.slides.ms.System.ArrayHelper.wrap(clone.closed), 0, closed.length);
        clone.pointCount = pointCount;
        clone.contourCount = contourCount;
        return clone;
    }
}
