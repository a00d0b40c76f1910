/*
 * Records a shape path as an ordered list of segments, each a type code plus a float array. The
 * codes are 0 close (no floats), 1 move and 2 line (two floats), 3 arc and 4 quadratic (four
 * floats), and 5 cubic (six floats). Append methods add to the end of the list, and the overloads
 * with an index insert before an existing segment. Point-based overloads convert to PointF2 and
 * delegate to the float versions. Fill mode and stroke are independent flags that default to 1 and
 * true.
 */
package com.aspose.slides;

import android.graphics.PointF;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.exceptions.ArgumentOutOfRangeException;
import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.internal.drawing.PointF2;
import com.aspose.slides.ms.System.Single2;

public final class GeometryPath implements IGeometryPath {
    /**
     * Created lazily, so it is null until the first append or the first getPathData call.
     */
    private List<PathSegment> pathData;
    private byte fillMode = 1;
    private boolean stroke = true;

    public GeometryPath() {
    }

    GeometryPath(byte fill, boolean stroke) {
        this.fillMode = fill;
        this.stroke = stroke;
    }

    /**
     * The NaN check runs before the list is touched, so rejected input leaves the path unchanged.
     * Infinities are not rejected.
     */
    private PathSegment addSegment(byte type, float[] floats) {
        checkNotNaN(floats);
        if (this.pathData == null) {
            this.pathData = new List<PathSegment>();
        }
        PathSegment pathSegment = new PathSegment(type, floats);

        this.pathData.addItem(pathSegment);
        return pathSegment;
    }

    /**
     * The index must name an existing segment, so insertion never appends. On an empty or unset
     * path it always throws.
     */
    private PathSegment insertSegment(byte type, float[] floats, long index) {
        checkNotNaN(floats);
        // only the low 32 bits of the index are used, as an unsigned value
        if (this.pathData == null || (index & 0xFFFFFFFFL) >= this.pathData.size()) {
            throw new ArgumentOutOfRangeException("Segment index is out of PathData range");
        }
        final PathSegment pathSegment = new PathSegment(type, floats);

        this.pathData.insertItem((int) index, pathSegment);
        return pathSegment;
    }

    private void checkNotNaN(float[] floats) {
        for (float flt : floats) {
            if (Single2.isNaN(flt)) {
                throw new ArgumentException("Path data can't be NaN");
            }
        }
    }

    @Override
    public final void arcTo(float p1, float p2, float p3, float p4) {
        // The four floats are stored in the order given, with no interpretation here.
        addSegment((byte) 3, new float[]{
                p1, p2, p3, p4});
    }

    @Override
    public final void closeFigure() {
        addSegment((byte) 0, new float[]{});
    }

    @Override
    public final void cubicBezierTo(float p1x, float p1y, float p2x, float p2y, float p3x, float p3y) {
        addSegment((byte) 5, new float[]{p1x, p1y, p2x, p2y, p3x, p3y});
    }

    /**
     * Inserts the curve before segment i instead of appending it.
     */
    @Override
    public final void cubicBezierTo(float p1x, float p1y, float p2x, float p2y, float p3x, float p3y, long i) {
        insertSegment((byte) 5, new float[]{p1x, p1y, p2x, p2y, p3x, p3y}, i);
    }

    @Override
    public final void cubicBezierTo(PointF p1, PointF p2, PointF p3) {
        cubicBezierToPoints(PointF2.fromPointF(p1), PointF2.fromPointF(p2), PointF2.fromPointF(p3));
    }

    @Override
    public final void cubicBezierTo(PointF p1, PointF p2, PointF p3, long i) {
        insertCubicBezierToPoints(PointF2.fromPointF(p1), PointF2.fromPointF(p2), PointF2.fromPointF(p3), i);
    }

    void lineToPoint(PointF2 pointF) {
        lineTo(pointF.getX(), pointF.getY());
    }

    void insertLineToPoint(PointF2 pointF, long i) {
        lineTo(pointF.getX(), pointF.getY(), i);
    }

    void quadraticBezierToPoints(PointF2 pointF, PointF2 pointF1) {
        quadraticBezierTo(pointF.getX(), pointF.getY(), pointF1.getX(), pointF1.getY());
    }

    void insertQuadraticBezierToPoints(PointF2 pointF, PointF2 pointF1, long i) {
        quadraticBezierTo(pointF.getX(), pointF.getY(), pointF1.getX(), pointF1.getY(), i);
    }

    void cubicBezierToPoints(PointF2 pointF, PointF2 pointF1, PointF2 pointF2) {
        cubicBezierTo(pointF.getX(), pointF.getY(), pointF1.getX(), pointF1.getY(), pointF2.getX(),
                pointF2.getY());
    }

    void insertCubicBezierToPoints(PointF2 pointF, PointF2 pointF1, PointF2 pointF2, long i) {
        cubicBezierTo(pointF.getX(), pointF.getY(), pointF1.getX(), pointF1.getY(), pointF2.getX(),
                pointF2.getY(), i);
    }

    @Override
    public final byte getFillMode() {
        return this.fillMode;
    }

    /**
     * Returns a new array holding the current segments, and creates the empty list first if
     * needed.
     */
    @Override
    public final IPathSegment[] getPathData() {
        if (this.pathData == null) {
            this.pathData = new List<PathSegment>();
        }
        return this.pathData.toArray(new PathSegment[0]);
    }

    @Override
    public final boolean getStroke() {
        return stroke;
    }

    void moveToPoint(PointF2 pointF2) {
        moveTo(pointF2.getX(), pointF2.getY());
    }

    @Override
    public final void lineTo(float p1, float p2) {
        addSegment((byte) 2, new float[]{p1, p2});
    }

    @Override
    public final void lineTo(float p1, float p2, long i) {
        insertSegment((byte) 2, new float[]{p1, p2}, i);
    }

    @Override
    public final void lineTo(PointF pt) {
        lineToPoint(PointF2.fromPointF(pt));
    }

    @Override
    public final void lineTo(PointF pt, long i) {
        insertLineToPoint(PointF2.fromPointF(pt), i);
    }

    @Override
    public final void moveTo(float x, float y) {
        addSegment((byte) 1, new float[]{x, y});
    }

    @Override
    public final void moveTo(PointF pt) {
        moveToPoint(PointF2.fromPointF(pt));
    }

    @Override
    public final void quadraticBezierTo(float control_thisx, float control_thisy, float end_thisx, float end_thisy) {
        addSegment((byte) 4, new float[]{control_thisx, control_thisy, end_thisx, end_thisy});
    }

    @Override
    public final void quadraticBezierTo(float control_thisx, float control_thisy, float end_thisx, float end_thisy, long i) {
        insertSegment((byte) 4, new float[]{control_thisx, control_thisy, end_thisx, end_thisy}, i);
    }

    @Override
    public final void quadraticBezierTo(PointF p1, PointF p2) {
        quadraticBezierToPoints(PointF2.fromPointF(p1), PointF2.fromPointF(p2));
    }

    @Override
    public final void quadraticBezierTo(PointF p1, PointF p2, long i) {
        insertQuadraticBezierToPoints(PointF2.fromPointF(p1), PointF2.fromPointF(p2), i);
    }

    /**
     * Out-of-range indexes throw InvalidOperationException here, unlike insertion, which throws
     * ArgumentOutOfRangeException.
     */
    @Override
    public final void removeAt(int index) {
        if (this.pathData == null || index >= this.pathData.size() || index < 0) {
            throw new InvalidOperationException("Index out of bounds");
        }
        this.pathData.removeAt(index);
    }

    /**
     * Any byte is accepted without validation.
     */
    @Override
    public final void setFillMode(byte value) {
        fillMode = value;
    }

    @Override
    public final void setStroke(boolean value) {
        stroke = value;
    }
}
