/*
 * Reads the record's value, may shrink it, and then passes value.long__2() to
 * context.this__2().if__10 when void__3 is set, or to do__6 otherwise.
 */
package com.aspose.slides.internal.pathops;

import com.aspose.slides.internal.geometry2.ao;
import com.aspose.slides.internal.geometry2.ap;

public abstract class switch_ extends com.aspose.slides.internal.j6.new_ {

    protected abstract void do__6(com.aspose.slides.internal.fn.const_ value,
            final com.aspose.slides.internal.j5.try_ context);

    @Override
    public void new__2(final ao parameter, com.aspose.slides.internal.j5.try_ context) {
        com.aspose.slides.internal.fn.const_ value = ((ap) parameter).do__5().case__2().long__2();
        // Only when case__2 is null, char__2 and if__5 each drop by one before the value is passed
        // on; for example, 10 and 4 become 9 and 3.
        if (context.case__2() == null) {
            value.if__6(value.char__2() - 1);
            value.do__8(value.if__5() - 1);
        }

        if (context.void__3()) {
            context.this__2().if__10(value.long__2());
        }
        else {
            do__6(value.long__2(), context);
        }
    }

    @Override
    public boolean try__3(ao parameter, com.aspose.slides.internal.j5.try_ context) {
        return !context.void__3();
    }
}
