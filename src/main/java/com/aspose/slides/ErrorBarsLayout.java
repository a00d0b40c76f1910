/*
 * Computes and lays out the error bars of one chart point, using the point's size for bar charts
 * and its position otherwise. layoutByValueType picks the minus and plus values from the format's
 * value type. layoutErrorBars turns them into x offsets on the series' x axis around a centre
 * point, and setEndCaps draws the stems and optional caps. Average and standard deviation are
 * taken over every point in the point's series.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.drawing.PointF2;
import com.aspose.slides.internal.types.TypeChecks;
import com.aspose.slides.ms.System.AngleConverter;
import com.aspose.slides.ms.System.IDisposable;

import java.util.Iterator;

class ErrorBarsLayout extends ErrorBarsBase {
	ErrorBarsLayout(ChartPointLayoutBase point) {
		setPoint(point);
	}

	private boolean isBarChart() {
		return ChartTypeCharacterizer.isChartTypeBar(getPoint().getContext().getSeriesContext().getSeries().getType());
	}

	@Override
	protected double calcStandardDeviation() {

		List<ChartPointLayoutBase> dataPoints = TypeChecks.castAs(
				getPoint().getSeriesLayout(), SeriesLayoutBase.class).dataPoints;
		double result = 0;
		double mean = calcAverage();
		for (int i = 0; i < dataPoints.size(); i++) {
			// Sample standard deviation, dividing by n - 1: sizes 2, 4, 6 have mean 4 and squared
			// deviations summing to 8, so 8 / 2 = 4 and the result is 2.
			result += AngleConverter.pow((isBarChart()
					? dataPoints.get_Item(i).getSize()
					: dataPoints.get_Item(i).getPosition()) - mean, 2);
		}
		result /= dataPoints.size() - 1;
		result = AngleConverter.sqrt(result);
		return result;
	}

	@Override
	protected ErrorBarsView getErrorBarsFormat() {
		return getPoint().getContext().getErrorBarsView();
	}

	@Override
	protected void addErrorBar(ChartPointLayoutBase point) {
		double value;
		if (isBarChart()) {
			value = getPoint().getSize();
		} else {
			value = getPoint().getPosition();
		}

		// Custom X minus and plus amounts are offsets from the point's value; value 10, minus 2,
		// plus 3 gives 8 and 13.
		double minus = ((ErrorBarsCustomValues) point.getContext().getDataPoint()
				.getErrorBarsCustomValues()).getXMinusValue();
		double plus = ((ErrorBarsCustomValues) point.getContext().getDataPoint()
				.getErrorBarsCustomValues()).getXPlusValue();
		setMinusValue(value - minus);
		setPlusValue(value + plus);
	}

	@Override
	protected void layoutByValueType() {
		double value;
		if (isBarChart()) {
			value = getPoint().getSize();
		} else {
			value = getPoint().getPosition();
		}

		int valueType = getErrorBarsFormat().getErrorBars().getValueType();
		// Value types 0 to 4 go to custom, fixed, percentage, standard deviation and standard
		// error handling; any other value sets nothing.
		if (valueType == 0) {
			addErrorBar(getPoint());
		} else if (valueType == 1) {
			applyFixedValue(value);
		} else if (valueType == 2) {
			applyPercentage(value);
		} else if (valueType == 3) {
			applyStandardDeviation(value);
		} else if (valueType == 4) {
			applyStandardError(value);
		}

	}

	@Override
	protected void setEndCaps() {
		if (getErrorBarsFormat().getErrorBars().getType() == 1 || getErrorBarsFormat().getErrorBars().getType() == 0) {
			getErrorBarsFormat().addLine(minusPoint.getLocation().toPointF(),
					new PointF2(centerPoint.getX(), centerPoint.getY()));
			if (getErrorBarsFormat().getErrorBars().hasEndCap()) {
				getErrorBarsFormat().addCapLine(minusPoint.getX(), minusPoint.getY() - 3, minusPoint.getX(),
						minusPoint.getY() + 3);
			}
		}
		if (getErrorBarsFormat().getErrorBars().getType() == 2 || getErrorBarsFormat().getErrorBars().getType() == 0) {
			getErrorBarsFormat().addLine(plusPoint.getLocation().toPointF(),
					new PointF2(centerPoint.getX(), centerPoint.getY()));
			if (getErrorBarsFormat().getErrorBars().hasEndCap()) {
				getErrorBarsFormat().addCapLine(plusPoint.getX(), plusPoint.getY() - 3, plusPoint.getX(),
						plusPoint.getY() + 3);
			}
		}
	}

	@Override
	protected double calcAverage() {
		List<ChartPointLayoutBase> list = TypeChecks.castAs(getPoint().getSeriesLayout(),
				SeriesLayoutBase.class).dataPoints;
		Iterator iterator = list.iterator();
		double sum = 0;
		try {
			while (iterator.hasNext()) {
				ChartPointLayoutBase point = (ChartPointLayoutBase) iterator.next();

				if (isBarChart()) {
					sum += point.getSize();
				} else {
					sum += point.getPosition();
				}
			}
		} finally {
			// Disposes the iterator when it supports IDisposable, even if summing throws.
			if (TypeChecks.isInstance(iterator, IDisposable.class)) {
				((IDisposable) iterator).dispose();
			}
		}

		return sum / list.size();
	}

	final void layoutErrorBars() {
		AxisElementBase axis = TypeChecks.castAs(getSeriesLayout(), SeriesLayoutBase.class).getChart2().xAxis;
		PointF2 chartPt = getPoint().getLocation().toPointF();

		// For standard deviation the centre moves to the series average instead of the point's own
		// x.
		if (getErrorBarsFormat().getErrorBars().getValueType() == 3) {
			centerPoint.setX(axis.getValueOffset(calcAverage()));
		} else {
			centerPoint.setX(chartPt.getX());
		}
		centerPoint.setY(chartPt.getY());
		if (getErrorBarsFormat().getErrorBars().getType() == 1 || getErrorBarsFormat().getErrorBars().getType() == 0) {
			minusPoint.setX(
					axis.getValueOffset(TypeChecks.isOfType(axis, CategoryAxisLayout.class) ? getMinusValue() + 0.5
							: getMinusValue()));
			minusPoint.setY(centerPoint.getAnchorY());
		}
		if (getErrorBarsFormat().getErrorBars().getType() == 2 || getErrorBarsFormat().getErrorBars().getType() == 0) {
			plusPoint.setX(
					axis.getValueOffset(TypeChecks.isOfType(axis, CategoryAxisLayout.class) ? getPlusValue() + 0.5
							: getPlusValue()));
			plusPoint.setY(centerPoint.getAnchorY());
		}
		// Positions are refreshed only after all coordinates have been set.
		centerPoint.update();
		plusPoint.update();
		minusPoint.update();
	}
}
