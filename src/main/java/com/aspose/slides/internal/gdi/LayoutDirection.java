/*
 * Registers layout direction values with EnumBase as a Long-backed simple enumeration:
 * left-to-right is 0, right-to-left is 1, and the bitmap-orientation option is the separate value
 * 8.
 */
package com.aspose.slides.internal.gdi;

import com.aspose.slides.ms.System.EnumBase;

/**
 * Layout options
 */
public final class LayoutDirection extends EnumBase
{
    private LayoutDirection() {}
    static
    {
        EnumBase.register(new EnumBase.SimpleEnum(LayoutDirection.class, Long.class) 
        {
            {
                addConstant("LAYOUT_LTR", 0L);
                addConstant("LAYOUT_RTL", 1L);
                addConstant("LAYOUT_BITMAPORIENTATIONPRESERVED", 8L);
            }
        });
    }
}
