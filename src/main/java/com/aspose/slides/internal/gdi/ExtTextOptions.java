/*
 * Registers the flag bits for extended text output as a FlagsEnum over Long, so one options value
 * can combine several of these constants. Each constant is a distinct power of two, and bits such
 * as 1, 8, 32 and 64 are left unused.
 */
package com.aspose.slides.internal.gdi;

import com.aspose.slides.ms.System.EnumBase;

/**
 * This class contains device-context options for extended text output
 */
public final class ExtTextOptions extends EnumBase
{
    private ExtTextOptions() {}
    static
    {
        EnumBase.register(new EnumBase.FlagsEnum(ExtTextOptions.class, Long.class) 
        {
            {
                addConstant("ETO_OPAQUE", 2L);
                addConstant("ETO_CLIPPED", 4L);
                addConstant("ETO_GLYPH_INDEX", 16L);
                addConstant("ETO_RTLREADING", 128L);
                addConstant("ETO_NO_RECT", 256L);
                addConstant("ETO_SMALL_CHARS", 512L);
                addConstant("ETO_NUMERICSLOCAL", 1024L);
                addConstant("ETO_NUMERICSLATIN", 2048L);
                addConstant("ETO_IGNORELANGUAGE", 4096L);
                addConstant("ETO_PDY", 8192L);
                addConstant("ETO_REVERSE_INDEX_MAP", 65536L);
            }
        });
    }
}
