/*
 * Reads six 32-bit floats for the matrix cells and offsets, 24 bytes in all.
 */
package com.aspose.slides.internal.emfdesign;

import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.metafile2.MetafileObject;
import com.aspose.slides.internal.metafile2.TransformMatrix;

/**
 * This class provides methods for reading transform matrix records.
 */
public class TransformMatrixReader extends RecordReader {
    /**
     * Reads the record.
     *
     * @param reader A binary reader of record.
     * @return Metafile object entity of record.
     */
    public MetafileObject read(BinaryReader reader) {
        TransformMatrix transformMatrix = new TransformMatrix();

        // The reads follow the record layout M11, M12, M21, M22, Dx, Dy; each readSingle advances
        // four bytes, so Dx starts at byte 16 and Dy at byte 20.
        transformMatrix.setM11(reader.readSingle());
        transformMatrix.setM12(reader.readSingle());
        transformMatrix.setM21(reader.readSingle());
        transformMatrix.setM22(reader.readSingle());
        transformMatrix.setDx(reader.readSingle());
        transformMatrix.setDy(reader.readSingle());

        return transformMatrix;
    }
}
