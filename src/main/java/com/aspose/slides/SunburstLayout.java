package com.aspose.slides;

/**
 * Wraps the category tree for one sunburst series.
 */
class SunburstLayout extends LayoutNode {
    private ChartCategoryNode root;

    public SunburstLayout(ChartSeries2 series) {
        root = new ChartCategoryNode(series);
        addChild(root);

        // The whole 360-degree circle is laid out once, when the layout is constructed.
        root.layoutChildren(0, 360);
    }

    /**
     * Invoked when the layout is changed.
     */
    @Override
    protected void onLayoutChanged(AreaSize size) {
        LayoutSize available = ((LayoutSize) size).copy();
        root.update(available);
    }

    /**
     * Override this method to apply layout of nodes to the actual positions and sizes.
     */
    @Override
    protected void applyLayout(AreaSize avaliableSize) {
        // Centres the root by taking half of the space left over in each direction.
        float left = avaliableSize.getWidth() - root.isBetweenCategories();
        float top = avaliableSize.getHeight() - root.getChartContext();

        root.setOffsetX(left / 2);
        root.setOffsetY(top / 2);

        root.markPending();
    }
}
