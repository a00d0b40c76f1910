/*
 * A Font backed by a FontInfo, whose metrics are built from it at construction. The name-only
 * constructor leaves both the font data and the metrics null for a subclass to fill. Until then
 * getFontData and getMetrics throw IllegalArgumentException, and so do glyph advance, coverage
 * checks and the with* copies, which all read the font data.
 */
package com.aspose.slides.internal.font;

import com.aspose.slides.internal.font2.FontInfo;

import java.awt.font.TextAttribute;

public class NativeFont extends Font {
    protected FontInfo fontSource;
    protected FontMetrics metrics;

    public NativeFont(FontInfo s, float size, int style) {
        super(s.getFamilyName(), s.getFullName(), size, style);
        this.fontSource = s;
        metrics = createMetrics(s);
    }

    public NativeFont(String familyName, String styleName, float size, int style) {
        super(familyName, styleName, size, style);
    }

    @Override
    public float getPosture() {
        // TextAttribute.POSTURE_OBLIQUE is 0.2 and POSTURE_REGULAR is 0, so an italic style bit
        // yields 0.2.
        return isItalic() ? TextAttribute.POSTURE_OBLIQUE : TextAttribute.POSTURE_REGULAR;
    }

    @Override
    public float getGlyphAdvance(char c, float size) {
        return getFontData().measureCharWidth(c, size);
    }

    protected FontMetrics createMetrics(FontInfo s) {
        return new FontMetrics(
                s.getEmSize(),
                s.getGlyphCount(),
                s.getLeading(),
                s.getAscent()
        );
    }

    @Override
    public Font withSize(float size) {
        // Copies always carry the resolved FontInfo and get fresh metrics from it; withSize keeps
        // the current style.
        return new NativeFont(getFontData(), size, style);
    }

    @Override
    public Font withSizeAndStyle(float size, int style) {
        return new NativeFont(getFontData(), size, style);
    }

    @Override
    public Font withStyle(int style) {
        return new NativeFont(getFontData(), size, style);
    }

    @Override
    public boolean canDisplay(char c) {
        return getFontData().getCharMap().findGlyph(c) != null;
    }

    @Override
    public FontMetrics getMetrics() {
        FontMetrics fontMetrics = metrics;
        if (fontMetrics == null) {
            throw new IllegalArgumentException("Font is not initialized yet");
        }
        return fontMetrics;
    }

    public FontInfo getFontData() {
        FontInfo fontInfo = fontSource;
        if (fontInfo == null) {
            throw new IllegalArgumentException("Font is not initialized yet");
        }
        return fontInfo;
    }

    @Override
    public boolean canDisplayCodePoint(int codePoint) {
        // Values outside 0 to 0x10FFFF are rejected; for example, 0x110000 gives the message
        // "invalid code point: 110000".
        if (!Character.isValidCodePoint(codePoint)) {
            throw new IllegalArgumentException("invalid code point: " + Integer.toHexString(codePoint));
        }

        return getFontData().getCharMap().findGlyph(codePoint) != null;
    }
}
