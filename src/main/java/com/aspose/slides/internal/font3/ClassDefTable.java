/*
 * Reads a glyph class definition subtable at an absolute stream offset and groups glyph ids by
 * class number. The constructor only records where the stream stood. read seeks to the offset,
 * decodes the per-glyph form (format 1) or the range form (any other format), and fills the
 * dictionary that getClasses exposes. It then restores the saved position, so the caller's reading
 * point is unchanged.
 */
package com.aspose.slides.internal.font3;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.platform.EndianReader;

public class ClassDefTable {
    private EndianReader reader;
    private long startPosition;
    private long offset;
    private Dictionary<Long, List<Long>> classes;

    public ClassDefTable(EndianReader reader, long offset) {
        this.reader = reader;
        this.startPosition = reader.getStream().getPosition();
        this.offset = offset;
        this.classes = new Dictionary<Long, List<Long>>();
    }

    public final Dictionary<Long, List<Long>> getClasses() {
        return classes;
    }

    public final void read() {
        reader.getStream().setPosition(offset);
        // Class 0 always has an entry, even when no glyph names it, so a lookup of class 0 finds
        // an empty list rather than a missing key.
        classes.addItem(Long.valueOf(0L), new List<Long>());

        long format = reader.readUInt16() & 0xFFFF;
        if (format == 1) {
            long startGlyph = reader.readUInt16() & 0xFFFF;
            long glyphCount = reader.readUInt16() & 0xFFFF;
            // Glyph ids run consecutively from startGlyph: with startGlyph 20 and class values 1,
            // 1, 4, glyphs 20 and 21 go to class 1 and glyph 22 goes to class 4.
            for (long i = 0; i < glyphCount; i++) {
                long classIndex = reader.readUInt16() & 0xFFFF;

                if (classes.containsKey(classIndex)) {
                    classes.get_Item(classIndex).addItem(startGlyph + i);
                }
                else {
                    List<Long> glyphClass = new List<Long>();
                    glyphClass.addItem(startGlyph + i);
                    classes.addItem(classIndex, glyphClass);
                }
            }
        }
        else {
            long rangeCount = reader.readUInt16() & 0xFFFF;
            for (int i = 0; i < rangeCount; i++) {
                long startGlyph = reader.readUInt16() & 0xFFFF;
                long endGlyph = reader.readUInt16() & 0xFFFF;
                long classIndex = reader.readUInt16() & 0xFFFF;

                // An inverted range is skipped whole, but its three fields have already been read,
                // so the stream stays aligned for the next record.
                if (endGlyph < startGlyph) {
                    continue;
                }

                // the range length is computed as an unsigned 32-bit value
                for (long j = 0; j < ((endGlyph - startGlyph & 0xFFFFFFFFL) + 1 & 0xFFFFFFFFL); j++) {
                    if (classes.containsKey(classIndex)) {
                        classes.get_Item(classIndex).addItem(startGlyph + j);
                    }
                    else {
                        List<Long> glyphClass = new List<Long>();
                        glyphClass.addItem(startGlyph + j);
                        classes.addItem(classIndex, glyphClass);
                    }
                }
            }
        }

        reader.getStream().setPosition(startPosition);
    }
}
