/*
 * Registers pen style values as a FlagsEnum over Long, so one value packs a line style, an end
 * cap, a join and a pen type into separate bit fields.
 */
package com.aspose.slides.internal.gdi;

import com.aspose.slides.ms.System.EnumBase;

/**
 * This class is used to specify pen styles.
 * The pen styles can be GDI styles, or user-defined styles. 
 */
public final class PenStyle extends EnumBase
{
    private PenStyle() {}
    static
    {
        EnumBase.register(new EnumBase.FlagsEnum(PenStyle.class, Long.class) 
        {
            {
                // These four names share 0, the zero setting of the type, end-cap, join and style
                // fields, so a value of 0 matches all of them at once.
                addConstant("PS_COSMETIC", 0L);
                addConstant("PS_ENDCAP_ROUND", 0L);
                addConstant("PS_JOIN_ROUND", 0L);
                addConstant("PS_SOLID", 0L);
                // Style values 1 to 8 are codes rather than single bits, so compare value &
                // StyleMask for equality; testing bits would confuse 3 with 1 and 2.
                addConstant("PS_DASH", 1L);
                addConstant("PS_DOT", 2L);
                addConstant("PS_DASHDOT", 3L);
                addConstant("PS_DASHDOTDOT", 4L);
                addConstant("PS_NULL", 5L);
                addConstant("PS_INSIDEFRAME", 6L);
                addConstant("PS_USERSTYLE", 7L);
                addConstant("PS_ALTERNATE", 8L);
                addConstant("PS_ENDCAP_SQUARE", 256L);
                addConstant("PS_ENDCAP_FLAT", 512L);
                addConstant("PS_JOIN_BEVEL", 4096L);
                addConstant("PS_JOIN_MITER", 8192L);
                addConstant("PS_GEOMETRIC", 65536L);
                // The masks isolate the fields: 3840 covers 256 and 512, 61440 covers 4096 and
                // 8192, and 983040 covers 65536. For example, 65536 | 512 | 1 masked with 3840
                // gives 512.
                addConstant("StyleMask", 15L);
                addConstant("EndCapMask", 3840L);
                addConstant("JoinMask", 61440L);
                addConstant("TypeMask", 983040L);
            }
        });
    }
}
