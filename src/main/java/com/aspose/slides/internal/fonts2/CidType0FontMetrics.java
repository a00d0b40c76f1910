/*
 * Font metrics for CID-keyed Type 0 descendant fonts; every width, height and decoding rule is
 * inherited from the composite base.
 */
package com.aspose.slides.internal.fonts2;

import com.aspose.slides.internal.pdfname.PdfName;
import com.aspose.slides.internal.pdfname.VariantMap;

public class CidType0FontMetrics extends CompositeFontMetrics {
    public CidType0FontMetrics() {
        dictionary.setItem(PdfName.subtype(), PdfName.cidFontType0());
    }

    public CidType0FontMetrics(VariantMap dict) {
        super(dict);
    }
}
