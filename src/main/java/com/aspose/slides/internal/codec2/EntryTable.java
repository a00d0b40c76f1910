/*
 * Grows an array of NamespaceEntry records and hands out each new entry's position as its index.
 * When hasXmlSpace is set, add first scans for an entry with the same prefix and URI. On a match
 * it marks a range in the given RunTable and returns -1 instead of storing anything. clear resets
 * the count only, so indexes start again from 0.
 */
package com.aspose.slides.internal.codec2;

import com.aspose.slides.exceptions.IndexOutOfRangeException;
import com.aspose.slides.ms.System.StringHelper;

class EntryTable
{
    private NamespaceEntry[] entries = new NamespaceEntry[8];
    private int count;

    public int getCount()
    {
        return count;
    }

    /**
     * Returns the new entry's index, which equals the count before the call; callers must treat -1
     * as "duplicate, not stored". Without hasXmlSpace no duplicate check runs and identical
     * entries are stored twice.
     */
    public int add(String prefix, String uri, String qualifiedName, int scopeDepth, int posIndex, RunTable runs,
                   boolean hasXmlSpace)
    {
        // Check for duplicate.
        if (hasXmlSpace)
        {
            for (int i = 0; i < count; i++)
            {
                NamespaceEntry e = entries[i];
                if (StringHelper.areEqual(prefix, e.prefix) && StringHelper.areEqual(uri, e.uri))
                {
                    // Duplicate: mark as non-functional.
                    runs.markRange(scopeDepth, posIndex - scopeDepth);
                    return -1;
                }
            }
        }

        int entryIndex = count;
        if (count + 1 > entries.length)
        {
            // Capacity grows by half plus 8 slots: 8 becomes 20, then 38, then 65, so repeated
            // adds copy the array only occasionally.
            NamespaceEntry[] newEntries = new NamespaceEntry[entries.length + (entries.length / 2) + 8];
            for (int i = 0; i < entries.length; i++)
                newEntries[i] = entries[i];

            entries = newEntries;
        }

        entries[count] = new NamespaceEntry(prefix, uri, qualifiedName, scopeDepth, posIndex);
        count++;
        return entryIndex;
    }

    public NamespaceEntry get(int index)
    {
        // Bounds are checked against count, not the array length, so slots left over from before
        // clear cannot be read.
        if (index < 0 || index >= count)
            throw new IndexOutOfRangeException("");

        return entries[index];
    }

    public void clear()
    {
        count = 0;
    }
}
