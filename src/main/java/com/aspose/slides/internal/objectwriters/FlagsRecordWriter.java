/*
 * Writes the optional parts of a path gradient brush in a fixed order: a transform matrix, then a
 * blend, then focus scales. A bit in the flags given to the constructor selects each part.
 */
package com.aspose.slides.internal.objectwriters;

import com.aspose.slides.internal.fileio.BinaryWriter;
import com.aspose.slides.internal.objectdata.ObjectData;
import com.aspose.slides.internal.objectdata.PathGradientBrushOptionalData;

/**
 * Flags record writer.
 */
public class FlagsRecordWriter extends ObjectWriter {

    // Flags.
    private final long flags;

    // Write's record to underlying stream.
    @Override
    public void write(ObjectData obj, BinaryWriter bw) {
        PathGradientBrushOptionalData rec = (PathGradientBrushOptionalData)obj;

        // Bit 0x2 selects the matrix, which always comes first when present.
        if ((flags & 0x2) == 0x2)
            new MatrixWriter().write(rec.getTransform(), bw);

        // Bits 0x4 and 0x8 choose between two blend writers, and 0x4 is tested first. With flags
        // 0x0C, the blend is written once, by AttributeList, and BlendFactorsWriter is not called.
        if ((flags & 0x4) != 0 || (flags & 0x8) != 0) {
            if ((flags & 0x4) == 0x4)
                new AttributeList().write(rec.getBlend(), bw);
            else if ((flags & 0x8) == 0x8)
                new BlendFactorsWriter().write(rec.getBlend(), bw);
        }

        // Bit 0x40 adds the focus scales last.
        if ((flags & 0x40) == 0x40)
            new FocusScalesWriter().write(rec.getFocusScales(), bw);
    }

    public FlagsRecordWriter(long flags) {

        this.flags = flags;
    }
}
