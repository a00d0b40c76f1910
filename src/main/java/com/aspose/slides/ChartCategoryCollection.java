/*
 * Keeps the ordered list of categories for one chart's data, plus a dictionary from a worksheet
 * cell's key to the category that uses it, so adding an already used cell in cell mode returns the
 * existing category. The add, remove and clear paths update the dictionary alongside the list, and
 * the UseCells flag decides whether new categories are backed by workbook cells or by literals.
 * Read helpers derive the grouping level count, the runs of equal values on a level, whether every
 * level value parses as a number, and the worksheet range address covering all category cells.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.KeyValuePair;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.internal.globalization.CultureProvider;
import com.aspose.slides.internal.types.TypeChecks;
import com.aspose.slides.ms.System.AttributeList;
import com.aspose.slides.ms.System.ObjectExtensions;
import com.aspose.slides.ms.System.StringExtensions;

public class ChartCategoryCollection implements IChartCategoryCollection, ParentElement
{

    private String rangeName;

    private final ChartData chartData;

    /**
     * Starts as true in the constructor; every ChartCategory reads it through getUseCell, so it
     * sets the mode of all items.
     */
    private boolean useCells;

    private final CategoryList<IChartCategory> categories;

    /**
     * Maps a ChartDataCell key to the first category indexed for it; filled only in cell mode.
     */
    private final Dictionary<String, ChartCategory> cellIndex;

    private final ChartNumberFormat keyIndex;

    ChartCategoryCollection(ChartData data)
    {
        this.chartData = data;
        this.useCells = true;
        this.categories = new CategoryList<IChartCategory>(data);
        this.cellIndex = new Dictionary<String, ChartCategory>();
        this.keyIndex = new ChartNumberFormat();
    }

    private void unindexCategory(IChartCategory category)
    {
        // Literal mode skips unindexing, as in indexCategory.
        if (this.useCells && category.getAsCell() != null)
        {
            // The entry under the cell's key is removed whichever category it currently maps to.
            String key = ((ChartDataCell)category.getAsCell()).getKey();
            this.cellIndex.removeItemByKey(key);
        }
    }

    private void indexCategory(IChartCategory category)
    {
        // The flag is tested first because getAsCell throws InvalidOperationException in literal
        // mode.
        if (this.useCells && category.getAsCell() != null)
        {
            String key = ((ChartDataCell)category.getAsCell()).getKey();
            // An existing entry is kept, so the first category indexed for a key stays in the map.
            if (!this.cellIndex.containsKey(key))
            {
                this.cellIndex.addItem(key, (ChartCategory)category);
            }
        }
    }

    @Override
    public final IChartCategory add(IChartDataCell cell)
    {
        if (!this.useCells)
        {
            throw new InvalidOperationException("For using worksheet set UseCells property to true.");
        }

        String cellKey = ((ChartDataCell)cell).getKey();
        ChartCategory category;
        // A cell that already backs a category returns that category, re-pointed at the given
        // cell, instead of adding a duplicate.
        if (this.cellIndex.containsKey(cellKey))
        {
            category = this.cellIndex.get_Item(cellKey);
        }
        else
        {
            category = new ChartCategory(this);
            // The new item is appended and indexed before setAsCell assigns its cell.
            this.categories.addItem(category);

            indexCategory(category);
        }

        category.setAsCell(cell);

        return category;
    }

    @Override
    public final IChartCategory add(Object category)
    {
        ChartCategory categoryAdd = new ChartCategory(this);

        if (this.useCells)
        {
            // In cell mode the value is written into a fresh workbook cell, which becomes level 0
            // and supplies the index key.
            ChartDataCell cell = ((ChartDataWorkbook)this.chartData.getChartDataWorkbook()).newCell();

            cell.setValue(category);
            categoryAdd.setAsCell(cell);

            indexCategory(categoryAdd);
        }
        else
        {
            categoryAdd.setAsLiteral(category);
        }

        this.categories.addItem(categoryAdd);

        return categoryAdd;
    }

    @Override
    public final void clear()
    {
        synchronized(this.categories)
        {
            // Iterates over an array snapshot because each category's remove calls detachCategory,
            // which removes the category from this list during the loop.
            for (IChartCategory category : (IChartCategory[])this.categories.toArray(new IChartCategory[0]))
            {
                unindexCategory(category);
                category.remove();
            }
        }

    }

    @Override
    public final void copyTo(AttributeList array, int index)
    {
        this.categories.copyTo(array, index);
    }

    final ChartCategory addWithValue(Object value)
    {
        // Only a default value is set, with no cell, literal or index entry;
        // ChartCategory.getResolvedValue falls back to it for embedded cell-mode data whose value
        // store has no levels.
        ChartCategory chartCategory = new ChartCategory(this);

        chartCategory.setDefaultValue(value);
        this.categories.addItem(chartCategory);

        return chartCategory;
    }

    /**
     * The numberFormat argument is used as the level index for getLevelValue. A new group starts
     * where a non-null, non-empty value differs as a string from the current one; null and empty
     * values extend the current group. Example: values A, A, null, B, empty give (0, A) and (3,
     * B). An empty collection returns an empty list, and a null current value is reported as an
     * empty string.
     */
    final List<KeyValuePair<Integer, String>> getGroupBoundaries(int numberFormat)
    {
        List<KeyValuePair<Integer, String>> groups = new List<KeyValuePair<Integer, String>>();

        if (this.size() == 0)
        {
            return groups;
        }

        Object current = TypeChecks.as(get_Item(0), ChartCategory.class).getLevelValue(numberFormat);
        int groupBegin = 0;

        for (int category = 0; category < this.size(); category++)
        {
            Object value = ((ChartCategory)get_Item(category)).getLevelValue(numberFormat);

            if (value != null && (current == null || !StringExtensions.areEqual(current.toString(), value.toString())))
            {
                if (!("").equals(value.toString()))
                {
                    groups.addItem(new KeyValuePair<Integer, String>(
                        groupBegin, (current != null) ? current.toString() : StringExtensions.EMPTY));

                    current = value;
                    groupBegin = category;
                }
            }
        }

        groups.addItem(new KeyValuePair<Integer, String>(
            groupBegin, (current != null) ? current.toString() : StringExtensions.EMPTY));

        return groups;
    }

    final void removeAllCategories()
    {
        // Unlike clear, the categories are not asked to remove themselves: no prepareCells call is
        // made and each one keeps its reference to this collection.
        synchronized (this.categories)
        {
            IChartCategory[] categoriesAll = this.categories.toArray(new IChartCategory[0]);

            for (IChartCategory cat : categoriesAll)
            {
                unindexCategory(cat);
            }

            this.categories.clear();
        }
    }

    final void detachCategory(ChartCategory category)
    {
        unindexCategory(category);
        // The index entry is dropped before the list check, so it is gone even when the category
        // is not found and ArgumentException is thrown.
        if (!this.categories.removeItem(category))
        {
            throw new ArgumentException("The value parameter was not found in the collection.");
        }
    }

    final void setRangeName(String value)
    {
        this.rangeName = value;
    }

    final String getRangeName()
    {
        return this.rangeName;
    }

    @Override
    public final int getGroupingLevelCount()
    {
        // Embedded cell-mode data takes the level count from the first category's value store, or
        // 0 when there are no categories.
        if (this.getUseCells() && this.chartData.isEmbedded())
        {
            if (this.size() > 0)
            {
                return ((ChartCategory)get_Item(0)).getValueStore().getLevelCount();
            }
            else
            {
                return 0;
            }
        }

        // Otherwise the count is the highest level any category's manager reports, plus one.
        // Literal categories count as level 0, so the result is at least 1, even with no
        // categories. Example: maximum levels 0, 2 and 1 give 3.
        int maxLevel = 0;

        for (IChartCategory category : this.categories)
        {
            int level = 0;
            if (category.getGroupingLevels() != null)
            {
                level = ((ChartCategoryLevelsManager)category.getGroupingLevels()).getMaxLevel();
            }
            if (maxLevel < level)
            {
                maxLevel = level;
            }
        }

        return maxLevel + 1;
    }

    @Override
    public final ParentElement getParent_Immediate()
    {
        return this.chartData;
    }

    @Override
    public final Object getSyncRoot()
    {
        return this;
    }

    @Override
    public final boolean getUseCells()
    {
        return this.useCells;
    }

    @Override
    public final IChartCategory get_Item(int index)
    {
        return this.categories.get_Item(index);
    }

    final boolean isNumericData()
    {
        // Stays true unless some non-null level value, converted to a string with the invariant
        // culture, fails ChartDataWriterBase.tryParse; with no values at all the result is true.
        boolean isNumber = true;

        for (int i = 0; i < this.getGroupingLevelCount(); i++)
        {
            for (int j = 0; j < this.size(); j++)
            {
                Object oCat = TypeChecks.as(get_Item(j), ChartCategory.class).getLevelValue(i);
                if (oCat != null)
                {
                    double[] value = new double[] { 0 };
                    String sCat = ObjectExtensions.convertToString(oCat, CultureProvider.getInvariantCulture());

                    isNumber &= ChartDataWriterBase.tryParse(sCat, value);
                    double catValue = value[0];
                }
            }
        }

        return isNumber;
    }

    @Override
    public final int indexOf(IChartCategory cat)
    {
        return this.categories.indexOf(cat);
    }

    final ChartNumberFormat getKeyIndex()
    {
        return keyIndex;
    }

    @Override
    public final boolean isSynchronized()
    {
        return false;
    }

    @Override
    public final IGenericEnumerator<IChartCategory> iterator()
    {
        return this.categories.iterator();
    }

    @Override
    public final IGenericEnumerator<IChartCategory> iteratorJava()
    {
        return this.categories.iteratorJava();
    }

    final String buildRangeAddress()
    {
        IChartDataWorkbook workbook = this.chartData.getChartDataWorkbook();

        // Collects the category cells into the workbook's cell collection for an empty column
        // name; getAsCell requires cell mode here.
        String col = "";
        ChartCellCollection cellsCollection = (ChartCellCollection)workbook.getCellCollection(col, true);

        for (IChartCategory category : this.categories)
        {
            cellsCollection.add(category.getAsCell());
        }

        // A single level returns the address of the level-0 cells. With more levels, every
        // non-null higher-level cell is added and the address is computed over the whole set.
        if (this.getGroupingLevelCount() == 1)
        {
            return cellsCollection.getCellsAddress();
        }

        for (int level = 1; level < this.getGroupingLevelCount(); level++)
        {
            for (IChartCategory category : this.categories)
            {
                if (category.getGroupingLevels().get_Item(level) != null)
                {
                    cellsCollection.add(category.getGroupingLevels().get_Item(level));
                }
            }
        }

        return cellsCollection.computeCellsAddress();
    }

    @Override
    public final void remove(IChartCategory category)
    {
        unindexCategory(category);
        category.remove();
    }

    @Override
    public final void removeAt(int index)
    {
        // The item is unindexed before its own remove detaches it from the list.
        unindexCategory(get_Item(index));
        get_Item(index).remove();
    }

    @Override
    public final void setUseCells(boolean value)
    {
        // Only the flag changes; existing categories and index entries stay as they are, but every
        // category now reports the new mode.
        this.useCells = value;
    }

    @Override
    public final int size()
    {
        return this.categories.size();
    }

}
