/*
 * Draws text one character at a time using outlines from a resolved typeface. measureGlyph turns
 * the character into a path at the given position and rotates it about its baseline point when the
 * angle is non-zero. It then fills the path with the enclosing span's or node's style, or adds it
 * to a clip path when one was supplied. The returned character width moves the layout to the next
 * character.
 */
package com.aspose.slides.internal.render;

import com.aspose.slides.internal.css.CssTextStyle;
import com.aspose.slides.internal.css.SimpleTextMeasurer;
import com.aspose.slides.internal.dom.SvgNode;
import com.aspose.slides.internal.drawing.Buffer2;
import com.aspose.slides.internal.drawing.MeasureResult;
import com.aspose.slides.internal.drawing.PointF2;
import com.aspose.slides.internal.drawing.Scalar;
import com.aspose.slides.internal.drawing.Typeface2;
import com.aspose.slides.internal.drawing2d.GraphicsPath;
import com.aspose.slides.internal.drawing2d.Matrix2;
import com.aspose.slides.internal.fonts.FontResolver;
import com.aspose.slides.internal.paint.PaintHelper;
import com.aspose.slides.internal.runtime.TypeChecks;
import com.aspose.slides.internal.svg3.SvgNodeRenderer;
import com.aspose.slides.internal.textfonts.FontInfo;
import com.aspose.slides.internal.textnodes.TextSpanNode;
import com.aspose.slides.ms.System.AngleConverter;
import com.aspose.slides.ms.System.CharHelper;

public class SpanPainter extends SimpleTextMeasurer {
    private final SvgNodeRenderer canvas;
    private final Scalar clipPath;
    /**
     * Despite its name, this holds the font resolver that measureGlyph uses to find a typeface for
     * the current font.
     */
    private final FontResolver brush;

    public SpanPainter(SvgNodeRenderer renderer, FontInfo font, FontResolver fontResolver, CssTextStyle style, Scalar clipPath) {
        super(font, style);
        this.canvas = renderer;
        this.clipPath = clipPath;
        this.brush = fontResolver;
    }

    @Override
    public float measureGlyph(SvgNode node, char ch, float x, float y, float angle, MeasureResult viewportSize) {
        Typeface2 typeface = this.brush.resolveTypeface(this.getFont());
        // Here y is the baseline and the outline is placed from its top, so the origin is raised
        // by the ascent. For example, y 100 with ascent 12 gives an origin at 88.
        PointF2 origin = new PointF2(x, y - this.getFont().getAscent());
        GraphicsPath path = new GraphicsPath();
        path.addString(CharHelper.charToString(ch), typeface, this.getFont().getStyle(), this.getFont().getSize(), origin.copy(), Buffer2.getTypographicFormat());
        // Rotation is skipped for a zero angle. Otherwise the path turns about the baseline point
        // (x,y) and not about its top.
        if (AngleConverter.abs(angle) > 0.0F) {
            Matrix2 rotation = new Matrix2();
            rotation.rotateAt(angle, new PointF2(x, y));
            path.transform(rotation);
        }

        if (this.clipPath == null) {
            SvgNode parent = node.parent;
            // Characters inside a text span are filled with the span's style. Otherwise the node's
            // own style is used.
            if (TypeChecks.isInstanceOf(parent, TextSpanNode.class)) {
                PaintHelper.fillPath(this.canvas, path, parent, viewportSize.copy());
            } else {
                PaintHelper.fillPath(this.canvas, path, node, viewportSize.copy());
            }
        } else {
            PaintHelper.addToClip(this.clipPath, path, this.canvas, node, viewportSize.copy());
        }

        // The advance is the font's character width and does not depend on the rotation applied
        // above.
        return this.getCharWidth(ch);
    }
}
