/*
 * Lays out axes when axis titles are involved. layout computes the plot bounds and updates every
 * axis from them, then repeats both steps so the axes are sized against the recomputed plot area.
 * adjustBounds derives a reserve for each side from the axis sizes and always passes them to
 * placeAxes, with no overflow test.
 */
package com.aspose.slides;

import com.aspose.slides.internal.drawing.MeasureResult;
import com.aspose.slides.internal.drawing.PointF;

// Axis side indices used with the axes layouter: 0 - bottom, 1 - left, 2 - right, 3 - top.
class AxisTitleLayout extends AxisLayoutBase2 {
    public AxisTitleLayout(ChartAxesLayouter axesLayouter, ChartLayoutManager layoutManager) {
        super(axesLayouter, layoutManager);
    }

    /**
     * Side axes get half the canvas along their length and the plot size across it. The title axis
     * gets the full plot size.
     */
    private void positionLabels(MeasureResult PlotAreaMeasure, float canvasSizeY, float canvasSizeX) {
        if (getLeftAxis() != null) getLeftAxis().update(new PointF2(PlotAreaMeasure.getWidth(), canvasSizeY / 2));
        if (getTopAxis() != null) getTopAxis().update(new PointF2(canvasSizeX / 2, PlotAreaMeasure.getHeight()));
        if (getRightAxis() != null) getRightAxis().update(new PointF2(PlotAreaMeasure.getWidth(), canvasSizeY / 2));
        if (getBottomAxis() != null) getBottomAxis().update(new PointF2(canvasSizeX / 2, PlotAreaMeasure.getHeight()));

        if (getAxesLayouter().getTitleAxis() != null) getAxesLayouter().getTitleAxis().update(new PointF2(PlotAreaMeasure.getWidth(), PlotAreaMeasure.getHeight()));
        // The secondary title axis and the data axis take their values from the title axis, so the
        // title axis must exist whenever either of them is set.
        if (getAxesLayouter().getSecondaryTitleAxis() != null) getAxesLayouter().getSecondaryTitleAxis().update(new PointF2(getAxesLayouter().getTitleAxis().isBetweenCategories(), getAxesLayouter().getTitleAxis().getChartContext() / 2));
        if (getAxesLayouter().getDataAxis() != null) getAxesLayouter().getDataAxis().update(new PointF2(getAxesLayouter().getTitleAxis().isBetweenCategories(), getAxesLayouter().getTitleAxis().getChartContext() / 2));
    }

    @Override
    void layout(PointF2 canvasSize) {
        PointF PlotAreaRect = new PointF();
        MeasureResult PlotAreaMeasure = new MeasureResult();
        PointF[] tempVar = new PointF[] { PlotAreaRect };
        MeasureResult[] tempVar2 = new MeasureResult[] { PlotAreaMeasure };
        ChartLayoutManager layoutManager = getLayoutManager();
        layoutManager.computeBounds(getLayoutArea().getPlotArea(), tempVar, tempVar2);
        tempVar[0].copyTo(PlotAreaRect);
        tempVar2[0].copyTo(PlotAreaMeasure);

        // The first pass gives the axes sizes; computeBounds then runs again with fresh arrays so
        // the plot area reflects them, and the second pass refits the axes to the new bounds.
        positionLabels(PlotAreaMeasure.copy(), canvasSize.getY(), canvasSize.getX());

        tempVar = new PointF[] { PlotAreaRect };
        tempVar2 = new MeasureResult[] { PlotAreaMeasure };
        layoutManager.computeBounds(getLayoutArea().getPlotArea(), tempVar, tempVar2);
        tempVar[0].copyTo(PlotAreaRect);
        tempVar2[0].copyTo(PlotAreaMeasure);

        positionLabels(PlotAreaMeasure.copy(), canvasSize.getY(), canvasSize.getX());
    }

    @Override
    void adjustBounds(PointF[] selectionArea, MeasureResult[] selectionMeasure) {
        final float categoryTick = getLayoutManager().margin;

        // The left reserve is the larger of the left axis sum and the left axis size plus margin,
        // the latter counted only when the category axis or the secondary value axis element is
        // visible.
        final float before = com.aspose.slides.ms.System.MathHelper.max(
                getAxesLayouter().sumAxisSizes(1),
                getAxesLayouter().getCategoryAxis() != null && getAxesLayouter().getCategoryAxis().isVisible2() || 
                getAxesLayouter().getSecondaryValueAxisElement() != null && getAxesLayouter().getSecondaryValueAxisElement().isVisible2() ?
                getAxesLayouter().getAxisSize(1) + categoryTick : 0);

        // The right reserve follows the same rule but is gated on the left or right axis being
        // visible.
        final float after = com.aspose.slides.ms.System.MathHelper.max(
                getAxesLayouter().sumAxisSizes(2),
                getLeftAxis() != null && getLeftAxis().isVisible2() || 
                getRightAxis() != null && getRightAxis().isVisible2() ?
                getAxesLayouter().getAxisSize(2) + categoryTick : 0);

        // Top and bottom reserves take the larger of the sum and the single axis size, with no
        // margin added.
        final float afterTop = com.aspose.slides.ms.System.MathHelper.max(getAxesLayouter().sumAxisSizes(3), getAxesLayouter().getAxisSize(3));
        final float beforeTop = com.aspose.slides.ms.System.MathHelper.max(getAxesLayouter().sumAxisSizes(0), getAxesLayouter().getAxisSize(0));
        placeAxes(selectionArea, selectionMeasure, before, after, afterTop, beforeTop);
    }
}
