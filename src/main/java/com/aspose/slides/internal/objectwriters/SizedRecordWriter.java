/*
 * Writes a PaletteData record as unsigned style flags, an unsigned entry count, and then the color
 * entries.
 */
package com.aspose.slides.internal.objectwriters;

import com.aspose.slides.internal.common.ObjectWriterUtils;
import com.aspose.slides.internal.fileio.BinaryWriter;
import com.aspose.slides.internal.objectdata.ObjectData;
import com.aspose.slides.internal.objectdata.PaletteData;

/**
 * Sized record writer.
 */
public class SizedRecordWriter extends ObjectWriter {

    // Write's record to underlying stream.
    @Override
    public void write(ObjectData obj, BinaryWriter bw) {
        PaletteData rec = (PaletteData)obj;

        bw.writeUInt32(rec.getStyleFlags() & 0xffffffffL);
        // The count is written from getCount, not from the length of the entries array, so a
        // mismatch between the two is written as it is.
        bw.writeUInt32(rec.getCount() & 0xffffffffL);
        ObjectWriterUtils.writeColors(rec.getEntries(), bw);
    }
}
