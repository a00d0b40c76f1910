/*
 * Copies the polygon fill mode from a PolyFillModeValue record into the playback context; other
 * record types make the cast throw ClassCastException.
 */
package com.aspose.slides.internal.statehandlers;

import com.aspose.slides.internal.geometry2.Document;
import com.aspose.slides.internal.geometry2.PolyFillModeValue;
import com.aspose.slides.internal.handlers.RecordHandler;
import com.aspose.slides.internal.playback.PlaybackContext;

public class IfOpHandler extends RecordHandler
{
    @Override
    protected void handle(Document record, PlaybackContext context)
    {
        context.setPolyFillMode(((PolyFillModeValue) record).getValue());
    }
}
