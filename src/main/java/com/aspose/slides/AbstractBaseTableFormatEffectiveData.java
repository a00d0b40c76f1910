/*
 * Keeps the resolved fill and eight border lines (left, top, right, bottom, the two diagonals,
 * inner vertical and inner horizontal) for a table element. Each of these nine sub-objects is
 * created with this object as its parent. Lifecycle calls (resetState, onSlideBegin, onSlideStep)
 * are passed on to all nine in one fixed order. equalsData and copyFrom pair each part with the
 * same part of another instance. The apply methods merge cell style entries from a CellFormatState
 * into the matching parts and report whether anything was applied.
 */
package com.aspose.slides;

abstract class
AbstractBaseTableFormatEffectiveData
        <TLocalData, TEffectiveData extends AbstractBaseTableFormatEffectiveData<TLocalData, TEffectiveData> & IBaseTableFormatEffectiveData>
        extends EffectiveStyle
        implements IBaseTableFormatEffectiveData {
    /**
     * The nine parts are package-visible so that initDefaults and other instances can reach them
     * directly. The constructor fills every one, so none is null after construction.
     */
    EffectiveFillFormat fillFormat;
    LineFormatEffectiveData borderBottom;
    LineFormatEffectiveData borderDiagonalDown;
    LineFormatEffectiveData borderDiagonalUp;
    LineFormatEffectiveData borderLeft;
    LineFormatEffectiveData borderRight;
    LineFormatEffectiveData borderTop;
    LineFormatEffectiveData borderVertical;
    LineFormatEffectiveData borderHorizontal;

    /**
     * The base constructor runs first, and then all nine parts are created with this object as
     * their parent.
     */
    AbstractBaseTableFormatEffectiveData(Object parentThis) {
        super(parentThis);
        initBorders();
    }

    private void initBorders() {
        // Each part gets this object as its owner. Because of that, later resetState and slide
        // calls from here reach parts that are tied to this instance.
        fillFormat = new EffectiveFillFormat(this);
        borderLeft = new LineFormatEffectiveData(this);
        borderTop = new LineFormatEffectiveData(this);
        borderRight = new LineFormatEffectiveData(this);
        borderBottom = new LineFormatEffectiveData(this);
        borderDiagonalDown = new LineFormatEffectiveData(this);
        borderDiagonalUp = new LineFormatEffectiveData(this);
        borderVertical = new LineFormatEffectiveData(this);
        borderHorizontal = new LineFormatEffectiveData(this);
    }

    /**
     * Replaces all nine parts of the given instance with new ones built from a null format instead
     * of with effectiveData as parent. The two diagonal borders take their value from
     * getSlideDimension(), while the other six borders take it from updateThemeVersion().
     */
    static <T extends AbstractBaseTableFormatEffectiveData> void initDefaults(T effectiveData) {
        effectiveData.fillFormat = new EffectiveFillFormat((FillFormat) null).getDefault();
        effectiveData.borderLeft = new LineFormatEffectiveData((LineFormat) null).updateThemeVersion();
        effectiveData.borderTop = new LineFormatEffectiveData((LineFormat) null).updateThemeVersion();
        effectiveData.borderRight = new LineFormatEffectiveData((LineFormat) null).updateThemeVersion();
        effectiveData.borderBottom = new LineFormatEffectiveData((LineFormat) null).updateThemeVersion();
        effectiveData.borderDiagonalDown = new LineFormatEffectiveData((LineFormat) null).getSlideDimension();
        effectiveData.borderDiagonalUp = new LineFormatEffectiveData((LineFormat) null).getSlideDimension();
        effectiveData.borderVertical = new LineFormatEffectiveData((LineFormat) null).updateThemeVersion();
        effectiveData.borderHorizontal = new LineFormatEffectiveData((LineFormat) null).updateThemeVersion();
    }

    @Override
    void resetState() {
        // Clears the fill and then every border, so no part keeps state from an earlier pass.
        fillFormat.resetState();
        borderLeft.resetState();
        borderTop.resetState();
        borderRight.resetState();
        borderBottom.resetState();
        borderDiagonalDown.resetState();
        borderDiagonalUp.resetState();
        borderVertical.resetState();
        borderHorizontal.resetState();
    }

    final LineFormatEffectiveData getBorderDiagonalUp2() {
        return borderDiagonalUp;
    }

    final LineFormatEffectiveData getBorderVertical() {
        return borderVertical;
    }

    final EffectiveFillFormat getFillFormatData() {
        return fillFormat;
    }

    final LineFormatEffectiveData getBorderHorizontal() {
        return borderHorizontal;
    }

    @Override
    void onSlideBegin(IBaseSlide slide) {
        // Passes the slide to the fill and all eight borders, in the same order that onSlideStep
        // uses.
        fillFormat.onSlideBegin(slide);
        borderLeft.onSlideBegin(slide);
        borderTop.onSlideBegin(slide);
        borderRight.onSlideBegin(slide);
        borderBottom.onSlideBegin(slide);
        borderDiagonalDown.onSlideBegin(slide);
        borderDiagonalUp.onSlideBegin(slide);
        borderVertical.onSlideBegin(slide);
        borderHorizontal.onSlideBegin(slide);
    }

    @Override
    void onSlideStep(IBaseSlide slide, SlideRenderContext renderContext) {
        fillFormat.onSlideStep(slide, renderContext);
        borderLeft.onSlideStep(slide, renderContext);
        borderTop.onSlideStep(slide, renderContext);
        borderRight.onSlideStep(slide, renderContext);
        borderBottom.onSlideStep(slide, renderContext);
        borderDiagonalDown.onSlideStep(slide, renderContext);
        borderDiagonalUp.onSlideStep(slide, renderContext);
        borderVertical.onSlideStep(slide, renderContext);
        borderHorizontal.onSlideStep(slide, renderContext);
    }

    @Override
    boolean equalsData(TypedEffectBase other) {
        // The cast picks the typed overload below. An argument that is not an
        // AbstractBaseTableFormatEffectiveData throws ClassCastException.
        return equalsData((TEffectiveData) other);
    }

    boolean equalsData(TEffectiveData other) {
        // A null argument is never equal, and the fields are not touched.
        if (other == null)
            return false;

        // The fill is compared with isSameAs and each border with valueEquals. The && chain stops
        // at the first part that differs.
        return fillFormat.isSameAs(other.fillFormat)
                && borderLeft.valueEquals(other.borderLeft)
                && borderTop.valueEquals(other.borderTop)
                && borderRight.valueEquals(other.borderRight)
                && borderBottom.valueEquals(other.borderBottom)
                && borderDiagonalDown.valueEquals(other.borderDiagonalDown)
                && borderDiagonalUp.valueEquals(other.borderDiagonalUp)
                && borderVertical.valueEquals(other.borderVertical)
                && borderHorizontal.valueEquals(other.borderHorizontal);
    }

    @Override
    public final ILineFormatEffectiveData getBorderBottom() {
        return borderBottom;
    }

    @Override
    public final ILineFormatEffectiveData getBorderDiagonalDown() {
        return borderDiagonalDown;
    }

    @Override
    public final ILineFormatEffectiveData getBorderDiagonalUp() {
        return borderDiagonalUp;
    }

    @Override
    public final ILineFormatEffectiveData getBorderLeft() {
        return borderLeft;
    }

    @Override
    public final ILineFormatEffectiveData getBorderRight() {
        return borderRight;
    }

    @Override
    public final ILineFormatEffectiveData getBorderTop() {
        return borderTop;
    }

    @Override
    public final IFillFormatEffectiveData getFillFormat() {
        return fillFormat;
    }

    final LineFormatEffectiveData getBorderLeftData() {
        return borderLeft;
    }

    final LineFormatEffectiveData getBorderTopData() {
        return borderTop;
    }

    final LineFormatEffectiveData getRightBorder() {
        return borderRight;
    }

    final LineFormatEffectiveData getBorderBottomData() {
        return borderBottom;
    }

    final LineFormatEffectiveData getBorderDiagonalDownData() {
        return borderDiagonalDown;
    }

    @Override
    void copyFrom(TypedEffectBase another) {
        // The cast routes to the typed overload. A null argument reaches it and fails on its first
        // field access.
        copyFrom(((TEffectiveData) another));
    }

    void copyFrom(TEffectiveData another) {
        // The fill is combined with the other fill instead of being replaced, while every border
        // is copied over in full.
        fillFormat.combine(another.fillFormat);
        borderLeft.copyFrom(another.borderLeft);
        borderTop.copyFrom(another.borderTop);
        borderRight.copyFrom(another.borderRight);
        borderBottom.copyFrom(another.borderBottom);
        borderDiagonalDown.copyFrom(another.borderDiagonalDown);
        borderDiagonalUp.copyFrom(another.borderDiagonalUp);
        borderVertical.copyFrom(another.borderVertical);
        borderHorizontal.copyFrom(another.borderHorizontal);
    }

    final boolean applyFill(CellFormatState prevFormatState) {
        // Uses the state's getDiagonalUp() value as the fill style and writes into this object's
        // own fill.
        return applyFillStyle(fillFormat, prevFormatState.getDiagonalUp());
    }

    // Copies the style's line onto the given border; returns whether a line was applied.
    final boolean applyLineStyle(LineFormatEffectiveData lineFormatData, CellBorderLine lineStyle) {
        // A null style leaves the border unchanged and reports false. It does the same when the
        // style resolves to no line for this owner.
        if (lineStyle != null) {
            LineFormatEffectiveData effectiveLine = lineStyle.getEffectiveLine(getOwner());
            if (effectiveLine != null) {
                lineFormatData.copyFrom(effectiveLine);
                // The line is copied first, so the fill type checked here is the copied one. When
                // the style's color source is 2 and that fill type is 1, the style's own color
                // replaces the solid fill color.
                if (lineStyle.getColorSource() == 2 && lineFormatData.getFillFormat().getFillType() == 1) {
                    ((LineFillFormatEffectiveData) lineFormatData.getFillFormat()).getSolidFillColor()
                            .assignFrom((ColorFormat) lineStyle.getColor());
                }
                return true;
            }
        }
        return false;
    }

    // Combines the style's fill into the given fill; returns whether a fill was applied.
    final boolean applyFillStyle(EffectiveFillFormat fillFormat, CellFill fillStyle) {
        if (fillStyle != null) {
            EffectiveFillFormat effectiveFill = fillStyle.getEffectiveFill(getOwner());
            // A fill of type 0 counts as nothing to apply, so the target fill is left as it was
            // and false is returned.
            if (effectiveFill != null && effectiveFill.getFillType() != 0) {
                fillFormat.combine(effectiveFill);
                if (fillStyle.getColorSource() == 2 && fillFormat.getFillType() == 1) {
                    // Same override as for lines: the color is replaced only after combining, and
                    // only when the color source is 2 and the combined fill type is 1.
                    fillFormat.getSolidFillColor().assignFrom((ColorFormat) fillStyle.getColor());
                }
                return true;
            }
        }
        return false;
    }

    final boolean applyStyle(CellFormatState prevFormatState) {
        // The non-short-circuit | makes every border get its style, even after an earlier call has
        // returned true. With ||, a true on the left border would skip the rest.
        boolean applied = applyLineStyle(borderLeft, prevFormatState.getBorderLeft())
                | applyLineStyle(borderTop, prevFormatState.getBorderTop())
                | applyLineStyle(borderRight, prevFormatState.getBorderRight())
                | applyLineStyle(borderBottom, prevFormatState.getBorderBottom())
                | applyLineStyle(borderDiagonalDown, prevFormatState.getBorderDiagonalDown())
                | applyLineStyle(borderDiagonalUp, prevFormatState.getBorderDiagonalUp())
                | applyLineStyle(borderVertical, prevFormatState.getBorderVertical());
        // The horizontal border is applied last, and the result is true if any of the eight
        // borders got a line.
        return applyLineStyle(borderHorizontal, prevFormatState.getBorderHorizontal()) | applied;
    }
}
