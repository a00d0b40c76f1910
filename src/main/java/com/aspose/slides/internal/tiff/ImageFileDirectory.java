package com.aspose.slides.internal.tiff;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.NotImplementedException;
import com.aspose.slides.internal.lang.TypeChecks;
import com.aspose.slides.internal.tiffentries.GenericTiffEntry;
import com.aspose.slides.internal.tiffoptions.TiffDataOptions;
import com.aspose.slides.internal.tiffstream.BigEndianTiffDataStream;
import com.aspose.slides.internal.tiffstream.TiffDataStream;
import com.aspose.slides.ms.System.AttributeList;

/**
 * Holds one directory's entries in ascending tag order. The Exif and GPS directories are nested
 * inside it as SubDirectoryEntry values.
 */
public class ImageFileDirectory {
    private final List<TiffEntry> entries;

    public ImageFileDirectory(TiffEntry[] tags, TiffEntry[] exif, TiffEntry[] gps) {
        this.entries = new List<TiffEntry>(AttributeList.asEnumerable(tags));
        // The Exif and GPS pointer tags are replaced by sub-directory entries.
        for (TiffEntry tag : tags) {
            // Pointer tags are dropped even when no exif or gps entries are given, so a null or
            // empty array leaves no pointer at all.
            if (TypeChecks.toUInt16(tag.getTagId(), 8) == 34665 || TypeChecks.toUInt16(tag.getTagId(), 8) == 34853) {
                entries.removeItem(tag);
            }
        }

        if (exif != null && exif.length > 0) {
            entries.addItem(new SubDirectoryEntry(exif, TypeChecks.toUInt16(34665, 9)));
        }

        if (gps != null && gps.length > 0) {
            entries.addItem(new SubDirectoryEntry(gps, TypeChecks.toUInt16(34853, 9)));
        }

        // Sorting after the sub-directory entries are added keeps every entry, pointers included,
        // in ascending tag-id order as compareTo defines it.
        entries.sort();
    }

    public static void writeHeader(TiffDataStream stream) {
        stream.writeInt16((short) (TypeChecks.isInstanceOf(stream, BigEndianTiffDataStream.class) ? 0x4d4d : 0x4949)); // "MM" or "II"
        // 42 is the TIFF identifier that follows the byte-order mark.
        stream.writeInt16((short) 42);
        // The first directory goes right after this 4-byte offset. A header written at position 0
        // gives an offset of 4 + 4 = 8.
        stream.writeUInt32(TypeChecks.toUInt32(TypeChecks.toUInt32(TypeChecks.toUInt32(stream.getPosition(), 11), 10) + 4L, 10));
    }

    /**
     * Writes the 12-byte records and hands each entry the offset its data will take, then returns
     * the offset just past all the data. The skip rules must stay identical to writePadding, or
     * the data written there no longer lands at the offsets given out here.
     */
    private static long writeEntries(TiffDataStream stream, TiffEntry[] entries, long currentOffsetAfterDirectory) {
        for (TiffEntry entry : entries) {
            if (entry == null) {
                continue;
            }

            if (!entry.hasValue()) {
                continue;
            }

            if (TypeChecks.isInstanceOf(entry, GenericTiffEntry.class)) {
                continue;
            }

            entry.write(stream, currentOffsetAfterDirectory);
            // For example, offset 200 and a padded length of 12 move the next entry's data to 212.
            currentOffsetAfterDirectory = TypeChecks.toUInt32(TypeChecks.toUInt32(currentOffsetAfterDirectory, 10) + TypeChecks.toUInt32(entry.getPaddedLength(), 10), 10);
        }

        return currentOffsetAfterDirectory;
    }

    /**
     * Writes the data of each entry and pads it to a multiple of four bytes.
     *
     * @param stream The output stream.
     * @param entries The entries.
     */
    private static void writePadding(TiffDataStream stream, TiffEntry[] entries) {
        for (TiffEntry entry : entries) {
            if (entry == null) {
                continue;
            }

            if (!entry.hasValue()) {
                continue;
            }

            if (TypeChecks.isInstanceOf(entry, GenericTiffEntry.class)) {
                continue;
            }

            // Six data bytes leave 6 % 4 = 2, so delta is 2 and two zero bytes follow. A multiple
            // of four gives delta 4, and nothing is added.
            final long delta = 4L - TypeChecks.toUInt32(TypeChecks.toUInt32(entry.writeData(stream), 10) % 4L, 10);
            if (TypeChecks.toUInt32(delta, 10) != 4) {
                stream.writeBytes(new byte[(int) TypeChecks.toUInt32(delta, 10)]);
            }
        }
    }

    /**
     * The result is written as the 16-bit entry count and is sized at 12 bytes per record in
     * getTotalLength.
     */
    public int getByteCount() {
        return TiffDataOptions.countEntries(entries.toArray(new TiffEntry[0]));
    }

    /**
     * Writes the TiffImageFileDirectory to the stream.
     *
     * @param stream The output stream.
     * @param startOffset The start offset.
     * @param lastDirectory Whether the current directory is the last.
     */
    public void write(TiffDataStream stream, long startOffset, boolean lastDirectory) {
        // Align the start offset to four bytes.
        long delta = 4L - TypeChecks.toUInt32(TypeChecks.toUInt32(startOffset, 10) % 4L, 10);
        // A start offset of 13 gives 13 % 4 = 1 and delta 3, so the data area begins at 16.
        if (TypeChecks.toUInt32(delta, 10) != 4) {
            startOffset = TypeChecks.toUInt32(TypeChecks.toUInt32(startOffset, 10) + TypeChecks.toUInt32(delta, 10), 10);
        }

        // Records go at the current position while entry data goes at startOffset, so startOffset
        // must lie at or past the end of this directory.
        stream.writeUInt16(TypeChecks.toUInt16(getByteCount(), 9));
        final TiffEntry[] entries = this.entries.toArray(new TiffEntry[0]);
        // Get the end offset of extra stuff, this is also where the next directory will go.
        final long currentOffsetAfterDirectory = writeEntries(stream, entries, startOffset);

        // If we're the last directory write a NULL to the stream else the
        // offset of the next directory.
        stream.writeUInt32(lastDirectory ? 0L : currentOffsetAfterDirectory);

        // Now write all the tag data.
        stream.seek(TypeChecks.toInt32FromUInt32(startOffset, 10), 0);
        // Data is written in the same array order as the records, so each entry's data lands at
        // the offset recorded for it.
        writePadding(stream, entries);
    }

    /**
     * Replaces the entries that have the same tag as one of the input entries.
     * @param entries The input entries array.
     */
    public void replaceEntries(TiffEntry[] entries) {
        // Only the first entry with a matching tag is replaced, and unmatched input tags are not
        // added, so the sorted order is kept.
        for (TiffEntry tag : entries) {
            for (int index = 0; index < this.entries.size(); index++) {
                if (TypeChecks.toUInt16(this.entries.get_Item(index).getTagId(), 8) == TypeChecks.toUInt16(tag.getTagId(), 8)) {
                    this.entries.set_Item(index, tag);
                    break;
                }
            }
        }
    }

    public long getTotalLength() {
        // The directory takes 2 bytes of count, 12 per record and 4 for the next-directory offset.
        // Ten entries give 126 bytes.
        return TypeChecks.toUInt32(getByteCount() * 12 + 2 + 4L, 11);
    }

    /**
     * Represents an ImageFileDirectory container that is used as an entry for the actual
     * ImageFileDirectories when used with GPS and Exif tags.
     */
    private static class SubDirectoryEntry extends TiffEntry {
        private final TiffEntry[] entries;
        private final long dataLength;

        /**
         * The 4 extra bytes match the 2-byte count and the 2-byte zero that writeData emits. Two
         * entries of 8 padded bytes each give 24 + 16 + 4 = 44.
         */
        public SubDirectoryEntry(TiffEntry[] entries, int tagId) {
            super(tagId);
            this.entries = entries;

            // Calculate the padded length
            long calculatedLength = TypeChecks.toUInt32(12, 9) * TypeChecks.toUInt32(TypeChecks.toUInt32(entries.length, 9), 10);
            for (TiffEntry entry : entries) {
                calculatedLength = TypeChecks.toUInt32(TypeChecks.toUInt32(calculatedLength, 10) + TypeChecks.toUInt32(entry.getPaddedLength(), 10), 10);
            }

            // Four more bytes are added when there is any data
            this.dataLength = TypeChecks.toUInt32(Long.valueOf(calculatedLength), 10) > 0 ? TypeChecks.toUInt32(Long.valueOf(TypeChecks.toUInt32(Long.valueOf(calculatedLength), 10) + 4L), 10) : calculatedLength;
        }

        /**
         * This entry supports writing only: getValue, setValue, createEmpty and writeOverflow
         * throw, so toString and copy throw too.
         */
        @Override
        public Object getValue() {
            throw new NotImplementedException();
        }

        @Override
        public long getCount() {
            // There is always only 1 pointer.
            return 1L;
        }

        @Override
        public void setValue(Object value) {
            throw new NotImplementedException();
        }

        /**
         * Creates a new instance of the same type.
         */
        @Override
        protected TiffEntry createEmpty() {
            throw new NotImplementedException();
        }

        /**
         * The offset handed in by writeEntries is where writeData will place the nested directory.
         */
        @Override
        protected void writeValue(TiffDataStream stream, long offset) {
            stream.writeUInt32(offset);
        }

        @Override
        public long writeData(TiffDataStream stream) {
            stream.writeUInt16(TypeChecks.toUInt16(entries.length, 9));

            // Nested entry data starts after the records and the 2-byte zero. At position 100 with
            // 3 entries, that is 100 + 36 + 2 = 138.
            long remainingOffset = TypeChecks.toUInt32(TypeChecks.toUInt32(TypeChecks.toUInt32(TypeChecks.toUInt32(stream.getPosition(), 11), 10) + TypeChecks.toUInt32(TypeChecks.toUInt32(12, 9) * TypeChecks.toUInt32(TypeChecks.toUInt32(entries.length, 9), 10), 10), 10) + 2L, 10);
            ImageFileDirectory.writeEntries(stream, entries, remainingOffset);
            stream.writeInt16((short) 0);

            ImageFileDirectory.writePadding(stream, entries);
            final long paddedLength = getPaddedLength();
            // Zero bytes pad the written length up to getPaddedLength.
            final long delta = TypeChecks.toUInt32(TypeChecks.toUInt32(paddedLength, 10) - TypeChecks.toUInt32(dataLength, 10), 10);
            if (TypeChecks.toUInt32(delta, 10) > 0) {
                stream.writeBytes(new byte[(int) TypeChecks.toUInt32(delta, 10)]);
            }

            return paddedLength;
        }

        @Override
        protected void writeOverflow(TiffDataStream stream, long currentOffsetAfterDirectory) {
            throw new NotImplementedException();
        }

        @Override
        public int getType() {
            // The specified type is specified as a Long
            return 4;
        }

        @Override
        public long getDataLength() {
            // Since we are already padded, we just send the length on.
            return this.dataLength;
        }
    }
}
