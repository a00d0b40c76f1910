/*
 * Copies the map mode from a MapModeValue record into the playback context, without the transform
 * recomputation the window and viewport handlers perform.
 */
package com.aspose.slides.internal.statehandlers;

import com.aspose.slides.internal.geometry2.Document;
import com.aspose.slides.internal.geometry2.MapModeValue;
import com.aspose.slides.internal.handlers.RecordHandler;
import com.aspose.slides.internal.playback.PlaybackContext;

public class CaseOpHandler extends RecordHandler
{
    @Override
    protected void handle(Document record, PlaybackContext context)
    {
        context.setMapMode(((MapModeValue) record).getValue());
    }
}
