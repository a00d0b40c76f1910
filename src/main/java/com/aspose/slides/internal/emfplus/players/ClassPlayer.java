/*
 * Base player for ClassRecord records: playRecord casts the record, copies its X and Y into the
 * context coordinates, then calls playClass.
 */
package com.aspose.slides.internal.emfplus.players;

import com.aspose.slides.internal.records.ClassRecord;
import com.aspose.slides.internal.records.Operand;
import com.aspose.slides.internal.rendering.RecordContext;

public abstract class ClassPlayer extends PlayerBase {
    @Override
    public void playRecord(Operand record, RecordContext context) {
        ClassRecord currentRecord = (ClassRecord) record;
        // Set before playClass, so the subclass finds this record's position already in the
        // context.
        context.setCoordinates(currentRecord.getX(), currentRecord.getY());
        playClass(currentRecord, context);
    }

    protected abstract void playClass(ClassRecord record, RecordContext context);
}
