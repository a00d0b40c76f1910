/*
 * Parses a colour-map override element from an XML reader, or sets defaults when built without
 * one. Its readElement mirrors the colour-map reader: it stops at the element's own end node,
 * hands children named clrMapOvr to the base reader and skips every other child with its whole
 * subtree.
 */
package com.aspose.slides;

class ClrMapOverrideElement extends com.aspose.slides.internal.odfdraw.ColorMappingOverrideBase {
    private static final com.aspose.slides.internal.runtime.KeywordTable elementNames = new com.aspose.slides.internal.runtime.KeywordTable("clrMapOvr");

    public ClrMapOverrideElement(com.aspose.slides.ms.System.Xml.XmlStreamReader reader) {
        read(reader);
    }

    public ClrMapOverrideElement() {
        initDefaults();
    }

    @Override
    protected void readElement(com.aspose.slides.ms.System.Xml.XmlStreamReader reader) {
        String elementName = reader.getLocalName();
        // Empty elements return at once, because there are no children or end node to consume.
        if (reader.isEmptyElement()) {
            return;
        }
        // after a skip the reader already stands on the next node, so it is only read again at the end of input
        boolean skipped = false;
        while (((skipped && !reader.isEof()) || reader.read())
                && (reader.getNodeType() != 15 || !com.aspose.slides.ms.System.StringHelper.isSameString(reader.getLocalName(), elementName))) {
            skipped = false;
            if (reader.getNodeType() != 1) {
                continue;
            }
            if (elementNames.indexOf(reader.getLocalName()) == 0) {
                super.readElement(reader);
                continue;
            }
            reader.skip();
            skipped = true;
        }
    }
}
