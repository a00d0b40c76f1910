/*
 * Stores the per-segment values that SegmentAssembler reads: size and limit decide completion, and
 * payload supplies the bytes to join. The other fields are plain stored values with getters and
 * setters, and done starts false.
 */
package com.aspose.slides.internal.segments;

public class SegmentHeader extends com.aspose.slides.internal.records.ParentContext {
    private long offset;
    /**
     * addSegment tests only the low 32 bits of size against zero, so a segment counts as the last
     * one when those bits are 0.
     */
    private long size;
    private long count;
    private long position;
    /**
     * Must be non-null before the assembler's toByteArray runs, because that method reads its
     * length; bytes are written in the order the segments were added.
     */
    private byte[] payload;
    private long start;
    private long end;
    private int index;
    private byte[] header;
    private long marker;
    /**
     * Compared, low 32 bits only, with the number of segments the assembler holds after an add;
     * for example, limit 2 means the zero-size segment must be the second one added.
     */
    private long limit;
    private boolean done = false;

    public SegmentHeader(com.aspose.slides.internal.records.ParentContext parent) {
        super(parent);
    }

    public final int getIndex() {
        return index;
    }

    public final void setLimit(long value) {
        limit = value;
    }

    public final long getMarker() {
        return marker;
    }

    public final void setOffset(long value) {
        offset = value;
    }

    public final long getLimit() {
        return limit;
    }

    public final void setSize(long value) {
        size = value;
    }

    public final void setPosition(long value) {
        position = value;
    }

    public final void setDone(boolean value) {
        done = value;
    }

    public final void setPayload(byte[] value) {
        payload = value;
    }

    public final long getOffset() {
        return offset;
    }

    public final void setCount(long value) {
        count = value;
    }

    public final boolean isDone() {
        return done;
    }

    public final byte[] getHeader() {
        return header;
    }

    public final long getPosition() {
        return position;
    }

    public final long getSize() {
        return size;
    }

    public final void setHeader(byte[] value) {
        header = value;
    }

    public final long getEnd() {
        return end;
    }

    public final void setIndex(int value) {
        index = value;
    }

    public final void setEnd(long value) {
        end = value;
    }

    public final long getCount() {
        return count;
    }

    public final void setStart(long value) {
        start = value;
    }

    public final byte[] getPayload() {
        return payload;
    }

    public final long getStart() {
        return start;
    }

    public final void setMarker(long value) {
        marker = value;
    }
}
