/*
 * Abstract drawing target that keeps a canvas, a backing bitmap and a stack of affine transforms,
 * measures text runs with kerning and spacing, and trims polylines to make room for arrowheads. A
 * subclass supplies createTransform, applyTransform and the drawing primitives.
 * setCurrentTransform stores a matrix in matrixValues and forwards it to applyTransform, while
 * pushTransform and popTransform save and restore it through transformStack. drawText, drawShape,
 * drawPoints and drawFillShape each build a temporary GraphicsPath, pass it to renderPath and
 * dispose it in a finally block. dispose first releases the clip of a borrowed canvas and then
 * frees what ownsGraphics and ownsBitmap say this target owns.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.Collections.Generic.Stack;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.AngleConverter;
import com.aspose.slides.ms.System.CharUtil;
import com.aspose.slides.ms.System.FloatFormatter;
import com.aspose.slides.ms.System.IntHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.internal.codec2.CodecChars;
import com.aspose.slides.internal.codec2.SynchronizedHelper;
import com.aspose.slides.internal.convert.TypeChecks;
import com.aspose.slides.internal.transform.Matrix2;
import com.aspose.slides.internal.imaging.ArgbColor;
import com.aspose.slides.internal.imaging.Bitmap2;
import com.aspose.slides.internal.imaging.Buffer2;
import com.aspose.slides.internal.imaging.Canvas2;
import com.aspose.slides.internal.imaging.MatrixValues;
import com.aspose.slides.internal.imaging.MeasureResult;
import com.aspose.slides.internal.imaging.PointF2;
import com.aspose.slides.internal.imaging.RectangleF;
import com.aspose.slides.internal.imaging.Stream;
import com.aspose.slides.internal.imaging.Typeface2;
import com.aspose.slides.internal.drawing2d.GraphicsMatrix;
import com.aspose.slides.internal.drawing2d.GraphicsPath;
import com.aspose.slides.internal.font3.FontFace;

// Base class for drawing targets.
abstract class RenderTarget implements IDisposable 
{
    /**
     * Render options set through setResources; dispose clears them only on the owned-bitmap path.
     */
    private RenderOptions resources;

    /**
     * Set by releaseResources so that later calls do nothing.
     */
    private boolean disposed;


    // Direction of travel along a textured path (used for perpendicular offsets).
    private PointF2 direction = new PointF2();
    // Stack of transforms used to maintain transform state during drawing.
    protected final com.aspose.slides.Collections.Generic.Stack<Matrix2> transformStack = new com.aspose.slides.Collections.Generic.Stack<Matrix2>(3);

    /**
     * Created by both constructors with bit 2048 added to the default flags; disposed only when
     * the bitmap is owned.
     */
    protected final Buffer2 drawState;
    protected Bitmap2 bitmap;
    /**
     * True when this target created the bitmap and must dispose it.
     */
    protected boolean ownsBitmap;
    protected Canvas2 graphics;
    /**
     * True only for the bitmap constructor; when false, the canvas belongs to the caller and only
     * its clip is released.
     */
    protected final boolean ownsGraphics;
    /**
     * Transform taken from a borrowed canvas's state; handed to releaseClip on dispose.
     */
    protected GraphicsMatrix clipPath;
    /**
     * Current transform. pushTransform saves it on transformStack, and setCurrentTransform
     * replaces it without ever storing null.
     */
    private Matrix2 matrixValues;

    // Constructs a render target drawing into the given bitmap, or into an own 32x32 bitmap if none is given.
    protected RenderTarget(Bitmap2 originalImage)
    {
        direction = new PointF2(0f, 0f);
        drawState = new Buffer2(Buffer2.defaultFlags());
        drawState.setFlags(drawState.getFlags() | 2048);

        // A supplied bitmap is borrowed; otherwise a 32x32 bitmap is created and owned.
        if (originalImage != null)
        {
            bitmap = originalImage;
            ownsBitmap = false;
        }
        else
        {
            bitmap = new Bitmap2(32, 32);
            ownsBitmap = true;
        }
        // The resolution is forced to 96 dpi even on a borrowed bitmap.
        bitmap.setResolution(96f, 96f);
        graphics = Canvas2.create(bitmap);
        // The stack starts with one identity matrix, so the first unmatched popTransform yields
        // identity.
        transformStack.push(new Matrix2(1.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f));
        matrixValues = new Matrix2(1.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f);
        graphics.setSmoothingMode(6);
        graphics.setCompositingMode(4);

        graphics.setTextRenderingMode(4);

        graphics.setPixelOffsetMode(4);
        this.ownsGraphics = true;
    }

    // Constructs a render target wrapping an existing graphics context.
    protected RenderTarget(Canvas2 graphics)
    {
        direction = new PointF2(0f, 0f);
        drawState = new Buffer2(Buffer2.defaultFlags());
        drawState.setFlags(drawState.getFlags() | 2048);
        this.graphics = graphics;

        // Kept so releaseClip can hand it back to the canvas on dispose.
        this.clipPath = graphics.getState().getTransform();

        transformStack.push(new Matrix2(1.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f));
        // The current transform is seeded from the canvas's six matrix elements rather than
        // identity, so drawing continues in the caller's coordinate space.
        float[] matrix = graphics.getState().getElements();
        matrixValues = new Matrix2(matrix[0], matrix[1], matrix[2], matrix[3], matrix[4], matrix[5]);
        this.graphics.setSmoothingMode(6);

        this.graphics.setCompositingMode(4);


        this.graphics.setTextRenderingMode(4);

        this.graphics.setPixelOffsetMode(4);
        // A backing bitmap sized to the canvas is still created and owned here, so getBitmap is
        // non-null for this constructor too.
        this.bitmap = new Bitmap2(TypeChecks.toInt(Float.valueOf(graphics.getSize().getWidth()), 13),
                                    TypeChecks.toInt(Float.valueOf(graphics.getSize().getHeight()), 13));
        this.ownsBitmap = true;
        this.ownsGraphics = false;
    }

    /**
     * Adds kerning for each adjacent glyph pair, scaling each font-unit value by spaceWidth /
     * unitsPerEm. A surrogate pair is combined into one code point, and i is advanced past the low
     * half. Returns 0 when the face or its pair table is null.
     */
    private double sumKerning(FontFace fontFace, double spaceWidth, String text)
    {
        double total = 0;
        if ((fontFace == null) || (fontFace.getPairs() == null))
        {
            return 0;
        }

        // Integer.MIN_VALUE means no previous glyph yet, so the first glyph only seeds prevCid.
        int prevCid = Integer.MIN_VALUE;
        int cid;

        for (int i = 0; i < text.length(); i++)
        {
            int ch = (int)(text.charAt(i));

            if (CodecChars.isHighSurrogate(text.charAt(i))) {
                ch = CharUtil.toCodePoint(text.charAt(i++), text.charAt(i));
            }

            cid = fontFace.getGlyphMap().getGlyph(ch).getIndex();

            if (prevCid == Integer.MIN_VALUE)
            {
                prevCid = cid;
                continue;
            }

            // We do not apply kerning for dots before the last one
            if (text.charAt(i) != '.' || i >= text.length() - 1) {
                // Glyph ids are widened to unsigned longs for the pair lookup.
                total += fontFace.getKerning(prevCid & 0xFFFFFFFFL, 0xFFFFFFFFL & cid) / fontFace.getUnitsPerEm() * spaceWidth;
            }

            prevCid = cid;
        }

        return total;
    }

    // Measures the advance width of the font's glyph scaled to the given canvas.
    protected static float measureAdvance(FontCandidate font, Canvas2 canvas)
    {
        Typeface2 typeface = font.getFontHandle().getTypeface();

        // Multiplying by advance / unitsPerEm turns the typeface's font-unit advance into canvas
        // units.
        return font.getFontHandle().measure(canvas) * typeface.getAdvance(font.getFlags()) / typeface.getUnitsPerEm(font.getFlags());
    }

    // Darkens a color by the default amount.
    static ArgbColor darkenDefault(ArgbColor srcBrush)
    {
        int opacity = 157;

        ArgbColor solidBrush = darken(srcBrush, opacity);

        return solidBrush;
    }

    // Reduces the alpha of a color by the given amount (0..255).
    static ArgbColor darken(ArgbColor argbColor, int opacity)
    {
        ArgbColor solidBrush;

        // The new alpha is alpha × (255 − opacity) / 255, so darkenDefault's 157 turns a full
        // alpha of 255 into 98. The RGB channels are kept.
        solidBrush = ArgbColor.fromArgb(TypeChecks.toInt((argbColor.getAlpha() & 0xFF) / 255.0 * (255.0 - opacity) / 255.0 * 255.0, 14),
                                        (argbColor.getRed() & 0xFF),
                                        (argbColor.getGreen() & 0xFF),
                                        (argbColor.getBlue() & 0xFF));

        return solidBrush;
    }

    // Shortens the line at its first point to make room for the arrowhead and moves the arrowhead path there.
    private GraphicsPath positionCurve(List<PointF2> pts, GraphicsPath path, ShapeEffects effects, byte arrowhead)
    {
        if (path == null)
        {
            return null;
        }

        PointF2 first;

        // first is copied so it survives the removal of leading points below.
        first = pts.get_Item(0) .copy();

        // The line width, clamped to at least 2, is the arrowhead scale.
        float len = (float)(effects.getWidth() < 2 ? 2.0 : effects.getWidth());

        float height = path.getBounds().getHeight();
        // The scaled arrowhead height minus half its unscaled height; e.g. width 3 and path height
        // 4 give 3×4 − 2 = 10.
        double arrowSizeAdj = len * height - height / 2.0f;

        // pts needs at least two points here.
        double diffInitAndNext = (double)AngleConverter.sqrt(AngleConverter.pow(AngleConverter.toDouble(pts.get_Item(1).getX() - first.getX()), 2)
                                                             + AngleConverter.pow(AngleConverter.toDouble(pts.get_Item(1).getY() - first.getY()), 2));

        // When the first segment is shorter than the arrowhead and more than three points exist,
        // leading points are dropped until one lies at least arrowSizeAdj from first or only two
        // remain. first is then reinserted at the front.
        if (diffInitAndNext < arrowSizeAdj && pts.size() > 3)
        {
            pts.removeAt(0);

            PointF2 curPoint;

            while (diffInitAndNext < arrowSizeAdj && pts.size() > 2)
            {
                pts.removeAt(0);
                curPoint = pts.get_Item(0);
                diffInitAndNext = (double)AngleConverter.sqrt(AngleConverter.pow(AngleConverter.toDouble(curPoint.getX() - first.getX()), 2)
                                                              + AngleConverter.pow(AngleConverter.toDouble(curPoint.getY() - first.getY()), 2));
            }

            pts.insertItem(0, first.copy());
        }

        // Angle in radians of the possibly new first segment.
        double slope = (double)AngleConverter.atan2(pts.get_Item(1).getY() - first.getY(), pts.get_Item(1).getX() - first.getX());

        PointF2 point = pts.get_Item(0) .copy();

        // Style 1 moves the start point forward along the segment by arrowSizeAdj; other styles
        // move it by the line width.
        if (arrowhead == (byte)1)
        {
            point.setX(point.getX() + (float)(AngleConverter.cos(slope) * arrowSizeAdj));
            point.setY(point.getY() + (float)(arrowSizeAdj * AngleConverter.sin(slope)));
        }
        else
        {
            point.setX(point.getX() + (float)(AngleConverter.cos(slope) * len));
            point.setY(point.getY() + (float)(len * AngleConverter.sin(slope)));
        }

        pts.removeAt(0);

        pts.insertItem(0, point.copy());

        // The arrowhead path is scaled by len, rotated by 90° plus the segment angle in degrees,
        // and placed at the original first point.
        GraphicsMatrix matrix = new GraphicsMatrix(len, 0f, 0f, len, first.getX(), first.getY());

        matrix.rotate(90f);

        matrix.rotate((float)(slope * 180.0 / Math.PI));

        path.applyTransform(matrix);

        return path;
    }

    /**
     * Returns the begin arrowhead path placed at the start of pts, which positionCurve edits in
     * place. Returns null when the begin style is 0.
     */
    private GraphicsPath buildCurve(List<PointF2> pts, ShapeEffects effects)
    {
        if (effects.getBeginArrowheadStyle() != 0)
        {
            float[] offset_ = new float[1];

            GraphicsPath nCurve = ShapeEffects.createArrowheadGeometry(effects.getBeginArrowheadStyle(),
                                                                       effects.getBeginArrowheadLength(),
                                                                       effects.getBeginArrowheadWidth(),
                                                                       offset_);

            float offset1 = offset_[0];

            return positionCurve(pts, nCurve, effects, effects.getBeginArrowheadStyle());
        }

        return null;
    }

    /**
     * Decides whether layoutTextRun adds sumKerning. A run of one character or less never kerns. A
     * cap-type-1 run starting with a word character never kerns, and neither does a lone space
     * when the table is not native or spacing is nonzero. Otherwise kerning needs a text format,
     * emSize at or above its positive kerning minimum, and a first character whose kind is not 2.
     */
    private boolean shouldApplyKerning(TextRunStyle style, float emSize, FontCandidate brush, String text)
    {
        if (text.length() <= 1)
        {
            return false;
        }

        // Kerning pairs have to be loaded to check whether the font has them
        brush.getFontInfo().getKerningTable().load();

        boolean appearsInAscii = CodecChars.getKind(text.charAt(0)) == 2;

        boolean kernByClass = (((style.getTextFormat() != null) && (emSize >= style.getTextFormat().getKerning().getKerningMinimalSize()))) && (!appearsInAscii) && (style.getTextFormat().getKerning().getKerningMinimalSize() > 0);

        if (style.getTextCapType() == 1 && CharUtil.isWordChar(text.charAt(0)))
        {
            return false;
        }

        if (StringHelper.isEqual(text, " ") && (!brush.getFontInfo().getKerningTable().isNative() || style.getSpacing() != 0))
        {
            return false;
        }

        if (kernByClass && text.length() > 1 && brush.getFontInfo().getKerningTable().getPairs() != null)
        {
            return true;
        }

        return kernByClass;
    }

    /**
     * True when the character at i is both breakable and a word character; i must be a valid
     * index.
     */
    static boolean isWordBreakAt(String text, int i)
    {
        char ch = text.charAt(i);

        return (CharUtil.isBreakable(ch) && CharUtil.isWordChar(ch));
    }

    /**
     * Reverses pts so positionCurve treats the last segment as the first, then reverses back, so
     * the trim happens at the original end. Returns null when the end style is 0.
     */
    private GraphicsPath buildReverseCurve(List<PointF2> pts, ShapeEffects effects)
    {
        GraphicsPath eCurve;

        if (effects.getEndArrowheadStyle() != 0)
        {
            float[] offset_ = new float[1];

            eCurve = ShapeEffects.createArrowheadGeometry(effects.getEndArrowheadStyle(),
                                                          effects.getEndArrowheadLength(),
                                                          effects.getEndArrowheadWidth(),
                                                          offset_);

            float offset2 = offset_[0];

            pts.reverse();
            eCurve = positionCurve(pts, eCurve, effects, effects.getEndArrowheadStyle());
            pts.reverse();
        }
        else
        {
            eCurve = null;
        }

        return eCurve;
    }

    // Returns a copy of the current transform (null if unset).
    public final Matrix2 currentTransformCopy()
    {
        Matrix2 tmp = matrixValues;

        if (tmp != null)
        {
            return tmp.copy();
        }

        return null;
    }

    public abstract int getWidth();

    public abstract int getHeight();

    // Pops the top transform from the stack and makes it current.
    public final Matrix2 popTransform()
    {
        Matrix2 transformState = transformStack.pop();
        this.setCurrentTransform(transformState);

        return transformState;
    }

    protected abstract Matrix2 createTransform();

    public void onBegin() {}

    public void onEnd() {}

    @Override
    public final void dispose()
    {
        this.releaseClip();
        releaseResources(true);
    }

    // Measures the given string using the style's font.
    public final MeasureResult layoutText(String text, TextRunStyle style)
    {
        FontCandidate mraptr = style.getMetrics();
        return layoutTextRun(text, mraptr, style);
    }

    // Measures the given string using a specific font candidate.
    public final MeasureResult layoutTextRun(String txt, FontCandidate font, TextRunStyle style)
    {
        int tl = txt.length();

        // Strip surrounding LRO/PDF direction marks
        if (tl > 2)
        {
            if (txt.charAt(0) == 8237 && txt.charAt(txt.length() - 1) == 8236)
            {
                txt = StringHelper.substring(txt, 1, txt.length() - 2);
            }
        }

        // An empty string returns zero width without setting the line height.
        MeasureResult m = new MeasureResult(0f, 0f);
        if (txt.length() > 0)
        {

            // The em size is the handle's em size times 4/3; e.g. 12 becomes 16.
            float emSize = (font.getFontHandle().getEmSize() * 4f / 3f);

            m.setLineHeight(font.getFontInfo().getLineGap());

            // For cap type 1 with a leading word character, the font scale is applied to the em
            // size and leading whitespace is trimmed before measuring.
            boolean first = style.getTextCapType() == 1 && CharUtil.isWordChar(txt.charAt(0));
            if (first)
            {
                emSize = font.getFontHandle().getEmSize() * font.getScale() * 4f / 3f;
                txt = StringHelper.trimStart(txt);
            }

            // The advance of each code point is summed, and a surrogate pair is measured once as a
            // combined code point.
            for (int i = 0; i < txt.length(); i++)
            {
                int code = (int)(txt.charAt(i));

                if (CodecChars.isHighSurrogate(txt.charAt(i)))
                {   // make full code
                    code = CharUtil.toCodePoint(txt.charAt(i++), txt.charAt(i));
                }

                float w = (float)(font.getFontInfo().getKerningTable().getAdvance(code, emSize));

                // Below 45 the advance is rounded to eighths
                if (emSize >= 45)
                {
                    m.setWidth(m.getWidth() + w);
                }
                else
                {
                    // e.g. w = 10.3 becomes round(82.4) / 8 = 10.25.
                    m.setWidth(m.getWidth() + (float)AngleConverter.round(w * 8f) / 8f);
                }
            }

            // Kerning is added after all advances, scaled by the same emSize.
            if (this.shouldApplyKerning(style, emSize, font, txt))
            {
                m.setWidth(m.getWidth() + (float)sumKerning(font.getFontInfo().getKerningTable(), emSize, txt));
            }

            if (first)
            {
                // The trailing trim only affects the character count below; the width already
                // includes those characters.
                txt = StringHelper.trimEnd(txt);
            }

            // Spacing above 0.005 or a set em scale switches to per-character adjustment;
            // zero-width characters are not counted.
            if (AngleConverter.toDouble(style.getSpacing()) > 0.005 || !FloatFormatter.isUnset(style.getEmScale()))
            {
                float s = style.getSpacing();

                int characterCount = 0;
                for (int i0 = 0; i0 < txt.length(); i0++)
                {
                    if (!CodecChars.isZeroWidth(txt.charAt(i0)))
                    {
                        ++characterCount;
                    }
                }

                if (!FloatFormatter.isUnset(style.getEmScale()))
                {
                    // A set em scale replaces the measured width with emScale × count before
                    // spacing is added; e.g. em scale 10, spacing 2 and 4 counted characters give
                    // 48.
                    m.setWidth(style.getEmScale() * characterCount);
                }

                m.setWidth(m.getWidth() + (float)characterCount * s);
            }
        }

        return m;
    }

    // Copies a path, shortening it for begin/end arrowheads and returning their geometry.
    protected final GraphicsPath splitLine(GraphicsPath path, ShapeEffects effects, GraphicsPath[] begin_, GraphicsPath[] end_)
    {
        // Works on a copy so the caller's path keeps its points.
        GraphicsPath line = new GraphicsPath(path.getPoints(), path.getPointTypes());

        line.beginEdit();

        // The points are copied into a list so positionCurve can remove and insert items.
        List<PointF2> points = new List<PointF2>(IntHelper.sizeOf(line.getPoints()));
        for (PointF2 p : line.getPoints())
        {
            points.insertItem(points.size(), p.copy());
        }

        // The begin arrowhead is placed first, then the end one on the already-trimmed list; each
        // out slot gets null when its style is 0.
        begin_[0] = buildCurve(points, effects);
        end_[0] = buildReverseCurve(points, effects);

        line.endEdit();

        PointF2[] aux = new PointF2[0];
        line.setPoints(points.toArray(aux));

        return line;
    }

    public void onPrepare() {}

    // Offsets current drawing by the given coordinates using the default mode.
    public final void offsetBy(float x, float y)
    {
        // Mode 0 is the default translate mode.
        this.offsetBy(x, y, (byte)0);
    }

    // Offsets current drawing by the given coordinates using the specified mode.
    public void offsetBy(float x, float y, int mode)
    {
        // Translates the current transform and makes the result current; with no transform set,
        // setCurrentTransform falls back to a new Matrix2.
        Matrix2 matrix = this.currentTransformCopy();

        if (matrix != null)
        {
            matrix.translate(x, y, mode);
        }

        this.setCurrentTransform(matrix);
    }

    public void onHyperlink(IHyperlink hlink) {}

    public abstract void drawImage(IPPImage image, RectangleF destVc, RectangleF wsr, ImageOptions options);

    // Draws the image using its own bounds as the source rectangle.
    public void drawImageBounds(IPPImage image, RectangleF rc, ImageOptions options)
    {
        this.drawImage(image, rc.getRectangle(), new RectangleF(image.getX(), image.getY(), image.getWidth(), image.getHeight()), options);
    }

    public final void setResources(RenderOptions value)
    {
        this.resources = value;
    }

    protected abstract void applyTransform(Matrix2 transform);

    // Pushes current transform and optionally concatenates the given one with it.
    public final void pushTransform(Matrix2 matrix, boolean postconcat)
    {
        // The previous transform is saved before it is replaced, so popTransform restores it.
        transformStack.push(matrixValues);

        // With postconcat, the stored transform is multiplied by the given one through
        // GraphicsMatrix conversions; otherwise the given matrix replaces it outright.
        if (postconcat)
        {
            GraphicsMatrix mtrx = SynchronizedHelper.toGraphicsMatrix(matrix);
            GraphicsMatrix mtrx2 = SynchronizedHelper.toGraphicsMatrix(matrixValues);
            mtrx2.multiply(mtrx);
            matrix = SynchronizedHelper.toMatrix(mtrx2);
        }

        this.setCurrentTransform(matrix);
    }

    public void drawText(MatrixValues glyph, ShapeEffects effects, TextureSource fill)
    {
        GraphicsPath gp = new GraphicsPath();
        try
        {
            gp.addBounds(glyph.getRectangle());
            this.renderPath(gp, effects, fill);
        }
        finally
        {
            gp.dispose();
        }
    }

    abstract void drawElement(RectangleF brush);

    public void drawShape(RectangleF shapeRect, ShapeEffects effects, TextureSource fill)
    {
        GraphicsPath gp = new GraphicsPath();

        try
        {
            gp.addShapeBounds(shapeRect.getRectangle());
            this.renderPath(gp, effects, fill);
        }
        finally
        {
            gp.dispose();
        }
    }

    public abstract void drawLine(Stream stream, int effects, int fill);

    public abstract void drawCurve(Stream stream, int effects, int fill, int pl);

    public abstract void renderPath(GraphicsPath path, ShapeEffects effects, TextureSource fill);

    // Draws polyline points using the given shape effects.
    public void drawPoints(ShapeEffects effects, PointF2... points)
    {
        GraphicsPath gp = new GraphicsPath();
        try
        {
            gp.setPoints(points);
            // No fill source is passed, only the effects.
            this.renderPath(gp, effects, null);
        }
        finally
        {
            gp.dispose();
        }
    }

    public void onText(String text) {}

    public abstract void drawString(String txt, RectangleF area, TextRunStyle style);

    final void setRenderMode(boolean flag)
    {
        // true selects text rendering mode 4, the same as the constructors set; false selects 3.
        graphics.setTextRenderingMode(flag ? 4 : 3);
    }

    // Returns true if any point type of the path has the 0x80 flag set.
    protected final boolean hasAlphaPixels(GraphicsPath path)
    {
        // An empty path returns false without reading the type array.
        if (path.getPointCount() == 0)
        {
            return false;
        }

        byte[] types = path.getPointTypes();

        for (byte type : types)
        {
            if ((type & 0xFF & 0x80) != 0)
            {
                return true;
            }
        }

        return false;
    }

    public void onFinish() {}

    // Returns the unit diagonal direction in device space, computed lazily from the inverted transform.
    final PointF2 getDirection()
    {
        // A component sum below 1e-5 counts as not yet computed, which resetDirection arranges by
        // zeroing both components.
        if (AngleConverter.toDouble(direction.getX()) + AngleConverter.toDouble(direction.getY()) < 1e-5)
        {
            // The point (1,1) is mapped through the inverse transform and normalised; e.g. an
            // inverse that scales by 2 gives (2,2), length 2.83, so (0.707, 0.707).
            Matrix2 mtrx = SynchronizedHelper.invert(this.createTransform().copy());
            PointF2[] dv1 = { new PointF2(1f, 1f) };
            SynchronizedHelper.transformPoints(mtrx, dv1);


            double vc = (double)AngleConverter.sqrt(dv1[0].getX() * dv1[0].getX() + dv1[0].getY() * dv1[0].getY());

            direction = new PointF2((float)(dv1[0].getX() / vc), (float)(dv1[0].getY() / vc));
        }

        return direction;
    }

    public void onInit() {}

    // Pushes current transform and concatenates the given one with it.
    public final void setTransform(Matrix2 transform)
    {
        this.pushTransform(transform, true);
    }

    public void onUpdate() {}

    public void onLink(IHyperlink hlink) {}

    public final void setCurrentTransform(Matrix2 matrix)
    {
        if (matrix == null)
        {
            matrix = new Matrix2();
        }

        matrixValues = matrix;

        applyTransform(matrix);
    }

    public void drawFillShape(RectangleF rect, ShapeEffects effects, TextureSource fill)
    {
        GraphicsPath gp = new GraphicsPath();

        try
        {
            gp.addFillBounds(rect.getRectangle());
            this.renderPath(gp, effects, fill);
        }
        finally
        {
            gp.dispose();
        }

    }

    protected void releaseResources(boolean disposing)
    {
        if (!disposed)
        {
            if (disposing)
            {
                if (ownsGraphics)
                {
                    // dispose managed state (managed objects).
                    graphics.dispose();
                    graphics = null;
                }

                if (ownsBitmap)
                {
                    bitmap.dispose();
                    bitmap = null;

                    // set large fields to null.
                    matrixValues = null;

                    resources = null;

                    direction = null;
                    GraphicsMatrix clip = this.clipPath;
                    if (clip != null)
                    {
                        clip.dispose();
                        this.clipPath = null;
                    }

                    if (drawState != null)
                    {
                        drawState.dispose();
                    }

                    if (transformStack != null)
                    {
                        transformStack.clear();
                    }
                }
            }

            disposed = true;
        }
    }

    // Resets the drawing direction tracking.
    protected void resetDirection()
    {
        direction.setX(0f);
        direction.setY(0f);
    }

    abstract RectangleF getBounds();

    public abstract float getScale();

    final void releaseClip()
    {
        // Only a borrowed canvas has its clip released; an owned canvas is disposed whole instead.
        if (!ownsGraphics && (clipPath != null))
        {
            graphics.releaseClip(clipPath);
        }

    }

    final boolean isInClipMode()
    {
        return graphics.getMode() == 4;
    }

    public final Bitmap2 getBitmap()
    {
        return bitmap;
    }

    public abstract float getSpacing();

    public final RenderOptions getResources()
    {
        return resources;
    }

    public final Canvas2 getGraphics()
    {
        return graphics;
    }
}
