/*
 * Lays out the tick labels of one chart axis. It reads the axis's tick-label position, cross type
 * and plot order from its ChartContext and from a linked parent element. From these it derives an
 * int label mode and offsets, which subclasses use through abstract layout hooks. Text is measured
 * with temporary AxisLabel objects that are added, measured in a 500 by 500 box and removed, and
 * string sizes are cached per text. updateLabelMode, applyCrossType and isHorizontal all write the
 * same label mode, which getMinValue reads back, so the last call wins. Parent-based branches need
 * setParentElement to have been called first.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.geometry.MeasureResult;
import com.aspose.slides.internal.types.TypeChecks;
import com.aspose.slides.ms.System.AngleConverter;
import com.aspose.slides.ms.System.EnumBase;

abstract class AxisElementBase extends LayoutNode {
    private ChartContext owner;
    /**
     * Labels created by addLabel and not yet removed; layoutPendingLabels sizes entries of this
     * list.
     */
    List<AxisLabel> pendingLabels = new List<AxisLabel>();
    /**
     * Series of the chart; applyCrossType and getScaledCrossAt read its first item, so it must
     * hold at least one series when those checks are reached.
     */
    List<ChartSeries2> seriesList = new List<ChartSeries2>();
    float width2 = 0f;
    float height2 = 0f;
    /**
     * Label placement mode from 0 to 3, returned by getMinValue.
     */
    private int labelMode;
    private AxisElementBase parentElement;

    /**
     * Measured sizes keyed by the exact label text; measureText stores a copy of each result here.
     */
    private Dictionary<String, MeasureResult> textSizeCache = new Dictionary<String, MeasureResult>();

    /**
     * Crossing position that a child element writes on its parent: 0 for cross type 0, or, in
     * isHorizontal, the parent's minimum for a parent that is not a ValueAxisBase.
     */
    protected double crossValue = 0d;

    protected AxisElementBase(ChartContext owner) {
        this.owner = owner;
        // Tick-label position 3, or an invisible axis, turns horizontal layout off as soon as the
        // element is built.
        if (getOwner().getAxis().getTickLabelPosition() == 3 || !getOwner().getAxis().isVisible()) {
            setHorizontal(false);
        }
    }

    protected final float getOffsetTotal() {
        // Line height from the font metrics: ascent and descent are each scaled by font size over
        // units per em. For example, ascent 800, descent 200, 1000 units per em and size 10 give 8
        // + 2 = 10.
        return (
        (getOwner().getAxisTextStyle().getFontMetrics().getAscent(0) * getOwner().getAxisTextStyle().getFontSize()) / getOwner().getAxisTextStyle().getFontMetrics().getUnitsPerEm(0)) + ((getOwner().getAxisTextStyle().getFontMetrics().getDescent(0) * getOwner().getAxisTextStyle().getFontSize()) / getOwner().getAxisTextStyle().getFontMetrics().getUnitsPerEm(0));
    }

    /**
     * Picks the label mode from the tick-label position. Positions 1 and 0 mirror each other, and
     * each is swapped when the parent axis plots in reverse order. Any position outside 0 to 3
     * leaves the mode unchanged.
     */
    protected final void updateLabelMode()
    {
        switch (getOwner().getAxis().getTickLabelPosition()) {
            case 1:
            {
                labelMode = isValueAxisKind() ? 1 : 0;
                if (getParentElement().getOwner().getAxis().isPlotOrderReversed())
                {
                    labelMode = isValueAxisKind() ? 2 : 3;
                }

                break;
            }

            case 0:
            {
                labelMode = isValueAxisKind() ? 2 : 3;
                if (getParentElement().getOwner().getAxis().isPlotOrderReversed())
                {
                    labelMode = isValueAxisKind() ? 1 : 0;
                }

                break;
            }

            case 2:
            {
                if (getParentElement() == null)
                {
                    labelMode = 1;
                }
                else
                {
                    labelMode = isValueAxisKind() ? 1 : 0;
                    // Cross type 1 moves labels to the far mode unless the parent's plot order is
                    // reversed, which keeps the near mode; layoutLabels then runs for position 2
                    // only.
                    if (getParentElement().getOwner().getAxis().getCrossType() == 1)
                    {
                        if (!getParentElement().getOwner().getAxis().isPlotOrderReversed())
                        {
                            labelMode = isValueAxisKind() ? 2 : 3;
                        }
                        else
                        {
                            labelMode = isValueAxisKind() ? 1 : 0;
                        }
                    }
                }

                layoutLabels();
                break;
            }

            case 3:
            {
                labelMode = isValueAxisKind() ? 1 : 0;

                break;
            }
        }

    }

    protected abstract void layoutLabels();

    /**
     * Overrides the label mode from the parent's cross settings. A first series of data type 77
     * forces mode 2. Cross type 0 resets the parent's crossValue to zero. Cross type 2 at or below
     * the parent's minimum picks mode 1, or mode 2 when the parent's plot order is reversed.
     * Without a parent, nothing changes.
     */
    protected final void applyCrossType() {
        if (getParentElement() == null)
        {
            return;
        }

        if (seriesList.get_Item(0).getData().getType() == 77)
        {
            labelMode = 2;
            return;
        }

        if (getParentElement().getOwner().getAxis().getCrossType() == 0)
        {
            getParentElement().crossValue = 0d;
        }
        else if (getParentElement().getOwner().getAxis().getCrossType() == 2)
        {
            double minV = getParentElement().getOwner().getMinValue();
            if (getParentElement().crossValue <= minV)
            {
                if (!getParentElement().getOwner().getAxis().isPlotOrderReversed())
                {
                    labelMode = 1;
                }
                else
                {
                    labelMode = 2;
                }
            }
        }

    }

    /**
     * For position 2 with a parent, only the part of the offset that extends past the parent is reported, and it
     * is never negative.
     */
    protected final MeasureResult getScaledMinValue() {
        if (!isVisible2()) {
            return new MeasureResult(getBasePosition(), 0);
        }

        if (getOwner().getAxis().getTickLabelPosition() == 2 && getParentElement() != null) {
            float parentCrossAt = getParentElement().getCrossOffset();
            float parentOffset = getParentElement().isNumberFormatLinked();
            if (!getParentElement().getOwner().getAxis().isPlotOrderReversed()) {
                float delta = 0f;
                if (getOwner().getAxis().getPosition() == 0) {
                    // Reports only the overshoot past the parent's cross offset. For example, own
                    // offset 10 plus parent offset 30 against parent cross offset 35 gives 5; a
                    // negative delta is reported as 0.
                    delta = (getCrossOffset() + parentOffset) - parentCrossAt;
                    if (0 < delta) {
                        return new MeasureResult(getBasePosition(), delta);
                    }
                    return new MeasureResult(getBasePosition(), 0);
                } else {
                    // Here the overshoot is how far the own cross offset exceeds the parent
                    // offset: 40 against 30 gives -10, reported as 10.
                    delta = parentOffset - getCrossOffset();
                    if (0 > delta) {
                        return new MeasureResult(getBasePosition(), delta * (-1f));
                    }
                    return new MeasureResult(getBasePosition(), 0);
                }
            } else {
                // With reversed plot order, only position 3 is adjusted; other positions fall
                // through to the full cross offset.
                if (getOwner().getAxis().getPosition() == 3) {
                    float delta = (parentOffset - getCrossOffset());
                    if (0 > delta) {
                        return new MeasureResult(getBasePosition(), -delta);
                    }
                    return new MeasureResult(getBasePosition(), 0);
                }
            }
        }

        return new MeasureResult(getBasePosition(), getCrossOffset());
    }

    /**
     * Returns the label start and the cross offset. Invisible labels start at 0, and elements with
     * no parent or whose first series has data type 77 keep their base position.
     */
    protected final MeasureResult getScaledCrossAt() {
        if (!isVisible2()) {
            return new MeasureResult(0, getCrossOffset());
        }

        if (getParentElement() == null) {
            return new MeasureResult(getBasePosition(), getCrossOffset());
        }

        if (seriesList.get_Item(0).getData().getType() == 77) {
            return new MeasureResult(getBasePosition(), getCrossOffset());
        }

        if (getOwner().getAxis().getTickLabelPosition() == 2) {
            float parentY = getParentElement().getBasePosition();
            float parentH = getParentElement().isNumberFormatLinked();

            if (getParentElement().getOwner().getAxis().isPlotOrderReversed()) {
                if (getOwner().getAxis().getPosition() == 2) {
                    // At position 2 with reversed order, the start is how far parent offset plus
                    // own base passes the parent base: 20 + 50 against 60 gives 10.
                    float delta = parentH + getBasePosition();
                    if (delta <= parentY) {
                        return new MeasureResult(0, getCrossOffset());
                    } else {
                        return new MeasureResult(delta - parentY, getCrossOffset());
                    }
                }
            } else {
                if (getOwner().getAxis().getPosition() == 1) {
                    // At position 1, the start is 0 unless the own base exceeds parentH, in which
                    // case it is the overshoot: 30 - 45 = -15, reported as 15.
                    float positionX = parentH - getBasePosition();
                    if (0 <= positionX) {
                        return new MeasureResult(0, getCrossOffset());
                    } else {
                        return new MeasureResult(-positionX, getCrossOffset());
                    }
                } else if (parentY - parentH - getBasePosition() < 0) {
                    return new MeasureResult(getBasePosition(), getCrossOffset());
                }
            }
        }

        return new MeasureResult(getBasePosition(), getCrossOffset());
    }

    /**
     * Resolves the parent's crossing point and may set the label mode. Cross type 0 sets
     * crossValue to 0 for a ValueAxisBase parent and to the parent's minimum otherwise. For cross
     * type 0 or 2, the point is clamped into 1..localMax, and a crossing at 1 selects mode 0, or
     * mode 3 when the parent's plot order is reversed.
     */
    protected final void isHorizontal() {
        boolean isAutoZeroCrossType = false;
        if (getParentElement().getOwner().getAxis().getCrossType() == 0) {
            if (TypeChecks.isInstance(getParentElement(), ValueAxisBase.class)) {
                getParentElement().crossValue = 0d;
            } else {
                getParentElement().crossValue = getParentElement().getOwner().getMinValue();
            }
            isAutoZeroCrossType = true;
        }

        if (getParentElement().getOwner().getAxis().getCrossType() == 2 || isAutoZeroCrossType) {
            int categoryCount = ShapeContext.maxCategoryCount(seriesList);
            if (getParentElement().getOwner().isBetweenCategories() || getParentElement().getOwner().getChartContext().getDataTable().hasDataTable()) {
                categoryCount++;
            }

            // localMax is the category count, plus one between categories or with a data table,
            // and never less than 2. For example, 4 categories between categories give 5, so
            // crossValue 7 clamps to 5 and 0 clamps to 1.
            int localMax = 2;
            if (categoryCount > 1) {
                localMax = categoryCount;
            }

            double maxTicks = getParentElement().crossValue;
            if (getParentElement().getOwner().getAxis().getCrossType() == 1) {
                maxTicks = localMax;
            }

            // Clamp the crossing position to the range 1..localMax.
            if (maxTicks > localMax) {
                maxTicks = localMax;
            } else if (maxTicks < 1) {
                maxTicks = 1;
            }

            if (!getParentElement().getOwner().getAxis().isPlotOrderReversed()) {
                if (maxTicks == 1) {
                    labelMode = 0;
                }
            } else {
                if (maxTicks == 1) {
                    labelMode = 3;
                }
            }
        }
    }

    /**
     * Gap between the axis and its labels: text size over 2.8 for value-axis kinds or over 4.0
     * otherwise. It grows by the label offset percent from the low 16 bits. Size 14 on a value
     * axis with offset 100 gives 5 + 5 = 10.
     */
    final float getCrossAt() {
        if (!isVisible2()) {
            return 0f;
        }

        float koef = isValueAxisKind() ? 2.8f : 4.0f;
        float textSize = getOwner().createTextStyle().getSize() / koef;
        float crossAt = textSize + textSize * ((float) ((double) (getOwner().getAxis().getLabelOffset() & 0xffff) / 100));
        return crossAt;
    }

    @Override
    protected void applyDimensions(PointF2 value2) {
    }

    /**
     * Returns the label mode written last by updateLabelMode, applyCrossType or isHorizontal.
     */
    public final int getMinValue() {
        return labelMode;
    }

    abstract float getValueOffset(double value);

    final ChartContext getOwner() {
        return owner;
    }

    protected abstract MeasureResult computeLabelBounds(PointF2 layoutSource);

    protected abstract void setLayoutBounds(PointF2 size);

    protected final AxisLabel addLabel(Object text) {
        AxisLabel label = new AxisLabel(text, this);
        pendingLabels.addItem(label);
        registerLabel(label);
        return label;
    }

    /**
     * Measures one character with rotation forced to 0, then restores the saved angle. The
     * temporary label is removed again, and the cache is not used.
     */
    final MeasureResult measureChar(char ch) {
        int savedAngle = getOwner().getRotationAngle2();
        owner.setRotationAngle(0);

        AxisLabel label = addLabel(ch);
        MeasureResult result = label.measure(new PointF2(500, 500)).copy();

        removeLabel(label);
        owner.setRotationAngle(savedAngle);
        return result;
    }

    public abstract float isNumberFormatLinked();

    /**
     * A cache hit returns the stored instance itself. A miss measures a temporary label, removes
     * it, and caches a copy of the result.
     */
    protected final MeasureResult measureText(String text) {
        if (textSizeCache.containsKey(text)) {
            return textSizeCache.get_Item(text);
        }

        AxisLabel label = addLabel(text);
        MeasureResult result = label.measure(new PointF2(500, 500)).copy();

        removeLabel(label);
        textSizeCache.addItem(text, result.copy());

        return result;
    }

    final void setParentElement(AxisElementBase value) {
        parentElement = value;
    }

    final int getPosition2() {
        return getOwner().getAxis().getPosition();
    }

    protected final void removeLabel(AxisLabel label) {
        pendingLabels.removeItem(label);
        unregisterLabel(label);
    }

    /**
     * Sizes every tick-label-spacing-th pending label, starting at index 0, so spacing 3 over 7
     * labels touches 0, 3 and 6. The spacing must be positive for the loop to advance. Rotations
     * that are not a multiple of 90, and value-axis texts of at most two characters, get a 1000 by
     * 1000 box instead of the measured size.
     */
    protected final void layoutPendingLabels(MeasureResult result) {
        int i = 0;
        while (i < pendingLabels.size()) {
            if (owner.getRotationAngle2() != 0 && owner.getRotationAngle2() % 90 != 0) {
                pendingLabels.get_Item(i).setSize(new PointF2(1000, 1000));
            } else {
                if (TypeChecks.isInstance(this, ValueAxisLayout.class) && pendingLabels.get_Item(i).getText().length() <= 2) {
                    pendingLabels.get_Item(i).setSize(new PointF2(1000, 1000));
                } else {
                    pendingLabels.get_Item(i).setSize(new PointF2(result.getWidth(), result.getHeight()));
                }
            }

            i += getOwner().getTickLabelSpacing();
        }
    }

    public abstract MeasureResult getScaledMaxValue();

    protected final float getTickMarkType() {
        // Passes (rotation / 90) times half the text size to AngleConverter; rotation 45 with size
        // 20 passes 0.5 * 10 = 5.
        return AngleConverter.convert((getOwner().getRotationAngle2() / 90f) * (getOwner().createTextStyle().getSize() / 2f));
    }

    public abstract double getAxisPosition();

    public abstract List<Float> getMaxValue2();

    public abstract List<Float> getMajorUnitScale();

    /**
     * True only when the point reaches at least one "0" glyph in both directions, with width and
     * height swapped for any non-zero rotation; a zero coordinate always fails.
     */
    protected final boolean isPointInside(PointF2 point) {
        if (point.getX() == 0 || point.getY() == 0) {
            return false;
        }

        MeasureResult charSize = measureText("0").copy();
        float x = getOwner().getRotationAngle2() == 0 ? charSize.getWidth() : charSize.getHeight();
        float y = getOwner().getRotationAngle2() == 0 ? charSize.getHeight() : charSize.getWidth();

        return point.getY() < y || point.getX() < x ? false : true;
    }

    /**
     * True for the four listed layout classes; it selects the value-axis branch of each label-mode
     * choice and the 2.8 divisor in getCrossAt.
     */
    final boolean isValueAxisKind()
    {
        return TypeChecks.isInstance(this, AxisTypeA.class) || TypeChecks.isInstance(this, ChartAxisLayout.class) || TypeChecks.isInstance(this, AxisLabelLayoutHorizontal.class) || TypeChecks.isInstance(this, AxisLabelLayoutVertical.class);
    }

    final AxisElementBase getParentElement() {
        return parentElement;
    }

    /**
     * Constants 0 to 5, registered with EnumBase under the same names.
     */
    public static final class TickLabelsPositionEnum extends EnumBase
    {
        public static final int None = 0;
        public static final int Left = 1;
        public static final int Right = 2;
        public static final int Bottom = 3;
        public static final int Top = 4;
        public static final int NextTo = 5;

        static
        {
            EnumBase.register(new EnumBase.Definition(TickLabelsPositionEnum.class,Integer.class)
            {
                {
                    this.addConstant("None", 0L);
                    this.addConstant("Left", 1L);
                    this.addConstant("Right", 2L);
                    this.addConstant("Bottom", 3L);
                    this.addConstant("Top", 4L);
                    this.addConstant("NextTo", 5L);
                }
            });
        }

        private TickLabelsPositionEnum()
        {
        }
    }
}
