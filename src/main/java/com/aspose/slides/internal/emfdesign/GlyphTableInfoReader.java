package com.aspose.slides.internal.emfdesign;

import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.metafile2.GlyphTableInfo;
import com.aspose.slides.internal.metafile2.MetafileObject;

/**
 * This class provides methods for reading glyph table records.
 */
public class GlyphTableInfoReader extends RecordReader {
    private static int[] readColors(BinaryReader reader, long count) {
        long length = count & 0xFFFFFFFFL;
        int red, green, blue;
        int[] result = new int[(int) length];

        for (int i = 0; i < length; i++) {
            int temp = reader.readInt32();

            red = temp & 255;
            green = ((temp >> 8) & 255);
            blue = (temp >> 16) & 255;

            // Swaps the red and blue channels and makes the color fully opaque.
            result[i] = ((255 << 24) | (red << 16) | (green << 8) | blue);
        }

        return result;
    }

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
        glyphTableInfo.setIndexes(readColors(reader, glyphCount & 0xFFFF));

        return glyphTableInfo;
    }
}
