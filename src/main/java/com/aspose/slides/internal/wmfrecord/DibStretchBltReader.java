/*
 * Reads a DIB stretch-blit record. It starts with a 32-bit raster operation that must parse,
 * followed by a run of 16-bit fields and, when isSignatureValid holds, an embedded DIB. If the
 * raster operation cannot be parsed, an error is logged, false is returned and data[0] is left
 * untouched.
 */
package com.aspose.slides.internal.wmfrecord;

import com.aspose.slides.internal.diagnostics.Preconditions2;
import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.SeekableStream;
import com.aspose.slides.internal.objectreaders.DibReader;
import com.aspose.slides.internal.records2.BinaryRecord;
import com.aspose.slides.internal.records2.ExtendedRecord;
import com.aspose.slides.internal.wmfenums.RasterOperation;
import com.aspose.slides.internal.wmfobjects.DibObject;
import com.aspose.slides.internal.wmfreading.RecordReader;

public class DibStretchBltReader extends RecordReader {

    @Override
    public boolean read(BinaryRecord[] data, SeekableStream stream) {
        final ExtendedRecord record = new ExtendedRecord(data[0]);
        final BinaryReader r = new BinaryReader(stream);

        final long[] refRasterOperation = {0L};
        // tryParse returns its value through the one-element array, which is read only after the
        // success flag is known.
        boolean validRasterOp = RasterOperation.tryParse(refRasterOperation, r.readUInt32());

        long rasterOperation = refRasterOperation[0];
        if (validRasterOp) {
            record.setRasterOperation(rasterOperation);
            record.setFlags(r.readInt16());
            record.setLevel(r.readInt16());
            record.setSourceY(r.readInt16());
            record.setSourceX(r.readInt16());

            // isSignatureValid decides both whether a Kind field is present here and whether a DIB
            // follows the destination fields. Every later field shifts by two bytes depending on
            // it, so the read order must match the stream exactly.
            if (!record.isSignatureValid()) {
                record.setKind(r.readInt16());
            }

            record.setDepth(r.readInt16());
            record.setIndex(r.readInt16());
            record.setDestY(r.readInt16());
            record.setDestX(r.readInt16());

            if (record.isSignatureValid()) {
                DibReader vr;
                // The DIB reader receives the record's offset and RecordSize*2, the record length
                // in bytes, as its limits.
                vr = new DibReader(0xFFFFFFFFL & record.getRecordOffset(), (int) ((0xFFFFFFFFL & record.getRecordSize()) * 2));
                record.setPayload((DibObject) vr.read(r));
            }
            data[0] = record;
            return true;
        }

        Preconditions2.logError("Invalid RasterOperation value for WmfDibStretchBlt");
        return false;
    }
}
