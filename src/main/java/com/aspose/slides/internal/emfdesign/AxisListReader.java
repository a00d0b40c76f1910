/*
 * Builds an AxisList from a signature, an axis count and up to 16 signed 32-bit axis values, read
 * in stream order.
 */
package com.aspose.slides.internal.emfdesign;

import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.metafile2.AxisList;
import com.aspose.slides.internal.metafile2.MetafileObject;
import com.aspose.slides.ms.System.AngleConverter;

/**
 * This class provides methods for reading axis list records.
 */
public class AxisListReader extends RecordReader {
    /**
     * Reads the record.
     *
     * @param reader A binary reader of record.
     * @return Metafile object entity of record.
     */
    public MetafileObject read(BinaryReader reader) {
        AxisList axisList = new AxisList();

        axisList.setSignature(reader.readUInt32());
        axisList.setNumAxes(reader.readUInt32());

        // The count is NumAxes bounded by 16 through AngleConverter.min, so with NumAxes 20 only
        // 16 values are read and any further values stay unread in the stream.
        long count = AngleConverter.min(axisList.getNumAxes(), 16L) & 0xFFFFFFFFL;
        axisList.setValues(new int[(int) count]);

        for (int i = 0; i < count; i++) {
            axisList.getValues()[i] = reader.readInt32();
        }

        return axisList;
    }
}
