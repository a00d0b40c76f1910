/*
 * Sets Canvas2 compositing from a ForRecord. It reads the value of the colour held by the record's
 * brush source.
 */
package com.aspose.slides.internal.emit.impl;

import com.aspose.slides.internal.drawing.Canvas2;
import com.aspose.slides.internal.emfplus.players.ForPlayer;
import com.aspose.slides.internal.emfplus.players.RecordPlayer;
import com.aspose.slides.internal.playback.RecordContext;
import com.aspose.slides.internal.records.ForRecord;

public class VariableEmitter extends ForPlayer {

    /**
     * Created once around this emitter and returned unchanged by getRecordPlayer.
     */
    private final RecordPlayer handler = new BlockEmitter(this);

    @Override
    public RecordPlayer getRecordPlayer() {
        return (handler);
    }

    @Override
    protected void playFor(ForRecord primitive, RecordContext state) {
        Canvas2 canvas = (Canvas2) state.getCanvas();
        // Only the colour value is passed to the canvas; the context's index and state id are not
        // used here.
        canvas.setCompositing(primitive.getBrushSource().getColor().getValue());
    }
}
