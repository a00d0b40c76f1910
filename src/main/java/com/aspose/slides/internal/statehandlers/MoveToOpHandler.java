/*
 * Rescales the playback viewport by the X and Y ratios of a ViewportScale record, keeping the
 * viewport origin, and then recomputes the context transform.
 */
package com.aspose.slides.internal.statehandlers;

import com.aspose.slides.internal.drawing.MatrixValues;
import com.aspose.slides.internal.drawing.SizeValue;
import com.aspose.slides.internal.geometry2.Document;
import com.aspose.slides.internal.geometry2.ViewportScale;
import com.aspose.slides.internal.handlers.RecordHandler;
import com.aspose.slides.internal.playback.PlaybackContext;
import com.aspose.slides.internal.runtime.TypeChecks;

public class MoveToOpHandler extends RecordHandler
{
    @Override
    protected void handle(Document record, PlaybackContext context)
    {
        ViewportScale scale = (ViewportScale) record;
        // Width and height are read before setViewport replaces the viewport, so both axes scale
        // from the old size.
        float width = context.getViewport().getWidth();
        // For a height of 90 and a Y ratio of 2 over 3, the value handed to toInt32 is 90 * 2 / 3
        // + 0.5 = 60.5.
        float height = context.getViewport().getHeight();
        // Scales the viewport size by numerator / denominator, rounded, keeping its origin.
        context.setViewport(new MatrixValues(context.getViewport().getLocation().toPoint(), new SizeValue(TypeChecks.toInt32(Double.valueOf(width * scale.getXNumerator() / scale.getXDenominator() + 0.5), 14), TypeChecks.toInt32(Double.valueOf(height * scale.getYNumerator() / scale.getYDenominator() + 0.5), 14))));
        // Runs after setViewport so the transform is derived from the rescaled viewport.
        context.updateTransform();
    }
}
