/*
 * Returns the screen size from ScreenInfo, keeping 1024x768 when that lookup throws a
 * SecurityException.
 */
package com.aspose.slides.internal.platform;

import com.aspose.slides.internal.display.ScreenInfo;
import com.aspose.slides.internal.drawing.Size;

public class DefaultSlideSize {

    public static Size getDefaultSize() {
        Size size = new Size(1024, 768);
        // Only SecurityException is caught; any other exception from the screen query reaches the
        // caller.
        try {
            size = ScreenInfo.getScreenSize();
        } catch (java.lang.SecurityException exp) {
            // keep the default size of 1024x768
        }
        return size;
    }
}
