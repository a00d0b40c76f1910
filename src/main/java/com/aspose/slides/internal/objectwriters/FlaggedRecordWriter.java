/*
 * Writes an ImageAttributesData record in a fixed order: version, first reserved int, unsigned
 * wrap mode, clamp color through ArgbWriter, object clamp, and second reserved int.
 */
package com.aspose.slides.internal.objectwriters;

import com.aspose.slides.internal.common.ObjectWriterUtils;
import com.aspose.slides.internal.fileio.BinaryWriter;
import com.aspose.slides.internal.objectdata.ImageAttributesData;
import com.aspose.slides.internal.objectdata.ObjectData;

/**
 * Flagged record writer.
 */
public class FlaggedRecordWriter extends ObjectWriter {

    // Writes record to underlying stream.
    @Override
    public void write(ObjectData obj, BinaryWriter bw) {
        ImageAttributesData rec = (ImageAttributesData)obj;

        ObjectWriterUtils.writeVersion(rec.getVersion(), bw);
        // The reserved values are written as stored, not forced to zero, so whatever the record
        // holds is carried through.
        bw.writeInt32(rec.getReserved1());

        bw.writeUInt32(rec.getWrapMode() & 0xffffffffL);

        new ArgbWriter().write(rec.getClampColor(), bw);

        bw.writeInt32(rec.getObjectClamp());
        bw.writeInt32(rec.getReserved2());
    }
}
