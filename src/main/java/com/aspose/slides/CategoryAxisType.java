/*
 * Builds the scale, tick positions and labels for a category axis whose values are integer
 * category indices or date serial values; concrete subclasses supply only scalePointByCount.
 * fillCategoryValues turns the chart context's category items into integer tick values and sets
 * the automatic minimum, maximum and, for date axes, the base unit scale. layoutLabels then walks
 * from minimum to maximum by the major unit to fill the inherited pendingLabels list, which
 * measureLabels sizes and may truncate. getMaxValue2 and getMajorUnitScale turn those values into
 * offsets along the axis length. The adjustUnits, cycleUnitScale and updateAutoScale methods
 * rewrite the unit settings that every other method reads through getOwner().
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.drawing.Size;
import com.aspose.slides.internal.globalization.CultureInfo;
import com.aspose.slides.internal.lang.Operators;
import com.aspose.slides.internal.codec2.ArrayHelper;
import com.aspose.slides.ms.System.Convert;
import com.aspose.slides.ms.System.DateTime;
import com.aspose.slides.ms.System.DoubleExtensions;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.MathExtensions;
import com.aspose.slides.ms.System.StringExtensions;

import java.util.Iterator;

import static com.aspose.slides.internal.lang.Operators.toInt;

abstract class CategoryAxisType extends AxisElementBase {

    /**
     * When the axis leaves a unit automatic, that unit is seeded with 1 on the owner and the
     * automatic flag is set again afterwards, so the owner ends with the flag true whatever the
     * setter did to it.
     */
    protected CategoryAxisType(AxisRenderer outerInstance) {
        super(outerInstance);
        if (getOwner().getAxis().isAutomaticMajorUnit()) {
            getOwner().setMajorUnit(1);
            getOwner().setAutomaticMajorUnit(true);
        }
        if (getOwner().getAxis().isAutomaticMinorUnit()) {
            getOwner().setMinorUnit(1);
            getOwner().setAutomaticMinorUnit(true);
        }
    }

    /**
     * Leaves the label alone when it fits in half the available width; otherwise drops one
     * trailing character at a time, measuring an ellipsis-suffixed candidate each time, until a
     * candidate fits or one character remains, then writes the last shortened text plus ellipsis
     * back into the label. A label of one character that is too wide skips the loop but still gets
     * an ellipsis appended.
     */
    private void truncateLabel(AxisLabel label, PointF2 availableSpace) {
        String text = label.getText();
        Size initialSize = label.measure(availableSpace).getSize();
        if (initialSize.getWidth() <= availableSpace.getWidth() / 2) {
            return;
        }
        while (initialSize.getWidth() > availableSpace.getWidth() / 2 && text.length() > 1) {
            text = StringExtensions.substring(text, 0, text.length() - 1);
            // Each shortened candidate is registered as its own truncated label and is measured
            // to decide whether to shorten further.
            AxisLabel ellipsisLabel = new AxisLabel(StringExtensions.appendEllipsis(text, '…'), this);
            ellipsisLabel.setTruncated(true);
            addLabelItem(ellipsisLabel);
            initialSize = ellipsisLabel.measure(availableSpace).getSize();
            addTruncatedLabel(ellipsisLabel);
        }
        label.setTruncated(true);
        label.setText(StringExtensions.appendEllipsis(text, '…'));
    }

    /**
     * Converts a raw category value to a double, using NaN for anything that cannot be read as a
     * number: null, empty or unparsable strings and values that fail the final short conversion.
     * Strings parse with the invariant culture, so "3.5" gives 3.5 whatever the current locale;
     * DateTime values become serial values through AxisMath.
     */
    static double toDouble(Object value) {
        if (value == null) {
            return Double.NaN;
        }
        if (Operators.isInstance(value, String.class)) {
            String strValue = value.toString();
            if ("".equals(strValue)) {
                return Double.NaN;
            }
            // The one-element array serves as the out-parameter that tryParse fills.
            double[] parsedValue = new double[]{0};
            boolean parseSuccess = DoubleExtensions.tryParse(strValue, 111, CultureInfo.getInvariant(), parsedValue);
            double doubleValue = parsedValue[0];
            return parseSuccess ? doubleValue : Double.NaN;
        }
        if (Operators.isInstance(value, Double.class) || Operators.isInstance(value, Integer.class) || Operators.isInstance(value, Boolean.class)) {
            return Convert.toDouble(value);
        }
        if (Operators.isInstance(value, DateTime.class)) {
            return AxisMath.toSerialValue(Operators.cast(value, DateTime.class).getDateValue().getDateValue(), false);
        }
        // Any other type is tried as a short; a conversion exception is swallowed and the method
        // falls through to NaN.
        try {
            return Convert.toShort(value);
        } catch (RuntimeException ex) {
            ArrayHelper.ignoreException(ex);
        }
        return Double.NaN;
    }

    @Override
    protected void refresh() {
        // Publishes the units and scales the owner worked out into the axis's actual-unit
        // properties, so the axis model reflects the computed scale.
        getOwner().getAxis().setActualMajorUnit(getOwner().getMajorUnit());
        getOwner().getAxis().setActualMinorUnit(getOwner().getMinorUnit());
        getOwner().getAxis().setActualMajorUnitScale(getOwner().getMajorUnitScale());
        getOwner().getAxis().setActualMinorUnitScale(getOwner().getMinorUnitScale());
    }

    /**
     * Rebuilds pendingLabels from scratch, adding one label per major tick from the minimum up to
     * and including the maximum; a hidden axis or tick label position 3 leaves the list empty.
     */
    public void layoutLabels(PointF2 availableSpace) {
        pendingLabels.clear();
        if (!getOwner().getAxis().isVisible() || getOwner().getAxis().getTickLabelPosition() == 3) {
            return;
        }
        int startIndex = toInt(getOwner().getMinValue(), 14);
        int endIndex = toInt(getOwner().getMaxValue(), 14);
        if (getOwner().getAxis().getBaseUnitScale() == 1
                || getOwner().getAxis().isDateAxis() && getOwner().getMajorUnitScale() == 1) {
            // start from the first day of the month
            DateTime startDate = AxisLabel.createLabel(Convert.fromSerial(startIndex), false).getDateValue();
            DateTime normalizedDate = new DateTime(startDate.getYear(), startDate.getMonth(), 1);
            // The snapped date goes back to a serial value and replaces startIndex, so every
            // following tick steps from that snapped start.
            startIndex = toInt(normalizedDate.toOADate(), 14);
        }
        int currentIndex = startIndex;
        // Being a do-while, the first label at startIndex is added even when the maximum is below
        // the minimum.
        do {
            addLabel(currentIndex);
            currentIndex = AxisMeasurer.nextTickValue(getOwner().getAxis().getBaseUnitScale(), getOwner().getMajorUnitScale(),
                    toInt(getOwner().getMajorUnit(), 14), currentIndex, false);
        } while (endIndex - currentIndex >= 0);
    }

    /**
     * Takes the largest width and the largest height separately, so they may come from different
     * labels, and samples only every tick-label-interval-th label. Reversing first makes the
     * sampling start from the other end: with six labels and interval 2 the normal order measures
     * indices 0, 2 and 4, the reversed order measures original indices 5, 3 and 1.
     */
    protected final Size measureLabels(PointF2 availableSpace) {
        if (getOwner().getAxis().isPlotOrderReversed()) {
            pendingLabels.reverse();
        }
        float maxHeight = 0;
        float maxWidth = 0;
        for (int i = 0; i < pendingLabels.size(); i += getOwner().getTickLabelInterval()) {
            Size labelSize = pendingLabels.get_Item(i).measure(availableSpace).getSize();
            if (labelSize.getHeight() > maxHeight) {
                maxHeight = labelSize.getHeight();
            }
            if (labelSize.getWidth() > maxWidth) {
                maxWidth = labelSize.getWidth();
            }
        }
        // Reversing again restores the original order, which the later position methods rely on.
        if (getOwner().getAxis().isPlotOrderReversed()) {
            pendingLabels.reverse();
        }
        // truncate label to avoid overflow
        if (Operators.isInstance(this, HorizontalCategoryAxisType.class) && getOwner().getRotationAngle2() != 0 && maxWidth > availableSpace.getWidth()) {
            Iterator<AxisLabel> it = pendingLabels.iterator();
            try {
                while (it.hasNext()) {
                    truncateLabel(it.next(), availableSpace);
                }
            } finally {
                // Disposal sits in finally so the iterator is released even if truncation throws.
                if (Operators.isAssignable(it, IDisposable.class)) {
                    ((IDisposable) it).dispose();
                }
            }
            return measureLabels(availableSpace);
        }
        Size measuredSize = new Size(maxWidth, maxHeight);
        return measuredSize;
    }

    /**
     * Selects primary category items when the axis position is 0 and secondary items otherwise,
     * then converts each to a tick value. The list is edited in place: "#N/A" entries are removed,
     * and one non-leaf item with a negative tick value discards every item and switches to default
     * indices.
     */
    protected final void fillCategoryValues(PointF2 availableSpace) {
        int seriesSize = SeriesHelper.maxCategoryCount(seriesList);
        List<CategoryNode> items;
        if (getOwner().getAxisPosition() == 0) {
            items = getOwner().getChartContext().getCategoryItems();
        } else {
            items = getOwner().getChartContext().getSecondaryCategoryItems();
        }

        // An empty category list means no category data, so default indices are generated below.
        boolean useDefaults = items.size() == 0;
        List<Integer> internalValues = new List<Integer>();
        for (int i = 0; i < items.size(); i++) {
            CategoryNode categoryNode = items.get_Item(i);
            if (categoryNode.getValue() != null && StringExtensions.isEqual(categoryNode.getValue().toString(), "#N/A")) {
                items.removeAt(i);
                // Stepping back keeps the item that slid into slot i after the removal from being
                // skipped.
                i--;
                continue;
            } else {
                int internalValue = AxisScaleCalculator.toTickValue(categoryNode.getValue(), false);
                if (internalValue >= 0) {
                    internalValues.addItem(internalValue);
                } else {
                    if (categoryNode.isLeaf()) {
                        // A leaf with a negative tick value is just left out; only non-leaf items
                        // force the defaults.
                        continue;
                    } else {
                        internalValues.clear();
                        items.clear();
                        useDefaults = true;
                        break;
                    }
                }
            }
        }

        if (useDefaults) {
            // Defaults are the indices 1 through the largest category count over all series, e.g.
            // 1, 2, 3, 4, 5 when the longest series has five points.
            for (int i = 1; i <= seriesSize; i++) {
                items.addItem(new CategoryNode(null, i));
                internalValues.addItem(i);
            }
        }

        // Sorting a copy gives the smallest and largest tick values for the automatic minimum and
        // maximum without reordering internalValues.
        List<Integer> tempInternalValues = new List<Integer>(internalValues);
        tempInternalValues.sort();
        if (getOwner().getAxis().isAutomaticMaxValue()) {
            getOwner().setMaxValue(tempInternalValues.get_Item(tempInternalValues.size() - 1));
        }
        if (getOwner().getAxis().isAutomaticMinValue()) {
            getOwner().setMinValue(tempInternalValues.get_Item(0));
        }
        if (getOwner().getAxis().isDateAxis()) {
            SeriesData series = this.seriesList.get_Item(0);
            // Average days between points of the first series, used to choose the base unit scale:
            // a range of 730 days over 3 points gives 730 / 2 = 365, so the scale becomes 2; 60
            // days over 3 points gives 30, so it becomes 1; anything below 30 keeps the current
            // scale.
            float val = (float) DateTime.subtract(AxisMeasurer.toDateValue(getOwner().getMaxValue(), false).getDateValue(),
                    AxisMeasurer.toDateValue(getOwner().getMinValue(), false).getDateValue()).getTotalDays() / (series.getPoints().size() - 1);

            if (val >= 365) {
                getOwner().getAxis().setBaseUnitScale(2);
            } else if (val >= 30) {
                getOwner().getAxis().setBaseUnitScale(1);
            }
        }
    }

    /**
     * Returns how many equal segments the axis length is split into. With ticks on categories and
     * no data table it is the step count from minimum to maximum, at least 1; between categories
     * or with a data table it is one more, so if countSteps yields 4 the axis gets 5 segments
     * instead of 4.
     */
    final int getStepCount(int baseScale) {
        boolean betweenCategories = getOwner().getAxis().getAxisBetweenCategories();
        int stepCount = 1;
        if (!betweenCategories && !getOwner().getChartContext().getChart().hasDataTable()) {
            int countSteps = AxisMeasurer.countSteps(baseScale,
                    toInt(getOwner().getMaxValue(), 14),
                    toInt(getOwner().getMinValue(), 14), false);
            if (countSteps != 0) {
                stepCount = countSteps;
            }
        } else {
            stepCount = 1 + AxisMeasurer.countSteps(baseScale,
                    toInt(getOwner().getMaxValue(), 14),
                    toInt(getOwner().getMinValue(), 14), false);
        }
        return stepCount;
    }

    protected abstract PointF2 scalePointByCount(PointF2 position, int count);

    /**
     * context[0] holds the current stage and is updated in place, and each call moves the major
     * unit one step coarser. Starting at stage 0 with unit 1, successive calls give 2, 7, then
     * unit 1 at stage 1 with both scales 1, then 2, 3, then unit 1 at stage 2 with both scales 2,
     * after which each call adds 1.
     */
    protected final void cycleUnitScale(int[] context) {
        switch (context[0]) {
            case 0:
                if (getOwner().getMajorUnit() != 1) {
                    if (getOwner().getMajorUnit() == 2) {
                        getOwner().setMajorUnit(7);
                        break;
                    } else {
                        getOwner().setMajorUnit(1);
                        context[0] = 1;
                        getOwner().setMajorUnitScale(1);
                        getOwner().setMinorUnitScale(1);
                    }
                } else {
                    getOwner().setMajorUnit(2);
                    break;
                }
                break;
            case 1:
                if (getOwner().getMajorUnit() != 1) {
                    if (getOwner().getMajorUnit() == 2) {
                        getOwner().setMajorUnit(3);
                    } else {
                        getOwner().setMajorUnit(1);
                        context[0] = 2;
                        getOwner().setMajorUnitScale(2);
                        getOwner().setMinorUnitScale(2);
                    }
                } else {
                    getOwner().setMajorUnit(2);
                }
                break;
            case 2:
                // The last stage has no coarser scale left, so the unit just grows by one.
                getOwner().setMajorUnit(getOwner().getMajorUnit() + 1);
                break;
        }
        getOwner().setAutomaticMajorUnit(true);
    }

    @Override
    public List<Float> getMaxValue2() {
        List<Float> labels = new List<Float>();
        int countTicks = getStepCount(getOwner().getAxis().getBaseUnitScale());
        double countLength = (double) getAxisLength() / countTicks;
        float currentLength;
        if (isValueAxisKind()) {
            currentLength = getScaledLength();
        } else {
            currentLength = getAxisLength();
        }
        float adjust = 0;
        if (getOwner().getAxis().isPlotOrderReversed()) {
            adjust = 0;
        }
        if (!getOwner().getAxis().isPlotOrderReversed()) {
            currentLength = getStartOffset();
        }
        for (int i = 0; i < pendingLabels.size(); i++) {
            AxisLabel label = pendingLabels.get_Item(i);
            int index = Convert.toIndex(label.getAxis());
            if (getOwner().getAxis().isPlotOrderReversed()) {
                currentLength -= adjust;
            } else {
                // adjust still holds the previous label's interval here, which is why the first
                // label gets no shift.
                currentLength += adjust;
            }
            adjust = (float) (AxisMeasurer.countSteps(getOwner().getAxis().getBaseUnitScale(),
                    AxisMeasurer.nextTickValue(getOwner().getAxis().getBaseUnitScale(),
                            getOwner().getMajorUnitScale(), toInt(getOwner().getMajorUnit(), 14), index, false),
                    index, false) * countLength);
            labels.addItem(currentLength);
        }
        return labels;
    }

    @Override
    public List<Float> getMajorUnitScale() {
        List<Float> labels = new List<Float>();
        int countTicks = getStepCount(getOwner().getAxis().getBaseUnitScale());
        float actualLength;
        if (isValueAxisKind()) {
            actualLength = getScaledLength();
        } else {
            actualLength = getAxisLength();
        }
        double countLength = (double) actualLength / countTicks;
        float adjust = 0;
        // In reversed order offsets count down from the full length instead of up from 0.
        if (getOwner().getAxis().isPlotOrderReversed()) {
            adjust = actualLength;
        }
        int adjustedMin1 = toInt(getOwner().getMinValue(), 14);
        int adjustedMaj1 = AxisMeasurer.nextTickValue(getOwner().getAxis().getBaseUnitScale(),
                getOwner().getMajorUnitScale(), toInt(getOwner().getMajorUnit(), 14),
                toInt(getOwner().getMinValue(), 14), false);

        do {
            boolean fire = true;
            int adjustedMin2 = AxisMeasurer.nextTickValue(getOwner().getAxis().getBaseUnitScale(),
                    getOwner().getMinorUnitScale(), toInt(getOwner().getMinorUnit(), 14), adjustedMin1, false);
            if (adjustedMin2 == adjustedMaj1) {
                fire = false;
                adjustedMaj1 = AxisMeasurer.nextTickValue(getOwner().getAxis().getBaseUnitScale(),
                        getOwner().getMajorUnitScale(), toInt(getOwner().getMajorUnit(), 14), adjustedMaj1, false);
            }
            // Also moves the major tick on when a minor tick steps past it without landing on it,
            // keeping the equality test meaningful for later ticks.
            if (adjustedMin2 >= adjustedMaj1) {
                adjustedMaj1 = AxisMeasurer.nextTickValue(getOwner().getAxis().getBaseUnitScale(),
                        getOwner().getMajorUnitScale(), toInt(getOwner().getMajorUnit(), 14), adjustedMaj1, false);
            }

            float width = (float) (AxisMeasurer.countSteps(getOwner().getAxis().getBaseUnitScale(),
                    adjustedMin2, adjustedMin1, false) * countLength);
            if (getOwner().getAxis().isPlotOrderReversed()) {
                adjust -= width;
            } else {
                adjust += width;
            }
            adjustedMin1 = adjustedMin2;

            // Offsets are kept only inside 0 to the full length, and the first one outside ends
            // the walk.
            if (fire && adjust >= 0 && adjust <= actualLength) {
                labels.addItem(adjust);
            }
            if (!(adjust >= 0 && adjust <= actualLength)) {
                break;
            }
        } while (true);
        return labels;
    }

    /**
     * Chooses the major unit and its scale from a span of steps, keeping the major unit at least
     * the minor unit when both share a scale. Under base scale 0 the brackets are: up to 2 keep
     * steps, 3 to 7 use 7, 8 to 30 use 1 at scale 1, 31 to 360 use ceil(steps / 30) at scale 1,
     * and beyond that ceil(steps / 360) at scale 2.
     */
    protected final void adjustUnitsForward(int steps) {
        if (getOwner().getAxis().getBaseUnitScale() == 0) {
            if (steps <= 2) {
                // A minor scale coarser than the base scale wins, and the major unit copies the
                // minor unit and scale.
                if (getOwner().getMinorUnitScale() <= getOwner().getAxis().getBaseUnitScale()) {
                    getOwner().setMajorUnitScale(getOwner().getAxis().getBaseUnitScale());
                    getOwner().setMajorUnit(steps);
                    if (getOwner().getMajorUnit() < getOwner().getMinorUnit()) {
                        getOwner().setMajorUnit(getOwner().getMinorUnit());
                    }
                } else {
                    getOwner().setMajorUnitScale(getOwner().getMinorUnitScale());
                    getOwner().setMajorUnit(getOwner().getMinorUnit());
                }
            } else if (steps > 2 && steps <= 7) {
                if (getOwner().getMinorUnitScale() <= getOwner().getAxis().getBaseUnitScale()) {
                    getOwner().setMajorUnitScale(getOwner().getAxis().getBaseUnitScale());
                    getOwner().setMajorUnit(7);
                    if (getOwner().getMajorUnit() < getOwner().getMinorUnit()) {
                        getOwner().setMajorUnit(getOwner().getMinorUnit());
                    }
                } else {
                    getOwner().setMajorUnitScale(getOwner().getMinorUnitScale());
                    getOwner().setMajorUnit(getOwner().getMinorUnit());
                }
            } else if (steps > 7 && steps <= 30) {
                // When the minor unit is already on scale 2, the major unit copies it rather than
                // dropping to a finer scale.
                if (getOwner().getMinorUnitScale() == 2) {
                    getOwner().setMajorUnitScale(getOwner().getMinorUnitScale());
                    getOwner().setMajorUnit(getOwner().getMinorUnit());
                } else {
                    getOwner().setMajorUnitScale(1);
                    getOwner().setMajorUnit(1);
                    if (getOwner().getMajorUnit() < getOwner().getMinorUnit()) {
                        if (getOwner().getMinorUnitScale() == 1) {
                            getOwner().setMajorUnit(getOwner().getMinorUnit());
                        }
                    }
                }
            } else if (steps > 30 && steps <= 360) {
                if (getOwner().getMinorUnitScale() == 2) {
                    getOwner().setMajorUnitScale(getOwner().getMinorUnitScale());
                    getOwner().setMajorUnit(getOwner().getMinorUnit());
                } else {
                    getOwner().setMajorUnitScale(1);
                    // Integer ceiling division: 45 steps give 2 at scale 1, while 75 steps give 3,
                    // which exceeds 2 and is promoted to 1 at scale 2 below.
                    if (steps % 30 != 0) {
                        getOwner().setMajorUnit((steps / 30) + 1);
                    } else {
                        getOwner().setMajorUnit(steps / 30);
                    }
                    if (getOwner().getMajorUnit() > 2) {
                        getOwner().setMajorUnitScale(2);
                        getOwner().setMajorUnit(1);
                    }
                    if (getOwner().getMajorUnit() < getOwner().getMinorUnit()) {
                        if (getOwner().getMinorUnitScale() == 1) {
                            getOwner().setMajorUnit(getOwner().getMinorUnit());
                        }
                    }
                }
            } else {
                // Same ceiling division by 360, e.g. 800 steps give 3 at scale 2.
                if (steps % 360 != 0) {
                    getOwner().setMajorUnit((steps / 360) + 1);
                } else {
                    getOwner().setMajorUnit(steps / 360);
                }
                getOwner().setMajorUnitScale(2);
                if (getOwner().getMajorUnit() < getOwner().getMinorUnit()) {
                    if (getOwner().getMinorUnitScale() == 2) {
                        getOwner().setMajorUnit(getOwner().getMinorUnit());
                    }
                }
            }
        } else if (getOwner().getAxis().getBaseUnitScale() == 1) {
            // Under base scale 1, fewer than 12 steps are used directly at scale 1 unless the
            // minor unit is on scale 2, in which case the major unit copies the minor unit at
            // scale 2.
            if (steps < 12) {
                if (getOwner().getMinorUnitScale() == 1) {
                    if (getOwner().getMinorUnit() <= steps) {
                        getOwner().setMajorUnit(steps);
                    } else {
                        getOwner().setMajorUnit(getOwner().getMinorUnit());
                    }
                    getOwner().setMajorUnitScale(1);
                } else {
                    getOwner().setMajorUnit(getOwner().getMinorUnit());
                    getOwner().setMajorUnitScale(2);
                }
            } else {
                // From 12 steps up the count is ceiling-divided by 12 and placed on scale 2, e.g.
                // 30 steps give 3.
                if (steps % 12 != 0) {
                    steps = steps / 12 + 1;
                } else {
                    steps = steps / 12;
                }
                if (getOwner().getMinorUnitScale() == 1) {
                    getOwner().setMajorUnit(steps);
                } else {
                    if (getOwner().getMinorUnit() <= steps) {
                        getOwner().setMajorUnit(steps);
                    } else {
                        getOwner().setMajorUnit(getOwner().getMinorUnit());
                    }
                }
                getOwner().setMajorUnitScale(2);
            }
        } else {
            // Any other base scale takes the steps directly on scale 2, raised to the minor unit
            // if that is larger.
            if (getOwner().getMinorUnit() <= steps) {
                getOwner().setMajorUnit(steps);
            } else {
                getOwner().setMajorUnit(getOwner().getMinorUnit());
            }
            getOwner().setMajorUnitScale(2);
        }
        getOwner().setAutomaticMajorUnit(true);
    }

    /**
     * Sets both units and both scales from the span of steps, with the minor unit derived from
     * half the major unit through toInt and falling back to 1 when that gives 0. Under base scale
     * 0, 3 to 7 steps give 7 over 1, 8 to 14 give 14 over 7, 15 to 30 give 1 over 1 at scale 1,
     * and 90 steps give a major unit of round(90 / 30) = 3 at scale 1.
     */
    protected final void adjustUnitsBackward(int steps) {
        switch (getOwner().getAxis().getBaseUnitScale()) {
            case 0:
                if (steps <= 2) {
                    getOwner().setMajorUnit(steps);
                    getOwner().setMinorUnit(1);
                    getOwner().setMajorUnitScale(getOwner().getAxis().getBaseUnitScale());
                    getOwner().setMinorUnitScale(getOwner().getAxis().getBaseUnitScale());
                } else if (steps > 2 && steps <= 7) {
                    getOwner().setMajorUnit(7);
                    getOwner().setMinorUnit(1);
                    getOwner().setMajorUnitScale(getOwner().getAxis().getBaseUnitScale());
                    getOwner().setMinorUnitScale(getOwner().getAxis().getBaseUnitScale());
                } else if (steps > 7 && steps <= 14) {
                    getOwner().setMajorUnit(14);
                    getOwner().setMinorUnit(7);
                    getOwner().setMajorUnitScale(getOwner().getAxis().getBaseUnitScale());
                    getOwner().setMinorUnitScale(getOwner().getAxis().getBaseUnitScale());
                } else if (steps > 14 && steps <= 30) {
                    getOwner().setMajorUnit(1);
                    getOwner().setMinorUnit(1);
                    getOwner().setMajorUnitScale(1);
                    getOwner().setMinorUnitScale(1);
                } else if (steps > 30 && steps <= 360) {
                    getOwner().setMajorUnit(MathExtensions.roundToInt(steps / 30f));
                    getOwner().setMinorUnit(toInt(Double.valueOf(getOwner().getMajorUnit() / 2), 14) != 0 ? toInt(getOwner().getMajorUnit() / 2, 14) : 1);
                    getOwner().setMajorUnitScale(1);
                    getOwner().setMinorUnitScale(1);
                } else {
                    // Ceiling division by 360 places the span on scale 2, e.g. 720 steps give 2.
                    if (steps % 360 != 0) {
                        getOwner().setMajorUnit((steps / 360) + 1);
                    } else {
                        getOwner().setMajorUnit(steps / 360);
                    }
                    getOwner().setMinorUnit(toInt(Double.valueOf(getOwner().getMajorUnit() / 2), 14) != 0 ? toInt(getOwner().getMajorUnit() / 2, 14) : 1);
                    getOwner().setMajorUnitScale(2);
                    getOwner().setMinorUnitScale(2);
                }
                break;
            case 1:
                getOwner().setMajorUnit(steps);
                getOwner().setMinorUnit(toInt(Double.valueOf(getOwner().getMajorUnit() / 2), 14) != 0 ? toInt(getOwner().getMajorUnit() / 2, 14) : 1);
                getOwner().setMajorUnitScale(1);
                getOwner().setMinorUnitScale(1);
                break;
            default:
                getOwner().setMajorUnit(steps);
                getOwner().setMinorUnit(toInt(Double.valueOf(getOwner().getMajorUnit() / 2), 14) != 0 ? toInt(getOwner().getMajorUnit() / 2, 14) : 1);
                getOwner().setMajorUnitScale(2);
                getOwner().setMinorUnitScale(2);
                break;
        }
        // Both flags are marked automatic so these derived units stay open to later automatic
        // adjustment.
        getOwner().setAutomaticMajorUnit(true);
        getOwner().setAutomaticMinorUnit(true);
    }

    @Override
    public float getLabelOffset() {
        return getValueOffset(getAxisPosition());
    }

    /**
     * Counts major ticks from the minimum through the maximum, starting at 1 for the minimum and
     * adding one for each next tick value that does not pass the maximum. An automatic major unit
     * of 0 with a fixed minor unit instead counts minor units across the range, because a zero
     * major unit gives no step to walk.
     */
    protected final int getTickCount() {
        int startIndex = toInt(getOwner().getMinValue(), 14);
        int endIndex = toInt(getOwner().getMaxValue(), 14);
        if (getOwner().isAutomaticMajorUnit() && !getOwner().isAutomaticMinorUnit() && getOwner().getMajorUnit() == 0.0) {
            return AxisMath.toInt((float) (AxisMeasurer.countUnits(getOwner().getMinorUnitScale(), endIndex, startIndex, false)
                    / getOwner().getMinorUnit()));
        }
        int tickValue = AxisMeasurer.nextTickValue(getOwner().getAxis().getBaseUnitScale(), getOwner().getMajorUnitScale(),
                toInt(getOwner().getMajorUnit(), 14), startIndex, false);
        int count = 1;
        for (; endIndex - tickValue >= 0; tickValue = AxisMeasurer.nextTickValue(getOwner().getAxis().getBaseUnitScale(),
                getOwner().getMajorUnitScale(), toInt(getOwner().getMajorUnit(), 14), tickValue, false)) {
            count++;
        }
        return count;
    }

    /**
     * Returns the last value the axis reaches: the maximum itself, or one base unit past it when
     * crossing between categories or when the chart has a data table, giving room for the extra
     * slot.
     */
    protected final int getTickSpan() {
        int endIndex = toInt(getOwner().getMaxValue(), 14);
        return getOwner().isCrossBetweenCategories() || getOwner().getChartContext().getChart().hasDataTable()
                ? AxisMeasurer.nextTickValue(getOwner().getAxis().getBaseUnitScale(), getOwner().getAxis().getBaseUnitScale(), 1, endIndex, false)
                : endIndex;
    }

    @Override
    public double getAxisPosition() {
        int startIndex = toInt(getOwner().getMinValue(), 14);
        int adjustedAt = AxisMeasurer.scaleByUnit(getOwner().getAxis().getBaseUnitScale(),
                toInt(getOwner().getCrossAt(), 13), false);
        if (getOwner().getAxis().getCrossType() == 1) {
            adjustedAt = getTickSpan();
        }
        if (adjustedAt > getTickSpan()) {
            startIndex = getTickSpan();
        } else if (adjustedAt >= startIndex) {
            startIndex = adjustedAt;
        }
        getOwner().setCrossAt(startIndex);
        return startIndex;
    }

    /**
     * With both units automatic, resets major to 1 at the base scale and minor to 1 at scale 0.
     * With only the minor unit automatic, derives it as half the fixed major unit (at least 1) on
     * the major unit's scale; other combinations leave the units unchanged.
     */
    public final void updateAutoScale() {
        if (getOwner().isAutomaticMajorUnit() && getOwner().isAutomaticMinorUnit()) {
            getOwner().setMajorUnitScale(getOwner().getAxis().getBaseUnitScale());
            getOwner().setMinorUnitScale(0);
            getOwner().setMajorUnit(1);
            getOwner().setMinorUnit(1);
            getOwner().setAutomaticMajorUnit(true);
            getOwner().setAutomaticMinorUnit(true);
        }
        if (!getOwner().isAutomaticMajorUnit() && getOwner().isAutomaticMinorUnit()) {
            getOwner().setMinorUnit(toInt(Double.valueOf(getOwner().getMajorUnit() / 2), 14) != 0 ? toInt(Double.valueOf(getOwner().getMajorUnit() / 2), 14) : 1);
            getOwner().setAutomaticMinorUnit(true);
            getOwner().setMinorUnitScale(getOwner().getMajorUnitScale());
        }
    }

    @Override
    protected Size computeLabelBounds(PointF2 availableSpace) {
        AxisLabel label = addLabel(getOwner().getMaxValue());
        Size size = label.measure(availableSpace).getSize();
        removeLabel(label);
        return size;
    }
}
