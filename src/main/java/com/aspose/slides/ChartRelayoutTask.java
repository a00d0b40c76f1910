package com.aspose.slides;

// Task node that draws the frame with auto layout temporarily turned off
class ChartRelayoutTask extends LayoutNode {

    private final ShapeContext context;

    ChartRelayoutTask(ShapeContext context) {
        this.context = context;
    }

    @Override
    public int getLevel()
    {
        return 20;
    }

    @Override
    protected void getAxisTextStyle()
    {
        boolean autoRelayout = context.getAutoLayout();
        context.setAutoLayout(false);
        context.drawFrame();
        context.setAutoLayout(autoRelayout);
    }
}
