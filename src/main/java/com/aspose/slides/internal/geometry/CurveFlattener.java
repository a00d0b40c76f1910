/*
 * Turns a GraphicsPath into an EdgeGroupSet of straight links, flattening each cubic Bézier by
 * recursive midpoint subdivision into a PointNode chain whose points are appended in order, then
 * rebuilds the set with the caller's mode and comparer.
 */
package com.aspose.slides.internal.geometry;

import com.aspose.slides.internal.drawing.GraphicsPath;
import com.aspose.slides.internal.reflection.TypeChecks;
import com.aspose.slides.ms.System.ArrayHelper;
import com.aspose.slides.ms.System.Comparer;

public class CurveFlattener {
    private static EdgeGroupSet flatten(GraphicsPath path, float tolerance)
    {
        if (path.getPointCount() == 0)
        {
        	return null;
        }
        EdgeGroupSet groupSet = new EdgeGroupSet();
        Vector2 current = new Vector2(0.f);
        byte flags;
        int i;        
        int length = path.getPointCount();
        for (i = 0; i < length; i++)
        {            
            flags = path.getPointTypes()[i];
            int type = flags & 0xFF;
            // Only the low two bits select the segment: 0 starts a group, 1 adds a line, 3 a
            // Bézier using this and the next two points; other values add nothing.
            type &= 0x03;
            switch (type)
            {
                case 0:
                    {
                        current = new Vector2(path.getPoints()[i].getX());
                        groupSet.startGroup(current.copy());
                        break;
                    }
                case 1:
                    {
                        current = new Vector2(path.getPoints()[i].getX());
                        groupSet.setLastEnd(current.copy());
                        break;
                    }
                case 3:
                    {
                        Vector2 p1 = current.copy();
                        Vector2 p2 = new Vector2(path.getPoints()[i].getX());
                        Vector2 p3 = new Vector2(path.getPoints()[i+1].getX());
                        Vector2 p4 = new Vector2(path.getPoints()[i+2].getX());
                        i += 2;
                        flattenCurve(p1, p2, p3, p4, groupSet, tolerance);
                        // Reread from the curve's end point so the close bit tests the end of the
                        // curve; the path must hold two points after the first control point.
                        flags = path.getPointTypes()[i];
                        current = new Vector2(path.getPoints()[i].getX());
                        break;
                    }
            }
            // The high bit of the point type closes the current figure
            if ((flags & 0xFF & 0x80) == 0x80)
            {
                groupSet.closeGroup();
            }
        }

        return groupSet;
    }

    public static EdgeGroupSet flatten(GraphicsPath path, boolean mode, Comparer<Vector2> normalizer)
    {
        // Default precision 0.25: the farthest a split point may lie from its chord before
        // splitting goes on.
        return flatten(path, mode, normalizer, 0.25f);
    }

    public static EdgeGroupSet flatten(GraphicsPath path, boolean mode, Comparer<Vector2> normalizer, float precision)
    {
    	EdgeGroupSet groupSet = flatten(path, precision);
        if (groupSet == null)
        {
            return new EdgeGroupSet();
        }
        groupSet.rebuild(mode, normalizer);
        return groupSet;
    }

    private static void subdivide(PointNode pn0, Vector2 p1, Vector2 p2, PointNode pn1, float precision, int level)
    {
        // Exit conditions
        if (level > 15)
        {
            return;
        }

        Vector2 p0 = pn0.getPoint().copy();
        Vector2 p3 = pn1.getPoint().copy();
        // De Casteljau split at t = 0.5: mids[2] is on the curve, with halves p0, mids[0],
        // mids[1], mids[2] and mids[2], mids[3], mids[4], p3. E.g. p0 (0,0), p1 (0,4), p2 (4,4),
        // p3 (4,0) give mids (0,2), (1,3), (2,3), (3,3), (4,2).
        Vector2 midPoint = Vector2.scale(Vector2.add(p1, p2), 0.5f).copy();

        Vector2[] mids = (Vector2[]) ArrayHelper.toJavaArray(ArrayHelper.createInstance(TypeChecks.typeOf(Vector2.class), 5));
        Vector2.scale(Vector2.add(p0, p1), 0.5f).copyTo(mids[0] );
        Vector2.scale(Vector2.add(mids[0] , midPoint), 0.5f).copyTo(mids[1]);
        Vector2.scale(Vector2.add(p3, p2), 0.5f).copyTo(mids[4]);
        Vector2.scale(Vector2.add(mids[4], midPoint), 0.5f).copyTo(mids[3]);
        Vector2.scale(Vector2.add(mids[1], mids[3]), 0.5f).copyTo(mids[2]);

        // As && binds tighter than ||, this stops when either half's control points already lie
        // near p1 and p2.
        if (GeometryHelper.isNear(p1.copy(), mids[0].copy())
            && GeometryHelper.isNear(p2.copy(), mids[1].copy()) ||
            GeometryHelper.isNear(p1.copy(), mids[3].copy())
            && GeometryHelper.isNear(p2.copy(), mids[4].copy()))
        {
            return;
        }

        // Level 0 skips the tolerance test, so an S-curve (0,0), (1,1), (2,-1), (3,0), whose
        // midpoint (1.5,0) sits on its chord, is still split.
        if ((level != 0) && !exceedsTolerance(p0.copy(), p3.copy(), mids[2].copy(), precision))
        {
            return;
        }

        PointNode pn = new PointNode(mids[2].copy(), 2);
        pn0.insertAfter(pn);

        // Subdivide the left side
        subdivide(pn0, mids[0].copy(), mids[1].copy(), pn, precision, level + 1);

        // Subdivide the right side
        subdivide(pn, mids[3].copy(), mids[4].copy(), pn1, precision, level + 1);
    }

    private static void flattenCurve(Vector2 p1, Vector2 p2, Vector2 p3, Vector2 p4, EdgeGroupSet list,
            float precision)
    {
        PointNode pn0 = new PointNode(p1.copy(), 2);
        PointNode pn1 = new PointNode(p4.copy(), 2);
        pn0.insertAfter(pn1);

        // Recursively subdivide the whole curve
        subdivide(pn0, p2.copy(), p3.copy(), pn1, precision, 0);

        // Add each point
        for (PointNode p = pn0.getNext(); p != null; p = p.getNext())
        {
            list.setLastLink(p);
        }
    }

    private static boolean exceedsTolerance(Vector2 p0, Vector2 p1, Vector2 point, float precision)
    {
        // |d0| is the point's distance from the chord line times the chord length d1, e.g. p0
        // (0,0), p1 (4,0), point (2,3) give 12 and 4, and 12 > 0.25 · 4; a zero-length chord gives
        // 0 > 0, false.
        float d0 = ((p1.getY() - p0.getY()) * point.getX()) - ((p1.getX() - p0.getX()) * point.getY()) + (p1.getX() * p0.getY()) - (p1.getY() * p0.getX());
        d0 = (float)com.aspose.slides.ms.System.AngleConverter.abs(d0);

        float d1 = (float)com.aspose.slides.ms.System.AngleConverter.sqrt(com.aspose.slides.ms.System.AngleConverter.pow(p1.getY() - p0.getY(), 2.0) + com.aspose.slides.ms.System.AngleConverter.pow(p1.getX() - p0.getX(), 2.0));
        
        return (d0 > (precision * d1));
    }
}
