/*
 * Reads and writes the color-style part of a package through a style context: reading scans the
 * XML and stores a parsed element for each colorStyle element, and writing emits the context's
 * element, if any, under that name.
 */
package com.aspose.slides;

class ColorStyleHandler extends ColorStyleBase {
    public ColorStyleHandler(com.aspose.slides.internal.packaging.PackagePart2 packagePart,
            PresentationLoadContext context) {
        super(packagePart, context);
    }

    public ColorStyleHandler(com.aspose.slides.internal.packaging.PackagePart2 packagePart,
            PptxSerializationContext context) {
        super(packagePart, context);
    }

    final void readColorStyle(StyleContext context) {
        this.beginRead();
        // The whole document is read, so when several colorStyle elements appear, the last one
        // stays in the context.
        while (this.getReader().read()) {
            // node type 1 is an element
            if (this.getReader().getNodeType() == 1 && "colorStyle".equals(this.getReader().getLocalName())) {
                context.setColorStyle(new com.aspose.slides.internal.odfdraw.ColorStyleElement(this.getReader()));
            }
        }
        this.endRead();
    }

    final void writeColorStyle(StyleContext context) {
        this.beginWrite();
        com.aspose.slides.internal.odfdraw.ColorStyleElement colorStyle = context.getColorStyle();
        if (colorStyle != null) {
            // With no color style in the context, nothing is written between beginWrite and
            // endWrite.
            colorStyle.write(null, this.getWriter(), "colorStyle");
        }
        this.endWrite();
    }
}
