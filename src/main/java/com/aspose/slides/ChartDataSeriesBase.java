/*
 * Shared helpers for series data loaders that read chart worksheet ranges: they test cells for
 * numeric values, scan ranges for numeric cells, resize a series' data points or a series
 * collection to a target count, and copy a column of cells into data points through a supplied
 * copier, while initData and finalizeData are empty hooks for subclasses.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.internal.operators.TypeChecks;

abstract class ChartDataSeriesBase {
    protected static boolean isNumericCell(IChartDataCell cell) {
        if (cell == null) {
            return false;
        }

        Object value = cell.getValue();

        if (value == null)
            return false;

        // Only boxed integral, decimal and floating-point values count, so a numeric string or a
        // boolean is not numeric.
        return TypeChecks.isInstanceOf(value, Byte.class) || TypeChecks.isInstanceOf(value, Integer.class)
                || TypeChecks.isInstanceOf(value, Short.class) || TypeChecks.isInstanceOf(value, Long.class)
                || TypeChecks.isInstanceOf(value, com.aspose.slides.ms.System.Decimal.class)
                || TypeChecks.isInstanceOf(value, Double.class) || TypeChecks.isInstanceOf(value, Float.class);
    }

    void initData(List<DataRange> ranges, IChartData chartData) {
    }

    void finalizeData(List<DataRange> ranges, IChartData chartData) {
    }

    protected final int findFirstNumericRow(List<DataRange> ranges, ChartDataWorkbook wb) {
        for (int a = 0; a < ranges.size(); a++) {
            // Only the last row of each range is scanned, left to right, in list order, and the
            // column index of the first numeric cell is returned.
            for (int i = ranges.get_Item(a).getFirstColumn(); i <= ranges.get_Item(a).getLastColumn(); i++) {
                if (isNumericCell(wb.getCell(ranges.get_Item(a).getWorksheetIndex(), ranges.get_Item(a).getLastRow(), i)))
                    return i;
            }
        }

        throw new InvalidOperationException("Numeric data not found");
    }

    protected final int findFirstNumericColumn(List<DataRange> ranges, ChartDataWorkbook wb) {
        int num = Integer.MAX_VALUE;
        boolean nf = false;

        // Ranges and columns are scanned from last to first, each column stops at its first
        // numeric cell, and num keeps the smallest such row, so first hits at rows 3 and 1 give 1.
        for (int a = ranges.size() - 1; a >= 0; a--) {
            for (int i = ranges.get_Item(a).getLastColumn(); i >= ranges.get_Item(a).getFirstColumn(); i--) {
                for (int j = ranges.get_Item(a).getFirstRow(); j <= ranges.get_Item(a).getLastRow(); j++) {
                    if (isNumericCell(wb.getCell(ranges.get_Item(a).getWorksheetIndex(), j, i))) {
                        if (!nf) {
                            nf = true;
                        }

                        if (j < num)
                            num = j;

                        break;
                    }
                }
            }
        }

        if (!nf)
            throw new InvalidOperationException("Numeric data not found");

        return num;
    }

    protected final void setDataPointCount(int count, IChartSeries series) {
        // Trims from the end, then creates points at each missing index from the current size, so
        // size 2 and count 5 creates indices 2, 3 and 4.
        while (series.getDataPoints().size() > count)
            series.getDataPoints().removeAt((int) ((long) series.getDataPoints().size() - 1));

        long i = (long) series.getDataPoints().size();

        while (series.getDataPoints().size() < count) {
            TypeChecks.castTo(series.getDataPoints(), ChartDataPointCollection.class).getOrCreateDataPointByIdx(i);
            i++;
        }
    }

    protected final void setSeriesCount(int count, IChartSeriesCollection collection) {
        while (collection.size() > count)
            collection.removeAt((int) ((long) collection.size() - 1));

        // A new series takes the type of the last series, or of the parent chart when the
        // collection is empty.
        while (collection.size() < count)
            collection.add(collection.size() == 0 ? ((ChartSeriesCollection) collection).getParentChart().getType()
                    : collection.get_Item((int) ((long) collection.size() - 1)).getType());
    }

    protected final boolean fillDataPoints(ChartDataWorkbook wb, IChartSeries series, DataRange range,
            CellPointCopier copier) {
        if (range.getCount() > 0) {
            setDataPointCount(range.getCount(), series);

            int j = 0;
            ChartDataPointCollection points = (ChartDataPointCollection) series.getDataPoints();
            // Only the range's first column is copied, row by row, into points from index 0, and
            // an empty range leaves the series untouched.
            for (int i = range.getFirstRow(); i <= range.getLastRow(); i++) {
                copier.copyCellToPoint(wb.getCell(range.getWorksheetIndex(), i, range.getFirstColumn()), points.get_Item(j));
                j++;
            }
        }

        return false;
    }

    abstract static class CellPointCopier extends com.aspose.slides.ms.System.Delegate {
        public abstract void copyCellToPoint(IChartDataCell cell, IChartDataPoint point);
    }
}
