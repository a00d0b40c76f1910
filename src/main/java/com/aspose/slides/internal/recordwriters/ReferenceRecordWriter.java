/*
 * Replaces the context's transform outright with the matrix built from the operand's matrix data,
 * so earlier transform changes no longer apply.
 */
package com.aspose.slides.internal.recordwriters;

import com.aspose.slides.internal.playback.RecordContext;
import com.aspose.slides.internal.playback.RecordWriterBase;
import com.aspose.slides.internal.records.MatrixRecord;
import com.aspose.slides.internal.records.Operand;

public class ReferenceRecordWriter extends RecordWriterBase
{
    @Override
    protected void apply(Operand op, RecordContext ctx)
    {
        MatrixRecord rr = (MatrixRecord)op;
        ctx.setTransform(rr.getMatrixData().toMatrix());
    }
}
