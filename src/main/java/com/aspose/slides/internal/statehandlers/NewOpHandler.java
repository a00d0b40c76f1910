/*
 * Applies a MovePosition record to the playback context, sending its point either to the path
 * under construction or to the current drawing position, depending on whether a path is open.
 */
package com.aspose.slides.internal.statehandlers;

import com.aspose.slides.internal.drawing.CursorRef;
import com.aspose.slides.internal.geometry2.Document;
import com.aspose.slides.internal.geometry2.MovePosition;
import com.aspose.slides.internal.handlers.RecordHandler;
import com.aspose.slides.internal.playback.PlaybackContext;

public class NewOpHandler extends RecordHandler
{
    @Override
    protected void handle(Document record, PlaybackContext context)
    {
        MovePosition movePosition = (MovePosition) record;
        boolean inPath = context.isInPath();
        // The point is converted once and shared by both branches.
        CursorRef position = movePosition.getPosition().getPoint().toPoint();
        // Inside a path the move starts a new figure; otherwise it only moves the current position.
        if (inPath)
        {
            context.setPathPosition(position);
            context.getPath().startFigure();
        }
        else
        {
            // Outside a path, the path position and figures are left untouched.
            context.setCurrentPosition(position);
        }
    }
}
