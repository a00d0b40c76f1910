/*
 * Computes glyph widths, average width and font height for composite (CID-keyed) fonts from the
 * font dictionary. The W array is parsed once, after construction, into a per-code map for
 * explicit width lists and a parallel pair of lists for start-end ranges. glyphWidth and getWidth
 * look a code up in the map, then in the ranges, then fall back to the DW default.
 * computeAverageWidth rereads W on its own.
 */
package com.aspose.slides.internal.fonts2;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.internal.pdfname.NumericVariant;
import com.aspose.slides.internal.pdfname.Operand;
import com.aspose.slides.internal.pdfname.PdfName;
import com.aspose.slides.internal.pdfname.VariantList;
import com.aspose.slides.internal.pdfname.VariantMap;
import com.aspose.slides.internal.lang.TypeChecks;
import com.aspose.slides.ms.System.NumberFormatter;
import com.aspose.slides.ms.System.StringHelper;

import java.util.ArrayList;
import java.util.List;

public abstract class CompositeFontMetrics extends SimpleFontMetrics {
    public CompositeFontMetrics() {
    }

    /**
     * Loading runs after super(dict) returns, so the range lists' field initializers have already
     * run; the no-arg constructor skips it and leaves widthMap null.
     */
    public CompositeFontMetrics(VariantMap dict) {
        super(dict);
        loadCharMap();
    }

    /**
     * Widths of codes listed by an explicit array entry in W.
     */
    private Dictionary<Integer, Float> widthMap;
    /**
     * widthRanges[i] holds inclusive start and end codes whose width is widthRangeValues[i]; both
     * lists grow together.
     */
    private final List<int[]> widthRanges = new ArrayList<int[]>();
    private final List<Float> widthRangeValues = new ArrayList<Float>();
    /**
     * Cached DW value; 0 marks it as not yet read.
     */
    private long defaultWidth = 0;

    /**
     * Scans ranges in the order they were added, so for overlapping ranges the first wins; null
     * means no range covers the code.
     */
    private Float findRangeWidth(int code) {
        for (int i = 0; i < widthRanges.size(); i++) {
            int[] range = widthRanges.get(i);
            if (code >= range[0] && code <= range[1]) {
                return widthRangeValues.get(i);
            }
        }

        return null;
    }

    /**
     * Parses W once, guarded by widthMap being null. For W = [10 [400 500] 20 30 600], codes 10
     * and 11 get 400 and 500 in the map and 20..30 becomes a range of width 600. An array width is
     * skipped when its code is already mapped or lies in a range read earlier.
     */
    private void loadCharMap() {
        if (widthMap == null) {
            widthMap = new<Integer, Float>Dictionary();
            VariantList widthRange = (VariantList) this.dictionary.getValueOrNull(PdfName.widths());
            if (widthRange != null) {
                int i = 0;
                int lengthArray = widthRange.size();
                NumericVariant startIndex;
                NumericVariant endIndex;
                NumericVariant width;
                // entries are either "start [w1 w2 ...]" or "start end w"
                while (i < lengthArray) {
                    startIndex = (NumericVariant) widthRange.getValue(i++);
                    Operand possibleArray = widthRange.getValue(i++);
                    if (TypeChecks.isInstance(possibleArray, VariantList.class)) {
                        VariantList widthArray = (VariantList) possibleArray;
                        lengthArray = widthArray.size();
                        for (int k = 0; k < lengthArray; k++) {
                            width = (NumericVariant) widthArray.getItem(k);
                            int index = startIndex.toInt();
                            if (!widthMap.containsKey(index + k) && findRangeWidth(index + k) == null) {
                                widthMap.addItem(index + k, width.toFloat());
                            }
                        }
                    } else {
                        endIndex = (NumericVariant) possibleArray;
                        width = (NumericVariant) widthRange.getValue(i++);
                        widthRanges.add(new int[]{startIndex.toInt(), endIndex.toInt()});
                        widthRangeValues.add(width.toFloat());
                    }

                    // Restore the outer bound, which the array branch overwrote with the inner
                    // array's size.
                    lengthArray = widthRange.size();
                }
            }
        }
    }

    /**
     * Joins CIDSystemInfo as ordering-registry-supplement, so ordering X, registry Y and
     * supplement 2 give "X-Y-2"; null when the entry is absent.
     */
    private String buildCidName() {
        String name = null;
        VariantMap encoding = (VariantMap) this.dictionary.getValueOrNull(PdfName.cidSystemInfo());
        if (encoding != null) {
            String registry = encoding.getString(PdfName.registry());
            String ordering = encoding.getString(PdfName.ordering());
            int supplement = encoding.getInt(PdfName.supplement());
            name = StringHelper.concat(ordering, "-",
                    registry, "-", NumberFormatter.format(supplement));
        }

        return name;
    }

    /**
     * Map first, then ranges, then DW; with no DW entry, an unlisted code gets 1000.
     */
    @Override
    public float glyphWidth(int code) {
        float width = getDefaultWidth();
        if (widthMap != null && widthMap.containsKey(code)) {
            return widthMap.get_Item(code);
        }

        Float rangeWidth = findRangeWidth(code);
        return rangeWidth != null ? rangeWidth : width;
    }

    @Override
    public float getWidth(byte[] bytes, int startIndex, int length) {
        float width = getDefaultWidth();
        int code = readCode(bytes, startIndex, length);
        if (widthMap != null && widthMap.containsKey(code)) {
            return widthMap.get_Item(code);
        }

        Float rangeWidth = findRangeWidth(code);
        return rangeWidth != null ? rangeWidth : width;
    }

    /**
     * Reads DW lazily and uses 1000 when it is absent; a stored 0 counts as unread, so the entry
     * is looked up again.
     */
    public final long getDefaultWidth() {
        if (defaultWidth == 0) {
            NumericVariant width = (NumericVariant) this.dictionary.getValueOrNull(PdfName.defaultWidth());
            defaultWidth = width != null ? width.toInt() : 1000;
        }

        return defaultWidth;
    }

    @Override
    protected final void loadEncoding() {
        String cmapName = buildCidName();
        if (cmapName != null && !StringHelper.areEqual(cmapName, "Identity") &&
                !StringHelper.startsWith(cmapName, "Adobe-UCS-")) {
            cmapName = StringHelper.substring(cmapName, 0,
                    StringHelper.indexOf(cmapName, "-"));
            cmapName = StringHelper.concat(cmapName, "-UCS2");
        }
    }

    @Override
    public float computeAverageWidth() {
        float averageWidth = getDefaultWidth();
        VariantList cidRanges = (VariantList) this.dictionary.getValueOrNull(PdfName.widths());
        float sum = 0;
        float totalCounter = 0;
        if (cidRanges != null) {
            for (int i = 0; i < cidRanges.size(); ) {
                NumericVariant startIndex = (NumericVariant) cidRanges.getValue(i++);
                Operand possibleArray = cidRanges.getValue(i++);

                if (TypeChecks.isInstance(possibleArray, VariantList.class)) {
                    VariantList widthArray = (VariantList) possibleArray;
                    for (int k = 0; k < widthArray.size(); k++) {
                        sum += ((NumericVariant) widthArray.getItem(k)).toFloat();
                        totalCounter++;
                    }
                } else {
                    NumericVariant width = (NumericVariant) cidRanges.getValue(i++);
                    if (width.toFloat() > 0) {
                        sum += width.toFloat();
                        totalCounter++;
                    }
                }
            }
        }

        float average = sum / totalCounter;
        // without counted widths the average is NaN; fall back to the default width
        return average > 0 ? average : averageWidth;
    }

    @Override
    public float getFontHeight(byte[] bytes, int startIndex, int length) {
        float height = 0;
        FontDescriptor fontDescriptor = getFontDescriptor();
        height = fontDescriptor.getCapHeight();
        float ascent = fontDescriptor.getAscent();
        if (height != 0 && ascent != 0) {
            height = (height + ascent) / 2;
        } else if (height == 0) {
            if (ascent != 0) {
                height = ascent;
            } else {
                height = 0;
            }
        }

        if (height == 0) {
            return fontDescriptor.getHeight();
        } else {
            return height;
        }
    }
}
