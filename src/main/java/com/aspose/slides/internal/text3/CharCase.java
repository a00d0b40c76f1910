/*
 * Converts single characters to upper or lower case using the rules of the current culture from
 * CultureProvider.
 */
package com.aspose.slides.internal.text3;

import com.aspose.slides.internal.globalization.CultureProvider;
import com.aspose.slides.ms.System.CharHelper;

public class CharCase {
    public static char toUpper(char c) {
        return CharHelper.toUpper(c, CultureProvider.getCurrent());
    }

    public static char toLower(char c) {
        return CharHelper.toLower(c, CultureProvider.getCurrent());
    }
}
