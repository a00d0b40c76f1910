/*
 * Base player for ElementNode records: playRecord casts the record, copies its masked flags into
 * the context opcode, then calls playLong.
 */
package com.aspose.slides.internal.emfplus.players;

import com.aspose.slides.internal.records.ElementNode;
import com.aspose.slides.internal.records.Operand;
import com.aspose.slides.internal.rendering.RecordContext;

public abstract class LongPlayer extends PlayerBase {
    @Override
    public void playRecord(Operand record, RecordContext context) {
        ElementNode currentRecord = (ElementNode) record;
        // The mask keeps only the low eight bits, so the opcode is in 0..255 and playLong sees it
        // already set.
        context.setOpcode(currentRecord.getFlags() & 0xff);
        playLong(currentRecord, context);
    }

    protected abstract void playLong(ElementNode record, RecordContext context);
}
