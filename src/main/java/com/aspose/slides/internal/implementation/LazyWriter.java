/*
 * Implements Writer by forwarding each call to an ElementWriter service that is looked up from the
 * context on first use and reused afterwards.
 */
package com.aspose.slides.internal.implementation;

public class LazyWriter implements Writer
{
    private ElementWriter writer;
    private com.aspose.slides.internal.services.ServiceContext context;

    public LazyWriter(com.aspose.slides.internal.services.ServiceContext context)
    {
        this.context = context;
    }

    private ElementWriter getWriter()
    {
        // A null lookup result is not remembered, so the next call looks it up again.
        if (writer == null)
        {
            writer = WriterFactory.createWriter(context);
        }

        return writer;
    }

    @Override
    public final void writeChar(Object ownerClosure, char ch, String attrs)
    {
        getWriter().writeChar(ownerClosure, ch, attrs);
    }

    @Override
    public final void writeValue(Object ownerClosure, FontTriplet key, FontTriplet value)
    {
        getWriter().writeValue(ownerClosure, key, value);
    }
}
