/*
 * Parses a font head table in field order from the reader's current position. It throws
 * NotSupportedException when the version is not 0x00010000 or the magic number differs from the
 * checked constant. Both checks run before any later field is read.
 */
package com.aspose.slides.internal.font3;

import com.aspose.slides.exceptions.NotSupportedException;
import com.aspose.slides.internal.platform.EndianReader;

public class FontHeader {
    public long version;
    public long fontRevision;
    public long checksumAdjustment;
    public long magicNumber;

    public int flags;

    public int unitsPerEm;

    public short xMin;

    public short yMin;

    public short xMax;

    public short yMax;

    public int macStyle;

    public int lowestRecPPEM;

    public short fontDirectionHint;

    public short indexToLocFormat;

    public short glyphDataFormat;

    public FontHeader(EndianReader reader) {

        version = reader.readUInt32();
        // The mask compares the value as unsigned 32 bits, whatever sign the read produced.
        if ((version & 0xFFFFFFFFL) != 0x00010000L) {
            throw new NotSupportedException("Unsupported font head version.");
        }

        fontRevision = reader.readUInt32();
        checksumAdjustment = reader.readUInt32();

        magicNumber = reader.readUInt32();
        if ((magicNumber & 0xFFFFFFFFL) != 0x5F0F3CF5L) {
            throw new NotSupportedException("Unsupported font head magic number.");
        }

        flags = reader.readUInt16();

        unitsPerEm = reader.readUInt16();

        // created and modified dates are skipped
        reader.readInt32();
        reader.readInt32();
        reader.readInt32();
        reader.readInt32();

        xMin = reader.readInt16();
        yMin = reader.readInt16();
        xMax = reader.readInt16();
        yMax = reader.readInt16();

        macStyle = reader.readUInt16();

        lowestRecPPEM = reader.readUInt16();

        fontDirectionHint = reader.readInt16();

        indexToLocFormat = reader.readInt16();

        glyphDataFormat = reader.readInt16();
    }

    /**
     * Copies only bits 0 to 2 of macStyle and drops every higher bit; for example, macStyle 0x0023
     * gives 3.
     */
    public final int getStyleFlags() {
        int result = 0;

        if ((macStyle & 1) != 0) {
            result |= 1;
        }

        if ((macStyle & 2) != 0) {
            result |= 2;
        }

        if ((macStyle & 4) != 0) {
            result |= 4;
        }

        return result;
    }
}
