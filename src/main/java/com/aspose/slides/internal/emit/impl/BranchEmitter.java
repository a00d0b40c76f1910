/*
 * Draws a LabelRecord in one of two ways. First it looks up an optional brush through the record's
 * brush index. If the context's metrics are a MetricsWrapper, it fills a path from the wrapper's
 * inner stream using three corners of the record bounds, the clip rectangle, the record count and
 * that brush. Otherwise it builds a matrix from the clip rectangle and the same three corners,
 * sets draw mode 1, and lays out the metrics as text. In that text branch the brush is looked up
 * but not used.
 */
package com.aspose.slides.internal.emit.impl;

import com.aspose.slides.internal.drawing.Canvas2;
import com.aspose.slides.internal.drawing.PointF2;
import com.aspose.slides.internal.drawing.RectangleF;
import com.aspose.slides.internal.drawing.Stream;
import com.aspose.slides.internal.drawing2d.Matrix2;
import com.aspose.slides.internal.emfplus.players.ElsePlayer;
import com.aspose.slides.internal.emfplus.players.RecordPlayer;
import com.aspose.slides.internal.metrics.Metrics;
import com.aspose.slides.internal.metrics.MetricsWrapper;
import com.aspose.slides.internal.layout.TextLayout;
import com.aspose.slides.internal.metafile.Brush;
import com.aspose.slides.internal.playback.RecordContext;
import com.aspose.slides.internal.records.LabelRecord;
import com.aspose.slides.internal.rendering.TextSource;
import com.aspose.slides.internal.runtime.TypeChecks;

public class BranchEmitter extends ElsePlayer {

    /**
     * Built once with this emitter as its delegate and returned unchanged by getRecordPlayer.
     */
    private final RecordPlayer handler = new BlockEmitter(this);

    @Override
    public RecordPlayer getRecordPlayer() {
        return (handler);
    }

    @Override
    protected void playElse(LabelRecord primitive, RecordContext state) {
        Canvas2 canvas = (Canvas2) state.getCanvas();
        Metrics metrics = state.getMetrics();

        // 0xFFFFFFFF means that no object is referenced
        Brush brush = null;
        // Masking to 32 bits makes the test ignore sign: an index of -1 becomes 0xFFFFFFFF and
        // matches, so the brush stays null.
        if ((primitive.getBrushIndex() & 0x0FFFFFFFFL) != 0x0FFFFFFFFL) {
            int index = (int) (primitive.getBrushIndex());
            // The index is stored in the context before the brush is read from it.
            state.setMatrixIndex(index);
            brush = state.getBrush();
        }

        RectangleF bounds = primitive.getBounds().rectData().getRectangle();
        RectangleF grid = primitive.getClipBounds().rectData().getRectangle();
        if (TypeChecks.isInstanceOf(metrics, MetricsWrapper.class)) {
            MetricsWrapper wrap = (MetricsWrapper) metrics;
            Stream inner = wrap.getInner();
            // Top-left, top-right and bottom-left corners; for bounds at (10,20) sized 30 by 40
            // they are (10,20), (40,20) and (10,60).
            PointF2[] points = {
                    bounds.getTopLeft(),
                    new PointF2(bounds.getRight(), bounds.getTop()),
                    new PointF2(bounds.getLeft(), bounds.getBottom())
            };

            // The clip rectangle, not the bounds, gives the native rectangle here, and the record
            // count is passed as the flags argument.
            canvas.fillPath(inner, points,
                    grid.getNativeRectangle(), primitive.getCount(), brush);
        } else {
            PointF2[] points = {
                    new PointF2(bounds.getLeft(), bounds.getTop()),
                    new PointF2(bounds.getRight(), bounds.getTop()),
                    new PointF2(bounds.getLeft(), bounds.getBottom())
            };
            // The transform is built from the clip rectangle and the three corners, and the text
            // layout below is drawn with it.
            Matrix2 matrix = new Matrix2(grid.getNativeRectangle(), points);
            canvas.setDrawMode(grid.getNativeRectangle(), 1);
            // Metrics that are neither a MetricsWrapper nor a TextSource fail here with a
            // ClassCastException.
            TextLayout layout = TextLayout.create((TextSource) metrics);
            layout.setFontSize(state.getTextFlags());
            layout.draw(canvas, matrix);
        }
    }
}
