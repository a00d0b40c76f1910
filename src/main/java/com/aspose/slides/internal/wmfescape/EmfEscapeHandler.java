/*
 * Parses the escape that carries enhanced-metafile data inside a WMF comment. readBody reads a
 * fixed header field by field and checks the identifier, type, version and sizes as it goes. Any
 * failed check logs a warning and passes control to readRawFallback, which rewinds and keeps the
 * body as an unparsed buffer. Either path stores a TimestampRecord in data[0] and returns true, so
 * a malformed header never aborts reading.
 */
package com.aspose.slides.internal.wmfescape;

import com.aspose.slides.internal.diagnostics.Preconditions2;
import com.aspose.slides.internal.records3.TimestampRecord;
import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.records2.IntPairRecord;
import com.aspose.slides.ms.System.AngleConverter;

public class EmfEscapeHandler extends RecordHandler {

    /**
     * Rewinds to startOfRecord and reads min(RecordSize*2 - 10, ByteCount) bytes into BufferB,
     * with Enabled set. For example, RecordSize 20 and ByteCount 50 give min(30, 50) = 30 bytes.
     */
    private boolean readRawFallback(IntPairRecord[] data, BinaryReader reader, long startOfRecord) {
        final TimestampRecord record = new TimestampRecord(data[0]);

        reader.getBaseStream().seek(startOfRecord, 0);
        long recordLength = (0xFFFFFFFFL & record.getRecordSize()) * 2 & 0xFFFFFFFFL;
        record.setEnabled(true);

        long size = AngleConverter.min
            ((int)((recordLength & 0xFFFFFFFFL) - 10 & 0xFFFFFFFFL),
             0xFFFF & record.getHigh());

        byte[] data_ = reader.readBytes((int)size);
        record.setBufferB(data_);

        data[0] = record;
        return true;
    }

    @Override
    protected boolean readBody(IntPairRecord[] data, BinaryReader reader) {
        TimestampRecord record = new TimestampRecord(data[0]);

        // This is the position just after ByteCount, captured before any header field is read.
        // Every fallback therefore rewinds to the same point, however far validation got.
        final long startOfRecord = reader.getBaseStream().getPosition();

        // 0x22 is 34, the total size of the header fields read below: three 32-bit values, one
        // 16-bit count and five more 32-bit values. A smaller ByteCount cannot hold them.
        if ((0xFFFF & record.getHigh()) < 0x22) {
            Preconditions2.logWarningFormat("Warning: Invalid ByteCount=0x{0:X8} for WmfEmfEscape.  This value MUST be 34 plus the value of the EnhancedMetafileDataSize field.",
                         record.getHigh());
            return readRawFallback(data, reader, startOfRecord);
        }

        record.setStampE(reader.readUInt32());
        if ((0xFFFFFFFFL & record.getStampE()) != 0x43464D57L) {
            Preconditions2.logWarningFormat("Warning: Invalid CommentIdentifier=0x{0:X8} for WmfEmfEscape.  This value MUST be 0x43464D57.",
                         record.getStampE());
            return readRawFallback(data, reader, startOfRecord);
        }

        record.setStampG(reader.readUInt32());
        if ((0xFFFFFFFFL & record.getStampG()) != 0x00000001) {
            Preconditions2.logWarningFormat("Warning: Invalid CommentType=0x{0:X8} for WmfEmfEscape. This value MUST be 0x00000001.",
                         record.getStampG());
            return readRawFallback(data, reader, startOfRecord);
        }

        record.setStampF(reader.readUInt32());
        if ((0xFFFFFFFFL & record.getStampF()) != 0x00010000) {
            Preconditions2.logWarningFormat("Warning: Invalid Version=0x{0:X8} for WmfEmfEscape. This value MUST be 0x00010000.",
                         record.getStampF());
            return readRawFallback(data, reader, startOfRecord);
        }

        record.setCount(reader.readUInt16());
        record.setStampH(reader.readUInt32());
        record.setStampB(reader.readUInt32());
        record.setStampA(reader.readUInt32());
        if ((0xFFFFFFFFL & record.getStampA()) > 0x2000) {
            Preconditions2.logWarningFormat("Warning: Invalid CurrentRecordSize={0} for WmfEmfEscape.  This value MUST be less than or equal to 8192",
                         record.getStampA());
            return readRawFallback(data, reader, startOfRecord);
        }

        record.setStampD(reader.readUInt32());
        record.setStampC(reader.readUInt32());

        // The subtraction cannot go negative because ByteCount was already checked to be at least
        // 34. With ByteCount 100, the data size may be at most 66.
        if ((0xFFFFFFFFL & record.getStampA()) > (0xFFFF & record.getHigh()) - 34) {
            Preconditions2.logWarningFormat("Warning: Invalid EnhancedMetafileDataSize=0x{0:X8} for WmfEmfEscape.  This value MUST be ByteCount - 34.", record.getStampA());
            return readRawFallback(data, reader, startOfRecord);
        }

        // By this point stampA has passed both the 8192 cap and the ByteCount bound, so the int
        // cast stays positive.
        byte[] data_ = reader.readBytes((int)record.getStampA());
        record.setBufferA(data_);

        data[0] = record;
        return true;
    }
}
