/*
 * Draws a path for a RangeRecord, given a rectangle, glyph run and buffer. The rectangle's size
 * chooses the canvas call. A rectangle that is nearly empty in either direction uses
 * drawPathWithPen with only its x and y. Any other rectangle uses drawPathWithBrush with the full
 * native rectangle. Both calls also get the record offset, the glyph run, the context index and
 * the buffer.
 */
package com.aspose.slides.internal.emit.impl;

import com.aspose.slides.internal.drawing.Buffer2;
import com.aspose.slides.internal.drawing.Canvas2;
import com.aspose.slides.internal.drawing.GlyphRun;
import com.aspose.slides.internal.drawing.RectangleF;
import com.aspose.slides.internal.emfplus.players.CatchPlayer;
import com.aspose.slides.internal.emfplus.players.RecordPlayer;
import com.aspose.slides.internal.playback.RecordContext;
import com.aspose.slides.internal.records.RangeRecord;
import com.aspose.slides.ms.System.AngleConverter;

public class ExceptionRangeEmitter extends CatchPlayer{

    /**
     * Created once around this emitter and returned by every getRecordPlayer call.
     */
    private final RecordPlayer handler = new BlockEmitter(this);

    @Override
    public RecordPlayer getRecordPlayer() {
        return (handler);
    }

    @Override
    protected void playCatch(RangeRecord primitive, RectangleF rect, GlyphRun glyphRun, Buffer2 buffer, RecordContext state) {
        Canvas2 canvas = (Canvas2) state.getCanvas();
        // a rectangle with no width or height is drawn from its location only
        if (AngleConverter.abs(rect.getWidth()) < 0.001
                || AngleConverter.abs(rect.getHeight()) < 0.001) {
            // The location-only branch is taken when either side falls under the 0.001 threshold,
            // for example a width of 0.0005 with a height of 20.
            canvas.drawPathWithPen(
                    primitive.getOffset(),
                    glyphRun, state.getIndex(),
                    rect.getX(), rect.getY(), buffer);
        } else {
            // Only when both sides pass the 0.001 threshold does the whole native rectangle reach
            // the canvas.
            canvas.drawPathWithBrush(
                    primitive.getOffset(),
                    glyphRun,
                    state.getIndex(), rect.getNativeRectangle(), buffer);
        }
    }
}
