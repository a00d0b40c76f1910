/*
 * Maps a pointer-events number to its keyword string.
 */
package com.aspose.slides.internal.svgvalues;

import com.aspose.slides.internal.common.KeywordTable;

public class PointerEventsValues {
    private static final KeywordTable VALUES = new KeywordTable("none", "painted", "fill", "stroke", "visible",
            "visiblefill", "visiblestroke", "all", "visiblePainted");

    public static String toValue(int value) {
        switch (value) {
            case 0: return "none";
            case 1: return "painted";
            case 2: return "fill";
            case 3: return "stroke";
            case 4: return "visible";
            case 6: return "visibleFill";
            case 7: return "visibleStroke";
            case 8: return "all";
            // Numbers 0 to 4 and 6 to 8 each have their own keyword; 5 and anything outside the
            // switch come out as visiblePainted.
            default: return "visiblePainted";
        }
    }
}
