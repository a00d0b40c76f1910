/*
 * Serializes bitmap data: four 32-bit header fields and a format byte, then the pixel bytes. The
 * pixel length must equal the padded row stride times the height, or InvalidDataException2 is
 * thrown after the header has already been written.
 */
package com.aspose.slides.internal.writers2;

import com.aspose.slides.internal.bitmaps.BitsData;
import com.aspose.slides.internal.exceptions.InvalidDataException2;
import com.aspose.slides.internal.fileio.BinaryWriter;
import com.aspose.slides.internal.sources.SourceData;

public class BitsWriter extends Writer
{
	public void writeBits(BinaryWriter writer, SourceData source)
	{
		BitsData bits = (BitsData)source;
		writer.writeInt32(bits.getFlags());
		writer.writeInt32(bits.getWidth());
		writer.writeInt32(bits.getHeight());
		writer.writeInt32(bits.getResolution());
		writer.writeByte(bits.getFormat());

		//Each row is padded to a multiple of 16 bits
		int lineStride = (((bits.getWidth() * (bits.getBitsPerPixel() & 0xFF) + 15) >> 4) << 1);
		// For width 20 at 4 bits per pixel, the stride is ((80+15)>>4)<<1 = 10 bytes, so a height
		// of 3 expects 30 bytes; bits per pixel is read as an unsigned byte.
		int expected = lineStride * bits.getHeight();

		if (bits.getData().length != expected)
		{
			throw new InvalidDataException2("Invalid Bits length.");
		}

		writer.writeBytes(bits.getData());
	}
}
