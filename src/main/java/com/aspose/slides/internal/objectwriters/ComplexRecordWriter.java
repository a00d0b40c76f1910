/*
 * Serializes a PathGradientBrushData record: flags, wrap mode, center color and point, the
 * surrounding color count and colors, then a boundary and optional data. The layout of the
 * boundary and the optional data both depend on the flags. The same flags value drives the
 * boundary choice and FlagsRecordWriter, so the two parts stay consistent with the written flags.
 */
package com.aspose.slides.internal.objectwriters;

import com.aspose.slides.internal.common.ObjectWriterUtils;
import com.aspose.slides.internal.fileio.BinaryWriter;
import com.aspose.slides.internal.objectdata.ObjectData;
import com.aspose.slides.internal.objectdata.PathGradientBrushData;

/**
 * Complex record writer.
 */
public class ComplexRecordWriter extends ObjectWriter {

    // Writes record to underlying stream.
    @Override
    public void write(ObjectData obj, BinaryWriter bw) {
        PathGradientBrushData rec = (PathGradientBrushData)obj;

        bw.writeUInt32(rec.getFlags() & 0xffffffffL);
        bw.writeUInt32(rec.getWrapMode() & 0xffffffffL);

        new ArgbWriter().write(rec.getCenterColor(), bw);
        new PointFWriter().write(rec.getCenterPoint(), bw);

        // The count comes from its own getter, not from the length of the colors array, so
        // whatever value it holds is written as it is.
        bw.writeUInt32(rec.getSurroundingColorCount() & 0xffffffffL);

        ObjectWriterUtils.writeColors(rec.getSurroundingColors(), bw);

        // With flag bit 1 set, the boundary is written as a size-prefixed, bounds-checked path;
        // with it clear, the boundary is written as points.
        if ((rec.getFlags() & 1L) == 1){
            new LengthCheckedWriter().write(rec.getBoundary(), bw);
        } else {
            new BoundaryPointWriter().write(rec.getBoundary(), bw);
        }

        new FlagsRecordWriter(rec.getFlags()).write(rec.getOptionalData(), bw);
    }
}
