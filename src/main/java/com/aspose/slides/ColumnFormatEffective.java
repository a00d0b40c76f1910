/*
 * Computes effective table formatting for a single column on top of
 * AbstractBaseTableFormatEffectiveData. Table-level fill and borders are copied in by
 * copyFormatFields, and banding and first or last row and column styles are applied by
 * applyBandingBorders. The untyped base overrides cast their argument to ColumnFormat or
 * ColumnFormatEffective and delegate to typed methods, so passing any other type throws a
 * ClassCastException. A single shared default instance is built once and returned wherever an
 * empty or effective result is requested.
 */
package com.aspose.slides;

class ColumnFormatEffective extends AbstractBaseTableFormatEffectiveData implements IColumnFormatEffectiveData {
    /**
     * One instance is built with defaults at class load and shared by every caller of initBorders,
     * so changing it would affect all of them.
     */
    private static final ColumnFormatEffective empty = createEmpty();

    ColumnFormatEffective(ColumnFormat columnFormat)
    {
        super(columnFormat);

        init();
    }

    private void init()
    {

    }
    
    /**
     * Built with a null column format, then filled by the base class defaults.
     */
    private static ColumnFormatEffective createEmpty()
    {
        ColumnFormatEffective emptyData = new ColumnFormatEffective(null);

        AbstractBaseTableFormatEffectiveData.initDefaults(emptyData);
        return emptyData;
    }
    
    @Override
    void resetState()
    {
        super.resetState();
    }

    @Override
    void applyFormat(Object format)
    {
        ((ColumnFormatEffective) this).applyColumnFormat((ColumnFormat)format);
    }

    /**
     * Returns the shared default rather than a new object.
     */
    ColumnFormatEffective initBorders()
    {
        return empty;
    }

    @Override
    EffectiveStyle getEffectiveData(Object data)
    {
        return this.getEffectiveData((ColumnFormat)data);
    }
    
    /**
     * The result is always the shared default instance, whatever the column format holds.
     */
    ColumnFormatEffective getEffectiveData(ColumnFormat columnFormat)
    {
        // Called only for its side effects; the result is discarded.
        columnFormat.getParent_IPresentationComponent();
        
        ColumnFormatEffective data = initBorders();

        return data;
    }
    
    @Override
    void onSlideBegin(IBaseSlide slide)
    {
        super.onSlideBegin(slide);
    }

    @Override
    void onSlideStep(IBaseSlide slide, SlideRenderContext ctx)
    {
        super.onSlideStep(slide, ctx);
    }

    void copyColumn(ColumnFormatEffective source)
    {
        super.copyFrom(source);
    }

    /**
     * Returns true only when a style block is present and some fill or line style actually
     * changed, after those changes have been committed; with no block present, nothing is applied
     * and false is returned.
     */
    boolean applyBandingBorders(ColumnFormat format, boolean isUpdateInProgress)
    {
        boolean doFlush = false;
        int columnIndex = format.getColumn().getIndex();

        PresentationChildComponent oc = format.getTableFormat().getComponent();
        if (oc != null)
        {
            boolean styleChanged = false, fillChanged = false;

            if (format.getTableFormat().getVerticalBanding())
            {
                CellFormatState bandingData;
                // Parity picks the band. With the first-column flag set, column 1 gives (1 + 1) %
                // 2 = 0, the grid block, and column 2 gives the series block; without the flag,
                // column 0 takes the grid block.
                if (((columnIndex + (format.getTableFormat().getFirstCol() ? 1 : 0)) % 2) == 0)
                {
                    bandingData = oc.getGridBlock();
                }
                else
                {
                    bandingData = oc.getSeriesBlock();
                }
                // A first or last column that has its own flag skips the banding fill, since its
                // own block fill is applied below, but it still takes the banding style.
                if (!((columnIndex == 0 && format.getTableFormat().getFirstCol()) || (columnIndex == format.getTableFormat().getColumns().size() - 1 && format.getTableFormat().getLastCol())))
                {
                    fillChanged |= applyFill(bandingData);
                }

                styleChanged |= applyStyle(bandingData);
            }

            // The first-row and last-row flags only replace this column's top and bottom line
            // styles.
            if (format.getTableFormat().getFirstRow())
            {
                styleChanged |= applyLineStyle(getTopBorder(), oc.getMarkerBlock().getBottomBorder());
            }

            if (format.getTableFormat().getLastRow())
            {
                styleChanged |= applyLineStyle(getBottomBorder(), oc.getLabelBlock().getLeftBorder());
            }

            // Edge-column blocks are applied after banding, so their fill and style override the
            // banded ones.
            if (columnIndex == format.getTableFormat().getColumns().size() - 1 && format.getTableFormat().getLastCol())
            {
                fillChanged |= applyFill(oc.getLabelBlock());

                styleChanged |= applyStyle(oc.getLabelBlock());
            }

            if (columnIndex == 0 && format.getTableFormat().getFirstCol())
            {
                fillChanged |= applyFill(oc.getMarkerBlock());

                styleChanged |= applyStyle(oc.getMarkerBlock());
            }

            // Changes are committed once, after all the blocks have been applied, rather than once
            // per block.
            if (fillChanged || styleChanged)
            {
                commitChanges(format);
            }

            if (fillChanged || styleChanged)
            {
                doFlush = true;
            }
        }

        return doFlush;
    }

    @Override
    boolean equalsData(TypedEffectBase data)
    {
        return this.matchesColumn((ColumnFormatEffective)data);
    }

    @Override
    boolean applyBandingBorders(Object format, boolean isUpdateInProgress)
    {
        return this.applyBandingBorders((ColumnFormat)format, isUpdateInProgress);
    }
    
    void applyColumnFormat(ColumnFormat columnFormat)
    {
        super.applyFormat(columnFormat);
    }

    @Override
    boolean matchesBase(AbstractBaseTableFormatEffectiveData s)
    {
        return this.matchesColumn((ColumnFormatEffective)s);
    }

    @Override
    void copyFrom(TypedEffectBase source)
    {
        this.copyColumn((ColumnFormatEffective)source);
    }

    @Override
    void copyFrom(AbstractBaseTableFormatEffectiveData source)
    {
        this.copyColumn((ColumnFormatEffective)source);
    }
    
    /**
     * Copies the table's effective fill and borders into this column; the method returns true
     * unconditionally.
     */
    boolean copyFormatFields(ColumnFormat format)
    {
        TableFormatEffectiveData tableFormatEffectiveData = format.getTableFormat().getTableData().getEffectiveData();
        
        getFillFormat().copyFrom(tableFormatEffectiveData.getFillFormat());
        getTopBorder().copyFrom(tableFormatEffectiveData.getTopBorder());
        getBottomBorder().copyFrom(tableFormatEffectiveData.getBottomBorder());

        // Outer column edges take the table's outer borders, inner edges the inside vertical border.
        BorderEffectiveData leftTarget;
        BorderEffectiveData leftSource;
        if (format.getColumn().getIndex() == 0)
        {
            leftTarget = getLeftBorder();
            leftSource = tableFormatEffectiveData.getLeftBorder();
        }
        else
        {
            leftTarget = getLeftBorder();
            leftSource = tableFormatEffectiveData.getInsideVerticalBorder();
        }
        leftTarget.copyFrom(leftSource);

        BorderEffectiveData rightTarget;
        BorderEffectiveData rightSource;
        // In a one-column table, index 0 is both first and last, so the column takes both of the
        // table's outer vertical borders.
        if (format.getColumn().getIndex() == format.getTableFormat().getColumns().size() - 1)
        {
            rightTarget = getRightBorder();
            rightSource = tableFormatEffectiveData.getRightBorder();
        }
        else
        {
            rightTarget = getRightBorder();
            rightSource = tableFormatEffectiveData.getInsideVerticalBorder();
        }
        rightTarget.copyFrom(rightSource);

        getInsideHorizontalBorder().copyFrom(tableFormatEffectiveData.getInsideHorizontalBorder());
        getInsideVerticalBorder().copyFrom(tableFormatEffectiveData.getInsideVerticalBorder());
    
        return true;
    }

    boolean matchesColumn(ColumnFormatEffective column)
    {
        return super.matchesBase(column);
    }

    @Override
    EffectiveStyle createEmptyEffective()
    {
        return initBorders();
    }
    
    @Override
    boolean tryCopyFormat(Object format)
    {
        return this.copyFormatFields((ColumnFormat)format);
    }
}
