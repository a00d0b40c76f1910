/*
 * Serializes a FontData record: version, em size, unsigned size unit, style flags, reserved value
 * and length, then the family name through WriterUtils.
 */
package com.aspose.slides.internal.objectwriters;

import com.aspose.slides.internal.common.ObjectWriterUtils;
import com.aspose.slides.internal.fileio.BinaryWriter;
import com.aspose.slides.internal.objectdata.FontData;
import com.aspose.slides.internal.objectdata.ObjectData;
import com.aspose.slides.internal.util.WriterUtils;

/**
 * Text record writer.
 */
public class TextRecordWriter extends ObjectWriter {

    // Writes record to underlying stream.
    @Override
    public void write(ObjectData obj, BinaryWriter bw) {
        FontData rec = (FontData)obj;

        ObjectWriterUtils.writeVersion(rec.getVersion(), bw);
        bw.writeFloat(rec.getEmSize());

        bw.writeUInt32(rec.getSizeUnit() & 0xffffffffL);
        bw.writeUInt32(rec.getStyleFlags() & 0xffffffffL);
        bw.writeUInt32(rec.getReserved() & 0xffffffffL);
        // The length is written from its own field before the name and is not computed from the
        // name, so callers keep it in step with getFamilyName.
        bw.writeUInt32(rec.getLength() & 0xffffffffL);

        WriterUtils.writeString(rec.getFamilyName(), bw);
    }
}
