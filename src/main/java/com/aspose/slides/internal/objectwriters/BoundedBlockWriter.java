/*
 * Writes TextureBrushOptionalData inside a fixed byte length. An optional transform matrix comes
 * first, then an image whose writer gets whatever part of the length the matrix left over.
 */
package com.aspose.slides.internal.objectwriters;

import com.aspose.slides.internal.fileio.BinaryWriter;
import com.aspose.slides.internal.objectdata.ObjectData;
import com.aspose.slides.internal.objectdata.TextureBrushOptionalData;

/**
 * Bounded block writer.
 */
public class BoundedBlockWriter extends ObjectWriter {

    /**
     * Flags.
     */
    private final long flags;

    /**
     * Length.
     */
    private final int length;

    // Write's record to underlying stream.
    @Override
    public void write(ObjectData obj, BinaryWriter sw) {
        // The position is taken before anything is written so that the bytes used by the matrix
        // can be measured afterwards.
        long dataOffset = sw.getBaseStream().getPosition();
        TextureBrushOptionalData rec = (TextureBrushOptionalData)obj;
        // Only flag bit 2 selects the matrix; when it is clear, nothing comes before the image.
        if ((flags & 2L) > 0)
            new MatrixWriter().write(rec.getTransform(), sw);
        // For example, a length of 100 and a matrix that took 24 bytes leave 76 for the image.
        int remaining = length - (int)(sw.getBaseStream().getPosition() - dataOffset);
        // A null image is skipped. The null source makes ImageDispatchWriter write the version and
        // type header itself, with remaining used as both bound and inner bound.
        if (rec.getImage() != null)
            new ImageDispatchWriter(null, remaining, remaining)
                    .write(rec.getImage(), sw);
    }

    public BoundedBlockWriter(long flags, int length) {
        this.flags = flags;
        this.length = length;
    }
}
