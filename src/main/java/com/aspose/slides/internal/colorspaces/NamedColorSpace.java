/*
 * Abstract base whose written form is the name looked up from getName(), the same as ColorSpace's
 * default.
 */
package com.aspose.slides.internal.colorspaces;

import com.aspose.slides.internal.pdfname.Operand;
import com.aspose.slides.internal.pdfname.PdfName;

public abstract class NamedColorSpace extends ColorSpace {
    @Override
    public Operand toColorSpaceObject() {
        return PdfName.lookup(getName());
    }
}
