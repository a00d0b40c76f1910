/*
 * Lays out a connector shape between two SmartArt layout nodes. resetLayout drives the work:
 * resolveEndpoints finds the start and end nodes, and computeBestRect tries every handle and point
 * anchor pair and keeps the shortest line. That line is shrunk to param 7 when param 7 is shorter,
 * createLayoutParams turns it into a TransformBounds, and the connector type option picks a
 * straight, curved or arc path. All options come from the context cast to ShapeOptionsReader, and
 * node parameters are read and written by numeric key through hasParam, getParam and setParam.
 * computeSpacing reuses the same endpoint and anchor search to report the line size without
 * changing the node.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.types.TypeChecks;
import com.aspose.slides.ms.System.AngleConverter;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;

import java.util.Iterator;

class SmartArtCycleLayout extends SmartArtLayoutAlgorithm
{
	/**
	 * The context is cast on every call, so it must be a ShapeOptionsReader whenever a layout
	 * method runs; otherwise the cast throws ClassCastException.
	 */
	private ShapeOptionsReader getLayoutOptions()
    {
    	return (ShapeOptionsReader)getContext();
    }
	


    /**
     * Returns a two-element array with the start node at index 0 and the end node at index 1.
     * Either may be null, which makes computeSpacing return NaN and resetLayout do nothing. The
     * label and geometry-name options are tried first, then the structural fallbacks.
     */
    private SmartArtLayoutNode[] resolveEndpoints(Shape2 s)
    {
    	SmartArtLayoutNode loc = null;

        if (!StringHelper.isNullOrEmpty(getLayoutOptions().getLabel()))
        {
        	Shape2 tmpNode = findNodeByKey(s, getLayoutOptions().getLabel());

            if (tmpNode != null)
                loc = tmpNode.getLayoutNode();
        }

        // A node of kind 5 takes its start from the owner when its sub-type kind is 3. Otherwise
        // it takes its start from the node that the sub-type reference resolves to in the owner.
        if (loc == null && s.getNodeType().getKind() == 5)
        {
        	Shape2 node = null;

            if (s.getNodeType().getSubType().getKind() == 3)
            {
                node = s.getOwner();
            }
            else
            {
                node = s.getOwner().resolveRef(s.getNodeType().getSubType().getRef());
            }

            loc = node.getLayoutNode();
        }

        // Fallback for the start: walk backwards through the siblings, wrapping from the first
        // sibling to the parent's last child. Take the first node of the parent node type that has
        // data nodes. The walk ends on reaching s again, or on a null sibling when s has no parent
        // to wrap through.
        if (loc == null)
        {
        	NodeType parentType = s.getNodeType().getParentType();
            Shape2 node = s.getPrevSibling();
           
            if (node == null && s.getParent() != null)
                node = s.getParent().getChildren().get_Item(s.getParent().getChildren().size() - 1);
            while (node != null && node != s)
            {
                if ((node.getNodeType() == parentType) && node.getNodes().size() > 0)
                {
                    loc = node.getLayoutNode();
                    break;
                }
                {
                    node = node.getPrevSibling();
                    if (node == null && s.getParent() != null)
                        node = s.getParent().getChildren().get_Item(s.getParent().getChildren().size() - 1);
                }
            }
        }

        SmartArtLayoutNode head = null;
        if (!StringHelper.isNullOrEmpty(getLayoutOptions().getGeometryName()))
        {
        	Shape2 node = findNodeByName(s, getLayoutOptions().getGeometryName());
        
            if (node != null)
                head = node.getLayoutNode();
        }

        // Fallback for the end: walk forwards, wrapping to the parent's first child, and take the
        // first sibling whose subtree holds a node found by findTextNode.
        if (head == null)
        {
        	Shape2 node = s.getNextSibling();

            if (node == null && s.getParent() != null)
                node = s.getParent().getChildren().get_Item(0);

            while (node != null && node != s)
            {
            	Shape2 txt = findTextNode(node);
                
                if (txt != null)
                {
                    head = txt.getLayoutNode();
                    break;
                }
                {
                    node = node.getNextSibling();
                    if (node == null && s.getParent() != null)
                        node = s.getParent().getChildren().get_Item(0);
                }
            }
        }
        return new SmartArtLayoutNode[]{loc, head};
    }

    
    /**
     * Walks the polygon edges from rect.getPoints(), including the closing edge from the last
     * point back to the first, and collects the circle crossings. Each edge is tested in both
     * directions so that a segment crossing the circle twice can report both points. Each hit
     * comes back through the one-element holder array and is copied before it is stored.
     */
    private List<PointValue> computeCirclePoints(PointValue center, double radius, Ellipse rect)
    {
    	List<PointValue> results = new List<PointValue>();
    	PointValue[] points = rect.getPoints();
        PointValue p1 = points[0].copy();
        PointValue ptRslt = new PointValue();
        PointValue[] ref_ptRslt = new PointValue[] {ptRslt};

        for (int i = 1; i <= points.length; i++)
        {
            PointValue p2 = i < points.length ? points[i].copy() : points[0].copy();

            if (SmartArtMath.intersectCircleSegment(
                center.copy(), radius, p1.copy(), p2.copy(), ref_ptRslt))
                results.addItem(ref_ptRslt[0].copy());

            if (SmartArtMath.intersectCircleSegment(
                center.copy(), radius, p2.copy(), p1.copy(), ref_ptRslt))
                results.addItem(ref_ptRslt[0].copy());

            p1 = p2.copy();
        }

        return results;
    }

    
    /**
     * Maps an anchor code to a point on the source bounds. Codes 1, 2 and 3 give top center,
     * top-left and top-right; 5 and 6 give the left and right middles; 7, 8 and 9 give bottom
     * center, bottom-left and bottom-right; 4 gives the center. Code 0 depends on vector: it uses
     * getEllipseAnchor when the source shape type is 35 and clipLineToRect otherwise. Any other
     * code, 10 included, yields a default PointValue.
     */
    private PointValue computeAnchorPoint(Shape2 s, SmartArtLayoutNode source, int anchor, PointValue vector)
    {
    	Ellipse rect = source.getBounds().copy();

        switch (anchor)
        {
            case 1: 
                return new PointValue(rect.getCenter().getX(), rect.getTop());
            case 2: 
                return new PointValue(rect.getLeft(), rect.getTop());
            case 3:
                return new PointValue(rect.getRight(), rect.getTop());
            case 5: 
                return new PointValue(rect.getLeft(), rect.getCenter().getY());
            case 6: 
                return new PointValue(rect.getRight(), rect.getCenter().getY());
            case 7: 
                return new PointValue(rect.getCenter().getX(), rect.getBottom());
            case 8: 
                return new PointValue(rect.getLeft(), rect.getBottom());
            case 9: 
                return new PointValue(rect.getRight(), rect.getBottom());
            case 0: 
                return source.getShape() != null && source.getShape().getShapeType() == 35 ? SmartArtMath.getEllipseAnchor(rect.copy(), vector.copy()) : SmartArtMath.clipLineToRect(rect.copy(), vector.copy());
            case 4:
                return rect.getCenter();
        }

        return new PointValue();
    }

    /**
     * Adjustments 6 and 7 override the x and y of the center. A stored 0 counts as unset and falls
     * back to the bounds center, and each coordinate is chosen on its own.
     */
    private PointValue getShapeCenter(SmartArtLayoutNode loc)
    {
    	Ellipse rect = loc.getBounds().copy();
    	double x = loc.getAdjustment(6);
        x = x == 0 ? rect.getCenter().getX() : x;

        double y = loc.getAdjustment(7);
        y = y == 0 ? rect.getCenter().getY() : y;

        return new PointValue(x, y);
    }

    /**
     * Search order: first loc's own children of its base node type. Then the children of each
     * following sibling, with no type filter, wrapping to the parent's first child until loc is
     * reached again. Last, the owner's children of the base type.
     */
    private Shape2 findNodeByName(Shape2 loc, String name)
    {
    	NodeType type = loc.getNodeType().getBaseType();

        Shape2 node = loc.findChild(name, type);
        if (node != null)
            return node;

        node = loc.getNextSibling();

        while (node != null && node != loc)
        {
            Shape2 found = node.findChild(name, null);

            if (found != null)
                return found;

            node = node.getNextSibling();
            if (node == null && loc.getParent() != null)
                node = loc.getParent().getChildren().get_Item(0);
        }

        return loc.getOwner().findChild(name, type);
    }

    /**
     * Tries every pairing of handle index and point index and keeps the connector line with the
     * smallest size; on a tie the first pair found is kept. The start value uses Double.MAX_VALUE
     * so any real candidate wins, and if either index list is empty that placeholder is returned
     * as it is.
     */
    private Ellipse computeBestRect(Shape2 s, SmartArtLayoutNode source, SmartArtLayoutNode target)
    {
    	Ellipse outRect = new Ellipse(0, 0, Double.MAX_VALUE, Double.MAX_VALUE);

        for (int src : this.getLayoutOptions().getHandleIndexes())
            for (int dst : this.getLayoutOptions().getPointIndexes())
            {
            	Ellipse rect = computeConnectorRect(s, source, target, src, dst).copy();
                if (rect.getSize() < outRect.getSize())
                    rect.copyTo(outRect);
            }

        return outRect;
    }

    private Ellipse computeConnectorRect(Shape2 conn, SmartArtLayoutNode source, SmartArtLayoutNode target, int srcAnchor, int dstAnchor)
    {
    	// Anchor 10 on both ends: the connector follows the circle around the container center
    	if ((srcAnchor == 10) && (dstAnchor == 10))
        {
            SmartArtLayoutNode loc = findAncestorContainer(source.getNode()).getLayoutNode( );
        	Ellipse rect = loc.getBounds().copy();
        	PointValue center = getShapeCenter(loc).copy();

        	// Param 12 overrides the radius; otherwise the container bounds' size is used. The
        	// radius is made non-negative below and halved before the intersection tests.
        	double radius = conn.hasParam(12) ? conn.getParam(12) : rect.getSize();

        	Ellipse source_rect = source.getBounds().copy();
        	Ellipse target_rect = target.getBounds().copy();
        	Ellipse srcNormal = new Ellipse(center.copy(), source_rect.getCenter().copy());
            double srcAngle = srcNormal.getAngle();
            Ellipse dstNormal = new Ellipse(center.copy(), target_rect.getCenter().copy());
            // Angles are measured from the container center. sweepAngle1 moves a negative
            // difference into the range 0 to 360, and invSrcAngle rotates every angle so the
            // source sits at 0. Example: a source at 30 and a target at 300 give a sweep of 270
            // and an invSrcAngle of 330.
            double sweepAngle = dstNormal.getAngle() - srcAngle;
            double invSrcAngle = 360 - srcAngle;
            double sweepAngle1 = sweepAngle < 0 ? sweepAngle + 360 : sweepAngle;
            double sweepAngle2 = sweepAngle1 % 360;
            radius = AngleConverter.abs(radius);
            double radius1 = radius / 2;
            // Crossings of the half-radius circle with each endpoint's bounds are the candidate
            // end points. p1 and p2 default to the two bounds centers (anchor 4) and are kept if
            // no candidate passes.
            List<PointValue> arr1 = computeCirclePoints(center.copy(), radius1, source_rect.copy());
            List<PointValue> arr2 = computeCirclePoints(center.copy(), radius1, target_rect.copy());
            PointValue p1 = computeAnchorPoint(conn, source, 4, target_rect.getCenter().copy()).copy();
            PointValue p2 = computeAnchorPoint(conn, target, 4, source_rect.getCenter().copy()).copy();

            // If either endpoint's geometry defaults carry a nonzero default height or scale Y,
            // the circle search is skipped and the line runs between the two centers.
            if ((source.getNode().getGeometry().getDefaults().getDefaultHeight() != 0) || (source.getNode().getGeometry().getDefaults().getScaleY() != 0) || (target.getNode().getGeometry().getDefaults().getDefaultHeight() != 0) || (target.getNode().getGeometry().getDefaults().getScaleY() != 0))
                return new Ellipse(p1.getX(), p1.getY(), p2.getX(), p2.getY());

            Iterator<PointValue> arr1$iterator = arr1.iterator();
            try
            {
                while (arr1$iterator.hasNext())
                {
                	PointValue pt = arr1$iterator.next();
                	Ellipse ptNormal = new Ellipse(center.copy(), pt.copy());
                    double ptAngle = ptNormal.getAngle();
                    ptAngle = (ptAngle + invSrcAngle) % 360;
                    // A candidate is accepted when its rotated angle lies between 0 and the sweep,
                    // with a tolerance of 0.00001 at both ends, and the first match wins.
                    // Continuing the example, a crossing at 90 degrees rotates to 60 and is taken,
                    // while one at 10 rotates to 340 and is skipped.
                    if (sweepAngle2 - ptAngle > -0.00001f && ptAngle >= -0.00001f)
                    {
                        pt.copyTo(p1);
                        break;
                    }
                }
            }
            finally
            {
                if (TypeChecks.isInstanceOf(arr1$iterator,  IDisposable .class))
                    ((IDisposable) arr1$iterator).dispose();
            }

            Iterator<PointValue> arr2$iterator = arr2.iterator();
            try
            {
                while (arr2$iterator.hasNext())
                {
                	PointValue pt = arr2$iterator.next();
                	Ellipse ptNormal = new Ellipse(center.copy(), pt.copy());
                    double pt_angle = ptNormal.getAngle();
                    pt_angle = (pt_angle + invSrcAngle) % 360;
                    // The same window test is applied to the target's crossings, writing into p2.
                    if (sweepAngle2 - pt_angle > -0.00001f && pt_angle >= -0.00001f)
                    {
                        pt.copyTo(p2);
                        break;
                    }
                }
            }
            finally
            {
                if (TypeChecks.isInstanceOf(arr2$iterator,  IDisposable .class))
                    ((IDisposable) arr2$iterator).dispose();
            }
            return new Ellipse(p1.getX(), p1.getY(), p2.getX(), p2.getY());
        }
        else
        {
            // The first pass aims each anchor at the other node's center, and the second pass
            // re-aims each at the other end's first-pass point. Only anchor code 0 depends on the
            // aim vector, so for the fixed codes both passes give the same point.
            PointValue p1 = computeAnchorPoint(conn, source, srcAnchor, target.getBounds().getCenter().copy()).copy();
            PointValue p2 = computeAnchorPoint(conn, target, dstAnchor, source.getBounds().getCenter().copy()).copy();
            PointValue start = computeAnchorPoint(conn, source, srcAnchor, p2.copy()).copy();
            PointValue end = computeAnchorPoint(conn, target, dstAnchor, p1.copy()).copy();

            return new Ellipse(start.getX(), start.getY(), end.getX(), end.getY());
        }
    }

    /**
     * Fill mode 1 uses straightPath. Any other mode uses linePath and sets the horizontal and
     * vertical alignment to 5 when the arrow flag and the enabled option, respectively, are on. In
     * both cases the rotation offset is the bounds angle plus the node's rotation, normalized by
     * SmartArtMath.
     */
    private Ellipse layoutLinear(Shape2 s, TransformBounds transform)
    {
    	Ellipse rslt = new Ellipse();

        if (this.getLayoutOptions().getFillMode() == 1)
        {
            PathGeometryUtil.straightPath(s.getLayoutNode().getShape(), transform).copyTo(rslt);
        }
        else
        {
            PathGeometryUtil.linePath(s.getLayoutNode().getShape(), transform).copyTo(rslt);
            if (this.getLayoutOptions().getArrowFlag())
                s.getLayoutNode().setHorizontalAlign((byte)5);
            if (this.getLayoutOptions().getEnabled())
                s.getLayoutNode().setVerticalAlign((byte)5);
        }

        s.getLayoutNode().setRotationOffset(SmartArtMath.normalizeAngle(transform.getBounds().getAngle() + s.getLayoutNode().getRotation()));

        return rslt;
    }

    /**
     * Param 12 overrides the arc radius; otherwise the bounds' size is used. Connector type 3 is
     * passed to ArcGeometry as a flag. In fill mode 0, a reversed arc swaps the roles of the two
     * options: the enabled option drives the horizontal alignment and the arrow flag drives the
     * vertical one.
     */
    private Ellipse layoutArc(Shape2 s, TransformBounds transform, PointValue center)
    {
    	double radius = s.hasParam(12) ? s.getParam(12) : transform.getBounds().getSize();
    	ArcGeometry arc = new ArcGeometry(radius, transform.getBounds().copy(), transform.getOffsetX(), transform.getOffsetY(), this.getLayoutOptions().getConnectorType()==3, center.copy());
        Ellipse rslt = new Ellipse();

        if (this.getLayoutOptions().getFillMode() == 0)
        {
            PathGeometryUtil.arcPath(s.getLayoutNode().getShape(), arc.copy()).copyTo(rslt);

            if (arc.isReversed() ? this.getLayoutOptions().getEnabled() : this.getLayoutOptions().getArrowFlag())
                s.getLayoutNode().setHorizontalAlign((byte)5);
            if (arc.isReversed() ? this.getLayoutOptions().getArrowFlag() : this.getLayoutOptions().getEnabled())
                s.getLayoutNode().setVerticalAlign((byte)5);
        }
        else
            PathGeometryUtil.arcPathWithBounds(s.getLayoutNode().getShape(), arc.copy(), transform).copyTo(rslt);

        return rslt;
    }

    private Ellipse layoutCurve(Shape2 s, TransformBounds transform, SmartArtLayoutNode source, SmartArtLayoutNode target)
    {
    	Ellipse bounds = transform.getBounds().copy();
    	PointValue[] points = PathGeometryUtil.curvePoints(s,	bounds.copy(), source, target, this.getLayoutOptions().getPathMode());

    	// startAngle and endAngle here hold the trims that createLayoutParams stored in offsets X
    	// and Y.
    	double startAngle = transform.getOffsetX();
    	double endAngle = transform.getOffsetY();

    	Ellipse v = new Ellipse(points[0].getX(), points[0].getY(), points[1].getX(), points[1].getY());
    	Vector2D direction = v.getDirection().duplicate();
        // Moves the first point against the direction vector of its first segment by
        // min(startAngle, segment size), so the shift never exceeds that segment. With a trim of
        // 20 and a segment of size 12, the shift is 12.
        points[0] = new PointValue(points[0].getX() - direction.getX() * AngleConverter.min(startAngle, v.getSize()), points[0].getY() - direction.getY() * AngleConverter.min(startAngle, v.getSize()));

        int i = points.length - 1;
        int j = i - 1;
        // The last point is handled the same way with endAngle, using the segment from the last
        // point back to the one before it.
        Ellipse v2 = new Ellipse(points[i].getX(), points[i].getY(), points[j].getX(), points[j].getY());
        Vector2D direction2 = v2.getDirection().duplicate();
        points[i] = new PointValue(points[i].getX() - direction2.getX() * AngleConverter.min(endAngle, v2.getSize()), points[i].getY() - direction2.getY() * AngleConverter.min(endAngle, v2.getSize()));

        if (getLayoutOptions().getArrowFlag())
            s.getLayoutNode().setHorizontalAlign((byte)5); 
        if (getLayoutOptions().getEnabled())
            s.getLayoutNode().setVerticalAlign((byte)5);

        // The shape receives the trimmed points together with the bounds' left-bottom corner, and
        // buildCurve makes the returned value from the same points.
        PathGeometryUtil.setCurvePoints(s.getLayoutNode().getShape(), new PointValue(bounds.getLeft(), bounds.getBottom()), points);

        return PathGeometryUtil.buildCurve(points);
    }

    /**
     * Derives the path transform from the connector line. The start and end trims default to 22%
     * and 25% of the line's size unless params 3 and 14 give them. The rotation is half of param
     * 31, or 0.3 × param 15 when param 31 is absent. Width and height then follow from params 16
     * and 62, or from the connector type.
     */
    private TransformBounds createLayoutParams(Shape2 s, Ellipse bounds)
    {
    	double width = 0, height = 0;
        TransformBounds transform = new TransformBounds(bounds.copy());

        double startAngle = s.hasParam(3) ? s.getParam(3) : (double)bounds.getSize() * 0.22;
        double endAngle = s.hasParam(14) ? s.getParam(14) : (double)bounds.getSize() * 0.25;
        transform.setRotation(s.hasParam(31) ? s.getParam(31) / 2.0 : s.getParam(15) * 0.3);
        // The rotation is written to param 31 before applyConstraints runs, and it also serves as
        // the lower bound for the width below.
        s.setParam(31, transform.getRotation());

        applyConstraints(s);

        if (s.hasParam(16))
        {
            transform.setWidth(AngleConverter.max(transform.getRotation(), s.getParam(16) / 2.0));
           
            if (getLayoutOptions().getConnectorType() == 3)
            {
                // Type 3 widens the width to 2 × width − rotation. For example, rotation 4 and
                // param 16 of 20 give a width of max(4, 10) = 10, which then becomes 16.
                width = transform.getWidth() + (transform.getWidth() - transform.getRotation());
                transform.setWidth(width);
            }
        }
        else
        {
        	// Without param 16, the width is param 15 times 0.5 for connector type 0 or 0.75
        	// otherwise, floored at the rotation.
        	double base = s.getParam(15) * (getLayoutOptions().getConnectorType() == 0 ? 0.5 : 0.75);
        	base = AngleConverter.max(transform.getRotation(), base);
        	transform.setWidth(base);
        }

        if (s.hasParam(62))
            height = s.getParam(62);
        else
        {
        	// Height falls back to half of param 15. Except for connector type 3, this is capped
        	// by the room left on param 7 after both trims, and that room is used instead when
        	// param 15 is 0. Example: param 7 = 100, trims 22 and 25, and param 15 = 40 give a
        	// room of 53, d = 40 and a height of 20.
        	double base = AngleConverter.max(0.0, s.getParam(7) - startAngle - endAngle);
        	double d;
            d = s.getParam(15);

            if (getLayoutOptions().getConnectorType() != 3)
                d = AngleConverter.min(base, d);
            if (d == 0)
                d = base;

            height =  d * 0.5;
        }

        transform.setHeight(height);
        // The flip flags mirror the arrow flag and the enabled option, and the trims travel in the
        // offsets for layoutCurve.
        transform.setFlipH(getLayoutOptions().getArrowFlag());
        transform.setFlipV(this.getLayoutOptions().getEnabled());
        transform.setOffsetX(startAngle);
        transform.setOffsetY(endAngle);
        
        return transform;
    }

    /**
     * Searches depth-first, checking each parent before its children. Returns the first node whose
     * shape is of type LineShape and which has data nodes, or null if the subtree has none.
     */
    private Shape2 findTextNode(Shape2 s)
    {
        if (TypeChecks.isOfType(s.getShape(),  LineShape .class) && s.getNodes().size() > 0)
            return s;
        Iterator<Shape2> list$iterator = s.getChildren().iterator();
        try
        {
            while (list$iterator.hasNext())
            {
            	Shape2 child = list$iterator.next();
            	Shape2 txt = findTextNode(child);
                if (txt != null)
                    return txt;
            }
        }
        finally
        {
            if (TypeChecks.isInstanceOf(list$iterator,  IDisposable .class))
                ((IDisposable) list$iterator).dispose();
        }
        return null;
    }

    /**
     * Starts at the parent, so s itself is never returned. The nearest ancestor whose shape is a
     * RadialLayoutAlgorithm wins, and the owner is the fallback when there is none.
     */
    private Shape2 findAncestorContainer(Shape2 s)
    {
        Shape2 node = s.getParent();
        while (node != null)
        {
            if (TypeChecks.isOfType(node.getShape(),  RadialLayoutAlgorithm .class))
                return node;

            node = node.getParent();
        }

        return s.getOwner();
    }

    /**
     * Looks for a node with the given key: first among the location's own children of its parent
     * node type, then through a kind-specific or ancestor search, then through the depth-matched
     * scan below.
     */
    private Shape2 findNodeByKey(Shape2 location, String key)
    {
    	Shape2 node = null;
    	NodeType type = location.getNodeType().getParentType();
        node = location.findChild(key, type);

        if (node != null)
            return node;

        // For node kind 6, only earlier siblings are searched, without wrapping and without a type
        // filter. Reaching the first sibling returns null, so the ancestor searches below are
        // never tried for this kind.
        if (location.getNodeType().getKind() == 6)
        {
            while (true)
            {
                location = location.getPrevSibling();
                if (location == null)
                    return null;

                node = location.findChild(key, null);

                if (node != null)
                    return node;
            }
        }

        // Climbs every ancestor and checks its children of the parent node type.
        node = location.getParent();
        while (node != null)
        {
        	Shape2 found = node.findChild(key, type);
            if (found != null)
                return found;

            node = node.getParent();
        }
       
        node = location.getParent();
        int depth = type.getDepth();

        // Search ancestors whose depth is not below depth - 1 for a child with the key at the same depth
        while (node != null && depth - 1 <= node.getNodeType().getDepth())
        {
            Iterator<Shape2> list$iterator = node.getChildren().iterator();
            try
            {
                while (list$iterator.hasNext())
                {
                	Shape2 child = list$iterator.next();
                    if (StringHelper.areEqual(child.getDataNode().getKey(), key) && depth == child.getNodeType().getDepth())
                        return child;
                }
            }
            finally
            {
                if (TypeChecks.isInstanceOf(list$iterator,  IDisposable .class))
                    ((IDisposable) list$iterator).dispose();
            }
            node = node.getParent();
        }

        return null;
    }

    /**
     * NaN signals that an endpoint could not be found; otherwise the result is the size of the
     * best connector from computeBestRect.
     */
    public final double computeSpacing(Shape2 s)
    {
        SmartArtLayoutNode[] endpoints = resolveEndpoints(s);
        SmartArtLayoutNode source = endpoints[0];
        SmartArtLayoutNode target = endpoints[1];

        if (source != null && target != null)
            return computeBestRect(s, source, target).getSize();

        return Double.NaN;
    }
    
    

	/**
	 * Only fill mode 1, the straightPath mode of layoutLinear, reports the layout as scalable.
	 */
	@Override
	public boolean isScalable() 
	{
		return this.getLayoutOptions().getFillMode() == 1;
	}

	@Override
	public void resetLayout(Shape2 node) 
	{
		SmartArtLayoutNode[] objArray = resolveEndpoints(node);
        SmartArtLayoutNode source = objArray[0];
        SmartArtLayoutNode target = objArray[1];

        if (source == null || target == null)
            return;

        Ellipse bounds = computeBestRect(node, source, target).copy();
        // Param 7 acts as the wanted spacing. A nonzero value shorter than the best line shrinks
        // the line about its center; otherwise the line's size is stored back into param 7.
        double spacing = node.getParam(7);

        if (spacing != 0 && spacing < bounds.getSize())
        {
        	PointValue center = bounds.getCenter().copy();
        	Vector2D v1 = new Vector2D(bounds.getX1() - center.getX(), bounds.getY1() - center.getY());
        	Vector2D v2 = new Vector2D(bounds.getX2() - center.getX(), bounds.getY2() - center.getY());

            // Each end's offset from the center is divided by half the line size and multiplied by
            // half the spacing. With a size of 200 and a spacing of 100, each end moves to half
            // its distance from the center.
            double s2 = (double)bounds.getSize() / 2.0;
            Vector2D.divide(v1, s2).copyTo(v1);
            Vector2D.divide(v2, s2).copyTo(v2);
            
            s2 = spacing / 2.0;
            bounds = new Ellipse(center.getX() + v1.getX() * s2, center.getY() + v1.getY() * s2, center.getX() + v2.getX() * s2, center.getY() + v2.getY() * s2);
        }
        else
            node.setParam(7, bounds.getSize());

        // Constraints are applied after param 7 is settled and before createLayoutParams reads it.
        applyConstraints(node);
       
        SmartArtLayoutNode location = node.getLayoutNode();
        location.setRotationOffset(0);

        // The rotation offset and both text anchors start from 0 and -1 on every pass, so values
        // from an earlier layout do not remain.
        location.getShape().getTextFrame().setHorizontalAnchor((byte)-1);
        location.getShape().getTextFrame().setVerticalAnchor((byte)-1);

        TransformBounds transform = createLayoutParams(node, bounds.copy());
       
        // The shape type is read before the path is built and written back afterwards, unless it
        // is -1.
        int shapeType = location.getShape().getShapeType();
        Ellipse location1 = new Ellipse();

        // Connector type 0 picks the linear builder, type 1 the curve builder, and types 2 and 3
        // the arc builder; the arc is centered on the nearest radial container of the source. Any
        // other type leaves location1 as a default Ellipse.
        if (getLayoutOptions().getConnectorType() == 0)
            layoutLinear(node, transform).copyTo(location1);
        else if (getLayoutOptions().getConnectorType() == 1)
            layoutCurve(node, transform, source, target).copyTo(location1);
        else if (getLayoutOptions().getConnectorType() == 2 || getLayoutOptions().getConnectorType() == 3)
            layoutArc(node, transform, getShapeCenter(findAncestorContainer(source.getNode()).getLayoutNode()).copy().copy()).copyTo(location1);

        if (shapeType != -1)
            location.getShape().setShapeType(shapeType);

        // The position adds half the gap between the unscaled and scaled size on each axis, and
        // the rotation and top come from the built line.
        location.setX(location1.getLeft() + (location.getWidth() - location.getScaledWidth()) / 2.0);
        location.setY(location1.getBottom() + (location.getHeight2() - location.getScaledHeight()) / 2.0);
        location.setRotation(location1.getRotationAngle());
        location.setTop(location1.getHeight());

        // Finally the node and its children shift by the node's size X and size Y factors times
        // its width and height.
        Vector2D v = Vector2D.of(node.getSizeX(), node.getSizeY()).duplicate();
        double w = v.getX() * location.getWidth();
        double h = v.getY() * location.getHeight2(); 
        location.offsetBy(w, h);
        location.moveChildren(w, h);
	}
	
	/**
	 * Takes the rotation from param 61 and the top from param 15, and always reports success.
	 */
	@Override
	public boolean layoutNode(Shape2 node) {
		node.getLayoutNode().setRotation(node.getParam(61));
        node.getLayoutNode().setTop(node.getParam(15));

        return true;
    }
	
	/**
	 * This layout supports neither variable size nor scaled size: the scaled size is always a
	 * default Vector2D.
	 */
	@Override
	public boolean isVariableSize(){
		return false;
	}

	@Override
	public Vector2D computeScaledSize(Shape2 node) {
		return new Vector2D();
	}		
}
