/*
 * Represents one chart category whose value lives either in a worksheet cell, reached through
 * grouping level 0, or in a literal field. The mode is read from the owning collection's UseCells
 * flag on every call. Cell-mode accessors first ask the parent ChartData to prepare its cells, and
 * for embedded chart data the level values and resolved value come from a separate value store.
 * remove detaches the category from its collection and clears the back-reference.
 */
package com.aspose.slides;

import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.internal.types.TypeChecks;

public class ChartCategory implements IChartCategory, ParentElement
{
    private Object defaultValue;

    private ChartCategoryLevelsManager levelsManager;

    private Object literalValue;

    private ChartCategoryCollection collection;

    private CategoryValueStore valueStore;

    ChartCategory(ChartCategoryCollection category)
    {
        this.collection = category;
        this.valueStore = new CategoryValueStore();
    }

    final Object getDefaultValue()
    {
        return defaultValue;
    }

    /**
     * For embedded chart data the level comes from the value store; otherwise it comes from the
     * grouping level at that index, with null when there are no levels (literal mode) or that
     * level is empty.
     */
    final Object getLevelValue(int index)
    {
        if (TypeChecks.as(TypeChecks.as(this.collection, ParentElement.class).getParent_Immediate(), ChartData.class).isEmbedded())
        {
            return getValueStore().getLevelValue(index);
        }
        if (getGroupingLevels() == null || getGroupingLevels().get_Item(index) == null)
        {
            return null;
        }
        return getGroupingLevels().get_Item(index).getValue();
    }

    final void setDefaultValue(Object value)
    {
        this.defaultValue = value;
    }

    /**
     * In embedded cell mode, level 0 of the value store wins, falling back to the default value
     * when the store has no levels; in every other case this is getValue.
     */
    final Object getResolvedValue()
    {
        if (TypeChecks.as(TypeChecks.as(this.collection, ParentElement.class).getParent_Immediate(), ChartData.class).isEmbedded() && this.collection.getUseCells())
        {
            if (getValueStore().getLevelCount() > 0)
            {
                return getValueStore().getLevelValue(0);
            }
            return getDefaultValue();
        }
        return getValue();
    }

    @Override
    public final IChartDataCell getAsCell()
    {
        // The mode is the collection's flag, so calling setUseCells on the collection switches
        // every category at once; the literal value and the levels manager are kept separately and
        // survive the switch.
        if (!this.getUseCell())
        {
            throw new InvalidOperationException("See ChartCategory.UseCell property summary.");
        }

        if (this.collection.getUseCells())
        {
            TypeChecks.as(TypeChecks.as(this.collection, ParentElement.class).getParent_Immediate(), ChartData.class).prepareCells();
        }

        return this.getGroupingLevels().get_Item(0);
    }

    @Override
    public final Object getAsLiteral()
    {
        if (this.getUseCell())
        {
            throw new InvalidOperationException("See ChartCategory.UseCell property summary.");
        }

        return this.literalValue;
    }

    @Override
    public final IChartCategoryLevelsManager getGroupingLevels()
    {
        if (!this.getUseCell())
        {
            return null;
        }

        if (this.collection.getUseCells())
        {
            TypeChecks.as(TypeChecks.as(this.collection, ParentElement.class).getParent_Immediate(), ChartData.class).prepareCells();
        }

        // The levels manager is created lazily on first cell-mode access and reused afterwards.
        if (this.levelsManager == null)
        {
            this.levelsManager = new ChartCategoryLevelsManager();
        }

        return this.levelsManager;
    }

    @Override
    public final ParentElement getParent_Immediate()
    {
        return this.collection;
    }

    @Override
    public final boolean getUseCell()
    {
        return this.collection.getUseCells();
    }

    @Override
    public final Object getValue()
    {
        if (this.getUseCell())
        {
            return this.getAsCell().getValue();
        }

        return this.getAsLiteral();
    }

    final CategoryValueStore getValueStore()
    {
        return valueStore;
    }

    @Override
    public final void remove()
    {
        // The collection reference is cleared below, so a second remove throws here.
        if (this.collection == null)
        {
            throw new PptxEditException("Category is already removed from chart.");
        }

        // Locks on the collection's sync root, which ChartCategoryCollection returns as itself;
        // detachCategory unindexes the item and removes it, or throws ArgumentException if it is
        // absent.
        synchronized (this.collection.getSyncRoot())
        {
            TypeChecks.as(TypeChecks.as(this.collection, ParentElement.class).getParent_Immediate(), ChartData.class).prepareCells();
            this.collection.detachCategory(this);
            this.collection = null;
        }
    }

    @Override
    public final void setAsCell(IChartDataCell cell)
    {
        if (!this.getUseCell())
        {
            throw new InvalidOperationException("See ChartCategory.UseCell property summary.");
        }

        // The cell must be a ChartDataCell because of the cast; it is registered with the chart
        // data before it becomes grouping level 0.
        TypeChecks.as(TypeChecks.as(this.collection, ParentElement.class).getParent_Immediate(), ChartData.class).setCell((ChartDataCell)cell);
        this.getGroupingLevels().setGroupingItem(0, cell);
    }

    @Override
    public final void setAsLiteral(Object value)
    {
        if (this.getUseCell())
        {
            throw new InvalidOperationException("See ChartCategory.UseCell property summary.");
        }

        this.literalValue = value;
    }

    @Override
    public final void setValue(Object value)
    {
        if (this.getUseCell())
        {
            this.getAsCell().setValue(value);
        }
        else
        {
            this.setAsLiteral(value);
        }
    }
}
