/*
 * Writes a Type0 font with Identity-H encoding as three PDF objects: the font dictionary, its
 * descendant font and a ToUnicode CMap stream. Text or explicit glyph indexes are turned into
 * internal codes through a GlyphMapCache, whose stored character-to-code pairs later drive the
 * CMap, the per-CID widths string and the CIDSet byte count. Because the CMap, widths and CIDSet
 * are all built from that cache at write time, every collect call has to happen before writeTo.
 */
package com.aspose.slides.internal.pdffont;

import com.aspose.slides.internal.pdf.CodeSet;
import com.aspose.slides.internal.pdf.PdfDocument;
import com.aspose.slides.internal.pdf.PdfStream;
import com.aspose.slides.internal.pdf.PdfWriter;
import com.aspose.slides.internal.fileio.SeekableStream;
import com.aspose.slides.internal.flags.BitFlags;
import com.aspose.slides.internal.text.MessageBuilder;
import com.aspose.slides.internal.conversion.TypeChecks;
import com.aspose.slides.internal.platform.SortedIntMap;
import com.aspose.slides.internal.text3.NumericText;
import com.aspose.slides.internal.font3.BoundingBox;
import com.aspose.slides.internal.font3.FontFace;
import com.aspose.slides.internal.font3.GlyphMapCache;
import com.aspose.slides.ms.System.AngleConverter;
import com.aspose.slides.ms.System.CharUtils;
import com.aspose.slides.ms.System.StringHelper;

public class CompositeFont extends PdfFont {
    private final GlyphMapCache fontProgram;
    private final DescendantFont descendantFont;
    private final PdfStream toUnicodeStream;

    public CompositeFont(PdfDocument document, int styleFlags, FontFace fontData, int fontType, int glyphRenderMode) {
        super(document, styleFlags, fontData, fontType);

        descendantFont = new DescendantFont(document, this);
        toUnicodeStream = new PdfStream(document);

        // The bit value 4 in glyphRenderMode turns subsetting on; it is set before the cache is
        // built because the constructor below reads isSubset().
        setSubset(BitFlags.hasFlag(glyphRenderMode, 4));

        // The third argument is true only when not subsetting and the document's embed flags are
        // zero.
        fontProgram = new GlyphMapCache(fontData, isSubset(),
                !isSubset() && document.getSettings().getEmbedFlags() == 0);

        fontProgram.getGlyph('A');
    }

    /**
     * Returns true for a zero or negative code, meaning a notdef glyph is pending; zero is still
     * recorded while negatives are not. For example, 5 is added and returns false, 0 is added and
     * returns true, and -1 is skipped and returns true.
     */
    private boolean recordGlyph(CodeSet codes, int internalCode) {
        if (internalCode >= 0)
            codes.add(internalCode);

        return internalCode <= 0;
    }

    /**
     * Resolves each index through its bounding box and left edge rather than through a character,
     * and reports whether any index fell back to notdef; an empty array returns false.
     */
    private boolean recordGlyphs(int[] glyphIndexes, CodeSet codes) {
        boolean notdefPending = false;
        for (int glyphIndex : glyphIndexes) {
            BoundingBox glyphBox = fontProgram.getFont().getGlyphs().getBoundingBox(glyphIndex);
            int internalCode = fontProgram.resolveGlyph(glyphBox, glyphBox.getXMin());
            if (recordGlyph(codes, internalCode))
                notdefPending = true;
        }
        return notdefPending;
    }

    /**
     * The codespace range <0000><FFFF> declares two-byte codes, matching the Identity-H encoding
     * written in the dictionary; the bfchar body goes between header and trailer, and only then is
     * the whole stream emitted.
     */
    private void writeToUnicodeCMap(PdfWriter stream) {
        // Write font map
        toUnicodeStream.writeLine("/CIDInit /ProcSet findresource begin");
        toUnicodeStream.writeLine("11 dict begin");
        toUnicodeStream.writeLine("begincmap");
        toUnicodeStream.writeLine("/CIDSystemInfo");
        toUnicodeStream.writeLine("<< /Registry (Adobe)");
        toUnicodeStream.writeLine("/Ordering (UCS)");
        toUnicodeStream.writeLine("/Supplement 0");
        toUnicodeStream.writeLine(">> def");
        toUnicodeStream.writeLine("/CMapName /Adobe-Identity-UCS def");
        toUnicodeStream.writeLine("/CMapType 2 def");
        toUnicodeStream.writeLine("1 begincodespacerange");
        toUnicodeStream.writeLine("<0000><FFFF>");
        toUnicodeStream.writeLine("endcodespacerange");

        writeBfCharMappings();

        toUnicodeStream.writeLine("endcmap");
        toUnicodeStream.writeLine("CMapName currentdict /CMap defineresource pop");
        toUnicodeStream.writeLine("end");
        toUnicodeStream.writeLine("end");

        toUnicodeStream.writeTo(stream);
    }

    /**
     * The descendant font and ToUnicode entries are only references; writeTo emits those objects
     * right after this dictionary.
     */
    private void writeDictionary(PdfWriter stream) {
        stream.beginObject(this);
        stream.beginDictionary();
        stream.writeEntry("/Type", "/Font");
        stream.writeEntry("/Subtype", "/Type0");
        stream.writeEntry("/Encoding", "/Identity-H");
        stream.writeEntry("/BaseFont", StringHelper.format("/{0}", getFontName()));
        stream.writeEntry("/DescendantFonts", StringHelper.format("[{0}]", descendantFont.getRef()));
        stream.writeEntry("/ToUnicode", toUnicodeStream.getRef());
        stream.endDictionary();
        stream.endObject();
    }

    /**
     * The count line is written before the pairs and taken from the same map the loop walks, so it
     * always matches the number of pairs; each pair maps an internal code to a character code,
     * both in hex.
     */
    private void writeBfCharMappings() {
        SortedIntMap map = buildCharMap();
        toUnicodeStream.writeFormatted("{0} beginbfchar", NumericText.formatInt(map.getCount()));

        for (int i = 0; i < map.getCount(); i++) {
            int code = map.getKeyAt(i);
            int value = TypeChecks.cast(map.getValueAt(i), int.class);
            toUnicodeStream.writeFormattedPair("<{0}><{1}>", NumericText.formatHex4(code),
                    NumericText.formatHex4(value));
        }

        toUnicodeStream.writeLine("endbfchar");
    }

    /**
     * Inverts the glyph cache, whose keys are character codes and whose values are internal codes,
     * so the result is keyed by internal code as the bfchar list needs.
     */
    private SortedIntMap buildCharMap() {
        SortedIntMap map = new SortedIntMap();
        for (int i = 0; i < fontProgram.getGlyphCache().getCount(); i++) {
            int index = fontProgram.getGlyphCache().getKeyAt(i);
            map.set(TypeChecks.cast(fontProgram.getGlyphCache().getValueAt(i), int.class), index);
        }
        return map;
    }

    @Override
    public void writeTo(PdfWriter stream) {
        writeDictionary(stream);
        descendantFont.writeTo(stream);
        writeToUnicodeCMap(stream);
    }

    @Override
    public void collectGlyphs(SeekableStream stream) {
        // FontDescriptor.writeTo calls this with the font file's stream just before writing that
        // file, so only glyphs gathered by then are rendered.
        fontProgram.renderText(stream, false, isSubset());
    }

    /**
     * Returns true if any character resolved to a zero or negative code; only codes of zero or
     * more are added to the set, as in recordGlyph.
     */
    public final boolean collectTextCodes(String text, CodeSet codeSet) {
        boolean notdefPending = false;
        for (int i = 0; i < text.length(); i++) {
            int ch = text.charAt(i);
            // Combine a surrogate pair into a single code point
            if (CharUtils.isHighSurrogate(text.charAt(i))) {
                char highSurrogate = text.charAt(i);
                // A high surrogate as the last character makes this read throw
                // StringIndexOutOfBoundsException; otherwise i now points past the low half, so it
                // is not looked up a second time.
                char lowSurrogate = text.charAt(++i);
                ch = CharUtils.toCodePoint(highSurrogate, lowSurrogate);
            }

            int internalCode = fontProgram.getGlyph(ch);

            if (internalCode >= 0)
                codeSet.add(internalCode);

            if (internalCode <= 0)
                notdefPending = true;
        }

        return notdefPending;
    }

    public final boolean collectCodes(String text, CodeSet codeSet, int[] glyphIds) {
        // A non-null glyphIds wins and text is ignored; an empty array records nothing and returns
        // false.
        return glyphIds == null ? collectTextCodes(text, codeSet) : recordGlyphs(glyphIds, codeSet);
    }

    @Override
    public byte[] getFontFileBytes() {
        // One bit per cached glyph: for example 20 entries give 20 / 8.0 = 2.5, rounded up to 3
        // bytes, all set to 0xFF.
        int cidMapSize = TypeChecks.checkedInt(AngleConverter.roundUp(fontProgram.getGlyphCache().getCount() / 8.0),
                14);
        byte[] bytes = new byte[cidMapSize];
        for (int i = 0; i < cidMapSize; i++)
            bytes[i] = (byte) 0xFF;
        return bytes;
    }

    /**
     * Builds a W-style array of cid[width] groups with no separators, e.g. default 1000 with CIDs
     * 12 and 13 at widths 500 and 600 gives [12[500]13[600]].
     */
    public final String buildCidWidths(int defaultWidth) {
        MessageBuilder mb = new MessageBuilder();
        mb.append("[");
        for (int i = 0; i < fontProgram.getGlyphCache().getCount(); i++) {
            char characterCode = (char) fontProgram.getGlyphCache().getKeyAt(i);
            int cidCode = TypeChecks.cast(fontProgram.getGlyphCache().getValueAt(i), int.class);
            int width = scaleToThousand(fontData.getGlyphs().getGlyph(characterCode).getAdvanceWidth());
            // Widths equal to the default are left out because the default covers them, and widths
            // of 32767 or more are left out as well.
            if (width != defaultWidth && width < 32767) {
                mb.append(NumericText.formatInt(cidCode));
                mb.append("[");
                mb.append(NumericText.formatInt(width));
                mb.append("]");
            }
        }
        mb.append("]");
        return mb.toString();
    }

    @Override
    protected String buildSubsetTag() {
        MessageBuilder mb = new MessageBuilder();
        mb.append("F");

        // The subset number is zero-padded to five digits before each digit becomes a letter.
        String number = StringHelper.format("{0:D5}", super.getSubsetNumber());
        for (int i = 0; i < number.length(); i++) {
            int digit = number.charAt(i);
            // Shift the digits '0'..'9' to the letters 'A'..'J'
            mb.appendChar((char) (digit + 17));
        }
        return mb.toString();
    }
}
