/*
 * Base player for IntRecord records: playRecord casts the record, copies its masked flags into the
 * context opcode, then calls playInt.
 */
package com.aspose.slides.internal.emfplus.players;

import com.aspose.slides.internal.records.IntRecord;
import com.aspose.slides.internal.records.Operand;
import com.aspose.slides.internal.rendering.RecordContext;

public abstract class IntPlayer extends PlayerBase {
    @Override
    public void playRecord(Operand record, RecordContext context) {
        IntRecord currentRecord = (IntRecord) record;
        // The mask keeps only the low eight bits, so the opcode is in 0..255 and playInt sees it
        // already set.
        context.setOpcode(currentRecord.getFlags() & 0xff);
        playInt(currentRecord, context);
    }

    protected abstract void playInt(IntRecord record, RecordContext context);
}
