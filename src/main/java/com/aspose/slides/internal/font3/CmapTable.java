/*
 * Parses a font cmap table and chooses one Unicode mapping from it. The constructor walks the
 * encoding records and jumps to each subtable at its offset from the table start. For formats 2,
 * 4, 6, 10 and 12 it builds a subtable object, reads it and files it under a "platform_encoding"
 * key; all other formats are skipped. getUnicodeSubtable ranks what was kept, and getGlyph,
 * addDefaultSubtable and writeTo all go through that choice. writeTo emits a cmap that holds only
 * the chosen subtable.
 */
package com.aspose.slides.internal.font3;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.KeyValuePair;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.internal.cmap.CmapSubtable;
import com.aspose.slides.internal.cmap.Format12Subtable;
import com.aspose.slides.internal.cmap.Format2Subtable;
import com.aspose.slides.internal.cmap.Format4Subtable;
import com.aspose.slides.internal.cmap.Format6Subtable;
import com.aspose.slides.internal.cmap.GlyphIdArraySubtable;
import com.aspose.slides.internal.fileio.MemoryStream;
import com.aspose.slides.internal.platform.EndianReader;
import com.aspose.slides.internal.platform.FontDataWriter;
import com.aspose.slides.internal.platform.SortedIntMap;
import com.aspose.slides.ms.System.ObjectHelper;
import com.aspose.slides.ms.System.StringHelper;

public class CmapTable extends OutputBuffer {
    /**
     * Wraps a subtable with its IDs and format. Callers replace the Format4Subtable created by the
     * constructor by assigning table, and only serialize fills data and length.
     */
    private static class CmapSubtableEntry {
        public int platformId;
        public int encodingId;
        public CmapSubtable table;
        public byte[] data;
        public int format;
        public long length;

        public CmapSubtableEntry(int platformId, int encodingId, int format, OutputBuffer font) {
            super();
            this.platformId = platformId;
            this.encodingId = encodingId;
            this.format = format;

            table = new Format4Subtable(platformId, encodingId, font);
        }

        /**
         * Writes table into a memory stream and keeps its bytes and byte count. writeTo calls this
         * before it reads length or data.
         */
        public final void serialize() {
            MemoryStream str = new MemoryStream();
            try {
                FontDataWriter writer = new FontDataWriter(str);
                table.write(writer);

                str.flush();

                str.setPosition(0);
                data = str.toArray();

                length = data.length & 0xFFFFFFFFL;
            } finally {
                str.dispose();
            }
        }
    }

    /**
     * makeKey(3, 1) gives "3_1", so each platform and encoding pair maps to one list.
     */
    private String keyFormat = "{0}_{1}";
    /**
     * A key holds several entries when a font repeats a platform and encoding pair.
     */
    private Dictionary<String, List<CmapSubtableEntry>> subtables = new Dictionary<String, List<CmapSubtableEntry>>();

    public CmapTable(EndianReader sr) {
        // Subtable offsets are relative to this position, which is the start of the cmap table.
        int start = (int) sr.getStream().getPosition();
        int version = sr.readUInt16();
        // Only version 0 is accepted.
        if ((version & 0xFFFF) != 0) {
            throw new InvalidOperationException("Unexpected cmap table version.");
        }

        int numTables = sr.readUInt16() & 0xFFFF;
        for (int i = 0; i < numTables; i++) {
            int platformID = sr.readUInt16();
            int encodingID = sr.readUInt16();
            int offset = sr.readInt32();

            // Saves where the next encoding record starts; the position is restored after the
            // subtable is read.
            int primary = (int) sr.getStream().getPosition();
            sr.getStream().setPosition(offset + start);

            int format = sr.readUInt16();
            if ((format & 0xFFFF) > 6) {
                // skip the subtable length
                sr.readUInt16();
            }

            CmapSubtable subtable = null;
            switch (format) {
                case 2:
                    subtable = new Format2Subtable(platformID, encodingID, this);
                    break;
                case 4:
                    // Format 4 is kept only for platform 0 or for Windows encodings 0 and 1; any
                    // other format 4 subtable is dropped.
                    if ((platformID & 0xFFFF) == 0
                            || ((platformID & 0xFFFF) == 3 && ((encodingID & 0xFFFF) == 0 || (encodingID & 0xFFFF) == 1))) {
                        subtable = new Format4Subtable(platformID, encodingID, this);
                    }
                    break;
                case 6:
                    subtable = new Format6Subtable(platformID, encodingID, this);
                    break;
                case 10:
                    subtable = new GlyphIdArraySubtable(platformID, encodingID, this);
                    break;
                case 12:
                    subtable = new Format12Subtable(platformID, encodingID, this);
                    break;
            }

            if (subtable != null) {
                subtable.read(sr);
                CmapSubtableEntry entry = new CmapSubtableEntry(platformID, encodingID, format & 0xFFFF, this);
                entry.table = subtable;

                String key = makeKey(platformID, encodingID);
                if (subtables.containsKey(key) == false) {
                    subtables.set_Item(key, new List<CmapSubtableEntry>());
                }

                subtables.get_Item(key).addItem(entry);
            }

            sr.getStream().setPosition(primary);
        }
        // Throws when no record yielded a supported subtable, so a constructed table always holds
        // at least one entry.
        if (subtables.size() == 0) {
            throw new InvalidOperationException("Cannot find a required cmap table.");
        }
    }

    /**
     * Searches all lists in order using ObjectHelper.equals, and returns null when the subtable is
     * not registered.
     */
    private CmapSubtableEntry findSubtable(CmapSubtable subtable) {
        for (final String key : subtables.getKeys()) {
            for (final CmapSubtableEntry entry : subtables.get_Item(key)) {
                if (ObjectHelper.equals(entry.table, subtable)) {
                    return entry;
                }
            }
        }
        return null;
    }

    private String makeKey(int platformId, int encodingId) {
        return StringHelper.format(keyFormat, platformId, encodingId);
    }

    /**
     * Tries the preferred Unicode subtable first, then the first subtable of any kind. Only if
     * both are absent does it build an empty GlyphMap flagged with hasSubtables.
     */
    public final GlyphMap getGlyph(GlyphMetricsLookup metrics) {
        CmapSubtable subTable;
        subTable = getUnicodeSubtable();
        if (subTable != null) {
            return subTable.toGlyphMap(metrics);
        }

        subTable = getAnySubtable();
        if (subTable != null) {
            return subTable.toGlyphMap(metrics);
        }
        return new GlyphMap(hasSubtables());
    }

    /**
     * Ranks candidates in one list. Platforms 0 and 2 and Windows encoding 4 are appended, Windows
     * encodings 0, 1 and 10 go to the front, and the front item wins. Encodings 0 and 10 also end
     * the scan. Example: keys visited as "0_3", "3_1", "3_10" give [0/3], then [3/1, 0/3], then
     * 3/10 at the front and a stop, so 3/10 is returned. The result depends on the dictionary's
     * key order.
     */
    public final CmapSubtable getUnicodeSubtable() {
        List<CmapSubtable> unicodes = new List<CmapSubtable>();
        // set once a preferred Windows subtable has been found
        boolean stop = false;
        for (final String key : subtables.getKeys()) {
            for (final CmapSubtableEntry entry : subtables.get_Item(key)) {
                CmapSubtable subtable = entry.table;
                switch (subtable.getPlatformId()) {
                    case 0:
                    case 2:
                        unicodes.addItem(subtable);
                        break;

                    case 3:
                        if ((subtable.getEncodingId() & 0xFFFF) == 0) {
                            unicodes.insertItem(0, subtable);
                            stop = true;
                        } else if ((subtable.getEncodingId() & 0xFFFF) == 1) {
                            unicodes.insertItem(0, subtable);
                        } else if ((subtable.getEncodingId() & 0xFFFF) == 10) {
                            unicodes.insertItem(0, subtable);
                            stop = true;
                        } else if ((subtable.getEncodingId() & 0xFFFF) == 4) {
                            unicodes.addItem(subtable);
                        }
                        break;
                }

                if (stop) {
                    break;
                }
            }

            if (stop) {
                break;
            }
        }

        if (unicodes.size() > 0) {
            return unicodes.get_Item(0);
        }

        return null;
    }

    /**
     * Loads segments into the preferred Unicode subtable, which must be a Format4Subtable or the
     * cast throws ClassCastException. If there is none, a new Windows 3/1 format 4 subtable is
     * created and registered under "3_1".
     */
    public final void addDefaultSubtable(SortedIntMap segments) {
        CmapSubtable subTable = getUnicodeSubtable();
        if (subTable != null) {
            ((Format4Subtable) subTable).loadSegments(segments);
        } else {
            subTable = new Format4Subtable(3, 1, this);
            ((Format4Subtable) subTable).loadSegments(segments);

            CmapSubtableEntry subTableEntry = new CmapSubtableEntry(3, 1, 4, this);
            subTableEntry.table = subTable;

            String key = makeKey(3, 1);
            if (subtables.containsKey(key) == false) {
                subtables.set_Item(key, new List<CmapSubtableEntry>());
            }

            subtables.get_Item(key).addItem(subTableEntry);
        }
    }

    @Override
    public void writeTo(FontDataWriter w) {
        // Nothing is written when there is no Unicode subtable.
        CmapSubtable unicodeSubTable = getUnicodeSubtable();
        if (unicodeSubTable == null) {
            return;
        }

        CmapSubtableEntry[] activeTables = new CmapSubtableEntry[] {findSubtable(unicodeSubTable)};

        // The header is version 0 followed by a count of one encoding record.
        w.writeUInt16(0);
        w.writeUInt16(1);

        // The subtable starts after the 4-byte header and one 8-byte encoding record, at offset
        // 12.
        int startAt = (4 + 8 * 1);

        for (int i = 0; i < 1; i++) {
            // serialize must run here, before length is added to startAt and before data is
            // written below.
            activeTables[i].serialize();

            w.writeUInt16(activeTables[i].platformId & 0xFFFF);
            w.writeUInt16(activeTables[i].encodingId & 0xFFFF);
            w.writeInt32(startAt);
            startAt += (int) activeTables[i].length;
        }

        for (int i = 0; i < 1; i++) {
            w.write(activeTables[i].data, 0, activeTables[i].data.length);
        }
    }

    /**
     * Returns an empty array for an unknown pair; otherwise returns the tables in the order they
     * were added.
     */
    public final CmapSubtable[] getSubtablesFor(int platformId, int encodingId) {
        String key = makeKey(platformId, encodingId);
        if (subtables.containsKey(key) == false) {
            return new CmapSubtable[0];
        }

        final CmapSubtableEntry[] entries = subtables.get_Item(key).toArray(new CmapSubtableEntry[0]);

        List<CmapSubtable> result4 = new List<CmapSubtable>();
        for (CmapSubtableEntry entry : entries) {
            result4.addItem(entry.table);
        }
        return (CmapSubtable[]) result4.toArray(new CmapSubtable[0]);
    }

    public final boolean hasSubtables() {
        // True only when a subtable for Windows platform 3, encoding 0 was kept.
        return getSubtablesFor(3, 0).length > 0;
    }

    public final CmapSubtable getAnySubtable() {
        // Returns the first entry of the first non-empty list, in dictionary iteration order.
        for (final KeyValuePair<String, List<CmapSubtableEntry>> de : subtables) {
            if (de.getValue().size() != 0) {
                return de.getValue().get_Item(0).table;
            }
        }

        return null;
    }
}
