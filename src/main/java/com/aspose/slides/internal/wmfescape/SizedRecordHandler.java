/*
 * Parses an escape whose body starts with a 32-bit Size that bounds the rest. The body continues
 * with a second 32-bit value, three items read by IntFieldReader, and then Size - 32 raw bytes. If
 * Size is larger than ByteCount, a warning is logged and false is returned before anything else is
 * read.
 */
package com.aspose.slides.internal.wmfescape;

import com.aspose.slides.internal.diagnostics.Preconditions2;
import com.aspose.slides.internal.records3.ItemTable;
import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.records2.IntPairRecord;
import com.aspose.slides.internal.wmfreading.IntFieldReader;

public class SizedRecordHandler extends RecordHandler {
    @Override
    protected boolean readBody(IntPairRecord[] data, BinaryReader reader) {
        final ItemTable record = new ItemTable(data[0]);
        record.setOffsetA(reader.readUInt32());

        if ((0xFFFFFFFFL & record.getOffsetA()) > (0xFFFF & record.getHigh())) {
            Preconditions2.logWarning("ByteCount SHOULD be greater than or equal to the value of the Size field");
            return false;
        }

        record.setOffsetB(reader.readUInt32());

        record.setItems(IntFieldReader.readItems(3L, reader));

        // The 32 bytes subtracted are the two 32-bit fields plus 24 more, so a Size of 40 leaves 8
        // data bytes.
        record.setData(reader.readBytes((int)((((0xFFFFFFFFL & record.getOffsetA())
                                            - 4 & 0xFFFFFFFFL) - 4 & 0xFFFFFFFFL) - 24)));

        data[0] = record;
        return true;
    }
}
