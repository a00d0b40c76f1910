/*
 * Draws an image into a rectangle from an ImageRecord. It splits the record's bounds into x, y,
 * width and height and passes them to the Canvas2 with the context index, the image type and the
 * record flags.
 */
package com.aspose.slides.internal.emit.impl;

import com.aspose.slides.internal.drawing.Canvas2;
import com.aspose.slides.internal.drawing.RectangleF;
import com.aspose.slides.internal.emfplus.players.FloatPlayer;
import com.aspose.slides.internal.emfplus.players.RecordPlayer;
import com.aspose.slides.internal.playback.RecordContext;
import com.aspose.slides.internal.records.ImageRecord;

public class ConstantEmitter extends FloatPlayer {

    /**
     * Built once with this emitter as delegate and returned unchanged by getRecordPlayer.
     */
    private final RecordPlayer handler = new BlockEmitter(this);

    @Override
    public RecordPlayer getRecordPlayer() {
        return (handler);
    }

    @Override
    protected void playFloat(ImageRecord primitive, RecordContext state) {
        RectangleF field = primitive.getBounds().rectData().getRectangle();
        Canvas2 canvas = (Canvas2) state.getCanvas();
        // The rectangle is passed as four numbers, so bounds at (5,6) sized 7 by 8 arrive as 5, 6,
        // 7, 8.
        canvas.drawImageRect(
                state.getIndex(),
                field.getX(), field.getY(), field.getWidth(), field.getHeight(),
                primitive.getImageType(), primitive.getFlags());
    }
}
