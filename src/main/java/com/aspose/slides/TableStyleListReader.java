/*
 * Reads and writes the table style list part. Reading scans the XML and passes each tblStyleLst
 * element at depth 1 to the table style serializer. Writing serializes the collection into a new
 * element and writes it under that name. Each operation runs between the base class begin and end
 * calls.
 */
package com.aspose.slides;

import com.aspose.slides.internal.odfdraw.XmlElementData;
import com.aspose.slides.internal.packaging.PackagePart2;

class TableStyleListReader extends ColorStyleBase {
    public TableStyleListReader(PackagePart2 part, PresentationLoadContext context) {
        super(part, context);
    }

    public TableStyleListReader(PackagePart2 part, PptxSerializationContext context) {
        super(part, context);
    }

    void readTableStyleList(TableStyleCollection styles) {
        beginRead();
        while (getReader().read()) {
            // Only the element at depth 1 is read; elements with the same name at other depths are
            // ignored.
            if (getReader().getDepth() == 1 && getReader().getLocalName().equals("tblStyleLst")) {
                TableStyleSerializer.read(styles, new XmlElementData(getReader()), getReadContext());
            }
        }

        endRead();
    }

    void writeTableStyleList(TableStyleCollection styles) {
        beginWrite();
        XmlElementData element = new XmlElementData();
        TableStyleSerializer.write(styles, element, getWriteContext());
        element.writeTo(null, getWriter(), "tblStyleLst");
        endWrite();
    }
}
