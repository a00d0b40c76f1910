/*
 * Serializes a CustomLineCapData record as a fixed sequence of 32-bit flags, cap, inset, join and
 * scale fields, then two hot-spot points. It ends with optional data that ElementNode writes under
 * the control of the same flags.
 */
package com.aspose.slides.internal.objectwriters;

import com.aspose.slides.internal.fileio.BinaryWriter;
import com.aspose.slides.internal.objectdata.CustomLineCapData;
import com.aspose.slides.internal.objectdata.ObjectData;

/**
 * Extended record writer.
 */
public class ExtendedRecordWriter extends ObjectWriter {

    // Writes record to underlying stream.
    @Override
    public void write(ObjectData obj, BinaryWriter bw) {
        CustomLineCapData rec = (CustomLineCapData)obj;

        // Int fields are masked so they are written as unsigned 32-bit values; float fields are
        // written unchanged.
        bw.writeUInt32(rec.getFlags() & 0xffffffffL);
        bw.writeUInt32(rec.getBaseCap() & 0xffffffffL);
        bw.writeFloat(rec.getBaseInset());

        bw.writeUInt32(rec.getStrokeStartCap() & 0xffffffffL);
        bw.writeUInt32(rec.getStrokeEndCap() & 0xffffffffL);
        bw.writeUInt32(rec.getStrokeJoin() & 0xffffffffL);

        bw.writeFloat(rec.getStrokeMiterLimit());
        bw.writeFloat(rec.getWidthScale());

        new PointFWriter().write(rec.getFillHotSpot(), bw);
        new PointFWriter().write(rec.getStrokeHotSpot(), bw);

        // ElementNode gets the flags so that the optional tail matches what the flags field
        // already written declares.
        new ElementNode(rec.getFlags()).write(rec.getOptionalData(), bw);
    }
}
