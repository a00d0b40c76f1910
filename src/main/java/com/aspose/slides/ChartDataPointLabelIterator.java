/*
 * Iterates the labels of a chart data point collection, where hasNext only looks ahead at index +
 * 1 and getCurrentLabel, and so next, moves the index forward before reading. Calls to hasNext may
 * be repeated or skipped freely.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.exceptions.IndexOutOfRangeException;
import com.aspose.slides.exceptions.InvalidOperationException;

class ChartDataPointLabelIterator implements IGenericEnumerator {
    private IChartDataPointCollection dataPoints;
    private int index = -1;

    ChartDataPointLabelIterator(IChartDataPointCollection dataPoints) {
        this.dataPoints = dataPoints;
    }

    @Override
    public final void dispose() {
    }

    @Override
    public final boolean hasNext() {
        return index + 1 < dataPoints.size();
    }

    @Override
    public final void reset() {
        index = -1;
    }

    @Override
    public Object next() {
        return getCurrentLabel();
    }

    public final IDataLabel getCurrentLabel() {
        try {
            // The pre-increment happens before get_Item can fail, so a read past the end still
            // moves the index; only reset brings it back to -1.
            return dataPoints.get_Item(++index).getLabel();
        } catch (IndexOutOfRangeException ioore) {
            throw new InvalidOperationException();
        }
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }
}
