/*
 * Loads and saves the SmartArt quick-style definition kept in SmartArtParts. read scans the part's
 * XML and stores a new QuickStyleDefinition for each "styleDef" element, so when there are several
 * the last one is kept. write emits the stored definition as a single "styleDef" element. Each
 * method brackets its work with the base class begin and end calls.
 */
package com.aspose.slides;

import com.aspose.slides.internal.odfdraw.QuickStyleDefinition;

class QuickStyleLoader extends ColorStyleBase {
    public QuickStyleLoader(com.aspose.slides.internal.packaging.PackagePart2 part, PresentationLoadContext context) {
        super(part, context);
    }

    public QuickStyleLoader(com.aspose.slides.internal.packaging.PackagePart2 part, PptxSerializationContext context) {
        super(part, context);
    }

    void read(SmartArtParts smartArtParts) {
        beginRead();
        while (getReader().read()) {
            // node type 1 is an element
            if (getReader().getNodeType() == 1 && getReader().getLocalName().equals("styleDef")) {
                smartArtParts.setQuickStylePart(new QuickStyleDefinition(getReader()));
            }
        }
        endRead();
    }

    /**
     * Calls writeElement on the stored quick-style part, so that part must be set before this is
     * called.
     */
    void write(SmartArtParts smartArtParts) {
        beginWrite();
        smartArtParts.getQuickStylePart().writeElement(null, getWriter(), "styleDef");
        endWrite();
    }
}
