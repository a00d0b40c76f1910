/*
 * Fills scatter chart series from worksheet ranges. It counts the rows across all ranges; when
 * there is more than one, the first row of the first range becomes the X-value row and every other
 * row becomes one series. Columns before the first numeric column supply each series' name cells,
 * and the remaining columns supply its Y values, paired with the shared X row.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;

class ScatterChartDataSeries extends ChartDataSeriesBase {
    @Override
    void initData(List<DataRange> dataRanges, IChartData chartData) {
        ChartDataWorkbook workbook = (ChartDataWorkbook) chartData.getChartDataWorkbook();

        DataRange categories = dataRanges.get_Item(0);
        int num = 0;
        for (int i = 0; i < dataRanges.size(); i++) {
            num += dataRanges.get_Item(i).getRowCount();
        }
        // Ranges with 3 and 2 rows give num 5 and 4 series; a single row gives one series and no X
        // row.
        int seriesCount = (num > 1) ? (num - 1) : num;
        // Counts the columns from the first range's first column up to the column returned by
        // findFirstNumericColumn; e.g. 3 minus 1 gives 2 name columns.
        int columnCount = findFirstNumericColumn(dataRanges, workbook) - categories.getFirstColumn();

        DataRange columnNamesRange = null;

        if (num > 1) {
            // The X row spans the first row of the first range, from just past the name columns to
            // its last column.
            columnNamesRange = new DataRange(categories.getWorksheetIndex(), categories.getFirstRow(),
                    categories.getFirstRow(), categories.getFirstColumn() + columnCount, categories.getLastColumn());
        }

        setSeriesCount(seriesCount, chartData.getSeries());

        int seriesIndex = 0;
        for (int i2 = 0; i2 < dataRanges.size(); i2++) {
            DataRange cur = dataRanges.get_Item(i2);

            for (int row = cur.getFirstRow(); row <= cur.getLastRow(); row++) {
                // The first row supplies the X values and is not a series itself
                if (i2 == 0 && row == categories.getFirstRow() && columnNamesRange != null) {
                    continue;
                }

                // seriesIndex advances only for rows that become series, so it stays below the
                // count set above.
                ChartSeries series = (ChartSeries) chartData.getSeries().get_Item(seriesIndex);

                StringChartValue name = new StringChartValue((ChartData) chartData, new ChartSeriesData(), false);
                series.setNameValue(name);
                if (columnCount > 0) {
                    for (int col = 0; col < columnCount; col++) {
                        series.getName().getAsCells()
                                .add(workbook.getCell(cur.getWorksheetIndex(), cur.getFirstColumn() + col, row));
                    }
                }

                // Y values come from the same row, from just past the name columns to the range's
                // last column.
                DataRange yRow = new DataRange(cur.getWorksheetIndex(), row, row,
                        cur.getFirstColumn() + columnCount, cur.getLastColumn());

                if (columnNamesRange != null) {
                    // X values are filled only when an X row exists.
                    fillDataPoints(workbook, series, columnNamesRange, new CellPointCopier() {
                            @Override
                            public void copyCellToPoint(IChartDataCell cell, IChartDataPoint point) {
                                point.getXValue().setAsCell(cell);
                            }
                        });
                }

                fillDataPoints(workbook, series, yRow, new CellPointCopier() {
                        @Override
                        public void copyCellToPoint(IChartDataCell cell, IChartDataPoint point) {
                            point.getYValue().setAsCell(cell);
                        }
                    });

                seriesIndex++;
            }
        }
    }
}
