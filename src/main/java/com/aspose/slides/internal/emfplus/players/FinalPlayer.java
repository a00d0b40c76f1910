/*
 * Base player for Wildcard records: playRecord copies the record's X, Y and masked flags into the
 * context, then calls playFinal with the context alone.
 */
package com.aspose.slides.internal.emfplus.players;

import com.aspose.slides.internal.records.Operand;
import com.aspose.slides.internal.records.Wildcard;
import com.aspose.slides.internal.rendering.RecordContext;

public abstract class FinalPlayer extends PlayerBase {
    @Override
    public void playRecord(Operand record, RecordContext context) {
        Wildcard currentRecord = (Wildcard) record;
        context.setCoordinates(currentRecord.getX(), currentRecord.getY());
        context.setByteValue(currentRecord.getFlags() & 0xff);
        // The record itself is not passed on, so playFinal sees only what was copied into the
        // context above.
        playFinal(context);
    }

    public abstract void playFinal(RecordContext context);
}
