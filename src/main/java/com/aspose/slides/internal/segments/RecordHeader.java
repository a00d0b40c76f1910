/*
 * Holds a long timestamp, an int kind and a byte payload under a parent context; each is stored as
 * given and read back unchanged, with kind starting at 0 and payload at null.
 */
package com.aspose.slides.internal.segments;

public class RecordHeader extends com.aspose.slides.internal.records.ParentContext {
    private long timestamp;
    private byte[] payload;
    private int kind;

    public RecordHeader(com.aspose.slides.internal.records.ParentContext parent) {
        super(parent);
    }

    public final void setTimestamp(long value) {
        timestamp = value;
    }

    public final void setPayload(byte[] value) {
        payload = value;
    }

    public final long getTimestamp() {
        return timestamp;
    }

    public final int getKind() {
        return kind;
    }

    public final void setKind(int value) {
        kind = value;
    }

    public final byte[] getPayload() {
        return payload;
    }
}
