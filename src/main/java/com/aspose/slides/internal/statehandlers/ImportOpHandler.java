/*
 * Copies the text alignment from a TextAlignValue record into the playback context; the record
 * must be a TextAlignValue or the cast throws.
 */
package com.aspose.slides.internal.statehandlers;

import com.aspose.slides.internal.geometry2.Document;
import com.aspose.slides.internal.geometry2.TextAlignValue;
import com.aspose.slides.internal.handlers.RecordHandler;
import com.aspose.slides.internal.playback.PlaybackContext;

public class ImportOpHandler extends RecordHandler
{
    @Override
    protected void handle(Document record, PlaybackContext context)
    {
        context.setTextAlign(((TextAlignValue) record).getValue());
    }
}
