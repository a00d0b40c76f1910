/*
 * Splits an escape payload into two byte runs, separated by a 16-bit size field, and stores them
 * on a BufferHolder; DataA is always set to an empty array. If either run's length falls outside
 * 0..Integer.MAX_VALUE, an error is logged and false is returned.
 */
package com.aspose.slides.internal.wmfescape;

import com.aspose.slides.internal.diagnostics.Preconditions2;
import com.aspose.slides.internal.records3.BufferHolder;
import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.records2.IntPairRecord;

public class OffsetRecordHandler extends RecordHandler {
    @Override
    protected boolean readBody(IntPairRecord[] data, BinaryReader reader) {
        final BufferHolder record = new BufferHolder(data[0]);
        record.setSize2(reader.readUInt16());

        long unnamed = 12;
        // start is taken as 12 bytes before the current position, so part1 works out to Size2 - 12
        // and part2 to RecordSize*2 - Size2. For example, Size2 30 and RecordSize 40 give runs of
        // 18 and 50 bytes.
        long start = reader.getBaseStream().getPosition() - unnamed;
        long part1 = (0xFFFF & record.getSize2()) + start -
            reader.getBaseStream().getPosition();
        if (part1 < 0 || part1 > Integer.MAX_VALUE) {
            Preconditions2.logError("Invalid Size for WmfEscapeRecord");
            return false;
        }
        record.setDataB(reader.readBytes((int) part1));

        long part2 = ((0xFFFFFFFFL & record.getRecordSize()) * 2 & 0xFFFFFFFFL) +
            start - (start + (0xFFFF & record.getSize2()));
        if (part2 < 0 || part2 > Integer.MAX_VALUE) {
            Preconditions2.logError("Invalid Size for WmfEscapeRecord");
            return false;
        }
        record.setDataA(new byte[0]);
        record.setDataC(reader.readBytes((int) part2));

        data[0] = record;
        return true;
    }
}
