/*
 * TrueType simple font that, when the document subsets, also feeds each marked character to a
 * glyph map cache and later renders the gathered glyphs into the font stream. Its name never
 * carries a subset tag, and its CIDSet data is one all-ones byte.
 */
package com.aspose.slides.internal.pdffont;

import com.aspose.slides.internal.pdf.PdfDocument;
import com.aspose.slides.internal.fileio.SeekableStream;
import com.aspose.slides.internal.text.MessageBuilder;
import com.aspose.slides.internal.font3.FontFace;
import com.aspose.slides.internal.font3.GlyphMapCache;
import com.aspose.slides.ms.System.StringHelper;

/*
 * Represents a TrueType font.
 */
public class TrueTypeFont extends SimpleFont {
    private GlyphMapCache subsetter;

    /**
     * The descriptor gets this font's type; with type 3, which createFont uses for this class, the
     * descriptor makes no font file, so collectGlyphs is not called from it.
     */
    public TrueTypeFont(PdfDocument document, int styleFlags, FontFace fontData, int fontType) {
        super(document, styleFlags, fontData, fontType);

        // Create properties
        setDescriptor(new FontDescriptor(document, this));

        // Initialize widths array
        setFirstChar((char) MAX_CHAR);
        // firstChar starts at 255 and lastChar at 0, so the first marked code sets both; the array
        // holds one flag per code from 0 to 255.
        setUsedChars(new boolean[MAX_CHAR + 1]);

        // Init subsetting if enabled
        if (isSubsettingEnabled())
            subsetter = new GlyphMapCache(fontData, false, false);
    }

    private boolean isSubsettingEnabled() {
        return document.isSubsetting();
    }

    @Override
    public void collectGlyphs(SeekableStream stream) {
        if (isSubsettingEnabled())
            subsetter.renderText(stream, true, false);

        super.collectGlyphs(stream);
    }

    /// <summary>
    /// Notify that glyphs for the specified string will be used.
    /// </summary>
    /// <param name="str">The string containing used characters.</param>
    @Override
    public void markChars(String str) {
        // Every UTF-16 unit is looked up, including those above 255 that the base class then
        // ignores.
        if (isSubsettingEnabled()) {
            for (int i = 0; i < str.length(); i++) {
                char code = str.charAt(i);
                subsetter.getGlyph(code);
            }
        }
        super.markChars(str);
    }

    @Override
    public byte[] getFontFileBytes() {
        // One byte with all bits set, written as the CIDSet when the document subsets.
        return new byte[]{(byte) 0xFF};
    }

    @Override
    protected String buildFontName() {
        // Unlike the base version, no subset tag is prepended here, even when subset is true.
        MessageBuilder mb = new MessageBuilder();
        mb.append(getSafeName());

        if (needsSyntheticBold() && needsSyntheticItalic())
            mb.append(",BoldItalic");
        else if (needsSyntheticBold())
            mb.append(",Bold");
        else if (needsSyntheticItalic()) mb.append(",Italic");

        return mb.join(" ", StringHelper.DEFAULT_JOIN_FORMAT).toString();
    }

    @Override
    public String getSubtype() {
        return "/TrueType";
    }
}
