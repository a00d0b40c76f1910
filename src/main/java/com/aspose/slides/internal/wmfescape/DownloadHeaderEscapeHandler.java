/*
 * Parses the download-header escape body. It reads two owner objects, each with its own
 * ConstValueReader, and then two 16-bit indexes. All four values are stored on an IndexedOwner,
 * which replaces data[0].
 */
package com.aspose.slides.internal.wmfescape;

import com.aspose.slides.internal.diagnostics.Preconditions2;
import com.aspose.slides.internal.records3.IndexedOwner;
import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.objectreaders.ConstValueReader;
import com.aspose.slides.internal.records2.IntPairRecord;
import com.aspose.slides.internal.wmfobjects.OwnerObject;

public class DownloadHeaderEscapeHandler extends RecordHandler {
    @Override
    protected boolean readBody(IntPairRecord[] data, BinaryReader reader) {
        final IndexedOwner record = new IndexedOwner(data[0]);

        // A ByteCount other than 0x14 (20 bytes) only logs a warning. Parsing continues with the
        // fixed layout, and the method always returns true.
        if ((0xFFFF & record.getHigh()) != 0x14) {
            Preconditions2.logWarning("Warning: Invalid ByteCount for WmfDownloadHeaderEscape record. MUST be 0x0014.");
        }

        record.setOwnerA((OwnerObject) new ConstValueReader().read(reader));
        record.setOwnerB((OwnerObject) new ConstValueReader().read(reader));
        record.setIndexA(reader.readUInt16());
        record.setIndexB(reader.readUInt16());

        data[0] = record;
        return true;
    }
}
