/*
 * Measures and draws the text of a chart or axis title. The constructor fixes three things once:
 * the rotation, the title text and the glyph run used for styling. `render` measures that text.
 * `drawTitle` and `drawTitleWithOffset` may first move the formatter's bounds to the title's
 * relative X/Y position, then refresh the `LabelFormatter` and draw the text in the color from
 * `getTitleStyle`. Both draw methods reuse the same `labelFormatter.bounds`, so each call starts
 * from the bounds the previous call left behind.
 */
package com.aspose.slides;

import com.aspose.slides.internal.fn.ArgbColor;
import com.aspose.slides.internal.fn.GlyphRun;
import com.aspose.slides.internal.fn.MatrixValues;
import com.aspose.slides.internal.fn.MeasureResult;
import com.aspose.slides.internal.fn.RectangleF;
import com.aspose.slides.internal.fn.TextSize;
import com.aspose.slides.internal.l3.TypeChecks;
import com.aspose.slides.ms.System.EnvironmentHelper;
import com.aspose.slides.ms.System.FloatHelper;
import com.aspose.slides.ms.System.StringHelper;

class ChartTitleRenderer {
    private ChartLayout chartLayout;
    private ChartTitle chartTitle;
    private float rotation;
    private String text;
    private GlyphRun glyphRun;

    public final String getText() {
        return text;
    }

    public final void setRotation(float value) {
        rotation = value;
    }

    /**
     * The rotation comes from the title's own text block format first, then from the overriding
     * text frame. A NaN rotation means no angle was set, and draw calls turn it into 0.
     */
    ChartTitleRenderer(ChartTitle chartTitle, ChartLayout context, boolean useSeriesName) {
        Chart chart = (Chart) chartTitle.getChart();
        this.chartLayout = context;
        this.chartTitle = chartTitle;
        TextFrame textFrame = (TextFrame) chartTitle.getTextFrameForOverriding();
        labelFormatter = new LabelFormatter((Format) chartTitle.getFormat(), context, chartTitle);

        rotation = ((TextFrameFormat) chartTitle.getTextFormat().getTextBlockFormat()).getRotationAngle();

        // Fall back to the overriding text frame's rotation when the title has none of its own
        if (FloatHelper.isNaN(rotation) && textFrame != null) {
            rotation = ((TextFrameFormat) textFrame.getTextFrameFormat()).getRotationAngle();

            // A text frame with any vertical text type other than -1 still gets a defined rotation
            // of 0, even if neither format sets an angle.
            if (FloatHelper.isNaN(rotation) && textFrame.getTextFrameFormat().getTextVerticalType() != -1)
                rotation = 0;
        }

        // The sign is flipped, so a stored 90 becomes -90; NaN passes through unchanged.
        rotation = FloatHelper.isNaN(rotation) ? rotation : rotation * -1;

        boolean includeSeriesName = ((com.aspose.slides.DocumentProperties) context.getChart().getPresentation()
                .getDocumentProperties()).isSeriesNameTitleEnabled();
        // The series name is used only for a chart title with no text frame, when the document
        // property allows it and the chart has exactly one series or is of type 26. Otherwise the
        // frame's text is used, with "\r" turned into the platform newline unless the chart keeps
        // raw line breaks. Without a frame, a fixed default label is used.
        text = useSeriesName && textFrame == null
                && (chart.getChartData().getSeries().size() == 1 || chart.getType() == 26)
                && includeSeriesName
                        ? ((ChartSeriesLayout) context.getAllSeries().get_Item(0)).getSeriesName()
                        : textFrame != null
                                ? getChartContext().getChart().keepsRawLineBreaks()
                                        ? textFrame.getPlainText()
                                        : StringHelper.replace(textFrame.getPlainText(), "\r",
                                                EnvironmentHelper.getNewLine())
                                : useSeriesName ? "Chart Title" : "Axis Title";
        this.glyphRun = chart.getTitleGlyphRun(chartTitle.getTextFormat());
    }

    /**
     * Owns the title's bounds rectangle, which the draw methods overwrite in place before calling
     * `update`.
     */
    LabelFormatter labelFormatter;

    /**
     * Measures at scale 1 with the current rotation and glyph run, using the graphics of the given
     * result.
     */
    final TextSize render(MeasureResult result) {
        return TextMeasurer.measureText(getText(), getRotation(), getTextStyleBytes(), 1, chartLayout,
                result.getGraphics());
    }

    final void drawTitle(ChartLayout objectData) {
        // Place the title at its relative position, kept inside the chart area
        if (!FloatHelper.isNaN(chartTitle.getX()) && !FloatHelper.isNaN(chartTitle.getY())) {
            // Worked example: with chart X 10, width 200 and title X 0.25, the left edge becomes
            // 10 + 200 × 0.25 = 60. Negative coordinates are clamped to 0, not to the chart
            // origin. Only overflow past the right edge is corrected, by shifting the box left so
            // its right side meets the chart's right side.
            MatrixValues circle = labelFormatter.bounds.copy();
            circle.setX(TypeChecks.toInt(objectData.getChartX() + objectData.getChartWidth() * chartTitle.getX(), 13));
            circle.setY(TypeChecks.toInt(objectData.getChartY() + objectData.getChartHeight() * chartTitle.getY(), 13));
            circle.setX((circle.getX() < 0) ? 0 : circle.getX());
            circle.setY((circle.getY() < 0) ? 0 : circle.getY());

            if (circle.getRight() > objectData.getChartX() + objectData.getChartWidth())
                circle.setX(TypeChecks.toInt(
                        objectData.getChartX() + objectData.getChartWidth() - circle.getWidth(),
                        13));

            circle.copyTo(labelFormatter.bounds);
        }

        // Called after the bounds are replaced, so the formatter works from the final position.
        labelFormatter.update();
        // A NaN rotation is drawn as 0 degrees; any other rotation is converted to an int before
        // drawing.
        TextMeasurer.drawText(
                RectangleF.fromRectangle(labelFormatter.bounds).copy(),
                getText(), FloatHelper.isNaN(getRotation()) ? 0 : TypeChecks.toInt(Float.valueOf(getRotation()), 13),
                getTextStyleBytes(),
                getTitleStyle().copy(), 1, 2, objectData);
    }

    /**
     * Same placement as `drawTitle`, but draws through `ShapeRenderer` and passes `valueOffset` on
     * to it.
     */
    final void drawTitleWithOffset(ChartLayout context, float valueOffset) {
        // Place the title at its relative position, kept inside the chart area
        if (!FloatHelper.isNaN(chartTitle.getX()) && !FloatHelper.isNaN(chartTitle.getY())) {
            MatrixValues circle = labelFormatter.bounds.copy();
            circle.setX(TypeChecks.toInt(context.getChartX() + context.getChartWidth() * chartTitle.getX(), 13));
            circle.setY(TypeChecks.toInt(context.getChartY() + context.getChartHeight() * chartTitle.getY(), 13));
            circle.setX((circle.getX() < 0) ? 0 : circle.getX());
            circle.setY((circle.getY() < 0) ? 0 : circle.getY());

            if (circle.getRight() > context.getChartX() + context.getChartWidth())
                circle.setX(TypeChecks.toInt(
                        context.getChartX() + context.getChartWidth() - circle.getWidth(),
                        13));

            circle.copyTo(labelFormatter.bounds);
        }

        labelFormatter.update();
        ShapeRenderer.drawText(
                RectangleF.fromRectangle(labelFormatter.bounds).copy(),
                getText(), FloatHelper.isNaN(getRotation()) ? 0 : TypeChecks.toInt(Float.valueOf(getRotation()), 13),
                getTextStyleBytes(),
                getTitleStyle().copy(), 1, 2, context, valueOffset);
    }

    public final ArgbColor getTitleStyle() {
        Chart chart = chartLayout.getChart();
        // Chart styles whose index plus one is at most 40 start from theme color 0, and higher
        // ones from theme color 1. That base is then resolved against the title's text format.
        ArgbColor style = chart.getThemeColor(
                (byte) (chart.getStyle() + 1 <= 40 ? 0 : 1)).copy();
        style = chart.resolveTextColor(chartTitle.getTextFormat(), style.copy());
        return style;
    }

    public final GlyphRun getTextStyleBytes() {
        return glyphRun;
    }

    public final float getRotation() {
        return rotation;
    }

    final ChartLayout getChartContext() {
        return chartLayout;
    }
}
