/*
 * Traces a rounded rectangle as one closed path of four quarter arcs joined by four straight
 * edges, then passes it to context.this__2().do__36 when void__3 is set, or to do__6 otherwise.
 * The order is top-left arc, top edge, top-right arc, right edge, bottom-right arc, bottom edge,
 * bottom-left arc, left edge. The corner size comes from the record's if__3 pair, capped by the
 * rectangle's try__3 and byte__3.
 */
package com.aspose.slides.internal.pathops;

import com.aspose.slides.internal.geometry2.ao;
import com.aspose.slides.internal.geometry2.at;

public abstract class throws_ extends com.aspose.slides.internal.j6.new_ {

    protected abstract void do__6(com.aspose.slides.internal.fo.case_ roundedRect,
            final com.aspose.slides.internal.j5.try_ context);

    @Override
    public void new__2(final ao parameter, final com.aspose.slides.internal.j5.try_ context) {
        // Uses the no-argument constructor, while public_ passes 0 or 1.
        final com.aspose.slides.internal.fo.case_ graphicsPath = new com.aspose.slides.internal.fo.case_();
        final at roundRectRecord = (at) parameter;

        int width = (int) roundRectRecord.if__3().do__4();
        int height = (int) roundRectRecord.if__3().if__3();
        // Each dimension is capped separately; for example, a width of 50 with a try__3 of 40
        // becomes 40, while a height of 10 with a byte__3 of 30 stays 10.
        width = (width > roundRectRecord.do__5().try__3()
                ? roundRectRecord.do__5().try__3()
                : width);
        height = (height > roundRectRecord.do__5().byte__3()
                ? roundRectRecord.do__5().byte__3()
                : height);

        // Integer division is used, so a height of 15 gives 7.
        final int centerHeightOffset = height / 2;

        // Arcs at the four corners, joined by lines.
        graphicsPath.do__25(roundRectRecord.do__5().do__4(),
                roundRectRecord.do__5().if__3(),
                width,
                height,
                180f, 90f);
        // The width and height are the full size of each corner ellipse, so each edge starts and
        // ends half of that size in from the corners; for example, left 0, right 100 and width 20
        // give a top edge from 10 to 90.
        graphicsPath.if__7(roundRectRecord.do__5().do__4() + width / 2f,
                roundRectRecord.do__5().if__3(),
                roundRectRecord.do__5().for__3() - width / 2f,
                roundRectRecord.do__5().if__3());

        graphicsPath.do__25(roundRectRecord.do__5().for__3() - width,
                roundRectRecord.do__5().if__3(),
                width, height, -90f, 90f);
        graphicsPath.if__9(roundRectRecord.do__5().for__3(),
                roundRectRecord.do__5().if__3() + centerHeightOffset,
                roundRectRecord.do__5().for__3(),
                roundRectRecord.do__5().int__3() - centerHeightOffset);

        // The bottom arcs are placed height above int__3, so their boxes end on the bottom edge.
        graphicsPath.do__25(roundRectRecord.do__5().for__3() - width,
                roundRectRecord.do__5().int__3() - height,
                width, height, 0f, 90f);
        graphicsPath.if__7(roundRectRecord.do__5().for__3() - width / 2f,
                roundRectRecord.do__5().int__3(),
                roundRectRecord.do__5().do__4() + width / 2f,
                roundRectRecord.do__5().int__3());

        graphicsPath.do__25(roundRectRecord.do__5().do__4(),
                roundRectRecord.do__5().int__3() - height,
                width, height, 90f, 90f);
        graphicsPath.if__9(roundRectRecord.do__5().do__4(),
                roundRectRecord.do__5().int__3() - centerHeightOffset,
                roundRectRecord.do__5().do__4(),
                roundRectRecord.do__5().if__3() + centerHeightOffset);

        // byte__3 runs once, after all eight segments.
        graphicsPath.byte__3();

        if (context.void__3()) {
            context.this__2().do__36(graphicsPath, false);
        }
        else {
            this.do__6(graphicsPath, context);
        }
    }

    @Override
    public boolean try__3(ao parameter, final com.aspose.slides.internal.j5.try_ context) {
        return !context.void__3();
    }
}
