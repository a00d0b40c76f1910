/*
 * Reads a DIB pattern brush record: a brush style and a color usage, each checked against its
 * enum, followed by bitmap data. The data is first tried as a DIB through readOptionalRecord,
 * bounded by the record length. If that attempt throws or reads past the record's end, the stream
 * is rewound and the same bytes are read again by BitmapReader. Either result becomes the record's
 * handle, and false is returned only for an undefined style or color usage.
 */
package com.aspose.slides.internal.wmfrecord;

import com.aspose.slides.internal.diagnostics.Preconditions2;
import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.SeekableStream;
import com.aspose.slides.internal.objectreaders.BitmapReader;
import com.aspose.slides.internal.objectreaders.DibReader;
import com.aspose.slides.internal.records2.BinaryRecord;
import com.aspose.slides.internal.records2.CountHandle;
import com.aspose.slides.internal.reflection.TypeChecks;
import com.aspose.slides.internal.wmfenums.BrushStyle;
import com.aspose.slides.internal.wmfenums.ColorUsage;
import com.aspose.slides.internal.wmfobjects.DibObject;
import com.aspose.slides.internal.wmfreading.RecordReader;
import com.aspose.slides.ms.System.Enums;

public class DibCreatePatternBrushReader extends RecordReader {

    /**
     * Any RuntimeException from DibReader is caught after rewinding to startOffset. The caller
     * then sees null, with the stream back where the attempt began.
     */
    private DibObject readOptionalRecord(BinaryReader reader, int startOffset, int maxSize) {
        try {
            DibReader r = new DibReader(startOffset, maxSize);
            return (DibObject) r.read(reader);
        } catch (RuntimeException ex) {
            reader.getBaseStream().seek(startOffset, 0); // SeekOrigin.Begin
            return null;
        }
    }

    @Override
    public boolean read(BinaryRecord[] data, SeekableStream stream) {
        final CountHandle record = new CountHandle(data[0]);
        final BinaryReader r = new BinaryReader(stream);

        int style = r.readUInt16();
        if (!Enums.isDefined(TypeChecks.typeOf(BrushStyle.class), style)) {
            Preconditions2.logWarning("Invalid Style for WmfDibCreatePatternBrush");
            return false;
        }
        // A style of 3 stores a count of 3, and every other defined style stores 6. The count then
        // decides whether the color usage is kept.
        record.setCount((style & 0xFFFF) != 3 ? 6 : 3);

        int colorUsage = r.readUInt16();
        if (!Enums.isDefined(TypeChecks.typeOf(ColorUsage.class), colorUsage)) {
            Preconditions2.logWarning("Invalid ColorUsage for WmfDibCreatePatternBrush");
            return false;
        }
        // With a count of 3 the index is forced to 0, even though colorUsage was still read and
        // validated so the stream stays aligned for the bitmap.
        record.setIndex(record.getCount() == 3 ? 0 : colorUsage & 0xFFFF);

        int startOffset = (int) r.getBaseStream().getPosition();
        // This is the record length in bytes minus 10, so a RecordSize of 50 gives 100 - 10 = 90.
        int maxRecordSize = (int) (((0xFFFFFFFFL & record.getRecordSize()) * 2 & 0xFFFFFFFFL) - 10);
        final DibObject header = readOptionalRecord(r, startOffset, maxRecordSize);

        // The record ends at RecordOffset + RecordSize*2. A DIB parse that left the stream beyond
        // that point is handled the same way as one that failed.
        if (header == null || (r.getBaseStream().getPosition() > ((0xFFFFFFFFL & record.getRecordOffset()) + ((0xFFFFFFFFL & record.getRecordSize()) * 2 & 0xFFFFFFFFL) & 0xFFFFFFFFL))) {
            r.getBaseStream().seek(startOffset, 0); // SeekOrigin.Begin
            BitmapReader br = new BitmapReader();
            record.setHandle(br.read(r));
        } else {
            record.setHandle(header);
        }

        data[0] = record;
        return true;
    }
}
