/*
 * Supplies the text measurers that SvgTextBase uses to lay out SVG text, and sends the resulting
 * drawing to a shared Element2 target. Plain fonts get a CharPathRenderer and kerning-aware fonts
 * get a PathElementRenderer. Both receive the target as it is when they are created, so setTarget
 * must be called before measurers are requested. Rectangles produced during layout go to the
 * SvgRenderer with the same target.
 */
package com.aspose.slides.internal.svg2;

import com.aspose.slides.internal.drawing.MeasureResult;
import com.aspose.slides.internal.fonts.FontSpec;
import com.aspose.slides.internal.layout2.Element2;
import com.aspose.slides.internal.svg.AttributeList;
import com.aspose.slides.internal.svg.ElementContext;
import com.aspose.slides.internal.svg.FontSource;
import com.aspose.slides.internal.svg.OpcPackage;
import com.aspose.slides.internal.svgshapes.RectElement;
import com.aspose.slides.internal.css.CssTextStyle;
import com.aspose.slides.internal.css.FontCandidate;
import com.aspose.slides.internal.css.KerningTextMeasurer;
import com.aspose.slides.internal.css.SimpleTextMeasurer;
import com.aspose.slides.internal.css.SvgTextBase;
import com.aspose.slides.ms.System.StringHelper;

public class GlyphRendererFactory extends SvgTextBase
{
    private SvgRenderer styleApplier;
    private TransformApplier transformApplier;
    private float horizontalScale;
    private Element2 target;

    public GlyphRendererFactory(SvgRenderer styleApplier, TransformApplier transformApplier, OpcPackage svgPackage,
                                FontSource metrics, ElementContext elementContext, AttributeList attributes)
    {
        super(svgPackage, metrics, elementContext, attributes);
        // Starts at 0 until setHorizontalScale is called.
        this.horizontalScale = 0.0F;

        this.styleApplier = styleApplier;
        this.transformApplier = transformApplier;
    }

    @Override
    protected SimpleTextMeasurer createMeasurer(CssTextStyle style, FontSpec defaultFont)
    {
        // small caps: shrink the font and upper-case the text
        if (style.smallCaps)
        {
            style.fontSize /= 1.3F;
            style.textCase = StringHelper.toUpperCase(style.textCase);

            // Rebuilds the font so the measurer uses the reduced size while keeping the same
            // family and data.
            defaultFont = new FontSpec(
                    style.fontSize, defaultFont.getFamily(), defaultFont.getData());
        }

        // Captures the current target value, so a later setTarget call does not redirect a
        // measurer that has already been created.
        return new CharPathRenderer(this.target, defaultFont, style, transformApplier.getTransformParser());
    }

    @Override
    protected KerningTextMeasurer createKerningMeasurer(CssTextStyle style, FontCandidate fontAttrs)
    {
        return new PathElementRenderer(this.target, this.styleApplier, measurer, fontAttrs, style);
    }

    public final void setHorizontalScale(float value)
    {
        horizontalScale = value;
    }

    public final void setTarget(Element2 value)
    {
        target = value;
    }

    @Override
    protected void emitElement(RectElement rectElement, MeasureResult measureResult)
    {
        // Passes the rectangle with the same target as the glyph output and the flag set to true,
        // so backgrounds and glyphs go to one element.
        styleApplier.renderElementWithOptions(rectElement, target, measureResult.getContext(), true);
    }
}
