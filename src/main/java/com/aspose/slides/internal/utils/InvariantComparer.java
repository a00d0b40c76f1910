/*
 * Orders strings by delegating each comparison to StringExtension.compare, through a single shared
 * INSTANCE, since the constructor is private.
 */
package com.aspose.slides.internal.utils;

import com.aspose.slides.ms.System.StringExtension;

import java.util.Comparator;

public class InvariantComparer implements Comparator<String>
{
	public static final Comparator<String> INSTANCE = new InvariantComparer();

	private InvariantComparer()
	{ 
	}

	public final int compareOrdinal(String a, String b)
	{
		return StringExtension.compare(a, b);
	}

	@Override
	public int compare(String a, String b)
	{
		return compareOrdinal(a, b);
	}
}
