/*
 * Maps a shape-rendering number to its keyword: 1 optimizeSpeed, 2 crispEdges, 3
 * geometricPrecision, and any other value, 0 included, auto.
 */
package com.aspose.slides.internal.svgvalues;

import com.aspose.slides.internal.common.KeywordTable;

public class ShapeRenderingValues {
    private static final KeywordTable VALUES = new KeywordTable("optimizeSpeed", "crispEdges",
            "geometricPrecision", "auto");

    public static String toValue(int value) {
        switch (value) {
            case 3: return "geometricPrecision";
            case 2: return "crispEdges";
            case 1: return "optimizeSpeed";
        }

        return "auto";
    }
}
