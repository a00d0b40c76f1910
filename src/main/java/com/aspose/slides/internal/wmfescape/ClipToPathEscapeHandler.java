/*
 * Parses the clip-to-path escape body, which is a single 16-bit clip function that must be a
 * defined ClipFunction value. On success the record is rewrapped as a ClipToPathEscapeRecord and
 * stored back in data[0]. On failure a warning is logged, false is returned and data[0] keeps the
 * incoming record, although the two bytes have already been consumed.
 */
package com.aspose.slides.internal.wmfescape;

import com.aspose.slides.internal.diagnostics.Preconditions2;
import com.aspose.slides.internal.escaperecords.ClipToPathEscapeRecord;
import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.records2.IntPairRecord;
import com.aspose.slides.internal.reflection.TypeChecks;
import com.aspose.slides.internal.wmfenums.ClipFunction;
import com.aspose.slides.ms.System.Enums;

public class ClipToPathEscapeHandler extends RecordHandler {
    @Override
    protected boolean readBody(IntPairRecord[] data, BinaryReader reader) {
        final ClipToPathEscapeRecord record = new ClipToPathEscapeRecord(data[0]);
        int clipFunction = reader.readUInt16();

        if (!Enums.isDefined(TypeChecks.typeOf(ClipFunction.class), clipFunction)) {
            Preconditions2.logWarning("Invalid ClipFunction for WmfClipToPathEscape");
            return false;
        }

        record.setClipFunction(0xFFFF & clipFunction);
        data[0] = record;
        return true;
    }
}
