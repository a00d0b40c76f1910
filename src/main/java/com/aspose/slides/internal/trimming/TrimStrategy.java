/*
 * Base class for the trimming strategies. It shares the whitespace set that the word-based
 * strategies split on and a helper that rebuilds a prefix of the split words.
 */
package com.aspose.slides.internal.trimming;

import com.aspose.slides.internal.diagnostics.Preconditions2;
import com.aspose.slides.internal.text.MessageBuilder;
import com.aspose.slides.ms.System.StringHelper;

public abstract class TrimStrategy implements TrimStrategy2
{
	protected static final char[] whitespace = new char[] { ' ', '\t', '\n', '\r' };

	// Rejoins the first words, restoring the separator that followed each one
	protected static String joinWords(String[] words, int wordsCount, String text)
	{
		Preconditions2.checkArgument(words != null);
		Preconditions2.checkArgument(words.length > 0);
		Preconditions2.checkArgument(wordsCount > 0);
		Preconditions2.checkArgument(!StringHelper.isNullOrEmpty(text));

		MessageBuilder sb = new MessageBuilder();

		for (int i = 0; i < wordsCount; i++)
		{
			sb.append(words[i]);

			// Uses the builder's length as an index into text to copy the separator that followed
			// each word. For "one two three" and 2 words, "one" gets text[3], a space, and "one
			// two" gets text[7], giving "one two ". After a word that ends the text, nothing is
			// added.
			if (sb.length() < text.length())
			{
				sb.append(text.charAt(sb.length()));
			}
		}

		return sb.toString();
	}
}
