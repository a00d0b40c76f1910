/*
 * Holds a fixed product name string, made by concatenating a literal with an empty string.
 */
package com.aspose.slides.internal.codec2;

import com.aspose.slides.ms.System.StringHelper;

class ProductInfo3
{
    static final String productName = StringHelper
            .concat("Example.Product for Android via Java", "");
}
