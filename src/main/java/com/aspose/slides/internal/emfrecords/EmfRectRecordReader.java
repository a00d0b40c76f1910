/*
 * Reads a record made of a format value, a size and a run of int points into an EmfRectRecord that
 * replaces refRecord[0].
 */
package com.aspose.slides.internal.emfrecords;

public class EmfRectRecordReader extends com.aspose.slides.internal.recordreading.RecordReader {
    
    @Override
    public boolean readRecord(com.aspose.slides.internal.geometry2.Document[] refRecord, com.aspose.slides.internal.fileio.SeekableStream oStream) {
        com.aspose.slides.internal.fileio.BinaryReader oBinaryReader = new com.aspose.slides.internal.fileio.BinaryReader(oStream);
        com.aspose.slides.internal.geometry2.EmfRectRecord emr = new com.aspose.slides.internal.geometry2.EmfRectRecord(refRecord[0]);
        emr.setFormat((com.aspose.slides.internal.metafilevalues.ShortValue)new com.aspose.slides.internal.valuereaders.ShortValueReader().read(oBinaryReader));
        emr.setSize(oBinaryReader.readUInt32());
        // The point count is asked of the record only after format and size are set, and
        // IntFieldReader reads exactly that many values.
        emr.setPoints(com.aspose.slides.internal.fieldreaders.IntFieldReader.read(emr.getCount(), oBinaryReader));
        refRecord[0] = emr;
        return true;
    }
}
