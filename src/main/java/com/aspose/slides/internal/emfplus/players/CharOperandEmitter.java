/*
 * Plays a CharRecord in a fixed order: its flags byte is written into the record context first,
 * and only then does the subclass's emitOperands run with the record and that updated context.
 */
package com.aspose.slides.internal.emfplus.players;

import com.aspose.slides.internal.playback.RecordContext;
import com.aspose.slides.internal.records.CharRecord;
import com.aspose.slides.internal.records.Operand;

public abstract class CharOperandEmitter extends PlayerBase {
    protected abstract void emitOperands(CharRecord record, RecordContext state);

    @Override
    public void playRecord(Operand operand, RecordContext state) {
        // An operand that is not a CharRecord fails here with a ClassCastException, before
        // anything is written to the context.
        CharRecord charRecord = (CharRecord)operand;
        // The mask keeps only the low eight bits, so a flags value of -1 is written as 255.
        state.writeByte(charRecord.getFlagsByteValue() & 255);
        emitOperands(charRecord, state);
    }
}
