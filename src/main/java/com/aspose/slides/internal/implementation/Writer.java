/*
 * Writes a character with attributes, or a pair of font triplets.
 */
package com.aspose.slides.internal.implementation;

public interface Writer
{
    void writeChar(Object closure, char ch, String attrs);

    void writeValue(Object currentClosure, FontTriplet key, FontTriplet value);
}
