/*
 * Sets the Canvas2 brush from a RectRecord. It reads the record's rectangle and passes it to
 * setBrush together with the context's state id.
 */
package com.aspose.slides.internal.emit.impl;

import com.aspose.slides.internal.drawing.Canvas2;
import com.aspose.slides.internal.drawing.RectangleF;
import com.aspose.slides.internal.emfplus.players.CharPlayer;
import com.aspose.slides.internal.emfplus.players.RecordPlayer;
import com.aspose.slides.internal.playback.RecordContext;
import com.aspose.slides.internal.records.RectRecord;

public class ByteLoadEmitter extends CharPlayer {

    /**
     * Wraps this emitter; the one instance is returned by each getRecordPlayer call.
     */
    private final RecordPlayer handler = new BlockEmitter(this);

    @Override
    public RecordPlayer getRecordPlayer() {
        return (handler);
    }

    @Override
    protected void playChar(RectRecord primitive, RecordContext state) {
        // The cast fails with a ClassCastException unless the context's canvas is a Canvas2.
        Canvas2 canvas = (Canvas2) state.getCanvas();
        RectangleF rect = primitive.getRectData().rectData().getRectangle();
        canvas.setBrush(state.getStateId(), rect);
    }
}
