/*
 * Base player for ByteRecord records: playRecord casts the incoming record, copies its masked
 * flags into the context opcode, then calls playByte.
 */
package com.aspose.slides.internal.emfplus.players;

import com.aspose.slides.internal.records.ByteRecord;
import com.aspose.slides.internal.records.Operand;
import com.aspose.slides.internal.rendering.RecordContext;

public abstract class BytePlayer extends PlayerBase {
    @Override
    public void playRecord(Operand record, RecordContext context) {
        ByteRecord currentRecord = (ByteRecord) record;
        // The mask keeps only the low eight bits, so the opcode is in 0..255 and playByte sees it
        // already set.
        context.setOpcode(currentRecord.getFlags() & 0xff);
        playByte(currentRecord, context);
    }

    protected abstract void playByte(ByteRecord record, RecordContext context);
}
