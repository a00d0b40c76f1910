/*
 * Stores the target of a TargetSetting record in the playback context; the record must be a
 * TargetSetting or the cast throws.
 */
package com.aspose.slides.internal.statehandlers;

import com.aspose.slides.internal.geometry2.Document;
import com.aspose.slides.internal.geometry2.TargetSetting;
import com.aspose.slides.internal.handlers.RecordHandler;
import com.aspose.slides.internal.playback.PlaybackContext;

public class CatchOpHandler extends RecordHandler
{
    @Override
    protected void handle(Document record, PlaybackContext context)
    {
        context.setTarget(((TargetSetting) record).getTarget());
    }
}
