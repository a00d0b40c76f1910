/*
 * Models a three-component Lab color space as a two-entry array, the Lab name followed by a
 * parameter map, which toColorSpaceObject returns as is.
 */
package com.aspose.slides.internal.colorspaces;

import com.aspose.slides.internal.pdfname.Operand;
import com.aspose.slides.internal.pdfname.PdfName;
import com.aspose.slides.internal.pdfname.VariantList;
import com.aspose.slides.internal.pdfname.VariantMap;

public class LabColorSpace extends ColorSpace {
    private VariantList colorSpaceArray;
    private VariantMap parameters;

    /**
     * This is also what the factory returns for a bare /Lab name, so such a space is written back
     * as an array with a freshly created map.
     */
    public LabColorSpace() {
        colorSpaceArray = new VariantList();
        parameters = new VariantMap();
        colorSpaceArray.add(PdfName.lab());
        colorSpaceArray.add(parameters);
    }

    public LabColorSpace(VariantList colorSpaceArray) {
        this.colorSpaceArray = colorSpaceArray;
        parameters = (VariantMap) colorSpaceArray.getValue(1);
    }

    public static String getLabName() {
        return "Lab";
    }

    @Override
    public int getComponentCount() {
        return 3;
    }

    @Override
    public String getName() {
        return getLabName();
    }

    @Override
    public Operand toColorSpaceObject() {
        return colorSpaceArray;
    }
}
