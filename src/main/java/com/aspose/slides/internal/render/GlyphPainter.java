/*
 * Draws text by filling glyph outlines taken from SVG font glyph elements. Text layout calls
 * measureGlyph once per character. It looks up that character's glyph and moves its path into
 * position with a scale, a rotation and a translation. It then either fills the path or, when a
 * clip path was supplied, adds the path to that clip. The returned advance tells the layout where
 * the next character starts.
 */
package com.aspose.slides.internal.render;

import com.aspose.slides.internal.css.CssTextStyle;
import com.aspose.slides.internal.css.FontCandidate;
import com.aspose.slides.internal.css.KerningTextMeasurer;
import com.aspose.slides.internal.dom.SvgNode;
import com.aspose.slides.internal.drawing.MeasureResult;
import com.aspose.slides.internal.drawing.Scalar;
import com.aspose.slides.internal.drawing2d.GraphicsPath;
import com.aspose.slides.internal.drawing2d.Matrix2;
import com.aspose.slides.internal.paint.PaintHelper;
import com.aspose.slides.internal.runtime.TypeChecks;
import com.aspose.slides.internal.svg.StyleResolver;
import com.aspose.slides.internal.svg3.PathConverter;
import com.aspose.slides.internal.svg3.SvgNodeRenderer;
import com.aspose.slides.internal.svgfont.GlyphElement;
import com.aspose.slides.internal.textnodes.TextSpanNode;

public class GlyphPainter extends KerningTextMeasurer {
    private final StyleResolver state;
    private final SvgNodeRenderer canvas;
    /**
     * When this is non-null, glyphs are not painted. Their outlines are collected into this clip
     * instead.
     */
    private final Scalar clipPath;

    public GlyphPainter(SvgNodeRenderer renderer, FontCandidate font, CssTextStyle style, Scalar clipPath) {
        super(font, style);
        this.state = renderer.getStyleResolver();
        this.canvas = renderer;
        this.clipPath = clipPath;
    }

    private void drawGlyph(SvgNode node, GlyphElement glyph, float x, float y, float angle, float scaleFactor, MeasureResult viewportSize) {
        // The glyph scale is the font's scale factor multiplied by the resolver's base scale.
        float scale = scaleFactor * StyleResolver.getBaseScale();
        Matrix2 matrix = new Matrix2();
        // The y scale is negated to flip the glyph outline vertically. The steps are applied in
        // order: scale, then rotate by the angle, then move to (x,y).
        matrix.scaleOrdered(scale, -scale, 1);
        matrix.rotateOrdered(angle, 1);
        matrix.translateOrdered(x, y, 1);
        GraphicsPath path = PathConverter.toGraphicsPath(glyph.getPathSegments(this.state, viewportSize.copy()));
        path.transform(matrix);
        if (this.clipPath == null) {
            SvgNode parent = node.parent;
            // Glyphs inside a text span take their fill from the span. Otherwise the node's own
            // style is used.
            if (TypeChecks.isInstanceOf(parent, TextSpanNode.class)) {
                PaintHelper.fillPath(this.canvas, path, parent, viewportSize.copy());
            } else {
                PaintHelper.fillPath(this.canvas, path, node, viewportSize.copy());
            }
        } else {
            PaintHelper.addToClip(this.clipPath, path, this.canvas, node, viewportSize.copy());
        }

    }

    @Override
    public float measureGlyph(SvgNode node, char ch, float x, float y, float angle, MeasureResult viewportSize) {
        GlyphElement glyph = this.findCharEntry(ch);
        this.drawGlyph(node, glyph, x, y, angle, this.getScaleFactor(), viewportSize.copy());
        // The advance comes from the glyph table and not from the drawn path's extent.
        return this.getCharAdvance(ch);
    }
}
