/*
 * Holds an image as a flat byte array of four bytes per pixel and converts it to and from Bitmap2
 * through one codec chosen at class load. The raw codec copies locked bitmap memory. If its probe
 * throws MethodAccessException, a BMP codec instead decodes by saving the bitmap as BMP and
 * parsing the bytes, and encodes by setting pixels one at a time. load records the source DPI and
 * toBitmap reapplies it. alphaState caches whether any alpha byte differs from 255; encoders call
 * detectAlpha to choose format 2498570 or 139273.
 */
package com.aspose.slides;

import com.aspose.slides.exceptions.MethodAccessException;
import com.aspose.slides.internal.codec2.ArrayHelper;
import com.aspose.slides.internal.drawing.ArgbColor;
import com.aspose.slides.internal.drawing.Bitmap2;
import com.aspose.slides.internal.drawing.Canvas2;
import com.aspose.slides.internal.drawing.MatrixValues;
import com.aspose.slides.internal.drawing.PixelFormatInfo;
import com.aspose.slides.internal.imaging.BitmapData;
import com.aspose.slides.internal.imaging.ImageFormat;
import com.aspose.slides.internal.interop.StreamIO;
import com.aspose.slides.internal.fileio.MemoryStream;
import com.aspose.slides.internal.platform.PlatformInfo;
import com.aspose.slides.internal.runtime.StructBase;
import com.aspose.slides.ms.System.ByteConverter;
import com.aspose.slides.ms.System.ObjectHelper;

// Pixels are stored as B, G, R, A bytes per pixel.
class RgbaImage {
    /**
     * Built once during class initialization and shared by every instance, for both load and
     * toBitmap.
     */
    private static final Codec codec = createCodec();
    public static RgbaImage load(Bitmap2 image) {
        RgbaImage result = codec.decode(image);
        result.dpiX = PlatformInfo.getHorizontalDpi(image);
        result.dpiY = PlatformInfo.getVerticalDpi(image);
        return result;
    }

    // Falls back to the BMP codec when direct bitmap access is not permitted.
    private static Codec createCodec() {
        try
        {
            RawCodec codec = new RawCodec();
            // Probe decode of a 16 by 16 bitmap; only MethodAccessException selects the fallback,
            // and any other exception escapes class initialization.
            codec.decode(new Bitmap2(16, 16, 2498570));
            return codec;
        }
        catch (MethodAccessException e)
        {
        	ArrayHelper.ignoreException(e);
            return new BmpCodec();
        }
    }
    /**
     * DPI stays 0 for images built with the constructor, and toBitmap sets a resolution only when
     * both values are nonzero.
     */
    private float dpiX;
    private float dpiY;
    // -1: not checked yet, 0: opaque, 1: has transparency
    private int alphaState = -1;
    private final int width;
    private final int height;
    private final byte[] pixels;

    public RgbaImage(int width, int height) {
        this.width = width;
        this.height = height;
        // The buffer starts zeroed, so every alpha byte is 0 until written, while alphaState still
        // reads as unchecked.
        pixels = new byte[width * height * 4];
    }

    /**
     * Sets the cache without scanning, so encoders then pick the format without alpha; use it only
     * when every alpha byte is 255.
     */
    public final void markOpaque() {
        alphaState = 0;
    }

    public final void resetAlphaState() {
        // Forces the next detectAlpha call to rescan, which is needed after pixels are edited
        // through getPixels.
        alphaState = -1;
    }

    public final Bitmap2 toBitmap() {
        Bitmap2 result = codec.encode(this);
        if (dpiX != 0 && dpiY != 0)
            result.setResolution(dpiX, dpiY);

        return result;
    }

    public final boolean hasAlpha() {
        // An unchecked state counts as having alpha, so the answer is exact only after detectAlpha
        // or a mark call.
        return alphaState != 0;
    }

    public final int getHeight() {
        return height;
    }

    public final int getWidth() {
        return width;
    }

    public final byte[] getPixels() {
        // Returns the backing array itself, so writes change this image directly.
        return pixels;
    }

    public final void detectAlpha() {
        // Scans only while unchecked, reading bytes 3, 7, 11 and so on and stopping at the first
        // alpha below 255; an image with no pixels ends up opaque.
        if (alphaState < 0) {
            for (int i = 0; i < pixels.length; i += 4) {
                if ((pixels[i + 3] & 0xff) != 255) {
                    alphaState = 1;
                    return;
                }
            }
            alphaState = 0;
        }

    }

    public final void markHasAlpha() {
        alphaState = 1;
    }
    private static abstract class Codec {
        abstract RgbaImage decode(Bitmap2 image);

        abstract Bitmap2 encode(RgbaImage image);

        static Bitmap2 convertFormat(Bitmap2 image, int format) {
            // Returns the same instance when the format already matches; otherwise draws it onto a
            // new cleared bitmap of the target format that keeps the source DPI.
            if (image.getPixelFormat() == format)
                return image;

            Bitmap2 result = new Bitmap2(image.getWidth(), image.getHeight(), format);
            result.setResolution(PlatformInfo.getHorizontalDpi(image), PlatformInfo.getVerticalDpi(image));
            Canvas2 canvas = Canvas2.fromImage(result);
            canvas.clear(ArgbColor.getClearColor().copy());
            canvas.setCompositingMode(1);
            canvas.drawImage(image, 0, 0);
            canvas.dispose();
            return result;
        }
    }

    private static class RawCodec extends Codec {
        @Override
        RgbaImage decode(Bitmap2 image) {
            int newPixelFormat = PixelFormatInfo.isAlphaFormat(image.getPixelFormat())
                    ? 2498570
                    : 139273;
            // Images with three bytes per pixel are read as they are even when their format
            // differs from the target; any other mismatched format is converted and then read as
            // four bytes per pixel.
            int bytesPerPixel = PixelFormatInfo.getBitsPerPixel(image.getPixelFormat()) / 8;
            if (image.getPixelFormat() != newPixelFormat && bytesPerPixel != 3) {
                image = convertFormat(image, newPixelFormat);
                bytesPerPixel = 4;
            }

            BitmapData rawData = image.lockBits(
                    new MatrixValues(0, 0, image.getWidth(), image.getHeight()),
                    1, image.getPixelFormat());
            RgbaImage result = new RgbaImage(image.getWidth(), image.getHeight());
            int len = image.getWidth() * bytesPerPixel;
            // skip is the row padding: 5 pixels of 3 bytes make a 15-byte row, so a 16-byte stride
            // leaves skip 1. Without padding, the locked bytes are copied straight into the
            // result, which leaves room for the 3-byte expansion below.
            int skip = rawData.getStride() - len;
            int totalLen = rawData.getStride() * rawData.getHeight();
            byte[] buffer = skip == 0
                    ? result.pixels
                    : new byte[totalLen];
            StreamIO.copyToArray(rawData.getScan0(), buffer, 0, totalLen);
            image.unlockBits(rawData);
            // When the target is 139273 but pixels have four bytes, only the first pixel's fourth
            // byte is checked; if it is 0, every fourth byte is set to -1, which is 255 unsigned.
            if (newPixelFormat == 139273 && bytesPerPixel == 4 && buffer[3] == 0) {

                for (int i = 3; i < buffer.length; i += 4)
                    buffer[i] = -1;
            }

            // Expands packed 3-byte pixels to 4 bytes in place, working from the end.
            if (skip == 0 && bytesPerPixel == 3) {

                for (int i = buffer.length - 1; i > 0; i -= 4) {
                    // baseIndex is the last byte of the packed source pixel: with 2 pixels the
                    // buffer has 8 bytes, i = 7 moves bytes 5, 4, 3 into 6, 5, 4, and i = 3 moves
                    // 2, 1, 0 into 2, 1, 0, with each byte read before it is overwritten.
                    int baseIndex = (i + 1) * bytesPerPixel / 4 - 1;
                    buffer[i] = -1;
                    buffer[i - 1] = buffer[baseIndex];
                    buffer[i - 2] = buffer[baseIndex - 1];
                    buffer[i - 3] = buffer[baseIndex - 2];
                }
            }

            if (skip > 0) {
                // Padded rows are copied pixel by pixel into the result, skipping skip bytes at
                // each row end and filling alpha with 255 for 3-byte pixels.
                for (int y = 0, j = 0, i = 0; y < result.height; y++, i += skip) {
                    for (int x = 0; x < result.width; x++) {
                        result.pixels[j] = buffer[i];
                        result.pixels[j + 1] = buffer[i + 1];
                        result.pixels[j + 2] = buffer[i + 2];
                        if (bytesPerPixel == 4)
                            result.pixels[j + 3] = buffer[i + 3];
                        else
                            result.pixels[j + 3] = -1;

                        j += 4;
                        i += bytesPerPixel;
                    }
                }
            }

            return result;
        }

        @Override
        Bitmap2 encode(RgbaImage image) {
            int width = image.width;
            int height = image.height;
            // Alpha detection decides the bitmap format; the whole pixel array is then copied as
            // one block starting at the locked scan0.
            image.detectAlpha();
            Bitmap2 result = new Bitmap2(width, height, image.hasAlpha()
                    ? 2498570
                    : 139273);
            BitmapData rawData = result.lockBits(
                    new MatrixValues(0, 0, result.getWidth(), result.getHeight()),
                    2, result.getPixelFormat());
            StreamIO.copyFromArray(
                    image.pixels,
                    0,
                    rawData.getScan0(),
                    image.pixels.length);
            result.unlockBits(rawData);
            return result;
        }
    }
    private static class BmpCodec extends Codec {
        /**
         * Parsed BMP layout used by BmpCodec.decode; copyTo shares the data array rather than
         * copying it, and equality compares the four numbers and data through
         * ObjectHelper.areEqual.
         */
        private static class BmpHeader extends StructBase {
            int width;
            int height;
            int stride;
            int dataOffset;
            byte[] data;

            public BmpHeader() {}

            private boolean isSameAs(BmpHeader obj) {
                return
                        obj.width == width &&
                                obj.height == height &&
                                obj.stride == stride &&
                                obj.dataOffset == dataOffset &&
                                ObjectHelper.areEqual(obj.data, data);
            }

            @Override
            public Object Clone() {
                return copy();
            }

            @Override
            public void CloneTo(Object o) {
                copyTo((BmpHeader) o);
            }

            @Override
            public Object clone() {
                return copy();
            }

            public BmpHeader copy() {
                BmpHeader result = new BmpHeader();
                copyTo(result);
                return result;
            }

            public void copyTo(BmpHeader target) {
                target.width = width;
                target.height = height;
                target.stride = stride;
                target.dataOffset = dataOffset;
                target.data = data;
            }

            @Override
            public boolean equals(Object obj) {
                if (ObjectHelper.referenceEquals(null, obj))
                    return false;

                if (ObjectHelper.referenceEquals(this, obj))
                    return true;

                if (!(obj instanceof BmpHeader))
                    return false;

                return isSameAs((BmpHeader) obj);
            }
        }
        private static final ColorCodec colorCodec = new ColorCodec();

        // Reads the BMP header; rows are stored bottom-up and padded to 4 bytes.
        private void readHeader(BmpHeader[] header, int bytesPerColor) {
            // Width, height and pixel-data offset are read from BMP header offsets 18, 22 and 10.
            // Stride rounds up to a multiple of 4, so width 5 at 3 bytes gives 15, padded to 16.
            // dataOffset is moved to the last stored row, the image's top row: offset 54, height
            // 10 and stride 16 give 54 + 9 * 16 = 198.
            header[0].width = ByteConverter.toInt32(header[0].data, 18);
            header[0].height = ByteConverter.toInt32(header[0].data, 22);
            header[0].stride = header[0].width * bytesPerColor;
            if (header[0].stride % 4 > 0)
                header[0].stride += 4 - header[0].stride % 4;

            header[0].dataOffset = ByteConverter.toInt32(header[0].data, 10) + (header[0].height -
                    1) * header[0].stride;
        }

        @Override
        RgbaImage decode(Bitmap2 image) {
            // Alpha images are converted to 2498570 and others to 137224, and the branch below
            // depends on which format results.
            int format = PixelFormatInfo.isAlphaFormat(image.getPixelFormat())
                    ? 2498570
                    : 137224;

            if (image.getPixelFormat() != format)
                image = convertFormat(image, format);

            if (image.getPixelFormat() == 2498570) {
                RgbaImage result = new RgbaImage(image.getWidth(), image.getHeight());
                BmpHeader bmpHeader = new BmpHeader();
                MemoryStream stream = new MemoryStream();
                try
                {
                    image.save(stream, ImageFormat.getBmp());
                    bmpHeader.data = stream.toArray();
                    // The header is passed in a one-element array for readHeader to fill, then
                    // copied back into bmpHeader.
                    BmpHeader[] hdr = new BmpHeader[] { bmpHeader };
                    readHeader(hdr, 4);
                    hdr[0].copyTo(bmpHeader);
                    stream.close();
                }
                finally
                {
                    stream.dispose();
                }

                for (int y = 0; y < image.getHeight(); y++) {
                    // Row y starts stride * y bytes before dataOffset, walking back through the
                    // bottom-up file so output rows run top to bottom; the four stored bytes of
                    // each pixel are written in reverse order.
                    for (int i = bmpHeader.dataOffset - bmpHeader.stride * y, j = y * result.width * 4; j < (y +
                            1) * result.width * 4; j += 4, i += 4) {
                        result.pixels[j] = bmpHeader.data[i + 3];
                        result.pixels[j + 1] = bmpHeader.data[i + 2];
                        result.pixels[j + 2] = bmpHeader.data[i + 1];
                        result.pixels[j + 3] = bmpHeader.data[i];
                    }
                }

                return result;
            }
            else {
                RgbaImage result = new RgbaImage(image.getWidth(), image.getHeight());
                // Every pixel gets alpha 255 below, so the cache can be set without a scan.
                result.markOpaque();
                BmpHeader bmpHeader = new BmpHeader();
                MemoryStream stream = new MemoryStream();
                try
                {
                    image.save(stream, ImageFormat.getBmp());
                    bmpHeader.data = stream.toArray();
                    BmpHeader[] hdr = new BmpHeader[] { bmpHeader };
                    readHeader(hdr, 3);
                    hdr[0].copyTo(bmpHeader);
                    stream.close();
                }
                finally
                {
                    stream.dispose();
                }

                for (int y = 0; y < image.getHeight(); y++) {
                    // Each 3-byte stored pixel is written reversed into the first three output
                    // bytes, followed by alpha 255.
                    for (int i = bmpHeader.dataOffset - bmpHeader.stride * y, j = y * result.width * 4; j < (y +
                            1) * result.width * 4; j += 4, i += 3) {
                        result.pixels[j] = bmpHeader.data[i + 2];
                        result.pixels[j + 1] = bmpHeader.data[i + 1];
                        result.pixels[j + 2] = bmpHeader.data[i];
                        result.pixels[j + 3] = -1;
                    }
                }

                return result;
            }

        }

        @Override
        Bitmap2 encode(RgbaImage image) {
            // Encoding always goes through the per-pixel ColorCodec.
            return colorCodec.encode(image);
        }
    }

    private static class ColorCodec extends Codec {
        @Override
        RgbaImage decode(Bitmap2 image) {
            int width = image.getWidth();
            int height = image.getHeight();
            RgbaImage result = new RgbaImage(width, height);
            boolean hasAlpha = PixelFormatInfo.isAlphaFormat(image.getPixelFormat());
            // Alpha is copied only when the source format has it; otherwise each pixel gets 255
            // and the image is marked opaque up front.
            if (!hasAlpha)
                result.markOpaque();

            int j = 0;

            for (int y = 0; y < height; y++) {

                for (int x = 0; x < width; x++) {
                    ArgbColor color = image.getPixel(x, y).copy();
                    result.pixels[j] = color.getB();
                    result.pixels[j + 1] = color.getG();
                    result.pixels[j + 2] = color.getR();
                    result.pixels[j + 3] = hasAlpha ? color.getA() : (byte) -1;
                    j += 4;
                }
            }

            return result;
        }

        @Override
        Bitmap2 encode(RgbaImage image) {
            int width = image.width;
            int height = image.height;
            image.detectAlpha();
            Bitmap2 result = new Bitmap2(width, height, image.hasAlpha()
                    ? 2498570
                    : 139273);

            int j;

            // & 0xff turns the signed bytes back into 0 to 255, so byte -1 becomes 255; opaque
            // images use fromRgb and ignore the alpha byte.
            if (image.hasAlpha()) {
                j = 0;

                for (int y = 0; y < height; y++) {

                    for (int x = 0; x < width; x++) {
                        ArgbColor color = ArgbColor.fromArgb(image.pixels[j + 3] & 0xff, image.pixels[j + 2] & 0xff,
                                image.pixels[j + 1] & 0xff, image.pixels[j] & 0xff);
                        result.setPixel(x, y, color.copy());
                        j += 4;
                    }
                }
            }
            else {
                j = 0;

                for (int y = 0; y < height; y++) {

                    for (int x = 0; x < width; x++) {
                        result.setPixel(x, y,
                                ArgbColor.fromRgb(image.pixels[j + 2] & 0xff, image.pixels[j + 1] & 0xff, image.pixels[j] & 0xff).copy());
                        j += 4;
                    }
                }
            }

            return result;
        }
    }

}
