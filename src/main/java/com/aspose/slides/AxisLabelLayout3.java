/*
 * Lays out a value axis along the X components of the sizes it is given. It thins ticks until
 * labels fit, maps values linearly between the end ticks, places labels by rotation and alignment,
 * and measures how far labels overhang the bounds. layoutAxis drives the pass and sets the axis
 * length before computeExtents reads it.
 */
package com.aspose.slides;

import com.aspose.slides.internal.drawing.MeasureResult;
import com.aspose.slides.internal.runtime.TypeChecks;
import com.aspose.slides.ms.System.AngleConverter;

class AxisLabelLayout3 extends ValueAxisScale {
	AxisLabelLayout3(AxisRenderer renderer) {
		super(renderer);
	}

	@Override
	protected void refreshLayout() {
		resetLayoutState();
	}

	@Override
	protected void applyLabelSpacing(PointF2 availableSpace) {
		// When the plot area is placed automatically, the width is the layout manager's inner
		// bounds for the plot size; otherwise it is availableSpace's X.
		float spaceForLabels = TypeChecks
				.<ChartPlotArea>cast(getRenderer().getChartContext().getChart().getPlotArea(), ChartPlotArea.class)
				.isLocationAutocalculated()
						? TypeChecks
								.<ChartLayoutManager>cast(getOwner().getLayoutArea(), ChartLayoutManager.class)
								.layoutInnerBounds(new PointF2(getRenderer().getChartContext().getPlotWidth(),
										getRenderer().getChartContext().getPlotHeight()))
								.getX()
						: availableSpace.getX();

		spaceForLabels /= (ticks.size() - 1);

		float marginTicks = 2;
		// A negative value at either end tick allows one more tick before thinning is considered.
		if (AngleConverter
				.min(TypeChecks.<Double>unboxCast(ticks.get_Item(0).getWidth(), double.class),
						TypeChecks.<Double>unboxCast(ticks.get_Item(ticks.size() - 1).getWidth(), double.class)) < 0) {
			marginTicks++;
		}

		float labelWidth = createFormatter("0").getCharWidth();
		double seriesPadding = 7.5;
		// Bar charts with fewer than 6 ticks reserve less room per label; for example, 4 ticks
		// give 6.0 instead of 7.5.
		if (ChartTypeCharacterizer.isChartTypeBar(series.get_Item(0).getFormat().getType())) {
			if (ticks.size() < 6) {
				seriesPadding = 2.0 + ticks.size();
			}
		}

		// Example: 300 spread over 5 ticks leaves 75 per gap, and a char width of 12 times 7.5 is
		// 90, which exceeds 75. So the unit pair is recalculated, the step grows tenfold, the
		// ticks are rebuilt and the check recurses. This repeats until the labels fit or no more
		// than marginTicks ticks remain.
		if (getRenderer().isAutomaticMajorUnit() && ticks.size() > marginTicks
				&& labelWidth * seriesPadding > spaceForLabels) {
			double[] majUnit = new double[] { tickStep };
			double[] minorUnit = new double[] { 0 };
			AxisScaleCalculator.calcUnitPair(majUnit[0], majUnit, minorUnit, getRenderer());

			tickStep = majUnit[0];
			double minSize = minorUnit[0];
			tickStep *= 10;
			updateTicks();
			applyLabelSpacing(availableSpace);
		}

		if (ticks.size() >= 2) {
			axisMin = AngleConverter.min(
					TypeChecks.<Double>unboxCast(ticks.get_Item(0).getWidth(), double.class),
					TypeChecks.<Double>unboxCast(ticks.get_Item(ticks.size() - 1).getWidth(), double.class));
			axisMax = AngleConverter.max(
					TypeChecks.<Double>unboxCast(ticks.get_Item(0).getWidth(), double.class),
					TypeChecks.<Double>unboxCast(ticks.get_Item(ticks.size() - 1).getWidth(), double.class));

			// The automatic minor unit is a fifth of the active major interval; for example, 10
			// gives 2.
			if (getRenderer().isAutomaticMinorUnit()) {
				double interval = getRenderer().isAutomaticMajorUnit() ? tickStep
						: getRenderer().getMajorUnit();
				getRenderer().setMinorUnit(interval / 5.0);
			}
		}
	}

	@Override
	float valueToPosition(double value) {
		// The locals swap roles: min holds axisMax and max holds axisMin. With axisMin 0, axisMax
		// 100 and length 200, value 25 maps to 50, or to 150 when plot order is reversed.
		double min = axisMax;
		double max = axisMin;
		if (getRenderer().getAxis().isPlotOrderReversed()) {
			value = min - value;
		} else {
			value = value - max;
		}
		return (float) (value / (min - max) * getAxisLength());
	}

	@Override
	protected void layoutAxis(PointF2 boundingSize) {
		clearTickCache();
		prepareAxis();
		setAxisOffset(boundingSize.getX());
		layoutLabels(boundingSize);
		if (!getRenderer().getAxis().isPlotOrderReversed()) {
			ticks.reverse();
		}

		removeDuplicateTicks();
		MeasureResult m = measureTicks(boundingSize).measure();
		// computeExtents below reads this length, so it must be set first.
		setAxisLength(m.getExtent() + getPadding());
		applyMeasure(m.getValue());

		computeExtents(boundingSize);
	}

	@Override
	protected void positionLabels(PointF2 boundingSize) {
		for (int i = 0; i < ticks.size(); i++) {
			AxisLabel tick = ticks.get_Item(i);
			float startPoint = valueToPosition(TypeChecks.<Double>unboxCast(tick.getWidth(), double.class));

			float axisPos;
			// Angles at multiples of 90 centre the label on its point. Other angles anchor one
			// edge, picking the side from the angle's sign and from whether the other axis runs
			// reversed.
			if (getRenderer().getRotationAngle2() == 0 || getRenderer().getRotationAngle2() % 90 == 0) {
				axisPos = startPoint - tick.getExtent() / 2;
			} else if (getRenderer().getRotationAngle2() < 0
					? getOtherLayout().getRenderer().getAxis().isPlotOrderReversed()
					: !getOtherLayout().getRenderer().getAxis().isPlotOrderReversed()) {
				axisPos = startPoint - tick.getExtent() + getLabelOffset();
			} else {
				axisPos = startPoint - getLabelOffset();
			}

			tick.setPosition(axisPos);

			// Alignment 0 keeps the label at the padding from the start; any other alignment
			// pushes it to the far side of the size.
			tick.setOffset(getAlignment() == 0 ? getPadding()
					: getSize() - getPadding() - tick.getSize());
		}

		for (LayoutNode node : getLayoutNodes()) {
			node.markPending();
		}
	}

	@Override
	protected void computeExtents(PointF2 boundingSize) {
		leftExtent = rightExtent = 0;

		if (!hasVisibleAxis()) {
			return;
		}

		float layoutLength = getAxisLength();

		// Extents assume evenly spaced ticks over the axis length rather than using
		// valueToPosition.
		float lengthStep = layoutLength / (ticks.size() - 1);
		float leftMax = 0;
		float rightMax = 0;
		for (int i = 0; i < ticks.size(); i++) {
			float pos = i * lengthStep;
			float startPoint = 0;
			float endPoint = 0;

			if (getRenderer().getRotationAngle2() == 0 || getRenderer().getRotationAngle2() % 90 == 0) {
				startPoint = pos - ticks.get_Item(i).getExtent() / 2;
				endPoint = pos + ticks.get_Item(i).getExtent() / 2;
			} else {
				float currentTextHeight = ticks.get_Item(i).getExtent();
				if (getRenderer().getRotationAngle2() > 0) {
					startPoint = pos + getLabelOffset() - currentTextHeight;
					endPoint = pos + getLabelOffset();
				} else {
					startPoint = pos - getLabelOffset();
					endPoint = pos - getLabelOffset() + currentTextHeight;
				}
			}

			// Only overhang counts; for example, an unrotated first tick of extent 20 starts at
			// -10, so leftExtent becomes 10.
			if (startPoint < 0) {
				if (startPoint < leftMax) {
					leftMax = startPoint;
				}
			}
			if (endPoint > boundingSize.getX()) {
				if (endPoint - boundingSize.getX() > rightMax) {
					rightMax = endPoint - boundingSize.getX();
				}
			}
		}

		leftExtent = leftMax * -1;
		rightExtent = rightMax;
	}

	@Override
	public MeasureResult getLayoutResult() {
		return layoutResult();
	}
}
