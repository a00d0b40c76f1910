/*
 * Reads a stretch-blit record. It starts with a 32-bit raster operation that must parse, followed
 * by a run of 16-bit fields and, when isValid holds, a bitmap read by BitmapReader with no size
 * bound. If the raster operation cannot be parsed, an error is logged and false is returned
 * without touching data[0].
 */
package com.aspose.slides.internal.wmfrecord;

import com.aspose.slides.internal.diagnostics.Preconditions2;
import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.SeekableStream;
import com.aspose.slides.internal.objectreaders.BitmapReader;
import com.aspose.slides.internal.records2.BinaryRecord;
import com.aspose.slides.internal.records2.GainCurve;
import com.aspose.slides.internal.wmfenums.RasterOperation;
import com.aspose.slides.internal.wmfobjects.BitmapObject;
import com.aspose.slides.internal.wmfreading.RecordReader;

public class StretchBltReader extends RecordReader {

    @Override
    public boolean read(BinaryRecord[] data, SeekableStream stream) {
        final GainCurve record = new GainCurve(data[0]);
        final BinaryReader r = new BinaryReader(stream);

        final long[] refRasterOperation = {0L};
        boolean validRasterOp = RasterOperation.tryParse(refRasterOperation, r.readUInt32());

        long rasterOperation = refRasterOperation[0];

        if (validRasterOp) {
            record.setRasterOperation(rasterOperation);
            record.setTint(r.readInt16());
            record.setGainY(r.readInt16());
            record.setSourceY(r.readInt16());
            record.setSourceX(r.readInt16());
            // isValid is consulted twice: here it decides whether the GainX field is in the
            // stream, and below it decides whether a bitmap follows. When it is false, every later
            // field sits two bytes further on.
            if (!record.isValid()) {
                record.setGainX(r.readInt16());
            }
            record.setGainZ(r.readInt16());
            record.setMode(r.readInt16());
            record.setDestY(r.readInt16());
            record.setDestX(r.readInt16());

            if (record.isValid()) {
                BitmapReader br = new BitmapReader();
                record.setCurve((BitmapObject) br.read(r));
            }
            data[0] = record;
            return true;
        }

        Preconditions2.logError("Invalid RasterOperation value for WmfStretchBlt");
        return false;
    }
}
