/*
 * Builds one path object from a record that holds several groups of points, then passes it to
 * context.this__2().do__36 when void__3 is set, or to the subclass hook do__6 otherwise. new__2
 * reads the groups in order, and each group takes the next run of entries from the record's shared
 * point list. try__3 returns the opposite of void__3.
 */
package com.aspose.slides.internal.pathops;

import com.aspose.slides.internal.geometry2.ah;
import com.aspose.slides.internal.geometry2.ao;

public abstract class public_ extends com.aspose.slides.internal.j6.new_ {
    protected abstract void do__6(com.aspose.slides.internal.fo.case_ polygonPath,
            com.aspose.slides.internal.j5.try_ context);

    @Override
    public void new__2(final ao parameter, final com.aspose.slides.internal.j5.try_ context) {
        final ah abstractPathRecord = ((ah) parameter);
        // The constructor argument is 0 when double__2 returns 1, and 1 for any other value.
        final com.aspose.slides.internal.fo.case_ polygonPath = new com.aspose.slides.internal.fo.case_(context.double__2() == 1
            ? 0
            : 1);
        // Point groups follow each other in the record's point list.
        int processedPointsCount = 0;
        // The group count is masked to an unsigned 32-bit value, so a negative int from do__5 is
        // read as a large count and not as zero.
        for (int i = 0; i < (abstractPathRecord.do__5() & 0xFFFFFFFFL); i++) {
            final int shapePoints32 = (int) abstractPathRecord.for__3()[i];
            final com.aspose.slides.internal.fn.class_[] shapePoints = (com.aspose.slides.internal.fn.class_[]) com.aspose.slides.ms.System.int_.do__18(com.aspose.slides.ms.System.int_.do__12(com.aspose.slides.internal.l3.for_.do__6(com.aspose.slides.internal.fn.class_.class),
                    shapePoints32));

            for (int j = 0; j < shapePoints32; j++) {
                abstractPathRecord.int__3()[processedPointsCount + j].int__3().do__11(shapePoints[j]);
            }

            polygonPath.for__6(shapePoints);
            // byte__3 runs once per group, after that group's points are added and before the next
            // group starts.
            polygonPath.byte__3();
            processedPointsCount += shapePoints32;
        }

        if (context.void__3()) {
            context.this__2().do__36(polygonPath, false);
        }
        else {
            do__6(polygonPath, context);
        }
    }

    @Override
    public boolean try__3(ao parameter, final com.aspose.slides.internal.j5.try_ context) {
        return !context.void__3();
    }
}
