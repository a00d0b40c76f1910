/*
 * Identifies a JPEG, GIF, PNG or BMP image from its first two bytes and reads its size, bit depth,
 * interlacing, resolution and, for a GIF with fullScan, its frame count. detect resets the
 * results, rewinds the stream and passes it, already two bytes in, to one format reader, so each
 * reader's buffer offsets are two less than the file offsets. The readers fill the shared fields
 * using the byte-order helpers and addComment. They return false on short reads or unexpected
 * data, and an IOException from the stream also yields false.
 */
package com.aspose.slides.internal.codec2;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.IOException;
import com.aspose.slides.internal.fileio.SeekableStream;
import com.aspose.slides.internal.platform.ColorFactory;
import com.aspose.slides.internal.text.MessageBuilder;
import com.aspose.slides.internal.util.TypeChecks;
import com.aspose.slides.ms.System.StringHelper;

public class ImageHeaderReader {
    /**
     * Null after the no-argument constructor, in which case detect returns false at once.
     */
    private SeekableStream stream = null;
    /**
     * Only when set does the GIF reader walk past the screen descriptor to count frames and widen
     * bitDepth from local color tables.
     */
    private boolean fullScan;
    /**
     * When set, JPEG comment segments go to addComment and GIF comment extensions are read instead
     * of skipped.
     */
    private boolean readComments = true;
    private int height;
    private int width;
    private int bitDepth;
    private int frameCount;
    private int frameIndex = -1;
    private static final String[] formatNames = new String[]{"JPEG", "GIF", "PNG", "BMP"};
    private static final String[] mimeTypes = new String[]{"image/jpeg", "image/gif", "image/png", "image/bmp"};
    /**
     * Is -1 after detect until a reader succeeds; each reader stores the position of its name in
     * formatNames, for example 3 for BMP.
     */
    private int format;
    /**
     * Stays null until the first comment arrives, and detect sets it back to null.
     */
    private List<String> comments;
    private boolean interlaced;
    private int dpiX;
    private int dpiY;

    public ImageHeaderReader() {
    }

    public ImageHeaderReader(SeekableStream stream) {
        this.stream = stream;
    }

    /**
     * Masks each byte to 0..255 before shifting, so sign extension cannot spill into the higher
     * bits; a top byte of 128 or more makes the result negative.
     */
    private int readInt32BE(byte[] buffer, int offset) {
        int b0 = buffer[offset] & 255 & 255;
        int b1 = buffer[offset + 1] & 255 & 255;
        int b2 = buffer[offset + 2] & 255 & 255;
        int b3 = buffer[offset + 3] & 255 & 255;
        return b0 << 24 | b1 << 16 | b2 << 8 | b3;
    }

    private void addComment(String comment) {
        if (this.comments == null) {
            this.comments = new List();
        }

        this.comments.addItem(comment);
    }

    /**
     * Compares count bytes pairwise from the two offsets, advancing both; a count of 0 returns
     * true.
     */
    private boolean matchBytes(byte[] array1, int offset1, byte[] array2, int offset2, int count) {
        int i;
        for (i = count; i-- > 0; ++offset2) {
            if ((array1[offset1++] & 255) != (array2[offset2] & 255)) {
                return false;
            }
        }

        return true;
    }

    private int readUInt16BE(byte[] buffer, int offset) {
        int b0 = buffer[offset] & 255 & 255;
        int b1 = buffer[offset + 1] & 255 & 255;
        return b0 << 8 | b1;
    }

    /**
     * The 44 bytes start right after the two-byte signature, so buffer offset 16 is file offset
     * 18. Width and height are signed, so the check below rejects a negative height as well as
     * zero.
     */
    private boolean readBmpHeader() {
        byte[] buffer = new byte[44];
        if (this.stream.read(buffer, 0, 44) != 44) {
            return false;
        } else {
            this.width = this.readInt32LE(buffer, 16);
            this.height = this.readInt32LE(buffer, 20);
            if (this.width >= 1 && this.height >= 1) {
                this.bitDepth = this.readUInt16LE(buffer, 26);
                // Only depths of 1, 4, 8, 16, 24 and 32 are accepted; any other value fails the
                // whole detection.
                if (this.bitDepth != 1 && this.bitDepth != 4 && this.bitDepth != 8 && this.bitDepth != 16 && this.bitDepth != 24 && this.bitDepth != 32) {
                    return false;
                } else {
                    // pixels per meter converted to dots per inch
                    int xPelsPerMeter = TypeChecks.roundToInt((double) this.readInt32LE(buffer, 36) * 0.0254D, 14);
                    // A stored 3780 gives 3780 × 0.0254 = 96.012 before rounding; a zero or
                    // negative result leaves dpiX at the -1 set by detect.
                    if (xPelsPerMeter > 0) {
                        this.dpiX = xPelsPerMeter;
                    }

                    int yPelsPerMeter = TypeChecks.roundToInt((double) this.readInt32LE(buffer, 40) * 0.0254D, 14);
                    if (yPelsPerMeter > 0) {
                        this.dpiY = yPelsPerMeter;
                    }

                    this.format = 3;
                    return true;
                }
            } else {
                return false;
            }
        }
    }

    /**
     * Same as readInt32BE with the bytes reversed: buffer[offset] is the lowest byte.
     */
    private int readInt32LE(byte[] buffer, int offset) {
        int b0 = buffer[offset + 3] & 255 & 255;
        int b1 = buffer[offset + 2] & 255 & 255;
        int b2 = buffer[offset + 1] & 255 & 255;
        int b3 = buffer[offset] & 255 & 255;
        return b0 << 24 | b1 << 16 | b2 << 8 | b3;
    }

    private int readUInt16LE(byte[] buffer, int offset) {
        int b0 = buffer[offset] & 255 & 255;
        int b1 = buffer[offset + 1] & 255 & 255;
        return b0 | b1 << 8;
    }

    /**
     * The 11 bytes follow the two signature bytes. They hold four version bytes, checked against
     * both accepted forms, then width and height little-endian, then the packed flag byte at
     * buffer[8].
     */
    private boolean readGifHeader() {
        byte[] gif87 = new byte[]{70, 56, 55, 97};
        byte[] gif89 = new byte[]{70, 56, 57, 97};
        byte[] buffer = new byte[11];
        if (this.stream.read(buffer, 0, 11) != 11) {
            return false;
        } else if (!this.matchBytes(buffer, 0, gif89, 0, 4) && !this.matchBytes(buffer, 0, gif87, 0, 4)) {
            return false;
        } else {
            this.format = 1;
            this.width = this.readUInt16LE(buffer, 4);
            this.height = this.readUInt16LE(buffer, 6);
            int flag = buffer[8] & 255 & 255;
            // Takes bits 4-6 of the flag plus one, so a field of 7 gives a bitDepth of 8.
            this.bitDepth = (flag >> 4 & 7) + 1;
            this.interlaced = (flag & 2) != 0;
            if (!this.fullScan) {
                return true;
            } else {
                // skip the global color table
                if ((flag & 128) != 0) {
                    // The table holds 1 << (n + 1) three-byte entries, so n = 7 skips 256 × 3 =
                    // 768 bytes.
                    int size = 1 << (flag & 7) + 1;
                    this.stream.setPosition(this.stream.getPosition() + (long) (size * 3));
                }

                this.frameCount = 0;

                int blockType;
                int size;
                // Walks blocks until type 59. Type 44 is read as one frame, type 33 as an
                // extension, and any other type fails.
                do {
                    blockType = this.stream.readByte();
                    if (blockType != 33) {
                        if (blockType == 44) {
                            if (this.stream.read(buffer, 0, 9) != 9) {
                                return false;
                            }

                            flag = buffer[8] & 255 & 255;
                            // A local table wider than the current depth raises bitDepth, so
                            // bitDepth ends as the widest table seen.
                            size = (flag & 7) + 1;
                            if (size > this.bitDepth) {
                                this.bitDepth = size;
                            }

                            if ((flag & 128) != 0) {
                                this.stream.setPosition(this.stream.getPosition() + (long) ((1 << size) * 3));
                            }

                            // Skips the single byte that comes before the frame's length-prefixed
                            // sub-blocks.
                            this.stream.setPosition(this.stream.getPosition() + 1L);

                            // Sub-blocks are skipped by their length prefix and end at a zero
                            // length; a -1 from readByte means the stream ended and fails
                            // detection.
                            do {
                                size = this.stream.readByte();
                                if (size > 0) {
                                    this.stream.setPosition(this.stream.getPosition() + (long) size);
                                } else if (size == -1) {
                                    return false;
                                }
                            } while (size > 0);

                            ++this.frameCount;
                        } else if (blockType != 59) {
                            return false;
                        }
                    } else {
                        int label = this.stream.readByte();
                        if (this.readComments && label == 254) {
                            MessageBuilder sb = new MessageBuilder();

                            do {
                                size = this.stream.readByte();
                                if (size == -1) {
                                    return false;
                                }

                                if (size > 0) {
                                    for (int i = 0; i < size; ++i) {
                                        int code = this.stream.readByte();
                                        if (code == -1) {
                                            return false;
                                        }

                                        sb.append((char) code);
                                    }
                                }
                            } while (size > 0);
                        } else {
                            // Other extensions are skipped the same way, one sub-block at a time,
                            // until a zero length.
                            do {
                                size = this.stream.readByte();
                                if (size > 0) {
                                    this.stream.setPosition(this.stream.getPosition() + (long) size);
                                } else if (size == -1) {
                                    return false;
                                }
                            } while (size > 0);
                        }
                    }
                } while (blockType != 59);

                return true;
            }
        }
    }

    /**
     * Walks segments after the start marker consumed by detect. Each segment is read as a two-byte
     * marker and a two-byte length that counts itself, until a frame header gives the dimensions.
     * The loop exits only through a return.
     */
    private boolean readJpegHeader() {
        byte[] buffer = new byte[12];

        while (true) {
            while (true) {
                if (this.stream.read(buffer, 0, 4) != 4) {
                    return false;
                }

                int marker = this.readUInt16BE(buffer, 0);
                int size = this.readUInt16BE(buffer, 2);
                // A value whose high byte is not 255 is not a marker, so detection fails.
                if ((marker & '\uff00') != '\uff00') {
                    return false;
                }

                if (marker == '\uffe0') {
                    // Only a length of 8, or one of at least 14, is accepted.
                    if (size < 14 && size != 8) {
                        return false;
                    }

                    if (this.stream.read(buffer, 0, 12) != 12) {
                        return false;
                    }

                    byte[] jfif = new byte[]{74, 70, 73, 70, 0};
                    if (this.matchBytes(jfif, 0, buffer, 0, 5)) {
                        // density units: 1 = dots per inch, 2 = dots per centimeter
                        if ((buffer[7] & 255) == 1) {
                            this.dpiX = this.readUInt16BE(buffer, 8);
                            this.dpiY = this.readUInt16BE(buffer, 10);
                        } else if ((buffer[7] & 255) == 2) {
                            int xPelsPerCm = this.readUInt16BE(buffer, 8);
                            int yPelsPerCm = this.readUInt16BE(buffer, 10);
                            // A density of 38 per centimetre gives 38 × 2.54 = 96.52 before
                            // rounding.
                            this.dpiX = TypeChecks.roundToInt((float) xPelsPerCm * 2.54F, 13);
                            this.dpiY = TypeChecks.roundToInt((float) yPelsPerCm * 2.54F, 13);
                        }
                    }

                    // The 12-byte read overshoots an 8-byte segment, but seeking by size - 14
                    // compensates. The position always ends size - 2 bytes past the length field;
                    // for example, a size of 16 gives 12 + 2 = 14.
                    this.stream.setPosition(this.stream.getPosition() + (long) (size - 14));
                } else if (this.readComments && size > 2 && marker == '\ufffe') {
                    // size is cut to the payload length by dropping the two length bytes, and the
                    // payload is decoded as iso-8859-1 text.
                    byte[] tmp = new byte[size -= 2];
                    if (this.stream.read(tmp, 0, size) != size) {
                        return false;
                    }

                    this.addComment(StringHelper.toText(ColorFactory.fromName("iso-8859-1").decodeToString(tmp)));
                } else {
                    // start-of-frame markers, excluding DHT and JPG
                    if (marker >= '\uffc0' && marker <= '\uffcf' && marker != '\uffc4' && marker != '\uffc8') {
                        if (this.stream.read(buffer, 0, 6) != 6) {
                            return false;
                        }

                        this.format = 0;
                        // The six bytes hold precision, height, width and component count, so
                        // 8-bit precision with 3 components gives a bitDepth of 24.
                        this.bitDepth = (buffer[0] & 255 & 255) * (buffer[5] & 255 & 255);
                        // Only the four markers listed here set the interlaced flag.
                        this.interlaced = marker == '\uffc2' || marker == '\uffc6' || marker == '\uffca' || marker == '\uffce';
                        this.width = this.readUInt16BE(buffer, 3);
                        this.height = this.readUInt16BE(buffer, 1);
                        // Returns at the first frame header, so later segments are never read.
                        return true;
                    }

                    // Any other segment is skipped by its length minus the two length bytes.
                    this.stream.setPosition(this.stream.getPosition() + (long) (size - 2));
                }
            }
        }
    }

    /**
     * The 27 bytes follow the two signature bytes. They hold six more signature bytes, then width
     * at buffer 14, height at 18, bit depth at 22, color type at 23 and the interlace byte at 26,
     * all big-endian.
     */
    private boolean readPngHeader() {
        byte[] png = new byte[]{78, 71, 13, 10, 26, 10};
        byte[] buffer = new byte[27];
        if (this.stream.read(buffer, 0, 27) != 27) {
            return false;
        } else if (!this.matchBytes(buffer, 0, png, 0, 6)) {
            return false;
        } else {
            this.format = 2;
            this.width = this.readInt32BE(buffer, 14);
            this.height = this.readInt32BE(buffer, 18);
            this.bitDepth = buffer[22] & 255 & 255;
            int colorType = buffer[23] & 255 & 255;
            // Only color types 2 and 6 multiply the per-sample depth by 3, so 8 becomes 24; other
            // types keep the sample depth.
            if (colorType == 2 || colorType == 6) {
                this.bitDepth *= 3;
            }

            this.interlaced = (buffer[26] & 255 & 255) != 0;
            return true;
        }
    }

    public final int getFormat() {
        return this.format;
    }

    /**
     * Resets the size, depth, resolution, frame count and comments before dispatching. frameCount
     * starts at 1, so only a full GIF scan changes it.
     */
    public final boolean detect() {
        if (this.stream == null) {
            return false;
        } else {
            this.format = -1;
            this.width = -1;
            this.height = -1;
            this.bitDepth = -1;
            this.frameCount = 1;
            this.dpiY = -1;
            this.dpiX = -1;
            this.comments = null;
            this.stream.setPosition(0L);

            try {
                int byte1 = this.stream.readByte() & 255;
                int byte2 = this.stream.readByte() & 255;
                // The GIF and PNG readers check further signature bytes themselves; the BMP and
                // JPEG readers rely on these two.
                if (byte1 == 71 && byte2 == 73) {
                    return this.readGifHeader();
                } else if (byte1 == 137 && byte2 == 80) {
                    return this.readPngHeader();
                } else if (byte1 == 255 && byte2 == 216) {
                    return this.readJpegHeader();
                } else {
                    return byte1 == 66 && byte2 == 77 ? this.readBmpHeader() : false;
                }
            } catch (IOException e) {
                ArrayHelper.ignoreException(e);
                return false;
            }
        }
    }
}
