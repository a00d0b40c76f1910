/*
 * Converts the color in a ColorSetting record to a packed ARGB value and stores it as the playback
 * background color.
 */
package com.aspose.slides.internal.statehandlers;

import com.aspose.slides.internal.geometry2.ColorSetting;
import com.aspose.slides.internal.geometry2.Document;
import com.aspose.slides.internal.handlers.RecordHandler;
import com.aspose.slides.internal.playback.PlaybackContext;

public class ThisOpHandler extends RecordHandler
{
    @Override
    protected void handle(Document record, PlaybackContext context)
    {
        context.setBackgroundColor(((ColorSetting) record).getColor().toColor().toArgb());
    }
}
