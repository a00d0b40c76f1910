/*
 * Base for escape handlers. read stores the 16-bit ByteCount in the record, rejects it if it is
 * too large, and only then lets the subclass parse the body into data[0].
 */
package com.aspose.slides.internal.wmfescape;

import com.aspose.slides.internal.diagnostics.Preconditions2;
import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.records2.IntPairRecord;

public abstract class RecordHandler {
	protected abstract boolean readBody(IntPairRecord[] data, BinaryReader reader);

	public final boolean read(IntPairRecord[] data, BinaryReader reader) {
		data[0].setHigh(reader.readUInt16());

		// RecordSize is doubled to get a byte length, so a RecordSize of 10 allows a ByteCount of
		// at most 20.
		if ((0xFFFF & data[0].getHigh()) > ((2 * (0xFFFFFFFFL & data[0].getRecordSize())) & 0xFFFFFFFFL)) {
			Preconditions2.logError("Invalid WmfEscapeRecord. record.ByteCount > 2*record.RecordSize");
			return false;
		}

		return readBody(data, reader);
	}
}
