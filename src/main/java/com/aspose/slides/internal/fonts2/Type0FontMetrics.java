/*
 * Metrics for Type 0 composite fonts that pass width and height work to the first descendant font.
 * The constructor builds that descendant through FontFactory; if that throws a RuntimeException
 * the delegate stays null. Decoding and average width come from SimpleFontMetrics, whose calls to
 * glyphWidth, getWidth and computeAverageWidth reach the delegate.
 */
package com.aspose.slides.internal.fonts2;

import com.aspose.slides.internal.pdfname.PdfName;
import com.aspose.slides.internal.pdfname.VariantList;
import com.aspose.slides.internal.pdfname.VariantMap;

public class Type0FontMetrics extends SimpleFontMetrics {
    public Type0FontMetrics() {
        dictionary.setItem(PdfName.subtype(), PdfName.type0());
    }

    public Type0FontMetrics(VariantMap dict) {
        super(dict);
        descendantFont = (VariantMap) getDescendantFonts().getValue(0);
        if (descendantFont != null) {
            try
            {
                delegate = FontFactory.createFont
                        (descendantFont);
            }
            catch(RuntimeException ex)
            {

            }
        }
    }

    private VariantList descendantFonts;
    private VariantMap descendantFont;
    private ColorResource delegate;

    /**
     * Reads DescendantFonts once and caches the list.
     */
    private VariantList getDescendantFonts() {
        if (descendantFonts == null) {
            descendantFonts =
                    (VariantList) dictionary.getValueOrNull(PdfName.descendantFonts());
        }

        return descendantFonts;
    }

    /**
     * Each override forwards its arguments unchanged to the delegate.
     */
    @Override
    public float glyphWidth(int code) {
        return delegate.glyphWidth(code);
    }

    @Override
    public float getWidth(byte[] bytes, int startIndex, int length) {
        return delegate.getWidth(bytes, startIndex, length);
    }

    @Override
    public float computeAverageWidth() {
        return delegate.computeAverageWidth();
    }

    @Override
    public float getFontHeight(byte[] bytes, int startIndex, int length) {
        return delegate.getFontHeight(bytes, startIndex, length);
    }
}
