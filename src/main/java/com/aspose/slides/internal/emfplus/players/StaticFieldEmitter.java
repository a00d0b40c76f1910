/*
 * Plays a BrushIdRecord by storing its brush id and brush flags in the record context, then
 * writing its masked flags byte as the type. Only after that does the subclass's emitOperands run,
 * and it receives only the context.
 */
package com.aspose.slides.internal.emfplus.players;

import com.aspose.slides.internal.playback.RecordContext;
import com.aspose.slides.internal.records.BrushIdRecord;
import com.aspose.slides.internal.records.Operand;

public abstract class StaticFieldEmitter extends PlayerBase {
    protected abstract void emitOperands(RecordContext state);

    @Override
    public void playRecord(Operand record, RecordContext state) {
        // Any other record type fails here with a ClassCastException.
        BrushIdRecord object = (BrushIdRecord)record;
        state.setValues(object.getBrushId(), object.getBrushFlags());
        // Masking keeps the type in the range 0 to 255, so a flags byte of -1 is written as 255.
        state.writeType(object.getFlagsByteValue() & 255);
        emitOperands(state);
    }
}
