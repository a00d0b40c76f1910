/*
 * Draws a string for a StringRecord. It passes the context index and the rectangle taken from the
 * record's font record to the Canvas2.
 */
package com.aspose.slides.internal.emit.impl;

import com.aspose.slides.internal.drawing.Canvas2;
import com.aspose.slides.internal.emfplus.players.ConstPlayer;
import com.aspose.slides.internal.emfplus.players.RecordPlayer;
import com.aspose.slides.internal.playback.RecordContext;
import com.aspose.slides.internal.records.StringRecord;

public class ExceptionEmitter extends ConstPlayer {

    /**
     * The same BlockEmitter around this emitter is returned by each getRecordPlayer call.
     */
    private final RecordPlayer handler = new BlockEmitter(this);

    @Override
    public RecordPlayer getRecordPlayer() {
        return (handler);
    }

    @Override
    protected void playConst(StringRecord primitive, RecordContext state) {
        // Any canvas other than a Canvas2 fails here with a ClassCastException.
        Canvas2 canvas = (Canvas2) state.getCanvas();
        canvas.drawString(state.getIndex(), primitive.getFontRecord().rectData().getRectangle());
    }
}
