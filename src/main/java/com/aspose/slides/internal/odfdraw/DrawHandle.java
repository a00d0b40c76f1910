/*
 * Carries the attributes of a handle definition and converts them between XML and fields.
 * parseAttributes fills the fields from the element's attributes, readElement then passes over any
 * child content, and write emits the element again with the draw:handle- attributes. The three
 * mirror and switch flags are parsed as XML booleans, and every other value stays the raw
 * attribute text. The class has no getters or setters, so its fields change only through reading
 * or setDefaults.
 */
package com.aspose.slides.internal.odfdraw;

import com.aspose.slides.internal.codec2.StrictUriMappingWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class DrawHandle extends ElementDataBase {
    /**
     * Three flags read through XmlConvert.toBoolean and reset to false by setDefaults; write emits
     * each one only when it is true.
     */
    private boolean mirrorVertical;
    private boolean mirrorHorizontal;
    private boolean switched;
    /**
     * Raw strings: null means the attribute was not present, and write then omits it, except
     * position, which is written in every case.
     */
    private String position;
    private String rangeXMinimum;
    private String rangeXMaximum;
    private String rangeYMinimum;
    private String rangeYMaximum;
    private String polar;
    private String radiusRangeMinimum;
    private String radiusRangeMaximum;

    public DrawHandle() {
        initialize();
    }

    public DrawHandle(XmlReader reader) {
        load(reader);
    }

    /**
     * Positions in this list are the case numbers in parseAttributes: 0 to 2 are the boolean
     * flags, 3 is position, and 4 to 10 are the range and polar strings. Keep the table and both
     * switches in step when editing.
     */
    private static final com.aspose.slides.internal.common.KeywordTable attributeNames = new com.aspose.slides.internal.common.KeywordTable("draw:handle-mirror-vertical", "draw:handle-mirror-horizontal", "draw:handle-switched", "draw:handle-position", "draw:handle-range-x-minimum", "draw:handle-range-x-maximum", "draw:handle-range-y-minimum", "draw:handle-range-y-maximum", "draw:handle-polar", "draw:handle-radius-range-minimum", "draw:handle-radius-range-maximum");

    /**
     * Reads every non-xmlns attribute of the current element into its field, trying first the
     * written name and then, if that matches no case, the name from getMappedName. Unmatched names
     * are ignored, and a repeated attribute keeps the last value. For example,
     * draw:handle-mirror-vertical="true" sets mirrorVertical to whatever XmlConvert.toBoolean
     * returns for "true".
     */
    private void parseAttributes(XmlReader reader) {
        {
            while (reader.moveToNextAttribute()) {
                if ("xmlns".equals(reader.getPrefix())) {
                    continue;
                }
                boolean handled = true;

                switch (DrawHandle.attributeNames.indexOf(reader.getName())) {
                    case 0: {
                        mirrorVertical = XmlConvert.toBoolean(reader.getValue());
                        break;
                    }
                    case 1: {
                        mirrorHorizontal = XmlConvert.toBoolean(reader.getValue());
                        break;
                    }
                    case 2: {
                        switched = XmlConvert.toBoolean(reader.getValue());
                        break;
                    }
                    case 3: {
                        position = reader.getValue();
                        break;
                    }
                    case 4: {
                        rangeXMinimum = reader.getValue();
                        break;
                    }
                    case 5: {
                        rangeXMaximum = reader.getValue();
                        break;
                    }
                    case 6: {
                        rangeYMinimum = reader.getValue();
                        break;
                    }
                    case 7: {
                        rangeYMaximum = reader.getValue();
                        break;
                    }
                    case 8: {
                        polar = reader.getValue();
                        break;
                    }
                    case 9: {
                        radiusRangeMinimum = reader.getValue();
                        break;
                    }
                    case 10: {
                        radiusRangeMaximum = reader.getValue();
                        break;
                    }
                    default: {
                        handled = false;
                    }
                }
                // Unknown qualified name: retry with the namespace-mapped name
                if (!handled) {
                    switch (DrawHandle.attributeNames.indexOf(getMappedName(reader))) {
                        case 0: {
                            mirrorVertical = XmlConvert.toBoolean(reader.getValue());
                            break;
                        }
                        case 1: {
                            mirrorHorizontal = XmlConvert.toBoolean(reader.getValue());
                            break;
                        }
                        case 2: {
                            switched = XmlConvert.toBoolean(reader.getValue());
                            break;
                        }
                        case 3: {
                            position = reader.getValue();
                            break;
                        }
                        case 4: {
                            rangeXMinimum = reader.getValue();
                            break;
                        }
                        case 5: {
                            rangeXMaximum = reader.getValue();
                            break;
                        }
                        case 6: {
                            rangeYMinimum = reader.getValue();
                            break;
                        }
                        case 7: {
                            rangeYMaximum = reader.getValue();
                            break;
                        }
                        case 8: {
                            polar = reader.getValue();
                            break;
                        }
                        case 9: {
                            radiusRangeMinimum = reader.getValue();
                            break;
                        }
                        case 10: {
                            radiusRangeMaximum = reader.getValue();
                            break;
                        }
                    }
                }
            }
        }
        // Puts the reader back on the element node, so that the isEmptyElement check in
        // readElement sees the element and not its last attribute.
        reader.moveToElement();
    }

    /**
     * Only the flags get defaults; the string fields stay null until an attribute supplies them.
     */
    @Override
    protected void setDefaults() {
        mirrorVertical = false;
        mirrorHorizontal = false;
        switched = false;
    }

    /**
     * Parses the attributes, then advances to the element's own closing node, skipping every child
     * element whole; no child data is kept.
     */
    @Override
    protected void readElement(XmlReader reader) {
        // Captured before parseAttributes moves the reader, and used to recognise the element's
        // closing node.
        final String key = reader.getLocalName();
        boolean skipped = false;

        parseAttributes(reader);
        // A self-closing handle has no content to pass over and no closing node to wait for.
        if (reader.isEmptyElement()) {
            return;
        }
        {
            // After a skip the reader already stands on the next node, so it is read only otherwise
            while ((skipped && !reader.isEOF()) || reader.read()) {
                // The loop ends on a node of type 15 with the same local name as key.
                if (reader.getNodeType() == 15 && StringHelper.equals(reader.getLocalName(), key)) {
                    break;
                }
                {
                    switch (reader.getNodeType()) {
                        case 1: {
                            DrawHandle.attributeNames.indexOf(reader.getLocalName());
                            // skip leaves the reader on the node after the child, so the flag
                            // stops the loop condition from calling read and passing over that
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

    /**
     * Writes one element with the given prefix and name. Flags appear only when true, so a false
     * flag in the input is dropped: draw:handle-switched="false" parses to false and is not
     * written back. position is written every time, and the remaining strings only when they are
     * not null.
     */
    @Override
    public void write(String xmlPrefix, StrictUriMappingWriter xmlWriter, String name) {
        xmlWriter.writeStartElement(xmlPrefix, name, null);
        if (this.mirrorVertical) {
            xmlWriter.writeAttributeString("draw:handle-mirror-vertical", this.mirrorVertical ? "true" : "false");
        }
        if (this.mirrorHorizontal) {
            xmlWriter.writeAttributeString("draw:handle-mirror-horizontal", this.mirrorHorizontal ? "true" : "false");
        }
        if (this.switched) {
            xmlWriter.writeAttributeString("draw:handle-switched", this.switched ? "true" : "false");
        }
        xmlWriter.writeAttributeString("draw:handle-position", this.position);
        if (this.rangeXMinimum != null) {
            xmlWriter.writeAttributeString("draw:handle-range-x-minimum", this.rangeXMinimum);
        }
        if (this.rangeXMaximum != null) {
            xmlWriter.writeAttributeString("draw:handle-range-x-maximum", this.rangeXMaximum);
        }
        if (this.rangeYMinimum != null) {
            xmlWriter.writeAttributeString("draw:handle-range-y-minimum", this.rangeYMinimum);
        }
        if (this.rangeYMaximum != null) {
            xmlWriter.writeAttributeString("draw:handle-range-y-maximum", this.rangeYMaximum);
        }
        if (this.polar != null) {
            xmlWriter.writeAttributeString("draw:handle-polar", this.polar);
        }
        if (this.radiusRangeMinimum != null) {
            xmlWriter.writeAttributeString("draw:handle-radius-range-minimum", this.radiusRangeMinimum);
        }
        if (this.radiusRangeMaximum != null) {
            xmlWriter.writeAttributeString("draw:handle-radius-range-maximum", this.radiusRangeMaximum);
        }
        xmlWriter.writeEndElement();
    }

    @Override
    protected void initializeMembers() {
    }

    @Override
    protected void initializeDelegates() {
    }

    public abstract static class HandleKindOne extends Delegate {
    }

    public abstract static class HandleKindTwo extends Delegate {
    }
}
