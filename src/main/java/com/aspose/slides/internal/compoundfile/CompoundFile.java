/*
 * Reads and writes a compound file made of fixed-size sectors. load parses the header and
 * allocation table through a SectorChain, rebuilds the directory, and fills each stream from mini
 * sectors or regular sectors, depending on its size against the header's cutoff. save first
 * allocates every chain so the tables and header values are final. It then collects each sector's
 * bytes keyed by its allocated index and writes them in ascending index order after the header and
 * its 436 DIFAT bytes. The fields fat, storage, chainReader and header are rebuilt by every save.
 */
package com.aspose.slides.internal.compoundfile;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.Collections.Generic.SortedList;
import com.aspose.slides.internal.fileio.SeekableStream;
import com.aspose.slides.internal.runtime.TypeChecks;
import com.aspose.slides.ms.System.IDisposable;

import java.util.Iterator;

public class CompoundFile {
    private DifatTable fat;
    private CompoundFileHeader header = null;
    private FatTable storage = null;
    /**
     * Mini-chain table; load only creates it when all of its mini-stream checks pass.
     */
    private FatChain chainReader = null;
    private SectorProvider sectorReader = null;
    /**
     * Mini sectors of the loaded mini stream, kept only while load reads the entries.
     */
    private List<Sector> sectors = null;
    private DirectoryTree directory;

    public CompoundFile() {
        this.directory = new DirectoryTree();
        this.directory.setRootEntry(new RootEntry((("Root Entry"))));
    }

    public CompoundFile(SeekableStream stream) {
        this.load(stream);
    }

    /**
     * Packs every stream entry below the cutoff into one mini stream, reserves regular sectors for
     * it and stores its start and size on the root entry, where collectStreamSectors finds the
     * chain again. Like updateEntryOffsets it tests with <, so a stream of exactly 4096 bytes
     * stays in regular sectors.
     */
    private SectorStream writeSmallStreams(List<DirectoryItem> items) {
        List<SectorStream> streams = new List<SectorStream>();
        for (int i = 0; i < items.size(); i++)
            if (TypeChecks.isInstance(items.get_Item(i), SectorStream.class)) {
                SectorStream sectorStream = (SectorStream) (items.get_Item(i));
                if (sectorStream.getSize() < header.getMiniStreamCutoff())
                    streams.addItem(sectorStream);
            }
        SectorStream miniStream = this.buildMiniStream(streams, chainReader, header);
        long startIndex = this.storage.allocateChain(miniStream.getSectorCount(header.getSectorSize()));
        this.directory.getRootEntry().setMiniStreamStart(startIndex);
        this.directory.getRootEntry().setMiniStreamSize(miniStream.getSize());

        return miniStream;
    }

    /**
     * Piece j of each stream goes to the j-th index of its mini chain, so that chain must be at
     * least as long as the piece count. The SortedList orders pieces by mini-sector index, not by
     * stream; with indices 0 to n-1, piece k lands at byte k times the mini sector size.
     */
    private SectorStream buildMiniStream(List<SectorStream> streams, FatChain chainReader, CompoundFileHeader header) {
        SectorStream miniStream = new SectorStream();
        SortedList<Long, Sector> sortedSectors = new SortedList<Long, Sector>();
        for (int i = 0; i < streams.size(); i++) {
            SectorStream sectorStream = streams.get_Item(i);
            List<Sector> sectors = sectorStream.split(header.getMiniSectorSize());
            long[] entries = chainReader.readChain(sectorStream.getStartSector());
            for (int j = 0; j < sectors.size(); j++)
                sortedSectors.addItem(entries[j], sectors.get_Item(j));
        }
        Iterator<Sector> iterator = sortedSectors.getValues().iterator();
        try {
            while (iterator.hasNext()) {
                Sector sector = iterator.next();
                miniStream.write(sector.getData());
            }
        } finally {
            if (TypeChecks.canCast(iterator, IDisposable.class)) {
                ((IDisposable) (iterator)).dispose();
            }
        }
        return miniStream;
    }

    /**
     * Reads the whole chain from startIndex and cuts it into mini sectors in order, so list
     * position k is mini sector k; a 4096-byte buffer with 64-byte mini sectors gives 64 entries.
     * The buffer length must be a multiple of the mini sector size, or the last arraycopy throws.
     */
    private void loadSectorChain(long startIndex) {
        SectorStream chain = new SectorStream(startIndex, storage, sectorReader);
        sectors = new List<Sector>();
        int sectorSize = header.getMiniSectorSize();
        for (int sectorOffset = 0; sectorOffset < chain.getBuffer().length; sectorOffset += sectorSize) {
            byte[] sectorData = new byte[sectorSize];
            System.arraycopy(chain.getBuffer(), sectorOffset, sectorData, 0, sectorSize);
            Sector sector = new Sector(sectorData);
            sectors.addItem(sector);
        }
    }

    /**
     * Handles streams of at least the cutoff: piece j is paired with the j-th index of the chain
     * updateEntryOffsets gave the stream.
     */
    private void collectRegularStreams(List<DirectoryItem> streamItems, SortedList<Long, Sector> sectors) {
        for (int i = 0; i < streamItems.size(); i++)
            if (TypeChecks.isInstance(streamItems.get_Item(i), SectorStream.class)) {
                SectorStream stream = (SectorStream) (streamItems.get_Item(i));
                if (stream.getSize() >= header.getMiniStreamCutoff()) {
                    List<Sector> parts = stream.split(header.getSectorSize());
                    long[] entries = storage.readChain(stream.getStartSector());
                    for (int j = 0; j < parts.size(); j++)
                        sectors.addItem((long) entries[j], parts.get_Item(j));
                }
            }
    }


    /**
     * Places chainReader's serialised table on the chain that assignSectors reserved under the
     * header's first directory sector; the loop follows the chain, so the chain must not be longer
     * than the sector list.
     */
    private void collectDirectorySectors(SortedList<Long, Sector> sectors) {
        List<Sector> sectorList = chainReader.toSectors(header.getSectorSize());
        long[] entries = storage.readChain(header.getFirstDirectorySector());
        for (int i = 0; i < entries.length; i++)
            sectors.addItem((long) entries[i], sectorList.get_Item(i));
    }

    /**
     * The start goes both to the stream, where collectEntrySectors reads it back, and to the
     * header through setFatSectorCount.
     */
    private void allocateStream(SectorStream stream) {
        long startIndex = storage.allocateChain(stream.getSectorCount(header.getSectorSize()));
        header.setFatSectorCount(startIndex);

        stream.setStartSector(startIndex);
    }

    private void collectEntrySectors(SectorStream entryStream, SortedList<Long, Sector> sectors) {
        List<Sector> sectorList = entryStream.split(header.getSectorSize());
        long[] entries = storage.readChain(entryStream.getStartSector());
        for (int i = 0; i < sectorList.size(); i++)
            sectors.addItem((long) entries[i], sectorList.get_Item(i));
    }

    /**
     * Must directly follow header.write: the 436-byte DIFAT header part goes straight to the
     * stream and, with the 76-byte header, fills the first 512 bytes. DIFAT sectors past those 109
     * slots are keyed by storage's first free indices; if there are none, nothing is added.
     */
    private void writeFatSectors(SeekableStream stream, SortedList<Long, Sector> sectors) {
        stream.write(fat.toHeaderBytes(), 0, fat.toHeaderBytes().length);
        List<Sector> sectorList = fat.toSectors(header.getSectorSize());

        long[] entries = storage.getFreeSectors();
        Sector previousSector = null;
        if (sectorList.size() > 0) {
            previousSector = sectorList.get_Item(0);
            sectors.addItem(entries[0], sectorList.get_Item(0));

            // The link slot is the sector's last four bytes, the slot DifatTable.readNextIndex
            // reads; for 512-byte sectors these are bytes 508 to 511.
            int endOfChainOffset = header.getSectorSize();
            for (int i = 1; i < sectorList.size(); i++) {
                sectors.addItem(entries[i], sectorList.get_Item(i));
                previousSector = sectorList.get_Item(i);
            }

            // Mark the end of the chain in the last sector's link slot.
            previousSector.getData()[endOfChainOffset - 4] = (byte) (0xFE);
            previousSector.getData()[endOfChainOffset - 3] = (byte) (0xFF);
            previousSector.getData()[endOfChainOffset - 2] = (byte) (0xFF);
            previousSector.getData()[endOfChainOffset - 1] = (byte) (0xFF);
        }

    }

    /**
     * With initHeader's sizes, a 1000-byte stream is under 4096 and counted in 64-byte mini
     * sectors, while a 5000-byte one is counted in 512-byte sectors; load and writeSmallStreams
     * use the same cutoff test.
     */
    private void updateEntryOffsets() {
        List<DirectoryItem> entries = directory.getEntries();
        for (int i = 0; i < entries.size(); i++)
            if (TypeChecks.isInstance(entries.get_Item(i), SectorStream.class)) {
                SectorStream stream = (SectorStream) (entries.get_Item(i));
                long startIndex = stream.getSize() < header.getMiniStreamCutoff()
                        ? chainReader.allocateMiniChain(stream.getSectorCount(header.getMiniSectorSize()))
                        : storage.allocateChain(stream.getSectorCount(header.getSectorSize()));
                stream.setStartSector(startIndex);
            }
    }

    /**
     * Must follow updateEntryOffsets, which fills chainReader; the start stored as the first
     * directory sector is what collectDirectorySectors and load follow to find chainReader's
     * table.
     */
    private void assignSectors() {
        long startIndex = storage.allocateChain(chainReader.countSectors(header.getSectorSize()));
        header.setFirstDirectorySector(startIndex);
    }

    /**
     * The i-th serialised sector of storage goes to the i-th index that getFatEntries lists, which
     * already omits link slots.
     */
    private void collectMiniFatSectors(SortedList<Long, Sector> sectors) {
        long[] entries = fat.getFatEntries();
        List<Sector> sectorList = storage.toSectors(header.getSectorSize());
        for (int i = 0; i < sectorList.size(); i++)
            sectors.addItem(entries[i], sectorList.get_Item(i));
    }

    private void collectStreamSectors(SectorStream stream, SortedList<Long, Sector> sectors) {
        List<Sector> sectorList = stream.split(header.getSectorSize());
        long[] entries = storage.readChain(directory.getRootEntry().getMiniStreamStart());
        for (int i = 0; i < sectorList.size(); i++)
            sectors.addItem(entries[i], sectorList.get_Item(i));
    }

    /**
     * Needs initHeader first for the sizes; storage and fat are linked both ways, because
     * DifatTable.appendEntry asks storage for a sector when it grows.
     */
    private void initialize() {
        storage = new FatTable(header.getSectorSize());
        fat = new DifatTable(header.getSectorSize());
        chainReader = new FatChain(header.getMiniSectorSize());
        storage.setDifatTable(fat);
        fat.setAllocator(storage);
    }

    /**
     * The shift setters take a size and store its base-2 log, so 512 gives 9 and 0x40 gives 6, the
     * values CompoundFileHeader.write emits as fixed bytes.
     */
    private void initHeader() {
        header = new CompoundFileHeader();
        header.setByteOrder((short) 0xFFFE);
        header.setMiniStreamCutoff((int) 0x1000);
        header.setSectorShift((short) 512);
        header.setMiniSectorShift((short) 0x40);
    }

    public final RootEntry getRootEntry() {
        return directory.getRootEntry();
    }

    /**
     * The mini sectors must be loaded before the per-entry loads that read them; the reader and
     * mini sectors are dropped at the end, so no reference to the reader outlives load.
     */
    public final void load(SeekableStream stream) {
        sectorReader = new SectorChain(stream);
        header = sectorReader.getHeader();
        storage = sectorReader.getFatTable();
        directory = new DirectoryTree();
        long directoryIndex = directory.readMiniStreamStart(sectorReader);
        // The first directory sector is read as a signed int, so it is masked to 32 bits before
        // comparing: a stored 0xFFFFFFFE arrives as -2 and masks back to 0xFFFFFFFE.
        if (header.getFirstMiniFatSector() > 0 && ((long) (header.getFirstDirectorySector()) & 0xFFFFFFFFL) != 0xFFFFFFFFL && ((long) (header.getFirstDirectorySector()) & 0xFFFFFFFFL) != 0xFFFFFFFEL && ((long) (directoryIndex) & 0xFFFFFFFFL) != 0xFFFFFFFEL && header.getFirstMiniFatSector() > 0) {
            chainReader = new FatChain(header.getMiniSectorSize());
            chainReader.loadChain(header.getFirstDirectorySector(), storage, sectorReader);
            loadSectorChain(directoryIndex);
        }
        directory.readEntries(sectorReader);

        List<DirectoryItem> streamList = directory.getEntries();
        for (int j = 0; j < streamList.size(); j++) {
            DirectoryItem item = streamList.get_Item(j);
            if (TypeChecks.isInstance(item, SectorStream.class)) {
                SectorStream entry = (SectorStream) (item);
                long entryLength = entry.getSize();
                long miniStreamCutoff = header.getMiniStreamCutoff();
                long startIndex = entry.getStartSector();
                if (entryLength < miniStreamCutoff)
                    entry.loadFromMiniStream(startIndex, chainReader, sectors);
                else
                    entry.loadFromFat(startIndex, storage, sectorReader);
            }
        }
        sectorReader = null;
        sectors = null;
    }

    /**
     * All allocations must finish before the header values are set and written, since those values
     * come from the tables' final state, and the collect calls rely on the indices fixed here.
     */
    public final void save(SeekableStream stream) {
        initHeader();
        initialize();
        updateEntryOffsets();
        assignSectors();
        List<DirectoryItem> items = directory.getEntries();
        SectorStream miniStream = writeSmallStreams(items);
        SectorStream directoryStream = directory.buildDirectoryStream();
        allocateStream(directoryStream);
        header.setDirectorySectorCount(storage.countSectors(header.getSectorSize()));
        header.setFirstMiniFatSector(chainReader.countSectors(header.getSectorSize()));
        header.setMiniFatSectorCount((long) (fat.getEndOfChain()) & 0xFFFFFFFFL);
        header.setFirstDifatSector(fat.countSectors(header.getSectorSize()));
        header.write(stream);

        // Keyed by sector index, so the loop below writes sectors in ascending index order after
        // the header bytes already written.
        SortedList<Long, Sector> sectors = new SortedList<Long, Sector>();

        writeFatSectors(stream, sectors);
        collectMiniFatSectors(sectors);
        collectDirectorySectors(sectors);
        collectStreamSectors(miniStream, sectors);
        collectEntrySectors(directoryStream, sectors);
        collectRegularStreams(items, sectors);

        Iterator<Sector> iterator = sectors.getValues().iterator();
        try {
            while (iterator.hasNext()) {
                Sector sector = iterator.next();
                stream.write(sector.getData(), 0, sector.getData().length);
            }
        } finally {
            if (TypeChecks.canCast(iterator, IDisposable.class)) {
                ((IDisposable) (iterator)).dispose();
            }
        }
    }
}
