package com.aspose.slides.internal.gdi;

import com.aspose.slides.ms.System.EnumBase;

/**
 * This class is used to identify the format of enhanced metafiles or image files.
 */
public final class MetafileSignature extends EnumBase
{
    /**
     * Format signatures, registered with Integer since both values fit within int range.
     */
    private MetafileSignature() {}
    static
    {
        EnumBase.register(new EnumBase.SimpleEnum(MetafileSignature.class, Integer.class) 
        {
            {
                addConstant("ENHMETA_SIGNATURE", 1179469088L);
                addConstant("EPS_SIGNATURE", 1179865157L);
            }
        });
    }
}
