/*
 * Abstract contract for font descriptor metrics (bounding box, ascent, descent, cap height, stem
 * width, italic angle, missing width, font file name) that the metrics classes read to size and
 * decode text. The constructor seeds a private dictionary with Type set to FontDescriptor.
 */
package com.aspose.slides.internal.fonts2;

import com.aspose.slides.internal.cos.Rectangle;
import com.aspose.slides.internal.pdfname.PdfName;
import com.aspose.slides.internal.pdfname.VariantMap;

public abstract class FontDescriptor {
    private final VariantMap dictionary = new VariantMap();

    public abstract Rectangle getBBox();

    public abstract String getBaseFont();

    public abstract float getMissingWidth();

    public abstract float getAscent();

    public abstract float getStemV();

    public abstract float getHeight();

    public abstract float getCapHeight();

    public abstract float getDescent();

    public abstract float getItalicAngle();

    public abstract String getFontFileName();

    protected FontDescriptor() {
        dictionary.setItem(PdfName.type(),
                PdfName.fontDescriptor());
    }
}
