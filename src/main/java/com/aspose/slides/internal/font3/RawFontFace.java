/*
 * Font source backed by an in-memory byte array: isDefault is true whenever the array is non-null,
 * and getFontFile wraps the array in a stream.
 */
package com.aspose.slides.internal.font3;

import com.aspose.slides.internal.fileio.MemoryStream;
import com.aspose.slides.internal.fileio.SeekableStream;

public class RawFontFace extends FontSource
{
	private final byte[] data;

	public RawFontFace(byte[] data)
	{
		this.data = data;
	}

	public final byte[] getData()
	{
		return data;
	}

	@Override
	public boolean isDefault()
	{
		return this.getData() != null;
	}

	@Override
	public SeekableStream getFontFile()
	{
		// A new stream object is created on each call, so callers never share a stream position.
		return new MemoryStream(getData());
	}
}
