/*
 * Fills a point array from the record and passes it to context.this__2().if__14 when void__3 is
 * set. Otherwise it calls do__6, but only when case__2 is non-null; if neither case applies, the
 * array is discarded.
 */
package com.aspose.slides.internal.pathops;

import com.aspose.slides.internal.geometry2.ab;
import com.aspose.slides.internal.geometry2.ao;

public abstract class super_ extends com.aspose.slides.internal.j6.new_ {

    protected abstract void do__6(final com.aspose.slides.internal.fn.catch_[] points,
            final com.aspose.slides.internal.j5.try_ context);

    @Override
    public void new__2(final ao parameter, final com.aspose.slides.internal.j5.try_ context) {
        final ab superPointsXXXRecord = (ab) parameter;
        // The int cast of do__5 sets both the array length and the loop bound, so if__3 needs at
        // least that many entries.
        final com.aspose.slides.internal.fn.catch_[] items = (com.aspose.slides.internal.fn.catch_[]) com.aspose.slides.ms.System.int_.do__18(com.aspose.slides.ms.System.int_.do__12(com.aspose.slides.internal.l3.for_.do__6(com.aspose.slides.internal.fn.catch_.class),
                (int) superPointsXXXRecord.do__5()));
        for (int i = 0; i < items.length; i++) {
            superPointsXXXRecord.if__3()[i].for__3().for__4(items[i]);
        }

        if (context.void__3()) {
            context.this__2().if__14(items);
        }
        else if (context.case__2() != null) {
            this.do__6(items, context);
        }
    }

    @Override
    public boolean try__3(ao parameter, final com.aspose.slides.internal.j5.try_ context) {
        return !context.void__3();
    }
}
