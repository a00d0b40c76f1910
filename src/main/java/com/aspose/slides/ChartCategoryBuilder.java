/*
 * Moves chart category data between a ChartCategoryCollection and numeric or string dimension
 * elements. Reading goes through loadCategories, which looks up the child elements for the chart's
 * data key, prefers a string dimension of type 1 over a numeric one of type 5, and rebuilds the
 * collection level by level from the stored points. Writing goes through populateFromDimension,
 * which picks the element kind from collection.isNumericData() and writes one level per grouping
 * level. Each write stamps the same type number that the matching find method looks for.
 */
package com.aspose.slides;

import com.aspose.slides.internal.odfdraw.ChildElement;
import com.aspose.slides.internal.util.TypeChecks;
import com.aspose.slides.ms.System.AngleConverter;
import com.aspose.slides.ms.System.ObjectConverter;
import com.aspose.slides.internal.globalization.CultureProvider;

class ChartCategoryBuilder
{

	/**
	 * Returns the first element that is a NumericDimension of type 5, the type writeNumDim stamps;
	 * returns null when none matches or the array is empty.
	 */
	static com.aspose.slides.internal.odfdraw.NumericDimension findNumDim(ChildElement[] elements)
	{
		for (ChildElement child : elements)
		{
			com.aspose.slides.internal.odfdraw.NumericDimension numDim = TypeChecks.asType(child.getElement(),
						com.aspose.slides.internal.odfdraw.NumericDimension.class);
			if (numDim != null && numDim.getType() == 5)
			{
				return numDim;
			}
		}

		return null;
	}

	/**
	 * An empty collection writes nothing, so no dimension element is created at all; otherwise
	 * exactly one element is created from the container's factory.
	 */
	static void populateFromDimension(ChartCategoryCollection collection, com.aspose.slides.internal.odfdraw.DimensionContainer dimensions)
	{
		if (collection.size() == 0)
		{
			return;
		}

		boolean isNumeric = collection.isNumericData();
		ChildElement.ElementFactory factory = dimensions.getElementFactory();
		if (isNumeric)
		{
			writeNumDim(collection, (com.aspose.slides.internal.odfdraw.NumericDimension)factory.create("numDim").getElement());
		}
		else
		{
			writeStrDim(collection, (com.aspose.slides.internal.odfdraw.StringDimension)factory.create("strDim").getElement());
		}
	}

	/**
	 * Rebuilds the collection from a numeric dimension: cell mode is switched on, the range name
	 * is taken from the formula text, and existing categories are dropped before new ones are
	 * added.
	 */
	private static void fillFromNumDim(ChartCategoryCollection collection, com.aspose.slides.internal.odfdraw.NumericDimension numDim)
	{
		collection.setUseCells(true);
		collection.setRangeName(numDim.getFormula().getText());
		collection.clear();

		// Counts the levels that hold at least one point, reading each count as an unsigned 32-bit
		// value; this count is then used as the number of leading entries of getLevels() to read.
		int levels = 0;
		for (int i = 0; i < numDim.getLevels().length; i++)
		{
			if ((numDim.getLevels()[i].getPointCount() & 0xFFFFFFFFL) > 0)
			{
				levels++;
			}
		}

		// The category count is the largest point count among those levels; for example, levels
		// with 4 and 2 points give 4 categories.
		int pointCount = 0;
		for (int i = 0; i < levels; i++)
		{
			pointCount = AngleConverter.max(pointCount, (int)(numDim.getLevels()[i].getPointCount()));
		}

		// Each category starts with a null value and explicit null slots for levels 1 up to levels
		// - 1, so positions that have no point in a level stay null.
		for (int i = 0; i < pointCount; i++)
		{
			ChartCategory cat = collection.addWithValue(null);
			for (int k = 1; k < levels; k++)
			{
				cat.getValueStore().setAt(k, null);
			}
		}

		// A point's index picks the category and k picks the level slot, so point indices must lie
		// below pointCount.
		for (int k = 0; k < levels; k++)
		{
			for (com.aspose.slides.internal.odfdraw.NumericDimensionPoint point : numDim.getLevels()[k].getPoints())
			{
					((ChartCategory)collection.get_Item((int)point.getIndex())).getValueStore().setAt(k, point.getValue());
			}
		}
	}

	/**
	 * Leaves target unchanged when no elements exist for the chart's data key or when none of them
	 * is a matching dimension; a string dimension wins when both kinds are present.
	 */
	public static void loadCategories(ChartCategoryCollection target, com.aspose.slides.internal.odfdraw.ChartDataElement holder,
		com.aspose.slides.internal.odfdraw.DataReferenceElement chart)
	{
		ChildElement[] elements;
		elements = ChartDataLookup.findElements(holder, chart.getDataKey());

		if (elements == null)
		{
			return;
		}

		com.aspose.slides.internal.odfdraw.StringDimension strDim = findStrDim(elements);
		if (strDim == null)
		{
			com.aspose.slides.internal.odfdraw.NumericDimension numDim = findNumDim(elements);
			if (numDim == null)
			{
				return;
			}
			fillFromNumDim(target, numDim);
		}
		else
		{
			fillFromStrDim(target, strDim);
		}
	}

	/**
	 * Same steps as fillFromNumDim, applied to a string dimension; the same level counting and
	 * index rules hold.
	 */
	private static void fillFromStrDim(ChartCategoryCollection collection, com.aspose.slides.internal.odfdraw.StringDimension strDim)
	{
		collection.setUseCells(true);
		collection.setRangeName(strDim.getFormula().getText());
		collection.clear();

		int levels = 0;
		for (int i = 0; i < strDim.getLevels().length; i++)
		{
			if ((strDim.getLevels()[i].getPointCount() & 0xFFFFFFFFL) > 0)
			{
				levels++;
			}
		}

		int pointCount = 0;
		for (int i = 0; i < levels; i++)
		{
			pointCount = AngleConverter.max(pointCount, (int)(strDim.getLevels()[i].getPointCount()));
		}

		for (int i = 0; i < pointCount; i++)
		{
			ChartCategory cat = collection.addWithValue(null);
			for (int k = 1; k < levels; k++)
			{
				cat.getValueStore().setAt(k, null);
			}
		}

		for (int k = 0; k < levels; k++)
		{
			for (com.aspose.slides.internal.odfdraw.StringDimensionPoint point : strDim.getLevels()[k].getPoints())
			{
					((ChartCategory)collection.get_Item((int)point.getIndex())).getValueStore().setAt(k, point.getValue());
			}
		}
	}

	/**
	 * Returns the first StringDimension of type 1, the type writeStrDim stamps; returns null when
	 * none matches.
	 */
	static com.aspose.slides.internal.odfdraw.StringDimension findStrDim(ChildElement[] elements)
	{
		for (ChildElement child : elements)
		{
			com.aspose.slides.internal.odfdraw.StringDimension strDim = TypeChecks.asType(child.getElement(),
						com.aspose.slides.internal.odfdraw.StringDimension.class);
			if (strDim != null && strDim.getType() == 1)
			{
				return strDim;
			}
		}

		return null;
	}

	/**
	 * Writes one level per grouping level. Each level's point count is the full collection size,
	 * but cells that are null or hold a null value get no point, so a reader sees gaps at those
	 * indices: 4 categories with cell 2 empty give count 4 and points 0, 1 and 3.
	 */
	private static void writeNumDim(ChartCategoryCollection collection, com.aspose.slides.internal.odfdraw.NumericDimension numDim)
	{
		// Type 5 is what findNumDim matches, so changing it here stops the element from being read
		// back.
		numDim.setType(5);

		com.aspose.slides.internal.odfdraw.FormulaElement address = new com.aspose.slides.internal.odfdraw.FormulaElement();
		address.setText(collection.buildRangeAddress());
		numDim.getFormulaHolder().set(address);

		for (int idx = 0; idx < collection.getGroupingLevelCount(); idx++)
		{
			com.aspose.slides.internal.odfdraw.NumericDimensionLevel lvl = numDim.getLevelList().create();
			// Masking keeps the count and the indices as unsigned 32-bit values in the long
			// fields.
			lvl.setPointCount(collection.size() & 0xFFFFFFFFL);
			for (int i = 0; i < collection.size(); i++)
			{
					IChartDataCell cell = collection.get_Item(i).getGroupingLevels().get_Item(idx);

				if (cell == null || cell.getValue() == null)
				{
					continue;
				}

				com.aspose.slides.internal.odfdraw.NumericDimensionPoint point = lvl.getPointList().create();
				point.setIndex(i & 0xFFFFFFFFL);
				// Values are formatted to text through the culture format provider, even in a
				// numeric dimension.
				point.setValue(ObjectConverter.format(cell.getValue(), CultureProvider.getFormatProvider()));
			}
		}
	}

	/**
	 * Mirror of writeNumDim for string dimensions, with type 1 matching findStrDim.
	 */
	private static void writeStrDim(ChartCategoryCollection collection, com.aspose.slides.internal.odfdraw.StringDimension strDim)
	{
		strDim.setType(1);

		com.aspose.slides.internal.odfdraw.FormulaElement address = new com.aspose.slides.internal.odfdraw.FormulaElement();
		address.setText(collection.buildRangeAddress());
		strDim.getFormulaHolder().set(address);

		for (int idx = 0; idx < collection.getGroupingLevelCount(); idx++)
		{
			com.aspose.slides.internal.odfdraw.StringDimensionLevel lvl = strDim.getLevelList().create();
			lvl.setPointCount(collection.size() & 0xFFFFFFFFL);
			for (int i = 0; i < collection.size(); i++)
			{
						IChartDataCell cell = collection.get_Item(i).getGroupingLevels().get_Item(idx);

				if (cell == null || cell.getValue() == null)
				{
					continue;
				}

				com.aspose.slides.internal.odfdraw.StringDimensionPoint point = lvl.getPointList().create();
				point.setIndex(i & 0xFFFFFFFFL);
				point.setValue(ObjectConverter.format(cell.getValue(), CultureProvider.getFormatProvider()));
			}
		}
	}
}
