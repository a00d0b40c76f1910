package com.aspose.slides.internal.emfplus.players;

import com.aspose.slides.internal.records.BreakRecord;
import com.aspose.slides.internal.records.Operand;
import com.aspose.slides.internal.rendering.RecordContext;

/**
 * This class presents the player for the Break record.
 *
 */
public abstract class BreakPlayer extends PlayerBase {
    /**
     * This method fires during the record processing. Sets the opcode of the rendering context
     * from the record flags and plays the record.
     * @param record The object that represents the record.
     * @param context An object that represents a context in which records are processed.
     */
    @Override
    public void playRecord(Operand record, RecordContext context) {
        BreakRecord currentRecord = (BreakRecord) record;
        // The low eight flag bits are stored as the opcode before playBreak, so subclasses find
        // this record's value in the context.
        context.setOpcode(currentRecord.getFlags() & 0xff);
        playBreak(currentRecord, context);
    }

    /**
     * This method fires when the Break record
     * occurred during the processing.
     * @param breakRecord The object that represents the record.
     * @param context An object that represents the context in which records are processed.
     */
    public abstract void playBreak(BreakRecord breakRecord, RecordContext context);
}
