/*
 * Holds one fixed-layout font table as typed fields, reading them from a FontReader at the table's
 * offset and writing them back only when the table is marked modified. The layout grows with the
 * version: the 78-byte base block is always handled, version 1 or higher adds two 32-bit values
 * (86 bytes), and version 2 or higher adds five 16-bit fields (96 bytes). readFrom and writeTo
 * must list the fields in the same order, since each is the other's inverse. The second
 * constructor fills preset values for a table built without source bytes, and copyFrom moves
 * values between instances.
 */
package com.aspose.slides.internal.glyphs;

public class GlyphHeader extends FontTable {
    /**
     * Ten raw bytes read and written as one block between rangeD and offsets; getHeader returns
     * this array itself.
     */
    private byte[] header;
    /**
     * Four unsigned 32-bit values, kept in longs so values above Integer.MAX_VALUE stay positive.
     */
    private long[] offsets;
    /**
     * Four raw bytes read and written as one block right after the offsets.
     */
    private byte[] flags;
    /**
     * Two unsigned 32-bit values present only from version 1 on; set to zero when a lower version
     * is read.
     */
    private long[] values;

    /**
     * Creates a table meant to be filled by readFrom; until then every field is zero and the
     * arrays are zero-filled.
     */
    public GlyphHeader(GlyphNode parent, long offset, long length, long checksum) {
        super(parent, offset, length, checksum);
        header = new byte[10];
        offsets = new long[4];
        flags = new byte[4];
        values = new long[2];
    }

    /**
     * Sets defaults for a table with no source bytes, with version 3 so writeTo emits the full
     * 96-byte layout. Fields not assigned here, such as offsets[2], offsets[3] and the other
     * header bytes, stay zero.
     */
    public GlyphHeader(FontContext context, TtfFont info) {
        super(context, info);
        header = new byte[10];
        offsets = new long[4];
        flags = new byte[4];
        values = new long[2];
        version = 3;
        scale = 64;
        size = 8;
        extraB = 0;
        rangeD = 0;
        ascent = 1434;
        descent = -410;
        lineGap = 205;
        extraA = 1024;
        extraD = 32;
        extraC = 0;
        limitA = 32;
        limitB = 64258;
        extraE = 0;
        maxRecord = 400;
        recordCount = 5;
        advanceA = 1716;
        advanceB = 418;
        minRecord = 1072;
        rangeC = 530;
        rangeB = 102;
        minX = 0;
        firstIndex = 1434;
        minY = 283;
        lastIndex = 1331;
        flagsWord = 0;
        maxX = 1434;
        rangeA = 977;
        maxY = 1331;
        values[0] = 0;
        values[1] = 0;
        offsets[0] = 0;
        offsets[1] = 0;
        header[0] = 2;
        header[2] = 5;
    }

    private short ascent;

    private short descent;

    private short lineGap;

    private short extraA;

    private int extraD;

    private int extraC;

    private int limitA;

    private int limitB;

    private int extraE;

    private int maxRecord;

    private int recordCount;

    private int advanceA;

    private int advanceB;

    private short minRecord;

    private short rangeC;

    private short rangeB;

    private short minX;

    private short firstIndex;

    private short minY;

    private short lastIndex;

    private short flagsWord;

    private short maxX;

    private short rangeA;

    private short maxY;

    private int version;

    private int scale;

    private int size;

    public final int getSize() {
        return size;
    }

    public final void setSize(int value) {
        size = value;
    }

    private short extraB;

    private short rangeD;

    /**
     * Seeks to the table offset, read as unsigned 32-bit through the mask, and reads fields in
     * file order; the version, masked to 16 bits, decides how many trailing fields follow. The
     * base class read runs only after this class has taken its fields.
     */
    @Override
    public void readFrom(FontReader br) {
        br.seek(getOffset() & 4294967295L);
        version = br.readUInt16();
        if ((version & 65535) >= 0) {
            minRecord = br.readInt16();
            maxRecord = br.readUInt16();
            recordCount = br.readUInt16();
            size = br.readUInt16();
            firstIndex = br.readInt16();
            lastIndex = br.readInt16();
            minX = br.readInt16();
            minY = br.readInt16();
            maxX = br.readInt16();
            maxY = br.readInt16();
            flagsWord = br.readInt16();
            rangeA = br.readInt16();
            rangeB = br.readInt16();
            rangeC = br.readInt16();
            rangeD = br.readInt16();
            br.readBytes(10, header, 0);
            offsets[0] = br.readUInt32();
            offsets[1] = br.readUInt32();
            offsets[2] = br.readUInt32();
            offsets[3] = br.readUInt32();
            br.readBytes(4, flags, 0);
            scale = br.readUInt16();
            limitA = br.readUInt16();
            limitB = br.readUInt16();
            ascent = br.readInt16();
            descent = br.readInt16();
            lineGap = br.readInt16();
            advanceA = br.readUInt16();
            advanceB = br.readUInt16();
        }
        // Versions below 1 carry no such values, so they are reset to zero rather than kept from
        // an earlier read or the constructor.
        if ((version & 65535) >= 1) {
            values[0] = br.readUInt32();
            values[1] = br.readUInt32();
        } else {
            values[0] = 0;
            values[1] = 0;
        }
        // There is no else here, so for versions below 2 the five extra fields keep whatever they
        // held before, such as the constructor defaults.
        if ((version & 65535) >= 2) {
            extraA = br.readInt16();
            extraB = br.readInt16();
            extraC = br.readUInt16();
            extraD = br.readUInt16();
            extraE = br.readUInt16();
        }
        super.readFrom(br);
    }

    /**
     * Copies every field from info except version, so this table keeps its own version and
     * therefore its own write layout.
     */
    public final void copyFrom(GlyphHeader info) {
        minRecord = info.minRecord;
        maxRecord = info.maxRecord;
        recordCount = info.recordCount;
        size = info.size;
        firstIndex = info.firstIndex;
        lastIndex = info.lastIndex;
        minX = info.minX;
        minY = info.minY;
        maxX = info.maxX;
        maxY = info.maxY;
        flagsWord = info.flagsWord;
        rangeA = info.rangeA;
        rangeB = info.rangeB;
        rangeC = info.rangeC;
        rangeD = info.rangeD;
        // header and flags become shared with info rather than copied, so a later in-place edit
        // through either table's getter shows in both; offsets and values are copied element by
        // element.
        header = info.header;
        offsets[0] = info.offsets[0];
        offsets[1] = info.offsets[1];
        offsets[2] = info.offsets[2];
        offsets[3] = info.offsets[3];
        flags = info.flags;
        scale = info.scale;
        limitA = info.limitA;
        limitB = info.limitB;
        ascent = info.ascent;
        descent = info.descent;
        lineGap = info.lineGap;
        advanceA = info.advanceA;
        advanceB = info.advanceB;
        values[0] = info.values[0];
        values[1] = info.values[1];
        values[0] = info.values[0];
        values[1] = info.values[1];
        extraA = info.extraA;
        extraB = info.extraB;
        extraC = info.extraC;
        extraD = info.extraD;
        extraE = info.extraE;
    }

    /**
     * Re-encodes the fields only when the table is modified; otherwise the base class produces the
     * output. A modified version-2 table writes 96 bytes: 78 base, 8 for values and 10 for the
     * extra fields.
     */
    @Override
    public void writeTo(byte[][] data, long[] tables, long[] tableFlags) {
        if (isModified() && (version & 65535) >= 0) {
            com.aspose.slides.internal.fileio.MemoryStream ms = new com.aspose.slides.internal.fileio.MemoryStream();
            FontWriter bw = new FontWriter(ms, true);
            try {
                // Field order here must match readFrom exactly, or the written table will not read
                // back to the same values.
                bw.writeUInt16(version);
                bw.writeInt16(minRecord);
                bw.writeUInt16(maxRecord);
                bw.writeUInt16(recordCount);
                bw.writeUInt16(size);
                bw.writeInt16(firstIndex);
                bw.writeInt16(lastIndex);
                bw.writeInt16(minX);
                bw.writeInt16(minY);
                bw.writeInt16(maxX);
                bw.writeInt16(maxY);
                bw.writeInt16(flagsWord);
                bw.writeInt16(rangeA);
                bw.writeInt16(rangeB);
                bw.writeInt16(rangeC);
                bw.writeInt16(rangeD);
                bw.writeBytes(header);
                bw.writeUInt32(offsets[0]);
                bw.writeUInt32(offsets[1]);
                bw.writeUInt32(offsets[2]);
                bw.writeUInt32(offsets[3]);
                bw.writeBytes(flags);
                bw.writeUInt16(scale);
                bw.writeUInt16(limitA);
                bw.writeUInt16(limitB);
                bw.writeInt16(ascent);
                bw.writeInt16(descent);
                bw.writeInt16(lineGap);
                bw.writeUInt16(advanceA);
                bw.writeUInt16(advanceB);
                if ((version & 65535) >= 1) {
                    bw.writeUInt32(values[0]);
                    bw.writeUInt32(values[1]);
                }
                if ((version & 65535) >= 2) {
                    bw.writeInt16(extraA);
                    bw.writeInt16(extraB);
                    bw.writeUInt16(extraC);
                    bw.writeUInt16(extraD);
                    bw.writeUInt16(extraE);
                }
                // Hands the encoded bytes to the base class to store in the output arrays; it sits
                // inside the try so the writer is disposed even when storing fails.
                storeTableData(bw, ms, data, tables, tableFlags);
            } finally {
                bw.dispose();
            }
        } else {
            super.writeTo(data, tables, tableFlags);
        }
    }

    /**
     * Returns the live array, not a copy, so writes to it change what writeTo emits once the table
     * is modified.
     */
    public final long[] getOffsets() {
        return offsets;
    }

    public final byte[] getHeader() {
        return header;
    }

    public final byte[] getFlags() {
        return flags;
    }
}
