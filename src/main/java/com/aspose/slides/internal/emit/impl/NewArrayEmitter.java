/*
 * Sets the Canvas2 graphics state from a CaseRecord. It passes the context's state id and the
 * record's path points after conversion.
 */
package com.aspose.slides.internal.emit.impl;

import com.aspose.slides.internal.drawing.Canvas2;
import com.aspose.slides.internal.emfplus.players.NewPlayer;
import com.aspose.slides.internal.emfplus.players.RecordPlayer;
import com.aspose.slides.internal.playback.RecordContext;
import com.aspose.slides.internal.records.CaseRecord;

public class NewArrayEmitter extends NewPlayer {

    /**
     * Wraps this emitter once; getRecordPlayer returns the same instance each time.
     */
    private final RecordPlayer handler = new BlockEmitter(this);

    @Override
    public RecordPlayer getRecordPlayer() {
        return (handler);
    }

    @Override
    protected void playNew(CaseRecord primitive, RecordContext state) {
        // Any canvas other than a Canvas2 fails here with a ClassCastException.
        Canvas2 canvas = (Canvas2) state.getCanvas();
        canvas.setGraphicsState(state.getStateId(), convertPoints(primitive.getPathPoints()));
    }
}
