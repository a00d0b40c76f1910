/*
 * Models one grouping level of a stock chart data point's categories. It is owned by a levels
 * manager whose parent is the data point itself. Level 0 hands format and label straight to the
 * data point. A deeper level keeps its own format and label only when the point is the first point
 * or starts a category group at that level. Otherwise it borrows them from the point that opens
 * its group, which it finds through the chart categories' group boundaries. getFill2 and
 * getEffect2 move to deeper levels and end at a format from the chart's point format provider,
 * cached per level object.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.KeyValuePair;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.runtime.TypeChecks;

/**
 * Represents a level of a stock chart data point. Only for stock charts.
 *  
 *
 *          Represents a level of a stock chart data point. Only for stock charts.
 */
public class ChartDataPointLevel implements IChartDataPointLevel, ParentElement
{
    /**
     * groupingIndex selects which level of category group boundaries this object reads, and it is
     * also its position in the manager.
     */
    ChartDataPointLevel(ChartDataPointLevelsManager manager, int groupingIndex)
    {
        this.manager = manager;
        this.groupingIndex = groupingIndex;
    }

    ChartDataPoint getDataPoint()
    {
        // The manager's parent is the data point, so the point is reached through the manager on
        // each call instead of being stored here.
        return (ChartDataPoint)(TypeChecks.cast(manager, ParentElement.class).getParent_Immediate());
    }

    /**
     * Stored only through setLevel; none of the lookups in this class read it.
     */
    private int level;

    int getLevel()
    {
        return level;
    }

    private boolean visible = true;
    private int groupingIndex = 0;
    private ChartDataPointLevelsManager manager;

    IChartDataPointLevel findLevelForCategory()
    {
        int dpIdx = this.getDataPoint().getCollection().indexOfDataPoint(this.getDataPoint());
        List<KeyValuePair<Integer, String>> boundaries = ((ChartCategoryCollection)this.getDataPoint().getCollection().getParentSeries().getChart().getChartData().getCategories()).getGroupBoundaries(groupingIndex);
        // Boundaries are treated as sorted by start index. The scan keeps the last start at or
        // before this point and stops at the first one past it; for example, starts 0, 3 and 7
        // with point 5 give 3.
        int resIdx = 0;
        for (int i = 0; i < boundaries.size(); i++)
        {
            if (boundaries.get_Item(i).getKey().intValue() <= dpIdx)
            {
                resIdx = boundaries.get_Item(i).getKey().intValue();
            }
            else
            {
                break;
            }
        }
        // The result is the same grouping level of the point that opens the group, and that level
        // owns the format and label.
        return this.getDataPoint().getCollection().get_Item(resIdx).getDataPointLevels().get_Item(groupingIndex);
    }

    void setLevel(int value)
    {
        level = value;
    }

    void setVisible(boolean value)
    {
        visible = value;
    }

    private Format ownFormat;
    FillFormat getFill2()
    {
        // an undefined fill falls back to the next level, then to the chart's automatic format
        if (this.getFormat().getFill().getFillType() == -1 && manager.getCount() > groupingIndex + 1)
        {
            // Delegates to the level one deeper. Since each call raises the index by one, the
            // chain ends at the last level, which uses the chart-derived format.
            return TypeChecks.cast(manager.get_Item(groupingIndex + 1), ChartDataPointLevel.class).getFill2();
        }
        if (this.getFormat().getFill().getFillType() == -1)
        {
            return (FillFormat)this.resolveFormatFromChart().getFill();
        }
        else
        {
            return (FillFormat)this.getFormat().getFill();
        }
    }

    private DataLabel ownLabel;

    /**
     * Represents the formatting of a level of a stock chart data value. Only for stock charts.
     *  
     *
     *          Represents the formatting of a level of a stock chart data value. Only for stock charts.
     */
    @Override
    public final IFormat getFormat()
    {
        // Level 0 returns the data point's own format, so edits through the level and through the
        // point reach the same object.
        if (groupingIndex == 0)
        {
            return this.getDataPoint().getFormat();
        }
        else if (this.isOwnLevel())
        {
            if (!(ownFormat != null))
            {
                ownFormat = new Format(this);
            }
            return ownFormat;
        }
        // A point inside a group borrows the format of the point that starts the group, so one
        // edit applies to the whole group.
        return this.findLevelForCategory().getFormat();
    }

    /**
     * Represents a level data label of a stock chart data value. Only for stock charts.
     *  
     *
     *          Represents a level data label of a stock chart data value. Only for stock charts.
     */
    @Override
    public final IDataLabel getLabel()
    {
        if (groupingIndex == 0)
        {
            return this.getDataPoint().getLabel();
        }
        else if (this.isOwnLevel())
        {
            if (!(ownLabel != null))
            {
                ownLabel = new DataLabel(this);
            }
            return ownLabel;
        }
        // The label follows the same rule as the format: points inside a group share the label of
        // the group's opening point.
        return this.findLevelForCategory().getLabel();
    }

    @Override
    public final ParentElement getParent_Immediate()
    {
        return manager;
    }

    boolean isOwnLevel()
    {
        int dpIdx = this.getDataPoint().getCollection().indexOfDataPoint(this.getDataPoint());
        // The first point always owns its levels, even when there are no boundaries.
        if (dpIdx == 0)
        {
            return true;
        }
        ChartCategoryCollection categories = (ChartCategoryCollection)this.getDataPoint().getCollection().getParentSeries().getChart().getChartData().getCategories();
        // A point past the end of the categories has no group of its own.
        if (categories.size() < dpIdx + 1)
        {
            return false;
        }
        List<KeyValuePair<Integer, String>> boundaries = categories.getGroupBoundaries(groupingIndex);
        for (int i = 0; i < boundaries.size(); i++)
        {
            // The level is this point's own only if some group at this level starts exactly at the
            // point's index.
            if (boundaries.get_Item(i).getKey().intValue() == dpIdx)
            {
                return true;
            }
        }
        return false;
    }
    IEffectFormat getEffect2()
    {
        // Uses the same fallback chain as getFill2, and the test is on the fill type, so the
        // effect is taken from whichever level has a defined fill.
        if (this.getFormat().getFill().getFillType() == -1 && manager.getCount() > groupingIndex + 1)
        {
            return TypeChecks.cast(manager.get_Item(groupingIndex + 1), ChartDataPointLevel.class).getEffect2();
        }
        if (this.getFormat().getFill().getFillType() == -1)
        {
            return this.resolveFormatFromChart().getEffect();
        }
        else
        {
            return this.getFormat().getEffect();
        }
    }

    /**
     * Built once per level object; later changes to the categories or to the point's position do
     * not rebuild it.
     */
    private IFormat formatCache;

    IFormat resolveFormatFromChart()
    {
        if (!(formatCache != null))
        {
            Chart chart = (Chart)this.getDataPoint().getCollection().getParentSeries().getChart();
            ChartData dataWorkbook = (ChartData)chart.getChartData();
            ChartCategoryCollection categories = (ChartCategoryCollection)dataWorkbook.getCategories();
            int catIdx = this.getDataPoint().getCollection().indexOfDataPoint(this.getDataPoint());
            if (categories.size() == 0)
            {
                // Without categories the slot is the point's position among all points of its
                // collection.
                formatCache = chart.getFormatFactory().getPointFormatProvider().createFormat(this, catIdx, this.getDataPoint().getCollection().size());
                return formatCache;
            }

            // Gives the index of the deepest grouping level. With cell references the count comes
            // from the first category's value store, otherwise from the collection's level count;
            // subtracting one turns the count into an index.
            int levelCount = (dataWorkbook.usesCellReferences() ? ((ChartCategory)categories.get_Item(0)).getValueStore().getGroupingLevel() : categories.getGroupingLevelCount()) - 1;
            List<KeyValuePair<Integer, String>> boundaries = categories.getGroupBoundaries(levelCount);
            int resIdx = 0;
            for (int i = 0; i < boundaries.size(); i++)
            {
                // Unlike findLevelForCategory, this keeps the boundary's position in the list
                // rather than its start index, and it scans the whole list. For example, starts 0,
                // 4 and 9 with point 6 give slot 1 of 3.
                if (catIdx >= boundaries.get_Item(i).getKey().intValue())
                {
                    resIdx = i;
                }
            }
            int resCount = boundaries.size();
            formatCache = chart.getFormatFactory().getPointFormatProvider().createFormat(this, resIdx, resCount);
        }
        return formatCache;
    }

    String getCategoryName()
    {
        int dpIdx = this.getDataPoint().getCollection().indexOfDataPoint(this.getDataPoint());
        List<KeyValuePair<Integer, String>> boundaries = ((ChartCategoryCollection)((ChartData)this.getDataPoint().getCollection().getParentSeries().getChart().getChartData()).getCategories()).getGroupBoundaries(groupingIndex);
        int resultIndex = 0;
        for (int i = 0; i < boundaries.size(); i++)
        {
            if (dpIdx >= boundaries.get_Item(i).getKey().intValue())
            {
                resultIndex = i;
            }
            else
            {
                break;
            }
        }
        // Returns the label of the group that contains this point at this level; for example,
        // starts 0 and 3 with point 1 give the first group's label.
        return boundaries.get_Item(resultIndex).getValue();
    }
}
