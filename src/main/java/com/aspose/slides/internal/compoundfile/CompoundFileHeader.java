/*
 * Holds the header fields of a compound file: parse checks the signature and reads the fields from
 * a stream, and write emits a 76-byte layout in the same field order. Sector sizes are kept as
 * shifts, so getSectorSize and getMiniSectorSize return 1 shifted by them, and the shift setters
 * turn a size back into a shift with log2.
 */
package com.aspose.slides.internal.compoundfile;

import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;
import com.aspose.slides.internal.fileio.SeekableStream;

public class CompoundFileHeader {
    private SeekableStream stream = null;

    private static final byte[] SIGNATURE = {(byte) 0xD0, (byte) 0xCF, (byte) 0x11, (byte) 0xE0, (byte) 0xA1, (byte) 0xB1, (byte) 0x1A, (byte) 0xE1};

    private byte[] signature = new byte[8];
    private byte[] clsid = new byte[16];
    private long minorVersion = 0;

    private long majorVersion = 0;

    private long byteOrder = 0xFFFE;

    private long sectorShift = 0;

    private long miniSectorShift = 0;

    private long directorySectorCount = 0;

    private long fatSectorCount = 0;

    private long miniStreamCutoff = 0;
    private long firstDirectorySector = 0;
    private long firstMiniFatSector = 0;

    private long miniFatSectorCount = 0L;
    private long firstDifatSector = 0L;
    /**
     * The byte length parse reads and write emits: 8+16+10+10+8+4+4+16 = 76.
     */
    private final int headerLength = 0x4C;

    public CompoundFileHeader() {
    }

    /**
     * Rejects streams shorter than the 76 bytes parse consumes.
     */
    public CompoundFileHeader(SeekableStream stream) {
        if (stream.getLength() < headerLength)
            throw new HeaderLengthException("Insufficient header length.");

        this.stream = stream;
        parse();
    }

    private void parse() {
        BinaryReader reader = new BinaryReader(stream);

        signature = reader.readBytes(8);

        // 50 4B 03 04 is the ZIP local file header signature.
        if (((int) (signature[0])&0xff) == 0x50 && ((int) (signature[1]) &0xff)== 0x4B && ((int) (signature[2]) &0xff)== 0x03 && ((int) (signature[3])&0xff) == 0x04)
            throw new FileFormatException("The file is ZIP archive. It can be Microsoft PowerPoint 2007 PPTX presentation.");

        // Compared as unsigned bytes against SIGNATURE; a single mismatch rejects the file.
        if (((int) (signature[0])&0xff) != ((int) (SIGNATURE[0])&0xff) || ((int) (signature[1])&0xff) != ((int) (SIGNATURE[1])&0xff) || ((int) (signature[2])&0xff) != ((int) (SIGNATURE[2])&0xff) || ((int) (signature[3])&0xff) != ((int) (SIGNATURE[3])&0xff) ||
                ((int) (signature[4])&0xff) != ((int) (SIGNATURE[4])&0xff) || ((int) (signature[5])&0xff) != ((int) (SIGNATURE[5])&0xff) || ((int) (signature[6])&0xff) != ((int) (SIGNATURE[6])&0xff) || ((int) (signature[7])&0xff) != ((int) (SIGNATURE[7])&0xff))
            throw new FileFormatException("Unknown file format.");

        clsid = reader.readBytes(16);

        // Masking keeps each 16-bit field unsigned, so a stored 0xFFFE becomes 65534, not -2.
        minorVersion = (reader.readInt16()) & (long) (0xFFFFL);
        majorVersion = (reader.readInt16()) & (long) (0xFFFFL);
        byteOrder = (reader.readInt16()) & (long) (0xFFFFL);

        sectorShift = (reader.readInt16()) & (long) (0xFFFFL);
        miniSectorShift = (reader.readInt16()) & (long) (0xFFFFL);
        // Skips ten bytes that write fills with zeros.
        reader.readBytes(10);
        directorySectorCount = (reader.readInt32()) & (long) (0xFFFFFFFFL);
        fatSectorCount = (reader.readInt32()) & (long) (0xFFFFFFFFL);
        reader.readBytes(4);
        miniStreamCutoff = (reader.readInt32()) & (long) (0xFFFFFFFFL);
        // The value read is replaced, so after parsing the cutoff is always 4096; the read still
        // moves the reader past the field.
        miniStreamCutoff = 0x1000;
        // Read signed and unmasked, so values from 0x80000000 up come out negative;
        // CompoundFile.load masks it before comparing.
        firstDirectorySector = (reader.readInt32());
        firstMiniFatSector = (reader.readInt32()) & (long) (0xFFFFFFFFL);
        miniFatSectorCount = (reader.readUInt32());
        firstDifatSector = (reader.readInt32()) & (long) (0xFFFFFFFFL);
    }

    /**
     * Counts the right shifts that bring value down to 1, which is the floor of its base-2 log:
     * 512 gives 9, 64 gives 6 and 600 gives 9. Zero returns 0 and also resets sectorShift, even
     * when called for the mini shift. value must be positive, since a negative short keeps its
     * sign under >>= and never reaches 1.
     */
    private int log2(short value) {
        int log = 0;
        if (value == 0) {
            sectorShift = 0;
            return 0;
        }
        while (value != 1) {
            value >>= 1;
            log++;
        }
        return log;
    }

    public final long getFirstMiniFatSector() {
        return firstMiniFatSector;
    }

    public final long getFirstDifatSector() {
        return firstDifatSector;
    }


    public final long getMiniFatSectorCount() {
        return miniFatSectorCount;
    }

    /**
     * A stored shift of 9 gives 512.
     */
    public final int getSectorSize() {
        int retval = (1 << (int) (sectorShift));
        return retval;
    }

    public final void setDirectorySectorCount(int value) {
        this.directorySectorCount = value;
    }

    public final void setFatSectorCount(long value) {
        this.fatSectorCount = value & (long) (0xFFFFFFFFL);
    }

    /**
     * Emits 76 bytes in parse's order; the versions and both shifts are fixed bytes rather than
     * field values, with shifts 9 and 6 matching what initHeader sets, and the CLSID is all zeros.
     */
    public final void write(SeekableStream stream) {
        BinaryWriter writer = new BinaryWriter(stream);

        writer.writeBytes(new byte[]{(byte) 0xD0, (byte) 0xCF, (byte) 0x11, (byte) 0xE0, (byte) 0xA1, (byte) 0xB1, (byte) 0x1A, (byte) 0xE1});
        writer.writeBytes(new byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0});
        writer.writeByte((byte) (0x3E));
        writer.writeByte((byte) (0));
        writer.writeByte((byte) (0x03));
        writer.writeByte((byte) (0));

        // Low byte first: after setByteOrder((short) 0xFFFE) the field is -2, whose low byte is
        // 0xFE and whose next byte is 0xFF.
        writer.writeByte((byte) ((int) (byteOrder & 0xFFL)));
        writer.writeByte((byte) ((int) ((byteOrder >> 8) & 0xFFL)));

        writer.writeByte((byte) (0x09));
        writer.writeByte((byte) (0));

        writer.writeByte((byte) (0x06));
        writer.writeByte((byte) (0));
        writer.writeBytes(new byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0});

        writer.writeInt32((int) (directorySectorCount));
        writer.writeInt32((int) (fatSectorCount));
        writer.writeBytes(new byte[]{0, 0, 0, 0});
        writer.writeInt32((int) (miniStreamCutoff));

        writer.writeUInt32((long) (firstDirectorySector) & (long) (0xFFFFFFFFL));
        writer.writeInt32((int) (firstMiniFatSector));
        writer.writeInt32((int) (miniFatSectorCount));
        writer.writeInt32((int) (firstDifatSector));
        writer.flush();
    }

    /**
     * The short widens with its sign and the all-ones mask keeps every bit, so 0xFFFE is stored as
     * -2; write uses only the low 16 bits.
     */
    public final void setByteOrder(short byteOrder) {
        this.byteOrder = byteOrder & 0xFFFFFFFFFFFFFFFFL;
    }

    public final long getDirectorySectorCount() {
        return directorySectorCount;
    }

    public final void setFirstMiniFatSector(int value) {
        this.firstMiniFatSector = value;
    }

    public final void setMiniFatSectorCount(long value) {
        this.miniFatSectorCount = value;
    }

    public final void setMiniSectorShift(short value) {
        this.miniSectorShift = log2(value);
    }

    public final int getMiniSectorSize() {
        return (1 << (int) (miniSectorShift));
    }

    public final void setMiniStreamCutoff(int value) {
        this.miniStreamCutoff = value;
    }

    public final void setFirstDirectorySector(long value) {
        this.firstDirectorySector = value;
    }

    public final void setSectorShift(short value) {
        this.sectorShift = log2(value);
    }

    public final long getFatSectorCount() {
        return fatSectorCount;
    }

    public final void setFirstDifatSector(int value) {
        this.firstDifatSector = value;
    }

    public final long getMiniStreamCutoff() {
        return miniStreamCutoff;
    }

    public final long getFirstDirectorySector() {
        return firstDirectorySector;
    }
}
