package com.aspose.slides.internal.pdffont;

import com.aspose.slides.internal.pdf.PdfDocument;
import com.aspose.slides.internal.pdf.PdfObject;
import com.aspose.slides.internal.pdf.PdfWriter;

/*
 * Represents a PDF object containing raw PDF code.
 */
public class RawContentObject extends PdfObject {
    private String content;

    /**
     * The content is written verbatim between the object markers, so it must already be valid PDF
     * syntax.
     */
    public RawContentObject(PdfDocument document, String contentText) {
        super(document);
        content = contentText;
    }

    /*
     * Writes the PDF object to a PDF stream.
     */

    @Override
    public void writeTo(PdfWriter stream) {
        stream.beginObject(this);
        stream.writeRaw(content);
        stream.endObject();
    }
}
