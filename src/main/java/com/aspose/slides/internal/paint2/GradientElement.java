/*
 * Models an SVG gradient whose attributes and stops can be inherited from another gradient named
 * by xlink:href. resolveHref has to run first to link that template chain. After that, each
 * attribute getter falls back to the template when its own attribute is absent, and getStops falls
 * back to the template's stops when the element has no stop children. buildStopArray turns the
 * resolved stops into a GradientStops array padded to cover 0 to 1, and createPaint turns
 * gradientTransform into a matrix.
 */
package com.aspose.slides.internal.paint2;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.drawing.ArgbColor;
import com.aspose.slides.internal.drawing.MeasureResult;
import com.aspose.slides.internal.drawing.RectangleF;
import com.aspose.slides.internal.drawing2d.GradientStops;
import com.aspose.slides.internal.drawing2d.Matrix2;
import com.aspose.slides.internal.common.TypeChecks;
import com.aspose.slides.internal.svgdom.SvgElement;
import com.aspose.slides.internal.svg.ElementNode;
import com.aspose.slides.internal.svg.OpcPackage;
import com.aspose.slides.internal.svg.RenderContext;
import com.aspose.slides.internal.svg.SvgStyleUtil;
import com.aspose.slides.internal.svgvalues.GradientUnitsValues;
import com.aspose.slides.internal.svgvalues.SpreadMethodValues;
import com.aspose.slides.ms.System.AngleConverter;
import com.aspose.slides.ms.System.StringHelper;

public abstract class GradientElement extends SvgElement {
    /**
     * Gradient named by xlink:href, set only through resolveHref or setTemplate; while it is null,
     * none of the getters below can fall back to anything.
     */
    private GradientElement template = null;
    /**
     * Lazily built cache of GradientStop children, which can end up pointing at the template's own
     * list.
     */
    private List<GradientStop> stops = null;

    public final String getGradientTransform() {
        // An own attribute wins over the template; the template is asked only when the attribute
        // is absent here.
        return !attributes.hasAttribute("gradientTransform") && getTemplate() != null ? getTemplate()
                .getGradientTransform() : attributes.getAttribute("gradientTransform");
    }

    public final GradientElement getTemplate() {
        return template;
    }

    /**
     * Returns null when there are no stops. Otherwise every stop is copied with its opacity
     * multiplied by the opacity argument. When the stops don't reach 0 or 1, an extra stop is
     * added at that end, repeating the colour of the nearest stop, so the array spans the whole
     * range.
     */
    public final GradientStops buildStopArray(RenderContext rc, RectangleF renderBounds, float opacity, boolean reverse) {
        int possibleStops = getStops().size();
        if (possibleStops == 0) {
            return null;
        } else {
            int requiredStops = possibleStops;
            boolean manualAddFirst = false;
            boolean manualAddLast = false;
            // A first stop past 0 needs a pad; when reversed, that stop becomes the last one, so
            // the pad moves to the end instead.
            if (getStops().get_Item(0).getOffset() > 0.0F) {
                ++requiredStops;
                if (reverse) {
                    manualAddLast = true;
                } else {
                    manualAddFirst = true;
                }
            }

            if (getStops().get_Item(getStops().size() - 1).getOffset() < 1.0F) {
                ++requiredStops;
                if (reverse) {
                    manualAddFirst = true;
                } else {
                    manualAddLast = true;
                }
            }

            GradientStops result = new GradientStops(requiredStops);
            ArgbColor c = ArgbColor.getEmpty().copy();
            int srcIdx = 0;

            // Example with offsets 0.2 and 0.8, not reversed: requiredStops is 4. Pass one writes
            // the pad 0 at index 0 and 0.2 at index 1. Pass two writes 0.8 at index 2 and, since 2
            // equals requiredStops - 2, the pad 1.0 at index 3. dstIdx also advances inside the
            // body, so srcIdx lags it by the pads written.
            for (int dstIdx = 0; dstIdx < requiredStops; ++dstIdx) {
                GradientStop stop = getStops().get_Item(reverse ? getStops().size() - 1 - srcIdx : srcIdx);
                float width = renderBounds.getWidth();
                float alpha = stop.getOpacity() * opacity;
                float pos = stop.getOffset() * width;
                // Multiplying by width and then dividing by it gives back the stop offset;
                // reversing mirrors it, so 0.2 becomes 0.8.
                float offset = reverse ? 1.0F - pos / width : pos / width;
                // Alpha is the stop opacity times the element opacity, scaled by 255; the stop
                // colour supplies the RGB part.
                ArgbColor.fromArgb(TypeChecks.toInt(AngleConverter.toInt32(alpha * 255.0F), 14), stop.getColor()
                        .toArgbColor().copy()).copyTo(c);
                ++srcIdx;
                if (manualAddFirst && dstIdx == 0) {
                    result.getOffsets()[dstIdx] = 0.0F;
                    c.copyTo(result.getColors()[dstIdx]);
                    ++dstIdx;
                }

                result.getOffsets()[dstIdx] = offset;
                c.copyTo(result.getColors()[dstIdx]);
                // The trailing pad reuses the colour just written, which is the last stop's.
                if (manualAddLast && dstIdx == requiredStops - 2) {
                    ++dstIdx;
                    result.getOffsets()[dstIdx] = 1.0F;
                    c.copyTo(result.getColors()[dstIdx]);
                }
            }

            return result;
        }
    }

    /**
     * Without gradientTransform the new Matrix2 is returned as constructed; otherwise its
     * transform is parsed against the measured bounds.
     */
    public final Matrix2 createPaint(RenderContext rc, MeasureResult measureResult) {
        Matrix2 paint = new Matrix2();
        if (getGradientTransform() != null) {
            ElementNode element = new ElementNode(rc);
            paint.setTransform(
                    element.parseTransform(getGradientTransform(), measureResult.getBounds()));
        }

        return paint;
    }

    public final void resolveHref(OpcPackage document) {
        // Sets the template and then recurses into it, so the whole href chain is linked before
        // any getter falls back through it.
        if (attributes.hasAttribute("xlink:href")) {
            setTemplate(TypeChecks.cast(document.getPart(
                    SvgStyleUtil.extractUrlReference(attributes.getAttribute("xlink:href"))),
                    GradientElement.class));
            if (getTemplate() != null) {
                getTemplate().resolveHref(document);
            }
        }
    }

    public final void setTemplate(GradientElement value) {
        template = value;
    }

    public final void setGradientTransform(String value) {
        attributes.setAttribute("gradientTransform", value);
    }

    public final List<GradientStop> getStops() {
        // Collected once, from GradientStop children in document order; children changed after the
        // first call are not seen.
        if (stops == null) {
            stops = new List();

            for (int i = 0; i < children.size(); ++i) {
                GradientStop stop = TypeChecks.cast(children.get_Item(i), GradientStop.class);
                if (stop != null) {
                    stops.addItem(stop);
                }
            }
        }

        // Checked on every call, so a template set after the cache was built still supplies its
        // stops when this element has none.
        if (stops.size() == 0 && getTemplate() != null) {
            stops = getTemplate().getStops();
        }

        return stops;
    }

    public final void setGradientUnits(int value) {
        attributes.setAttribute("gradientUnits", GradientUnitsValues.formatGradientUnits(value));
    }

    public final int getGradientUnits() {
        // Defaults to objectBoundingBox when neither this element nor its template sets
        // gradientUnits.
        return !attributes.hasAttribute("gradientUnits") && getTemplate() != null ? getTemplate()
                .getGradientUnits() : GradientUnitsValues.parseGradientUnits(
                attributes.getAttribute("gradientUnits", "objectBoundingBox"));
    }

    public final boolean isObjectBoundingBox() {
        // 1 is what parseGradientUnits returns for anything other than userSpaceOnUse.
        return getGradientUnits() == 1;
    }

    public final int getSpreadMethod() {
        // The attribute is trimmed before parsing; when neither element nor template has it, the
        // value is pad, which parses to 0.
        return !attributes.hasAttribute("spreadMethod") && getTemplate() != null ? getTemplate()
                .getSpreadMethod() : SpreadMethodValues.parseSpreadMethod(
                StringHelper.trim(attributes.getAttribute("spreadMethod", "pad")));
    }

    public final String getColorInterpolation() {
        return !attributes.hasAttribute("color-interpolation") && getTemplate() != null ? getTemplate()
                .getColorInterpolation() : StringHelper.trim(
                attributes.getAttribute("color-interpolation", "auto"));
    }

    public final void setSpreadMethod(int value) {
        attributes.setAttribute("spreadMethod", SpreadMethodValues.formatSpreadMethod(value));
    }
}
