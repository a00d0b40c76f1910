/*
 * Lays out the label areas of a chart's axes around the plot area and decides whether they fit
 * beside it. layout computes the plot area bounds, gives every present axis a preliminary extent,
 * sums the axis sizes on each side and sets the overflow field when any side needs more room than
 * is free. A visible top or bottom axis with tick label position 1 or 0 also sets it, as does a
 * top category axis wider than the left reserve. It then hands off to layoutOffsetAxes or
 * layoutInsideAxes. adjustBounds reads the same overflow field to move and shrink the selection
 * bounds, so it only gives a meaningful result after layout has run.
 */
package com.aspose.slides;

import com.aspose.slides.internal.drawing.MeasureResult;
import com.aspose.slides.internal.drawing.PointF;
import com.aspose.slides.internal.types.TypeChecks;

// Axis side indices used with the axes layouter: 0 - bottom, 1 - left, 2 - right, 3 - top.
class AxisLabelLayout extends AxisLayoutBase2 {

    public AxisLabelLayout(ChartAxesLayouter axesLayouter, ChartLayoutManager layoutManager) {
        super(axesLayouter, layoutManager);
    }
    /**
     * Works on copies passed in by layout, so the rewrites of PlotAreaRect and PlotAreaMeasure
     * stay local and only the axis updates persist. newPlotAreaRect and newPlotAreaMeasure keep a
     * snapshot of the incoming bounds, because the parameters are overwritten by computeBounds
     * below.
     */
    private void layoutOffsetAxes(PointF PlotAreaRect, MeasureResult PlotAreaMeasure) {
        PointF newPlotAreaRect = PlotAreaRect.copy();
        MeasureResult newPlotAreaMeasure = PlotAreaMeasure.copy();
        
        ChartLayoutManager layoutManager = getLayoutManager();
        // computeBounds writes its result through one-element arrays and may replace the element,
        // so copyTo pulls the result back into the local objects.
        PointF[] tempVar = new PointF[] { PlotAreaRect };
        MeasureResult[] tempVar2 = new MeasureResult[] { PlotAreaMeasure };
        layoutManager.computeBounds(getLayoutArea().getPlotArea(), tempVar, tempVar2);
        tempVar[0].copyTo(PlotAreaRect);
        tempVar2[0].copyTo(PlotAreaMeasure);

        // Unlike layout, which uses the canvas size, top and bottom axes take half the layout area
        // width here.
        if (getTopAxis() != null) getTopAxis().update(new PointF2(getLayoutArea().getWidth() / 2, PlotAreaMeasure.getHeight()));
        if (getBottomAxis() != null) getBottomAxis().update(new PointF2(getLayoutArea().getWidth() / 2, PlotAreaMeasure.getHeight()));

        // Compares left (1) and right (2) axis sums with the free space beside the snapshot, e.g.
        // a left sum of 40 against a plot left of 30 refits both vertical axes.
        if ((getAxesLayouter().sumAxisSizes(1) > newPlotAreaRect.getLeft()) || (getAxesLayouter().sumAxisSizes(2) > getLayoutArea().getWidth() - (newPlotAreaRect.getLeft() + newPlotAreaMeasure.getWidth())))
        {
            tempVar[0] = PlotAreaRect;
            tempVar2[0] = PlotAreaMeasure;
            layoutManager.computeBounds(getLayoutArea().getPlotArea(), tempVar, tempVar2);
            tempVar[0].copyTo(PlotAreaRect);
            tempVar2[0].copyTo(PlotAreaMeasure);
            // Left and right axes are refreshed only in this branch; otherwise they keep the
            // extent set in layout.
            if (getLeftAxis() != null) getLeftAxis().update(new PointF2(PlotAreaMeasure.getWidth(), getLayoutArea().getHeight()));
            if (getRightAxis() != null) getRightAxis().update(new PointF2(PlotAreaMeasure.getWidth(), getLayoutArea().getHeight()));
        }
    }

    /**
     * Does not recompute the plot bounds; it only caps the top and bottom axes to the free space
     * left or right of the plot area.
     */
    private void layoutInsideAxes(PointF PlotAreaRect, MeasureResult PlotAreaMeasure, PointF2 canvasSize) {
        PointF newPlotAreaRect = PlotAreaRect.copy();
        MeasureResult newPlotAreaMeasure = PlotAreaMeasure.copy();

        float leftSpace = newPlotAreaRect.getLeft(); //start on the position of the left axis if exists
        // Example: layout width 500, plot left 60 and plot width 380 give a rightSpace of 60.
        float rightSpace = getLayoutArea().getWidth() - (newPlotAreaRect.getLeft() + newPlotAreaMeasure.getWidth()); //rest of the space

        // Limit the axes to the free space left or right of the plot area when their labels fit there.
        if (getTopAxis() != null)
        {
            float topAxisLabelWidth = getTopAxis().getOwner().getAxisTextStyle().getLabelWidth();

            // When position2 is 1 the check uses leftSpace. If the scaled maximum exceeds it and
            // leftSpace is narrower than the label width (say 60 against 80), the axis falls back
            // to half the canvas width; otherwise it is capped at leftSpace.
            if ((getTopAxis().getPosition2() == 1) && (getTopAxis().getScaledMaxValue().getValue() > leftSpace))
            {
                if (leftSpace < topAxisLabelWidth) getTopAxis().update(new PointF2(canvasSize.getX() / 2, newPlotAreaMeasure.getHeight()));
                else getTopAxis().update(new PointF2(leftSpace, newPlotAreaMeasure.getHeight()));
            }

            // Same rule against rightSpace for position2 equal to 2; the two checks are
            // independent.
            if ((getTopAxis().getPosition2() == 2) && (getTopAxis().getScaledMaxValue().getValue() > rightSpace))
            {
                if (rightSpace < topAxisLabelWidth) getTopAxis().update(new PointF2(canvasSize.getX() / 2, newPlotAreaMeasure.getHeight()));
                else getTopAxis().update(new PointF2(rightSpace, newPlotAreaMeasure.getHeight()));
            }
        }
        // The bottom axis follows exactly the same left and right rules as the top axis.
        if (getBottomAxis() != null)
        {
            float bottomAxisLabelWidth = getBottomAxis().getOwner().getAxisTextStyle().getLabelWidth();

            if ((getBottomAxis().getPosition2() == 1) && (getBottomAxis().getScaledMaxValue().getValue() > leftSpace))
            {
                if (leftSpace < bottomAxisLabelWidth) getBottomAxis().update(new PointF2(canvasSize.getX() / 2, newPlotAreaMeasure.getHeight()));
                else getBottomAxis().update(new PointF2(leftSpace, newPlotAreaMeasure.getHeight()));
            }
            if ((getBottomAxis().getPosition2() == 2) && (getBottomAxis().getScaledMaxValue().getValue() > rightSpace))
            {
                if (rightSpace < bottomAxisLabelWidth) getBottomAxis().update(new PointF2(canvasSize.getX() / 2, newPlotAreaMeasure.getHeight()));
                else getBottomAxis().update(new PointF2(rightSpace, newPlotAreaMeasure.getHeight()));
            }
        }
    }

    @Override
    void layout(PointF2 canvasSize) {
        PointF PlotAreaRect = new PointF();
        MeasureResult PlotAreaMeasure = new MeasureResult();
        // One-element arrays let computeBounds return both the position and the measure of the
        // plot area.
        PointF[] tempVar = new PointF[] { PlotAreaRect };
        MeasureResult[] tempVar2 = new MeasureResult[] { PlotAreaMeasure };
        ChartLayoutManager layoutManager = getLayoutManager();
        layoutManager.computeBounds(getLayoutArea().getPlotArea(), tempVar, tempVar2);
        tempVar[0].copyTo(PlotAreaRect);
        tempVar2[0].copyTo(PlotAreaMeasure);

        //axes must know their place and how long they are
        if (getTopAxis() != null) getTopAxis().update(new PointF2(canvasSize.getX() / 2, PlotAreaMeasure.getHeight()));
        if (getBottomAxis() != null) getBottomAxis().update(new PointF2(canvasSize.getX() / 2, PlotAreaMeasure.getHeight()));

        // Vertical axes get the plot width and half the canvas height as their preliminary extent.
        if (getLeftAxis() != null) getLeftAxis().update(new PointF2(PlotAreaMeasure.getWidth(), canvasSize.getY() / 2));
        if (getRightAxis() != null) getRightAxis().update(new PointF2(PlotAreaMeasure.getWidth(), canvasSize.getY() / 2));

        // Side 3 (top) and side 0 (bottom) sums feed the vertical overflow test below.
        float verticalAxisSizeBefore = getAxesLayouter().sumAxisSizes(3);
        float verticalAxisSizeAfter = getAxesLayouter().sumAxisSizes(0);

        // Takes the larger of the summed size and the single axis size plus margin; a zero axis
        // size adds no margin. Example: sum 20, axis size 25, margin 5 gives 30.
        verticalAxisSizeBefore = com.aspose.slides.ms.System.MathHelper.max(verticalAxisSizeBefore, getAxesLayouter().getAxisSize(3) > 0 ? (getAxesLayouter().getAxisSize(3) + getLayoutManager().margin) : 0);
        verticalAxisSizeAfter = com.aspose.slides.ms.System.MathHelper.max(verticalAxisSizeAfter, getAxesLayouter().getAxisSize(0) > 0 ? (getAxesLayouter().getAxisSize(0) + getLayoutManager().margin) : 0);

        // Horizontal reserves use only the single axis size, without margin.
        float horizontalAxisSizeBefore = getAxesLayouter().getAxisSize(1);
        float horizontalAxisSizeAfter = getAxesLayouter().getAxisSize(2);

        // Overflow means some side needs more than the free space: left against the plot left,
        // right against the width minus the plot's right edge, top against the plot top, bottom
        // against the height minus the plot's bottom edge.
        overflow = (horizontalAxisSizeBefore > PlotAreaRect.getLeft()) || (horizontalAxisSizeAfter > getLayoutArea().getWidth() - (PlotAreaRect.getLeft() + PlotAreaMeasure.getWidth())) || (verticalAxisSizeBefore > PlotAreaRect.getTop()) || (verticalAxisSizeAfter > getLayoutArea().getHeight() - (PlotAreaRect.getTop() + PlotAreaMeasure.getHeight()));

        if (getTopAxis() != null && getTopAxis().isVisible2())
        {
            // Tick label positions 1 and 0 force the offset path whatever the measured sizes.
            if (getTopAxis().getOwner().getAxis().getTickLabelPosition() == 1 ||
                    getTopAxis().getOwner().getAxis().getTickLabelPosition() == 0)
                overflow = true;
            // safeCast gives null when the top axis is not a CategoryAxisLayout, and the extent
            // test is then skipped. The extent is compared with the left side reserve.
            CategoryAxisLayout tempLayout = TypeChecks.safeCast(getTopAxis(), CategoryAxisLayout.class);
            if (tempLayout != null && tempLayout.maxExtent(canvasSize) > horizontalAxisSizeBefore)
                overflow = true;
        }
        if (getBottomAxis() != null && getBottomAxis().isVisible2())
        {
            if (getBottomAxis().getOwner().getAxis().getTickLabelPosition() == 1 ||
                    getBottomAxis().getOwner().getAxis().getTickLabelPosition() == 0)
                overflow = true;

        }

        // Copies are passed, so neither helper can change this method's bounds; only the axis
        // updates carry over.
        if (overflow) layoutOffsetAxes(PlotAreaRect.copy(), PlotAreaMeasure.copy()); //axes overflows ->move them out of plot area and readjust the plot area size    
        else layoutInsideAxes(PlotAreaRect.copy(), PlotAreaMeasure.copy(), canvasSize); //axes fits place-> make enough space for them and update as needed
    }

    /**
     * Builds the reserve for each side, then, only when layout flagged overflow, lets placeAxes
     * move the selection and clamps it so the left and right axes fit. Without overflow the
     * selection bounds are left unchanged.
     */
    @Override
    void adjustBounds(final PointF[] selectionArea, final MeasureResult[] selectionMeasure) {        
        // The layout manager's margin is added as spacing after each side whose axis size is
        // nonzero.
        final float categoryTick = getLayoutManager().margin;
        float extraBefore = getAxesLayouter().getAxisSize(1) > 0 ? (getAxesLayouter().getAxisSize(1) + categoryTick) : 0;
        float extraAfter = getAxesLayouter().getAxisSize(2) > 0 ? (getAxesLayouter().getAxisSize(2) + categoryTick) : 0;

        // A visible top axis with tick label position 1 or 0 widens the left or right reserve to
        // the full axis sum, the side being picked by its min value of 1 or 2.
        if ((getTopAxis() != null) && getTopAxis().isVisible2() && ((getTopAxis().getOwner().getAxis().getTickLabelPosition() == 1) || (getTopAxis().getOwner().getAxis().getTickLabelPosition() == 0)))
        {
            if (getTopAxis().getMinValue() == 1) extraBefore = com.aspose.slides.ms.System.MathHelper.max(extraBefore, getAxesLayouter().sumAxisSizes(1));
            if (getTopAxis().getMinValue() == 2) extraAfter = com.aspose.slides.ms.System.MathHelper.max(extraAfter, getAxesLayouter().sumAxisSizes(2));
        }

        // Despite the names, extraAfterTop comes from side 3 (top) and extraBeforeTop from side 0
        // (bottom), and placeAxes receives them in that order.
        float extraAfterTop = getAxesLayouter().sumAxisSizes(3);
        extraAfterTop = com.aspose.slides.ms.System.MathHelper.max(extraAfterTop, getAxesLayouter().getAxisSize(3) > 0 ? (getAxesLayouter().getAxisSize(3) + categoryTick) : 0);
        float extraBeforeTop = getAxesLayouter().sumAxisSizes(0);
        extraBeforeTop = com.aspose.slides.ms.System.MathHelper.max(extraBeforeTop, getAxesLayouter().getAxisSize(0) > 0 ? (getAxesLayouter().getAxisSize(0) + categoryTick) : 0);

        if (overflow) //axes overflows
        {
            placeAxes(selectionArea, selectionMeasure, extraBefore, extraAfter, extraAfterTop, extraBeforeTop); //adjust plotarea size and move to correct position

            float lastBefore = getAxesLayouter().sumAxisSizes(1);

            // Example: plot left 30 with a left axis sum of 45 narrows the width by 15 and moves
            // the left edge to 45.
            if (lastBefore > selectionArea[0].getLeft())
            {
                selectionMeasure[0].setWidth(selectionMeasure[0].getWidth() - (lastBefore - selectionArea[0].getLeft()));
                selectionArea[0].setLeft(lastBefore);
            }

            //so we have to adjust the width
            float laterAfter = getAxesLayouter().sumAxisSizes(2);

            // Example: left 45, width 400, right sum 70 and layout width 500 give 515, so the
            // width is cut by 15 to 385.
            if (selectionArea[0].getLeft() + selectionMeasure[0].getWidth() + laterAfter > getLayoutArea().getWidth())
                selectionMeasure[0].setWidth(selectionMeasure[0].getWidth() - (selectionArea[0].getLeft() + selectionMeasure[0].getWidth() + laterAfter - getLayoutArea().getWidth()));
        }
    }
}
