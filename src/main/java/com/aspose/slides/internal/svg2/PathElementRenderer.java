/*
 * Turns each character of an SVG text run into an SVG "path" element. The outline comes from a
 * font glyph definition, and the element is handed to an SvgRenderer that draws it into a shared
 * Element2. For each character, measureGlyph looks up the glyph and builds an attribute map. The
 * map holds the glyph outline as "d", a composed transform string and the source node's other
 * attributes. It then returns the glyph advance. The transform places, rotates, scales and flips
 * the outline into text coordinates.
 */
package com.aspose.slides.internal.svg2;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.KeyValuePair;
import com.aspose.slides.internal.drawing.MeasureResult;
import com.aspose.slides.internal.globalization.CultureProvider;
import com.aspose.slides.internal.layout2.Element2;
import com.aspose.slides.internal.runtime.TypeChecks;
import com.aspose.slides.internal.svg.FontSource;
import com.aspose.slides.internal.svgdom.AttributeMap;
import com.aspose.slides.internal.svgdom.SvgNode;
import com.aspose.slides.internal.svgfont.GlyphElement;
import com.aspose.slides.internal.svgformat.AngleFormatter;
import com.aspose.slides.internal.svgmodel.ElementSpec;
import com.aspose.slides.internal.css.CssTextStyle;
import com.aspose.slides.internal.css.FontCandidate;
import com.aspose.slides.internal.css.KerningTextMeasurer;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.NumberText;
import com.aspose.slides.ms.System.FloatFormatter;
import com.aspose.slides.ms.System.StringHelper;

import java.util.Iterator;

public class PathElementRenderer extends KerningTextMeasurer
{
    private FontCandidate attributes = null;
    private CssTextStyle context = null;
    private final Element2 surface;
    private final SvgRenderer elementSink;
    private final FontSource metrics;

    public PathElementRenderer(Element2 surface, SvgRenderer elementSink, FontSource metrics, FontCandidate fontAttrs, CssTextStyle style)
    {
        super(fontAttrs, style);
        this.surface = surface;
        this.elementSink = elementSink;
        this.metrics = metrics;
    }

    private void buildPath(SvgNode sourceNode, GlyphElement glyphDef, float x, float y, float angle, float scale, Element2 parent, MeasureResult measureResult)
    {
        // Multiplying the unit scale into both the translation and the scale keeps the glyph
        // position and size in the same units.
        final float unitSize = FontSource.getUnitScale();

        float scaleFactor = unitSize * scale;

        Dictionary<String, String> attrs = new Dictionary<String, String>();

        attrs.addItem("d", glyphDef.getPathData());

        // The transform is built by appending pieces, so order matters. The pieces are the node's
        // own transform, the translation to the glyph position, an optional per-glyph rotation,
        // the scale with its flip, and an optional orientation correction.
        String transform = StringHelper.Empty;

        if (sourceNode.attributes.hasAttribute("transform"))
        {
            transform = StringHelper.concat(transform, sourceNode.attributes.getAttribute("transform"));
        }

        // Numbers are formatted with the invariant culture so that the decimal separator in the
        // transform string is always a period.
        transform = StringHelper.concat(transform, StringHelper.concatAll(" translate(",
                NumberText.formatNumber(x * unitSize,
                        CultureProvider.getInvariant()),
                ",",
                NumberText.formatNumber((y * unitSize),
                        CultureProvider.getInvariant()),
                ")"));

        // The angle argument is used only when the source node has a rotate attribute.
        if (sourceNode.attributes.hasAttribute("rotate"))
        {
            transform = StringHelper.concat(transform, StringHelper.concatAll(" rotate(",
                    AngleFormatter.formatAngle(angle), ")"));
        }

        // glyph outlines are y-up, so the vertical scale is flipped
        transform = StringHelper.concat(transform, StringHelper.format(" scale({0},-{0})",
                NumberText.formatNumber(scaleFactor, CultureProvider.getInvariant())));

        if (sourceNode.parent.attributes.hasAttribute("glyph-orientation-horizontal"))
        {
            String glyphOrientation = sourceNode.parent.attributes.getAttribute("glyph-orientation-horizontal");

            // The resolved orientation angle is negated. A resolved value of 90 would add "
            // rotate(-90)".
            float pathCorrection = metrics.resolveAngle(glyphOrientation, StringHelper.Empty, sourceNode) * -1.0F;

            transform = StringHelper.concat(transform, StringHelper.concatAll(" rotate(",
                    FloatFormatter.formatFloat(pathCorrection), ")"));
        }

        attrs.addItem("transform", transform);

        // copy the remaining node attributes onto the path, except rotate
        Iterator iterator = sourceNode.attributes.iterator();
        try
        {
            while (iterator.hasNext())
            {
                KeyValuePair<String, String> item = (KeyValuePair<String, String>)iterator.next();

                // Keys already in the map, "d" and "transform", are skipped so the node cannot
                // overwrite the outline or the composed transform.
                if (attrs.containsKey(item.getKey())) continue;
                // rotate is dropped because its angle has already been folded into the transform.
                if ("rotate".equals(item.getKey())) continue;

                attrs.addItem(StringHelper.normalize(item.getKey()),
                        StringHelper.normalize(item.getValue()));
            }
        }
        finally
        {
            // Disposes the iterator even if copying throws, but only when it implements
            // IDisposable.
            if (TypeChecks.isInstanceOf(iterator, IDisposable.class))
            {
                ((IDisposable)iterator).dispose();
            }
        }

        ElementSpec spec = new ElementSpec("path", new AttributeMap(attrs), null);

        this.elementSink.renderElement(spec, parent, measureResult.getContext());
    }

    @Override
    public float measureGlyph(SvgNode sourceNode, char ch, float x, float y, float angle, MeasureResult measureResult)
    {
        GlyphElement glyphDef = findCharEntry(ch);
        buildPath(sourceNode, glyphDef, x, y, angle, getScaleFactor(), surface, measureResult);

        // Returns the glyph's advance from the font data, not a width measured from the built
        // path.
        return getCharAdvance(ch);
    }
}
