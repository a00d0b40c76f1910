/*
 * Lays out value labels along an axis whose length is the height of bounds. layoutTicks widens
 * labelSpacing until the labels fit, then records the first and last label values as minPosition
 * and maxPosition. valueToPosition, applyLayout and adjustOverlap all map values linearly between
 * the scaled forms of those two bounds. layoutLabels measures the labels, reverses them for
 * reversed plot order, then lets adjustOverlap record how far labels spill past either axis end.
 */
package com.aspose.slides;

import com.aspose.slides.internal.conversion.TypeChecks;
import com.aspose.slides.internal.drawing.GeometryConnection2Result;

class AxisLabelLayoutVertical extends ValueAxisCalculator
{

    AxisLabelLayoutVertical(AxisRenderer axisRenerer) {
        super(axisRenerer);
    }

    @Override
    protected void resetLayout()
    {
        resetState();
    }

    @Override
    protected void layoutTicks(PointF2 bounds)
    {

        // This check applies when the major unit is automatic, there are more than two labels, and
        // n-1 label heights exceed the axis length. In that case labelSpacing grows by one, the
        // axis is reset and the method recurses. Example: 11 labels of height 20 need 200, which
        // is more than a 150 axis, so another pass runs.
        float axisTotalLength = bounds.getHeight();
        float labelHeight = measureLabel(bounds).getHeight();
        float labelsTotalHeight = labelHeight * (pendingLabels.size() - 1);

        // If the labels don't fit on the axis - increase the label step and try again
        if ((getAxisRenderer().isAutoMajorUnit()) && (pendingLabels.size() > 2) && (labelsTotalHeight > axisTotalLength))
        {
            // Adjust Label Spacing
            labelSpacing += 1;

            // Reset axis state
            this.resetAxis();

            // Redo ticks
            layoutTicks(bounds);
        }

        // With fewer than two labels, minPosition, maxPosition and the minor unit stay unchanged.
        // An automatic minor unit becomes a tenth of labelSpacing, or of the manual major unit; a
        // major unit of 50 gives 5.
        if (pendingLabels.size() >= 2)
        {
            minPosition = TypeChecks.unbox(pendingLabels.get_Item(0).getValue(), double.class).doubleValue();
            maxPosition = TypeChecks.unbox(pendingLabels.get_Item(pendingLabels.size() - 1).getValue(), double.class).doubleValue();

            if (getAxisRenderer().isAutoMinorUnit())
            {
                // A tenth only.
                if(getAxisRenderer().isAutoMajorUnit())
                    getAxisRenderer().setMinorUnit(labelSpacing / 10d);
                else
                    getAxisRenderer().setMinorUnit(getAxisRenderer().getMajorUnit() / 10d);
            }
        }
    }

    @Override
    float valueToPosition(double value)
    {
        float position;

        // In normal order the maximum maps to 0 and the minimum to the axis length. Example:
        // bounds of 0 to 100 on a 200 axis put 25 at 150, or at 50 when reversed. value is used as
        // is against the scaled bounds.
        double maxv = getAxisRenderer().getScaledValue(maxPosition);
        double minv = getAxisRenderer().getScaledValue(minPosition);
        if (getAxisRenderer().getAxis().isPlotOrderReversed())
        {
            position = (float)((value - minv) / (maxv - minv) * getAxisPosition());
        }
        else
        {
            position = (getAxisPosition() - (float)((value - minv) / (maxv - minv) * getAxisPosition()));
        }
        return position;
    }

    @Override
    protected void layoutLabels(PointF2 bounds)
    {
        clearChildren();
        measureValueLabels(bounds);

        if (getAxisRenderer().getAxis().isPlotOrderReversed())
            pendingLabels.reverse();

        final GeometryConnection2Result layoutResult = measureLabel(bounds).getResult();
        setLabelOffset(layoutResult.getOffset() + getCrossAt());
        setLayoutBounds(bounds.getHeight());
        setMeasurement(layoutResult.getMeasurement());
        adjustOverlap(bounds);
    }

    @Override
    protected void applyLayout(PointF2 bounds)
    {
        // Each label's value is scaled and placed with the maximum at 0, and mirrored in reversed
        // order. The label is then centred on that point by half its height. The X offset is
        // right-aligned against the scaled maximum when the minor unit is 1, and starts at the
        // cross offset otherwise.
        double maxv = getAxisRenderer().getScaledValue(getMaxPosition());
        double minv = getAxisRenderer().getScaledValue(getMinPosition());
        for (int i = 0; i < pendingLabels.size(); i++)
        {
            // Retrieve the label element
            AxisLabel label = this.pendingLabels.get_Item(i);
            double value = getAxisRenderer().getScaledValue(TypeChecks.unbox(label.getValue(), double.class).doubleValue());
            float position;

            if (getAxisRenderer().getAxis().isPlotOrderReversed())
            {
                position = (float)((maxv - value) / (maxv - minv) * getAxisPosition());
                position = getAxisPosition() - position;
            } else
            {
                position = (float)((maxv - value) / (maxv - minv) * getAxisPosition());
            }
            float positionY = position - (label.getHeight() / 2);
            // Set the label position
            label.setOffsetX(this.getMinorUnit() == 1 ? getScaledMaxValue() - this.getCrossAt() - label.getWidth() : this.getCrossAt());
            label.setOffsetY(positionY);

        }
        for (LabelElement pendingLabel : getAxisLabels())
        {
            pendingLabel.markPending();
        }
    }

    @Override
    protected void adjustOverlap(PointF2 bounds)
    {
        // Only visible labels count. startOverflow keeps the largest distance a label's top edge
        // sits above 0, and endOverflow the largest distance its bottom edge passes the axis
        // length; neither is lowered. Example: a label of height 20 centred at 5 has its top at
        // -5, so startOverflow becomes at least 5.
        double maxv = getAxisRenderer().getScaledValue(maxPosition);
        double minv = getAxisRenderer().getScaledValue(minPosition);
        for (int i = 0; i < pendingLabels.size(); i++)
        {
            // Retrieve the label element
            double overlap;
            if (!pendingLabels.get_Item(i).isVisible2())
            {
                continue;
            }
            double value = getAxisRenderer().getScaledValue(TypeChecks.unbox(pendingLabels.get_Item(i).getValue(), double.class).doubleValue());
            double position;

            double labelHeight = pendingLabels.get_Item(i).getHeight();
            if (getAxisRenderer().getAxis().isPlotOrderReversed())
            {
                position = getAxisPosition() - (float)((maxv - value) / (maxv - minv) * getAxisPosition());
            } else
                position = (float)((maxv - value) / (maxv - minv) * getAxisPosition());

            double positionY = position - (labelHeight / 2);

            if (positionY < 0 && -1.0 * positionY > startOverflow) {
                startOverflow = (float) positionY * -1.0F;
            }

            double positionEnd = position + (labelHeight / 2);
            if (positionEnd > getAxisPosition() && positionEnd - getAxisPosition() > endOverflow) {
                overlap = positionEnd - getAxisPosition();
                endOverflow = (float) overlap;
            }
        }
    }

    @Override
    public GeometryConnection2Result getLayoutResult() {
        return getMeasureResult();
    }
}
