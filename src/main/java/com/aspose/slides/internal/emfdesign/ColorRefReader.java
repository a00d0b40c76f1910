package com.aspose.slides.internal.emfdesign;

import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.metafile2.ColorRef;
import com.aspose.slides.internal.metafile2.MetafileObject;

/**
 * Provides methods for reading color reference records.
 */
public class ColorRefReader extends RecordReader {
    /**
     * Reads the record.
     *
     * @param reader A binary reader of record.
     * @return Metafile object entity of record.
     */
    public MetafileObject read(BinaryReader reader) {
        ColorRef colorRef = new ColorRef();
        colorRef.setRed(reader.readByte());
        colorRef.setGreen(reader.readByte());
        colorRef.setBlue(reader.readByte());
        colorRef.setAlpha(reader.readByte());

        return colorRef;
    }
}
