/*
 * Lays out the labels of a value axis on a log scale, mapping each label's numeric source value to
 * a position along the axis length. updateRange thins the labels by adding steps until they fit
 * and records the first and last values that getValueOffset uses. applyLayout places each label
 * between the range minimum and maximum. setLayoutBounds reports in x2 and y2 how far the labels
 * overhang the left and right edges. All of these share pendingLabels, whose order is flipped when
 * the plot order is not reversed.
 */
package com.aspose.slides;

import com.aspose.slides.internal.drawing.MeasureResult;
import com.aspose.slides.internal.lang.Operators;

class DataRangeAxisLayout extends ValueAxisCalculator
{
	DataRangeAxisLayout(AxisRenderer owner)
	{
		super(owner);
	}

	@Override
	protected void refresh() 
	{ 
		isHorizontal(); 
	} 


    @Override
    protected void updateRange(PointF2 parentSize)
    {
        float parentWidth = parentSize.getWidth();
        // Estimated total width is one measured label width times the gaps between labels, e.g. 50
        // wide with 5 labels gives 200.
        float _calculatedWidth = computeLabelBounds(parentSize).getWidth() * (pendingLabels.size() - 1);

        // Labels are thinned only with an automatic major unit and more than two labels: each pass
        // adds one step, regenerates ticks and measures again.
        if (getOwner().isAutomaticMajorUnit() && pendingLabels.size() > 2 && _calculatedWidth > parentWidth)
        {
            extraSteps += 1;
            generateTicks();
            updateRange(parentSize);
        }
        if (pendingLabels.size() >= 2)
        {
            // Source values must unbox to double; the first and last feed getValueOffset.
            firstValue = Operators.unboxing(pendingLabels.get_Item(0).getSourceValue(), double.class).doubleValue();
            lastValue = Operators.unboxing(pendingLabels.get_Item(pendingLabels.size() - 1).getSourceValue(),
                    double.class).doubleValue();
            if (getOwner().isAutomaticMinorUnit())
            {
                // Minor unit is a tenth of the extra step count, or of the fixed major unit, e.g.
                // major unit 5 gives 0.5.
                getOwner().setMinorUnit((getOwner().isAutomaticMajorUnit() ? extraSteps : getOwner().getMajorUnit()) / 10.0);
            }
        }
    }
	@Override
	float getValueOffset(double value)
	{
		// The argument is compared with log-scaled ends without conversion, so callers pass an
		// already log-scaled value; ends 0 and 2 with length 300 map 0.5 to 75, or to 225 when
		// reversed.
		double maxLog = getOwner().toLogScale(lastValue);
		double minLog = getOwner().toLogScale(firstValue);

		if (getOwner().getAxis().isPlotOrderReversed())
		{
			return getAxisLength() - (float)((value - minLog) / (maxLog - minLog) * getAxisLength());
		}
		else
		{
			return (float)((value - minLog) / (maxLog - minLog) * getAxisLength());
		}
	}

	@Override
	protected void onLayoutChanged(PointF2 parentSize)
	{
		clearChildren();
		layoutTicks(parentSize);

		// This reversal persists; setLayoutBounds flips the list again only temporarily.
		if (!getOwner().getAxis().isPlotOrderReversed())
		{
			pendingLabels.reverse();
		}

		MeasureResult axisSize = computeLabelBounds(parentSize) .getSize();

		setWidth(parentSize.getWidth());
		// Height is the label band plus the cross offset.
		setHeight(axisSize.getHeight() + getCrossAt());

		layoutPendingLabels(axisSize.getSize());

		setLayoutBounds(parentSize);
	}

	@Override
	protected void applyLayout(PointF2 parentSize) 
	{
		double maxLog = getOwner().toLogScale(getRangeMax());
		double minLog = getOwner().toLogScale(getRangeMin());

		for (int i = 0; i < pendingLabels.size(); i++)
		{
			AxisLabel label = pendingLabels.get_Item((i));

			// get scaled value offset
			double log = getOwner().toLogScale(Operators.unboxing(label.getSourceValue(), double.class)
					.doubleValue());
			float x = 0;

			if (!getOwner().getAxis().isPlotOrderReversed())
			{
				// Equivalent to (log - minLog) / (maxLog - minLog) * length, putting the minimum
				// at 0; the reversed branch mirrors it. Unlike getValueOffset, the ends here come
				// from getRangeMin and getRangeMax.
				x = getAxisLength()
						- (float)((maxLog - log) / (maxLog - minLog) * getAxisLength());
			}
			else
			{
				x = (float)((maxLog - log) / (maxLog - minLog) * getAxisLength());
			}

			// Centres the label on its point.
			x -= label.getWidth() /  (float)2;

			// Labels sit at the cross offset when the minimum is 0, otherwise they are measured
			// back from getChartContext2 by the cross offset and the label height.
			label.setCrossPosition( getMinValue() == 0 ? getCrossAt() : getChartContext2() - getCrossAt() - label.getHeight());
			label.setOffset(x);
		}

		for (LayoutNode label : getAxisLabels())
		{
			// Marked pending so they are laid out again with the new offsets.
			label.markPending();
		}
	}

	@Override
	protected void setLayoutBounds(PointF2 parentSize)
	{
		// Both overhangs reset first so an invisible axis reports zero.
		x2=0;
		y2=0;
		if (!isVisible2())
		{
			return;
		}

		// Labels are spaced evenly, which needs at least two of them, e.g. length 400 with 3
		// labels gives 200.
		float gap = getAxisLength() / (float)(pendingLabels.size() - 1);
		float leftend;
		float rightend;
		float minLeft = 0;
		float maxRight = 0;

		// temporarily reverse the labels so the first one is measured from position 0,
		// then restore the order
		if (!getOwner().getAxis().isPlotOrderReversed())
		{
			pendingLabels.reverse();
		}

		for (int i = 0; i < pendingLabels.size(); i++)
		{
			float axisX = (float)i * gap;
			float bound;

			// Unrotated or right-angle labels are centred; other angles hang to one side by
			// getPosition2, depending on the angle's sign.
			if (getOwner().getRotationAngle2() == 0 || getOwner().getRotationAngle2() % 90 == 0)
			{
				bound = pendingLabels.get_Item((i)).getWidth() /  (float)2;
				leftend = axisX - bound;
				rightend = axisX + bound;
			}
			else
			{
				float labelSize = pendingLabels.get_Item(i).getWidth();
				if (getOwner().getRotationAngle2() > 0)
				{
					leftend = axisX + getPosition2() - labelSize;
					rightend = axisX + getPosition2();
				}
				else
				{
					leftend = axisX - getPosition2();
					rightend = axisX - getPosition2() + labelSize;
				}
			}

			// Keeps the most negative left end and the largest overflow past the parent width;
			// e.g. a 60 wide first label at 0 reaches -30, giving x2 = 30.
			if (leftend < 0 && leftend < minLeft)
			{
				minLeft = leftend;
			}

			if (rightend > parentSize.getWidth() && rightend - parentSize.getWidth() > maxRight)
			{
				maxRight = rightend - parentSize.getWidth();
			}
		}

		if (!getOwner().getAxis().isPlotOrderReversed())
		{
			pendingLabels.reverse();
		}

		x2= -minLeft;
		y2=maxRight;
	}

	@Override 
	public MeasureResult getScaledMaxValue()
	{
		return getScaledMinValue();
	}
}
