/*
 * Compares line break classes by a fixed rank and returns the stronger of two. Only five class
 * codes are accepted, and any other code throws ArgumentException.
 */
package com.aspose.slides.internal.text2;

import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.ms.System.NumberFormatter;
import com.aspose.slides.ms.System.StringHelper;

public class LineBreakClasses {
    // Rank of a break class; the class with the higher rank is the stronger one
    private static int breakClassRank(int breakClass) {
        switch (breakClass) {
            case 9:
                return 0;
            case 28:
                return 1;
            case 104:
                return 2;
            case 44:
            case 100:
                return 3;
            default:
                throw new ArgumentException(StringHelper.concat("Illegal value for breakClass: ",
                        NumberFormatter.toString(breakClass)));
        }
    }

    public static int strongerBreakClass(int breakClass1, int breakClass2) {
        // Because the test is strict, equal ranks return the first argument, as with 44 and 100.
        // For (9, 28) the ranks 0 < 1 give 28.
        return breakClassRank(breakClass1) < breakClassRank(breakClass2) ? breakClass2
                : breakClass1;
    }

}
