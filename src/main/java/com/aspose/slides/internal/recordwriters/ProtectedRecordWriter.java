/*
 * Scales the context's current transform by the operand's x and y factors, passing order flag 1
 * when the operand is post-multiplied and 0 otherwise.
 */
package com.aspose.slides.internal.recordwriters;

import com.aspose.slides.internal.playback.RecordContext;
import com.aspose.slides.internal.playback.RecordWriterBase;
import com.aspose.slides.internal.operands.MarkupReader;
import com.aspose.slides.internal.records.Operand;

public class ProtectedRecordWriter extends RecordWriterBase
{
    @Override
    protected void apply(Operand op, RecordContext ctx)
    {
        MarkupReader mca = (MarkupReader)op;
        ctx.getTransform().scale(mca.getSx(), mca.getSy(), mca.isPostMultiplied() ? 1 : 0);
    }
}
