/*
 * Builds a tree of chart category nodes from the series' category grouping levels and lays it out
 * as nested rings of sectors. A node's value is its data point value at a leaf, or the sum of its
 * category children otherwise. layoutChildren gives each visible child an angular slice in
 * proportion to that value and adds a sector node, plus a label node when the label is visible.
 * onLayoutChanged then sizes each ring by level, and applyLayout centres sectors and labels. The
 * tree is built first, then layoutChildren runs, then update and applyLayout, because the last two
 * only walk the sectors and labels that layoutChildren created.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.KeyValuePair;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.diagnostics.Preconditions2;
import com.aspose.slides.internal.drawing.PointF2;
import com.aspose.slides.internal.runtime.TypeChecks;
import com.aspose.slides.ms.System.AngleConverter;
import com.aspose.slides.ms.System.Comparison;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;

import java.util.Iterator;

class ChartCategoryNode extends LayoutNode {
    private ChartSeries2 owner;
    /**
     * -1 marks a node that stands for a single data point; the root built from categories holds
     * the highest grouping level.
     */
    private int level = 0;
    /**
     * When true, getValue reads a data point directly instead of summing children.
     */
    private boolean leaf;
    /**
     * First category and data point index covered by this node; it also selects the data point
     * used for the leaf value and for the label.
     */
    private int categoryIndex = 0;
    /**
     * Sectors added by layoutChildren, one for each visible child, in sorted child order.
     */
    private List<SectorNode> levelItems = new List<SectorNode>();
    /**
     * Category children only; the generic child list also holds sectors and label nodes.
     */
    private List<ChartCategoryNode> children2 = new List<ChartCategoryNode>();
    private LayoutNode[] childLayers;

    /**
     * Root constructor: with no categories each data point becomes a leaf child; otherwise the top
     * grouping level's boundaries split the categories into ranges, and each range becomes a
     * subtree.
     */
    ChartCategoryNode(ChartSeries2 series) {
        this.owner = series;

        ChartCategoryCollection categories = (ChartCategoryCollection) series.getSeries().getChart().getChartData().getCategories();
        if (categories.size() == 0) {
            for (int i = 0; i < series.getSeries().getDataPoints().size(); i++) {
                // Example: 3 data points and no categories give leaves for the ranges 0-1, 1-2 and
                // 2-3.
                ChartCategoryNode child = new ChartCategoryNode(series, -1, i, i + 1, new int[] { i });
                children2.addItem(child);
                addChild(child);
            }
        } else {
            int maxLevel;
            // For cached-value charts the level count comes from the first category's store, which
            // exists because this branch runs only when categories are present.
            if (((ChartData) series.getSeries().getChart().getChartData()).usesCachedValues())
                maxLevel = ((ChartCategory) categories.get_Item(0)).getValueStore().getLevelCount() - 1;
            else
                maxLevel = categories.getGroupingLevelCount() - 1;

            level = maxLevel;

            // running category index shared by all child nodes
            int[] curCategory = { 0 };
            // Each key is used as the start index of a top-level group; a group runs up to the
            // next key, and the last group runs up to categories.size().
            List<KeyValuePair<Integer, String>> levelValues = categories.getGroupBoundaries(maxLevel);

            // Stops one short because the last group's end comes from the category count below.
            for (int i = 0; i < levelValues.size() - 1; i++) {
                ChartCategoryNode child = new ChartCategoryNode(series, maxLevel - 1,
                        levelValues.get_Item(i).getKey(),
                        levelValues.get_Item(i + 1).getKey(), curCategory);

                // Groups whose total is zero or negative are skipped, so they get no sector.
                if (child.getValue() <= 0) continue;
                children2.addItem(child);
                addChild(child);
            }

            // Example: keys 0, 4 and 7 with 10 categories give groups 0-4 and 4-7 from the loop,
            // and 7-10 here.
            ChartCategoryNode child = new ChartCategoryNode(series, maxLevel - 1,
                    levelValues.get_Item(levelValues.size() - 1).getKey(),
                    categories.size(), curCategory);

            if (!(child.getValue() <= 0)) {
                children2.addItem(child);
                addChild(child);
            }
        }
    }

    /**
     * Builds the subtree for categories ind1 (inclusive) to ind2 (exclusive) at the given level,
     * starting a child wherever that level's label changes. indVoc is a one-element counter shared
     * by the whole tree and incremented for every child created.
     */
    private ChartCategoryNode(ChartSeries2 series, int level, int ind1, int ind2, int[] indVoc) {
        this.owner = series;
        this.level = level;
        this.categoryIndex = ind1;

        // Level -1 lies below the lowest grouping level, so the node stands for the data point at
        // ind1 and has no children.
        if (level == -1) {
            leaf = true;
            return;
        }

        ChartCategoryCollection categories =
                (ChartCategoryCollection) series.getSeries().getChart().getChartData().getCategories();
        int index = ind1;
        // The label at the start of the range opens the first run.
        Object oldValue = ((ChartCategory) categories.get_Item(index)).getLevelValue(level);

        for (int i = index; i < ind2; i++) {
            Object newValue = ((ChartCategory) categories.get_Item(i)).getLevelValue(level);
            // A run ends only at a non-null, non-empty label that differs from the current one, so
            // null or empty labels extend the previous run. Example: labels A, A, B over 0-3 give
            // children 0-2 and then 2-3.
            if (newValue != null &&
                (oldValue == null || !StringHelper.areEqual(oldValue.toString(), newValue.toString())) &&
                !"".equals(newValue.toString())) {
                indVoc[0]++;
                ChartCategoryNode child = new ChartCategoryNode(series, level - 1, index, i, indVoc);
                children2.addItem(child);
                addChild(child);
                oldValue = newValue;
                index = i;
            }
        }

        // Closes the last run. The else branch is reached only when no child was made and the
        // label at ind1 is null or empty; the node then becomes a leaf that reads that data point.
        if (oldValue != null && !"".equals(oldValue.toString())) {
            indVoc[0]++;
            ChartCategoryNode child = new ChartCategoryNode(series, level - 1, index, ind2, indVoc);
            children2.addItem(child);
            addChild(child);
        } else {
            leaf = true;
        }
    }

    /**
     * Compares the width of the label's first line with the chord joining the points at the
     * sector's start and end angles on its radius, both measured from this node's centre. Example:
     * radius 100 and a 60-degree sweep give a chord of 100.
     */
    private boolean isLabelFitting(SectorNode sector, DataLabelTextBuilder label, AreaSize size) {
        PointF2 position = getCenter().toPointF();
        double startAngle = sector.getStartAngle();
        float radius = sector.getRadius();
        double sweetAngle = sector.getSweepAngle();
        PointF2 radiusMiddle =
                PointResolver.pointOnCircle(startAngle, radius, position.toPointD()).toPointF();
        PointF2 radiusEnd =
                PointResolver.pointOnCircle(startAngle + sweetAngle, radius, position.toPointD()).toPointF();
        double radiusLength = AngleConverter.sqrt(AngleConverter.pow(AngleConverter.abs(radiusMiddle.getX() - radiusEnd.getX()), 2) + AngleConverter.pow(AngleConverter.abs(radiusMiddle.getY() - radiusEnd.getY()), 2));
        return TypeChecks.round(label.getTextLines()[0].getWidth(), 13) <= TypeChecks.round(radiusLength, 14);
    }


    /**
     * Picks the data point level one above this node's level for the data point at categoryIndex,
     * so a leaf at level -1 maps to entry 0.
     */
    final ChartDataPointLevel getSortedDescendants() {
        return (ChartDataPointLevel) owner.getSeries().getDataPoints().get_Item(categoryIndex)
                .getDataPointLevels().get_Item(level + 1);
    }

    final ShapeContext getAxis() {
        return owner.getContext();
    }

    /**
     * Splits the range from angleFrom to angleFrom + angleDelta among the visible children,
     * largest value first, then recurses into each child with that child's own slice.
     */
    public final void layoutChildren(final double angleFrom, double angleDelta) {
        // The total includes hidden children, so their share stays unused after the last visible
        // sector.
        double dataSum = 0;
        Iterator iterator = children2.iterator();
        try {
            while (iterator.hasNext()) {
                ChartCategoryNode child = (ChartCategoryNode) iterator.next();
                dataSum += child.getValue();
            }
        } finally {
            if (TypeChecks.isOfType(iterator, IDisposable.class)) ((IDisposable) iterator).dispose();
        }

        // Descending by value; on equal values the higher category index comes first.
        children2.sort(new Comparison<ChartCategoryNode>() {
            @Override
            public int compare(ChartCategoryNode x1, ChartCategoryNode x2) {
                if (x1.getValue() == x2.getValue()) {
                    if (x1.categoryIndex > x2.categoryIndex)
                        return -1;
                    else
                        return 1;
                } else if (x1.getValue() > x2.getValue())
                    return -1;
                else
                    return 1;
            }
        });
        // Indexed by the sector's position in levelItems; the slot stays null when the child has no
        // visible label.
        childLayers = new LayoutNode[children2.size()];

        double angle = angleFrom;
        for (int i = 0; i < children2.size(); i++) {
            if (children2.get_Item(i).isVisible2()) {
                // A zero total becomes 1 so the division below cannot divide by zero.
                if (dataSum == 0) {
                    dataSum = 1;
                }

                // Example: values 30 and 10 in a 360-degree range give 0.75 and 0.25, which are
                // sweeps of 270 and 90 degrees.
                double percentage = AngleConverter.absolute(children2.get_Item(i).getValue() / dataSum);

                double currentAngleDelta = angleDelta * percentage;
                SectorNode sector =
                        new SectorNode(children2.get_Item(i),
                                angle,
                                currentAngleDelta, percentage,
                                children2.get_Item(i).getValue());
                levelItems.addItem(sector);
                addChild(sector);

                children2.get_Item(i).layoutChildren(angle, currentAngleDelta);

                // The label is stored at the index of the sector just added, so onLayoutChanged
                // and applyLayout can pair them by position.
                if (children2.get_Item(i).getSortedDescendants().getLabel().isVisible()) {
                    DataLabelTextBuilder lb =
                            new DataLabelTextBuilder(children2.get_Item(i).getSortedDescendants(), owner.getContext());
                    childLayers[levelItems.size() - 1] = lb;

                    lb.setAngleFromValue(angle + currentAngleDelta / 2);
                    addChild(lb);
                }

                // Only visible children move the angle forward, so hidden children leave no gap
                // between sectors.
                angle += currentAngleDelta;
            }
        }
    }

    /**
     * Invoked when the layout is changed.
     */
    @Override
    protected void onLayoutChanged(AreaSize size) {
        // The band count is at least 1, even when the chart has no grouping levels.
        int maxLevel = AngleConverter.max(owner.getContext().getChart()
                .getChartData().getCategories().getGroupingLevelCount(), 1);
        // The rings are circles sized from the width alone, so only a square area is accepted.
        Preconditions2.check(size.getWidth() == size.getHeight(), "Must be square area");

        // Each of maxLevel + 1 bands gets an equal share of the radius, and lower levels sit
        // further out. Example: width 400 and maxLevel 2 give a band of 66.7; a node at level 0
        // starts at 133.3 and ends at 200.
        float relativeWidth = size.getWidth() / 2f / (maxLevel + 1);
        float relativeOffset = (maxLevel - level) * relativeWidth;

        for (int i = 0; i < levelItems.size(); i++) {
            LayoutSize layoutSize = ((LayoutSize) size).copy();
            // Each sector gets a square whose side is twice its outer radius, with relativeOffset
            // as the inner radius.
            LayoutSize sectorLayoutSize = layoutSize.withSize(2 * (relativeOffset + relativeWidth),
                    2 * (relativeOffset + relativeWidth));
            SectorArea sectorShapeUtil =
                    new SectorArea(relativeOffset, sectorLayoutSize.getWidth(),
                            sectorLayoutSize.getHeight(), sectorLayoutSize.getLeft(), sectorLayoutSize.getTop());

            levelItems.get_Item(i).update(sectorShapeUtil);
            // A label slot is null when its child has no visible label; each label gets the band
            // width plus 6 as its width and the full height.
            if (childLayers != null && childLayers[i] != null)
                childLayers[i].update(new AreaSize(6 + relativeWidth, size.getHeight()));
        }

        // Children get the full area, so their rings are measured against the same centre.
        Iterator iterator = children2.iterator();
        try {
            while (iterator.hasNext()) {
                ((ChartCategoryNode) iterator.next()).update(size);
            }
        } finally {
            if (TypeChecks.isOfType(iterator, IDisposable.class)) ((IDisposable) iterator).dispose();
        }
    }

    /**
     * Override this method to apply layout of nodes to the actual positions and sizes.
     */
    @Override
    protected void applyLayout(AreaSize avaliableSize) {
        // Centres each sector: its isBetweenCategories and getChartContext values are taken from
        // the available width and height, and the rest is halved. Example: 400 minus 266.7 gives
        // an offset of 66.7.
        for (int i = 0; i < levelItems.size(); i++) {
            float left = (avaliableSize.getWidth() - levelItems.get_Item(i).isBetweenCategories());
            float top = (avaliableSize.getHeight() - levelItems.get_Item(i).getChartContext());
            levelItems.get_Item(i).setOffsetX(left / 2);
            levelItems.get_Item(i).setOffsetY(top / 2);
            levelItems.get_Item(i).markPending();

            if (childLayers != null && childLayers[i] != null) {
                ((DataLabelTextBuilder) childLayers[i]).setFitsSector(isLabelFitting(levelItems.get_Item(i),
                        (DataLabelTextBuilder) childLayers[i], avaliableSize));
                // Shifts the label by half of its own isBetweenCategories and getChartContext
                // values, so it is centred on the sector's centre point.
                PointF2 offset = PointResolver.offsetPoint(levelItems.get_Item(i).getCenterPoint().toPointD(),
                        -childLayers[i].isBetweenCategories() / 2.0F,
                        -childLayers[i].getChartContext() / 2.0F).toPointF();

                childLayers[i].setOffsetX(offset.getX());
                childLayers[i].setOffsetY(offset.getY());

                childLayers[i].markPending();
            }
        }

        // Children are marked after this node's sectors and labels have their offsets.
        Iterator iterator = children2.iterator();
        try {
            while (iterator.hasNext()) {
                ((ChartCategoryNode) iterator.next()).markPending();
            }
        } finally {
            if (TypeChecks.isOfType(iterator, IDisposable.class)) ((IDisposable) iterator).dispose();
        }
    }

    final double getValue() {
        // Cached-value charts use the stored value, with null counted as 0; other charts use the
        // data point's size value.
        if (leaf) {
            ChartDataPoint dataPoint =
                    (ChartDataPoint) owner.getSeries()
                            .getDataPoints().get_Item(categoryIndex);
            if (TypeChecks.asType(owner.getContext().getChart()
                    .getChartData(), ChartData.class).usesCachedValues())
                return dataPoint.getBooleanExt().getValue() == null
                        ? 0
                        : TypeChecks.unbox(dataPoint.getBooleanExt().getValue(), double.class).doubleValue();
            else
                return dataPoint.getSizeValue().toDouble();
        } else {
            // Inner nodes sum their category children recursively, so the root's value is the sum
            // over the whole tree.
            double summary = 0;
            Iterator iterator = children2.iterator();
            try {

                ChartCategoryNode categoryNode;
                while (iterator.hasNext()) {
                    categoryNode = (ChartCategoryNode) iterator.next();
                    summary += categoryNode.getValue();
                }
            } finally {
                if (TypeChecks.isOfType(iterator, IDisposable.class)) ((IDisposable) iterator).dispose();
            }

            return summary;
        }
    }
}
