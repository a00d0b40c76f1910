/*
 * Copies the background mode from a BackgroundModeValue record into the playback context; any
 * other record type makes the cast throw ClassCastException.
 */
package com.aspose.slides.internal.statehandlers;

import com.aspose.slides.internal.geometry2.BackgroundModeValue;
import com.aspose.slides.internal.geometry2.Document;
import com.aspose.slides.internal.handlers.RecordHandler;
import com.aspose.slides.internal.playback.PlaybackContext;

public class DoubleOpHandler extends RecordHandler
{
    @Override
    protected void handle(Document record, PlaybackContext context)
    {
        context.setBackgroundMode(((BackgroundModeValue) record).getValue());
    }
}
