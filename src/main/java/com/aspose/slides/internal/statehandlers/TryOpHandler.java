/*
 * Stores the value of a PointF2 record as the playback reference point; the record must be a
 * PointF2 or the cast throws.
 */
package com.aspose.slides.internal.statehandlers;

import com.aspose.slides.internal.geometry2.Document;
import com.aspose.slides.internal.geometry2.PointF2;
import com.aspose.slides.internal.handlers.RecordHandler;
import com.aspose.slides.internal.playback.PlaybackContext;

public class TryOpHandler extends RecordHandler
{
    @Override
    protected void handle(Document record, PlaybackContext context)
    {
        context.setReferencePoint(((PointF2) record).getValue());
    }
}
