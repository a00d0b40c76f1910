/*
 * Renders text one character at a time as CharPath objects and appends each to the Element2 sink
 * given to the constructor, using the font and style options held by the base measurer. The base
 * class calls measureGlyph for each character with its position and an angle. measureGlyph builds
 * the path, rotates it about the glyph origin when the angle is positive, and then combines any
 * SVG transform attribute parsed by the shared ElementNode. It returns the character's width so
 * the caller can advance to the next position.
 */
package com.aspose.slides.internal.svg2;

import com.aspose.slides.internal.drawing.ArgbColor;
import com.aspose.slides.internal.drawing.MeasureResult;
import com.aspose.slides.internal.drawing.PointF2;
import com.aspose.slides.internal.drawing2d.Matrix;
import com.aspose.slides.internal.fonts.FontSpec;
import com.aspose.slides.internal.graphics.Matrix2;
import com.aspose.slides.internal.layout2.CharPath;
import com.aspose.slides.internal.layout2.Element2;
import com.aspose.slides.internal.matrixutil.MatrixConverter;
import com.aspose.slides.internal.svg.ElementNode;
import com.aspose.slides.internal.svgdom.SvgNode;
import com.aspose.slides.internal.css.CssTextStyle;
import com.aspose.slides.internal.css.SimpleTextMeasurer;
import com.aspose.slides.internal.text3.FontTypeConverter;
import com.aspose.slides.ms.System.AngleConverter;
import com.aspose.slides.ms.System.CharConverter;

public class CharPathRenderer extends SimpleTextMeasurer
{
    private final Element2 renderSink;
    private final ElementNode transformParser;

    public CharPathRenderer(Element2 renderSink, FontSpec fontSpec, CssTextStyle style, ElementNode transformParser)
    {
        super(fontSpec, style);
        this.renderSink = renderSink;
        this.transformParser = transformParser;
    }

    /**
     * Measures the string first, then builds a fresh FontSpec from the current font's size, family
     * and data, so each path owns its own font description.
     */
    private CharPath createCharPath(String text, float x, float y)
    {
        MeasureResult measureResult = getFont().measureString(text).getContext();
        FontSpec fontSpec = new FontSpec(getFont().getSize(), getFont().getFamily(), getFont().getData());
        CharPath charPath;

        // The options mode only decides which charset value goes into each of the two colour-slot
        // arguments. Mode 2 swaps the pair used by mode 1, and every other mode puts the
        // source-font value in both slots.
        switch (getOptions().mode)
        {
            case 1:
                return new CharPath(
                        fontSpec, //Font
                        FontTypeConverter.toSystemType(getOptions().sourceFont.getCharset()),
                        FontTypeConverter.toSystemType(ArgbColor.DEFAULT.getCharset()),
                        new PointF2(x, y), text, measureResult.getContext(), 0f);

            case 2:
                return charPath = new CharPath(
                        fontSpec, //Font
                        FontTypeConverter.toSystemType(ArgbColor.DEFAULT.getCharset()), //Fill
                        FontTypeConverter.toSystemType(getOptions().sourceFont.getCharset()), //Stroke
                        new PointF2(x, y), text, measureResult.getContext(), 0f);

            default:
                return charPath = new CharPath(
                        fontSpec, //Font
                        FontTypeConverter.toSystemType(getOptions().sourceFont.getCharset()), //Fill
                        FontTypeConverter.toSystemType(getOptions().sourceFont.getCharset()), //Stroke
                        new PointF2(x, y), text, measureResult.getContext(), 0f);

        }
    }

    /**
     * Does nothing when the node has no transform attribute. Otherwise it makes sure the path has
     * a matrix, starting from identity, so the parsed matrix has something to multiply into.
     */
    private void applyTransform(SvgNode node, MeasureResult measureResult, CharPath charPath)
    {
        if (node.attributes.hasAttribute("transform"))
        {
            if (charPath.getTransform() == null)
            {
                charPath.setTransform(new Matrix2(1.0F, 0.0F, 0.0F, 1.0F, 0.0F, 0.0F));
            }

            Matrix2 matrix = MatrixConverter.convert(transformParser.parseTransform(node.attributes.getAttribute("transform"),
                    measureResult.getContext()));

            // Multiplies into the existing matrix, so a rotation already set by measureGlyph is
            // kept and combined with the node transform instead of being replaced.
            charPath.getTransform().multiply(matrix, 1);
        }
    }

    @Override
    public float measureGlyph(SvgNode node, char ch, float x, float y, float isRtl, MeasureResult measureResult)
    {
        // Each call renders exactly one character, converted to a one-character string.
        CharPath path = createCharPath(CharConverter.charToString(ch), x, y);

        // Only a positive normalized value adds a rotation. A value that normalizes to 0 leaves
        // the path unrotated at this step.
        if (AngleConverter.normalize(isRtl) > 0.0F)
        {
            if (path.getTransform() == null)
            {
                path.setTransform(new Matrix2(1.0F, 0.0F, 0.0F, 1.0F, 0.0F, 0.0F));
            }

            Matrix m2 = new Matrix();

            // rotate the glyph around its own origin
            m2.rotate(isRtl, new PointF2(x, y));

            path.getTransform().multiply(MatrixConverter.convert(m2), 1);
        }

        // Runs after the rotation, so the node's transform is combined with a matrix that already
        // holds the rotation.
        applyTransform(node, measureResult.getContext(), path);

        renderSink.append(path);

        // The return value is the character width, not the rotated extent of the glyph.
        return getCharWidth(ch);
    }
}
