/*
 * Runs a four-way flood fill directly on the context's bitmap from a record position mapped
 * through applyPathTransform. It paints with the color of the selected object, which must be a
 * Font or nothing happens. The pixels are copied into an int array, filled through a breadth-first
 * queue, and copied back before the bits are unlocked. accepts always returns false.
 */
package com.aspose.slides.internal.pathops;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.Collections.Generic.Queue;
import com.aspose.slides.internal.drawing.CursorRef;
import com.aspose.slides.internal.drawing.Font;
import com.aspose.slides.internal.drawing.MatrixValues;
import com.aspose.slides.internal.drawing.PointF2;
import com.aspose.slides.internal.handlers.RecordHandler;
import com.aspose.slides.internal.imaging.BitmapData;
import com.aspose.slides.internal.interop.StreamIO;
import com.aspose.slides.internal.playback.Context;
import com.aspose.slides.internal.geometry2.Document;
import com.aspose.slides.internal.records.FloodFillRecord;
import com.aspose.slides.internal.utils.TypeChecks;
import com.aspose.slides.ms.System.AngleConverter;

public abstract class FloodFillHandler extends RecordHandler {
    /**
     * Queues a neighbour only if it lies inside the bitmap and is neither waiting in the queue nor
     * already filled. Both contains checks are linear, so each enqueue costs more as the fill
     * grows.
     */
    private static void enqueueIfUnvisited(CursorRef point, MatrixValues bounds, Queue<CursorRef> queue, List<CursorRef> visited) {
        if (bounds.contains(point.copy()) && !queue
                .contains(point.copy()) && !visited.containsItem(point
                .copy())) {
            queue.enqueue(point.copy());
        }
    }

    /**
     * Maps the position in place; only element 0 of the array is read afterwards, as pixel
     * coordinates.
     */
    protected abstract void applyPathTransform(PointF2[] points, Context context);

    @Override
    public boolean accepts(Document document, Context context) {
        return false;
    }

    @Override
    public void apply(Document document, Context context) {
        FloodFillRecord record = (FloodFillRecord)document;
        long fillType = record.getFillType();
        Font font = TypeChecks.castAs(context.getSelectedObject(), Font.class);
        if (font == null)
            return;
        int fillColor = font.getColor().toArgb();
        int targetColor = record.getColorRef().toColor().toArgb();
        PointF2[] points = { record.getPosition().toPointF() };
        applyPathTransform(points, context);
        // The mapped coordinates are rounded and cast, and a start outside the bitmap ends the
        // call before any lock is taken.
        int startX = TypeChecks.castToInt(AngleConverter.round(points[0].getX()), 14);
        int startY = TypeChecks.castToInt(AngleConverter.round(points[0].getY()), 14);
        MatrixValues bounds = new MatrixValues(0, 0, context.getBitmap().getPixelWidth(), context.getBitmap().getPixelHeight());
        if (!bounds.contains(new CursorRef(startX, startY)))
            return;
        // read-write lock in 32 bpp ARGB
        BitmapData bitmapData = context.getBitmap().lockBits(bounds.copy(), 3, 2498570);
        // Each pixel is one 4-byte int, so stride 400 and height 100 give 10,000 ints; pixel (x,
        // y) sits at index y * stride / 4 + x.
        int pixelCount = bitmapData.getStride() / 4 * bitmapData.getHeight();
        int[] pixels = new int[pixelCount];
        StreamIO.copyToArray(bitmapData.getScan0(), pixels, 0, pixelCount);
        int startColor = pixels[bitmapData.getStride() * startY / 4 + startX];
        // fill type 0 fills up to the border color, fill type 1 replaces the surface color
        if ((fillType == 0L && startColor != targetColor) || (fillType == 1L && startColor == targetColor)) {
            List<CursorRef> list = new List();
            Queue<CursorRef> queue = new Queue();
            queue.enqueue(new CursorRef(startX, startY));
            while (queue.size() > 0) {
                CursorRef cursorRef1 = (queue.dequeue()).copy();
                // Color is tested on dequeue rather than on enqueue, so border pixels do get
                // queued and are skipped here.
                if ((fillType == 0L && targetColor != pixels[cursorRef1
                        .getX() + cursorRef1.getY() * bitmapData.getStride() / 4]) || (fillType == 1L && pixels[
                        cursorRef1.getX() + cursorRef1.getY() * bitmapData.getStride() / 4] == targetColor)) {
                    // The pixel is painted and recorded as visited before its neighbours are
                    // queued. Being recorded keeps it from being queued again even when fillColor
                    // itself still passes the color test.
                    pixels[cursorRef1.getX() + cursorRef1.getY() * bitmapData.getStride() / 4] = fillColor;
                    list.addItem(cursorRef1.copy());
                    CursorRef cursorRef2 = new CursorRef(cursorRef1.getX() - 1, cursorRef1.getY());
                    CursorRef cursorRef3 = new CursorRef(cursorRef1.getX() + 1, cursorRef1.getY());
                    CursorRef cursorRef4 = new CursorRef(cursorRef1.getX(), cursorRef1.getY() - 1);
                    CursorRef cursorRef5 = new CursorRef(cursorRef1.getX(), cursorRef1.getY() + 1);
                    enqueueIfUnvisited(cursorRef2.copy(), bounds.copy(), queue, list);
                    enqueueIfUnvisited(cursorRef3.copy(), bounds.copy(), queue, list);
                    enqueueIfUnvisited(cursorRef4.copy(), bounds.copy(), queue, list);
                    enqueueIfUnvisited(cursorRef5.copy(), bounds.copy(), queue, list);
                }
            }
            // The array is written back only after a fill has run, but the unlock below runs in
            // both cases.
            StreamIO.copyFromArray(pixels, 0, bitmapData.getScan0(), pixelCount);
        }
        context.getBitmap().unlockBits(bitmapData);
    }
}
