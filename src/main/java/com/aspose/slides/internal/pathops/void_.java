/*
 * Turns a record's two points and its rectangle into an arc given by that rectangle, a start angle
 * and a sweep, both in degrees. The angle of each point is measured around the rectangle's centre
 * and moved into the range from 0 up to 360. The sweep runs from the end point's angle to the
 * start point's angle. The result goes to context.this__2().if__11 when void__3 is set, or to
 * do__7 otherwise.
 */
package com.aspose.slides.internal.pathops;

import com.aspose.slides.internal.geometry2.ao;
import com.aspose.slides.internal.geometry2.s;
import com.aspose.slides.ms.System.af;

public abstract class void_ extends com.aspose.slides.internal.j6.new_ {

    /**
     * Converts the result of {@code af.int__4} from radians to degrees.
     */
    public static float do__6(final float a, final float b) {
        // The factor 57.29577951308232 is 180 divided by pi.
        return (float) (af.int__4(a, b) * 57.29577951308232);
    }

    protected abstract void do__7(final com.aspose.slides.internal.fn.const_ arcRectangle, final float startAngle,
            final float sweepAngle, final com.aspose.slides.internal.j5.try_ context);

    @Override
    public void new__2(final ao parameter, final com.aspose.slides.internal.j5.try_ context) {
        final s angleOptimizePassRecord = (s) parameter;
        final com.aspose.slides.internal.fn.class_ startPoint = angleOptimizePassRecord.if__3().int__3().int__3();
        final com.aspose.slides.internal.fn.class_ endPoint = angleOptimizePassRecord.for__3().int__3().int__3();
        final com.aspose.slides.internal.fn.const_ rectangle = angleOptimizePassRecord.do__5().case__2().long__2();

        // The centre is else__2 plus half of char__2, and goto__2 plus half of if__5, using float
        // division.
        final com.aspose.slides.internal.fn.class_ pivot = new com.aspose.slides.internal.fn.class_(rectangle.else__2() + rectangle.char__2() / 2F,
            rectangle.goto__2() + rectangle.if__5() / 2F);

        float angle1 = do__6(startPoint.for__4() - pivot.for__4(),
            startPoint.if__6() - pivot.if__6());

        float angle2 = do__6(endPoint.for__4() - pivot.for__4(),
            endPoint.if__6() - pivot.if__6());

        // A negative angle gets 360 added; for example, -90 becomes 270.
        if (angle1 < 0) {
            angle1 += 360;
        }
        if (angle2 < 0) {
            angle2 += 360;
        }

        float sweepAngle;
        // Start 90 and end 30 give a sweep of 60; start 30 and end 90 give 360 - 60 = 300; equal
        // angles give a full 360.
        if (angle1 > angle2) {
            sweepAngle = angle1 - angle2;
        }
        else {
            sweepAngle = 360 - (angle2 - angle1);
        }

        if (context.void__3()) {
            // angle2, from the end point, is passed as the arc's start, and the sweep leads from
            // it back to angle1.
            context.this__2().if__11(rectangle.long__2(), angle2, sweepAngle);
        }
        else {
            this.do__7(rectangle.long__2(), angle2, sweepAngle, context);
        }
    }

    @Override
    public boolean try__3(ao parameter, com.aspose.slides.internal.j5.try_ context) {
        return !context.void__3();
    }
}
