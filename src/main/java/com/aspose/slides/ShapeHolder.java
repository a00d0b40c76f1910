/*
 * Draws an element on a render target and, when the current context is a MarkupReader, unwraps it
 * to its underlying target for the draw and later restores it. addElement and resolveWith save the
 * wrapper in protectedElement, switch the context to the wrapper's target, pass shapeState to the
 * context bounds' setBounds and draw the rectangle. flushChanges and resolveCurrent then replace
 * the wrapper's element with the one from the current context and switch back, or else draw
 * shapeState's rectangle. addElement and flushChanges work on the owner's context, while
 * resolveWith and resolveCurrent work on a one-slot array instead.
 */
package com.aspose.slides;

import com.aspose.slides.internal.imaging.RectangleF;
import com.aspose.slides.internal.convert.TypeChecks;
import com.aspose.slides.internal.layout2.Element2;

class ShapeHolder
{
    private MarkupReader protectedElement;

    private ShapeContext owner;

    private RectangleF shapeState = new RectangleF();

    ShapeHolder()
    {

    }

    ShapeHolder(ShapeContext index)
    {
        owner = index;
    }

    final void flushChanges()
    {
        if (protectedElement != null)
        {
            Element2 exElem = TypeChecks.<MarkupReader> cast(owner.getContext(),
                                                                      MarkupReader.class).getElement();

            protectedElement.getElement().replaceWith(exElem);
            owner.setContext(protectedElement);
        }
        else
        {
            owner.getContext().drawElement(shapeState.getRectangle());
        }
    }

    final void addElement(RectangleF paint)
    {
        paint = new RectangleF(paint.getX(), paint.getY(), paint.getWidth(), paint.getHeight());

        if (TypeChecks.isInstance(owner.getContext(), MarkupReader.class))
        {
            this.protectedElement = (MarkupReader) owner.getContext();

            owner.setContext(protectedElement.getTarget());

            owner.getContext().currentTransformCopy().findElement(paint
                                                                     .getRectangle()).setBounds(paint);
        }

        owner.getContext().getBounds().setBounds(shapeState);

        owner.getContext().drawElement(paint.getRectangle());
    }

    /**
     * context is a one-element in/out array; when a wrapper was saved, its slot is set back to
     * that wrapper.
     */
    final void resolveCurrent(RenderTarget[] context)
    {
        if (protectedElement != null)
        {
            Element2 exElem = TypeChecks.<MarkupReader> cast(context[0],
                                                                      MarkupReader.class).getElement();

            protectedElement.getElement().replaceWith(exElem);

            context[0] = protectedElement;
        }
        else
        {
            context[0].drawElement(shapeState.getRectangle());
        }
    }

    final void resolveWith(RenderTarget[] context, RectangleF paint)
    {
        if (TypeChecks.isInstance(context[0], MarkupReader.class))
        {
            this.protectedElement = (MarkupReader) context[0];
            context[0] = protectedElement.getTarget();
        }

        context[0].getBounds().setBounds(shapeState);

        context[0].drawElement(paint.getRectangle());
    }
}
