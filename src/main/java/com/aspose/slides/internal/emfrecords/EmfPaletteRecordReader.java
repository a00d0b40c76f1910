/*
 * Reads a palette record body into an EmfPaletteRecord created from refRecord[0] and returns it
 * through that slot. The fields read are mode, handle and style, then long and int arrays whose
 * lengths the record supplies.
 */
package com.aspose.slides.internal.emfrecords;

public class EmfPaletteRecordReader extends com.aspose.slides.internal.recordreading.RecordReader {
    
    @Override
    public boolean readRecord(com.aspose.slides.internal.geometry2.Document[] refRecord, com.aspose.slides.internal.fileio.SeekableStream oStream) {
        com.aspose.slides.internal.fileio.BinaryReader oBinaryReader = new com.aspose.slides.internal.fileio.BinaryReader(oStream);
        com.aspose.slides.internal.geometry2.EmfPaletteRecord emr = new com.aspose.slides.internal.geometry2.EmfPaletteRecord(refRecord[0]);
        emr.setMode((com.aspose.slides.internal.metafilevalues.ShortValue)new com.aspose.slides.internal.valuereaders.ShortValueReader().read(oBinaryReader));
        emr.setHandle(oBinaryReader.readUInt32());
        emr.setStyle(oBinaryReader.readUInt32());
        // The long and int counts are read from the record once the fixed fields are set, and the
        // plain IntFieldReader.read is used, as in the brush reader.
        emr.setLongs(com.aspose.slides.internal.fieldreaders.LongFieldReader.read(emr.getLongCount(), oBinaryReader));
        emr.setInts(com.aspose.slides.internal.fieldreaders.IntFieldReader.read(emr.getIntCount(), oBinaryReader));
        refRecord[0] = emr;
        return true;
    }
}
