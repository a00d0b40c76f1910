/*
 * Wraps a BinaryReader over a seekable stream. The 16-, 32- and 64-bit reads pass their raw values
 * through EndianUtils to reverse byte order. readChars and readByte return bytes unchanged, one
 * per call.
 */
package com.aspose.slides.internal.utils;

import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.SeekableStream;

public class ByteReader
{
	private BinaryReader reader;

	/**
	 * Leaves reader null; instances for use are built from a stream.
	 */
	private ByteReader()
	{
	}

	public ByteReader(SeekableStream source)
	{
		this.reader = new BinaryReader(source);
	}

	public final SeekableStream getSource()
	{
		return reader.getBaseStream();
	}

	public final byte[] readBytes(int count)
	{
		return reader.readBytes(count);
	}

	public final long readInt64()
	{
		return EndianUtils.swapInt64(reader.readRawInt64());
	}

	public final int readInt32()
	{
		return EndianUtils.swapInt32(reader.readRawInt32());
	}

	//Reads single bytes as characters
	public final char[] readChars(int count)
	{
		char[] result = new char[count];

		for (int i = 0; i < count; i++)
		{
			// The mask stops bytes of 0x80 and above from sign-extending, so byte -1 becomes char
			// 255 rather than 0xFFFF.
			result[i] = (char)(reader.readRawByte() & 0xFF);
		}

		return result;
	}

	public final short readInt16()
	{
		return EndianUtils.swapInt16(reader.readRawInt16());
	}

	public final int readUInt32()
	{
		return EndianUtils.swapUInt16(reader.readRawUInt32());
	}

	public final byte readByte()
	{
		return reader.readRawByte();
	}
}
