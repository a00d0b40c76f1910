/*
 * Layout node that pairs a composite's children with a content node, text run attributes, a style
 * cache key and a label, all held as plain references with no copying. Visiting it calls
 * enterElement, then the composite's own traversal, then exitElement.
 */
package com.aspose.slides.internal.layout2;

import com.aspose.slides.internal.common.Context;
import com.aspose.slides.internal.nodes.ContentNode;
import com.aspose.slides.internal.typography.Label;

public class Element2 extends Composite implements Stylable, Cloneable {
    private ContentNode content;

    @Override
    public final ContentNode getContent()
    {
        return content;
    }

    public final void setContent(ContentNode value)
    {
        content = value;
    }

    private TextRun attributes;

    @Override
    public final TextRun getAttributes()
    {
        return attributes;
    }

    public final void setAttributes(TextRun value)
    {
        attributes = value;
    }

    private StyleKey cacheKey;

    public final StyleKey getCacheKey()
    {
        return cacheKey;
    }

    public final void setCacheKey(StyleKey value)
    {
        cacheKey = value;
    }

    private Label label;

    public final Label getLabel()
    {
        return label;
    }

    public final void setLabel(Label value)
    {
        label = value;
    }

    /**
     * The visitor sees the children only between enterElement and exitElement, so it can treat
     * everything in between as inside this element.
     */
    @Override
    public void accept(Visitor visitor, Context state) {
        visitor.enterElement(this);
        super.accept(visitor, state);
        visitor.exitElement(this);
    }
}
