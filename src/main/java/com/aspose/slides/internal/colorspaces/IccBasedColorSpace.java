/*
 * Wraps an ICCBased array whose slot 1 is a stream-backed map, which the constructor puts in a
 * PdfObjectWrapper. The component count is read from that map under componentCountKey on every
 * call and is not cached.
 */
package com.aspose.slides.internal.colorspaces;

import com.aspose.slides.internal.pdfname.Operand;
import com.aspose.slides.internal.pdfname.PdfName;
import com.aspose.slides.internal.pdfname.StreamBackedMap;
import com.aspose.slides.internal.pdfname.VariantList;
import com.aspose.slides.internal.cos.PdfObjectWrapper;

public class IccBasedColorSpace extends ColorSpace {
    private VariantList colorSpaceArray;
    private PdfObjectWrapper profileReader;

    public IccBasedColorSpace(VariantList colorSpaceArray) {
        this.colorSpaceArray = colorSpaceArray;
        // The cast throws ClassCastException if slot 1 is any other operand type, so a malformed
        // array is rejected at construction rather than on first use.
        profileReader = new PdfObjectWrapper((StreamBackedMap) colorSpaceArray.getValue(1));
    }

    public static String getIccBasedName() {
        return "ICCBased";
    }

    @Override
    public int getComponentCount() {
        return profileReader.getRaw().getInt(PdfName.componentCountKey());
    }

    @Override
    public String getName() {
        return getIccBasedName();
    }

    @Override
    public Operand toColorSpaceObject() {
        return colorSpaceArray;
    }
}
