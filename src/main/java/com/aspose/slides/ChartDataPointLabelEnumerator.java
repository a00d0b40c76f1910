/*
 * Walks the labels of a chart data point collection with an index that starts at -1. hasNext moves
 * the index forward and then checks it against the size, while next and getCurrentLabel read at
 * the index without moving it, so each read needs a hasNext before it.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.exceptions.IndexOutOfRangeException;
import com.aspose.slides.exceptions.InvalidOperationException;

class ChartDataPointLabelEnumerator implements IGenericEnumerator {
    private IChartDataPointCollection dataPoints;
    private int index = -1;

    ChartDataPointLabelEnumerator(IChartDataPointCollection dataPoints) {
        this.dataPoints = dataPoints;
    }

    @Override
    public final void dispose() {
    }

    // Advances the cursor before checking the bounds
    @Override
    public final boolean hasNext() {
        index++;
        return index < dataPoints.size();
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
            // An IndexOutOfRangeException from get_Item, such as a read before the first hasNext,
            // is rethrown as InvalidOperationException.
            return dataPoints.get_Item(index).getLabel();
        } catch (IndexOutOfRangeException e) {
            throw new InvalidOperationException();
        }
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }
}
