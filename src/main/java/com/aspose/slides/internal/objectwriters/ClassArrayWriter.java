/*
 * Writes a StringFormatData's tab stops as a float array, followed by each of its character ranges
 * in array order.
 */
package com.aspose.slides.internal.objectwriters;

import com.aspose.slides.internal.fileio.BinaryWriter;
import com.aspose.slides.internal.objectdata.CharacterRange;
import com.aspose.slides.internal.objectdata.ObjectData;
import com.aspose.slides.internal.objectdata.StringFormatData;
import com.aspose.slides.internal.util.WriterUtils;

/**
 * Class array writer.
 */
public class ClassArrayWriter extends ObjectWriter {

    @Override
    public void write(ObjectData obj, BinaryWriter bw) {
        StringFormatData classArray = (StringFormatData)obj;

        // Tab stops are written only when there is at least one; the array is not null-checked, so
        // a null array throws NullPointerException here.
        if (classArray.getTabStops().length > 0)
            WriterUtils.writeFloatArray(classArray.getTabStops(), bw);

        // A null or empty ranges array writes nothing; a new CharacterRangeWriter is used for each
        // item.
        if (classArray.getCharRanges() != null && classArray.getCharRanges().length > 0) {
            for (CharacterRange item:classArray.getCharRanges())
                new CharacterRangeWriter().write(item, bw);
        }
    }
}
