/*
 * Base player for CharRecord records: playRecord casts the incoming record, copies its masked
 * flags into the context opcode, then calls playChar.
 */
package com.aspose.slides.internal.emfplus.players;

import com.aspose.slides.internal.records.CharRecord;
import com.aspose.slides.internal.records.Operand;
import com.aspose.slides.internal.rendering.RecordContext;

public abstract class CharPlayer extends PlayerBase {
    @Override
    public void playRecord(Operand record, RecordContext context) {
        CharRecord currentRecord = (CharRecord) record;
        // The mask keeps only the low eight bits, so the opcode is in 0..255 and playChar sees it
        // already set.
        context.setOpcode(currentRecord.getFlags() & 0xff);
        playChar(currentRecord, context);
    }

    protected abstract void playChar(CharRecord record, RecordContext context);
}
