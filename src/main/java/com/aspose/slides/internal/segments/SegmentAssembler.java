/*
 * Collects SegmentHeader objects in arrival order and, once complete, joins their payloads into
 * one byte array. addSegment recomputes completeness after each append from the segment just
 * added, and toByteArray returns null until that flag is true.
 */
package com.aspose.slides.internal.segments;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.runtime.TypeChecks;
import com.aspose.slides.ms.System.IDisposable;

import java.util.Iterator;

public class SegmentAssembler extends com.aspose.slides.internal.records.AssemblerBase {
    private boolean complete;
    private List<SegmentHeader> segments;

    public SegmentAssembler() {
        setCapacity(0xFFFF);
        segments = new List<SegmentHeader>();
    }

    private void setComplete(boolean value) {
        complete = value;
    }

    /**
     * The flag reflects only the latest segment: with limit 3 and sizes 5, 7, 0 it turns true on
     * the third add, and a fourth add sets it back to false because the count becomes 4.
     */
    public final void addSegment(SegmentHeader value) {
        segments.addItem(value);
        // Complete once a segment of zero size arrives and the segment count equals its limit.
        setComplete((value.getSize() & 0xFFFFFFFFL) == 0 && segments.size() == (0xFFFFFFFFL & value.getLimit()));
    }

    public final boolean isComplete() {
        return complete;
    }

    public final byte[] toByteArray() {
        if (isComplete()) {
            com.aspose.slides.internal.fileio.MemoryStream ms = new com.aspose.slides.internal.fileio.MemoryStream();
            try {
                Iterator iterator = segments.iterator();
                try {
                    while (iterator.hasNext()) {
                        SegmentHeader segment = (SegmentHeader) iterator.next();
                        ms.write(segment.getPayload(), 0, segment.getPayload().length);
                    }
                } finally {
                    if (TypeChecks.isInstanceOf(iterator, IDisposable.class)) {
                        ((IDisposable) iterator).dispose();
                    }
                }

                // Java evaluates toArray() before the finally block disposes the stream, and a
                // segment whose payload is null makes the loop above throw NullPointerException.
                return ms.toArray();
            } finally {
                ms.dispose();
            }
        }

        return null;
    }
}
