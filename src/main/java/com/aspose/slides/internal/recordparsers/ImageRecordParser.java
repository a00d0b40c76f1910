/*
 * Writes an image record as version flags, an unsigned count, the 16-bit flags and reserved
 * fields, the points, one byte per point type, and any trailing bytes. Flag bit 11 selects int key
 * pairs with PathPointRecord type bytes. Otherwise bit 14 selects index pairs, and with neither
 * bit the points are float pairs; in both of these cases the types are written as PathPointRun
 * bytes.
 */
package com.aspose.slides.internal.recordparsers;

import com.aspose.slides.internal.fileio.BinaryWriter;
import com.aspose.slides.internal.emfplus.EmfPlusBase;
import com.aspose.slides.internal.emfplus.ImageRecord;
import com.aspose.slides.internal.emfplus.IndexPair;
import com.aspose.slides.internal.emfplus.KeyPair;
import com.aspose.slides.internal.emfplus.PathPointRecord;
import com.aspose.slides.internal.emfplus.PathPointRun;
import com.aspose.slides.internal.emfplus.ShortPair;
import com.aspose.slides.internal.bits.BitFlags;
import com.aspose.slides.internal.typeutils.TypeChecks;
import com.aspose.slides.internal.recordhelpers.RecordHelpers;

public class ImageRecordParser extends RecordParser {
    
    public void write(EmfPlusBase record, BinaryWriter ms) {
        ImageRecord ir = (ImageRecord) record;
        
        RecordHelpers.writeFlags(ir.getVersion(), ms);
        
        ms.writeUInt32(ir.getCount() & 0xFFFFFFFFL);
        
        ms.writeUInt16(ir.getFlags());
        ms.writeUInt16(ir.getReserved());
        
        // the flag bits choose how the points are stored
        if (BitFlags.isBitSet(ir.getFlags(), 11)){
            // Bit 11 is tested first, so when bits 11 and 14 are both set the points are still
            // written as key pairs.
            RecordHelpers.writeKeyPairs(TypeChecks.castTo(ir.getPoints(), KeyPair[].class), ms);
        }
        else if (BitFlags.isBitSet(ir.getFlags(), 14)){
            RecordHelpers.writeIndexPairs(TypeChecks.castTo(ir.getPoints(), IndexPair[].class), ms);
        }
        else{
            RecordHelpers.writeShortPairs(TypeChecks.castTo(ir.getPoints(), ShortPair[].class), ms);
        }
        
        // This test must agree with the point test above. With bit 11 set, every point-type entry
        // must be a PathPointRecord, or the cast throws ClassCastException.
        if (BitFlags.isBitSet(ir.getFlags(), 11)){
            int j = 0;
            for(j=0; j<ir.getPointTypes().length; j++){
                PathPointRecord ppr = (PathPointRecord)ir.getPointTypes()[j];            
                ms.writeByte((byte)ppr.getFlagsValue());
            }
        }
        else{
            int j = 0;
            for(j=0; j<ir.getPointTypes().length; j++){
                PathPointRun ppr = (PathPointRun)ir.getPointTypes()[j];            
                ms.writeByte((byte)ppr.getRunValue());
            }
        }
        
        // Trailing data is optional, and a null or empty array writes nothing.
        if (ir.getTrailingData() != null && ir.getTrailingData().length > 0){
            ms.writeBytes(ir.getTrailingData());
        }
    }
}
