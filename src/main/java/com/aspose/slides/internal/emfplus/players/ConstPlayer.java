/*
 * Base player for ConstRecord records: playRecord casts the record, stores its X and Y as the
 * context coordinates, then calls playConst.
 */
package com.aspose.slides.internal.emfplus.players;

import com.aspose.slides.internal.records.ConstRecord;
import com.aspose.slides.internal.records.Operand;
import com.aspose.slides.internal.rendering.RecordContext;

public abstract class ConstPlayer extends PlayerBase {
    @Override
    public void playRecord(Operand record, RecordContext context) {
        ConstRecord currentRecord = (ConstRecord) record;
        // Done before playConst, so the context already holds this record's position when the
        // subclass runs.
        context.setCoordinates(currentRecord.getX(), currentRecord.getY());
        playConst(currentRecord, context);
    }

    protected abstract void playConst(com.aspose.slides.internal.records.ConstRecord record, RecordContext context);
}
