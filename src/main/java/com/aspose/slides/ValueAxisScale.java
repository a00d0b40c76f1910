/*
 * Computes a value axis's scale (lower and upper bounds and major tick step) from the data range,
 * then builds the list of major tick values and maps ticks to positions along the axis. calcScale
 * sets minAuto/maxAuto and takes one of two paths: calculateAxisScale for auto-scaled axes, or
 * calcBounds otherwise. Both paths end in chooseMode, which sets mode to 0 (grow downward), 1
 * (grow upward) or 2 (both ways from zero). updateTicks later clears ticks and dispatches on that
 * mode to generateLowerTicks, generateUpperTicks or generateFullTicks, so it relies on calcScale
 * having set mode, tickStep, axisMin and axisMax first.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.fs.CultureSettings;
import com.aspose.slides.internal.l3.TypeChecks;
import com.aspose.slides.ms.System.AngleConverter;
import com.aspose.slides.ms.System.CharHelper;
import com.aspose.slides.ms.System.Converter;
import com.aspose.slides.ms.System.DecimalValue;
import com.aspose.slides.ms.System.NumberFormatter;
import com.aspose.slides.ms.System.StaticHelper;

/**
 * Declares no fields of its own: every helper reads and writes state inherited from ValueAxisBase
 * (userMin/userMax data range, axisMin/axisMax bounds, tickStep, mode, minAuto/maxAuto and the
 * ticks list), so the private steps pass results to each other only through that state.
 */
abstract class ValueAxisScale extends ValueAxisBase {
    protected ValueAxisScale(ChartContext context) {
        super(context);
    }

    // mode: 0 - lower direction, 1 - upper direction, 2 - both directions
    private void chooseMode() {
        // With both bounds automatic the axis starts as two-way, and data touching zero switches
        // it to one direction anchored at zero. The second test runs after the first, so userMin
        // == userMax == 0 ends as mode 0 with both axisMin and axisMax set to 0.
        if (minAuto && maxAuto) {
            mode = 2;
            if ((userMin == 0) || (userMax == userMin && userMax > 0)) {
                mode = 1;
                axisMin = 0;
            }
            if ((userMax == 0) || (userMax == userMin && userMax < 0)) {
                mode = 0;
                axisMax = 0;
            }
        } else if (minAuto && !maxAuto) {
            // Only the maximum is fixed, so the axis grows downward from it.
            mode = 0;
            axisMax = getMaxValue();
            // Positive data well below the fixed maximum anchors the axis at zero; e.g. userMin 2
            // and max 10 give a ratio of 0.2, which is under the threshold, so axisMin becomes 0.
            if ((userMin > 0) && (userMin / axisMax < 0.8333333134651184))
                axisMin = 0;
        } else if (!minAuto && maxAuto) {
            mode = 1;
            axisMin = getMinValue();
        } else {
            // Both bounds fixed: they come from the axis settings, and only an automatic major
            // unit is recomputed from the span between them.
            mode = 1;
            axisMin = getMinValue();
            axisMax = getMaxValue();
            if (getAxisInfo().getAxis().isAutomaticMajorUnit()) {
                double diff = AxisMath.subtract(axisMax, axisMin);
                // One-element arrays serve as out parameters that calcUnitPair fills with the
                // major and minor units.
                double[] major = new double[1];
                double[] minor = new double[1];
                AxisScaleCalculator.calcUnitPair(diff, major, minor, getAxisInfo());
                double range = major[0];
                double step = minor[0];
                tickStep = range;
            }
        }
    }

    /**
     * Handles all-positive data on the auto-scaled path: it either anchors the axis at zero or,
     * for data bunched near its maximum, picks a lower bound close to the data.
     */
    private void calcPositiveRange() {
        double delta = AxisMath.subtract(userMax, userMin);
        double[] major = new double[1];
        double[] minor = new double[1];
        AxisScaleCalculator.calcUnitPair(delta, major, minor, getAxisInfo());
        double range = major[0];
        double step = minor[0];
        // Data that starts below the threshold fraction of userMax is anchored at zero; e.g.
        // userMin 1 and userMax 10 (1 < 8.33) set axisMin to 0 and return early.
        if (!(userMin >= userMax * 0.8333333134651184)) {
            if (minAuto && maxAuto)
                minAuto = false;

            axisMin = 0;
            return;
        }
        axisMax = userMin + step;
        tickStep = AngleConverter.abs(range);
        // A span of five or more steps is coarsened to the next nice step.
        if (AxisMath.subtract(userMax, userMin) / tickStep >= 5)
            increaseStep();

        if (minAuto && maxAuto) {
            // axisMin
            int digits = AxisMath.getRoundingDigits(tickStep);
            // The lower bound is floor((3*userMin - userMax) / (2*step)) * step. Trace with
            // userMin 90, userMax 100 and step 2: n = 170, floor(170/4) = 42, 42*2 = 84. Since
            // (90-84)/4 = 1.5 is not above 2, axisMin = 84.
            double n = AngleConverter.round(userMin * 3.0 - userMax, 10);
            double doubleStep = tickStep * 2.0;
            double round = AngleConverter.round(AngleConverter.floor(n / doubleStep) * tickStep, digits);

            axisMin = (userMin - round) / doubleStep > 2 ? round - tickStep : round;

            // Clearing minAuto marks the lower bound as already chosen.
            minAuto = false;
        }
    }

    /**
     * Mirror of calcPositiveRange for all-negative data. delta is negative, so userMin/delta is
     * positive; e.g. userMin -100 and userMax -90 give delta -10 and ratio 10, which means data
     * bunched far below zero.
     */
    private void calcNegativeRange() {
        double delta = userMin - userMax;
        double[] major = new double[1];
        double[] minor = new double[1];
        AxisScaleCalculator.calcUnitPair(delta, major, minor, getAxisInfo());
        double range = major[0];
        double step = minor[0];
        if (userMin / delta >= 5) {
            axisMax = userMax - step / 2;
            axisMin = userMax + step;
            tickStep = AngleConverter.abs(range);
            if ((userMax - userMin) / tickStep >= 8)
                increaseStep();

            // upper bound
            double n = 0;
            int digits = AxisMath.getRoundingDigits(tickStep);
            // Steps down from zero until n lies no more than three steps above userMax; with
            // userMax -90 and step 2 the loop stops at n = -84.
            while (n - tickStep * 3.0 > userMax) {
                n = AngleConverter.round(n, digits) - tickStep;
            }
            // choose upper bound
            if (minAuto && maxAuto)
                axisMax = n;
        } else {
            // Data spanning a large share of its distance to zero is anchored with axisMax 0.
            if (minAuto && maxAuto)
                maxAuto = false;
            axisMax = 0;
        }
    }

    /**
     * Data crossing zero keeps both bounds and only sets the step, coarsening it when the span
     * exceeds nine steps.
     */
    private void calcMixedRange() {
        double delta = userMax - userMin;
        double[] major = new double[1];
        double[] minor = new double[1];
        AxisScaleCalculator.calcUnitPair(delta, major, minor, getAxisInfo());
        double range = major[0];
        double step = minor[0];
        tickStep = AngleConverter.abs(range);
        if ((userMax - userMin) / tickStep > 9)
            increaseStep();
    }


    /**
     * Moves tickStep to the next coarser nice value based on its first significant digit: 1 or 5
     * doubles it (1→2, 5→10), anything else multiplies by 2.5 (2→5). The sign is stripped first
     * and restored at the end.
     */
    private void increaseStep() {
        char DeceplSeparator = Converter.toChar(CultureSettings.getCurrent().getDecimalSeparator());
        boolean positive = !(tickStep < 0);
        double logValue = AngleConverter.abs(tickStep);

        tickStep = logValue;
        int digit = 0;

        // Above 1, the first character of the string form is the leading digit; e.g. 20 reads '2'
        // and becomes 50. Exactly 1 falls to the else branch with digit 1 and becomes 2.
        if (tickStep > 1)
            digit = NumberFormatter.parseInt(CharHelper.toString(StaticHelper.toString(tickStep).
                    charAt(0)));
        else {
            // A zero step keeps digit 1, so doubling leaves it zero.
            if (tickStep == 0)
                tickStep = 0;
            digit = 1;

        }

        if (tickStep < 1) {
            String sLog = StaticHelper.toString(tickStep);
            // first significant digit
            for (int i = 0; i < sLog.length(); ++i) {
                // Skips zeros and the current culture's decimal separator to reach the first
                // significant digit; e.g. 0.05 yields 5 and becomes 0.1.
                if (!(sLog.charAt(i) == '0' || sLog.charAt(i) == DeceplSeparator)) {
                    digit = NumberFormatter.parseInt(CharHelper
                            .toString(sLog.charAt(i)));
                    break;
                }
            }
        }

        if (digit == 1 || digit == 5) {
            tickStep = tickStep * 2.0;
        } else {
            tickStep = tickStep * 5.0 / 2.0;
        }

        if (!positive) {
            tickStep = -tickStep;
        }
    }

    /**
     * Inverse of increaseStep: a leading 1 or 2 halves the step (10→5, 2→1), and any other digit
     * multiplies it by 0.4 (5→2). A zero step returns early unchanged.
     */
    private void decreaseStep() {
        char DeceplSeparator = Converter.toChar(CultureSettings.getCurrent().getDecimalSeparator());
        boolean positive = !(tickStep < 0);
        double logValue = AngleConverter.abs(tickStep);

        tickStep = logValue;

        int digit = 0;
        if (tickStep > 1) {
            digit = NumberFormatter.parseInt(CharHelper.toString(StaticHelper.toString(tickStep).charAt(
                    0)));
        } else {
            if (tickStep == 0) {
                tickStep = 0;
                return;
            } else {
                digit = 1;
            }
        }

        if (tickStep < 1) {
            String sLog = StaticHelper.toString(tickStep);
            // first significant digit
            for (int i = 0; i < sLog.length(); ++i) {
                if (!(sLog.charAt(i) == '0' || sLog.charAt(i) == DeceplSeparator)) {
                    digit = NumberFormatter.parseInt(CharHelper
                            .toString(sLog.charAt(
                                    i)));
                    break;
                }
            }
        }

        if (digit == 1 || digit == 2) {
            tickStep = tickStep / 2.0;
        } else {
            tickStep = tickStep * 2.0 / 5.0;
        }

        if (!positive) {
            tickStep = -tickStep;
        }
    }

    /**
     * Bounds for an axis that is not auto-scaled. Equal or mixed-sign data skips the per-sign step
     * and goes straight to chooseMode.
     */
    private void calcBounds() {
        if (userMin != userMax) {
            if (userMin >= 0 && userMax >= 0) {
                calcPositiveAxis();
            } else if (userMin < 0 && userMax < 0) {
                calcNegativeAxis();
            }
        }
        chooseMode();
    }

    /**
     * Starts tickStep at the axis's configured major unit. For negative data bunched far from zero
     * (userMax/diff of at least 5, both terms negative), it steps n down from zero by the computed
     * major unit until n is at or below userMax. It then places axisMax one configured unit above
     * n; e.g. userMax -93 and unit 10 give n = -100, so axisMax = -90.
     */
    private void calcNegativeAxis() {
        double diff = userMin - userMax;
        tickStep = getAxisInfo().getAxis().getMajorUnit();
        double[] major = new double[1];
        double[] minor = new double[1];
        AxisScaleCalculator.calcUnitPair(diff, major, minor, getAxisInfo());
        double newMajor = major[0];
        double minorStep = minor[0];
        if (userMax / diff >= 5) {
            axisMax = userMax;
            axisMin = userMax + minorStep;
            double logMax = AngleConverter.abs(newMajor);
            double n = 0;
            int digits = AxisMath.getRoundingDigits(logMax);
            while (n > axisMax) {
                n = AngleConverter.round(n, digits) - logMax;
            }
            if (minAuto && maxAuto) {
                axisMax = n + tickStep;
                maxAuto = false;
            }
        } else {
            if (minAuto && maxAuto)
                maxAuto = false;
            axisMax = 0;
        }
    }




    /**
     * Mirror of calcNegativeAxis for positive data. For userMin 93 and userMax 100, the ratio 93/7
     * is about 13.3, so n climbs in units of 10 to 100, and with a configured unit of 10 axisMin
     * becomes 90.
     */
    private void calcPositiveAxis() {
        double diff = userMax - userMin;
        tickStep = getAxisInfo().getAxis().getMajorUnit();
        double[] major = new double[1];
        double[] minor = new double[1];
        AxisScaleCalculator.calcUnitPair(diff, major, minor, getAxisInfo());
        double newMajor = major[0];
        double minorStep = minor[0];
        if (userMin / diff >= 5) {
            axisMin = userMin;
            axisMax = userMin + minorStep;
            double logMin = AngleConverter.abs(newMajor);
            double n = 0;
            int digits = AxisMath.getRoundingDigits(logMin);
            while (n < axisMin) {
                n = AngleConverter.round(n, digits) + logMin;
            }
            if (minAuto && maxAuto) {
                axisMin = n - tickStep;
                minAuto = false;
            }
        } else {
            if (minAuto && maxAuto)
                minAuto = false;
            axisMin = 0;
        }
    }

    /**
     * Mode 0 ticks, from axisMax downward. Decimal arithmetic at 14 digits keeps repeated
     * subtraction of tickStep from accumulating binary rounding error. The list comes out ordered
     * from the highest value down.
     */
    private void generateLowerTicks() {
        DecimalValue n = TypeChecks.toDecimal(axisMax, 14).copy();
        int digits = AxisMath.getRoundingDigits(tickStep);
        // Emits ticks until n is a full step below axisMin; e.g. axisMax 0, axisMin -25 and step
        // 10 give 0, -10, -20 and -30, and stop before -40.
        while (DecimalValue.greaterThan(n, TypeChecks.toDecimal(axisMin, 14)) || DecimalValue.lessThan(DecimalValue.subtract(TypeChecks.toDecimal(axisMin, 14), n), TypeChecks.toDecimal(tickStep, 14))) {
            double rounded = AngleConverter.round(TypeChecks.toDouble(n, 15), digits);
            // With a fixed minimum, the overshooting last tick is pulled back to axisMin, so -30
            // becomes -25 in the example above.
            if ((!getAxisInfo().getAxis().isAutomaticMinValue()) && rounded < axisMin) {
                rounded = axisMin;
            }
            addTick(rounded);
            DecimalValue.subtract(n, TypeChecks.toDecimal(tickStep, 14)).copyTo(n);
        }
        // With an automatic minimum, the last (lowest) tick is adjusted. Despite its name, maxTick
        // holds that lowest value. When the data fills more than 20/21 of the span down to it, one
        // more step is added; e.g. axisMax 0, userMin -20 and lowest tick -20 give a ratio of 1,
        // so -30 is added.
        if (getAxisInfo().getAxis().isAutomaticMinValue()) {
            double maxTick = 2.147483647E09;
            if (ticks.size() > 0) {
                maxTick = TypeChecks.castTo(ticks.get_Item(ticks.size() - 1).getValue(), double.class)
                        .doubleValue();
            }
            if (userMin - maxTick > tickStep && maxTick != 0)
            {
                double newUP = maxTick + tickStep;
                if ((userMin - axisMax) / (newUP - axisMax) <= 20.0 / 21.0) {
                    removeTick(ticks.get_Item(ticks.size() - 1));
                }
            } else if ((userMin - axisMax) / (maxTick - axisMax) > 20.0 / 21.0 && maxTick != 0) {
                maxTick -= tickStep;
                maxTick = AngleConverter.round(maxTick, digits);
                TypeChecks.toDecimal(maxTick, 14).copyTo(n);
                addTick(n.copy());
            }
        }

        // Tick labels are set only after the list is final, so ticks added or removed above get
        // matching text.
        for (int i = 0; i < ticks.size(); i++) {
            ticks.get_Item(i).setText(Converter.toString(ticks.get_Item(i).getValue()));

        }
    }

    /**
     * Auto-scaled path. The local axisMin and axisMax shadow the fields: they hold the data or
     * fixed bounds used for the sign dispatch, while this.axisMin and this.axisMax receive the
     * bounds widened by the minor units.
     */
    private void calculateAxisScale() {
        double axisMin = getAxisInfo().getAxis().isAutomaticMinValue() ? userMin : getMinValue();
        double axisMax = getAxisInfo().getAxis().isAutomaticMaxValue() ? userMax : getMaxValue();
        double[] major = new double[1];
        double[] minor = new double[1];
        AxisScaleCalculator.calcUnitPair(axisMin, major, minor, getAxisInfo());
        double minMin = major[0];
        double minMinor = minor[0];
        double[] maxMajor = new double[1];
        double[] maxMinorArr = new double[1];
        AxisScaleCalculator.calcUnitPair(axisMax, maxMajor, maxMinorArr, getAxisInfo());
        double maxMax = maxMajor[0];
        double maxMinor = maxMinorArr[0];
        tickStep = AngleConverter.max(minMin, maxMax);
        tickStep = AngleConverter.abs(tickStep);
        this.axisMin = AngleConverter.min(axisMin, minMinor);
        this.axisMax = AngleConverter.max(axisMax, maxMinor);

        // The tests are strict, so a zero minimum with a positive maximum matches no branch and
        // keeps the tickStep taken from the unit pair above.
        if (axisMin != axisMax) {
            if (axisMin > 0 && axisMax > 0) {
                calcPositiveRange();
            } else if (axisMin < 0 && axisMax < 0) {
                calcNegativeRange();
            } else if (axisMin < 0 && axisMax >= 0)
            {
                calcMixedRange();
            }
        }
        // adjustAxisScale branches on mode, so chooseMode must run before it.
        chooseMode();
        adjustAxisScale();
    }

    /**
     * Mode 2 ticks, spreading out from zero. Upward values 0, step, 2*step… are generated and then
     * reversed, and downward values are appended after them. The result runs from the top value
     * down through zero, e.g. 20, 10, 0, -10, -20.
     */
    private void generateFullTicks() {
        int digits = AxisMath.getRoundingDigits(tickStep);
        double n = 0, rounded = 0;
        while (true) {
            // The last upward tick may overshoot axisMax by less than one step; axisMax 25 with
            // step 10 yields 0, 10, 20 and 30.
            if (!(n <= axisMax || AxisMath.subtract(n, axisMax) < tickStep)) {
                break;
            }
            rounded = AngleConverter.round(n, digits);
            addTick(((!getAxisInfo().getAxis().isAutomaticMaxValue()) && rounded > axisMax) ? axisMax
                    : rounded);
            n = rounded + tickStep;
        }

        if (getAxisInfo().getAxis().isAutomaticMaxValue()) {
            double maxTick = -2.147483648E09;
            if (ticks.size() > 0) {
                maxTick = TypeChecks.castTo(ticks.get_Item(ticks.size() - 1).getValue(), double.class)
                        .doubleValue();
            }

            // With an automatic maximum, the top tick is dropped once if it sits more than a step
            // above userMax and the data would still fill no more than 20/21 of the shortened
            // span.
            if (maxTick - userMax > tickStep) {
                double testMax = maxTick - tickStep;
                if ((userMax - userMin) / (testMax - userMin) <= 20.0 / 21.0) {
                    removeTick(ticks.get_Item(ticks.size() - 1));
                }
            } else if ((userMax - userMin) / (maxTick - userMin) > 20.0 / 21.0) {
                // Otherwise data that fills more than 20/21 of the span gets one step of headroom;
                // e.g. userMin 0, userMax 29 and top tick 30 give 29/30 ≈ 0.967, so 40 is added.
                maxTick += tickStep;
                maxTick = AngleConverter.round(maxTick, digits);
                addTick(maxTick);
            }
        }
        // reverse the list
        ticks.reverse();
        n = 0;
        while (true) {
            double next = n - tickStep;
            // Zero is not repeated, because the walk starts one step below it and stops once next
            // is a full step below axisMin.
            if (!(next >= axisMin) && !(AxisMath.subtract(axisMin, next) < tickStep)) {
                break;
            }
            n = AngleConverter.round(next, digits);
            addTick(((!getAxisInfo().getAxis().isAutomaticMinValue()) && n < axisMin) ? axisMin
                    : n);
        }
        if (getAxisInfo().getAxis().isAutomaticMinValue()) {
            double minTick = 2.147483647E09;
            if (ticks.size() > 0) {
                minTick = TypeChecks.castTo(ticks.get_Item(ticks.size() - 1).getValue(), double.class)
                        .doubleValue();
            }
            if (userMin - minTick > tickStep) {
                double testMin = minTick + tickStep;
                if ((userMin - userMax) / (testMin - userMax) <= 20.0 / 21.0) {
                    removeTick(ticks.get_Item(ticks.size() - 1));
                }
            } else if ((userMin - userMax) / (minTick - userMax) > 20.0 / 21.0) {
                minTick -= tickStep;
                minTick = AngleConverter.round(minTick, digits);
                addTick(minTick);
            }
        }
    }

    /**
     * Widens the bounds to multiples of tickStep for the chosen mode and then fine-tunes the step.
     * The widened minValue and maxValue stay local and only drive the final step choice. The
     * fields change only in the percent-stacked case.
     */
    private void adjustAxisScale() {
        double minValue = axisMin;
        double maxValue = axisMax;
        double testRange = 0;
        int digits = AxisMath.getRoundingDigits(tickStep);

        switch (mode) {
            case 2:
                if (getAxisInfo().getAxis().isAutomaticMinValue()) {
                    // Walks down from zero, recording each rounded value, until a step lands a
                    // full step below axisMin; axisMin -25 with step 10 leaves minValue -30.
                    for (double i = 0; i >= axisMin || axisMin - i < tickStep; i = AxisMath.subtract(minValue, tickStep)) {
                        minValue = AngleConverter.round(i, digits);
                    }

                    if ((!(AxisMath.subtract(userMin, minValue) > tickStep) || minValue == 0)
                            && (userMin - axisMin) / (minValue - axisMax) > 20.0 / 21.0 && minValue != 0) {
                        minValue = AngleConverter.round(minValue - tickStep, digits);
                    }
                } else {
                    minValue = getMinValue();
                }

                if (getAxisInfo().getAxis().isAutomaticMaxValue()) {
                    // Walks up from zero while below axisMax plus one step; axisMax 25 with step
                    // 10 leaves maxValue 30.
                    for (double i = 0; i <= axisMax || i < axisMax + tickStep; i = AxisMath.add(maxValue, tickStep)) {
                        maxValue = AngleConverter.round(i, digits);
                    }

                    if ((!(AxisMath.subtract(maxValue, userMax) > tickStep) || maxValue == 0)
                            && (userMax - axisMin) / (maxValue - axisMin) > 20.0 / 21.0
                            && maxValue != 0) {
                        maxValue = AngleConverter.round(maxValue + tickStep, digits);
                    }
                } else {
                    maxValue = getMaxValue();
                }
                break;

            case 0:
                if (getAxisInfo().getAxis().isAutomaticMinValue()) {
                    for (double i = axisMax; i >= axisMin || axisMin - i < tickStep; i = AxisMath.subtract(minValue, tickStep)) {
                        minValue = AngleConverter.round(i, digits);
                    }

                    if ((!(AxisMath.subtract(userMin, minValue) > tickStep) || minValue == 0)
                            && (userMin - axisMin) / (minValue - axisMax) > 20.0 / 21.0 && minValue != 0) {
                        minValue = AngleConverter.round(minValue - tickStep, digits);
                    }
                } else {
                    minValue = getMinValue();
                }
                break;

            case 1:
                if (getAxisInfo().getAxis().isAutomaticMaxValue()) {
                    // Shrinks the step until the range spans at least ten steps, then restores the
                    // step from just before the last shrink. Starting at 50 with axisMin 0 and
                    // userMax 100, the span is 3 steps, then 6 at step 20, then 11 at step 10, so
                    // tickStep ends at 20.
                    double i = AngleConverter.round(axisMin, digits);
                    double testMax = tickStep;
                    while ((userMax - axisMin + tickStep) / tickStep < 10) {
                        testMax = tickStep;
                        decreaseStep();
                    }
                    tickStep = testMax;

                    for (; i < userMax + tickStep; i = AxisMath.add(maxValue, tickStep)) {
                        maxValue = AngleConverter.round(i, digits);
                    }

                    if ((!(AxisMath.subtract(maxValue, userMax) > tickStep) || maxValue == 0)
                            && (userMax - axisMin) / (maxValue - axisMin) > 20.0 / 21.0
                            && maxValue != 0) {
                        maxValue = AngleConverter.round(maxValue + tickStep, digits);
                    }
                } else {
                    maxValue = getMaxValue();
                }
                break;

            default:
                break;
        }
        // For percent-stacked charts, data reaching exactly 1.0 or -1.0 pins an automatic bound
        // there instead of rounding it out a step. The check reads series item 0, so at least one
        // series must exist.
        if ((ChartTypeCharacterizer.isPercentStacked(getAxisInfo().getChart().getFirstSeries().getType())
                || ChartTypeCharacterizer.isPercentStacked(series.get_Item(0).getChartSeries().getType()))) {
            if ((userMax == 1.0) && getAxisInfo().getAxis().isAutomaticMaxValue()) {
                this.axisMax = 1.0;
                maxValue = 1.0;
            }
            if ((userMin == -1.0) && getAxisInfo().getAxis().isAutomaticMinValue()) {
                this.axisMin = -1.0;
                minValue = (-1.0);
            }
        }

        // More than 11 steps coarsens the step. Otherwise a finer step is tried and reverted if
        // the span then exceeds ten steps; e.g. a span of 120 at step 20 tries 10 and reverts,
        // while a span of 100 keeps 10.
        testRange = tickStep;
        double diff = maxValue - minValue;

        if ((diff / tickStep) > 11) {
            increaseStep();
        } else {
            decreaseStep();
            if (diff > tickStep * 10) {
                tickStep = testRange;
            }
        }
    }


    /**
     * Mode 1 ticks, from axisMin upward while below axisMax plus one step. The list is reversed at
     * the end so it runs from the highest value down, like the other generators.
     */
    private void generateUpperTicks() {
        double i = axisMin;
        int digits = AxisMath.getRoundingDigits(tickStep);
        double rounded = 0;
        while (true) {
            if (!(i <= axisMax || i < axisMax + tickStep)) {
                break;
            }
            rounded = AngleConverter.round(i, digits);
            addTick(((!getAxisInfo().getAxis().isAutomaticMaxValue()) && rounded > axisMax) ? axisMax
                    : rounded);
            i = rounded + tickStep;
        }


        if (getAxisInfo().getAxis().isAutomaticMaxValue()) {
            double maxTick = -2.147483648E09;
            if (ticks.size() > 0) {
                maxTick = (TypeChecks.castTo(ticks.get_Item(ticks.size() - 1).getValue(), double.class)
                        .doubleValue());
            }
            if ((AxisMath.subtract(maxTick, userMax) > tickStep) && maxTick != 0)
            {
                // Unlike the other generators, this trim can drop several top ticks. With axisMin
                // 0, userMax 42, step 10 and top tick 60, the overshoot of 18 exceeds a step and
                // 42/50 = 0.84 is at most 20/21, so 60 is removed. The loop stops at 50, whose
                // overshoot of 8 is under a step.
                while ((AxisMath.subtract(maxTick, userMax) > tickStep) && maxTick != 0
                        && (userMax - axisMin) / (maxTick - axisMin) <= 20.0 / 21.0) {
                    maxTick -= tickStep;
                    if ((userMax - axisMin) / (maxTick - axisMin) <= 20.0 / 21.0) {
                        removeTick(ticks.get_Item(ticks.size() - 1));
                    }
                }

            } else if ((userMax - axisMin) / (maxTick - axisMin) > 20.0 / 21.0 && maxTick != 0) {
                maxTick += tickStep;
                maxTick = AngleConverter.round(maxTick, digits);
                addTick(maxTick);
            }
        }
        // reverse the list
        ticks.reverse();
    }

    @Override
    public List<Float> getMajorTickMarks() {
        List<Float> tickMarks = new List<Float>();
        for (int i = ticks.size() - 1; i >= 0; i--) {
            if (ticks.get_Item(i).isVisible()) {
                tickMarks.addItem(valueToPosition(TypeChecks
                        .castTo(ticks.get_Item(i).getValue(), double.class)
                        .doubleValue()));
            }
        }
        return tickMarks;
    }

    @Override
    public List<Float> getMinorTickMarks() {
        List<Float> tickMarks = new List<Float>();
        float mid = 0;
        if (isVertical()) {
            mid = getAxisHeight();
        } else {
            mid = getAxisWidth();
        }

        double range = getMaxScaleValue() - getMinScaleValue();
        double tickMarkStep = getAxisInfo().getMinorUnit();

        float step = (float) ((tickMarkStep / range) * (mid));
        if (step == 0.0) {
            throw (new PptxException("MinorTickMarkElement step can't be equal 0"));
        }
        float currTickMark = 0.0f;

        if (!(getAxisInfo().getAxis().isPlotOrderReversed())) {
            currTickMark = mid;
            step = -step;
        }

        do {
            tickMarks.addItem(currTickMark);
            currTickMark += step;
        } while (currTickMark >= 0 && currTickMark <= mid);

        return tickMarks;
    }

    @Override
    public float getCrossPosition() {
        return valueToPosition(getCrossValue());
    }

    @Override
    protected void updateTicks() {
        ticks.clear();
        prepareTicks();

        switch (mode) {
            case 2:
                generateFullTicks();
                break;

            case 0:
                generateLowerTicks();
                break;

            case 1:
                generateUpperTicks();
                break;

            default:
                break;
        }

        if (ChartTypeCharacterizer.isPercentStacked(getAxisInfo().getChart().getFirstSeries().getType())
                || ChartTypeCharacterizer.isPercentStacked(series.get_Item(0).getChartSeries().getType())) {
            if (TypeChecks.castTo(ticks.get_Item(0).getValue(), double.class).doubleValue() > axisMax) {
                removeTick(ticks.get_Item(0));
            }

        }
    }

    @Override
    protected void calcScale() {
        minAuto = getAxisInfo().getAxis().isAutomaticMinValue();
        maxAuto = getAxisInfo().getAxis().isAutomaticMaxValue();

        if (getAxisInfo().isAutoScaled()) {
            calculateAxisScale();
        } else {
            calcBounds();
        }

        if (!getAxisInfo().isAutomaticMinorUnit() && tickStep < getAxisInfo().getMinorUnit()) {
            tickStep = getAxisInfo().getMinorUnit();
        }

        if (!getAxisInfo().getAxis().isAutomaticMajorUnit()) {
            tickStep = getAxisInfo().getAxis().getMajorUnit();
        }

        while ((axisMax - axisMin) / tickStep > 1000) {
            tickStep *= 2.0;
        }
    }

    @Override
    public double getCrossValue() {
        double crossValue = axisMax;
        double lowCrossVal = axisMin;
        double temp = getAxisInfo().getAxis().getCrossAt();

        // crossing at the maximum
        if (getAxisInfo().getAxis().getCrossType() == 1) {
            temp = crossValue;
        }

        if (!(temp > crossValue)) {
            crossValue = temp;
        }
        temp = crossValue < lowCrossVal ? lowCrossVal : crossValue;

        if ((series.get_Item(0).getChartSeries().getType() == 78)
                || (series.get_Item(0).getChartSeries().getType() == 79)) {
            temp = lowCrossVal;
        }
        return temp;
    }

    /**
     * Hides ticks whose gap to a neighbour differs from tickStep by more than a relative tolerance
     * of 1e-6. Indices 0 and 1 compare with the following tick and later ones with the preceding
     * tick. Since curTickValid stays true, the method only ever hides; e.g. step 10 and ticks 30,
     * 25, 20 hide 30 and 25.
     */
    protected final void removeDuplicateTicks() {
        boolean curTickValid = true;
        final double delta = 10e-7;
        for (int i = 0; i < ticks.size(); i++) {
            int prevIdx = i - 1;
            // hide ticks whose distance to the neighbour differs from the tick step
            if (prevIdx > 0) {
                double absDiff = AngleConverter.abs(
                        AxisMath.subtract(TypeChecks.castTo(ticks.get_Item(i).getValue(), double.class).doubleValue(),
                                TypeChecks.castTo(ticks.get_Item(prevIdx).getValue(), double.class).doubleValue())
                );
                if (!((AngleConverter.abs(AxisMath.subtract(tickStep, absDiff)) / tickStep) > delta)) {
                    continue;
                }
                ticks.get_Item(i).setVisible(!curTickValid);
            } else {
                if (i + 1 < ticks.size()) {
                    double absDiff = AngleConverter.abs(
                            AxisMath.subtract(
                                    TypeChecks.castTo(ticks.get_Item(i).getValue(), double.class).doubleValue(),
                                    TypeChecks.castTo(ticks.get_Item(i + 1).getValue(), double.class)
                                            .doubleValue())
                    );

                    if (!((AngleConverter.abs(AxisMath.subtract(tickStep, absDiff)) / tickStep) > delta)) {
                        continue;
                    }

                    ticks.get_Item(i).setVisible(!curTickValid);
                }
            }
        }
    }
}
