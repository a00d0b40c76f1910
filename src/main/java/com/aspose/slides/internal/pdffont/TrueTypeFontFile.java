/*
 * Embeds a TrueType program under /FontFile2, writing the font file object and then a separate
 * EmbeddedFontStream built from its content, with /Length1 pointing to that stream.
 */
package com.aspose.slides.internal.pdffont;

import com.aspose.slides.internal.pdf.PdfDocument;
import com.aspose.slides.internal.pdf.PdfWriter;
import com.aspose.slides.internal.pdfstreams.EmbeddedFontStream;

/*
 * Represents a TrueType font file.
 */
public class TrueTypeFontFile extends FontFile {
    private EmbeddedFontStream fontFileStream;

    public TrueTypeFontFile(PdfDocument document) {
        super(document);
    }

    /*
     * Writes the PDF object to a PDF stream.
     */

    @Override
    public void writeTo(PdfWriter stream) {
        // Built before super.writeTo because writeExtraEntries reads fontFileStream; calling
        // writeExtraEntries before writeTo has run meets a null field. The long stream length is
        // cast to int here.
        fontFileStream = new EmbeddedFontStream(getContent());
        fontFileStream.setLength((int) getFontStream().getLength());

        super.writeTo(stream);

        // Write the font file
        fontFileStream.writeTo(stream);
    }

    @Override
    public void writeExtraEntries(PdfWriter stream) {
        stream.writeEntry("/Length1", fontFileStream.getRef());
    }

    @Override
    public String getFontFileKey() {
        return "/FontFile2";
    }
}
