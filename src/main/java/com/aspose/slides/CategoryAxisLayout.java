/*
 * Builds and measures the labels of a category axis. updateCategoryGroups refills the inherited
 * labels list from the chart's category collection, or with the numbers 1 to n when the collection
 * is empty. The other methods read that list, mostly stepping by the owner's tick-label spacing,
 * to measure widths, count slots and place ticks along the available width or height. groupItems
 * thins the list when the spacing exceeds one. getAxisPosition clamps the cross point and writes
 * it back to the owner, and subclasses supply computeLayout.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.geometry.MeasureResult;
import com.aspose.slides.internal.operators.TypeChecks;
import com.aspose.slides.ms.System.IDisposable;

import java.util.Iterator;

abstract class CategoryAxisLayout extends AxisElementBase
{
	/**
	 * Created empty in the constructor and only handed out by getGroups; nothing in this class
	 * adds to it.
	 */
	private List<List<AxisLabel>> groups;
	/**
	 * Set by updateCategoryGroups and never reset here, so once true it stays true across later
	 * rebuilds, because labels.clear() does not touch it.
	 */
	private boolean blankLabel;

	protected CategoryAxisLayout(AxisRenderer renderer)
	{
		super(renderer);
		groups = new List<List<AxisLabel>>();
	}

	private void setBlankLabel(boolean value)
	{
		blankLabel = value;
	}

	public void updateCategoryGroups(PointF2 parentSize)
	{
		// Clearing first makes each call a full rebuild rather than an append.
		labels.clear();
		// Series of type group 5 report their own category range, which may exceed the data's category count.
		int theorySeriescategoryMax = 0;
		Iterator iterator = seriesList.iterator();
		try
		{
			while (iterator.hasNext())
			{
				ChartSeries2 series = (ChartSeries2)iterator.next();
				// Each series in family 5 reports its range through single-element out arrays. The
				// largest end value, converted to int, feeds into catSize together with the data's
				// category count.
				if(ChartTypeCharacterizer.getChartTypeFamily(series.getChartSeries().getType()) == 5)
				{
					double[] startX = new double[] {0.0};
					double[] endX = new double[] {0.0};

					TypeChecks.cast(getContainer().getParent(), ChartLayoutManager.class).getSeriesElement().computeCategoryRange(
						this,
						/* out */ startX,
						/* out */ endX);
					double startAngle = startX[0];
					double endAngle = endX[0];
					if (endAngle > theorySeriescategoryMax)
						theorySeriescategoryMax = TypeChecks.toInt(com.aspose.slides.ms.System.af.for__3(endAngle), 14);
				}
			}
		}
		finally
		{
			// Runs even when a cast or range call throws, so a disposable iterator is always
			// released.
			if (TypeChecks.implementsInterface(iterator, IDisposable.class))
				((IDisposable)iterator).dispose();
		}
		int catSize = com.aspose.slides.ms.System.af.do__13(ChartLayout.maxCategoryCount(seriesList), theorySeriescategoryMax);
		IChartCategoryCollection catCol;
		// Secondary categories are used only when the axis is secondary and the chart data asks
		// for them; otherwise the primary categories are used.
		if (getOwner().getAxis().isSecondaryAxis() && getNativeParent().getOwnerElement().getChart().getChartData().getUseSecondaryCategories())
		{
			catCol = getOwner().getChartContext().getChart().getChartData().getSecondaryCategories();
		}
		else
			catCol = getOwner().getChartContext().getChart().getChartData().getCategories();
		if (catCol.size() > 0)
		{
			// Indices past the collection get padding labels and mark the axis blank. For example,
			// with 3 categories and catSize 5 there are 3 category labels and 2 padding labels.
			for (int index = 0; index < catSize; index++)
			{
				if (index < catCol.size())
				{
					ChartCategory category = (ChartCategory)catCol.get_Item(index);
					AxisLabel group = this.addLabel(category.getDefaultValue());

					if (group.getValue() == null)
					{
						group.setText(com.aspose.slides.ms.System.q.do__4);
					}

					// Blank detection runs only until the flag is first set.
					if (!this.isAutoBlank())
					{
						if (com.aspose.slides.ms.System.q.do__42(group.getText()))
							this.setBlankLabel(true);
					}

					// Higher levels are stacked under the leaf text with "{0}\n{1}", so a leaf
					// "Jan" with level-1 value "North" becomes "Jan\nNorth". When the label's
					// value is null, the level value replaces the text instead.
					if (catCol.getGroupingLevelCount() > 1 && getOwner().getAxis().getLabelOptions().isMultiLevel())
					{
						for (int levelIndex = 1; levelIndex < catCol.getGroupingLevelCount(); levelIndex++)
						{
							if (category.getLevelValue(levelIndex) != null)
							{
								Object value = category.getLevelValue(levelIndex);
								if (group.getValue() != null)
									value = com.aspose.slides.ms.System.q.do__33("{0}\n{1}", group.getText(), value);
								group.setText(value);
							}
						}
					}
				}
				else
				{
					this.addLabel(com.aspose.slides.ms.System.q.do__4);
					this.setBlankLabel(true);
				}
			}
		}
		else
		{
			// Without categories the labels are plain numbers 1 to chartMaxVal, taken from a
			// manual axis maximum or from catSize. For example, catSize 4 gives 1, 2, 3, 4, and a
			// manual maximum of 0 gives no labels.
			int chartMaxVal = 0;
			if (!getOwner().getAxis().isAutomaticMaxValue())
				chartMaxVal = TypeChecks.toInt(getOwner().getAxis().getMaxValue(), 14);
			else
				chartMaxVal = catSize;

			for (int i = 1; i <= chartMaxVal; i++)
				this.addLabel(i);
		}
	}

	/**
	 * Takes the largest category count across the chart's series, adds one when labels sit between
	 * categories or a data table is shown, and never returns less than 2. A single category that
	 * is not between categories goes 1 → 2.
	 */
	protected final double getMajorUnit()
	{
		int r = ChartLayout.maxCategoryCount(getOwner().getChartContext().getSeries());
		if (getOwner().isBetweenCategories() || getOwner().getChartContext().getChart().hasDataTable())
			r += 1;

		if (r <= 1)
			r = 2;

		return r;
	}

	/**
	 * Returns tick offsets along the axis. There is one mark per label, plus one when between
	 * categories. Marks are binned by the major tick step, with one extra bin when the out value
	 * is positive. The offsets are spacing * i, stepping by the manual tick spacing when set. For
	 * example, a length of 300 with 4 bins gives spacing 100 and offsets 0, 100, 200, 300, or 0
	 * and 200 with a manual spacing of 2.
	 */
	@Override
	public List<Float> getMaxValue2()
	{
		List<Float> r = new List<Float>();
		int markCount = getOwner().isBetweenCategories() ? this.labels.size() + 1 : this.labels.size();

		int[] remainder = new int[] {0};

		int binCount = com.aspose.slides.ms.System.af.do__14(
			markCount,
			getOwner().getMajorTickStep(),
			/* out */ remainder);

		if (remainder[0] > 0)
			binCount = binCount + 1;

		float axisLength = this.isValueAxisKind() ? getAvailableHeight() : getAvailableWidth();

		float spacing = axisLength / (binCount - 1);
		int tick = 1;
		boolean unit = getOwner().getAxis().isAutomaticTickMarksSpacing();

		if (!unit)
		{
			tick = (int)getOwner().getAxis().getTickMarksSpacing();
		}

		for (int i = 0; i < binCount; i = i + tick)
		{
			r.addItem(spacing * i);
		}

		return r;
	}

	/**
	 * Uses the same binning as getMaxValue2 but returns the midpoints between neighbouring marks,
	 * so there is one fewer entry. For example, a length of 300 with 4 bins gives 50, 150, 250.
	 */
	@Override
	public List<Float> getMajorUnitScale()
	{
		int markCount = getOwner().isBetweenCategories() ? this.labels.size() + 1 : this.labels.size();

		int[] remainder = new int[] {0};

		int binCount = com.aspose.slides.ms.System.af.do__14(
			markCount,
			getOwner().getMajorTickStep(),
			/* out */ remainder);

		if (remainder[0] > 0)
			binCount = binCount + 1;

		List<Float> r = new List<Float>();

		float axisLength = this.isValueAxisKind() ? getAvailableHeight() : getAvailableWidth();
		float spacing = axisLength / (binCount - 1);

		for (int i = 0; i < binCount - 1; i++)
		{
			r.addItem(spacing * i + spacing / 2);
		}

		return r;
	}

	public final boolean isAutoBlank()
	{
		return blankLabel;
	}

	/**
	 * Measures labels against the whole chart size, but compares each width only with the plot
	 * width. The first label that is too wide returns false.
	 */
	protected final boolean fitsWithin(PointF2 plotSize)
	{
		PointF2 parentSize = new PointF2(getOwner().getChartContext().getWidth(),
			getOwner().getChartContext().getHeight());

		for (int i = 0; i < this.labels.size(); i += getOwner().getTickLabelSpacing())
		{
			if (this.labels.get_Item(i).measure(parentSize).getWidth() > plotSize.getWidth())
			{
				return false;
			}
		}

		return true;
	}

	protected abstract PointF2 computeLayout(PointF2 parentSize);

	/**
	 * Visits only the labels shown at the tick-label spacing and counts those whose text fails the
	 * q.do__42 check.
	 */
	protected final int countNonEmptyLabels()
	{
		int r = 0;

		for (int i = 0; i < labels.size(); i = i + getOwner().getTickLabelSpacing())
		{
			if (!(com.aspose.slides.ms.System.q.do__42(labels.get_Item(i).getText())))
			{
				r++;
			}
		}

		return r;
	}

	/**
	 * Divides the label count by the tick-label spacing through af.do__14, and adds one slot when
	 * the out value is positive.
	 */
	protected final int countGroupSlots()
	{
		int labelCount = labels.size();
		int[] tickCount = new int[] {0};

		int n = com.aspose.slides.ms.System.af.do__14(
			labelCount,
			getOwner().getTickLabelSpacing(),
			/* out */ tickCount);

		if (tickCount[0] > 0)
		{
			n++;
		}

		return n;
	}

	/**
	 * Cross type 1 forces the cross point to the major unit. Any value is then clamped to the
	 * range from 1 to the major unit: with a major unit of 5, a cross at 7 becomes 5 and a cross
	 * at 0 becomes 1. The result is stored back on the owner as a float.
	 */
	@Override
	public double getAxisPosition()
	{
		double crossAt = getOwner().getCrossAt();

		if (getOwner().getAxis().getCrossType() == 1)
		{
			crossAt = this.getMajorUnit();
		}

		if (crossAt > this.getMajorUnit())
		{
			crossAt = this.getMajorUnit();
		}
		else if (crossAt < 1)
		{
			crossAt = 1;
		}

		getOwner().setCrossAt((float)crossAt);

		return crossAt;
	}

	/**
	 * With spacing s, each kept label drops the next s-1 labels, hiding them before removal. j
	 * stays fixed while n shrinks, so each pass takes whichever label now sits at j. For example,
	 * 6 labels with s = 3 leave labels 0 and 3.
	 */
	protected final void groupItems()
	{
		if (getOwner().getTickLabelSpacing() == 1)
			return;

		for (int i = 0; i < this.labels.size(); i++)
		{
			int j = i + 1;
			int n = i + getOwner().getTickLabelSpacing();

			if (n > this.labels.size())
			{
				n = this.labels.size();
			}

			for ( ; j < n; n--)
			{
				labels.get_Item(j).setVisible(false);
				removeLabel(labels.get_Item(j));
			}
		}
	}

	/**
	 * Returns zero when the axis is hidden or its tick label position is 3. Otherwise it returns
	 * the largest width and the largest height found, which may come from different labels.
	 */
	@Override
	protected MeasureResult layoutPendingLabels(PointF2 maxSize)
	{
		float width = 0;
		float height = 0;
		if (getOwner().getAxis().isVisible() == false || getOwner().getAxis().getTickLabelPosition() == 3)
			return new MeasureResult(0,0);

		for (int i = 0; i < this.labels.size(); i = i + getOwner().getTickLabelSpacing())
		{
			MeasureResult measure = this.labels.get_Item(i).computeLabelBounds(maxSize).getMeasure();

			if (measure.getWidth() > width)
			{
				width = measure.getWidth();
			}

			if (measure.getHeight() > height)
			{
				height = measure.getHeight();
			}
		}

		return new MeasureResult(width, height);
	}

	/**
	 * Returns the widest label shown at the tick-label spacing, or 0 when there are no labels.
	 */
	final float maxExtent(PointF2 parentSize)
	{
		float extent = 0;

		for (int i = 0; i < this.labels.size(); i = i + getOwner().getTickLabelSpacing())
		{
			float labelWidth = this.labels.get_Item(i).measure(parentSize).getWidth();

			if (labelWidth > extent)
			{
				extent = labelWidth;
			}
		}

		return extent;
	}

	protected final List<List<AxisLabel>> getGroups()
	{
		return groups;
	}

	/**
	 * Calling this also writes the clamped cross point back to the owner, through getAxisPosition.
	 */
	@Override
	public float isNumberFormatLinked()
	{
		float r = 0;

		r = toCoordinate(this.getAxisPosition());

		return r;
	}
}
