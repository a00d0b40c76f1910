/*
 * Copies the height and then the width from a Size2 record into the playback context; no transform
 * update follows, unlike the window and viewport handlers.
 */
package com.aspose.slides.internal.statehandlers;

import com.aspose.slides.internal.geometry2.Document;
import com.aspose.slides.internal.geometry2.Size2;
import com.aspose.slides.internal.handlers.RecordHandler;
import com.aspose.slides.internal.playback.PlaybackContext;

public class ReturnOpHandler extends RecordHandler
{
    @Override
    protected void handle(Document record, PlaybackContext context)
    {
        Size2 size = (Size2) record;
        context.setHeight(size.getHeight());
        context.setWidth(size.getWidth());
    }
}
