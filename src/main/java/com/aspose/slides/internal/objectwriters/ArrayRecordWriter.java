/*
 * Serializes a MetafileData record as an unsigned 32-bit type, then an unsigned 32-bit data size,
 * then the raw data bytes, in that order.
 */
package com.aspose.slides.internal.objectwriters;

import com.aspose.slides.internal.fileio.BinaryWriter;
import com.aspose.slides.internal.objectdata.MetafileData;
import com.aspose.slides.internal.objectdata.ObjectData;

/**
 * Array record writer.
 */
public class ArrayRecordWriter extends ObjectWriter {

    // Parent record.
    private final MetafileData parent;

    // Remaining.
    private final int remaining;

    // Limit.
    private final int limit;

    @Override
    public void write(ObjectData obj, BinaryWriter bw) {
        MetafileData rec = (MetafileData)obj;
        // Masking with 0xffffffffL widens the int to a long without sign extension, so a type of
        // -1 is written as 4294967295.
        bw.writeUInt32(rec.getType() & 0xffffffffL);
        bw.writeUInt32(rec.getDataSize() & 0xffffffffL);
        bw.writeBytes(rec.getData());
    }

    public ArrayRecordWriter(MetafileData parent, int remaining, int limit) {
        this.parent = parent;
        this.remaining = remaining;
        this.limit = limit;
    }
}
