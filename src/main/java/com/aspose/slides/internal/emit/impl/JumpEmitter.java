/*
 * Sets the Canvas2 text format from the context alone, using its state id and args. The parent
 * class has already written the record's flags and value into that context.
 */
package com.aspose.slides.internal.emit.impl;

import com.aspose.slides.internal.drawing.Canvas2;
import com.aspose.slides.internal.emfplus.players.RecordPlayer;
import com.aspose.slides.internal.emfplus.players.ShortOperandEmitter;
import com.aspose.slides.internal.playback.RecordContext;

public class JumpEmitter extends ShortOperandEmitter {

    /**
     * Built once with this emitter as delegate and returned by each getRecordPlayer call.
     */
    private final RecordPlayer handler = new BlockEmitter(this);

    @Override
    public RecordPlayer getRecordPlayer() {
        return (handler);
    }

    @Override
    public void emitOperands(RecordContext state) {
        // Any other canvas type fails here with a ClassCastException.
        Canvas2 canvas = (Canvas2) state.getCanvas();
        canvas.setTextFormat(state.getStateId(), state.getArgs());
    }
}
