/*
 * Service that writes a character with attributes, or a pair of font triplets.
 */
package com.aspose.slides.internal.implementation;

public interface ElementWriter extends com.aspose.slides.internal.services.Service
{
    void writeChar(Object ownerClosure, char ch, String attrs);

    void writeValue(Object ownerClosure, FontTriplet key, FontTriplet value);
}
