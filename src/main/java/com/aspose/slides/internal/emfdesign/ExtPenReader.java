/*
 * Reads an extended pen: style, width, brush style, color, hatch, then a count followed by that
 * many unsigned 32-bit style entries.
 */
package com.aspose.slides.internal.emfdesign;

import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.emftypes.ColorValue;
import com.aspose.slides.internal.emftypereaders.ColorValueReader;
import com.aspose.slides.internal.metafile2.ExtPen;
import com.aspose.slides.internal.metafile2.MetafileObject;

/**
 * This class provides methods for reading extended pen records.
 */
public class ExtPenReader extends RecordReader {
    /**
     * Reads the record.
     *
     * @param reader A binary reader of record.
     * @return Metafile object entity of record.
     */
    public MetafileObject read(BinaryReader reader) {
        ExtPen extPen = new ExtPen();

        extPen.setPenStyle(reader.readUInt32() & 0xFFFFFFFFL);
        extPen.setWidth(reader.readUInt32());
        // Only the low 16 bits of the brush style word are kept.
        extPen.setBrushStyle((int) (reader.readUInt32() & 0xFFFFL));
        extPen.setColorRef((ColorValue) new ColorValueReader().read(reader));
        extPen.setBrushHatch(reader.readUInt32());
        extPen.setNumStyleEntities(reader.readUInt32());

        // With a count of zero, the pattern array is never created here; with a count of 3, twelve
        // bytes follow and fill three entries.
        if ((extPen.getNumStyleEntities() & 0xFFFFFFFFL) > 0) {
            extPen.setPatternData(new long[(int) extPen.getNumStyleEntities()]);

            for (int i = 0; i < (extPen.getNumStyleEntities() & 0xFFFFFFFFL); i++) {
                extPen.getPatternData()[i] = reader.readUInt32();
            }
        }

        return extPen;
    }
}
