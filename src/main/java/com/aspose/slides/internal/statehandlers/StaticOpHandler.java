/*
 * Replaces the playback window size with the extent from an ExtentProperty record, keeping the
 * window origin, and then recomputes the transform.
 */
package com.aspose.slides.internal.statehandlers;

import com.aspose.slides.internal.drawing.MatrixValues;
import com.aspose.slides.internal.geometry2.Document;
import com.aspose.slides.internal.geometry2.ExtentProperty;
import com.aspose.slides.internal.handlers.RecordHandler;
import com.aspose.slides.internal.playback.PlaybackContext;

public class StaticOpHandler extends RecordHandler
{
    @Override
    protected void handle(Document record, PlaybackContext context)
    {
        ExtentProperty extentProperty = (ExtentProperty) record;
        // New window size, current window origin kept.
        context.setWindow(new MatrixValues(context.getWindow().getLocation().toPoint(), extentProperty.getExtent().getSize().toSize()));
        // Runs after setWindow so the transform is derived from the resized window.
        context.updateTransform();
    }
}
