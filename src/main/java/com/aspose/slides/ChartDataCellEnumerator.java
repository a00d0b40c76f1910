/*
 * Walks a list of chart data cells with a cursor that starts before the first item: hasNext moves
 * the cursor forward and reports whether it is still in range, and next reads the cell under it,
 * so each next must follow a hasNext.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.IndexOutOfRangeException;
import com.aspose.slides.exceptions.InvalidOperationException;

class ChartDataCellEnumerator implements IGenericEnumerator {
	private List<ChartDataCell> items;
	private int index = -1;

	ChartDataCellEnumerator(List<ChartDataCell> items) {
		this.items = items;
	}

	public final IChartDataCell getCurrent() {
		try {
			return items.get_Item(index);
		} catch (IndexOutOfRangeException e) {
			// An index error from the list, such as reading before the first hasNext, is rethrown
			// as an invalid-operation error with the same message and cause.
			throw new InvalidOperationException(e.getMessage(), e);
		}
	}

	@Override
	public final boolean hasNext() {
		index++;
		return index < items.size();
	}

	@Override
	public final void reset() {
		index = -1;
	}

	@Override
	public final void dispose() {
		// no-op
	}

	@Override
	public Object next() {
		return getCurrent();
	}

	@Override
	public void remove() {
		throw new UnsupportedOperationException();
	}
}
