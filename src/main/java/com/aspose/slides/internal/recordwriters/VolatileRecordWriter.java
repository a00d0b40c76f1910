/*
 * Rotates the context's current transform by the operand's angle, passing order flag 1 when
 * post-multiplied and 0 otherwise, matching the scale and translate writers.
 */
package com.aspose.slides.internal.recordwriters;

import com.aspose.slides.internal.playback.RecordContext;
import com.aspose.slides.internal.playback.RecordWriterBase;
import com.aspose.slides.internal.records.Operand;
import com.aspose.slides.internal.operands.RangeElement;

public class VolatileRecordWriter extends RecordWriterBase
{
    @Override
    protected void apply(Operand op, RecordContext ctx)
    {
        RangeElement re = (RangeElement)op;
        ctx.getTransform().rotate(re.getAngle(), re.isPostMultiplied() ? 1 : 0);
    }
}
