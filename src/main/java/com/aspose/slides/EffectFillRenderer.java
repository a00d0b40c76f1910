/*
 * Renders a series' effect fill inside this node's box, clipped to the parent's rectangle. After
 * the fill and effect format are applied, a horizontal line in a lightened series colour is drawn
 * across the box at a vertical offset set through setAlpha. That offset is 0 until setAlpha is
 * called.
 */
package com.aspose.slides;

class EffectFillRenderer extends com.aspose.slides.LayoutNode {
    private com.aspose.slides.ChartSeries2 series;
    private float alpha;
    EffectFillRenderer(com.aspose.slides.ChartSeries2 series) {
        this.series = series;
    }

    /**
     * Builds a single horizontal line across the node's width at Y plus alpha. The line is styled
     * with ShapeEffects built from the colour and 0.1 with cap style 2. A clone of the path is
     * rendered, and the original path is disposed in finally.
     */
    private void renderFill(com.aspose.slides.internal.drawing.ArgbColor color) {
        com.aspose.slides.ShapeEffects effects = new com.aspose.slides.ShapeEffects(color.copy(), 0.1f);
        effects.setCapStyle((byte) 2);
        com.aspose.slides.internal.drawing2d.GraphicsPath path = new com.aspose.slides.internal.drawing2d.GraphicsPath();
        try {
            path.addLine(new com.aspose.slides.internal.drawing.PointF2(getX(), getY() + alpha), new com.aspose.slides.internal.drawing.PointF2(getX() + getWidth(), getY() + alpha));
            com.aspose.slides.internal.drawing2d.GraphicsPath data = (com.aspose.slides.internal.drawing2d.GraphicsPath) path.deepClone();

            this.series.getShapeContext().getContext().renderPath(data, effects, new com.aspose.slides.TextureSource(com.aspose.slides.internal.drawing.ArgbColor.DEFAULT.copy()));
        }
        finally {
            path.dispose();
        }

    }

    final void setAlpha(float aValue) {
        alpha = aValue;
    }

    @Override
    protected void onMeasure(com.aspose.slides.LayoutExtent t) {
        setWidth(t.getWidth());
        setHeight(t.getHeight());
    }

    @Override
    protected void onRender() {
        // A box with zero width or height draws nothing.
        if (getWidth() != 0 && getHeight() != 0) {
            com.aspose.slides.ShapeContext context = this.series.getShapeContext();
            com.aspose.slides.internal.drawing.RectangleF region = new com.aspose.slides.internal.drawing.RectangleF(getParent().getX(), getParent().getY(), getParent().getWidth(), getParent().getHeight());
            // The clip covers the parent's rectangle, and flushChanges runs in finally even if
            // drawing throws.
            com.aspose.slides.ShapeHolder clipSaver = new com.aspose.slides.ShapeHolder(context);
            clipSaver.addElement(region.toRectangle());

            try {
                com.aspose.slides.internal.drawing.RectangleF rect = new com.aspose.slides.internal.drawing.RectangleF(getX(), getY(), getWidth(), getHeight());
                com.aspose.slides.ChartDrawingUtil.applyEffectFill(this.series.getChartSeries().getSeriesColor().copy().copy(), this.series.getShapeContext(), rect.toRectangle(), (com.aspose.slides.FillFormat) this.series.getChartSeries().getFormat().getFill(), this.series.getChartSeries().getFormat().getEffect());
                // The line colour is the series colour lightened by 0.25, with its alpha then set
                // to 255 so the line is opaque.
                com.aspose.slides.internal.drawing.ArgbColor tmpColor = com.aspose.slides.ColorTransform.lighten(this.series.getChartSeries().getSeriesColor().copy(), 0.25).copy();
                com.aspose.slides.internal.drawing.ArgbColor.fromArgb(255, tmpColor.copy()).copyTo(tmpColor);
                com.aspose.slides.ChartDrawingUtil.applyEffectFormat(tmpColor.copy(), com.aspose.slides.internal.drawing.ArgbColor.DEFAULT.copy(), this.series.getShapeContext(), rect.toRectangle(), (com.aspose.slides.Format) this.series.getChartSeries().getFormat());
                this.renderFill(tmpColor.copy());
            }
            finally {
                clipSaver.flushChanges();
            }
            return;
        }
    }
}
