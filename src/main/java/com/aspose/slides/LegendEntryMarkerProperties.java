/*
 * Legend symbol for a single data point. It exposes the point's line format, reports a marker when
 * the series type has markers, and draws either the point's own label shape or a line. The entry
 * kind is 0 for a hidden series, 2 when filled and 1 otherwise.
 */
package com.aspose.slides;

import com.aspose.slides.internal.drawing.ArgbColor;
import com.aspose.slides.internal.rendering.GraphicsPath;

class LegendEntryMarkerProperties extends LegendElement {
    private DataPoint context;

    public LegendEntryMarkerProperties(DataPoint dataPoint) {
        this.context = dataPoint;
        initialize(dataPoint.getLabelPosition().getMarker(), this.context.getSeriesContext());
    }

    @Override
    protected LineFormat getLineFormat() {
        return context.getLineFormat();
    }

    @Override
    protected boolean hasMarker() {
        return ChartTypeCharacterizer.isChartTypeWithMarkers(context.getSeriesContext().getSeries().getType());
    }

    @Override
    protected void drawSymbol(GraphicsPath path) {
        // Without markers, the stroke width follows the layout width, using the bubble setter for
        // bubble series. Both branches clear the point's updating flag while drawing and set it
        // back to true at the end.
        if (!hasMarker()) {
            if (ChartTypeCharacterizer.isChartTypeBubble(context.getSeriesContext().getSeries().getType())) {
                path.setBubbleStrokeWidth(getLayout().getWidth());
            } else {
                path.setStrokeWidth(getLayout().getWidth());
            }
            context.setUpdating(false);
            context.applyLabelPath(path);
            context.drawLabel(path);
        } else {
            context.setUpdating(false);
            drawLine(context.getLineFormat(), context.getSeriesContext().getLayoutContext(), ArgbColor.DEFAULT.toColor(), getBorderColor());
        }
        context.setUpdating(true);
    }

    @Override
    public int getEntryKind() {
        if (isHiddenSeries(context.getSeriesContext())) {
            return 0;
        }
        else if (isFilled()) {
            return 2;
        }
        else {
            return 1;
        }
    }
}
