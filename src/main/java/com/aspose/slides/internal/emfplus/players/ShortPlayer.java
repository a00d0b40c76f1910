/*
 * Base player for ShortRecord records: playRecord casts the record, stores its X and Y as the
 * context coordinates, then calls playShort.
 */
package com.aspose.slides.internal.emfplus.players;

import com.aspose.slides.internal.records.Operand;
import com.aspose.slides.internal.records.ShortRecord;
import com.aspose.slides.internal.rendering.RecordContext;

public abstract class ShortPlayer extends PlayerBase {
    @Override
    public void playRecord(Operand record, RecordContext context) {
        ShortRecord currentRecord = (ShortRecord) record;
        // Coordinates are set first, so playShort reads this record's position from the context.
        context.setCoordinates(currentRecord.getX(), currentRecord.getY());
        playShort(currentRecord, context);
    }

    protected abstract void playShort(ShortRecord record, RecordContext context);
}
