/*
 * Keeps an ODF OLE-object element's class id, xlink:href target, the xlink type, show and actuate
 * codes, and its binary-data text. parseContent reads the attributes through parseAttributes, then
 * collects the text of a binary-data child and skips all other children. writeContent writes the
 * attributes back, dropping null strings and codes at their defaults, and then writes the binary
 * data as an office:binary-data child. setDefaults supplies the values that decide which codes are
 * left out.
 */
package com.aspose.slides.internal.odfdraw;

import com.aspose.slides.internal.codec2.StrictUriMappingWriter;
import com.aspose.slides.internal.collections.KeywordTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class OleObjectElement extends ElementDataBase {
    /**
     * Index 0, "binary-data", is matched only against child element names in parseContent; the
     * attribute switches use indexes 1 to 5, so their case numbers depend on this order.
     */
    private static final KeywordTable knownAttributes = new KeywordTable("binary-data", "draw:class-id", "xlink:href", "xlink:type", "xlink:show", "xlink:actuate");
    /**
     * The code XlinkTypeEnum gives for "simple"; it is the default type and the type writeContent
     * leaves out.
     */
    public static final int SIMPLE_TYPE = XlinkTypeEnum.fromString("simple");
    private String classId;
    private String href;
    private int type;
    private int show;
    private int actuate;
    private String binaryData;

    public OleObjectElement() {
        init();
    }

    public OleObjectElement(XmlReader r) {
        load(r);
    }

    @Override
    public void writeContent(String pre, StrictUriMappingWriter w, String key) {
        w.writeAttribute(pre, key, null);
        if (classId != null) {
            w.writeUriAttribute("draw:class-id", classId);
        }
        if (href != null) {
            w.writeUriAttribute("xlink:href", href);
        }
        // A type equal to the default is omitted, so a freshly defaulted object writes no
        // xlink:type; show and actuate are likewise omitted when they are 0.
        if (type != SIMPLE_TYPE) {
            w.writeUriAttribute("xlink:type", XlinkTypeEnum.toXmlName(type));
        }
        if (show != 0) {
            w.writeUriAttribute("xlink:show", ShowEnum.toXmlName(show));
        }
        if (actuate != 0) {
            w.writeUriAttribute("xlink:actuate", ActuateEnum.toXmlName(actuate));
        }
        if (binaryData != null) {
            // The child element is written after all the attributes, because an XML writer cannot
            // add attributes to an element once its child content has started.
            writeElement("office", w, "binary-data", binaryData, false);
        }
        w.endElement();
    }

    @Override
    protected void setDefaults() {
        this.type = SIMPLE_TYPE;
        this.show = 0;
        this.actuate = 0;
    }

    @Override
    protected void parseContent(XmlReader r) {
        String key = r.getLocalName();
        parseAttributes(r);
        if (r.isEmptyElement()) return;
        // node type 1 is an element, 15 an end element
        for (boolean elemSkipped = false; elemSkipped && !r.isEof() || r.read(); ) {
            if (r.getNodeType() == 15 && StringHelper.isEqual(r.getLocalName(), key)) {
                break;
            }
            elemSkipped = false;
            if (r.getNodeType() != 1) continue;

            int i = knownAttributes.indexOf(r.getLocalName());
            if (i == 0) {
                // readString takes the element's text; a self-closing element has no further
                // content, so the loop moves on.
                binaryData = r.readString();
                if (r.isEmptyElement()) continue;

                // Otherwise the reader keeps advancing and appending each further text piece until
                // it stands on an end element, so text split across several nodes ends up in one
                // string.
                for (; r.getNodeType() != 15; binaryData = StringHelper.concat(binaryData, r.readString())) {
                    r.read();
                }
            } else {
                // skipping already moves the reader to the next node
                elemSkipped = true;
                r.skip();
            }
        }
    }

    @Override
    protected void finishState() {
    }

    @Override
    protected void clearState() {
    }

    private void parseAttributes(XmlReader r) {
        while (r.moveToNextAttribute()) {
            // Namespace declarations are skipped; for any other attribute, a repeat overwrites the
            // earlier value.
            if ("xmlns".equals(r.getPrefix())) continue;

            // Only cases 1 to 5 exist here, so an attribute named binary-data is ignored like any
            // unknown name.
            int i = knownAttributes.indexOf(r.getName());
            boolean parsed = false;
            switch (i) {
                default:
                    break;
                case 1: {
                    parsed = true;
                    classId = r.getValue();
                    break;
                }
                case 2: {
                    parsed = true;
                    href = r.getValue();
                    break;
                }
                case 3: {
                    parsed = true;
                    type = XlinkTypeEnum.fromString(r.getValue());
                    break;
                }
                case 4: {
                    parsed = true;
                    show = ShowEnum.fromString(r.getValue());
                    break;
                }
                case 5: {
                    parsed = true;
                    actuate = ActuateEnum.fromString(r.getValue());
                    break;
                }
            }

            // An unmatched attribute is looked up again under the name from the inherited href(r),
            // with the same index mapping.
            if (!parsed) {
                i = knownAttributes.indexOf(href(r));

                switch (i) {
                    default:
                        break;
                    case 1: {
                        classId = r.getValue();
                        break;
                    }
                    case 2: {
                        href = r.getValue();
                        break;
                    }
                    case 3: {
                        type = XlinkTypeEnum.fromString(r.getValue());
                        break;
                    }
                    case 4: {
                        show = ShowEnum.fromString(r.getValue());
                        break;
                    }
                    case 5: {
                        actuate = ActuateEnum.fromString(r.getValue());
                        break;
                    }
                }
            }
        }
        // Back on the element node, the isEmptyElement check in parseContent refers to the element
        // and not to its last attribute.
        r.moveToElement();
    }

    public final String getClassId() {
        return classId;
    }

    public final void setClassId(String value) {
        classId = value;
    }

    public final String getHref() {
        return href;
    }

    public final void setHref(String value) {
        href = value;
    }

    public final void setType(int value) {
        type = value;
    }

    public final int getActuate() {
        return actuate;
    }

    public final void setActuate(int value) {
        actuate = value;
    }

    public final void setShow(int value) {
        show = value;
    }

    /**
     * When this is null, writeContent writes no binary-data child.
     */
    public final String getBinaryData() {
        return binaryData;
    }

    public final void setBinaryData(String value) {
        binaryData = value;
    }
}
