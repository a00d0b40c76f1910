/*
 * Holds a table version, a glyph count and an int array of indexes, and lazily turns the indexes
 * into ColorRef entries. The entries are cached until a different array is set. getEntries builds
 * the cache on first use after construction, or after setIndexes has replaced the array. Equality
 * and hashing consider the version, count and indexes but never the cache.
 */
package com.aspose.slides.internal.metafile2;

import com.aspose.slides.exceptions.ArgumentOutOfRangeException;
import com.aspose.slides.ms.System.ArrayHelper;
import com.aspose.slides.ms.System.IntegerHelper;
import com.aspose.slides.ms.System.ObjectHelper;

public class GlyphTableInfo extends MetafileObject {
    private int tableVersion;
    /**
     * A null value here means the cache is not built yet. setIndexes resets it to null and
     * getEntries fills it.
     */
    private ColorRef[] entries;
    private int glyphCount;

    // Builds the cached entries from the current indexes.
    private void buildEntries() {
        // Creates one ColorRef per index in the same order, so entries[i] comes from indexes[i]
        // and both arrays have the same length.
        entries = new ColorRef[indexes.length];
        for (int i = 0; i < entries.length; i++) {
            entries[i] = new ColorRef(indexes[i]);
        }
    }

    public final int getGlyphCount() {
        return glyphCount;
    }

    public final void setTableVersion(int value) {
        // Only 768 is accepted in the low 16 bits.
        if ((0xffff & value) != 768) {
            throw new ArgumentOutOfRangeException("value");
        }
        tableVersion = value;
    }

    public final void setIndexes(int[] value) {
        // New indexes invalidate the cached entries.
        if (indexes != value) {
            entries = null;
        }

        indexes = value;
    }

    protected final boolean fieldsEqual(GlyphTableInfo obj) {
        return ((tableVersion == obj.tableVersion) && (glyphCount == obj.glyphCount)) && (ObjectHelper.areEqual(this.indexes, obj.indexes));
    }

    @Override
    public boolean equals(Object obj) {
        if (ObjectHelper.referenceEquals(null, obj)) {
            return false;
        }

        if (ObjectHelper.referenceEquals(this, obj)) {
            return true;
        }

        if (ObjectHelper.getType(obj) != ObjectHelper.getType(this)) {
            return false;
        }

        return this.fieldsEqual((GlyphTableInfo) obj);
    }

    public final ColorRef[] getEntries() {
        // The cached array itself is returned, so every call until the next reset hands out the
        // same ColorRef objects.
        if (entries == null) {
            buildEntries();
        }

        return entries;
    }

    /**
     * The cached entries are built from indexes, so they take no part. A null indexes array
     * contributes 0.
     */
    @Override
    public int hashCode() {
        int result = IntegerHelper.getHashCode(tableVersion);
        result = (result * 397) ^ IntegerHelper.getHashCode(glyphCount);
        result = (result * 397) ^ (indexes != null ? ArrayHelper.wrap(indexes).hashCode() : 0);
        return result;
    }

    public final void setGlyphCount(int value) {
        glyphCount = value;
    }

    public final int[] getIndexes() {
        return indexes;
    }

    private int[] indexes;
}
