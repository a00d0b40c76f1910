/*
 * Registers an enum-like type with two integer constants, Woff as 0 and Eot as 1; the private
 * constructor blocks instances.
 */
package com.aspose.slides;

import com.aspose.slides.ms.System.EnumBase;

final class FontDataFormat extends EnumBase {
    static {
        EnumBase.register(new EnumBase.Registration(FontDataFormat.class, Integer.class) {
            {
                addConstant("Woff", 0L);
                addConstant("Eot", 1L);
            }
        });
    }

    private FontDataFormat() {
    }
    
}
