/*
 * Measures text through a rendering font, adding a small width for synthetic bold and never
 * applying kerning.
 */
package com.aspose.slides.internal.css;

import com.aspose.slides.internal.drawing.RenderFont;
import com.aspose.slides.ms.System.CharHelper;

public abstract class SimpleTextMeasurer implements TextMeasurer {
    private final RenderFont font;

    private final CssTextStyle options;

    protected SimpleTextMeasurer(RenderFont font, CssTextStyle options) {

        this.font = font;
        this.options = options;
    }

    public final float getCharWidth(char c) {
        // Synthetic bold: extra advance when bold is requested but the font style lacks the bold bit
        final float boldOffset = !CharHelper.isWhiteSpace(c) && this.options.isBold() && (this.font.getStyle().getValue() & 1) == 0
                ? this.font.getSize() * 0.022f : 0;
        // With a font size of 20, each non-whitespace character gains 20 × 0.022 = 0.44.
        return boldOffset + this.font.getCharWidth(c);
    }

    @Override
    public final float getKerning(char c1, char c2) {
        return 0;
    }

    @Override
    public final float measureString(String str) {
        // Whole strings come straight from the font, so the synthetic bold offset from
        // getCharWidth is not added here.
        return this.font.measureString(str).getWidth();
    }

    public final RenderFont getFont() {
        return this.font;
    }

    public final CssTextStyle getOptions() {
        return this.options;
    }
}
