/*
 * Reads a font name block: a logical font through LogFontReader, then a fixed 256-byte region that
 * is kept as raw data and split into three UTF-16 strings, all held in one FontNameInfo.
 */
package com.aspose.slides.internal.emfdesign;

import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.textencoding.Encoding;
import com.aspose.slides.internal.metafile2.FontNameInfo;
import com.aspose.slides.internal.metafile2.LogFont;
import com.aspose.slides.internal.metafile2.MetafileObject;
import com.aspose.slides.ms.System.AngleConverter;

public class BlockRecordReader extends RecordReader {
    // Decodes a UTF-16 string from the buffer, stopping at the first two-byte null terminator.
    private static String readUnicodeString(byte[] data, int offset, int length) {
        // Scans in two-byte steps from offset and stops before data.length - 1, so data[i + 1]
        // stays in range; with no terminator, all length bytes are decoded.
        int lengthByte = offset + length;
        for (int i = offset; i < AngleConverter.min((data.length - 1), lengthByte); i += 2) {
            if (data[i] == 0 && data[i + 1] == 0) {
                lengthByte = i;
                break;
            }
        }
        return Encoding.getUnicode().getString(data, offset, lengthByte - offset);
    }

    public MetafileObject readBlock(BinaryReader reader) {
        LogFont logFont = (LogFont) new LogFontReader().read(reader);
        FontNameInfo fontNameInfo = new FontNameInfo(logFont);

        // Regions at offsets 0, 128 and 192 hold 128, 64 and 64 bytes for the full name, style and
        // script.
        fontNameInfo.setData(reader.readBytes(256));
        fontNameInfo.setFullName(readUnicodeString(fontNameInfo.getData(), 0, 128));
        fontNameInfo.setStyle(readUnicodeString(fontNameInfo.getData(), 128, 64));
        fontNameInfo.setScript(readUnicodeString(fontNameInfo.getData(), 192, 64));

        return fontNameInfo;
    }
}
