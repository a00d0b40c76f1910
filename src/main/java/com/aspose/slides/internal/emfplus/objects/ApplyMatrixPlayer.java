package com.aspose.slides.internal.emfplus.objects;

import com.aspose.slides.internal.drawing.Scalar;
import com.aspose.slides.internal.records.Operand;
import com.aspose.slides.internal.rendering.RecordContext;
import com.aspose.slides.internal.rendering.RecordWriterBase;

/**
 * This class presents the record player for the Apply matrix record.
 *
 */
public class ApplyMatrixPlayer extends RecordWriterBase {
    /**
     * This method fires during the record processing. It applies a new object that carries the current matrix.
     *
     * @param record The object that represents the record.
     * @param context An object that represents the context in which records are processed.
     */
    @Override
    protected void executeRecord(Operand record, RecordContext context) {
        // The record is not read. The object is empty and only carries the context's current
        // matrix into applyTransform.
        Scalar brush = new Scalar();
        brush.setMatrix(context.getMatrix());
        context.applyTransform(brush);
    }
}
