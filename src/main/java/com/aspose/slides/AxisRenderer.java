/*
 * Holds the drawing state of one chart axis and draws its line, labels and gridlines. The
 * constructor copies the axis settings it needs: rotation, vertical text type, label offset,
 * number format link, cross point, bounds, unit scales, manual units and tick label spacing. It
 * also builds the label layout and the default text style. The scaled getters and clampValue move
 * these bounds into log space when the axis is logarithmic. Each draw method derives a shaded,
 * fully opaque color from the chart style. It then builds line effects from the matching axis or
 * gridline format and draws either a single segment through the context or a path through
 * Shape3DRenderer.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.conversion.TypeChecks;
import com.aspose.slides.internal.drawing.ArgbColor;
import com.aspose.slides.internal.drawing.GlyphRun;
import com.aspose.slides.internal.drawing.PointF2;
import com.aspose.slides.internal.drawing.RectangleF;
import com.aspose.slides.internal.drawing.TransformMatrix;
import com.aspose.slides.internal.drawing2d.GraphicsPath;

@SuppressWarnings( { "SuspiciousNameCombination", "UnusedDeclaration" })
class AxisRenderer {
    // Starts true; the constructor clears it when an explicit text rotation or a vertical text
    // type is found.
    private boolean horizontal = true;
    private int majorUnitScale;
    private double minorUnit;
    // Both automatic flags start true and are cleared by the constructor or by the unit setters
    // when a manual unit is given.
    private boolean automaticMajorUnit = true;
    private boolean automaticMinorUnit = true;
    private double majorUnit;
    private int minorUnitScale;
    private boolean vertical;
    // Only positive values are accepted by setTickLabelSpacing, so this stays at least 1 unless
    // the field is written directly.
    private int tickLabelSpacing = 1;
    private boolean automaticTickLabelSpacing = true;
    private int rotationAngle;
    private int tickLabelInterval = 1;

    float reservedFloat1 = 0;
    float reservedFloat2 = 0;
    float reservedFloat3 = 0;
    float reservedFloat4 = 0;
    float reservedFloat5 = 0;
    float reservedFloat6 = 0;
    List<Object> reservedItems = new List<Object>();
    int reservedCount = 0;

    boolean enabled = true;



    // Accessed only through copies in getTransform and setTransform, so callers never share this
    // matrix.
    private com.aspose.slides.internal.drawing.TransformMatrix transform = new com.aspose.slides.internal.drawing.TransformMatrix();
    private double maxValue;
    private int tickMarkType;
    private float crossAt;
    private double minValue;
    // The only field set even when the constructor receives a null axis.
    private final ShapeContext chartContext;
    private int axisPosition;
    private Axis axis;
    private ChartTitleRenderer titleLabel;

    /**
     * Computes base unit scale.
     */
    final int computeBaseUnitScale() {

        // Uses the axis base unit scale as the preferred scale and shares computeUnitScale's
        // rules.
        return computeUnitScale(getAxis().getBaseUnitScale());
    }

    /**
     * Calculates major unit scale if it was not defined by user (if it is possible).
     * 
     * @param autoUnitScale
     *            Preferred scale.
     */
    final int computeUnitScale(int autoUnitScale) {
        int result = 1;
        // The flag is 1 when labels sit between categories or the chart has a data table. In that
        // case one extra unit is added to the measured scale.
        int tempVar = (isBetweenCategories() || getChartContext ().getChart ().hasDataTable()) ? 1 : 0;
        result = tempVar;
        if (tempVar != 0) {
            // With the flag set, a measured scale of 3 becomes 4, and a measured 0 becomes 1. The
            // bounds are truncated to int before measuring.
            result += com.aspose.slides.AxisMeasurer.computeUnitScale(autoUnitScale, TypeChecks.castToInt(getMaxValue2(), 14), TypeChecks.castToInt(getMinValue(), 14), false);
        } else {
            int r = com.aspose.slides.AxisMeasurer.computeUnitScale(autoUnitScale, TypeChecks.castToInt(getMaxValue2(), 14), TypeChecks.castToInt(getMinValue(), 14), false);
            // Without the flag the measured scale is used as is, except that 0 is lifted to 1 so
            // the result is never zero.
            result = r == 0 ? 1 : r;
        }

        return result;
    }

    /**
     * Gets minorUnit which indicates precision of minor gridlines on axis.
     */
    public final double getMinorUnit() {
        return minorUnit;
    }

    public final void setMinorUnit(double value) {
        // Any value, including zero or a negative one, switches the minor unit to manual.
        // setMajorUnit does this only for positive values.
        minorUnit = value;
        setAutomaticMinorUnit(false);
    }

    /**
     * Gets text style using by axis.
     */
    public final GlyphRun getAxisTextStyle() {
        return axisTextStyle;
    }

    private GlyphRun axisTextStyle;

    final int getTickMarkType() {
        return tickMarkType;
    }

    final void setTickMarkType(int value) {
        tickMarkType = value;
    }

    /**
     * Sets or gets value indicating whether the axis is horizontal.
     */
    final boolean isHorizontal() {
        return horizontal;
    }

    final void setHorizontal(boolean value) {
        horizontal = value;
    }

    /**
     * Returns MaxValue of axis.
     */
    final double getMaxValue2() {
        return maxValue;
    }

    /**
     * Sets MajorUnit which indicates precision of major gridlines on axis.
     */
    public final void setMajorUnit(double value) {
        majorUnit = value;
        // A zero or negative major unit is stored but leaves the automatic flag as it was.
        if (value > 0.0) {
            setAutomaticMajorUnit(false);
        }
    }

    /**
     * Gets MajorUnit which indicates precision of major gridlines on axis.
     */
    public final double getMajorUnit() {
        return majorUnit;
    }

    final int getMajorUnitScale() {
        return majorUnitScale;
    }

    final void setMajorUnitScale(int value) {
        majorUnitScale = value;
    }

    /**
     * Gets value indicating whether the major unit is determined automatically.
     */
    public final boolean isAutomaticMajorUnit() {
        return automaticMajorUnit;
    }

    /**
     * Sets a value indicating whether the major unit is determined automatically.
     */
    public final void setAutomaticMajorUnit(boolean value) {
        automaticMajorUnit = value;
    }

    /**
     * Gets value indicating whether the minor unit is determined automatically.
     */
    public final boolean isAutomaticMinorUnit() {
        return automaticMinorUnit;
    }

    /**
     * Sets a value indicating whether the minor unit is determined automatically.
     */
    public final void setAutomaticMinorUnit(boolean value) {
        automaticMinorUnit = value;
    }

    /**
     * Gets preferred MinorUnit scale value.
     */
    final int getMinorUnitScale() {
        return minorUnitScale;
    }

    final void setMinorUnitScale(int value) {
        minorUnitScale = value;
    }

    /**
     * Computes and returns numeric MinValue. (logarithmic scale is accounted).
     */
    final double getScaledMinValue() {
        // On a logarithmic axis the bound is returned as its logarithm in the axis log base, so it
        // can be compared with other scaled values.
        if (getAxis().isLogarithmic()) {
            return toLogScale(getMinValue());
        }

        return getMinValue();
    }

    /**
     * Computes and returns numeric MaxValue. (logarithmic scale is accounted).
     */
    final double getScaledMaxValue() {
        if (getAxis().isLogarithmic()) {
            return toLogScale(getMaxValue2());
        }

        return getMaxValue2();
    }

    // When the axis neither sits between categories nor has a data table, one label fewer is
    // needed. For example, 5 becomes 4, and 1 becomes 0 and is lifted back to 1. An input of 0
    // yields -1, because only an exact zero result is lifted.
    static int adjustLabelCount(AxisRenderer axis, int labelCount) {
        if (!axis.isBetweenCategories() && !axis.getChartContext().getChart().hasDataTable()) {
            int tempVar = --labelCount;
            labelCount = tempVar;
            if (tempVar == 0) {
                labelCount = 1;
            }
        }
        return labelCount;
    }

    /**
     * Sets TickLabelSpacing which specifies how many categories should be skipped before showing category label on axis.
     */
    public final void setTickLabelSpacing(int value) {
        // Zero or negative spacing is ignored, and the previous value is kept.
        if (value > 0) {
            tickLabelSpacing = value;
        }
    }

    public final int getTickLabelSpacing() {
        return tickLabelSpacing;
    }

    public final boolean isAutomaticTickLabelSpacing() {
        return automaticTickLabelSpacing;
    }

    public final void setAutomaticTickLabelSpacing(boolean value) {
        automaticTickLabelSpacing = value;
    }

    public final int getTickLabelInterval() {
        return tickLabelInterval;
    }

    /**
     * Gets the axis chart object.
     */
    final Axis getAxis() {
        return axis;
    }

    final ChartTitleRenderer getTitleLabel() {
        return titleLabel;
    }

    final double getDisplayUnitScale() {
        double result = 0;
        // A display unit of 0 gives exponent 0 and a factor of 1. Any other code n gives 10 to the
        // power of -(n + 1). For example, code 2 gives 0.001.
        int unit = getAxis().getDisplayUnit() == 0 ? 0 : (getAxis().getDisplayUnit() + 1);
        int tempVar = -unit;
        unit = tempVar;
        result = com.aspose.slides.ms.System.AngleConverter.pow(10, tempVar);
        return result;
    }

    final double getMinValue() {
        return minValue;
    }

    final void setMinValue(double value) {
        minValue = value;
    }

    final void setMaxValue(double value) {
        maxValue = value;
    }

    /**
     * Gets number format links with source.
     */
    private boolean numberFormatLinked;
    // Set in the constructor: true when the axis number format is empty or "General", or when it
    // is flagged as linked to the source.
    public final boolean isNumberFormatLinked() {
        return numberFormatLinked;
    }

    /**
     * Computes and returns numeric CrossAt value.
     */
    final double getScaledCrossAt() {
        // Uses the same log conversion as the scaled bounds, so the cross point can be compared
        // with them.
        if (getAxis().isLogarithmic()) {
            return toLogScale(getCrossAt());
        }

        return getCrossAt();
    }

    final float getCrossAt() {
        return crossAt;
    }

    final void setCrossAt(float value) {
        crossAt = value;
    }

    /**
     * Converts a logarithmic scale value back to a point value.
     */
    final double toLogValue(double val) {
        // Raises the axis log base to val, which reverses toLogScale for the same base.
        return com.aspose.slides.ms.System.AngleConverter.pow(getAxis().getLogBase(), val);
    }

    /**
     * Converts point value to logarithmic scale.
     */
    final double toLogScale(double val) {
        return com.aspose.slides.ms.System.AngleConverter.log(val, getAxis().getLogBase());
    }

    /**
     * Clamps value to keep it between [MinValue, MaxValue].
     */
    final double clampValue(double val) {
        // Both bounds are taken in scaled space, so val must already be scaled too. With a range
        // of [0, 10], 12 gives 10 and -3 gives 0. If min exceeds max, the min check runs last and
        // wins.
        if (val > getScaledMaxValue()) {
            val = getScaledMaxValue();
        }

        return val < getScaledMinValue() ? getScaledMinValue() : val;
    }

    private AxisLabelLayout axisLabels;

    /**
     * Gets the axis labels.
     */
    final AxisLabelLayout getAxisLabels() {
        return axisLabels;
    }

    AxisRenderer(Axis axis, final ShapeContext chartContext, int axisPosition) {
        // Stored before the null check so getChartContext works for an axis-less renderer. With a
        // null axis every other field keeps its default, and isBetweenCategories reports true.
        this.chartContext = chartContext;

        if (axis == null) {
            return;
        }

        this.axisPosition = axisPosition;
        this.axis = axis;
        if (axis.hasTitle()) {
            titleLabel = new ChartTitleRenderer((ChartTitle)axis.getTitle(), chartContext, false);
        }
        TextFrameFormat textBlockFormat = (TextFrameFormat)axis.getTextFormat().getTextBlockFormat();
        final float rotationAngle = textBlockFormat.getRotationAngle();
        // NaN and -1000 both mean no explicit rotation and leave the axis horizontal. Any other
        // angle is stored negated, so 45 becomes -45.
        if (!com.aspose.slides.ms.System.FloatFormatter.isNaN(rotationAngle) && rotationAngle != -1000 /* Auto*/) {
            setHorizontal(false);
            int reverseRotationAngle =  TypeChecks.castToInt(((TextFrameFormat)axis.getTextFormat().getTextBlockFormat()).getRotationAngle(), 13) * -1;
            setRotationAngle(reverseRotationAngle);
        }

        // Sets Vertical flag depending on TextVerticalType
        switch (textBlockFormat.resolveVerticalType()) {
        // Cases 1 and 3 to 5 only mark the text as vertical. Case 2 also adds 270 to the rotation
        // already set: 0 becomes 270, and an explicit 30 (stored as -30) becomes 240.
        case 1:
            setHorizontal(false);
            setVertical(true);
            break;
        case 2:
            setHorizontal(false);
            setVertical(true);
            setRotationAngle(getRotationAngle2() + 270);
            break;
        case 3:
        case 4:
        case 5:
            setHorizontal(false);
            setVertical(true);
            break;
        }

        // Only the low 16 bits of the axis label offset are kept. For example, -1 becomes 65535.
        setLabelOffset(axis.getLabelOffset() & 0xFFFF);
        // if true, that means number format links with source
        numberFormatLinked = ((("".equals(axis.getNumberFormat ()) || "General".equals(axis.getNumberFormat ())) || (axis.isNumberFormatLinkedToSource ()))?Boolean.valueOf(true):Boolean.valueOf(false));

        setCrossAt(axis.getCrossAt());        
        setMinValue(axis.getMinValue());
        setMaxValue(axis.getMaxValue());
        setMajorUnitScale(axis.getMajorUnitScale());
        setMinorUnitScale(axis.getMinorUnitScale());

        if (!axis.isAutomaticMajorUnit()) {
            // On a logarithmic axis a manual major unit below the log base is discarded, and the
            // unit stays automatic. With base 10, a unit of 5 is ignored.
            if (axis.isLogarithmic() && axis.getMajorUnit() < axis.getLogBase()) {
                setAutomaticMajorUnit(true);
            } else {
                setAutomaticMajorUnit(false);
                // Goes through setMajorUnit, so a non-positive manual unit is stored without
                // changing the flag cleared on the line above.
                setMajorUnit(axis.getMajorUnit());
            }
        }

        if (!axis.isAutomaticMinorUnit()) {
            setAutomaticMinorUnit(false);
            setMinorUnit(axis.getMinorUnit());
        }

        // The axis spacing is truncated to int. setTickLabelSpacing then drops values below 1.
        setTickLabelSpacing((int) axis.getTickLabelSpacing());
        setAutomaticTickLabelSpacing(axis.isAutomaticTickLabelSpacing());

        // Created only after the bounds, units and spacing above are in place, and the renderer
        // passes itself in.
        axisLabels = new AxisLabelLayout(this);

        //
        // Initialize axis default text style
        //
        axisTextStyle = chartContext.getChart().getTextFont(this.axis.getTextFormat());
    }

    /**
     * Gets the Axis chart graphic context.
     */
    public final ShapeContext getChartContext() {
        return chartContext;
    }

    /**
     * Gets the axis position.
     */
    public final int getAxisPosition() {
        return axisPosition;
    }

    /**
     * Gets the axis transform.
     */
    public final TransformMatrix getTransform() {
        // Returns a copy, so changing the result does not move the axis.
        return transform.copy();
    }

    /**
     * Sets the axis transform.
     */
    public final void setTransform(TransformMatrix value) {
        transform = value.copy();
    }

    /**
     * Draws axis line.
     */
    public final void drawAxisLine(float x1, float y1, float x2, float y2) {
        // The color is chart style color 0 shaded by 0.75 with alpha forced to 255. The line
        // effects built from the axis line format receive it as their base color.
        ArgbColor color = ArgbColor.EMPTY.copy();

        //
        // Sets axis line properties (dashstyle, color, dash array).
        //
        (chartContext.getChart().getStyleColor((byte) 0)).copyTo(color);
        (ChartDrawingUtil.applyShade(color.copy(), 0.75)).copyTo(color);
        (ArgbColor.fromArgb(255, color.copy())).copyTo(color);

        ShapeEffects fmt = ChartDrawingUtil.createLineEffects(color.copy(), (LineFormat) getAxis().getFormat().getLine(), getChartContext(), 1.0F);

        // Axis positions 0 and 1 keep the line's arrowheads as defined. Every other position swaps
        // begin and end, so the arrows keep their ends when the line is drawn the other way.
        switch (axisPosition) {
        case 0:
        case 1:
            fmt.setEndArrowheadStyle(getAxis().getFormat().getLine().getEndArrowheadStyle());
            fmt.setBeginArrowheadStyle(getAxis().getFormat().getLine().getBeginArrowheadStyle());
            break;
        default:
            fmt.setEndArrowheadStyle(getAxis().getFormat().getLine().getBeginArrowheadStyle());
            fmt.setBeginArrowheadStyle(getAxis().getFormat().getLine().getEndArrowheadStyle());
            break;
        }

        GraphicsPath pth = new GraphicsPath();
        try {
            pth.addLine(new PointF2(x1, y1), new PointF2(x2, y2));
            // A deep clone is handed to drawPath, and the original is disposed in the finally
            // block even if drawing throws.
            GraphicsPath t = (GraphicsPath) pth.deepClone();
            chartContext.getContext().drawPath(t, fmt, new TextureSource(ArgbColor.EMPTY.copy()));
        } finally {
            pth.dispose();
        }
    }

    /**
     * Draws axis label
     */
    public final void drawAxisLabel(GraphicsPath textPath, float x, float y) {
        ArgbColor color = ArgbColor.EMPTY.copy();

        //
        // Sets axis line properties (dashstyle, color, dash array).
        //
        (chartContext.getChart().getStyleColor((byte) 0)).copyTo(color);
        (ChartDrawingUtil.applyShade(color.copy(), 0.75)).copyTo(color);
        (ArgbColor.fromArgb(255, color.copy())).copyTo(color);

        ShapeEffects fmt = ChartDrawingUtil.createLineEffects(color.copy(), (LineFormat) getAxis().getFormat().getLine(), getChartContext(), 1.0F);

        switch (axisPosition) {
        case 0:
        case 1:
            fmt.setEndArrowheadStyle(getAxis().getFormat().getLine().getEndArrowheadStyle());
            fmt.setBeginArrowheadStyle(getAxis().getFormat().getLine().getBeginArrowheadStyle());
            break;
        default:
            fmt.setEndArrowheadStyle(getAxis().getFormat().getLine().getBeginArrowheadStyle());
            fmt.setBeginArrowheadStyle(getAxis().getFormat().getLine().getEndArrowheadStyle());
            break;
        }

        // The render box starts at the front wall's X and its Y minus its height, and spans the
        // full chart width and height.
        RectangleF bbox = new RectangleF(getChartContext().getFrontWall().getX(), getChartContext().getFrontWall().getY() -
                getChartContext().getFrontWall().getHeight(), getChartContext().getChartWidth(), getChartContext().getChartHeight());
        GraphicsPath t = (GraphicsPath) textPath.deepClone();
        try {
            Shape3DRenderer shape3d =  new Shape3DRenderer(1.0F);
            // The caller's textPath itself is rendered at (x, y) with the axis line effects, not
            // the clone made above.
            shape3d.render(getChartContext(), bbox.copy(), null, fmt, textPath, x, y);
        } finally {
            if (t != null) {
                t.dispose();
            }
        }
    }

    /**
     * Draws major gridlines.
     */
    public final void drawMajorGridLines(float x1, float y1, float x2, float y2) {
        ArgbColor color = ArgbColor.EMPTY.copy();

        (chartContext.getChart().getStyleColor((byte) 0)).copyTo(color);
        (ChartDrawingUtil.applyShade(color.copy(), 0.75)).copyTo(color);
        (ArgbColor.fromArgb(255, color.copy())).copyTo(color);

        // Same color rule as the axis line, but the width, dash and fill come from the major
        // gridline format.
        ShapeEffects fmt = ChartDrawingUtil.createLineEffects(color.copy(), (LineFormat)getAxis().getMajorGridLinesFormat().getLine(), getChartContext(), 1.0F);

        // The cap style is set to value 2 after the effects are built, so it overrides whatever
        // the gridline format supplied.
        fmt.setCapStyle((byte) 2);
        
        GraphicsPath pth = new GraphicsPath();
        try {
            pth.addLine(new PointF2(x1, y1), new PointF2(x2, y2));
            GraphicsPath t = (GraphicsPath) pth.deepClone();
            getChartContext().getContext().drawPath(t, fmt, new TextureSource(ArgbColor.EMPTY.copy()));
        } finally {
            pth.dispose();
        }
    }

    public final void drawMajorGridLinesPath(GraphicsPath majorPath, float x, float y) {
        ArgbColor color = ArgbColor.EMPTY.copy();

        (chartContext.getChart().getStyleColor((byte) 0)).copyTo(color);
        (ChartDrawingUtil.applyShade(color.copy(), 0.75)).copyTo(color);
        (ArgbColor.fromArgb(255, color.copy())).copyTo(color);

        ShapeEffects fmt = ChartDrawingUtil.createLineEffects(color.copy(), (LineFormat)getAxis().getMajorGridLinesFormat().getLine(), getChartContext(), 1.0F);

        fmt.setCapStyle((byte) 2);
        
        // Uses the same chart-sized box as drawAxisLabel, not the front wall bounds used for minor
        // gridlines.
        RectangleF bbox = new RectangleF(getChartContext().getFrontWall().getX(), getChartContext().getFrontWall().getY() -
                getChartContext().getFrontWall().getHeight(), getChartContext().getChartWidth(), getChartContext().getChartHeight());

        {
            Shape3DRenderer shape3d =  new Shape3DRenderer(1.0F);
            shape3d.render(getChartContext(), bbox.copy(), null, fmt, majorPath, x, y);
        }
    }

    /**
     * Draws minor gridlines.
     */
    public final void drawMinorGridLines(float x1, float y1, float x2, float y2) {
        ArgbColor color = ArgbColor.EMPTY.copy();

        (chartContext.getChart().getStyleColor((byte) 0)).copyTo(color);
        (ChartDrawingUtil.applyShade(color.copy(), (chartContext.getChart().getStyle() + 1) <= 40 ? 0.5 :
                0.9)).copyTo(color);
        (ArgbColor.fromArgb(255, color.copy())).copyTo(color);

        // Drawn through ChartDrawingUtil.drawLine with the minor gridline format, without the cap
        // style override applied to major gridlines.
        ChartDrawingUtil.drawLine(new PointF2(x1, y1), new PointF2(x2, y2), color.copy(), (LineFormat) getAxis().getMinorGridLinesFormat().getLine(), chartContext);
    }

    public final void drawMinorGridLinesPath(GraphicsPath minorPath, float x, float y) {
        ArgbColor color = ArgbColor.EMPTY.copy();

        (chartContext.getChart().getStyleColor((byte)0)).copyTo(color);
        (ChartDrawingUtil.applyShade(color.copy(), (chartContext.getChart().getStyle() + 1) <= 40 ? 0.5 :
                0.9)).copyTo(color);
        (ArgbColor.fromArgb(255, color.copy())).copyTo(color);

        ShapeEffects fmt = ChartDrawingUtil.createLineEffects(color.copy(), (LineFormat)getAxis().getMinorGridLinesFormat().getLine(), getChartContext(), 1.0F);

        // Unlike the other path renderers, this one renders within the front wall's own bounds.
        RectangleF bbox = getChartContext().getFrontWall().getBounds().copy();

        {
            Shape3DRenderer shape3d =  new Shape3DRenderer(1.0F);
            shape3d.render(getChartContext(), bbox.copy(), null, fmt, minorPath, x, y);
        }
    }

    /**
     * Gets Chart.Axis.TickLabelOffset value.
     */
    private int labelOffset;
    public final int getLabelOffset2() {
        return labelOffset;
    }

    // Filled by the constructor with the axis offset masked to 16 bits.
    public final void setLabelOffset(int value) {
        labelOffset = value;
    }

    /**
     * Gets a value indicating whether axis is vertical.
     */
    public final boolean isVertical() {
        return vertical;
    }

    public final void setVertical(boolean value) {
        vertical = value;
    }

    /**
     * Gets axis rotation angle.
     */
    public final int getRotationAngle2() {
        return rotationAngle;
    }

    public final void setRotationAngle(int value) {
        rotationAngle = value;
    }

    public final boolean isBetweenCategories() {
        // Without an axis the renderer treats labels as between categories. computeUnitScale then
        // adds a unit, and adjustLabelCount leaves the count unchanged.
        if (getAxis() == null) {
            return true;
        }

        return getAxis().getAxisBetweenCategories();
    }

    /**
     * Creates text style to use with axis.
     */
    public final GlyphRun createTextStyle() {
        // The style size is scaled by 0.75 and divided by the render scale. A size of 16 at render
        // scale 1 gives 12.
        float fontSize = (getAxisTextStyle().getSize() * .75f) / ChartDrawingUtil.getRenderScale();
        return GlyphRun.create(getAxisTextStyle().getFontFamily(),  fontSize, getAxisTextStyle().getFontStyle());
    }

    /**
     * Creates a color which is used to draw axis label.
     */
    public final ArgbColor createAxisLabelStyle() {
        byte sty = (byte) 0;

        // Chart styles 40 and above (style + 1 > 40) take style color 1 as the base label color;
        // lower styles take color 0.
        if ((chartContext.getChart().getStyle() + 1) > 40) {
            sty = (byte) 1;
        }

        ArgbColor color = chartContext.getChart().getStyleColor(sty).copy();

        // The chosen style color is passed together with the axis text format to getTextColor,
        // which returns the final label color.
        return chartContext.getChart().getTextColor(axis.getTextFormat(), color.copy());
    }
}
