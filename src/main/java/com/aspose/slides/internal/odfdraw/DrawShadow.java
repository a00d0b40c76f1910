/*
 * Holds a shadow definition's name, display name, style, color, distance and rotation, read from
 * an element's attributes and written back as one element. parseAttributes fills the fields,
 * readElement skips any child content, and write emits the attributes again. style goes through
 * ShadowStyleEnum, and the integer rotation goes through XmlConvert. Only getters are exposed, so
 * the fields change only while reading or in setDefaults.
 */
package com.aspose.slides.internal.odfdraw;

import com.aspose.slides.internal.codec2.StrictUriMappingWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class DrawShadow extends ElementDataBase {
    private String name;
    private int style;
    private String displayName;
    private String color;
    private String distance;
    /**
     * A whole number parsed with XmlConvert.toInt32; 0 is both the default and the value that
     * write treats as absent.
     */
    private int rotation;

    public DrawShadow() {
        initialize();
    }

    public DrawShadow(XmlReader reader) {
        load(reader);
    }

    /**
     * The case numbers in parseAttributes follow this order, from draw:name at 0 to draw:rotation
     * at 5.
     */
    private static final com.aspose.slides.internal.common.KeywordTable attributeNames = new com.aspose.slides.internal.common.KeywordTable("draw:name", "draw:display-name", "draw:style", "draw:color", "draw:distance", "draw:rotation");

    /**
     * Copies each non-xmlns attribute into its field, matching the written name first and then the
     * name from getMappedName. Style and rotation are converted at once, e.g. draw:rotation="45"
     * becomes 45; names that match neither lookup are ignored.
     */
    private void parseAttributes(XmlReader reader) {
        {
            while (reader.moveToNextAttribute()) {
                if ("xmlns".equals(reader.getPrefix())) {
                    continue;
                }
                boolean handled = true;

                switch (DrawShadow.attributeNames.indexOf(reader.getName())) {
                    case 0: {
                        this.name = reader.getValue();
                        break;
                    }
                    case 1: {
                        displayName = reader.getValue();
                        break;
                    }
                    case 2: {
                        final String str = reader.getValue();
                        style = ShadowStyleEnum.parse(str);
                        break;
                    }
                    case 3: {
                        color = reader.getValue();
                        break;
                    }
                    case 4: {
                        distance = reader.getValue();
                        break;
                    }
                    case 5: {
                        final String str = reader.getValue();
                        rotation = XmlConvert.toInt32(str);
                        break;
                    }
                    default: {
                        handled = false;
                    }
                }
                // Unknown qualified name: retry with the namespace-mapped name
                if (!handled) {
                    switch (DrawShadow.attributeNames.indexOf(getMappedName(reader))) {
                        case 0: {
                            this.name = reader.getValue();
                            break;
                        }
                        case 1: {
                            displayName = reader.getValue();
                            break;
                        }
                        case 2: {
                            final String str = reader.getValue();
                            style = ShadowStyleEnum.parse(str);
                            break;
                        }
                        case 3: {
                            color = reader.getValue();
                            break;
                        }
                        case 4: {
                            distance = reader.getValue();
                            break;
                        }
                        case 5: {
                            final String str = reader.getValue();
                            rotation = XmlConvert.toInt32(str);
                            break;
                        }
                    }
                }
            }
        }
        // Back on the element node, so that isEmptyElement in readElement refers to the element
        // and not to an attribute.
        reader.moveToElement();
    }

    public final String getDistance() {
        return this.distance;
    }

    public final int getRotation() {
        return this.rotation;
    }

    /**
     * Style and rotation start at 0; the string fields stay null until read.
     */
    @Override
    protected void setDefaults() {
        style = 0;
        rotation = 0;
    }

    @Override
    protected void readElement(XmlReader reader) {
        // Taken before attribute parsing, to recognise the element's closing node.
        final String key = reader.getLocalName();
        boolean skipped = false;

        parseAttributes(reader);
        if (reader.isEmptyElement()) {
            return;
        }
        {
            // After a skip the reader already stands on the next node, so it is read only otherwise
            while ((skipped && !reader.isEOF()) || reader.read()) {
                if (reader.getNodeType() == 15 && StringHelper.equals(reader.getLocalName(), key)) {
                    break;
                }
                {
                    switch (reader.getNodeType()) {
                        case 1: {
                            DrawShadow.attributeNames.indexOf(reader.getLocalName());
                            // Child elements are skipped whole, and the flag keeps the loop from
                            // reading past the node that skip leaves the reader on.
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

    /**
     * draw:name and draw:style are written every time, color and distance only when not null, and
     * rotation only when non-zero. So draw:rotation="0" in the input parses to 0 and is not
     * written back.
     */
    @Override
    public void write(String xmlPrefix, StrictUriMappingWriter xmlWriter, String name) {
        xmlWriter.writeStartElement(xmlPrefix, name, null);
        xmlWriter.writeAttributeString("draw:name", this.name);
        if (this.displayName != null) {
            xmlWriter.writeAttributeString("draw:display-name", this.displayName);
        }
        xmlWriter.writeAttributeString("draw:style", ShadowStyleEnum.format(this.style));
        if (this.color != null) {
            xmlWriter.writeAttributeString("draw:color", this.color);
        }
        if (this.distance != null) {
            xmlWriter.writeAttributeString("draw:distance", this.distance);
        }
        if (this.rotation != 0) {
            xmlWriter.writeAttributeString("draw:rotation", XmlConvert.toString(this.rotation));
        }
        xmlWriter.writeEndElement();
    }

    @Override
    protected void initializeMembers() {
    }

    @Override
    protected void initializeDelegates() {
    }

    public final String getName() {
        return this.name;
    }

    public final int getStyle() {
        return this.style;
    }

    public final String getColor() {
        return this.color;
    }
}
