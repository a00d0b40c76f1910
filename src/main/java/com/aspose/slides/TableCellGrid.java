/*
 * Computes the effective fill, text properties and six border lines of every cell in a table from
 * the table's style, once, in the constructor. buildCellGrid fills scratch arrays in layers: the
 * whole-table format first, then horizontal and vertical bands, last and first column, last and
 * first row, and finally the four corners. Each layer replaces fills and merges text over what
 * earlier layers left. resolveStyleParts filters each style entry into one-element holes that
 * every layer shares. The right and bottom borders are then copied from each neighbour's left and
 * top slots, and the results are wrapped in CellFormat2 objects. The class also answers parent and
 * version queries for the component tree.
 */
package com.aspose.slides;

import com.aspose.slides.ms.System.AngleConverter;

/// <summary>
/// Represents the grid of effective cell formats of a table, computed from its table style.
/// </summary>
class TableCellGrid implements ISlidesComponent
{
    /**
     * Counter shared by every instance. Each constructor takes its current value and then advances
     * it, so versions start at 1.
     */
    private static long nextId = 1L;
    /**
     * Cache for the parent found by getParent_IPresentationComponent. It stays null until a search
     * yields a value.
     */
    private IPresentationComponent parentComponent;
    /**
     * Source of the row and column counts, the cells, the style flags and the style itself. It is
     * also returned as the immediate parent.
     */
    private Table table;
    /**
     * Effective formats indexed [row][column]. Only the constructor assigns this field, so changes
     * made to the table afterwards are not reflected.
     */
    private CellFormat2[][] cells;
    /**
     * Fixed at construction from nextId and returned unchanged by getVersion.
     */
    private long version;

    /**
     * The grid is built immediately, so the table's rows, columns, merges, flags and style must
     * already be in place when a grid is created.
     */
    TableCellGrid(Table table)
    {
        this.table = table;
        this.cells = this.buildCellGrid();
        this.version = nextId++;
    }

    /**
     * Applies one corner format from the style to the cell at (row, col). Positions are taken from
     * that cell's merge origin, so a merged corner is styled from its top-left cell. buildCellGrid
     * calls this after every row and column pass, so whatever the corner format sets wins over
     * those passes.
     */
    private void applyCornerStyle(
            int row,
            int col,
            CellFill[][] fills,
            TextRunProperties[][] textStyles,
            CellBorderLine[][][] borders,
            CellFormatState cellStyle,
            TextRunProperties textStyle)
    {
        // These one-element arrays act as out parameters: resolveStyleParts writes either the kept
        // part or null into slot 0 of each.
        CellFill[] cellFillHole = { null };
        TextRunProperties[] textStyleHole = { null };
        CellBorderLine[] topBorderHole = { null };
        CellBorderLine[] bottomBorderHole = { null };
        CellBorderLine[] topBorder2Hole = { null };
        CellBorderLine[] leftBorderHole = { null };
        CellBorderLine[] rightBorderHole = { null };
        CellBorderLine[] innerHorizontalBorderHole = { null };
        CellBorderLine[] innerVerticalBorderHole = { null };
        CellBorderLine[] diagonalDownBorderHole = { null };
        // When the corner format and text keep nothing, the method returns without touching the
        // arrays. The corner cell then keeps whatever the first or last row and column passes gave
        // it.
        if (!resolveStyleParts(
                cellStyle,
                textStyle,
                cellFillHole, textStyleHole,
                topBorderHole, bottomBorderHole, topBorder2Hole, leftBorderHole, rightBorderHole, innerHorizontalBorderHole, innerVerticalBorderHole, diagonalDownBorderHole))
        {
            return;
        }

        CellFill cellFill = cellFillHole[0];
        TextRunProperties textStyle2 = textStyleHole[0];
        CellBorderLine topBorder = topBorderHole[0];
        CellBorderLine bottomBorder = bottomBorderHole[0];
        CellBorderLine topBorder2 = topBorder2Hole[0];
        CellBorderLine leftBorder = leftBorderHole[0];
        CellBorderLine rightBorder = rightBorderHole[0];
        CellBorderLine innerHorizontalBorder = innerHorizontalBorderHole[0];
        CellBorderLine innerVerticalBorder = innerVerticalBorderHole[0];
        CellBorderLine diagonalDownBorder = diagonalDownBorderHole[0];

        // get_Item takes the column first and the row second. The cell at that position may be
        // covered by a merge, so the loops below work from its first row and column and its spans
        // rather than from row and col.
        ICell headerCell = this.table.get_Item(col, row);
        int columnIndex = headerCell.getFirstColumnIndex();
        int rowIndex = headerCell.getFirstRowIndex();
        // For each column the cell covers, slot 1 of the cell's first row receives bottomBorder,
        // and slot 1 of the row just past the row span receives leftBorder. When the span reaches
        // the last row, that index is rowCount, which is the extra row of the borders grid.
        for (int i = 0; i < headerCell.getColSpan(); i++)
        {
            if (bottomBorder != null) borders[rowIndex][columnIndex + i][1] = bottomBorder;
            if (leftBorder != null) borders[rowIndex + headerCell.getRowSpan()][columnIndex + i][1] = leftBorder;
        }

        // For each row the cell covers, slot 0 at the cell's first column receives topBorder, and
        // slot 0 at the column just past the column span receives topBorder2. That index can be
        // colCount, the extra column.
        for (int i = 0; i < headerCell.getRowSpan(); i++)
        {
            if (topBorder != null) borders[rowIndex + i][columnIndex][0] = topBorder;
            if (topBorder2 != null) borders[rowIndex + i][columnIndex + headerCell.getColSpan()][0] = topBorder2;
        }

        // The fill is replaced outright, while text is merged through mergeFrom into the
        // properties the cell already has.
        if (cellFill != null) fills[rowIndex][columnIndex] = cellFill;
        if (textStyle2 != null) textStyles[rowIndex][columnIndex].mergeFrom(textStyle2);

        // The extra lines in slots 4 and 5 are written only at the merge origin.
        if (innerVerticalBorder != null) borders[rowIndex][columnIndex][4] = innerVerticalBorder;
        if (diagonalDownBorder != null) borders[rowIndex][columnIndex][5] = diagonalDownBorder;
    }

    /**
     * Styles every other row in the range [beginRowIndex, endRowIndex) with one band format. The
     * cells of each visited row are walked left to right, one merged block at a time. A block's
     * top and left edges get the inner line where the neighbouring block belongs to the same band,
     * and the outer line otherwise. Fill, text and diagonals go to the block's origin.
     */
    private void applyRowBands(
            int beginRowIndex,
            int endRowIndex,
            CellFill[][] fills,
            TextRunProperties[][] textStyles,
            CellBorderLine[][][] borders,
            CellFill cellFill,
            TextRunProperties textStyle,
            CellBorderLine leftBorder,
            CellBorderLine topBorder,
            CellBorderLine rightBorder,
            CellBorderLine bottomBorder,
            CellBorderLine innerHorizontalBorder,
            CellBorderLine innerVerticalBorder,
            CellBorderLine diagonalDownBorder,
            CellBorderLine diagonalUpBorder)
    {
        int colCount = this.table.getColumns().size();
        // Parity of the band's first row. For example, beginRowIndex 1 gives 1. A neighbouring
        // cell that starts on a row of this parity is treated as lying in the same band.
        int startRowParity = beginRowIndex & 1;
        // Holds the row visited one step earlier, which is two rows up, so the top edge can tell
        // whether it continues a block from that row.
        Row previousRow = null;
        // The step of 2 makes this call cover only one of the two alternating bands. buildCellGrid
        // calls it again, starting one row later, for the other band.
        for (int rowIndex = beginRowIndex; rowIndex < endRowIndex; rowIndex += 2)
        {
            Row row = this.table.rowCollection.getRowAt(rowIndex);
            for (int colIndex = 0; colIndex < colCount; )
            {
                Cell cell = row.getCellAtColumn(colIndex);
                // Cells covered by a merge, and cells whose span would run past endRowIndex, are
                // skipped. For example, with endRowIndex 5, a cell at row 4 with row span 2 gives
                // 6 > 5 and is skipped. The index advances by the merge origin's column span, so
                // the whole block is passed in one step.
                if (cell.isCoveredByMerge() || rowIndex + cell.getRowSpan() > endRowIndex)
                {
                    colIndex += cell.getMergeOrigin().getColSpan();
                    continue;
                }

                int cellRowSpan = cell.getRowSpan();
                int colSpan = cell.getColSpan();

                for (int c = 0; c < colSpan; c++)
                {
                    // If the cell two rows up at this column has an even row span (for example 2,
                    // since 2 & 1 is 0), this top edge takes innerHorizontalBorder. On the first
                    // visited row, or when that span is odd, it takes topBorder.
                    if (previousRow != null && ((previousRow.get_Item(colIndex + c).getRowSpan() & 1) != 1))
                    {
                        if (innerHorizontalBorder != null) borders[rowIndex][colIndex + c][1] = innerHorizontalBorder;
                    }
                    else
                    {
                        if (topBorder != null) borders[rowIndex][colIndex + c][1] = topBorder;
                    }

                    // The bottom edge is written only for an odd row span. A span of 1 at row 3
                    // writes slot 1 of row 4, while a span of 2 writes nothing, leaving that edge
                    // to the other band's top.
                    if (bottomBorder != null)
                    {
                        if ((cellRowSpan & 1) == 1)
                        {
                            borders[rowIndex + cellRowSpan][colIndex + c][1] = bottomBorder;
                        }
                    }
                }

                // These are the columns to the left of and right of the whole merged block. They
                // are null at the table edges, so the outer left and right lines apply there.
                Column leftCol = colIndex > 0 ? this.table.columnCollection.getColumnAt(colIndex - 1) : null;
                int col = colIndex + colSpan;
                Column rightCol = col < colCount ? this.table.columnCollection.getColumnAt(col) : null;

                for (int c = 0; c < cellRowSpan; c++)
                {
                    // For each spanned row, a left neighbour whose cell starts on a row of the
                    // same parity as this band leads to innerVerticalBorder. Otherwise, and at the
                    // left table edge, leftBorder goes into slot 0 of that row at colIndex.
                    if (leftCol != null && ((leftCol.get_Item(rowIndex + c).getFirstRowIndex() & 1) == startRowParity))
                    {
                        if (innerVerticalBorder != null) borders[rowIndex][colIndex + c][0] = innerVerticalBorder;
                    }
                    else
                    {
                        if (leftBorder != null) borders[rowIndex + c][colIndex][0] = leftBorder;
                    }

                    if (rightBorder != null)
                    {
                        // The right edge sits at column col, which is at most colCount. It is
                        // written when the block touches the right table edge or when the
                        // neighbour's cell starts on a row of the other parity.
                        if (rightCol == null || ((rightCol.get_Item(rowIndex + c).getFirstRowIndex() & 1) != startRowParity))
                        {
                            borders[rowIndex + c][col][0] = rightBorder;
                        }
                    }
                }

                // Fill, text and the extra lines in slots 4 and 5 are applied at the block's
                // origin only.
                if (cellFill != null) fills[rowIndex][colIndex] = cellFill;
                if (textStyle != null) textStyles[rowIndex][colIndex].mergeFrom(textStyle);

                if (diagonalDownBorder != null) borders[rowIndex][colIndex][4] = diagonalDownBorder;
                if (diagonalUpBorder != null) borders[rowIndex][colIndex][5] = diagonalUpBorder;

                // Moves past the whole merged block to the next cell that starts a block in this
                // row.
                colIndex += colSpan;
            }

            previousRow = row;
        }
    }

    /**
     * Splits one style entry into a fill, text properties and border lines. A fill is kept only
     * when its fill type is nonzero, each line only when its line type is nonzero, and text only
     * when hasProperties is true; otherwise null is kept. Every hole is overwritten on each call,
     * nulls included, so callers must reread all the holes after each call. The return value tells
     * the caller whether to run its pass at all.
     */
    static boolean resolveStyleParts(
            CellFormatState cellStyle,
            TextRunProperties textStyle,
            CellFill[] cellFillHole,
            TextRunProperties[] textStyleHole,
            CellBorderLine[] topBorderHole,
            CellBorderLine[] bottomBorderHole,
            CellBorderLine[] topBorder2Hole,
            CellBorderLine[] leftBorderHole,
            CellBorderLine[] rightBorderHole,
            CellBorderLine[] innerHorizontalBorderHole,
            CellBorderLine[] innerVerticalBorderHole,
            CellBorderLine[] diagonalDownBorderHole)
    {
        CellFill cellFill = cellStyle.getDiagonalUp().getFillType() != 0 ? cellStyle.getDiagonalUp() : null;
        TextRunProperties textStyle2 = !textStyle.hasProperties() ? null : textStyle;
        CellBorderLine topBorder = cellStyle.getTopBorder().getLineType() != 0 ? cellStyle.getTopBorder() : null;
        CellBorderLine bottomBorder = cellStyle.getBottomBorder().getLineType() != 0 ? cellStyle.getBottomBorder() : null;
        CellBorderLine topBorder2 = cellStyle.getBottomBorder2().getLineType() != 0 ? cellStyle.getBottomBorder2() : null;
        CellBorderLine leftBorder = cellStyle.getLeftBorder().getLineType() != 0 ? cellStyle.getLeftBorder() : null;
        CellBorderLine rightBorder = cellStyle.getRightBorder().getLineType() != 0 ? cellStyle.getRightBorder() : null;
        CellBorderLine innerHorizontalBorder = cellStyle.getInsideHorizontal().getLineType() != 0 ? cellStyle.getInsideHorizontal() : null;
        CellBorderLine innerVerticalBorder = cellStyle.getInsideVertical().getLineType() != 0 ? cellStyle.getInsideVertical() : null;
        CellBorderLine diagonalDownBorder = cellStyle.getDiagonalDown().getLineType() != 0 ? cellStyle.getDiagonalDown() : null;

        cellFillHole[0] = cellFill;
        textStyleHole[0] = textStyle2;
        topBorderHole[0] = topBorder;
        bottomBorderHole[0] = bottomBorder;
        topBorder2Hole[0] = topBorder2;
        leftBorderHole[0] = leftBorder;
        rightBorderHole[0] = rightBorder;
        innerHorizontalBorderHole[0] = innerHorizontalBorder;
        innerVerticalBorderHole[0] = innerVerticalBorder;
        diagonalDownBorderHole[0] = diagonalDownBorder;

        // Returns false only when all ten parts are null.
        return cellFill != null ||
                textStyle2 != null ||
                topBorder != null ||
                bottomBorder != null ||
                topBorder2 != null ||
                leftBorder != null ||
                rightBorder != null ||
                innerHorizontalBorder != null ||
                innerVerticalBorder != null ||
                diagonalDownBorder != null;
    }

    /**
     * Column counterpart of applyRowBands. It visits every other column in [beginColIndex,
     * endColIndex) and walks each one top to bottom, one merged block at a time. It decides inner
     * versus outer edges from the previously visited column and from the rows above and below the
     * block.
     */
    private void applyColumnBands(
            int beginColIndex,
            int endColIndex,
            CellFill[][] fills,
            TextRunProperties[][] textStyles,
            CellBorderLine[][][] borders,
            CellFill cellFill,
            TextRunProperties textStyle,
            CellBorderLine topBorder,
            CellBorderLine leftBorder,
            CellBorderLine bottomBorder,
            CellBorderLine rightBorder,
            CellBorderLine innerVerticalBorder,
            CellBorderLine innerHorizontalBorder,
            CellBorderLine diagonalDownBorder,
            CellBorderLine diagonalUpBorder)
    {
        int rowCount = this.table.getRows().size();
        // Parity of the band's first column. Neighbouring cells that start in a column of this
        // parity count as part of the same band.
        int startColParity = beginColIndex & 1;
        Column previousCol = null;
        for (int colIndex = beginColIndex; colIndex < endColIndex; colIndex += 2)
        {
            Column colAt_colIndex = this.table.columnCollection.getColumnAt(colIndex);
            for (int rowIndex = 0; rowIndex < rowCount; )
            {
                Cell cell = colAt_colIndex.getCellAtRow(rowIndex);
                // Covered cells, and cells whose column span would pass endColIndex, are skipped.
                // For example, with endColIndex 4, a cell at column 3 with span 2 gives 5 > 4. The
                // row index then advances by the merge origin's row span.
                if (cell.isCoveredByMerge() || colIndex + cell.getColSpan() > endColIndex)
                {
                    rowIndex += cell.getMergeOrigin().getRowSpan();
                    continue;
                }

                int cellColSpan = cell.getColSpan();
                int rowSpan = cell.getRowSpan();

                for (int r = 0; r < rowSpan; r++)
                {
                    // For each spanned row, slot 0 at colIndex takes innerHorizontalBorder when
                    // the cell in the previously visited column has an even column span. Otherwise
                    // it takes topBorder.
                    if (previousCol != null && ((previousCol.get_Item(rowIndex + r).getColSpan() & 1) != 1))
                    {
                        if (innerHorizontalBorder != null) borders[rowIndex + r][colIndex][0] = innerHorizontalBorder;
                    }
                    else
                    {
                        if (topBorder != null) borders[rowIndex + r][colIndex][0] = topBorder;
                    }

                    if (bottomBorder != null)
                    {
                        // Only an odd column span writes slot 0 at the column just past the cell.
                        // For example, span 1 at column 2 writes column 3.
                        if ((cellColSpan & 1) == 1)
                        {
                            borders[rowIndex + r][colIndex + cellColSpan][0] = bottomBorder;
                        }
                    }
                }

                // These are the rows just above and just below the block. They are null at the
                // table edges.
                Row topRow = rowIndex > 0 ? this.table.rowCollection.getRowAt(rowIndex - 1) : null;
                int row = rowIndex + rowSpan;
                Row bottomRow = row < rowCount ? this.table.rowCollection.getRowAt(row) : null;

                for (int c = 0; c < cellColSpan; c++)
                {
                    // For each spanned column, the row above is checked: if its cell starts in a
                    // column of the band's parity, innerVerticalBorder is used. Otherwise
                    // leftBorder goes into slot 1 of the block's first row.
                    if (topRow != null && ((topRow.get_Item(colIndex + c).getFirstColumnIndex() & 1) == startColParity))
                    {
                        if (innerVerticalBorder != null) borders[rowIndex + c][colIndex][1] = innerVerticalBorder;
                    }
                    else
                    {
                        if (leftBorder != null) borders[rowIndex][colIndex + c][1] = leftBorder;
                    }

                    if (rightBorder != null)
                    {
                        // The edge below the block is at row index row, which is at most rowCount,
                        // the extra row. It is written at the table's bottom edge or when the cell
                        // below starts in a column of the other parity.
                        if (bottomRow == null || ((bottomRow.get_Item(colIndex + c).getFirstColumnIndex() & 1) != startColParity))
                        {
                            borders[row][colIndex + c][1] = rightBorder;
                        }
                    }
                }

                if (cellFill != null) fills[rowIndex][colIndex] = cellFill;
                if (textStyle != null) textStyles[rowIndex][colIndex].mergeFrom(textStyle);
                if (diagonalDownBorder != null) borders[rowIndex][colIndex][4] = diagonalDownBorder;
                if (diagonalUpBorder != null) borders[rowIndex][colIndex][5] = diagonalUpBorder;

                // Skips the rest of the vertically merged block.
                rowIndex += rowSpan;
            }
            previousCol = colAt_colIndex;
        }
    }

    /**
     * Takes the column first and the row second, then indexes the [row][column] array.
     * Out-of-range values throw ArrayIndexOutOfBoundsException.
     */
    final CellFormat2 getCell(int col, int row)
    {
        return this.cells[row][col];
    }

    /**
     * Builds the full grid of effective formats from the current table. The result is returned
     * without being stored; only the constructor assigns it to cells.
     */
    final CellFormat2[][] buildCellGrid()
    {
        int rowCount = this.table.rowCollection.size();
        int colCount = this.table.columnCollection.size();
        // fills and textStyles are rowCount by colCount. borders has one extra row and one extra
        // column, so the bottom edge of the last row and the right edge of the last column have
        // slots.
        CellFill[][] fills = new CellFill[rowCount][colCount];
        TextRunProperties[][] textStyles = new TextRunProperties[rowCount][colCount];
        // Border slots per cell: 0 left, 1 top, 2 right (the next column's left), 3 bottom (the next row's top), 4 and 5 extra lines.
        CellBorderLine[][][] borders = new CellBorderLine[rowCount + 1][colCount + 1][6];

        // Without a table style every scratch entry stays null, and each cell ends up with null
        // fill, text and borders.
        if (this.table.getTableStyle() != null)
        {
            // Each cell gets its own TextRunProperties built from the style, so merging into one
            // cell never reaches another.
            for (int rowIndex = 0; rowIndex < rowCount; rowIndex++)
            {
                for (int colIndex = 0; colIndex < colCount; colIndex++)
                {
                    textStyles[rowIndex][colIndex] = new TextRunProperties(this.table.getTableStyle());
                }
            }

            // These holes are shared by every pass below and are refilled by each
            // resolveStyleParts call.
            CellFill[] cellFillHole = { null };
            TextRunProperties[] textStyleHole = { null };
            CellBorderLine[] topBorderHole = { null };
            CellBorderLine[] bottomBorderHole = { null };
            CellBorderLine[] topBorder2Hole = { null };
            CellBorderLine[] leftBorderHole = { null };
            CellBorderLine[] rightBorderHole = { null };
            CellBorderLine[] innerHorizontalBorderHole = { null };
            CellBorderLine[] innerVerticalBorderHole = { null };
            CellBorderLine[] diagonalDownBorderHole = { null };
            // The whole-table format is the base layer; every later pass writes over it.
            boolean tableStylePartsPresent = resolveStyleParts(
                    this.table.getTableStyle().getWholeTableFormat(),
                    this.table.getTableStyle().getWholeTableText(),
                    cellFillHole, textStyleHole,
                    topBorderHole, bottomBorderHole, topBorder2Hole, leftBorderHole, rightBorderHole, innerHorizontalBorderHole, innerVerticalBorderHole, diagonalDownBorderHole);

            CellFill cellFill = cellFillHole[0];
            TextRunProperties textStyle = textStyleHole[0];
            CellBorderLine topBorder = topBorderHole[0];
            CellBorderLine bottomBorder = bottomBorderHole[0];
            CellBorderLine topBorder2 = topBorder2Hole[0];
            CellBorderLine leftBorder = leftBorderHole[0];
            CellBorderLine rightBorder = rightBorderHole[0];
            CellBorderLine innerHorizontalBorder = innerHorizontalBorderHole[0];
            CellBorderLine innerVerticalBorder = innerVerticalBorderHole[0];
            CellBorderLine diagonalDownBorder = diagonalDownBorderHole[0];

            if (tableStylePartsPresent)
            {
                // The first row's slot 1 gets bottomBorder and each later row gets rightBorder,
                // switched by the loop update. Likewise the first column's slot 0 gets topBorder
                // and later columns get innerHorizontalBorder. In a 2 by 2 table, cell [0][0] gets
                // topBorder and bottomBorder, while [1][1] gets innerHorizontalBorder and
                // rightBorder.
                CellBorderLine nextTopBorder = bottomBorder;
                for (int rowIndex = 0; rowIndex < rowCount; rowIndex++, nextTopBorder = rightBorder)
                {
                    CellBorderLine nextLeftBorder = topBorder;
                    for (int colIndex = 0; colIndex < colCount; colIndex++, nextLeftBorder = innerHorizontalBorder)
                    {
                        fills[rowIndex][colIndex] = cellFill;
                        textStyles[rowIndex][colIndex].copyFrom(textStyle);

                        borders[rowIndex][colIndex][4] = innerVerticalBorder;
                        borders[rowIndex][colIndex][5] = diagonalDownBorder;
                        borders[rowIndex][colIndex][0] = nextLeftBorder;
                        borders[rowIndex][colIndex][1] = nextTopBorder;
                    }

                    // Sets the right edge of each row, in the extra column.
                    borders[rowIndex][colCount][0] = topBorder2;
                }

                // Sets the bottom edge of the table, in the extra row.
                for (int colIndex = 0; colIndex < colCount; colIndex++)
                {
                    borders[rowCount][colIndex][1] = leftBorder;
                }
            }

            // The band ranges leave out the first or last row and column when those flags are set.
            // For example, with 6 rows and both row flags on, rows 1 to 4 are banded: band 1
            // visits rows 1 and 3, and band 2 visits rows 2 and 4.
            int beginRowIndex = this.table.getFirstRow() ? 1 : 0;
            int endRowIndex = this.table.getLastRow() ? rowCount - 1 : rowCount;
            int beginColIndex = this.table.getFirstCol() ? 1 : 0;
            int endColIndex = this.table.getLastCol() ? colCount - 1 : colCount;

            // Band 1 starts at beginRowIndex and band 2 starts one row later, so together they
            // alternate through the range.
            if (this.table.getHorizontalBanding())
            {
                tableStylePartsPresent = resolveStyleParts(
                        this.table.getTableStyle().getBand1HorizontalFormat(),
                        this.table.getTableStyle().getBand1HorizontalText(),
                        cellFillHole, textStyleHole,
                        topBorderHole, bottomBorderHole, topBorder2Hole, leftBorderHole, rightBorderHole, innerHorizontalBorderHole, innerVerticalBorderHole, diagonalDownBorderHole);
                cellFill = cellFillHole[0];
                textStyle = textStyleHole[0];
                topBorder = topBorderHole[0];
                bottomBorder = bottomBorderHole[0];
                topBorder2 = topBorder2Hole[0];
                leftBorder = leftBorderHole[0];
                rightBorder = rightBorderHole[0];
                innerHorizontalBorder = innerHorizontalBorderHole[0];
                innerVerticalBorder = innerVerticalBorderHole[0];
                diagonalDownBorder = diagonalDownBorderHole[0];
                if (tableStylePartsPresent)
                {
                    this.applyRowBands(
                            beginRowIndex,
                            endRowIndex,
                            fills,
                            textStyles,
                            borders,
                            cellFill,
                            textStyle,
                            topBorder,
                            bottomBorder,
                            topBorder2,
                            leftBorder,
                            rightBorder,
                            innerHorizontalBorder,
                            innerVerticalBorder,
                            diagonalDownBorder);
                }

                tableStylePartsPresent = resolveStyleParts(
                        this.table.getTableStyle().getBand2HorizontalFormat(),
                        this.table.getTableStyle().getBand2HorizontalText(),
                        cellFillHole, textStyleHole,
                        topBorderHole, bottomBorderHole, topBorder2Hole, leftBorderHole, rightBorderHole, innerHorizontalBorderHole, innerVerticalBorderHole, diagonalDownBorderHole);
                cellFill = cellFillHole[0];
                textStyle = textStyleHole[0];
                topBorder = topBorderHole[0];
                bottomBorder = bottomBorderHole[0];
                topBorder2 = topBorder2Hole[0];
                leftBorder = leftBorderHole[0];
                rightBorder = rightBorderHole[0];
                innerHorizontalBorder = innerHorizontalBorderHole[0];
                innerVerticalBorder = innerVerticalBorderHole[0];
                diagonalDownBorder = diagonalDownBorderHole[0];
                if (tableStylePartsPresent)
                {
                    this.applyRowBands(
                            beginRowIndex + 1,
                            endRowIndex,
                            fills,
                            textStyles,
                            borders,
                            cellFill,
                            textStyle,
                            topBorder,
                            bottomBorder,
                            topBorder2,
                            leftBorder,
                            rightBorder,
                            innerHorizontalBorder,
                            innerVerticalBorder, diagonalDownBorder);
                }
            }

            // Vertical bands run after horizontal ones, so in cells both of them touch, the column
            // band's fill replaces the row band's fill.
            if (this.table.getVerticalBanding())
            {
                tableStylePartsPresent = resolveStyleParts(
                        this.table.getTableStyle().getBand1VerticalFormat(),
                        this.table.getTableStyle().getBand1VerticalText(),
                        cellFillHole, textStyleHole,
                        topBorderHole, bottomBorderHole, topBorder2Hole, leftBorderHole, rightBorderHole, innerHorizontalBorderHole, innerVerticalBorderHole, diagonalDownBorderHole);
                cellFill = cellFillHole[0];
                textStyle = textStyleHole[0];
                topBorder = topBorderHole[0];
                bottomBorder = bottomBorderHole[0];
                topBorder2 = topBorder2Hole[0];
                leftBorder = leftBorderHole[0];
                rightBorder = rightBorderHole[0];
                innerHorizontalBorder = innerHorizontalBorderHole[0];
                innerVerticalBorder = innerVerticalBorderHole[0];
                diagonalDownBorder = diagonalDownBorderHole[0];
                if (tableStylePartsPresent)
                {
                    this.applyColumnBands(
                            beginColIndex,
                            endColIndex,
                            fills,
                            textStyles,
                            borders,
                            cellFill,
                            textStyle,
                            topBorder,
                            bottomBorder,
                            topBorder2,
                            leftBorder,
                            rightBorder,
                            innerHorizontalBorder,
                            innerVerticalBorder,
                            diagonalDownBorder);
                }

                tableStylePartsPresent = resolveStyleParts(
                        this.table.getTableStyle().getBand2VerticalFormat(),
                        this.table.getTableStyle().getBand2VerticalText(),
                        cellFillHole, textStyleHole,
                        topBorderHole, bottomBorderHole, topBorder2Hole, leftBorderHole, rightBorderHole, innerHorizontalBorderHole, innerVerticalBorderHole, diagonalDownBorderHole);
                cellFill = cellFillHole[0];
                textStyle = textStyleHole[0];
                topBorder = topBorderHole[0];
                bottomBorder = bottomBorderHole[0];
                topBorder2 = topBorder2Hole[0];
                leftBorder = leftBorderHole[0];
                rightBorder = rightBorderHole[0];
                innerHorizontalBorder = innerHorizontalBorderHole[0];
                innerVerticalBorder = innerVerticalBorderHole[0];
                diagonalDownBorder = diagonalDownBorderHole[0];
                if (tableStylePartsPresent)
                {
                    this.applyColumnBands(
                            beginColIndex + 1,
                            endColIndex,
                            fills, textStyles,
                            borders,
                            cellFill,
                            textStyle,
                            topBorder,
                            bottomBorder,
                            topBorder2,
                            leftBorder,
                            rightBorder,
                            innerHorizontalBorder,
                            innerVerticalBorder,
                            diagonalDownBorder);
                }
            }

            // Walks the last column top to bottom, one merged block at a time. Cells that reach
            // into the last column from a merge on the left are styled at their origin column,
            // taken from getFirstColumnIndex.
            if (this.table.getLastCol())
            {
                tableStylePartsPresent = resolveStyleParts(
                        this.table.getTableStyle().getLastColumnFormat(),
                        this.table.getTableStyle().getLastColumnText(),
                        cellFillHole, textStyleHole,
                        topBorderHole, bottomBorderHole, topBorder2Hole, leftBorderHole, rightBorderHole, innerHorizontalBorderHole, innerVerticalBorderHole, diagonalDownBorderHole);
                cellFill = cellFillHole[0];
                textStyle = textStyleHole[0];
                topBorder = topBorderHole[0];
                bottomBorder = bottomBorderHole[0];
                topBorder2 = topBorder2Hole[0];
                leftBorder = leftBorderHole[0];
                rightBorder = rightBorderHole[0];
                innerHorizontalBorder = innerHorizontalBorderHole[0];
                innerVerticalBorder = innerVerticalBorderHole[0];
                diagonalDownBorder = diagonalDownBorderHole[0];
                if (tableStylePartsPresent)
                {
                    // Seeded with the first cell's span so that the first block compares against
                    // itself.
                    Column col = this.table.columnCollection.getColumnAt(colCount - 1);
                    int beforeCellColSpan = col.get_Item(0).getColSpan();
                    CellBorderLine nextLeftBorder = bottomBorder;
                    // After the first block, the loop update swaps nextLeftBorder to rightBorder.
                    // r advances inside the body by the current cell's row span, so the loop
                    // relies on that span being positive.
                    for (int r = 0; r < rowCount; nextLeftBorder = rightBorder)
                    {
                        Cell cell = (Cell)col.get_Item(r);
                        int afterCellColSpan = cell.getColSpan();
                        int colIndex = cell.getFirstColumnIndex();

                        for (int rowIndex = 0; rowIndex < cell.getRowSpan(); rowIndex++)
                        {
                            if (topBorder != null) borders[r + rowIndex][colIndex][0] = topBorder;
                            if (topBorder2 != null) borders[r + rowIndex][colCount][0] = topBorder2;
                        }

                        if (cellFill != null) fills[r][colIndex] = cellFill;
                        if (textStyle != null) textStyles[r][colIndex].mergeFrom(textStyle);
                        if (innerVerticalBorder != null) borders[r][colIndex][4] = innerVerticalBorder;
                        if (diagonalDownBorder != null) borders[r][colIndex][5] = diagonalDownBorder;

                        int rowCountCur = cell.getRowSpan();

                        // For example, in a 5-column table with colSpan 1 and maxColSpan 2, slot 1
                        // of column 3 gets topBorder and column 4 gets nextLeftBorder. When both
                        // spans are equal, the first loop writes nothing.
                        int colSpan = AngleConverter.min(beforeCellColSpan, afterCellColSpan);
                        int maxColSpan = AngleConverter.max(beforeCellColSpan, afterCellColSpan);
                        if (topBorder != null)
                        {
                            for (int i = colCount - maxColSpan; i < colCount - colSpan; i++)
                            {
                                borders[r][i][1] = topBorder;
                            }
                        }
                        if (nextLeftBorder != null)
                        {
                            for (int i = colCount - colSpan; i < colCount; i++)
                            {
                                borders[r][i][1] = nextLeftBorder;
                            }
                        }

                        r += rowCountCur;
                        beforeCellColSpan = afterCellColSpan;
                    }

                    // Sets the extra row under the bottom block's columns. For example, a last
                    // cell with column span 2 in 5 columns gives tailOffset 3, so columns 3 and 4
                    // get leftBorder.
                    if (leftBorder != null)
                    {
                        int tailOffset = colCount - ((Cell)col.get_Item(rowCount - 1)).getColSpan();
                        for (int c = tailOffset; c < colCount; c++)
                        {
                            borders[rowCount][c][1] = leftBorder;
                        }
                    }
                }
            }

            // Mirror of the last-column pass, anchored at column 0. Here the block's right edge is
            // at column afterCellColSpan.
            if (this.table.getFirstCol())
            {
                tableStylePartsPresent = resolveStyleParts(
                        this.table.getTableStyle().getFirstColumnFormat(),
                        this.table.getTableStyle().getFirstColumnText(),
                        cellFillHole, textStyleHole,
                        topBorderHole, bottomBorderHole, topBorder2Hole, leftBorderHole, rightBorderHole, innerHorizontalBorderHole, innerVerticalBorderHole, diagonalDownBorderHole);
                cellFill = cellFillHole[0];
                textStyle = textStyleHole[0];
                topBorder = topBorderHole[0];
                bottomBorder = bottomBorderHole[0];
                topBorder2 = topBorder2Hole[0];
                leftBorder = leftBorderHole[0];
                rightBorder = rightBorderHole[0];
                innerHorizontalBorder = innerHorizontalBorderHole[0];
                innerVerticalBorder = innerVerticalBorderHole[0];
                diagonalDownBorder = diagonalDownBorderHole[0];
                if (tableStylePartsPresent)
                {
                    Column col = this.table.columnCollection.getColumnAt(0);
                    int beforeCellColSpan = col.getCellAtRow(0).getColSpan();
                    CellBorderLine nextLeftBorder = bottomBorder;
                    for (int r = 0; r < rowCount; nextLeftBorder = rightBorder)
                    {
                        Cell cell = col.getCellAtRow(r);
                        int afterCellColSpan = cell.getColSpan();

                        for (int rowIndex = 0; rowIndex < cell.getRowSpan(); rowIndex++)
                        {
                            if (topBorder != null) borders[r + rowIndex][0][0] = topBorder;
                            if (topBorder2 != null) borders[r + rowIndex][afterCellColSpan][0] = topBorder2;
                        }

                        if (cellFill != null) fills[r][0] = cellFill;
                        if (textStyle != null) textStyles[r][0].mergeFrom(textStyle);
                        if (innerVerticalBorder != null) borders[r][0][4] = innerVerticalBorder;
                        if (diagonalDownBorder != null) borders[r][0][5] = diagonalDownBorder;

                        int rowCountCur = cell.getRowSpan();

                        int colSpan = AngleConverter.min(beforeCellColSpan, afterCellColSpan);
                        int maxColSpan = AngleConverter.max(beforeCellColSpan, afterCellColSpan);
                        // For example, with colSpan 1 and maxColSpan 3, slot 1 of column 0 gets
                        // nextLeftBorder, and columns 1 and 2 get topBorder2.
                        if (nextLeftBorder != null)
                        {
                            for (int i = 0; i < colSpan; i++)
                            {
                                borders[r][i][1] = nextLeftBorder;
                            }
                        }
                        if (topBorder2 != null)
                        {
                            for (int i = colSpan; i < maxColSpan; i++)
                            {
                                borders[r][i][1] = topBorder2;
                            }
                        }

                        r += rowCountCur;
                        beforeCellColSpan = afterCellColSpan;
                    }

                    // Sets the extra row under the columns covered by the bottom cell of the first
                    // column.
                    if (leftBorder != null)
                    {
                        Cell cell = (Cell)col.get_Item(rowCount - 1);
                        for (int c = 0; c < cell.getColSpan(); c++)
                        {
                            borders[rowCount][c][1] = leftBorder;
                        }
                    }
                }
            }

            // Walks the last row left to right, one merged block at a time. Row positions come
            // from getFirstRowIndex, so a cell merged down into the last row is styled at its top
            // row.
            if (this.table.getLastRow())
            {
                tableStylePartsPresent = resolveStyleParts(
                        this.table.getTableStyle().getLastRowFormat(),
                        this.table.getTableStyle().getLastRowText(),
                        cellFillHole, textStyleHole,
                        topBorderHole, bottomBorderHole, topBorder2Hole, leftBorderHole, rightBorderHole, innerHorizontalBorderHole, innerVerticalBorderHole, diagonalDownBorderHole);
                cellFill = cellFillHole[0];
                textStyle = textStyleHole[0];
                topBorder = topBorderHole[0];
                bottomBorder = bottomBorderHole[0];
                topBorder2 = topBorder2Hole[0];
                leftBorder = leftBorderHole[0];
                rightBorder = rightBorderHole[0];
                innerHorizontalBorder = innerHorizontalBorderHole[0];
                innerVerticalBorder = innerVerticalBorderHole[0];
                diagonalDownBorder = diagonalDownBorderHole[0];
                if (tableStylePartsPresent)
                {
                    Row row = this.table.rowCollection.getRowAt(rowCount - 1);
                    int beforeCellRowSpan = row.get_Item(0).getRowSpan();

                    // Starts as topBorder and becomes innerHorizontalBorder after the first block,
                    // through the loop update.
                    CellBorderLine lastTopBorder = topBorder;
                    for (int c = 0; c < colCount; lastTopBorder = innerHorizontalBorder)
                    {
                        Cell cell = (Cell)row.get_Item(c);
                        int afterCellRowSpan = cell.getRowSpan();
                        int rowCur = cell.getFirstRowIndex();

                        for (int cs = 0; cs < cell.getColSpan(); cs++)
                        {
                            if (bottomBorder != null) borders[rowCur][c + cs][1] = bottomBorder;
                            if (leftBorder != null) borders[rowCount][c + cs][1] = leftBorder;
                        }

                        if (cellFill != null) fills[rowCur][c] = cellFill;
                        if (textStyle != null) textStyles[rowCur][c].mergeFrom(textStyle);
                        if (innerVerticalBorder != null) borders[rowCur][c][4] = innerVerticalBorder;
                        if (diagonalDownBorder != null) borders[rowCur][c][5] = diagonalDownBorder;

                        int colCountCur = cell.getColSpan();

                        // For example, with 6 rows, rowSpan 1 and maxRowSpan 2, slot 0 of row 4 at
                        // column c gets bottomBorder and row 5 gets lastTopBorder.
                        int rowSpan = AngleConverter.min(beforeCellRowSpan, afterCellRowSpan);
                        int maxRowSpan = AngleConverter.max(beforeCellRowSpan, afterCellRowSpan);
                        if (bottomBorder != null)
                        {
                            for (int i = rowCount - maxRowSpan; i < (rowCount - rowSpan); i++)
                            {
                                borders[i][c][0] = bottomBorder;
                            }
                        }
                        if (lastTopBorder != null)
                        {
                            for (int i = rowCount - rowSpan; i < rowCount; i++)
                            {
                                borders[i][c][0] = lastTopBorder;
                            }
                        }

                        c += colCountCur;
                        beforeCellRowSpan = afterCellRowSpan;
                    }

                    // Sets the right edge in the extra column over the last cell's rows. For
                    // example, a row span of 2 in 6 rows covers rows 4 and 5.
                    if (topBorder2 != null)
                    {
                        int tailOffset = rowCount - ((Cell)row.get_Item(colCount - 1)).getRowSpan();
                        for (int r = tailOffset; r < rowCount; r++)
                        {
                            borders[r][colCount][0] = topBorder2;
                        }
                    }
                }
            }

            // The first-row pass runs after the column and last-row passes, so its fill replaces
            // theirs in any cell they share.
            if (this.table.getFirstRow())
            {
                tableStylePartsPresent = resolveStyleParts(
                        this.table.getTableStyle().getFirstRowFormat(),
                        this.table.getTableStyle().getFirstRowText(),
                        cellFillHole, textStyleHole,
                        topBorderHole, bottomBorderHole, topBorder2Hole, leftBorderHole, rightBorderHole, innerHorizontalBorderHole, innerVerticalBorderHole, diagonalDownBorderHole);
                cellFill = cellFillHole[0];
                textStyle = textStyleHole[0];
                topBorder = topBorderHole[0];
                bottomBorder = bottomBorderHole[0];
                topBorder2 = topBorder2Hole[0];
                leftBorder = leftBorderHole[0];
                rightBorder = rightBorderHole[0];
                innerHorizontalBorder = innerHorizontalBorderHole[0];
                innerVerticalBorder = innerVerticalBorderHole[0];
                diagonalDownBorder = diagonalDownBorderHole[0];
                if (tableStylePartsPresent)
                {
                    Row row = this.table.rowCollection.getRowAt(0);
                    int beforeCellRowSpan = row.getCellAtColumn(0).getRowSpan();

                    CellBorderLine nextTopBorder = topBorder;
                    for (int c = 0; c < colCount; nextTopBorder = innerHorizontalBorder)
                    {
                        Cell cell = row.getCellAtColumn(c);
                        int afterCellRowSpan = cell.getRowSpan();

                        for (int cs = 0; cs < cell.getColSpan(); cs++)
                        {
                            if (bottomBorder != null) borders[0][c + cs][1] = bottomBorder;
                            // afterCellRowSpan is the row just below the cell, because the cell
                            // starts at row 0.
                            if (leftBorder != null) borders[afterCellRowSpan][c + cs][1] = leftBorder;
                        }

                        if (cellFill != null) fills[0][c] = cellFill;
                        if (textStyle != null) textStyles[0][c].mergeFrom(textStyle);
                        if (innerVerticalBorder != null) borders[0][c][4] = innerVerticalBorder;
                        if (diagonalDownBorder != null) borders[0][c][5] = diagonalDownBorder;

                        int colCountCur = cell.getColSpan();

                        // For example, with rowSpan 1 and maxRowSpan 2, slot 0 of row 0 at column
                        // c gets nextTopBorder and row 1 gets leftBorder.
                        int rowSpan = AngleConverter.min(beforeCellRowSpan, afterCellRowSpan);
                        int maxRowSpan = AngleConverter.max(beforeCellRowSpan, afterCellRowSpan);
                        if (nextTopBorder != null)
                        {
                            for (int i = 0; i < rowSpan; i++)
                            {
                                borders[i][c][0] = nextTopBorder;
                            }
                        }
                        if (leftBorder != null)
                        {
                            for (int i = rowSpan; i < maxRowSpan; i++)
                            {
                                borders[i][c][0] = leftBorder;
                            }
                        }

                        c += colCountCur;
                        beforeCellRowSpan = afterCellRowSpan;
                    }

                    // Sets the right edge in the extra column for the rows covered by the
                    // rightmost cell of the first row.
                    if (topBorder2 != null)
                    {
                        Cell cell = (Cell)row.get_Item(colCount - 1);
                        for (int r = 0; r < cell.getRowSpan(); r++)
                        {
                            borders[r][colCount][0] = topBorder2;
                        }
                    }
                }
            }

            // Corner formats are applied last, and each needs both of its row and column flags.
            if (this.table.getFirstRow() && this.table.getFirstCol())
            {
                this.applyCornerStyle(0, 0, fills, textStyles, borders, this.table.getTableStyle().getFirstRowFirstColumnFormat(), this.table.getTableStyle().getFirstRowFirstColumnText());
            }

            if (this.table.getFirstRow() && this.table.getLastCol())
            {
                this.applyCornerStyle(0, colCount - 1, fills, textStyles, borders, this.table.getTableStyle().getFirstRowLastColumnFormat(), this.table.getTableStyle().getFirstRowLastColumnText());
            }

            if (this.table.getLastRow() && this.table.getFirstCol())
            {
                this.applyCornerStyle(rowCount - 1, 0, fills, textStyles, borders, this.table.getTableStyle().getLastRowFirstColumnFormat(), this.table.getTableStyle().getLastRowFirstColumnText());
            }

            if (this.table.getLastRow() && this.table.getLastCol())
            {
                this.applyCornerStyle(
                        rowCount - 1,
                        colCount - 1,
                        fills, textStyles,
                        borders, this.table.getTableStyle().getLastRowLastColumnFormat(),
                        this.table.getTableStyle().getLastRowLastColumnText());
            }
        }

        // Derives each cell's right and bottom lines from its neighbours' left and top slots, so
        // shared edges agree. This must run after every pass, since the passes write only slots 0,
        // 1, 4 and 5. For example, in a 3-column table, slot 2 of cell [0][2] reads
        // borders[0][3][0] from the extra column.
        for (int r = 0; r < rowCount; r++)
        {
            for (int c = 0; c < colCount; c++)
            {
                borders[r][c][2] = borders[r][c + 1][0];
                borders[r][c][3] = borders[r + 1][c][1];
            }
        }

        // Wraps the scratch values with the table cell at each position (get_Item is column
        // first). Passes after the whole-table one write fill and text at one position per merged
        // block, so other positions keep earlier values.
        CellFormat2[][] result = new CellFormat2[rowCount][colCount];
        for (int r = 0; r < rowCount; r++)
        {
            for (int c = 0; c < colCount; c++)
            {
                result[r][c] = new CellFormat2((Cell)this.table.get_Item(c, r),
                        fills[r][c], textStyles[r][c],
                        borders[r][c][0], borders[r][c][1], borders[r][c][2], borders[r][c][3],
                        borders[r][c][4], borders[r][c][5]);
            }
        }
        return result;
    }

    /**
     * Looks up the parent lazily, starting from the table, and caches what is written back into
     * the one-element box. While the result stays null, each call repeats the search.
     */
    @Override
    public final IPresentationComponent getParent_IPresentationComponent()
    {
        if (this.parentComponent == null)
        {
            {
                IPresentationComponent[] prCompBox = new IPresentationComponent[] {this.parentComponent};
                ComponentLoader.findParentOfType(
                    IPresentationComponent.class,
                    this.table,
                    prCompBox);
                this.parentComponent = prCompBox[0];
            };
        }
        return this.parentComponent;
    }

    /**
     * The owning table is the immediate parent.
     */
    @Override
    public final IParentComponent getParent_Immediate()
    {
        return this.table;
    }

    /**
     * Returns the value taken from nextId at construction; it never changes for this grid.
     */
    @Override
    public final long getVersion()
    {
        return this.version;
    }
}
