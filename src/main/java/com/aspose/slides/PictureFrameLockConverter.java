/*
 * Passes picture frame locks between the model and markup through GroupShapeLockHelper. Writing
 * casts to the concrete PictureFrameLock, and reading ignores a null locks element.
 */
package com.aspose.slides;

import com.aspose.slides.internal.odfdraw.PictureLocksElement;

class PictureFrameLockConverter
{
    public static void applyLockFlags(final IPictureFrameLock pictureFrameLock, final PictureLocksElement.Builder locksBuilder) {
        GroupShapeLockHelper.writeLocks((PictureFrameLock)pictureFrameLock, locksBuilder);
    }
    
    public static void applyLock(final IPictureFrameLock pictureFrameLock, final PictureLocksElement locks) {
        if (locks == null) {
            return;
        }
        GroupShapeLockHelper.readLocks(pictureFrameLock, locks);
    }
}
