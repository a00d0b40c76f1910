/*
 * Writes a child record as its type, an unsigned 32-bit value, followed by its data, which is
 * serialized by a parser picked from that type.
 */
package com.aspose.slides.internal.recordparsers;

import com.aspose.slides.internal.fileio.BinaryWriter;
import com.aspose.slides.internal.emfplus.ChildRecord;
import com.aspose.slides.internal.emfplus.EmfPlusBase;

public class ObjectRecordParser extends RecordParser {

    public void write(EmfPlusBase record, BinaryWriter ms) {
        ChildRecord cR = (ChildRecord)record;
        // The type is masked to an unsigned value for writing, but it is narrowed to int for the
        // switch below.
        ms.writeUInt32(cR.getType()& 0xFFFFFFFFL);
        
        // the data is written by the parser that matches the type; unknown types write nothing more
        switch ((int)cR.getType()) {
        // Types 1 to 5 use VariantRecordParser with an argument one below the type, so type 3
        // passes 2. The two large types use the rectangle and clip parsers.
        case 1:
            new VariantRecordParser(0).write(cR.getData(), ms);
            break;
        case 2:
            new VariantRecordParser(1).write(cR.getData(), ms);
            break;
        case 3:
            new VariantRecordParser(2).write(cR.getData(), ms);
            break;
        case 4:
            new VariantRecordParser(3).write(cR.getData(), ms);
            break;
        case 5:
            new VariantRecordParser(4).write(cR.getData(), ms);
            break;
        case 268435456:
            RectangleRecordParser rrP = new RectangleRecordParser();
            rrP.write(cR.getData(), ms);
            break;
        case 268435457:
            ClipRecordParser cRP = new ClipRecordParser();
            cRP.write(cR.getData(), ms);
            break;
        }
    }
}
