/*
 * Holds a group of child paths or nested runs together with a font style, brush and transform
 * matrix, and builds such groups from lines, rectangles, polygons, glyph outlines and text.
 * layoutText picks a font that covers the whole string and looks up every glyph. It then makes one
 * child run per drawable glyph via fromOutline and places each with a scale-then-translate matrix
 * at a running horizontal offset. accept brackets the children with enterThrow and visitThrow, so
 * visitors can push and pop per-run state.
 */
package com.aspose.slides.internal.layout2;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.internal.drawing.Brush;
import com.aspose.slides.internal.drawing.FontStyle;
import com.aspose.slides.internal.drawing.Matrix2;
import com.aspose.slides.internal.drawing.StyleContainer;
import com.aspose.slides.internal.font3.CacheBlock;
import com.aspose.slides.internal.font3.FontFace;
import com.aspose.slides.internal.font3.FontProvider2;
import com.aspose.slides.internal.font3.GlyphInfo;
import com.aspose.slides.internal.font3.GlyphMapCache;
import com.aspose.slides.internal.fonts.FontResource;
import com.aspose.slides.internal.geometry.PointF2;
import com.aspose.slides.internal.geometry.RectangleF;
import com.aspose.slides.internal.platform.StreamUtils;
import com.aspose.slides.internal.platform.UnitConverter;
import com.aspose.slides.internal.rendering.RenderContext;
import com.aspose.slides.internal.runtime.TypeChecks;
import com.aspose.slides.ms.System.AngleConverter;

public class TextRun extends Composite implements Stylable {
    private static float reserved;
    private int index = 0;
    private TextRun next;
    private FontStyle font;
    private Brush brush;
    private StyleKey layoutStyle;
    private Matrix2 format;
    /**
     * Defaults to 13 and is neither read by the layout code nor carried over by copy.
     */
    private int fontSize = 13;

    public TextRun() {
    }

    public TextRun(FontStyle font) {
        this.font = font;
    }

    public static TextRun createFromRun(TextSpan font) {
        return layoutText(font.getText(), font.getFont(), font.getBrush(), font.getStyle(), font.getSpacing());
    }

    public static TextRun fromPair(PointF2 from, PointF2 to) {
        TextRun run = new TextRun();

        Path line = Path.createLine(from.copy(), to.copy());
        run.add(line);

        return run;
    }

    public static TextRun fromPoint(RectangleF pt) {
        TextRun run = new TextRun();

        Path path = Path.createRectangle(pt.copy());
        run.add(path);

        return run;
    }

    /**
     * Converts a glyph's point buffer into closed paths, negating every y value. Points that are
     * bold or visible become plain points. Any other point becomes the control point of a
     * quadratic from prev to either the next point, when that point is bold, or a synthetic node
     * built from half the rounded offset between cur and next. For example, with next 4 units
     * right and 6 units up of cur, the half-steps are 2 and 3. Whenever prev is italic, the
     * current path is closed and a fresh one begins.
     */
    public static TextRun fromOutline(CacheBlock outline) {
        TextRun orig = new TextRun();

        GlyphInfo prev;
        GlyphInfo cur;
        Path path = new Path();
        outline.setHead(outline.getBuffer().getPoint(0));
        outline.getHead().setVisible(true);
        prev = outline.getHead();
        path.add(new Wildcard(new float[]{outline.getHead().getLeftBearing(), -outline.getHead().getTopBearing()}));
        // The bound runs to the point count inclusive, and past the last index the point goes
        // through swapHead.
        for (int i = 1; i <= outline.getBuffer().getPointCount(); i++) {
            if (i >= outline.getBuffer().getPointCount() || prev.isItalic())
                cur = outline.swapHead(outline.getBuffer().getPoint(i));
            else
                cur = outline.getBuffer().getPoint(i);
            if (cur.isBold() || cur.isVisible())
                path.add(new Wildcard(new float[]{cur.getLeftBearing(), -cur.getTopBearing()}));
            else {
                //decompose
                GlyphInfo next;
                if ((i + 1) >= outline.getBuffer().getPointCount() || cur.isItalic())
                    next = outline.swapHead(outline.getBuffer().getPoint(i + 1));
                else
                    next = outline.getBuffer().getPoint(i + 1);
                if (next.isBold()) {
                    path.add(new QuadraticCurve(new PointF2(prev.getLeftBearing(), -prev.getTopBearing()), new PointF2(cur.getLeftBearing(), -cur.getTopBearing()), new PointF2(next.getLeftBearing(), -next.getTopBearing())));
                    // The next point was consumed as this curve's end, so it is skipped.
                    i += 1;
                    prev = cur;
                    cur = next;
                } else {
                    int pivotX = StreamUtils.round(((next.getLeftBearing() - cur.getLeftBearing()) / 2.0F));
                    int pivotY = StreamUtils.round(((next.getTopBearing() - cur.getTopBearing()) / 2.0F));
                    GlyphInfo node = new GlyphInfo(pivotX, pivotY, cur.getLeftBearing() + pivotX , cur.getTopBearing() + pivotY, true, false);
                    path.add(new QuadraticCurve(new PointF2(prev.getLeftBearing(), -prev.getTopBearing()), new PointF2(cur.getLeftBearing(), -cur.getTopBearing()), new PointF2(node.getLeftBearing(), -node.getTopBearing())));

                    prev = cur;
                    // The synthetic node becomes cur, so the next segment starts from it.
                    cur = node;
                }
            }
            if (prev.isItalic()) {
                path = closePath(path, orig);
                if (i < outline.getBuffer().getPointCount())
                    prev = outline.getBuffer().getPoint(i);
            } else {
                prev = cur;
            }
        }

        // A final point at the head is added before the last path is closed.
        if (outline.getHead() != null)
            path.add(new Wildcard(new float[]{outline.getHead().getLeftBearing(), -outline.getHead().getTopBearing()}));
        closePath(path, orig);
        return orig;
    }

    public static TextRun fromPoints(PointF2[] points, boolean isClosed) {
        TextRun run = new TextRun();

        Path path = Path.createPolygon(points, isClosed);
        run.add(path);

        return run;
    }

    /**
     * Font sizes are divided by 20480 to get the glyph scale, and the same 20480 is the vertical
     * translation of each glyph. The passed style is dropped when its parent is a StyleContainer
     * with default settings. Otherwise its size is divided by the scale unless it is exactly 1,
     * which modifies the caller's object.
     */
    public static TextRun layoutText(String text, FontResource font, Brush brush, FontStyle style, float spacing) {
        FontResource resolved = font;
        if (!supportsText(font, text))
            resolved = findFallbackFont(font, text);
        float scale = resolved.getSize() / 20480.0F;

        if (style != null && TypeChecks.isInstance(style.getParent(), StyleContainer.class) && ((StyleContainer)style.getParent()).getSettings().isDefault())
            style = null;
        if (style != null) {
            if (style.getSize() != 1)
                style.setSize(style.getSize() / scale);
        }
        FontFace face = resolved.getFace();

        GlyphMapCache cache = new GlyphMapCache(face, false);
        // Every character is looked up once first so that the glyph table read below holds all of
        // them.
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            cache.getGlyph(c);
        }
        // base offset
        float offset = 0;

        Dictionary<Integer, CacheBlock> glyphmap = cache.getGlyphTable();

        TextRun group = new TextRun();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);

            // zero-width characters get no outline but still advance the offset
            if (!isZeroWidth(c)) {
                int index = cache.getGlyph(c);
                // An index of -1 means no glyph; the character draws nothing but still advances
                // the offset.
                if (index != -1) {
                    TextRun run = TextRun.fromOutline(glyphmap.get_Item(index));
                    run.setBrush(brush);
                    run.setFont(style);
                    run.setFormat(new Matrix2());
                    run.getFormat().scale(scale, scale, 0);
                    run.getFormat().translate(offset, 20480, 0);

                    group.add(run);
                }
            }

            // The advance is scaled to 1024 units per em and converted from twips to points. For
            // example, advance 1024 at 2048 units per em gives 512 twips, which is 25.6 points.
            // Spacing is divided by the scale, so at size 20.48, where the scale is 0.001, a
            // spacing of 1 adds 1000. Spacing within 0.005 of zero is ignored.
            offset += (float)UnitConverter.twipsToPoints(face.getCharMap().lookup(c).getAdvanceWidth() * 1024 / face.getUnitsPerEm());
            if (AngleConverter.abs(spacing) > 0.005)
                offset += spacing / scale;
        }

        group.setBrush(brush);
        group.setFont(style);

        return group;
    }

    // Closes the path, adds it to the run and starts a new path.
    private static Path closePath(Path path, TextRun run) {
        path.setClosed(true);
        run.add(path);
        return new Path();
    }

    /**
     * The space character is treated the same as the four invisible joiner and marker characters.
     */
    private static boolean isZeroWidth(char c) {
        return c == '\u0020' || c == '\u200B' || c == '\u200C' || c == '\u200D' || c == '\uFEFF';
    }

    /**
     * Returns false at the first character that maps to the face's missing glyph. An empty string
     * always returns true.
     */
    public static boolean supportsText(FontResource font, String text) {
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (font.getFace().getCharMap().lookup(c).equals(font.getFace().getCharMap().getMissingGlyph()))
                return false;
        }

        return true;
    }

    // Tries a fixed list of fonts, then falls back to the provider's default font.
    public static FontResource findFallbackFont(FontResource font, String text) {
        // Each candidate must be non-null and have a family name containing the requested name,
        // which rejects a substitute family the provider may return. It must also cover every
        // character. The final default is returned without either check.
        FontResource unimsfont = FontProvider2.getInstance().getFont("Arial Unicode MS", font.getSize(), font.getStyle());
        if (unimsfont != null && unimsfont.getFace().getFamilyName().contains("Arial Unicode MS") && supportsText(unimsfont, text))
            return unimsfont;

        FontResource arial = FontProvider2.getInstance().getFont("Arial", font.getSize(), font.getStyle());
        if (arial != null && arial.getFace().getFamilyName().contains("Arial") && supportsText(arial, text))
            return arial;

        FontResource calibri = FontProvider2.getInstance().getFont("Calibri", font.getSize(), font.getStyle());
        if (calibri != null && calibri.getFace().getFamilyName().contains("Calibri") && supportsText(calibri, text))
            return calibri;

        FontResource msgothicP = FontProvider2.getInstance().getFont("MS PGothic", font.getSize(), font.getStyle());
        if (msgothicP != null && msgothicP.getFace().getFamilyName().contains("MS PGothic") && supportsText(msgothicP, text))
            return msgothicP;

        FontResource msgothic = FontProvider2.getInstance().getFont("MS Gothic", font.getSize(), font.getStyle());
        if (msgothic != null && msgothic.getFace().getFamilyName().contains("MS Gothic") && supportsText(msgothic, text))
            return msgothic;

        FontResource timesnr = FontProvider2.getInstance().getFont("Times New Roman", font.getSize(), font.getStyle());
        if (timesnr != null && timesnr.getFace().getFamilyName().contains("Times New Roman") && supportsText(timesnr, text))
            return timesnr;

        FontResource cambria = FontProvider2.getInstance().getFont("Cambria Math", font.getSize(), font.getStyle());
        if (cambria != null && cambria.getFace().getFamilyName().contains("Cambria Math") && supportsText(cambria, text))
            return cambria;

        FontResource simsun = FontProvider2.getInstance().getFont("SimSun", font.getSize(), font.getStyle());
        if (simsun != null && simsun.getFace().getFamilyName().contains("SimSun") && supportsText(simsun, text))
            return simsun;

        FontResource seguiui = FontProvider2.getInstance().getFont("Segoe UI", font.getSize(), font.getStyle());
        if (seguiui != null && seguiui.getFace().getFamilyName().contains("Segoe UI") && supportsText(seguiui, text))
            return seguiui;

        FontResource yahei = FontProvider2.getInstance().getFont("Microsoft YaHei", font.getSize(), font.getStyle());
        if (yahei != null && yahei.getFace().getFamilyName().contains("Microsoft YaHei") && supportsText(yahei, text))
            return yahei;

        FontResource gulim = FontProvider2.getInstance().getFont("Gulim", font.getSize(), font.getStyle());
        if (gulim != null && gulim.getFace().getFamilyName().contains("Gulim") && supportsText(gulim, text))
            return gulim;

        return FontProvider2.getInstance().getFont(FontProvider2.getInstance().getFallbackFont().getName(), font.getSize(), font.getStyle());
    }

    /**
     * Only the last child is inspected, recursing through nested runs; a last child that is
     * neither a Path nor a TextRun gives false.
     */
    public final boolean endsWithBreak() {
        if (getChildCount() == 0)
            return false;
        Node last = getChild(getChildCount() - 1);

        Path path = TypeChecks.tryCast(last, Path.class);
        if (path != null)
            return path.endsWithBreak();
        TextRun group = TypeChecks.tryCast(last, TextRun.class);
        if (group != null)
            return group.endsWithBreak();
        return false;
    }

    public final FontStyle getFont() {
        return font;
    }

    public final void setFormat(Matrix2 value) {
        format = value;
    }

    public final void setFont(FontStyle value) {
        font = value;
    }

    public final void setBrush(Brush value) {
        brush = value;
    }

    public final void setLayoutStyle(StyleKey value) {
        layoutStyle = value;
    }

    /**
     * The enterThrow and visitThrow calls must stay paired around the children, because visitors
     * push state on entry and pop it on exit.
     */
    @Override
    public void accept(Visitor visitor, RenderContext context) {
        visitor.enterThrow(this);
        super.accept(visitor, context);
        visitor.visitThrow(this);
    }

    public final void setNext(TextRun value) {
        next = value;
    }

    /**
     * Font, brush, next and format are shared by reference, while each child must be a Path and is
     * copied.
     */
    public final TextRun copy() {
        TextRun copy = new TextRun();
        copy.font = font;
        copy.brush = brush;
        copy.next = next;
        copy.format = format;
		copy.setIndex(index);
		for (int i = 0; i < getChildCount(); i++)
			copy.add(((Path)getChild(i)).copy());

		return copy;
    }

    public final StyleKey getLayoutStyle() {
        return layoutStyle;
    }

    public final Brush getBrush() {
        return brush;
    }

    public final int getFontSize() {
        return fontSize;
    }

    public final void setFontSize(int value) {
        fontSize = value;
    }

    /**
     * Transforms each child Path in place, and every child must be a Path; the run's own format
     * field is left unchanged.
     */
    public final void applyFormat(Matrix2 value) {
		for (int i = 0; i < getChildCount(); i++)
			((Path)getChild(i)).transform(value);
	}

    @Override
    public final Matrix2 getFormat() {
        return format;
    }

    @Override
    public final TextRun getNext() {
        return next;
    }

    public final int getIndex() {
        return index;
    }

    public final void setIndex(int value) {
        index = value;
    }

}
