/*
 * Draws lines from a PointsRecord. It passes the context index, the record's converted points, and
 * the record's indexed-points flag as 1 or 0 to the Canvas2.
 */
package com.aspose.slides.internal.emit.impl;

import com.aspose.slides.internal.drawing.Canvas2;
import com.aspose.slides.internal.emfplus.players.RecordPlayer;
import com.aspose.slides.internal.emfplus.players.ShortPlayer;
import com.aspose.slides.internal.playback.RecordContext;
import com.aspose.slides.internal.records.PointsRecord;

public class MethodEmitter extends ShortPlayer {

    /**
     * Created once around this emitter and returned by every getRecordPlayer call.
     */
    private final RecordPlayer handler = new BlockEmitter(this);

    @Override
    public RecordPlayer getRecordPlayer() {
        return (handler);
    }

    @Override
    protected void playShort(PointsRecord primitive, RecordContext state) {
        Canvas2 canvas = (Canvas2) state.getCanvas();

        boolean pass = primitive.hasIndexedPoints();

        // A record with indexed points gives 1 as the last argument; any other record gives 0.
        canvas.drawLines(state.getIndex(), convertPoints(primitive.getPoints()), pass ? 1 : 0);
    }
}
