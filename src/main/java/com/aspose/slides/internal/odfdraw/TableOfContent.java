/*
 * Reads and writes a table of contents element with a style name, a name, a protected flag and a
 * protection key, plus two children: the source settings and the index body. readElement fills the
 * attributes through readAttributes and parses the two known children into their fields, skipping
 * any others; createChildren instead supplies empty ones. writeElement writes the optional
 * attributes only when they are set, then writes both children.
 */
package com.aspose.slides.internal.odfdraw;

import com.aspose.slides.internal.util.KeywordTable;
import com.aspose.slides.internal.codec2.StrictUriMappingWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class TableOfContent extends ElementDataBase {
    /**
     * Indices 0 and 1 are child names and 2 to 5 are attribute names; the switches below use these
     * numbers directly.
     */
    private static final KeywordTable attributeNames = new KeywordTable("table-of-content-source", "index-body", "text:style-name", "text:name", "text:protected", "text:protection-key");

    private String styleName;
    private byte protectedFlag; //  1 = true, 0 = false, -1 = null
    private String name;
    private String protectionKey;

    private TableOfContentSource tocSource;
    private IndexBody indexBody;

    public TableOfContent() {
        initialize();
    }

    public TableOfContent(XmlReader reader) {
        load(reader);
    }

    @Override
    protected void setDefaults() {
        protectedFlag = -1; //null
    }

    @Override
    protected void readElement(XmlReader reader) {
        String elementName = reader.getLocalName();

        readAttributes(reader);

        if (reader.isEmptyElement())
            return;

        // Marks that skip() already moved past an unknown child, so the next loop test checks
        // isEof instead of reading another node.
        boolean skip = false;

        // after skip() the reader already stands on the next node; 15 = end element
        while ((skip && !reader.isEof() || reader.read())
                && (reader.getNodeType() != 15 || !StringHelper.areEqual(reader.getLocalName(), elementName))) {
            skip = false;

            // 1 = element
            if (reader.getNodeType() != 1)
                continue;

            // A repeated child overwrites its field, so only the last occurrence is kept.
            switch (attributeNames.indexOf(reader.getLocalName())) {
                case 0:
                    tocSource = new TableOfContentSource(reader);
                    break;
                case 1:
                    indexBody = new IndexBody(reader);
                    break;
                default:
                    reader.skip();
                    skip = true;
                    break;
            }
        }
    }

    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix()))
                continue;

            boolean handled = true;

            // Attributes outside indices 2 to 5 under both the read name and the normalized name
            // are ignored, and a later duplicate overwrites the field.
            switch (attributeNames.indexOf(reader.getName())) {
                case 2:
                    this.styleName = reader.getValue();
                    break;
                case 3:
                    this.name = reader.getValue();
                    break;
                case 4:
                    this.protectedFlag = parseTriStateBoolean(reader.getValue());
                    break;
                case 5:
                    this.protectionKey = reader.getValue();
                    break;
                default:
                    handled = false;
                    break;
            }

            if (handled)
                continue;

            // retry with the normalized attribute name
            switch (attributeNames.indexOf(getNormalizedName(reader))) {
                case 2:
                    this.styleName = reader.getValue();
                    break;
                case 3:
                    this.name = reader.getValue();
                    break;
                case 4:
                    this.protectedFlag = parseTriStateBoolean(reader.getValue());
                    break;
                case 5:
                    this.protectionKey = reader.getValue();
                    break;
            }
        }

        // Moves back from the attributes to the element, so readElement can test isEmptyElement.
        reader.moveToElement();

    }

    @Override
    public void writeElement(String prefix, StrictUriMappingWriter writer, String elementName) {
        final String odfTextUri = "text";

        writer.writeAttribute(prefix, elementName, null);

        if (styleName != null)
            writer.writeUriAttribute("text:style-name", styleName);

        // The name is written even when null, unlike the other attributes.
        writer.writeUriAttribute("text:name", name);

        // -1 leaves the attribute out; any other value writes "true" only when it is 1 and "false"
        // otherwise.
        if (protectedFlag != -1)
            writer.writeUriAttribute("text:protected", protectedFlag == 1 ? "true" : "false");

        if (protectionKey != null)
            writer.writeUriAttribute("text:protection-key", protectionKey);

        // Both children are used without a null check, so each must be set before writing, either
        // by createChildren or by readElement finding it.
        tocSource.writeElement(odfTextUri, writer, "table-of-content-source");
        indexBody.writeElement(odfTextUri, writer, "index-body");

        writer.writeEndElement();
    }

    @Override
    protected void createChildren() {
        tocSource = new TableOfContentSource();
        indexBody = new IndexBody();
    }

    @Override
    protected void initDelegates() {
    }
}
