/*
 * Carries a BitsData header and two byte arrays beside the header copied from another
 * BinaryRecord.
 */
package com.aspose.slides.internal.records2;

import com.aspose.slides.internal.recordparts.BitsData;

public class ParagraphRecord extends BinaryRecord {
    private BitsData header;
    private byte[] data;
    private byte[] extra;

    public ParagraphRecord(BinaryRecord source) {
        super(source);
    }

    public final BitsData getHeader() {
        return header;
    }

    public final void setHeader(BitsData value) {
        header = value;
    }

    public final void setExtra(byte[] value) {
        extra = value;
    }

    /**
     * Keeps the array reference, so getData returns the very array passed in.
     */
    public final void setData(byte[] value) {
        data = value;
    }

    public final byte[] getData() {
        return data;
    }
}
