/*
 * Reads a comment body made of a mode value and a length-prefixed byte block into an
 * EmfDataRecord. The length is checked against the room left in the record before any bytes are
 * read.
 */
package com.aspose.slides.internal.emfrecords;

public class EmfCommentDataReader extends com.aspose.slides.internal.recordreading.RecordReader {
    
    @Override
    public boolean readRecord(com.aspose.slides.internal.geometry2.Document[] refRecord, com.aspose.slides.internal.fileio.SeekableStream oStream) {
        // end of the record, counted from its 8-byte type and size fields
        long recordEnd = oStream.getPosition() - 8 + refRecord[0].getSize();
        com.aspose.slides.internal.geometry2.EmfDataRecord r = new com.aspose.slides.internal.geometry2.EmfDataRecord(refRecord[0]);
        com.aspose.slides.internal.fileio.BinaryReader oBinaryReader = new com.aspose.slides.internal.fileio.BinaryReader(oStream);

        r.setMode((com.aspose.slides.internal.metafilevalues.ShortValue)new com.aspose.slides.internal.valuereaders.ShortValueReader().read(oBinaryReader));
        long dataSize = oBinaryReader.readUInt32();
        r.setSize(dataSize);
        // The mask treats dataSize as unsigned. Example: a recordEnd of 40 with the stream at 28
        // leaves 12 bytes, so a dataSize of 16 throws RecordSizeException before anything is read.
        if ((0xffffffffL & dataSize) > recordEnd - oStream.getPosition())
            throw new com.aspose.slides.internal.emfexceptions.RecordSizeException("Data size exceeds the record size.");
        // A size of zero leaves the data unset rather than storing an empty array.
        if ((0xffffffffL & dataSize) > 0)
            r.setData(oBinaryReader.readBytes((int) dataSize));
        refRecord[0] = r;
        return true;
    }
}
