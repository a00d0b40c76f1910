/*
 * Lays out one waterfall series. Each data point becomes a bar whose running total restarts at
 * points marked as totals; a point may also get a data label. When the group shows connector
 * lines, a connector joins each pair of neighbouring bars. The constructor creates all these
 * elements once. onLayoutChanged sizes bars from vertical-axis coordinates and measures
 * connectors. applyLayout places bars, attaches connector ends to the edges of adjacent bars, and
 * positions labels. Bars in dataPoints and connectors are indexed by point, while labels sit in
 * axes only for labelled points, each holding its own bar.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.ms.System.IDisposable;

import java.util.Iterator;

/**
 * Bars, labels and connectors are each passed to addElement as well as kept in their own lists.
 */
class WaterfallChartLayout extends SeriesLayout
{

	/** Connectors list */
	private List<ConnectorLayout> connectors = new List<ConnectorLayout>();

	/**
	 * Creates one bar per point, a label for each labelled point, and the connectors. The layout
	 * methods below only size and move these elements.
	 */
	WaterfallChartLayout(ChartGroupLayout group, SeriesInfo series)
	{
		super(group, series);

		// Running total from point to point. Example: values 10, 5, -3, then a total point whose
		// own value is 12, give accumulated values 10, 15, 12 and 12, because a total replaces the
		// sum with its own value instead of adding to it.
		double nextActuallValue = 0;
		for (int i = 0; i < series.getPoints().size(); i++)
		{
			DataPointInfo cp = (DataPointInfo) series.getPoints().get_Item(i);
			if (cp.getDataPoint().getSetAsTotal())
			{
				nextActuallValue = ((DataPointInfo) series.getPoints().get_Item(i)).getValue();
			}
			else
			{
				nextActuallValue += ((DataPointInfo) series.getPoints().get_Item(i)).getValue();
			}

			WaterfallBarLayout bar = new WaterfallBarLayout((DataPointInfo) series.getPoints().get_Item(i));
			this.dataPoints.addItem(bar);
			// Stores the running total on the bar, not the point's own value.
			bar.setAccumulatedValue(nextActuallValue);

			addElement(bar);

			// A label is made only when the point is not empty, has a label format, and that
			// format is shown. Labels go into axes rather than dataPoints, so label indexes do not
			// line up with bar indexes.
			if (!cp.isEmpty() && cp.getLabelFormat() != null && cp.getLabelFormat().isShown())
			{
				DataLabelLayout bli = new DataLabelLayout(bar);
				this.axes.addItem(bli);
				addElement(bli);
			}
		}


		// One connector per adjacent pair of points: n points give n - 1 connectors, and zero or
		// one point gives none. applyLayout relies on this count when connector c reads bar c + 1.
		if (getChartGroup().getSeriesGroup().getShowConnectorLines())
		{
			for (int i = 0; i < series.getPoints().size() - 1; i++)
			{
				// Each connector is built from the whole series; its end points are set later in
				// applyLayout.
				ConnectorLayout bli = new ConnectorLayout(series);
				addElement(bli);
				connectors.addItem(bli);
			}
		}
	}

	/// <summary>
	/// Reads the stored fraction (0.5 when absent) and returns half of it.
	/// </summary>
	private float getSortedDescendants()
	{
		// Default used when the plot area's first group has no gap extension, or that extension
		// has no value text.
		float descendants = 0.5f;
		if (getChart2().horizontalAxis.getChartData().getPlotArea().getFirstGroup().getGapExtension() != null)
		{
			if (getChart2().horizontalAxis.getChartData().getPlotArea().getFirstGroup().getGapExtension().getValueText() != null)
			{
				float[] extSortedDescendants = { 0.5f };
				// tryParse writes into the one-element array, which serves as an out parameter;
				// the value read back is whatever the array holds after the call.
				com.aspose.slides.ms.System.FloatParser.tryParse(getChart2().horizontalAxis.getChartData().getPlotArea().getFirstGroup().getGapExtension().getValueText(), 511,
						com.aspose.slides.internal.format.FormatProviders.getDefault(), extSortedDescendants);
				descendants = extSortedDescendants[0];
			}
		}

		// Example: stored text 0.8 gives 0.4, and the default gives 0.25. onLayoutChanged uses
		// this result to narrow each bar within its slot.
		return descendants / 2.0f;
	}

	/// <summary>
	/// Positions DataLabels
	/// </summary>
	private void positionLabels(LayoutSize space)
	{
		// Every entry of axes is a DataLabelLayout made in the constructor, so the cast and
		// getBarLayout yield the bar that label belongs to.
		for (int i = 0; i < this.axes.size(); i++)
		{
			WaterfallBarLayout cp = (WaterfallBarLayout) com.aspose.slides.internal.types.TypeOperations.castAs(this.axes.get_Item(i), DataLabelLayout.class).getBarLayout();
			ChartElementLayout dl = this.axes.get_Item(i);

			float labelTop = 0f;

			// Positions other than 2, 3, 4 and 6 leave the label's top unchanged; only the
			// horizontal centring below applies to them.
			switch (cp.getContext().getLabelFormat().getPosition())
			{
				case 2: // centered on the bar
					// Example: bar top 100, height 60 and label height 20 give 100 + 30 - 10 =
					// 120.
					labelTop = cp.getTop() + cp.getHeight() / 2f - dl.getElementHeight() / 2f;
					dl.setElementTop(labelTop);
					break;
				case 3: // inside, at the base of the bar
					// The sign of the point's own value, not the running total, decides which end
					// counts as the base.
					if (cp.getContext().getValue() < 0) // negative bar
					{
						labelTop = cp.getTop();
					}
					else
					{
						labelTop = cp.getTop() + cp.getHeight() - dl.getElementHeight();
					}

					dl.setElementTop(labelTop);
					break;
				case 4: // inside, at the end of the bar
					if (cp.getContext().getValue() < 0) // negative bar
					{
						labelTop = cp.getTop() + cp.getHeight() - dl.getElementHeight();
					}
					else
					{
						labelTop = cp.getTop();
					}

					dl.setElementTop(labelTop);
					break;
				case 6: // outside, beyond the end of the bar
					if (cp.getContext().getValue() < 0)
					{
						labelTop = cp.getTop() + cp.getHeight() + 4f;
					}
					else
					{
						labelTop = cp.getTop() - dl.getElementHeight() - 4f;
					}

					dl.setElementTop(labelTop);
					break;
			} // case

			// Every label is centred horizontally on its bar whatever its position code. Example:
			// bar left 200, width 75 and label width 30 give 200 + 37.5 - 15 = 222.5.
			dl.setElementLeft(cp.getLeft() + cp.getWidth() / 2f - dl.getElementWidth() / 2f);
			dl.markPending();
		} // for loop
	}
	
	/**
	 * Sizes bars, then measures connectors with the full layout size, then updates each label with
	 * its current size. The vertical axis is used through ValueAxisBase.getCoordinate.
	 */
	@Override
	protected void onLayoutChanged(LayoutSize value)
	{
		ValueAxisBase vAxis = com.aspose.slides.internal.types.TypeOperations.castAs((getChart2().verticalAxis), ValueAxisBase.class);

		// Here nextActuallValue is an axis coordinate, not a data value: it is where the current
		// bar starts.
		float nextActuallValue = vAxis.getCoordinate(0); // Start value from value axis origin

		// Place bars
		for (int i = 0; i < this.dataPoints.size(); i++)
		{
			if (this.dataPoints.get_Item(i).getContext().getDataPoint().getSetAsTotal())
			{
				nextActuallValue = vAxis.getCoordinate(0); // Reset value
			}

			// Bar height is the absolute distance between the start coordinate and the coordinate
			// of the bar's getSize(). Start 200 with y 150 gives 50, and so does start 150 with y
			// 200, so the direction is left to applyLayout.
			float y = vAxis.getCoordinate(this.dataPoints.get_Item(i).getSize());

			// Calculate bar height (from size)
			float barHeight = com.aspose.slides.ms.System.FloatMath.max(nextActuallValue, y)
				- com.aspose.slides.ms.System.FloatMath.min(nextActuallValue, y);

			// The bar keeps 1 minus the halved fraction of its slot. Example: a slot of 100 with
			// the default fraction gives 100 - 100 * 0.25 = 75, passed as the first dimension
			// beside the height.
			float offset = readCategoryValues() - readCategoryValues() * getSortedDescendants();

			this.dataPoints.get_Item(i).arrange(new LayoutSize(offset, barHeight));

			// The next bar starts where this one ended, unless it is a total.
			nextActuallValue = y;
		}

		// Set value of connectors
		for (int i = 0; i < connectors.size(); i++)
		{
			// Each connector is measured with the whole layout size, not a per-connector size.
			connectors.get_Item(i).measure(value);
		}

		// Update the remaining elements with their own size
		Iterator iterator = this.axes.iterator();
		// Labels are updated with the size they already have. The finally block releases the
		// iterator even when an update throws.
		try
		{
			while (iterator.hasNext())
			{
				ChartElementLayout bl = (ChartElementLayout) iterator.next();
				bl.update(bl.getSize());
			}
		}
		finally
		{
			if (com.aspose.slides.internal.types.TypeOperations.isInstanceOf(iterator, IDisposable.class))
			{
				((IDisposable) iterator).dispose();
			}
		}
	}

	/**
	 * Places bars first, then connectors, then labels. The order matters because connectors and
	 * labels read the bar bounds committed in the first loop.
	 */
	@Override
	protected void applyLayout(LayoutSize separator)
	{
		ValueAxisBase vAxis = com.aspose.slides.internal.types.TypeOperations.castAs((getChart2().verticalAxis), ValueAxisBase.class);

		float y;
		// Uses the same running start coordinate as onLayoutChanged, so each top matches the
		// height computed there.
		float nextActuallValue = vAxis.getCoordinate(0); // Start value from value axis origin

		// Place bars
		for (int i = 0; i < this.dataPoints.size(); i++)
		{
			if (this.dataPoints.get_Item(i).getContext().getDataPoint().getSetAsTotal())
			{
				nextActuallValue = vAxis.getCoordinate(0); // Reset value
			}

			y = vAxis.getCoordinate(this.dataPoints.get_Item(i).getSize());

			// Top of the bar
			float barHeight = com.aspose.slides.ms.System.FloatMath.min(nextActuallValue, y);

			// The smaller of the two coordinates is taken as the top, whichever way the step goes.
			this.dataPoints.get_Item(i).setTop(barHeight);
			// Centres bar i in slot i. Example: slot width 100, bar width 75 and i = 2 give 200 +
			// 50 - 37.5 = 212.5.
			this.dataPoints.get_Item(i).setLeft(
				(i * readCategoryValues()) + readCategoryValues() / 2f - this.dataPoints.get_Item(i).getWidth() / 2f);
			this.dataPoints.get_Item(i).commitBounds();

			nextActuallValue = y;
		}

		// Place connectors
		for (int c = 0; c < connectors.size(); c++)
		{
			float primaryStateX;
			float primaryStateY;

			float secondaryStateX;
			float secondaryStateY;

			// Connector c starts at the right edge of bar c: at its bottom when the point's own
			// value is negative, otherwise at its top.
			if (this.dataPoints.get_Item(c).getContext().getValue() < 0) // Negative bars
			{
				primaryStateX = this.dataPoints.get_Item(c).getLeft() + this.dataPoints.get_Item(c).getWidth();
				primaryStateY = this.dataPoints.get_Item(c).getTop() + this.dataPoints.get_Item(c).getHeight();
			}
			else
			{
				primaryStateX = this.dataPoints.get_Item(c).getLeft() + this.dataPoints.get_Item(c).getWidth();
				primaryStateY = this.dataPoints.get_Item(c).getTop();
			}
			connectors.get_Item(c).getPrimaryState().setX(primaryStateX);
			connectors.get_Item(c).getPrimaryState().setY(primaryStateY);

			// Process connectors (right): negative bars, or totals that are not negative
			if (this.dataPoints.get_Item(c + 1).getContext().getDataPoint().getSetAsTotal()
				? !(this.dataPoints.get_Item(c + 1).getContext().getValue() < 0)
				: this.dataPoints.get_Item(c + 1).getContext().getValue() < 0)
			{
				// The top of bar c + 1 is used for a total with a non-negative value, or for an
				// ordinary point with a negative value.
				secondaryStateX = this.dataPoints.get_Item(c + 1).getLeft();
				secondaryStateY = this.dataPoints.get_Item(c + 1).getTop();
			}
			else
			{
				// Every other case uses the bottom of bar c + 1, for example an ordinary point
				// with a non-negative value.
				secondaryStateX = this.dataPoints.get_Item(c + 1).getLeft();
				secondaryStateY = this.dataPoints.get_Item(c + 1).getTop() + this.dataPoints.get_Item(c + 1).getHeight();
			}
			connectors.get_Item(c).getSecondaryState().setX(secondaryStateX);
			connectors.get_Item(c).getSecondaryState().setY(secondaryStateY);

			// Invisible or empty points attach the connector at the bottom center of the bar

			if (!this.dataPoints.get_Item(c).isVisible() || this.dataPoints.get_Item(c).getContext().isEmpty())
			{
				// This override runs after the edge rules above, so for an invisible or empty bar
				// it replaces them.
				connectors.get_Item(c).getPrimaryState().setX(
					this.dataPoints.get_Item(c).getLeft() + this.dataPoints.get_Item(c).getWidth() / 2f);
				connectors.get_Item(c).getPrimaryState().setY(
					this.dataPoints.get_Item(c).getTop() + this.dataPoints.get_Item(c).getHeight());
			}

			if (!this.dataPoints.get_Item(c + 1).isVisible() || this.dataPoints.get_Item(c + 1).getContext().isEmpty())
			{
				connectors.get_Item(c).getSecondaryState().setX(
					this.dataPoints.get_Item(c + 1).getLeft() + this.dataPoints.get_Item(c + 1).getWidth() / 2f);
				connectors.get_Item(c).getSecondaryState().setY(
					this.dataPoints.get_Item(c + 1).getTop() + this.dataPoints.get_Item(c + 1).getHeight());
			}
			// Both end points are committed once, after all overrides have been applied.
			connectors.get_Item(c).commitPoints();
		}

		// Labels come last so they see every bar's committed bounds.
		positionLabels(separator);

	}

	/**
	 * Width of one point's slot on the horizontal axis, used for both bar width and bar placement.
	 * It is recomputed on each call, not cached.
	 */
	protected final float readCategoryValues()
	{

		// A CategoryAxisElement axis yields the category width; any other axis is read as a
		// ContinuousAxisLayout and yields its unit width.
		if (com.aspose.slides.internal.types.TypeOperations.isOfType(getChart2().horizontalAxis, CategoryAxisElement.class))
		{
		   return com.aspose.slides.internal.types.TypeOperations.castAs(getChart2().horizontalAxis, CategoryAxisLayout.class).getCategoryWidth();
		}
		else
		{
		   return com.aspose.slides.internal.types.TypeOperations.castAs(getChart2().horizontalAxis, ContinuousAxisLayout.class).getUnitWidth();
		}
	}
}
