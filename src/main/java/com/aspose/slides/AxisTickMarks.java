/*
 * Lays out and draws the tick marks of one axis element. applyLayout makes a major pass and a
 * minor pass over the element's value lists and skips a pass whose tick mark type is 2. For each
 * value it builds a TickContext: one coordinate is the value and the other is the offset from
 * getTickOffset. getTickOffset takes a tick length from the context and calls computeTickFlags,
 * which picks inside or outside from the tick type, the parent axis's plot-order reversal and its
 * cross type. After the ticks are drawn, every axis label is marked pending.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;

class AxisTickMarks extends LayoutNode
{
	protected AxisElementBase axisElement;

	AxisTickMarks(AxisElementBase axisElement)
	{
		this.axisElement = axisElement;
		// When the owner axis is hidden, setHorizontal(false) is applied at construction.
		if (!axisElement.getOwner().getAxis().isVisible())
		{
			setHorizontal(false);
		}
	}

	// Only tick mark types 1 and 3 set flags; other types leave the outputs unchanged.
	private void computeTickFlags(int tickMarkType, boolean[] out_outside, boolean[] out_inside)
	{
		// Reversal counts only when a parent element exists. Each condition below flips the side,
		// so type 1 with reversal and cross type 1 ends up outside again.
		boolean reverseWay = (getAxisElement().getParentElement() != null &&
			(getAxisElement().getParentElement()).getOwner().getAxis().isPlotOrderReversed());

		if (tickMarkType == 1)
		{
			out_outside[0] = true;
			if (reverseWay)
			{
				out_outside[0] = false;
				out_inside[0] = true;
			}
			if (getAxisElement().getParentElement() != null &&
				(getAxisElement().getParentElement()).getOwner().getAxis().getCrossType() == 1)
			{
				if (reverseWay)
				{
					out_outside[0] = true;
					out_inside[0] = false;
				}
				else
				{
					out_outside[0] = false;
					out_inside[0] = true;
				}
			}
		}
		else if (tickMarkType == 3)
		{
			out_inside[0] = true;
			if (reverseWay)
			{
				out_inside[0] = false;
				out_outside[0] = true;
			}
			if (getAxisElement().getParentElement() != null &&
				(getAxisElement().getParentElement()).getOwner().getAxis().getCrossType() == 1)
			{
				if (!reverseWay)
				{
					out_outside[0] = true;
					out_inside[0] = false;
				}
				else
				{
					out_outside[0] = false;
					out_inside[0] = true;
				}
			}
		}
	}

	@Override
	public int getLevel()
	{
		return 3;
	}

	public final AxisElementBase getAxisElement()
	{
		return this.axisElement;
	}

	protected final float getTickOffset(TickContext context)
	{
		int tickMarkType;
		if (context.isMajor())
		{
			tickMarkType = this.axisElement.getOwner().getAxis().getMajorTickMark();
		}
		else
		{
			tickMarkType = this.axisElement.getOwner().getAxis().getMinorTickMark();
		}

		boolean[] dummy_out = new boolean[]{false};
		boolean[] inside_out = new boolean[]{false};
		// Both flags start false, so for types other than 1 and 3 neither inside nor outside is
		// set.
		computeTickFlags(tickMarkType, dummy_out, inside_out);

		boolean outside = dummy_out[0];
		boolean inside = inside_out[0];


		float tickLen = axisElement.isValueAxisKind() ? context.isBetweenCategories() : context.getChartContext();

		// Type 0 ignores the flags and returns minus half the length, so a length of 8 gives -4.
		if (tickMarkType == 0)
		{
			tickLen /= -2.0f;

			return tickLen;
		}
		// Inside is checked before outside. A value axis shifts inside ticks by -tickLen and a
		// category axis shifts outside ticks by -tickLen; the other case stays at 0.
		if (inside)
		{
			return axisElement.isValueAxisKind() ? -tickLen : 0;
		}
		if (outside)
		{
			return axisElement.isValueAxisKind() ? 0 : -tickLen;
		}

		return 0;
	}

	@Override
	protected void onLayoutChanged(LayoutBox layout)
	{
		clearChildren();

		// The node becomes a one-unit strip: width 1 and full layout height on a value axis,
		// height 1 and full width otherwise.
		setWidth(axisElement.isValueAxisKind() ? 1 : layout.getWidth());
		setHeight(axisElement.isValueAxisKind() ? layout.getHeight() : 1);
	}

	@Override
	protected void getAxisTextStyle()
	{
		// The line starts at the same point for both kinds. It extends along y by getChartContext
		// on a value axis, and along x by isBetweenCategories otherwise.
		if (axisElement.isValueAxisKind())
		{
			this.axisElement.getOwner().drawAxisLine(
				computeBaseUnitScale(), getDisplayUnitScale(),
				computeBaseUnitScale(), getDisplayUnitScale() + getChartContext());

		}
		else
		{
			this.axisElement.getOwner().drawAxisLine(
				computeBaseUnitScale(), getDisplayUnitScale(),
				computeBaseUnitScale() + isBetweenCategories(), getDisplayUnitScale());
		}

	}

	@Override
	protected void applyLayout(LayoutBox layout)
	{
		if (getAxisElement().getOwner().getAxis().getMajorTickMark() != 2)
		{
			List<Float> majorValues = this.axisElement.getMaxValue2();

			for (int i = 0; i < majorValues.size(); i++)
			{
				TickContext context = new TickContext(getAxisElement(), true);
				context.setLayout(layout);
				float z = 0;

				// A value axis puts the offset in x and the value in y; a category axis swaps
				// them.
				if (this.axisElement.isValueAxisKind())
				{
					context.setX(getTickOffset(context));
					z = majorValues.get_Item(i);
				}
				else
				{
					context.setX(majorValues.get_Item(i));
					z = getTickOffset(context);
				}

				context.setY(z);
				drawTick(context);
			}
		}

		if (getAxisElement().getOwner().getAxis().getMinorTickMark() != 2)
		{
			// The minor pass mirrors the major one with contexts flagged non-major, so
			// getTickOffset reads the minor tick mark type.
			List<Float> minorValues = this.axisElement.getMajorUnitScale();

			for (int i = 0; i < minorValues.size(); i++)
			{
				TickContext context = new TickContext(getAxisElement(), false);
				context.setLayout(layout);
				float z = 0;

				if (this.axisElement.isValueAxisKind())
				{
					context.setX(getTickOffset(context));
					z = minorValues.get_Item(i);
				}
				else
				{
					context.setX(minorValues.get_Item(i));
					z = getTickOffset(context);
				}

				context.setY(z);
				drawTick(context);
			}
		}

	
		LayoutNode[] axisLabelsList = getAxisLabels();

		for (LayoutNode l : axisLabelsList)
		{
			l.markPending();
		}

	}

	@Override
	protected void applyDimensions(LayoutBox layout)
	{

	}
}
