/*
 * Rescales the playback window by the X and Y ratios of a WindowScale record, keeping the window
 * origin, and then recomputes the context transform.
 */
package com.aspose.slides.internal.statehandlers;

import com.aspose.slides.internal.drawing.MatrixValues;
import com.aspose.slides.internal.drawing.SizeValue;
import com.aspose.slides.internal.geometry2.Document;
import com.aspose.slides.internal.geometry2.WindowScale;
import com.aspose.slides.internal.handlers.RecordHandler;
import com.aspose.slides.internal.playback.PlaybackContext;
import com.aspose.slides.internal.runtime.TypeChecks;

public class EllipseOpHandler extends RecordHandler
{
    @Override
    protected void handle(Document record, PlaybackContext context)
    {
        WindowScale scale = (WindowScale) record;
        // Width and height are read before setWindow replaces the window, so both axes scale from
        // the old size.
        float width = context.getWindow().getWidth();
        // For a width of 200 and an X ratio of 3 over 4, the value handed to toInt32 is 200 * 3 /
        // 4 + 0.5 = 150.5.
        float height = context.getWindow().getHeight();
        // Scales the window size by numerator / denominator, rounded, keeping its origin.
        context.setWindow(new MatrixValues(context.getWindow().getLocation().toPoint(), new SizeValue(TypeChecks.toInt32(Double.valueOf(width * scale.getXNumerator() / scale.getXDenominator() + 0.5), 14), TypeChecks.toInt32(Double.valueOf(height * scale.getYNumerator() / scale.getYDenominator() + 0.5), 14))));
        // Runs after setWindow so the transform is derived from the rescaled window.
        context.updateTransform();
    }
}
