package com.aspose.slides.internal.gdi;

import com.aspose.slides.ms.System.EnumBase;

/**
 * This class is used to set or query the ICM mode.
 */
public final class IcmMode extends EnumBase
{
    /**
     * Codes 1 to 4 select, query or finish colour management.
     */
    private IcmMode() {}
    static
    {
        EnumBase.register(new EnumBase.SimpleEnum(IcmMode.class, Long.class) 
        {
            {
                addConstant("ICM_OFF", 1L);
                addConstant("ICM_ON", 2L);
                addConstant("ICM_QUERY", 3L);
                addConstant("ICM_DONE_OUTSIDEDC", 4L);
            }
        });
    }
}
