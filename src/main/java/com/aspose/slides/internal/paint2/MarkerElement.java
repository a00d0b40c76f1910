/*
 * Wraps an SVG marker element as typed values: getters parse the stored attribute strings and
 * supply defaults when an attribute is missing, and setters write values back as strings.
 */
package com.aspose.slides.internal.paint2;

import com.aspose.slides.internal.svgdom.SvgElement;
import com.aspose.slides.internal.svgtypes.AspectRatio;
import com.aspose.slides.internal.svgtypes.Length;
import com.aspose.slides.internal.svgtypes.ViewBox;

public class MarkerElement extends SvgElement {
    public MarkerElement() {
        this.elementName = "marker";
    }

    public final String getOrient() {
        return attributes.getAttribute("orient", "0");
    }

    public final String getMarkerUnits() {
        return attributes.getAttribute("markerUnits", "strokeWidth");
    }

    public final void setViewBox(ViewBox value) {
        attributes.setAttribute("viewBox", value.toString());
    }

    public final void setOrient(String value) {
        attributes.setAttribute("orient", value);
    }

    /**
     * This is an exact, case-sensitive match with no trimming; a missing markerUnits counts as
     * strokeWidth because of the getter's default.
     */
    public final boolean isStrokeWidthUnits() {
        return "strokeWidth".equals(getMarkerUnits());
    }

    public final ViewBox getViewBox() {
        // The raw attribute is parsed here with no default supplied.
        return ViewBox.parse(attributes.getAttribute("viewBox"));
    }

    public final void setMarkerHeight(Length value) {
        attributes.setAttribute("markerHeight", value.toString());
    }

    public final void setMarkerUnits(String value) {
        attributes.setAttribute("markerUnits", value);
    }

    public final void setMarkerWidth(Length value) {
        attributes.setAttribute("markerWidth", value.toString());
    }

    public final AspectRatio getPreserveAspectRatio() {
        return AspectRatio.parse(attributes.getAttribute("preserveAspectRatio"));
    }

    public final Length getRefX() {
        // refX and refY fall back to a length of 0 when the attribute is missing.
        return Length.parse(attributes.getAttribute("refX"), Length.of(0.0F));
    }

    public final Length getRefY() {
        return Length.parse(attributes.getAttribute("refY"), Length.of(0.0F));
    }

    public final Length getMarkerWidth() {
        // markerWidth and markerHeight fall back to a length of 3 when missing.
        return Length.parse(attributes.getAttribute("markerWidth"), Length.of(3.0F));
    }

    public final Length getMarkerHeight() {
        return Length.parse(attributes.getAttribute("markerHeight"), Length.of(3.0F));
    }
}
