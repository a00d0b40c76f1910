/*
 * Base for the PDF font objects: createFont picks the concrete class from the font type, and the
 * shared getters turn FontFace metrics into the 1000-unit text space that a font descriptor
 * writes. Each metric passes through scaleToThousand, so the face's units per em sets the scale
 * for all of them. The font name is built once, on first request, from an optional subset tag, a
 * name taken from the face and a style suffix added when the requested style is missing from the
 * face.
 */
package com.aspose.slides.internal.pdffont;

import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.internal.pdf.PdfDocument;
import com.aspose.slides.internal.pdf.PdfObject;
import com.aspose.slides.internal.fileio.SeekableStream;
import com.aspose.slides.internal.drawing.RectangleF;
import com.aspose.slides.internal.text.MessageBuilder;
import com.aspose.slides.internal.font3.FontFace;
import com.aspose.slides.ms.System.StringHelper;

public abstract class PdfFont extends PdfObject {

    protected boolean subset;
    private String cachedFontName;
    private int styleFlags;
    private int fontType;
    protected FontFace fontData;

    protected PdfFont(PdfDocument document, int styleFlags, FontFace fontData, int fontType) {
        super(document);
        this.styleFlags = styleFlags;
        this.fontData = fontData;
        this.fontType = fontType;
    }

    /**
     * Types 0, 1 and 2 become a CompositeFont, type 3 a TrueTypeFont, and any other value throws.
     */
    public static PdfFont createFont(PdfDocument document, int styleFlags, FontFace fontData, int fontType,
            int glyphRenderMode) {
        PdfFont font = null;
        switch (fontType) {
            case 0:
            case 1:
            case 2:
                font = new CompositeFont(document, styleFlags, fontData, fontType, glyphRenderMode);
                break;
            case 3:
                font = new TrueTypeFont(document, styleFlags, fontData, fontType);
                break;
            default:
                throw new InvalidOperationException("Unexpected font type.");
        }
        return font;
    }

    public final int getCapHeight() {
        // Return mapped value
        return scaleToThousand(fontData.getCapHeight());
    }

    public final int getFlags() {
        // Example: a face with style flags 3 gives 0x20 | 0x40 | 0x40000 = 0x40060, while a plain
        // face gives just 0x20.
        return (((0x20 // Flag Character Set
                | ((fontData.getStyleFlags() & 2) != 0 ? 0x40 : 0x00) // Flag Italic
                ) | ((fontData.getStyleFlags() & 1) != 0 ? 0x40000 : 0x00) // Flag Bold
        ));
    }

    /**
     * The font's bounding box, a rectangle specifying the maximum bounds of all character glyphs
     * in text units (that is, in a 1000 unit coordinate grid). All glyphs must lie entirely within
     * this rectangle.
     */
    public final RectangleF getFontBBox() {
        // Return mapped value
        return new RectangleF(scaleToThousand(fontData.getXMin()), scaleToThousand(fontData.getYMin()),
                scaleToThousand(fontData.getXMax() - fontData.getXMin()),
                scaleToThousand(fontData.getYMax() - fontData.getYMin()));
    }

    public final float getItalicAngle() {
        return fontData.getItalicAngle();
    }

    // Scales a value from font design units to PDF text units (1/1000 em)
    protected final int scaleToThousand(int value) {
        // Integer division truncates toward zero, e.g. 100 units at 2048 per em give 100000 / 2048
        // = 48; a units-per-em value of zero throws ArithmeticException.
        return (value * 1000) / fontData.getUnitsPerEm();
    }

    public void collectGlyphs(SeekableStream fontStream) {
        // Default implementation does nothing.
    }

    public final void setSubset(boolean value) {
        subset = value;
    }

    public abstract byte[] getFontFileBytes();

    public final int getFontType() {
        return fontType;
    }

    public final boolean isSubset() {
        return subset;
    }

    public final boolean needsSyntheticBold() {
        // True when bold (bit 1) is requested in styleFlags but the face itself lacks it; the
        // italic check below does the same with bit 2.
        return ((styleFlags & 1) != 0 && (fontData.getStyleFlags() & 1) == 0);
    }

    @Override
    public int getObjectType() {
        return 1;
    }

    public final boolean needsSyntheticItalic() {
        return ((styleFlags & 2) != 0 && (fontData.getStyleFlags() & 2) == 0);
    }

    public final String getFontName() {
        // Cached on first call, so a later setSubset does not change a name that has already been
        // read.
        if (cachedFontName == null) {
            cachedFontName = buildFontName();
        }

        return cachedFontName;
    }

    public final int getDescent() {
        return -scaleToThousand(fontData.getDescender());
    }

    protected final String getSafeName() {
        // A face without a PostScript name falls back to its family name, e.g. Times New Roman
        // becomes Times#20New#20Roman.
        String safeName = fontData.getPostScriptName();
        if (safeName == null)
            safeName = StringHelper.replace(fontData.getFamilyName(), " ", "#20");
        return safeName;
    }

    /**
     * Example: a subset Arial face that lacks bold, with bold requested, gives the subset tag,
     * then +, then Arial,Bold.
     */
    protected String buildFontName() {
        MessageBuilder mb = new MessageBuilder();
        if (isSubset()) {
            mb.append(getSubsetTag());
            mb.append("+");
        }

        mb.append(getSafeName());

        if (needsSyntheticBold() && needsSyntheticItalic())
            mb.append(",BoldItalic");
        else if (needsSyntheticBold())
            mb.append(",Bold");
        else if (needsSyntheticItalic())
            mb.append(",Italic");

        return mb.join(" ", StringHelper.DEFAULT_JOIN_FORMAT).toString();
    }

    public final int getAscent() {
        // Return mapped value
        return scaleToThousand(fontData.getAscender());
    }
}
