/*
 * Base for tables of 32-bit sector indices stored as longs: entries are filled by loadSector or
 * grown by expand, readChain walks a linked chain through them, and countSectors and toSectors
 * size and pack the table into little-endian sectors.
 */
package com.aspose.slides.internal.compoundfile;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.codec2.ArrayHelper;
import com.aspose.slides.internal.runtime.TypeChecks;
import com.aspose.slides.ms.System.AngleConverter;

public abstract class SectorTable {
    protected long[] entries = null;
    /**
     * The next slot loadSector writes; it only moves forward here, and subclasses reset it.
     */
    protected int entryIndex = 0;
    protected int entryCount = 0;

    public SectorTable() {
        this.entries = new long[0];
    }

    public int countSectors(int sectorSize) {
        // Rounds up: 200 entries with 512-byte sectors take 800 bytes, so 2 sectors.
        double value = ((double) ((entries.length * 4)) / (double) (sectorSize));
        int sectorCount = ((int) (TypeChecks.castToInt(AngleConverter.ceiling(value), 14)));
        return sectorCount;
    }

    // Reads little-endian 32-bit entries from the sector data.
    protected final void loadSector(Sector sector, int byteCount) {
        // byteCount must be a multiple of 4 within the buffer, and entries must have room from
        // entryIndex on.
        byte[] buffer = sector.getData();
        for (int i = 0; i < byteCount; i += 4) {
            entries[entryIndex] = (long) (((((buffer[i + 0]) & 0xff) + (((((buffer[i + 1]) & 0xff) << 8) & (long) 0xFFFFFFFFL)) & (long) 0xFFFFFFFFL) + (((((buffer[i + 2]) & 0xff) << 16) & (long) 0xFFFFFFFFL)) & (long) 0xFFFFFFFFL) + (((((buffer[i + 3]) & 0xff) << 24) & (long) 0xFFFFFFFFL)) & (long) 0xFFFFFFFFL);
            entryIndex++;
        }
    }

    /**
     * Returns the live array, so a caller's writes change the table.
     */
    public long[] getEntries() {
        return entries;
    }

    // Follows the chain until an end-of-chain or free-sector marker is reached.
    public final long[] readChain(long startSector) {
        if (entries.length == 0) {
            return new long[0];
        }
        List<Long> result = new List<Long>();
        boolean[] visited = new boolean[entries.length];
        // Visited flags turn a repeated index into an exception instead of an endless loop.
        // Entries {1, 2, 0xFFFFFFFE} starting from 0 give [0, 1, 2]. A next value masked to at
        // least the table length but below 0xFFFFFFFA ends the chain quietly, while 0xFFFFFFFA to
        // 0xFFFFFFFD continue and then fail the range check.
        do {
            if (startSector < 0 || startSector >= entries.length)
                throw new FileFormatException("Sector index is out of range.");
            if (visited[(int) startSector])
                throw new FileFormatException("Sector chain contains a loop.");
            visited[(int) startSector] = true;
            result.addItem(startSector);
            startSector = entries[((int) ((long) startSector))];
        } while (((startSector & (long) (0xFFFFFFFFL)) < entries.length || (startSector & (long) (0xFFFFFFFFL)) >= (long) (0xFFFFFFFAL))
                && (startSector & (long) (0xFFFFFFFFL)) != (long) (0xFFFFFFFEL) && (startSector & (long) (0xFFFFFFFFL)) != (long) (0xFFFFFFFFL));
        return ArrayHelper.toLongArray(result);
    }

    /**
     * New slots are set to 0xFFFFFFFF, and the old entries keep their positions.
     */
    protected final void expand() {
        if (entries == null) {
            entries = new long[128];
        } else {
            long[] increased = new long[entries.length + 128];
            ArrayHelper.fillLongs(increased, (long) (0xFFFFFFFFL));
            System.arraycopy(entries, 0, increased, 0, entries.length);
            entries = increased;
        }
    }

    public int getEntryCount() {
        return entries.length;
    }

    public List<Sector> toSectors(int sectorSize) {
        List<Sector> result = new List<Sector>();
        int i = 0;
        while (i < getEntryCount()) {
            byte[] sectorData = new byte[sectorSize];
            ArrayHelper.fillBytes(sectorData, (byte) (0xFF));

            // Fills a full sector while entries remain past it, otherwise only the rest: 200
            // entries at 512 bytes give 512 and then 288 bytes, with the tail left 0xFF.
            int count = i * 4 + sectorSize < getEntryCount() * 4 ? sectorSize : (getEntryCount() - i) * 4;

            for (int k = 0; k < count; k += 4) {
                sectorData[k] = (byte) ((((entries[i] & (long) (0xFFFFFFFFL)) & (long) 0xFFL) & (long) 0xFFFFFFFFL));
                sectorData[k + 1] = (byte) (((((entries[i] & (long) (0xFFFFFFFFL)) >> 8) & (long) 0xFFFFFFFFL) & (long) 0xFFL & (long) 0xFFFFFFFFL));
                sectorData[k + 2] = (byte) (((((entries[i] & (long) (0xFFFFFFFFL)) >> 16) & (long) 0xFFFFFFFFL) & (long) 0xFFL & (long) 0xFFFFFFFFL));
                sectorData[k + 3] = (byte) (((((entries[i] & (long) (0xFFFFFFFFL)) >> 24) & (long) 0xFFFFFFFFL) & (long) 0xFFL & (long) 0xFFFFFFFFL));
                i++;
            }

            result.addItem(new Sector(sectorData));
        }

        return result;
    }
}
