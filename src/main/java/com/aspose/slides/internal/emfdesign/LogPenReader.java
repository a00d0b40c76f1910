/*
 * Reads a logical pen in a fixed order: a style word, a width read as a point through
 * PointValueReader and a color through ColorValueReader.
 */
package com.aspose.slides.internal.emfdesign;

import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.emftypes.ColorValue;
import com.aspose.slides.internal.emftypes.PointValue;
import com.aspose.slides.internal.emftypereaders.ColorValueReader;
import com.aspose.slides.internal.emftypereaders.PointValueReader;
import com.aspose.slides.internal.metafile2.LogPen;
import com.aspose.slides.internal.metafile2.MetafileObject;

/**
 * This class provides methods for reading logical pen records.
 */
public class LogPenReader extends RecordReader {
    /**
     * Reads the record.
     *
     * @param reader A binary reader of record.
     * @return Metafile object entity of record.
     */
    public MetafileObject read(BinaryReader reader) {
        LogPen logPen = new LogPen();

        // The style keeps all 32 bits, masked so it stays unsigned in a long, unlike the brush
        // style fields in the other readers, which keep only 16 bits.
        logPen.setPenStyle(reader.readUInt32() & 0xFFFFFFFFL);
        logPen.setWidth((PointValue) new PointValueReader().read(reader));
        logPen.setColor((ColorValue) new ColorValueReader().read(reader));

        return logPen;
    }
}
