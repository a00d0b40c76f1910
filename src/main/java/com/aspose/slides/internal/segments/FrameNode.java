/*
 * Holds two longs, base and extent, plus a child Element2 array and a byte array under a parent
 * context; every field is a plain stored value with a matching getter and setter.
 */
package com.aspose.slides.internal.segments;

public class FrameNode extends com.aspose.slides.internal.records.ParentContext {
    private long base;
    private com.aspose.slides.internal.elements.Element2[] children;
    private long extent;
    private byte[] bytes;

    public FrameNode(com.aspose.slides.internal.records.ParentContext parent) {
        super(parent);
    }

    public final byte[] getBytes() {
        return bytes;
    }

    public final void setBase(long value) {
        base = value;
    }

    public final void setBytes(byte[] value) {
        bytes = value;
    }

    /**
     * Stores the array reference itself, so later changes to the caller's array show through
     * getChildren; null is accepted.
     */
    public final void setChildren(com.aspose.slides.internal.elements.Element2[] value) {
        children = value;
    }

    public final long getBase() {
        return base;
    }

    public final long getExtent() {
        return extent;
    }

    public final void setExtent(long value) {
        extent = value;
    }

    public final com.aspose.slides.internal.elements.Element2[] getChildren() {
        return children;
    }
}
