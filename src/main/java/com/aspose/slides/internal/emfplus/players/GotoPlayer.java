/*
 * Base player for DrawObjectRecord records: playRecord casts the record, sets the context type
 * code from its flags, then calls playGoto.
 */
package com.aspose.slides.internal.emfplus.players;

import com.aspose.slides.internal.records.DrawObjectRecord;
import com.aspose.slides.internal.records.Operand;
import com.aspose.slides.internal.rendering.RecordContext;

public abstract class GotoPlayer extends PlayerBase {
    @Override
    public void playRecord(Operand record, RecordContext context) {
        DrawObjectRecord currentRecord = (DrawObjectRecord) record;
        // Only the low eight bits of the flags are kept, so the type code lies in 0..255 before
        // playGoto runs.
        context.setTypeCode(currentRecord.getFlags() & 0xff);
        playGoto(currentRecord, context);
    }

    protected abstract void playGoto(DrawObjectRecord record, RecordContext context);
}
