/*
 * Reads and writes the category data source of a chart series in five forms: multi-level string
 * reference, numeric reference, string reference, numeric literal and string literal. Writing
 * through updateCategories picks one of three paths: cell references when categories are
 * cell-bound and workbook data exists, a cache fill through ChartCacheLoader when they are
 * cell-bound without workbook data, and literal values otherwise. Reading splits on the source's
 * choice kind, sending reference forms to readCategoryByElement and literal forms to
 * readLiteralCache; each reader throws for the other's forms. The two workbook loaders bind
 * categories to worksheet cells and reuse existing categories in place.
 */
package com.aspose.slides;

import com.aspose.slides.internal.odfdraw.ChildElement;
import com.aspose.slides.internal.util.KeywordTable;
import com.aspose.slides.internal.util.TypeChecks;
import com.aspose.slides.internal.globalization.CultureProvider;
import com.aspose.slides.ms.System.DoubleParser;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.ObjectConverter;
import com.aspose.slides.ms.System.StringHelper;

import java.util.Iterator;

class ChartCategoryHelper
{
	/**
	 * indexOf positions follow this order, and the switch cases in both readers rely on it: 0 is
	 * multiLvlStrRef and 4 is strLit.
	 */
	private static final KeywordTable categoryElementNames = new KeywordTable("multiLvlStrRef", "numRef", "strRef",
		"numLit", "strLit");

	/**
	 * Does nothing when holder is null or there are no categories, so no source element is created
	 * in either case.
	 */
	public static void updateCategories(IChartCategoryCollection cats,
		com.aspose.slides.internal.odfdraw.CategoryDataSource.Holder holder, ChartData data)
	{
		if (holder == null || cats.size() == 0)
		{
			return;
		}

		com.aspose.slides.internal.odfdraw.CategoryDataSource source = holder.create();
		if (cats.getUseCells())
		{
			if (data.hasWorkbookData())
			{
				writeCellReferences(cats, source);
			}
			else
			{
				// The cast requires cats to be a ChartCategoryCollection on this path.
				ChartCacheLoader.fillCategoryCache((ChartCategoryCollection)cats, source);
			}
		}
		else
		{
			writeLiteralValues(cats, source);
		}
	}

	/**
	 * Loads categories from literal values and marks them as not cell-bound; reference forms throw
	 * here because they belong to readCategoryByElement.
	 */
	private static void readLiteralCache(IChartCategoryCollection target, com.aspose.slides.internal.odfdraw.CategoryDataSource holder)
	{
		target.setUseCells(false);
		ChildElement child = holder.getChoice();
		int switchTemp2 = categoryElementNames.indexOf(child.getName());
		switch (switchTemp2)
		{
			case 0: //multiLvlStrRef
			case 1: //numRef
			case 2: //strRef
				throw new com.aspose.slides.exceptions.Exception();
			case 3: //numLit
				com.aspose.slides.internal.odfdraw.NumericDataPoint[] pts = ((com.aspose.slides.internal.odfdraw.NumericData)child.getElement()).getPoints();
				// A point is added only when its index is at or past the current size. In-order
				// indices each add one category, while duplicates and lower indices are skipped:
				// indices 0, 1, 1, 2 add three categories. Gaps are not filled, so indices 0 and 3
				// give two.
				for (com.aspose.slides.internal.odfdraw.NumericDataPoint p : pts)
				{
					if ((int)p.getIndex() >= target.size())
					{
						target.add(com.aspose.slides.ms.System.Xml.XmlValueParser.toDouble(p.getValue()));
					}
				}
				break;
			case 4: //strLit
				com.aspose.slides.internal.odfdraw.StringData strLitEle = (com.aspose.slides.internal.odfdraw.StringData)child.getElement();
				long strPtCt = strLitEle.getPointCount().getValue();

				// Exactly pointCount categories are added. Each index is found by scanning all
				// points, and an index with no point adds a null category: count 3 with points at
				// 0 and 2 gives value, null, value.
				for (int i = 0; i < (strPtCt & 0xFFFFFFFFL); i++)
				{
					String key = null;
					for (com.aspose.slides.internal.odfdraw.StringDataPoint pt : strLitEle.getPoints())
					{
						if ((int)pt.getIndex() == i)
						{
							key = pt.getValue();
							break;
						}
					}

					target.add(key);
				}

				break;
			default:
				throw new com.aspose.slides.exceptions.Exception(StringHelper.concat("Unknown element \"", child.getName(), "\""));
		}
	}

	/**
	 * A null holder leaves cats untouched.
	 */
	public static void loadCategoryCache(IChartCategoryCollection cats, com.aspose.slides.internal.odfdraw.CategoryDataSource holder, boolean removeEmpty)
	{
		if (holder == null)
		{
			return;
		}

		if (holder.getChoiceKind() == 0)
		{
			readCategoryByElement(cats, holder, removeEmpty);
		}
		else
		{
			readLiteralCache(cats, holder);
		}
	}

	/**
	 * Binds categories to worksheet cells. A range is used only if its row or column count equals
	 * oppositAxis, which is the number of grouping levels read from it, and ranges on unknown
	 * sheets are skipped. Categories from several ranges follow one another, starting at prevCnt.
	 */
	public static void loadCellsFromWorkbook(IChartCategoryCollection cats, String rangeRef,
		ChartDataWorkbook workbook, int oppositAxis)
	{
		Iterator iterator = workbook.parseRanges(rangeRef).iterator();
		int prevCnt = 0;
		try
		{
			while (iterator.hasNext())
			{
				DataRange range = (DataRange)iterator.next();
				if (range.getRowCount() != oppositAxis && range.getColumnCount() != oppositAxis)
				{
					continue;
				}

				ChartDataWorksheet sheet = workbook.getSheetCollection().findByName(range.getSheetName());
				if (sheet == null)
				{
					continue;
				}

				int index = prevCnt;
				int lvlCnt = 1;
				// When the column count matches, categories run down the rows and levels run
				// across the columns; if both counts match, the by-rows reading wins. Example:
				// B2:C5 with oppositAxis 2 reads rows 2 to 5, with leaf cells in column C.
				boolean isByRows = range.getColumnCount() == oppositAxis;
				int srctart = isByRows ? range.getFirstRow() : range.getFirstColumn();
				int srcEnd = isByRows ? range.getLastRow() : range.getLastColumn();

				IChartDataCell cell;
				// The first pass reads the leaf level from the last column or row, reusing
				// existing categories by index before appending new ones.
				for (int otherIndex = srctart; otherIndex <= srcEnd; otherIndex++)
				{
					if (isByRows)
					{
						cell = sheet.getCellStore().getCell(otherIndex, range.getLastColumn());
					}
					else
					{
						cell = sheet.getCellStore().getCell(range.getLastRow(), otherIndex);
					}

					// Hidden cells add no category and do not advance index.
					if (!cell.isHidden())
					{
						if (cats.size() >= index + 1)
						{
							cats.get_Item(index).setAsCell(cell);
						}
						else
						{
							cats.add(cell);
						}

						index++;
					}
				}

				// Each further level steps one column or row back from the last, so with
				// oppositAxis 2, level 1 comes from column B in the example above. Hidden cells
				// are skipped here too, which keeps targetIndex aligned with the categories the
				// first pass made.
				while (lvlCnt < oppositAxis)
				{
					int targetIndex = prevCnt;
					for (int otherIndex = srctart; otherIndex <= srcEnd; otherIndex++)
					{
						if (isByRows)
						{
							cell = sheet.getCellStore().getCell(otherIndex, range.getLastColumn() - lvlCnt);
						}
						else
						{
							cell = sheet.getCellStore().getCell(range.getLastRow() - lvlCnt, otherIndex);
						}

						if (!cell.isHidden())
						{
							cats.get_Item(targetIndex).getGroupingLevels().setGroupingItem(lvlCnt, cell);
							targetIndex++;
						}
					}

					lvlCnt++;
				}

				// The next range starts after every category present now, including ones already
				// in cats beyond those just written.
				prevCnt = cats.size();
			}
		}
		finally
		{
			// The iterator is disposed only if it implements IDisposable, and this also runs when
			// a pass throws.
			if (TypeChecks.isType(iterator, IDisposable.class))
			{
				((IDisposable)iterator).dispose();
			}
		}
	}

	/**
	 * Binds categories one to one to the cells of rangeAddress. With removeTrailing, the count
	 * stops at the last cell with a non-null value, so 5 cells with values in the first 3 give 3
	 * categories; if every cell is null, the full count is kept.
	 */
	public static void loadWorkbookCells(IChartCategoryCollection cats, String rangeAddress,
		IChartDataWorkbook workbook, boolean removeTrailing)
	{
		IChartCellCollection cells = workbook.getCellCollection(rangeAddress, true);
		int count = cells.getCount();
		if (removeTrailing)
		{
			for (int i = cells.getCount() - 1; i >= 0; i--)
			{
				if (cells.get_Item(i).getValue() != null)
				{
					count = i + 1;
					break;
				}
			}
		}

		// Surplus categories are trimmed to count; the remaining ones are reused in place
		// and the rest are appended.
		while (cats.size() > count)
		{
			cats.removeAt(cats.size() - 1);
		}

		// Kept categories are rebound to their cell in place rather than replaced.
		for (int i = 0; i < count; i++)
		{
			if (i >= cats.size())
			{
				cats.add(cells.get_Item(i));
			}
			else
			{
				cats.get_Item(i).setAsCell(cells.get_Item(i));
			}
		}
	}

	/**
	 * Writes the categories as literals. The numeric form is chosen only if every formatted value
	 * parses as a double under style 503 and the culture format provider; the parsed number left
	 * in out is discarded.
	 */
	private static void writeLiteralValues(IChartCategoryCollection cats, com.aspose.slides.internal.odfdraw.CategoryDataSource holder)
	{
		boolean isNumeric = true;
		String[] strValues = new String[cats.size()];
		double[] out = {0};
		for (int i = 0; i < cats.size(); i++)
		{
			strValues[i] = cats.get_Item(i).getValue() != null ? ObjectConverter.format(cats.get_Item(i).getValue(),
				CultureProvider.getFormatProvider()) : null;
			isNumeric &= DoubleParser.tryParse(strValues[i], 503, CultureProvider.getFormatProvider(), out);
		}

		ChildElement.ElementFactory factory = holder.elementFactory;
		if (isNumeric)
		{
			// The numeric literal gets format code General and a point for every index, with its
			// point count equal to the category count.
			com.aspose.slides.internal.odfdraw.NumericData cache = (com.aspose.slides.internal.odfdraw.NumericData)factory.create("numLit").getElement();
			cache.setFormatCode("General");

			cache.getPointCountHolder().create().setValue(cats.size() & 0xFFFFFFFFL);

			for (int i = 0; i < cats.size(); i++)
			{
				com.aspose.slides.internal.odfdraw.NumericDataPoint point = cache.getPointList().create();
				point.setIndex(i & 0xFFFFFFFFL);
				point.setValue(strValues[i]);
			}
		}
		else
		{
			// The string literal keeps the full category count but writes points only for non-null
			// values, leaving gaps for the rest.
			com.aspose.slides.internal.odfdraw.StringData strCache = (com.aspose.slides.internal.odfdraw.StringData)factory.create("strLit").getElement();
			strCache.getPointCountHolder().create().setValue(cats.size() & 0xFFFFFFFFL);

			for (int i = 0; i < cats.size(); i++)
			{
				if (strValues[i] != null)
				{
					com.aspose.slides.internal.odfdraw.StringDataPoint point = strCache.getPointList().create();
					point.setIndex(i & 0xFFFFFFFFL);
					point.setValue(strValues[i]);
				}
			}
		}
	}

	/**
	 * Writes a cell reference using the range address from buildRangeAddress plus a cache of the
	 * current values. A single grouping level uses a numeric or string reference, and more than
	 * one level uses a multi-level string reference.
	 */
	private static void writeCellReferences(IChartCategoryCollection cats, com.aspose.slides.internal.odfdraw.CategoryDataSource holder)
	{
		ChartCategoryCollection cats_impl = ((ChartCategoryCollection)cats);
		String address = cats_impl.buildRangeAddress();

		if (cats.getGroupingLevelCount() == 1)
		{
			boolean isNumber = true;
			long maxInd = 0;
			double[] out = {0};
			String[] strValues = new String[cats.size()];

			for (int i = 0; i < cats.size(); i++)
			{
				strValues[i] = cats.get_Item(i).getValue() != null ? ObjectConverter.format(cats.get_Item(i).getValue(),
					CultureProvider.getFormatProvider()) : null;
				// empty values do not prevent a numeric reference
				isNumber &= cats.get_Item(i).getValue() == null || DoubleParser.tryParse(strValues[i], 503,
					CultureProvider.getFormatProvider(), out);
			}

			// For one level, the cached point count is maxInd, the highest written index plus one,
			// so trailing empty categories are not counted: values 1, null, 3, null give points 0
			// and 2 and a count of 3, and all-empty values give 0.
			com.aspose.slides.internal.odfdraw.PointCount.Holder cache = null;
			ChildElement.ElementFactory factory = holder.elementFactory;

			if (isNumber)
			{
				com.aspose.slides.internal.odfdraw.NumericReference numRef = (com.aspose.slides.internal.odfdraw.NumericReference)factory.create(
					"numRef").getElement();
				numRef.setFormula(address);

				com.aspose.slides.internal.odfdraw.NumericData numCache = numRef.getNumCacheHolder().create();
				// The numeric cache takes its format code from the collection's key index, the
				// same field readCategoryByElement fills on load.
				numCache.setFormatCode(cats_impl.getKeyIndex().getFormatCode());
				for (int i = 0; i < cats.size(); i++)
				{
					if (strValues[i] == null)
					{
						continue;
					}

					com.aspose.slides.internal.odfdraw.NumericDataPoint point = numCache.getPointList().create();
					point.setIndex(i & 0xFFFFFFFFL);
					point.setValue(strValues[i]);
					if (((point.getIndex() & 0xFFFFFFFFL) + 1 & 0xFFFFFFFFL) > (maxInd & 0xFFFFFFFFL))
					{
						maxInd = (point.getIndex() & 0xFFFFFFFFL) + 1 & 0xFFFFFFFFL;
					}
				}

				cache = numCache.getPointCountHolder();
			}
			else
			{
				com.aspose.slides.internal.odfdraw.StringReference strRef = (com.aspose.slides.internal.odfdraw.StringReference)factory.create(
					"strRef").getElement();
				strRef.setFormula(address);

				com.aspose.slides.internal.odfdraw.StringData strCache = strRef.getStrCacheHolder().create();
				for (int i = 0; i < cats.size(); i++)
				{
					// The string cache skips empty strings as well as nulls.
					if (strValues[i] == null || StringHelper.isNullOrEmpty(strValues[i]))
					{
						continue;
					}

					com.aspose.slides.internal.odfdraw.StringDataPoint point = strCache.getPointList().create();
					point.setIndex(i & 0xFFFFFFFFL);
					point.setValue(strValues[i]);
					if (((point.getIndex() & 0xFFFFFFFFL) + 1 & 0xFFFFFFFFL) > (maxInd & 0xFFFFFFFFL))
					{
						maxInd = (point.getIndex() & 0xFFFFFFFFL) + 1 & 0xFFFFFFFFL;
					}
				}

				cache = strCache.getPointCountHolder();
			}

			// Both branches above set cache, and each creates only its own cache kind before this
			// line.
			cache.create().setValue(maxInd);
		}
		else
		{
			com.aspose.slides.internal.odfdraw.MultiLevelStringReference multiLvlStrRef = (com.aspose.slides.internal.odfdraw.MultiLevelStringReference)holder.elementFactory.create(
				"multiLvlStrRef").getElement();
			multiLvlStrRef.setFormula(address);

			com.aspose.slides.internal.odfdraw.MultiLevelStringData f = multiLvlStrRef.getMultiLevelCacheHolder().create();
			// The multi-level cache counts every category and writes one level per grouping level,
			// skipping cells that are null or hold a null value.
			f.getPointCountHolder().create().setValue(cats.size() & 0xFFFFFFFFL);

			for (int lvl = 0; lvl < cats.getGroupingLevelCount(); lvl++)
			{
				com.aspose.slides.internal.odfdraw.StringDataLevel lvlEle = f.getLevelList().create();

				for (int i = 0; i < cats.size(); i++)
				{
					IChartDataCell cell = cats.get_Item(i).getGroupingLevels().get_Item(lvl);
					if (cell == null || cell.getValue() == null)
					{
						continue;
					}

					com.aspose.slides.internal.odfdraw.StringDataPoint point = lvlEle.getPointList().create();
					point.setIndex(i & 0xFFFFFFFFL);
					point.setValue(ObjectConverter.format(cell.getValue(), CultureProvider.getFormatProvider()));
				}
			}
		}
	}

	/**
	 * Loads cell-reference forms through ChartCacheLoader; literal forms throw because
	 * readLiteralCache handles them.
	 */
	private static void readCategoryByElement(IChartCategoryCollection target,
		com.aspose.slides.internal.odfdraw.CategoryDataSource holder, boolean removeEmpty)
	{
		ChildElement child = holder.getChoice();
		int switchTemp5 = categoryElementNames.indexOf(child.getName());
		switch (switchTemp5)
		{
			case 1: //numRef
				// numRef first copies the cache's number format code to the key index, then falls
				// through to the strRef case so that both load through populateCategories.
				com.aspose.slides.internal.odfdraw.NumericReference contRef = (com.aspose.slides.internal.odfdraw.NumericReference)child.getElement();
				((ChartCategoryCollection)target).getKeyIndex().setFormatCode(contRef.getNumCache().getFormatCode());
			case 2: //strRef
				ChartCacheLoader.populateCategories(target, child, removeEmpty);
				break;
			case 4: //strLit
			case 3: //numLit
				throw new com.aspose.slides.exceptions.Exception();
			case 0: //multiLvlStrRef
				com.aspose.slides.internal.odfdraw.MultiLevelStringReference ref = (com.aspose.slides.internal.odfdraw.MultiLevelStringReference)child.getElement();
				ChartCacheLoader.loadMultiLevelCategories((ChartCategoryCollection)target, ref);
				break;
			default:
				throw new com.aspose.slides.exceptions.Exception(StringHelper.concat("Unknown element \"", child.getName(), "\""));
		}
	}
}
