/*
 * Reads a text record's graphics mode and its two scale values, in that order, into an
 * EmfTextRecord that replaces refRecord[0]. Nothing beyond these three values is consumed.
 */
package com.aspose.slides.internal.emfrecords;

public class EmfTextRecordReader extends com.aspose.slides.internal.recordreading.RecordReader {
    
    @Override
    public boolean readRecord(com.aspose.slides.internal.geometry2.Document[] refRecord, com.aspose.slides.internal.fileio.SeekableStream oStream) {
        com.aspose.slides.internal.fileio.BinaryReader oBinaryReader = new com.aspose.slides.internal.fileio.BinaryReader(oStream);
        com.aspose.slides.internal.geometry2.EmfTextRecord emr = new com.aspose.slides.internal.geometry2.EmfTextRecord(refRecord[0]);
        emr.setGraphicsMode((com.aspose.slides.internal.metafilevalues.ShortValue)new com.aspose.slides.internal.valuereaders.ShortValueReader().read(oBinaryReader));
        // The x and y scales are read with ConstValueReader, not the ShortValueReader used for the
        // graphics mode, so each is cast to ConstValue.
        emr.setExScale((com.aspose.slides.internal.metafilevalues.ConstValue)new com.aspose.slides.internal.valuereaders.ConstValueReader().read(oBinaryReader));
        emr.setEyScale((com.aspose.slides.internal.metafilevalues.ConstValue)new com.aspose.slides.internal.valuereaders.ConstValueReader().read(oBinaryReader));
        refRecord[0] = emr;
        return true;
    }
}
