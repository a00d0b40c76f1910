package com.aspose.slides.internal.emfplus.objects;

import com.aspose.slides.internal.drawing.Scalar;
import com.aspose.slides.internal.records.Operand;
import com.aspose.slides.internal.records.SetBrushRecord;
import com.aspose.slides.internal.rendering.RecordContext;
import com.aspose.slides.internal.rendering.RecordWriterBase;

/**
 * This class presents the player for the Set brush object record.
 *
 */
public class SetBrushPlayer extends RecordWriterBase {
    /**
     * This method fires during the record processing. It sets the byte value of the context, applies the
     * current matrix to a new object and hands it on according to the record's mode.
     *
     * @param record The object that represents the set brush record.
     * @param context An object that represents the context in which records are processed.
     */
    @Override
    protected void executeRecord(Operand record, RecordContext context) {
        SetBrushRecord currentRecord = (SetBrushRecord) record;
        // Masking with 0xff keeps only the low eight bits, as 0 to 255. A flags value of -1 gives
        // 255, not a negative number.
        context.setByteValue(currentRecord.getFlags() & 0xff);
        // The float value is read only after this record's byte value has been stored in the
        // context.
        Scalar brush = new Scalar(context.getFloatValue());
        brush.setMatrix(context.getMatrix());
        // Mode 0 applies the object as a transform, and modes 1 to 5 go to the graphics setters.
        // Any other mode leaves the object unused, but the context state set above stays.
        switch (currentRecord.getMode() & 0xff) {
            case 0:
                context.applyTransform(brush);
                break;
            case 1:
                context.getGraphics().setSolidColor(brush);
                break;
            case 2:
                context.getGraphics().setHatch(brush);
                break;
            case 3:
                context.getGraphics().setTexture(brush);
                break;
            case 4:
                context.getGraphics().setGradient(brush);
                break;
            case 5:
                context.getGraphics().setPattern(brush);
                break;
        }
    }
}
