/*
 * Draws glyphs for a CharRecord. It passes the context's state id, the record's character indices
 * after conversion, and the record count to the Canvas2. The parent class wrote the record's flags
 * byte into the context before this runs.
 */
package com.aspose.slides.internal.emit.impl;

import com.aspose.slides.internal.drawing.Canvas2;
import com.aspose.slides.internal.emfplus.players.CharOperandEmitter;
import com.aspose.slides.internal.emfplus.players.RecordPlayer;
import com.aspose.slides.internal.playback.RecordContext;
import com.aspose.slides.internal.records.CharRecord;

public class StringEmitter extends CharOperandEmitter {

    /**
     * Created once around this emitter and returned unchanged by getRecordPlayer.
     */
    private final RecordPlayer handler = new BlockEmitter(this);

    @Override
    public RecordPlayer getRecordPlayer() {
        return (handler);
    }

    @Override
    protected void emitOperands(CharRecord primitive, RecordContext state) {
        Canvas2 canvas = (Canvas2) state.getCanvas();
        // The final argument is always 0 here, whatever the record's flags are.
        canvas.drawGlyphs(
                state.getStateId(),
                convertPoints(primitive.getCharIndices()),
                primitive.getCount(), 0);
    }
}
