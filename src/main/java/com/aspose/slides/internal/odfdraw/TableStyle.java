/*
 * Reads and writes four style-name attributes, two under the table prefix and two under the text
 * prefix, on an element whose children are all skipped on load. readAttributes is the only place
 * in this class that assigns the four fields, and setDefaults leaves them null. Before writing
 * each field, writeXml runs Preconditions2.check that it is non-null, in a fixed order, so all
 * four must have been read before the element is saved.
 */
package com.aspose.slides.internal.odfdraw;

import com.aspose.slides.internal.diagnostics.Preconditions2;
import com.aspose.slides.internal.xmlnames.KeywordTable;
import com.aspose.slides.internal.codec2.StrictUriMappingWriter;
import com.aspose.slides.ms.System.DelegateBase;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlSourceReader;

public class TableStyle extends ElementDataBase {
    /**
     * The four cases in readAttributes follow this order: table style, table paragraph style, text
     * style, text paragraph style.
     */
    private static final KeywordTable attributeNames = new KeywordTable("table:style-name",
            "table:paragraph-style-name", "text:style-name", "text:paragraph-style-name");

    public static abstract class ContentBase extends DelegateBase {
    }

    public static abstract class StyleBase extends DelegateBase {
    }

    public TableStyle() {
        super();
        init();
    }

    public TableStyle(XmlSourceReader reader) {
        load(reader);
    }

    private void readAttributes(XmlSourceReader dr) {
        while (dr.moveToNextAttribute()) {
            if ("xmlns".equals(dr.getPrefix())) {
                continue;
            }
            boolean found = false;

            // A matched name sets found, so the peekName retry is skipped; a name that matches
            // neither lookup is ignored.
            switch (attributeNames.indexOf(dr.getName())) {
                case 0:
                    tableStyleName = dr.getValue();
                    found = true;
                    break;
                case 1:
                    tableParagraphStyleName = dr.getValue();
                    found = true;
                    break;
                case 2:
                    textStyleName = dr.getValue();
                    found = true;
                    break;
                case 3:
                    textParagraphStyleName = dr.getValue();
                    found = true;
                    break;
            }
            // Retry the lookup with the name the base class derives from the reader.
            if (!found) {
                switch (attributeNames.indexOf(peekName(dr))) {
                    case 0:
                        tableStyleName = dr.getValue();
                        break;
                    case 1:
                        tableParagraphStyleName = dr.getValue();
                        break;
                    case 2:
                        textStyleName = dr.getValue();
                        break;
                    case 3:
                        textParagraphStyleName = dr.getValue();
                        break;
                }
            }
        }
        // Moves the reader back from its last attribute to the element, so that readXml's
        // isEmptyElement check and read() start from the element.
        dr.moveToElement();
    }

    @Override
    protected void setDefaults() {
    }

    @Override
    protected void readXml(XmlSourceReader dr) {
        // Remembered so the loop stops at the end node that carries this element's own local name.
        String endName = dr.getLocalName();

        readAttributes(dr);

        if (dr.isEmptyElement()) {
            return;
        }

        // After a skip the reader already stands on the next node, so it is only read again when needed.
        boolean needNext = false;
        do {
            // Each child element is skipped whole; needNext then lets the loop inspect the node
            // the skip stopped on instead of reading past it.
            if (needNext && !dr.isEof() || dr.read()) {
                if (dr.getNodeType() == 15 && StringHelper.areEqual(dr.getLocalName(), endName)) {
                    break;
                }
                if (dr.getNodeType() == 1) {
                    attributeNames.indexOf(dr.getLocalName());
                    dr.skip();
                    needNext = true;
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

        // Example: if only table:style-name was read, that attribute is written and then the next
        // check fails, because tableParagraphStyleName is still null.
        Preconditions2.check(tableStyleName != null, "Required property \"Table_StyleName\" is uninitialized.");
        writer.writeUriAttribute("table:style-name", tableStyleName);
        Preconditions2.check(tableParagraphStyleName != null,
                "Required property \"Table_ParagraphStyleName\" is uninitialized.");
        writer.writeUriAttribute("table:paragraph-style-name", tableParagraphStyleName);
        Preconditions2.check(textStyleName != null, "Required property \"Text_StyleName\" is uninitialized.");
        writer.writeUriAttribute("text:style-name", textStyleName);
        Preconditions2.check(textParagraphStyleName != null,
                "Required property \"Text_ParagraphStyleName\" is uninitialized.");
        writer.writeUriAttribute("text:paragraph-style-name", textParagraphStyleName);
        writer.writeEndElement();
    }

    @Override
    protected void onInit() {
    }

    @Override
    protected void onEnd() {
    }

    /**
     * Set only from the table:style-name attribute, and exposed read-only through
     * getTableStyleName.
     */
    private String tableStyleName;

    public final String getTableStyleName() {
        return tableStyleName;
    }

    /**
     * Set only from the text:style-name attribute, and exposed read-only through getTextStyleName.
     */
    private String textStyleName;

    public final String getTextStyleName() {
        return textStyleName;
    }

    /**
     * Unlike the two style names, these have no getter, so they are only reached through writeXml.
     */
    private String tableParagraphStyleName;
    private String textParagraphStyleName;
}
