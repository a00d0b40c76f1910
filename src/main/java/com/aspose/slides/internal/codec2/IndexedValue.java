/*
 * Immutable pairing of an integer index with a string value, both set by the constructor and
 * exposed only through getters.
 */
package com.aspose.slides.internal.codec2;

public class IndexedValue
{
    private int index;
    private String value;

    public IndexedValue(int index, String value)
    {
        this.index = index;
        this.value = value;
    }

    public int getIndex()
    {
        return index;
    }

    public String getValue()
    {
        return value;
    }
}
