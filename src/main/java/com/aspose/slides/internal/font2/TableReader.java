/*
 * Wraps a ByteReader with helpers for unsigned and packed integers. Every helper advances the
 * shared reader, which getReader exposes and createSubtableReader passes on through this object.
 */
package com.aspose.slides.internal.font2;

import com.aspose.slides.internal.utils.ByteReader;

public class TableReader
{
    private final ByteReader reader;

    public TableReader(ByteReader reader)
    {
        this.reader = reader;
    }

    public final short readUInt8()
    {
        // Masking with 0xFF turns a signed byte into the range 0 to 255, so -1 becomes 255.
        return (short)(reader.readByte() & 0xFF);
    }

    /**
     * Reads intCount values of bytesPerInt bytes each, most significant byte first; with 2 bytes
     * per value, 0x01 0x02 gives 258.
     */
    public final int[] readPackedInts(short bytesPerInt, int intCount)
    {
        int[] res = new int[intCount];
        byte[] bytes = reader.readBytes(bytesPerInt * intCount);

        for (int i = 0; i < intCount; ++i)
        {
            for (int j = 0; j < bytesPerInt; j++)
            {
                res[i] |= bytes[i*bytesPerInt + j] & 0xFF;
                if (bytesPerInt - j - 1 > 0)
                    res[i] <<= 8;
            }
        }

        return res;
    }

    public final short readUInt8AsShort()
    {
        return (short)(reader.readByte() & 0xFF);
    }

    public final int readUInt16()
    {
        return reader.readUInt32();
    }

    public final ByteReader getReader()
    {
        return reader;
    }

    public final GlyphDataReader createSubtableReader()
    {
        return new GlyphDataReader(this);
    }
}
