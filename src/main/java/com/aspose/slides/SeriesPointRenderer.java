/*
 * Draws a single data point as a filled shape. The layout sets its size, and getAxisTextStyle
 * paints it inside a shape holder. The point's own fill is used when it has one; otherwise the
 * series fill is used.
 */
package com.aspose.slides;

class SeriesPointRenderer extends LayoutNode {
    private ChartSeries2 series;
    private ChartDataPoint2 point;

    SeriesPointRenderer(ChartSeries2 series, ChartDataPoint2 point) {
        this.series = series;
        this.point = point;
    }

    @Override
    protected void onLayoutChanged(PointF2 parentSize) {
        // Takes exactly the size given by the parent layout; for a column series this is the slot
        // width and the bar height.
        setWidth(parentSize.getWidth());
        setHeight(parentSize.getHeight());
    }

    @Override
    protected void getAxisTextStyle() {
        // Nothing is drawn for an empty area.
        if (isBetweenCategories() == 0 || getChartContext() == 0) {
            return;
        }

        ShapeContext context = series.getShapeContext();
        com.aspose.slides.internal.drawing.RectangleF rect = new com.aspose.slides.internal.drawing.RectangleF(getTickLabelInterval().getLeft(),
                getTickLabelInterval().getTop(),
                getTickLabelInterval().getBoundsWidth(),
                getTickLabelInterval().getBoundsHeight());
        // The holder starts from the tick-label interval rectangle. flushChanges sits in finally,
        // so the holder's changes are flushed even when drawing throws.
        ShapeHolder renderingContext = new ShapeHolder(context);
        renderingContext.addElement(rect.toRectangle());
        try {
            com.aspose.slides.internal.drawing.RectangleF chartRect = new com.aspose.slides.internal.drawing.RectangleF(
                    computeBaseUnitScale(),
                    getDisplayUnitScale(),
                    isBetweenCategories(),
                    getChartContext());

            com.aspose.slides.internal.drawing.ArgbColor interiorColor = series.getSeries().getAutomaticStyle().getColor();
            FillFormat interiorFillTemplate = (FillFormat) series.getSeries().getFormat().getFill();
            // A fill type of -1 on the point means no fill of its own, so the series fill template
            // is used instead.
            FillFormat interiorFill = point.getPointFormat().getFill().getFillType() != -1 ? (FillFormat) point.getPointFormat().getFill() : interiorFillTemplate;

            IEffectFormat effectFormatTemplate = series.getSeries().getFormat().getEffect();
            // Effects always come from the series format; a point-level effect is never used here.
            IEffectFormat effectFormat = effectFormatTemplate;

            ChartDrawingUtil.drawPointShape(interiorColor.toNativeColor(), series.getShapeContext(), chartRect.toRectangle(), interiorFill, effectFormat);
        } finally {
            renderingContext.flushChanges();
        }
    }
}
