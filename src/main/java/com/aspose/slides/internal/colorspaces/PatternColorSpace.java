/*
 * Pattern space with no toColorSpaceObject of its own, so it is written as the name looked up from
 * Pattern even when built from an array. getComponentCount returns -1 rather than a real count.
 */
package com.aspose.slides.internal.colorspaces;

import com.aspose.slides.internal.pdfname.PdfName;
import com.aspose.slides.internal.pdfname.VariantList;

public class PatternColorSpace extends ColorSpace {
    private VariantList colorSpaceArray;

    public PatternColorSpace() {
        colorSpaceArray = new VariantList();
        colorSpaceArray.add(PdfName.pattern());
    }

    public PatternColorSpace(VariantList variantList) {
        colorSpaceArray = variantList;
    }

    public static String getPatternName() {
        return "Pattern";
    }

    @Override
    public int getComponentCount() {
        return -1;
    }

    @Override
    public String getName() {
        return getPatternName();
    }
}
