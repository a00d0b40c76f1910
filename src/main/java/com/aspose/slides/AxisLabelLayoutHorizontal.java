/*
 * Lays out category labels along an axis whose length is the height of bounds. layoutLabels drives
 * the pass: it measures labels, lets computeLabelBounds choose a label interval or unit sizes from
 * the per-unit slot height that computeTickRect gives, lays out pending labels, stores the offset
 * and measurement, and finally lets adjustOverlap record in startOverflow and endOverflow how far
 * labels spill past the axis ends. applyLayout later turns each pending label's integer category
 * value into X/Y offsets through valueToPosition and getUnitSpacing.
 */
package com.aspose.slides;

import com.aspose.slides.internal.conversion.TypeChecks;
import com.aspose.slides.internal.drawing.GeometryConnection2Result;

class AxisLabelLayoutHorizontal extends CategoryAxisType
{

    AxisLabelLayoutHorizontal(AxisRenderer axisRender) {
        super(axisRender);
    }

    /**
     * Decides how densely labels may be drawn. The label height comes from the first measured
     * label when the rotation is not a multiple of 90 degrees, and from the longest label
     * otherwise. It is then compared with the slot height, which is the axis length divided by the
     * unit count. Only two cases change state here: fully automatic units, and a manual major unit
     * with an automatic minor unit.
     */
    private void computeLabelBounds(PointF2 bounds)
    {
        PointF2 tickRect =  computeTickRect(bounds, getUnitCount(getAxisRenderer().getAxis().getBaseUnitScale()));
        PointF2 labelRect = new PointF2(getAxisRenderer().getChartContext().getWidth(), getAxisRenderer().getChartContext().getHeight());
        float labelHeight;
        if (getAxisRenderer().getRotationAngle() != 0 && (getAxisRenderer().getRotationAngle() % 90) != 0 )
        {
            labelHeight = measureLabel(labelRect).getHeight();
        }
        else
        {
            labelHeight = measureMaxLabelHeight(labelRect);
        }

        if (getAxisRenderer().isAutoMajorUnit() && getAxisRenderer().isAutoMinorUnit())
        {
            if (labelHeight > tickRect.getHeight())
            {
                // Show only every n-th label so that the labels fit on the axis
                int unitCount = getUnitCount(getAxisRenderer().getAxis().getBaseUnitScale());
                // Example: 10 units, axis height 100 and label height 30 give 3 fitting labels; 10
                // / 3 is 3 with remainder 1, so the interval becomes 4. Math.max keeps the divisor
                // at least 1.
                int labelsFitting = Math.max(1, TypeChecks.toInt(bounds.getHeight() / labelHeight, 13));
                int remainder = unitCount % labelsFitting;
                int interval = unitCount / labelsFitting;
                setLabelInterval(remainder != 0 ? interval + 1 : interval);
            }
            else
            {
                // The labels fit, so every category gets a major and a minor unit of 1 at the axis
                // base unit scale.
                getAxisRenderer().setMajorUnit(1d);
                getAxisRenderer().setMinorUnit(1d);
                getAxisRenderer().setMajorUnitScale(getAxisRenderer().getAxis().getBaseUnitScale());
                getAxisRenderer().setMinorUnitScale(getAxisRenderer().getAxis().getBaseUnitScale());
            }
        }
        else if (getAxisRenderer().isAutoMajorUnit() || !getAxisRenderer().isAutoMinorUnit())
        {
            if (getAxisRenderer().isAutoMajorUnit())
            {
                getAxisRenderer().isAutoMinorUnit();
            }
        }
        else
        {
            // With a manual major unit and an automatic minor unit, the minor unit becomes the
            // integer conversion of half the major unit, or 1 when that conversion is 0. It also
            // takes the major unit's scale.
            double biggerStep = 1;
            biggerStep = TypeChecks.objectToInt(Double.valueOf(getAxisRenderer().getMajorUnit() / 2.0), 14) == 0 ? biggerStep : TypeChecks.objectToInt(Double.valueOf(getAxisRenderer().getMajorUnit() / 2.0), 14);
            getAxisRenderer().setMinorUnit(biggerStep);
            getAxisRenderer().setMinorUnitScale(getAxisRenderer().getMajorUnitScale());
        }
    }

    @Override
    protected void resetLayout()
    {
        resetState();
    }

    /**
     * Calculates the position on the axis for a given value.
     */
    @Override
    float valueToPosition(double value)
    {

        // Counts base units from the integer minimum. Example: with 4 units on a 200-long axis, a
        // value 1 unit past the minimum maps to 150 in normal order and to 50 in reversed order.
        int minBound = TypeChecks.toInt(getAxisRenderer().getMinValue(), 14);
        int unitCount = getUnitCount(getAxisRenderer().getAxis().getBaseUnitScale());

        float numOfUnits = (float) AxisMeasurer.countUnits(getAxisRenderer().getAxis().getBaseUnitScale(), TypeChecks.toInt(value, 14), minBound, false);
        if (!getAxisRenderer().getAxis().isPlotOrderReversed())
            return getAxisPosition() - numOfUnits / unitCount * getAxisPosition();

        return numOfUnits / unitCount * getAxisPosition();
    }

    /**
     * Computes the bounds of a tick.
     *
     * @param bounds
     *            The bounds.
     * @param numBins
     *            The number of bins.
     * @return The bounds for a tick.
     */
    @Override
    protected PointF2 computeTickRect(PointF2 bounds, int numBins)
    {

        // Returns the thickness as the width and the slot spacing as the height. The thickness is
        // half the bounds width minus the cross offset. Example: a height of 300 with 6 bins gives
        // a spacing of 50.
        float length = bounds.getHeight();
        float spacing = length / numBins;
        float thickness = bounds.getWidth() * 0.5f;
        thickness = thickness - getCrossAt();
        return new PointF2(thickness, spacing);
    }

    /**
     * The order matters here. computeLabelBounds needs the measured labels, and
     * layoutPendingLabels uses the interval and units it sets. adjustOverlap runs last because it
     * reads the heights and visibility of the pending labels.
     */
    @Override
    protected void layoutLabels(PointF2 bounds)
    {
        clearChildren();
        measureLabels(bounds);
        updateLabelMode();
        throwLayoutError();
        computeLabelBounds(bounds);
        layoutPendingLabels(bounds);
        final GeometryConnection2Result layoutResult = measureLabel(bounds).getResult();
        setLabelOffset(layoutResult.getOffset() + getCrossAt());
        setLayoutBounds(bounds.getHeight());
        setMeasurement(layoutResult.getMeasurement());
        adjustOverlap(bounds);
    }

    /**
     * Measures a temporary label built from the longest label text, then removes it so the probe
     * is not left among the axis labels.
     */
    protected final float measureMaxLabelHeight(PointF2 labelRect)
    {
        AxisLabel maxLabel = createAxisLabel(getAxisRenderer().getLongestLabel());
        float labelHeight = maxLabel.measure(labelRect).getHeight();
        removeLabel(maxLabel);
        return labelHeight;
    }

    /**
     * Each pending label's value must be a boxed Integer, or the cast throws ClassCastException.
     * Half a unit spacing is added between categories, or when the chart has a data table, which
     * centres the label in its slot.
     */
    @Override
    protected void applyLayout(PointF2 bounds)
    {
        double spacing = getUnitSpacing();
        float labelHeightRatio = getAxisRenderer().getTransform().getHeight() / 2.0f;
        float position;
        double halfUnitSpacing = spacing / 2.0;
        for (int i = 0; i < pendingLabels.size(); i++)
        {
            AxisLabel label = pendingLabels.get_Item(i);
            position = valueToPosition(((Integer)label.getValue()).intValue());
            if (getAxisRenderer().isBetweenCategories())
                position += (float) halfUnitSpacing;
            else 
            {
                if (getAxisRenderer().getChartContext().getChart().hasDataTable())
                    position += (float) halfUnitSpacing;
            }
            if (this.getAxisRenderer().getAxis().isPlotOrderReversed()) position = getAxisPosition() - position;

            // For rotations that are not a multiple of 90 degrees, half the transform height is
            // added for positive angles. For negative angles it is subtracted and the label height
            // is added back. Other labels are centred by half their own height.
            if (getAxisRenderer().getRotationAngle() != 0 && getAxisRenderer().getRotationAngle() % 90 != 0)
            {
                if (getAxisRenderer().getRotationAngle() > 0)
                {
                    position += labelHeightRatio;
                }
                else
                {
                    position -= labelHeightRatio;
                    position += label.getHeight(); // label height
                }
            }
            else
            {
                // Set at mid position.
                position += (label.getHeight() / 2);
            }
            // When the minor unit is exactly 1, the label is right-aligned against the scaled
            // maximum minus the cross offset; otherwise it starts at the cross offset.
            label.setOffsetX(this.getMinorUnit() == 1 ? this.getScaledMaxValue() - this.getCrossAt() - label.getWidth() : this.getCrossAt());
            label.setOffsetY(getAxisPosition() - position);
        }
        for (LabelElement pendingLabel : this.getAxisLabels())
        {
            pendingLabel.markPending();
        }
    }

    @Override
    protected void adjustOverlap(PointF2 bounds)
    {
        // The overflows only grow in the loop, and they are not cleared here. Labels that are
        // unrotated or not between categories just reserve half the transform height at each end.
        float labelHeightRatio = getAxisRenderer().getTransform().getHeight() / 2.0f;
        if (getAxisRenderer().isBetweenCategories() && getAxisRenderer().getRotationAngle() != 0)
        {
            float calcCrossAt = 0;
            float spacing = getUnitSpacing();
            for (int i = 0; i < pendingLabels.size(); i++)
            {
                float position;
                AxisLabel label = pendingLabels.get_Item(i);
                float labelHeight = label.getHeight();
                if (!label.isVisible2())
                    continue;
                // This is the slot centre counted back from the far end. With a height of 200 and
                // a spacing of 50, index 0 sits at 175 and index 1 at 125.
                position = bounds.getHeight() - (spacing * i + spacing / 2);
                if (getAxisRenderer().getRotationAngle() > 0)
                {
                    float tempCrossAt = position - labelHeightRatio + labelHeight;
                    if ((tempCrossAt > getAxisPosition()) &&
                       (tempCrossAt - getAxisPosition() > endOverflow))
                        {
                            calcCrossAt = tempCrossAt - getAxisPosition();
                            endOverflow = calcCrossAt;
                        }
                }
                else
                {
                    float tempMinorUnitSpacing = position + labelHeightRatio - labelHeight;
                   if (tempMinorUnitSpacing < 0)
                   {
                      float minorUnitSpacing = tempMinorUnitSpacing * -1;
                      if (minorUnitSpacing > startOverflow)
                      {
                         startOverflow = minorUnitSpacing;
                      }
                   }
                }
            }
        }
        else 
        {
            startOverflow = labelHeightRatio;
            endOverflow = labelHeightRatio;
        }
    }

    @Override
    public GeometryConnection2Result getLayoutResult() {
        return getMeasureResult();
    }

    /**
     * The axis length is split evenly over the base-scale unit count; for example, 200 over 4
     * units gives 50.
     */
    final float getUnitSpacing()
    {
        int bins = getUnitCount(getAxisRenderer().getAxis().getBaseUnitScale());
        return getAxisPosition() / bins;
    }

}
