/*
 * Fills a region on the Canvas2 with the context index and buffer. The parent class has already
 * stored the record's brush id, brush flags and type in the context before this runs.
 */
package com.aspose.slides.internal.emit.impl;

import com.aspose.slides.internal.drawing.Canvas2;
import com.aspose.slides.internal.emfplus.players.RecordPlayer;
import com.aspose.slides.internal.emfplus.players.StaticFieldEmitter;
import com.aspose.slides.internal.playback.RecordContext;

public class NopEmitter extends StaticFieldEmitter {

    /**
     * Built once with this emitter as delegate and returned by each getRecordPlayer call.
     */
    private final RecordPlayer handler = new BlockEmitter(this);

    @Override
    public RecordPlayer getRecordPlayer() {
        return (handler);
    }

    @Override
    protected void emitOperands(RecordContext state) {
        // The cast fails with a ClassCastException unless the context's canvas is a Canvas2.
        Canvas2 canvas = (Canvas2) state.getCanvas();
        canvas.fillRegion(state.getIndex(), state.getBuffer());
    }
}
