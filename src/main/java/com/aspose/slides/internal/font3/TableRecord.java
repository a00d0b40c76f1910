/*
 * Reads and writes one table directory record: a 4-character tag, then a checksum, an offset and a
 * length as 32-bit integers, in that order. calcChecksum computes the matching checksum over a
 * byte range.
 */
package com.aspose.slides.internal.font3;

import com.aspose.slides.internal.platform.EndianReader;
import com.aspose.slides.internal.platform.FontDataWriter;
import com.aspose.slides.ms.System.StringHelper;

public class TableRecord {
    public String tag;
    public int checkSumHint;
    public int tableOffset;
    public int tableLength;

    public TableRecord(EndianReader sr) {
        tag = StringHelper.toAsciiString(sr.readTag(4));
        checkSumHint = sr.readInt32();
        tableOffset = sr.readInt32();
        tableLength = sr.readInt32();
    }

    /**
     * Writes each tag char as one byte, so a 4-character tag keeps the record at its read size.
     * Chars above 0xFF lose their high bits.
     */
    public final void writeTo(FontDataWriter w) {
        for (int i = 0; i < tag.length(); i++) {
            w.writeByte((byte) tag.charAt(i));
        }

        w.writeInt32(checkSumHint);
        w.writeInt32(tableOffset);
        w.writeInt32(tableLength);
    }

    /**
     * Sums the range as big-endian 32-bit words. int addition wraps, which gives the sum modulo
     * 2^32. Example: bytes 00 00 00 01 02 give 0x00000001 + 0x02000000 = 0x02000001.
     */
    public static int calcChecksum(byte[] data, int offset, int length) {
        int sum = 0;
        int nLongs = length / 4;
        // end of the checksummed range
        int end = offset + length;

        for (int i = 0; i < nLongs; i++) {
            int tmp;
            int b0 = 0;
            int b1 = 0;
            int b2 = 0;
            int b3 = 0;

            b0 = data[offset++] & 0xFF;
            b1 = data[offset++] & 0xFF;
            b2 = data[offset++] & 0xFF;
            b3 = data[offset++] & 0xFF;

            tmp = (b0 << 24);
            tmp |= (b1 << 16);
            tmp |= (b2 << 8);
            tmp |= b3;

            sum += tmp;
        }

        // at most three trailing bytes remain, padded with zeros
        int b0 = 0;
        int b1 = 0;
        int b2 = 0;

        int tmp = 0;
        if (offset < end) {
            b0 = data[offset++] & 0xFF;
        }
        if (offset < end) {
            b1 = data[offset++] & 0xFF;
        }
        if (offset < end) {
            b2 = data[offset++] & 0xFF;
        }

        // When length is a multiple of 4, all three bytes stay 0 and this adds nothing.
        tmp = (b0 << 24);
        tmp |= (b1 << 16);
        tmp |= (b2 << 8);

        sum += tmp;

        return sum;
    }
}
