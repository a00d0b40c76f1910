/*
 * Represents an image element: its filter name, link target and link settings from attributes,
 * plus optional inline binary-data text and an ordered list of paragraph and list children.
 * readElement fills these from XML, storing p and list children as ChildElement entries and
 * skipping other children. write emits the attributes, then the binary data under the office
 * prefix, then each entry under the text prefix. createElement offers the same p and list creation
 * through the factory built in initializeDelegates. Both paths rely on setDefaults having created
 * the entries list.
 */
package com.aspose.slides.internal.odfdraw;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.codec2.StrictUriMappingWriter;
import com.aspose.slides.internal.common.TypeChecks;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class DrawImage extends ElementDataBase {
    /**
     * The code XlinkTypeEnum gives for "simple"; it is the default type, and write omits
     * xlink:type whenever type equals it.
     */
    public static final int SIMPLE_TYPE = XlinkTypeEnum.parse("simple");
    private String binaryData;
    private String href;
    private String filterName;
    private int type;
    private int show;
    private int actuate;
    /**
     * Paragraph and list children in document order, each tagged with its element name so that
     * write can choose the cast back.
     */
    private List<ChildElement> entries;
    private ChildElement.ElementFactory elementFactory;

    public DrawImage() {
        initialize();
    }

    public DrawImage(XmlReader reader) {
        load(reader);
    }

    /**
     * Makes an empty paragraph or list child, appends it to entries and returns it. The lookup
     * uses the shared table, where p is 1 and list is 2; any other name, such as binary-data at 0,
     * throws.
     */
    private ChildElement createElement(String prefix) {
        ChildElement childElement;
        switch (DrawImage.attributeNames.indexOf(prefix)) {
            case 1:
                childElement = new ChildElement("p", new ParagraphElement());
                break;
            case 2:
                childElement = new ChildElement("list", new ListElement());
                break;
            default:
                throw new com.aspose.slides.exceptions.Exception(StringHelper.concat("Wrong element: ", prefix));
        }
        entries.addItem(childElement);
        return childElement;
    }

    /**
     * One table serves both child element names (0 to 2) and attribute names (3 to 7), so the
     * index tells which kind of name matched.
     */
    private static final com.aspose.slides.internal.common.KeywordTable attributeNames = new com.aspose.slides.internal.common.KeywordTable("binary-data", "p", "list", "draw:filter-name", "xlink:href", "xlink:type", "xlink:show", "xlink:actuate");

    /**
     * Reads the non-xmlns attributes into their fields, trying the written name first and then
     * getMappedName. Only indexes 3 to 7 are handled, so an attribute named like a child element,
     * e.g. p, is ignored. The three xlink values are converted by their enum parsers on the spot.
     */
    private void parseAttributes(XmlReader reader) {
        {
            while (reader.moveToNextAttribute()) {
                if ("xmlns".equals(reader.getPrefix())) {
                    continue;
                }
                boolean handled = true;

                switch (DrawImage.attributeNames.indexOf(reader.getName())) {
                    case 3: {
                        this.filterName = reader.getValue();
                        break;
                    }
                    case 4: {
                        this.href = reader.getValue();
                        break;
                    }
                    case 5: {
                        final String str = reader.getValue();
                        type = XlinkTypeEnum.parse(str);
                        break;
                    }
                    case 6: {
                        final String str = reader.getValue();
                        show = ShowEnum.parse(str);
                        break;
                    }
                    case 7: {
                        final String str = reader.getValue();
                        actuate = ActuateEnum.parse(str);
                        break;
                    }
                    default: {
                        handled = false;
                    }
                }
                // Unknown qualified name: retry with the namespace-mapped name
                if (!handled) {
                    switch (DrawImage.attributeNames.indexOf(getMappedName(reader))) {
                        case 3: {
                            this.filterName = reader.getValue();
                            break;
                        }
                        case 4: {
                            this.href = reader.getValue();
                            break;
                        }
                        case 5: {
                            final String str = reader.getValue();
                            type = XlinkTypeEnum.parse(str);
                            break;
                        }
                        case 6: {
                            final String str = reader.getValue();
                            show = ShowEnum.parse(str);
                            break;
                        }
                        case 7: {
                            final String str = reader.getValue();
                            actuate = ActuateEnum.parse(str);
                            break;
                        }
                    }
                }
            }
        }
        // Returns to the element node before readElement tests isEmptyElement.
        reader.moveToElement();
    }

    /**
     * Sets the link defaults that write later leaves out, and creates the entries list; nothing
     * else in this class creates it.
     */
    @Override
    protected void setDefaults() {
        type = SIMPLE_TYPE;
        show = 0;
        actuate = 0;
        entries = new List<ChildElement>();
    }

    public final void setShow(int value) {
        this.show = value;
    }

    @Override
    protected void readElement(XmlReader reader) {
        // Local name of the image element itself, captured before the attributes are read, so that
        // its closing node can be recognised.
        final String key = reader.getLocalName();
        boolean skipped = false;

        {
            parseAttributes(reader);
            if (reader.isEmptyElement()) {
                return;
            }
            // After a skip the reader already stands on the next node, so it is read only otherwise
            while ((skipped && !reader.isEOF()) || reader.read()) {
                if (reader.getNodeType() == 15 && StringHelper.equals(reader.getLocalName(), key)) {
                    break;
                }
                {
                    switch (reader.getNodeType()) {
                        case 1: {
                            skipped = false;
                            // Child elements are matched by local name, so any prefix on p, list
                            // or binary-data plays no part.
                            switch (DrawImage.attributeNames.indexOf(reader.getLocalName())) {
                                case 0:
                                    // The text of binary-data is taken with readString; unless the
                                    // element is self-closing, each further read appends the next
                                    // readString result until the reader stands on a node of type
                                    // 15.
                                    this.binaryData = reader.readString();
                                    if (reader.isEmptyElement()) {
                                        break;
                                    }
                                    while (reader.getNodeType() != 15) {
                                        reader.read();
                                        this.binaryData = StringHelper.append(this.binaryData, reader.readString());
                                    }
                                    break;
                                case 1:
                                    // The paragraph is built from the reader at this child and
                                    // stored under the name p, which write later uses to pick the
                                    // cast.
                                    entries.addItem(new ChildElement("p", new ParagraphElement(reader)));
                                    break;
                                case 2:
                                    entries.addItem(new ChildElement("list", new ListElement(reader)));
                                    break;
                                default:
                                    // Unknown children are skipped whole; the flag keeps the loop
                                    // from reading past the node that skip leaves the reader on.
                                    reader.skip();
                                    skipped = true;
                                    break;
                            }
                            break;
                        }
                        default: {
                            skipped = false;
                            break;
                        }
                    }
                }
            }
        }
    }

    public final void setHref(String value) {
        this.href = value;
    }

    /**
     * Attributes go first: xlink:type only when not simple, and show and actuate only when
     * non-zero, so values equal to their defaults vanish on a round trip. Then binary-data goes
     * out as an office element, followed by the entries in list order, each p or list under the
     * text prefix; an entry with any other name writes nothing.
     */
    @Override
    public void write(String xmlPrefix, StrictUriMappingWriter xmlWriter, String name) {
        xmlWriter.writeStartElement(xmlPrefix, name, null);
        if (this.filterName != null) {
            xmlWriter.writeAttributeString("draw:filter-name", this.filterName);
        }
        if (this.href != null) {
            xmlWriter.writeAttributeString("xlink:href", this.href);
        }
        if (this.type != DrawImage.SIMPLE_TYPE) {
            xmlWriter.writeAttributeString("xlink:type", XlinkTypeEnum.format(this.type));
        }
        if (this.show != 0) {
            xmlWriter.writeAttributeString("xlink:show", ShowEnum.format(this.show));
        }
        if (this.actuate != 0) {
            xmlWriter.writeAttributeString("xlink:actuate", ActuateEnum.format(this.actuate));
        }
        if (this.binaryData != null) {
            writeElementString("office", xmlWriter, "binary-data", this.binaryData, false);
        }
        Iterator iterator = this.entries.iterator();
        try {
            while (iterator.hasNext()) {
                ChildElement childElement = (ChildElement) iterator.next();
                switch (DrawImage.attributeNames.indexOf(childElement.getName())) {
                    case 1:
                        ((ParagraphElement) childElement.getElement()).write("text", xmlWriter, childElement.getName());
                        break;
                    case 2:
                        ((ListElement) childElement.getElement()).write("text", xmlWriter, childElement.getName());
                        break;
                }
            }
        } finally {
            // The iterator is disposed only if it implements IDisposable, and this finally block
            // runs even when writing an entry throws.
            if (TypeChecks.isInstanceOf(iterator, IDisposable.class)) {
                ((IDisposable) iterator).dispose();
            }
        }
        xmlWriter.writeEndElement();
    }

    @Override
    protected void initializeMembers() {
    }

    @Override
    protected void initializeDelegates() {
        // The factory forwards create to createElement, so children made through it also land in
        // entries.
        elementFactory = new ChildElement.ElementFactory() {
            @Override
            public ChildElement create(String key) {
                return createElement(key);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfdraw_CT_ImageElementData.AddTextElementsInternal(System.String)";
            }
        };
    }

    public final void setActuate(int value) {
        this.actuate = value;
    }

    public final void setBinaryData(String value) {
        this.binaryData = value;
    }

    public final String getHref() {
        return this.href;
    }

    public final String getBinaryData() {
        return this.binaryData;
    }
}
