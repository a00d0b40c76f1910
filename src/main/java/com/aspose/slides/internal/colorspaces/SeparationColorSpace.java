/*
 * Wraps a Separation array that is read by position: slot 2 is the alternate space and slot 3 is
 * the tint transform, and both are rebuilt on every call. The component count comes from the
 * alternate space. createWithComponent runs one value through the transform.
 */
package com.aspose.slides.internal.colorspaces;

import com.aspose.slides.internal.functions.TintTransform;
import com.aspose.slides.internal.pdfname.Operand;
import com.aspose.slides.internal.pdfname.PdfName;
import com.aspose.slides.internal.pdfname.VariantList;

public class SeparationColorSpace extends ColorSpace {
    private VariantList colorSpaceArray;

    public SeparationColorSpace() {
        colorSpaceArray = new VariantList();
        colorSpaceArray.add(PdfName.separation());
        // The no-arg form fills only slots 0 and 1, so the getters that read slots 2 and 3 need an
        // array from the other constructor.
        colorSpaceArray.add(PdfName.lookup(""));
    }

    public SeparationColorSpace(VariantList colorSpaceArray) {
        this.colorSpaceArray = colorSpaceArray;
    }

    public static String getSeparationName() {
        return "Separation";
    }

    public final VariantList createWithComponent(Operand component) {
        TintTransform tintTransform = getTintTransform();
        VariantList components = new VariantList();
        components.add(component);
        return tintTransform.transform(components);
    }

    @Override
    public int getComponentCount() {
        // Example: with /DeviceCMYK in slot 2 this returns 4.
        return getAlternateSpace().getComponentCount();
    }

    @Override
    public String getName() {
        return getSeparationName();
    }

    public final ColorSpace getAlternateSpace() {
        return ColorSpaceFactory.createSpace(colorSpaceArray.getValue(2));
    }

    public final TintTransform getTintTransform() {
        return TintTransform.create(colorSpaceArray.getValue(3));
    }

    @Override
    public Operand toColorSpaceObject() {
        return colorSpaceArray;
    }
}
