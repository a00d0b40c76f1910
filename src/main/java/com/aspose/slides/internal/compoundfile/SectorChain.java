/*
 * Splits a compound file stream into fixed-size sectors and builds its allocation table, all
 * during construction. The header is read first because it supplies the sector size, then the
 * DifatTable header entries, then the remaining bytes as sectors. Only after the sectors exist can
 * loadFatSectors and FatTable.load run, since both fetch sectors through getSector.
 */
package com.aspose.slides.internal.compoundfile;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.SeekableStream;

class SectorChain implements SectorProvider {
    private SeekableStream stream = null;
    private CompoundFileHeader header = null;
    private List<Sector> sectors = null;
    private DifatTable chain = null;
    private FatTable fat = null;

    public SectorChain(SeekableStream stream) {
        this.stream = stream;
        readSectorsOnce();
    }

    /**
     * Reads from the stream's current position until a read returns nothing. A short read is
     * zero-padded, and the final empty read still adds one all-zero sector. With 1300 bytes left
     * and 512-byte sectors this gives 512, 512, 276 padded, then a zero sector: four items.
     */
    private void readSectors() {
        final int sectorLen = header.getSectorSize();
        sectors = new List<Sector>();
        BinaryReader reader = new BinaryReader(stream);
        boolean lastOne = false;
        for (; !lastOne;) {
            byte[] data = reader.readBytes(sectorLen);
            if (data.length < sectorLen) {
                if (data.length > 0) {
                    byte[] temp = new byte[sectorLen];
                    System.arraycopy(data, 0, temp, 0, data.length);
                    data = temp;
                } else {
                    data = new byte[sectorLen];
                    lastOne = true;
                }
            }
            sectors.addItem(new Sector(data));
        }
    }

    private void readSectorsOnce() {
        readHeader();
        readChain();
        readSectors();
        if (header.getMiniFatSectorCount() != 4294967294L) {
            chain.loadFatSectors(this, header.getMiniFatSectorCount() & 0xFFFFFFFFL);
        }
        buildFat();
    }

    private void buildFat() {
        fat = new FatTable(header.getSectorSize());
        fat.load(chain, this);
    }

    private CompoundFileHeader readHeader() {
        return header = new CompoundFileHeader(stream);
    }

    private void readChain() {
        chain = new DifatTable((int) header.getFirstDifatSector(), header.getSectorSize());
        chain.readHeaderEntries(stream);
    }

    @Override
    public final CompoundFileHeader getHeader() {
        return header;
    }

    @Override
    public final Sector getSector(int sectorIndex) {
        // The last list item is the zero sector added at the end of the stream, so it is excluded.
        // Other indices throw when the stream length divided by the sector size is below the
        // number of items read, and otherwise yield null.
        if (sectorIndex < sectors.size() - 1) {
            return sectors.get_Item(sectorIndex);
        }

        if ((stream.getLength() / fat.getSectorSize()) < sectors.size()) {
            throw new HeaderLengthException("Chain of sectors corrupted!");
        }
        return null;
    }

    @Override
    public final FatTable getFat() {
        return fat;
    }
}
