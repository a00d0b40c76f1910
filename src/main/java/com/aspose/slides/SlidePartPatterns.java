/*
 * Recognises package part paths. matchPartType tests a path against registered patterns for
 * charts, diagram data, notes slides, slide layouts, slide masters and slides. It returns the
 * part's number and a type byte through one-element arrays. matchSlidePath does the same for slide
 * and slide-layout relationship paths, using fixed prefix lengths to locate the number.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.KeyValuePair;
import com.aspose.slides.ms.System.IDisposable;

import java.util.Iterator;

class SlidePartPatterns {
    private static final int slideRelsIndexStart = 22;
    private static final int layoutPrefixLength = 34;
    private static final int slideLayoutNumberStart = 34;
    private static final int rolePrefixLength = 32;
    private static int regexOptions = 0;
    /**
     * The group captures the digits plus ".xml", so the caller strips the last four characters to
     * get the number.
     */
    private static final com.aspose.slides.internal.regex.Regex chartPattern = new com.aspose.slides.internal.regex.Regex("ppt\\/charts\\/chart(\\d+?\\.xml)", regexOptions);
    private static final com.aspose.slides.internal.regex.Regex diagramDataPattern = new com.aspose.slides.internal.regex.Regex("ppt\\/diagrams\\/data(\\d+?\\.xml)", regexOptions);
    private static final com.aspose.slides.internal.regex.Regex notesMasterPattern = new com.aspose.slides.internal.regex.Regex("ppt\\/notesMasters\\/notesMaster(\\d+?\\.xml)", regexOptions);
    private static final com.aspose.slides.internal.regex.Regex notesSlidePattern = new com.aspose.slides.internal.regex.Regex("ppt\\/notesSlides\\/notesSlide(\\d+?\\.xml)", regexOptions);
    private static final com.aspose.slides.internal.regex.Regex slideLayoutPattern = new com.aspose.slides.internal.regex.Regex("ppt\\/slideLayouts\\/slideLayout(\\d+?\\.xml)", regexOptions);
    private static final com.aspose.slides.internal.regex.Regex slideMasterPattern = new com.aspose.slides.internal.regex.Regex("ppt\\/slideMasters\\/slideMaster(\\d+?\\.xml)", regexOptions);
    private static final com.aspose.slides.internal.regex.Regex slidePattern = new com.aspose.slides.internal.regex.Regex("ppt\\/slides\\/slide(\\d+\\.xml)");
    /**
     * Maps each registered pattern to its type byte; it is filled once, in the static block.
     */
    private static final Dictionary<com.aspose.slides.internal.regex.Regex, Byte> partTypes = new Dictionary<>();

    /**
     * Reads the digits from start up to the first '.' at or after it. For example, start 22 on
     * "ppt/slides/_rels/slide7.xml.rels" finds the dot at 23 and parses "7".
     */
    public static int readNumber(int start, String path) {
        return com.aspose.slides.ms.System.NumberFormatter.parseInt(com.aspose.slides.ms.System.StringHelper.substring(path, start, com.aspose.slides.ms.System.StringHelper.indexOf(path, '.', start) - start));
    }

    public static boolean isSlideLayoutRels(String path) {
        if (com.aspose.slides.ms.System.StringHelper.startsWith(path, "ppt/slideLayouts/_rels/slideLayout")) {
            return true;
        }
        return false;
    }

    public static boolean matchPartType(String path, int[] number, byte[] partType) {
        // The first pattern that matches, in dictionary iteration order, decides the result; the
        // patterns are not anchored, so a match may sit anywhere in the path.
        Iterator iterator = partTypes.iterator();
        try {
            while (iterator.hasNext()) {
                KeyValuePair pair = (KeyValuePair) iterator.next();
                com.aspose.slides.internal.regex.Match match = ((com.aspose.slides.internal.regex.Regex) pair.getKey()).match(path);
                if (match.isSuccess()) {
                    // Example: "ppt/charts/chart12.xml" captures "12.xml", drops its last four
                    // characters and yields number 12 with type byte 6.
                    number[0] = com.aspose.slides.ms.System.NumberFormatter.parseInt(com.aspose.slides.ms.System.StringHelper.substringRange(match.getGroups().get(1).getValue(), 0, match.getGroups().get(1).getValue().length() - 4));
                    partType[0] = (Byte) pair.getValue();
                    return true;
                }
            }
        } finally {
            if (com.aspose.slides.internal.runtime.TypeChecks.isInstance(iterator, IDisposable.class)) {
                ((IDisposable) iterator).dispose();
            }
        }
        // When nothing matches, the output arrays hold -1 and 0.
        number[0] = -1;
        partType[0] = 0;
        return false;
    }

    public static boolean matchSlidePath(String path, int[] number, boolean[] isSlide) {
        if (com.aspose.slides.ms.System.StringHelper.startsWith(path, "ppt/slides/_rels/slide")) {
            // 22 is the length of the "ppt/slides/_rels/slide" prefix, so the number starts right
            // after it.
            number[0] = readNumber(22, path);
            isSlide[0] = true;
            return true;
        } else if (isSlideLayoutRels(path)) {
            number[0] = parseLayoutNumber(path);
            isSlide[0] = false;
            return true;
        } else {
            number[0] = -1;
            isSlide[0] = false;
            return false;
        }
    }

    public static int parseLayoutNumber(String path) {
        // 34 is the length of "ppt/slideLayouts/_rels/slideLayout"; for example,
        // "ppt/slideLayouts/_rels/slideLayout3.xml.rels" yields 3.
        return com.aspose.slides.ms.System.NumberFormatter.parseInt(com.aspose.slides.ms.System.StringHelper.substring(path, 34, com.aspose.slides.ms.System.StringHelper.indexOf(path, '.', 34) - 34));
    }

    static {
        partTypes.addItem(chartPattern, (byte) 6);
        partTypes.addItem(diagramDataPattern, (byte) 2);
        partTypes.addItem(notesSlidePattern, (byte) 5);
        partTypes.addItem(slideLayoutPattern, (byte) 4);
        partTypes.addItem(slideMasterPattern, (byte) 3);
        partTypes.addItem(slidePattern, (byte) 1);
    }
}
