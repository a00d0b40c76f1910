/*
 * Resets the context's transform by replacing it with a newly constructed Matrix2, discarding any
 * earlier translations, scalings, rotations or multiplications.
 */
package com.aspose.slides.internal.recordwriters;

import com.aspose.slides.internal.geometry.Matrix2;
import com.aspose.slides.internal.playback.RecordContext;
import com.aspose.slides.internal.playback.RecordWriterBase;
import com.aspose.slides.internal.records.Operand;

public class EmptyRecordWriter extends RecordWriterBase{
    @Override
    protected void apply(Operand item, RecordContext context) {
        context.setTransform(new Matrix2());
    }
}
