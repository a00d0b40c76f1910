/*
 * Measures text with a font's own glyph advances and kerning pairs, scaled from font units to the
 * style's font size; subclasses supply measureGlyph.
 */
package com.aspose.slides.internal.css;

import com.aspose.slides.internal.svgfont.GlyphElement;
import com.aspose.slides.internal.svgfont.KerningPair;
import com.aspose.slides.ms.System.CharHelper;

public abstract class KerningTextMeasurer implements TextMeasurer
{
    private final FontCandidate font;
    private final CssTextStyle options;

	protected KerningTextMeasurer(FontCandidate font, CssTextStyle options) {

		this.font = font;
		this.options = options;
	}

	/**
	 * Converts font units to output size by dividing the style's font size by the face's units per
	 * em.
	 */
	protected final float getScaleFactor() {
		return this.options.fontSize / this.font.getFontMetrics().getUnitsPerEm();
	}

    public final float getCharAdvance(char c) {
        final GlyphElement glyph = this.findCharEntry(c);

        // A glyph without its own horizontal advance is treated as one em wide, that is, the full
        // font size.
        return glyph.hasHorizAdvance() ? glyph.getHorizAdvance() * this.getScaleFactor() : this.options.fontSize;
    }

    @Override
    public final float getKerning(char c1, char c2)
    {
        final KerningPair kerningPair = this.font.findKerningPair(
                this.findCharEntry(c1),
                this.findCharEntry(c2));

        return kerningPair == null ? 0 : kerningPair.getAmount() * this.getScaleFactor();
    }

    @Override
    public final float measureString(String str)
    {
        float width = 0;
        for (int i = 0; i < str.length(); i++) {
            final char c = str.charAt(i);

            width += this.getCharAdvance(c);
            // Kerning is subtracted once per adjacent pair, so "AV" measures advance(A) +
            // advance(V) - kerning(A, V).
            if (i > 0)
                width -= this.getKerning(str.charAt(i - 1), c);
        }
        return width;
    }

	protected final GlyphElement findCharEntry(char c) {
		GlyphElement r = this.font.findGlyph(CharHelper.toString(c));
		return r == null ? this.font.getCharset() : r;
	}
}
