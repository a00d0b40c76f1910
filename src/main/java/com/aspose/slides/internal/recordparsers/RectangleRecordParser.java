/*
 * Writes a rectangle record as four floats in the fixed order x, y, width, height, with no header
 * or flags of its own.
 */
package com.aspose.slides.internal.recordparsers;

import com.aspose.slides.internal.fileio.BinaryWriter;
import com.aspose.slides.internal.emfplus.EmfPlusBase;
import com.aspose.slides.internal.emfplus.RectangleRecord;

public class RectangleRecordParser extends RecordParser {

    public void write(EmfPlusBase record, BinaryWriter ms) {
        RectangleRecord rr = (RectangleRecord) record;
        
        ms.writeFloat(rr.getX());
        ms.writeFloat(rr.getY());
        ms.writeFloat(rr.getWidth());
        ms.writeFloat(rr.getHeight());        
    }    
}
