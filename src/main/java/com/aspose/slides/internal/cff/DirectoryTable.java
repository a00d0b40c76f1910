/*
 * Reads and writes a font table directory whose entries are 16 bytes each: a four-character tag
 * followed by three unsigned 32-bit values for checksum, offset and length. readTables walks the
 * entries from the stored offset and builds a table object for each through CffFont.createTable.
 * It keys those objects by tag and hands the dictionary to the glyph sink. writeTo emits the
 * sink's tables back in the same layout, and getSize derives the directory length from the sink's
 * count.
 */
package com.aspose.slides.internal.cff;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.internal.runtime.Operators;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.Ref;
import com.aspose.slides.ms.System.StringHelper;

import java.util.Iterator;

public class DirectoryTable extends CffFont {

    public DirectoryTable() {
        super("directory");
    }

    public DirectoryTable(long tablesOffset) {
        super("directory", tablesOffset, 0L, 0L);
    }

    // Each directory entry takes 16 bytes.
    @Override
    public long getSize(GlyphSink glyphSink) {
        // The count is masked to 16 bits and the product to 32 bits, so a count of 12 gives a size
        // of 192.
        return (glyphSink.getCount() & 0xffff) * 16 & 0xffffffffL;
    }

    @Override
    public Dictionary<String, Object> readTables(CffReader cff, GlyphSink glyphSink) {
        Dictionary<String, CffFont> tables = new Dictionary<String, CffFont>();
        // The loop ends once the entry position reaches count times 16; with a count of 3 the
        // limit is 48.
        long currentOffset = offset, limit = (glyphSink.getCount() & 0xffff) * 16 & 0xffffffffL;
        while (true) {
            long entryOffset = currentOffset & 0xffffffffL;
            if (entryOffset >= limit) {
                break;
            }
            // Entry layout: tag, checksum, offset, length.
            String tag = StringHelper.ascii(cff.readBytesAt(currentOffset, 4L));
            long checksum = cff.readUInt32At(new Ref<>(Long.valueOf(entryOffset + 4L)));
            long offset = cff.readUInt32At(new Ref<>(Long.valueOf(entryOffset + 8L)));
            long length = cff.readUInt32At(new Ref<>(Long.valueOf(entryOffset + 12L)));
            CffFont table = CffFont.createTable(cff, glyphSink, tag, offset, length, checksum);
            tables.addItem(tag, table);
            // Advance by one whole entry, wrapped to 32 bits like the other offsets.
            currentOffset = entryOffset + 16L & 0xffffffffL;
        }
        // The parsed tables reach callers through the sink; the method's return value carries none
        // of them.
        glyphSink.setTables(tables);
        return null;
    }

    @Override
    public void writeTo(BufferWriter bw, GlyphSink glyphSink) {
        // Entries come out in the order the sink's dictionary yields its values, each as the
        // 16-byte layout that readTables parses.
        Iterator iterator = glyphSink.getTables().getValues().iterator();
        try {
            while (iterator.hasNext()) {
                CffFont table = (CffFont) iterator.next();
                // Tags are padded with spaces to four characters.
                bw.writeString(StringHelper.substring(StringHelper.concat(table.getTag(), "     "), 0, 4));
                bw.writeUInt32(table.getChecksum());
                bw.writeUInt32(table.getOffset());
                bw.writeUInt32(table.getLength());
            }
        } finally {
            if (Operators.is(iterator, IDisposable.class)) {
                ((IDisposable) iterator).dispose();
            }
        }
    }

}
