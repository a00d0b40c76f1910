/*
 * Holds an ordered list of chart data cells and renders them as worksheet reference strings. Cells
 * enter through add, either as a cell or as a value stored in a new workbook cell, or in bulk
 * through addCells. Each cell is also filed in a map keyed by its name, which add uses to replace
 * earlier cells of that name and which removeAt keeps in step. getCellsAddress picks the first
 * fitting form: a single cell, a gapless column or row, a first-to-last range for a chain of
 * adjacent cells, or a separator-joined list. computeCellsAddress instead always gives the
 * bounding box on one sheet.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.IGenericEnumerable;
import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.internal.globalization.CultureContext;
import com.aspose.slides.internal.regex.Regex;
import com.aspose.slides.internal.types.TypeHelper;
import com.aspose.slides.ms.System.CharHelper;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;

import java.util.Iterator;

public class ChartCellCollection implements IChartCellCollection, ParentElement
{
    private Chart chart;
    private ParentElement parent;

    /**
     * Holder of all ChartDataCell in collection.
     */
    private final List<ChartDataCell> cells;
    /**
     * Keys are each cell's getName value, which the address code reads as a cell reference such as
     * "B3", not a sheet name. Each list therefore groups the cells that share that reference.
     */
    private final Dictionary<String, List<ChartDataCell>> cellsByWorksheet;

    ChartCellCollection(ParentElement parent)
    {
        this.parent = parent;

        cells = new List<ChartDataCell>();
        cellsByWorksheet = new Dictionary<String, List<ChartDataCell>>();
    }

    /**
     * Quotes only when the name holds a character other than a word character or a dot: "Sheet1"
     * stays as it is, while "My Sheet" becomes 'My Sheet'.
     */
    private String quoteSheetName(String sheetName)
    {
        String nonWordPart = Regex.replace(sheetName, "[\\w.]", "");
        return nonWordPart.length() > 0 ? "\'" + sheetName + "\'" : sheetName;
    }

    /**
     * ComponentLoader fills the one-element array from the parent, and the result is cached in the
     * field for later calls.
     */
    private Chart resolveChart()
    {
        if(chart == null)
        {
            Chart[] charts = { chart };
            ComponentLoader.loadComponent(Chart.class, parent, charts);
            chart = charts[0];
        }

        return chart;
    }

    /**
     * Returns true when each cell after the first lies one column right of, or one row below, the
     * previous cell on a sheet of the same name. Only the coordinate that changes is compared, so
     * A1, B1, B2 passes and A1, C1 fails. The first cell is never tested because previousSheetName
     * is still null.
     */
    private boolean isContiguous()
    {
        int previousColumn = -1;
        int previousRow = -1;
        String previousSheetName = null;

        for (int i = 0; i < cells.size(); i++)
        {
            ChartDataCell currentCell = cells.get_Item(i);

            if (!(previousColumn == -1 && previousSheetName == null) && !(previousRow == -1 && previousSheetName == null) &&
                    !(currentCell.getColumn() - previousColumn == 1 && StringHelper.areEqual(previousSheetName, currentCell.getChartDataWorksheet().getName())))
            {
                if (!(currentCell.getRow() - previousRow == 1 && StringHelper.areEqual(previousSheetName, currentCell.getChartDataWorksheet().getName())))
                {
                    return false;
                }
            }

            previousColumn = currentCell.getColumn();
            previousRow = currentCell.getRow();
            previousSheetName = currentCell.getChartDataWorksheet().getName();
        }

        return true;
    }

    @Override
    public final void add( IChartDataCell cell)
    {
        if (cell == null)
        {
            throw new ArgumentNullException();
        }

        // Used to look up cells by cell name.
        ChartDataCell castedCell = (ChartDataCell) cell;
        String worksheetName = castedCell.getName();

        if (!cellsByWorksheet.containsKey(worksheetName))
        {
            cellsByWorksheet.addItem(worksheetName, new List<ChartDataCell>());
        }

        List<ChartDataCell> worksheetCellCollection = cellsByWorksheet.get_Item(worksheetName);

        // Replace the cells that have the same name.
        int startIndex = -1;
        for (int i = 0; i < worksheetCellCollection.size(); i++)
        {
            ChartDataCell systemCellCollectionDataCell = worksheetCellCollection.get_Item(i);

            startIndex = cells.indexOf(systemCellCollectionDataCell, ++startIndex);
            if (startIndex != -1)
            {
                cells.set_Item(startIndex, castedCell);
            }

            worksheetCellCollection.set_Item(i, castedCell);
        }

        cells.addItem(castedCell);
        worksheetCellCollection.addItem(castedCell);
    }

    @Override
    public final void add( Object valueObject)
    {
        // Add to WB.
        IChartData data = resolveChart().getChartData();
        ChartDataWorkbook workbook = (ChartDataWorkbook) data.getChartDataWorkbook();
        IChartDataCell cell = workbook.createCell();

        cell.setValue(valueObject);
        add(cell);
    }

    /**
     * Unlike getCellsAddress, yields a single cell or one bounding-box range and never quotes the
     * sheet name.
     */
    final String computeCellsAddress()
    {
        if (cells.size() == 0)
            return "";

        if (cells.size() == 1)
        {
            ChartDataCell cellObj = cells.get_Item(0);
            String letters = cellObj.getName();
            String processedLetPart = StringHelper.toUpper(letters);

            // Inserts $ before the first digit, then before the whole name, so "b3" on Sheet1
            // gives Sheet1!$B$3.
            for (int i = 0; i < processedLetPart.length(); i++)
            {
                if (CharHelper.isDigit(letters.charAt(i)))
                {
                    processedLetPart = StringHelper.insert(processedLetPart , i, "$");
                    break;
                }
            }

            return StringHelper.concat(cellObj.getChartDataWorksheet().getName(), "!") + StringHelper.insert(processedLetPart , 0, "$") ;
        }

        // All cells must share one sheet name, otherwise ArgumentException is thrown before any
        // address is built.
        String sheetName = cells.get_Item(0).getChartDataWorksheet().getName();
        for (int i = 1; i < cells.size(); i++)
        {
            if (!StringHelper.areEqual(sheetName, cells.get_Item(i).getChartDataWorksheet().getName()))
            {
                throw new ArgumentException("Cells must be on the same worksheet");
            }
        }

        ChartDataCell minColumnCell = cells.get_Item(0);
        ChartDataCell maxColumnCell = cells.get_Item(0);
        ChartDataCell minRowCell = cells.get_Item(0);
        ChartDataCell maxRowCell = cells.get_Item(0);

        // The extreme column and the extreme row are tracked separately, and one cell may fill
        // several roles.
        for(int i = 0; i < cells.size(); i++)
        {
            ChartDataCell current = cells.get_Item(i);

            if (current.getColumn() < minColumnCell.getColumn())
            {
                minColumnCell = current;
            }
            if (current.getColumn() > maxColumnCell.getColumn())
            {
                maxColumnCell = current;
            }
            if (current.getRow() < minRowCell.getRow())
            {
                minRowCell = current;
            }
            if (current.getRow() > maxRowCell.getRow())
            {
                maxRowCell = current;
            }
        }

        String fullRange = StringHelper.concat(sheetName, "!");

        char[] delimiters = { '1', '2', '3', '4', '5', '6', '7', '8', '9', '0' };

        // Column letters come from the min and max column cells (the text before the first digit,
        // not uppercased here), and row digits come from the min and max row cells. B3, D2 and C5
        // give Sheet1!$B$2:$D$5.
        fullRange = StringHelper.plus(fullRange, StringHelper.concat("$", StringHelper.substring(minColumnCell.getName(), 0, StringHelper.indexOfAny(minColumnCell.getName(), delimiters))));
        fullRange = StringHelper.plus(fullRange, StringHelper.concat("$", StringHelper.substringFrom(minRowCell.getName(), StringHelper.indexOfAny(minRowCell.getName(), delimiters))));
        fullRange = StringHelper.plus(fullRange, StringHelper.concat(":", "$", StringHelper.substring(maxColumnCell.getName(), 0, StringHelper.indexOfAny(maxColumnCell.getName(), delimiters))));
        fullRange = StringHelper.plus(fullRange, StringHelper.concat("$", StringHelper.substringFrom(maxRowCell.getName(), StringHelper.indexOfAny(maxRowCell.getName(), delimiters))));

        return fullRange;
    }

    final void addCells(IGenericEnumerable<ChartDataCell> cellCollection)
    {
        // The collection is enumerated twice, once by addRange and once below, so it must allow
        // repeated iteration. Same-name cells are not replaced here, unlike in add.
        cells.addRange(cellCollection);

        Iterator iterator = cellCollection.iterator();
        try
        {
            while (iterator.hasNext())
            {
                ChartDataCell cell = (ChartDataCell) iterator.next();
                String worksheetName = cell.getName();

                if (!cellsByWorksheet.containsKey(worksheetName))
                {
                    cellsByWorksheet.addItem(worksheetName, new List<ChartDataCell>());
                }

                cellsByWorksheet.get_Item(worksheetName).addItem(cell);
            }
        }
        finally
        {
            // The iterator is disposed when it is IDisposable, even after an exception in the
            // loop.
            if (TypeHelper.isOfType(iterator, IDisposable.class))
            {
                ((IDisposable) iterator).dispose();
            }
        }
    }

    /**
     Gets the address in cell collection.

     @return The address.
     */
    @Override
    public final String getCellsAddress()
    {
        // Forms are tried in order: empty, single cell, gapless column, gapless row, contiguous
        // chain, and finally a list of cells.
        int cellCollectionLenght = cells.size();
        String cellsAddressStr = "";

        if (cellCollectionLenght == 0)
        {
            return "";
        }

        // All in one cell.
        if (cells.size() == 1)
        {
            ChartDataCell cell = cells.get_Item(0);
            String cellName = cell.getName();
            String absoluteName = StringHelper.toUpper(cellName);

            // Add $ before the row number.
            for (int i = 0; i < absoluteName.length(); i++)
            {
                if (CharHelper.isDigit(cellName.charAt(i)))
                {
                    absoluteName = StringHelper.insert(absoluteName, i, "$");
                    break;
                }
            }

            // Add $ before the column letters.
            return StringHelper.concat(quoteSheetName(cell.getChartDataWorksheet().getName()), "!")
                    + StringHelper.insert(absoluteName, 0, "$");
        }

        ChartDataCell minColumnCell = cells.get_Item(0);
        ChartDataCell maxColumnCell = cells.get_Item(0);
        ChartDataCell minRowCell = cells.get_Item(0);
        ChartDataCell maxRowCell = cells.get_Item(0);

        for (int i = 0; i < cells.size(); i++)
        {
            ChartDataCell current = cells.get_Item(i);

            if (current.getColumn() < minColumnCell.getColumn())
            {
                minColumnCell = current;
            }
            if (current.getColumn() > maxColumnCell.getColumn())
            {
                maxColumnCell = current;
            }
            if (current.getRow() < minRowCell.getRow())
            {
                minRowCell = current;
            }
            if (current.getRow() > maxRowCell.getRow())
            {
                maxRowCell = current;
            }
        }

        // All in one column without gaps.
        if (minColumnCell.getColumn() == maxColumnCell.getColumn() && maxRowCell.getRow() - minRowCell.getRow() + 1 == cells.size())
        {
            String firstName = minRowCell.getName();
            String firstAbsoluteName = StringHelper.toUpper(firstName);
            for (int i = 0; i < firstAbsoluteName.length(); i++)
            {
                if (CharHelper.isDigit(firstName.charAt(i)))
                {
                    firstAbsoluteName = StringHelper.insert(firstAbsoluteName, i, "$");
                    break;
                }
            }

            String lastName = maxRowCell.getName();
            String lastAbsoluteName = StringHelper.toUpper(lastName);
            for (int i = 0; i < lastAbsoluteName.length(); i++)
            {
                if (CharHelper.isDigit(lastName.charAt(i)))
                {
                    lastAbsoluteName = StringHelper.insert(lastAbsoluteName, i, "$");
                    break;
                }
            }

            return StringHelper.concat(quoteSheetName(minRowCell.getChartDataWorksheet().getName()), "!",
                    StringHelper.insert(firstAbsoluteName, 0, "$"), ":")
                    + StringHelper.insert(lastAbsoluteName, 0, "$");
        }

        // All in one row without gaps.
        if (minRowCell.getRow() == maxRowCell.getRow() && maxColumnCell.getColumn() - minColumnCell.getColumn() + 1 == cells.size())
        {
            String firstName = minColumnCell.getName();
            String firstAbsoluteName = StringHelper.toUpper(firstName);
            for (int i = 0; i < firstAbsoluteName.length(); i++)
            {
                if (CharHelper.isDigit(firstName.charAt(i)))
                {
                    firstAbsoluteName = StringHelper.insert(firstAbsoluteName, i, "$");
                    break;
                }
            }

            String lastName = maxColumnCell.getName();
            String lastAbsoluteName = StringHelper.toUpper(lastName);
            for (int i = 0; i < lastAbsoluteName.length(); i++)
            {
                if (CharHelper.isDigit(lastName.charAt(i)))
                {
                    lastAbsoluteName = StringHelper.insert(lastAbsoluteName, i, "$");
                    break;
                }
            }

            return StringHelper.concat(quoteSheetName(minColumnCell.getChartDataWorksheet().getName()), "!",
                    StringHelper.insert(firstAbsoluteName, 0, "$"), ":")
                    + StringHelper.insert(lastAbsoluteName, 0, "$");
        }

        // Reached with two or more cells that fill no single column or row, such as A1, B1, B2.
        // The range then runs from the first to the last cell in list order, giving
        // Sheet1!$A$1:$B$2.
        if (isContiguous())
        {
            // Range from the first to the last cell.
            if (cells.size() != 0)
            {
                String lastAbsoluteName;
                StringBuilder builder;
                String prefix;

                if (cells.size() == 1)
                {
                    ChartDataCell cell = cells.get_Item(0);
                    String cellName = cell.getName();
                    lastAbsoluteName = StringHelper.toUpper(cellName);
                    for (int i = 0; i < lastAbsoluteName.length(); i++)
                    {
                        if (CharHelper.isDigit(cellName.charAt(i)))
                        {
                            lastAbsoluteName = StringHelper.insert(lastAbsoluteName, i, "$");
                            break;
                        }
                    }

                    builder = new StringBuilder();
                    prefix = StringHelper.concat(quoteSheetName(cell.getChartDataWorksheet().getName()), "!");
                }
                else
                {
                    ChartDataCell firstCell = cells.get_Item(0);
                    ChartDataCell lastCell = cells.get_Item(cells.size() - 1);

                    String firstName = firstCell.getName();
                    String firstAbsoluteName = StringHelper.toUpper(firstName);
                    for (int i = 0; i < firstAbsoluteName.length(); i++)
                    {
                        if (CharHelper.isDigit(firstName.charAt(i)))
                        {
                            firstAbsoluteName = StringHelper.insert(firstAbsoluteName, i, "$");
                            break;
                        }
                    }

                    String lastName = lastCell.getName();
                    lastAbsoluteName = StringHelper.toUpper(lastName);
                    for (int i = 0; i < lastAbsoluteName.length(); i++)
                    {
                        if (CharHelper.isDigit(lastName.charAt(i)))
                        {
                            lastAbsoluteName = StringHelper.insert(lastAbsoluteName, i, "$");
                            break;
                        }
                    }

                    builder = new StringBuilder();
                    prefix = StringHelper.concat(quoteSheetName(firstCell.getChartDataWorksheet().getName()), "!",
                            StringHelper.insert(firstAbsoluteName, 0, "$"), ":");
                }

                cellsAddressStr = builder.append(prefix).append(StringHelper.insert(lastAbsoluteName, 0, "$")).toString();
            }
        }
        else
        {
            // List of separate cells.
            for (int i = 0; i < cells.size(); i++)
            {
                ChartDataCell cell = cells.get_Item(i);
                String cellName = cell.getName();
                String absoluteName = StringHelper.toUpper(cellName);

                for (int i1 = 0; i1 < absoluteName.length(); i1++)
                {
                    if (CharHelper.isDigit(cellName.charAt(i1)))
                    {
                        absoluteName = StringHelper.insert(absoluteName, i1, "$");
                        break;
                    }
                }

                cellsAddressStr = StringHelper.plus(
                        cellsAddressStr,
                        StringHelper.concat(quoteSheetName(cell.getChartDataWorksheet().getName()), "!")
                                + StringHelper.insert(absoluteName, 0, "$"));

                if (cells.size() > 1 && i < cells.size() - 1)
                    cellsAddressStr = StringHelper.plus(cellsAddressStr , CultureContext.getCurrent().getCultureInfo().getListSeparator());
            }
        }

        return cellsAddressStr;
    }

    @Override
    public final String getConcatenatedValuesFromCells()
    {
        // Joins cell texts in list order with a single space: "a" and "b" give "a b", and an empty
        // collection gives "".
        Iterator iterator = iterator();
        String result = "";

        try
        {
            while (iterator.hasNext())
            {
                result = StringHelper.plus(result, StringHelper.appendChar(((ChartDataCell) iterator.next()).getText(), ' '));
            }
        }
        finally
        {
            if (TypeHelper.isOfType(iterator, IDisposable.class))
            {
                ((IDisposable) iterator).dispose();
            }
        }

        // Drop the trailing space.
        if (!("".equals(result)))
            result = StringHelper.remove(result, result.length() - 1);

        return result;
    }

    @Override
    public final int getCount()
    {
        return cells.size();
    }

    @Override
    public final ParentElement getParent_Immediate()
    {
        return parent;
    }

    @Override
    public final IChartDataCell get_Item( final int index)
    {
        return cells.get_Item(index);
    }

    @Override
    public final IGenericEnumerator<IChartDataCell> iterator()
    {
        return new ChartCellListIterator(cells);
    }

    public final IGenericEnumerator<IChartDataCell> iteratorJava()
    {
        return new ChartCellJavaIterator(cells);
    }

    @Override
    public final void removeAt( int index)
    {
        // The cell leaves its name bucket first, so a later add with that name no longer finds it
        // for replacement. It is then removed from the list by index.
        ChartDataCell cell = cells.get_Item(index);

        if(cell != null && cellsByWorksheet.containsKey(cell.getName()))
        {
            cellsByWorksheet.get_Item(cell.getName()).removeItem(cell);
        }

        cells.removeAt(index);
    }
}
