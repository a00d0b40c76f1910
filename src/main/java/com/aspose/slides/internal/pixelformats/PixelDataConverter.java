/*
 * Converts the pixel memory of a Bitmap2 into an int array with one packed ARGB value per pixel:
 * blue in the low byte, then green and red, with alpha in the high byte. convertToArgb switches on
 * the bitmap's pixel format code and hands the bitmap to one private decoder. Every decoder
 * follows the same order of calls. It locks the whole bitmap, copies |stride| × height bytes out
 * of the native scan buffer into a byte array, walks that copy row by row, and then unlocks the
 * bits. Output is row-major, so pixel (x, y) lands at index width × y + x.
 */
package com.aspose.slides.internal.pixelformats;

import com.aspose.slides.internal.drawing.Bitmap2;
import com.aspose.slides.internal.drawing.MatrixValues;
import com.aspose.slides.internal.imaging.LockedBitmapData;
import com.aspose.slides.internal.interop.StreamIO;
import com.aspose.slides.ms.System.AngleConverter;
import com.aspose.slides.ms.System.ByteConverter;
import com.aspose.slides.ms.System.NativeBuffer;

public class PixelDataConverter {
    /**
     * Reads 2 bytes per pixel. Blue is the top 5 bits of the first byte, and green joins the first
     * byte's low 3 bits with the second byte's top 2. Red is bits 1 to 5 of the second byte, and
     * its bit 0 chooses alpha. Channels stay in 0..31 and are not widened to 8 bits. Example:
     * bytes 0xF8, 0x03 give blue 31, green 0, red 1 and alpha bit 1, so the result is 0xFF01001F.
     */
    private static int[] decodeArgb1555(Bitmap2 bitmap) {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        // The lock covers the full width and height in the bitmap's own format, so the copied
        // bytes keep the layout this decoder reads. unlockBits at the end is given this same data
        // object.
        LockedBitmapData data = bitmap.lockBits(new MatrixValues(0, 0, bitmap.getWidth(), bitmap.getHeight()), 1, bitmap.getPixelFormat());
        int stride = data.getStride();
        NativeBuffer scan0 = data.getScan0();
        // The stride's sign is dropped, so even a negative stride sizes the copy as height rows of
        // |stride| bytes each, any row padding included.
        byte[] buffer = new byte[AngleConverter.abs(stride) * bitmap.getHeight()];
        StreamIO.copy(scan0, buffer, 0, buffer.length);

        for(int y = 0; y < bitmap.getHeight(); ++y) {
            for(int x = 0; x < bitmap.getWidth(); ++x) {
                int index = bitmap.getWidth() * y + x;
                // Rows start at |stride| × y rather than width × 2 × y, which steps over any
                // padding at the end of a row. For example, x = 3 in row 1 with stride 12 reads
                // bytes 18 and 19.
                int offset = AngleConverter.abs(stride) * y + x * 2;
                byte blue = (byte)((buffer[offset] & 255) >> 3);
                byte green = (byte)(((buffer[offset] & 255) & 7) << 2 | (buffer[offset + 1] & 255) >> 6);
                byte red = (byte)((buffer[offset + 1] & 255) >> 1 & 31);
                byte alphaBit = (byte)((buffer[offset + 1] & 255) & 1);
                int rgb = blue & 255 | (green & 255) << 8 | (red & 255) << 16;
                // An alpha bit of 0 leaves the high byte 0. A bit of 1 ORs in 0xFF000000, and the
                // long mask keeps the same 32 bits when the value is cast back to int.
                pixels[index] = (alphaBit & 255) == 0 ? rgb : (int)((long)(rgb | 255 << 24) & 4294967295L);
            }
        }

        // The bits are released only after the whole image is decoded. The loop reads the Java
        // copy, not the native memory.
        bitmap.unlockBits(data);
        return pixels;
    }

    /**
     * Reads blue as the top 5 bits of the first byte, but green takes 6 bits (the first byte's low
     * 3 and the second byte's top 3) and red takes the second byte's low 5. Alpha is 0 for every
     * pixel. Example: bytes 0x07, 0xE0 give blue 0, green 63 and red 0, i.e. 0x00003F00.
     */
    private static int[] decodeRgb555Alt(Bitmap2 bitmap) {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        LockedBitmapData data = bitmap.lockBits(new MatrixValues(0, 0, bitmap.getWidth(), bitmap.getHeight()), 1, bitmap.getPixelFormat());
        int stride = data.getStride();
        NativeBuffer scan0 = data.getScan0();
        byte[] buffer = new byte[AngleConverter.abs(stride) * bitmap.getHeight()];
        StreamIO.copy(scan0, buffer, 0, buffer.length);

        for(int y = 0; y < bitmap.getHeight(); ++y) {
            for(int x = 0; x < bitmap.getWidth(); ++x) {
                int index = bitmap.getWidth() * y + x;
                int offset = AngleConverter.abs(stride) * y + x * 2;
                byte blue = (byte)((buffer[offset] & 255) >> 3);
                byte green = (byte)(((buffer[offset] & 255) & 7) << 3 | (buffer[offset + 1] & 255) >> 5);
                byte red = (byte)((buffer[offset + 1] & 255) & 31);
                pixels[index] = blue & 255 | (red & 255) << 16 | (green & 255) << 8;
            }
        }

        bitmap.unlockBits(data);
        return pixels;
    }

    /**
     * Reads the same 5-5-5 split as decodeArgb1555 but ignores bit 0 of the second byte, so the
     * alpha byte is 0 for every pixel and each channel stays in 0..31.
     */
    private static int[] decodeRgb555(Bitmap2 bitmap) {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        LockedBitmapData data = bitmap.lockBits(new MatrixValues(0, 0, bitmap.getWidth(), bitmap.getHeight()), 1, bitmap.getPixelFormat());
        int stride = data.getStride();
        NativeBuffer scan0 = data.getScan0();
        byte[] buffer = new byte[AngleConverter.abs(stride) * bitmap.getHeight()];
        StreamIO.copy(scan0, buffer, 0, buffer.length);

        for(int y = 0; y < bitmap.getHeight(); ++y) {
            for(int x = 0; x < bitmap.getWidth(); ++x) {
                int index = bitmap.getWidth() * y + x;
                int offset = AngleConverter.abs(stride) * y + x * 2;
                byte blue = (byte)((buffer[offset] & 255) >> 3);
                byte green = (byte)(((buffer[offset] & 255) & 7) << 2 | (buffer[offset + 1] & 255) >> 6);
                byte red = (byte)((buffer[offset + 1] & 255) >> 1 & 31);
                pixels[index] = blue & 255 | (red & 255) << 16 | (green & 255) << 8;
            }
        }

        bitmap.unlockBits(data);
        return pixels;
    }

    // Picks a decoder by the bitmap's pixel format code; unknown formats are read as 32-bit pixels.
    public static int[] convertToArgb(Bitmap2 bitmap) {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        // Two codes share decodeRgba64. Every branch assigns the array returned by its decoder,
        // which holds width × height values.
        switch(bitmap.getPixelFormat()) {
            case 135173:
                pixels = decodeRgb555(bitmap);
                break;
            case 135174:
                pixels = decodeRgb555Alt(bitmap);
                break;
            case 137224:
                pixels = decodeBgr24(bitmap);
                break;
            case 139273:
                pixels = decodeBgrx32(bitmap);
                break;
            case 196865:
                pixels = decodePalette1(bitmap);
                break;
            case 197634:
                pixels = decodePalette4(bitmap);
                break;
            case 198659:
                pixels = decodePalette8(bitmap);
                break;
            case 397319:
                pixels = decodeArgb1555(bitmap);
                break;
            case 1052676:
                pixels = decodeGray16(bitmap);
                break;
            case 1060876:
                pixels = decodeRgb48(bitmap);
                break;
            case 1851406:
            case 3424269:
                pixels = decodeRgba64(bitmap);
                break;
            default:
                pixels = decodeBgra32(bitmap);
        }

        return pixels;
    }

    /**
     * Reads one 16-bit gray sample per pixel and copies its top 8 bits into blue, green and red,
     * leaving alpha 0.
     */
    private static int[] decodeGray16(Bitmap2 bitmap) {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        LockedBitmapData data = bitmap.lockBits(new MatrixValues(0, 0, bitmap.getWidth(), bitmap.getHeight()), 1, bitmap.getPixelFormat());
        int stride = data.getStride();
        NativeBuffer scan0 = data.getScan0();
        byte[] buffer = new byte[AngleConverter.abs(stride) * bitmap.getHeight()];
        StreamIO.copy(scan0, buffer, 0, buffer.length);

        for(int y = 0; y < bitmap.getHeight(); ++y) {
            for(int x = 0; x < bitmap.getWidth(); ++x) {
                int index = bitmap.getWidth() * y + x;
                int offset = AngleConverter.abs(stride) * y + x * 2;
                // toInt16 yields a signed short, so the mask turns it into 0..65535 and the shift
                // scales it to 0..255 before it is spread across the channels.
                int gray = (ByteConverter.toInt16(buffer, offset) & '\uffff') >> 8;
                // A sample of 0x1234 gives gray 0x12 and the pixel 0x00121212.
                pixels[index] = gray | gray << 16 | gray << 8;
            }
        }

        bitmap.unlockBits(data);
        return pixels;
    }

    /**
     * Reads three 16-bit samples per pixel at offsets 0, 2 and 4, taken as blue, green and red.
     * Alpha is 0.
     */
    private static int[] decodeRgb48(Bitmap2 bitmap) {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        LockedBitmapData data = bitmap.lockBits(new MatrixValues(0, 0, bitmap.getWidth(), bitmap.getHeight()), 1, bitmap.getPixelFormat());
        int stride = data.getStride();
        NativeBuffer scan0 = data.getScan0();
        byte[] buffer = new byte[AngleConverter.abs(stride) * bitmap.getHeight()];
        StreamIO.copy(scan0, buffer, 0, buffer.length);

        for(int y = 0; y < bitmap.getHeight(); ++y) {
            for(int x = 0; x < bitmap.getWidth(); ++x) {
                int index = bitmap.getWidth() * y + x;
                int offset = AngleConverter.abs(stride) * y + x * 6;
                // The masked sample is shifted right by 5, which leaves up to 11 bits, and the
                // byte cast keeps only the low 8. So 4096 gives 128, while 8192 gives 256 and
                // becomes 0.
                byte blue = (byte)((ByteConverter.toInt16(buffer, offset) & '\uffff') >> 5);
                byte green = (byte)((ByteConverter.toInt16(buffer, offset + 2) & '\uffff') >> 5);
                byte red = (byte)((ByteConverter.toInt16(buffer, offset + 4) & '\uffff') >> 5);
                pixels[index] = blue & 255 | (green & 255) << 8 | (red & 255) << 16;
            }
        }

        bitmap.unlockBits(data);
        return pixels;
    }

    /**
     * Each byte is an index into the palette, and the entry's toArgb value is stored as is.
     */
    private static int[] decodePalette8(Bitmap2 bitmap) {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        LockedBitmapData data = bitmap.lockBits(new MatrixValues(0, 0, bitmap.getWidth(), bitmap.getHeight()), 1, bitmap.getPixelFormat());
        int stride = data.getStride();
        NativeBuffer scan0 = data.getScan0();
        byte[] buffer = new byte[AngleConverter.abs(stride) * bitmap.getHeight()];
        StreamIO.copy(scan0, buffer, 0, buffer.length);

        for(int y = 0; y < bitmap.getHeight(); ++y) {
            for(int x = 0; x < bitmap.getWidth(); ++x) {
                int index = bitmap.getWidth() * y + x;
                int offset = AngleConverter.abs(stride) * y + x;
                byte paletteIndex = buffer[offset];
                // The & 255 mask turns the signed byte into 0..255, so byte -1 picks entry 255.
                // The palette is fetched again for every pixel.
                pixels[index] = bitmap.getPalette().getEntries()[paletteIndex & 255].toArgb();
            }
        }

        bitmap.unlockBits(data);
        return pixels;
    }

    /**
     * Works like decodeRgb48 with a fourth 16-bit sample at offset 6 read as alpha. Each sample
     * goes through the same shift by 5 and byte cast, so alpha, like the colors, keeps only the
     * low 8 of the shifted bits.
     */
    private static int[] decodeRgba64(Bitmap2 bitmap) {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        LockedBitmapData data = bitmap.lockBits(new MatrixValues(0, 0, bitmap.getWidth(), bitmap.getHeight()), 1, bitmap.getPixelFormat());
        int stride = data.getStride();
        NativeBuffer scan0 = data.getScan0();
        byte[] buffer = new byte[AngleConverter.abs(stride) * bitmap.getHeight()];
        StreamIO.copy(scan0, buffer, 0, buffer.length);

        for(int y = 0; y < bitmap.getHeight(); ++y) {
            for(int x = 0; x < bitmap.getWidth(); ++x) {
                int index = bitmap.getWidth() * y + x;
                int offset = AngleConverter.abs(stride) * y + x * 8;
                byte blue = (byte)((ByteConverter.toInt16(buffer, offset) & '\uffff') >> 5);
                byte green = (byte)((ByteConverter.toInt16(buffer, offset + 2) & '\uffff') >> 5);
                byte red = (byte)((ByteConverter.toInt16(buffer, offset + 4) & '\uffff') >> 5);
                byte alpha = (byte)((ByteConverter.toInt16(buffer, offset + 6) & '\uffff') >> 5);
                pixels[index] = blue & 255 | (alpha & 255) << 24 | (red & 255) << 16 | (green & 255) << 8;
            }
        }

        bitmap.unlockBits(data);
        return pixels;
    }

    /**
     * Copies four bytes per pixel into the int as blue, green, red and alpha, in that memory
     * order, with no scaling. Bytes 0x10, 0x20, 0x30, 0xFF give 0xFF302010.
     */
    private static int[] decodeBgra32(Bitmap2 bitmap) {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        LockedBitmapData data = bitmap.lockBits(new MatrixValues(0, 0, bitmap.getWidth(), bitmap.getHeight()), 1, bitmap.getPixelFormat());
        int stride = data.getStride();
        NativeBuffer scan0 = data.getScan0();
        byte[] buffer = new byte[AngleConverter.abs(stride) * bitmap.getHeight()];
        StreamIO.copy(scan0, buffer, 0, buffer.length);

        for(int y = 0; y < bitmap.getHeight(); ++y) {
            for(int x = 0; x < bitmap.getWidth(); ++x) {
                int index = bitmap.getWidth() * y + x;
                int offset = AngleConverter.abs(stride) * y + x * 4;
                byte blue = buffer[offset];
                byte green = buffer[offset + 1];
                byte red = buffer[offset + 2];
                pixels[index] = blue & 255 | (red & 255) << 16 | (green & 255) << 8 | (buffer[offset + 3] & 255) << 24;
            }
        }

        bitmap.unlockBits(data);
        return pixels;
    }

    /**
     * Holds two pixels per byte, high nibble first. x / 2 selects the byte and x % 2 selects the
     * half.
     */
    private static int[] decodePalette4(Bitmap2 bitmap) {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        LockedBitmapData data = bitmap.lockBits(new MatrixValues(0, 0, bitmap.getWidth(), bitmap.getHeight()), 1, bitmap.getPixelFormat());
        int stride = data.getStride();
        NativeBuffer scan0 = data.getScan0();
        byte[] buffer = new byte[AngleConverter.abs(stride) * bitmap.getHeight()];
        StreamIO.copy(scan0, buffer, 0, buffer.length);

        for(int y = 0; y < bitmap.getHeight(); ++y) {
            for(int x = 0; x < bitmap.getWidth(); ++x) {
                int index = bitmap.getWidth() * y + x;
                int byteColumn = x / 2;
                int nibble = x % 2;
                int offset = AngleConverter.abs(stride) * y + byteColumn;
                byte packed = buffer[offset];
                // The shift is 4 for even x and 0 for odd x, and & 15 then isolates the nibble.
                // Byte 0xA3 gives index 10 at even x and 3 at odd x.
                pixels[index] = bitmap.getPalette().getEntries()[(packed & 255) >> (1 - nibble) * 4 & 15].toArgb();
            }
        }

        bitmap.unlockBits(data);
        return pixels;
    }

    /**
     * Reads four bytes per pixel exactly as decodeBgra32 does, including copying the fourth byte
     * into alpha, so both decoders produce the same ints from the same bytes.
     */
    private static int[] decodeBgrx32(Bitmap2 bitmap) {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        LockedBitmapData data = bitmap.lockBits(new MatrixValues(0, 0, bitmap.getWidth(), bitmap.getHeight()), 1, bitmap.getPixelFormat());
        int stride = data.getStride();
        NativeBuffer scan0 = data.getScan0();
        byte[] buffer = new byte[AngleConverter.abs(stride) * bitmap.getHeight()];
        StreamIO.copy(scan0, buffer, 0, buffer.length);

        for(int y = 0; y < bitmap.getHeight(); ++y) {
            for(int x = 0; x < bitmap.getWidth(); ++x) {
                int index = bitmap.getWidth() * y + x;
                int offset = AngleConverter.abs(stride) * y + x * 4;
                byte blue = buffer[offset];
                byte green = buffer[offset + 1];
                byte red = buffer[offset + 2];
                pixels[index] = blue & 255 | (red & 255) << 16 | (green & 255) << 8 | (buffer[offset + 3] & 255) << 24;
            }
        }

        bitmap.unlockBits(data);
        return pixels;
    }

    /**
     * Holds eight pixels per byte, most significant bit first, and looks each bit up as palette
     * entry 0 or 1.
     */
    private static int[] decodePalette1(Bitmap2 bitmap) {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        LockedBitmapData data = bitmap.lockBits(new MatrixValues(0, 0, bitmap.getWidth(), bitmap.getHeight()), 1, bitmap.getPixelFormat());
        int stride = data.getStride();
        NativeBuffer scan0 = data.getScan0();
        byte[] buffer = new byte[AngleConverter.abs(stride) * bitmap.getHeight()];
        StreamIO.copy(scan0, buffer, 0, buffer.length);

        for(int y = 0; y < bitmap.getHeight(); ++y) {
            for(int x = 0; x < bitmap.getWidth(); ++x) {
                int index = bitmap.getWidth() * y + x;
                int byteColumn = x / 8;
                int bit = x % 8;
                int offset = AngleConverter.abs(stride) * y + byteColumn;
                int packed = buffer[offset] & 255;
                // The mask 1 << (7 - bit) isolates one bit, and the same shift brings it down to 0
                // or 1. For example, x = 10 reads byte 1 with mask 0x20.
                byte paletteIndex = (byte)((packed & 1 << 7 - bit) >> 7 - bit);
                pixels[index] = bitmap.getPalette().getEntries()[paletteIndex].toArgb();
            }
        }

        bitmap.unlockBits(data);
        return pixels;
    }

    /**
     * Reads three bytes per pixel in blue, green, red order with no fourth byte, so alpha is 0.
     * Row starts still follow |stride|, which may include padding past width × 3.
     */
    private static int[] decodeBgr24(Bitmap2 bitmap) {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        LockedBitmapData data = bitmap.lockBits(new MatrixValues(0, 0, bitmap.getWidth(), bitmap.getHeight()), 1, bitmap.getPixelFormat());
        int stride = data.getStride();
        NativeBuffer scan0 = data.getScan0();
        byte[] buffer = new byte[AngleConverter.abs(stride) * bitmap.getHeight()];
        StreamIO.copy(scan0, buffer, 0, buffer.length);

        for(int y = 0; y < bitmap.getHeight(); ++y) {
            for(int x = 0; x < bitmap.getWidth(); ++x) {
                int index = bitmap.getWidth() * y + x;
                int offset = AngleConverter.abs(stride) * y + x * 3;
                byte blue = buffer[offset];
                byte green = buffer[offset + 1];
                byte red = buffer[offset + 2];
                pixels[index] = blue & 255 | (green & 255) << 8 | (red & 255) << 16;
            }
        }

        bitmap.unlockBits(data);
        return pixels;
    }
}
