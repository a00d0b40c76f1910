/*
 * Converts a Bitmap2's pixels into one int per pixel, stored row by row. Red goes in the low byte,
 * green in bits 8–15, blue in bits 16–23 and alpha in bits 24–31, and alpha is left at zero for
 * formats that carry none. decode is the public entry: it picks an unpacker from the bitmap's
 * pixel format code. Each unpacker locks the whole bitmap, copies height rows of
 * AngleConverter.toByteCount(stride) bytes into a byte array, reads every pixel from that copy and
 * then unlocks. The class has no fields, so nothing is shared between calls.
 */
package com.aspose.slides.internal.pixels;

import com.aspose.slides.internal.drawing.Bitmap2;
import com.aspose.slides.internal.drawing.Rectangle;
import com.aspose.slides.internal.io.StreamIO;
import com.aspose.slides.internal.metafile.BitmapData;
import com.aspose.slides.ms.System.AngleConverter;
import com.aspose.slides.ms.System.ByteConverter;
import com.aspose.slides.ms.System.NativeBuffer;

/**
 * Holds only static helpers and no fields, so calls are independent of one another.
 */
public class PixelDecoder
{
	/**
	 * Reads two bytes per pixel. Red is the top five bits of the first byte; green joins the low
	 * three bits of the first byte with the top two bits of the second; blue is bits 1–5 of the
	 * second byte, and its lowest bit is alpha. Channels stay in the 0–31 range and are not scaled
	 * up. Example: bytes 0xF8, 0x01 give r 31, g 0, b 0, a 1, so the result is 0xFF00001F.
	 */
	private static int[] unpackArgb1555(Bitmap2 bmp)
	{
		final int[] output = new int[bmp.getWidth() * bmp.getHeight()];
		final BitmapData bitmapData = bmp.lockBits(new Rectangle(0, 0, bmp.getWidth(), bmp.getHeight()),
				1, bmp.getPixelFormat());
		final int stride = bitmapData.getStride();
		final NativeBuffer addr = bitmapData.getScan0();
		// The copy holds height rows, each AngleConverter.toByteCount(stride) bytes long. The
		// loops use that same row length, so bytes past width * 2 in a row are copied but never
		// land in the output.
		int bytesLen = AngleConverter.toByteCount(stride) * bmp.getHeight();

		byte[] data = new byte[bytesLen];
		// All pixel reads below go to this array rather than to the locked buffer.
		StreamIO.readBytes(addr, data, 0, bytesLen);

		int w, h;
		for (h = 0; h < bmp.getHeight(); h++)
		{
			for (w = 0; w < bmp.getWidth(); w++)
			{
				// Every index is row offset plus w * 2. The first byte of a pixel feeds red and
				// part of green; the second feeds the rest of green, blue and alpha.
				byte r = (byte)((data[AngleConverter.toByteCount(stride) * h + w * 2] & 0xFF) >> 3);
				byte g = (byte)((((data[AngleConverter.toByteCount(stride) * h + (w * 2)] & 0xFF) & 7) << 2) | (((data[AngleConverter.toByteCount(stride) * h + (w * 2) + 1] & 0xFF) >> 6) & 3));
				byte b = (byte)(((data[AngleConverter.toByteCount(stride) * h + (w * 2) + 1] & 0xFF) >> 1) & 31);
				byte a = (byte)(data[AngleConverter.toByteCount(stride) * h + (w * 2) + 1] & 0xFF & 1);

				// the single alpha bit switches between fully transparent and fully opaque
				output[bmp.getWidth() * h + w] = (a&0xFF) == 0
						? ((r&0xFF) | ((g&0xFF) << 8) | ((b&0xFF) << 16))
						: (int)(((((r&0xFF) | ((g&0xFF) << 8) | ((b&0xFF) << 16)) | 0xFF000000) & 0xFFFFFFFFL));
			}
		}

		// Releases the lock taken at the start once every pixel has been read.
		bmp.unlockBits(bitmapData);

		return output;
	}
	/**
	 * Same layout idea with a 5-6-5 split. Red is the top five bits of the first byte. Green is
	 * its low three bits shifted up by three, joined with the top three bits of the second byte.
	 * Blue is the low five bits of the second byte. Example: bytes 0x07, 0xE0 give r 0, g 63, b 0,
	 * so 0x00003F00. The alpha byte stays zero.
	 */
	private static int[] unpackRgb565(Bitmap2 bmp)
	{
		final int[] output = new int[bmp.getWidth() * bmp.getHeight()];
		final BitmapData bitmapData = bmp.lockBits(new Rectangle(0, 0, bmp.getWidth(), bmp.getHeight()),
				1, bmp.getPixelFormat());
		final int stride = bitmapData.getStride();
		final NativeBuffer addr = bitmapData.getScan0();
		int bytesLen = AngleConverter.toByteCount(stride) * bmp.getHeight();

		byte[] data = new byte[bytesLen];
		StreamIO.readBytes(addr, data, 0, bytesLen);

		int w, h;
		for (h = 0; h < bmp.getHeight(); h++)
		{
			for (w = 0; w < bmp.getWidth(); w++)
			{
				byte r = (byte)((data[AngleConverter.toByteCount(stride) * h + (w * 2)] & 0xFF) >> 3);
				byte g = (byte)((((data[AngleConverter.toByteCount(stride) * h + (w * 2)] & 0xFF) & 7) << 3) | (((data[AngleConverter.toByteCount(stride) * h + (w * 2) + 1] & 0xFF) >> 5) & 7));
				byte b = (byte)(data[AngleConverter.toByteCount(stride) * h + (w * 2) + 1] & 0xFF & 31);

				output[bmp.getWidth() * h + w] = (r&0xFF) | ((g&0xFF) << 8) | ((b&0xFF) << 16);
			}
		}

		bmp.unlockBits(bitmapData);

		return output;
	}
	/**
	 * Uses the same bit split as unpackArgb1555 but drops the lowest bit of the second byte, so
	 * the alpha byte is always zero. Example: bytes 0xF8, 0x01 give 0x0000001F.
	 */
	private static int[] unpackRgb555(Bitmap2 bmp)
	{
		final int[] output = new int[bmp.getWidth() * bmp.getHeight()];
		final BitmapData bitmapData = bmp.lockBits(new Rectangle(0, 0, bmp.getWidth(), bmp.getHeight()),
				1, bmp.getPixelFormat());
		final int stride = bitmapData.getStride();
		final NativeBuffer addr = bitmapData.getScan0();
		final int bytesLen = AngleConverter.toByteCount(stride) * bmp.getHeight();

		byte[] data = new byte[bytesLen];
		StreamIO.readBytes(addr, data, 0, bytesLen);

		int w, h;
		for (h = 0; h < bmp.getHeight(); h++)
		{
			for (w = 0; w < bmp.getWidth(); w++)
			{
				byte r = (byte)((data[AngleConverter.toByteCount(stride) * h + (w * 2)] & 0xFF) >> 3);
				byte g = (byte)((((data[AngleConverter.toByteCount(stride) * h + (w * 2)] & 0xFF) & 7) << 2) | (((data[AngleConverter.toByteCount(stride) * h + (w * 2) + 1] & 0xFF) >> 6) & 3));
				byte b = (byte)(((data[AngleConverter.toByteCount(stride) * h + (w * 2) + 1] & 0xFF) >> 1) & 31);

				output[bmp.getWidth() * h + w] = (r&0xFF) | ((g&0xFF) << 8) | ((b&0xFF) << 16);
			}
		}

		bmp.unlockBits(bitmapData);

		return output;
	}

	/**
	 * Returns width * height ints in row-major order. The switch returns in every branch, so
	 * exactly one unpacker runs per call.
	 */
	public static int[] decode(Bitmap2 bmp)
	{
		int[] output = new int[bmp.getWidth() * bmp.getHeight()];

		// cases are pixel format codes
		switch (bmp.getPixelFormat())
		{
			case 135174: // 16bpp RGB 565
				return unpackRgb565(bmp);

			case 135173: // 16bpp RGB 555
				return unpackRgb555(bmp);

			case 397319: // 16bpp ARGB 1555
				return unpackArgb1555(bmp);

			case 3424269: // 64bpp ARGB
			case 1851406: // 64bpp PARGB
				return unpackArgb64(bmp);

			case 1060876: // 48bpp RGB
				return unpackRgb48(bmp);

			case 139273: // 32bpp RGB
				return unpackBgra32(bmp);

			case 137224: // 24bpp RGB
				return unpackRgb24(bmp);

			case 1052676: // 16bpp grayscale
				return unpackGray16(bmp);

			case 198659: // 8bpp indexed
				return unpackIndexed8(bmp);

			case 197634: // 4bpp indexed
				return unpackIndexed4(bmp);

			case 196865: // 1bpp indexed
				return unpackIndexed1(bmp);

			// Any format code not listed above, unknown ones included, is read as four bytes per
			// pixel.
			default:
				return unpackArgb32(bmp);
		}
	}

	/**
	 * Each pixel yields equal red, green and blue bytes with a zero alpha byte.
	 */
	private static int[] unpackGray16(Bitmap2 bmp)
	{
		int[] output = new int[bmp.getWidth() * bmp.getHeight()];

		final BitmapData bitmapData = bmp.lockBits(new Rectangle(0, 0, bmp.getWidth(), bmp.getHeight()),
				1, bmp.getPixelFormat());
		final int stride = bitmapData.getStride();
		final NativeBuffer addr = bitmapData.getScan0();
		final int bytesLen = AngleConverter.toByteCount(stride) * bmp.getHeight();

		byte[] data = new byte[bytesLen];
		StreamIO.readBytes(addr, data, 0, bytesLen);

		int w, h;
		for (h = 0; h < bmp.getHeight(); h++)
		{
			for (w = 0; w < bmp.getWidth(); w++)
			{
				// The sample is read as 2-byte little-endian at w * 2, its high byte is kept and
				// placed in all three colour bytes. Example: bytes 0x00, 0x80 give 0x00808080.
				final int c = (ByteConverter.readUInt16LE(data, AngleConverter.toByteCount(stride) * h + (w * 2)) & 0xFFFF) >> 8;
				output[bmp.getWidth() * h + w] = c | (c << 8) | (c << 16);
			}
		}
		bmp.unlockBits(bitmapData);

		return output;
	}

	/**
	 * Eight bytes per pixel: four little-endian 16-bit words at offsets 0, 2, 4 and 6, taken as
	 * red, green, blue and alpha. Each word is shifted right by five and cast to byte, which keeps
	 * the low 8 bits. Example: 0x1FE0 becomes 0xFF. Both 64-bit codes reach this method, so
	 * premultiplied input is passed on unchanged.
	 */
	private static int[] unpackArgb64(Bitmap2 bmp)
	{
		final int[] output = new int[bmp.getWidth() * bmp.getHeight()];

		final BitmapData bitmapData = bmp.lockBits(new Rectangle(0, 0, bmp.getWidth(), bmp.getHeight()),
				1, bmp.getPixelFormat());
		final int stride = bitmapData.getStride();
		final NativeBuffer addr = bitmapData.getScan0();
		final int bytesLen = AngleConverter.toByteCount(stride) * bmp.getHeight();

		byte[] data = new byte[bytesLen];
		StreamIO.readBytes(addr, data, 0, bytesLen);

		int w, h;
		for (h = 0; h < bmp.getHeight(); h++)
		{
			for (w = 0; w < bmp.getWidth(); w++)
			{
				byte r = (byte)((ByteConverter.readUInt16LE(data, AngleConverter.toByteCount(stride) * h + (w * 8)) & 0xFFFF) >> 5);
				byte g = (byte)((ByteConverter.readUInt16LE(data, AngleConverter.toByteCount(stride) * h + (w * 8) + 2) & 0xFFFF) >> 5);
				byte b = (byte)((ByteConverter.readUInt16LE(data, AngleConverter.toByteCount(stride) * h + (w * 8) + 4) & 0xFFFF) >> 5);
				byte a = (byte)((ByteConverter.readUInt16LE(data, AngleConverter.toByteCount(stride) * h + (w * 8) + 6) & 0xFFFF) >> 5);

				output[bmp.getWidth() * h + w] = (r&0xFF)	| ((g&0xFF) << 8) | ((b&0xFF) << 16) | ((a&0xFF) << 24);
			}
		}
		bmp.unlockBits(bitmapData);

		return output;
	}

	/**
	 * One byte per pixel, used as an index into the bitmap's palette. The output is the palette
	 * entry's getArgb value, not the raw byte.
	 */
	private static int[] unpackIndexed8(Bitmap2 bmp)
	{
		final int[] output = new int[bmp.getWidth() * bmp.getHeight()];
		final BitmapData bitmapData = bmp.lockBits(new Rectangle(0, 0, bmp.getWidth(), bmp.getHeight()),
				1, bmp.getPixelFormat());
		final int stride = bitmapData.getStride();
		final NativeBuffer addr = bitmapData.getScan0();
		final int bytesLen = AngleConverter.toByteCount(stride) * bmp.getHeight();

		byte[] data = new byte[bytesLen];
		StreamIO.readBytes(addr, data, 0, bytesLen);

		int x, y;
		for (y = 0; y < bmp.getHeight(); y++)
		{
			for (x = 0; x < bmp.getWidth(); x++)
			{
				// The byte is signed here. Masking with 0xFF below turns, say, -1 into index 255
				// instead of a negative index.
				final int i = data[AngleConverter.toByteCount(stride) * y + x];
				output[bmp.getWidth() * y + x] = bmp.getPalette().getEntries()[i & 0xFF].getArgb();
			}
		}
		bmp.unlockBits(bitmapData);

		return output;
	}

	/**
	 * Six bytes per pixel: three little-endian 16-bit words at offsets 0, 2 and 4 for red, green
	 * and blue. Each is shifted right by five and narrowed to its low byte, as in unpackArgb64.
	 * The alpha byte stays zero.
	 */
	private static int[] unpackRgb48(Bitmap2 bmp)
	{
		final int[] output = new int[bmp.getWidth() * bmp.getHeight()];
		final BitmapData bitmapData = bmp.lockBits(new Rectangle(0, 0, bmp.getWidth(), bmp.getHeight()),
				1, bmp.getPixelFormat());
		final int stride = bitmapData.getStride();
		final NativeBuffer addr = bitmapData.getScan0();
		final int bytesLen = AngleConverter.toByteCount(stride) * bmp.getHeight();

		byte[] data = new byte[bytesLen];
		StreamIO.readBytes(addr, data, 0, bytesLen);

		int w, h;
		for (h = 0; h < bmp.getHeight(); h++)
		{
			for (w = 0; w < bmp.getWidth(); w++)
			{
				final byte r = (byte)((ByteConverter.readUInt16LE(data, AngleConverter.toByteCount(stride) * h + (w * 6)) & 0xFFFF) >> 5);
				final byte g = (byte)((ByteConverter.readUInt16LE(data, AngleConverter.toByteCount(stride) * h + (w * 6) + 2) & 0xFFFF) >> 5);
				final byte b = (byte)((ByteConverter.readUInt16LE(data, AngleConverter.toByteCount(stride) * h + (w * 6) + 4) & 0xFFFF) >> 5);

				output[bmp.getWidth() * h + w] = (r&0xFF) | ((g&0xFF) << 8) | ((b&0xFF) << 16);
			}
		}
		bmp.unlockBits(bitmapData);

		return output;
	}

	/**
	 * Copies four bytes per pixel in memory order, with the first byte in the low bits. Example:
	 * bytes 0x10, 0x20, 0x30, 0x40 give 0x40302010.
	 */
	private static int[] unpackBgra32(Bitmap2 bmp)
	{
		int[] output = new int[bmp.getWidth() * bmp.getHeight()];

		final BitmapData bitmapData = bmp.lockBits(new Rectangle(0, 0, bmp.getWidth(), bmp.getHeight()),
				1, bmp.getPixelFormat());
		final int stride = bitmapData.getStride();
		final NativeBuffer addr = bitmapData.getScan0();
		final int bytesLen = AngleConverter.toByteCount(stride) * bmp.getHeight();

		byte[] data = new byte[bytesLen];
		StreamIO.readBytes(addr, data, 0, bytesLen);

		int w, h;
		for (h = 0; h < bmp.getHeight(); h++)
		{
			for (w = 0; w < bmp.getWidth(); w++)
			{
				final byte r = data[AngleConverter.toByteCount(stride) * h + (w * 4)];
				final byte g = data[AngleConverter.toByteCount(stride) * h + (w * 4) + 1];
				final byte b = data[AngleConverter.toByteCount(stride) * h + (w * 4) + 2];
				final byte a = data[AngleConverter.toByteCount(stride) * h + (w * 4) + 3];

				output[bmp.getWidth() * h + w] = (r&0xFF)	| ((g&0xFF) << 8) | ((b&0xFF) << 16) | ((a&0xFF) << 24);
			}
		}
		bmp.unlockBits(bitmapData);

		return output;
	}

	/**
	 * Two pixels per byte, used as palette indexes.
	 */
	private static int[] unpackIndexed4(Bitmap2 bmp)
	{
		final int[] output = new int[bmp.getWidth() * bmp.getHeight()];
		final BitmapData bitmapData = bmp.lockBits(new Rectangle(0, 0, bmp.getWidth(), bmp.getHeight()),
				1, bmp.getPixelFormat());
		final int stride = bitmapData.getStride();
		final NativeBuffer addr = bitmapData.getScan0();
		final int bytesLen = AngleConverter.toByteCount(stride) * bmp.getHeight();

		byte[] data = new byte[bytesLen];
		StreamIO.readBytes(addr, data, 0, bytesLen);

		int x, y, xc, xi;
		for (y = 0; y < bmp.getHeight(); y++)
		{
			for (x = 0; x < bmp.getWidth(); x++)
			{
				xc = x / 2;
				xi = x % 2;
				// The even pixel takes the high nibble (shift 4) and the odd pixel the low nibble
				// (shift 0). Example: byte 0xA3 gives index 10 for x = 0 and index 3 for x = 1.
				final int i = (data[AngleConverter.toByteCount(stride) * y + xc]&0xFF) >> ((1 - xi) * 4) & 0xF;
				output[bmp.getWidth() * y + x] = bmp.getPalette().getEntries()[i].getArgb();
			}
		}
		bmp.unlockBits(bitmapData);

		return output;
	}

	/**
	 * Same unpacking as unpackBgra32. decode sends every format code it does not list here.
	 */
	private static int[] unpackArgb32(Bitmap2 bmp)
	{
		final int[] output = new int[bmp.getWidth() * bmp.getHeight()];
		final BitmapData bitmapData = bmp.lockBits(new Rectangle(0, 0, bmp.getWidth(), bmp.getHeight()),
				1, bmp.getPixelFormat());
		final int stride = bitmapData.getStride();
		final NativeBuffer addr = bitmapData.getScan0();
		final int bytesLen = AngleConverter.toByteCount(stride) * bmp.getHeight();

		byte[] data = new byte[bytesLen];
		StreamIO.readBytes(addr, data, 0, bytesLen);

		int w, h;
		for (h = 0; h < bmp.getHeight(); h++)
		{
			for (w = 0; w < bmp.getWidth(); w++)
			{
				final byte r = data[AngleConverter.toByteCount(stride) * h + (w * 4)];
				final byte g = data[AngleConverter.toByteCount(stride) * h + (w * 4) + 1];
				final byte b = data[AngleConverter.toByteCount(stride) * h + (w * 4) + 2];
				final byte a = data[AngleConverter.toByteCount(stride) * h + (w * 4) + 3];
				output[bmp.getWidth() * h + w] = (r&0xFF) | ((g&0xFF) << 8) | ((b&0xFF) << 16) | ((a&0xFF) << 24);
			}
		}
		bmp.unlockBits(bitmapData);

		return output;
	}

	/**
	 * Eight pixels per byte, most significant bit first. Each bit selects palette entry 0 or 1.
	 */
	private static int[] unpackIndexed1(Bitmap2 bmp)
	{
		final int[] output = new int[bmp.getWidth() * bmp.getHeight()];
		final BitmapData bitmapData = bmp.lockBits(new Rectangle(0, 0, bmp.getWidth(), bmp.getHeight()),
				1, bmp.getPixelFormat());
		final int stride = bitmapData.getStride();
		final NativeBuffer addr = bitmapData.getScan0();
		final int bytesLen = AngleConverter.toByteCount(stride) * bmp.getHeight();

		byte[] data = new byte[bytesLen];
		StreamIO.readBytes(addr, data, 0, bytesLen);

		int x, y, xc, xi;
		for (y = 0; y < bmp.getHeight(); y++)
		{
			for (x = 0; x < bmp.getWidth(); x++)
			{
				xc = x / 8;
				xi = x % 8;
				final int i = (data[AngleConverter.toByteCount(stride) * y + xc]&0xFF);
				// x = 0 reads bit 7 and x = 7 reads bit 0. Example: byte 0x80 maps x = 0 to entry
				// 1 and x = 1 through 7 to entry 0.
				final int bi = 7 - xi;
				output[bmp.getWidth() * y + x] = bmp.getPalette().getEntries()[(((i & (1 << bi)) >> bi))].getArgb();
			}
		}
		bmp.unlockBits(bitmapData);

		return output;
	}

	/**
	 * Three bytes per pixel, each copied in memory order into red, green and blue. Example: bytes
	 * 0x01, 0x02, 0x03 give 0x00030201. Row starts still come from the stride, so any padding
	 * after width * 3 bytes is skipped.
	 */
	private static int[] unpackRgb24(Bitmap2 bmp)
	{
		final int[] output = new int[bmp.getWidth() * bmp.getHeight()];
		final BitmapData bitmapData = bmp.lockBits(new Rectangle(0, 0, bmp.getWidth(), bmp.getHeight()),
				1, bmp.getPixelFormat());
		final int stride = bitmapData.getStride();
		final NativeBuffer addr = bitmapData.getScan0();
		final int bytesLen = AngleConverter.toByteCount(stride) * bmp.getHeight();

		byte[] data = new byte[bytesLen];
		StreamIO.readBytes(addr, data, 0, bytesLen);

		int w, h;
		for (h = 0; h < bmp.getHeight(); h++)
		{
			for (w = 0; w < bmp.getWidth(); w++)
			{
				final byte r = data[AngleConverter.toByteCount(stride) * h + (w * 3)];
				final byte g = data[AngleConverter.toByteCount(stride) * h + (w * 3) + 1];
				final byte b = data[AngleConverter.toByteCount(stride) * h + (w * 3) + 2];
				output[bmp.getWidth() * h + w] = (r&0xFF) | (g&0xFF) << 8 | (b&0xFF) << 16;
			}
		}
		bmp.unlockBits(bitmapData);

		return output;
	}
}
