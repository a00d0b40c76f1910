/*
 * Parses a string as an int through IntParser, then narrows it to a byte after checking the signed
 * or unsigned range chosen by the style flags.
 */
package com.aspose.slides.internal.codec;

import com.aspose.slides.ms.System.MarkupReader;

public final class ByteParser
{
	public static byte parse(String s, int style, MarkupReader provider)
	{
		int value = IntParser.parse(s, style, provider);
		// 0x200 marks the value as unsigned
		if ((style & 0x200) != 0)
		{
			if (value >= 0 && value <= 0xFF)
				return (byte)value;
		}
		else if (value <= 127 && value >= -128)
			return (byte)value;
		// Values outside the chosen range, such as 200 without the unsigned flag, raise
		// OverflowException.
		throw new com.aspose.slides.exceptions.OverflowException("Value too large or too small.");
	}
}
