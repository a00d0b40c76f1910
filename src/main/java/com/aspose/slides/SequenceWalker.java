/*
 * Walks the nested par and iterate elements of an animation sequence depth first, in the order the
 * children appear. Each element whose node type is neither 0 nor 1 gets an effect from
 * AnimationEffectFactory, and that effect's time node is attached under the sequence's time node.
 * walkPar and walkIterate call each other, so recursion depth follows the nesting of the elements.
 */
package com.aspose.slides;

import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.internal.odfdraw.ChildElement;
import com.aspose.slides.internal.odfdraw.IterateElement;
import com.aspose.slides.internal.odfdraw.ParElement;

/**
 * Walks the nested par and iterate elements of an animation sequence.
 */
class SequenceWalker
{
    public static void walkIterate(
        Sequence sequence, IterateElement iterateElement, AnimationTimelineSink sink)
    {
        if (sequence == null)
            throw new ArgumentNullException("sequence");
        if (iterateElement == null)
            throw new ArgumentNullException("iterateElement");

        // Node types 0 and 1 create no effect, but their children are still walked below.
        if (iterateElement.getNodeType() != 0 && iterateElement.getNodeType() != 1)
            AnimationEffectFactory.createIterateEffect(sequence, iterateElement, sink)
                .getTimeNode().setParentNode(sequence.getTimeNode());

        // Children with names other than par or iterate are skipped; each child is cast by its
        // name, so a mismatched element type throws ClassCastException.
        for (ChildElement childElement : iterateElement.getChildren())
        {
            if ("par".equals(childElement.getName()))
                walkPar(sequence, (ParElement)childElement.getElement(), sink);
            if ("iterate".equals(childElement.getName()))
                walkIterate(sequence, (IterateElement)childElement.getElement(), sink);
        }
    }

    public static void walkPar(Sequence sequence, ParElement parElement, AnimationTimelineSink sink)
    {
        if (sequence == null)
            throw new ArgumentNullException("sequence");
        if (parElement == null)
            throw new ArgumentNullException("parElement");

        // Same rule as in walkIterate: an effect is created only for node types other than 0 and
        // 1.
        if (parElement.getNodeType() != 0 && parElement.getNodeType() != 1)
            AnimationEffectFactory.createParEffect(sequence, parElement, sink)
                .getTimeNode().setParentNode(sequence.getTimeNode());

        for (ChildElement childElement : parElement.getChildren())
        {
            if ("par".equals(childElement.getName()))
                walkPar(sequence, (ParElement)childElement.getElement(), sink);
            if ("iterate".equals(childElement.getName()))
                walkIterate(sequence, (IterateElement)childElement.getElement(), sink);
        }
    }
}
