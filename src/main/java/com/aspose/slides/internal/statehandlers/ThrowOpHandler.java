/*
 * Copies the raster operation from a RasterOpValue record into the playback context; other record
 * types make the cast throw ClassCastException.
 */
package com.aspose.slides.internal.statehandlers;

import com.aspose.slides.internal.geometry2.Document;
import com.aspose.slides.internal.geometry2.RasterOpValue;
import com.aspose.slides.internal.handlers.RecordHandler;
import com.aspose.slides.internal.playback.PlaybackContext;

public class ThrowOpHandler extends RecordHandler
{
    @Override
    protected void handle(Document record, PlaybackContext context)
    {
        context.setRasterOperation(((RasterOpValue) record).getValue());
    }
}
