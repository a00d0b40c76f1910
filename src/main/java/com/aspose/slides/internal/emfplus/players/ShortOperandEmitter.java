/*
 * Plays a ByteRecord by writing its flags and its value into the record context before calling
 * emitOperands. The subclass hook gets only the context, so everything it needs from the record
 * must already be there.
 */
package com.aspose.slides.internal.emfplus.players;

import com.aspose.slides.internal.playback.RecordContext;
import com.aspose.slides.internal.records.ByteRecord;
import com.aspose.slides.internal.records.Operand;

public abstract class ShortOperandEmitter extends PlayerBase {
    public abstract void emitOperands(RecordContext state);

    @Override
    public void playRecord(Operand record, RecordContext state) {
        // A record of any other type fails here with a ClassCastException.
        ByteRecord field = (ByteRecord)record;
        // The flags are cut to their low eight bits, so -1 is written as 255; the value on the
        // next line is not masked.
        state.writeFlags(field.getFlagsByteValue() & 255);
        state.writeByte((int)field.getValue());
        emitOperands(state);
    }
}
