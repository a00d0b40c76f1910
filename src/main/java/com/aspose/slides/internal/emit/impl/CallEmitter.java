/*
 * Draws a polygon from a FillRecord. It sends the context index, the record's converted points, a
 * closed flag turned into 1 or 0, and the record's mode to the Canvas2.
 */
package com.aspose.slides.internal.emit.impl;

import com.aspose.slides.internal.drawing.Canvas2;
import com.aspose.slides.internal.emfplus.players.ClassPlayer;
import com.aspose.slides.internal.emfplus.players.RecordPlayer;
import com.aspose.slides.internal.playback.RecordContext;
import com.aspose.slides.internal.records.FillRecord;

public class CallEmitter extends ClassPlayer {

    /**
     * Created once around this emitter; getRecordPlayer always returns this same object.
     */
    private final RecordPlayer handler = new BlockEmitter(this);

    @Override
    public RecordPlayer getRecordPlayer() {
        return (handler);
    }

    @Override
    protected void playClass(FillRecord primitive, RecordContext state) {
        Canvas2 canvas = (Canvas2) state.getCanvas();
        // The boolean is passed as an int, so a closed polygon gives 1 and an open one gives 0.
        canvas.drawPolygon(state.getIndex(), convertPoints(primitive.getPoints()),
                primitive.isClosed() ? 1 : 0, primitive.getMode());
    }
}
