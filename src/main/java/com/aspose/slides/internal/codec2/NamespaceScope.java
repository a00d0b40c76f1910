/*
 * Holds one namespace scope in three separately growable arrays: prefix declarations for uri
 * lookup, prefix/uri pairs for mapping tests, and ignorable names. Each array keeps its entries in
 * insertion order and is searched linearly from the start. A "*" uri passed to addNamespaceMapping
 * is stored as null and later matches any uri.
 */
package com.aspose.slides.internal.codec2;

import com.aspose.slides.ms.System.StringHelper;

class NamespaceScope
{
	public int byteCount;
	public int caseCount;
	public boolean understood, mustUnderstand;
	public RangeElement state;

	/**
	 * Prefix-to-uri declarations, searched by lookupUri and tryGetPrefixIndex.
	 */
	private NamespaceMapping[] prefixMappings = new NamespaceMapping[8];
	/**
	 * Pairs tested by hasNamespaceMapping; a null uri here acts as a wildcard.
	 */
	private NamespaceMapping[] namespaceMappings = new NamespaceMapping[8];
	private String[] ignorableNames = new String[8];
	private int prefixCount = 0, mappingCount = 0, ignorableCount = 0;
	public int index = 0;
	public String prefix, uri;

	public NamespaceScope(String prefix, String uri)
	{
		this.prefix = prefix;
		this.uri = uri;
	}

	public final int getIgnorableCount() 
    { return ignorableCount; }

	public final String getIgnorableName(int i)
	{
		return prefixMappings[i].uri;
	}

	public final void addIgnorableName(String name) 
    { 
        // All three arrays grow the same way when full: 8 slots become 8 + 4 + 8 = 20, then 20 +
        // 10 + 8 = 38, with the old entries copied first.
        if (ignorableCount >= ignorableNames.length)
        {
            String[] a = new String[ignorableNames.length + ignorableNames.length / 2 + 8];
            for (int i = 0; i < ignorableNames.length; ++i)
            {
                a[i] = ignorableNames[i];
            }
            ignorableNames = a;
        }
        ignorableNames[ignorableCount++] = name; 
    }
	public final void addPrefixMapping(String prefix, String uri)
	{
        if (prefixCount >= prefixMappings.length)
        {
            NamespaceMapping[] a = new NamespaceMapping[prefixMappings.length + prefixMappings.length / 2 + 8];
            for (int i = 0; i < prefixMappings.length; ++i)
            {
                a[i] = prefixMappings[i];
            }
            prefixMappings = a;
        }
        prefixMappings[prefixCount++] = new NamespaceMapping(prefix, uri);
	}
	public final boolean tryGetPrefixIndex(String prefix, int[] result)
	{
		// result[0] receives the index of the first matching prefix; on a miss it is set to
		// Integer.MIN_VALUE and the method returns false.
		for (int i = 0; i < prefixCount; ++i)
		{
			if (StringHelper.equals(prefixMappings[i].prefix, prefix))
			{
				result[0] = i;
				return true;
			}
		}
		result[0] = Integer.MIN_VALUE;
		return false;
    }
	public final boolean hasIgnorableName(String name)
	{
		for (int i = 0; i < ignorableCount; ++i)
		{
			if (StringHelper.equals(name, ignorableNames[i]))
				return true;
		}
        return false;
	}
	public final boolean hasNamespaceMapping(String prefix, String uri)
	{
		// Both the prefix and the uri must match, unless the stored uri is null, in which case any
		// uri passed in matches.
		for (int i = 0; i < mappingCount; ++i)
		{
			if (StringHelper.equals(prefix, namespaceMappings[i].prefix)
				&& (namespaceMappings[i].uri == null || 
					StringHelper.equals(namespaceMappings[i].uri, uri)))
			{
				return true;
			}
		}
		return false;
    }
	public final String lookupUri(String prefix)
	{
		// The first declaration of a prefix wins, so adding the same prefix again does not change
		// what lookups return.
		for (int i = 0; i < prefixCount; ++i)
		{
			if (StringHelper.equals(prefixMappings[i].prefix, prefix))
				return prefixMappings[i].uri;
		}
		return null;
	}

	public final void addNamespaceMapping(String prefix, String uri)
	{
        if (mappingCount >= namespaceMappings.length)
        {
            NamespaceMapping[] a = new NamespaceMapping[namespaceMappings.length + namespaceMappings.length / 2 + 8];
            for (int i = 0; i < namespaceMappings.length; ++i)
            {
                a[i] = namespaceMappings[i];
            }
            namespaceMappings = a;
        }
        // "*" matches any uri
        if ("*".equals(uri))
            uri = null;
        namespaceMappings[mappingCount++] = new NamespaceMapping(prefix, uri);
	}

	@Override
	public String toString()
	{
		// A null or empty prefix yields the uri alone; otherwise the text is prefix:uri.
		if (StringHelper.isNullOrEmpty(prefix))
			return uri;
		return StringHelper.format("{0}:{1}", prefix, uri);
	}

	static private class NamespaceMapping
	{
		public final String prefix;
		public final String uri;

		public NamespaceMapping(String prefix, String uri)
		{
			this.prefix = prefix;
			this.uri = uri;
		}
	}
}
