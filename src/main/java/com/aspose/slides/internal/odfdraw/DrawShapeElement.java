/*
 * Keeps the draw: attributes of one ODF drawing element (name, display name, a gradient style
 * code, and the cx, cy, angle, border, start and end strings) and moves them between XML and
 * fields. On reading, parseContent calls parseAttributes to fill the fields and then skips every
 * child element. writeContent writes the fields back, always including name and style and
 * including each other attribute only when it is non-null. Apart from style, values are kept as
 * raw strings.
 */
package com.aspose.slides.internal.odfdraw;

import com.aspose.slides.internal.codec2.StrictUriMappingWriter;
import com.aspose.slides.internal.collections.KeywordTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class DrawShapeElement extends ElementDataBase {
    /**
     * The position of each name in this table is the case number used by both switches in
     * parseAttributes, so reordering or inserting names changes which field an attribute fills;
     * for example "draw:angle" is index 5 and sets angle.
     */
    private static final KeywordTable knownAttributes = new KeywordTable("draw:name", "draw:display-name", "draw:style", "draw:cx", "draw:cy", "draw:angle", "draw:border", "draw:start", "draw:end");
    private String name;
    private String displayName;
    private int style;
    private String cx;
    private String cy;
    private String angle;
    private String border;
    private String start;
    private String end;

    public DrawShapeElement() {
        init();
    }

    public DrawShapeElement(XmlReader r) {
        load(r);
    }

    @Override
    public void writeContent(String prefix, StrictUriMappingWriter w, String key) {
        // The call with prefix and key comes first and endElement() comes last, so any new
        // attribute must be written between these two calls.
        w.writeAttribute(prefix, key, null);
        w.writeUriAttribute("draw:name", name);
        if (displayName != null) {
            w.writeUriAttribute("draw:display-name", displayName);
        }
        // style has no null state, so draw:style is always written, even when the source element
        // had none.
        w.writeUriAttribute("draw:style", GradientStyleEnum.toXmlName(this.style));
        if (cx != null) {
            w.writeUriAttribute("draw:cx", cx);
        }
        if (cy != null) {
            w.writeUriAttribute("draw:cy", cy);
        }
        if (angle != null) {
            w.writeUriAttribute("draw:angle", angle);
        }
        if (border != null) {
            w.writeUriAttribute("draw:border", border);
        }
        if (start != null) {
            w.writeUriAttribute("draw:start", start);
        }
        if (end != null) {
            w.writeUriAttribute("draw:end", end);
        }
        w.endElement();
    }

    @Override
    protected void setDefaults() {
        this.style = 0;
    }

    @Override
    protected void parseContent(XmlReader r) {
        // The local name is kept so the child loop can recognise this element's own end tag.
        String key = r.getLocalName();
        parseAttributes(r);
        // A self-closing element has no children or end tag, so reading on would consume the nodes
        // that follow it.
        if (r.isEmptyElement()) return;
        // node type 1 is an element, 15 an end element; every child element is skipped
        for (boolean elemSkipped = false; elemSkipped && !r.isEof() || r.read(); ) {
            if (r.getNodeType() == 15 && StringHelper.isEqual(r.getLocalName(), key)) {
                break;
            }
            elemSkipped = false;
            if (r.getNodeType() != 1) continue;
            knownAttributes.indexOf(r.getLocalName());

            // Setting the flag stops the loop condition from calling read() and passing over the
            // node that skip() landed on.
            elemSkipped = true;
            r.skip();
        }
    }

    @Override
    protected void finishState() {
    }

    @Override
    protected void clearState() {
    }

    private void parseAttributes(XmlReader r) {
        // Each match overwrites its field, so a repeated attribute keeps its last value; names not
        // in the table are passed over.
        while (r.moveToNextAttribute()) {
            if ("xmlns".equals(r.getPrefix())) continue;

            int i = knownAttributes.indexOf(r.getName());
            boolean parsed = false;
            switch (i) {
                default:
                    break;
                case 0: {
                    parsed = true;
                    name = r.getValue();
                    break;
                }
                case 1: {
                    parsed = true;
                    displayName = r.getValue();
                    break;
                }
                case 2: {
                    parsed = true;
                    style = GradientStyleEnum.fromString(r.getValue());
                    break;
                }
                case 3: {
                    parsed = true;
                    cx = r.getValue();
                    break;
                }
                case 4: {
                    parsed = true;
                    cy = r.getValue();
                    break;
                }
                case 5: {
                    parsed = true;
                    angle = r.getValue();
                    break;
                }
                case 6: {
                    parsed = true;
                    border = r.getValue();
                    break;
                }
                case 7: {
                    parsed = true;
                    start = r.getValue();
                    break;
                }
                case 8: {
                    parsed = true;
                    end = r.getValue();
                    break;
                }
            }

            // An attribute whose qualified name matched nothing is looked up again, using the same
            // indexes, under the name returned by the inherited href(r).
            if (!parsed) {
                i = knownAttributes.indexOf(href(r));

                switch (i) {
                    default:
                        break;
                    case 0: {
                        name = r.getValue();
                        break;
                    }
                    case 1: {
                        displayName = r.getValue();
                        break;
                    }
                    case 2: {
                        style = GradientStyleEnum.fromString(r.getValue());
                        break;
                    }
                    case 3: {
                        cx = r.getValue();
                        break;
                    }
                    case 4: {
                        cy = r.getValue();
                        break;
                    }
                    case 5: {
                        angle = r.getValue();
                        break;
                    }
                    case 6: {
                        border = r.getValue();
                        break;
                    }
                    case 7: {
                        start = r.getValue();
                        break;
                    }
                    case 8: {
                        end = r.getValue();
                        break;
                    }
                }
            }
        }
        // This returns the reader from its last attribute to the element, so the isEmptyElement
        // check in parseContent reads the element.
        r.moveToElement();
    }

    public final String getName() {
        return name;
    }

    public final void setName(String value) {
        name = value;
    }

    public final void setDisplayName(String value) {
        displayName = value;
    }

    public final void setStyle(int value) {
        style = value;
    }

    public final String getStart() {
        return start;
    }

    /**
     * The value is stored without any format check; null makes writeContent leave draw:start out.
     */
    public final void setStart(String value) {
        start = value;
    }

    public final String getEnd() {
        return end;
    }

    public final void setEnd(String value) {
        end = value;
    }
}
