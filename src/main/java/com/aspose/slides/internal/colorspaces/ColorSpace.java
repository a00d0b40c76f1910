package com.aspose.slides.internal.colorspaces;

import com.aspose.slides.internal.pdfname.Operand;
import com.aspose.slides.internal.pdfname.OperandConvertible;
import com.aspose.slides.internal.pdfname.PdfName;

public abstract class ColorSpace implements OperandConvertible {
    public abstract int getComponentCount();

    public abstract String getName();

    /**
     * The default output is the bare name, for example /DeviceRGB. The array-based subclasses
     * that take parameters give their array instead.
     */
    @Override
    public Operand toColorSpaceObject() {
        return PdfName.lookup(getName());
    }
}
