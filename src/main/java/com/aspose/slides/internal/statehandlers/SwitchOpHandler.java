/*
 * Moves the playback window origin to the point in an OriginProperty record, keeping the window
 * size, and then recomputes the transform.
 */
package com.aspose.slides.internal.statehandlers;

import com.aspose.slides.internal.drawing.CursorRef;
import com.aspose.slides.internal.drawing.MatrixValues;
import com.aspose.slides.internal.geometry2.Document;
import com.aspose.slides.internal.geometry2.OriginProperty;
import com.aspose.slides.internal.handlers.RecordHandler;
import com.aspose.slides.internal.playback.PlaybackContext;

public class SwitchOpHandler extends RecordHandler
{
    @Override
    protected void handle(Document record, PlaybackContext context)
    {
        // The point is converted to a CursorRef here and then passed as toPointF when the window
        // is built.
        CursorRef origin = ((OriginProperty) record).getOrigin().getPoint().toPoint();
        // New window origin, current window size kept.
        context.setWindow(new MatrixValues(origin.toPointF(), context.getWindow().getSize().toSize()));
        // Runs after setWindow so the transform is derived from the moved window.
        context.updateTransform();
    }
}
