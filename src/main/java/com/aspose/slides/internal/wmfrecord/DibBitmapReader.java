/*
 * Reads a record made of a 16-bit length, a byte run of that length padded to an even count, and
 * two trailing 16-bit values. The same padded bytes are kept as Payload and also, decoded with the
 * platform default encoding, as Label.
 */
package com.aspose.slides.internal.wmfrecord;

import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.SeekableStream;
import com.aspose.slides.internal.records2.BinaryRecord;
import com.aspose.slides.internal.records2.LabelPayload;
import com.aspose.slides.internal.text.Encoding;
import com.aspose.slides.internal.wmfreading.RecordReader;

public class DibBitmapReader extends RecordReader {

    @Override
    public boolean read(BinaryRecord[] data, SeekableStream stream) {
        final LabelPayload record = new LabelPayload(data[0]);
        final BinaryReader r = new BinaryReader(stream);
        final int WORD_SIZE = 2;

        record.setMode(r.readInt16());

        // The byte run is padded to a whole word
        byte[] labelBytes = r.readBytes(record.getMode() + record.getMode() % WORD_SIZE);
        record.setLabel(Encoding.getDefault().getString(labelBytes));

        record.setPayload(labelBytes);

        record.setTag(r.readInt16());
        record.setCode(r.readInt16());

        data[0] = record;
        return true;
    }
}
