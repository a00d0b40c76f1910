/*
 * Writes a BoundaryPathData record as its declared size followed by its path, then checks that the
 * path did not take more bytes than that size.
 */
package com.aspose.slides.internal.objectwriters;

import com.aspose.slides.internal.exceptions.ObjectFormatException;
import com.aspose.slides.internal.fileio.BinaryWriter;
import com.aspose.slides.internal.objectdata.BoundaryPathData;
import com.aspose.slides.internal.objectdata.ObjectData;

/**
 * Length checked writer.
 */
public class LengthCheckedWriter extends ObjectWriter {

    // Write's record to underlying stream.
    @Override
    public void write(ObjectData obj, BinaryWriter sw) {
        BoundaryPathData rec = (BoundaryPathData)obj;
        sw.writeInt32(rec.getSize());
        // The position is taken after the size prefix, so the check measures only the path bytes.
        long startPosition = sw.getBaseStream().getPosition();

        new PathWriter().write(rec.getPath(), sw);

        // A path shorter than the size passes. A longer one throws after its bytes are already
        // written; for example, a size of 20 with a 24-byte path fails.
        if ((int)(sw.getBaseStream().getPosition() - startPosition) > rec.getSize())
            throw new ObjectFormatException("Stream position is out of object bounds.");
    }
}
