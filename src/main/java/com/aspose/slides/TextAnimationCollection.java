/*
 * Holds text animations in an insertion-ordered list and lets callers read them by position or by
 * shape. add creates a new TextAnimation and appends it through attach. get_Item(IShape) walks the
 * list and returns, in list order, the animations whose state refers to that very shape object.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.SystemArray;
import com.aspose.slides.internal.types.TypeChecks;

import java.util.Iterator;

public class TextAnimationCollection implements ITextAnimationCollection {
    private final List<ITextAnimation> animations = new List<>();

    public final TextAnimation add() {
        TextAnimation animation;
        attach(animation = new TextAnimation());
        return animation;
    }

    @Override
    public final void copyTo(SystemArray array, int index) {
        animations.copyTo(array, index);
    }

    final List<ITextAnimation> getAnimations() {
        return animations;
    }

    final void attach(TextAnimation animation) {
        animations.addItem(animation);
    }

    @Override
    public final Object getSyncRoot() {
        // The collection itself serves as the lock object, and isSynchronized reports false, so
        // callers must synchronize themselves.
        return this;
    }

    @Override
    public final ITextAnimation get_Item(int index) {
        return animations.get_Item(index);
    }

    @Override
    public final ITextAnimation[] get_Item(IShape shape) {
        List result = new List();
        Iterator iterator = this.iterator();

        try {
            while (iterator.hasNext()) {
                ITextAnimation animation;
                // The comparison is by reference, and every element is cast to TextAnimation, so
                // the list must hold only that type. If nothing matches, the result is an empty
                // array.
                if (((TextAnimation) (animation = (ITextAnimation) iterator.next())).getState().getShape() == shape) {
                    result.addItem(animation);
                }
            }
        } finally {
            if (TypeChecks.isInstance((Object) iterator, IDisposable.class)) {
                ((IDisposable) iterator).dispose();
            }

        }

        return (ITextAnimation[]) result.toArray(new ITextAnimation[0]);
    }

    @Override
    public final boolean isSynchronized() {
        return false;
    }

    @Override
    public final IGenericEnumerator<ITextAnimation> iterator() {
        return animations.iterator();
    }

    @Override
    public final IGenericEnumerator<ITextAnimation> iteratorJava() {
        return animations.iteratorJava();
    }

    @Override
    public final int size() {
        return animations.size();
    }
}
