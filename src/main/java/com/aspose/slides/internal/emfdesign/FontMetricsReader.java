/*
 * Reads a fixed 40-byte font metrics record field by field, and each setter is named after the
 * byte offset its value comes from.
 */
package com.aspose.slides.internal.emfdesign;

import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.metafile2.FontMetrics;
import com.aspose.slides.internal.metafile2.MetafileObject;

/**
 * Provides methods for reading font metrics records.
 */
public class FontMetricsReader extends RecordReader {
    /**
     * Reads the record.
     *
     * @param reader A binary reader of record.
     * @return Metafile object entity of record.
     */
    public MetafileObject read(BinaryReader reader) {
        FontMetrics fontMetrics = new FontMetrics();
        // Two 16-bit values cover offsets 0 and 2, and a 32-bit value covers offset 4, which is
        // why the next read lands at offset 8.
        fontMetrics.setShortAt0(reader.readInt16());
        fontMetrics.setShortAt2(reader.readInt16());

        fontMetrics.setIntAt4(reader.readInt32());

        // Twenty single bytes fill offsets 8 through 27; the calls must stay in this order, since
        // each read advances the reader and a skipped or moved call shifts every later field.
        fontMetrics.setByteAt8(reader.readByte());
        fontMetrics.setByteAt9(reader.readByte());
        fontMetrics.setByteAt10(reader.readByte());
        fontMetrics.setByteAt11(reader.readByte());
        fontMetrics.setByteAt12(reader.readByte());
        fontMetrics.setByteAt13(reader.readByte());
        fontMetrics.setByteAt14(reader.readByte());
        fontMetrics.setByteAt15(reader.readByte());
        fontMetrics.setByteAt16(reader.readByte());
        fontMetrics.setByteAt17(reader.readByte());
        fontMetrics.setByteAt18(reader.readByte());
        fontMetrics.setByteAt19(reader.readByte());
        fontMetrics.setByteAt20(reader.readByte());
        fontMetrics.setByteAt21(reader.readByte());
        fontMetrics.setByteAt22(reader.readByte());
        fontMetrics.setByteAt23(reader.readByte());
        fontMetrics.setByteAt24(reader.readByte());
        fontMetrics.setByteAt25(reader.readByte());
        fontMetrics.setByteAt26(reader.readByte());
        fontMetrics.setByteAt27(reader.readByte());

        // Three 32-bit values at offsets 28, 32 and 36 end the record at byte 40.
        fontMetrics.setIntAt28(reader.readInt32());
        fontMetrics.setIntAt32(reader.readInt32());
        fontMetrics.setIntAt36(reader.readInt32());

        return fontMetrics;
    }
}
