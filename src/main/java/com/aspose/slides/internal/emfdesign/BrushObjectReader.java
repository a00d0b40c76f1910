/*
 * Reads a brush record as a style, a color through ColorValueReader and a hatch, in that fixed
 * order.
 */
package com.aspose.slides.internal.emfdesign;

import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.emftypes.ColorValue;
import com.aspose.slides.internal.emftypereaders.ColorValueReader;
import com.aspose.slides.internal.metafile2.BrushObject;
import com.aspose.slides.internal.metafile2.MetafileObject;

/**
 * This class provides methods for reading brush records.
 */
public class BrushObjectReader extends RecordReader {
    /**
     * Reads the record.
     *
     * @param reader A binary reader of record.
     * @return Metafile object entity of record.
     */
    public MetafileObject read(BinaryReader reader) {
        BrushObject brushObject = new BrushObject();

        // The style is read as 32 bits, but only the low 16 bits are kept, so 0x00010002 becomes
        // 2.
        brushObject.setBrushStyle((int) (reader.readUInt32() & 0xFFFFL));
        brushObject.setColorRef((ColorValue) new ColorValueReader().read(reader));
        // The mask keeps the hatch as an unsigned 32-bit value in a long.
        brushObject.setBrushHatch(reader.readUInt32() & 0xFFFFFFFFL);

        return brushObject;
    }
}
