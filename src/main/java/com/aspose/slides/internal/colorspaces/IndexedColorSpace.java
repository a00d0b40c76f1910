/*
 * Wraps an Indexed color space array whose slot 1 names the base space. The default array holds
 * the Indexed name, PdfName.indexedBase(), the long value 255 and a null operand. The component
 * count is that of the base space, which the factory rebuilds on every call and never caches.
 */
package com.aspose.slides.internal.colorspaces;

import com.aspose.slides.internal.pdfname.LongVariant;
import com.aspose.slides.internal.pdfname.Operand;
import com.aspose.slides.internal.pdfname.PdfName;
import com.aspose.slides.internal.pdfname.VariantList;

public class IndexedColorSpace extends ColorSpace {
    private VariantList colorSpaceArray;

    public IndexedColorSpace() {
        colorSpaceArray = new VariantList();
        colorSpaceArray.add(PdfName.indexed());
        colorSpaceArray.add(PdfName.indexedBase());
        colorSpaceArray.add(LongVariant.valueOf(255L));
        colorSpaceArray.add(Operand.nullObject());
    }

    public IndexedColorSpace(VariantList colorSpaceArray) {
        this.colorSpaceArray = colorSpaceArray;
    }

    public static String getIndexedName() {
        return "Indexed";
    }

    public static String getIndexedAbbreviation() {
        return "I";
    }

    @Override
    public int getComponentCount() {
        // Example: with /DeviceRGB in slot 1 this returns 3. With a bare name that the factory
        // does not know, it throws.
        return getBaseSpace().getComponentCount();
    }

    @Override
    public String getName() {
        return getIndexedName();
    }

    public final ColorSpace getBaseSpace() {
        return ColorSpaceFactory.createSpace(colorSpaceArray.getValue(1));
    }

    @Override
    public Operand toColorSpaceObject() {
        return colorSpaceArray;
    }
}
