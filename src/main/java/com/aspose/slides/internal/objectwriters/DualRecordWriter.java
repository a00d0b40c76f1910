/*
 * Writes a HatchBrushData record as an unsigned 32-bit hatch style, followed by the foreground
 * color and then the background color, each written through ArgbWriter.
 */
package com.aspose.slides.internal.objectwriters;

import com.aspose.slides.internal.fileio.BinaryWriter;
import com.aspose.slides.internal.objectdata.HatchBrushData;
import com.aspose.slides.internal.objectdata.ObjectData;

/**
 * Dual record writer.
 */
public class DualRecordWriter extends ObjectWriter {

    // Writes record to underlying stream.
    @Override
    public void write(ObjectData obj, BinaryWriter bw) {
        HatchBrushData rec = (HatchBrushData)obj;

        bw.writeUInt32(rec.getHatchStyle() & 0xffffffffL);

        // The fore color comes before the back color; swapping the two calls would change the
        // serialized layout.
        new ArgbWriter().write(rec.getForeColor(), bw);
        new ArgbWriter().write(rec.getBackColor(), bw);
    }
}
