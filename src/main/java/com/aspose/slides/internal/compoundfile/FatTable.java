/*
 * Keeps a compound file's allocation table as one 32-bit value per sector, stored in a long array.
 * load fills it from the sectors that a DifatTable lists. The allocation methods then take entries
 * from findFreeEntry and link chains by writing each entry's successor into it. Values at or above
 * 4294967290 are never used as sector indices. setHeader must be called before any allocation that
 * grows the table.
 */
package com.aspose.slides.internal.compoundfile;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.codec2.ArrayHelper;
import com.aspose.slides.internal.conversion.Operators;
import com.aspose.slides.ms.System.AngleConverter;

public class FatTable extends SectorTable {
    private int sectorSize = 0;

    public FatTable(int sectorSize) {
        this.sectorSize = sectorSize;
    }

    /**
     * Scan cursor that only moves forward. The entry it returns stays free until the caller
     * overwrites it, so each caller writes that entry before allocating again.
     */
    private long nextFree = 0;
    // Finds the next entry still holding the free marker, growing the table when needed.
    private long findFreeEntry() {
        // Growth starts once the cursor reaches the last entry. After expand(), a free entry is
        // marked 4294967293 and recorded in the header, and the scan then continues to find the
        // entry to return.
        if ((((nextFree & 0xFFFFFFFFL) + 1) & 0xFFFFFFFFL) > entries.length - 1) {
            expand();
            while ((entries[(int) nextFree] & 0xFFFFFFFFL) != 4294967295L) {
                nextFree++;
            }

            entries[(int) nextFree] = 4294967293L;
            header.appendEntry(nextFree);
        }
        while ((entries[(int) nextFree] & 0xFFFFFFFFL) != 4294967295L) {
            nextFree++;
        }
        return nextFree;
    }

    @Override
    public int countSectors(int sectorsize) {
        if (entries != null) {
            // Each entry takes four bytes, rounded up to whole sectors: 200 entries with 512-byte
            // sectors give 800/512 = 1.56, so 2.
            return Operators.castToInt32(AngleConverter.ceil(entries.length * 4.0 / sectorsize), 14);
        } else {
            return 0;
        }
    }

    private DifatTable header = null;
    public final void setHeader(DifatTable value) {
        header = value;
    }

    public final void load(DifatTable difat, SectorProvider sectors) {
        long[] difatEntries = difat.getEntries();
        long count = sectors.getHeader().getDirectorySectorCount();
        if (count < 0 || count > difatEntries.length) {
            throw new HeaderLengthException("Chain of sectors corrupted!");
        }
        // Three 512-byte sectors give 384 entries, all preset to 4294967295, the value
        // findFreeEntry treats as free.
        entries = new long[(int) count * sectorSize / 4];
        ArrayHelper.fillLongs(entries, 4294967295L);

        for (int index = 0; index < count; index++) {
            if ((difatEntries[index] & 0xFFFFFFFFL) < 4294967290L) {
                Sector sec = sectors.getSector((int) difatEntries[index]);
                this.loadSector(sec, sec.getData().length);
            } else {
                // A slot that names no real sector leaves its entries at the fill value but still
                // advances entryIndex by one sector's worth.
                entryIndex += sectorSize / 4;
            }
        }
    }

    public final long allocateChain(int capacity) {
        // 4294967290 is not a sector index, so the head starts a new chain, and each later call
        // links from the entry just added. A capacity of 0 or 1 still yields one sector.
        long head = appendSector(4294967290L);
        long next = head;
        for (int sectorIndex = 1; sectorIndex < capacity; sectorIndex++) {
            next = appendSector(next);
        }
        return head;
    }

    public final long appendSector(long lastSector) {
        long[] sectors;

        // For a real index, the chain from lastSector is read and its last element is pointed at
        // the new entry, which is then written 4294967294.
        if ((lastSector & 0xFFFFFFFFL) < 4294967290L) {
            sectors = readChain(lastSector);
        } else {
            sectors = new long[]{};
        }

        long next = findFreeEntry();
        if (sectors.length != 0) {
            entries[(int) sectors[sectors.length - 1]] = next;
        }
        entries[(int) next] = 4294967294L;
        return next;
    }

    public final int getSectorSize() {
        return sectorSize;
    }

    public final long allocateSector() {
        long sector = findFreeEntry();
        this.entries[(int) sector] = 4294967292L;
        return sector;
    }

    public final long[] getFreeSectors() {
        int entryCount = getEntryCount();
        List<Long> freeSectors = new List<Long>();
        for (int index = 0; index < entryCount; index++) {
            // Collects the indices whose entry is 4294967292, the value allocateSector writes.
            if (this.entries[index] == 4294967292L) {
                freeSectors.addItem(index & 0xFFFFFFFFL);
            }
        }
        return ArrayHelper.toLongArray(freeSectors);
    }
}
