/*
 * Sets the Canvas2 font from a ConstRecord. It passes the context's state id and the record's
 * array after converting it to floats.
 */
package com.aspose.slides.internal.emit.impl;

import com.aspose.slides.internal.drawing.Canvas2;
import com.aspose.slides.internal.emfplus.players.BreakPlayer;
import com.aspose.slides.internal.emfplus.players.RecordPlayer;
import com.aspose.slides.internal.playback.RecordContext;
import com.aspose.slides.internal.records.ConstRecord;

public class ThrowEmitter extends BreakPlayer {

    /**
     * Wraps this emitter once; the same object is returned by every getRecordPlayer call.
     */
    private final RecordPlayer handler = new BlockEmitter(this);

    @Override
    public RecordPlayer getRecordPlayer() {
        return (handler);
    }

    @Override
    public void playBreak(ConstRecord primitive, RecordContext state) {
        // The cast fails with a ClassCastException unless the context's canvas is a Canvas2.
        Canvas2 canvas = (Canvas2) state.getCanvas();
        canvas.setFont(state.getStateId(), convertFloats(primitive.getArray()));
    }
}
