/*
 * Parses a Digest challenge header into realm, opaque, nonce, algorithm and qop values by walking
 * the trimmed text with one cursor. parse drives readPair, which relies on readToken and
 * skipWhitespace. Each known key's value goes into the slot matching its index in knownKeys. The
 * getters read those slots, so they hold values only after parse.
 */
package com.aspose.slides.internal.http;

import com.aspose.slides.ms.System.ArrayHelper;
import com.aspose.slides.ms.System.StringHelper;

class DigestChallengeParser
{
	/**
	 * The order here fixes the slot indexes the getters read: realm 0, opaque 1, nonce 2,
	 * algorithm 3, qop 4.
	 */
	static String[] knownKeys = new String[]{ "realm", "opaque", "nonce", "algorithm", "qop" };

	private String header;
	private int position;
	private int length;
	private String[] values = new String[knownKeys.length];

	public DigestChallengeParser(String header)
	{
		this.header = StringHelper.trim(header);
	}

	/**
	 * Leaves position on the next non-whitespace character; the loop reads one character past the
	 * run, then steps back.
	 */
	private void skipWhitespace()
	{
		char c = ' ';

		while (position < length && (c == ' ' || c == '\t' || c == '\r' || c == '\n'))
		{
			c = header.charAt(position++);
		}

		position--;
	}

	private String readToken()
	{
		skipWhitespace();

		int start = position;

		while (position < length)
		{
			char c = header.charAt(position);
			if (c == '=')
			{
				break;
			}

			position++;
		}

		String token = StringHelper.substring(header, start, position - start);
		return StringHelper.toLowerCase(StringHelper.trim(token));
	}

	/**
	 * Reads one key=value pair into the one-element arrays. A quoted value ends at the next double
	 * quote, and the cursor moves two past that quote's start. An unquoted value ends at a comma,
	 * whitespace or the end of the text. Returns false if the '=' is missing or nothing follows
	 * it.
	 */
	private boolean readPair(String[] key, String[] value)
	{
		key[0] = value[0] = null;
		key[0] = readToken();

		if (position >= length)
		{
			return false;
		}

		skipWhitespace();

		int start;
		if (position + 1 >= length || header.charAt(position++) != '=')
		{
			return false;
		}

		skipWhitespace();

		if (position + 1 >= length)
		{
			return false;
		}

		boolean quoted = false;
		if (header.charAt(position) == '"')
		{
			quoted = true;
			position++;
		}

		start = position;

		if (!quoted)
		{
			while (true)
			{
				char c = header.charAt(position);
				if (c == ',' || c == ' ' || c == '\t' || c == '\r' || c == '\n')
				{
					break;
				}

				if ((++position) >= length)
				{
					break;
				}
			}

			if (position >= length && start == position)
			{
				return false;
			}
		}
		else
		{
			if ((position = StringHelper.indexOf(header, '"', start)) == -1)
			{
				return false;
			}
		}

		value[0] = StringHelper.substring(header, start, position - start);
		position += quoted ? 2 : 1;
		return true;
	}

	public String getRealm()
	{
		return values[0];
	}

	public String getNonce()
	{
		return values[2];
	}

	public String getOpaque()
	{
		return values[1];
	}

	public String getAlgorithm()
	{
		return values[3];
	}

	public String getQop()
	{
		return values[4];
	}

	/**
	 * Fails on a header that doesn't start with "digest " in any case, on a malformed pair, or on
	 * a repeated known key; unknown keys are skipped. Success needs realm and nonce, so Digest
	 * realm="a", nonce="b" sets those two and returns true.
	 */
	public boolean parse()
	{
		if (!StringHelper.startsWith(StringHelper.toLowerCase(header), "digest "))
		{
			return false;
		}

		// The cursor starts on the space after the scheme word.
		position = 6;
		length = header.length();

		while (position < length)
		{
			String[] key = new String[] { null };
			String[] value = new String[] { null };
			if (!readPair(key, value))
			{
				return false;
			}

			skipWhitespace();
			if (position < length && header.charAt(position) == ',')
			{
				position++;
			}

			int p = ArrayHelper.indexOf(knownKeys, key[0]);
			if (p == -1)
			{
				continue;
			}

			if (values[p] != null)
			{
				return false;
			}

			values[p] = value[0];
		}

		return getRealm() != null && getNonce() != null;
	}
}
