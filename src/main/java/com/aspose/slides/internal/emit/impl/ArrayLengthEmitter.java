/*
 * Draws an ellipse on the Canvas2 from a DrawRecord. It passes the context's state id, the
 * record's converted point array, its x and y, and its flags in one call.
 */
package com.aspose.slides.internal.emit.impl;

import com.aspose.slides.internal.drawing.Canvas2;
import com.aspose.slides.internal.emfplus.players.BytePlayer;
import com.aspose.slides.internal.emfplus.players.RecordPlayer;
import com.aspose.slides.internal.playback.RecordContext;
import com.aspose.slides.internal.records.DrawRecord;

public class ArrayLengthEmitter extends BytePlayer {

    /**
     * Created once with this emitter as its delegate; getRecordPlayer returns this same instance
     * every time.
     */
    private final RecordPlayer handler = new BlockEmitter(this);

    @Override
    public RecordPlayer getRecordPlayer() {
        return (handler);
    }

    @Override
    protected void playByte(DrawRecord primitive, RecordContext state) {
        // The cast fails with a ClassCastException unless the context's canvas is a Canvas2.
        Canvas2 canvas = (Canvas2) state.getCanvas();

        canvas.drawEllipse(state.getStateId(), convertPoints(primitive.getPointArray()),
                primitive.getX(), primitive.getY(), primitive.getFlags());
    }
}
