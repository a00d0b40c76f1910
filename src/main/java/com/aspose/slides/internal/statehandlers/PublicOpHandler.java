/*
 * Converts the color in a ColorProperty record to a packed ARGB value and stores it as the
 * playback text color.
 */
package com.aspose.slides.internal.statehandlers;

import com.aspose.slides.internal.geometry2.ColorProperty;
import com.aspose.slides.internal.geometry2.Document;
import com.aspose.slides.internal.handlers.RecordHandler;
import com.aspose.slides.internal.playback.PlaybackContext;

public class PublicOpHandler extends RecordHandler
{
    @Override
    protected void handle(Document record, PlaybackContext context)
    {
        context.setTextColor(((ColorProperty) record).getColor().toColor().toArgb());
    }
}
