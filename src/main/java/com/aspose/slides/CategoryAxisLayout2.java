/*
 * Builds and fits the labels of a category axis. updateCategoryGroups fills the inherited
 * pendingLabels list. computeLayout splits the parent width into one slot per label.
 * computeLayout2 compares the measured label size with that slot, then changes the owner's
 * rotation, the tick label spacing or the inherited staggered flag and calls itself again. The
 * size it returns comes from the label bounds of the pass that stops recursing.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.drawing.MeasureResult;
import com.aspose.slides.internal.lang.Operators;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.Int32Helper;

import java.util.Iterator;

class CategoryAxisLayout2 extends AxisLabelLayout2
{
	CategoryAxisLayout2(AxisRenderer owner)
	{
		super(owner);
	}
	@Override
	protected PointF2 computeLayout(PointF2 parentSize)
	{
		// Slot width per pending label, e.g. 600 wide with 4 labels gives 150; pendingLabels
		// should be filled first, since with no labels the float division yields infinity.
		float width = parentSize.getWidth() / (pendingLabels.size());
		float height = parentSize.getHeight() - getCrossAt();
		return new PointF2(width, height);
	}
	@Override
	public void updateCategoryGroups(PointF2 parentSize)
	{
		// Rebuilt from scratch on each call so labels from an earlier pass never remain.
		pendingLabels.clear();

		// Only series 0 decides the source: when its type code is 76 the labels are the X values
		// of its aggregated points instead of the category list.
		if (getOwner().getChartContext().getChart().getChartData().getSeries().get_Item((0)).getType() == 76)
		{
			Iterator iterator = ((ChartSeries) getOwner().getChartContext().getChart().getChartData().getSeries()
					.get_Item((0))).getAggregationIfSupported().iterator();
			try
			{
				while (iterator.hasNext())
				{
					addLabel(((ChartDataPoint2) iterator.next()).getXValue());
				}
			}
			finally
			{
				// Iterators are disposed only when they implement IDisposable; the other loops
				// here follow the same pattern.
				if (Operators.is(iterator, IDisposable.class))
				{
					((IDisposable) iterator).dispose();
				}
			}
		}
		else
		{
			IChartCategoryCollection categories = getOwner().getChartContext().getChart().getChartData()
					.getCategories();

			if (categories.size() > 0)
			{
				List<String> completeCagetories = new List<String>();
				Iterator iterator = categories.iterator();

				// 1-based position used as the label when a category has no resolved value; it
				// advances for every category, duplicates included, so categories "A", null, "A"
				// give labels "A" and "2".
				int i = 1;
				try
				{
					while (iterator.hasNext())
					{
						ChartCategory category = (ChartCategory) iterator.next();
						String stringValue = category.getResolvedValue() != null ? category.getResolvedValue().toString()
								: Int32Helper.toString(i);

						// each distinct category text is labelled only once
						if (!completeCagetories.containsItem(stringValue))
						{
							completeCagetories.addItem(stringValue);
							addLabel(stringValue);
						}

						i++;
					}
				}
				finally
				{
					if (Operators.is(iterator, IDisposable.class))
					{
						((IDisposable) iterator).dispose();
					}
				}
			}
			else
			{
				// With no categories at all, labelling falls back to the base class.
				super.updateCategoryGroups(parentSize);
			}
		}
	}
	@Override 
	protected MeasureResult computeLayout2(PointF2 parentSize)
	{
		PointF2 unitSize = computeLayout(parentSize);

		PointF2 availableSize = new PointF2(getOwner().getChartContext().getWidth(),	getOwner().getChartContext().getHeight());
		MeasureResult actualSize;
	  // Desired size is measured against a fixed 1000 by 1000 bound rather than the chart size
	  // held in availableSize.
	  MeasureResult disiredSize = computeLabelBounds(new PointF2((float) 1000, (float) 1000)) .getSize();

		MeasureResult axisSize = new MeasureResult();

		// Fitting escalates from unrotated to staggered, then to 30, 60 and 90 degrees; the 0 and
		// 30 degree branches recurse after switching, while the 60 degree branch sets 90 and
		// measures at once.
		if (getOwner().getRotationAngle2() != 0)
		{
			if (getOwner().getRotationAngle2() != (30))
			{
				if (getOwner().getRotationAngle2() != (60))
				{
					// At other angles, e.g. 90, labels wider than two slots widen the tick label
					// spacing by one and retry; the label count check bounds this recursion.
					if (disiredSize.getWidth() > (unitSize.getWidth() * 2) && getOwner().getTickLabelSpacing() + 1 < pendingLabels.size())
					{
						getOwner().setTickLabelSpacing(getOwner().getTickLabelSpacing() + 1);
						return computeLayout2(parentSize);
					}

					actualSize = computeLabelBounds(availableSize);

					actualSize.accumulate(axisSize);
				}
				else
				{
					if (disiredSize.getWidth() > (unitSize.getWidth() * 1.71F))
					{
						getOwner().setRotationAngle(90);
					}

					actualSize = computeLabelBounds(new PointF2((float) 1000, (float) 1000));

					actualSize.accumulate(axisSize);
				}
			}
			else
			{
				// Example: slot 100 and desired width 150 gives 97.5 against 150, so 30 degrees is
				// kept.
				if (disiredSize.getWidth() * 0.65 > unitSize.getWidth() * 1.5F)
				{
					getOwner().setRotationAngle(60);
					return computeLayout2(parentSize);
				}

				actualSize = computeLabelBounds(new PointF2((float) 1000, (float) 1000));

				actualSize.accumulate(axisSize);
			}
		}
		else
		{
			// if we need staggered order
			if (staggered)
			{
				// Example with slot 100: desired 120 gives 87.6 and stays staggered; desired 150
				// gives 109.5 and moves to 30 degrees.
				if (disiredSize.getWidth() * 0.73F > unitSize.getWidth())
				{
					staggered = false;
					getOwner().setRotationAngle(30);
					{
							return computeLayout2(parentSize);
					}
				}
				else
				{
					// Staggered labels take two rows, so the height is doubled.
					axisSize = new MeasureResult(disiredSize.getWidth(),	disiredSize.getHeight() * (2));
				}
			}
			// if the desired > actual then try to switch to staggered
			// if the desired < actual then proceed computing axis bounds
			else
			{
				if (disiredSize.getWidth() > unitSize.getWidth())
				{
					// Wider than the slot while unstaggered: staggering is tried before any
					// rotation.
					staggered = true;
					return computeLayout2(parentSize);
				}
				else
				{
					disiredSize.accumulate(axisSize);
				}
			}
		}
		// Rotated labels taller than the slot are truncated to the slot size and the bounds are
		// measured again.
		if (getOwner().getRotationAngle2() != 0 && axisSize.getHeight() > unitSize.getHeight())
		{
			Iterator iterator = pendingLabels.iterator();
			try
			{
				while (iterator.hasNext())
				{
					truncateLabel((AxisLabel) iterator.next(),	unitSize);
				}
			}
			finally
			{
				if (Operators.is(iterator, IDisposable.class))
				{
					((IDisposable) iterator).dispose();
				}
			}

			computeLabelBounds(availableSize).accumulate(axisSize);
		}

		return axisSize;
	}

}
