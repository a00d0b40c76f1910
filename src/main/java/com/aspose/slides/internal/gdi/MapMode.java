package com.aspose.slides.internal.gdi;

import com.aspose.slides.ms.System.EnumBase;

/**
 * This class is used to specify mapping modes for device contexts. 
 * A mapping mode sets the unit of measurements for logical-to-device-unit transformations.
 */
public final class MapMode extends EnumBase
{
    /**
     * Mapping modes 1 to 8.
     */
    private MapMode() {}
    static
    {
        // MM_TEXT is 1, and the two last modes are isotropic and anisotropic scaling.
        EnumBase.register(new EnumBase.SimpleEnum(MapMode.class, Long.class) 
        {
            {
                addConstant("MM_TEXT", 1L);
                addConstant("MM_LOMETRIC", 2L);
                addConstant("MM_HIMETRIC", 3L);
                addConstant("MM_LOENGLISH", 4L);
                addConstant("MM_HIENGLISH", 5L);
                addConstant("MM_TWIPS", 6L);
                addConstant("MM_ISOTROPIC", 7L);
                addConstant("MM_ANISOTROPIC", 8L);
            }
        });
    }
}
