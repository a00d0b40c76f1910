/*
 * Recognises image formats from their leading bytes and reads pixel size and resolution from the
 * headers of PNG, JPEG, GIF, EMF-style bitmap, WMF and TIFF data. Each check wraps the given array
 * in its own MemoryStream and disposes it in a finally block, so no state is shared between calls.
 * detectFormat runs the checks in a fixed order and returns an integer code, and readImageInfo
 * passes that code to readByFormat to pick a size reader. detectFormatId and detectImageType use a
 * separate numbering of their own, and readDib and wrapAsBmp build a complete bitmap byte array
 * from DIB data.
 */
package com.aspose.slides.internal.imaging4;

import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.internal.collections.KeywordTable;
import com.aspose.slides.internal.drawing.Canvas2;
import com.aspose.slides.internal.drawing.PointF2;
import com.aspose.slides.internal.drawing.Stream;
import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;
import com.aspose.slides.internal.fileio.MemoryStream;
import com.aspose.slides.internal.fileio.SeekableStream;
import com.aspose.slides.internal.platform.ArraySearch;
import com.aspose.slides.internal.platform.ByteOrder2;
import com.aspose.slides.internal.platform.EndianReader;
import com.aspose.slides.internal.platform.StreamUtils;
import com.aspose.slides.internal.platform.UnitConverter;
import com.aspose.slides.ms.System.AngleConverter;
import com.aspose.slides.ms.System.StringHelper;

public class ImageFormatDetector {
    /**
     * Byte sequence that tryFindSignature searches for inside a block.
     */
    private static byte[] gifHeader = {71, 73, 70, 56, 57, 97};
    /**
     * Chunk-name lookup for readPngSize; its switch uses only the values 11, 12 and 13, which are
     * the zero-based positions of IHDR, pHYs and IEND in this list.
     */
    private static final KeywordTable tokenTable = new KeywordTable("bmp", "emf", "jpg", "jpeg", "png", "wmf", "pict", "pct", "gif", "tif", "tiff", "IHDR", "pHYs", "IEND");

    /**
     * Reads an ImageHeader that starts after a 14-byte prefix and converts its pixels-per-metre
     * fields to DPI with dpmToDpi.
     */
    public static RawAttribute readEmfSize(byte[] data) {
        MemoryStream memory = new MemoryStream(data);
        try {
            // Skips 14 bytes, the same length as the file header that wrapAsBmp and readDib write
            // in front of a DIB.
            memory.setPosition(14L);
            BinaryReader reader = new BinaryReader(memory);
            ImageHeader header = new ImageHeader();
            header.read(reader);
            return RawAttribute.of(header.width, AngleConverter.toHeight(header.heightRaw), dpmToDpi(header.xPixelsPerMeter), dpmToDpi(header.yPixelsPerMeter));
        } finally {
            memory.dispose();
        }
    }

    /**
     * Masks the first four bytes, read as an int, down to their low three bytes and compares them
     * with a fixed value; detectFormat reports a match as code 7, which formatToExtension maps to
     * gif.
     */
    public static boolean isSignatureMatch(byte[] buffer) {
        MemoryStream stream = new MemoryStream(buffer);
        try {
            BinaryReader reader = new BinaryReader(stream);
            return (reader.readInt() & 16777215) == 4606279;
        } finally {
            stream.dispose();
        }
    }

    /**
     * Skips the first ten bytes and reads the next 16-bit value byte-swapped. One value of that
     * marker accepts the data at once, a second value needs the following swapped value to match
     * too, and any other value rejects it.
     */
    public static boolean isPictHeader(byte[] data) {
        MemoryStream memory = new MemoryStream(data);
        try {
            BinaryReader reader = new BinaryReader(memory);
            reader.readUShort();
            reader.readUShort();
            reader.readUShort();
            reader.readUShort();
            reader.readUShort();
            int marker = ByteOrder2.swap16(reader.readUShort()) & 65535;
            if (marker == 273) {
                return true;
            }
            if (marker != 17) {
                return false;
            }
            return (ByteOrder2.swap16(reader.readUShort()) & 65535) == 767;
        } finally {
            memory.dispose();
        }
    }

    /**
     * Width and height are the two 16-bit values right after the 6-byte signature; resolution is
     * reported as 0.
     */
    public static RawAttribute readGifSize(byte[] data) {
        MemoryStream memory = new MemoryStream(data);
        try {
            memory.setPosition(6L);
            BinaryReader reader = new BinaryReader(memory);
            // Java evaluates arguments left to right, so the first readUShort supplies the width
            // and the second the height.
            return RawAttribute.of(reader.readUShort() & 65535, reader.readUShort() & 65535, 0.0d, 0.0d);
        } finally {
            memory.dispose();
        }
    }

    /**
     * Accepts data whose first short is 0 or 1, whose second short is 9, and whose short after 18
     * bytes of header fields is 0.
     */
    public static boolean isStandardWmf(byte[] buffer) {
        MemoryStream stream = new MemoryStream(buffer);
        try {
            BinaryReader reader = new BinaryReader(stream);
            short first = reader.readShort();
            if (first == 0 || first == 1) {
                if (reader.readShort() != 9) {
                    return false;
                }
                // skip version, file size, object count and largest record size
                reader.readShort();
                reader.readInt();
                reader.readShort();
                reader.readInt();
                return reader.readShort() == 0;
            }
            return false;
        } finally {
            stream.dispose();
        }
    }

    /**
     * Walks the chunks after the 8-byte signature, taking width and height from the IHDR chunk and
     * DPI from pHYs when its unit byte is 1. The walk stops at pHYs, at IEND or at the end of the
     * data, so a file without pHYs keeps a DPI of 0. After each chunk the stream skips chunkSize
     * plus 4 bytes for the CRC; an IEND chunk of length 0, for example, skips exactly 4 bytes.
     */
    public static RawAttribute readPngSize(byte[] data) {
        MemoryStream memory = new MemoryStream(data);
        try {
            EndianReader reader = new EndianReader(memory);
            memory.setPosition(8L);
            boolean isFinished = false;
            double dpiX = 0.0d;
            double dpiY = 0.0d;
            int width = 0;
            int height = 0;
            while (!isFinished && memory.getPosition() < memory.getLength()) {
                long chunkSize = reader.readUInt32() & 4294967295L;
                String chunkToken = StringHelper.fromBytes(reader.readBytes(4));
                switch (tokenTable.lookup(chunkToken)) {
                    case 11:
                        width = reader.readInt32();
                        height = reader.readInt32();
                        // Steps back over the 8 bytes just read, so the skip of chunkSize plus 4
                        // that follows the switch still ends at the next chunk header.
                        memory.seek(-8L, 1);
                        break;
                    case 12: {
                        int ptsPerMx = (int) (reader.readUInt32() & 4294967295L);
                        int ptsPerMy = (int) (reader.readUInt32() & 4294967295L);
                        short units = (short) (reader.readByte() & 255);
                        // Any unit value other than 1 leaves dpiX and dpiY unchanged.
                        if (units == 1) {
                            dpiX = dpmToDpi(ptsPerMx);
                            dpiY = dpmToDpi(ptsPerMy);
                        }
                    }
                    // falls through: reading stops after the physical dimensions chunk
                    case 13:
                        isFinished = true;
                        break;
                }
                // skip the rest of the chunk and its CRC
                memory.seek((chunkSize & 4294967295L) + 4 & 4294967295L, 1);
            }
            return RawAttribute.of(width, height, dpiX, dpiY);
        } finally {
            memory.dispose();
        }
    }

    /**
     * Scans JPEG segments until it reaches a frame marker and returns its size. Density segments
     * seen on the way replace the default DPI, and every other segment is skipped by its length
     * field. The loop has no exit other than the frame marker.
     */
    public static RawAttribute readJpegSize(byte[] data) {
        MemoryStream memory = new MemoryStream(data);
        try {
            EndianReader reader = new EndianReader(memory);
            // Discards the first two bytes before reading the first segment marker.
            reader.readUInt16();
            int marker = reader.readUInt16();
            // Starts from a copy, so writing density values into it never changes the shared
            // PointF2.defaultDpi.
            PointF2 defaultDpi = PointF2.defaultDpi.copy();
            while (true) {
                int markerCode = marker & 65535;
                // start-of-frame markers hold the size; DHT and DAC share their range
                if ((65520 & markerCode) == 65472 && markerCode != 65476 && markerCode != 65484) {
                    // Skips the 2-byte segment length and the 1-byte precision; the frame then
                    // stores height before width, which is why height is read into a local first.
                    memory.seek(3L, 1);
                    int height = reader.readUInt16() & 65535;
                    return RawAttribute.of(reader.readUInt16() & 65535, height, defaultDpi.getX(), defaultDpi.getY());
                }
                // A one-element array serves as an out-parameter, so a density reader can replace
                // the PointF2; copyTo then writes the result back into defaultDpi.
                PointF2[] densityRef = {defaultDpi};
                boolean handled = tryReadJpegSegment(marker, reader, densityRef);
                densityRef[0].copyTo(defaultDpi);
                if (!handled) {
                    // The length field counts its own two bytes, which this read has already
                    // consumed, so only length minus 2 is skipped.
                    memory.seek((reader.readUInt16() & 65535) - 2, 1);
                }
                marker = reader.readUInt16();
            }
        } finally {
            memory.dispose();
        }
    }

    /**
     * Always rewinds to the start and classifies at most the first 512 bytes, using the numbering
     * of detectFormatId rather than that of detectFormat.
     */
    public static int detectImageType(SeekableStream stream) {
        stream.setPosition(0L);
        return detectFormatId(StreamUtils.readBlock(stream, 512));
    }

    public static Canvas2 wrapStream(Stream stream) {
        return Canvas2.wrap(stream);
    }

    /**
     * Picks a size reader by format code. Any code without a case, including 0, 1 and 2, gets a
     * fixed 100 by 100 result at 96 DPI.
     */
    public static RawAttribute readByFormat(byte[] data, int format) {
        switch (format) {
            case 3:
                return readWmfSize(data);
            case 4:
                return readJpegSize(data);
            case 5:
                return readPngSize(data);
            case 6:
                return readEmfSize(data);
            case 7:
                return readGifSize(data);
            case 8:
                return readTiffSize(data);
            default:
                return RawAttribute.of(100, 100, 96.0d, 96.0d);
        }
    }

    /**
     * Maps a detectFormat code to a file extension and throws for 0 or any other unknown code.
     */
    public static String formatToExtension(int format) {
        switch (format) {
            case 1:
                return "emf";
            case 2:
                return "wmf";
            case 3:
                return "pict";
            case 4:
                return "jpeg";
            case 5:
                return "png";
            case 6:
                return "bmp";
            case 7:
                return "gif";
            case 8:
                return "tif";
            default:
                throw new InvalidOperationException("Cannot convert image type to string.");
        }
    }

    /**
     * Reads a density segment: skips 7 bytes after the length, then reads a unit byte and two
     * 16-bit densities. Unit 1 uses the values as they are, unit 2 multiplies them by 2.54 (for
     * example 38 becomes 96.52), and any other unit leaves dpi[0] as it was.
     */
    private static void readJfifDensity(EndianReader stream, PointF2[] dpi) {
        int length = stream.readUInt16();
        stream.getStream().seek(7L, 1);
        short unit = (short) (stream.readByte() & 255);
        int xDensity = stream.readUInt16();
        int yDensity = stream.readUInt16();
        switch (unit) {
            case 1:
                dpi[0] = new PointF2(xDensity & 65535, yDensity & 65535);
                break;
            case 2:
                dpi[0] = new PointF2((float) ((xDensity & 65535) * 2.54d), (float) ((yDensity & 65535) * 2.54d));
                break;
        }
        // Twelve bytes were read after the 2-byte length field, 14 in all, so skipping length
        // minus 14 ends at the segment end; a length of 16, for example, skips 2 more bytes.
        stream.getStream().seek((length & 65535) - 14, 1);
    }

    /**
     * Sends marker 65504 to readJfifDensity and 65505 to readExifSize and returns true for both;
     * any other marker returns false and leaves the stream where it was, so the caller skips the
     * segment itself.
     */
    private static boolean tryReadJpegSegment(int marker, EndianReader reader, PointF2[] density) {
        int i = marker & 65535;
        if (i == 65504) {
            readJfifDensity(reader, density);
            return true;
        } else if (i != 65505) {
            return false;
        } else {
            readExifSize(reader, density);
            return true;
        }
    }

    /**
     * True only when detectFormat returns a code that isSupportedType accepts, which are the two
     * metafile codes.
     */
    public static boolean isKnownFormat(byte[] data) {
        return isSupportedType(detectFormat(data));
    }

    /**
     * Returns true only when the block passes isPng and also contains gifHeader; gifOffset[0]
     * holds its index, or -1 whenever the result is false.
     */
    public static boolean tryFindSignature(byte[] block, int[] gifOffset) {
        gifOffset[0] = -1;
        boolean result = true;
        if (!isPng(block)) {
            result = false;
        } else {
            gifOffset[0] = ArraySearch.indexOf(block, 0, block.length, gifHeader);
            if (gifOffset[0] == -1) {
                result = false;
            }
        }
        return result;
    }

    /**
     * Prefixes DIB data with a 14-byte bitmap file header. The ImageHeader is read only to learn
     * its extra data size, and the stream is then rewound so the header bytes are copied into the
     * result as well.
     */
    public static byte[] wrapAsBmp(BinaryReader reader, int dataSize) {
        int dataStart = (int) reader.getBaseStream().getPosition();
        ImageHeader header = new ImageHeader();
        header.read(reader);
        reader.getBaseStream().setPosition(dataStart);
        // The limit keeps 14 + dataSize within int range before the array is allocated.
        if (dataSize < 0 || dataSize > Integer.MAX_VALUE - 14) {
            throw new InvalidOperationException("Invalid bitmap size.");
        }
        byte[] result = new byte[14 + dataSize];
        MemoryStream stream = new MemoryStream(result);
        try {
            BinaryWriter writer = new BinaryWriter(stream);
            BitmapHeader bmp = new BitmapHeader();
            bmp.fileSize = result.length & 4294967295L;
            // The pixel offset is the header's extra data size plus 54, which is 14 bytes of file
            // header plus 40 bytes of info header.
            bmp.dataOffset = (header.getDataSize() + 54) & 4294967295L;
            bmp.write(writer);
            writer.flush();
            // Copies dataSize bytes from the current position into the array after the 14-byte
            // file header.
            reader.read(result, 14, result.length - 14);
            return result;
        } finally {
            stream.dispose();
        }
    }

    /**
     * Builds a full bitmap from a DIB whose pixel data lies dataOffset bytes after the header
     * start. The layout is a 14-byte file header, the rewritten info header, its extra header
     * bytes, and then dataSize pixel bytes.
     */
    public static byte[] readDib(BinaryReader reader, int dataOffset, int dataSize) {
        int headerStart = (int) reader.getBaseStream().getPosition();
        ImageHeader header = new ImageHeader();
        header.read(reader);
        boolean skipPixel = header.skipPixels;
        int headerDataSize = header.getDataSize();
        // Adds in long arithmetic so that oversized or negative inputs are rejected before any int
        // sum can overflow.
        if (headerDataSize < 0 || dataSize < 0 || (long) headerDataSize + 40L + 14L + (long) dataSize > Integer.MAX_VALUE) {
            throw new InvalidOperationException("Invalid bitmap size.");
        }
        // For example an extra data size of 12 gives realDibSize 52; with dataSize 100 the array
        // holds 166 bytes and the pixels start at offset 66.
        int realDibSize = header.getDataSize() + 40;
        byte[] dibHead = reader.readBytes(header.getDataSize());
        // Jumps from the end of the extra header bytes to the pixel data, measured from where the
        // header began.
        reader.getBaseStream().setPosition(headerStart + dataOffset);
        int bitmapSize = realDibSize + 14 + dataSize;
        byte[] bitmap = new byte[bitmapSize];
        MemoryStream resultStream = new MemoryStream(bitmap);
        try {
            BinaryWriter writer = new BinaryWriter(resultStream);
            BitmapHeader bitmapHeader = new BitmapHeader();
            bitmapHeader.fileSize = bitmapSize & 4294967295L;
            bitmapHeader.dataOffset = (realDibSize + 14) & 4294967295L;
            bitmapHeader.write(writer);
            header.write(writer);
            writer.write(dibHead);
            writer.flush();
            reader.read(bitmap, realDibSize + 14, dataSize);
            // When the header's skipPixels flag is set, the caller gets an empty array even though
            // the bitmap was built and the pixel bytes were consumed from the reader.
            return skipPixel ? new byte[0] : bitmap;
        } finally {
            resultStream.dispose();
        }
    }

    /**
     * Requires the first four bytes to equal a fixed unsigned value and the following short to be
     * 0.
     */
    public static boolean isPlaceableWmf(byte[] stream) {
        MemoryStream memory = new MemoryStream(stream);
        try {
            BinaryReader reader = new BinaryReader(memory);
            if ((reader.readUInt() & 4294967295L) != 2596720087L) {
                return false;
            }
            return reader.readShort() == 0;
        } finally {
            memory.dispose();
        }
    }

    public static RawAttribute readTiffSize(byte[] data) {
        TiffReader reader = new TiffReader(data);
        return RawAttribute.of(reader.getWidth(), reader.getHeight(), reader.getXResolution(), reader.getYResolution());
    }

    /**
     * Skips the first 16-bit value, then reads top, left, bottom and right as byte-swapped 16-bit
     * values. The bounds are returned together with their width and height converted by
     * UnitConverter.pointsToEmu.
     */
    public static RawAttribute readWmfSize(byte[] data) {
        MemoryStream memory = new MemoryStream(data);
        try {
            BinaryReader reader = new BinaryReader(memory);
            reader.readUShort();
            int top = ByteOrder2.swap16(reader.readUShort()) & 65535;
            int left = ByteOrder2.swap16(reader.readUShort()) & 65535;
            int bottom = ByteOrder2.swap16(reader.readUShort()) & 65535;
            int right = ByteOrder2.swap16(reader.readUShort()) & 65535;
            return RawAttribute.ofBounds(left, top, right, bottom, UnitConverter.pointsToEmu(right - left), UnitConverter.pointsToEmu(bottom - top));
        } finally {
            memory.dispose();
        }
    }

    /**
     * Divides by 39.37007874015748, the number of inches in a metre; for example 3780 dots per
     * metre gives about 96.01 DPI.
     */
    public static double dpmToDpi(int dpm) {
        return dpm / 39.37007874015748d;
    }

    public static boolean isTiffLike(byte[] buffer) {
        return TiffReader.isTiffHeader(buffer);
    }

    public static boolean isWmfFile(byte[] data) {
        return isStandardWmf(data) || isPlaceableWmf(data);
    }

    /**
     * Returns 0 for null, empty or unrecognised data. Otherwise it returns the code of the first
     * check that matches, so the order matters, for example the metafile checks run before JPEG,
     * PNG and BMP. A RuntimeException thrown by any check also yields 0 instead of propagating.
     */
    public static int detectFormat(byte[] data) {
        if (data != null) {
            if (data.length == 0) {
                return 0;
            }
            try {
                if (isStandardWmf(data)) {
                    return 2;
                }
                if (isPlaceableWmf(data)) {
                    return 2;
                }
                if (isEmf(data)) {
                    return 1;
                }
                if (isJpeg(data)) {
                    return 4;
                }
                if (isPng(data)) {
                    return 5;
                }
                if (isBmp(data)) {
                    return 6;
                }
                if (isPictHeader(data)) {
                    return 3;
                }
                if (isSignatureMatch(data)) {
                    return 7;
                }
                if (isTiffLike(data)) {
                    return 8;
                }
                return 0;
            } catch (RuntimeException e) {
                return 0;
            }
        }
        return 0;
    }

    /**
     * Reads a segment length and a 6-byte tag. For an Exif tag it parses the rest of the segment
     * as TIFF and replaces density[0] only when both resolutions are positive.
     */
    private static void readExifSize(EndianReader reader, PointF2[] density) {
        long startPosition = reader.getStream().getPosition();
        int segmentSize = reader.readUInt16();
        String headerTag = StringHelper.fromBytes(reader.readBytes(6));
        if (StringHelper.equals(headerTag, "Exif")) {
            TiffReader tiff = new TiffReader(reader);
            if (tiff.getXResolution() > 0.0d && tiff.getYResolution() > 0.0d) {
                density[0] = new PointF2((float) tiff.getXResolution(), (float) tiff.getYResolution());
            }
        }
        // Returns to the segment start plus its length, which counts the length field itself, so
        // the caller continues at the next marker however much TiffReader consumed.
        reader.getStream().setPosition(startPosition + (65535 & segmentSize));
    }

    /**
     * Accepts only codes 1 and 2, which detectFormat returns for EMF and WMF data.
     */
    public static boolean isSupportedType(int imageType) {
        return imageType == 2 || imageType == 1;
    }

    /**
     * Compares only the first two bytes, read as an unsigned short, with a fixed value.
     */
    public static boolean isJpeg(byte[] buffer) {
        MemoryStream stream = new MemoryStream(buffer);
        try {
            return (new BinaryReader(stream).readUShort() & 65535 & 4294967295L) == 55551;
        } finally {
            stream.dispose();
        }
    }

    /**
     * Requires the first unsigned int to be 1 and the unsigned int at byte offset 40 to equal a
     * fixed value.
     */
    public static boolean isEmf(byte[] buffer) {
        MemoryStream stream = new MemoryStream(buffer);
        try {
            BinaryReader reader = new BinaryReader(stream);
            if ((reader.readUInt() & 4294967295L) != 1) {
                return false;
            }
            reader.getBaseStream().setPosition(40L);
            return (reader.readUInt() & 4294967295L) == 1179469088L;
        } finally {
            stream.dispose();
        }
    }

    /**
     * Compares the first eight bytes, read as two unsigned ints, with two fixed values.
     */
    public static boolean isPng(byte[] buffer) {
        MemoryStream stream = new MemoryStream(buffer);
        try {
            BinaryReader reader = new BinaryReader(stream);
            if ((reader.readUInt() & 4294967295L) != 1196314761) {
                return false;
            }
            return (reader.readUInt() & 4294967295L) == 169478669;
        } finally {
            stream.dispose();
        }
    }

    /**
     * Chains detectFormat and readByFormat, so any data with a code that readByFormat has no case
     * for gets its 100 by 100 default.
     */
    public static RawAttribute readImageInfo(byte[] data) {
        return readByFormat(data, detectFormat(data));
    }

    /**
     * Returns 0 unless isEmf matches. Otherwise it reads the second unsigned int as an absolute
     * offset, checks a record there, and returns 3 when any of its fields differs from the
     * expected values. It returns 5 or 4 depending on the low bit of the last 16-bit field.
     */
    public static int detectJpegKind(byte[] data) {
        if (!isEmf(data)) {
            return 0;
        }
        MemoryStream stream = new MemoryStream(data);
        try {
            BinaryReader reader = new BinaryReader(stream);
            reader.readUInt();
            long headerPosition = reader.readUInt();
            reader.getBaseStream().setPosition(4294967295L & headerPosition);
            if ((reader.readUInt() & 4294967295L) != 70) {
                return 3;
            }
            reader.readInt();
            reader.readInt();
            if (reader.readInt() != 726027589) {
                return 3;
            }
            if ((reader.readUShort() & 65535) != 16385) {
                return 3;
            }
            if (((reader.readUShort() & 65535) & 1) == 1) {
                return 5;
            }
            return 4;
        } finally {
            stream.dispose();
        }
    }

    /**
     * Validates a bitmap file header and the info header that follows it. A nonzero file size must
     * not be smaller than the pixel offset, and the header size must be 12 or at least 16. Planes
     * must be 1 and bits per pixel must be 1, 4, 8, 16, 24 or 32.
     */
    public static boolean isBmp(byte[] buffer) {
        MemoryStream stream = new MemoryStream(buffer);
        try {
            BinaryReader reader = new BinaryReader(stream);
            if (((reader.readUShort() & 65535) & 4294967295L) != 19778) {
                return false;
            }
            long fileSize = reader.readUInt();
            reader.readUInt();
            long dataOffset = reader.readUInt();
            if (fileSize != 0 && (dataOffset & 4294967295L) > (fileSize & 4294967295L)) {
                return false;
            }
            long headerSize = reader.readUInt();
            // A 12-byte header stores width and height as two 16-bit values, so one unsigned int
            // skips both; larger headers use two 32-bit values.
            boolean isNewFormat = headerSize == 12;
            if (!isNewFormat && (headerSize & 4294967295L) < 16) {
                return false;
            }
            if (isNewFormat) {
                reader.readUInt();
            } else {
                reader.readInt();
                reader.readInt();
            }
            if (((reader.readUShort() & 65535) & 4294967295L) != 1) {
                return false;
            }
            long bpp = reader.readUShort() & 65535;
            switch ((int) (bpp & 4294967295L)) {
                case 1:
                case 4:
                case 8:
                case 16:
                case 24:
                case 32:
                    return true;
                default:
                    return false;
            }
        } finally {
            stream.dispose();
        }
    }

    /**
     * Uses its own numbering: 1 for the first WMF check and 2 for the second. Anything else is
     * left to detectJpegKind, which returns 0 for data that is not EMF.
     */
    public static int detectFormatId(byte[] data) {
        if (isStandardWmf(data)) {
            return 1;
        }
        if (isPlaceableWmf(data)) {
            return 2;
        }
        return detectJpegKind(data);
    }
}
