/*
 * Reads a pattern brush record whose whole body is one bitmap read by SizedBitmapReader, limited
 * to the record length in bytes minus 6. For example, a RecordSize of 20 gives 40 - 6 = 34 bytes.
 * It always returns true, with a PatternBrushRecord in data[0].
 */
package com.aspose.slides.internal.wmfrecord;

import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.SeekableStream;
import com.aspose.slides.internal.objectreaders.SizedBitmapReader;
import com.aspose.slides.internal.records2.BinaryRecord;
import com.aspose.slides.internal.records2.PatternBrushRecord;
import com.aspose.slides.internal.wmfobjects.PatternObject;
import com.aspose.slides.internal.wmfreading.RecordReader;

public class PatternBrushReader extends RecordReader {

    @Override
    public boolean read(BinaryRecord[] data, SeekableStream stream) {
        final PatternBrushRecord _record = new PatternBrushRecord(data[0]);
        final BinaryReader r = new BinaryReader(stream);
        _record.setPattern((PatternObject) new SizedBitmapReader(((0xFFFFFFFFL & _record.getRecordSize()) * 2 & 0xFFFFFFFFL) - 6 & 0xFFFFFFFFL).read(r));
        data[0] = _record;
        return true;
    }
}
