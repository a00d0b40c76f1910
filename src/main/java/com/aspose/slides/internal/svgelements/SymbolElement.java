/*
 * Represents an SVG symbol, a template that UseElement.resolve turns into a nested svg by copying
 * these attributes.
 */
package com.aspose.slides.internal.svgelements;

import com.aspose.slides.internal.svgdom.SvgBaseElement;
import com.aspose.slides.internal.svgtypes.RawAttribute;
import com.aspose.slides.internal.svgtypes.ViewBox;

public class SymbolElement extends SvgBaseElement
{
    public SymbolElement()
    {
        this.tagName = "symbol";
    }

    /**
     * Unlike SvgElement.setViewBox, a null value is not mapped to null here, so value must be
     * non-null.
     */
    public final void setViewBox(ViewBox value)
    {
        this.attributes.setAttribute("viewBox", value.toString());
    }

    public final void setPreserveAspectRatio(RawAttribute value)
    {
        this.attributes.setAttribute("preserveAspectRatio", value.toString());
    }
}
