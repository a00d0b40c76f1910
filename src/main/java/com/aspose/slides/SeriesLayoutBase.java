/*
 * Holds the layout children of one chart series: data points, two error-bar lists and trendlines.
 * After the points are filled, buildElements applies stacking, reads category values and creates
 * error-bar and trendline children. It then converts values for logarithmic axes and recalculates
 * trendlines. The bound methods widen caller-owned single-element min/max arrays used as
 * out-parameters. applyLayout2 measures the error bars, while resetErrorBars and resetTrendlines
 * arrange them.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.ms.System.IDisposable;

import java.util.Iterator;

/// <summary>
/// Draws all chart objects, such as markers and trendlines, for a series.
/// </summary>
abstract class SeriesLayoutBase extends LayoutNode
{
	/**
	 * Point i here pairs with point i of the other series in the same chart; isHorizontal and
	 * getStackTotal rely on this index alignment.
	 */
	List<DataPointLayout> dataPoints = new List<DataPointLayout>();
	protected List<AxisLayout> axes = new List<AxisLayout>();
	protected List<MarkerLayout> markers = new List<MarkerLayout>();
	protected List<TrendlineBase> trendlines = new List<TrendlineBase>();
	protected List<DataLabelLayout> dataLabels = new List<DataLabelLayout>();
	protected List<ErrorBarsLayout> errorBarsY = new List<ErrorBarsLayout>();
	protected List<ErrorBarsPoint> errorBarsX = new List<ErrorBarsPoint>();

	private ChartSeries2 chartGroup;

	private AxisLayoutBase chart;

	@Override
	public int getLevel()
	{
		return 2;
	}

	protected SeriesLayoutBase(AxisLayoutBase chart, ChartSeries2 chartGroup)
	{
		this.chartGroup = chartGroup;
		this.chart = chart;
	}

	/// <summary>
	/// Process dataPoints, trendlines
	/// </summary>
	private void getSortedDescendants()
	{
		// On a logarithmic axis a zero value is not converted. Instead the point is marked empty
		// and hidden, and every other value is replaced by its log-scale value. Layout type 5
		// converts sizes on the vertical axis and positions on the horizontal one.
		switch (ChartTypeCharacterizer.getLayoutType(getChartGroup().getSeries().getType()))
		{
			case 2:
				if (getChart2().verticalAxis.getOwner().getAxis().isLogarithmic())
				{
					for (int i = 0; i < dataPoints.size(); i++)
					{
						if (dataPoints.get_Item(i).getSize() == 0)
						{
							dataPoints.get_Item(i).getContext().setEmpty(true);
							dataPoints.get_Item(i).setVisible(false);
						}
						else
						{
							dataPoints.get_Item(i).setSize(getChart2().verticalAxis.getOwner().toLogScale(dataPoints.get_Item(i).getSize()));
						}
					}
				}
				break;
			case 4:
				if (getChart2().horizontalAxis.getOwner().getAxis().isLogarithmic())
				{
					for (int i = 0; i < dataPoints.size(); i++)
					{
						if (dataPoints.get_Item(i).getSize() == 0)
						{
							dataPoints.get_Item(i).getContext().setEmpty(true);
							dataPoints.get_Item(i).setVisible(false);
						}
						else
						{
							dataPoints.get_Item(i).setSize(getChart2().horizontalAxis.getOwner().toLogScale(dataPoints.get_Item(i).getSize()));
						}
					}
				}
				break;
			case 5:
				if (getChart2().verticalAxis.getOwner().getAxis().isLogarithmic())
				{
					for (int i = 0; i < dataPoints.size(); i++)
					{
						if (dataPoints.get_Item(i).getSize() == 0)
						{
							dataPoints.get_Item(i).getContext().setEmpty(true);
							dataPoints.get_Item(i).setVisible(false);
						}
						else
						{
							dataPoints.get_Item(i).setSize(getChart2().verticalAxis.getOwner().toLogScale(dataPoints.get_Item(i).getSize()));
						}
					}
				}

				if (getChart2().horizontalAxis.getOwner().getAxis().isLogarithmic())
				{
					for (int i = 0; i < dataPoints.size(); i++)
					{
						// For the horizontal axis, the position is tested rather than the size,
						// and the converted value goes to the fallback value.
						if (dataPoints.get_Item(i).getPosition() == 0)
						{
							dataPoints.get_Item(i).getContext().setEmpty(true);
							dataPoints.get_Item(i).setVisible(false);
						}
						else
						{
							dataPoints.get_Item(i).setFallbackValue(getChart2().horizontalAxis.getOwner().toLogScale(dataPoints.get_Item(i).getPosition()));
						}
					}
				}

				break;
			case 3:
				if (getChart2().verticalAxis.getOwner().getAxis().isLogarithmic())
				{
					for (int i = 0; i < dataPoints.size(); i++)
					{
						if (dataPoints.get_Item(i).getSize() == 0)
						{
							dataPoints.get_Item(i).getContext().setEmpty(true);
							dataPoints.get_Item(i).setVisible(false);
						}
						else
						{
							dataPoints.get_Item(i).setSize(getChart2().verticalAxis.getOwner().toLogScale(dataPoints.get_Item(i).getSize()));
						}
					}
				}
				break;
		}

		// Error-bar limits equal to zero are left unchanged; only non-zero min and max values are
		// converted.
		if (getChart2().verticalAxis.getOwner().getAxis().isLogarithmic())
		{
			Iterator iterator = errorBarsX.iterator();
			try
			{
				while (iterator.hasNext())
				{
					ErrorBarsPoint errBar = (ErrorBarsPoint) iterator.next();
					if (errBar.getMinValue() != 0)
					{
						errBar.setMinValue(getChart2().verticalAxis.getOwner().toLogScale(errBar.getMinValue()));
					}

					if (errBar.getMaxValue() != 0)
					{
						errBar.setMaxValue(getChart2().verticalAxis.getOwner().toLogScale(errBar.getMaxValue()));
					}
				}
			}
			finally
			{
				if (com.aspose.slides.internal.runtime.TypeChecks.implementsType(iterator, IDisposable.class))
				{
					((IDisposable) iterator).dispose();
				}
			}
		}

		if (getChart2().horizontalAxis.getOwner().getAxis().isLogarithmic())
		{
			Iterator iterator = errorBarsY.iterator();
			try
			{
				while (iterator.hasNext())
				{
					ErrorBarsLayout errBar = (ErrorBarsLayout) iterator.next();
					if (errBar.getMinValue() != 0)
					{
						errBar.setMinValue(getChart2().horizontalAxis.getOwner().toLogScale(errBar.getMinValue()));
					}

					if (errBar.getMaxValue() != 0)
					{
						errBar.setMaxValue(getChart2().horizontalAxis.getOwner().toLogScale(errBar.getMaxValue()));
					}
				}
			}
			finally
			{
				if (com.aspose.slides.internal.runtime.TypeChecks.implementsType(iterator, IDisposable.class))
				{
					((IDisposable) iterator).dispose();
				}
			}
		}

		// Trendlines are recalculated only after all the conversions above, so any point values
		// they read are already converted.
		Iterator iterator = trendlines.iterator();
		try
		{
			while (iterator.hasNext())
			{
				((TrendlineBase) iterator.next()).recalculate();
			}
		}
		finally
		{
			if (com.aspose.slides.internal.runtime.TypeChecks.implementsType(iterator, IDisposable.class))
			{
				((IDisposable) iterator).dispose();
			}
		}
	}

	/// <summary>
	/// Update min and max from the sizes of the data points.
	/// </summary>
	void calcBounds(double[] min, double[] max)
	{
		// Assumes at least one point: the first point seeds both min and max even when it is
		// empty.
		min[0] = dataPoints.get_Item(0).getSize();
		max[0] = min[0];
		if (dataPoints.size() > 1)
		{
			for (int i = 1; i < dataPoints.size(); i++)
			{
				if (dataPoints.get_Item(i).getContext().isEmpty())
				{
					// empty points only count for stacked charts
					if (!ChartTypeCharacterizer.isStacked(getChartGroup().getSeries().getType()))
					{
						continue;
					}
				}
				else
				{
					com.aspose.slides.ms.System.DoubleUtil.compare(dataPoints.get_Item(i).getSize(), max[0]);
				}

				// Sizes 3, 7 and 5 give min 3 and max 7.
				if (dataPoints.get_Item(i).getSize() > max[0])
				{
					max[0] = dataPoints.get_Item(i).getSize();
				}
				if (dataPoints.get_Item(i).getSize() < min[0])
				{
					min[0] = dataPoints.get_Item(i).getSize();
				}
			}
		}
	}

	/// <summary>
	/// Update value of min and max depending to source data.
	/// </summary>
	/// <param name="min">min</param>
	/// <param name="max">max</param>
	final void calcValueBounds(double[] min, double[] max)
	{
		// Bar charts bound on point sizes; every other type bounds on point positions.
		if (ChartTypeCharacterizer.isChartTypeBar(getChartGroup().getSeries().getType()))
		{
			calcBounds(min, max);
		}
		else
		{
			min[0] = dataPoints.get_Item(0).getPosition();
			max[0] = min[0];
			if (dataPoints.size() > 1)
			{
				for (int i = 1; i < dataPoints.size(); i++)
				{
					if (!dataPoints.get_Item(i).getContext().isEmpty())
					{
						// A NaN bound makes the comparison false, so the NaN check lets the next
						// non-empty position replace it. Positions NaN, 2 and 5 give min 2 and max
						// 5.
						if (dataPoints.get_Item(i).getPosition() > max[0] || com.aspose.slides.ms.System.DoubleUtil.isNaN(max[0]))
						{
							max[0] = dataPoints.get_Item(i).getPosition();
						}
						if (dataPoints.get_Item(i).getPosition() < min[0] || com.aspose.slides.ms.System.DoubleUtil.isNaN(min[0]))
						{
							min[0] = dataPoints.get_Item(i).getPosition();
						}
					}
				}
			}
		}
	}

	/// <summary>
	/// Return total value for stacked charts
	/// </summary>
	final double getStackTotal(int index)
	{
		// Sums the absolute values of every series' point at this index, so values 2, -3 and 5
		// give 10. A zero total returns 1 so that getAxis never divides by zero.
		double total = 0;
		DataPointLayout[] seriesPoints = getChart2().getPointsAt(index);
		for (int i = 0; i < seriesPoints.length; i++)
		{
			total += com.aspose.slides.ms.System.AngleConverter.abs(seriesPoints[i].getContext().getValue());
		}

		return total == 0 ? 1 : total;
	}

	private void getAxis()
	{
		// Sizes are stacked first, then each is divided by its index's stack total and rounded to
		// 10 decimals. A stacked size of 5 with total 10 becomes 0.5, and a NaN result becomes 0.
		isHorizontal();
		for (int i = 0; i < dataPoints.size(); i++)
		{
			dataPoints.get_Item(i).setSize(com.aspose.slides.ms.System.AngleConverter.round(1 / getStackTotal(i) * dataPoints.get_Item(i).getSize(), 10));
			if (com.aspose.slides.ms.System.DoubleUtil.isNaN(dataPoints.get_Item(i).getSize()))
			{
				dataPoints.get_Item(i).setSize(0);
			}
		}
	}

	private void calcRange(double[] min, double[] max)
	{
		// Only widens the incoming bounds: bars use errorBarsX, all other types use errorBarsY.
		if (ChartTypeCharacterizer.isChartTypeBar(getChartGroup().getSeries().getType()))
		{
			calcErrorBarRange(min, max);
		}
		else
		{
			Iterator iterator = errorBarsY.iterator();
			try
			{
				while (iterator.hasNext())
				{
					ErrorBarsLayout bar = (ErrorBarsLayout) iterator.next();
					if (bar.getMaxValue() > max[0])
					{
						max[0] = bar.getMaxValue();
					}

					if (bar.getMinValue() < min[0])
					{
						min[0] = bar.getMinValue();
					}
				}
			}
			finally
			{
				if (com.aspose.slides.internal.runtime.TypeChecks.implementsType(iterator, IDisposable.class))
				{
					((IDisposable) iterator).dispose();
				}
			}
		}
	}

	private void isHorizontal()
	{
		// Column and bar types keep positive and negative values in separate stacks; other types
		// add every value to the positive sum.
		boolean stacked = (ChartTypeCharacterizer.isChartTypeColumn(getChartGroup().getSeries().getType()) || ChartTypeCharacterizer.isChartTypeBar(getChartGroup().getSeries().getType())) ? true : false;
		for (int i = 0; i < dataPoints.size(); i++)
		{
			double positiveSummarySize = 0;
			double negativeSummarySize = 0;
			// Only series before this one in seriesLayouts that have a point at index i
			// contribute. For a column series with earlier values 3, -2 and 4, a point valued -1
			// adds -2 to its size, and a point valued 5 adds 7.
			for (int j = 0; j < getChart2().seriesLayouts.indexOf(this); j++)
			{
				if (getChart2().seriesLayouts.get_Item(j).dataPoints.size() - 1 >= i)
				{
					DataPointLayout point = getChart2().seriesLayouts.get_Item(j).dataPoints.get_Item(i);
					if (point.getContext().getValue() > 0 || stacked == false)
					{
						positiveSummarySize += point.getContext().getValue();
					}
					else
					{
						negativeSummarySize += point.getContext().getValue();
					}
				}
			}


			if (dataPoints.get_Item(i).getContext().getValue() < 0 && stacked == true)
			{
				dataPoints.get_Item(i).setSize(dataPoints.get_Item(i).getSize() + negativeSummarySize);
			}
			else
			{
				dataPoints.get_Item(i).setSize(dataPoints.get_Item(i).getSize() + positiveSummarySize);
			}
		}
	}

	private void readCategoryValues()
	{
		// Layout type 2 reads categories from the horizontal axis and type 4 from the vertical
		// one. Other types leave the axis null, so neither category branch runs.
		AxisElementBase axis = null;
		if (ChartTypeCharacterizer.getLayoutType(getChartGroup().getSeries().getType()) == 2)
		{
			axis = getChart2().horizontalAxis;
		}

		if (ChartTypeCharacterizer.getLayoutType(getChartGroup().getSeries().getType()) == 4)
		{
			axis = getChart2().verticalAxis;
		}

		if (com.aspose.slides.internal.runtime.TypeChecks.isType(axis, CategoryAxisType.class))
		{
			List<CategoryNode> labels;
			// Axis index 0 takes the primary categories; any other index takes the secondary ones.
			if (axis.getOwner().getAxisIndex() == 0)
			{
				labels = getChartGroup().getDataSource().getCategories();
			}
			else
			{
				labels = getChartGroup().getDataSource().getSecondaryCategories();
			}

			for (int i = 0; i < dataPoints.size(); i++)
			{
				// Points beyond the number of category labels keep their current values.
				if (i < labels.size())
				{
					double index = CategoryAxisType.getCategoryIndex(labels.get_Item(i).getValue());
					dataPoints.get_Item(i).getContext().setCategoryIndex(index);
					if (!dataPoints.get_Item(i).getContext().isEmpty())
					{
						// A non-empty label of a non-empty point is unboxed as a double and used
						// as the fallback value.
						if (!"".equals(labels.get_Item(i).getValue().toString()))
						{
							dataPoints.get_Item(i).setFallbackValue(com.aspose.slides.internal.runtime.TypeChecks.unboxTo(labels.get_Item(i).getValue(), double.class).doubleValue());
						}
					}
				}
			}
		}
		else if (com.aspose.slides.internal.runtime.TypeChecks.isType(axis, CategoryAxisLayout.class))
		{
			for (int i = 0; i < dataPoints.size(); i++)
			{
				// On a plain category axis the fallback is the 1-based index, so the third point
				// gets 3.
				dataPoints.get_Item(i).setFallbackValue(i + 1);
			}
		}

		if (ChartTypeCharacterizer.getLayoutType(getChartGroup().getSeries().getType()) == 5)
		{
			// empty becomes true once any non-empty point is seen. isSkipText stays true only if
			// no non-empty point has a numeric position. When both hold, each fallback becomes i +
			// 1, or position + 0.5 on a category horizontal axis.
			boolean empty = false;
			boolean isSkipText = false;
			for (int i = 0; i < dataPoints.size(); i++)
			{
				if (!empty && !dataPoints.get_Item(i).getContext().isEmpty())
				{
					empty = true;
				}

				if (!dataPoints.get_Item(i).getContext().isEmpty() && !com.aspose.slides.ms.System.DoubleUtil.isNaN(dataPoints.get_Item(i).getPosition()))
				{
					isSkipText = false;
					break;
				}
				else
				{
					isSkipText = true;
				}
			}

			if ((isSkipText == true) && (empty == true))
			{
				for (int i = 0; i < dataPoints.size(); i++)
				{
					dataPoints.get_Item(i).setFallbackValue(i + 1);
					if (com.aspose.slides.internal.runtime.TypeChecks.isType(getChart2().horizontalAxis, CategoryAxisLayout.class))
					{
						dataPoints.get_Item(i).setFallbackValue(dataPoints.get_Item(i).getPosition() + 0.5);
					}
				}
			}
		}
	}

	/// <summary>
	/// Update value of min and max depending to source data.
	/// </summary>
	/// <param name="min">min</param>
	/// <param name="max">max</param>
	private void calcErrorBarRange(double[] min, double[] max)
	{
		Iterator iterator = errorBarsX.iterator();
		try
		{
			while (iterator.hasNext())
			{
				ErrorBarsPoint bar = (ErrorBarsPoint) iterator.next();
				if (bar.getMaxValue() > max[0])
				{
					max[0] = bar.getMaxValue();
				}

				if (bar.getMinValue() < min[0])
				{
					min[0] = bar.getMinValue();
				}
			}
		}
		finally
		{
			if (com.aspose.slides.internal.runtime.TypeChecks.implementsType(iterator, IDisposable.class))
			{
				((IDisposable) iterator).dispose();
			}
		}
	}

	/// <summary>
	/// Build the series' error bars and trendlines.
	/// </summary>
	void buildElements()
	{
		// Stacked and percent-stacked paths are exclusive; the percent path stacks inside getAxis
		// before dividing by the totals.
		if (ChartTypeCharacterizer.isStacked(getChartGroup().getSeries().getType()))
		{
			isHorizontal();
		}
		else if (ChartTypeCharacterizer.isPercentStacked(getChartGroup().getSeries().getType()))
		{
			getAxis();
		}

		readCategoryValues();

		Iterator pointIterator = dataPoints.iterator();
		try
		{
			while (pointIterator.hasNext())
			{
				DataPointLayout point = (DataPointLayout) pointIterator.next();
				// An error-bar child is created only for a non-empty point that carries error-bar
				// data. Each child is kept in its list and also added as a child node.
				if (point.getContext().getErrorBarsY() != null && !point.getContext().isEmpty())
				{
					ErrorBarsLayout errorBars = new ErrorBarsLayout(point);
					errorBarsY.addItem(errorBars);
					addChild(errorBars);
				}
				if (point.getContext().getErrorBarsX() != null && !point.getContext().isEmpty())
				{
					ErrorBarsPoint errorBarBars = new ErrorBarsPoint(point);
					errorBarsX.addItem(errorBarBars);
					addChild(errorBarBars);
				}
			}
		}
		finally
		{
			if (com.aspose.slides.internal.runtime.TypeChecks.implementsType(pointIterator, IDisposable.class))
			{
				((IDisposable) pointIterator).dispose();
			}
		}

		// Trendlines are built only when the series has at least two points. Each source's
		// trendline type code selects the class to create.
		if (getChartGroup().getTrendlines().size() > 0 && dataPoints.size() > 1)
		{
			Iterator sourceIterator = getChartGroup().getTrendlines().iterator();
			try
			{
				while (sourceIterator.hasNext())
				{
					TrendlineSource source = (TrendlineSource) sourceIterator.next();
					TrendlineBase trendline = null;
					switch (source.getTrendline().getTrendlineType())
					{
						case 0:
							trendline = new ExponentialTrendline(source, this);
							break;
						case 1:
							trendline = new LinearTrendline(source, this);
							break;
						case 3:
							trendline = new MovingAverageTrendline(source, this);
							break;
						case 4:
							trendline = new PolynomialTrendLine(source, this);
							break;
						case 2:
							trendline = new PointSeriesData(source, this);
							break;
						case 5:
							trendline = new LogarithmicTrendline(source, this);
							break;
					}

					trendlines.addItem(trendline);
					addChild(trendline);
				}
			}
			finally
			{
				if (com.aspose.slides.internal.runtime.TypeChecks.implementsType(sourceIterator, IDisposable.class))
				{
					((IDisposable) sourceIterator).dispose();
				}
			}
		}

		// Runs last, so the log-scale conversion and trendline recalculation see the stacked
		// values and every created child.
		getSortedDescendants();
	}

	/// <summary>
	/// Resets all child elements.
	/// </summary>
	@Override
	void reset()
	{
		// Delegates reset to each node returned by getAxisLabels.
		for (LayoutNode tick : getAxisLabels())
		{
			tick.reset();
		}
	}

	/// <summary>
	/// Extends min and max by the point positions, error bars and trendlines.
	/// </summary>
	final void calcAllBounds(double[] min, double[] max)
	{
		// calcValueBounds overwrites min and max first, so the caller's prior contents are
		// discarded. Error bars and then trendlines can only widen the result.
		calcValueBounds(min, max);
		calcRange(min, max);
		extendByTrendlineBounds(min, max);
	}

	/// <summary>
	/// Get trendline max and min valued.
	/// </summary>
	/// <param name="min">min</param>
	/// <param name="max">max</param>
	private void extendByTrendlineBounds(double[] min, double[] max)
	{
		Iterator iterator = trendlines.iterator();
		try
		{
			while (iterator.hasNext())
			{
				((TrendlineBase) iterator.next()).extendBounds(min, max);
			}
		}
		finally
		{
			if (com.aspose.slides.internal.runtime.TypeChecks.implementsType(iterator, IDisposable.class))
			{
				((IDisposable) iterator).dispose();
			}
		}
	}

	protected final void resetTrendlines()
	{
		Iterator iterator = trendlines.iterator();
		try
		{
			while (iterator.hasNext())
			{
				((TrendlineBase) iterator.next()).arrange();
			}
		}
		finally
		{
			if (com.aspose.slides.internal.runtime.TypeChecks.implementsType(iterator, IDisposable.class))
			{
				((IDisposable) iterator).dispose();
			}
		}
	}

	/// <summary>
	/// Extends min and max by the point sizes, error bars and trendlines.
	/// </summary>
	/// <param name="min">min</param>
	/// <param name="max">max</param>
	final void calcTotalBounds(double[] min, double[] max)
	{
		// Works like calcAllBounds but seeds from point sizes for every chart type and always
		// widens by errorBarsX.
		calcBounds(min, max);
		calcErrorBarRange(min, max);
		extendByTrendlineRange(min, max);
	}

	/// <summary>
	/// Update min and max values depending tendline property
	/// </summary>
	/// <param name="min">min</param>
	/// <param name="max">max</param>
	private void extendByTrendlineRange(double[] min, double[] max)
	{
		Iterator iterator = trendlines.iterator();
		try
		{
			while (iterator.hasNext())
			{
				((TrendlineBase) iterator.next()).extendRange(min, max);
			}
		}
		finally
		{
			if (com.aspose.slides.internal.runtime.TypeChecks.implementsType(iterator, IDisposable.class))
			{
				((IDisposable) iterator).dispose();
			}
		}
	}

	protected final void resetErrorBars()
	{
		// Entries in errorBarsX are formatted before being arranged; entries in errorBarsY are
		// laid out before being arranged.
		Iterator iterator = errorBarsX.iterator();
		try
		{
			while (iterator.hasNext())
			{
				ErrorBarsPoint dataLabel = (ErrorBarsPoint) iterator.next();
				dataLabel.applyFormatting();
				dataLabel.arrange();
			}
		}
		finally
		{
			if (com.aspose.slides.internal.runtime.TypeChecks.implementsType(iterator, IDisposable.class))
			{
				((IDisposable) iterator).dispose();
			}
		}
		Iterator iterator1 = errorBarsY.iterator();
		try
		{
			while (iterator1.hasNext())
			{
				ErrorBarsLayout dataLabel = (ErrorBarsLayout) iterator1.next();
				dataLabel.layoutErrorBars();
				dataLabel.arrange();
			}
		}
		finally
		{
			if (com.aspose.slides.internal.runtime.TypeChecks.implementsType(iterator1, IDisposable.class))
			{
				((IDisposable) iterator1).dispose();
			}
		}
	}

	final ChartSeries2 getChartGroup()
	{
		return chartGroup;
	}

	protected final void applyLayout2(PointF2 parentSize)
	{
		// Measures every error bar against the same parent size without arranging it; arranging
		// happens in resetErrorBars.
		Iterator iterator = errorBarsX.iterator();
		try
		{
			while (iterator.hasNext())
			{
				((ErrorBarsPoint) iterator.next()).measure(parentSize);
			}
		}
		finally
		{
			if (com.aspose.slides.internal.runtime.TypeChecks.implementsType(iterator, IDisposable.class))
			{
				((IDisposable) iterator).dispose();
			}
		}
		Iterator iterator1 = errorBarsY.iterator();
		try
		{
			while (iterator1.hasNext())
			{
				((ErrorBarsLayout) iterator1.next()).measure(parentSize);
			}
		}
		finally
		{
			if (com.aspose.slides.internal.runtime.TypeChecks.implementsType(iterator1, IDisposable.class))
			{
				((IDisposable) iterator1).dispose();
			}
		}
	}

	final AxisLayoutBase getChart2()
	{
		return chart;
	}
}
