/*
 * Lays out a category axis whose labels are rotated 90 degrees and stacked in columns, one column
 * per category level. onLayoutChanged resets the tick spacing and sizes the label area with
 * computeBounds, which may shorten label text or widen the spacing and then recurse. Unless the
 * first series is a bar type, buildBars then makes one label group per level. applyLayout places
 * the spaced pending labels, and layoutBars places the grouped ones column by column.
 * getAxisTextStyle draws the axis line and the group separators with the same column arithmetic.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.drawing.MeasureResult;
import com.aspose.slides.internal.drawing.RectangleF;
import com.aspose.slides.internal.types.TypeChecks;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.StringHelper;

import java.util.Iterator;

class AxisTypeA extends CategoryAxisLayout {
    AxisTypeA(AxisRenderer axisRenderer) {
        super(axisRenderer);
    }


    private void layoutBars() {
        if (getGroups().size() == 0)
            return;

        // Each grouped label's share of the axis is its weight times this per-label slot.
        float slot = getAvailableLength() / pendingLabels.size();
        // Columns start at 0 and grow forward when getMinValue() is 1; otherwise they start at the
        // axis length and grow backward.
        float offset = 0;
        if (getMinValue() == 1)
            offset = 0;
        else
            offset = getAxisLength();

        Iterator iterator = getGroups().iterator();
        try {
            while (iterator.hasNext()) {
                List<AxisLabel> group = (List<AxisLabel>) iterator.next();

                float maxWidth = 0;
                for (int u = 0; u < group.size(); u++) {
                    maxWidth = MathHelper.max(group.get_Item(u).getLength(), maxWidth);
                }

                float slotOffset = 0;
                // Labels in a group sit end to end. With slot 10 and weights 1 and 2, the first
                // gets width 10 centred at 5 and the second width 20 centred at 20; subtracting
                // half the thickness centres each label on that point.
                for (int i = 0; i < group.size(); i++) {
                    AxisLabel label = group.get_Item(i);
                    float width = label.getWeight() * slot;
                    float position = slotOffset + width / 2;

                    slotOffset += width;

                    label.setOffset(position - label.getThickness() / 2);
                    // Forward columns align each label to the column's far edge (offset +
                    // maxWidth); backward columns end the label at the current offset.
                    label.setCrossOffset(getMinValue() == 1 ? offset + maxWidth - label.getLength() : offset - label.getLength());
                }

                if (getMinValue() == 1)
                    offset = offset + maxWidth + getCrossAt();
                else
                    offset = offset - maxWidth - getCrossAt();
            }
        } finally {
            if (TypeChecks.canCast(iterator, IDisposable.class)) {
                ((IDisposable) iterator).dispose();
            }
        }
    }

    /**
     * Groups are rebuilt from scratch. With no category levels none remain, so layoutBars and
     * getAxisTextStyle return early.
     */
    private void buildBars(PointF2 parentSize) {
        getGroups().clear();

        if (getOwner().getChartContext().getCategoryLevels() == null)
            return;

        for (int l = 0; l < getOwner().getChartContext().getCategoryLevels().length; l++) {

            List<AxisLabel> newPointLabels = new List<AxisLabel>();
            getGroups().addItem(newPointLabels);

            float maxWidth = 0;
            // Every label of a level is measured against the full parent width and an equal share
            // of the parent height: height 300 with 6 items gives 50 each.
            PointF2 labelSize = new PointF2(parentSize.getX(), parentSize.getY() / getOwner().getChartContext().getCategoryLevels()[l].size());

            for (int i = 0; i < getOwner().getChartContext().getCategoryLevels()[l].size(); i++) {
                AxisLabel label = new AxisLabel(((CategoryLevelItem) getOwner().getChartContext().getCategoryLevels()[l].get_Item(i)).getValue(), this);

                label.setRotationAngle(90f);
                label.setAlignment(AxisMeasurer.getAlignment((CategoryLevelItem) getOwner().getChartContext().getCategoryLevels()[l].get_Item(i)));

                registerLabel(label);
                newPointLabels.addItem(label);

                MeasureResult measured = label.measure(labelSize).getSize();
                if (label.measure(labelSize).getWidth() > maxWidth) {
                    maxWidth = measured.getWidth();
                }
                label.setLocation(new PointF2(measured.getWidth(), measured.getHeight()));
            }
            if (!getOwner().getAxis().isPlotOrderReversed())
                newPointLabels.reverse();

            // This runs once per level, so the offset that remains is the one computed for the
            // last level.
            setLabelOffset(getAxisLength() + getCrossAt() + maxWidth);
        }
    }


    /**
     * Swaps a label's text for its formatLabel result only when the comparison returns exactly -1,
     * marks the label updated and reports true, so computeBounds measures again. When no label
     * changes it returns false, and computeBounds goes on to try a wider spacing.
     */
    private boolean applyLabelOverflow(PointF2 parentSize) {
        Iterator iterator = pendingLabels.iterator();
        boolean pass = false;

        try {
            while (iterator.hasNext()) {
                AxisLabel label = (AxisLabel) iterator.next();
                String currentLabel = label.formatLabel(parentSize);
                if (StringHelper.compare(currentLabel, label.getText()) == -1) {
                    label.setText(currentLabel);

                    label.setUpdated(true);
                    pass = true;
                }
            }
        } finally {
            if (TypeChecks.canCast(iterator, IDisposable.class)) {
                ((IDisposable) iterator).dispose();
            }
        }

        return pass;
    }

    @Override
    protected void layoutLabels() {
        getAxis();
    }


    @Override
    protected PointF2 computeLayout(PointF2 parentSize) {

        int minorUnitScale = getMinorUnitScale();

        // Labels may take 51% of the parent width minus the cross-at gap, or the whole width minus
        // the gap when the plot area location is set by hand: width 200 and gap 4 give 98 or 196.
        // A positive minor unit scale divides the height, so 300 with scale 3 gives 100.
        float maxAxisThickness = parentSize.getX() * 0.51f - getCrossAt();
        float maxAxisLength = parentSize.getY();

        if (TypeChecks.castTo(getOwner().getChartContext().getChart().getPlotArea(), ChartPlotArea.class).isLocationAutocalculated() == false)
            maxAxisThickness = parentSize.getX() - getCrossAt();

        if (minorUnitScale > 0)
            maxAxisLength = parentSize.getY() / minorUnitScale;

        return new PointF2(maxAxisThickness, maxAxisLength);
    }

    @Override
    float valueToPosition(double value) {
        // Maps a value linearly between 1 and getMajorUnit(). With major unit 5 and length 400,
        // value 1 maps to 400 and value 5 to 0; reversed plot order swaps the two ends.
        if (!getOwner().getAxis().isPlotOrderReversed()) {
            double span = getMajorUnit() - value;
            return (float) (span / (getMajorUnit() - 1) * getAvailableLength());
        } else {
            double span = value - 1;
            return (float) (span / (getMajorUnit() - 1) * getAvailableLength());
        }
    }


    @Override
    protected void onLayoutChanged(PointF2 parentSize) {
        // Resetting the spacing to 1 lets computeBounds widen it again from the smallest step on
        // every layout.
        if (getOwner().isAutomaticTickLabelSpacing()) {
            getOwner().setTickLabelSpacing(1);
        }

        clearChildren();
        if (parentSize.getY() <= 1)
            return;

        setMinValue(parentSize.getY());

        updateCategoryGroups(parentSize);

        updateLabelMode();

        // computeBounds may change label texts and the tick spacing before the label offset and
        // the pending-label layout use its result.
        MeasureResult bounds = computeBounds(parentSize).getSize();

        isAutomaticMinorUnit();

        setLabelOffset(bounds.getWidth() + getCrossAt());

        layoutPendingLabels(bounds.getSize());
        setLayoutBounds(parentSize);

        // This reads the first series, so at least one series must exist. Grouped labels are built
        // only for non-bar series.
        if (!ChartTypeCharacterizer.isBarType(seriesList.get_Item(0).getSeries().getType())) {
            buildBars(parentSize);
        }
    }


    @Override
    protected void getAxisTextStyle() {
        super.getAxisTextStyle();
        RectangleF rect = new RectangleF(getPlotBounds().getX(), getPlotBounds().getY(), getPlotBounds().getWidth(), getPlotBounds().getHeight());


        // Drawing goes through a ShapeHolder over the plot bounds. It is flushed in the finally
        // block, even when there are no groups and the method returns early.
        ShapeHolder block = new ShapeHolder(getOwner().getChartContext());
        block.addElement(rect.getBounds());


        try {
            if (getGroups().size() == 0)
                return;

            float slot = getAvailableLength() / pendingLabels.size();

            float offset = 0;
            if (getMinValue() == 1)
                offset = 0;
            else
                offset = getAxisLength();


            // The main axis line is drawn first. Then each group gets one line after each label's
            // weighted share of the axis.
            getOwner().drawAxisLine(getAxisX(), getAxisOffset(), getAxisX() + getAxisLength(), getAxisOffset());

            Iterator iterator = getGroups().iterator();
            try {
                while (iterator.hasNext()) {
                    List<AxisLabel> group = (List<AxisLabel>) iterator.next();

                    float localOffset = getAxisOffset();

                    float maxWidth = 0;
                    for (int u = 0; u < group.size(); u++) {
                        maxWidth = MathHelper.max(group.get_Item(u).getLength(), maxWidth);
                    }

                    // separator line after each label of the group
                    for (int i = 0; i < group.size(); i++) {
                        AxisLabel label = group.get_Item(i);
                        localOffset += label.getWeight() * slot;

                        getOwner().drawAxisLine(getMinValue() == 1 ? getAxisX() + offset : getAxisX(), localOffset,
                                getMinValue() == 1 ? getAxisX() + getAxisLength() : getAxisX() + offset, localOffset);
                    }

                    // The column offset advances exactly as in layoutBars, so the separators line
                    // up with the grouped labels.
                    if (getMinValue() == 1)
                        offset = offset + maxWidth + getCrossAt();
                    else
                        offset = offset - maxWidth - getCrossAt();
                }
            } finally {
                if (TypeChecks.canCast(iterator, IDisposable.class)) {
                    ((IDisposable) iterator).dispose();
                }
            }

        } finally {
            block.flushChanges();
        }
    }


    @Override
    protected void applyLayout(PointF2 parentSize) {


        int offset = 0;
        float midPoint = getOwner().getLayoutBounds2().getWidth() / 2;
        // When plot order is reversed or the first series type is 80, pendingLabels is reversed in
        // place on every call, and display starts at index spacing-1: spacing 3 shows 2, 5, 8.
        if (getOwner().getAxis().isPlotOrderReversed() || seriesList.get_Item(0).getSeries().getType() == 80) {
            offset = getOwner().getTickLabelSpacing() - 1;
            pendingLabels.reverse();
        }
        for (int i = offset; i < pendingLabels.size(); i += getOwner().getTickLabelSpacing()) {
            AxisLabel label = pendingLabels.get_Item(i);
            AxisLabel pendingLabel = pendingLabels.get_Item(i);

            float slotStartPosition;
            // Between categories, the label sits mid-slot: slot 20 at index 3 gives 70, otherwise
            // 60.
            if (getOwner().isBetweenCategories())
                slotStartPosition = (getSlotWidth() * i) + getSlotWidth() / 2;
            else
                slotStartPosition = (getSlotWidth() * i);

            float actualPosition;

            // Multiples of 90, including 0, centre the label's thickness on the slot. Other
            // positive angles shift by half the owner's layout width; negative angles shift back
            // by that amount and forward by the thickness.
            if (getOwner().getRotationAngle2() == 0 || getOwner().getRotationAngle2() % 90 == 0) {
                actualPosition = slotStartPosition + pendingLabel.getThickness() / 2;
            } else if (getOwner().getRotationAngle2() > 0) {
                actualPosition = slotStartPosition + midPoint;
            } else {
                actualPosition = (slotStartPosition - midPoint) + pendingLabel.getThickness();
            }
            // The offset is measured from the far end: length 400 and position 76 give 324.
            pendingLabel.setOffset(getAvailableLength() - actualPosition);
            label.setCrossOffset(getMinValue() == 1 ? getAxisLength() - getCrossAt() - pendingLabel.getLength() : getCrossAt());
        }

        layoutBars();

        LayoutNode[] labels = getAxisLabels();

        for (final LayoutNode label : labels)
            label.markPending();


    }


    protected final MeasureResult computeBounds(PointF2 parentSize) {

        if (!getOwner().getAxis().isVisible() || getOwner().getAxis().getTickLabelPosition() == 3) {
            return new MeasureResult(0, 0);
        }

        PointF2 labelSize = computeLayout(parentSize);
        MeasureResult measured = computeLabelBounds(labelSize).getSize();
        // With manual spacing or rotated labels, the size is measured against the full parent
        // size, and no shortening or spacing change happens.
        if (getOwner().isAutomaticTickLabelSpacing() == false) {
            return computeLabelBounds(parentSize);
        }

        if (getOwner().getRotationAngle2() != 0) {
            return computeLabelBounds(parentSize);
        }

        // labels do not fit: shorten them first, then skip more of them
        if (measured.getHeight() - 2 > labelSize.getY()) {
            if (applyLabelOverflow(labelSize)) {
                return computeBounds(parentSize);
            }
            // Spacing grows only when there is more than one series and more than one label is
            // still shown; otherwise the overflowing size is returned.
            if (getSeriesCount() > 1 && getOwner().getTickLabelSpacing() < pendingLabels.size()) {
                // Each step adds 1, and the check above stops the recursion at the pending label
                // count.
                getOwner().setTickLabelSpacing(getOwner().getTickLabelSpacing() + 1);
                return computeBounds(parentSize);
            }
        }

        return measured;
    }

    @Override
    protected void setLayoutBounds(PointF2 parentSize) {
        // Ignores the parent size and sets the layout offset to the origin.
        offsetX = 0;
        offsetY = 0;
    }

    @Override
    public MeasureResult getLabelAreaSize() {
        return getMeasuredSize();
    }

    /**
     * Between categories each label gets its own slot; otherwise labels sit on slot edges, so n
     * labels make n-1 gaps. Length 400 with 5 labels gives 80 or 100.
     */
    final float getSlotWidth() {
        if (getOwner().isBetweenCategories())
            return getAvailableLength() / (pendingLabels.size());
        else
            return getAvailableLength() / (pendingLabels.size() - 1);
    }
}
