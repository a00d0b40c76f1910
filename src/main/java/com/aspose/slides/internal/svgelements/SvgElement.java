/*
 * Represents an svg element, either the document root or a nested viewport. Its getters supply SVG
 * defaults, and getOverflow makes nested svg elements clip by default while the root does not.
 * GetBounds measures the element. When no viewport has been measured yet and a size is a
 * percentage, it first fills the MeasureResult from the viewBox or from the children. It then
 * falls back to a scaled 500 by 500 viewport and resolves x, y, width and height against it.
 */
package com.aspose.slides.internal.svgelements;

import com.aspose.slides.internal.drawing.MeasureResult;
import com.aspose.slides.internal.drawing.RectangleF;
import com.aspose.slides.internal.runtime.TypeUtils;
import com.aspose.slides.internal.svg.RenderContext;
import com.aspose.slides.internal.svgdom.IBoundsProvider;
import com.aspose.slides.internal.svgdom.SvgBaseElement;
import com.aspose.slides.internal.svgtypes.Length;
import com.aspose.slides.internal.svgtypes.RawAttribute;
import com.aspose.slides.internal.svgtypes.ViewBox;
import com.aspose.slides.ms.System.StringHelper;

public class SvgElement extends SvgBaseElement implements IBoundsProvider
{
    public SvgElement()
    {
        // Every new instance carries the version and both namespace declarations, so serialized
        // output declares the xlink prefix used by href attributes.
        this.tagName = "svg";
        this.attributes.setAttribute("version", "1.1");
        this.attributes.setAttribute("xmlns", "http://www.w3.org/2000/svg");
        this.attributes.setAttribute("xmlns:xlink", "http://www.w3.org/1999/xlink");
    }

    /**
     * Root means the parent's tag is "root"; a parent must be set before this, getOverflow or
     * GetBounds is called.
     */
    public final boolean isRoot()
    {
        return "root".equals(this.parent.tagName);
    }

    public final ViewBox getViewBox()
    {
        return ViewBox.parse(this.attributes.getAttribute("viewBox"));
    }

    public final void setViewBox(ViewBox value)
    {
        this.attributes.setAttribute("viewBox", value == null ? null : value.toString());
    }

    public final Length getX()
    {
        return Length.parseOrDefault(this.attributes.getAttribute("x", "0"), Length.fromNumber(0));
    }

    public final void setX(Length value)
    {
        this.attributes.setAttribute("x", value.toString());
    }

    public final Length getY()
    {
        return Length.parseOrDefault(this.attributes.getAttribute("y", "0"), Length.fromNumber(0));
    }

    public final void setY(Length value)
    {
        this.attributes.setAttribute("y", value.toString());
    }

    /**
     * An absent width or height defaults to 100%, so an unsized element fills the viewport it is
     * resolved against.
     */
    public final Length getWidth()
    {
        return Length.parseOrDefault(this.attributes.getAttribute("width", "100%"), Length.fromPercent(100));
    }

    public final void setWidth(Length value)
    {
        this.attributes.setAttribute("width", value.toString());
    }

    public final Length getHeight()
    {
        return Length.parseOrDefault(this.attributes.getAttribute("height", "100%"), Length.fromPercent(100));
    }

    public final void setHeight(Length value)
    {
        this.attributes.setAttribute("height", value.toString());
    }

    public final RawAttribute getPreserveAspectRatio()
    {
        return RawAttribute.parse(this.attributes.getAttribute("preserveAspectRatio"));
    }

    public final void setPreserveAspectRatio(RawAttribute value)
    {
        this.attributes.setAttribute("preserveAspectRatio", value.toString());
    }

    /**
     * Only overflow values matched as hidden or scroll count as clipping; visible, the root
     * default, does not.
     */
    public final boolean isOverflowClipped()
    {
        String overflow = this.getOverflow();
        return StringHelper.regionMatches("hidden", overflow, (short) 3) ||
                StringHelper.regionMatches("scroll", overflow, (short) 3);
    }

    @Override
    public String getOverflow()
    {
        String defaultValue = "visible";
        // Nested svg elements default to hidden, so isOverflowClipped is true for them unless
        // overflow is set explicitly.
        if (!this.isRoot())
            defaultValue = "hidden";

        return this.attributes.getAttribute("overflow", defaultValue);
    }

    @Override
    public void setOverflow(String value)
    {
        this.attributes.setAttribute("overflow", value);
    }

    @Override
    public final RectangleF GetBounds(RenderContext context, MeasureResult result)
    {
        RectangleF b;
        // percentage sizes without a viewport: derive the frame from the viewBox or the content
        if (result.isUnset() && (this.getWidth().isPercent() || this.getHeight().isPercent()))
        {
            ViewBox viewBox = this.getViewBox();
            // The viewBox frame is applied to result, so the lengths below resolve against it
            // rather than against the fallback.
            if (viewBox != null)
            {
                b = viewBox.resolve(context);
                b.getFrame().applyFrame(result);
            }
            else
            {
                // With no viewBox, children are measured only when a size is not exactly 100, e.g.
                // width 50%; with both at 100 nothing is applied and the 500 fallback below is
                // used.
                if (this.getWidth().getValue() != 100 || this.getHeight().getValue() != 100)
                {
                    b = new RectangleF();
                    for (int i = 0; i < this.children.size(); i++)
                    {
                        IBoundsProvider child = TypeUtils.tryCast(this.children.get_Item(i), IBoundsProvider.class);
                        if (child == null)
                            continue;

                        RectangleF childBounds = child.GetBounds(context, result).normalize();
                        if (childBounds.isEmpty())
                            continue;

                        RectangleF.union(b.normalize(), childBounds.normalize()).copyTo(b);
                    }
                    b.getFrame().applyFrame(result);
                }
            }
        }
        // Fallback viewport of 500 by 500, passed through context.scale, used when nothing above
        // has set one.
        if (result.isUnset())
            result = new MeasureResult(context.scale(500), context.scale(500));

        // The root is always placed at 0,0; its x and y attributes are ignored.
        float x = this.isRoot() ? 0 : context.resolveLength(this.getX(), "x", this, result.getViewport());
        float y = !this.isRoot() ? context.resolveLength(this.getY(), "y", this, result.getViewport()) : 0;

        float width = context.resolveLength(this.getWidth(), "width", this, result.getViewport());
        float height = context.resolveLength(this.getHeight(), "height", this, result.getViewport());
        return new RectangleF(x, y, width, height);
    }
}
