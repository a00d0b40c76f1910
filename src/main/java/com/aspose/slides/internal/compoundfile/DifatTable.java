/*
 * Keeps a table of 32-bit sector indices whose first 109 entries sit in the header and the rest in
 * extra sectors, each ending in a link slot to the next. readHeaderEntries and loadFatSectors fill
 * it on load. On save, appendEntry grows it and asks the allocator for link sectors, and
 * toHeaderBytes and toSectors turn it back into bytes.
 */
package com.aspose.slides.internal.compoundfile;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.codec2.ArrayHelper;
import com.aspose.slides.internal.codec2.ByteConverter;
import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.SeekableStream;
import com.aspose.slides.internal.runtime.TypeChecks;
import com.aspose.slides.ms.System.AngleConverter;

public class DifatTable extends SectorTable {
    private int position = 0;
    private FatTable allocator = null;
    /**
     * Replaced by the first extra sector's index when appendEntry first grows past the header
     * slots.
     */
    private long endOfChain = 0xFFFFFFFEL;

    public DifatTable(int sectorSize) {
        allocateTable(0, sectorSize);
    }

    public DifatTable(int fatSectorCount, int sectorSize) {
        allocateTable(fatSectorCount, sectorSize);
    }

    /**
     * A value masked to 32 bits is never negative, so the break never fires and entryCount always
     * ends equal to entries.length.
     */
    private void computeEntryCount() {
        entryCount = -1;
        while (entries.length > ++entryCount) {
            if (!((entries[entryCount] & (long) (0xFFFFFFFFL)) >= (long) (0)))
                break;
        }
    }

    // The last four bytes of a DIFAT sector hold the index of the next one.
    private long readNextIndex(Sector sector) {
        byte[] list = new byte[4];

        System.arraycopy(sector.getData(), sector.getData().length - 4, list, 0, 4);

        return (long) (ByteConverter.readLong(list)) & (long) (0xFFFFFFFFL);
    }

    // The first 109 entries are stored in the header itself.
    private void allocateTable(int fatSectorCount, int sectorSize) {
        entryIndex = 109;

        if (fatSectorCount > 0) {
            // For example, 512-byte sectors and a count of 2 give 128*2+109 = 365 slots, all set
            // to 0xFFFFFFFF.
            entries = new long[(int) (sectorSize / 4 * fatSectorCount + 109)];
        } else {
            entries = new long[(int) 109];
        }

        ArrayHelper.fillLongs(entries, (long) (0xFFFFFFFFL));
        position = 0;
    }

    @Override
    public int countSectors(int sectorSize) {
        // Counts only the slots past the header ones: 365 slots with 512-byte sectors give
        // 256*4/512 = 2.
        double value = (((entries.length - 109) * 4) / (double) (sectorSize));
        int sectorCount = ((int) (TypeChecks.castToInt(AngleConverter.ceiling(value), 14)));
        return sectorCount;
    }

    /**
     * Stops when the next index masks to 0xFFFFFFFA or above, or when the table is full. Each
     * sector gives at most its size minus the 4 link bytes, which is 127 entries for 512 bytes;
     * entryIndex is then reset to just after the header slots.
     */
    public final void loadFatSectors(SectorProvider reader, long firstSector) {
        long nextIndex = firstSector;
        while ((nextIndex & (long) (0xFFFFFFFFL)) < 0xFFFFFFFAL && entryIndex < entries.length) {
            Sector sector = reader.readSector((int) (nextIndex));
            int sectorSize = AngleConverter.min(sector.getData().length - 4, (entries.length - entryIndex) * 4);
            loadSector(sector, sectorSize);
            nextIndex = readNextIndex(sector);
        }
        entryIndex = 109;
        computeEntryCount();
    }

    public final void setAllocator(FatTable allocator) {
        this.allocator = allocator;
    }

    public final void readHeaderEntries(SeekableStream stream) {
        BinaryReader reader = new BinaryReader(stream);

        int index = 0;
        // Always reads all 109 slots, so entryCount becomes 109; values arrive as signed ints, so
        // 0xFFFFFFFF is stored as -1.
        while (index < 109) {
            entries[index] = (reader.readInt32());
            index++;
        }

        if (index == 109) {
            entryCount = 109;
        } else {
            computeEntryCount();
        }


    }

    @Override
    public int getEntryCount() {
        computeEntryCount();
        return entryCount;
    }

    /**
     * With 365 entries and 512-byte sectors, the first pass packs entries 109 to 236 and the
     * second packs the last 128, giving two sectors; 109 entries or fewer give none.
     */
    @Override
    public List<Sector> toSectors(int sectorSize) {
        int entryCount = getEntryCount();
        List<Sector> result = new List<Sector>();
        int index = 109;
        if (entryCount > 109) {
            while (index < entryCount) {
                byte[] sector = new byte[sectorSize];
                ArrayHelper.fillBytes(sector, (byte) (0xFF));
                int i = 0;
                int num2 = index * 4 + sectorSize < entryCount * 4 ? sectorSize : ((entryCount - index) * 4);
                while (i < num2) {
                    sector[i] = (byte) ((((entries[index] & 0xFFFFFFFFL) & 255L) & 0xFFFFFFFFL));
                    sector[i + 1] = (byte) ((((entries[index] & (long) (0xFFFFFFFFL)) >> 8) & 0xFFFFFFFFL & 255L & 0xFFFFFFFFL));
                    sector[i + 2] = (byte) ((((entries[index] & (long) (0xFFFFFFFFL)) >> 16) & 0xFFFFFFFFL & 255L & 0xFFFFFFFFL));
                    sector[i + 3] = (byte) ((((entries[index] & (long) (0xFFFFFFFFL)) >> 24) & 0xFFFFFFFFL & 255L & 0xFFFFFFFFL));
                    i += 4;
                    index++;
                }
                result.addItem(new Sector(sector));
            }
        } else {
            result = new List<Sector>();
        }
        return result;
    }

    public final void appendEntry(long entry) {
        // Grows when the 109 header slots are full, or when only a block's last slot is left. The
        // first growth stores the new sector in endOfChain; later ones write it into that last
        // slot and step past it. At position 236 of 237 slots, the table grows to 365, slot 236
        // gets the new sector and the entry lands in 237.
        if (position > this.entries.length - 1 && this.entries.length == 109 || position > this.entries.length - 2 && this.entries.length != 109) {
            int emptyEntries = this.entries.length;
            expand();
            if (emptyEntries == 109) {
                this.endOfChain = allocator.allocateSector();
            } else {
                this.entries[position] = allocator.allocateSector();
                position++;
            }
        }
        this.entries[position] = entry;
        position++;
    }

    // Skips the last slot of each 128-entry block, which links to the next DIFAT sector.
    public final long[] getFatEntries() {
        List<Long> res = new List<Long>();
        for (int i = 0; i < entries.length; i++)
            if (((i - 109) + 1) <= 0 || ((i - 109) + 1) % 128 != 0)
                res.addItem(entries[i]);

        return ArrayHelper.toLongArray(res);
    }

    public final long getEndOfChain() {
        return endOfChain;
    }

    /**
     * 109 entries of 4 bytes fill 436 bytes; unused slots stay 0xFF.
     */
    public final byte[] toHeaderBytes() {
        byte[] sector = new byte[436];
        ArrayHelper.fillBytes(sector, (byte) (0xFF));
        int i = 0;
        while (i < getEntryCount() && i < 109) {
            sector[i * 4] = (byte) (((((entries[i]) & 0xFFFFFFFFL) & 255L) & 0xFFFFFFFFL));
            sector[i * 4 + 1] = (byte) ((((entries[i] & (long) (0xFFFFFFFFL)) >> 8) & 0xFFFFFFFFL & 255L & 0xFFFFFFFFL));
            sector[i * 4 + 2] = (byte) ((((entries[i] & (long) (0xFFFFFFFFL)) >> 16) & 0xFFFFFFFFL & 255L & 0xFFFFFFFFL));
            sector[i * 4 + 3] = (byte) ((((entries[i] & (long) (0xFFFFFFFFL)) >> 24) & 0xFFFFFFFFL & 255L & 0xFFFFFFFFL));
            i++;
        }
        return sector;
    }
}
