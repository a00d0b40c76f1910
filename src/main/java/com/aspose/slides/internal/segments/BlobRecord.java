/*
 * Keeps a size and three byte arrays under a parent context passed to the base constructor, and
 * stores each array by reference.
 */
package com.aspose.slides.internal.segments;

public class BlobRecord extends com.aspose.slides.internal.records.ParentContext {
    private int size;
    /**
     * header and body have setters but no getter here, so only size and trailer can be read back.
     */
    private byte[] header;
    private byte[] body;
    private byte[] trailer;

    public BlobRecord(com.aspose.slides.internal.records.ParentContext parent) {
        super(parent);
    }

    public final void setBody(byte[] value) {
        body = value;
    }

    public final int getSize() {
        return size;
    }

    public final void setTrailer(byte[] value) {
        trailer = value;
    }

    public final void setHeader(byte[] value) {
        header = value;
    }

    public final void setSize(int value) {
        size = value;
    }

    public final byte[] getTrailer() {
        return trailer;
    }
}
