/*
 * Groups the bars of several series on shared axes: each series gets a DataPointLayout2 child,
 * kept in the inherited groups list and in the child tree, and arranging only resets every child.
 */
package com.aspose.slides;

class BarLayoutGroup extends AxisLayoutBase {

    BarLayoutGroup(ChartSeries2[] grouping, AxisElementBase categoryAxis, AxisElementBase valueAxis) {
        super(categoryAxis, valueAxis);

        for (ChartSeries2 value : grouping) {
            DataPointLayout2 group = new DataPointLayout2(this, value);
            groups.addItem(group);
            addChild(group);
        }

        getSortedDescendants();
    }

    @Override
    public int getKind() {
        return 2;
    }

    @Override
    protected void arrangeChildren() {
        for (LayoutNode child : getChildren()) {
            child.reset();
        }
    }
}
