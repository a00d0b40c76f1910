package com.aspose.slides.internal.packaging;

import com.aspose.slides.internal.fileio.PathHelper;
import com.aspose.slides.ms.System.q;

/**
 * Represents a table of parts in a package.
 */
class PartTable {
    private PartSlot[] entries = new PartSlot[0];

    /**
     * Fetches (and possibly adds) an index for a part.
     *
     * @param part The part.
     * @return The index of the part.
     */
    final int getOrAddIndex(OdfPart part) {
        // The slot key is the directory name of the part, so all files of one embedded object
        // share a slot.
        String path = PathHelper.getDirectoryName(part.getName());
        for (int i = 0; i < entries.length; i++) {
            PartSlot e = entries[i];
            if (q.new__5(e.getPath(), path)) return i;
        }

        // The array grows by one for each new directory. Entries are only appended, so indices
        // returned earlier stay valid.
        PartSlot[] expanded = new PartSlot[entries.length + 1];
        for (int i = 0; i < entries.length; i++) expanded[i] = entries[i];
        expanded[expanded.length - 1] = new PartSlot(path, part.getName());
        entries = expanded;
        return entries.length - 1;
    }

    /**
     * Gets a part slot entry.
     *
     * @param index The index.
     * @return The part slot entry.
     */
    public final PartSlot getEntry(int index) {
        return entries[index];
    }
}
