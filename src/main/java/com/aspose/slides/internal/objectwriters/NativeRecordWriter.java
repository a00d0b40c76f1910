/*
 * Serializes a CustomLineCapArrowData record in a fixed field order: width, height and middle
 * inset as floats, then fill state, line caps and join, miter limit and width scale, and finally
 * the fill and line hot spots.
 */
package com.aspose.slides.internal.objectwriters;

import com.aspose.slides.internal.fileio.BinaryWriter;
import com.aspose.slides.internal.objectdata.CustomLineCapArrowData;
import com.aspose.slides.internal.objectdata.ObjectData;

/**
 * Native record writer.
 */
public class NativeRecordWriter extends ObjectWriter {

    // Write's record to underlying stream.
    @Override
    public void write(ObjectData obj, BinaryWriter bw) {
        CustomLineCapArrowData rec = (CustomLineCapArrowData)obj;

        bw.writeFloat(rec.getWidth());
        bw.writeFloat(rec.getHeight());
        bw.writeFloat(rec.getMiddleInset());

        // The boolean fill state is stored as a 32-bit int, 1 for true and 0 for false.
        bw.writeInt32(rec.isFillState() ? 1 : 0);

        // Masking keeps each cap and join value unsigned, so -1 is written as 0xFFFFFFFF.
        bw.writeUInt32(rec.getLineStartCap() & 0xffffffffL);
        bw.writeUInt32(rec.getLineEndCap() & 0xffffffffL);
        bw.writeUInt32(rec.getLineJoin() & 0xffffffffL);

        bw.writeFloat(rec.getLineMiterLimit());
        bw.writeFloat(rec.getWidthScale());

        new PointFWriter().write(rec.getFillHotSpot(), bw);
        new PointFWriter().write(rec.getLineHotSpot(), bw);
    }
}
