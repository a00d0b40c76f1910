package com.aspose.slides.internal.pdffont;

import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.internal.pdf.PdfDocument;
import com.aspose.slides.internal.pdf.PdfObject;
import com.aspose.slides.internal.pdf.PdfStream;
import com.aspose.slides.internal.pdf.PdfWriter;
import com.aspose.slides.ms.System.StringHelper;

/*
 * Represents a font descriptor object, describing a font program.
 */
public class FontDescriptor extends PdfObject {
    private PdfFont m_font;
    private FontFile fontFile;
    private PdfStream cidSet;

    /**
     * Initializes a new instance of the FontDescriptor class.
     *
     * @param document Document associated with the object.
     * @param font     The font associated with the descriptor.
     */
    public FontDescriptor(PdfDocument document, PdfFont font) {
        super(document);
        m_font = font;
        // Types 0 and 1 embed a CFF program, type 2 embeds a TrueType program, and type 3 embeds
        // nothing, so no font file entry is written. Any other type throws.
        switch (font.getFontType()) {
            case 0:
            case 1:
                fontFile = new CffFontFile(document, "/CIDFontType0C");
                break;
            case 2:
                fontFile = new TrueTypeFontFile(document);
                break;
            case 3:
                break;
            default:
                throw new InvalidOperationException("Unexpected font type.");
        }
        // cidSet exists only when subsetting. writeDictionary and writeTo test the same flag, so
        // all three checks must stay in step.
        if (document.isSubsetting())
            cidSet = new PdfStream(document);
    }

    private void writeDictionary(PdfWriter stream) {
        stream.beginObject(this);
        stream.beginDictionary();

        stream.writeEntry("/Type", "/FontDescriptor");
        stream.writeEntry("/FontName", StringHelper.format("/{0}", m_font.getFontName()));
        stream.writeIntEntry("/StemV", 80);
        stream.writeIntEntry("/Descent", m_font.getDescent());
        stream.writeIntEntry("/Ascent", m_font.getAscent());
        stream.writeIntEntry("/CapHeight", m_font.getCapHeight());
        stream.writeIntEntry("/Flags", m_font.getFlags());
        stream.writeRealEntry("/ItalicAngle", m_font.getItalicAngle());
        stream.writeArrayEntry("/FontBBox", m_font.getFontBBox().toPdfArray());

        // Include character set when subsetting
        if (document.isSubsetting())
            stream.writeEntry("/CIDSet", cidSet.getRef());

        // Write font reference
        if (fontFile != null)
            stream.writeEntry(fontFile.getFontFileKey(), fontFile.getRef());

        stream.endDictionary();
        stream.endObject();
    }

    /*
     * Writes the PDF object to a PDF stream.
     */

    @Override
    public void writeTo(PdfWriter stream) {
        // The dictionary only writes references, so it can come before the font file and CIDSet
        // objects it points to.
        writeDictionary(stream);

        // Generate and write the embedded font file
        if (fontFile != null) {
            // Make sure all used glyphs are marked
            m_font.collectGlyphs(fontFile.getFontStream());

            // Generate the font file
            fontFile.writeTo(stream);
        }

        // Generate and write the character set
        if (document.isSubsetting()) {
            // The bytes come from the font: one 0xFF for TrueTypeFont, or ceil(glyphs/8) bytes of
            // 0xFF for CompositeFont.
            byte[] data = m_font.getFontFileBytes();
            for (int i = 0; i < data.length; i++)
                cidSet.writeByte(data[i]);
            cidSet.writeTo(stream);
        }
    }
}
