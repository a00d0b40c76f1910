/*
 * Multiplies the context's current transform by the operand's matrix, passing 1 to the multiply
 * call when the operand is post-multiplied and 0 otherwise.
 */
package com.aspose.slides.internal.recordwriters;

import com.aspose.slides.internal.playback.RecordContext;
import com.aspose.slides.internal.playback.RecordWriterBase;
import com.aspose.slides.internal.operands.BooleanOperand;
import com.aspose.slides.internal.records.Operand;

public class BooleanRecordWriter extends RecordWriterBase
{
    @Override 
    protected void apply(Operand op, RecordContext ctx)
    {
        BooleanOperand bo = (BooleanOperand)op;
        ctx.getTransform().multiply(bo.getMatrixData().toMatrix(), (int)(bo.isPostMultiplied() ? 1 : 0));
    }
}
