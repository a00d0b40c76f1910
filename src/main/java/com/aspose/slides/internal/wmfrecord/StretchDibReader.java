/*
 * Reads a stretch-DIB record: a 32-bit raster operation and a 16-bit color usage, each validated,
 * then eight 16-bit placement fields, then a DIB that is always read. A bad raster operation is
 * logged as an error and a bad color usage at info level. Both return false with data[0]
 * unchanged, even though the stream has already moved past the bytes read.
 */
package com.aspose.slides.internal.wmfrecord;

import com.aspose.slides.internal.diagnostics.Preconditions2;
import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.SeekableStream;
import com.aspose.slides.internal.objectreaders.DibReader;
import com.aspose.slides.internal.records2.BinaryRecord;
import com.aspose.slides.internal.records2.LevelPalette;
import com.aspose.slides.internal.reflection.TypeChecks;
import com.aspose.slides.internal.wmfenums.ColorUsage;
import com.aspose.slides.internal.wmfenums.RasterOperation;
import com.aspose.slides.internal.wmfobjects.DibObject;
import com.aspose.slides.internal.wmfreading.RecordReader;
import com.aspose.slides.ms.System.Enums;

public class StretchDibReader extends RecordReader {

    @Override
    public boolean read(BinaryRecord[] data, SeekableStream stream) {
        final LevelPalette record = new LevelPalette(data[0]);
        final BinaryReader r = new BinaryReader(stream);

        final long[] refRasterOperation = {0L};
        boolean validRasterOp = RasterOperation.tryParse(refRasterOperation, r.readUInt32());

        long rasterOperation = refRasterOperation[0];
        if (!validRasterOp) {
            Preconditions2.logError("Invalid RasterOperation value for WmfStretchDib");
            return false;
        }
        record.setRasterOperation(rasterOperation);

        int colorUsage = r.readUInt16();
        if (!Enums.isDefined(TypeChecks.typeOf(ColorUsage.class), colorUsage)) {
            Preconditions2.logInfo("Invalid ColorUsage value for WmfStretchDib");
            return false;
        }
        // The color usage is stored as Weight. The eight fields that follow are signed 16-bit
        // values read in stream order, source before destination.
        record.setWeight(colorUsage & 0xFFFF);
        record.setLevelB(r.readInt16());
        record.setLevelA(r.readInt16());
        record.setSourceY(r.readInt16());
        record.setSourceX(r.readInt16());
        record.setLevelC(r.readInt16());
        record.setLevelD(r.readInt16());
        record.setDestY(r.readInt16());
        record.setDestX(r.readInt16());
        // The DIB reader receives RecordOffset and RecordSize*2 as its limits; for example, a
        // RecordSize of 100 gives it 200 bytes.
        record.setPalette((DibObject) new DibReader(0xFFFFFFFFL & record.getRecordOffset(), (int) ((0xFFFFFFFFL & record.getRecordSize()) * 2)).read(r));
        data[0] = record;
        return true;
    }
}
