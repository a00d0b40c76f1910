package com.aspose.slides.internal.emfplus.objects;

import com.aspose.slides.internal.drawing.RectangleF;
import com.aspose.slides.internal.drawing.Scalar;
import com.aspose.slides.internal.records.Operand;
import com.aspose.slides.internal.records.SetPenRecord;
import com.aspose.slides.internal.rendering.RecordContext;
import com.aspose.slides.internal.rendering.RecordWriterBase;

/**
 * This class presents the player for the Set pen record.
 *
 */
public class SetPenPlayer extends RecordWriterBase {
    /**
     * This method fires during the record processing. It builds an object from the record's rectangle,
     * applies the current matrix and hands it on according to the record's mode.
     *
     * @param record The object that represents the record.
     * @param context An object that represents the context in which records are processed.
     */
    @Override
    protected void executeRecord(Operand record, RecordContext context) {
        SetPenRecord currentRecord = (SetPenRecord) record;
        // The bounds come from the record's pen data. Unlike the brush and font players, no
        // context value is set first.
        RectangleF data = currentRecord.getPenRef().getPenData().getRect();
        Scalar brush = new Scalar(data.getBounds());
        brush.setMatrix(context.getMatrix());
        // This is the same mode table as SetBrushPlayer: 0 applies a transform, 1 to 5 call
        // graphics setters, and other modes do nothing.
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
