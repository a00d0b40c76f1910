/*
 * Routes drawing calls to the context's Canvas2 and wraps the playing of a single record.
 * drawShape, drawImage and drawText hand their arguments to the canvas or to a TextLayout.
 * drawRecord first sets the canvas font state, matrix and scalar from the context, then lets the
 * delegate process the record. It restores the saved clip state afterwards, even when the delegate
 * throws.
 */
package com.aspose.slides.internal.emit.impl;

import com.aspose.slides.internal.drawing.Canvas2;
import com.aspose.slides.internal.drawing.PointF2;
import com.aspose.slides.internal.drawing.RectangleF;
import com.aspose.slides.internal.drawing.Scalar;
import com.aspose.slides.internal.drawing.Stream;
import com.aspose.slides.internal.drawing2d.ClipState;
import com.aspose.slides.internal.drawing2d.Matrix2;
import com.aspose.slides.internal.emfplus.players.PlayerBase;
import com.aspose.slides.internal.emfplus.players.RecordPlayer;
import com.aspose.slides.internal.layout.TextLayout;
import com.aspose.slides.internal.metafile.Brush;
import com.aspose.slides.internal.playback.RecordContext;
import com.aspose.slides.internal.records.Operand;
import com.aspose.slides.internal.rendering.TextSource;

public class BlockEmitter extends RecordPlayer {

    /**
     * The delegate is the emitter whose processRecord drawRecord calls once the canvas is
     * prepared.
     */
    public BlockEmitter(PlayerBase delegate) {
        super(delegate);
    }

    @Override
    public void drawShape(RectangleF rect, Matrix2 matrix, int flags, RecordContext state) {
        Canvas2 canvas = (Canvas2) state.getCanvas();
        // Only the native rectangle and the flags reach the canvas; the matrix argument is not
        // passed on.
        canvas.setDrawMode(rect.getNativeRectangle(), flags);
    }

    @Override
    public void drawImage(Stream brush, PointF2[] points, RectangleF rect, int flags, Brush brushObj, RecordContext state) {
        Canvas2 canvas = (Canvas2) state.getCanvas();
        canvas.fillPath(brush, points, rect.getNativeRectangle(), flags, brushObj);
    }

    @Override
    public void drawText(TextSource text, PointF2[] points, Matrix2 matrix, RectangleF boundingBox, RecordContext state) {
        // The text size comes from the context's text flags, and the layout is drawn with the
        // caller's matrix rather than the context's matrix.
        TextLayout textLayout = TextLayout.create(text);
        textLayout.setFontSize(state.getTextFlags());
        textLayout.draw(state.getCanvas(), matrix);
    }

    @Override
    public void drawRecord(Operand record, RecordContext state) {
        Canvas2 canvas = (Canvas2) state.getCanvas();
        // the canvas state is restored once the record has been played
        ClipState clip = canvas.getClipState();
        try {
            // Font state, matrix and scalar are all set before the delegate runs, so the record is
            // drawn with them in place.
            canvas.setFontState(state.getRecordState().getScale());
            canvas.setMatrix(state.getMatrix());
            Scalar scalar = state.getRecordData().getScalar();
            Matrix2 matrix = state.getMatrix().copy();
            // normalize changes this copy, so the context's matrix and the one handed to the
            // canvas stay as they were.
            matrix.normalize();
            // The scalar is transformed by the normalized copy and only then applied to the
            // canvas.
            scalar.transform(matrix);
            canvas.applyScalar(scalar);
            // Any exception thrown here still passes through the finally block below.
            delegate.processRecord(record, state);
        } finally {
            // This runs on both normal return and exception, so the next record starts from the
            // clip state captured before this one.
            canvas.restoreClip(clip);
        }
    }
}
