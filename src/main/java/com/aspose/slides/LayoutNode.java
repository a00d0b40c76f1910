/*
 * Base class for a tree of layout boxes whose offsets are relative to their parent. Absolute X and
 * Y are computed on demand by summing offsets up the parent chain, and bounds and centre follow
 * from those plus width and height. A tree-wide pass collects the node and all its descendants,
 * sorts them by effective level and then by pre-order position, and calls a hook on each.
 * refreshDescendants calls refresh, and layoutAllVisible calls getAxisTextStyle on nodes whose
 * whole ancestor chain is visible. update runs the per-node hooks in a fixed order and manages the
 * dirty and pending flags.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.TypeChecks;
import com.aspose.slides.ms.System.IDisposable;

import java.util.Iterator;

abstract class LayoutNode implements Comparable
{
    private boolean visible;
    private final List<LayoutNode> children;
    private LayoutNode parent;
    /**
     * Pre-order position set by getSortedDescendants, used only to break ties in sorting.
     */
    private int orderIndex;
    
    private float offsetX;
    private float offsetY;
    private float width;
    private float height;
    private boolean dirty;
    private boolean pendingUpdate;
    
    protected LayoutNode()
    {
        visible = true;
        children = new List<LayoutNode>();
    }
    
    /**
     * Indices are set again on every call before sorting. Example: a level-0 root with children A
     * (level 1) and B (level 0) gets keys root (0,0), A (1,1), B (0,2), so it sorts to root, B, A.
     */
    private List<LayoutNode> getSortedDescendants()
    {
        List<LayoutNode> nodes = new List<LayoutNode>();
        nodes.addItem(this);
        collectDescendants(nodes);
        for (int i = 0; i < nodes.size(); i++)
            nodes.get_Item(i).orderIndex = i;
        
        nodes.sort();
        return nodes;
    }
    
    /**
     * True only if this node and every ancestor are visible; the walk stops at the first hidden
     * one.
     */
    private boolean getAxis()
    {
        boolean result = isVisible2();
        LayoutNode parentNode = getTickLabelInterval();
        while (result && parentNode != null)
        {
            result = parentNode.isVisible2();
            parentNode = parentNode.getTickLabelInterval();
        }
        return result;
    }
    
    /**
     * Returns this node's own level if it is nonzero, otherwise the level of the nearest ancestor
     * with a positive level, otherwise 0.
     */
    private int isHorizontal()
    {
        int level = getLevel();
        LayoutNode parentNode = getTickLabelInterval();
        while (parentNode != null)
        {
            if (parentNode.getLevel() > level && level == 0)
                level = parentNode.getLevel();
        
            parentNode = parentNode.getTickLabelInterval();
        }
        return level;
    }
    
    private void collectDescendants(List<LayoutNode> result)
    {
        Iterator<LayoutNode> iterator = children.iterator();
        try
        {
            while (iterator.hasNext())
            {
                LayoutNode child = iterator.next();
                result.addItem(child);
                child.collectDescendants(result);
            }
        }
        finally
        {
            if (TypeChecks.isInstanceOf(iterator, IDisposable.class))
                ((IDisposable)iterator).dispose();
        }
    }
    
    /**
     * Both flags are cleared before the hook runs, so onLayoutChanged sees a clean node.
     */
    private void applyUpdate(LayoutSize offset)
    {
        pendingUpdate = false;
        dirty = false;
        onLayoutChanged(offset);
    }
    
    private void createAxisLabelStyle()
    {
        dirty = true;
        pendingUpdate = false;
    }
    
    private void layoutX(LayoutSize offset)
    {
        applyLayout(offset);
    }
    
    private void layoutY(LayoutSize offset)
    {
        applyDimensions(offset);
    }
    
    void reset()
    {}
    
    public int getLevel()
    {
        return 0;
    }
    
    public final void refreshDescendants()
    {
        Iterator<LayoutNode> iterator = getSortedDescendants().iterator();
        try
        {
            while (iterator.hasNext())
                iterator.next().refresh();
        }
        finally
        {
            if (TypeChecks.isInstanceOf(iterator, IDisposable.class))
                ((IDisposable)iterator).dispose();
        }
    }
    
    public boolean isVisible2()
    {
        return visible;
    }
    
    protected void refresh()
    {}
    
    /**
     * Example: offsets 5, 3 and 2 from the root down give 10 for the deepest node.
     */
    public final float getDisplayUnitScale()
    {
        LayoutNode parentNode = parent;
        return parentNode != null ? parentNode.getDisplayUnitScale() + offsetY : offsetY;
    }
    
    @Override
    public int compareTo(Object o)
    {
        return compareLayoutOrder((LayoutNode)o);
    }
    
    public final void clearChildren()
    {
        children.clear();
    }
    
    /**
     * Example: absolute X 10, width 4, absolute Y 20 and height 6 give the centre (12, 23).
     */
    public final com.aspose.slides.internal.drawing.PointF2 getCenter()
    {
        return new com.aspose.slides.internal.drawing.PointF2(computeBaseUnitScale() + isBetweenCategories() / 2f, getDisplayUnitScale() + getChartContext() / 2f);
    }
    
    /**
     * Starts at the parent, not at this node, and relies on castTo yielding null for a
     * non-matching node; returns null when no ancestor matches.
     */
    protected final <T extends LayoutNode> T findAncestor(Class<T> nodeType)
    {
        T result = null;
        LayoutNode parentNode = parent;
        while (parentNode != null && result == null)
        {
            result = TypeChecks.<T>castTo(parentNode, nodeType);
            parentNode = parentNode.parent;
        }
        return result;
    }
    
    /**
     * Only the child's parent link and this node's list change; any previous parent still lists
     * the child.
     */
    public final void addChild(LayoutNode child)
    {
        child.parent = this;
        children.addItem(child);
    }
    
    protected void onLayoutChanged(LayoutSize offset)
    {
    }
    
    public final com.aspose.slides.internal.drawing.RectangleF getBounds()
    {
        return new com.aspose.slides.internal.drawing.RectangleF(computeBaseUnitScale(), getDisplayUnitScale(), isBetweenCategories(), getChartContext());
    }
    
    public final float getOffsetX()
    {
        return offsetX;
    }
    
    public final void setWidth(float value)
    {
        width = value;
    }
    
    /**
     * Runs onLayoutChanged, applyLayout and applyDimensions in that order, then leaves the node
     * dirty and not pending.
     */
    public final void update(LayoutSize value)
    {
        applyUpdate(value);
        layoutX(value);
        layoutY(value);
        createAxisLabelStyle();
    }
    
    protected void getAxisTextStyle()
    {
    }
    
    public final void removeChild(LayoutNode child)
    {
        child.parent = null;
        children.removeItem(child);
    }
    
    protected void applyLayout(LayoutSize offset)
    {
    }
    
    public void setHorizontal(boolean value)
    {
        visible = value;
    }
    
    public final void setHeight(float value)
    {
        height = value;
    }
    
    /**
     * By default the node takes the width and height of the offset passed in.
     */
    protected void applyDimensions(LayoutSize offset)
    {
        setWidth(offset.getWidth());
        setHeight(offset.getHeight());
    }
    
    public final NativeParentNode isAutomaticTickLabelSpacing()
    {
        return findAncestor(NativeParentNode.class);
    }
    
    public final void setOffsetX(float value)
    {
        offsetX = value;
    }
    
    public final float getOffsetY()
    {
        return offsetY;
    }
    
    public final void layoutAllVisible()
    {
        Iterator<LayoutNode> iterator = getSortedDescendants().iterator();
        try
        {
            while (iterator.hasNext())
            {
                LayoutNode node = iterator.next();
                if (node.getAxis())
                    node.getAxisTextStyle();
            }
        }
        finally
        {
            if (TypeChecks.isInstanceOf(iterator, IDisposable.class))
                ((IDisposable)iterator).dispose();
        }
    }
    
    public final LayoutNode getTickLabelInterval()
    {
        return parent;
    }
    
    public final LayoutNode[] getAxisLabels()
    {
        return children.toArray(new LayoutNode[0]);
    }
    
    public final float isBetweenCategories()
    {
        return width;
    }
    
    public final void markPending()
    {
        pendingUpdate = true;
    }
    
    public final float getChartContext()
    {
        return height;
    }
    
    public final float computeBaseUnitScale()
    {
        LayoutNode parentNode = parent;
        return parentNode != null ? parentNode.computeBaseUnitScale() + offsetX : offsetX;
    }
    
    public final void setOffsetY(float value)
    {
        offsetY = value;
    }
    
    /**
     * Level decides first, and equal levels fall back to pre-order index, so the result is only
     * meaningful after getSortedDescendants has set the indices.
     */
    public final int compareLayoutOrder(LayoutNode other)
    {
        int baseHorizontal = isHorizontal();
        int otherHorizontal = other.isHorizontal();
        
        if (baseHorizontal != otherHorizontal)
            return baseHorizontal > otherHorizontal ? 1 : -1;
        
        if (orderIndex == other.orderIndex)
            return 0;
            
        return orderIndex > other.orderIndex ? 1 : -1;
    }
}
