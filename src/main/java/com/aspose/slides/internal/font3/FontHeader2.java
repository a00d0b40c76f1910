/*
 * Reads a fixed run of fields from an EndianReader into public fields in constructor order, so
 * that order must match the data layout. count is read first and gates the tail: the two 32-bit
 * fields need count of at least 1, and the last five 16-bit fields need count of at least 2.
 * getFlags derives a small flag set from bits of weightClass.
 */
package com.aspose.slides.internal.font3;

import com.aspose.slides.internal.platform.EndianReader;

public class FontHeader2 {
    public int count;
    public short searchRange;
    public int rangeShift;
    public int unitsPerEm;
    public int flags;
    public short minY;
    public short maxY;
    public short xMin;
    public short yMin;
    public short xMax;
    public short ascender;
    public short descender;
    public short lineGap;
    public short advanceWidthMax;
    public short minLsb;
    public short minRsb;
    public byte[] reserved;

    public long stemV;
    public long stemH;
    public long italicAngle;
    public long capHeight;
    public byte[] panose;
    public int weightClass;
    public int widthClass;
    public int fsType;

    public short subscriptX;
    public short subscriptY;
    public short superscriptX;
    public int superscriptY;

    public int strikeoutSize;
    public long strikeoutPos;
    public long familyClass;
    public short ranges1;
    public short ranges2;
    public int vendorId;
    public int selectionFlags;
    public int firstChar;

    public FontHeader2(EndianReader sr) {
        count = sr.readUInt16();
        searchRange = sr.readInt16();
        rangeShift = sr.readUInt16();
        unitsPerEm = sr.readUInt16();
        flags = sr.readUInt16();
        minY = sr.readInt16();
        maxY = sr.readInt16();
        xMin = sr.readInt16();
        yMin = sr.readInt16();
        xMax = sr.readInt16();
        ascender = sr.readInt16();
        descender = sr.readInt16();
        lineGap = sr.readInt16();
        advanceWidthMax = sr.readInt16();
        minLsb = sr.readInt16();
        minRsb = sr.readInt16();
        // These are ten raw bytes. The unconditional part of the record ends after strikeoutSize,
        // 78 bytes from the start.
        reserved = sr.readBytes(10);

        stemV = sr.readUInt32();
        stemH = sr.readUInt32();
        italicAngle = sr.readUInt32();
        capHeight = sr.readUInt32();

        panose = sr.readBytes(4);
        weightClass = sr.readUInt16();
        widthClass = sr.readUInt16();

        fsType = sr.readUInt16();
        subscriptX = sr.readInt16();
        subscriptY = sr.readInt16();
        superscriptX = sr.readInt16();
        superscriptY = sr.readUInt16();
        strikeoutSize = sr.readUInt16();

        if ((count & 0xFFFF) >= 1) {
            strikeoutPos = sr.readUInt32();
            familyClass = sr.readUInt32();
        } else {
            // These two are zeroed when count is 0. The five fields of the next block keep Java's
            // default of 0 whenever count is below 2.
            strikeoutPos = 0;
            familyClass = 0;

        }

        if ((count & 0xFFFF) >= 2) {
            ranges1 = sr.readInt16();
            ranges2 = sr.readInt16();
            vendorId = sr.readUInt16();
            selectionFlags = sr.readUInt16();
            firstChar = sr.readUInt16();
        }
    }

    /**
     * Maps weightClass bits to result bits: 0x0001 to 2, 0x0002 to 4, 0x0010 to 8 and 0x0020 to 1;
     * all other bits are ignored. Example: 0x0021 gives 2 | 1 = 3.
     */
    public final int getFlags() {
        int result = 0;

        if ((0x0001 & (weightClass & 0xFFFF)) != 0) {
            result |= (1 << 1);
        }

        if ((0x0002 & (weightClass & 0xFFFF)) != 0) {
            result |= (1 << 2);
        }

        if ((0x0010 & (weightClass & 0xFFFF)) != 0) {
            result |= (1 << 3);
        }

        if ((0x0020 & (weightClass & 0xFFFF)) != 0) {
            result |= 1;
        }
        return result;
    }
}
