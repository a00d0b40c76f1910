/*
 * Lays out a logarithmic value axis. calculateScale fixes the minimum, maximum and major unit in
 * log units; generateTicks walks that range to create ticks; and the position methods map log
 * values onto the axis length. generateTicks and the position and cross methods read minScale,
 * maxScale and majorUnit as calculateScale leaves them. getCrossValue clamps the crossing point
 * into the scale and can move it to the maximum.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.typeutils.TypeChecks;
import com.aspose.slides.ms.System.AngleConverter;
import com.aspose.slides.ms.System.IDisposable;

import java.util.Iterator;

abstract class ValueAxisCalculator extends ValueAxisBase {
    ValueAxisCalculator(AxisRenderer axisRenderer) {

        super(axisRenderer);
    }

    /**
     * Rounds toward negative infinity through truncation: for -2.5 the truncated -2 differs from
     * the input, so floor(2) + 1 = 3 gives -3, while for 2.7 the truncated 2 is returned.
     */
    private double floorValue(double value) {
        boolean greaterThanZero = value >= 0;
        double truncatedValue = AngleConverter.truncate(value);
        {
            if (!greaterThanZero) {
                double floorValue = AxisMath.floor(-truncatedValue);
                if (truncatedValue != value) {
                    floorValue = floorValue + 1;
                }
                return -floorValue;
            } else {
                return AxisMath.floor(truncatedValue);
            }
        }
    }

    /**
     * Rounds toward positive infinity: 2.3 truncates to 2, which differs from the input, so it
     * gives 3, while -2.5 gives -floor(2) = -2.
     */
    private double ceilValue(double value) {
        boolean greaterThanZero = value >= 0;
        double truncatedValue = AngleConverter.truncate(value);
        {
            if (greaterThanZero) {
                double floorValue = AxisMath.floor(truncatedValue);
                if (truncatedValue != value) {
                    floorValue = floorValue + 1;
                }
                return floorValue;
            } else {
                return -AxisMath.floor(-truncatedValue);
            }
        }
    }

    /**
     * Returns true at the first series whose chart group type passes
     * ChartTypeCharacterizer.isValidType. The finally block disposes a disposable iterator even on
     * that early return.
     */
    private boolean containsMatchingSeries() {
        Iterator iterator = series.iterator();
        try {
            while (iterator.hasNext()) {
                if (ChartTypeCharacterizer.isValidType(((ChartSeries2) iterator.next()).getChartGroup().getType()
                )) {
                    return true;
                }
            }
        } finally {
            if (TypeChecks.isInstanceOf(iterator, IDisposable.class)) {
                ((IDisposable) iterator).dispose();
            }
        }
        return false;
    }

    @Override
    public List<Float> getSeriesPositions() {
        List<Float> ret = new List<Float>();
        double max = getAxisRenderer().toLogScale(getMaximum());
        double min = getAxisRenderer().toLogScale(getMinimum());
        float axisLength = isReverse() ? getReverseBase() : getDefaultBase();
        for (int i = 0; i < ticks.size(); i++) {
            if (ticks.get_Item(i).isVisible3()) {
                double tick = getAxisRenderer().toLogScale(TypeChecks.cast(ticks.get_Item(i).getValue(),
                        double.class).doubleValue());
                // The condition holds when reversed plot order and isReverse are both set or both
                // clear; exactly one of them selects the unmirrored formula in the else branch.
                if (!((getAxisRenderer().getAxis().isPlotOrderReversed() || isReverse()) && (
                        !getAxisRenderer().getAxis().isPlotOrderReversed() || !isReverse()))) {
                    ret.addItem(
                            axisLength - (float)(((max - tick) / (max - min)) * axisLength));
                } else {
                    ret.addItem((float)(((max - tick) / (max - min)) * axisLength));
                }
            }
        }
        return ret;
    }

    @Override
    public List<Float> getLogMinorPositions() {
        List<Float> ret = new List<Float>();
        double max = getAxisRenderer().toLogScale(getMaximum());
        double min = getAxisRenderer().toLogScale(getMinimum());
        float axisLength = isReverse() ? getReverseBase() : getDefaultBase();
        double js = 2 * getMinimum();
        double frac = getMinimum();
        while (js < getMaximum()) {
            while (js < getAxisRenderer().getAxis().getLogBase() * frac &&
                    js < getMaximum()) {
                double logPos = getAxisRenderer().toLogScale(js);
                js += frac;
                if (!((getAxisRenderer().getAxis().isPlotOrderReversed() || isReverse()) && (
                        !getAxisRenderer().getAxis().isPlotOrderReversed() || !isReverse()))) {
                    ret.addItem(
                            axisLength - (float)(((max - logPos) / (max - min)) * axisLength));
                } else {
                    ret.addItem((float)(((max - logPos) / (max - min)) * axisLength));
                }
            }
            frac *= getAxisRenderer().getAxis().getLogBase();
            js = 2 * frac;
        }
        return ret;
    }

    @Override
    public float getCrossPosition() {
        return toPosition(getCrossValue());
    }

    @Override
    protected void generateTicks() {
        ticks.clear();
        clearTickBuffers();
        double curTick = minScale;
        while (curTick < maxScale) {
            addTick(getAxisRenderer().toLogValue(curTick));
            curTick += majorUnit;
        }
        addTick(AngleConverter.roundDigits(getAxisRenderer().toLogValue(maxScale), 10));
        //There can be extra tick, should be removed
        curTick = AngleConverter.roundDigits(curTick, 4);
        double scaleMax = AngleConverter.roundDigits(maxScale, 4);

        if (curTick > scaleMax) {
            ticks.get_Item(ticks.size() - 1).setVisible(false);
        }
    }

    @Override
    protected void calculateScale() {
        autoMinValue = getAxisRenderer().getAxis().isAutomaticMinValue();
        autoMaxValue = getAxisRenderer().getAxis().isAutomaticMaxValue();

        scaleMode = 1;

        // The automatic unit is one log unit; a manual unit is converted to log scale.
        majorUnit = 1;
        if (!getAxisRenderer().getAxis().isAutomaticMajorUnit()) {
            majorUnit = getAxisRenderer().toLogScale(getAxisRenderer().getAxis().getMajorUnit());
            // A unit of 1 or less has no positive log and would never advance the ticks.
            if (majorUnit <= 0) {
                majorUnit = 1;
            }
        }

        // Whatever minScale and maxScale hold on entry is snapped outward to whole log units, for
        // example -0.3 and 2.1 become -1 and 3.
        minScale = floorValue(minScale);
        maxScale = ceilValue(maxScale);

        // scaleMode stays 1 on every path. A single manual bound is converted to log scale and
        // rounded to 10 digits, while two manual bounds are converted without rounding; both
        // replace the snapped values.
        if (getAxisRenderer().getAxis().isAutomaticMaxValue() &&
                getAxisRenderer().getAxis().isAutomaticMinValue()) {
            scaleMode = 1;
        } else if (!getAxisRenderer().getAxis().isAutomaticMaxValue() &&
                getAxisRenderer().getAxis().isAutomaticMinValue()) {
            scaleMode = 1;
            maxScale = AngleConverter.roundDigits(
                    getAxisRenderer().toLogScale(getAxisRenderer().getAxis().getMaxValue()), 10);
        } else if (getAxisRenderer().getAxis().isAutomaticMaxValue() &&
                !getAxisRenderer().getAxis().isAutomaticMinValue()) {
            scaleMode = 1;
            minScale = AngleConverter.roundDigits(
                    getAxisRenderer().toLogScale(getAxisRenderer().getAxis().getMinValue()), 10);
        } else {
            minScale = getAxisRenderer().toLogScale(getAxisRenderer().getAxis().getMinValue());
            maxScale = getAxisRenderer().toLogScale(getAxisRenderer().getAxis().getMaxValue());

        }

        // Doubles the unit until the range spans at most 1000 steps: a range of 3000 with unit 1
        // ends with unit 4, giving 750 steps.
        while ((maxScale - minScale) / majorUnit > 1000) {
            majorUnit *= 2;
        }
    }

    @Override
    public double getCrossValue() {
        double result;
        // With a cross-at of 0 and minScale strictly between 0 and 1, the crossing uses
        // toLogScale(1) instead of toLogScale(0).
        if (getAxisRenderer().getAxis().getCrossAt() == 0 && (minScale > 0 && minScale < 1)) {
            result = getAxisRenderer().toLogScale(1);
        } else {
            result = getAxisRenderer().toLogScale(getAxisRenderer().getAxis().getCrossAt());
        }
        double maxValue = maxScale;
        double minValue = minScale;

        // Cross type 1 moves the crossing to maxScale before the clamp into [minScale, maxScale].
        if (getAxisRenderer().getAxis().getCrossType() == 1) {
            result = maxValue;
        }

        if (result > maxValue) {
            result = maxValue;
        }

        if (result < minValue) {
            result = minValue;
        }

        // For cross type 0, any series with a chart type that passes isValidType moves the
        // crossing to maxScale, overriding both the cross-at value and the clamp.
        if (getAxisRenderer().getAxis().getCrossType() == 0) {
            if (containsMatchingSeries()) {
                result = maxValue;
            }

        }

        return result;
    }
}
