/*
 * Plays a RectsRecord by storing its first and second values in the record context and then
 * calling the subclass's emitOperands. The subclass therefore reads a context that already holds
 * those two values.
 */
package com.aspose.slides.internal.emfplus.players;

import com.aspose.slides.internal.playback.RecordContext;
import com.aspose.slides.internal.records.Operand;
import com.aspose.slides.internal.records.RectsRecord;

public abstract class ReturnEmitter extends PlayerBase {
	protected abstract void emitOperands(RectsRecord record, RecordContext state);

	@Override
	public void playRecord(Operand record, RecordContext state) {
		// Any operand that is not a RectsRecord fails here with a ClassCastException, before the
		// context is changed.
		RectsRecord rect = (RectsRecord)record;
		state.setValues(rect.getFirstValue(), rect.getSecondValue());
		emitOperands(rect, state);
	}
}
