/*
 * Holds the data points of one chart series and controls how new points are added. Each public add
 * method first checks the parent series' chart type, then checks that the stored data source type
 * for each slot matches the kind of argument given (a double, a string or a worksheet cell). Only
 * then does it build a ChartDataPoint owned by this collection, fill the matching value slots and
 * append it to dataPoints. The source types live in separate ChartSeriesData holders that the
 * setDataSourceType methods write, so they must be set before the matching add calls. The class
 * also stores the series' formula strings and point formatting, finds category-group levels, and
 * removes points through each point's own remove method.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.exceptions.ArgumentOutOfRangeException;
import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.ms.System.StringHelper;

/**
 * Implements ParentElement so that points built with this collection as owner can reach the series
 * through getParent_Immediate.
 */
public class ChartDataPointCollection implements IChartDataPointCollection, ParentElement 
{
	/**
	 * Adds one literal value to an area-family series; the work is done by addValueDataPoint once
	 * the chart type is accepted.
	 */
	@Override
	public final IChartDataPoint addDataPointForAreaSeries(double value) {
		// The chart type is checked before the source type, so a wrong series type raises
		// InvalidOperationException even when the values source type is also wrong.
		if (!(ChartTypeCharacterizer.isChartTypeArea(getParentSeries().getType())))
			throw new InvalidOperationException("Parent series is not Area series.");

		// addValueDataPoint still rejects the call with ArgumentException unless the values source
		// type is 2, the code its message calls DoubleLiterals.
		return addValueDataPoint(value);
	}

	/**
	 * Cell-based twin of the area overload; addCellValueDataPoint requires the values source type
	 * to be 0 instead.
	 */
	@Override
	public final IChartDataPoint addDataPointForAreaSeries(IChartDataCell value) {
		if (!(ChartTypeCharacterizer.isChartTypeArea(getParentSeries().getType())))
			throw new InvalidOperationException("Parent series is not Area series.");

		return addCellValueDataPoint(value);
	}

	/**
	 * Column and bar families share one entry point; the guard throws only when the type belongs
	 * to neither.
	 */
	@Override
	public final IChartDataPoint addDataPointForBarSeries(double value) {
		// Both predicates must be false to throw: a column type passes the first test and a bar
		// type passes the second.
		if (!(ChartTypeCharacterizer.isChartTypeColumn(getParentSeries().getType())) && !(ChartTypeCharacterizer.isChartTypeBar(getParentSeries().getType())))
			throw new InvalidOperationException("Parent series is not Column or Bar series.");
		return addValueDataPoint(value);
	}

	@Override
	public final IChartDataPoint addDataPointForBarSeries(IChartDataCell value) {
		if (!(ChartTypeCharacterizer.isChartTypeColumn(getParentSeries().getType())) && !(ChartTypeCharacterizer.isChartTypeBar(getParentSeries().getType())))
			throw new InvalidOperationException("Parent series is not Column or Bar series.");
		return addCellValueDataPoint(value);
	}

	/**
	 * Accepts only a cell. Unlike the family checks above, the guard is an exact match on one type
	 * code rather than a ChartTypeCharacterizer predicate.
	 */
	@Override
	public final IChartDataPoint addDataPointForBoxAndWhiskerSeries(IChartDataCell value) {
		if (getParentSeries().getType() != 78)
			throw new InvalidOperationException("Parent series is not BoxAndWhisker series.");
		return addCellValueDataPoint(value);
	}

	/**
	 * One of twelve bubble overloads, one for each mix of X kind (double, cell, string), Y kind
	 * (double, cell) and bubble-size kind (double, cell). Each argument's Java type decides which
	 * source type is required for its slot.
	 */
	@Override
	public final IChartDataPoint addDataPointForBubbleSeries(double xValue, double yValue, double bubbleSize) {
		if (!(ChartTypeCharacterizer.isChartTypeBubble(getParentSeries().getType())))
			throw new InvalidOperationException("Parent series is not Bubble series.");
		// The three source types are checked in the order X, Y, bubble size, so the first slot
		// that does not match decides the error message.
		if (getDataSourceTypeForXValues() != 2)
			throw new ArgumentException("DataSourceTypeForXValues != DataSourceType.DoubleLiterals and so xValue cannot be of System.Double type.");
		if (getDataSourceTypeForYValues() != 2)
			throw new ArgumentException("DataSourceTypeForYValues != DataSourceType.DoubleLiterals and so yValue cannot be of System.Double type.");
		if (getDataSourceTypeForBubbleSizes() != 2)
			throw new ArgumentException("DataSourceTypeForBubbleSizes != DataSourceType.DoubleLiterals and so bubbleSize cannot be of System.Double type.");
		// The point gets this collection as owner before its slots are filled. It joins dataPoints
		// only after all three slots are set, so no half-filled point is reachable through the
		// collection.
		ChartDataPoint point = new ChartDataPoint(this);
		point.getXValue().setAsLiteralDouble(xValue);
		point.getYValue().setAsLiteralDouble(yValue);
		point.getBubbleSize().setAsLiteralDouble(bubbleSize);
		// Appending makes the new point's index equal to the collection size before the call; for
		// example, with 4 points present it lands at index 4.
		dataPoints.addItem(point);
		return point;
	}

	/**
	 * Same as the all-literal bubble overload except that the bubble size is stored as a cell
	 * reference, which requires source type 0 for bubble sizes.
	 */
	@Override
	public final IChartDataPoint addDataPointForBubbleSeries(double xValue, double yValue, IChartDataCell bubbleSize) {
		if (!(ChartTypeCharacterizer.isChartTypeBubble(getParentSeries().getType())))
			throw new InvalidOperationException("Parent series is not Bubble series.");
		if (getDataSourceTypeForXValues() != 2)
			throw new ArgumentException("DataSourceTypeForXValues != DataSourceType.DoubleLiterals and so xValue cannot be of System.Double type.");
		if (getDataSourceTypeForYValues() != 2)
			throw new ArgumentException("DataSourceTypeForYValues != DataSourceType.DoubleLiterals and so yValue cannot be of System.Double type.");
		if (getDataSourceTypeForBubbleSizes() != 0)
			throw new ArgumentException(StringHelper.concat("DataSourceTypeForBubbleSizes != DataSourceType.Worksheet and so ", "bubbleSize cannot be of ", com.aspose.slides.ms.System.ObjectExtensions.getType(bubbleSize).getFullName(), " type."));
		ChartDataPoint point = new ChartDataPoint(this);
		point.getXValue().setAsLiteralDouble(xValue);
		point.getYValue().setAsLiteralDouble(yValue);
		point.getBubbleSize().setAsCell(bubbleSize);
		dataPoints.addItem(point);
		return point;
	}

	/**
	 * Y comes from a worksheet cell while X and bubble size stay literal doubles.
	 */
	@Override
	public final IChartDataPoint addDataPointForBubbleSeries(double xValue, IChartDataCell yValue, double bubbleSize) {
		if (!(ChartTypeCharacterizer.isChartTypeBubble(getParentSeries().getType())))
			throw new InvalidOperationException("Parent series is not Bubble series.");
		if (getDataSourceTypeForXValues() != 2)
			throw new ArgumentException("DataSourceTypeForXValues != DataSourceType.DoubleLiterals and so xValue cannot be of System.Double type.");
		if (getDataSourceTypeForYValues() != 0)
			throw new ArgumentException(StringHelper.concat("DataSourceTypeForYValues != DataSourceType.Worksheet and so ", "yValue cannot be of ", com.aspose.slides.ms.System.ObjectExtensions.getType(yValue).getFullName(), " type."));
		if (getDataSourceTypeForBubbleSizes() != 2)
			throw new ArgumentException("DataSourceTypeForBubbleSizes != DataSourceType.DoubleLiterals and so bubbleSize cannot be of System.Double type.");
		ChartDataPoint point = new ChartDataPoint(this);
		point.getXValue().setAsLiteralDouble(xValue);
		point.getYValue().setAsCell(yValue);
		point.getBubbleSize().setAsLiteralDouble(bubbleSize);
		dataPoints.addItem(point);
		return point;
	}

	/**
	 * Only X is literal here; Y and bubble size must both be set to source type 0.
	 */
	@Override
	public final IChartDataPoint addDataPointForBubbleSeries(double xValue, IChartDataCell yValue, IChartDataCell bubbleSize) {
		if (!(ChartTypeCharacterizer.isChartTypeBubble(getParentSeries().getType())))
			throw new InvalidOperationException("Parent series is not Bubble series.");
		if (getDataSourceTypeForXValues() != 2)
			throw new ArgumentException("DataSourceTypeForXValues != DataSourceType.DoubleLiterals and so xValue cannot be of System.Double type.");
		if (getDataSourceTypeForYValues() != 0)
			throw new ArgumentException(StringHelper.concat("DataSourceTypeForYValues != DataSourceType.Worksheet and so ", "yValue cannot be of ", com.aspose.slides.ms.System.ObjectExtensions.getType(yValue).getFullName(), " type."));
		if (getDataSourceTypeForBubbleSizes() != 0)
			throw new ArgumentException(StringHelper.concat("DataSourceTypeForBubbleSizes != DataSourceType.Worksheet and so ", "bubbleSize cannot be of ", com.aspose.slides.ms.System.ObjectExtensions.getType(bubbleSize).getFullName(), " type."));
		ChartDataPoint point = new ChartDataPoint(this);
		point.getXValue().setAsLiteralDouble(xValue);
		point.getYValue().setAsCell(yValue);
		point.getBubbleSize().setAsCell(bubbleSize);
		dataPoints.addItem(point);
		return point;
	}

	/**
	 * A cell X needs X source type 0, the same code that cell Y and cell bubble sizes need.
	 */
	@Override
	public final IChartDataPoint addDataPointForBubbleSeries(IChartDataCell xValue, double yValue, double bubbleSize) {
		if (!(ChartTypeCharacterizer.isChartTypeBubble(getParentSeries().getType())))
			throw new InvalidOperationException("Parent series is not Bubble series.");
		if (getDataSourceTypeForXValues() != 0)
			throw new ArgumentException(StringHelper.concat("DataSourceTypeForXValues != DataSourceType.Worksheet and so ", "xValue cannot be of ", com.aspose.slides.ms.System.ObjectExtensions.getType(xValue).getFullName(), " type."));
		if (getDataSourceTypeForYValues() != 2)
			throw new ArgumentException("DataSourceTypeForYValues != DataSourceType.DoubleLiterals and so yValue cannot be of System.Double type.");
		if (getDataSourceTypeForBubbleSizes() != 2)
			throw new ArgumentException("DataSourceTypeForBubbleSizes != DataSourceType.DoubleLiterals and so bubbleSize cannot be of System.Double type.");
		ChartDataPoint point = new ChartDataPoint(this);
		point.getXValue().setAsCell(xValue);
		point.getYValue().setAsLiteralDouble(yValue);
		point.getBubbleSize().setAsLiteralDouble(bubbleSize);
		dataPoints.addItem(point);
		return point;
	}

	@Override
	public final IChartDataPoint addDataPointForBubbleSeries(IChartDataCell xValue, double yValue, IChartDataCell bubbleSize) {
		if (!(ChartTypeCharacterizer.isChartTypeBubble(getParentSeries().getType())))
			throw new InvalidOperationException("Parent series is not Bubble series.");
		if (getDataSourceTypeForXValues() != 0)
			throw new ArgumentException(StringHelper.concat("DataSourceTypeForXValues != DataSourceType.Worksheet and so ", "xValue cannot be of ", com.aspose.slides.ms.System.ObjectExtensions.getType(xValue).getFullName(), " type."));
		if (getDataSourceTypeForYValues() != 2)
			throw new ArgumentException("DataSourceTypeForYValues != DataSourceType.DoubleLiterals and so yValue cannot be of System.Double type.");
		if (getDataSourceTypeForBubbleSizes() != 0)
			throw new ArgumentException(StringHelper.concat("DataSourceTypeForBubbleSizes != DataSourceType.Worksheet and so ", "bubbleSize cannot be of ", com.aspose.slides.ms.System.ObjectExtensions.getType(bubbleSize).getFullName(), " type."));
		ChartDataPoint point = new ChartDataPoint(this);
		point.getXValue().setAsCell(xValue);
		point.getYValue().setAsLiteralDouble(yValue);
		point.getBubbleSize().setAsCell(bubbleSize);
		dataPoints.addItem(point);
		return point;
	}

	@Override
	public final IChartDataPoint addDataPointForBubbleSeries(IChartDataCell xValue, IChartDataCell yValue, double bubbleSize) {
		if (!(ChartTypeCharacterizer.isChartTypeBubble(getParentSeries().getType())))
			throw new InvalidOperationException("Parent series is not Bubble series.");
		if (getDataSourceTypeForXValues() != 0)
			throw new ArgumentException(StringHelper.concat("DataSourceTypeForXValues != DataSourceType.Worksheet and so ", "xValue cannot be of ", com.aspose.slides.ms.System.ObjectExtensions.getType(xValue).getFullName(), " type."));
		if (getDataSourceTypeForYValues() != 0)
			throw new ArgumentException(StringHelper.concat("DataSourceTypeForYValues != DataSourceType.Worksheet and so ", "yValue cannot be of ", com.aspose.slides.ms.System.ObjectExtensions.getType(yValue).getFullName(), " type."));
		if (getDataSourceTypeForBubbleSizes() != 2)
			throw new ArgumentException("DataSourceTypeForBubbleSizes != DataSourceType.DoubleLiterals and so bubbleSize cannot be of System.Double type.");
		ChartDataPoint point = new ChartDataPoint(this);
		point.getXValue().setAsCell(xValue);
		point.getYValue().setAsCell(yValue);
		point.getBubbleSize().setAsLiteralDouble(bubbleSize);
		dataPoints.addItem(point);
		return point;
	}

	/**
	 * All-cell bubble point: all three source types must be 0 and every slot is stored with
	 * setAsCell.
	 */
	@Override
	public final IChartDataPoint addDataPointForBubbleSeries(IChartDataCell xValue, IChartDataCell yValue, IChartDataCell bubbleSize) {
		if (!(ChartTypeCharacterizer.isChartTypeBubble(getParentSeries().getType())))
			throw new InvalidOperationException("Parent series is not Bubble series.");
		if (getDataSourceTypeForXValues() != 0)
			throw new ArgumentException(StringHelper.concat("DataSourceTypeForXValues != DataSourceType.Worksheet and so ", "xValue cannot be of ", com.aspose.slides.ms.System.ObjectExtensions.getType(xValue).getFullName(), " type."));
		if (getDataSourceTypeForYValues() != 0)
			throw new ArgumentException(StringHelper.concat("DataSourceTypeForYValues != DataSourceType.Worksheet and so ", "yValue cannot be of ", com.aspose.slides.ms.System.ObjectExtensions.getType(yValue).getFullName(), " type."));
		if (getDataSourceTypeForBubbleSizes() != 0)
			throw new ArgumentException(StringHelper.concat("DataSourceTypeForBubbleSizes != DataSourceType.Worksheet and so ", "bubbleSize cannot be of ", com.aspose.slides.ms.System.ObjectExtensions.getType(bubbleSize).getFullName(), " type."));
		ChartDataPoint point = new ChartDataPoint(this);
		point.getXValue().setAsCell(xValue);
		point.getYValue().setAsCell(yValue);
		point.getBubbleSize().setAsCell(bubbleSize);
		dataPoints.addItem(point);
		return point;
	}

	/**
	 * A string X needs X source type 1. setDataSourceTypeForXValues does not limit its input, so 1
	 * can be set there, while the Y, value and bubble-size setters accept only 0 and 2.
	 */
	@Override
	public final IChartDataPoint addDataPointForBubbleSeries(String xValue, double yValue, double bubbleSize) {
		if (!(ChartTypeCharacterizer.isChartTypeBubble(getParentSeries().getType())))
			throw new InvalidOperationException("Parent series is not Bubble series.");
		if (getDataSourceTypeForXValues() != 1)
			throw new ArgumentException(StringHelper.concat("DataSourceTypeForXValues != DataSourceType.StringLiterals and so ", "xValue cannot be of ", com.aspose.slides.ms.System.ObjectExtensions.getType(xValue).getFullName(), " type."));
		if (getDataSourceTypeForYValues() != 2)
			throw new ArgumentException("DataSourceTypeForYValues != DataSourceType.DoubleLiterals and so yValue cannot be of System.Double type.");
		if (getDataSourceTypeForBubbleSizes() != 2)
			throw new ArgumentException("DataSourceTypeForBubbleSizes != DataSourceType.DoubleLiterals and so bubbleSize cannot be of System.Double type.");
		ChartDataPoint point = new ChartDataPoint(this);
		// setAsLiteralString stores the text as the X value; Y and bubble size remain literal
		// doubles.
		point.getXValue().setAsLiteralString(xValue);
		point.getYValue().setAsLiteralDouble(yValue);
		point.getBubbleSize().setAsLiteralDouble(bubbleSize);
		dataPoints.addItem(point);
		return point;
	}

	/**
	 * String X with a literal Y and a bubble size read from a cell.
	 */
	@Override
	public final IChartDataPoint addDataPointForBubbleSeries(String xValue, double yValue, IChartDataCell bubbleSize) {
		if (!(ChartTypeCharacterizer.isChartTypeBubble(getParentSeries().getType())))
			throw new InvalidOperationException("Parent series is not Bubble series.");
		if (getDataSourceTypeForXValues() != 1)
			throw new ArgumentException(StringHelper.concat("DataSourceTypeForXValues != DataSourceType.StringLiterals and so ", "xValue cannot be of ", com.aspose.slides.ms.System.ObjectExtensions.getType(xValue).getFullName(), " type."));
		if (getDataSourceTypeForYValues() != 2)
			throw new ArgumentException("DataSourceTypeForYValues != DataSourceType.DoubleLiterals and so yValue cannot be of System.Double type.");
		if (getDataSourceTypeForBubbleSizes() != 0)
			throw new ArgumentException(StringHelper.concat("DataSourceTypeForBubbleSizes != DataSourceType.Worksheet and so ", "bubbleSize cannot be of ", com.aspose.slides.ms.System.ObjectExtensions.getType(bubbleSize).getFullName(), " type."));
		ChartDataPoint point = new ChartDataPoint(this);
		point.getXValue().setAsLiteralString(xValue);
		point.getYValue().setAsLiteralDouble(yValue);
		point.getBubbleSize().setAsCell(bubbleSize);
		dataPoints.addItem(point);
		return point;
	}

	/**
	 * String X and literal bubble size, with Y taken from a cell.
	 */
	@Override
	public final IChartDataPoint addDataPointForBubbleSeries(String xValue, IChartDataCell yValue, double bubbleSize) {
		if (!(ChartTypeCharacterizer.isChartTypeBubble(getParentSeries().getType())))
			throw new InvalidOperationException("Parent series is not Bubble series.");
		if (getDataSourceTypeForXValues() != 1)
			throw new ArgumentException(StringHelper.concat("DataSourceTypeForXValues != DataSourceType.StringLiterals and so ", "xValue cannot be of ", com.aspose.slides.ms.System.ObjectExtensions.getType(xValue).getFullName(), " type."));
		if (getDataSourceTypeForYValues() != 0)
			throw new ArgumentException(StringHelper.concat("DataSourceTypeForYValues != DataSourceType.Worksheet and so ", "yValue cannot be of ", com.aspose.slides.ms.System.ObjectExtensions.getType(yValue).getFullName(), " type."));
		if (getDataSourceTypeForBubbleSizes() != 2)
			throw new ArgumentException("DataSourceTypeForBubbleSizes != DataSourceType.DoubleLiterals and so bubbleSize cannot be of System.Double type.");
		ChartDataPoint point = new ChartDataPoint(this);
		point.getXValue().setAsLiteralString(xValue);
		point.getYValue().setAsCell(yValue);
		point.getBubbleSize().setAsLiteralDouble(bubbleSize);
		dataPoints.addItem(point);
		return point;
	}

	/**
	 * String X, with Y and bubble size both read from cells.
	 */
	@Override
	public final IChartDataPoint addDataPointForBubbleSeries(String xValue, IChartDataCell yValue, IChartDataCell bubbleSize) {
		if (!(ChartTypeCharacterizer.isChartTypeBubble(getParentSeries().getType())))
			throw new InvalidOperationException("Parent series is not Bubble series.");
		if (getDataSourceTypeForXValues() != 1)
			throw new ArgumentException(StringHelper.concat("DataSourceTypeForXValues != DataSourceType.StringLiterals and so ", "xValue cannot be of ", com.aspose.slides.ms.System.ObjectExtensions.getType(xValue).getFullName(), " type."));
		if (getDataSourceTypeForYValues() != 0)
			throw new ArgumentException(StringHelper.concat("DataSourceTypeForYValues != DataSourceType.Worksheet and so ", "yValue cannot be of ", com.aspose.slides.ms.System.ObjectExtensions.getType(yValue).getFullName(), " type."));
		if (getDataSourceTypeForBubbleSizes() != 0)
			throw new ArgumentException(StringHelper.concat("DataSourceTypeForBubbleSizes != DataSourceType.Worksheet and so ", "bubbleSize cannot be of ", com.aspose.slides.ms.System.ObjectExtensions.getType(bubbleSize).getFullName(), " type."));
		ChartDataPoint point = new ChartDataPoint(this);
		point.getXValue().setAsLiteralString(xValue);
		point.getYValue().setAsCell(yValue);
		point.getBubbleSize().setAsCell(bubbleSize);
		dataPoints.addItem(point);
		return point;
	}

	/**
	 * Literal value for a doughnut-family series, passed on to addValueDataPoint.
	 */
	@Override
	public final IChartDataPoint addDataPointForDoughnutSeries(double value) {
		if (!(ChartTypeCharacterizer.isChartTypeDoughnut(getParentSeries().getType())))
			throw new InvalidOperationException("Parent series is not Doughnut series.");

		return addValueDataPoint(value);
	}

	/**
	 * Cell value for a doughnut-family series; the values source type must be 0.
	 */
	@Override
	public final IChartDataPoint addDataPointForDoughnutSeries(IChartDataCell value) {
		if (!(ChartTypeCharacterizer.isChartTypeDoughnut(getParentSeries().getType())))
			throw new InvalidOperationException("Parent series is not Doughnut series.");

		return addCellValueDataPoint(value);
	}

	/**
	 * Cell-only add matched against a single type code; no double overload exists for this kind.
	 */
	@Override
	public final IChartDataPoint addDataPointForFunnelSeries(IChartDataCell value) {
		if (getParentSeries().getType() != 80)
			throw new InvalidOperationException("Parent series is not Funnel series.");

		return addCellValueDataPoint(value);
	}

	/**
	 * Cell-only add guarded by an exact type code, stored through addCellValueDataPoint as the
	 * point's value.
	 */
	@Override
	public final IChartDataPoint addDataPointForHistogramSeries(IChartDataCell value) {
		if (getParentSeries().getType() != 76)
			throw new InvalidOperationException("Parent series is not Histogram series.");

		return addCellValueDataPoint(value);
	}

	@Override
	public final IChartDataPoint addDataPointForLineSeries(double value) {
		if (!(ChartTypeCharacterizer.isChartTypeLine(getParentSeries().getType())))
			throw new InvalidOperationException("Parent series is not Line series.");

		return addValueDataPoint(value);
	}

	@Override
	public final IChartDataPoint addDataPointForLineSeries(IChartDataCell value) {
		if (!(ChartTypeCharacterizer.isChartTypeLine(getParentSeries().getType())))
			throw new InvalidOperationException("Parent series is not Line series.");

		return addCellValueDataPoint(value);
	}

	/**
	 * Differs from the other cell adds: the cell is passed to addColorDataPoint, so it fills the
	 * point's color slot and the value slot is left alone.
	 */
	@Override
	public final IChartDataPoint addDataPointForMapSeries(IChartDataCell value) {
		if (getParentSeries().getType() != 81)
			throw new InvalidOperationException("Parent series is not Map series.");

		return addColorDataPoint(value);
	}

	/**
	 * Literal value for a pie-family series.
	 */
	@Override
	public final IChartDataPoint addDataPointForPieSeries(double value) {
		if (!(ChartTypeCharacterizer.isChartTypePie(getParentSeries().getType())))
			throw new InvalidOperationException("Parent series is not Pie series.");

		return addValueDataPoint(value);
	}

	/**
	 * Cell value for a pie-family series.
	 */
	@Override
	public final IChartDataPoint addDataPointForPieSeries(IChartDataCell value) {
		if (!(ChartTypeCharacterizer.isChartTypePie(getParentSeries().getType())))
			throw new InvalidOperationException("Parent series is not Pie series.");

		return addCellValueDataPoint(value);
	}

	/**
	 * Literal value for a radar-family series.
	 */
	@Override
	public final IChartDataPoint addDataPointForRadarSeries(double value) {
		if (!(ChartTypeCharacterizer.isChartTypeRadar(getParentSeries().getType())))
			throw new InvalidOperationException("Parent series is not Radar series.");

		return addValueDataPoint(value);
	}

	/**
	 * Cell value for a radar-family series.
	 */
	@Override
	public final IChartDataPoint addDataPointForRadarSeries(IChartDataCell value) {
		if (!(ChartTypeCharacterizer.isChartTypeRadar(getParentSeries().getType())))
			throw new InvalidOperationException("Parent series is not Radar series.");

		return addCellValueDataPoint(value);
	}

	/**
	 * One of six scatter overloads covering X as double, cell or string and Y as double or cell;
	 * scatter points have no bubble-size slot, so only two source types are checked.
	 */
	@Override
	public final IChartDataPoint addDataPointForScatterSeries(double xValue, double yValue) {
		if (!(ChartTypeCharacterizer.isChartTypeScatter(getParentSeries().getType())))
			throw new InvalidOperationException("Parent series is not Scatter series.");
		if (getDataSourceTypeForXValues() != 2)
			throw new ArgumentException("DataSourceTypeForXValues != DataSourceType.DoubleLiterals and so xValue cannot be of System.Double type.");
		if (getDataSourceTypeForYValues() != 2)
			throw new ArgumentException("DataSourceTypeForYValues != DataSourceType.DoubleLiterals and so yValue cannot be of System.Double type.");
		// Only the X and Y slots are written, and the point is appended to dataPoints.
		ChartDataPoint point = new ChartDataPoint(this);
		point.getXValue().setAsLiteralDouble(xValue);
		point.getYValue().setAsLiteralDouble(yValue);
		dataPoints.addItem(point);
		return point;
	}

	/**
	 * Literal X with a cell Y; Y source type must be 0.
	 */
	@Override
	public final IChartDataPoint addDataPointForScatterSeries(double xValue, IChartDataCell yValue) {
		if (!(ChartTypeCharacterizer.isChartTypeScatter(getParentSeries().getType())))
			throw new InvalidOperationException("Parent series is not Scatter series.");
		if (getDataSourceTypeForXValues() != 2)
			throw new ArgumentException("DataSourceTypeForXValues != DataSourceType.DoubleLiterals and so xValue cannot be of System.Double type.");
		if (getDataSourceTypeForYValues() != 0)
			throw new ArgumentException(StringHelper.concat("DataSourceTypeForYValues != DataSourceType.Worksheet and so ", "yValue cannot be of ", com.aspose.slides.ms.System.ObjectExtensions.getType(yValue).getFullName(), " type."));
		ChartDataPoint point = new ChartDataPoint(this);
		point.getXValue().setAsLiteralDouble(xValue);
		point.getYValue().setAsCell(yValue);
		dataPoints.addItem(point);
		return point;
	}

	/**
	 * Cell X with a literal Y; X source type must be 0 and Y must be 2.
	 */
	@Override
	public final IChartDataPoint addDataPointForScatterSeries(IChartDataCell xValue, double yValue) {
		if (!(ChartTypeCharacterizer.isChartTypeScatter(getParentSeries().getType())))
			throw new InvalidOperationException("Parent series is not Scatter series.");
		if (getDataSourceTypeForXValues() != 0)
			throw new ArgumentException(StringHelper.concat("DataSourceTypeForXValues != DataSourceType.Worksheet and so ", "xValue cannot be of ", com.aspose.slides.ms.System.ObjectExtensions.getType(xValue).getFullName(), " type."));
		if (getDataSourceTypeForYValues() != 2)
			throw new ArgumentException("DataSourceTypeForYValues != DataSourceType.DoubleLiterals and so yValue cannot be of System.Double type.");
		ChartDataPoint point = new ChartDataPoint(this);
		point.getXValue().setAsCell(xValue);
		point.getYValue().setAsLiteralDouble(yValue);
		dataPoints.addItem(point);
		return point;
	}

	/**
	 * Both coordinates are worksheet cells, so both source types must be 0.
	 */
	@Override
	public final IChartDataPoint addDataPointForScatterSeries(IChartDataCell xValue, IChartDataCell yValue) {
		if (!(ChartTypeCharacterizer.isChartTypeScatter(getParentSeries().getType())))
			throw new InvalidOperationException("Parent series is not Scatter series.");
		if (getDataSourceTypeForXValues() != 0)
			throw new ArgumentException(StringHelper.concat("DataSourceTypeForXValues != DataSourceType.Worksheet and so ", "xValue cannot be of ", com.aspose.slides.ms.System.ObjectExtensions.getType(xValue).getFullName(), " type."));
		if (getDataSourceTypeForYValues() != 0)
			throw new ArgumentException(StringHelper.concat("DataSourceTypeForYValues != DataSourceType.Worksheet and so ", "yValue cannot be of ", com.aspose.slides.ms.System.ObjectExtensions.getType(yValue).getFullName(), " type."));
		ChartDataPoint point = new ChartDataPoint(this);
		point.getXValue().setAsCell(xValue);
		point.getYValue().setAsCell(yValue);
		dataPoints.addItem(point);
		return point;
	}

	/**
	 * A string X for scatter needs X source type 1, the code its message calls StringLiterals.
	 */
	@Override
	public final IChartDataPoint addDataPointForScatterSeries(String xValue, double yValue) {
		if (!(ChartTypeCharacterizer.isChartTypeScatter(getParentSeries().getType())))
			throw new InvalidOperationException("Parent series is not Scatter series.");
		if (getDataSourceTypeForXValues() != 1)
			throw new ArgumentException(StringHelper.concat("DataSourceTypeForXValues != DataSourceType.StringLiterals and so ", "xValue cannot be of ", com.aspose.slides.ms.System.ObjectExtensions.getType(xValue).getFullName(), " type."));
		if (getDataSourceTypeForYValues() != 2)
			throw new ArgumentException("DataSourceTypeForYValues != DataSourceType.DoubleLiterals and so yValue cannot be of System.Double type.");
		ChartDataPoint point = new ChartDataPoint(this);
		point.getXValue().setAsLiteralString(xValue);
		point.getYValue().setAsLiteralDouble(yValue);
		dataPoints.addItem(point);
		return point;
	}

	/**
	 * String X with a cell Y.
	 */
	@Override
	public final IChartDataPoint addDataPointForScatterSeries(String xValue, IChartDataCell yValue) {
		if (!(ChartTypeCharacterizer.isChartTypeScatter(getParentSeries().getType())))
			throw new InvalidOperationException("Parent series is not Scatter series.");
		if (getDataSourceTypeForXValues() != 1)
			throw new ArgumentException(StringHelper.concat("DataSourceTypeForXValues != DataSourceType.StringLiterals and so ", "xValue cannot be of ", com.aspose.slides.ms.System.ObjectExtensions.getType(xValue).getFullName(), " type."));
		if (getDataSourceTypeForYValues() != 0)
			throw new ArgumentException(StringHelper.concat("DataSourceTypeForYValues != DataSourceType.Worksheet and so ", "yValue cannot be of ", com.aspose.slides.ms.System.ObjectExtensions.getType(yValue).getFullName(), " type."));
		ChartDataPoint point = new ChartDataPoint(this);
		point.getXValue().setAsLiteralString(xValue);
		point.getYValue().setAsCell(yValue);
		dataPoints.addItem(point);
		return point;
	}

	/**
	 * Literal value for a stock-family series.
	 */
	@Override
	public final IChartDataPoint addDataPointForStockSeries(double value) {
		if (!(ChartTypeCharacterizer.isChartTypeStock(getParentSeries().getType())))
			throw new InvalidOperationException("Parent series is not Stock series.");

		return addValueDataPoint(value);
	}

	/**
	 * Cell value for a stock-family series.
	 */
	@Override
	public final IChartDataPoint addDataPointForStockSeries(IChartDataCell value) {
		if (!(ChartTypeCharacterizer.isChartTypeStock(getParentSeries().getType())))
			throw new InvalidOperationException("Parent series is not Stock series.");

		return addCellValueDataPoint(value);
	}

	/**
	 * Exact type-code match; the cell is passed to addSizeDataPoint, so it fills the point's size
	 * slot rather than its value.
	 */
	@Override
	public final IChartDataPoint addDataPointForSunburstSeries(IChartDataCell value) {
		if (getParentSeries().getType() != 75)
			throw new InvalidOperationException("Parent series is not Sunburst series.");

		return addSizeDataPoint(value);
	}

	/**
	 * Literal value for a surface-family series.
	 */
	@Override
	public final IChartDataPoint addDataPointForSurfaceSeries(double value) {
		if (!(ChartTypeCharacterizer.isChartTypeSurface(getParentSeries().getType())))
			throw new InvalidOperationException("Parent series is not Surface series.");

		return addValueDataPoint(value);
	}

	/**
	 * Cell value for a surface-family series.
	 */
	@Override
	public final IChartDataPoint addDataPointForSurfaceSeries(IChartDataCell value) {
		if (!(ChartTypeCharacterizer.isChartTypeSurface(getParentSeries().getType())))
			throw new InvalidOperationException("Parent series is not Surface series.");

		return addCellValueDataPoint(value);
	}

	/**
	 * Exact type-code match; like the sunburst add above, the cell becomes the point's size value.
	 */
	@Override
	public final IChartDataPoint addDataPointForTreemapSeries(IChartDataCell value) {
		if (getParentSeries().getType() != 74)
			throw new InvalidOperationException("Parent series is not Treemap series.");

		return addSizeDataPoint(value);
	}

	/**
	 * Exact type-code match; the cell is stored as the point's ordinary value.
	 */
	@Override
	public final IChartDataPoint addDataPointForWaterfallSeries(IChartDataCell value) {
		if (getParentSeries().getType() != 79)
			throw new InvalidOperationException("Parent series is not Waterfall series.");

		return addCellValueDataPoint(value);
	}

	/**
	 * Formula strings like this one are only stored and returned; this class never parses or
	 * checks them.
	 */
	private String xValueFormula;

	final String getXValueFormula() {
		return xValueFormula;
	}

	/**
	 * Holds the source type for single-value points; addValueDataPoint, addCellValueDataPoint,
	 * addColorDataPoint and addSizeDataPoint all check it.
	 */
	private ChartSeriesData valueType;
	final ChartSeriesData getValueType() {
		return valueType;
	}

	/**
	 * Point formatting holder, created once in the constructor and handed out by getPointFormat.
	 */
	private PointFormatHolder pointFormat;

	final void setXValueFormula(String value) {
		xValueFormula = value;
	}

	/**
	 * Size-value holder, created in the constructor and exposed by getSizeValueType; the
	 * constructor is its only assignment here.
	 */
	private ChartSeriesData sizeValueType;
	final ChartSeriesData getSizeValueType() {
		return sizeValueType;
	}

	private String yValueFormula;

	final void setYValueFormula(String value) {
		yValueFormula = value;
	}

	final String getYValueFormula() {
		return yValueFormula;
	}

	private String bubbleSizeFormula;

	final String getBubbleSizeFormula() {
		return bubbleSizeFormula;
	}

	private String valueFormula;

	final void setValueFormula(String value) {
		valueFormula = value;
	}

	final String getValueFormula() {
		return valueFormula;
	}

	private String categoryFormula;

	final String getCategoryFormula() {
		return categoryFormula;
	}

	/**
	 * The ChartSeriesData holders below are each created once in the constructor and never
	 * reassigned, so their getters always return the same object for a given collection.
	 */
	private ChartSeriesData colorValueType;
	/**
	 * Handed out by getDataSourceTypeForErrorBarsCustomValues only when the series' error bars
	 * allow it.
	 */
	private DataSourceTypeForErrorBarsCustomValues errorBarsCustomValues;
	private ChartSeries parentSeries;
	/**
	 * The backing list for every add, remove, index and iterator call in this class.
	 */
	private CategoryList<IChartDataPoint> dataPoints;
	private ChartSeriesData xValueType;
	private ChartSeriesData yValueType;
	private ChartSeriesData bubbleSizeType;
	
	/**
	 * parentSeries must already belong to a chart: getChart().getChartData() is called here, so a
	 * series with no chart fails at construction.
	 */
	ChartDataPointCollection(ChartSeries parentSeries)
	{	
		pointFormat = new PointFormatHolder();
		xValueType = new ChartSeriesData();
		yValueType = new ChartSeriesData();
		bubbleSizeType = new ChartSeriesData();
		valueType = new ChartSeriesData();
		colorValueType = new ChartSeriesData();
		sizeValueType = new ChartSeriesData();
		errorBarsCustomValues = new DataSourceTypeForErrorBarsCustomValues();
		this.parentSeries = parentSeries;
		// The list is tied to the chart's data object at construction time, not to this
		// collection.
		dataPoints = new CategoryList<IChartDataPoint>(parentSeries.getChart().getChartData());
	}

	/**
	 * Shared by every single-value cell add. It needs values source type 0 and writes only the
	 * point's value slot.
	 */
	final IChartDataPoint addCellValueDataPoint(IChartDataCell cell)
	{
		if (getDataSourceTypeForValues() != 0)
			throw new ArgumentException(StringHelper.concat("DataSourceTypeForValues != DataSourceType.Worksheet and so ", "value cannot be of ", com.aspose.slides.ms.System.ObjectExtensions.getType(cell).getFullName(), " type."));

		ChartDataPoint point = new ChartDataPoint(this);
		point.getValue().setAsCell(cell);
		dataPoints.addItem(point);
		return point;
	}

	// Map series: the cell is stored as the point's color value.
	final IChartDataPoint addColorDataPoint(IChartDataCell cell)
	{
		// The guard reads the values source type, the same holder addCellValueDataPoint checks, so
		// map points need that setting to be 0.
		if (getDataSourceTypeForValues() != 0)
			throw new ArgumentException(StringHelper.concat("DataSourceTypeForColorValues != DataSourceType.Worksheet and so ", "value cannot be of ", com.aspose.slides.ms.System.ObjectExtensions.getType(cell).getFullName(), " type."));

		ChartDataPoint point = new ChartDataPoint(this);
		point.getColorValue().setAsCell(cell);
		dataPoints.addItem(point);
		return point;
	}

	// Treemap and sunburst series: the cell is stored as the point's size value.
	final IChartDataPoint addSizeDataPoint(IChartDataCell cell)
	{
		if (getDataSourceTypeForValues() != 0)
			throw new ArgumentException(StringHelper.concat("DataSourceTypeForValues != DataSourceType.Worksheet and so ", "value cannot be of ", com.aspose.slides.ms.System.ObjectExtensions.getType(cell).getFullName(), " type."));

		// Only the size slot is filled; the point's value slot is left as the ChartDataPoint
		// constructor set it.
		ChartDataPoint point = new ChartDataPoint(this);
		point.getSizeValue().setAsCell(cell);
		dataPoints.addItem(point);
		return point;
	}

	/**
	 * Plain stored index with a getter and setter; nothing in this class reads it.
	 */
	private long pointIdx;

	final void setPointIdx(long value) {
		pointIdx = value;
	}

	/**
	 * Removes a point from dataPoints and raises ArgumentException when the list reports that the
	 * point was not present.
	 */
	final void removeDataPoint(ChartDataPoint point)
	{
		if (!(dataPoints.removeItem(point)))
			throw new ArgumentException("The value parameter was not found in the collection.");
	}

	final void setBubbleSizeFormula(String value) {
		bubbleSizeFormula = value;
	}

	/**
	 * Flag kept only for isFormulaLinked and setFormulaLinked; no logic here depends on it.
	 */
	private boolean formulaLinked;

	final void setFormulaLinked(boolean value) {
		formulaLinked = value;
	}

	private String seriesFormula;

	final String getSeriesFormula() {
		return seriesFormula;
	}

	final void setCategoryFormula(String value) {
		categoryFormula = value;
	}

	final boolean isFormulaLinked()
	{
		return formulaLinked;
	}

	private String labelFormula;

	final long getPointIdx() {
		return pointIdx;
	}

	final ChartSeriesData getXValueType() {
		return xValueType;
	}

	private String colorFormula;

	final void setColorFormula(String value) {
		colorFormula = value;
	}

	final String getColorFormula() {
		return colorFormula;
	}

	final ChartSeriesData getBubbleSizeType() {
		return bubbleSizeType;
	}

	private String numberFormat;

	final void setNumberFormat(String value) {
		numberFormat = value;
	}

	private String titleFormula;

	final void setTitleFormula(String value) {
		titleFormula = value;
	}

	final ChartSeriesData getColorValueType() {
		return colorValueType;
	}

	final String getTitleFormula()
	{
		return titleFormula;
	}

	/**
	 * Empties the collection by calling remove() on each point rather than clearing the list, so
	 * any cleanup a point does on removal still runs.
	 */
	@Override
	public final void clear()
	{
		// The lock is held on dataPoints itself, not on the object that getSyncRoot returns.
		synchronized (dataPoints)
		{
			// The loop walks an array snapshot, so it stays valid even when a point's remove()
			// changes dataPoints during iteration.
			for (IChartDataPoint point : dataPoints.toArray(new IChartDataPoint[0]))
			{
				point.remove();
			}
		}
	}

	/**
	 * Copies the points into the given list starting at index, passing straight through to the
	 * backing list.
	 */
	@Override
	public final void copyTo(com.aspose.slides.ms.System.AttributeList array, int index)
	{
		dataPoints.copyTo(array, index);
	}

	/**
	 * Internal twin of get_Item(IChartDataPoint); both return the backing list's indexOf result.
	 */
	final int indexOfDataPoint(IChartDataPoint dataPoint)
	{
		return dataPoints.indexOf(dataPoint);
	}

	final ChartSeries getParentSeries()
	{
		return parentSeries;
	}
	
	/**
	 * Shared by every literal-value add. It needs values source type 2 and writes the double into
	 * the point's value slot.
	 */
	final IChartDataPoint addValueDataPoint(double value)
	{
		if (getDataSourceTypeForValues() != 2)
			throw new ArgumentException("DataSourceTypeForValues != DataSourceType.DoubleLiterals and so value cannot be of System.Double type.");

		ChartDataPoint point = new ChartDataPoint(this);
		point.getValue().setAsLiteralDouble(value);
		dataPoints.addItem(point);
		return point;
	}

	// Finds the level of the data point that starts the given category group.
	final IChartDataPointLevel getDataPointLevel(int groupIdx)
	{
		// With one grouping level, or no categories, the group index is simply a point index and
		// the level is that point's first level.
		ChartCategoryCollection cats = (ChartCategoryCollection) getParentSeries().getChart().getChartData().getCategories();
		if ((cats.getGroupingLevelCount() == 1) || (cats.size() == 0))
		{
			// An index at or past the point count gives null rather than an exception; for
			// example, with 3 points a groupIdx of 3 returns null.
			if (dataPoints.size() < (groupIdx + 1))
				return null;
			else
				return dataPoints.get_Item(groupIdx).getDataPointLevels().get_Item(0);
		}
		// gc counts group starts seen so far; it starts at -1 so that the first group found gets
		// number 0.
		int gc = -1;
		// Remembers the last non-empty value seen at each level, so a group starts only when that
		// level's value changes.
		String[] prevLevelValues = new String[cats.getGroupingLevelCount()];
		for (int catIdx = 0; catIdx < cats.size(); catIdx++)
		{
			// Levels are walked from the highest index down to 0 within each category. With two
			// levels, categories (G1,a), (G1,b), (G2,c) count G1=0, a=1, b=2, G2=3, c=4, so
			// groupIdx 3 returns level 1 of point 2.
			for (int levelIdx = cats.getGroupingLevelCount() - 1; levelIdx >= 0; levelIdx--)
			{
				// A null level value is skipped and does not reset the remembered value, so later
				// equal values still count as the same group.
				if (((ChartCategory) cats.get_Item(catIdx)).getLevelValue(levelIdx) == null)
					continue;
				String lvl = ((ChartCategory) cats.get_Item(catIdx)).getLevelValue(levelIdx).toString();
				
				// In the first category every non-null level starts a new group.
				if (catIdx == 0)
				{
					prevLevelValues[levelIdx] = lvl;
					gc++;
				}
				else if (!StringHelper.equals(lvl, prevLevelValues[levelIdx]) &&
					!StringHelper.isNullOrEmpty(lvl))
				{
					// A later category starts a group at this level only if its value is non-empty
					// and differs from the value remembered for the level.
					prevLevelValues[levelIdx] = lvl;
					gc++;
				}
				// The check runs right after each non-null level, so the first position at which
				// the counter reaches groupIdx is returned.
				if (gc == groupIdx)
				{
					// The category index doubles as the point index; if the series has fewer
					// points than categories, the match yields null.
					if (dataPoints.size() < (catIdx + 1))
						return null;
					else
						return dataPoints.get_Item(catIdx).getDataPointLevels().get_Item(levelIdx);
				}
			}
		}
		// Reached when groupIdx is larger than the number of groups found, or when no category has
		// a non-null level value.
		return null;
	}

	/**
	 * Reports no built-in thread safety, even though clear locks dataPoints internally.
	 */
	@Override
	public final boolean isSynchronized()
	{
		return false;
	}

	final String getNumberFormat() {
		return numberFormat;
	}

	@Override
	public final ParentElement getParent_Immediate()
	{
		return parentSeries;
	}

	/**
	 * The sync root offered to callers is the collection itself, which is a different object from
	 * the one clear locks.
	 */
	@Override
	public final Object getSyncRoot()
	{
		return this;
	}

	/**
	 * Despite the indexer name, this overload returns a position, the same result as
	 * indexOfDataPoint.
	 */
	@Override
	public final int get_Item(IChartDataPoint dataPoint)
	{
		return dataPoints.indexOf(dataPoint);
	}

	/**
	 * Reads the point at index straight from the backing list; range handling is the list's own.
	 */
	@Override
	public final IChartDataPoint get_Item(int index)
	{
		return dataPoints.get_Item(index);
	}

	final PointFormatHolder getPointFormat() {
		return pointFormat;
	}

	final void setSeriesFormula(String value) {
		seriesFormula = value;
	}

	final ChartSeriesData getYValueType() {
		return yValueType;
	}

	/**
	 * Returns the point at idx, first padding the list with empty points when idx is past the end.
	 */
	@Override
	public final IChartDataPoint getOrCreateDataPointByIdx(long idx)
	{
		if ((idx & 0xFFFFFFFFL) < 0)
			throw new ArgumentOutOfRangeException();

		// Growth happens only when idx reaches or passes the current size; otherwise the existing
		// point is returned unchanged.
		if ((idx & 0xFFFFFFFFL) >= dataPoints.size())
		{
			// The number of points to add is idx minus size plus one; for example, with 3 points
			// and idx 5 it adds 3 new points at indices 3, 4 and 5.
			int count = (int)idx - dataPoints.size() + 1;
			for (int i = 0; i < count; i++)
			{
				// Padding points are built with this collection as owner but with no slot values
				// set.
				dataPoints.addItem(new ChartDataPoint(this));
			}
		}

		// After growth the list holds at least idx+1 points, so this lookup finds the requested
		// index.
		return dataPoints.get_Item((int)idx);
	}

	/**
	 * Both iterators come from the backing list, so they see the points in insertion order.
	 */
	@Override
	public final IGenericEnumerator<IChartDataPoint> iterator()
	{
		return dataPoints.iterator();
	}

	@Override
	public final IGenericEnumerator<IChartDataPoint> iteratorJava()
	{
		return dataPoints.iteratorJava();
	}

	final String getLabelFormula() {
		return labelFormula;
	}

	final void setLabelFormula(String value) {
		labelFormula = value;
	}

	/**
	 * Removal goes through the point's own remove(), not a direct list call, matching clear and
	 * removeAt.
	 */
	@Override
	public final void remove(IChartDataPoint item)
	{
		IChartDataPoint point = item;
		point.remove();
	}

	/**
	 * Looks the point up by index first, so an index the list rejects fails before anything is
	 * removed.
	 */
	@Override
	public final void removeAt(int index)
	{
		IChartDataPoint point = get_Item(index);
		point.remove();
	}

	/**
	 * Bubble sizes accept only source types 0 and 2; any other code throws
	 * InvalidOperationException before the holder is changed.
	 */
	@Override
	public final void setDataSourceTypeForBubbleSizes(int value)
	{
		if (value != 0 && value != 2)
			throw new InvalidOperationException("DataSourceTypeForBubbleSizes can be " + "DataSourceType.Worksheet or DataSourceType.DoubleLiterals");
		bubbleSizeType.setDataSourceType(value);
	}

	@Override
	public final void setDataSourceTypeForValues(int value)
	{
		if (value != 0 && value != 2)
			throw new InvalidOperationException("DataSourceTypeForValues can be " + "DataSourceType.Worksheet or DataSourceType.DoubleLiterals");
		valueType.setDataSourceType(value);
	}

	/**
	 * This setter writes any code without checking it, which is how X can hold 1, the code the
	 * string-X add methods require.
	 */
	@Override
	public final void setDataSourceTypeForXValues(int value)
	{
		xValueType.setDataSourceType(value);
	}

	@Override
	public final int getDataSourceTypeForYValues()
	{
		return yValueType.getDataSourceType();
	}

	/**
	 * Y values accept only 0 and 2, so the Y slot of a point can never be a string literal through
	 * the add methods here.
	 */
	@Override
	public final void setDataSourceTypeForYValues(int value)
	{
		if (value != 0 && value != 2)
			throw new InvalidOperationException("DataSourceTypeForYValues can be " + "DataSourceType.Worksheet or DataSourceType.DoubleLiterals");
		yValueType.setDataSourceType(value);
	}

	@Override
	public final int getDataSourceTypeForXValues()
	{
		return xValueType.getDataSourceType();
	}

	/**
	 * Returns the shared holder only when the series has X or Y error-bar formatting whose value
	 * type is 0; in every other case, including no error bars, it returns null.
	 */
	@Override
	public final IDataSourceTypeForErrorBarsCustomValues getDataSourceTypeForErrorBarsCustomValues() {
		if ((getParentSeries().getErrorBarsXFormat() != null && getParentSeries().getErrorBarsXFormat().getValueType() == 0) ||
				(getParentSeries().getErrorBarsYFormat() != null && getParentSeries().getErrorBarsYFormat().getValueType() == 0))
			return errorBarsCustomValues;
		else
			return null;
	}

	@Override
	public final int getDataSourceTypeForValues()
	{
		return valueType.getDataSourceType();
	}

	@Override
	public final int getDataSourceTypeForBubbleSizes()
	{
		return bubbleSizeType.getDataSourceType();
	}

	/**
	 * The count of points in the backing list, padding points from getOrCreateDataPointByIdx
	 * included.
	 */
	@Override
	public final int size()
	{
		return dataPoints.size();
	}
}
