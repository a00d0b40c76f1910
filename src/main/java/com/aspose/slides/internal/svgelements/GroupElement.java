/*
 * Represents an SVG group whose bounds are the union of its children's bounds, so measuring code
 * can treat a group like any other IBoundsProvider.
 */
package com.aspose.slides.internal.svgelements;

import com.aspose.slides.internal.drawing.MeasureResult;
import com.aspose.slides.internal.drawing.RectangleF;
import com.aspose.slides.internal.runtime.TypeUtils;
import com.aspose.slides.internal.svg.RenderContext;
import com.aspose.slides.internal.svgdom.IBoundsProvider;
import com.aspose.slides.internal.svgdom.SvgBaseElement;

public class GroupElement extends SvgBaseElement implements IBoundsProvider
{
    public GroupElement()
    {
        this.tagName = "g";
    }

    @Override
    public final RectangleF GetBounds(RenderContext context, MeasureResult result)
    {
        // union of the bounds of all children that have bounds
        RectangleF b = new RectangleF();
        for (int i = 0; i < this.children.size(); i++)
        {
            // Children that do not implement IBoundsProvider are skipped; if no child yields
            // non-empty bounds, the empty starting rectangle is returned.
            IBoundsProvider child = TypeUtils.tryCast(this.children.get_Item(i), IBoundsProvider.class);
            if (child == null)
                continue;

            RectangleF childBounds = child.GetBounds(context, result).normalize();
            if (childBounds.isEmpty())
                continue;

            // The first non-empty child is copied in rather than unioned, so the empty starting
            // rectangle never takes part in a union.
            if (b.isEmpty())
                childBounds.copyTo(b);
            else
                RectangleF.union(b.normalize(), childBounds.normalize()).copyTo(b);
        }
        return b;
    }
}
