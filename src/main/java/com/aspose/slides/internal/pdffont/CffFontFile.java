/*
 * Font file object for CFF programs, keyed /FontFile3 in a font descriptor and carrying the
 * /Subtype passed in, which FontDescriptor sets to /CIDFontType0C for font types 0 and 1.
 */
package com.aspose.slides.internal.pdffont;

import com.aspose.slides.internal.pdf.PdfDocument;
import com.aspose.slides.internal.pdf.PdfWriter;

/*
 * Represents a CFF font file.
 */
public class CffFontFile extends FontFile {
    private final String subtype;

    public CffFontFile(PdfDocument document, String subtype) {
        super(document);
        this.subtype = subtype;
    }

    @Override
    public void writeExtraEntries(PdfWriter stream) {
        stream.writeEntry("/Subtype", subtype); // CFF subtype
    }

    @Override
    public String getFontFileKey() {
        return "/FontFile3";
    }
}
