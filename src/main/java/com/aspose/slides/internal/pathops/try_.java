/*
 * Passes the record's value, read through do__5().case__2().long__2(), to context.this__2().do__29
 * when void__3 is set, or to do__6 otherwise. try__3 is true exactly when void__3 is false.
 */
package com.aspose.slides.internal.pathops;

import com.aspose.slides.internal.geometry2.ao;

public abstract class try_ extends com.aspose.slides.internal.j6.new_ {

    protected abstract void do__6(final com.aspose.slides.internal.fn.const_ flag,
            final com.aspose.slides.internal.j5.try_ context);

    @Override
    public void new__2(final ao parameter, final com.aspose.slides.internal.j5.try_ context) {
        // The cast throws ClassCastException if the parameter is any other record type.
        final com.aspose.slides.internal.j4.boolean_ record = (com.aspose.slides.internal.j4.boolean_) parameter;
        if (context.void__3()) {
            context.this__2().do__29(record.do__5().case__2().long__2());
        }
        else {
            this.do__6(record.do__5().case__2().long__2(), context);
        }
    }

    @Override
    public boolean try__3(ao parameter, com.aspose.slides.internal.j5.try_ context) {
        return !context.void__3();
    }
}
