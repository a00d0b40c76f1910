/*
 * Caches FontInfo objects by integer key and answers lookups with looser matches when the exact
 * key is missing. put keys each font by its getUnitsPerEm value, which buildFontMetrics fills with
 * style bits, such as 1 for Bold and 2 for Italic.
 */
package com.aspose.slides.internal.font2;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.internal.runtime.TypeHelper;
import com.aspose.slides.ms.System.IDisposable;

import java.util.Iterator;

public class GlyphCache
{
	private final String cacheName;
	private final Dictionary<Integer, FontInfo> entries;

	public GlyphCache(String cacheName)
	{
		this.cacheName = cacheName;
		entries = new Dictionary<Integer, FontInfo>();
	}

	/**
	 * With exactOnly false, a missing key is retried with bit 4, 8, 2 or 1 cleared, then key 0,
	 * then any entry. Example: 7 tries 7, 3, 7, 5, 6 and then 0. It returns null then only when
	 * the cache is empty.
	 */
	public final FontInfo find(int aliasCode, boolean exactOnly)
	{
		FontInfo[] foundFont = { null };
		if (entries.tryGetValue(aliasCode, foundFont))
			return foundFont[0];
		
		if(exactOnly)
			return null;
		
		// fall back to keys with single flag bits cleared, then to key 0
		if (entries.tryGetValue(aliasCode & ~4, foundFont))
			return foundFont[0];
		
		if (entries.tryGetValue(aliasCode & ~8, foundFont))
			return foundFont[0];
		
		if (entries.tryGetValue(aliasCode & ~2, foundFont))
			return foundFont[0];
		
		if (entries.tryGetValue(aliasCode & ~1, foundFont))
			return foundFont[0];
		
		if (entries.tryGetValue(0, foundFont))
			return foundFont[0];
		
		// otherwise take the first cached entry
		Iterator iterator = entries.getValues().iterator();
		try
		{
			if (!iterator.hasNext())
				return null;
			return (FontInfo) iterator.next();
		}
		finally
		{
			if (TypeHelper.isInstanceOf(iterator, IDisposable.class))
				((IDisposable) iterator).dispose();
		}
	}

	public final void put(FontInfo fontInfo)
	{
		entries.set_Item(fontInfo.getUnitsPerEm(), fontInfo);
	}
}
