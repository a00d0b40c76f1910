/*
 * Pairs an action with a rectangle; rect must not be null, and rect.copyTo fills a RectangleF the
 * context creates itself, so the caller's instance is never stored.
 */
package com.aspose.slides.internal.action;

import com.aspose.slides.internal.geometry.RectangleF;

public class ActionContext
{
    private Action action;
    private RectangleF holder = new RectangleF();

    public ActionContext(Action action, RectangleF rect)
    {
        this.action = action;
        rect.copyTo(this.holder);
    }

    public final Action getAction()
    {
        return action;
    }

    public final RectangleF getHolder()
    {
        return holder;
    }
}
