/*
 * Process-wide FontCache built with no family names and no font data, so its tables load from
 * empty input lists.
 */
package com.aspose.slides.internal.font2;

public class SystemFontCache extends FontCache
{
	private static final SystemFontCache instance = new SystemFontCache();
	private final Object lock = new Object();

	private SystemFontCache()
	{
		super(null, null);
	}

	public static SystemFontCache getInstance()
	{
		return instance;
	}
}
