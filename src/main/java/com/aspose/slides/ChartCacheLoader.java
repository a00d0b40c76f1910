/*
 * Moves chart category and series data between the in-memory chart objects and their chart-XML
 * element trees, in both directions. The fill methods write caches: flat categories become either
 * a numeric or a string reference, multi-level categories become a multi-level string reference,
 * and extended-chart data gets string or numeric dimension elements. The load and populate methods
 * read back the other way: they first size the destination by creating empty categories or data
 * points up to the cached count, then assign each cached point by its index. The only shared state
 * is the static name table that selects switch cases.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.exceptions.NotImplementedException;
import com.aspose.slides.internal.chartml.AxisDataSourceElement;
import com.aspose.slides.internal.chartml.ChartExDataElement;
import com.aspose.slides.internal.odfdraw.ChildElement;
import com.aspose.slides.internal.chartml.DataLabelsRangeElement;
import com.aspose.slides.internal.chartml.DataLabelsRangeFinder;
import com.aspose.slides.internal.chartml.FormulaElement;
import com.aspose.slides.internal.chartml.LevelElement;
import com.aspose.slides.internal.chartml.MultiLevelStrDataElement;
import com.aspose.slides.internal.chartml.MultiLevelStrRefElement;
import com.aspose.slides.internal.chartml.NumDataElement;
import com.aspose.slides.internal.chartml.NumDimElement;
import com.aspose.slides.internal.chartml.NumDimPointElement;
import com.aspose.slides.internal.chartml.NumLevelElement;
import com.aspose.slides.internal.chartml.NumPointElement;
import com.aspose.slides.internal.chartml.NumRefElement;
import com.aspose.slides.internal.chartml.SeriesElement;
import com.aspose.slides.internal.chartml.SeriesTextElement;
import com.aspose.slides.internal.chartml.StrDataElement;
import com.aspose.slides.internal.chartml.StrDimElement;
import com.aspose.slides.internal.chartml.StrDimPointElement;
import com.aspose.slides.internal.chartml.StrLevelElement;
import com.aspose.slides.internal.chartml.StrPointElement;
import com.aspose.slides.internal.chartml.StrRefElement;
import com.aspose.slides.internal.chartml.UnsignedIntElement;
import com.aspose.slides.internal.common.KeywordTable;
import com.aspose.slides.internal.common.TypeChecks;
import com.aspose.slides.internal.globalization.CultureProvider;
import com.aspose.slides.ms.System.ArrayHelper;
import com.aspose.slides.ms.System.Conversions;
import com.aspose.slides.ms.System.StringExtensions;

/**
 * Static helpers only; nothing is kept between calls apart from the read-only name table.
 */
class ChartCacheLoader
{
    /**
     * The switch statements in populateCategories and loadSeriesName use the position of a
     * reference element's name in this table as the case label (strRef 0, v 1, numRef 2, strLit
     * 3), so reordering these names changes which branch runs.
     */
    private final static KeywordTable refKindNames = new KeywordTable("strRef", "v", "numRef", "strLit");


    /**
     * Looks up the value holder for the given dimension through ChartSeriesCacheWriter and stores
     * the value. The format argument becomes the holder's label; loadSeriesValues always passes an
     * empty string.
     */
    static void setPointValue(int dim, ChartDataPoint point, Object value, String format)
    {
        NamedValueHolder property = ChartSeriesCacheWriter.getPointProperty(point, dim);
        property.setValue(value);
        property.setLabel(format);
    }

    /**
     * Expects at least one category, because the level count is read from the first one. A level
     * count of zero means flat categories, which get a numeric or string reference; otherwise
     * every level is written into a multi-level string reference.
     */
    static void fillCategoryCache(ChartCategoryCollection srcCollection, AxisDataSourceElement fragment)
    {
        String rangeName = srcCollection.getRangeName();
        int levelCount = ((ChartCategory)srcCollection.get_Item(0)).getValueStore().getLevelCount();
        // Ends as one past the highest index actually written, so trailing null categories are not
        // counted. Example: five categories with values only at positions 0, 1 and 3 give a point
        // count of 4.
        long ptCount = 0;
        if(levelCount == 0)
        {
            // Default values are turned into text with the current culture; a null default stays
            // null in this array.
            String[] _values = new String[srcCollection.size()];
            // Stays true only while every non-null default is a Double. For example, [1.0, null,
            // 2.5] keeps the numeric cache, but a single string such as [1.0, "a"] switches the
            // whole collection to a string reference.
            boolean isNumeric = true;

            for (int i = 0; i < srcCollection.size(); i++)
            {
                _values[i] = TypeChecks.castAs(srcCollection.get_Item(i), ChartCategory.class).getDefaultValue() != null ? Conversions.toText(TypeChecks.castAs(srcCollection.get_Item(i), ChartCategory.class).getDefaultValue(), CultureProvider.getCulture()) : null;
                // empty categories do not prevent the numeric cache
                isNumeric &= !((TypeChecks.castAs(srcCollection.get_Item(i), ChartCategory.class)).getDefaultValue() != null && !(TypeChecks.isInstanceOf(TypeChecks.castAs(srcCollection.get_Item(i), ChartCategory.class).getDefaultValue(), Double.class)));
            }

            // The factory on the fragment's source creates the chosen reference element as the
            // axis data source, so only one of numRef or strRef is ever created per call.
            ChildElement.ElementFactory ef = fragment.source;
            UnsignedIntElement.Slot valDest;
            if (isNumeric)
            {
                NumRefElement numRef = (NumRefElement)ef.create("numRef").getValue();
                numRef.setFormula(rangeName);
                NumDataElement numCache = numRef.numCacheSlot().getOrCreate();
                // The numeric cache takes its format code from the collection's key index.
                numCache.setFormatCode(srcCollection.getKeyIndex().getFormatCode());
                for (int i = 0; i < srcCollection.size(); i++)
                {
                    // Null entries are skipped, but each point keeps its original position as its
                    // index, so gaps are preserved.
                    if (_values[i] != null)
                    {
                        NumPointElement ptLl = numCache.pointsSlot().getOrCreate();
                        ptLl.setIndex(i);
                        ptLl.setValue(_values[i]);
                        // Because i only grows, this leaves ptCount equal to the last written
                        // index plus one.
                        if (ptLl.getIndex() + 1 > ptCount)
                        {
                            ptCount = ptLl.getIndex() + 1;
                        }
                    }
                }
                valDest = numCache.ptCountSlot();
            }
            else
            {
                StrRefElement strRef = (StrRefElement)ef.create("strRef").getValue();
                strRef.setFormula(rangeName);
                StrDataElement strCache = strRef.strCacheSlot().getOrCreate();
                for (int i = 0; i < srcCollection.size(); i++)
                {
                    // Unlike the numeric branch, which skips only nulls, the string branch also
                    // skips empty strings.
                    if (_values[i] != null && !StringExtensions.isNullOrEmpty(_values[i]))
                    {
                        StrPointElement strPt = strCache.pointsSlot().getOrCreate();
                        strPt.setIndex(i);
                        strPt.setValue(_values[i]);
                        if (strPt.getIndex() + 1 > ptCount)
                        {
                            ptCount = strPt.getIndex() + 1;
                        }
                    }
                }
                valDest = strCache.ptCountSlot();
            }
            // valDest points at whichever cache was built, so the point count is written once for
            // both branches. It is 0 when no value was written.
            valDest.getOrCreate().setValue(ptCount);
        }
        else
        {
            // In the multi-level branch the point count is the full collection size, nulls
            // included, unlike the flat branch, which stops at the last written index.
            MultiLevelStrRefElement multiLevelStringRef = (MultiLevelStrRefElement)fragment.source.create("multiLvlStrRef").getValue();
            multiLevelStringRef.setFormula(rangeName);
            MultiLevelStrDataElement cache = multiLevelStringRef.multiLevelCacheSlot().getOrCreate();
            cache.ptCountSlot().getOrCreate().setValue(srcCollection.size());

            for(int lvl = 0; lvl < levelCount; lvl++)
            {
                // One level element is requested per level index. Each category contributes its
                // value for that level at its own position, and null level values are left out.
                LevelElement level = cache.levelsSlot().getOrCreate();
                for (int pt = 0; pt < srcCollection.size(); pt++)
                {
                    Object value = ((ChartCategory)srcCollection.get_Item(pt)).getValueStore().getLevelValue(lvl);
                    if(value != null)
                    {
                        StrPointElement strPt = level.pointsSlot().getOrCreate();
                        strPt.setIndex(pt);
                        strPt.setValue(Conversions.toText(value, CultureProvider.getCulture()));
                    }

                }
            }
        }
    }


    /**
     * Fills the collection only when it is still empty. It returns without changes if categories
     * already exist, if the reference is null, or if the reference has neither a cache nor a
     * formula.
     */
    public static void loadMultiLevelCategories(ChartCategoryCollection dest, MultiLevelStrRefElement multiLvlRef)
    {
        if(dest.size() > 0)
        {
            return;
        }

        if (multiLvlRef == null)
        {
            return;
        }

        if (multiLvlRef.getMultiLevelCache() == null && multiLvlRef.getFormula() == null)
        {
            return;
        }
        dest.clear();

        // The range name is set only for a non-empty formula; later, the workbook fallback depends
        // on that name.
        if(!StringExtensions.isNullOrEmpty(multiLvlRef.getFormula()))
        {
            dest.setRangeName(multiLvlRef.getFormula());
        }

        int ptCount = 0;
        int levelCount = 0;

        // Without a cache, both counts stay 0, so the final level loop never touches the missing
        // cache.
        if (multiLvlRef.getMultiLevelCache() != null)
        {
            if (multiLvlRef.getMultiLevelCache().getPtCount() != null)
            {
                ptCount = (int)multiLvlRef.getMultiLevelCache().getPtCount().getValue();
            }
            if (multiLvlRef.getMultiLevelCache().getLevels() != null)
            {
                 levelCount = multiLvlRef.getMultiLevelCache().getLevels().length;
            }
        }

        // When the cache gives no count but a range name exists, the count comes from the workbook
        // ranges. The collection's grandparent is cast to ChartData to build a ChartDataWorkbook
        // over it.
        if (ptCount == 0 && !StringExtensions.isNullOrEmpty(dest.getRangeName()))
        {
            //build MultiLevelCategory store from the range
            ChartData chartData = TypeChecks.castAs((TypeChecks.castAs(dest, ParentElement.class)).getParent_Immediate().getParent_Immediate(), ChartData.class);
            ChartDataWorkbook book = new ChartDataWorkbook(chartData);
            List<DataRange> cellRanges = book.getRanges(dest.getRangeName());
            // If the range resolves to no cells, nothing is created and the collection stays
            // empty.
            if (cellRanges.size() == 0)
            {
                return;
            }
            // Across all ranges, the smallest start index and the smallest end index are kept.
            // Example: ranges 2..6 and 3..5 give start 2 and end 5, so ptCount = 5 - 2 + 1 = 4.
            int catMaxRow = cellRanges.get_Item(0).getStartIndex();
            int catMinRow = cellRanges.get_Item(0).getEndIndex();
            for (int i = 1; i < cellRanges.size(); i++)
            {
                if (cellRanges.get_Item(i).getStartIndex() < catMaxRow)
                {
                    catMaxRow = cellRanges.get_Item(i).getStartIndex();
                }
                if (cellRanges.get_Item(i).getEndIndex() < catMinRow)
                {
                    catMinRow = cellRanges.get_Item(i).getEndIndex();
                }
            }
            ptCount = catMinRow - catMaxRow + 1;
        }

        // Creates ptCount categories with a null default. Levels from 1 upward are set to null
        // explicitly, so each store holds levelCount levels before any values arrive.
        for(int i = 0; i < ptCount; i++)
        {
            ChartCategory cat = dest.addWithValue(null);
            for (int lvl = 1; lvl < levelCount; lvl++)
            {
                cat.getValueStore().setLevelValue(lvl, null);
            }
        }
        // Values are placed by each cached point's index, so every index must be below the number
        // of categories created above.
        for(int lvl = 0; lvl < levelCount; lvl++)
        {
            for (StrPointElement pt : multiLvlRef.getMultiLevelCache().getLevels()[lvl].getPoints())
            {
                ((ChartCategory)dest.get_Item((int)pt.getIndex())).getValueStore().setLevelValue(lvl, pt.getValue());
            }
        }

    }

    /**
     * Data flows from the collection into the element: a new strDim dimension is created on the
     * source and filled by fillStringDimension.
     */
    static void loadCategoryDimension(ChartCategoryCollection dest, ChartExDataElement source)
    {
        StrDimElement strDim = (StrDimElement)source.dimensions().create("strDim").getValue();
        fillStringDimension(dest, strDim);
    }

    /**
     * Sets type code 1 and copies the range name as the dimension formula before writing points.
     */
    static void fillStringDimension(ChartCategoryCollection srcCollection, StrDimElement dimCacheDst)
    {
        dimCacheDst.setType(1);
        FormulaElement dimFormula = new FormulaElement();
        dimFormula.setText(srcCollection.getRangeName());
        dimCacheDst.formulaSlot().set(dimFormula);
        // Needs a non-empty collection, since the level count comes from the first category. Zero
        // means one flat level built from default values.
        int levelCount = ((ChartCategory)srcCollection.get_Item(0)).getValueStore().getLevelCount();
        if (levelCount == 0)
        {
            StrLevelElement dim = dimCacheDst.levelsSlot().getOrCreate();
            // The point count is the full collection size, so null values are left out as points
            // but still counted.
            dim.setPtCount(srcCollection.size());
            for (int pt = 0; pt < srcCollection.size(); pt++)
            {
                Object value = ((ChartCategory)srcCollection.get_Item(pt)).getDefaultValue();
                if (value != null)
                {
                    StrDimPointElement ptSt = dim.pointsSlot().getOrCreate();
                    ptSt.setIndex(pt);
                    ptSt.setValue(Conversions.toText(value, CultureProvider.getCulture()));
                }
            }
        }
        else
        {
            // Each level gets its own level element, with the full size as its point count and
            // only that level's non-null values.
            for (int lvl = 0; lvl < levelCount; lvl++)
            {
                StrLevelElement dim = dimCacheDst.levelsSlot().getOrCreate();
                dim.setPtCount(srcCollection.size());
                for (int pt = 0; pt < srcCollection.size(); pt++)
                {
                    Object value = ((ChartCategory)srcCollection.get_Item(pt)).getValueStore().getLevelValue(lvl);
                    if (value != null)
                    {
                        StrDimPointElement ptSt = dim.pointsSlot().getOrCreate();
                        ptSt.setIndex(pt);
                        ptSt.setValue(Conversions.toText(value, CultureProvider.getCulture()));
                    }
                }
            }
        }
    }

    /**
     * Returns without writing anything when the series type has no such dimension. The
     * dimension-to-type-code pairs set below (0→2, 1→3, 3→1, 8→4, 9→6) are the same ones
     * loadSeriesValues searches for, so written dimensions can be found again on load.
     */
    static void fillNumericDimension(ChartSeries srcSeries, int dimension, ChartExDataElement dest)
    {
        if(!ChartDimensionUtils.hasDimension(srcSeries.getType(), dimension))
        {
            return;
        }

        NumDimElement numDim = (NumDimElement)dest.dimensions().create("numDim").getValue();
        FormulaElement dimFormula = new FormulaElement();
        NumLevelElement numDimCache = numDim.levelsSlot().getOrCreate();
        switch(dimension)
        {
            case 0:
                numDim.setType(2);
                dimFormula.setText(TypeChecks.castAs(srcSeries.getDataPoints(), ChartDataPointCollection.class).getBubbleSizeFormula());
                // A format code is copied only when the normalized string is non-empty; a blank
                // format leaves the level without one.
                if("".equals(StringExtensions.normalize(srcSeries.getNumberFormatOfXValues())) )
                {
                    break;
                }
                numDimCache.setFormatCode(srcSeries.getNumberFormatOfXValues());
                break;
            case 1:
                numDim.setType(3);
                dimFormula.setText(TypeChecks.castAs(srcSeries.getDataPoints(), ChartDataPointCollection.class).getSeriesFormula());
                if("".equals(StringExtensions.normalize(srcSeries.getNumberFormatOfYValues())) )
                {
                    break;
                }
                numDimCache.setFormatCode(srcSeries.getNumberFormatOfYValues());
                break;
            case 3:
                numDim.setType(1);
                dimFormula.setText(TypeChecks.castAs(srcSeries.getDataPoints(), ChartDataPointCollection.class).getColorFormula());
                if("".equals(StringExtensions.normalize(srcSeries.getNumberFormatOfValues())) )
                {
                    break;
                }
                numDimCache.setFormatCode(srcSeries.getNumberFormatOfValues());
                break;
            case 8:
                numDim.setType(4);
                dimFormula.setText(TypeChecks.castAs(srcSeries.getDataPoints(), ChartDataPointCollection.class).getValueFormula());
                if("".equals(StringExtensions.normalize(srcSeries.getSeriesFormula())) )
                {
                    break;
                }
                numDimCache.setFormatCode(srcSeries.getSeriesFormula());
                break;
            case 9:
                numDim.setType(6);
                dimFormula.setText(TypeChecks.castAs(srcSeries.getDataPoints(), ChartDataPointCollection.class).getCategoryFormula());
                if("".equals(StringExtensions.normalize(srcSeries.getSeriesFormula())) )
                {
                    break;
                }
                numDimCache.setFormatCode(srcSeries.getSourceName());
                break;
        }
        numDim.formulaSlot().set(dimFormula);
        // Starts at the number of data points, so the level's point count includes trailing points
        // with null values, unlike fillCategoryCache.
        long ptCount = srcSeries.getDataPoints().size();
        for(int i = 0; i < ptCount; i++)
        {
            Object value = null;
            // Each dimension reads its value from a different holder on the data point.
            switch(dimension)
            {
                case 0:
                    NamedValueHolder valueHolder = ((ChartDataPoint)TypeChecks.castAs(srcSeries.getDataPoints().get_Item(i), ChartDataPoint.class)).getValueExt();
                    value = valueHolder.getValue();
                    break;
                case 1:
                    valueHolder = ((ChartDataPoint)TypeChecks.castAs(srcSeries.getDataPoints().get_Item(i), ChartDataPoint.class)).getSizeExt();
                    value = valueHolder.getValue();
                    break;
                case 3:
                    valueHolder = ((ChartDataPoint)TypeChecks.castAs(srcSeries.getDataPoints().get_Item(i), ChartDataPoint.class)).getDoubleExt();
                    value = valueHolder.getValue();
                    break;
                case 8:
                    valueHolder = ((ChartDataPoint)TypeChecks.castAs(srcSeries.getDataPoints().get_Item(i), ChartDataPoint.class)).getBooleanExt();
                    value = valueHolder.getValue();
                    break;
                case 9:
                    valueHolder = ((ChartDataPoint)TypeChecks.castAs(srcSeries.getDataPoints().get_Item(i), ChartDataPoint.class)).getDefaultExt();
                    value = valueHolder.getValue();
                    break;
            }
            // Null values produce no point, but written points keep their data point index.
            if(value != null)
            {
                NumDimPointElement ptSt = numDimCache.pointsSlot().getOrCreate();
                ptSt.setIndex(i);
                if (ptSt.getIndex() + 1 > ptCount)
                {
                    ptCount = ptSt.getIndex() + 1;
                }
                ptSt.setValue(Conversions.toText(value, CultureProvider.getCulture()));
            }
        }
        numDimCache.setPtCount(ptCount);
    }

    /**
     * Appends after what the collection already holds: startIdx is the current size, categories
     * are added from there up to the total, and cached points below startIdx are ignored. Example:
     * 2 existing categories and a point count of 5 add 3 categories and fill indexes 2 to 4.
     */
    static void populateCategories(IChartCategoryCollection dest, ChildElement baseRef, boolean rangeOnly)
    {
        int startIdx = dest.size();
        switch (refKindNames.indexOf(baseRef.getName()))
        {
            case 0:
                StrRefElement strRef = (StrRefElement)baseRef.getValue();
                TypeChecks.castAs(dest, ChartCategoryCollection.class).setRangeName(strRef.getFormula());
                if (strRef.getStrCache() != null && strRef.getStrCache().getPoints() != null)
                {
                    int totalPts = (int)strRef.getStrCache().getPtCount().getValue();

                    // With rangeOnly, the count is the last cached point's index plus one instead
                    // of the declared point count, so trailing empty slots are not created.
                    // Example: a point count of 10 with the last point at index 6 gives 7. This
                    // assumes the points are in ascending index order.
                    if (rangeOnly && strRef.getStrCache().getPoints().length > 0)
                    {
                        totalPts = (int)strRef.getStrCache().getPoints()[strRef.getStrCache().getPoints().length - 1].getIndex() + 1;
                    }
                    for (int i = startIdx; i < totalPts; i++)
                    {
                        TypeChecks.castAs(dest, ChartCategoryCollection.class).addWithValue(null);
                    }
                    for (StrPointElement pt : strRef.getStrCache().getPoints())
                    {
                        int idx = (int)pt.getIndex();
                        // Null values leave the default unset. Other values have every literal
                        // _x000d_ sequence removed before they are stored.
                        if (idx >= startIdx && pt.getValue() != null)
                        {
                            ((ChartCategory)dest.get_Item(idx)).setDefaultValue(StringExtensions.replace(pt.getValue(), "_x000d_", ""));
                        }
                    }
                }
                break;
            // A v source has no case here and leaves the collection unchanged, while strLit is
            // rejected with an exception.
            case 3:
                throw new InvalidOperationException("strLit values can't be loaded into categories cache");
            case 2:
                NumRefElement numRef = (NumRefElement)baseRef.getValue();
                TypeChecks.castAs(dest, ChartCategoryCollection.class).setRangeName(numRef.getFormula());
                // A numeric reference without cached points only records the range name.
                if (numRef.getNumCache() == null || numRef.getNumCache().getPoints() == null)
                {
                    break;
                }
                int totalPts = (int)numRef.getNumCache().getPtCount().getValue();
                if (rangeOnly && numRef.getNumCache().getPoints().length > 0)
                {
                    totalPts = (int)numRef.getNumCache().getPoints()[numRef.getNumCache().getPoints().length - 1].getIndex() + 1;
                }
                for (int i = startIdx; i < totalPts; i++)
                {
                    TypeChecks.castAs(dest, ChartCategoryCollection.class).addWithValue(null);
                }
                for (NumPointElement numPt : numRef.getNumCache().getPoints())
                {
                    int idx = (int)numPt.getIndex();
                    if (idx >= startIdx)
                    {
                        // Values found in ChartDataWorkbookFiller.errorCodes are skipped, so those
                        // categories keep a null default; other values are converted to double
                        // with the current culture.
                        if (ArrayHelper.indexOf(ChartDataWorkbookFiller.errorCodes, numPt.getValue()) < 0)
                        {
                            ((ChartCategory)dest.get_Item(idx)).setDefaultValue(Conversions.toDouble(numPt.getValue(), CultureProvider.getCulture()));
                        }
                    }
                }
                break;
        }
    }

    /**
     * Does nothing when the series has no tx element. A strRef title sets data source type 0,
     * stores the formula as the series label and appends cached names in array order, ignoring
     * point indexes. A v title sets type 1 and stores the literal text. Any other source name
     * throws.
     */
    static void loadSeriesName(IChartSeries dest, SeriesElement seriesElement)
    {
        SeriesTextElement seriesTitle = seriesElement.getTx();
        if (seriesTitle == null)
        {
            return;
        }
        switch (refKindNames.indexOf(seriesTitle.getSource().getName()))
        {
            //StringRef
            case 0:
                dest.getName().setDataSourceType(0);
                StrRefElement strRef = (StrRefElement)seriesTitle.getSource().getValue();
                TypeChecks.castAs(dest, ChartSeries.class).setSeriesLabel(strRef.getFormula());
                if (strRef.getStrCache() != null)
                {
                    StrPointElement[] pts = strRef.getStrCache().getPoints();
                    // A cache with no points adds no names but keeps the formula.
                    if (pts != null)
                        for (StrPointElement pt : pts)
                        {
                            ((ChartSeries)dest).names.addItem(pt.getValue());
                        }
                }

                break;
            case 1:
                dest.getName().setDataSourceType(1);
                dest.getName().setAsLiteralString((String)seriesTitle.getSource().getText());
                break;
            default:
                throw new com.aspose.slides.exceptions.Exception(StringExtensions.concat("Unknown element \"", seriesTitle.getSource().getName(), "\""));
        }
    }

    /**
     * Searches the source for the numeric dimension whose type code matches the pairing used by
     * fillNumericDimension, and records its formula on the data point collection. A dimension
     * number outside these cases, a missing dimension or one without levels returns with no points
     * touched. More than one level throws NotImplementedException.
     */
    static void loadSeriesValues(IChartSeries dest, ChildElement[] source, int dimension)
    {
        if(source == null)
        {
            return;
        }
        NumDimElement dim = null;
        ChartDataPointCollection dstPts = TypeChecks.castAs(dest.getDataPoints(), ChartDataPointCollection.class);
        switch(dimension)
        {
            case 0:
                dim = ChartDimensionUtils.findNumericDimension(source, 2);
                if(dim != null)
                {
                    dstPts.setBubbleSizeFormula(dim.getFormula().getText());
                }
                break;
            case 1:
                dim = ChartDimensionUtils.findNumericDimension(source, 3);
                if(dim != null)
                {
                    dstPts.setSeriesFormula(dim.getFormula().getText());
                }
                break;
            case 3:
                dim = ChartDimensionUtils.findNumericDimension(source, 1);
                if(dim != null)
                {
                    dstPts.setColorFormula(dim.getFormula().getText());
                }
                break;
            case 8:
                dim = ChartDimensionUtils.findNumericDimension(source, 4);
                if(dim != null)
                {
                    dstPts.setValueFormula(dim.getFormula().getText());
                }
                break;
            case 9:
                dim = ChartDimensionUtils.findNumericDimension(source, 6);
                if(dim != null)
                {
                    dstPts.setCategoryFormula(dim.getFormula().getText());
                }
                break;

        }
        if(dim == null)
        {
            return;
        }
        if(dim.getLevels().length == 0)
        {
            return;
        }
        if(dim.getLevels().length > 1)
        {
            throw new NotImplementedException();
        }
        // A format code on the single level goes to the series property matching the dimension.
        if (dim.getLevels()[0].getFormatCode() != null)
        {
            switch (dimension)
            {
                case 0:
                    dest.setNumberFormatOfXValues(dim.getLevels()[0].getFormatCode());
                    break;
                case 1:
                    dest.setNumberFormatOfYValues(dim.getLevels()[0].getFormatCode());
                    break;
                case 3:
                    dest.setNumberFormatOfValues(dim.getLevels()[0].getFormatCode());
                    break;
                case 8:
                    ((ChartSeries)TypeChecks.castAs(dest, ChartSeries.class)).setSeriesFormula(dim.getLevels()[0].getFormatCode());
                    break;
                case 9:
                    ((ChartSeries)TypeChecks.castAs(dest, ChartSeries.class)).setSourceName(dim.getLevels()[0].getFormatCode());
                    break;
            }
        }
        // Creates data points for every index below the level's point count first, so the lookup
        // by index below finds an existing point; each cached index must stay below that count.
        for (int i = 0; i < dim.getLevels()[0].getPtCount(); i++)
        {
            dest.getDataPoints().getOrCreateDataPointByIdx(i);
        }

        for (NumDimPointElement pt : dim.getLevels()[0].getPoints())
        {
            ChartDataPoint dstPt = (ChartDataPoint)dest.getDataPoints().get_Item((int)pt.getIndex());
            // tryParseDouble returns its result through the one-element array. Example: "3.5" is
            // stored as the Double 3.5, while "n/a" is stored as the original string.
            double[] tmp = new double[]{0};
            boolean isNumeric = ChartDataWriterBase.tryParseDouble(pt.getValue(), tmp);
            double dval = tmp[0];
            setPointValue(dimension, dstPt, isNumeric ? (Double)dval : (String)pt.getValue(), StringExtensions.EMPTY);
        }

    }

    /**
     * Reads the data-label range from the series extensions. The cached text is used only when a
     * formula exists, and only for labels the collection already has. Example: with 3 labels, a
     * cached point at index 3 is skipped because 3 + 1 exceeds 3.
     */
    static void loadDataLabels(IChartSeries dest, SeriesElement seriesElement)
    {
        DataLabelsRangeElement dataLabelsElement = DataLabelsRangeFinder.find(seriesElement.getExtensions());
        if (dataLabelsElement == null)
        {
            return;
        }
        if (dataLabelsElement.getFormula() != null)
        {
            TypeChecks.castAs(dest.getLabels(), DataLabelCollection.class).setCellAddress(dataLabelsElement.getFormula());
            if (dataLabelsElement.getCache() != null)
            {
                for (StrPointElement element : dataLabelsElement.getCache().getPoints())
                {
                    if (element.getIndex() + 1 <= dest.getLabels().getCount())
                    {
                        TypeChecks.castAs(dest.getLabels().get_Item((int)element.getIndex()), DataLabel.class).setCustomText(element.getValue());
                    }
                }
            }
        }
    }


}
