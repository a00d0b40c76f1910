/*
 * Base player for FloatRecord records: playRecord casts the record, stores its X and Y as the
 * context coordinates, then calls playFloat.
 */
package com.aspose.slides.internal.emfplus.players;

import com.aspose.slides.internal.records.FloatRecord;
import com.aspose.slides.internal.records.Operand;
import com.aspose.slides.internal.rendering.RecordContext;

public abstract class FloatPlayer extends PlayerBase {
    @Override
    public void playRecord(Operand record, RecordContext context) {
        FloatRecord currentRecord = (FloatRecord) record;
        // Coordinates are set first, so playFloat reads this record's position from the context.
        context.setCoordinates(currentRecord.getX(), currentRecord.getY());
        playFloat(currentRecord, context);
    }

    protected abstract void playFloat(FloatRecord record, RecordContext context);
}
