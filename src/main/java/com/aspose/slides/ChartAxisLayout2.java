/*
 * Positions one point whose value runs along the x axis and whose extent along y comes from its
 * bar top and height. Start, end and placement anchors take their x from
 * xAxis.getValueOffset(getValue()), and the y axis plot order decides which bar edge each anchor
 * uses. For stacked and percent-stacked series, label placement snaps to the left edge or to the
 * top or bottom centre. getBarOffset turns the value into a length scaled to a given width.
 */
package com.aspose.slides;

import com.aspose.slides.internal.drawing.PointF2;
import com.aspose.slides.internal.types.TypeChecks;
import com.aspose.slides.ms.System.AngleConverter;

class ChartAxisLayout2 extends Column3DPointBase {
	public ChartAxisLayout2(ChartLayoutContext drawObject) {
		super(drawObject);

	}

	@Override
	PointF2 getStartPosition() {
		// With the y axis reversed the start is on the bar top, otherwise on the bottom edge (top
		// + height); getEndPoint makes the opposite choice.
		PointF2 startPos = isHorizontal().getChartLayout().yAxis
				.getAxisContext().getAxis().isPlotOrderReversed()
				? new PointF2(
						isHorizontal().getChartLayout().xAxis.getValueOffset(getValue()),
						getBarTop())
				: new PointF2(
						isHorizontal().getChartLayout().xAxis.getValueOffset(getValue()),
						getBarTop() + getHeight());

		return startPos;
	}

	@Override
	PointF2 createPlacement() {
		PointF2 defaultPlacement = new PointF2(
				isHorizontal().getChartLayout().xAxis.getValueOffset(getValue()),
				getBarTop() + getHeight() / 2.0f);
		return defaultPlacement;
	}

	@Override
	PointF2 createPlacementFor(DataLabelLayout label) {
		PointF2 defaultPlacement = new PointF2(
				isHorizontal().getChartLayout().xAxis.getValueOffset(getValue()),
				getTop() + getHeight() / 2.0f);

		// Only stacked and percent-stacked series reach the snapping rules below; every other type
		// keeps the default.
		if (!(ChartTypeCharacterizer.isStackedType(isHorizontal().getSeriesContext().getSeries()
				.getType()) || ChartTypeCharacterizer.isPercentStackedType(isHorizontal().getSeriesContext().getSeries()
						.getType()))) {
			return defaultPlacement;
		}

		PointF2 upperRight = new PointF2(
				getLeft() + getWidth() / 2.0f,
				getTop());

		PointF2 lowerRight = new PointF2(
				getLeft() + getWidth() / 2.0f,
				getTop() + getHeight());

		if (getSortedDescendants()) {
			if (isPlotOrderNormal() && label.getPosition().getX() > defaultPlacement.getX()) {
				return defaultPlacement;
			}

			if (!isPlotOrderNormal() && label.getPosition().getX() < getLeft()) {
				return new PointF2(getLeft(), defaultPlacement.getY());
			}
		}

		if (isAtOrBelowAll()) {
			if (isPlotOrderNormal() && label.getPosition().getX() < getLeft()) {
				return new PointF2(getLeft(), defaultPlacement.getY());
			}

			if (!isPlotOrderNormal() && label.getPosition().getX() < defaultPlacement.getX()) {
				return defaultPlacement;
			}
		}

		// Fallback: a label whose y is not greater than the default's goes to the top-centre
		// candidate, anything lower to the bottom-centre.
		if (label.getPosition().getY() <= defaultPlacement.getY()) {
			return upperRight;
		}

		return lowerRight;
	}

	@Override
	protected void onLayoutChanged(LayoutSize oldSize) {
		// Copies the old size back onto the point, so after a layout change its width and height
		// hold the previous values.
		setWidth(oldSize.getWidth());
		setHeight(oldSize.getHeight());
	}

	final float getBarOffset(LayoutSize diff) {
		ValueAxisBase valueAxis = TypeChecks.castAs(isHorizontal().getChartLayout().xAxis, ValueAxisBase.class);
		// On a logarithmic axis both range ends are taken in the axis log base, so the span below
		// is in log units.
		double maxValue = valueAxis.getAxisContext().getAxis().isLogarithmic()
				? AngleConverter.log(valueAxis.getMaximum(),
						valueAxis.getAxisContext().getAxis().getLogBase())
				: valueAxis.getMaximum();
		double minValue = valueAxis.getAxisContext().getAxis().isLogarithmic()
				? AngleConverter.log(valueAxis.getMinimum(),
						valueAxis.getAxisContext().getAxis().getLogBase())
				: valueAxis.getMinimum();

		double offset;
		if (ChartTypeCharacterizer.isPercentStackedType(isHorizontal().getSeriesContext().getSeries()
				.getType())) {
			// Percent-stacked: the share of the category total, by magnitude; value -30 in a
			// category totalling 120 gives 0.25.
			offset = 1.0 * AngleConverter.abs(getSourcePoint().getValue())
					/ isHorizontal().getCategoryTotal(getCategoryIndex());
		} else {
			if (valueAxis.getAxisContext().getAxis().isLogarithmic()) {
				// Logarithmic axis: this point's own value is removed in scale units and the
				// result is rounded to 4 decimals, then mapped back unless zero. The pixel
				// distance between both offsets is returned without the width scaling below.
				double nextValue = AngleConverter.round(valueAxis.getAxisContext().toScaleValue(getValue())
						- getSourcePoint().getValue(), 4);
				nextValue = nextValue != 0 ? valueAxis.getAxisContext().fromScaleValue(nextValue) : nextValue;

				float nextOffset = valueAxis.getValueOffset(getValue());
				float originOffset = valueAxis.getValueOffset(nextValue);

				return AngleConverter.max(nextOffset, originOffset)
				- AngleConverter.min(nextOffset, originOffset);
			}

			// Stacked series use the point's own magnitude, others its distance from the axis
			// origin value.
			offset = AngleConverter.abs(
					ChartTypeCharacterizer.isStackedType(isHorizontal().getSeriesContext().getSeries()
							.getType())
					? getSourcePoint().getValue()
							: valueAxis.getOriginValue() - getSourcePoint().getValue());
		}

		// Fraction of the axis span times diff width: min 0, max 100, origin 0, value 25 and width
		// 200 give 25 / 100 * 200 = 50.
		return (float) offset / (float) (maxValue - minValue) * diff.getWidth();
	}

	@Override
	PointF2 getEndPoint() {
		return !isHorizontal().getChartLayout().yAxis.getAxisContext().getAxis().isPlotOrderReversed()
				? new PointF2(
						isHorizontal().getChartLayout().xAxis.getValueOffset(getValue()),
						getBarTop())
				: new PointF2(
						isHorizontal().getChartLayout().xAxis.getValueOffset(getValue()),
						getBarTop() + getHeight());
	}

	@Override
	protected void applyDimensions(LayoutSize newValue) {
	}

	final boolean isPlotOrderNormal() {
		double originValue = isHorizontal().getChartLayout().xAxis.getOriginValue();
		if (ChartTypeCharacterizer.isStackedType(isHorizontal().getSeriesContext().getSeries()
				.getType())
				|| ChartTypeCharacterizer.isPercentStackedType(isHorizontal().getSeriesContext().getSeries()
						.getType())) {
			// Stacked types measure direction from zero instead of the axis origin.
			originValue = 0;
		}

		// False when the value lies below the origin on a normal x axis, or above it on a reversed
		// one; origin 0, value -5, not reversed gives false.
		return !(getValue() < originValue
				&& !isHorizontal().getChartLayout().xAxis.getAxisContext().getAxis()
				.isPlotOrderReversed())
				&& !(isHorizontal().getChartLayout().xAxis.getAxisContext().getAxis()
						.isPlotOrderReversed() && getValue() > originValue);
	}
}
