/*
 * Keeps one worksheet cell per category grouping level, indexed by level, with level 0 holding the
 * category's own cell. A level above 0 gets either a given ChartDataCell or the workbook cell in
 * the same row, that many columns left of the level 0 cell. Without a passed cell, a level 0 cell
 * must be set first.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.exceptions.ArgumentOutOfRangeException;
import com.aspose.slides.exceptions.NullReferenceException;
import com.aspose.slides.internal.types.TypeHelper;

public class ChartCategoryLevelsManager implements IChartCategoryLevelsManager
{
    /**
     * The index is the grouping level. Slot 0 is created empty by the constructor, so the list is
     * never empty and getMaxLevel starts at 0.
     */
    private List<IChartDataCell> levelCells = new List<IChartDataCell>();

    ChartCategoryLevelsManager()
    {
        levelCells.addItem(null);
    }

    @Override
    public final void deleteGroupingItem( int level)
    {
        // Level 0 and out-of-range levels are ignored. With slots [c0, c1, null, c3], deleting
        // level 3 also drops slot 2, leaving getMaxLevel at 1.
        if (level > 0 && level < levelCells.size())
        {
            levelCells.set_Item(level, null);
            int lvl = levelCells.size() - 1;
            // Trim empty trailing levels, always keeping level 0.
            while (lvl > 0 && levelCells.get_Item(lvl) == null)
            {
                levelCells.removeAt(lvl);
                lvl--;
            }
        }
    }

    final int getMaxLevel()  { return levelCells.size() - 1; }

    @Override
    public final IChartDataCell get_Item(final int level)
    {

        if (level < 0)
        {
            throw new ArgumentOutOfRangeException("level must be >= 0");
        }

        if (level >= levelCells.size())
        {
            return null;
        }

        if (levelCells.get_Item(level) != null)
        {
            return levelCells.get_Item(level);
        }

        return null;
    }

    @Override
    public final void setGroupingItem( int level, Object value)
    {
        ChartDataCell zeroLevelCell = (ChartDataCell) levelCells.get_Item(0);

        if (level < 0)
        {
            throw new ArgumentOutOfRangeException("level must be >= 0");
        }

        if (level == 0 && !(value instanceof ChartDataCell) && zeroLevelCell == null)
        {
                throw new ArgumentException("Undefined workbook cell for category of level 0.");
        }
        else if (zeroLevelCell != null && zeroLevelCell.getColumn() - level < 0)
        {
            throw new ArgumentException("Cell for category of level 0 has Name \"" + zeroLevelCell.getName() + "\". " +
                    "It\'s zero-based column number is " + zeroLevelCell.getColumn() + ". " +
                    "So max level for this category is " + zeroLevelCell.getColumn() + ".");
        }

        // Pads with empty slots so that set_Item is in range: with size 1 and level 3, slots 1 to
        // 3 are added.
        for (int i = levelCells.size(); i <= level; i++)
        {
            levelCells.addItem(null);
        }

        ChartDataCell dataCell = TypeHelper.as(value, ChartDataCell.class);
        if (dataCell != null)
        {
            levelCells.set_Item(level, dataCell);
        }
        else
        {
            if(zeroLevelCell == null)
            {
                throw new NullReferenceException("ChartDataCell couldn\'t be empty.");
            }

            // Higher levels are stored in the columns to the left of the level 0 cell.
            ChartDataWorkbook wb = ((ChartDataWorksheet) zeroLevelCell.getChartDataWorksheet()).getWorkbook();
            // Level 2 with the level 0 cell at row 4, column 5 takes the cell at row 4, column 3
            // of the same worksheet, which also receives value.
            levelCells.set_Item(level, wb.getCell((zeroLevelCell.getChartDataWorksheet()).getIndex(), zeroLevelCell.getRow(), zeroLevelCell.getColumn() - level, value));
        }
    }
}
