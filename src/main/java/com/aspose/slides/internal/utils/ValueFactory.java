/*
 * Returns an Encoding found by numeric id or by name, passing each argument straight to the
 * matching Encoding lookup.
 */
package com.aspose.slides.internal.utils;

import com.aspose.slides.internal.text.Encoding;

public class ValueFactory
{
	public static Encoding fromId(int itemId)
	{
		return Encoding.getEncoding(itemId);
	}

	public static Encoding fromName(String encodingName)
	{
		return Encoding.getEncodingByName(encodingName);
	}
}
