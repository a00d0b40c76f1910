/*
 * Plays a ClassRecord by writing its opcode byte into the record context and then passing the
 * record and context to the subclass's emitOperands, which therefore runs after the write.
 */
package com.aspose.slides.internal.emfplus.players;

import com.aspose.slides.internal.playback.RecordContext;
import com.aspose.slides.internal.records.ClassRecord;
import com.aspose.slides.internal.records.Operand;

public abstract class ClassOperandEmitter extends PlayerBase {
    public abstract void emitOperands(ClassRecord classAndFlags, RecordContext state);

    @Override
    public void playRecord(Operand record, RecordContext state) {
        // A record of any other type fails here with a ClassCastException, so nothing reaches the
        // context.
        ClassRecord classAndFlags = (ClassRecord)record;
        // Masking with 255 keeps the written value in the range 0 to 255; an opcode of -1 becomes
        // 255.
        state.writeByte(classAndFlags.getOpcode() & 255);
        emitOperands(classAndFlags, state);
    }
}
