/*
 * Single-byte font written with WinAnsiEncoding: markChars records which codes from 0 to 255 are
 * used and the lowest and highest of them, and writing turns that range into a Widths array.
 * writeTo emits the font dictionary, then the widths object created while writing it, then the
 * descriptor. A subclass therefore has to supply the used-chars array, the descriptor and a high
 * starting first char before any text is marked.
 */
package com.aspose.slides.internal.pdffont;

import com.aspose.slides.internal.pdf.PdfDocument;
import com.aspose.slides.internal.pdf.PdfWriter;
import com.aspose.slides.internal.text.MessageBuilder;
import com.aspose.slides.internal.font3.FontFace;
import com.aspose.slides.ms.System.StringHelper;

/*
 * Base class for simple fonts.
 */
public abstract class SimpleFont extends PdfFont {

    private char firstChar;
    private char lastChar;
    private boolean[] usedChars;
    private RawContentObject widths;
    private FontDescriptor descriptor;

    /**
     * usedChars needs MAX_CHAR + 1 entries so that markChars can index every code it accepts.
     */
    public static int MAX_CHAR = 255;

    protected SimpleFont(PdfDocument document, int styleFlags, FontFace fontData, int fontType) {
        super(document, styleFlags, fontData, fontType);
    }

    protected final void setFirstChar(char value) {
        firstChar = value;
    }

    /// <summary>
    /// Writes the PDF object to a PDF stream.
    /// </summary>
    /// <param name="stream">The stream to write the PDF object to.</param>
    @Override
    public void writeTo(PdfWriter stream) {
        // writeDictionary creates the widths object, so it must run before widths.writeTo or that
        // call finds null.
        writeDictionary(stream);
        widths.writeTo(stream);
        descriptor.writeTo(stream);
    }

    protected final void setWidths(RawContentObject value) {
        widths = value;
    }

    protected final void setDescriptor(FontDescriptor value) {
        descriptor = value;
    }

    public void markChars(String str) {
        for (int i = 0; i < str.length(); i++) {
            char code = str.charAt(i);
            // Characters above 255 are dropped, so they get no width and never widen the range.
            if (code <= MAX_CHAR) {
                getUsedChars()[code] = true;
                // The first mark sets both bounds only because firstChar starts high and lastChar
                // low, as TrueTypeFont arranges with 255 and the default 0.
                if (code < getFirstChar())
                    setFirstChar(code);
                if (code > getLastChar())
                    setLastChar(code);
            }
        }
    }

    protected final void setUsedChars(boolean[] value) {
        usedChars = value;
    }

    protected final boolean[] getUsedChars() {
        return usedChars;
    }

    protected final void setLastChar(char value) {
        lastChar = value;
    }

    protected final void writeDictionary(PdfWriter writer) {
        writer.beginObject(this);
        writer.beginDictionary();
        writer.writeEntry("/Type", "/Font");
        writer.writeEntry("/Subtype", getSubtype());
        writer.writeEntry("/BaseFont", StringHelper.format("/{0}", getFontName()));
        writer.writeIntEntry("/FirstChar", getFirstChar());
        writer.writeIntEntry("/LastChar", getLastChar());

        // A fresh object is made on every call, from the marks present at write time.
        setWidths(new RawContentObject(document, buildWidthsArray()));
        writer.writeEntry("/Widths", getWidths().getRef());

        writer.writeEntry("/FontDescriptor", getDescriptor().getRef());
        writer.writeEntry("/Encoding", "/WinAnsiEncoding");
        writer.endDictionary();
        writer.endObject();
    }

    protected final char getFirstChar() {
        return firstChar;
    }

    protected final char getLastChar() {
        return lastChar;
    }

    protected final RawContentObject getWidths() {
        return widths;
    }

    public abstract String getSubtype();

    protected final FontDescriptor getDescriptor() {
        return descriptor;
    }

    /*
     * Builds the widths array of the font according to the used characters.
     */

    public final String buildWidthsArray() {
        MessageBuilder mb = new MessageBuilder();
        mb.append("[");
        // Example: marks on A and C only give the range 65..67 and [wA 0 wC]; with no marks,
        // firstChar stays above lastChar and the result is []. lastChar is at most 255, so i++
        // cannot wrap.
        for (char i = firstChar; i <= lastChar; i++) {
            if (usedChars[i])
                mb.appendInt(scaleToThousand(fontData.getGlyphs().getGlyph(i).getAdvanceWidth()));
            else
                mb.append("0");

            if (i < lastChar)
                mb.append(" ");
        }
        mb.append("]");
        return mb.toString();
    }
}
