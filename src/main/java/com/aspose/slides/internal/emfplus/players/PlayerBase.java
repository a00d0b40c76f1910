package com.aspose.slides.internal.emfplus.players;

import com.aspose.slides.internal.records.Operand;
import com.aspose.slides.internal.rendering.RecordContext;
import com.aspose.slides.internal.rendering.RecordWriterBase;

/**
 * The base class for all record players.
 *
 */
public abstract class PlayerBase extends RecordWriterBase {
    /**
     * This method will be executed during the record processing.
     *
     * @param record     An object, that represents a record in the file.
     * @param context An object that represents the context in which records are processed.
     */
    @Override
    protected final void executeRecord(Operand record, RecordContext context) {
        // This method is final, so every player runs through its RecordPlayer's drawRecord.
        // Subclasses customise playRecord instead, which is not called from here.
        getRecordPlayer().drawRecord(record, context);
    }

    /**
     * Gets the record player.
     *
     * @return Returns the record player.
     */
    public abstract RecordPlayer getRecordPlayer();

    /**
     * This method will be executed during the record processing.
     *
     * @param record     An object, that represents a record in the file.
     * @param context A context where player works.
     */
    public abstract void playRecord(Operand record, RecordContext context);
}
