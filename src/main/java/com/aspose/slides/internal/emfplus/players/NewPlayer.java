/*
 * Base player for NewRecord records: playRecord casts the record, copies its masked flags into the
 * context opcode, then calls playNew.
 */
package com.aspose.slides.internal.emfplus.players;

import com.aspose.slides.internal.records.NewRecord;
import com.aspose.slides.internal.records.Operand;
import com.aspose.slides.internal.rendering.RecordContext;

public abstract class NewPlayer extends PlayerBase {
    @Override
    public void playRecord(Operand record, RecordContext context) {
        NewRecord currentRecord = (NewRecord) record;
        // The mask keeps only the low eight bits, so the opcode is in 0..255 and playNew sees it
        // already set.
        context.setOpcode(currentRecord.getFlags() & 0xff);
        playNew(currentRecord, context);
    }

    protected abstract void playNew(NewRecord record, RecordContext context);
}
