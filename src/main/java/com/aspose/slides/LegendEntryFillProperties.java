/*
 * Legend symbol for a data point level: it draws a fill swatch with no marker, exposes the level's
 * line format, and reports entry kind 0.
 */
package com.aspose.slides;

import com.aspose.slides.internal.rendering.GraphicsPath;

class LegendEntryFillProperties extends LegendElement {
    private ChartDataPointLevel level;
    private ChartLayout source;

    public LegendEntryFillProperties(ChartDataPointLevel owner, ChartLayout layout) {
        this.level = owner;
        this.source = layout;
    }

    @Override
    protected LineFormat getLineFormat() {
        return (LineFormat)level.getFormat().getLine();
    }

    @Override
    protected boolean hasMarker() {
        return false;
    }

    @Override
    protected void drawSymbol(GraphicsPath path) {
        path.setStrokeWidth(getLayout().getWidth());

        // The level is hidden while the swatch is drawn from its solid fill color and is made
        // visible again afterwards.
        level.setVisible(false);
        FillFormat fill = level.getFill2();
        ChartDrawingUtil.drawFillSwatch(((ColorFormat)fill.getSolidFillColor()).getColorValueData().toColor(), source, path, fill, 1.0f, null);
        level.setVisible(true);
    }

    @Override
    public int getEntryKind() {
        return 0;
    }
}
