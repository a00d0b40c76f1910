/*
 * Pairs a short advance with an array of Span points on top of the copied header.
 */
package com.aspose.slides.internal.records2;

import com.aspose.slides.internal.recordparts.Span;

public class GlyphRecord extends BinaryRecord {
    private short advance;
    private Span[] points;

    public GlyphRecord(BinaryRecord source) {
        super(source);
    }

    public final short getAdvance() {
        return advance;
    }

    public final void setAdvance(short value) {
        advance = value;
    }

    /**
     * Stores the array reference itself, so the caller and this record share one array.
     */
    public final void setPoints(Span[] value) {
        points = value;
    }

    public final Span[] getPoints() {
        return points;
    }
}
