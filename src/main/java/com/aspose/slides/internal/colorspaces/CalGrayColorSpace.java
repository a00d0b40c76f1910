/*
 * Models a calibrated gray color space as a two-entry array: the CalGray name, then a parameter
 * map. It has one component, and toColorSpaceObject hands back that stored array itself.
 */
package com.aspose.slides.internal.colorspaces;

import com.aspose.slides.internal.pdfname.Operand;
import com.aspose.slides.internal.pdfname.PdfName;
import com.aspose.slides.internal.pdfname.VariantList;
import com.aspose.slides.internal.pdfname.VariantMap;

public class CalGrayColorSpace extends ColorSpace {
    private VariantList colorSpaceArray;
    private VariantMap parameters;

    public CalGrayColorSpace() {
        colorSpaceArray = new VariantList();
        parameters = new VariantMap();
        colorSpaceArray.add(PdfName.calGray());
        colorSpaceArray.add(parameters);
    }

    public CalGrayColorSpace(VariantList colorSpaceArray) {
        this.colorSpaceArray = colorSpaceArray;
        // Slot 1 is cast to VariantMap, so the given array needs a map in its second entry or
        // construction fails with ClassCastException.
        parameters = (VariantMap) colorSpaceArray.getValue(1);
    }

    public static String getCalGrayName() {
        return "CalGray";
    }

    @Override
    public int getComponentCount() {
        return 1;
    }

    @Override
    public String getName() {
        return getCalGrayName();
    }

    @Override
    public Operand toColorSpaceObject() {
        return colorSpaceArray;
    }
}
