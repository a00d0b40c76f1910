/*
 * Wraps an enumerator with a Filter delegate and an extra argument that is passed to every accepts
 * call. hasNext pulls elements from the inner enumerator until one is accepted, and returns false
 * once the inner enumerator is exhausted. next and reset forward straight to the inner enumerator,
 * and dispose does nothing.
 */
package com.aspose.slides.internal.codec2;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.ms.System.Delegate;

public class FilteringEnumerator<T> implements IGenericEnumerator<T>
{
    private final IGenericEnumerator<T> inner;
    private final Filter filter;
    private final Object filterArg;

    public FilteringEnumerator(IGenericEnumerator<T> inner, Filter filter, Object filterArg)
    {
        this.inner = inner;
        this.filter = filter;
        this.filterArg = filterArg;
    }

    @Override
    public final void dispose()
    {
    }

    @Override
    public final boolean hasNext()
    {
        // Each element tested here, accepted or not, has already been taken from the inner
        // enumerator by the time this returns.
        while (inner.hasNext())
        {
            if (filter.accepts(inner.next(), filterArg))
            {
                return true;
            }
        }

        return false;
    }

    @Override
    public final T next()
    {
        return inner.next();
    }

    @Override
    public void remove()
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void reset()
    {
        inner.reset();
    }

    /**
     * Callers subclass this to decide acceptance; the second argument is the filterArg given to
     * the enumerator.
     */
    public static abstract class Filter extends Delegate
    {
        public abstract boolean accepts(Object obj, Object arg);
    }
}
