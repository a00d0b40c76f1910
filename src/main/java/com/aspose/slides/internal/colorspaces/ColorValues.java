/*
 * Holds float color components together with a fallback color space. The constructor stores the
 * array returned by deepClone, cast back to float[], leaves the PdfName field null and keeps the
 * given space as the fallback.
 */
package com.aspose.slides.internal.colorspaces;

import com.aspose.slides.internal.pdfname.PdfName;
import com.aspose.slides.internal.runtime.TypeHelper;
import com.aspose.slides.ms.System.ArrayHelper;

public class ColorValues {
    private final float[] values;
    private final PdfName colorSpace;
    private final ColorSpace fallbackSpace;

    public ColorValues(float[] values, ColorSpace colorSpace) {
        this.values = TypeHelper.castTo(ArrayHelper.wrap(values).deepClone(), float[].class);
        this.colorSpace = null;
        this.fallbackSpace = colorSpace;
    }
}
