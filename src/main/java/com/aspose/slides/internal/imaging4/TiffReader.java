/*
 * Reads a TIFF header and its first image file directory, keeping only the tags needed to size the
 * image and to decide whether its layout is supported. All parsing happens in the constructor; the
 * getters and isSupported only inspect the fields it filled. Each offset in the file is added to
 * the stream position seen at construction, so a TIFF embedded further into a larger stream is
 * read correctly. Tags absent from the directory leave the field defaults in place.
 */
package com.aspose.slides.internal.imaging4;

import com.aspose.slides.internal.fileio.MemoryStream;
import com.aspose.slides.internal.platform.ByteOrder2;
import com.aspose.slides.internal.platform.EndianReader;

public class TiffReader {

    private long width;
    private long height;
    private double xResolution;
    private double yResolution;
    /**
     * Matches none of the layout checks, so without tag 262 isSupported returns false.
     */
    private int photometric = 32767;
    private int resolutionUnit = 2;
    private int compression = 1;
    private int planarConfiguration = 1;
    private int inkSet = 1;
    private int samplesPerPixel = 1;
    private int numberOfInks = 4;
    /**
     * isBilevel accepts this {0} default as well as one bit per sample, so an image without a
     * BitsPerSample entry still counts as bilevel.
     */
    private int[] bitsPerSample = {0};

    /**
     * Stream position at construction; every stored offset is relative to it.
     */
    private final long baseOffset;

    public TiffReader(EndianReader reader) {
        baseOffset = reader.getStream().getPosition();
        readDirectory(reader);
    }

    public TiffReader(byte[] data) {
        this(new EndianReader(new MemoryStream(data)));
    }

    private boolean isGrayscale() {
        return (photometric == 0 || photometric == 1)
                && ((bitsPerSample[0] & 0xFFFF) == 4 || (bitsPerSample[0] & 0xFFFF) == 8 || (bitsPerSample[0] & 0xFFFF) == 16)
                && (compression == 1 || compression == 2 || compression == 32773);
    }

    private boolean isPalette() {
        return photometric == 3
                && ((bitsPerSample[0] & 0xFFFF) == 1 || (bitsPerSample[0] & 0xFFFF) == 4 || (bitsPerSample[0] & 0xFFFF) == 8)
                && (compression == 1 || compression == 5 || compression == 32773);
    }

    /**
     * Also needs one BitsPerSample entry per sample: samplesPerPixel 3 with {8, 8, 8} passes,
     * while {8} alone fails.
     */
    private boolean isRgb() {
        return photometric == 2
                && planarConfiguration == 1
                && bitsPerSample.length == (samplesPerPixel & 0xFFFF)
                && isBitsPerSampleUniform()
                && (compression == 1 || compression == 5 || compression == 6 || compression == 32773);
    }

    private boolean isCmyk() {
        return photometric == 5
                && planarConfiguration == 1
                && inkSet == 1
                && numberOfInks == 4
                && bitsPerSample.length == (samplesPerPixel & 0xFFFF)
                && isBitsPerSampleUniform()
                && (compression == 1 || compression == 5 || compression == 6 || compression == 32773);
    }

    // True when the first sample is 8 or 16 bits and every sample has the same depth.
    private boolean isBitsPerSampleUniform() {
        // Example: {8, 8, 8} passes; {8, 16} and {4, 4} fail.
        boolean startValue = (bitsPerSample[0] & 0xFFFF) == 8 || (bitsPerSample[0] & 0xFFFF) == 16;
        boolean result = startValue;
        for (int i = 0; i < bitsPerSample.length; i++) {
            result = result && bitsPerSample[i] == bitsPerSample[0];
        }
        return result;
    }

    private boolean isBilevel() {
        return (photometric == 0 || photometric == 1)
                && ((bitsPerSample[0] & 0xFFFF) == 0 || (bitsPerSample[0] & 0xFFFF) == 1)
                && (compression == 1 || compression == 2 || compression == 3 || compression == 4 || compression == 5 || compression == 32773);
    }

    public final int getWidth() {
        // A zero width, including from a file that failed the header check, reports 100.
        return (width & 0xFFFFFFFFL) != 0L ? (int) width : 100;
    }

    public final double getXResolution() {
        return xResolution;
    }

    public final int getHeight() {
        return (height & 0xFFFFFFFFL) != 0L ? (int) height : 100;
    }

    public final double getYResolution() {
        return yResolution;
    }

    /**
     * A ResolutionUnit outside 1 to 3 rejects the image even when its layout matches.
     */
    public final boolean isSupported() {
        return (resolutionUnit == 1 || resolutionUnit == 2 || resolutionUnit == 3)
                && (isBilevel()
                || isGrayscale()
                || isPalette()
                || isRgb()
                || isCmyk());
    }

    /**
     * The raw value is swapped unless the header mark was MM, so the reader's own order is treated
     * as big-endian.
     */
    private static int readUShort(EndianReader reader, boolean bigEndian) {
        int value = reader.readUInt16();
        return !bigEndian ? ByteOrder2.swap(value) : value;
    }

    private void readDirectory(EndianReader reader) {
        // 19789 is the "MM" byte order mark
        boolean bigEndian = reader.readInt16() == (short) 19789;
        // Any mark other than MM, including II, is read as little-endian; a version other than 42
        // stops parsing and leaves every field at its default.
        if ((readUShort(reader, bigEndian) & 0xFFFF) != 42) {
            return;
        }

        long offset = readUInt(reader, bigEndian);
        reader.getStream().setPosition(baseOffset + (offset & 0xFFFFFFFFL));

        int count = readUShort(reader, bigEndian);

        // Each 12-byte entry is reached again from this cursor, because reading a value may seek
        // elsewhere in the stream.
        long entryPosition = reader.getStream().getPosition();

        // The entry count is unsigned 16-bit, so up to 65535 entries are visited.
        for (int i = 0; i < (count & 0xFFFF); i++) {
            reader.getStream().setPosition(entryPosition);
            entryPosition += 12L;

            int tag = readUShort(reader, bigEndian);
            int type = readUShort(reader, bigEndian) & 0xffff;
            long valueCount = readUInt(reader, bigEndian);

            // Values that do not fit in the entry are stored at an offset
            if ((type == 1 || type == 2) && (valueCount & 0xFFFFFFFFL) > 4L || type == 3 && (valueCount & 0xFFFFFFFFL) > 2L || type == 4 && (valueCount & 0xFFFFFFFFL) > 1L || type == 5) {
                long valueOffset = readUInt(reader, bigEndian);
                reader.getStream().setPosition(baseOffset + (valueOffset & 0xFFFFFFFFL));
            }

            switch (tag) {
                case 256:
                    // A SHORT width is read from the first two bytes of the value field; other
                    // types are read as 32-bit.
                    width = (type == 3) ? readUShort(reader, bigEndian) & 0xFFFF : readUInt(reader, bigEndian);
                    break;
                case 257:
                    height = (type == 3) ? readUShort(reader, bigEndian) & 0xFFFF : readUInt(reader, bigEndian);
                    break;
                case 258:
                    // Each value is read as 16 bits, whatever the entry type.
                    bitsPerSample = readIntArray(reader, bigEndian, valueCount);
                    break;
                case 259:
                    compression = readUShort(reader, bigEndian) & 0xffff;
                    break;
                case 262:
                    photometric = readUShort(reader, bigEndian) & 0xffff;
                    break;
                case 277:
                    samplesPerPixel = readUShort(reader, bigEndian);
                    break;
                case 282:
                    xResolution = readRational(reader, bigEndian);
                    break;
                case 283:
                    yResolution = readRational(reader, bigEndian);
                    break;
                case 284:
                    planarConfiguration = readUShort(reader, bigEndian) & 0xffff;
                    break;
                case 296:
                    resolutionUnit = readUShort(reader, bigEndian) & 0xffff;
                    break;
                case 332:
                    inkSet = readUShort(reader, bigEndian) & 0xffff;
                    break;
                case 334:
                    numberOfInks = readUShort(reader, bigEndian);
                    break;
            }
        }
    }

    public static boolean isTiffHeader(byte[] data) {
        MemoryStream memory = new MemoryStream(data);
        try {
            // Each mark is one byte repeated, so the byte order of this read does not matter.
            short magic = new com.aspose.slides.internal.fileio.BinaryReader(memory).readInt16();
            // "II" or "MM" byte order mark
            return magic == 18761 || magic == 19789;
        } finally {
            memory.dispose();
        }
    }

    private static int[] readIntArray(EndianReader reader, boolean bigEndian, long count) {
        // SamplesPerPixel is a 16-bit field, so no image has more samples than 0xFFFF
        int[] result = new int[(int) Math.min(count & 0xFFFFFFFFL, 0xFFFFL)];
        for (int i = 0; i < result.length; i++) {
            result[i] = readUShort(reader, bigEndian);
        }
        return result;
    }

    // Numerator over denominator using integer division; a zero denominator yields 0.
    private static double readRational(EndianReader reader, boolean bigEndian) {
        long num = readUInt(reader, bigEndian);
        long denom = readUInt(reader, bigEndian) & 0xffffffffL;
        // Example: 300/1 gives 300.0 and 7/2 gives 3.0.
        return ((denom != 0) ? ((num & 0xffffffffL) / denom) & 0xffffffffL : 0) & 0xffffffffL;
    }

    private static long readUInt(EndianReader reader, boolean bigEndian) {
        long value = reader.readUInt32();
        return !bigEndian ? ByteOrder2.swap(value) : value;
    }
}
