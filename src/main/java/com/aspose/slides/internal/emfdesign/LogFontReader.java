/*
 * Reads a 100-byte logical font record: five 32-bit metrics, eight single-byte fields, a 64-byte
 * face name and 8 skipped bytes. BlockRecordReader relies on the reader ending exactly after these
 * bytes, since its 256-byte name block follows directly.
 */
package com.aspose.slides.internal.emfdesign;

import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.emftypes.ByteValue;
import com.aspose.slides.internal.emfutils.LongFieldReader;
import com.aspose.slides.internal.metafile2.LogFont;
import com.aspose.slides.internal.metafile2.MetafileObject;

/**
 * Provides methods for reading logical font records.
 */
public class LogFontReader extends RecordReader {
    /**
     * Reads the record.
     *
     * @param reader A binary reader of record.
     * @return Metafile object entity of record.
     */
    public MetafileObject read(BinaryReader reader) {
        LogFont logFont = new LogFont();

        logFont.setHeight(reader.readInt32());
        logFont.setWidth(reader.readInt32());
        logFont.setEscapement(reader.readInt32());
        logFont.setOrientation(reader.readInt32());
        logFont.setWeight(reader.readInt32());

        logFont.setItalic(reader.readByte());
        logFont.setUnderline(reader.readByte());
        logFont.setStrikeOut(reader.readByte());
        logFont.setCharSet(reader.readByte());
        logFont.setOutPrecision(reader.readByte());
        logFont.setClipPrecision(reader.readByte());
        logFont.setQuality(reader.readByte());
        // Pitch and family is kept wrapped in a ByteValue, unlike the other byte fields.
        logFont.setPitchAndFamily(new ByteValue(reader.readByte()));

        logFont.setFaceName(LongFieldReader.readString(reader.readBytes(64)));
        // The 8 bytes after the face name are skipped on the base stream, which moves the reader
        // to byte 100 of the record.
        LongFieldReader.skipBytes(reader.getBaseStream(), 8);

        return logFont;
    }
}
