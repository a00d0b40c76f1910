/*
 * Reads and writes a table shape of the PPTX graphic-frame model. readTable adds a Table sized
 * from the source grid's column widths and row heights, copies the fill, effects, option flags and
 * style reference, stores the column and row extension data, then reads every cell and computes
 * the layout. writeTable goes the other way: it writes the style either as an embedded element or
 * as an id reference, computes for each grid column the width its cell margins need, and writes
 * the rows with their cells.
 */
package com.aspose.slides;

class TableSerializer {
    /**
     * Index 0 ("tableStyle") selects an embedded style and index 1 ("tableStyleId") a reference by
     * id; readTable throws for any other name.
     */
    private static final com.aspose.slides.internal.util.KeywordTable TABLE_STYLE_KEY = new com.aspose.slides.internal.util.KeywordTable("tableStyle", "tableStyleId");

    /**
     * Returns null for a null frame.
     */
    public static ITable readTable(ShapeCollection slide, com.aspose.slides.internal.odfdraw.GraphicFrameElement graphicFrame, ShapeReadContext context) {
        if (graphicFrame == null) {
            return null;
        }
        com.aspose.slides.internal.odfdraw.TableData sourceTable = graphicFrame.getGraphicData().getTable().getTableData();
        int colCount = sourceTable.getGrid().getColumns().length;
        int rowCount = sourceTable.getRows().length;
        double[] columnsWidth = new double[colCount];
        double[] rowsHeight = new double[rowCount];
        for (int j = 0; j < colCount; j++) {
            columnsWidth[j] = sourceTable.getGrid().getColumns()[j].getWidth();
        }
        for (int i = 0; i < rowCount; i++) {
            rowsHeight[i] = sourceTable.getRows()[i].getHeight();
        }
        Table[] table = {slide.addTable(columnsWidth, rowsHeight)};
        TableFormatState formatState = table[0].getFormatState();
        GraphicFrameSerializer.applyLockedProperties(table[0], graphicFrame, context);
        com.aspose.slides.internal.odfdraw.TableStyleProps styleProps = sourceTable.getStyleProps();
        if (styleProps != null) {
            FillFormatSerializer.readFillFormat(table[0].getTableFormat().getFillFormat(), styleProps.getFillElement(), context.getSerializationContext());
            // readEffects gets the effect format through this callback, which reads the table from
            // the one-element array.
            EffectFormatPPTXSerialization.readEffects(new EffectFormatPPTXSerialization.GetEffectFormat() {
                @Override
                public IEffectFormat invoke() {
                    return table[0].getEffectFormat();
                }
            }, styleProps.getEffectElement(), context.getSerializationContext());
            table[0].setRightToLeft(styleProps.getRightToLeft());
            table[0].setFirstRow(styleProps.getFirstRow());
            table[0].setFirstCol(styleProps.getFirstCol());
            table[0].setLastRow(styleProps.getLastRow());
            table[0].setLastCol(styleProps.getLastCol());
            table[0].setHorizontalBanding(styleProps.getHorizontalBanding());
            table[0].setVerticalBanding(styleProps.getVerticalBanding());
            if (styleProps.getStyleRef() != null) {
                switch (TABLE_STYLE_KEY.indexOf(styleProps.getStyleRef().getName())) {
                    case 0:
                        // the style is embedded in the table
                        com.aspose.slides.internal.odfdraw.TableStyleElement tableStyleElement = ((com.aspose.slides.internal.odfdraw.TableStyleElement) styleProps.getStyleRef().getContent());
                        // -1 marks a table whose style is held by the table itself, and writeTable
                        // uses this value to choose between the embedded and the reference branch.
                        table[0].setStylePreset(-1);
                        TableStyleCopier.readStyle(table[0].getStyleHolder(), tableStyleElement, context.getSerializationContext());
                        break;
                    case 1:
                        // the style is referenced by its id
                        com.aspose.slides.ms.System.Identifier styleId = com.aspose.slides.internal.util.TypeChecks.cast(styleProps.getStyleRef().getValue(), com.aspose.slides.ms.System.Identifier.class).copy();
                        // The preset is the id's position in the presentation's table style list;
                        // when that is -1, the style is looked up by name and added as the table's
                        // custom style.
                        int presetIndex = ((Presentation) table[0].getPresentation()).getSlideFactory().getTableStyles().indexOf(styleId.copy());
                        table[0].setStylePreset(presetIndex);
                        if (presetIndex == -1) {
                            table[0].addCustomStyle(((Presentation) table[0].getPresentation()).getSlideFactory().getTableStyles().findByName(styleId.copy()));
                        }
                        break;
                    default:
                        throw new com.aspose.slides.exceptions.Exception(com.aspose.slides.ms.System.StringHelper.concat("Unknown element \"", styleProps.getStyleRef().getName(), "\""));
                }
            } else {
                // A missing style reference means preset 0.
                table[0].setStylePreset(0);
            }

            formatState.setFormat(styleProps.getLayout());
        }

        // A table that still has no style holder ends with preset 0, whether or not style
        // properties were present.
        if (table[0].getStyleHolder() == null) {
            table[0].setStylePreset(0);
        }

        com.aspose.slides.internal.odfdraw.GridColumn[] sourceCols = sourceTable.getGrid().getColumns();
        for (int i = 0; i < sourceCols.length; i++) {
            // Column and row extension data are stored on each column and row so that writeTable
            // can set them back on the grid column and row.
            table[0].columns.getColumn(i).getFormat().setValue(sourceCols[i].getExtensions());
        }

        com.aspose.slides.internal.odfdraw.TableRowData[] sourceRows = sourceTable.getRows();
        for (int i = 0; i < sourceRows.length; i++) {
            table[0].rows.getRow(i).getFormat().setValue(sourceRows[i].getExtensions());
        }

        int rowCoun1 = table[0].getRows().size();
        int colCount1 = table[0].getColumns().size();
        // Cells are read from the last row and column back to the first, and each call gets the
        // row and column index together with both counts; for example, in a table with 2 rows and
        // 3 columns the first call reads row 1, column 2 with counts 2 and 3.
        for (int i = rowCoun1; i > 0; i--) {
            Row row = table[0].rows.getRow(i - 1);
            com.aspose.slides.internal.odfdraw.CellData[] sourceRowCells = sourceRows[i - 1].getCells();
            for (int j = colCount1; j > 0; j--) {
                Cell cell = row.getCell(j - 1);
                CellSerializer.readCell(cell, sourceRowCells[j - 1], i - 1, rowCoun1, j - 1, colCount1, context.getSerializationContext());
                // These assignments come after readCell, so they take precedence over anything
                // readCell set on the same fields.
                cell.mergeFlag = sourceRowCells[j - 1].getMergeFlag();
                cell.formatData = sourceRowCells[j - 1].getFormatData();
                cell.content = null;
                if (cell.needsRefresh()) {
                    cell.setNeedsRefresh(false);
                }
            }
        }

        // The layout is computed once, after all cells have been read.
        table[0].computeLayout();

        return table[0];
    }

    /**
     * Fill and effects are written first, then the style reference, the option flags, the grid and
     * the rows, and finally the frame's shape properties.
     */
    public static void writeTable(Table table, com.aspose.slides.internal.odfdraw.GraphicFrameElement graphicFrame, PptxSerializationContext context) {
        TableFormatState formatState = table.getFormatState();
        com.aspose.slides.internal.odfdraw.TableData targetTable = graphicFrame.getGraphicData().getTable().tableDataHolder.get();
        com.aspose.slides.internal.odfdraw.TableStyleProps targetStyleProps = targetTable.getFormatHolder().get();

        targetStyleProps.getFormatHolder().set(formatState.getFormat());

        FillFormatSerializer.writeFillFormat(table.getTableFormat().getFillFormat(), targetStyleProps.getFillData(), context);
        EffectFormatPPTXSerialization.writeEffects(table.getEffectFormat(), targetStyleProps.getEffectData(), context);

        // Preset -1: if the style name is not in the presentation's style list, the whole style is
        // written as a tableStyle child; otherwise only a tableStyleId is written and the id is
        // recorded in the context name map. Preset 0 writes no style reference, and any other
        // preset writes the id of that preset.
        if (table.getStylePreset() == -1) {
            if (((Presentation) table.getPresentation()).getSlideFactory().getTableStyles().findByName(table.getStyleHolder().get().getStyleName().copy()) == null) {
                com.aspose.slides.internal.odfdraw.TableStyleElement styleElement = ((com.aspose.slides.internal.odfdraw.TableStyleElement) targetStyleProps.getStyleHolderChild().createChild("tableStyle").getElement());
                TableStyleCopier.writeStyle(table.getStyleHolder(), styleElement, context);
            } else {
                com.aspose.slides.ms.System.Identifier styleId = table.getStyleHolder().get().getStyleName().copy();
                com.aspose.slides.internal.odfdraw.ChildElement tableStyleId = new com.aspose.slides.internal.odfdraw.ChildElement("tableStyleId", styleId.copy());
                targetStyleProps.setStyleRef(tableStyleId);
                context.getNameMap().set_Item(styleId.copy(), styleId.copy());
            }
        } else if (table.getStylePreset() != 0) {
            com.aspose.slides.ms.System.Identifier styleId = ((Presentation) table.getPresentation()).getSlideFactory().getTableStyles().getByPreset(table.getStylePreset()).copy();
            com.aspose.slides.internal.odfdraw.ChildElement tableStyleId = new com.aspose.slides.internal.odfdraw.ChildElement("tableStyleId", styleId.copy());
            targetStyleProps.setStyleRef(tableStyleId);
            context.getNameMap().set_Item(styleId.copy(), styleId.copy());
        }

        targetStyleProps.setRightToLeft(table.getRightToLeft());
        targetStyleProps.setFirstRow(table.getFirstRow());
        targetStyleProps.setFirstCol(table.getFirstCol());
        targetStyleProps.setLastRow(table.getLastRow());
        targetStyleProps.setLastCol(table.getLastCol());
        targetStyleProps.setHorizontalBanding(table.getHorizontalBanding());
        targetStyleProps.setVerticalBanding(table.getVerticalBanding());

        int colCount = table.getColumns().size();
        int rowCount = table.getRows().size();

        com.aspose.slides.internal.odfdraw.TableGrid targetGrid = targetTable.getGrid();
        for (int j = 0; j < colCount; j++) {
            // smallest width the cell margins of this column need
            double widthScale = 0;
            com.aspose.slides.internal.odfdraw.GridColumn targetColumn = targetGrid.getColumnsHolder().add();
            Column sourceColumn = table.columns.getColumn(j);
            // widthScale becomes the largest need over the rows: both margins plus 2 for an
            // unmerged single-column cell, the left margin plus 2 for an unmerged spanning cell,
            // and the origin's right margin plus 2 for the last column of a merged span; for
            // example, margins of 7.2 and 7.2 need 16.4.
            for (int i = 0; i < rowCount; i++) {
                double cellWidth;
                Cell cell = table.getCell(j, i);
                if (!cell.isMerged() && cell.getColSpan() == 1) {
                    cellWidth = cell.getMarginLeft() + cell.getMarginRight() + 2;
                } else if (!cell.isMerged()) {
                    cellWidth = cell.getMarginLeft() + 2;
                } else {
                    Cell originCell = cell.getMergeOrigin();
                    // Only the last column of a span counts: an origin spanning 3 columns from
                    // column 1 passes only at j = 3, since 3 - 3 + 1 = 1, and the first test skips
                    // spans wider than j + 1 before the column index is used.
                    if (originCell.getColSpan() > j + 1 || originCell.getFirstColumn() != table.getColumns().get_Item(j - originCell.getColSpan() + 1)) {
                        continue;
                    }
                    cellWidth = originCell.getMarginRight() + 2;
                }

                if (widthScale < cellWidth) {
                    widthScale = cellWidth;
                }
            }
            // The source width and the margin need are both passed to AngleConverter.convert, and
            // the column's extension data is copied back.
            targetColumn.setWidth(com.aspose.slides.ms.System.AngleConverter.convert(sourceColumn.getWidth(), widthScale));
            targetColumn.getHolder().set(sourceColumn.getFormat().get());
        }

        for (int i = 0; i < rowCount; i++) {
            com.aspose.slides.internal.odfdraw.TableRowData targetRow = targetTable.getRowsHolder().add();
            Row sourceRow = table.rows.getRow(i);
            targetRow.setHeight(sourceRow.getMinimalHeight());
            for (int j = 0; j < colCount; j++) {
                ICell cell = sourceRow.getCell(j);
                // The row height drops to 0 when any cell's top and bottom margins plus 2 exceed
                // the minimal height; for example, height 10 with margins 3.6 and 3.6 (total 9.2)
                // stays 10, while margins 5 and 5 (total 12) give 0.
                if (sourceRow.getMinimalHeight() < cell.getMarginTop() + cell.getMarginBottom() + 2) {
                    targetRow.setHeight(0);
                }
                CellSerializer.writeCell(cell, targetRow.getCellsHolder(), context);
            }

            targetRow.getExtensionsHolder().set(sourceRow.getFormat().get());
        }

        // Shape properties are applied last, after the grid and the rows have been written.
        GraphicFrameSerializer.applyShapeProperties(table, graphicFrame, context);
    }
}
