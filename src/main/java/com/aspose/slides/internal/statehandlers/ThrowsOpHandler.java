/*
 * Replaces the playback viewport size with the extent from an ExtentValue record, keeping the
 * viewport origin, and then recomputes the transform.
 */
package com.aspose.slides.internal.statehandlers;

import com.aspose.slides.internal.drawing.MatrixValues;
import com.aspose.slides.internal.geometry2.Document;
import com.aspose.slides.internal.geometry2.ExtentValue;
import com.aspose.slides.internal.handlers.RecordHandler;
import com.aspose.slides.internal.playback.PlaybackContext;

public class ThrowsOpHandler extends RecordHandler
{
    @Override
    protected void handle(Document record, PlaybackContext context)
    {
        ExtentValue extentValue = (ExtentValue) record;
        // New viewport size, current viewport origin kept.
        context.setViewport(new MatrixValues(context.getViewport().getLocation().toPoint(), extentValue.getExtent().getSize().toSize()));
        // Runs after setViewport so the transform is derived from the resized viewport.
        context.updateTransform();
    }
}
