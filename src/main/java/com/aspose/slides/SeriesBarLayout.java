/*
 * Holds the geometry of a bar-chart wall or floor region, set from outside through setters.
 * `computeDepth` and `computeBarSize` derive sizes from the gap depth and gap width of the first
 * series' group. `drawFloor`, `drawWall` and `drawFrame` render the wall's line, fill and framed
 * outline through `ChartDrawingUtil` and `Shape3DRenderer`. Drawing reads the wall's format each
 * time, so format changes show up on the next draw.
 */
package com.aspose.slides;

import com.aspose.slides.internal.fn.ArgbColor;
import com.aspose.slides.internal.fn.RectangleF;
import com.aspose.slides.internal.fo.GraphicsPath;

class SeriesBarLayout {
    private float depth;
    private float minY;
    private float height;
    private float barWidth;
    private float valueSpan;
    private float position;
    private float offset;
    private float width;
    private RectangleF placement = new RectangleF();
    private ChartLayout chart;
    private IChartWall wall;

    public SeriesBarLayout(ChartLayout chart, IChartWall wall) {
        this.chart = chart;
        this.wall = wall;
    }

    /**
     * Gap depth is read as an unsigned percentage from the first series' group, so the chart needs
     * at least one series. Example: gap depth 150 gives 1.5, and a depth of 50 gives 50 / 2.5 =
     * 20.
     */
    final float computeDepth() {
        float depth = (chart.getChart().getChartData().getSeries().get_Item(0).getParentSeriesGroup().getGapDepth() & 0xFFFF)
                / 100f;
        return getDepth() / (depth + 1);
    }

    public final void setHeight(float value) {
        height = value;
    }

    public final float getHeight() {
        return height;
    }

    public final void setValueSpan(float value) {
        valueSpan = value;
    }

    public final float getValueSpan() {
        return valueSpan;
    }

    final float getBarWidth() {
        return barWidth;
    }

    /**
     * The span is the width when `height` is true and the offset otherwise. It is divided by
     * `seriesIndex` and then by `measure` plus the gap-width fraction. Example: width 300,
     * `seriesIndex` 2, `measure` 1 and gap width 150 give 300 / 2 / 2.5 = 60.
     */
    final float computeBarSize(boolean height, int seriesIndex, int measure) {
        float gapWidth = (chart.getChart().getChartData().getSeries().get_Item(0).getParentSeriesGroup()
                .getGapWidth() & 0xFFFF) / 100f;
        return (height ? getWidth() : getOffset()) / seriesIndex / (measure + gapWidth);
    }

    final void setBarWidth(float value) {
        barWidth = value;
    }

    final void drawFloor(GraphicsPath objectData) {
        // Only the chart's floor gets theme color 0 as the default line color; any other wall
        // passes an empty color.
        ArgbColor objectData1 = (wall == chart.getChart().getFloor())
                ? chart.getChart().getThemeColor((byte) 0)
                : ArgbColor.EMPTY;
        objectData1 = objectData1.copy();
        ChartDrawingUtil
                .strokePath(objectData1.copy(), chart, objectData, (LineFormat) wall.getFormat().getLine(),
                        wall.getFormat().getEffect());
    }

    /**
     * Styles 1–32 use an empty default fill. Styles 33–34 tint theme color 0 by 0.5, styles 35–40
     * tint theme colors 1–6 by 0.2, and higher styles tint theme color 0 by 0.95. A tinted result
     * is always forced to alpha 255.
     */
    final void drawWall(GraphicsPath graphicsObject, float maxValue) {
        int index = chart.getChart().getStyle() + 1;
        ArgbColor style = ArgbColor.EMPTY.copy();
        ArgbColor wallColor;
        // Chart styles above 32 tint a theme color for the wall fill
        if (index <= 32) {
            wallColor = ArgbColor.EMPTY;
        } else {
            ArgbColor baseColor;
            double tint;
            if (index <= 34) {
                chart.getChart().getThemeColor((byte) 0).copyTo(style);
                baseColor = style.copy();
                tint = 0.5;
            } else if (index <= 40) {
                // Example: style index 37 picks theme color 3.
                chart.getChart().getThemeColor((byte) (index - 34)).copyTo(style);
                baseColor = style.copy();
                tint = 0.2;
            } else {
                chart.getChart().getThemeColor((byte) 0).copyTo(style);
                baseColor = style.copy();
                tint = 0.95d;
            }

            ChartDrawingUtil.applyTint(baseColor, tint).copyTo(style);
            wallColor = ArgbColor.fromArgb(255, style.copy());
        }

        wallColor.copyTo(style);
        ChartDrawingUtil
                .fillPath(style.copy(), chart, graphicsObject,
                        (FillFormat) wall.getFormat().getFill(), maxValue, wall.getFormat().getEffect());
    }

    /**
     * Builds the frame from `buildPlacement`. With a nonzero depth only the left edge is stroked
     * as a line; otherwise the full rectangle is used. Nothing is drawn when there is no wall, or
     * when the brush has fill type 0 and the pen has no fill.
     */
    final void drawFrame() {
        IChartWall wall = this.wall;
        if (wall == null)
            return;

        FillFormat fill = (FillFormat) this.wall.getFormat().getFill();
        LineFormat outline = (LineFormat) this.wall.getFormat().getLine();
        GraphicsPath path = new GraphicsPath();
        RectangleF rect = buildPlacement().copy();

        if (getDepth() != 0)
            path.addLine(rect.getX(), rect.getY(), rect.getX(), rect.getBottom());
        else
            path.addRectangle(rect.copy());

        TextureSource source = ChartDrawingUtil
                .createBrush(ArgbColor.EMPTY.copy(), fill, chart, 1,
                        path);
        ShapeEffects effect = ChartDrawingUtil
                .createPen(ArgbColor.EMPTY.copy(), outline, chart, 1);

        if (source.getFillType() == 0 && !effect.hasFill())
            return;

        // The depth is negated before extrusion, and 3D depth is switched on only when it is
        // nonzero.
        float floatval = -getDepth();
        Shape3DRenderer object = new Shape3DRenderer(1f);
        if (floatval != 0)
            object.setDepthEnabled(true);

        object.render(chart, rect.copy(), source, effect, path, floatval, 0);
    }

    final float getOffset() {
        return offset;
    }

    final void setOffset(float value) {
        offset = value;
    }

    /**
     * The rectangle's left edge is `barWidth`, its top is `position` minus `width`, its width is
     * `offset` and its height is `width`. Example: `barWidth` 10, `position` 100, `offset` 40 and
     * `width` 30 give (10, 70, 40, 30).
     */
    final RectangleF buildPlacement() {
        return new RectangleF(getBarWidth(), getPosition() - getWidth(), getOffset(),
                getWidth());
    }

    final float getPosition() {
        return position;
    }

    final void setPosition(float value) {
        position = value;
    }

    final float getWidth() {
        return width;
    }

    final void setWidth(float value) {
        width = value;
    }

    /**
     * The horizontal midpoint of `buildPlacement`'s rectangle, for example 10 + 40 / 2 = 30.
     */
    final float getCenter() {
        return getBarWidth() + getOffset() / 2;
    }

    final void setDepth(float value) {
        depth = value;
    }

    final float getDepth() {
        return depth;
    }

    public final void setMinY(float value) {
        minY = value;
    }
}
