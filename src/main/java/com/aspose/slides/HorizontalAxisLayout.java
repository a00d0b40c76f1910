/*
 * Lays out the elements around the plot area of a chart with horizontal axes. layoutAxes asks the
 * layout manager for plot bounds and gives provisional sizes to the leading, trailing, title and
 * secondary elements. It then sets labelsOutside from the tick extents, margins and tick label
 * positions, and branches to layoutOutside or layoutInside. adjustLayout runs later with the
 * manager's arrays and acts only when labelsOutside is set, pushing the plot edges so the labels
 * fit in the chart height.
 */
package com.aspose.slides;

import com.aspose.slides.internal.operators.TypeChecks;

class HorizontalAxisLayout extends AxisLayoutBase2
{
	public HorizontalAxisLayout(ChartAxesLayouter container, ChartLayoutManager parent)
	{
		super(container, parent);
	}

	/**
	 * Returns an extra bottom allowance from 0 to 10. It is 0 when labelBottom already covers the
	 * title's label height (less lastExtent for AxisLabelLayout2). With series offset 0, it is
	 * labelBottom minus the bounds height plus axis offset, capped at 10. For example, labelBottom
	 * 30 and an extent of 24 give 6, and an extent of 15 gives 10.
	 */
	private float computeOverflow(float labelBottom)
	{
		float groupTrailingExt;

		if (getTitleElement() != null)
		{
			groupTrailingExt = getTitleElement().getLabelSize().getHeight();

			if (labelBottom >= (TypeChecks.isInstance(getTitleElement(), AxisLabelLayout2.class)
				? groupTrailingExt - TypeChecks.cast(this.getTitleElement(), AxisLabelLayout2.class).lastExtent
				: groupTrailingExt))
			{
				return 0;
			}

			if (getTitleElement().getSeriesOffset() == 0)
			{
				groupTrailingExt = getTitleElement().getLabelBounds('X').getHeight() + getTitleElement().getAxisOffset();

				if (groupTrailingExt < labelBottom)
				{
					groupTrailingExt = labelBottom - groupTrailingExt;

					return groupTrailingExt > 10? 10 : groupTrailingExt;
				}
			}
		}

		return 0;
	}

	/**
	 * A positive leading size gains labelPadding and a positive trailing size gains the manager's
	 * lastLabelWidth. The two are combined through af.do__11, so a leading size of 8 contributes
	 * 9.5.
	 */
	private float computeTickExtent(int axisPosition)
	{
		float r = getGroupBounds().getLeadingSize(axisPosition);
		if (r > 0)
		{
			r = r + labelPadding;
		}

		float trailingSize = getGroupBounds().getTrailingSize(axisPosition);
		if (trailingSize > 0)
		{
			trailingSize = trailingSize + getLayoutManager().lastLabelWidth;
		}

		return com.aspose.slides.ms.System.af.do__11(r, trailingSize);
	}

	/**
	 * The fit test uses boundsCopy and measureCopy, taken before computeBounds runs. The
	 * single-element arrays receive the manager's results, which are copied back into the caller's
	 * objects.
	 */
	private void layoutOutside(com.aspose.slides.internal.geometry.Location titleBounds, com.aspose.slides.internal.geometry.MeasureResult titleMeasure)
	{
		com.aspose.slides.internal.geometry.Location boundsCopy = titleBounds.getTitle();
		com.aspose.slides.internal.geometry.MeasureResult measureCopy = titleMeasure.getMeasure();
		com.aspose.slides.internal.geometry.Location[] bounds = new com.aspose.slides.internal.geometry.Location[] {titleBounds};
		com.aspose.slides.internal.geometry.MeasureResult[] measures = new com.aspose.slides.internal.geometry.MeasureResult[] {titleMeasure};

		getLayoutManager().computeBounds(getChart().getPlotArea(), bounds, measures);

		bounds[0].copyTo(titleBounds);
		measures[0].copyTo(titleMeasure);

		if (getTitleElement() != null)
		{
			getTitleElement().setLayoutBounds(new PointF2(titleMeasure.getWidth(), getChart().getHeight() / 2));
		}

		if (getSecondaryElement() != null)
		{
			getSecondaryElement().setLayoutBounds(new PointF2(titleMeasure.getWidth(), getChart().getHeight() / 2));
		}

		// The bottom margin is the chart height minus the plot top and plot height. For example, a
		// 400 chart with top 20 and height 340 leaves 40. If both group sizes fit their margins,
		// the first pass stands.
		if (getGroupBounds().getLeadingSize(3) <= boundsCopy.getHeight()
			&& getGroupBounds().getLeadingSize(0) <= getChart().getHeight() - (boundsCopy.getHeight() + measureCopy.getHeight()))
		{
			return;
		}

		bounds[0] = titleBounds;
		measures[0] = titleMeasure;

		// The second pass resizes the leading and trailing elements to the full chart width and
		// the new plot height.
		getLayoutManager().computeBounds(getChart().getPlotArea(), bounds, measures);

		bounds[0].copyTo(titleBounds);
		measures[0].copyTo(titleMeasure);

		if (getLeadingElement() != null)
		{
			getLeadingElement().setLayoutBounds(new PointF2(getChart().getWidth(), titleMeasure.getHeight()));
		}

		if (getTrailingElement() != null)
		{
			getTrailingElement().setLayoutBounds(new PointF2(getChart().getWidth(), titleMeasure.getHeight()));
		}
	}

	/**
	 * Only shrinks the title and secondary elements when their label is taller than the margin on
	 * their side: the top margin for series offset 3 and the bottom margin for offset 0. A margin
	 * smaller than the element's axis offset (the line height for the secondary element) falls
	 * back to half the maximum text height; otherwise the margin itself becomes the height.
	 */
	private void layoutInside(com.aspose.slides.internal.geometry.Location titleBounds, com.aspose.slides.internal.geometry.MeasureResult titleMeasure, PointF2 maxTextSize)
	{
		com.aspose.slides.internal.geometry.Location bounds = titleBounds.getTitle();
		com.aspose.slides.internal.geometry.MeasureResult measure = titleMeasure.getMeasure();

		float leadingTickExtent = bounds.getHeight();
		float trailingTickExtent = getChart().getHeight() - (bounds.getHeight() + measure.getHeight());

		if (getTitleElement() != null)
		{
			float axisPosition = getTitleElement().getAxisOffset();
			if (getTitleElement().getSeriesOffset() == 3
				&& getTitleElement().getLabelSize().getHeight() > leadingTickExtent)
			{
				if (leadingTickExtent < axisPosition)
				{
					getTitleElement().setLayoutBounds(new PointF2(measure.getWidth(), maxTextSize.getHeight() / 2));
				}
				else
				{
					getTitleElement().setLayoutBounds(new PointF2(measure.getWidth(), leadingTickExtent));
				}
			}

			if (getTitleElement().getSeriesOffset() == 0
				&& getTitleElement().getLabelSize().getHeight() > trailingTickExtent)
			{
				if (trailingTickExtent < axisPosition)
				{
					getTitleElement().setLayoutBounds(new PointF2(measure.getWidth(), maxTextSize.getHeight() / 2));
				}
				else
				{
					getTitleElement().setLayoutBounds(new PointF2(measure.getWidth(), trailingTickExtent));
				}
			}
		}

		if (getSecondaryElement() != null)
		{
			float axisPosition = getSecondaryElement().getOwner().getLabelFormat().getLineHeight();

			if (getSecondaryElement().getSeriesOffset() == 3
				&& getSecondaryElement().getLabelSize().getHeight() > leadingTickExtent)
			{
				if (leadingTickExtent < axisPosition)
				{
					getSecondaryElement().setLayoutBounds(new PointF2(measure.getWidth(), maxTextSize.getHeight() / 2));
				}
				else
				{
					getSecondaryElement().setLayoutBounds(new PointF2(measure.getWidth(), leadingTickExtent));
				}
			}

			if (getSecondaryElement().getSeriesOffset() == 0
				&& getSecondaryElement().getLabelSize().getHeight() > trailingTickExtent)
			{
				if (trailingTickExtent < axisPosition)
				{
					getSecondaryElement().setLayoutBounds(new PointF2(measure.getWidth(), maxTextSize.getHeight() / 2));
				}
				else
				{
					getSecondaryElement().setLayoutBounds(new PointF2(measure.getWidth(), trailingTickExtent));
				}
			}
		}
	}

	/**
	 * Must run before adjustLayout, because it sets labelsOutside, which adjustLayout reads.
	 */
	@Override
	void layoutAxes(PointF2 maxTextSize)
	{
		com.aspose.slides.internal.geometry.Location bounds = new com.aspose.slides.internal.geometry.Location();
		com.aspose.slides.internal.geometry.MeasureResult measure = new com.aspose.slides.internal.geometry.MeasureResult();
		com.aspose.slides.internal.geometry.Location[] boundsRef = new com.aspose.slides.internal.geometry.Location[] {bounds};
		com.aspose.slides.internal.geometry.MeasureResult[] measureRef = new com.aspose.slides.internal.geometry.MeasureResult[] {measure};

		getLayoutManager().computeBounds(getChart().getPlotArea(), boundsRef, measureRef);

		boundsRef[0].copyTo(bounds);
		measureRef[0].copyTo(measure);

		// The provisional sizes are half the maximum text width for the leading and trailing
		// elements and half the chart height for the title and secondary elements.
		if (getLeadingElement() != null)
		{
			getLeadingElement().setLayoutBounds(new PointF2(maxTextSize.getWidth() / 2, measure.getHeight()));
		}

		if (getTrailingElement() != null)
		{
			getTrailingElement().setLayoutBounds(new PointF2(maxTextSize.getWidth() / 2, measure.getHeight()));
		}

		if (getTitleElement() != null)
		{
			getTitleElement().setLayoutBounds(new PointF2(measure.getWidth(), getChart().getHeight() / 2));
		}

		if (getSecondaryElement() != null)
		{
			getSecondaryElement().setLayoutBounds(new PointF2(measure.getWidth(), getChart().getHeight() / 2));
		}

		float leadingSize = getGroupBounds().getTrailingSize(3);
		float trailingSize = getGroupBounds().getTrailingSize(0);

		// The labels go outside when any extent overflows its margin. The right margin is the
		// chart width minus the plot left and width: a 500 width with left 40 and width 420 leaves
		// 40.
		labelsOutside = computeTickExtent(1) > bounds.getWidth()
			|| computeTickExtent(2) > getChart().getWidth() - (bounds.getWidth() + measure.getWidth())
			|| leadingSize > bounds.getHeight()
			|| trailingSize > getChart().getHeight() - (bounds.getHeight() + measure.getHeight());

		// Tick label position 1 or 0 on a visible title or secondary element always forces the
		// outside layout.
		if (getTitleElement() != null && getTitleElement().isVisible()
			&& (getTitleElement().getOwner().getAxis().getTickLabelPosition() == 1
			|| getTitleElement().getOwner().getAxis().getTickLabelPosition() == 0))
		{
			labelsOutside = true;
		}

		if (getSecondaryElement() != null && getSecondaryElement().isVisible()
			&& (getSecondaryElement().getOwner().getAxis().getTickLabelPosition() == 1
			|| getSecondaryElement().getOwner().getAxis().getTickLabelPosition() == 0))
		{
			labelsOutside = true;
		}

		// Position 2 forces it only when the bottom margin is narrower than the manager's
		// lastLabelWidth.
		if (getTitleElement() != null
			&& getTitleElement().isVisible()
			&& getTitleElement().getOwner().getAxis().getTickLabelPosition() == 2
			&& (getChart().getHeight() - (bounds.getHeight() + measure.getHeight())) < getLayoutManager().lastLabelWidth)
		{
			labelsOutside = true;
		}

		if (labelsOutside)
		{
			layoutOutside(bounds.getTitle(), measure.getMeasure());
		}
		else
		{
			layoutInside(bounds.getTitle(), measure.getMeasure(), maxTextSize);
		}
	}

	/**
	 * Does nothing unless labelsOutside is set.
	 */
	@Override
	void adjustLayout(com.aspose.slides.internal.geometry.Location[] sizes, com.aspose.slides.internal.geometry.MeasureResult[] measures)
	{
		float measure = getGroupBounds().getTrailingSize(3);
		float totalHeight = getGroupBounds().getTrailingSize(0);

		if (labelsOutside)
		{
			applyOverflow(sizes, measures, computeTickExtent(1), computeTickExtent(2), measure, totalHeight);
			measure = getGroupBounds().getLeadingSize(3);

			// Moves the plot top down and shrinks the height by the same amount, so the bottom
			// edge stays put. For example, top 20 with a needed 30 gives top 30 and a height 10
			// smaller.
			if (measure > sizes[0].getHeight())
			{
				measures[0].setHeight(measures[0].getHeight() - (measure - sizes[0].getHeight()));
				sizes[0].setHeight(measure);
			}

			totalHeight = getGroupBounds().getLeadingSize(0);

			// For an AxisLabelLayout2 title with a positive height, af.if__6 of the height and
			// lastExtent is taken off the space needed below.
			if (getTitleElement() != null && getTitleElement().getLabelSize().getHeight() > 0
				&& TypeChecks.isInstance(getTitleElement(), AxisLabelLayout2.class))
			{
				totalHeight -= com.aspose.slides.ms.System.af.if__6(getTitleElement().getLabelSize().getHeight(), TypeChecks.cast(getTitleElement(), AxisLabelLayout2.class).lastExtent);
			}

			totalHeight = sizes[0].getHeight() + measures[0].getHeight() + totalHeight;

			// Any excess over the chart height, plus the computeOverflow allowance, comes off the
			// plot height. For example, top 30, height 340 and 40 needed below in a 400 chart trim
			// 10 plus the allowance.
			if (totalHeight > getChart().getHeight())
			{
				float offset = computeOverflow(getChart().getHeight() - (sizes[0].getHeight() + measures[0].getHeight()));
				measures[0].setHeight(measures[0].getHeight() - (totalHeight + offset - getChart().getHeight()));
			}
		}
	}

	/**
	 * Added to a positive leading tick extent in computeTickExtent.
	 */
	private float labelPadding = 1.5f;
}
