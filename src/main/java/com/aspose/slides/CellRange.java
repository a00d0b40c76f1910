/*
 * Models one cell position as a column index and a row index, with an optional label, and serves
 * as a converter source. createSequence passes the range to the converter's convertRun.
 * withParent, hasChild, findChild and getPath each take another CellRange as a reference point.
 * They use it to rebase the indices, to test for a match, to reject a reference to the same cell,
 * or to write a relative or $-prefixed path.
 */
package com.aspose.slides;

import com.aspose.slides.ms.System.NumberFormatter;
import com.aspose.slides.ms.System.StringExtensions;

class CellRange implements IConverterSource {
    private final ColumnIndex column;
    private final RowIndex row;
    private String label;

    /**
     * Both index objects are built with true as their second argument, and the label stays null.
     */
    public CellRange(int columnIndex, int rowIndex) {
        column = new ColumnIndex(columnIndex, true);
        row = new RowIndex(rowIndex, true);
    }

    public CellRange(int columnIndex, int rowIndex, String label) {
        this(columnIndex, rowIndex);
        this.label = label;
    }

    /**
     * Keeps the given index objects as they are and sets no label.
     */
    public CellRange(ColumnIndex columnIndex, RowIndex rowIndex) {
        column = columnIndex;
        row = rowIndex;
    }

    @Override
    public final INodeSequence createSequence(IElementConverter converter) {
        return converter.convertRun(this);
    }

    /**
     * Rebases the column and the row on the given range. The new range carries no label.
     */
    @Override
    public final IConverterSource withParent(CellRange pivotCache) {
        ColumnIndex columnIndex = (ColumnIndex) getColumn().withParent(pivotCache);
        RowIndex rowIndex = (RowIndex) getRow().withParent(pivotCache);

        return new CellRange(columnIndex, rowIndex);
    }

    @Override
    public final String getName() {
        return label;
    }

    public final RowIndex getRow() {
        return row;
    }

    @Override
    public final boolean hasChild(CellRange pivotCache) {
        return this.containsRange(pivotCache);
    }

    public final ColumnIndex getColumn() {
        return column;
    }

    /**
     * Throws CellCircularReferenceException when both indices equal the argument's, so (3,5)
     * against (3,5) fails. Otherwise it returns a new range built from this range's indices and
     * label.
     */
    @Override
    public final CellRange findChild(CellRange pivotCache) {
        if (this.getColumn().getIndex() == pivotCache.getColumn().getIndex()
                && this.getRow().getIndex() == pivotCache.getRow().getIndex()) {
            throw new CellCircularReferenceException("", pivotCache.toString());
        }

        return new CellRange(this.getColumn().getIndex(), this.getRow().getIndex(), this.getName());
    }

    @Override
    public final boolean isEmpty() {
        return this.getColumn().isEmpty() && this.getRow().isEmpty();
    }

    public final boolean containsRange(CellRange pivotCache) {
        return this.getColumn().matches(pivotCache.getColumn())
                && this.getRow().matches(pivotCache.getRow());
    }

    /**
     * An empty index is written as-is after a '$'. Otherwise the argument's index is added, so row
     * 2 with argument row 3 gives "5". Row text precedes column text in the result.
     */
    @Override
    public final String getPath(CellRange pivotCache) {
        String row_ = this.getRow().isEmpty()
                ? StringExtensions.concat("$", FontDescriptor.format(this.getRow().getIndex()))
                : FontDescriptor.format(this.getRow().getIndex() + pivotCache.getRow().getIndex());
        String column_ = this.getColumn().isEmpty()
                ? StringExtensions.concat("$", NumberFormatter.format(this.getColumn().getIndex()))
                : NumberFormatter.format(this.getColumn().getIndex() + pivotCache.getColumn().getIndex());

        return StringExtensions.concat(row_, column_);
    }

    @Override
    public String toString() {
        return StringExtensions.concat(this.getColumn().toString(), this.getRow().toString());
    }
}
