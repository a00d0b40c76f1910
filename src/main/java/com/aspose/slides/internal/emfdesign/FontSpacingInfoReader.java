/*
 * Reads four unsigned 32-bit header values (code, version, width, extra) and then a rectangle
 * through RectValueReader.
 */
package com.aspose.slides.internal.emfdesign;

import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.emftypereaders.RectValueReader;
import com.aspose.slides.internal.emftypes.RectValue;
import com.aspose.slides.internal.metafile2.FontSpacingInfo;
import com.aspose.slides.internal.metafile2.MetafileObject;

public class FontSpacingInfoReader extends RecordReader {
    public MetafileObject read(BinaryReader reader) {
        FontSpacingInfo fontSpacingInfo = new FontSpacingInfo();

        fontSpacingInfo.setCode(reader.readUInt32());
        fontSpacingInfo.setVersion(reader.readUInt32());
        // ObjectTableReader passes this width to EntryReader.readEntries, so the value read here
        // controls how the entries after the header are read.
        fontSpacingInfo.setWidth(reader.readUInt32());
        fontSpacingInfo.setExtra(reader.readUInt32());
        fontSpacingInfo.setTable((RectValue) new RectValueReader().read(reader));

        return fontSpacingInfo;
    }
}
