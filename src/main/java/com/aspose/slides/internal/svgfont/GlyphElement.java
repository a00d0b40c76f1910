/*
 * Represents an SVG font glyph. Its outline comes from the d attribute. Its horizontal advance is
 * its own horiz-adv-x or, failing that, the value from the nearest enclosing font element, found
 * by walking up the parent chain.
 */
package com.aspose.slides.internal.svgfont;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.drawing.MeasureResult;
import com.aspose.slides.internal.common.TypeChecks;
import com.aspose.slides.internal.svgdom.SvgElement;
import com.aspose.slides.internal.svgdom.SvgNode;
import com.aspose.slides.internal.svgtypes.NumberParser;
import com.aspose.slides.internal.svg.PathParser;
import com.aspose.slides.internal.svg.PathSegment;
import com.aspose.slides.internal.svg.RenderContext;

public class GlyphElement extends SvgElement {
    public GlyphElement() {
        elementName = "glyph";
    }

    public final boolean hasHorizAdvance() {
        // Looks up the enclosing font on every call, so the glyph is expected to sit inside a font
        // element.
        return attributes.hasAttribute("horiz-adv-x") || getFont().attributes.hasAttribute("horiz-adv-x");
    }

    // Nearest enclosing font element
    public final FontElement getFont() {
        for (SvgNode el = getParent(); el != null; el = el.getParent()) {
            FontElement fe = TypeChecks.cast(el, FontElement.class);
            if (fe != null) return fe;
        }

        return null;
    }

    public final List<PathSegment> getPathSegments(RenderContext rc, MeasureResult measureResult) {
        // The d attribute is parsed again on every call; nothing is cached.
        return PathParser.parsePath(getPathData(), rc);
    }

    public String getUnicode() {
        return attributes.getAttribute("unicode");
    }

    public String getGlyphName() {
        return attributes.getAttribute("glyph-name");
    }

    public final String getPathData() {
        return attributes.getAttribute("d");
    }

    public final float getHorizAdvance() {
        return attributes.hasAttribute("horiz-adv-x") ? NumberParser.parseNumber(attributes.getAttribute("horiz-adv-x")) : getFont().getHorizAdvance();
    }
}
