/*
 * Font data backed by an in-memory byte array: hasData reports whether the array is non-null, and
 * each getStream call wraps that same array in a new MemoryStream.
 */
package com.aspose.slides.internal.font2;

import com.aspose.slides.internal.fileio.MemoryStream;
import com.aspose.slides.internal.fileio.SeekableStream;

public class ByteArrayFontData extends FontData
{
    private final byte[] data;

    public ByteArrayFontData(byte[] data)
    {
        this.data = data;
    }

    public final byte[] getData()
    {
        return data;
    }

    @Override
    public boolean hasData()
    {
        return getData() != null;
    }

    @Override
    public SeekableStream getStream()
    {
        return new MemoryStream(getData());
    }
}
