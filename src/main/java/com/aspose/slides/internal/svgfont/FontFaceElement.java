/*
 * Reads the descriptors of an SVG font-face element, filling in defaults when attributes are
 * missing and deriving italic and small-caps flags from the style and variant strings.
 */
package com.aspose.slides.internal.svgfont;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.svgdom.SvgElement;
import com.aspose.slides.internal.svgtypes.NumberParser;
import com.aspose.slides.ms.System.StringHelper;

public class FontFaceElement extends SvgElement {
    /**
     * The keywords bold and bolder plus the numeric weights 600 through 900, filled in by the
     * constructor.
     */
    private List<String> boldWeights;

    public FontFaceElement() {
        boldWeights = new List<String>();
        boldWeights.addItem("bold");
        boldWeights.addItem("bolder");
        boldWeights.addItem("600");
        boldWeights.addItem("700");
        boldWeights.addItem("800");
        boldWeights.addItem("900");
        this.elementName = "font-face";
    }

    public final boolean isSmallCaps() {
        // The variant is trimmed and lower-cased, so " Small-Caps " matches; a missing variant
        // reads as normal and gives false.
        return "small-caps".equals(StringHelper.toLowerInvariant(StringHelper.trim(getFontVariant())));
    }

    public final String getFontWeight() {
        String fontWeight = attributes.getAttribute("font-weight");
        return fontWeight == null ? "all" : fontWeight;
    }

    public final float getUnitsPerEm() {
        // Falls back to 1000 units per em when the attribute is absent.
        return !attributes.hasAttribute("units-per-em") ? 1000.0f : NumberParser.parseNumber(attributes.getAttribute(
                "units-per-em"));
    }

    public final String getFontFamily() {
        return attributes.getAttribute("font-family");
    }

    public final String getFontStyle() {
        String fontStyle = attributes.getAttribute("font-style");
        return fontStyle == null ? "all" : fontStyle;
    }

    public final boolean isItalic() {
        String fontStyle = StringHelper.toLowerInvariant(StringHelper.trim(getFontStyle()));
        // Oblique counts as italic; a missing style reads as "all" and so is not italic.
        return "italic".equals(fontStyle) || "oblique".equals(fontStyle);
    }

    public final String getFontVariant() {
        String fontVariant = attributes.getAttribute("font-variant");
        return fontVariant == null ? "normal" : fontVariant;
    }
}
