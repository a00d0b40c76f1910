/*
 * Contract for a source that fills a string dictionary and reports its keys.
 */
package com.aspose.slides.internal.utils;

import com.aspose.slides.Collections.Generic.Dictionary;

public interface KeyValueSource
{
	void load(Dictionary<String, String> values);
	String[] getKeys();
}
