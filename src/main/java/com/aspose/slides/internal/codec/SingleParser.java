/*
 * Parses strings into floats by parsing them as doubles through DoubleParser and narrowing the
 * result. Finite results that exceed Float.MAX_VALUE by more than a fixed margin are rejected. The
 * overloads differ only in the style and reader they pass.
 */
package com.aspose.slides.internal.codec;

import com.aspose.slides.ms.System.DoubleHelper;
import com.aspose.slides.ms.System.MarkupReader;

public final class SingleParser
{
	/**
	 * Finite doubles above Float.MAX_VALUE by no more than this margin pass the check and are
	 * narrowed by the cast.
	 */
	private static double tolerance = 3.6147112457961776E29;

	public static float parse(String s)
	{
		double result = DoubleParser.parse(s, 231, null);
		// An infinite result is exempt from the check and casts to an infinite float.
		if (result - Float.MAX_VALUE > tolerance && !DoubleHelper.isInfinity(result))
			throw new com.aspose.slides.exceptions.OverflowException();
		return (float)result;
	}
	
	public static float parse(String s, int numberStyles, MarkupReader mr)
	{
		double result = DoubleParser.parse(s, numberStyles, mr);
		if (result - Float.MAX_VALUE > tolerance && !DoubleHelper.isInfinity(result))
			throw new com.aspose.slides.exceptions.OverflowException();
		return (float)result;
	}
	
	public static float parse(String s, MarkupReader mr)
	{
		double result = DoubleParser.parse(s, 231, mr);
		if (result - Float.MAX_VALUE > tolerance && !DoubleHelper.isInfinity(result))
			throw new com.aspose.slides.exceptions.OverflowException();
		return (float)result;
	}
}
