/*
 * Exports a Table into an ODP table element: writeTable names the table, then writes one column
 * element per column and one row element per row, with one cell per column in each row. Every
 * column, row and cell gets its own new automatic style from the OdpStyleContext, with the
 * prefixes "co", "ro" and "ce", and that style's property elements carry width, height, padding,
 * fill and borders. Cell borders come from the effective cell format and are written both on the
 * table-cell properties and, at half the width, on the paragraph properties. Only a border line
 * with fill type 1 produces a drawn line.
 */
package com.aspose.slides;

import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.ms.System.IDisposable;

import java.util.Iterator;

class OdpTableWriter {
    /**
     * Maps the source anchor byte to the ODP vertical-alignment code: 0, 1 and 2 become 1, 2 and
     * 3, and any other value becomes 4.
     */
    private static int toOdpAlignment(byte systemAlignment) {
        switch (systemAlignment) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            default:
                return 4;
        }
    }

    /**
     * Creates a fresh "ce" style for the cell and fills three property elements under that style's
     * parent: table-cell properties, graphic properties and paragraph properties.
     */
    private static void writeCellProperties(Cell sourceCell, com.aspose.slides.internal.odfdraw.OdpTableCell targetCell, boolean writeStyle, OdpStyleContext context) {
        com.aspose.slides.internal.odfdraw.OdpStyle cellStyle = context.createStyle("ce", 8);
        targetCell.setStyleName(cellStyle.getName());
        IFillFormatEffectiveData fillFormat = sourceCell.getCellFormat().getFillFormat().getEffective();
        com.aspose.slides.internal.odfdraw.OdpTableCellProperties cellProperties = OdpHelpers.createElement(com.aspose.slides.internal.odfdraw.OdpTableCellProperties.class, "table-cell-properties", cellStyle.getNamespace(), cellStyle.getParent());
        // Fill type 1 additionally gets a background color on the cell properties; every fill type
        // is also exported to the graphic properties below.
        if (fillFormat.getFillType() == 1) {
            cellProperties.setBackgroundColor(OdpHelpers.toOdpColor(((EffectiveFillFormat) fillFormat).getSlideDimension().toColor()));
        }
        cellProperties.setVerticalAlign(toOdpAlignment(sourceCell.getTextAnchorType()));
        // A NaN margin is skipped, so no padding attribute is written for that side.
        if (!com.aspose.slides.ms.System.DoubleHelper.isNaN(sourceCell.getMarginTop())) {
            cellProperties.setPaddingTop(OdpHelpers.toOdpLength(sourceCell.getMarginTop()));
        }
        if (!com.aspose.slides.ms.System.DoubleHelper.isNaN(sourceCell.getMarginRight())) {
            cellProperties.setPaddingRight(OdpHelpers.toOdpLength(sourceCell.getMarginRight()));
        }
        if (!com.aspose.slides.ms.System.DoubleHelper.isNaN(sourceCell.getMarginBottom())) {
            cellProperties.setPaddingBottom(OdpHelpers.toOdpLength(sourceCell.getMarginBottom()));
        }
        if (!com.aspose.slides.ms.System.DoubleHelper.isNaN(sourceCell.getMarginLeft())) {
            cellProperties.setPaddingLeft(OdpHelpers.toOdpLength(sourceCell.getMarginLeft()));
        }
        com.aspose.slides.internal.odfdraw.OdpGraphicProperties graphicProperties = OdpHelpers.createElement(com.aspose.slides.internal.odfdraw.OdpGraphicProperties.class, "graphic-properties", cellStyle.getNamespace(), cellStyle.getParent());
        OdpFillWriter.exportTo(fillFormat, new GraphicPropertiesFillTarget(graphicProperties), context.getFillContext());
        // The same four paddings are repeated on the graphic properties, with the same NaN rule.
        if (!com.aspose.slides.ms.System.DoubleHelper.isNaN(sourceCell.getMarginTop())) {
            graphicProperties.setPaddingTop(OdpHelpers.toOdpLength(sourceCell.getMarginTop()));
        }
        if (!com.aspose.slides.ms.System.DoubleHelper.isNaN(sourceCell.getMarginRight())) {
            graphicProperties.setPaddingRight(OdpHelpers.toOdpLength(sourceCell.getMarginRight()));
        }
        if (!com.aspose.slides.ms.System.DoubleHelper.isNaN(sourceCell.getMarginBottom())) {
            graphicProperties.setPaddingBottom(OdpHelpers.toOdpLength(sourceCell.getMarginBottom()));
        }
        if (!com.aspose.slides.ms.System.DoubleHelper.isNaN(sourceCell.getMarginLeft())) {
            graphicProperties.setPaddingLeft(OdpHelpers.toOdpLength(sourceCell.getMarginLeft()));
        }
        // Borders go to the cell properties and to a new paragraph-properties element under the
        // same style parent.
        writeCellBorders(sourceCell, writeStyle, cellProperties, OdpHelpers.createElement(com.aspose.slides.internal.odfdraw.OdpParagraphProperties.class, "paragraph-properties", cellStyle.getNamespace(), cellStyle.getParent()));
    }

    /**
     * Resolves the top, left, bottom and right sides in that order through resolveBorderStyle and
     * writes each side only when its resolved string is non-empty. Each side's holders start from
     * the previous side's result, but resolveBorderStyle overwrites both holders on every path, so
     * each side depends only on its own line.
     */
    private static void writeCellBorders(Cell sourceCell, boolean writeStyle, com.aspose.slides.internal.odfdraw.OdpTableCellProperties cellProperties, com.aspose.slides.internal.odfdraw.OdpParagraphProperties paragraphProperties) {
        ICellFormatEffectiveData cellFormat = sourceCell.getCellFormatImpl().getEffective();
        String topBorderStyle = com.aspose.slides.ms.System.StringHelper.EMPTY;
        String paragraphTopBorderStyle = com.aspose.slides.ms.System.StringHelper.EMPTY;
        // One-element arrays act as out parameters for resolveBorderStyle.
        String[] cellBorderHolder = {topBorderStyle};
        String[] paragraphBorderHolder = {paragraphTopBorderStyle};
        resolveBorderStyle(cellFormat.getBorderTop(), cellBorderHolder, paragraphBorderHolder);
        topBorderStyle = cellBorderHolder[0];
        paragraphTopBorderStyle = paragraphBorderHolder[0];
        if (!com.aspose.slides.ms.System.StringHelper.isNullOrEmpty(topBorderStyle)) {
            cellProperties.setBorderTop(topBorderStyle);
        }
        if (!com.aspose.slides.ms.System.StringHelper.isNullOrEmpty(paragraphTopBorderStyle)) {
            paragraphProperties.setBorderTop(paragraphTopBorderStyle);
        }
        String leftBorderStyle = topBorderStyle;
        String paragraphLeftBorderStyle = paragraphTopBorderStyle;
        cellBorderHolder = new String[]{leftBorderStyle};
        paragraphBorderHolder = new String[]{paragraphLeftBorderStyle};
        resolveBorderStyle(cellFormat.getBorderLeft(), cellBorderHolder, paragraphBorderHolder);
        leftBorderStyle = cellBorderHolder[0];
        paragraphLeftBorderStyle = paragraphBorderHolder[0];
        if (!com.aspose.slides.ms.System.StringHelper.isNullOrEmpty(leftBorderStyle)) {
            cellProperties.setBorderLeft(leftBorderStyle);
        }
        if (!com.aspose.slides.ms.System.StringHelper.isNullOrEmpty(paragraphLeftBorderStyle)) {
            paragraphProperties.setBorderLeft(paragraphLeftBorderStyle);
        }
        String bottomBorderStyle = leftBorderStyle;
        String paragraphBottomBorderStyle = paragraphLeftBorderStyle;
        cellBorderHolder = new String[]{bottomBorderStyle};
        paragraphBorderHolder = new String[]{paragraphBottomBorderStyle};
        resolveBorderStyle(cellFormat.getBorderBottom(), cellBorderHolder, paragraphBorderHolder);
        bottomBorderStyle = cellBorderHolder[0];
        paragraphBottomBorderStyle = paragraphBorderHolder[0];
        if (!com.aspose.slides.ms.System.StringHelper.isNullOrEmpty(bottomBorderStyle)) {
            cellProperties.setBorderBottom(bottomBorderStyle);
        }
        if (!com.aspose.slides.ms.System.StringHelper.isNullOrEmpty(paragraphBottomBorderStyle)) {
            paragraphProperties.setBorderBottom(paragraphBottomBorderStyle);
        }
        String rightBorderStyle = bottomBorderStyle;
        String paragraphRightBorderStyle = paragraphBottomBorderStyle;
        cellBorderHolder = new String[]{rightBorderStyle};
        paragraphBorderHolder = new String[]{paragraphRightBorderStyle};
        resolveBorderStyle(cellFormat.getBorderRight(), cellBorderHolder, paragraphBorderHolder);
        rightBorderStyle = cellBorderHolder[0];
        paragraphRightBorderStyle = paragraphBorderHolder[0];
        if (!com.aspose.slides.ms.System.StringHelper.isNullOrEmpty(rightBorderStyle)) {
            cellProperties.setBorderRight(rightBorderStyle);
        }
        if (!com.aspose.slides.ms.System.StringHelper.isNullOrEmpty(paragraphRightBorderStyle)) {
            paragraphProperties.setBorderRight(paragraphRightBorderStyle);
        }
    }

    /**
     * Sets both holders for one border: fill type 0 gives "none" on both, fill type 1 gives a
     * width, "solid" and color string, and any other fill type gives empty strings, which the
     * caller skips.
     */
    private static void resolveBorderStyle(ILineFormatEffectiveData line, String[] cellBorderHolder, String[] paragraphBorderHolder) {
        switch (line.getFillFormat().getFillType()) {
            case 0:
                cellBorderHolder[0] = "none";
                paragraphBorderHolder[0] = "none";
                return;
            case 1:
                break;
            default:
                cellBorderHolder[0] = com.aspose.slides.ms.System.StringHelper.EMPTY;
                paragraphBorderHolder[0] = com.aspose.slides.ms.System.StringHelper.EMPTY;
                return;
        }
        // an undefined width falls back to one point
        double width = com.aspose.slides.ms.System.DoubleHelper.isNaN(line.getWidth()) ? 1 : line.getWidth();
        cellBorderHolder[0] = com.aspose.slides.ms.System.StringHelper.format("{0} {1} {2}", OdpHelpers.toOdpNumber(width), "solid", OdpHelpers.toOdpColor(((EffectiveLineFillFormat) line.getFillFormat()).getSolidFillColorValue().toColor()));
        // The paragraph border gets half the cell border width; for example, width 2 gives 2 on
        // the cell and 1 on the paragraph, and an undefined width gives 1 and 0.5.
        paragraphBorderHolder[0] = com.aspose.slides.ms.System.StringHelper.format("{0} {1} {2}", OdpHelpers.toOdpNumber(width * 0.5d), "solid", OdpHelpers.toOdpColor(((EffectiveLineFillFormat) line.getFillFormat()).getSolidFillColorValue().toColor()));
    }

    /**
     * Throws ArgumentNullException for a null table or a null target before writing anything, then
     * copies the name and writes the columns before the rows.
     */
    public static void writeTable(Table sourceTable, com.aspose.slides.internal.odfdraw.OdpTableElement targetTable, OdpStyleContext context) {
        if (sourceTable == null) {
            throw new ArgumentNullException("table");
        }
        if (targetTable == null) {
            throw new ArgumentNullException("tableElement");
        }
        targetTable.setName(sourceTable.getName());
        writeColumns(sourceTable, targetTable, context);
        writeRows(sourceTable, targetTable, context);
    }

    /**
     * For each row i, creates a row element with its own "ro" style that holds the row height,
     * then one cell for each column j, taken from the source cell at column j and row i.
     */
    private static void writeRows(Table sourceTable, com.aspose.slides.internal.odfdraw.OdpTableElement targetTable, OdpStyleContext context) {
        for (int i = 0; i < sourceTable.getRows().size(); i++) {
            Row sourceRow = (Row) sourceTable.getRows().get_Item(i);
            com.aspose.slides.internal.odfdraw.OdpTableRowElement targetRow = (com.aspose.slides.internal.odfdraw.OdpTableRowElement) targetTable.getRowFactory().createChild("table-row").getElement();
            com.aspose.slides.internal.odfdraw.OdpStyle rowStyle = context.createStyle("ro", 7);
            targetRow.setStyleName(rowStyle.getName());
            com.aspose.slides.internal.odfdraw.OdpTableRowProperties rowProperties = (com.aspose.slides.internal.odfdraw.OdpTableRowProperties) rowStyle.getParent().createChild("table-row-properties").getElement();
            rowProperties.setRowHeight(OdpHelpers.toOdpLength(sourceRow.getHeight()));
            for (int j = 0; j < sourceTable.getColumns().size(); j++) {
                com.aspose.slides.internal.odfdraw.OdpTableCell targetCell = (com.aspose.slides.internal.odfdraw.OdpTableCell) targetRow.getChildFactory().createChild("table-cell").getElement();
                // get_Item takes the column index first, then the row index.
                Cell sourceCell = (Cell) sourceTable.get_Item(j, i);
                // The text-frame layout is applied under the row's style name before the cell's
                // own style is created and filled.
                OdpTextFrameWriter.applyLayoutStyle((TextFrame) sourceCell.getTextFrame(), targetCell.getParent(), targetRow.getStyleName(), context);
                // writeStyle is true for any non-zero style preset, including -1.
                writeCellProperties(sourceCell, targetCell, sourceTable.getStylePreset() != 0, context);
            }
        }
    }

    private static void writeColumns(Table sourceTable, com.aspose.slides.internal.odfdraw.OdpTableElement targetTable, OdpStyleContext context) {
        // Each column gets its own "co" style that carries its width.
        Iterator it = sourceTable.getColumns().iterator();
        try {
            while (it.hasNext()) {
                Column sourceColumn = (Column) it.next();
                com.aspose.slides.internal.odfdraw.OdpTableColumnElement targetColumn = (com.aspose.slides.internal.odfdraw.OdpTableColumnElement) targetTable.getColumnFactory().createChild("table-column").getElement();
                com.aspose.slides.internal.odfdraw.OdpStyle columnStyle = context.createStyle("co", 6);
                targetColumn.setStyleName(columnStyle.getName());
                com.aspose.slides.internal.odfdraw.OdpTableColumnProperties tableColumnProperties = (com.aspose.slides.internal.odfdraw.OdpTableColumnProperties) columnStyle.getParent().createChild("table-column-properties").getElement();
                tableColumnProperties.setColumnWidth(OdpHelpers.toOdpLength(sourceColumn.getWidth()));
            }
        } finally {
            // The iterator is disposed in the finally block when it implements IDisposable, even
            // if writing a column throws.
            if (com.aspose.slides.internal.util.TypeChecks.isInstance(it, IDisposable.class)) {
                ((IDisposable) it).dispose();
            }
        }
    }
}
