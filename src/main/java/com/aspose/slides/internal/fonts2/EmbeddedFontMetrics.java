/*
 * Metrics for fonts whose embedded font-program stream is parsed at construction. The constructor
 * reads the stream bytes through an EmbeddedFontDescriptor and keeps the parser's result only when
 * it is a glyph lookup. Text decoding defers to decodeBytes unless the descriptor names a font
 * file.
 */
package com.aspose.slides.internal.fonts2;

import com.aspose.slides.exceptions.IOException;
import com.aspose.slides.internal.cos.PdfObjectWrapper;
import com.aspose.slides.internal.glyphs.ByteArrayStream;
import com.aspose.slides.internal.glyphs.ByteReader;
import com.aspose.slides.internal.glyphs.FontParseException;
import com.aspose.slides.internal.glyphs.FontProgramParser;
import com.aspose.slides.internal.glyphs.GlyphLookup;
import com.aspose.slides.internal.lang.TypeChecks;
import com.aspose.slides.internal.pdfname.VariantMap;

public class EmbeddedFontMetrics extends SimpleFontMetrics {
    public EmbeddedFontMetrics(VariantMap dict) {
        super(dict);
        parseFontProgram();
    }

    private GlyphLookup fontProgram;

    /**
     * Returns null whenever the descriptor has a font file name, and decodeText then returns null
     * too.
     */
    private String decodeEmbedded(byte[] bytes, int startIndex, int length) {
        FontDescriptor fontDescriptor = getFontDescriptor();
        if (fontDescriptor.getFontFileName() != null) {
            return null;
        }

        return decodeBytes(bytes, startIndex, length);
    }


    /**
     * A FontParseException is swallowed, leaving fontProgram null; the IOException from
     * loadCharMap is not caught, so construction fails when no stream is available.
     */
    private void parseFontProgram() {
        byte[] fontData = loadCharMap();
        ByteReader reader = new ByteReader(2, new ByteArrayStream(fontData));
        try
        {
            FontProgramParser parser = FontProgramParser.
                    parse(reader);
            if (parser != null && TypeChecks.isInstance(parser, GlyphLookup.class)) {
                fontProgram = TypeChecks.cast(parser, GlyphLookup.class);
            }
        }
        catch(FontParseException ex)
        {

        }
    }

    /**
     * Returns the raw font stream bytes; a descriptor that is not an EmbeddedFontDescriptor, or
     * one without a stream, ends in IOException.
     */
    private byte[] loadCharMap() {
        FontDescriptor descriptor = getFontDescriptor();
        if (descriptor != null &&
                TypeChecks.isInstance(descriptor, EmbeddedFontDescriptor.class)) {
            EmbeddedFontDescriptor embeddedDescriptor =
                    (EmbeddedFontDescriptor) descriptor;
            PdfObjectWrapper wrapper = embeddedDescriptor.getFontStream();
            if (wrapper != null) {
                return wrapper.toBytes();
            }
        }
        throw new IOException();
    }

    @Override
    public String decodeText(byte[] bytes, int startIndex, int length) {
        String text = decodeEmbedded(bytes, startIndex, length);
        if (text != null)
        {
            return text;
        }
        return null;
    }
}
