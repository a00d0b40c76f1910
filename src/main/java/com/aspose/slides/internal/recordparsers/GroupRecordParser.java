/*
 * Writes a group record as version flags, then the count, then each child in order through its own
 * ObjectRecordParser.
 */
package com.aspose.slides.internal.recordparsers;

import com.aspose.slides.internal.fileio.BinaryWriter;
import com.aspose.slides.internal.emfplus.ChildRecord;
import com.aspose.slides.internal.emfplus.EmfPlusBase;
import com.aspose.slides.internal.emfplus.GroupRecord;
import com.aspose.slides.internal.recordhelpers.RecordHelpers;

public class GroupRecordParser extends RecordParser {
    public void write(EmfPlusBase record, BinaryWriter ms) {
        GroupRecord gr = (GroupRecord) record;
        RecordHelpers.writeFlags(gr.getVersion(), ms);
        
        // Masking with 0xFFFFFFFFL widens the count without sign extension, so a count of -1 is
        // written as 4294967295.
        ms.writeUInt32(gr.getCount() & 0xFFFFFFFFL);
      
        for(ChildRecord cR : gr.getChildren()) {
            ObjectRecordParser rP = new ObjectRecordParser();
            rP.write(cR, ms);
        }
    }
}
