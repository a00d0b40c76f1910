/*
 * Sets the playback brush origin to the point in an OriginSetting record; unlike the window and
 * viewport handlers, it does not call updateTransform.
 */
package com.aspose.slides.internal.statehandlers;

import com.aspose.slides.internal.geometry2.Document;
import com.aspose.slides.internal.geometry2.OriginSetting;
import com.aspose.slides.internal.handlers.RecordHandler;
import com.aspose.slides.internal.playback.PlaybackContext;

public class BreakOpHandler extends RecordHandler
{
    @Override
    protected void handle(Document record, PlaybackContext context)
    {
        context.setBrushOrigin(((OriginSetting) record).getOrigin().getPoint().toPoint());
    }
}
