package com.aspose.slides.internal.gdi;

import com.aspose.slides.ms.System.EnumBase;

/**
 * This class is used to specify stretch modes for 
 * bitmap and metafile bitmaps during stretching operations.
 */
public final class StretchMode extends EnumBase
{
    /**
     * Stretch codes use Integer, and all values fit within int range.
     */
    private StretchMode() {}
    static
    {
        EnumBase.register(new EnumBase.SimpleEnum(StretchMode.class, Integer.class) 
        {
            {
                addConstant("STRETCH_ANDSCANS", 1L);
                addConstant("STRETCH_ORSCANS", 2L);
                addConstant("STRETCH_DELETESCANS", 3L);
                addConstant("STRETCH_HALFTONE", 4L);
            }
        });
    }
}
