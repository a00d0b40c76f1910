/*
 * Fills chart data from worksheet ranges whose series run along rows. initData makes one series
 * per data row, names it from the columns before the first numeric column, and copies the rest of
 * the row into its points. finalizeData rebuilds the categories from the header rows above the
 * first numeric row, attaching grouping levels to the last added category. Both locate the numeric
 * block the same way, from the first range.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;

class CategoryDataFiller extends ChartDataSeriesBase
{
	@Override
	void initData(List<DataRange> ranges, final IChartData chartData)
	{
		ChartDataWorkbook workbook = (ChartDataWorkbook)chartData.getChartDataWorkbook();
		int firstNumericRow = findFirstNumericRow(ranges, workbook);
		DataRange firstRange = ranges.get_Item(0);
		// The columns before the first numeric column hold the series name cells, one per level.
		final int catLevelCount = findFirstNumericColumn(ranges, workbook) - firstRange.getStartOffset();

		{
			// The first range counts only rows from the first numeric row down; every other range
			// counts all of its rows.
			int seriesCount = firstRange.getEndIndex() - firstNumericRow + 1;
			for (int i = 1; i < ranges.size(); i++)
			{
				DataRange range =ranges.get_Item(i);
				seriesCount += range.getEndIndex() - range.getStartIndex() + 1;
			}

			setSeriesCount(seriesCount, chartData.getSeries());

			int curSeries = 0;
			for (int ri = 0; ri < ranges.size(); ri++)
			{
				DataRange range = ranges.get_Item(ri);
				for (int row = range.getStartIndex(); row <= range.getEndIndex(); row++)
				{
					if (row < firstNumericRow)
						continue;

					ChartSeries serie = (ChartSeries)chartData.getSeries().get_Item(curSeries);
					final ChartSeries[] tempVar = new ChartSeries[1];
					tempVar[0] = serie;
					// Each series gets a fresh name value before its name cells are appended, so
					// earlier name cells do not carry over.
					tempVar[0].setName(new StringChartValue((ChartData)chartData, new ChartSeriesData(), false));
					final ChartSeries seriesHolder = tempVar[0];

					if (catLevelCount > 0)
					{
						for (int i = 0; i < catLevelCount; i++)
						{
							seriesHolder.getName().getAsCells().add(
									workbook.getCell(range.getSheetName(), range.getStartOffset() + i, row));
						}
					}

					// Covers one row, from the first numeric column to the range's last column.
					DataRange pointsRange = new DataRange(range.getSheetName(),
							row, row,
							range.getStartOffset() + catLevelCount, range.getEndOffset());

					fillDataPoints(workbook, seriesHolder, pointsRange, new CellPointCopier()
					{	
						@Override
						public void copyCellToPoint(IChartDataCell cell, IChartDataPoint point)
						{	
							// Bubble series take the cell as the point size rather than the point
							// value.
							if (ChartTypeCharacterizer.isBubble(seriesHolder.getType()))
							{
								point.getSizeValue().setAsCell(cell);
							}
							else
							{
								point.getValue().setAsCell(cell);
							}
						}
					});
					
					curSeries++;
				}
			}
		}
	}

	@Override
	void finalizeData(List<DataRange> ranges, IChartData chartData)
	{
		ChartDataWorkbook workbook = (ChartDataWorkbook)chartData.getChartDataWorkbook();
		DataRange firstRange = ranges.get_Item(0);
		chartData.getCategories().clear();

		// This is the number of header rows above the data. Zero leaves the categories empty.
		// After the decrement it indexes the bottom header row: with a start row of 0 and numeric
		// data from row 2, row 1 holds the leaf categories and row 0 holds grouping level 1.
		int categoryLevelCount = findFirstNumericRow(ranges, workbook) - firstRange.getStartIndex();
		if (categoryLevelCount == 0)
		{
			return;
		}

		categoryLevelCount--;
		String[] lastValue = new String[categoryLevelCount];

		int catColIdx = findFirstNumericColumn(ranges, workbook);
		for (int column = catColIdx; column <= firstRange.getEndOffset(); column++)
		{
			// Walks each column bottom-up, so the leaf category exists before that column's
			// grouping items are attached to the last category.
			for (int level = categoryLevelCount; level >=0; level--)
			{
				int row = firstRange.getStartIndex() + level;
				IChartDataCell cell = workbook.getCell(firstRange.getSheetName(), column, row);
				
				if (level == categoryLevelCount)
				{
					chartData.getCategories().add(cell);
				}
				else
				{
					int groupingLevel = categoryLevelCount - level;
					// A grouping item is set only for a non-null value whose text passes the
					// q.do__42 check and does not match, by q.new__5, the last value recorded at
					// that level. Repeated header text therefore marks only the first column of
					// its run.
					if (cell.getValue() != null && !com.aspose.slides.ms.System.q.do__42(cell.getValue().toString()) && !com.aspose.slides.ms.System.q.new__5(cell.getValue().toString(), lastValue[level]))
					{
						chartData.getCategories().get_Item(chartData.getCategories().size() - 1).getGroupingLevels().setGroupingItem(groupingLevel, cell.getValue().toString());
						lastValue[level] = cell.getValue().toString();
					}
				}
			}

		}
	}
}
