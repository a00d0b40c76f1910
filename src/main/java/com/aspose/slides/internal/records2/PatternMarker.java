/*
 * Pairs a PatternData reference with X and Y marker positions, each a short, on a BinaryRecord
 * built from a source record. The coordinates are independent fields, so setting one leaves the
 * other unchanged. A new instance starts with both coordinates at zero and no pattern.
 */
package com.aspose.slides.internal.records2;

import com.aspose.slides.internal.structures.PatternData;

public class PatternMarker extends BinaryRecord {
    private PatternData pattern;
    private short markerX;
    private short markerY;

    public PatternMarker(BinaryRecord source) {
        super(source);
    }

    public final PatternData getPattern() {
        return pattern;
    }

    public final void setPattern(PatternData value) {
        this.pattern = value;
    }

    public final void setMarkerY(short value) {
        this.markerY = value;
    }

    public final short getMarkerX() {
        return markerX;
    }

    public final short getMarkerY() {
        return markerY;
    }

    public final void setMarkerX(short value) {
        this.markerX = value;
    }
}
