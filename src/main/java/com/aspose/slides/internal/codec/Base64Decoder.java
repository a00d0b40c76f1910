/*
 * Decodes a Base64 string into bytes. A static table maps each character to its 6-bit value, or to
 * -1 for characters outside the alphabet. decode counts and later skips those characters, sizes
 * the output from the valid count minus the padding, then packs each group of four values into up
 * to three bytes.
 */
package com.aspose.slides.internal.codec;

import java.util.Arrays;

public final class Base64Decoder
{
	private static final char[] ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/"
		.toCharArray();
	private static final int[] DECODE_TABLE = new int[256];

	static
	{
		Arrays.fill(DECODE_TABLE, -1);
		for (int i = 0, length = ALPHABET.length; i < length; i++)
			DECODE_TABLE[ALPHABET[i]] = i;
		// '=' decodes as zero, so it counts as a valid character and adds no bits.
		DECODE_TABLE['='] = 0;
	}

	private static int decodeValue(char c)
	{
		return c < DECODE_TABLE.length ? DECODE_TABLE[c] : -1;
	}

	public static final byte[] decode(String s)
	{
		int inLength = s != null ? s.length() : 0;
		if (inLength == 0)
			return new byte[0];
		
		int invalidBase64chars = 0;
		for (int i = 0; i < inLength; i++)
		{
			if (decodeValue(s.charAt(i)) < 0)
				invalidBase64chars++;
		}
		
		int effectiveLength = inLength - invalidBase64chars;
		
		// A valid-character count that is not a multiple of four yields null rather than an
		// exception.
		if ((effectiveLength % 4) != 0)
			return null;
		
		// Scans backward over trailing characters until it meets one with a positive value,
		// counting the '=' characters it passes.
		int padCharsNum = 0;
		while (inLength > 1)
		{
			if (decodeValue(s.charAt(--inLength)) > 0)
				break;
			if (s.charAt(inLength) == '=')
				padCharsNum++;
		}

		// For example, "TWE=" has 4 valid characters, giving 3 bytes, and one pad leaves 2.
		int outLength = (effectiveLength * 6 >> 3) - padCharsNum;

		byte[] out = new byte[outLength];

		int inPos = 0;
		for (int outPos = 0; outPos < outLength; )
		{
			int v = 0;
			for (int i = 0; i < 4; i++)
			{
				int c = decodeValue(s.charAt(inPos++));
				if (c >= 0)
					v |= c << (18 - 6 * i);
				else
					i--;
			}
			out[outPos++] = (byte)(v >> 16);

			// The last group writes only as many bytes as outLength allows, which drops the bytes
			// that came from padding.
			if (outPos < outLength)
			{
				out[outPos++] = (byte)(v >> 8);
				if (outPos < outLength)
					out[outPos++] = (byte)v;
			}
		}
		return out;
	}
}
