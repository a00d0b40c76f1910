/*
 * Lays out a pie chart with a secondary plot. The main pie's sectors sit in one box, and a second
 * layout over the sorted descendants sits in a box to its right. Series lines are drawn only when
 * the series requests them and the second plot is non-empty. Measure and arrange both recompute
 * the split of the area. Arrange places each part relative to the area, then joins the first
 * sector's extremes to the second plot's left edge.
 */
package com.aspose.slides;

class PieSeriesLayout2 extends com.aspose.slides.PieSeriesLayout {
    private final PieLabelLayout pointsRenderer;
    private final DataPointLayout seriesLines;
    private com.aspose.slides.SeriesLinesLayout leaderLines;
    public PieSeriesLayout2(com.aspose.slides.ChartSeries2 series) {
        super(series);
        series.getChartSeries().getType();
        pointsRenderer = new com.aspose.slides.PieLabelLayout(getAxis(), series.getChartSeries().getExplosion(), getFirstGroup());
        // Only sector 0 is marked linked, and only when sectors exist. onArrange reads sector 0
        // when series lines are present.
        if (pointsRenderer.getSectors().length > 0) {
            pointsRenderer.getSectors()[0].setLinked(true);
        }

        seriesLines = new DataPointLayout(getSortedDescendants());
        seriesLines.setTotal(getTotal());
        // Otherwise leaderLines stays null, and both measure and arrange check for that.
        if (series.getChartSeries().hasSeriesLines() && !seriesLines.isEmpty()) {
            leaderLines = new com.aspose.slides.SeriesLinesLayout(series);
            addLayout(leaderLines);
        }

        addLayout(pointsRenderer);
        addLayout(seriesLines);
    }

    // Splits the area into the box of the main pie and the box of the second plot.
    private void layoutPieSlices(com.aspose.slides.LayoutSize area, com.aspose.slides.LayoutSize[] firstBoxes, com.aspose.slides.LayoutSize[] secondBoxes) {
        // The gap width is divided by 400. The low 16 bits of the second pie size are divided by
        // 200. With a gap of 200 and a size of 100, both fractions are 0.5, and an area width of
        // 400 gives x = 400/2 = 200, so size1 = 200, size2 = 100 and v = 200.
        float gapWidth = getSeries().getChartSeries().getGapWidth() / 400.0F;
        float str = (float) (getSeries().getChartSeries().getSecondPieSize() & 65535) / 200;
        float x = area.getWidth() / (gapWidth + 1 + str);
        float size1 = x * 1;
        float size2 = str * x;
        float v = size2 * 2;
        float r = area.getHeight();
        // If the area is shorter than the taller box, everything is scaled down. With height 150,
        // x becomes 200 * 150/200 = 150, giving size1 = 150, size2 = 75 and v = 150.
        if (r < com.aspose.slides.ms.System.MathHelper.max(size1, v)) {
            x *= r / com.aspose.slides.ms.System.MathHelper.max(size1, v);
            size1 = x * 1;
            size2 = str * x;
            v = size2 * 2;
        }

        float separation = gapWidth * x;
        // The pair is centred horizontally. In the example, separation = 75 and offset = X + (400
        // - 150 - 75 - 75)/2 = X + 50, so the second box starts at X + 275. Each box is centred
        // vertically, and the second is size2 wide and twice size2 tall.
        float offset = area.getX() + (area.getWidth() - size1 - separation - size2) / 2;
        firstBoxes[0] = new com.aspose.slides.LayoutSize(size1, size1, offset, area.getY() + (area.getHeight() - size1) / 2);
        secondBoxes[0] = new com.aspose.slides.LayoutSize(size2, v, offset + firstBoxes[0].getWidth() + separation, area.getY() + (area.getHeight() - v) / 2);
    }

    @Override
    protected void onMeasure(com.aspose.slides.LayoutExtent t) {
        com.aspose.slides.LayoutSize area = (com.aspose.slides.LayoutSize) t;
        // The one-element arrays serve as output slots for layoutPieSlices.
        com.aspose.slides.LayoutSize[] firstBox = new com.aspose.slides.LayoutSize[1];
        com.aspose.slides.LayoutSize[] secondBox = new com.aspose.slides.LayoutSize[1];
        layoutPieSlices(area, firstBox, secondBox);
        pointsRenderer.measure(firstBox[0]);
        seriesLines.measure(secondBox[0]);
        if (leaderLines != null) {
            // Series lines are measured against the whole area, not one of the boxes.
            leaderLines.measure(area);
        }

    }

    @Override
    protected void onArrange(com.aspose.slides.LayoutExtent t) {
        com.aspose.slides.LayoutSize area = (com.aspose.slides.LayoutSize) t;
        com.aspose.slides.LayoutSize[] firstBox = new com.aspose.slides.LayoutSize[1];
        com.aspose.slides.LayoutSize[] secondBox = new com.aspose.slides.LayoutSize[1];
        layoutPieSlices(area, firstBox, secondBox);
        // Positions are set relative to the area's origin, matching the boxes' absolute
        // coordinates.
        pointsRenderer.setLeft(firstBox[0].getX() - area.getX());
        pointsRenderer.setTop(firstBox[0].getY() - area.getY());
        pointsRenderer.arrange();
        seriesLines.setLeft(secondBox[0].getX() - area.getX());
        seriesLines.setTop(secondBox[0].getY() - area.getY());
        seriesLines.arrange();
        if (leaderLines != null && !seriesLines.isEmpty()) {
            com.aspose.slides.internal.drawing.PointF2 extreme1 = new com.aspose.slides.internal.drawing.PointF2();
            com.aspose.slides.internal.drawing.PointF2 extreme2 = new com.aspose.slides.internal.drawing.PointF2();
            com.aspose.slides.internal.drawing.PointF2[] extremes1 = {extreme1};
            com.aspose.slides.internal.drawing.PointF2[] extremes2 = {extreme2};
            // The extremes come back through the arrays and are copied into the points. The corner
            // points use the second plot's X with its top and bottom Y.
            findExtremes(pointsRenderer.getSectors()[0], extremes1, extremes2);
            extremes1[0].copyTo(extreme1);
            extremes2[0].copyTo(extreme2);
            com.aspose.slides.internal.drawing.PointF2 labelsTopRight = new com.aspose.slides.internal.drawing.PointF2(seriesLines.getX(), seriesLines.getY());
            com.aspose.slides.internal.drawing.PointF2 labelsBottomRight = new com.aspose.slides.internal.drawing.PointF2(seriesLines.getX(), seriesLines.getY() + seriesLines.getHeight());
            leaderLines.setCorners(extreme1.copy(), extreme2.copy(), labelsTopRight.copy(), labelsBottomRight.copy());
            leaderLines.arrange();
        }

    }
}
