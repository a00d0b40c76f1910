package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.ArgumentOutOfRangeException;

/**
 * Represents a collection of data point levels. Only for stock chart, only for data points of first series.
 *  
 *
 *          Represents a collection of data point levels. Only for stock chart, only for data points of first series.
 */
public class ChartDataPointLevelsManager implements IChartDataPointLevelsManager, ParentElement
{
    ChartDataPointLevelsManager(ChartDataPoint dataPoint)
    {
        this.dataPoint = dataPoint;
        ChartCategoryCollection categories = (ChartCategoryCollection)((ChartData)dataPoint.getCollection().getParentSeries().getChart().getChartData()).getCategories();
        levels = new List<ChartDataPointLevel>();

        // Even without categories there is always exactly one level, at index 0.
        if (categories.size() == 0)
        {
            levels.addItem(new ChartDataPointLevel(this, 0));
            return;
        }
        // Otherwise one level is created per category grouping level, and its grouping index
        // equals its list position.
        for (int i = 0; i < categories.getGroupingLevelCount(); i++)
        {
            levels.addItem(new ChartDataPointLevel(this, i));
        }
    }

    private ChartDataPoint dataPoint;

    /**
     * Returns the number of data point levels for a data point.
     *  
     *
     *          Returns the number of data point levels for a data point.
     */
    @Override
    public final int getCount()
    {
        return levels.size();
    }

    @Override
    public final ParentElement getParent_Immediate()
    {
        return dataPoint;
    }

    private List<ChartDataPointLevel> levels;

    /**
     * Gets the data point level at the given index. Only for stock charts.
     *  
     *
     *          Gets the data point level at the given index. Only for stock charts.
     */
    @Override
    public final IChartDataPointLevel get_Item(int level)
    {
        // A negative index throws, while an index past the end returns null without throwing.
        if (level < 0)
        {
            throw new ArgumentOutOfRangeException("level must be >= 0");
        }
        if (level >= levels.size())
        {
            return null;
        }

        // A null slot is filled lazily, so each valid index always returns a level.
        if (levels.get_Item(level) == null)
        {
            levels.set_Item(level, new ChartDataPointLevel(this, level));
        }

        return levels.get_Item(level);
    }
}
