/*
 * Builds an array of points one longer than the record's count. A rectangle chosen from the
 * context fills slot 0, and the record's if__3 entries fill the slots after it. When void__3 is
 * set, the array goes to context.this__2().if__14 and the last point goes to context.if__7.
 * Otherwise do__6 runs only when case__2 is non-null, and the last point goes to context.do__9.
 */
package com.aspose.slides.internal.pathops;

import com.aspose.slides.internal.geometry2.ae;
import com.aspose.slides.internal.geometry2.ao;

public abstract class throw_ extends com.aspose.slides.internal.j6.new_ {

    protected abstract void do__6(final com.aspose.slides.internal.fn.catch_[] points,
            final com.aspose.slides.internal.j5.try_ context);

    @Override
    public void new__2(final ao parameter, final com.aspose.slides.internal.j5.try_ context) {
        final ae superRectsRecord = (ae) parameter;
        // The count is read as unsigned and one is added, so a count of 3 gives 4 slots.
        final com.aspose.slides.internal.fn.catch_[] items = (com.aspose.slides.internal.fn.catch_[]) com.aspose.slides.ms.System.int_.do__18(com.aspose.slides.ms.System.int_.do__12(com.aspose.slides.internal.l3.for_.do__6(com.aspose.slides.internal.fn.catch_.class),
                (int) ((superRectsRecord.do__5()
                & 0xFFFFFFFFL) +
            1 & 0xFFFFFFFFL)));
        // The first entry comes from the context, the rest from the record.
        com.aspose.slides.internal.fn.catch_ rectangle = context.void__3()
                ? context.short__2()
                : context.float__2();
        int i = 0;
        com.aspose.slides.internal.fn.catch_ corner = items[i];
        rectangle.for__4(corner);
        // The loop is bounded by if__3().length and not by do__5; with 3 entries, i runs from 1 to
        // 3 and fills slots 1 to 3.
        while (i < superRectsRecord.if__3().length) {
            rectangle = superRectsRecord.if__3()[i].for__3();
            ++i;
            corner = items[i];
            rectangle.for__4(corner);
        }

        if (context.void__3()) {
            context.this__2().if__14(items);
            // The last slot's for__3 value is stored back on the context, so the next record
            // starts from it.
            context.if__7(items[items.length - 1].for__3());
        }
        else {
            if (context.case__2() != null) {
                this.do__6(items, context);
            }

            context.do__9(items[items.length - 1].for__3());
        }
    }

    @Override
    public boolean try__3(ao parameter, final com.aspose.slides.internal.j5.try_ context) {
        return !context.void__3();
    }
}
