/*
 * Connects SvgTextBase text layout to drawing. Plain fonts are served by SpanPainter and SVG-font
 * glyph runs by GlyphPainter. Rect elements met during layout go to the renderer. The same clip
 * path reaches every one of these, so a single layout can either paint text or build a clip from
 * it.
 */
package com.aspose.slides.internal.render;

import com.aspose.slides.internal.css.CssTextStyle;
import com.aspose.slides.internal.css.FontCandidate;
import com.aspose.slides.internal.css.KerningTextMeasurer;
import com.aspose.slides.internal.css.SimpleTextMeasurer;
import com.aspose.slides.internal.css.SvgTextBase;
import com.aspose.slides.internal.drawing.MeasureResult;
import com.aspose.slides.internal.drawing.Scalar;
import com.aspose.slides.internal.svg3.SvgNodeRenderer;
import com.aspose.slides.internal.svgshapes.RectElement;
import com.aspose.slides.internal.textfonts.FontInfo;
import com.aspose.slides.ms.System.StringHelper;

public class TextRunLayout extends SvgTextBase {
    private final SvgNodeRenderer textContext;
    private final Scalar clipPath;

    public TextRunLayout(SvgNodeRenderer renderer, Scalar clipPath) {
        super(renderer.getUnitConverter(), renderer.getStyleResolver(), renderer.getStylesheet(), renderer.getPropertyReader());
        this.textContext = renderer;
        this.clipPath = clipPath;
    }

    @Override
    protected SimpleTextMeasurer buildFont(CssTextStyle style, FontInfo font) {
        FontInfo effectiveFont;
        // Small caps change the style object passed in. Its font size is divided by 1.3, so 13
        // becomes 10, and its textCase string is uppercased. A new font is built with the reduced
        // size and the original style and family.
        if (style.smallCaps) {
            // small caps are drawn with a reduced font size
            style.fontSize /= 1.3F;
            style.textCase = StringHelper.toUpper(style.textCase);
            effectiveFont = new FontInfo(style.fontSize, font.getStyle(), font.getFamilyName());
        } else {
            effectiveFont = font;
        }

        SvgNodeRenderer renderer = this.textContext;
        // The renderer's text renderer acts as the font resolver that SpanPainter uses to find
        // typefaces.
        return new SpanPainter(renderer, effectiveFont, renderer.getTextRenderer(), style, this.clipPath);
    }

    @Override
    protected KerningTextMeasurer buildGlyphRun(CssTextStyle style, FontCandidate font) {
        return new GlyphPainter(this.textContext, font, style, this.clipPath);
    }

    @Override
    protected void emitElement(RectElement element, MeasureResult viewportSize) {
        // Rects are drawn through the renderer with this layout's clip path, so they take part in
        // the same clip as the text.
        this.textContext.renderElement(element, viewportSize.copy(), this.clipPath);
    }
}
