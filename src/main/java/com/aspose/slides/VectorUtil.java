/*
 * Converts a pair of packed width entries to polar form and back. toPolar reads each entry's low
 * 32 bits as a signed int, divides by 12700 to get points, treats a missing entry as 25400, builds
 * the radius and an angle in degrees, and turns NaN into 0. applyPolar reverses this.
 */
package com.aspose.slides;

import com.aspose.slides.internal.drawing.AttributeSet;
import com.aspose.slides.internal.paragraphformat.PackedFormatEntryData;
import com.aspose.slides.internal.drawing.PropertyBag;
import com.aspose.slides.ms.System.FloatFormatter;
import com.aspose.slides.ms.System.MathHelper;

class VectorUtil {
    static PolarVector toPolar(PackedFormatEntryData start, PackedFormatEntryData end) {
        PolarVector vector = new PolarVector();
        long startData = start != null ? start.getValue() : 25400L;
        long endData = end != null ? end.getValue() : 25400L;
        double startWidthInPoints = start != null ? (double) ((int) (startData & 4294967295L)) / 12700.0 : 2.0;
        double endWidthInPoints = end != null ? (double) ((int) (endData & 4294967295L)) / 12700.0 : 2.0;
        vector.radius = MathHelper.sqrt(startWidthInPoints * startWidthInPoints + endWidthInPoints * endWidthInPoints);
        // For example, two missing entries give 2.0 and 2.0, a radius of about 2.828, and
        // acos(0.7071), which is 45 degrees. Two zero widths give 0/0, which the NaN check below
        // turns into an angle of 0.
        vector.angle = (float) (MathHelper.acos(startWidthInPoints / vector.radius) * 180.0 / Math.PI);
        if (endWidthInPoints < 0.0) {
            vector.angle = 360.0f - vector.angle;
        }
        if (FloatFormatter.isNaN(vector.angle)) {
            vector.angle = 0;
        }
        return vector;
    }

    static void applyPolar(PolarVector vector, PropertyBag bag) {
        AttributeSet set = bag.getAttributes();
        double startWidthInPoints = (vector.radius * MathHelper.cos(((vector.angle) * Math.PI) / 180.0));
        double endWidthInPoints = (vector.radius * MathHelper.sin(((vector.angle) * Math.PI) / 180.0));

        // Adding half of the sign rounds away from zero before truncation. For example, 45 degrees
        // with radius 2.828 gives 2.0 points, which is 25400 units.
        long startData = (long) (startWidthInPoints * 12700 + MathHelper.sign(startWidthInPoints) * 0.5);
        long endData = (long) (endWidthInPoints * 12700 + MathHelper.sign(endWidthInPoints) * 0.5);

        // A value equal to 25400 is not added, so the bag keeps no entry for it.
        if ((startData & 4294967295L) != 25400L)
            set.add(new PackedFormatEntryData(517, startData));
        if ((endData & 4294967295L) != 25400L)
            set.add(new PackedFormatEntryData(518, endData));
    }
}
