/*
 * Sends a PathRecord's points to the Canvas2. The record's filled flag chooses the call: a filled
 * path goes to fillPathPoints and any other path goes to drawPathPoints. Both calls use the
 * context's state id as the lane.
 */
package com.aspose.slides.internal.emit.impl;

import com.aspose.slides.internal.drawing.Canvas2;
import com.aspose.slides.internal.drawing.Lane;
import com.aspose.slides.internal.emfplus.players.LongPlayer;
import com.aspose.slides.internal.emfplus.players.RecordPlayer;
import com.aspose.slides.internal.playback.RecordContext;
import com.aspose.slides.internal.emfplus.PathPointBase;
import com.aspose.slides.internal.records.PathRecord;

public class ArrayStoreEmitter extends LongPlayer {

    /**
     * This BlockEmitter, wrapping this emitter, is created once and returned by each
     * getRecordPlayer call.
     */
    private final RecordPlayer handler = new BlockEmitter(this);

    @Override
    public RecordPlayer getRecordPlayer() {
        return (handler);
    }

    @Override
    protected void playLong(PathRecord primitive, RecordContext state) {
        Canvas2 canvas = (Canvas2) state.getCanvas();

        boolean brushData = primitive.isFilled();
        Lane index = state.getStateId();

        // The same point array feeds both branches; only the canvas method that receives it
        // changes.
        PathPointBase[] points = primitive.getPoints();

        // A true filled flag fills the path; false only strokes its outline.
        if (brushData) {
            canvas.fillPathPoints(index, convertPoints(points));
        } else {
            canvas.drawPathPoints(index, convertPoints(points));
        }
    }
}
