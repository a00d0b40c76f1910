/*
 * Reads an object table as a header, which FontSpacingInfoReader reads as a FontSpacingInfo
 * record, followed by its entries.
 */
package com.aspose.slides.internal.emfdesign;

import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.emfutils.EntryReader;
import com.aspose.slides.internal.metafile2.FontSpacingInfo;
import com.aspose.slides.internal.metafile2.MetafileObject;
import com.aspose.slides.internal.metafile2.ObjectTable;

/**
 * Provides methods for reading object table records.
 */
public class ObjectTableReader extends RecordReader {
    /**
     * Reads the record.
     *
     * @param reader A binary reader of record.
     * @return Metafile object entity of record.
     */
    public MetafileObject read(BinaryReader reader) {
        ObjectTable objectTable = new ObjectTable();
        objectTable.setHeader((FontSpacingInfo) new FontSpacingInfoReader().read(reader));
        // The header must be read first because its width tells EntryReader.readEntries how to
        // read the entries, which start right after the header's rectangle.
        objectTable.setEntries(EntryReader.readEntries(objectTable.getHeader().getWidth(), reader));

        return objectTable;
    }
}
