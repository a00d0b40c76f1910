/*
 * Static helpers that write record version flags and arrays of point pairs to a binary writer.
 * Each pair is written as its two values, in array order, with no count prefix.
 */
package com.aspose.slides.internal.recordhelpers;

import com.aspose.slides.internal.fileio.BinaryWriter;
import com.aspose.slides.internal.emfplus.GraphicsVersion;
import com.aspose.slides.internal.emfplus.IndexPair;
import com.aspose.slides.internal.emfplus.KeyPair;
import com.aspose.slides.internal.emfplus.ShortPair;

public class RecordHelpers {
    
    /**
     * For example, a high part of 1 and a low part of 2 give (1 << 12) | 2 = 4098.
     */
    public static void writeFlags(GraphicsVersion version, BinaryWriter ms){
        
        // the high part is placed above the low 12 bits
        int verMagic = (version.getVersionHigh() << 12) 
                | version.getVersionLow();
        ms.writeInt(verMagic);
    }
    
    public static void writeIndexPairs(IndexPair[] pairs, BinaryWriter ms){
        for (int i=0; i<pairs.length; i++){
            ms.writeUInt16(pairs[i].getFirst());
            ms.writeUInt16(pairs[i].getSecond());
        }
    }
    
    /**
     * Components are written as floats here, while index pairs use unsigned 16-bit values and key
     * pairs use ints.
     */
    public static void writeShortPairs(ShortPair[] pairs, BinaryWriter ms){        
        for (int i=0; i<pairs.length; i++){
            ms.writeFloat(pairs[i].getFirst());
            ms.writeFloat(pairs[i].getSecond());
        }
    }
    
    public static void writeKeyPairs(KeyPair[] pairs, BinaryWriter ms){
        for (int i=0; i<pairs.length; i++){
            ms.writeInt(pairs[i].getFirst());
            ms.writeInt(pairs[i].getSecond());
        }
    }
}
