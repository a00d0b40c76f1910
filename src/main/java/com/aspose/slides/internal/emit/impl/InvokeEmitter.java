/*
 * Draws a rectangle from a CallRecord. It reads the record's rectangle, op index and count, takes
 * the lane from the context's state id, and passes all four to the Canvas2.
 */
package com.aspose.slides.internal.emit.impl;

import com.aspose.slides.internal.drawing.Canvas2;
import com.aspose.slides.internal.drawing.Lane;
import com.aspose.slides.internal.drawing.RectangleF;
import com.aspose.slides.internal.emfplus.players.IntPlayer;
import com.aspose.slides.internal.emfplus.players.RecordPlayer;
import com.aspose.slides.internal.playback.RecordContext;
import com.aspose.slides.internal.records.CallRecord;

public class InvokeEmitter extends IntPlayer {

    /**
     * Wraps this emitter; getRecordPlayer returns this one instance on each call.
     */
    private final RecordPlayer handler = new BlockEmitter(this);

    @Override
    public RecordPlayer getRecordPlayer() {
        return (handler);
    }

    @Override
    protected void playInt(CallRecord primitive, RecordContext state) {
        // The cast fails with a ClassCastException unless the context's canvas is a Canvas2.
        Canvas2 canvas = (Canvas2) state.getCanvas();

        Lane lane = state.getStateId();
        RectangleF rect = primitive.getRect().rectData().getRectangle();

        // The op index and count go to the canvas unchanged, with no range check here.
        canvas.drawRectangle(lane, rect, primitive.getOpIndex(), primitive.getCount());
    }
}
