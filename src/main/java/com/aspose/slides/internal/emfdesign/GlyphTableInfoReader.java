/*
 * Reads a glyph table: a 16-bit version, a 16-bit glyph count, then that many signed 32-bit glyph
 * indexes.
 */
package com.aspose.slides.internal.emfdesign;

import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.metafile2.GlyphTableInfo;
import com.aspose.slides.internal.metafile2.MetafileObject;

/**
 * This class provides methods for reading glyph table records.
 */
public class GlyphTableInfoReader extends RecordReader {
    /**
     * Reads the record.
     *
     * @param reader A binary reader of record.
     * @return Metafile object entity of record.
     */
    public MetafileObject readGlyphTable(BinaryReader reader) {
        GlyphTableInfo glyphTableInfo = new GlyphTableInfo();
        glyphTableInfo.setTableVersion(reader.readUInt16());
        int glyphCount = reader.readUInt16();
        glyphTableInfo.setGlyphCount(glyphCount);
        // The mask keeps the array length between 0 and 65535; a count of 3 reads 12 bytes, and a
        // count of 0 gives an empty array with nothing more read.
        int[] indexes = new int[glyphCount & 0xFFFF];
        for (int i = 0; i < indexes.length; i++) {
            indexes[i] = reader.readInt32();
        }
        glyphTableInfo.setIndexes(indexes);

        return glyphTableInfo;
    }
}
