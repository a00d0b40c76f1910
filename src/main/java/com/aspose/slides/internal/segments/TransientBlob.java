/*
 * Holds one byte array under a parent context; getData returns the exact reference setData stored,
 * or null until one is set.
 */
package com.aspose.slides.internal.segments;

public class TransientBlob extends com.aspose.slides.internal.records.ParentContext {
    private byte[] data;

    public TransientBlob(com.aspose.slides.internal.records.ParentContext parent) {
        super(parent);
    }

    public final void setData(byte[] value) {
        data = value;
    }

    public final byte[] getData() {
        return data;
    }
}
