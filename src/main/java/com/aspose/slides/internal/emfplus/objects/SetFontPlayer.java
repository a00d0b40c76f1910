package com.aspose.slides.internal.emfplus.objects;

import com.aspose.slides.internal.drawing.Scalar;
import com.aspose.slides.internal.records.Operand;
import com.aspose.slides.internal.records.SetFontRecord;
import com.aspose.slides.internal.rendering.RecordContext;
import com.aspose.slides.internal.rendering.RecordWriterBase;

/**
 * This class presents the player for the Set font record.
 *
 */
public class SetFontPlayer extends RecordWriterBase {
    /**
     * This method fires during the record processing. It sets the font index of the context and
     * hands the font on according to the record's mode.
     *
     * @param record The object that represents the record.
     * @param context An object that represents the context in which records are processed.
     */
    @Override
    protected void executeRecord(Operand record, RecordContext context) {
        SetFontRecord currentRecord = (SetFontRecord) record;
        // Keep this ahead of getFont, because the font is fetched only after this record's low
        // eight flag bits are stored as the index.
        context.setFontIndex(currentRecord.getFlags() & 0xff);
        Scalar brush = context.getFont().toScalar();
        brush.setMatrix(context.getMatrix());
        // Case 5 has no break but is last, so nothing falls through. A case added after it would
        // receive mode 5 as well.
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
        }
    }
}
