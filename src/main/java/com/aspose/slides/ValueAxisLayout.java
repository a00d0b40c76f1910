/*
 * Lays out the labels of an axis whose positions come from counting time units of the base unit
 * scale from the axis minimum. onLayoutChanged drives each pass. It first fits the labels, by
 * rotation for a horizontal axis or by spacing otherwise. It then lays out the labels and ticks,
 * sets the height and computes the overhang bounds. The fitting methods change the owner's
 * rotation, units and spacing and then call themselves again. All steps share pendingLabels and
 * the inherited x2 and y2 overhangs.
 */
package com.aspose.slides;

import com.aspose.slides.internal.drawing.MeasureResult;
import com.aspose.slides.internal.lang.Operators;
import com.aspose.slides.ms.System.MathHelper;

class ValueAxisLayout extends CategoryAxisType 
{

	ValueAxisLayout(AxisRenderer owner)
	{
		super(owner);
	}
	private float getRotatedHeight()
	{
		// The angle in degrees is made absolute and converted to radians; the text size divided by
		// its sine gives the label's span, e.g. size 10 at 30 degrees gives 20.
		final double angle = MathHelper.getAbsoluteAngle(getOwner().getRotationAngle2())* Math.PI / 180.0;
		return (float)(getOwner().getAxisTextStyle().getSize() / MathHelper.sin(angle));
	}
	private float getLabelExtent(PointF2 initialSize)
	{
		// Extent per label is 1.3 times the bound width at 90 or 270 degrees, the rotated height
		// at other slanted angles, and the measured width of one label when unrotated or at
		// multiples of 180.
		return getOwner().getRotationAngle2() != 0&& getOwner().getRotationAngle2() % 180 != 0? getOwner().getRotationAngle2() % 90 == 0? computeLabelBounds(initialSize).getWidth() *1.3f : getRotatedHeight()
				: measureLabel(initialSize);
	}

	@Override
	protected void refresh() 
	{ 
		isHorizontal(); 
	} 

	@Override
	float getValueOffset(double value)
	{
		// Positions count base-scale time units from the axis minimum, with both the minimum and
		// the value truncated to int.
		int baseMin = Operators.castToInt32(getOwner().getMinValue(), 14);
		int baseUnit = toUnitScale(getOwner().getAxis().getBaseUnitScale());

		if (getOwner().getAxis().isPlotOrderReversed())
		{
			// The count divided by the base unit total gives the fraction of the axis, e.g. 3 of
			// 12 on a 600 long axis gives 150; reversed plot order mirrors it.
			return getAxisLength() - (float) TimeUnitHelper.countUnits(getOwner().getAxis().getBaseUnitScale(),
					Operators.castToInt32(value, 14), baseMin, false) / baseUnit * getAxisLength();
		}
		else
		{
			return (float) TimeUnitHelper.countUnits(getOwner().getAxis().getBaseUnitScale(),
					Operators.castToInt32(value, 14), baseMin, false) / baseUnit * getAxisLength();
		}
	}
	@Override
	protected PointF2 scalePointByCount(PointF2 size, int count)
	{
		// Width of each of count equal parts; height less the cross offset.
		float width = (float)(size.getWidth() / (double)count);
		float height = size.getHeight() - getCrossAt();
		return new PointF2(width, height);
	}

	@Override
	protected void onLayoutChanged(PointF2 parentSize)
	{

		setWidth(parentSize .getWidth() );
		clearChildren();

		// A zero width or height skips layout, leaving the children cleared and the height
		// unchanged.
		if (parentSize .getWidth()  != 0 && parentSize .getHeight()  != 0) {
			computeLayout(parentSize);
			updateLabelMode();

			// Fitting runs before labels and ticks are laid out so they use the rotation and
			// spacing it settles on.
			layoutAxisLabels(parentSize);
			layoutLabels(parentSize);

			// Tick measurement uses a slot one label wide.
			PointF2 vSize = new PointF2(parentSize.getWidth()
					/ pendingLabels.size(), parentSize.getHeight());

			MeasureResult axisSize = layoutTicks(vSize).getSize();

			setHeight(axisSize.getHeight() + getCrossAt());

			layoutPendingLabels(axisSize.getSize());

			setLayoutBounds(parentSize);
		}

	}

	protected final void layoutAxisLabels(PointF2 size)
	{
		// No fitting for a hidden axis or for tick label position 3.
		if (getOwner().getAxis().isVisible() && getOwner().getAxis().getTickLabelPosition() != 3)
		{
			if (getOwner().isHorizontal())
			{
				adjustRotatedLabels(size, getOwner().getAxis().getBaseUnitScale());

			}
			else
			{
				adjustLabelSpacing(size, getOwner().getAxis().getBaseUnitScale());
			}
		}
	}

	protected final void adjustLabelSpacing(PointF2 size, int proposal)
	{
		PointF2 initialSize = new PointF2(getOwner().getChartContext().getWidth(),getOwner().getChartContext().getHeight());

		int currentMin = Operators.castToInt32(getOwner().getMinValue(), 14);
		// Pixel distance covered by one major unit starting at the minimum.
		float valueStep = getValueOffset(TimeUnitHelper.measureRange(getOwner().getAxis().getBaseUnitScale(), getOwner().getMajorUnitScale(), Operators.castToInt32(getOwner().getMajorUnit(), 14), currentMin, false))
				- getValueOffset(currentMin);
		float labelStep = getLabelExtent(initialSize);

		// try to fit labels and tick marks
		if (getOwner().isAutomaticMajorUnit() && getOwner().isAutomaticMinorUnit())
		{
			int nextProposal;
			// With both units automatic, labels are thinned through adjustLabelIndex and the check
			// repeats with the proposal it writes back, ending at the early return once labelStep
			// * 0.847 no longer exceeds valueStep; unrotated with valueStep 100, labelStep 90
			// exceeds 85 and is thinned, 80 is not.
			if (getOwner().getRotationAngle2() != 0 && getOwner().getRotationAngle2() % 180 != 0 || !(labelStep > 0.85F * valueStep))
			{
				if (getOwner().getRotationAngle2() % 90 == 0 && labelStep > valueStep)
				{
					int[] proposalRef = {proposal};
					adjustLabelIndex(proposalRef);
					nextProposal = proposalRef[0];
				}
				else
				{
					if (!(labelStep * 0.847 > valueStep))
					{
						return;
					}
					int[] proposalRef = {proposal};
					adjustLabelIndex(proposalRef);
					nextProposal = proposalRef[0];
				}
			}
			else
			{
				int[] proposalRef = {proposal};
				adjustLabelIndex(proposalRef);
				nextProposal = proposalRef[0];
			}

			adjustLabelSpacing(size, nextProposal);
		}
		else if (!getOwner().isAutomaticMajorUnit() && getOwner().isAutomaticMinorUnit())
		{
			// With a fixed major unit, the minor unit is half of it truncated, at least 1, e.g. 5
			// gives 2 and 1 gives 1, and it takes the same scale.
			getOwner().setMinorUnit(Operators.castToInt32(Double.valueOf(getOwner().getMajorUnit() / 2.0), 14) == 0
					? 1.0 : Operators.castToInt32(Double.valueOf(getOwner().getMajorUnit() / 2.0), 14));
			getOwner().setMinorUnitScale(getOwner().getMajorUnitScale());
		}
		else if (getOwner().isAutomaticMajorUnit() && !getOwner().isAutomaticMinorUnit() && labelStep > valueStep)
		{
			int minorUnits = toUnitScale(getOwner().getAxis().getMinorUnitScale());
			// With a fixed minor unit, tick mark spacing is the minor unit count over the labels
			// that fit, rounded up, e.g. 10 units with 4 fitting gives 3; the major unit then
			// stops being automatic.
			int nTicks = Math.max(1, Operators.castToInt32(size.getWidth() / labelStep, 13)); // ticks in plot
			int remainder = minorUnits % nTicks;
			int quotient = minorUnits / nTicks;
			setTickMarkSpacing(remainder != 0 ? quotient + 1 : quotient);
			getOwner().setAutomaticMajorUnit(false);
		}
	}
	@Override 
	protected void applyLayout(PointF2 parentSize)
	{
		float unitLength = getUnitSize();

		for (int i = 0; i < pendingLabels.size(); i++)
		{
			AxisLabel label = pendingLabels.get_Item((i));

			float x = 0;

			if (getOwner().getAxis().getAxisBetweenCategories())
			{
				// Label values must be Integer; between-categories axes shift by half a base unit
				// to the slot centre.
				x = getValueOffset(((Integer)label.getValue()).intValue()) + unitLength / (float)2;
			}
			else
			{
				x = getValueOffset(((Integer)label.getValue()).intValue());
			}

			if (getOwner().getRotationAngle2() != 0 && getOwner().getRotationAngle2() % 90 != 0)
			{
				// Slanted labels hang to one side of their point, chosen by the angle's sign and
				// the parent element's plot order; upright and right-angle labels are centred.
				if (getOwner().getRotationAngle2() < 0 && !getParentElement().getOwner().getAxis().isPlotOrderReversed() || getOwner().getRotationAngle2() > 0 && getParentElement().getOwner().getAxis().isPlotOrderReversed())
				{
					x += -getPosition2();
				}
				else
				{
					x += getPosition2() - label.getWidth();
				}
			}
			else
			{
				x -= label.getWidth() / (float)2;
			}

			label.setOffset(x);
			// Same cross rule: at the cross offset when the minimum is 0, else measured back from
			// getChartContext2.
			label.setCrossPosition( (getMinValue() == 0 ? getCrossAt() : getChartContext2() - getCrossAt() - label.getHeight()));
		}

		for (LayoutNode label : getAxisLabels())
		{
			// Marked pending so they are laid out again.
			label.markPending();
		}
	}

	protected final void adjustRotatedLabels(PointF2 parentSize, int proposal)
	{
		// labelStep is the parent width split by the tick label spacing; tickStep is one label's
		// extent.
		PointF2 subAxis = scalePointByCount(parentSize, getTickLabelSpacing2());
		float labelStep = subAxis.getWidth();
		PointF2 initialSize = new PointF2(getOwner().getChartContext().getWidth(),getOwner().getChartContext().getHeight());
		float tickStep = getLabelExtent(initialSize);

		// Fitting cycles from unrotated to 45 degrees, from slanted to 90, and from 90 back to 0
		// with wider spacing; each change recurses and any fitting case returns. Example: width
		// 600 at spacing 4 gives 150, and a 130 extent needs 156.
		if (getOwner().getRotationAngle2() == 0 || getOwner().getRotationAngle2() % 180 == 0)
		{
			if (tickStep * 1.2 > labelStep)
			{
				// labels overlap: rotate them by 45 degrees
				getOwner().setRotationAngle(45);
			}
			else
			{
				return;
			}
		}
		else if (getOwner().getRotationAngle2() % 90 == 0)
		{
			// At right angles the text size, not the label width, is compared with the step.
			if (getOwner().getAxisTextStyle().getSize() > labelStep * 1.14F)
			{
				if (getOwner().getAxis().isAutomaticMajorUnit() && getOwner().getAxis().isAutomaticMinorUnit())
				{
					int[] proposalRef = {proposal};
					adjustLabelIndex(proposalRef);
					proposal = proposalRef[0];
				}
				else if (getOwner().getAxis().isAutomaticMajorUnit() && !getOwner().getAxis().isAutomaticMinorUnit())
				{

					int tickSpacing = getTickLabelSpacing2();
					int nTicks = Math.max(1, Operators.castToInt32(parentSize.getWidth() / tickStep, 13)); // ticks in plot
					// Spacing divided by the labels that fit, rounded up, e.g. 5 with 2 fitting
					// gives 3.
					tickSpacing = tickSpacing % nTicks == 0? (tickSpacing / nTicks) : (tickSpacing / nTicks + 1);
					setTickLabelSpacing2(tickSpacing);
				}
				else
				{
					// With both units fixed nothing changes and the rotation stays.
					return;
				}

				// try to make a horizontal rotation with different labels spacing
				getOwner().setRotationAngle(0);
			}
			else
			{
				return;
			}

		}
		else if (tickStep * 0.847 > labelStep)
		{
			getOwner().setRotationAngle(90);
		}

		else
		{
			return;
		}


		adjustRotatedLabels(parentSize, proposal);
	}

	protected final float measureLabel(PointF2 size)
	{
		// A temporary label for the minimum value is measured and then removed, so pendingLabels
		// ends as it started.
		AxisLabel measure = addLabel(getOwner().getMinValue());
		float labelSize = measure.measure(size).getWidth();
		removeLabel(measure);
		return labelSize;
	}

	@Override
	protected void setLayoutBounds(PointF2 parentSize)
	{
		x2=0;
		y2=0;

		if (!isVisible2())
		{
			return;
		}

		float unitLength = getUnitSize();

		// Needs at least one pending label.
		AxisLabel firstLabel = pendingLabels.get_Item(0);
		AxisLabel lastLabel = pendingLabels.get_Item(pendingLabels.size() - 1);

		float fv = 0;

		if (getOwner().getAxis().getAxisBetweenCategories())
		{

			fv = getValueOffset(((Integer)firstLabel.getValue())
					.intValue())
					+ unitLength / (float)2;

		}
		else
		{
			fv = getValueOffset(((Integer)firstLabel.getValue())
					.intValue());
		}

		float ev = 0;
		if (getOwner().getAxis().getAxisBetweenCategories())
		{
			ev = getValueOffset(((Integer)lastLabel.getValue())
					.intValue())
					+ unitLength / (float)2;
		}
		else
		{
			ev = getValueOffset(((Integer)lastLabel.getValue())
					.intValue());
		}

		float leftend = 0;
		float rightend = 0;

		if (getOwner().getRotationAngle2() == 0)
		{

			leftend = fv - firstLabel.getWidth() / (float)2;
			rightend = ev + lastLabel.getWidth() / (float)2;
		}
		else if (getOwner().getRotationAngle2() % 90 == 0)
		{
			// Right-angle labels report no overhang.
			leftend = 0;
			rightend = 0;
		}
		else
		{
			// Slanted labels hang by getPosition2 from the first and last points, adjusted by a
			// cosine-derived offset whose sign follows the angle.
			float offset = MathHelper.cos((float) getOwner().getRotationAngle2() / (float)90 * getOwner().createTextStyle().getSize());

			if (getOwner().getRotationAngle2() > 0)
			{
				leftend = fv + getPosition2() - firstLabel.getWidth() + offset;
				rightend = ev + getPosition2() + offset;
			}
			else
			{
				leftend = fv + -getPosition2() - offset;
				rightend = ev - getPosition2() + lastLabel.getWidth() - offset;
			}
		}

		// x2 is the left overhang and y2 the overflow past the parent width.
		if (leftend < 0)
		{
			x2= -leftend;
		}

		if (rightend > parentSize.getWidth())
		{
			y2=rightend - parentSize.getWidth();
		}

		// Unrotated area charts with an automatically placed plot area get equal margins on both
		// sides.
		if(ChartTypeCharacterizer.isChartTypeArea ( getOwner().getAxis().getChart().getType () ) && (getOwner().getRotationAngle2() == 0)){
			if(Operators.as(getOwner().getChartContext().getChart()
					.getPlotArea(), ChartPlotArea.class).isLocationAutocalculated())
			{				
				y2=x2;
			}
		}
	}

	@Override
	public MeasureResult getScaledMaxValue()
	{
		return getScaledMinValue();
	}

	final float getUnitSize()
	{
		int baseUnit = toUnitScale(getOwner().getAxis().getBaseUnitScale());
		// Axis length per base unit, e.g. 600 over 12 units gives 50.
		return getAxisLength() / baseUnit;
	}

}
