/*
 * Category axis for radar charts that places category labels on a circle around the plot instead
 * of along a line. Because of this, layoutLabels, computeLayout, getValueOffset and
 * setLayoutBounds throw. onLayoutChanged sizes the axis and stores label padding. applyLayout then
 * puts each pending label at evenly spaced angles, going clockwise from the top, and refreshes the
 * axis labels.
 */
package com.aspose.slides;

import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.internal.drawing.MeasureResult;
import com.aspose.slides.internal.runtime.TypeChecks;
import com.aspose.slides.ms.System.MathHelper;

class RadarAxis extends CategoryAxisLayout {
    RadarAxis(AxisRenderer radarRenderer) {
        super(radarRenderer);
    }

    @Override
    protected void layoutLabels() {
        throw new InvalidOperationException("Opeartion is not supported by radar axis");
    }

    @Override
    protected PointF2 computeLayout(PointF2 size) {
        throw new InvalidOperationException("Opeartion is not supported by radar axis");
    }

    @Override
    float getValueOffset(double value) {
        throw new InvalidOperationException("Opeartion is not supported by radar axis");
    }

    @Override
    protected void onLayoutChanged(PointF2 size) {
        clearChildren();
        updateCategoryGroups(size);
        // Label size is measured in a large 1000 by 1000 box, so it reflects the labels' natural
        // extent.
        final MeasureResult labelsSize = computeLabelBounds(new PointF2(1000f, 1000f)).getMeasure();
        final MeasureResult radarCenter = getRadarCenter(size);
        // Padding holds the label bounds measured by getRadarCenter against a quarter of the inner
        // chart width.
        padding.copyFrom(radarCenter);

        if (TypeChecks.<ChartPlotArea>castTo(getOwner().getChartContext().getChart().getPlotArea(), ChartPlotArea.class).isLocationAutocalculated()) {

            // Compares the space left on each axis after labels on both sides; the tighter
            // dimension is used. For example, size 400x300 with labels 50x20 gives 300 > 260, so
            // the height and the padding height are used.
            final float pad = size.getWidth() - 2 * labelsSize.getWidth() > size.getHeight() - 2 * labelsSize.getHeight() ? padding.getHeight() : padding.getWidth();
            final float radius = (size.getWidth() - 2 * labelsSize.getWidth() > size.getHeight() - 2 * labelsSize.getHeight() ? size.getHeight() : size.getWidth()) - 2 * pad;
            // Width and height are both set to the computed value, which makes the axis square;
            // the value is the full side, not half.
            setWidth(radius);
            setHeight(radius);
        } else {
            // With a manually placed plot area the axis fills the whole given size.
            setWidth(size.getWidth());
            setHeight(size.getHeight());
        }
        layoutPendingLabels(padding.getMeasure());
    }

    @Override
    public MeasureResult getScaledMaxValue() {
        // Non-vertical axes report zero. Otherwise the size of the first pending label is
        // returned, which needs at least one pending label.
        if (!isVertical())
            return new MeasureResult(0.0F, 0.0F);
        return new MeasureResult(
                pendingLabels.get_Item(0).getLayoutWidth(),
                pendingLabels.get_Item(0).getLayoutHeight());
    }

    @Override
    protected void applyLayout(PointF2 size) {
        int k = pendingLabels.size();
        // Angle between neighboring labels; for example, four labels give a step of pi/2. With no
        // labels the step is infinite, but the loop below never runs.
        double step = 2.0 * Math.PI / k;
        // starts one step past the top so the first label lands at the top
        double alpha = Math.PI / 2 + step;

        double centerX = getLayoutWidth() / 2.0;
        double centerY = getLayoutHeight() / 2.0;
        // Labels sit just outside the plot edge: half the width plus one thirty-fifth of the
        // height.
        double radius = getLayoutWidth() / 2.0F + getLayoutHeight() / 35.0F;
        for (int i = 0; i < pendingLabels.size(); i++) {
            // Decreasing alpha moves clockwise. With four labels the angles are pi/2, 0, -pi/2 and
            // -pi, that is top, right, bottom and left.
            alpha -= step;
            double x = radius * MathHelper.cos(alpha) + centerX;
            // Screen y grows downward, so the sine term is subtracted from the center.
            double y = centerY - radius * MathHelper.sin(alpha);
            double angle = MathHelper.normalizeDegrees(alpha / Math.PI * 180.0);
            // shift labels on the left side and on the vertical axis so they do not overlap the chart
            if (angle > (-270) && angle < (-90)) {
                x -= pendingLabels.get_Item(i).getLayoutWidth();
            } else if (angle == -270.0 || angle == 90.0 || angle == (-90)) {
                x -= (pendingLabels.get_Item(i).getLayoutWidth() / 2);
            }
            // Top labels (90 or -270 degrees) are lifted by their full height so they sit above
            // the point, the bottom label (-90) hangs below it, and all others are centered
            // vertically.
            if (angle == -270.0 || angle == 90.0) {
                y -= pendingLabels.get_Item(i).getLayoutHeight();
            } else if (angle != (-90)) {
                y -= (pendingLabels.get_Item(i).getLayoutHeight() / 2);
            }
            // The computed position becomes the label's top-left offset inside the axis.
            pendingLabels.get_Item(i).setOffsetX((float) x);
            pendingLabels.get_Item(i).setOffsetY((float) y);
        }

        // Refreshes run after every offset is set, so each label draws at its final position.
        for (AxisLabelLayout label : getAxisLabels())
            label.refresh();
    }

    protected final MeasureResult getRadarCenter(PointF2 size) {
        // Label bounds are measured against a quarter of the inner chart width and its full
        // height, as laid out by the chart layout manager.
        LayoutSize lm = TypeChecks.<ChartLayoutManager>castTo(getTickLabelInterval().getTickLabelInterval(), ChartLayoutManager.class)
                .layoutInnerBounds(new PointF2(getOwner().getChartContext().getWidth(), getOwner().getChartContext().getHeight()));
        MeasureResult labelsSize = computeLabelBounds(new PointF2(lm.getWidth() * 0.25f, lm.getHeight()));
        return labelsSize;
    }

    @Override
    protected void setLayoutBounds(PointF2 size) {
        throw new InvalidOperationException("Opeartion is not supported by radar axis");
    }

    private MeasureResult padding = new MeasureResult();
}
