/*
 * Computes and draws a vertical error bar for one chart point, using the point's size as its
 * value. applyValueType picks how the plus and minus ends are derived. The statistics methods work
 * over the sizes of every point in the same series. applyFormatting converts the ends to axis
 * positions, and createErrorBarLines draws from each end to the value position, with optional end
 * caps.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.ms.System.IDisposable;

import java.util.Iterator;

class ErrorBarsPoint extends ErrorBarsBase {
    ErrorBarsPoint(ChartPointLayoutBase point) {
        initialize(point);
    }

    @Override
    protected double getStandardDeviation() {
        // Example: sizes 2, 4 and 6 have an average of 4, and their squared deviations sum to 8,
        // giving sqrt(8 / 2) = 2.
        List<ChartPointLayoutBase> points = com.aspose.slides.internal.runtime.TypeChecks.cast(getPoint().getSeries(), SeriesLayoutBase.class).dataPoints;
        double average = getAverage();
        double sum = 0.0d;
        for (int i = 0; i < points.size(); i++) {
            sum += com.aspose.slides.ms.System.AngleConverter.pow(points.get_Item(i).getSize() - average, 2.0d);
        }
        // sample standard deviation (n - 1)
        return com.aspose.slides.ms.System.AngleConverter.sqrt(sum / (points.size() - 1));
    }

    @Override
    protected ErrorBarsView getErrorBarsView() {
        return getPoint().getContext().getSize();
    }

    @Override
    protected void applyCustomValues(ChartPointLayoutBase point) {
        double value = getPoint().getSize();
        // Example: size 10 with a minus value of 2 and a plus value of 3 gives ends at 8 and 13.
        // The offsets come from the passed point's data, while the base value comes from this
        // bar's own point.
        double minusValue = ((ErrorBarsCustomValues) point.getContext().getDataPoint().getErrorBarsCustomValues()).getYMinusValue();
        double plusValue = ((ErrorBarsCustomValues) point.getContext().getDataPoint().getErrorBarsCustomValues()).getYPlusValue();
        setMinusValue(value - minusValue);
        setPlusValue(value + plusValue);
    }

    @Override
    protected void applyValueType() {
        switch (getErrorBarsView().getFormat().getValueType()) {
            // Value types 0 to 4 use custom values, a fixed value, a percentage, standard
            // deviation or standard error; any other type leaves the ends as they are.
            case 0:
                applyCustomValues(getPoint());
                return;
            case 1:
                applyFixedValue(getPoint().getSize());
                return;
            case 2:
                applyPercentage(getPoint().getSize());
                return;
            case 3:
                applyStandardDeviation(getPoint().getSize());
                return;
            case 4:
                applyStandardError(getPoint().getSize());
                return;
            default:
                return;
        }
    }

    @Override
    protected void createErrorBarLines() {
        // Type 0 draws both halves, type 1 only the plus half and type 2 only the minus half.
        if (getErrorBarsView().getFormat().getType() == 1 || getErrorBarsView().getFormat().getType() == 0) {
            getErrorBarsView().drawLine(plusLayout.getCenter().copy(), new com.aspose.slides.internal.drawing.PointF2(valueLayout.getX(), valueLayout.getY()));
            if (getErrorBarsView().getFormat().hasEndCap()) {
                // The cap spans 3 units either side of the bar end, 6 units in all.
                getErrorBarsView().drawEndCap(plusLayout.getX() - 3.0f, plusLayout.getY(), plusLayout.getX() + 3.0f, plusLayout.getY());
            }
        }
        if (getErrorBarsView().getFormat().getType() == 2 || getErrorBarsView().getFormat().getType() == 0) {
            getErrorBarsView().drawLine(minusLayout.getCenter().copy(), new com.aspose.slides.internal.drawing.PointF2(valueLayout.getX(), valueLayout.getY()));
            if (getErrorBarsView().getFormat().hasEndCap()) {
                getErrorBarsView().drawEndCap(minusLayout.getX() - 3.0f, minusLayout.getY(), minusLayout.getX() + 3.0f, minusLayout.getY());
            }
        }
    }

    @Override
    protected double getAverage() {
        List<ChartPointLayoutBase> points = com.aspose.slides.internal.runtime.TypeChecks.cast(getPoint().getSeries(), SeriesLayoutBase.class).dataPoints;
        Iterator iterator = points.iterator();
        double sum = 0.0d;
        try {
            while (iterator.hasNext()) {
                sum += ((ChartPointLayoutBase) iterator.next()).getSize();
            }
        } finally {
            if (com.aspose.slides.internal.runtime.TypeChecks.isInstance(iterator, IDisposable.class)) {
                ((IDisposable) iterator).dispose();
            }
        }
        // This is the mean of all point sizes in the series; an empty series gives 0/0, which is
        // NaN for doubles.
        return sum / points.size();
    }

    final void applyFormatting() {
        ValueAxisBase axis = com.aspose.slides.internal.runtime.TypeChecks.cast(com.aspose.slides.internal.runtime.TypeChecks.cast(getSeries(), SeriesLayoutBase.class).getChart2().dataPoints, ValueAxisBase.class);
        com.aspose.slides.internal.drawing.PointF2 position = getPoint().getPlacement().copy();
        // For value type 3, the value anchor moves vertically to the series average on the axis
        // and keeps the point's x; for other types it sits at the point's placement.
        if (getErrorBarsView().getFormat().getValueType() == 3) {
            valueLayout.setOffsetY(axis.toAxisPosition(getAverage()));
            valueLayout.setOffsetX(position.getX());
        } else {
            valueLayout.setOffsetX(position.getX());
            valueLayout.setOffsetY(position.getY());
        }
        if (getErrorBarsView().getFormat().getType() == 1 || getErrorBarsView().getFormat().getType() == 0) {
            plusLayout.setOffsetY(axis.toAxisPosition(getPlusValue()));
            // Each end shares the value anchor's x, so the bar stays vertical.
            plusLayout.setOffsetX(valueLayout.getOffsetX());
        }
        if (getErrorBarsView().getFormat().getType() == 2 || getErrorBarsView().getFormat().getType() == 0) {
            minusLayout.setOffsetY(axis.toAxisPosition(getMinusValue()));
            minusLayout.setOffsetX(valueLayout.getOffsetX());
        }
        // All three anchors are marked pending, even when one half was not positioned.
        valueLayout.markPending();
        minusLayout.markPending();
        plusLayout.markPending();
    }
}
