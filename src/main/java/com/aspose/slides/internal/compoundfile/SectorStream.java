/*
 * Holds one stream's bytes in memory, filled either by appending through write or by following a
 * sector chain from a SectorTable and copying each sector in chain order. The inherited size
 * counts the valid bytes of written data, while buffer may be larger; toArray, split and
 * getSectorCount go by size. Once corrupted is set, split, write, getBuffer and toArray throw.
 * truncated only records that a chain named a sector the provider could not supply.
 */
package com.aspose.slides.internal.compoundfile;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.internal.codec2.ArrayHelper;
import com.aspose.slides.internal.conversion.Operators;
import com.aspose.slides.ms.System.AngleConverter;
import com.aspose.slides.ms.System.ArrayUtil;

public class SectorStream extends DirectoryItem {

    private byte[] buffer = null;
    private boolean corrupted = false;
    private boolean truncated = false;

    public SectorStream() {
        buffer = new byte[10];
        mode = 2;
    }

    public SectorStream(int bufferLength) {
        buffer = new byte[bufferLength];
        mode = 2;
    }

    public SectorStream(long firstSector, SectorTable fat, SectorProvider sectorProvider) {
        readSectorsFrom(firstSector, fat, sectorProvider);
        mode = 2;
    }

    public SectorStream(String name) {
        this.buffer = new byte[10];
        mode = 2;
        setName(name);
    }

    /**
     * Passes the chain back through chain[0]. Any RuntimeException from readChain marks the stream
     * corrupted instead of propagating.
     */
    private boolean tryReadChain(long firstSector, SectorTable fat, long[][] chain) {
        chain[0] = null;
        try {
            chain[0] = fat.readChain(firstSector);
            return true;
        } catch (RuntimeException e) {
            corrupted = true;
            return false;
        }
    }

    private void ensureCapacity(int minimumCapacity) {
        byte[] oldArray = this.buffer;
        int oldCapacity = oldArray.length;
        if (minimumCapacity > oldCapacity) {
            // Grows by half plus one, or straight to the request if that is larger: capacity 10
            // needing 12 becomes 16, and needing 40 becomes 40.
            int newCapacity = (oldCapacity * 3) / 2 + 1;
            if (newCapacity < minimumCapacity)
                newCapacity = minimumCapacity;
            byte[] tmp = new byte[newCapacity];

            ArrayUtil.copy(ArrayUtil.asNative(oldArray), ArrayUtil.asNative(tmp), this.buffer.length);
            this.buffer = tmp;
        }
    }

    private void checkNotCorrupted() {
        if (corrupted) {
            throw new InvalidOperationException("The stream data is corrupted");
        }
    }

    public final List<Sector> split(int sectorsize) {
        checkNotCorrupted();
        List<Sector> sectors = new List<Sector>();
        // Every sector is pre-filled with 0xFF, so the unused tail of the last one holds 0xFF.
        // Size 1000 at 512 gives 512 and 488 bytes, and size 0 still yields one all-0xFF sector.
        for (int index = 0; ; ) {
            byte[] arr = new byte[sectorsize];
            ArrayHelper.fillBytes(arr, (byte) 0xFF);
            int count = (index + sectorsize < size) ? sectorsize : size - index;

            ArrayUtil.copy(ArrayUtil.asNative(buffer), index, ArrayUtil.asNative(arr), 0, count);
            sectors.addItem(new Sector(arr));
            if (index + sectorsize < size) {
                index += sectorsize;
            } else {
                break;
            }
        }

        return sectors;
    }

    public final void readChainedSectors(long start, SectorTable fat, List<Sector> sectors) {
        // A start at or above 4294967290 is not a sector index, so the buffer is left unchanged.
        if ((start & 0xFFFFFFFFL) >= 4294967290L) {
            return;
        }

        long[][] lngs = new long[][]{null};
        boolean corruptedTemp = !tryReadChain(start, fat, lngs);
        long[] chain = lngs[0];

        if (corruptedTemp) {
            this.corrupted = true;
            return;
        }

        // The sector length comes from the first sector, so the list must not be empty. A chain
        // too short for the declared size is an error here.
        int len = sectors.get_Item(0).getData().length;
        int declaredSize = getDeclaredSize();
        if (((chain.length * len) < declaredSize)) {
            throw new com.aspose.slides.exceptions.Exception("Size of entry less that it is declared!");
        }

        // A declared size of 0 means the whole chain is taken. Copying goes sector by sector until
        // the remainder fits in one sector: 1100 bytes at 512 copy 512, 512, then 76 at offset
        // 1024.
        if (declaredSize == 0) declaredSize = chain.length * len;
        buffer = new byte[declaredSize];

        for (int sp = 0; sp < chain.length; sp++) {
            if (chain[sp] < 0 || chain[sp] >= sectors.size()) {
                throw new com.aspose.slides.exceptions.Exception("Chain of sectors corrupted!");
            }
            Sector sector = sectors.get_Item((int) chain[sp]);

            if (declaredSize <= len) {
                ArrayUtil.copy(ArrayUtil.asNative(sector.getData()), 0, ArrayUtil.asNative(buffer), sp * len, declaredSize);
                break;
            }
            ArrayUtil.copy(ArrayUtil.asNative(sector.getData()), 0, ArrayUtil.asNative(buffer), sp * len, len);
            declaredSize -= len;
        }
    }

    public final void readSectorsFrom(long start, SectorTable fat, SectorProvider sectors) {
        // Unlike readChainedSectors, exceptions from readChain propagate here. A chain shorter
        // than the declared size is clamped and flagged corrupted rather than thrown.
        long[] chain = fat.readChain(start);
        int len = sectors.getSector(0).getData().length;
        int declaredSize = getDeclaredSize();
        if (((chain.length * len) < declaredSize)) {
            declaredSize = chain.length * len;
            corrupted = true;
        }

        if (declaredSize == 0) {
            declaredSize = chain.length * len;
        }

        buffer = new byte[declaredSize];

        for (int sp = 0; sp < chain.length; sp++) {
            Sector sector = sectors.getSector((int) chain[sp]);
            // A null sector from the provider ends the copy and marks the stream truncated; the
            // rest of the buffer stays zero.
            if (sector == null) {
                truncated = true;
                return;
            }

            if (declaredSize <= len) {
                ArrayUtil.copy(ArrayUtil.asNative(sector.getData()), 0, ArrayUtil.asNative(buffer), sp * len, declaredSize);
                break;
            }

            ArrayUtil.copy(ArrayUtil.asNative(sector.getData()), 0, ArrayUtil.asNative(buffer), sp * len, len);
            declaredSize -= len;
        }
    }

    public final boolean write(byte[] bytes) {
        int count = bytes.length;
        checkNotCorrupted();
        ensureCapacity(size + count);
        ArrayUtil.copy(ArrayUtil.asNative(bytes), 0, ArrayUtil.asNative(buffer), size, count);
        size += count;
        // Returns false only for an empty array. Otherwise the bytes land at offset size, and size
        // grows by their count.
        return count != 0;
    }

    public final byte[] getBuffer() {
        checkNotCorrupted();
        return buffer;
    }

    public final boolean isTruncated() {
        return truncated;
    }

    public final int getSectorCount(int sectorsize) {
        // Rounds up, so 1000 bytes at 512 per sector need 2, and an empty stream needs 0.
        return Operators.castToInt32(AngleConverter.ceil((double) size / sectorsize), 14);
    }

    public final byte[] toArray() {
        checkNotCorrupted();
        byte[] arr = new byte[size];
        ArrayUtil.copy(ArrayUtil.asNative(buffer), ArrayUtil.asNative(arr), size);
        return arr;
    }
}
