/*
 * Reads a polygon-set record: a mode, unsigned flags, two 16-bit scales and a data offset. These
 * are followed by a number of TextRunData entries, each parsed by a StreamRecordReader. The
 * entries are stored as an array on the EmfPolygonSetRecord that replaces refRecord[0].
 */
package com.aspose.slides.internal.emfrecords;

public class EmfPolygonSetReader extends com.aspose.slides.internal.recordreading.RecordReader {

    @Override
    public boolean readRecord(com.aspose.slides.internal.geometry2.Document[] refRecord, com.aspose.slides.internal.fileio.SeekableStream oStream) {
        // start of the record, before its 8-byte type and size fields
        long oldPos = oStream.getPosition() - 8;
        com.aspose.slides.internal.fileio.BinaryReader oBinaryReader = new com.aspose.slides.internal.fileio.BinaryReader(oStream);
        com.aspose.slides.internal.geometry2.EmfPolygonSetRecord emr = new com.aspose.slides.internal.geometry2.EmfPolygonSetRecord(refRecord[0]);
        emr.setMode((com.aspose.slides.internal.metafilevalues.ShortValue) new com.aspose.slides.internal.valuereaders.ShortValueReader().read(oBinaryReader));
        emr.setFlags((oBinaryReader.readUInt32()) & 0xffffffffL);
        emr.setExScale(oBinaryReader.readInt16());
        emr.setEyScale(oBinaryReader.readInt16());
        emr.setDataOffset(oBinaryReader.readUInt32());
        // The count is taken from the record after its fixed fields are set. A count of zero
        // yields an empty array and reads nothing more.
        int count = (int) emr.getCount();
        com.aspose.slides.internal.metafile2.TextRunData[] pragms = new com.aspose.slides.internal.metafile2.TextRunData[count];
        for (int i = 0; i < count; i++) {
            // A fresh StreamRecordReader is built for every entry, each given the record start
            // oldPos and the value 1.
            pragms[i] = (com.aspose.slides.internal.metafile2.TextRunData)
                    new com.aspose.slides.internal.emfdesign.StreamRecordReader(oldPos, 1).read(oBinaryReader);
        }
        emr.setTextRuns(pragms);
        refRecord[0] = emr;
        return true;
    }
}
