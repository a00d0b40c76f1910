/*
 * Converts colours between SystemColor and ArgbColor through their ARGB value, mapping an empty
 * SystemColor to ArgbColor.EMPTY rather than to its ARGB value.
 */
package com.aspose.slides.internal.text3;

import com.aspose.slides.internal.drawing.SystemColor;
import com.aspose.slides.internal.fonttypes.ArgbColor;

public class FontTypeConverter {
    public static ArgbColor toFontType(SystemColor color) {
        return color.isEmpty() ? ArgbColor.EMPTY : ArgbColor.fromArgb(color.toArgb());
    }

    public static SystemColor toSystemType(ArgbColor color) {
        return new SystemColor(color.toArgb());
    }
}
