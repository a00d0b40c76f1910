/*
 * Sets a value on the object from context.implements__2().if__5() using the record's value, then
 * asks do__7 whether to stop. If it does not stop, it passes the context brush and the record's
 * if__3().for__3() to do__6. try__3 always returns true, unlike the other handlers, which check
 * void__3.
 */
package com.aspose.slides.internal.pathops;

import com.aspose.slides.internal.geometry2.ao;
import com.aspose.slides.internal.geometry2.q;

public abstract class this_ extends com.aspose.slides.internal.j6.new_ {

    protected abstract void do__6(final com.aspose.slides.internal.fn.if_ brush,
            final com.aspose.slides.internal.fn.float_ color, final com.aspose.slides.internal.j5.try_ context);

    /**
     * @return {@code true} if nothing more is to be done for the record.
     */
    protected abstract boolean do__7(final com.aspose.slides.internal.fn.float_ scalar,
            final com.aspose.slides.internal.j5.try_ context);

    @Override
    public void new__2(final ao parameter, final com.aspose.slides.internal.j5.try_ context) {
        q emfPlusFillClosedCurveRecord = (q) parameter;
        final com.aspose.slides.internal.fn.const_ point = emfPlusFillClosedCurveRecord.do__5().case__2().long__2();
        com.aspose.slides.internal.fn.float_ pen = context.implements__2().if__5();
        pen.if__7(point.long__2());
        // When do__7 returns true, handling ends here and do__6 never runs for this record.
        if (this.do__7(pen, context)) {
            return;
        }

        final com.aspose.slides.internal.fn.if_ brush = context.char__2();
        // When char__2 returns a null brush, the record ends without a do__6 call.
        if (brush != null) {
            this.do__6(brush, emfPlusFillClosedCurveRecord.if__3().for__3(), context);
        }
    }

    @Override
    public boolean try__3(ao parameter, com.aspose.slides.internal.j5.try_ context) {
        return true;
    }
}
