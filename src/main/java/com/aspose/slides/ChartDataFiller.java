/*
 * Fills bubble chart data from worksheet ranges. The cells of all ranges are read as one run of
 * columns: the first holds X values, and each following pair holds the Y values and then the
 * bubble sizes of one series. Series names come from the header rows above the first numeric row.
 * Every series is created before any data is copied, so indexing by seriesIdx finds an existing
 * series.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;

class ChartDataFiller extends ChartDataSeriesBase
{

    /**
     * Initializes data in the chart data according to series order in the
     * source data.
     *
     * @param srcData source data to initialize against
     * @param dstData chart data to be initialized
     */
    @Override
    void initData(List<DataRange> srcData, IChartData dstData)
    {
        ChartDataWorkbook cw = (ChartDataWorkbook) dstData.getChartDataWorkbook();

        DataRange firstRange = srcData.get_Item(0);
        int count = 0;

        for (int i = 0; i < srcData.size(); i++)
        {
            DataRange rg = srcData.get_Item(i);
            count += rg.getCount();
        }

        // Series count is the number of columns after the X column, halved and rounded up, with a
        // minimum of one: 5 columns give 2 series, 4 give 2 (the last has Y only), 1 gives 1.
        int totsLen = count - 1;
        totsLen = totsLen / 2 + (totsLen % 2 != 0 ? 1 : 0);
        if (totsLen == 0)
            totsLen = 1;

        // topOffset counts the header rows above the first numeric row; those rows name the series
        // and are excluded from the X, Y and size ranges.
        int topOffset = findFirstNumericColumn(srcData, cw) - firstRange.getRow();

        // With a single column there is no X range, and that column is read as Y values.
        DataRange categoryRange = count > 1 ?
                new DataRange(firstRange.getColumn(), firstRange.getStartIndex(), firstRange.getStartIndex(),
                        firstRange.getRow() + topOffset, firstRange.getLength()) :
                null;

        setSeriesCount(totsLen, dstData.getSeries());

        int seriesIdx = 0;
        boolean readYValues = false;
        for (int i = 0; i < srcData.size(); i++)
        {
            DataRange dr = srcData.get_Item(i);

            for (int row = dr.getStartIndex(); row <= dr.getEndIndex(); row++)
            {
                // The first column of the first range is the X range, so it is not read as a
                // series.
                if (i == 0 && (row == firstRange.getStartIndex()) && (categoryRange != null))
                    continue;

                // Held in a one-element array so the anonymous copiers below can read it.
                ChartSeries[] targetSeries = new ChartSeries[1];
                targetSeries[0] = (ChartSeries) dstData.getSeries().get_Item(seriesIdx);

                if (!readYValues) // setup series names
                {
                    targetSeries[0].setName(new StringChartValue((ChartData) dstData, new ChartSeriesData(), false));
                    if (topOffset > 0)
                    {
                        for (int j = 0; j < topOffset; j++)
                            targetSeries[0].getName().getAsCells()
                                    .add(cw.getCell(dr.getColumn(), dr.getRow() + j, row));
                    }
                }

                DataRange yRange = new DataRange(dr.getColumn(), row, row, dr.getRow() + topOffset,
                        dr.getLength());

                // With at most two columns no size column follows, so sizes are marked as source
                // type 2 and the Y copier gives every point the literal size 1.
                if (count <= 2) // in bubble chart data
                {
                    targetSeries[0].getDataPoints().setDataSourceTypeForBubbleSizes(2);
                }

                // Columns alternate: after a Y column readYValues is true, and the next column
                // fills bubble sizes and advances to the next series.
                if (readYValues)
                {
                    fillDataPoints(cw, dstData.getSeries().get_Item(seriesIdx), yRange, new CellPointCopier()
                    {
                        @Override
                        public void copyCellToPoint(IChartDataCell cell, IChartDataPoint point)
                        {
                            point.getBubbleSize().setAsCell(cell);
                        }
                    });

                    seriesIdx += 1;
                    readYValues = false;
                }
                else
                {
                    fillDataPoints(cw, targetSeries[0], yRange, new CellPointCopier()
                    {
                        @Override
                        public void copyCellToPoint(IChartDataCell cell, IChartDataPoint point)
                        {

                            point.getYValue().setAsCell(cell);
                            // Any earlier X cell is cleared first; when an X range exists it is
                            // set again right after.
                            if (point.getXValue().getAsCell() != null)
                                point.getXValue().setAsCell(null);

                            if (targetSeries[0].getDataPoints().getDataSourceTypeForBubbleSizes() == 2)
                                point.getBubbleSize().setAsLiteralDouble(1);
                        }
                    });

                    if (categoryRange != null)
                    {
                        fillDataPoints(cw, targetSeries[0], categoryRange, new CellPointCopier()
                        {
                            @Override
                            public void copyCellToPoint(IChartDataCell cell, IChartDataPoint point)
                            {
                                point.getXValue().setAsCell(cell);
                            }
                        });
                    }
                    readYValues = true;
                }
            }
        }
    }
}
