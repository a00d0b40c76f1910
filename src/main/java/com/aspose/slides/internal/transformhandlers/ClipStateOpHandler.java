/*
 * Replaces the playback world transform outright with the matrix from a TransformSetting record,
 * discarding whatever transform was set before.
 */
package com.aspose.slides.internal.transformhandlers;

import com.aspose.slides.internal.geometry2.Document;
import com.aspose.slides.internal.geometry2.TransformSetting;
import com.aspose.slides.internal.handlers.RecordProcessor;
import com.aspose.slides.internal.playback.PlaybackContext;

public class ClipStateOpHandler extends RecordProcessor
{
    @Override
    public void handle(Document record, PlaybackContext processContext)
    {
        TransformSetting clipState = (TransformSetting) record;
        // No updateTransform call follows, unlike the window and viewport state handlers.
        processContext.setWorldTransform(clipState.getTransform().toMatrix());
    }
}
