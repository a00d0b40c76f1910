/*
 * Wraps an EmfRecordHolder as a record carrying an array of TrackEntry items plus long offset and
 * count, which equality and hashing add on top of the EmfRecordHolder state.
 */
package com.aspose.slides.internal.geometry2;

import com.aspose.slides.internal.utils.ByteArrayHelper;
import com.aspose.slides.internal.records.TrackEntry;
import com.aspose.slides.ms.System.ArrayHelper;
import com.aspose.slides.ms.System.ObjectHelper;

public class Track extends EmfRecordHolder {
    private TrackEntry[] entries;
    private long offset;
    private long count;

    public Track(EmfRecordHolder holder) {
        super(holder);

        // Copies the holder's type onto this record, so getType reports the same value for the
        // wrapper and the holder it was built from.
        setType(holder.getType());
    }

    public final void setCount(long value) {
        count = value;
    }

    protected final boolean isEqualTo(Track other) {
        return super.isEqualTo(other)
                && count == other.count
                && offset == other.offset
                && ByteArrayHelper.arrayEquals(entries, other.entries);
    }

    @Override
    public boolean equals(Object obj) {
        if (ObjectHelper.referenceEquals(null, obj))
            return false;
        if (ObjectHelper.referenceEquals(this, obj))
            return true;
        if (ObjectHelper.getType(obj) != ObjectHelper.getType(this))
            return false;
        return isEqualTo((Track) obj);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result *= 397;
        result ^= (int) count;
        result *= 397;
        result ^= (int) offset;
        result *= 397;
        // Entries are hashed as a list, whose hashCode depends on each element's hashCode and
        // order; a null array adds nothing.
        if (entries != null)
            result ^= ArrayHelper.toList(entries).hashCode();
        return result;
    }

    public final void setOffset(long value) {
        offset = value;
    }
}
