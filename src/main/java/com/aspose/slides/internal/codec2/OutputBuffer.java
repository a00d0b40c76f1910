/*
 * Keeps an ordered list of segments, each pairing a start offset with an ElementRange made of a
 * start, an end and a char array. It begins with one segment at 0 that runs to Integer.MAX_VALUE
 * with no chars. insertChars splits the segment at an offset and slots a char slice in, and
 * markRange cuts out the span from offset to offset + length. findSegment's binary search locates
 * segments for both, and getSegments returns only the ranges, in order.
 */
package com.aspose.slides.internal.codec2;

import com.aspose.slides.Collections.Generic.List;

public class OutputBuffer {
    private List<RangeElement> segments = new List(16);

    public OutputBuffer() {
        ElementRange r = new ElementRange(0, 2147483647, (char[])null);
        this.segments.addItem(new RangeElement(0, r));
    }

    // binary search for the last segment starting at or before offset
    private int findSegment(int offset) {
        // Returns 0 when offset precedes every start. With starts 0, 10 and 20 and an offset of 15
        // it returns 1, and among equal starts it returns the last.
        int lo = 0;
        int hi = this.segments.size();

        while (true) {
            while (hi - lo > 1) {
                int m = lo + hi >> 1;
                if (offset < this.segments.get_Item(m).start) {
                    hi = m;
                } else {
                    lo = m;
                }
            }

            return lo;
        }
    }

    public final void markRange(int offset, int length) {
        int first = this.findSegment(offset);
        int end = offset + length;
        int index = this.findSegment(end);
        RangeElement s = (RangeElement)this.segments.get_Item(first);
        int t;
        // Happens only when offset lies before the first segment. The part before that segment is
        // taken off length, and a span that ends before it changes nothing.
        if (offset < s.start) {
            t = length - (s.start - offset);
            offset = s.start;
            if (t < 0) {
                return;
            }
        }

        // The segment holding offset is kept, but its range is cut to end at offset. For example,
        // marking 10 for 5 on the initial buffer cuts the first range to end at 10 and then, with
        // no later segment, appends one at 15 running to Integer.MAX_VALUE.
        if (offset > s.start) {
            if (s.range.end > s.range.start + offset - s.start) {
                s.range.end = s.range.start + offset - s.start;
            }

            ++first;
        }

        if (index > first) {
            this.segments.removeRange(first, index - first);
        }

        if (first == this.segments.size()) {
            ElementRange r = new ElementRange(end, 2147483647, (char[])null);
            this.segments.addItem(new RangeElement(end, r));
        } else {
            s = (RangeElement)this.segments.get_Item(first);
            // The segment holding end has its front trimmed by end - s.start, so it starts exactly
            // at end.
            t = end - s.start;
            if (t > 0) {
                s.start = end;
                s.range.start += t;
            }
        }

    }

    public final void insertChars(char[] chars, int offset) {
        this.insertChars(chars, 0, chars.length, offset);
    }

    public final void insertChars(char[] chars, int start, int len, int offset) {
        int index = this.findSegment(offset);
        RangeElement s = (RangeElement)this.segments.get_Item(index);
        ElementRange r;
        // Because findSegment picks the last of equal starts, a second insert at the same offset
        // lands after the first, so inserts at one offset keep their call order.
        if (s.start < offset) {
            // split the segment that contains offset
            if (offset < s.start + s.range.length()) {
                r = s.range;
                RangeElement e = new RangeElement(offset, new ElementRange(r.start + offset - s.start, r.end, r.chars));
                r.end = r.start + offset - s.start;
                this.segments.insertItem(index + 1, e);
            }

            ++index;
        }

        r = new ElementRange(start, start + len, chars);
        this.segments.insertItem(index, new RangeElement(offset, r));
    }

    /**
     * Returns only the ranges; the start offsets are dropped.
     */
    final ElementRange[] getSegments() {
        int count = this.segments.size();
        ElementRange[] segments = new ElementRange[count];

        for(int i = 0; i < count; ++i) {
            segments[i] = ((RangeElement)this.segments.get_Item(i)).range;
        }

        return segments;
    }
}
