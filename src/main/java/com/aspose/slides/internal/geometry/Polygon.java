/*
 * Holds one contour as an ordered list of PointNode vertices, plus child contours, an orientation
 * code, closed and reversed flags and a cached bounding box. The bounds are rebuilt only by
 * simplify and translate, so after addVertex they stay stale until one of those runs, and isInside
 * reads them as they are. render creates a GraphicsPath and renderTo fills it with this contour's
 * segments and then, recursively, every child's into the same path. normalizeOrientation may
 * reverse the vertex order, and the reversed flag records that.
 */
package com.aspose.slides.internal.geometry;

import com.aspose.slides.Collections.Generic.IGenericEnumerable;
import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.AngleConverter;

import java.util.Iterator;

/**
 * Single graphic path contour.
 */
public final class Polygon implements IGenericEnumerable<PointNode> {

    /**
     * Set to 0 by the constructor; normalizeOrientation acts only on the values 1 and 2.
     */
    private int orientation;
    /**
     * Set by normalizeOrientation when it reverses the vertices; apart from the constructor,
     * nothing clears it.
     */
    private boolean reversed;

    private void setClosed(boolean value) {
        closed = value;
    }

    private boolean closed;

    private void updateMax(Vector2 value) {
        maxPoint = value.copy();
    }

    private void updateMin(Vector2 value) {
        minPoint = value.copy();
    }

    private void setReversed(boolean v) {
        reversed = v;
    }

    private Vector2 minPoint = new Vector2();

    private Vector2 maxPoint = new Vector2();

    /**
     * The box starts as +infinity..-infinity, so the first vertex replaces both corners. With no
     * vertices the box is left inverted, which makes isInside false in either direction.
     */
    private void recomputeBounds() {
        updateMin(new Vector2(Float.POSITIVE_INFINITY));
        updateMax(new Vector2(Float.NEGATIVE_INFINITY));

        if (vertices.size() == 0)
            return;

        Iterator<PointNode> iterator = vertices.iterator();
        try {
            while (iterator.hasNext()) {
                PointNode vertex = iterator.next();
                updateMin(new Vector2(AngleConverter.min(getMinPoint().getX(), vertex.getX()),
                        AngleConverter.min(getMinPoint().getY(), vertex.getY())));
                updateMax(new Vector2(AngleConverter.max(getMaxPoint().getX(), vertex.getX()),
                        AngleConverter.max(getMaxPoint().getY(), vertex.getY())));
            }
        } finally {
            if (com.aspose.slides.internal.runtime.Operators.isInstanceOf(iterator, IDisposable.class)) {
                ((IDisposable) iterator).dispose();
            }
        }
    }

    public final void close() {
        setClosed(true);
    }

    public final void normalizeOrientation() {
        Vector2 p1;
        Vector2 p2;

        float area = 0;

        // doubled signed area of the contour
        for (int i = 0; i < vertices.size() - 1; i++) {
            p1 = vertices.get_Item(i).getPoint().copy();
            p2 = vertices.get_Item(i + 1).getPoint().copy();
            area += (p2.getX() - p1.getX()) * (p2.getY() + p1.getY());
        }

        if ((getOrientation() == 1 && (area) > 0) || (getOrientation() == 2 && (area) < 0)) {
            vertices.reverse();
            setReversed(true);
        }
    }

    /**
     * Drops every vertex lying within 1 unit of the vertex kept before it. The i-- cancels the i++
     * after a removal, so the new occupant of slot i is tested against the same predecessor. For x
     * = 0, 0.5, 0.9, 2, the 0.5 and then the 0.9 are removed and the 2 is kept. A closed contour
     * then has its first point appended again if the end has drifted away from it.
     */
    public final void simplify() {
        int i = 1;
        while (i < vertices.size()) {

            float dist = Vector2.subtract(vertices.get_Item(i).getPoint(),
                    vertices.get_Item(i - 1).getPoint()).length();
            if (dist < 1) {
                vertices.removeAt(i);
                i--;
            }
            i++;
        }

        if (isClosed()) {
            boolean closed = GeometryHelper.isNear(vertices.get_Item(0).getPoint().copy(),
                    vertices.get_Item(vertices.size() - 1).getPoint().copy());
            if (!closed) {
                vertices.addItem(new PointNode(vertices.get_Item(0).getPoint().copy(), 1));
            }
        }
        recomputeBounds();
    }

    public final int getOrientation() {
        return orientation;
    }

    public final void setOrientation(int value) {
        orientation = value;
    }

    public final void addVertex(PointNode vertex) {
        vertices.addItem(vertex);
    }

    /**
     * Subtracts delta from x, but y becomes delta.y - y, so y is mirrored as well as shifted. For
     * example (5,3) with delta (2,10) becomes (3,7). The bounds are rebuilt afterwards.
     */
    public final void translate(Vector2 delta) {
        Iterator<PointNode> iterator = vertices.iterator();
        try {
            while (iterator.hasNext()) {
                PointNode vertex = iterator.next();
                vertex.setPoint(new Vector2(vertex.getPoint().getX() - delta.getX(), delta.getY() - vertex.getPoint().getY()));
            }
        } finally {
            if (com.aspose.slides.internal.runtime.Operators.isInstanceOf(iterator, IDisposable.class)) {
                ((IDisposable) iterator).dispose();
            }
        }
        recomputeBounds();
    }

    private List<PointNode> vertices;

    private List<Polygon> children;

    /**
     * Uses strict bounding-box containment on the cached bounds, so a box that touches or shares
     * an edge with the other box is not inside.
     */
    public final boolean isInside(Polygon other) {
        return getMinPoint().getX() > other.getMinPoint().getX() && getMinPoint().getY() > other.getMinPoint().getY() &&
                getMaxPoint().getX() < other.getMaxPoint().getX() && getMaxPoint().getY() < other.getMaxPoint().getY();
    }

    /**
     * For each run of four consecutive vertices (indices wrap modulo the count), this checks
     * whether segment p1-p2 crosses segment p3-p4. If it does, p2 is moved to the crossing point
     * and p3 is deleted, which cuts out the loop. When first and last coincide, the repeated last
     * vertex is left out of the count. Fewer than four distinct vertices leaves the list as it is.
     */
    public final void removeRedundantVertices() {
        Vector2 intersectPoint;
        int vertexCount;
        int indPoint1;
        int indPoint2;
        int indPoint3;
        int indPoint4;

        boolean closed = GeometryHelper.isNear(vertices.get_Item(0).getPoint().copy(),
                vertices.get_Item(vertices.size() - 1).getPoint().copy());
        vertexCount = !closed ? vertices.size() : vertices.size() - 1;

        if (vertexCount < 4) {
            return;
        }
        int ind1 = 0;
        while (ind1 < vertexCount) {
            intersectPoint = new Vector2();

            // The post-increment advances the scan; after a removal the count shrinks, so later
            // windows wrap over fewer vertices.
            indPoint1 = ind1++ % vertexCount;
            indPoint2 = ind1 % vertexCount;
            indPoint3 = (ind1 + 1) % vertexCount;
            indPoint4 = (ind1 + 2) % vertexCount;

            // The one-element array serves as an out parameter for the intersection point.
            Vector2[] v = new Vector2[] { intersectPoint };
            boolean result = GeometryHelper.intersectSegments(
                    vertices.get_Item(indPoint1).getPoint().copy(),
                    vertices.get_Item(indPoint2).getPoint().copy(),
                    vertices.get_Item(indPoint3).getPoint().copy(),
                    vertices.get_Item(indPoint4).getPoint().copy(), v);
            v[0].copyTo(intersectPoint);

            if (result) {
                vertices.get_Item(indPoint2).setPoint(intersectPoint.copy());
                vertices.removeAt(indPoint3);
                vertexCount--;
            }
        }
    }

    public final boolean isReversed() {
        return reversed;
    }

    public Polygon() {
        vertices = new List<PointNode>();
        children = new List<Polygon>();
        setOrientation(0);
        setClosed(false);
        setReversed(false);
    }

    /**
     * Emits a line for each consecutive vertex pair, so fewer than two vertices add no segment. It
     * then closes or leaves open the figure, and children are appended to the same path as further
     * figures.
     */
    private void renderTo(com.aspose.slides.internal.fo.GraphicsPath path) {
        int i = 0;
        while (i < this.vertices.size() - 1) {
            path.addLine(this.vertices.get_Item(i).getX(), this.vertices.get_Item(i).getY(),
                    this.vertices.get_Item(i + 1).getX(), this.vertices.get_Item(i + 1).getY());
            i++;
        }

        if (isClosed()) {
            path.close();
        } else {
            path.openFigure();
        }

        Iterator<Polygon> iterator = children.iterator();
        try {
            while (iterator.hasNext()) {
                iterator.next().renderTo(path);
            }
        } finally {
            if (com.aspose.slides.internal.runtime.Operators.isInstanceOf(iterator, IDisposable.class)) {
                ((IDisposable) iterator).dispose();
            }
        }
    }

    public final com.aspose.slides.internal.fo.GraphicsPath render() {
        com.aspose.slides.internal.fo.GraphicsPath path = new com.aspose.slides.internal.fo.GraphicsPath();
        renderTo(path);
        return path;
    }

    public final PointNode getVertex(int i) {
        return vertices.get_Item(i);
    }

    public final void addChild(Polygon poly) {
        children.addItem(poly);
    }

    public final boolean isClosed() {
        return closed;
    }

    public final Vector2 getMinPoint() {
        return minPoint.copy();
    }

    public final Vector2 getMaxPoint() {
        return maxPoint.copy();
    }

    @Override
    public final IGenericEnumerator<PointNode> iterator() {
        return vertices.iterator();
    }

    public final int getVertexCount() {
        return vertices.size();
    }
}
