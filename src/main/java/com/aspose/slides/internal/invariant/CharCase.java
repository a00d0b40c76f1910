/*
 * Converts single characters to upper or lower case with the invariant culture, so results do not
 * depend on the current locale.
 */
package com.aspose.slides.internal.invariant;

import com.aspose.slides.internal.globalization.CultureProvider;
import com.aspose.slides.ms.System.CharHelper;

public class CharCase {
    public static char toUpper(char ch) {
        return CharHelper.toUpper(ch, CultureProvider.getInvariant());
    }
    public static char toLower(char ch) {
        return CharHelper.toLower(ch, CultureProvider.getInvariant());
    }
}
