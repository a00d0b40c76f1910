/*
 * Reads and writes an element that holds an optional table:id attribute and one nested
 * change-track-table-cell element, kept as a ChangeTrackTableCell. readXml first takes table:id
 * through readAttributes, then builds cellChange from a change-track-table-cell child and skips
 * any other child element. writeXml emits table:id only when it is set and always hands cellChange
 * the table prefix, so cellChange must not be null at that point.
 */
package com.aspose.slides.internal.odfdraw;

import com.aspose.slides.internal.codec2.StrictUriMappingWriter;
import com.aspose.slides.internal.xmlnames.KeywordTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlSourceReader;

public class PreviousCell extends ElementDataBase {
    /**
     * Index 0 is an element name, matched against child local names in readXml; index 1 is the
     * only attribute that readAttributes keeps.
     */
    private static final KeywordTable attributeNames = new KeywordTable("change-track-table-cell",
            "table:id");

    public PreviousCell() {
        super();
        init();
    }

    public PreviousCell(XmlSourceReader reader) {
        load(reader);
    }

    private void readAttributes(XmlSourceReader dr) {
        while (dr.moveToNextAttribute()) {
            if ("xmlns".equals(dr.getPrefix())) {
                continue;
            }
            boolean found = false;

            switch (attributeNames.indexOf(dr.getName())) {
                case 1:
                    tableId = dr.getValue();
                    found = true;
                    break;
            }
            // Retry the lookup with the name the base class derives from the reader.
            if (!found) {
                switch (attributeNames.indexOf(peekName(dr))) {
                    case 1:
                        tableId = dr.getValue();
                        break;
                }
            }
        }
        // Moves the reader back from its last attribute to the element, so that the isEmptyElement
        // check and read() in readXml see the element itself.
        dr.moveToElement();
    }

    @Override
    protected void setDefaults() {
    }

    @Override
    protected void readXml(XmlSourceReader dr) {
        String endName = dr.getLocalName();

        readAttributes(dr);

        if (dr.isEmptyElement()) {
            return;
        }

        // After a skip the reader already stands on the next node, so it is only read again when needed.
        boolean needNext = false;
        do {
            // Example: after an unknown child is skipped, the reader rests on its next sibling,
            // which is examined without calling read(). If the skip reached end of file, read() is
            // called instead and its false result ends the loop.
            if (needNext && !dr.isEof() || dr.read()) {
                if (dr.getNodeType() == 15 && StringHelper.areEqual(dr.getLocalName(), endName)) {
                    break;
                }
                if (dr.getNodeType() == 1) {
                    switch (attributeNames.indexOf(dr.getLocalName())) {
                        case 0:
                            // needNext is cleared after the child is built, so the next pass
                            // advances with read().
                            cellChange = new ChangeTrackTableCell(dr);
                            needNext = false;
                            break;
                        default:
                            dr.skip();
                            needNext = true;
                            break;
                    }
                } else {
                    needNext = false;
                }
            } else {
                break;
            }
        } while (true);
    }

    @Override
    public void writeXml(String prefix, StrictUriMappingWriter writer, String localName) {
        writer.writeAttribute(prefix, localName, null);

        if (tableId != null) {
            writer.writeUriAttribute("table:id", tableId);
        }

        cellChange.writeXml("table", writer, "change-track-table-cell");

        writer.writeEndElement();
    }

    @Override
    protected void onInit() {
        cellChange = new ChangeTrackTableCell();
    }

    @Override
    protected void onEnd() {
    }

    private ChangeTrackTableCell cellChange;

    private String tableId;

}
