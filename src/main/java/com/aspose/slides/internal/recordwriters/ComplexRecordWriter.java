/*
 * Applies a page unit and scale from the operand to the context. Both values are stored first, and
 * then the page transform is recomputed from the same unit and scale.
 */
package com.aspose.slides.internal.recordwriters;

import com.aspose.slides.internal.playback.RecordContext;
import com.aspose.slides.internal.playback.RecordWriterBase;
import com.aspose.slides.internal.operands.ComplexOperand;
import com.aspose.slides.internal.records.Operand;

public class ComplexRecordWriter extends RecordWriterBase
{
    @Override
    protected void apply(Operand op, RecordContext ctx)
    {
        ComplexOperand co = (ComplexOperand)op;

        ctx.setPageUnit(co.getUnit());
        ctx.setPageScale(co.getScale());
        ctx.updatePageTransform(co.getUnit(), co.getScale());
    }
}
