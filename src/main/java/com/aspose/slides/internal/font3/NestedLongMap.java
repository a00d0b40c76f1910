/*
 * Maps an outer long key to an inner map of CacheItem by id, creating each inner map on demand.
 * addEntry keeps the first item for each id and ignores later duplicates. mergeFrom does nothing
 * for a null source and otherwise folds the other map in through addEntry.
 */
package com.aspose.slides.internal.font3;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.KeyValuePair;
import com.aspose.slides.internal.util.TypeHelper;
import com.aspose.slides.ms.System.IDisposable;

import java.util.Iterator;

public class NestedLongMap extends Dictionary<Long, Dictionary<Long, CacheItem>>
{
    public final void addEntry(long outerKey, CacheItem cacheItem)
    {
        if (!super.containsKey(outerKey))
        {
            super.set_Item(outerKey, new Dictionary<Long, CacheItem>());
        }

        Dictionary<Long, CacheItem> inner = super.get_Item(outerKey);
        if (!inner.containsKey(cacheItem.getId()))
        {
            inner.addItem(cacheItem.getId(), cacheItem);
        }
    }

    public final void mergeFrom(NestedLongMap source)
    {
        if (source == null)
        {
            return;
        }

        for (KeyValuePair<Long, Dictionary<Long, CacheItem>> sourceEntry : source)
        {
            if (!super.containsKey(sourceEntry.getKey()))
            {
                // A missing outer key adopts the source's inner map object itself, so both maps
                // share it afterward.
                super.addItem(sourceEntry.getKey(), sourceEntry.getValue());
                continue;
            }

            Iterator<KeyValuePair<Long, CacheItem>> it = sourceEntry.getValue().iterator();
            try
            {
                while (it.hasNext())
                {
                    KeyValuePair<Long, CacheItem> inner = it.next();
                    // Items are re-keyed by their own getId rather than the source's inner key.
                    // Ids already present are skipped.
                    addEntry(sourceEntry.getKey(), inner.getValue());
                }
            }
            finally
            {
                if (TypeHelper.isInstanceOf(it, IDisposable.class))
                {
                    ((IDisposable)it).dispose();
                }
            }
        }
    }
}
