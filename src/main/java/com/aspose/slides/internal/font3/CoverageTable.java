/*
 * Reads a coverage subtable at an absolute offset into a long-to-long map, then restores the
 * stream position saved at construction. Format 1 maps each list position to the glyph read there,
 * and any other format expands ranges.
 */
package com.aspose.slides.internal.font3;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.internal.platform.EndianReader;

public class CoverageTable {
    private EndianReader reader;
    private long startPosition;
    private long offset;
    private Dictionary<Long, Long> map;

    public CoverageTable(EndianReader reader, long offset) {
        this.reader = reader;
        this.startPosition = reader.getStream().getPosition();
        this.offset = offset;
        map = new Dictionary<Long, Long>();
    }

    public final Dictionary<Long, Long> getMap() {
        return map;
    }

    public final void read() {
        reader.getStream().setPosition(offset);

        long format = reader.readUInt16() & 0xFFFF;

        long count = reader.readUInt16() & 0xFFFF;
        if (format == 1) {
            for (long i = 0; i < count; i++) {
                long glyph = reader.readUInt16() & 0xFFFF;
                // The key is the position in the list, so the list 5, 9 yields 0 to 5 and 1 to 9.
                map.addItem(i, glyph);
            }
        }
        else {
            for (int i = 0; i < count; i++) {
                long startChar = reader.readUInt16() & 0xFFFF;
                long endChar = reader.readUInt16() & 0xFFFF;
                long glyphStart = reader.readUInt16() & 0xFFFF;

                if (endChar < startChar) {
                    continue;
                }

                // the range length is computed as an unsigned 32-bit value
                for (long j = 0; j < ((endChar - startChar & 0xFFFFFFFFL) + 1 & 0xFFFFFFFFL); j++) {
                    // Keys are glyphStart + j and values are startChar + j: the range 30 to 32
                    // with glyphStart 100 gives 100 to 30, 101 to 31 and 102 to 32.
                    map.addItem(glyphStart + j, startChar + j);
                }
            }
        }

        reader.getStream().setPosition(startPosition);
    }
}
