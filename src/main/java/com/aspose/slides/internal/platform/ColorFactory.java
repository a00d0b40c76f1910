/*
 * Forwards ARGB integers and color names to Encoding's own factory methods.
 */
package com.aspose.slides.internal.platform;

import com.aspose.slides.internal.colors.Encoding;

public class ColorFactory {

    public static Encoding fromArgb(int argb) {
        return Encoding.fromArgb(argb);
    }

    public static Encoding fromName(String name) {
        return Encoding.fromName(name);
    }
}
