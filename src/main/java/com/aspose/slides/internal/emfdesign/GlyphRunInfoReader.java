/*
 * Reads a glyph run as four unsigned 32-bit values: mode, OffsetY, OffsetX and length.
 */
package com.aspose.slides.internal.emfdesign;

import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.metafile2.GlyphRunInfo;
import com.aspose.slides.internal.metafile2.MetafileObject;

/**
 * Provides methods for reading glyph run records.
 */
public class GlyphRunInfoReader extends RecordReader {
    /**
     * Reads the record.
     *
     * @param reader A binary reader of record.
     * @return Metafile object entity of record.
     */
    public MetafileObject read(BinaryReader reader) {
        GlyphRunInfo glyphRunInfo = new GlyphRunInfo();

        glyphRunInfo.setMode((int) reader.readUInt32());
        // OffsetY comes before OffsetX in the record, so swapping these two reads would swap the
        // two offsets.
        glyphRunInfo.setOffsetY(reader.readUInt32());
        glyphRunInfo.setOffsetX(reader.readUInt32());
        glyphRunInfo.setLength(reader.readUInt32());

        return glyphRunInfo;
    }
}
