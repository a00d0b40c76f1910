/*
 * Registers stock pens, brushes, fonts and a palette with EnumBase as a Long-backed simple
 * enumeration. Every value has the top bit of a 32-bit word set, so each lies above
 * Integer.MAX_VALUE and needs the long type to stay positive.
 */
package com.aspose.slides.internal.gdi;

import com.aspose.slides.ms.System.EnumBase;

/**
 * This class specifies system stock objects, such as pens and brushes.
 */
public final class StockObject extends EnumBase
{
    private StockObject() {}
    static
    {
        EnumBase.register(new EnumBase.SimpleEnum(StockObject.class, Long.class) 
        {
            {
                // Subtracting 2147483648 gives the low index: WHITE_BRUSH is 0, BLACK_PEN is 7 and
                // NULL_PEN is 8.
                addConstant("WHITE_BRUSH", 2147483648L);
                addConstant("LTGRAY_BRUSH", 2147483649L);
                addConstant("GRAY_BRUSH", 2147483650L);
                addConstant("DKGRAY_BRUSH", 2147483651L);
                addConstant("BLACK_BRUSH", 2147483652L);
                addConstant("NULL_BRUSH", 2147483653L);
                addConstant("WHITE_PEN", 2147483654L);
                addConstant("BLACK_PEN", 2147483655L);
                addConstant("NULL_PEN", 2147483656L);
                // Index 9 is skipped: the fonts start at index 10, and nothing maps to 2147483657.
                addConstant("OEM_FIXED_FONT", 2147483658L);
                addConstant("ANSI_FIXED_FONT", 2147483659L);
                addConstant("ANSI_VAR_FONT", 2147483660L);
                addConstant("SYSTEM_FONT", 2147483661L);
                addConstant("DEVICE_DEFAULT_FONT", 2147483662L);
                addConstant("DEFAULT_PALETTE", 2147483663L);
                addConstant("SYSTEM_FIXED_FONT", 2147483664L);
                addConstant("DEFAULT_GUI_FONT", 2147483665L);
                addConstant("DC_BRUSH", 2147483666L);
                addConstant("DC_PEN", 2147483667L);
            }
        });
    }
}
