/*
 * Holds a table cell's fill and six border line formats and keeps shared edges consistent across
 * the grid. initialize creates the formats and hooks the change events of the left, top, right and
 * bottom borders to onBorderChanged. That handler copies a changed border onto the facing border
 * of each neighbouring cell and resets the inner borders of a merged span. unbindBorders and
 * bindBorders remove and restore those four hooks. Public getters run the validator before handing
 * out the live format objects, and getEffectiveData builds or looks up an effective-data view and
 * refreshes it.
 */
package com.aspose.slides;

public class CellFormat extends com.aspose.slides.PVIObject implements ICellFormat
{
    private LineFormat borderDiagonalUp;

    private CellFormatEffectiveData effectiveData;

    private FillFormat fillFormat;

    private LineFormat borderTop;

    private LineFormat borderLeft;

    private LineFormat borderRight;

    private LineFormat borderBottom;

    private LineFormat borderDiagonalDown;

    /**
     * The owning cell; onBorderChanged reads its read-only flag, grid position, spans and sibling
     * cells through it.
     */
    private com.aspose.slides.Cell cell;

    /**
     * The parent must be a Cell: it is passed to the base class and also cast into the cell field,
     * so any other ParentElement makes the cast throw ClassCastException.
     */
    CellFormat(ParentElement s)
    {
        super(s);
        this.cell = (Cell)s;
    }

    @Override
    void initialize()
    {
        // All seven formats take this object as parent; the diagonals are created here but, unlike
        // the four outer borders below, are not subscribed to onBorderChanged.
        this.fillFormat = new FillFormat(this);
        this.borderLeft = new LineFormat(this);
        this.borderTop = new LineFormat(this);
        this.borderRight = new LineFormat(this);
        this.borderBottom = new LineFormat(this);
        this.borderDiagonalDown = new LineFormat(this);
        this.borderDiagonalUp = new LineFormat(this);
        // Each of the four subscriptions routes the border's change event to onBorderChanged with
        // the same delegate id string, the one unbindBorders and bindBorders pass as well.
        this.borderLeft.changedEvent.subscribe(new LineFormatDelegate()
        {
            @Override
            public void invoke(LineFormat e)
            {
                CellFormat.this.onBorderChanged(e);
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.CellFormat.BorderChanged(Aspose.Slides.LineFormat)";
            }
        });

        this.borderTop.changedEvent.subscribe(new LineFormatDelegate()
        {
            @Override
            public void invoke(LineFormat e)
            {
                CellFormat.this.onBorderChanged(e);
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.CellFormat.BorderChanged(Aspose.Slides.LineFormat)";
            }
        });

        this.borderRight.changedEvent.subscribe(new LineFormatDelegate()
        {
            @Override
            public void invoke(LineFormat e)
            {
                CellFormat.this.onBorderChanged(e);
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.CellFormat.BorderChanged(Aspose.Slides.LineFormat)";
            }
        });

        this.borderBottom.changedEvent.subscribe(new LineFormatDelegate()
        {
            @Override
            public void invoke(LineFormat e)
            {
                CellFormat.this.onBorderChanged(e);
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.CellFormat.BorderChanged(Aspose.Slides.LineFormat)";
            }
        });
    }

    // Copies a changed outer border onto the matching border of the adjacent cells
    // and clears the inner borders of merged spans.
    final void onBorderChanged(LineFormat format)
    {
        // A read-only cell neither pushes its border to neighbours nor clears span borders.
        if (this.cell.getIsReadOnly())
        {
            return;
        }
        // Only a border whose fill type is other than 0 and -1 is propagated; -1 is also the value
        // this method writes into the inner borders of a span.
        if (format.getFillFormat().getFillType() != 0 && format.getFillFormat().getFillType() != (byte)-1)
        {
            if (format == this.borderLeft)
            {
                // A cell whose first column index is 0 has no left neighbour, so nothing is
                // copied.
                if (this.cell.getFirstColumnIndex() < 1)
                {
                    return;
                }

                // Walks every row covered by the span. Example: an anchor at column 2, row 1 with
                // row span 3 visits rows 1 to 3. It sets fill type -1 on the left borders of the
                // covered cells in rows 2 and 3, and merges the format into the right borders of
                // the cells in column 1, rows 1 to 3.
                int i = 0;

                while (i < this.cell.getRowSpan())
                {
                    if (i > 0)
                    {
                        this.cell.getCells().getCellAt(this.cell.getColumnRef().getIndex(), this.cell.getRowRef().getIndex() + i).getCellFormat().getBorderLeft().getFillFormat().setFillType((byte)-1);
                    }

                    Cell neighbor = this.cell.getCells().getCellAt(this.cell.getColumnRef().getIndex() - 1, this.cell.getRowRef().getIndex() + i);
                    if (neighbor != null)
                    {
                        // If the neighbour's merged cell lies on the same row being visited, that
                        // merged cell's format receives the border instead.
                        if (neighbor.getMergedCell().getRowRef().getIndex() == this.cell.getRowRef().getIndex() + i)
                        {
                            neighbor = neighbor.getMergedCell();
                        }

                        ((LineFormat)neighbor.getCellFormat().getBorderRight()).mergeFrom(format);
                    }

                    i++;
                }
            }

            if (format == this.borderTop)
            {
                // The top border mirrors the left case along columns: nothing happens in the first
                // row, covered cells right of the anchor get fill type -1 on their top border, and
                // each cell above the span gets the format merged into its bottom border.
                if (this.cell.getFirstRowIndex() < 1)
                {
                    return;
                }

                int i = 0;

                while (i < this.cell.getColSpan())
                {
                    if (i > 0)
                    {
                        this.cell.getCells().getCellAt(this.cell.getColumnRef().getIndex() + i, this.cell.getRowRef().getIndex()).getCellFormat().getBorderTop().getFillFormat().setFillType((byte)-1);
                    }

                    Cell neighbor = this.cell.getCells().getCellAt(this.cell.getColumnRef().getIndex() + i, this.cell.getRowRef().getIndex() - 1);
                    if (neighbor != null)
                    {
                        // Here the merged cell is used when it lies in the same column as the
                        // visited position.
                        if (neighbor.getMergedCell().getColumnRef().getIndex() == this.cell.getColumnRef().getIndex() + i)
                        {
                            neighbor = neighbor.getMergedCell();
                        }

                        ((LineFormat)neighbor.getCellFormat().getBorderBottom()).mergeFrom(format);
                    }

                    i++;
                }
            }

            if (format == this.borderRight)
            {
                // The right border is not copied when the cell's first column index is the table's
                // last column or beyond.
                if (this.cell.getFirstColumnIndex() >= this.cell.getCells().getColumns().size() - 1)
                {
                    return;
                }

                int i = 0;

                while (i < this.cell.getRowSpan())
                {
                    // For a span wider than one column, the right border of the span's last
                    // covered column in this row is reset to -1. Example: anchor column 1 with
                    // column span 2 resets column 2 and, in a 4-column table, copies the format to
                    // the left border of column 3.
                    if (this.cell.getColSpan() > 1)
                    {
                        this.cell.getCells().getCellAt(this.cell.getColumnRef().getIndex() + this.cell.getColSpan() - 1, this.cell.getRowRef().getIndex() + i).getCellFormat().getBorderRight().getFillFormat().setFillType((byte)-1);
                    }

                    // The neighbour column is anchor column plus span; when that reaches the
                    // column count, the span touches the right edge and no copy happens.
                    if (this.cell.getColumnRef().getIndex() + this.cell.getColSpan() < this.cell.getCells().getColumns().size())
                    {
                        Cell neighbor = this.cell.getCells().getCellAt(this.cell.getColumnRef().getIndex() + this.cell.getColSpan(), this.cell.getRowRef().getIndex() + i);
                        if (neighbor != null)
                        {
                            ((LineFormat)neighbor.getCellFormat().getBorderLeft()).mergeFrom(format);
                        }
                    }

                    i++;
                }
            }

            if (format == this.borderBottom)
            {
                // The bottom border mirrors the right case along rows: no copy from the last row,
                // a reset of the bottom border in the span's last covered row for spans taller
                // than one row, and a merge into the top border of the cell just below the span
                // when that row exists.
                if (this.cell.getFirstRowIndex() >= this.cell.getCells().getRows().size() - 1)
                {
                    return;
                }

                int i = 0;

                while (i < this.cell.getColSpan())
                {
                    if (this.cell.getRowSpan() > 1)
                    {
                        this.cell.getCells().getCellAt(this.cell.getColumnRef().getIndex() + i, this.cell.getRowRef().getIndex() + this.cell.getRowSpan() - 1).getCellFormat().getBorderBottom().getFillFormat().setFillType((byte)-1);
                    }

                    if (this.cell.getRowRef().getIndex() + this.cell.getRowSpan() < this.cell.getCells().getRows().size())
                    {
                        Cell neighbor = this.cell.getCells().getCellAt(this.cell.getColumnRef().getIndex() + i, this.cell.getRowRef().getIndex() + this.cell.getRowSpan());
                        if (neighbor != null)
                        {
                            ((LineFormat)neighbor.getCellFormat().getBorderTop()).mergeFrom(format);
                        }
                    }

                    i++;
                }
            }
        }
    }

    /**
     * Detaches the four outer borders from onBorderChanged, with each unsubscribe call carrying
     * the same delegate id string used when subscribing; bindBorders attaches them again.
     */
    final void unbindBorders()
    {
        getValidator().ensureValid();
        borderLeft.changedEvent.unsubscribe(new LineFormatDelegate()
        {
            @Override
            public void invoke(LineFormat e)
            {
                CellFormat.this.onBorderChanged(e);
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.CellFormat.BorderChanged(Aspose.Slides.LineFormat)";
            }
        });

        borderTop.changedEvent.unsubscribe(new LineFormatDelegate()
        {
            @Override
            public void invoke(LineFormat e)
            {
                CellFormat.this.onBorderChanged(e);
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.CellFormat.BorderChanged(Aspose.Slides.LineFormat)";
            }
        });

        borderRight.changedEvent.unsubscribe(new LineFormatDelegate()
        {
            @Override
            public void invoke(LineFormat e)
            {
                CellFormat.this.onBorderChanged(e);
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.CellFormat.BorderChanged(Aspose.Slides.LineFormat)";
            }
        });

        borderBottom.changedEvent.unsubscribe(new LineFormatDelegate()
        {
            @Override
            public void invoke(LineFormat e)
            {
                CellFormat.this.onBorderChanged(e);
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.CellFormat.BorderChanged(Aspose.Slides.LineFormat)";
            }
        });
    }


    @Override
    public final ILineFormat getBorderBottom()
    {
        getValidator().ensureValid();
        return this.borderBottom;
    }

    @Override
    public final ILineFormat getBorderDiagonalDown()
    {
        getValidator().ensureValid();
        return this.borderDiagonalDown;
    }

    @Override
    public final ILineFormat getBorderDiagonalUp()
    {
        getValidator().ensureValid();
        return this.borderDiagonalUp;
    }

    @Override
    public final ILineFormat getBorderLeft()
    {
        getValidator().ensureValid();
        return this.borderLeft;
    }

    @Override
    public final ILineFormat getBorderRight()
    {
        getValidator().ensureValid();
        return this.borderRight;
    }

    @Override
    public final ILineFormat getBorderTop()
    {
        getValidator().ensureValid();
        return this.borderTop;
    }

    @Override
    public final ICellFormatEffectiveData getEffective()
    {
        return this.getEffectiveData();
    }

    @Override
    public final IFillFormat getFillFormat()
    {
        getValidator().ensureValid();
        return this.fillFormat;
    }

    /**
     * Passes the parent and the current fill and border format objects to CellFormatCopy in the
     * order left, top, right, bottom, diagonal down, diagonal up.
     */
    @Override
    Object copyFormat()
    {
        return new CellFormatCopy(getParent_Immediate(), this.fillFormat, this.borderLeft, this.borderTop, this.borderRight, this.borderBottom, this.borderDiagonalDown, this.borderDiagonalUp);
    }

    /**
     * Subscribes the four outer borders to onBorderChanged again with the same delegate id as
     * initialize; it is the counterpart of unbindBorders.
     */
    final void bindBorders()
    {
        getValidator().ensureValid();
        borderLeft.changedEvent.subscribe(new LineFormatDelegate()
        {
            @Override
            public void invoke(LineFormat e)
            {
                CellFormat.this.onBorderChanged(e);
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.CellFormat.BorderChanged(Aspose.Slides.LineFormat)";
            }
        });

        borderTop.changedEvent.subscribe(new LineFormatDelegate()
        {
            @Override
            public void invoke(LineFormat e)
            {
                CellFormat.this.onBorderChanged(e);
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.CellFormat.BorderChanged(Aspose.Slides.LineFormat)";
            }
        });

        borderRight.changedEvent.subscribe(new LineFormatDelegate()
        {
            @Override
            public void invoke(LineFormat e)
            {
                CellFormat.this.onBorderChanged(e);
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.CellFormat.BorderChanged(Aspose.Slides.LineFormat)";
            }
        });

        borderBottom.changedEvent.subscribe(new LineFormatDelegate()
        {
            @Override
            public void invoke(LineFormat e)
            {
                CellFormat.this.onBorderChanged(e);
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.CellFormat.BorderChanged(Aspose.Slides.LineFormat)";
            }
        });
    }

    /**
     * Returns the effective-data view, refreshed first whenever it is this object's own cached
     * instance.
     */
    final CellFormatEffectiveData getEffectiveData()
    {
        if (effectiveData == null)
        {
            // When no cached instance exists, an instance found by CellFormatEffectiveData.find is
            // returned as is, without refresh and without being stored, so the next call looks it
            // up again.
            CellFormatEffectiveData existing = CellFormatEffectiveData.find(this);

            if (existing != null)
            {
                return existing;
            }

            effectiveData = new CellFormatEffectiveData(this);
        }

        // A created or cached instance is refreshed on every call so it reflects the current
        // formats.
        effectiveData.refresh();
        return effectiveData;
    }
}
