/*
 * Models an SVG anchor, tag "a", whose only settable property is its link target, stored under
 * xlink:href.
 */
package com.aspose.slides.internal.svgelements;

import com.aspose.slides.internal.svgdom.SvgBaseElement;

public class AnchorElement extends SvgBaseElement
{
    public AnchorElement()
    {
        this.tagName = "a";
    }

    public final void setHref(String value)
    {
        this.attributes.setAttribute("xlink:href", value);
    }
}
