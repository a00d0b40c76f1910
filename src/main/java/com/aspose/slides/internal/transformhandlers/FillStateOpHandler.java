/*
 * Updates the playback world transform according to the mode in a TransformModification record: it
 * resets the transform, multiplies the record's matrix into the current one in one of two orders,
 * or replaces the transform.
 */
package com.aspose.slides.internal.transformhandlers;

import com.aspose.slides.internal.geometry2.Document;
import com.aspose.slides.internal.geometry2.TransformModification;
import com.aspose.slides.internal.handlers.RecordProcessor;
import com.aspose.slides.internal.playback.PlaybackContext;
import com.aspose.slides.internal.transform.Matrix2;

public class FillStateOpHandler extends RecordProcessor
{
    @Override
    public void handle(Document record, PlaybackContext processContext)
    {
        TransformModification fillState = (TransformModification) record;

        // 1 resets, 2 and 3 multiply in order 0 and 1, 4 replaces the transform.
        long fillMode = fillState.getMode();
        // The long mode is narrowed to int, so 0x100000001 becomes 1 and resets the transform; any
        // value outside 1 to 4, including 0, leaves the transform unchanged.
        switch ((int) fillMode)
        {
            case 0x01:
            {
                processContext.setWorldTransform(new Matrix2());
                break;
            }
            case 0x02:
            {
                // Modes 2 and 3 act on the object returned by getWorldTransform, with no
                // setWorldTransform call, and differ only in the order flag passed to multiply.
                processContext.getWorldTransform().multiply(fillState.getTransform().toMatrix(), 0);
                break;
            }
            case 0x03:
            {
                processContext.getWorldTransform().multiply(fillState.getTransform().toMatrix(), 1);
                break;
            }
            case 0x04:
            {
                // Mode 4 installs the record's matrix as it stands rather than combining it with
                // the current transform.
                processContext.setWorldTransform(fillState.getTransform().toMatrix());
                break;
            }
        }
    }
}
