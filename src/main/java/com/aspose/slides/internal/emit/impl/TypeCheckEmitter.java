/*
 * Sets the Canvas2 transform from a RectsRecord. It passes the context index and the record's
 * rects converted to floats. The parent class stores the record's first and second values in the
 * context before this runs.
 */
package com.aspose.slides.internal.emit.impl;

import com.aspose.slides.internal.drawing.Canvas2;
import com.aspose.slides.internal.emfplus.players.RecordPlayer;
import com.aspose.slides.internal.emfplus.players.ReturnEmitter;
import com.aspose.slides.internal.playback.RecordContext;
import com.aspose.slides.internal.records.RectsRecord;

public class TypeCheckEmitter extends ReturnEmitter {

    /**
     * Built once with this emitter as delegate and returned by each getRecordPlayer call.
     */
    private final RecordPlayer handler = new BlockEmitter(this);

    @Override
    public RecordPlayer getRecordPlayer() {
        return (handler);
    }

    @Override
    protected void emitOperands(RectsRecord primitive, RecordContext state) {
        // Any canvas other than a Canvas2 fails here with a ClassCastException.
        Canvas2 canvas = (Canvas2) state.getCanvas();
        canvas.setTransform(state.getIndex(), convertFloats(primitive.getRects()));
    }
}
