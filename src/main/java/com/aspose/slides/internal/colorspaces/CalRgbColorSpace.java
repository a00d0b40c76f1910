/*
 * Models a calibrated RGB color space with three components, backed by a two-entry array that
 * holds the CalRGB name and a parameter map; toColorSpaceObject returns that same array.
 */
package com.aspose.slides.internal.colorspaces;

import com.aspose.slides.internal.pdfname.Operand;
import com.aspose.slides.internal.pdfname.PdfName;
import com.aspose.slides.internal.pdfname.VariantList;
import com.aspose.slides.internal.pdfname.VariantMap;

public class CalRgbColorSpace extends ColorSpace {
    private VariantList colorSpaceArray;
    private VariantMap parameters;

    public CalRgbColorSpace() {
        colorSpaceArray = new VariantList();
        parameters = new VariantMap();
        colorSpaceArray.add(PdfName.calRgb());
        // The map added here is the same object kept in parameters, so entries put into the field
        // show up in the array that is written out.
        colorSpaceArray.add(parameters);
    }

    public CalRgbColorSpace(VariantList colorSpaceArray) {
        this.colorSpaceArray = colorSpaceArray;
        parameters = (VariantMap) colorSpaceArray.getValue(1);
    }

    public static String getCalRgbName() {
        return "CalRGB";
    }

    @Override
    public int getComponentCount() {
        return 3;
    }

    @Override
    public String getName() {
        return getCalRgbName();
    }

    @Override
    public Operand toColorSpaceObject() {
        return colorSpaceArray;
    }
}
