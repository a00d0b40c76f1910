/*
 * Registers the hatched-brush style names with EnumBase as a Long-backed simple enumeration
 * numbered 0 to 11 without gaps.
 */
package com.aspose.slides.internal.gdi;

import com.aspose.slides.ms.System.EnumBase;

/**
 * This class is used to specify hatched brush styles.
 */
public final class HatchStyle extends EnumBase
{
    private HatchStyle() {}
    static
    {
        EnumBase.register(new EnumBase.SimpleEnum(HatchStyle.class, Long.class) 
        {
            {
                addConstant("HS_HORIZONTAL", 0L);
                addConstant("HS_VERTICAL", 1L);
                addConstant("HS_FDIAGONAL", 2L);
                addConstant("HS_BDIAGONAL", 3L);
                addConstant("HS_CROSS", 4L);
                addConstant("HS_DIAGCROSS", 5L);
                // Values 0 to 5 name line patterns; 6 to 11 pair solid and dithered forms across
                // three colour sources, so in each pair the even value is solid and the odd one
                // dithered.
                addConstant("HS_SOLIDCLR", 6L);
                addConstant("HS_DITHEREDCLR", 7L);
                addConstant("HS_SOLIDTEXTCLR", 8L);
                addConstant("HS_DITHEREDTEXTCLR", 9L);
                addConstant("HS_SOLIDBKCLR", 10L);
                addConstant("HS_DITHEREDBKCLR", 11L);
            }
        });
    }
}
