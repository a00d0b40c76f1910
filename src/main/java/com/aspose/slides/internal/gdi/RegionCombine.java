/*
 * Registers the operations for combining two regions with EnumBase as a Long-backed simple
 * enumeration numbered 1 to 5: intersection, union, exclusive-or, difference and copy, in that
 * order.
 */
package com.aspose.slides.internal.gdi;

import com.aspose.slides.ms.System.EnumBase;

/**
 * This class is used to specify combination options 
 * when creating regions.
 */
public final class RegionCombine extends EnumBase
{
    private RegionCombine() {}
    static
    {
        EnumBase.register(new EnumBase.SimpleEnum(RegionCombine.class, Long.class) 
        {
            {
                addConstant("RGN_AND", 1L);
                addConstant("RGN_OR", 2L);
                addConstant("RGN_XOR", 3L);
                addConstant("RGN_DIFF", 4L);
                addConstant("RGN_COPY", 5L);
            }
        });
    }
}
