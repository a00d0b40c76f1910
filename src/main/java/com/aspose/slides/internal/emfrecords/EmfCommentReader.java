/*
 * Dispatches an EMF comment by its identifier. It reads the data size and identifier, hands an
 * EmfCommentRecord to the sub-reader chosen by that identifier, takes back whatever record that
 * reader leaves in its slot, and returns the reader's result. Reserved or unknown identifiers
 * throw instead of being skipped.
 */
package com.aspose.slides.internal.emfrecords;

public class EmfCommentReader {
    /**
     * Unlike the other readers, this class does not extend RecordReader, and its slot holds an
     * EmfRecordHolder rather than a Document.
     */
    public final boolean readRecord(com.aspose.slides.internal.geometry2.EmfRecordHolder[] refRecord, com.aspose.slides.internal.fileio.SeekableStream oStream) {
        com.aspose.slides.internal.fileio.BinaryReader oBinaryReader = new com.aspose.slides.internal.fileio.BinaryReader(oStream);
        com.aspose.slides.internal.geometry2.EmfCommentRecord r1 = new com.aspose.slides.internal.geometry2.EmfCommentRecord(refRecord[0]);
        // Both values are masked to unsigned 32 bits, so large values stay positive in the long.
        r1.setDataSize((oBinaryReader.readUInt32()) & 0xffffffffL);
        r1.setIdentifier((oBinaryReader.readUInt32()) & 0xffffffffL);
        boolean result;
        // The cast keeps the low 32 bits. For example, 0x80000001 stored as a positive long
        // becomes the same negative int that the literal case 0x80000001 denotes, so it still
        // matches.
        switch ((int) r1.getIdentifier()) {
            case 0x00000002: {
                // Each case wraps r1 in its own array so the sub-reader can substitute a different
                // record object, which is then copied back into r1.
                com.aspose.slides.internal.geometry2.EmfCommentRecord[] tmp = new com.aspose.slides.internal.geometry2.EmfCommentRecord[]{r1};
                result = new EmfCommentCharReader().readRecord(tmp, oStream);
                r1 = tmp[0];
                break;
            }
            case 0x00000003: {
                com.aspose.slides.internal.geometry2.EmfCommentRecord[] tmp = new com.aspose.slides.internal.geometry2.EmfCommentRecord[]{r1};
                result = new EmfCommentLongReader().readRecord(tmp, oStream);
                r1 = tmp[0];
                break;
            }
            case 0x40000004: {
                com.aspose.slides.internal.geometry2.EmfCommentRecord[] tmp = new com.aspose.slides.internal.geometry2.EmfCommentRecord[]{r1};
                result = new EmfCommentThisReader().readRecord(tmp, oStream);
                r1 = tmp[0];
                break;
            }
            case 0x80000001: {
                com.aspose.slides.internal.geometry2.EmfCommentRecord[] tmp = new com.aspose.slides.internal.geometry2.EmfCommentRecord[]{r1};
                result = new EmfCommentIdentifierReader().readRecord(tmp, oStream);
                r1 = tmp[0];
                break;
            }
            // Identifiers 64 and 128 fail with the reserved-record message, and every identifier
            // not listed fails too.
            case 64:
            case 128: {
                throw new com.aspose.slides.exceptions.ArgumentOutOfRangeException("This comment record is reserved and MUST NOT be used in an EMF metafile.");
            }
            default: {
                throw new com.aspose.slides.exceptions.ArgumentOutOfRangeException("identefier");
            }
        }
        refRecord[0] = r1;
        return result;
    }
}
