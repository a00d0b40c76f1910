/*
 * Represents an SVG rect and turns it into path segments. GetBounds resolves x, y, width and
 * height against the viewport. getPathSegments scales those bounds by the global render scale,
 * builds either a plain rectangle path or one with four elliptical corner arcs, and hands the text
 * to PathParser. A missing corner radius borrows the other one, as in SVG.
 */
package com.aspose.slides.internal.svgshapes;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.drawing.MeasureResult;
import com.aspose.slides.internal.drawing.RectangleF;
import com.aspose.slides.internal.svg.PathParser;
import com.aspose.slides.internal.svg.PathSegment;
import com.aspose.slides.internal.svg.RenderContext;
import com.aspose.slides.internal.svgdom.IBoundsProvider;
import com.aspose.slides.internal.svgdom.SvgBaseElement;
import com.aspose.slides.internal.svgpath.IPathProvider;
import com.aspose.slides.internal.svgtypes.Length;
import com.aspose.slides.internal.svgtypes.NumberFormatter;
import com.aspose.slides.internal.text.MessageBuilder;
import com.aspose.slides.ms.System.AngleConverter;
import com.aspose.slides.ms.System.StringHelper;

public class RectElement extends SvgBaseElement implements IBoundsProvider, IPathProvider
{
    public RectElement()
    {
        this.tagName = "rect";
        // x and y get default values of "0" through defaultAttributes; the getters also fall back
        // to 0.
        this.defaultAttributes.addItem("x", "0");
        this.defaultAttributes.addItem("y", "0");
    }

    public final Length getWidth()
    {
        return Length.parseOrDefault(this.attributes.getAttribute("width"), Length.fromNumber(0));
    }

    public final Length getHeight()
    {
        return Length.parseOrDefault(this.attributes.getAttribute("height"), Length.fromNumber(0));
    }

    @Override
    public final RectangleF GetBounds(RenderContext context, MeasureResult result)
    {
        float x = context.resolveLength(this.getX(), "x", this, result.getViewport());
        float y = context.resolveLength(this.getY(), "y", this, result.getViewport());
        float width = context.resolveLength(this.getWidth(), "width", this, result.getViewport());
        float height = context.resolveLength(this.getHeight(), "height", this, result.getViewport());
        return new RectangleF(x, y, width, height);
    }

    @Override
    public final List<PathSegment> getPathSegments(RenderContext context, MeasureResult result)
    {
        // The normalized bounds are multiplied by the static RenderContext scale, so every number
        // in the path is in scaled units.
        RectangleF b = this.GetBounds(context, result).normalize();
        float x = b.getX() * RenderContext.getScale();
        float y = b.getY() * RenderContext.getScale();
        float w = b.getWidth() * RenderContext.getScale();
        float h = b.getHeight() * RenderContext.getScale();
        // A scaled width or height of zero or less produces an empty segment list and no path.
        if (w <= 0 || h <= 0)
            return new List<PathSegment>();

        StringBuilder path = new StringBuilder();
        {
            // radii too small to matter: emit a plain rectangle
            if (AngleConverter.abs(this.getRx().getValue()) < 0.001f || AngleConverter.abs(this.getRy().getValue()) < 0.001f)
            {
                // A near-zero value for either radius gives square corners, even if the other
                // radius is large. Example: bounds 10, 20, 30, 40 at scale 1 move to 10,20, then
                // draw 30 right, 40 down and 30 left, and close.
                path.append(StringHelper.format("M {0} {1} h {2} v {3} h -{2} z",
                        NumberFormatter.format(x),
                        NumberFormatter.format(y),
                        NumberFormatter.format(w),
                        NumberFormatter.format(h)));
            }
            else
            {
                // Radii are resolved only in this branch and are scaled like the bounds; the
                // near-zero test above reads the raw, unresolved values.
                float rx = context.resolveLength(this.getRx(), "rx", this, result.getViewport()) * RenderContext.getScale();
                float ry = context.resolveLength(this.getRy(), "ry", this, result.getViewport()) * RenderContext.getScale();
                // Each radius is capped at half the side it runs along, e.g. w 30 with rx 20 gives
                // rx 15, so opposite corners meet but never overlap.
                if (rx > w / 2)
                    rx = w / 2;
                if (ry > h / 2)
                    ry = h / 2;

                MessageBuilder cb_path = new MessageBuilder();
                {
                    // The outline starts on the top edge just after the top-left corner and runs
                    // clockwise; each A command draws a quarter ellipse with sweep flag 1 to the
                    // next edge.
                    cb_path.appendFormat("M {0} {1}", x + rx, y);
                    cb_path.appendFormat("H {0}", x + w - rx);
                    cb_path.appendFormat("A {0} {1} 0 0 1 {2} {3}", rx, ry, x + w, y + ry);
                    cb_path.appendFormat("V {0}", y + h - ry);
                    cb_path.appendFormat("A {0} {1} 0 0 1 {2} {3}", rx, ry, x + w - rx, y + h);
                    cb_path.appendFormat("H {0}", x + rx);
                    cb_path.appendFormat("A {0} {1} 0 0 1 {2} {3}", rx, ry, x, y + h - ry);
                    cb_path.appendFormat("V {0}", y + ry);
                    cb_path.appendFormat("A {0} {1} 0 0 1 {2} {3}", rx, ry, x + rx, y);
                    cb_path.appendFormat("Z");
                }
                cb_path.setSeparators(',', '.');
                path.append(cb_path.toString());
            }
        }
        // The assembled path text is parsed back into segments with the same context.
        return PathParser.parse(path.toString(), context);
    }

    public final void setWidth(Length value)
    {
        this.attributes.setAttribute("width", value.toString());
    }

    public final void setHeight(Length value)
    {
        this.attributes.setAttribute("height", value.toString());
    }

    public final Length getX()
    {
        return Length.parseOrDefault(this.attributes.getAttribute("x"), Length.fromNumber(0));
    }

    public final void setX(Length value)
    {
        this.attributes.setAttribute("x", value.toString());
    }

    public final Length getY()
    {
        return Length.parseOrDefault(this.attributes.getAttribute("y"), Length.fromNumber(0));
    }

    public final void setY(Length value)
    {
        this.attributes.setAttribute("y", value.toString());
    }

    /**
     * rx falls back to ry and getRy falls back to rx, so a single radius such as rx 5 rounds both
     * axes by 5; with neither set, both are 0.
     */
    public final Length getRx()
    {
        final String[] names = new String[] {"rx", "ry"};
        return Length.parseOrDefault(this.attributes.getFirstAttribute(names), Length.fromNumber(0));
    }

    public final Length getRy()
    {
        final String[] names = new String[] {"ry", "rx"};
        return Length.parseOrDefault(this.attributes.getFirstAttribute(names), Length.fromNumber(0));
    }
}
