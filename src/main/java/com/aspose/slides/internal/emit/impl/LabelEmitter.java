/*
 * Sets the Canvas2 clip path using only the context's index and args, because playFinal receives
 * no record.
 */
package com.aspose.slides.internal.emit.impl;

import com.aspose.slides.internal.drawing.Canvas2;
import com.aspose.slides.internal.emfplus.players.FinalPlayer;
import com.aspose.slides.internal.emfplus.players.RecordPlayer;
import com.aspose.slides.internal.playback.RecordContext;

public class LabelEmitter extends FinalPlayer {

    /**
     * The one BlockEmitter around this emitter, returned unchanged by getRecordPlayer.
     */
    private final RecordPlayer handler = new BlockEmitter(this);

    @Override
    public RecordPlayer getRecordPlayer() {
        return (handler);
    }

    @Override
    public void playFinal(RecordContext state) {
        // The cast fails with a ClassCastException unless the context's canvas is a Canvas2.
        Canvas2 canvas = (Canvas2) state.getCanvas();
        canvas.setClipPath(state.getIndex(), state.getArgs());
    }
}
