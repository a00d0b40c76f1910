/*
 * Collects closed outlines as Polygon groups built point by point, then prepares them for filling.
 * Callers open a group with startGroup, append points with setLastLink or setLastEnd, and finish
 * it with closeGroup; these calls all act on the most recently started group, so startGroup must
 * come first. rebuild then cleans and shifts every group, links each group to the innermost group
 * enclosing it, sets orientations by nesting depth and lists the top-level groups in pending. The
 * corner fields hold the bounding box of all groups.
 */
package com.aspose.slides.internal.geometry;

import com.aspose.slides.Collections.Generic.IGenericEnumerable;
import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.l3.TypeChecks;
import com.aspose.slides.ms.System.AngleConverter;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.Nullable;
import com.aspose.slides.ms.System.ObjectExt;

public final class EdgeGroupSet implements IGenericEnumerable<Polygon> {
    /**
     * Bounding box of all groups as last computed by recomputeBounds; reads and writes go through
     * copy().
     */
    private Vector2 lowerCorner = new Vector2();
    private Vector2 upperCorner = new Vector2();
    private List<Polygon> groups = new List<>();
    /**
     * Groups that no other group encloses after the last rebuild. Enclosed groups are instead
     * passed to their innermost ancestor's addChild.
     */
    private List<Polygon> pending = new List<>();

    private void setLowerCorner(Vector2 value) {
        lowerCorner = value.copy();
    }

    private void setUpperCorner(Vector2 value) {
        upperCorner = value.copy();
    }

    /**
     * Starts from +infinity and -infinity, so the first group's min and max points replace them.
     * With no groups, the corners stay infinite.
     */
    private void recomputeBounds() {
        setLowerCorner(new Vector2(Float.POSITIVE_INFINITY));
        setUpperCorner(new Vector2(Float.NEGATIVE_INFINITY));
        IGenericEnumerator<Polygon> it = groups.iterator();
        try {
            while (it.hasNext()) {
                Polygon poly = it.next();
                setLowerCorner(
                        new Vector2(AngleConverter.min(getLowerCorner().getX(), poly.getMinPoint().getX()), AngleConverter.min(getLowerCorner().getY(), poly.getMinPoint().getY())));
                setUpperCorner(
                        new Vector2(AngleConverter.max(getUpperCorner().getX(), poly.getMaxPoint().getX()), AngleConverter.max(getUpperCorner().getY(), poly.getMaxPoint().getY())));
            }
        } finally {
            if (TypeChecks.isInstance(it, IDisposable.class)) {
                ((IDisposable) it).dispose();
            }
        }
    }

    /**
     * Like setLastLink and setLastEnd, this needs a group to have been started by startGroup.
     */
    public final void closeGroup() {
        groups.get_Item(groups.size() - 1).close();
    }

    public final void setLastLink(PointNode value) {
        groups.get_Item(groups.size() - 1).addVertex(value);
    }

    public final void startGroup(Vector2 position) {
        groups.addItem(new Polygon());
        // The first point of a group gets PointNode tag 0; setLastEnd adds points tagged 1, and
        // setLastLink adds a node the caller has already built.
        groups.get_Item(groups.size() - 1).addVertex(new PointNode(position.copy(), 0));
    }

    /**
     * trimFlag adds removeRedundantVertices before the simplify that every group gets. The pivot
     * is pivotOptional when given, otherwise the centre of the cleaned groups' bounds; for
     * example, corners (0, 0) and (10, 4) give (5, 2). The pivot is passed to each group's
     * translate, and bounds are recomputed at the end.
     */
    public final void rebuild(boolean trimFlag, Nullable<Vector2> pivotOptional) {
        IGenericEnumerator<Polygon> it = groups.iterator();
        try {
            while (it.hasNext()) {
                Polygon group = it.next();
                if (trimFlag) {
                    group.removeRedundantVertices();
                }
                group.simplify();
            }
        } finally {
            if (TypeChecks.isInstance(it, IDisposable.class)) {
                ((IDisposable) it).dispose();
            }
        }
        Vector2 pivotPoint = new Vector2();
        if (!Nullable.referenceEquals(pivotOptional, null)) {
            pivotOptional.getValue().copyTo(pivotPoint);
        } else {
            recomputeBounds();
            Vector2.divide(Vector2.add(getLowerCorner(), getUpperCorner()), 2.0f).copyTo(pivotPoint);
        }
        it = groups.iterator();
        try {
            while (it.hasNext()) {
                it.next().translate(pivotPoint.copy());
            }
        } finally {
            if (TypeChecks.isInstance(it, IDisposable.class)) {
                ((IDisposable) it).dispose();
            }
        }
        pending.clear();
        // The nesting depth sets each group's orientation; the innermost enclosing group becomes its parent.
        it = groups.iterator();
        try {
            while (it.hasNext()) {
                Polygon currentGroup = it.next();
                Polygon ancestor = null;
                int depth = 0;
                IGenericEnumerator<Polygon> candidateIt = groups.iterator();
                try {
                    while (candidateIt.hasNext()) {
                        Polygon candidate = candidateIt.next();
                        if (ObjectExt.referenceEquals(currentGroup, candidate)) {
                            continue;
                        }
                        if (currentGroup.isInside(candidate)) {
                            depth++;
                            // Keeps the innermost enclosing group. With the current group inside A
                            // and A inside B, ancestor ends as A whichever of the two is seen
                            // first. Depth is then 2, so the orientation is 1.
                            if (ancestor == null || candidate.isInside(ancestor)) {
                                ancestor = candidate;
                            }
                        }
                    }
                } finally {
                    if (TypeChecks.isInstance(candidateIt, IDisposable.class)) {
                        ((IDisposable) candidateIt).dispose();
                    }
                }
                currentGroup.setOrientation(depth % 2 == 0 ? 1 : 2);
                if (ancestor != null) {
                    ancestor.addChild(currentGroup);
                } else {
                    pending.addItem(currentGroup);
                }
            }
        } finally {
            if (TypeChecks.isInstance(it, IDisposable.class)) {
                ((IDisposable) it).dispose();
            }
        }
        it = groups.iterator();
        try {
            while (it.hasNext()) {
                // This runs only after every group's orientation and parent have been set.
                it.next().normalizeOrientation();
            }
        } finally {
            if (TypeChecks.isInstance(it, IDisposable.class)) {
                ((IDisposable) it).dispose();
            }
        }
        recomputeBounds();
    }

    public final Vector2 getUpperCorner() {
        return upperCorner.copy();
    }

    public final Vector2 getLowerCorner() {
        return lowerCorner.copy();
    }

    public final void setLastEnd(Vector2 value) {
        groups.get_Item(groups.size() - 1).addVertex(new PointNode(value.copy(), 1));
    }

    /**
     * Returns the live list rather than a copy; each rebuild clears and refills it.
     */
    public final List<Polygon> getPending() {
        return pending;
    }

    @Override
    public final IGenericEnumerator<Polygon> iterator() {
        return groups.iterator();
    }
}
