package com.aspose.slides.internal.gdi;

import com.aspose.slides.ms.System.EnumBase;

/**
 * This class is used to specify polygon filling modes.
 */
public final class FillMode extends EnumBase
{
    /**
     * Polygon fill modes: ALTERNATE is 1, WINDING is 2.
     */
    private FillMode() {}
    static
    {
        EnumBase.register(new EnumBase.SimpleEnum(FillMode.class, Long.class) 
        {
            {
                addConstant("ALTERNATE", 1L);
                addConstant("WINDING", 2L);
            }
        });
    }
}
