/*
 * Draws a curve for a ClassRecord. It reads the record's rectangle, op index and count, takes the
 * lane from the context's state id, and passes all four to the Canvas2. The parent class has
 * already written the record's opcode byte into the context before this runs.
 */
package com.aspose.slides.internal.emit.impl;

import com.aspose.slides.internal.drawing.Canvas2;
import com.aspose.slides.internal.drawing.Lane;
import com.aspose.slides.internal.drawing.RectangleF;
import com.aspose.slides.internal.emfplus.players.ClassOperandEmitter;
import com.aspose.slides.internal.emfplus.players.RecordPlayer;
import com.aspose.slides.internal.playback.RecordContext;
import com.aspose.slides.internal.records.ClassRecord;

public class ArithmeticEmitter extends ClassOperandEmitter {

    /**
     * One BlockEmitter built around this emitter, created with the instance, and the same one is
     * returned by every getRecordPlayer call.
     */
    private final RecordPlayer handler = new BlockEmitter(this);

    @Override
    public RecordPlayer getRecordPlayer() {
        return (handler);
    }

    @Override
    public void emitOperands(ClassRecord primitive, RecordContext state) {
        // The context's canvas must be a Canvas2; any other canvas type fails here with a
        // ClassCastException.
        Canvas2 canvas = (Canvas2) state.getCanvas();

        RectangleF rect = primitive.getRect().rectData().getRectangle();
        Lane lane = state.getStateId();

        canvas.drawCurve(lane, rect, primitive.getOpIndex(), primitive.getCount());
    }
}
