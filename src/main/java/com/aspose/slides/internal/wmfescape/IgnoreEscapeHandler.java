/*
 * Handles the PostScript-ignore escape, whose payload is expected to be empty. It always returns
 * true and leaves an IgnoreEscapeRecord in data[0].
 */
package com.aspose.slides.internal.wmfescape;

import com.aspose.slides.internal.diagnostics.Preconditions2;
import com.aspose.slides.internal.escaperecords.IgnoreEscapeRecord;
import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.records2.IntPairRecord;

public class IgnoreEscapeHandler extends RecordHandler {
    @Override
    protected boolean readBody(IntPairRecord[] data, BinaryReader reader) {
        final IgnoreEscapeRecord record = new IgnoreEscapeRecord(data[0]);
        if ((0xFFFF & record.getHigh()) != 0) {
            Preconditions2.logWarningFormat("Warning: Invalid ByteCount=0x{0:X4} for WmfPostScriptIgnoreEscape record. MUST be 0x0000", record.getHigh());
            // A non-zero ByteCount is skipped relative to the current position, so the stream
            // still ends up just past the record's payload.
            reader.getBaseStream().seek((0xFFFF & record.getHigh()), 1); // SeekOrigin.Current
        }
        data[0] = record;
        return true;
    }
}
