/*
 * Renders a shape's text: it copies the text frame's paragraphs and portions, with their effective
 * formats, into a layout-engine text model over the shape's preset or custom geometry. It then
 * lays the text out through a LayoutBuilder, turns the result into per-run glyph paths and draws
 * them. Every public entry point follows the same order: load embedded fonts, build the shape
 * transform and geometry, fill the text content, run the layout, build paths, then draw. Effects
 * (outer shadows, glow) are drawn for all runs before any fill or outline, so no effect covers
 * text. The instance owns one render target and disposes it when the instance is disposed.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.KeyValuePair;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.drawing.ArgbColor;
import com.aspose.slides.internal.drawing.Bitmap2;
import com.aspose.slides.internal.drawing.Canvas2;
import com.aspose.slides.internal.geometry.Matrix2;
import com.aspose.slides.internal.dc.BulletText;
import com.aspose.slides.internal.dc.FillBrush;
import com.aspose.slides.internal.dc.FontNameValue;
import com.aspose.slides.internal.dc.GeometryPathBuilder;
import com.aspose.slides.internal.dc.GradientFill;
import com.aspose.slides.internal.dc.LinearGradientFill;
import com.aspose.slides.internal.dc.MarginLength;
import com.aspose.slides.internal.dc.NamedValueMap;
import com.aspose.slides.internal.dc.NoFill;
import com.aspose.slides.internal.dc.ParagraphRun;
import com.aspose.slides.internal.dc.PathGradientFill;
import com.aspose.slides.internal.dc.PathPoint;
import com.aspose.slides.internal.dc.PointD;
import com.aspose.slides.internal.dc.PortionRun;
import com.aspose.slides.internal.dc.PresetDashStyle;
import com.aspose.slides.internal.dc.PresetGeometry;
import com.aspose.slides.internal.dc.RenderContext;
import com.aspose.slides.internal.dc.RgbaColor;
import com.aspose.slides.internal.dc.ShapeGeometry;
import com.aspose.slides.internal.dc.ShapeTransform;
import com.aspose.slides.internal.dc.SizeD;
import com.aspose.slides.internal.dc.SolidDashStyle;
import com.aspose.slides.internal.dc.SolidFill;
import com.aspose.slides.internal.dc.TextContent;
import com.aspose.slides.internal.runtime.Operators;
import com.aspose.slides.internal.codec2.SynchronizedHelper;
import com.aspose.slides.ms.System.AngleConverter;
import com.aspose.slides.ms.System.FloatFormatter;
import com.aspose.slides.ms.System.GarbageCollection;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;

import java.util.Iterator;

/**
 * Only the dispose path uses instance state; the rendering helpers are static or depend only on
 * their arguments.
 */
class ShapeRenderer3 implements IDisposable
{    
    /**
     * The given render target becomes owned by this instance and is disposed by dispose(), so
     * callers must not dispose it separately.
     */
    public ShapeRenderer3(com.aspose.slides.internal.render.RenderTarget renderTarget)
    {
        this.renderTarget = renderTarget;
    }

    /**
     * Maps a shape element's fill-source byte to the figure code that
     * GeometryPathBuilder.addFigure expects: 0→5, 2→3, 3→4, 4→1, 5→2, and every other value,
     * including 1, falls to 0.
     */
    private static int mapByteToCode(byte rawCode)
    {
        switch (rawCode)
        {
            case 0:
                return 5;
            case 2:
                return 3;
            case 3:
                return 4;
            case 4:
                return 1;
            case 5:
                return 2;
            default:
                return 0;
        }
    }

    /**
     * Chooses the layout-side brush from the fill kind: -1 and 0 give NoFill, 1 a solid fill of
     * solidColor, 2 a gradient built from gradEff, and 3 or 4 an opaque black solid fill. Any
     * other kind returns null, so callers must accept a missing brush. solidColor is read only for
     * kind 1 and gradEff only for kind 2.
     */
    private static FillBrush createFill(byte fillKind, ArgbColor solidColor, IGradientFormatEffectiveData gradEff,
        boolean rotateWithShape)
    {
        switch (fillKind)
        {
            case -1:
            case 0:
            {
                return new NoFill();
            }
            case 1:
            {
                return new SolidFill(toRgbaColor(solidColor.copy()));
            }

            case 2:
            {
                return createGradientFill(gradEff, rotateWithShape);
            }

            case 3:
            case 4:
            {
                return new SolidFill(RgbaColor.fromRgb(0, 0, 0));
            }

            default:
            {
                return null;
            }
        }
    }

    /**
     * The cast to EffectiveFillFormat happens only when the fill type is 1. Other implementations
     * of the interface therefore work for non-solid fills, which get ArgbColor.EMPTY as a
     * placeholder color that createFill never reads.
     */
    private static FillBrush createFillFromFormat(IFillFormatEffectiveData fmt)
    {
        byte fillKind = fmt.getFillType();
        ArgbColor solidColor = (fmt.getFillType() == 1
            ? ((EffectiveFillFormat)fmt).getSlideDimension()
            : ArgbColor.EMPTY).copy();

        return createFill(fillKind, solidColor, fmt.getGradientFormat(), fmt.getRotateWithShape());
    }

    /**
     * Line-fill counterpart of createFillFromFormat; the cast to LineFillEffectiveData likewise
     * happens only for a solid fill (type 1).
     */
    private static FillBrush createLineFill(ILineFillFormatEffectiveData srcFill)
    {
        byte fillKind = srcFill.getFillType();
        ArgbColor solidColor = (srcFill.getFillType() == 1 ? ((LineFillEffectiveData)srcFill).getSolidFillColorValue() : ArgbColor.EMPTY).copy();

        return createFill(fillKind, solidColor, srcFill.getGradientFormat(), srcFill.getRotateWithShape());
    }

    /**
     * Shape types 0 and -1 build a custom geometry from the shape's own elements; any other type
     * uses a preset geometry keyed by the shape type.
     */
    private static ShapeGeometry buildGeometry(GeometryShape shape, ShapeTransform transform)
    {
        if (shape.getShapeType() == 0 || shape.getShapeType() == -1)
        {
            transform.getLocation().getX();
            transform.getLocation().getY();

            // Element creation takes point sizes, so the EMU-scaled transform size is divided back
            // by 12700; for example, a 1270000-wide transform gives 100 points.
            double totalWidth = transform.getSize().getWidth();
            double totalHeight = transform.getSize().getHeight();
            GeometryPathBuilder geomBuilder = new GeometryPathBuilder(transform);
            ShapeElement[] elements = shape.getGeometryBuilder().createElements(
                shape, 0, 0, (float)totalWidth / 12700f, (float)totalHeight / 12700f);

            for (ShapeElement item : elements)
            {
                // Only elements of type 0 become figures; every other element type adds nothing to
                // the geometry.
                if (item.getElementType() != 0) continue;
                geomBuilder.addFigure(
                    transform.getSize().getWidth(),
                    transform.getSize().getHeight(),
                    mapByteToCode(item.getFillSource()),
                    false, true);
                applyPathData(item.getPath(), geomBuilder);
            }

            return geomBuilder;
        }

        // Adjust values are copied by name in collection order, so if a name repeats, the later
        // value overwrites the earlier one.
        PresetGeometry presetGeom = PresetGeometry.create(shape.getShapeType(), transform);
        AdjustValueCollection adjustValues = (AdjustValueCollection)shape.getAdjustments();

        for (int idx = 0; idx < adjustValues.size(); idx++)
        {
            GeometryAdjustValue adj = adjustValues.getAdjustValue(idx);
            presetGeom.getAdjustValues().set(adj.getName(), adj.getValue());
        }

        return presetGeom;
    }

    /**
     * Gradient shape 0 gives a linear gradient; any other shape gives a path gradient that keeps
     * that shape value. In both cases each stop position is scaled by 100, so 0.5 becomes 50. Stop
     * order is kept as the source iterator yields it.
     */
    private static GradientFill createGradientFill(IGradientFormatEffectiveData gradPart, boolean rotateWithShape)
    {
        GradientFill gradFill;
        Iterator iterator;

        if (gradPart.getGradientShape() == 0)
        {
            // The angle is scaled by 60000; for example, 45 degrees becomes 2700000.
            LinearGradientFill linearFill = new LinearGradientFill(
                gradPart.getLinearGradientAngle() * 60000f,
                gradPart.getLinearGradientScaled());
            gradFill = linearFill;

            iterator = gradPart.getGradientStops().iterator();
            try
            {
                while (iterator.hasNext())
                {
                    IGradientStopEffectiveData stop = (IGradientStopEffectiveData)iterator.next();
                    linearFill.getGradientStops().add(new com.aspose.slides.internal.dc.GradientStop(
                        toRgbaColor(((GradientStopEffectiveData)stop).getColorData().copy()),
                        stop.getPosition() * 100f));
                }
            }
            finally
            {
                // The iterator is disposed only if it implements IDisposable, and the finally
                // block runs even if a stop conversion throws.
                if (Operators.is(iterator, IDisposable.class))
                    ((IDisposable)iterator).dispose();
            }
        }
        else
        {
            PathGradientFill pathFill = new PathGradientFill();
            gradFill = pathFill;
            pathFill.setGradientShape(gradPart.getGradientShape());

            iterator = gradPart.getGradientStops().iterator();
            try
            {
                while (iterator.hasNext())
                {
                    IGradientStopEffectiveData stop = (IGradientStopEffectiveData)iterator.next();
                    pathFill.getGradientStops().add(new com.aspose.slides.internal.dc.GradientStop(
                        toRgbaColor(((GradientStopEffectiveData)stop).getColorData().copy()),
                        stop.getPosition() * 100f));
                }
            }
            finally
            {
                if (Operators.is(iterator, IDisposable.class))
                    ((IDisposable)iterator).dispose();
            }
        }

        // Tile flip and rotate-with-shape are set after the branch, so they apply to both gradient
        // types.
        gradFill.setTileFlip(gradPart.getTileFlip());
        gradFill.setRotateWithShape(rotateWithShape);
        return gradFill;
    }

    /**
     * Multiplies each coordinate by 12700; for example, (2, 3.5) becomes (25400, 44450).
     */
    private static PathPoint toEmuSize(com.aspose.slides.internal.drawing.PointF2 slidePt)
    {
        return new PathPoint(slidePt.getX() * 12700f, slidePt.getY() * 12700f);
    }

    /**
     * If any of x, y, width or height is NaN, the result is a default ShapeTransform instead of a
     * partly filled one. Otherwise position and size are scaled by 12700 and rotation by 60000,
     * and a flip flag counts only when it equals exactly 1.
     */
    private static ShapeTransform createTransform(ShapeFrame shapeFrame)
    {
        float x = shapeFrame.getX(), y = shapeFrame.getY();
        float w = shapeFrame.getWidth(), h = shapeFrame.getHeight();

        if (FloatFormatter.isNaN(x) || FloatFormatter.isNaN(y) ||
            FloatFormatter.isNaN(w) || FloatFormatter.isNaN(h))
        {
            return new ShapeTransform();
        }

        return new ShapeTransform(
            new PointD(x * 12700f, y * 12700f),
            new SizeD(w * 12700f, h * 12700f),
            shapeFrame.getRotation() * 60000f,
            shapeFrame.getFlipH() == 1,
            shapeFrame.getFlipV() == 1);
    }

    /**
     * Each channel is masked with 255 before dividing, so a signed byte such as -128 reads as 128
     * and gives about 0.502 instead of a negative component.
     */
    private static RgbaColor toRgbaColor(ArgbColor argbColor)
    {
        return new RgbaColor(
            (argbColor.getRed() & 255) / 255f,
            (argbColor.getGreen() & 255) / 255f,
            (argbColor.getBlue() & 255) / 255f,
            (argbColor.getAlpha() & 255) / 255f);
    }

    /**
     * Copies an effective line format onto a layout LineStyle. Width and miter limit are scaled by
     * 12700; for example, a 2.5-point width becomes 31750. The other settings are copied
     * unchanged.
     */
    private static void applyLineFormat(ILineFormatEffectiveData srcFmt, com.aspose.slides.internal.dc.LineStyle targetLine)
    {
        targetLine.setJoinStyle(srcFmt.getJoinStyle());

        // A dash style of -1 leaves the target's dash style as it was; 11 maps to a solid dash,
        // and any other value to a preset dash of that value.
        if (srcFmt.getDashStyle() != -1)
        {
            targetLine.setDashStyle(srcFmt.getDashStyle() == 11
                ? new SolidDashStyle()
                : new PresetDashStyle(srcFmt.getDashStyle()));
        }

        targetLine.setMiterLimit(srcFmt.getMiterLimit() * 12700f);
        targetLine.setWidth(srcFmt.getWidth() * 12700.0);
        targetLine.setAlignment(srcFmt.getAlignment());
        targetLine.setCapStyle(srcFmt.getCapStyle());
        targetLine.setStyle(srcFmt.getStyle());

        targetLine.getBeginArrowhead().setStyle(srcFmt.getBeginArrowheadStyle());
        targetLine.getBeginArrowhead().setLength(srcFmt.getBeginArrowheadLength());
        targetLine.getBeginArrowhead().setWidth(srcFmt.getBeginArrowheadWidth());

        targetLine.getEndArrowhead().setStyle(srcFmt.getEndArrowheadStyle());
        targetLine.getEndArrowhead().setLength(srcFmt.getEndArrowheadLength());
        targetLine.getEndArrowhead().setWidth(srcFmt.getEndArrowheadWidth());
    }

    /**
     * Draws one outer shadow for a text run: the run's path is cloned, moved by the shadow
     * transform and filled with the shadow color without an outline. A null shadow draws nothing.
     */
    private void applyOuterShadow(IOuterShadowEffectiveData shadow, com.aspose.slides.internal.drawing2d.GraphicsPath basePath,
        TextRunStyle runStyle, com.aspose.slides.internal.drawing.RectangleF2 boundingRect, TextRenderer txtRenderer)
    {
        if (shadow == null) return;
        OuterShadowRenderer shadowRenderer = new OuterShadowRenderer(shadow);

        // The clone keeps the transform off the original path, which applyTextEffects later fills
        // and strokes in its own position.
        com.aspose.slides.internal.drawing2d.GraphicsPath clonedPath = Operators.as(basePath.deepClone(),
            com.aspose.slides.internal.drawing2d.GraphicsPath.class);

        try
        {
            clonedPath.transform(shadowRenderer.buildShadowTransform(
                runStyle, boundingRect.copy(),
                SynchronizedHelper.convert(Shape.createTransform(runStyle.getFrame())), Float.NaN, false));
            txtRenderer.renderPath(
                clonedPath,
                null,
                new ColorModel2(((OuterShadowEffectiveData)shadow).getColorValue().copy()));
        }
        finally
        {
            // The clone is disposed in finally, so it is released even if the transform or the
            // draw throws.
            if (clonedPath != null)
                clonedPath.dispose();
        }
    }

    /**
     * Fills docContent with one ParagraphRun per paragraph and one PortionRun per portion, in
     * document order. If the frame is null, the content stays empty.
     */
    private static void applyTextContent(TextFrame txtFrame, TextContent docContent)
    {
        if (txtFrame == null)
            return;

        // With auto-bullets on, bullet strings for all paragraphs are built up front, so the index
        // used later must match the paragraph iteration order.
        boolean autoBullets = ((TextFrameFormat)txtFrame.getTextFrameFormat())
            .getBodyProperties().hasAutoBullets();

        String[] bulletStrings = null;
        if (autoBullets)
        {
            Paragraph[] paragraphArr = new Paragraph[txtFrame.getParagraphs().getCount()];
            for (int i = 0; i < txtFrame.getParagraphs().getCount(); i++)
            {
                paragraphArr[i] = (Paragraph)txtFrame.getParagraphs().get_Item(i);
            }

            bulletStrings = BulletTextBuilder.buildBulletTexts(paragraphArr, false);
        }

        // Counts paragraphs as they are iterated, to pick each paragraph's precomputed bullet
        // string from bulletStrings.
        int paragraphCounter = 0;
        Iterator paraIterator = txtFrame.getParagraphs().iterator();
        try
        {
            while (paraIterator.hasNext())
            {
                Paragraph para = (Paragraph)paraIterator.next();
                ParagraphRun paragraphRun = new ParagraphRun();
                IParagraphFormatEffectiveData paraFmt = para.getParagraphFormat().getEffective();

                com.aspose.slides.internal.dc.ParagraphFormat targetFmt = paragraphRun.getFormat();
                targetFmt.setAlignment(paraFmt.getAlignment());
                targetFmt.setDefaultTabSize(paraFmt.getDefaultTabSize());
                targetFmt.setFontAlignment(paraFmt.getFontAlignment());
                targetFmt.setMarginLeft(new MarginLength(paraFmt.getMarginLeft() * 12700f));
                targetFmt.setMarginRight(new MarginLength(paraFmt.getMarginRight() * 12700f));
                // The indent takes the paragraph's own effective indent.
                targetFmt.setIndent(new MarginLength(paraFmt.getIndent() * 12700f));

                // A null or empty bullet string leaves the paragraph without a bullet, even when
                // auto-bullets are on.
                if (autoBullets && !StringHelper.isNullOrEmpty(bulletStrings[paragraphCounter]))
                {
                    targetFmt.setBulletText(new BulletText(bulletStrings[paragraphCounter]));
                }

                // The ParagraphRun is added before its portions are filled in; the runs are added
                // through the same object afterwards.
                paragraphCounter++;
                docContent.addParagraph(paragraphRun);

                Iterator portionIterator = para.getPortions().iterator();
                try
                {
                    while (portionIterator.hasNext())
                    {
                        Portion prt = (Portion)portionIterator.next();
                        IPortionFormatEffectiveData prtFmt = prt.getPortionFormat().getEffective();
                        com.aspose.slides.internal.dc.PortionFormat docPrtFmt =
                            new com.aspose.slides.internal.dc.PortionFormat();

                        docPrtFmt.setAlternativeLanguageId(prtFmt.getAlternativeLanguageId());
                        docPrtFmt.setFontBold(prtFmt.getFontBold());
                        docPrtFmt.setTextCapType(prtFmt.getTextCapType());

                        // A null complex-script font name leaves that font unset; any other name,
                        // even an empty one, is wrapped.
                        String cplxFontName = prtFmt.getComplexScriptFont().getFontName() != null
                            ? prtFmt.getComplexScriptFont().getFontName()
                            : null;
                        docPrtFmt.setComplexScriptFont(cplxFontName != null ? new FontNameValue(cplxFontName) : null);

                        // For the east-Asian, Latin and symbol fonts, a name equal to
                        // StringHelper.EMPTY leaves the font unset, while any other name is
                        // wrapped in a FontNameValue.
                        docPrtFmt.setEastAsianFont(!StringHelper.areEqual(
                            prtFmt.getEastAsianFont().getFontName(), StringHelper.EMPTY)
                            ? new FontNameValue(prtFmt.getEastAsianFont().getFontName())
                            : null);

                        docPrtFmt.setFillFormat(createFillFromFormat(prtFmt.getFillFormat()));
                        // The font height is scaled by 100; for example, 18 points becomes 1800.
                        docPrtFmt.setFontHeight(prtFmt.getFontHeight() * 100f);
                        docPrtFmt.setFontItalic(prtFmt.getFontItalic());
                        docPrtFmt.setKumimoji(prtFmt.getKumimoji());
                        docPrtFmt.setLanguageId(prtFmt.getLanguageId());

                        docPrtFmt.setLatinFont(!StringHelper.areEqual(
                            prtFmt.getLatinFont().getFontName(), StringHelper.EMPTY)
                            ? new FontNameValue(prtFmt.getLatinFont().getFontName())
                            : null);

                        // The line fill and the line style are set separately: the brush comes
                        // from the line's fill format, and a fresh LineStyle is then filled by
                        // applyLineFormat.
                        docPrtFmt.setLineFill(createLineFill(prtFmt.getLineFormat().getFillFormat()));
                        docPrtFmt.setLineFormat(new com.aspose.slides.internal.dc.LineStyle());
                        applyLineFormat(prtFmt.getLineFormat(), docPrtFmt.getLineFormat());

                        docPrtFmt.setNormaliseHeight(prtFmt.getNormaliseHeight());
                        docPrtFmt.setStrikethroughType(prtFmt.getStrikethroughType());

                        docPrtFmt.setSymbolFont(!StringHelper.areEqual(
                            prtFmt.getSymbolFont().getFontName(), StringHelper.EMPTY)
                            ? new FontNameValue(prtFmt.getSymbolFont().getFontName())
                            : null);
                        docPrtFmt.setFontUnderline(prtFmt.getFontUnderline());

                        PortionRun portionRun = new PortionRun(prt.getTextValue());
                        portionRun.setFormat(docPrtFmt);
                        paragraphRun.addRun(portionRun);
                    }
                }
                finally
                {
                    if (Operators.is(portionIterator, IDisposable.class))
                        ((IDisposable)portionIterator).dispose();
                }
            }
        }
        finally
        {
            if (Operators.is(paraIterator, IDisposable.class))
                ((IDisposable)paraIterator).dispose();
        }

        // Warp geometry is set only when the frame reports bulleted and a preset type other than
        // -1 is present. Without adjust values, the preset's own defaults are kept.
        TextFrameData frameData = txtFrame.frameFormat.getBodyProperties();
        if (txtFrame.isBulleted() && frameData.getPresetType() != -1)
        {
            NamedValueMap valuePairs =
                NamedValueMap.create(frameData.getPresetType());

            if (frameData.adjustValues != null)
            {
                Iterator pairIterator = frameData.adjustNameIndexes.iterator();
                try
                {
                    while (pairIterator.hasNext())
                    {
                        KeyValuePair tuple = (KeyValuePair)pairIterator.next();
                        // adjustNameIndexes pairs each adjust name with a 1-based index into
                        // adjustValues, hence the -1; for example, index 1 reads adjustValues[0].
                        double adjValue = frameData.adjustValues[((Integer)tuple.getValue()).intValue() - 1].getValue();
                        valuePairs.getAdjustValues().set((String)tuple.getKey(), adjValue);
                    }
                }
                finally
                {
                    if (Operators.is(pairIterator, IDisposable.class))
                        ((IDisposable)pairIterator).dispose();
                }
            }

            docContent.getProperties().setWarpGeometry(valuePairs);
        }
    }

    /**
     * textPaths and the layout's run styles are parallel lists, so path i is drawn with run style
     * i. Paths with one point or fewer are skipped in both passes.
     */
    private void applyTextEffects(TextRenderer txtRenderer, LayoutBuilder layout,
        com.aspose.slides.internal.drawing2d.GraphicsPath[] textPaths, com.aspose.slides.internal.drawing.RectangleF2 boundingRect)
    {
        // First pass: shadows and glow for every run, so that no effect of a later run is painted
        // over an earlier run's text.
        for (int i = 0; i < textPaths.length; i++)
        {
            com.aspose.slides.internal.drawing2d.GraphicsPath tempPath = textPaths[i];
            TextRunStyle runStyle = layout.getRunStyles().get_Item(i);

            if (tempPath.getPointCount() > 1)
            {
                if (runStyle.hasEffects())
                {
                    // Both shadow sources of the run are drawn in turn; applyOuterShadow does
                    // nothing for a null one.
                    applyOuterShadow(runStyle.getOuterShadowEffect2(), tempPath, runStyle, boundingRect.copy(), txtRenderer);
                    applyOuterShadow(runStyle.getOuterShadowSource(), tempPath, runStyle, boundingRect.copy(), txtRenderer);
                }

                if (runStyle.hasGlow())
                {
                    GlowRenderer2 renderer = new GlowRenderer2(runStyle.getGlowSource());
                    renderer.render(txtRenderer, tempPath, runStyle.getFillFormat(), runStyle.getLineFormat(), null);
                }
            }
        }

        // Second pass: fill and outline of every run, over all effects drawn by the first pass.
        for (int i = 0; i < textPaths.length; i++)
        {
            com.aspose.slides.internal.drawing2d.GraphicsPath tempPath = textPaths[i];

            if (tempPath.getPointCount() <= 1) continue;

            TextRunStyle runStyle = layout.getRunStyles().get_Item(i);

            // A fill kind of 2 gets the bounds of the whole text block, so one gradient spans
            // every run instead of restarting per glyph path.
            if (runStyle.getFillFormat().getFillKind() == 2)
                runStyle.getFillFormat().setBounds(boundingRect.copy());

            if (runStyle.getLineFormat().fillFormat.getFillKind() == 2)
                runStyle.getLineFormat().fillFormat.setBounds(boundingRect.copy());

            txtRenderer.renderPath(tempPath, runStyle.getLineFormat(), runStyle.getFillFormat());
        }
    }

    /**
     * Replays a drawing path into the geometry builder, converting each point with toEmuSize. Type
     * 0 starts a figure, a type whose low two bits are both set starts a cubic Bézier that
     * consumes three points, a type with bit 0 set is a line, and bit 0x80 closes the current
     * figure.
     */
    private static void applyPathData(com.aspose.slides.internal.drawing2d.GraphicsPath basePath, GeometryPathBuilder pathConstructor)
    {
        com.aspose.slides.internal.drawing.PointF2[] basePoints = basePath.getPathPoints();
        byte[] codeArray = basePath.getPathTypes();
        int pointCount = basePath.getPointCount();

        for (int i = 0; i < pointCount; i++)
        {
            byte currentCode = codeArray[i];
            
            // A start code has neither of the low bits set, so it only moves the pen and falls
            // through to the close check.
            if (currentCode == 0)// Start
            {
                PathPoint tempPoint = toEmuSize(basePoints[i].copy()).copy();
                pathConstructor.moveTo(tempPoint.getX(), tempPoint.getY());
            }
            
            int maskedBitFlags = currentCode & 0xFF;
            // Each Bézier segment is assumed to supply three consecutive points; the loop index is
            // advanced past the two extra points here.
            if ((maskedBitFlags & 3) == 3) // Bezier
            {
                PathPoint p1 = toEmuSize(basePoints[i].copy()).copy();
                PathPoint p2 = new PathPoint(p1.getX(), p1.getY());
                ++i;
                toEmuSize(basePoints[i].copy()).copyTo(p1);
                PathPoint p3 = new PathPoint(p1.getX(), p1.getY());
                ++i;
                toEmuSize(basePoints[i].copy()).copyTo(p1);
                // The type is re-read from the third Bézier point, so the close flag checked below
                // is that of the segment's last point.
                currentCode = codeArray[i];
                PathPoint p4 = new PathPoint(p1.getX(), p1.getY());
                pathConstructor.cubicTo(p2.copy(), p3.copy(), p4.copy());
            }
            else if ((maskedBitFlags & 1) == 1) // Line
            {
                PathPoint endPoint = toEmuSize(basePoints[i].copy()).copy();
                pathConstructor.lineTo(endPoint.getX(), endPoint.getY());
            }
            // The close flag is checked after any move, line or curve for the same point, so a
            // figure closes only after its final segment is added.
            if (((currentCode & 0xFF & 0x80) == 0x80)) // Close
            {
                pathConstructor.close();
            }
        }
    }

    /**
     * Idempotent: once disposed it returns at once. The owned render target is disposed only on
     * the explicit (disposing) path, and the flag is set in both cases.
     */
    private void disposeInternal(boolean disposing)
    {
        if (disposed) return;

        if (disposing)
        {
            com.aspose.slides.internal.render.RenderTarget renderer = this.renderTarget;
            if (renderer != null)
            {
                renderer.dispose();
            }
        }

        disposed = true;
    }

    /**
     * Lays out a shape's text against rtTarget and returns one glyph path per run, without
     * drawing. runStylesOut[0] and boundingRectsOut act as single-element out parameters for the
     * run styles and the text bounds.
     */
    public static com.aspose.slides.internal.drawing2d.GraphicsPath[] renderShapeText(
        TextRenderer rtTarget, RenderOptions opts, GeometryShape geomShape, TextFrame txtFrame, 
        Matrix2 transformMatrix, 
        List<TextRunStyle>[] runStylesOut, 
        com.aspose.slides.internal.drawing.RectangleF2[] boundingRectsOut)
    {
        // Embedded fonts are loaded before layout so that font lookup during layout can use them.
        Presentation.loadEmbeddedFonts(((FontsManager)geomShape.getPresentation().getFontsManager()).getFontCache(), false);

        com.aspose.slides.internal.dc.RenderContext rendCtx = new com.aspose.slides.internal.dc.RenderContext();
        ShapeTransform geomTransform = ShapeRenderer3.createTransform(geomShape.getShapeFrame());
        com.aspose.slides.internal.dc.LayoutContext layoutCtx =
            new com.aspose.slides.internal.dc.LayoutContext(rendCtx, null, ShapeRenderer3.buildGeometry(geomShape, geomTransform));

        applyTextContent(txtFrame, layoutCtx.getTextContent());

        // The layout uses the target's pixel size and its scaled DPI divided by 8.
        LayoutBuilder layoutBldr = new LayoutBuilder(rtTarget.getWidth(), rtTarget.getHeight(),
            rtTarget.getScaledDpiX() / 8f, rtTarget.getScaledDpiY() / 8f);
        try
        {
            Matrix2 textMatrix = transformMatrix.copy();
            // The rotation is negated and divided by 60000 to get degrees. For example, a stored
            // 5400000 gives -90 degrees, and a vertically flipped shape turns this to 90.
            float rotationAngle = (float)-geomTransform.getRotation() / 60000f;
            // The pivot is the shape centre in points; the EMU location plus half the size is
            // divided by 12700.
            textMatrix.rotateAt(
                layoutCtx.getShape().getTransform().isFlippedVertically() ? rotationAngle + 180 : rotationAngle,
                new com.aspose.slides.internal.drawing.PointF2(
                    (float)(geomTransform.getLocation().getX() + geomTransform.getSize().getWidth() / 2d) / 12700f,
                    (float)(geomTransform.getLocation().getY() + geomTransform.getSize().getHeight() / 2d) / 12700f),
                1);

            Matrix2 tempMatrix = transformMatrix.copy();
            tempMatrix.translate(-textMatrix.getOffsetX(), -textMatrix.getOffsetY());

            layoutBldr.setTransform(textMatrix);

            // Order matters: the frame lays itself out into the builder first, and only then can
            // the text content take the layout result and metrics and produce paths.
            txtFrame.renderContent(layoutBldr, opts);
            layoutCtx.getTextContent().applyLayout(layoutBldr.getLayoutResult(), layoutBldr.getLayoutMetrics());

            com.aspose.slides.internal.drawing2d.GraphicsPath[] outPaths =
                layoutCtx.getTextContent().buildPaths(boundingRectsOut);
            // Run styles are taken before finish(), and they stay aligned by index with the
            // returned paths.
            runStylesOut[0] = layoutBldr.getRunStyles();
            
            layoutBldr.finish();

            return outPaths;
        }
        finally
        {
            // The builder is disposed whether layout succeeds or throws; finish() is reached only
            // on success.
            layoutBldr.dispose();
        }
    }

    /**
     * Disposes the owned render target and suppresses finalization, so the non-disposing path is
     * never taken through this call.
     */
    @Override
    public final void dispose()
    {
        disposeInternal(true);
        GarbageCollection.suppressFinalize(this);
    }

    /**
     * Renders the shape's text, with effects, into a new 96-DPI bitmap sized to the padded text
     * bounds. rectsBuf[0] receives where that bitmap sits, offset by the shape's position.
     */
    public final com.aspose.slides.internal.drawing.Bitmap2 renderShapeToBitmap(RenderOptions opts, GeometryShape geomShape, TextFrame txtFrame, float pixelScale, com.aspose.slides.internal.drawing.RectangleF2[] rectsBuf)
    {
        Presentation.loadEmbeddedFonts(((FontsManager)geomShape.getPresentation().getFontsManager()).getFontCache(), false);
        
        RenderContext rCon = new RenderContext();
        // The shape is laid out at the origin, with no rotation or flip, so text bounds come out
        // in the shape's own space before the final offset.
        ShapeTransform shapeTransform = new ShapeTransform(new PointD(0d, 0d),
            new SizeD(geomShape.getWidth() * 12700f, geomShape.getHeight() * 12700f), 0d, false, false);

        com.aspose.slides.internal.dc.LayoutContext layoutCtx = new com.aspose.slides.internal.dc.LayoutContext(rCon, null, ShapeRenderer3.buildGeometry(geomShape, shapeTransform));
        applyTextContent(txtFrame, layoutCtx.getTextContent());
        
        // Layout runs on a fixed 0x10000 by 0x10000 surface at 96 DPI, independent of any render
        // target.
        LayoutBuilder layoutBuilder = new LayoutBuilder(0x10000, 0x10000, 96, 96);

        try
        {
            txtFrame.renderContent(layoutBuilder, opts);
            layoutCtx.getTextContent().applyLayout(layoutBuilder.getLayoutResult(), layoutBuilder.getLayoutMetrics());

            com.aspose.slides.internal.drawing.RectangleF2 mutableBounds0 = new com.aspose.slides.internal.drawing.RectangleF2();

            com.aspose.slides.internal.drawing.RectangleF2[] textBoundsOut =
                new com.aspose.slides.internal.drawing.RectangleF2[] {
                mutableBounds0
                };

            com.aspose.slides.internal.drawing2d.GraphicsPath[] tPaths =
                layoutCtx.getTextContent().buildPaths(textBoundsOut);

            // buildPaths may either fill the array element in place or replace it; copying back
            // makes mutableBounds0 hold the result either way.
            textBoundsOut[0].copyTo(mutableBounds0);

            // Padding on each side is the larger bounds dimension times pixelScale. For example,
            // 100×40 bounds with scale 0.1 pad by 10, giving a rectangle at (x-10, y-10) of size
            // 120×60.
            float pixelThickness = AngleConverter.max(
                mutableBounds0.getWidth(), mutableBounds0.getHeight()) * pixelScale;

            rectsBuf[0] = new com.aspose.slides.internal.drawing.RectangleF2(
                mutableBounds0.getX() - pixelThickness, mutableBounds0.getY() - pixelThickness,
                mutableBounds0.getWidth() + pixelThickness * 2f, mutableBounds0.getHeight() + pixelThickness * 2f);

            // Point sizes become 96-DPI pixels, rounded half up; for example, 120 × 96 / 72 + 0.5
            // = 160.5, which becomes 160.
            int width96 = Operators.castToInt(rectsBuf[0].getWidth() * 96.0f / 72f + 0.5f, 13);
            int height96 = Operators.castToInt(rectsBuf[0].getHeight() * 96.0f / 72f + 0.5f, 13);

            Bitmap2 bitmap96 = new Bitmap2(width96, height96, 2498570);
            bitmap96.setResolution(96f, 96f);

            // The canvas is used only to clear the new bitmap to the clear color, and is disposed
            // right after.
            Canvas2 gCanvas = Canvas2.fromImage(bitmap96);
            try
            {
                gCanvas.clear(ArgbColor.getClearColor().copy());
            }
            finally
            {
                if (gCanvas != null)
                    gCanvas.dispose();
            }

            TextEffectRenderer effRenderer = new TextEffectRenderer(bitmap96, rectsBuf[0].getWidth(), rectsBuf[0].getHeight());
            try
            {
                // The base transform shifts by the negated padded origin, so the rectangle's
                // top-left corner lands on pixel (0, 0) of the bitmap.
                effRenderer.setBaseTransform(new Matrix2(1f, 0f, 0f, 1f, -rectsBuf[0].getX(), -rectsBuf[0].getY()));
                applyTextEffects(effRenderer, layoutBuilder, tPaths, mutableBounds0.copy());
            }
            finally
            {
                effRenderer.dispose();
            }

            // The offset is applied only after drawing, so the returned rectangle places the
            // bitmap in slide space, while drawing used the shape-local origin.
            rectsBuf[0].offset(geomShape.getX(), geomShape.getY());

            return bitmap96;
        }
        finally
        {
            layoutBuilder.dispose();
        }
    }

    /**
     * Lays out the shape's text like renderShapeText, then draws it with effects straight onto
     * rtTarget and flushes.
     */
    public final void layoutTextInto(TextRenderer rtTarget, RenderOptions opts, GeometryShape geomShape, TextFrame txtFrame, Matrix2 transformMatrix)
    {
        Presentation.loadEmbeddedFonts(((FontsManager)geomShape.getPresentation().getFontsManager()).getFontCache(), false);

        com.aspose.slides.internal.dc.RenderContext rendCtx = new com.aspose.slides.internal.dc.RenderContext();
        ShapeTransform geomTransform = ShapeRenderer3.createTransform(geomShape.getShapeFrame());
        com.aspose.slides.internal.dc.LayoutContext layoutCtx =
            new com.aspose.slides.internal.dc.LayoutContext(rendCtx, null, ShapeRenderer3.buildGeometry(geomShape, geomTransform));

        applyTextContent(txtFrame, layoutCtx.getTextContent());

        LayoutBuilder layoutBldr = new LayoutBuilder(rtTarget.getWidth(), rtTarget.getHeight(),
            rtTarget.getScaledDpiX() / 8f, rtTarget.getScaledDpiY() / 8f);
        try
        {
            Matrix2 textMatrix = transformMatrix.copy();
            float rotationAngle = (float)-geomTransform.getRotation() / 60000f;
            textMatrix.rotateAt(layoutCtx.getShape().getTransform().isFlippedVertically() ? rotationAngle + 180 : rotationAngle,
                new com.aspose.slides.internal.drawing.PointF2((float)(geomTransform.getLocation().getX() + geomTransform.getSize().getWidth() / 2d) / 12700f,
                    (float)(geomTransform.getLocation().getY() + geomTransform.getSize().getHeight() / 2d) / 12700f), 1);

            // The target's transform is the given matrix moved back by the text matrix offset;
            // setting it before drawing makes the paths, already placed by the text matrix, land
            // in the right place.
            Matrix2 tempMatrix = transformMatrix.copy();
            tempMatrix.translate(-textMatrix.getOffsetX(), -textMatrix.getOffsetY());

            layoutBldr.setTransform(textMatrix);
            rtTarget.setTransform(tempMatrix);

            txtFrame.renderContent(layoutBldr, opts);
            layoutCtx.getTextContent().applyLayout(layoutBldr.getLayoutResult(), layoutBldr.getLayoutMetrics());

            com.aspose.slides.internal.drawing.RectangleF2 mutableBounds0 = new com.aspose.slides.internal.drawing.RectangleF2();
            com.aspose.slides.internal.drawing.RectangleF2[] textBoundsOut =
                new com.aspose.slides.internal.drawing.RectangleF2[] {
                mutableBounds0
                };

            com.aspose.slides.internal.drawing2d.GraphicsPath[] tPaths =
                layoutCtx.getTextContent().buildPaths(textBoundsOut);

            textBoundsOut[0].copyTo(mutableBounds0);

            // Effects and text are drawn with the padded-free bounds, so gradient fills span the
            // exact text block.
            applyTextEffects(rtTarget, layoutBldr, tPaths, mutableBounds0.copy());

            // The target is flushed before finish(), so all drawing is committed while the layout
            // is still live.
            rtTarget.flush();
            layoutBldr.finish();
        }
        finally
        {
            layoutBldr.dispose();
        }
    }

    /**
     * Set once disposal has run; it guards against disposing the render target twice.
     */
    private boolean disposed;
    /**
     * Owned render target from the constructor; it is released in disposeInternal and may be null.
     */
    private com.aspose.slides.internal.render.RenderTarget renderTarget;
}
