/*
 * Holds a length-prefixed UTF-16 string buffer: a 4-byte length, then the string bytes. The
 * default instance is four zero bytes, a length of 0 that reads back as an empty string, and the
 * byte constructor copies its input.
 */
package com.aspose.slides.internal.codec2;

import com.aspose.slides.internal.encoding.Encoding;
import com.aspose.slides.ms.System.StringHelper;

public class SerializedString 
{
	private byte[] data;

    public SerializedString()
    {
        data = new byte[]{ 0, 0, 0, 0 };
    }

    public SerializedString(byte[] data)
    {
        this.data = new byte[data.length];
        System.arraycopy(data, 0, this.data, 0, data.length);
    }

    public final int getLength()
    {
        return ByteConverter.readInt(data, 0);
    }

	public final void setString(String value)
	{
		value = StringHelper.trimEnd(value, '\0');

		//Size of string bytes + 2 bytes for \0 char + 4 bytes for size value
		int count = (value.length() * 2) + 4 + 2;
		// The total is padded to a multiple of 4: "ab" gives 4 + 4 + 2 = 10, which is rounded up
		// to 12, and the length field then stores 8.
		int rem = count % 4;

		if (rem != 0)
		{
			count = count - rem + 4;
		}

		data = new byte[(int)count];

		System.arraycopy(Encoding.getUnicode().getBytes(value), 0, data, 4, value.length() * 2);
		ByteConverter.writeInt(data, 0, (int)(count - 4));
	}

	public final byte[] getData()
	{
		return data;
	}

	@Override
	public String toString()
	{
		// Decodes the number of bytes in the length field that follow the prefix, then drops the
		// trailing NUL padding.
		return StringHelper.trimEnd(Encoding.getUnicode().getString(data, 4, getLength()), '\0');
	}
}
