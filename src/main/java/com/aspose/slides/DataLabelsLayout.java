/*
 * Lays out one series of a horizontal bar chart with its data labels and leader lines. The
 * constructor adds a bar layout for every point, a label for each visible label and a connector
 * where leader lines are requested, all as children. onMeasure sizes the bars. onArrange then
 * places the bars, then places the labels from the bar geometry, and finally aligns labels,
 * refreshes connectors and arranges every child. Values map to the horizontal Left coordinate and
 * categories to Top.
 */
package com.aspose.slides;

import com.aspose.slides.ms.System.IDisposable;

import java.util.Iterator;

class DataLabelsLayout extends com.aspose.slides.ChartGroupBase {
    DataLabelsLayout(com.aspose.slides.AxisLayoutBase parent, com.aspose.slides.ChartSeries2 series) {
        super(parent, series);
        // Every point gets a bar layout, empty ones included, so index i in points equals the
        // point's index.
        Iterator iterator = getOwnerSeries().getPoints().iterator();
        try {
            while (iterator.hasNext()) {
                DataPoint point = (DataPoint) iterator.next();
                ChartAxisLayout2 chartAxisLayout = new ChartAxisLayout2(point);
                points.addItem(chartAxisLayout);
                addLayout(chartAxisLayout);
                // Labels exist only for non-empty points whose label is present and visible, so
                // labels can hold fewer entries than points.
                if (!point.isEmpty() && point.getLabel() != null && point.getLabel().isVisible()) {
                    ColumnPointData node = new ColumnPointData(chartAxisLayout);
                    labels.addItem(node);
                    addLayout(node);

                    // A leader line is added when either this label's format or the series default
                    // label format turns leader lines on.
                    if (point.getLabel().getDataLabel().getDataLabelFormat().getShowLeaderLines() || series.getChartSeries().getLabels().getDefaultDataLabelFormat().getShowLeaderLines()) {
                        com.aspose.slides.ConnectorRouter connector = new com.aspose.slides.ConnectorRouter(point);
                        this.leaderLines.addItem(connector);
                        addLayout(connector);
                    }
                }
            }
        } finally {
            // The iterator is disposed only if it implements IDisposable; this also runs when
            // building a child throws.
            if (com.aspose.slides.internal.lang.Operators.isInstanceOf(iterator, IDisposable.class)) {
                ((IDisposable) iterator).dispose();
            }
        }

        initializeLayout();
    }

    /**
     * Each bar's Left comes from the value axis. For a negative value the Left is moved back by
     * the bar's width, so the bar ends at the value coordinate rather than starting there.
     */
    private void layoutBars() {
        float baseWidth = readCategoryValues();
        for (int i = 0; i < points.size(); i++) {
            ChartAxisLayout2 uberLayout = (ChartAxisLayout2) points.get_Item(i);
            float y;
            if (!uberLayout.isNegative()) {
                y = getAxisLayout().valueAxis.valueToCoordinate(uberLayout.getValue());
            } else {
                y = getAxisLayout().valueAxis.valueToCoordinate(uberLayout.getValue()) - points.get_Item(i).getWidth();
            }

            points.get_Item(i).setLeft(y);
            float scaledWidth = uberLayout.getHeight() * getOverlapFraction();
            // The slot offset is category index times category width, plus half the gap, plus this
            // series' index times the non-overlapped thickness. For example, i=2, category width
            // 60, bar height 20, gap fraction 1, overlap 0 and series index 1 give 120 + 10 + 20 =
            // 150.
            float uberX = i * baseWidth + uberLayout.getHeight() * getGapFraction() / 2 + getAxisLayout().seriesLayouts.indexOf(this) * (uberLayout.getHeight() - scaledWidth);

            if (!getAxisLayout().categoryAxis.getAxisData().isBetweenCategories())
            {
                uberX -= baseWidth/2;
            }

            // Unless the category axis is reversed, the position is mirrored inside this layout,
            // which puts category 0 at the bottom. With height 400, the top 120 from the example
            // becomes 400 - 120 - 20 = 260.
            if (!getAxisLayout().categoryAxis.getAxisData().getAxis().isPlotOrderReversed()) 
                uberX = getHeight() - uberX - uberLayout.getHeight();

            uberLayout.setTop(uberX);
        }
    }

    /**
     * Places each label beside or on its bar and corrects its offsets for reversed axes. It then
     * snaps the label to the plot area and, if labels over the maximum are not shown, hides those
     * whose reference value exceeds the value axis maximum.
     */
    private void layoutDataLabels(com.aspose.slides.LayoutExtent t) {
        int labelGroupIndex = getAxisLayout().seriesLayouts.indexOf(this);
        for (int k = 0; k < labels.size(); k++) {
            ChartAxisLayout2 pointLayout = (ChartAxisLayout2) com.aspose.slides.internal.lang.Operators.castAs(labels.get_Item(k), ColumnPointData.class).getPointLayout();
            DataLabelLayout dl = labels.get_Item(k);
            float labelX;
            // Codes are handled by geometry. Code 2 centres the label horizontally on the bar.
            // Code 3 aligns the label's right edge with the bar's right edge for non-negative
            // bars, and its left edge with the bar's left edge for negative ones. Code 4 does the
            // reverse of 3. Code 6 puts the label just outside the bar: to its left when
            // non-negative, to its right when negative. Any other code leaves Left unchanged.
            switch (pointLayout.getPoint().getLabel().getPosition()) {
                case 2:
                    labelX = pointLayout.getLeft() + pointLayout.getWidth() / 2 - dl.getWidth() / 2;
                    dl.setLeft(labelX);
                    break;
                case 3:
                    if (pointLayout.isNegative())
                        labelX = pointLayout.getLeft();
                    else
                        labelX = pointLayout.getLeft() + pointLayout.getWidth() - dl.getWidth();
                    dl.setLeft(labelX);
                    break;
                case 4:
                    if (!pointLayout.isNegative())
                        labelX = pointLayout.getLeft();
                    else
                        labelX = pointLayout.getLeft() + pointLayout.getWidth() - dl.getWidth();
                    dl.setLeft(labelX);
                    break;
                case 6:
                    if (!pointLayout.isNegative())
                        labelX = pointLayout.getLeft() - dl.getWidth();
                    else
                        labelX = pointLayout.getLeft() + pointLayout.getWidth();
                    dl.setLeft(labelX);
                    break;
                default:
                    break;
            }
            // Vertically, every label is centred on its bar. A bar top of 100 with height 20 and a
            // label height of 12 gives 104.
            dl.setTop(pointLayout.getTop() + pointLayout.getHeight() / 2 - dl.getHeight() / 2);

            // The extent must be a LayoutSize, or the cast throws. The plot rectangle is shifted
            // by minus the extent's origin.
            com.aspose.slides.LayoutSize area = (com.aspose.slides.LayoutSize) t;
            com.aspose.slides.internal.drawing.RectangleF plotArea = new com.aspose.slides.internal.drawing.RectangleF(
                    -area.getX(),
                    -area.getY(),
                    getPlotArea().getWidth(),
                    getPlotArea().getHeight());
            // A reversed value axis negates the horizontal offset, and a reversed category axis
            // negates the vertical one. For bar-type series with non-negative bars the vertical
            // offset is negated again, so these two negations cancel when both apply.
            if (getAxisLayout().valueAxis.getAxisData().getAxis().isPlotOrderReversed()) {
                dl.setOffsetX(-dl.getOffsetX());
            }
            if (getAxisLayout().categoryAxis.getAxisData().getAxis().isPlotOrderReversed()) {
                dl.setOffsetY(-dl.getOffsetY());
            }

            if (ChartTypeCharacterizer.isBarChart(getOwnerSeries().getChartSeries().getType()) && !pointLayout.isNegative()) {
                dl.setOffsetY(-dl.getOffsetY());
            }

            // The label's current corner and the plot rectangle go to alignPoint, and its result
            // replaces the label's position.
            com.aspose.slides.internal.drawing.PointF2 alignedPoint = dl.alignPoint(new com.aspose.slides.internal.drawing.PointF2(dl.getLeft(), dl.getTop()), plotArea.toRectangle()).copy();
            dl.setLeft(alignedPoint.getX());
            dl.setTop(alignedPoint.getY());
            if (!getOwnerSeries().getChartSeries().getChart().getShowDataLabelsOverMaximum()) {
                // The reference base is the value axis minimum. For any series after the first, it
                // is instead the value at index k of the preceding series, when that series has
                // more than k points.
                double prevValue = com.aspose.slides.internal.lang.Operators.castAs(this.getAxisLayout().valueAxis, LinearValueAxis.class).getMinValue();
                if (labelGroupIndex > 0) {
                    SeriesLayoutBase previousSeries = this.getAxisLayout().seriesLayouts.get_Item(labelGroupIndex - 1);
                    if (previousSeries.points.size() - 1 >= k)
                        prevValue = previousSeries.points.get_Item(k).getValue();
                }
                double topValue = com.aspose.slides.internal.lang.Operators.castAs(this.getAxisLayout().valueAxis, LinearValueAxis.class).getMaxValue();
                switch (dl.getPosition()) {
                    case 2:
                        //middle
                        if (prevValue + (pointLayout.getValue() - prevValue) / 2 > topValue)
                            dl.setDisplayed(false);
                        break;
                    case 3: //OutsideBase
                        if (prevValue > topValue)
                            dl.setDisplayed(false);
                        break;
                    case 4: // OutsideEnd
                        if (pointLayout.getValue() > topValue)
                            dl.setDisplayed(false);
                        break;
                }
            }

        }
    }

    @Override
    protected void onMeasure(com.aspose.slides.LayoutExtent t) {
        setWidth(t.getWidth());
        setHeight(t.getHeight());
        ValueAxisBase valueAxis = com.aspose.slides.internal.lang.Operators.castAs(this.getAxisLayout().valueAxis, ValueAxisBase.class);

        for (int i = 0; i < points.size(); i++) {
            ChartAxisLayout2 pointLayout = (ChartAxisLayout2) points.get_Item(i);
            if (pointLayout.getPoint().isEmpty() || valueAxis.getAxisData().getAxis().isLogarithmic() && com.aspose.slides.ms.System.DoubleHelper.isNaN(pointLayout.getValue())) {
                points.get_Item(i).measure(t);
                points.get_Item(i).setVisible(false);
            }
            else {
                // Bar thickness is the category width divided by n - overlap*(n-1) + gap for n
                // series. A category width of 60 with 2 series, overlap 0 and gap 1 gives 60/3 =
                // 20.
                float itemWidth = readCategoryValues() / (getAxisLayout().seriesLayouts.size() - getOverlapFraction() * (getAxisLayout().seriesLayouts.size() - 1) + getGapFraction());
                pointLayout.measure(new com.aspose.slides.LayoutExtent(pointLayout.computeLength(t), itemWidth));
            }
        }
        // The other children are measured after the bars have been sized.
        measureChildren(t);
    }

    @Override
    protected void onRender() {
        for (com.aspose.slides.LayoutNode child : getChildren()) {
            child.render();
        }
    }

    @Override
    protected void onArrange(com.aspose.slides.LayoutExtent t) {
        layoutBars();
        layoutDataLabels(t);
        this.getSortedDescendants();
        alignLabels();
        refreshConnectors();

        for (com.aspose.slides.LayoutNode child : getChildren()) {
            child.arrange();
        }
    }

    /**
     * Returns the width of one category. It comes from the category axis when that axis is one of
     * the two handled types; otherwise it is this layout's height divided by the point count. With
     * no points that float division gives Infinity, or NaN if the height is also 0.
     */
    protected final float readCategoryValues() {
        if (com.aspose.slides.internal.lang.Operators.isType(getAxisLayout().categoryAxis, CategoryAxisType.class)) {
            return com.aspose.slides.internal.lang.Operators.castAs(this.getAxisLayout().categoryAxis, AxisLabelLayoutHorizontal.class).getCategoryWidth();
        }

        if (com.aspose.slides.internal.lang.Operators.isType(getAxisLayout().categoryAxis, BandAxisLayout.class)) {
            return com.aspose.slides.internal.lang.Operators.castAs(getAxisLayout().categoryAxis, BandAxisLayout.class).getBandWidth();
        }

        return getHeight() / points.size();

    }
}
