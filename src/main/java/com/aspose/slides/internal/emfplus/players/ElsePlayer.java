/*
 * Base player for ElseRecord records: playRecord casts the record, sets the context type code from
 * its flags, then calls playElse.
 */
package com.aspose.slides.internal.emfplus.players;

import com.aspose.slides.internal.records.ElseRecord;
import com.aspose.slides.internal.records.Operand;
import com.aspose.slides.internal.rendering.RecordContext;

public abstract class ElsePlayer extends PlayerBase {
    @Override
    public void playRecord(Operand record, RecordContext context) {
        ElseRecord currentRecord = (ElseRecord) record;
        // The mask keeps only the low eight bits, so the type code is in 0..255 when playElse
        // runs.
        context.setTypeCode(currentRecord.getFlags() & 0xff);
        playElse(currentRecord, context);
    }

    protected abstract void playElse(ElseRecord record, RecordContext context);
}
