package com.aspose.slides.internal.gdi;

import com.aspose.slides.ms.System.EnumBase;

/**
 * This class is used to specify the mode for modifying a world transformation.
 */
public final class WorldTransformMode extends EnumBase
{
    /**
     * World transform modes 1 to 4 choose identity, left or right multiply, or replacement.
     */
    private WorldTransformMode() {}
    static
    {
        EnumBase.register(new EnumBase.SimpleEnum(WorldTransformMode.class, Long.class) 
        {
            {
                addConstant("MWT_IDENTITY", 1L);
                addConstant("MWT_LEFTMULTIPLY", 2L);
                addConstant("MWT_RIGHTMULTIPLY", 3L);
                addConstant("MWT_SET", 4L);
            }
        });
    }
}
