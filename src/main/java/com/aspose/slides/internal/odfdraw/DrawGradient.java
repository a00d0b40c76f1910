/*
 * Holds the attributes of a gradient definition element and moves them between XML and fields.
 * Reading fills the fields from the element's attributes through parseAttributes, then steps over
 * any child elements without keeping them. Writing emits one element with the draw: attributes
 * again. Every value except style stays the raw attribute text and is written back unchanged,
 * while style passes through GradientStyleEnum parse and format. The getters and setters read and
 * replace the same fields that both paths use.
 */
package com.aspose.slides.internal.odfdraw;

import com.aspose.slides.internal.codec2.StrictUriMappingWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class DrawGradient extends ElementDataBase {
    /**
     * Raw attribute strings, never converted; each stays null until read or set, and write leaves
     * out any that is still null.
     */
    private String border;
    private String startColor;
    private String endColor;
    private String name;
    private String startIntensity;
    /**
     * The only field held as a number: parsed by GradientStyleEnum on read, set to 0 by
     * setDefaults, and always formatted back into draw:style by write, even when no style
     * attribute was read.
     */
    private int style;
    private String endIntensity;
    private String displayName;
    private String cx;
    private String cy;
    private String angle;

    public DrawGradient() {
        initialize();
    }

    public DrawGradient(XmlReader reader) {
        load(reader);
    }

    /**
     * The case numbers in parseAttributes are positions in this list, so draw:name is 0 and
     * draw:end-intensity is 10; inserting or reordering a name shifts every case after it.
     */
    private static final com.aspose.slides.internal.common.KeywordTable attributeNames = new com.aspose.slides.internal.common.KeywordTable("draw:name", "draw:display-name", "draw:style", "draw:cx", "draw:cy", "draw:angle", "draw:border", "draw:start-color", "draw:end-color", "draw:start-intensity", "draw:end-intensity");

    /**
     * Walks every attribute of the current element and stores the known ones in their fields,
     * passing over those with the xmlns prefix. A name is looked up first as written, e.g.
     * draw:angle gives case 5. Only if that finds no case is the lookup repeated with
     * getMappedName, so a name that matches only after mapping still reaches the same field. Names
     * matching neither lookup are dropped, and a repeated attribute overwrites the earlier value.
     */
    private void parseAttributes(XmlReader reader) {
        {
            while (reader.moveToNextAttribute()) {
                if ("xmlns".equals(reader.getPrefix())) {
                    continue;
                }
                boolean handled = true;

                switch (DrawGradient.attributeNames.indexOf(reader.getName())) {
                    case 0: {
                        name = reader.getValue();
                        break;
                    }
                    case 1: {
                        displayName = reader.getValue();
                        break;
                    }
                    case 2: {
                        final String str = reader.getValue();
                        style = GradientStyleEnum.parse(str);
                        break;
                    }
                    case 3: {
                        cx = reader.getValue();
                        break;
                    }
                    case 4: {
                        cy = reader.getValue();
                        break;
                    }
                    case 5: {
                        angle = reader.getValue();
                        break;
                    }
                    case 6: {
                        border = reader.getValue();
                        break;
                    }
                    case 7: {
                        startColor = reader.getValue();
                        break;
                    }
                    case 8: {
                        endColor = reader.getValue();
                        break;
                    }
                    case 9: {
                        startIntensity = reader.getValue();
                        break;
                    }
                    case 10: {
                        endIntensity = reader.getValue();
                        break;
                    }
                    default: {
                        handled = false;
                    }
                }
                // Unknown qualified name: retry with the namespace-mapped name
                if (!handled) {
                    switch (DrawGradient.attributeNames.indexOf(getMappedName(reader))) {
                        case 0: {
                            name = reader.getValue();
                            break;
                        }
                        case 1: {
                            displayName = reader.getValue();
                            break;
                        }
                        case 2: {
                            final String str = reader.getValue();
                            style = GradientStyleEnum.parse(str);
                            break;
                        }
                        case 3: {
                            cx = reader.getValue();
                            break;
                        }
                        case 4: {
                            cy = reader.getValue();
                            break;
                        }
                        case 5: {
                            angle = reader.getValue();
                            break;
                        }
                        case 6: {
                            border = reader.getValue();
                            break;
                        }
                        case 7: {
                            startColor = reader.getValue();
                            break;
                        }
                        case 8: {
                            endColor = reader.getValue();
                            break;
                        }
                        case 9: {
                            startIntensity = reader.getValue();
                            break;
                        }
                        case 10: {
                            endIntensity = reader.getValue();
                            break;
                        }
                    }
                }
            }
        }
        // Returns the reader from the last attribute to the element node, which readElement needs
        // before it checks isEmptyElement and reads onward.
        reader.moveToElement();
    }

    public final String getCy() {
        return this.cy;
    }

    public final void setStartColor(String value) {
        this.startColor = value;
    }

    public final String getAngle() {
        return this.angle;
    }

    public final void setEndColor(String value) {
        this.endColor = value;
    }

    public final String getBorder() {
        return this.border;
    }

    public final void setStartIntensity(String value) {
        this.startIntensity = value;
    }

    /**
     * Only style gets a default; the string fields keep null, which write treats as absent.
     */
    @Override
    protected void setDefaults() {
        style = 0;
    }

    public final void setStyle(int value) {
        this.style = value;
    }

    /**
     * Parses the attributes, then consumes the element's content so that the reader ends on its
     * closing node; child elements are skipped whole and none of their data is kept.
     */
    @Override
    protected void readElement(XmlReader reader) {
        // The element's local name is taken before parseAttributes moves the reader; it is matched
        // later to find the closing node.
        final String key = reader.getLocalName();
        boolean skipped = false;

        parseAttributes(reader);
        // A self-closing element has no content and no separate closing node, so reading stops
        // here.
        if (reader.isEmptyElement()) {
            return;
        }
        {
            // After a skip the reader already stands on the next node, so it is read only otherwise
            while ((skipped && !reader.isEOF()) || reader.read()) {
                // A node of type 15 whose local name equals key ends the loop; because child
                // elements are skipped whole, a nested element with the same name cannot end it
                // early.
                if (reader.getNodeType() == 15 && StringHelper.equals(reader.getLocalName(), key)) {
                    break;
                }
                {
                    switch (reader.getNodeType()) {
                        case 1: {
                            DrawGradient.attributeNames.indexOf(reader.getLocalName());
                            // skip moves past the child and its subtree onto the following node,
                            // so the flag tells the loop not to call read again and lose that
                            // node.
                            reader.skip();
                            skipped = true;
                            break;
                        }
                        default: {
                            skipped = false;
                        }
                    }
                }
            }
        }
    }

    public final void setName(String value) {
        this.name = value;
    }

    /**
     * Writes the element under the given prefix and name, with attributes in the same order as the
     * table. draw:name and draw:style are written every time, and each other attribute only when
     * its field is not null. No child content is written.
     */
    @Override
    public void write(String xmlPrefix, StrictUriMappingWriter xmlWriter, String name) {
        xmlWriter.writeStartElement(xmlPrefix, name, null);
        xmlWriter.writeAttributeString("draw:name", this.name);
        if (this.displayName != null) {
            xmlWriter.writeAttributeString("draw:display-name", this.displayName);
        }
        // If style was never read or set, this writes the format of 0, the value setDefaults
        // gives.
        xmlWriter.writeAttributeString("draw:style", GradientStyleEnum.format(this.style));
        if (this.cx != null) {
            xmlWriter.writeAttributeString("draw:cx", this.cx);
        }
        if (this.cy != null) {
            xmlWriter.writeAttributeString("draw:cy", this.cy);
        }
        if (this.angle != null) {
            xmlWriter.writeAttributeString("draw:angle", this.angle);
        }
        if (this.border != null) {
            xmlWriter.writeAttributeString("draw:border", this.border);
        }
        if (this.startColor != null) {
            xmlWriter.writeAttributeString("draw:start-color", this.startColor);
        }
        if (this.endColor != null) {
            xmlWriter.writeAttributeString("draw:end-color", this.endColor);
        }
        if (this.startIntensity != null) {
            xmlWriter.writeAttributeString("draw:start-intensity", this.startIntensity);
        }
        if (this.endIntensity != null) {
            xmlWriter.writeAttributeString("draw:end-intensity", this.endIntensity);
        }
        xmlWriter.writeEndElement();
    }

    public final String getStartColor() {
        return this.startColor;
    }

    public final void setEndIntensity(String value) {
        this.endIntensity = value;
    }

    @Override
    protected void initializeMembers() {
    }

    public final void setCx(String value) {
        this.cx = value;
    }

    public final String getEndColor() {
        return this.endColor;
    }

    @Override
    protected void initializeDelegates() {
    }

    public final void setDisplayName(String value) {
        this.displayName = value;
    }

    public final String getName() {
        return this.name;
    }

    public final void setCy(String value) {
        this.cy = value;
    }

    public final String getStartIntensity() {
        return this.startIntensity;
    }

    public final int getStyle() {
        return this.style;
    }

    public final void setAngle(String value) {
        this.angle = value;
    }

    public final String getEndIntensity() {
        return this.endIntensity;
    }

    public final String getCx() {
        return this.cx;
    }

    public final void setBorder(String value) {
        this.border = value;
    }
}
