/*
 * Wraps a new ContentNode built from the renderer and context, copies the given bounds into a
 * private rectangle, and passes a fill on to the node only when it is a FillBrush; any other brush
 * is ignored.
 */
package com.aspose.slides;

import com.aspose.slides.internal.drawing.RectangleF;
import com.aspose.slides.internal.graphics.Brush;
import com.aspose.slides.internal.graphics.FillBrush;
import com.aspose.slides.internal.render.RenderContext;
import com.aspose.slides.internal.runtime.TypeChecks;

class ContentBuilder {
    public ContentBuilder(RectangleF bounds, RenderContext context, ContentRenderer renderer) {
        node = new ContentNode(renderer, context);
        // The fillHolder field initializer runs before this constructor body, so the target
        // rectangle already exists when the bounds are copied into it.
        bounds.copyTo(fillHolder);
    }

    private final ContentNode node;

    final ContentNode getNode() {
        return node;
    }

    public final void setFill(Brush value) {
        if (TypeChecks.isInstance(value, FillBrush.class))
            node.setFill((FillBrush)value);


    }

    private RectangleF fillHolder = new RectangleF();


}
