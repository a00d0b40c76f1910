/*
 * Reads and writes a colour-map element with twelve slots (bg1, tx1, bg2, tx2, accent1 to accent6,
 * hlink, folHlink), each holding a colour-scheme index. One constructor fills the slots from an
 * XML reader through read, which calls back into readElement. The other constructor sets the
 * defaults instead. readElement walks the element's children and passes only those named clrMap to
 * the base reader, skipping the rest whole. writeElement emits the element, its namespace
 * declaration and one attribute per slot.
 */
package com.aspose.slides;

class ClrMapElement extends com.aspose.slides.internal.odfdraw.ColorMappingBase {
    /**
     * A keyword table with a single entry, so indexOf returns 0 only for "clrMap".
     */
    private static final com.aspose.slides.internal.runtime.KeywordTable elementNames = new com.aspose.slides.internal.runtime.KeywordTable("clrMap");

    public ClrMapElement(com.aspose.slides.ms.System.Xml.XmlStreamReader reader) {
        super(false);
        read(reader);
    }

    public ClrMapElement() {
        super(false);
        initDefaults();
    }

    @Override
    protected void readElement(com.aspose.slides.ms.System.Xml.XmlStreamReader reader) {
        String elementName = reader.getLocalName();
        // An empty element has no children and no end node, so reading on from here would consume
        // the sibling nodes that follow it.
        if (reader.isEmptyElement()) {
            return;
        }
        // after a skip the reader already stands on the next node, so it is only read again at the end of input
        boolean skipped = false;
        // The loop ends at end of input, or at a node of type 15 that carries this element's own
        // local name; names are compared with isSameString.
        while (((skipped && !reader.isEof()) || reader.read())
                && (reader.getNodeType() != 15 || !com.aspose.slides.ms.System.StringHelper.isSameString(reader.getLocalName(), elementName))) {
            skipped = false;
            // Only nodes of type 1 are inspected; text, comments and any other node kinds are
            // passed over by the next read.
            if (reader.getNodeType() != 1) {
                continue;
            }
            if (elementNames.indexOf(reader.getLocalName()) == 0) {
                // Matching children go to the base reader, and the next iteration then reads the
                // following node in the normal way.
                super.readElement(reader);
                continue;
            }
            // Any other child element is skipped together with everything it contains.
            reader.skip();
            skipped = true;
        }
    }

    @Override
    public void writeElement(String elementName, com.aspose.slides.internal.codec2.StrictUriMappingWriter strictUriMappingWriter, String namespaceUri) {
        strictUriMappingWriter.writeAttribute(elementName, namespaceUri, null);
        // Declares prefix a for the DrawingML main namespace before any of the slot attributes are
        // written.
        strictUriMappingWriter.writeQualifiedAttribute("xmlns", "a", null, "http://schemas.openxmlformats.org/drawingml/2006/main");
        // Each slot's scheme index is turned into its XML name by toXmlName, and the attributes
        // are always written in this fixed order.
        strictUriMappingWriter.writeUriAttribute("bg1", com.aspose.slides.internal.odfdraw.ColorSchemeIndexNames.toXmlName(getBg1()));
        strictUriMappingWriter.writeUriAttribute("tx1", com.aspose.slides.internal.odfdraw.ColorSchemeIndexNames.toXmlName(getTx1()));
        strictUriMappingWriter.writeUriAttribute("bg2", com.aspose.slides.internal.odfdraw.ColorSchemeIndexNames.toXmlName(getBg2()));
        strictUriMappingWriter.writeUriAttribute("tx2", com.aspose.slides.internal.odfdraw.ColorSchemeIndexNames.toXmlName(getTx2()));
        strictUriMappingWriter.writeUriAttribute("accent1", com.aspose.slides.internal.odfdraw.ColorSchemeIndexNames.toXmlName(getAccent1()));
        strictUriMappingWriter.writeUriAttribute("accent2", com.aspose.slides.internal.odfdraw.ColorSchemeIndexNames.toXmlName(getAccent2()));
        strictUriMappingWriter.writeUriAttribute("accent3", com.aspose.slides.internal.odfdraw.ColorSchemeIndexNames.toXmlName(getAccent3()));
        strictUriMappingWriter.writeUriAttribute("accent4", com.aspose.slides.internal.odfdraw.ColorSchemeIndexNames.toXmlName(getAccent4()));
        strictUriMappingWriter.writeUriAttribute("accent5", com.aspose.slides.internal.odfdraw.ColorSchemeIndexNames.toXmlName(getAccent5()));
        strictUriMappingWriter.writeUriAttribute("accent6", com.aspose.slides.internal.odfdraw.ColorSchemeIndexNames.toXmlName(getAccent6()));
        strictUriMappingWriter.writeUriAttribute("hlink", com.aspose.slides.internal.odfdraw.ColorSchemeIndexNames.toXmlName(getHlink()));
        strictUriMappingWriter.writeUriAttribute("folHlink", com.aspose.slides.internal.odfdraw.ColorSchemeIndexNames.toXmlName(getFolHlink()));
        // finish runs once, after all twelve slot attributes have been written.
        strictUriMappingWriter.finish();
    }
}
