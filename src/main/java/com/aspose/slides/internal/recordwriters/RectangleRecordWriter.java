/*
 * Translates the context's current transform by the operand's dx and dy offsets, passing order
 * flag 1 when post-multiplied and 0 otherwise, as the scale and rotate writers do.
 */
package com.aspose.slides.internal.recordwriters;

import com.aspose.slides.internal.playback.RecordContext;
import com.aspose.slides.internal.playback.RecordWriterBase;
import com.aspose.slides.internal.records.Operand;
import com.aspose.slides.internal.records.TranslationRecord;

public class RectangleRecordWriter extends RecordWriterBase
{
    @Override
    protected void apply(Operand op, RecordContext ctx)
    {
        TranslationRecord r = (TranslationRecord)op;
        ctx.getTransform().translate(r.getDx(), r.getDy(), r.isPostMultiplied() ? 1 : 0);
    }
}
