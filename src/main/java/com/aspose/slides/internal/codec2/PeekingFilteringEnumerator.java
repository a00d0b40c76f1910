/*
 * A filtering enumerator that buffers one element so hasNext can be called repeatedly without
 * consuming extra input. hasNext fetches from the inner enumerator until the Filter accepts an
 * element and keeps that element in peeked. next hands it out and marks a new fetch as needed.
 * reset rewinds the inner enumerator and clears the buffered state.
 */
package com.aspose.slides.internal.codec2;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;

public class PeekingFilteringEnumerator<T> implements IGenericEnumerator<T>
{
    private T peeked;
    private boolean needsFetch;
    private boolean lastMatch;
    private final IGenericEnumerator<T> inner;
    private final FilteringEnumerator.Filter filter;
    private final Object filterArg;

    public PeekingFilteringEnumerator(IGenericEnumerator<T> inner, FilteringEnumerator.Filter filter, Object filterArg)
    {
        this.needsFetch = true;
        this.lastMatch = false;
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
        // A fetch runs only when the previous element was handed out or nothing has been buffered
        // yet; rejected elements are dropped and the loop continues.
        if (needsFetch)
        {
            while (true)
            {
                if (!inner.hasNext())
                {
                    lastMatch = false;
                    return false;
                }

                peeked = inner.next();
                needsFetch = false;
                if (filter.accepts(peeked, filterArg))
                {
                    lastMatch = true;
                    return true;
                }
            }
        }

        // No fetch is pending, so the earlier answer is repeated; calling hasNext twice neither
        // skips nor re-tests an element.
        return lastMatch;
    }

    @Override
    public final T next()
    {
        // Calling next without hasNext still searches first, so the returned element has passed
        // the filter whenever one was found.
        if (needsFetch)
        {
            hasNext();
        }

        needsFetch = true;
        return peeked;
    }

    @Override
    public void remove()
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void reset()
    {
        // Rewinds inner and clears the buffered element so the next hasNext fetches again.
        inner.reset();
        peeked = null;
        needsFetch = true;
        lastMatch = false;
    }
}
