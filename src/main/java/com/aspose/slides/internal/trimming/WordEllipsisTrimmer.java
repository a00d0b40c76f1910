/*
 * Trims text to the most leading whole words plus an ellipsis (U+2026) that measure narrower than
 * the bounds, bisecting on the word count. Each candidate is rebuilt with joinWords. If one word
 * plus the ellipsis is too wide, it tries the ellipsis alone and then an empty string.
 */
package com.aspose.slides.internal.trimming;

import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.internal.diagnostics.Preconditions2;
import com.aspose.slides.internal.drawing.MeasureResult;
import com.aspose.slides.internal.drawing.RectangleF;
import com.aspose.slides.internal.measuring.TextMeasurer;
import com.aspose.slides.internal.typeface.FontDescriptor;
import com.aspose.slides.ms.System.CharHelper;
import com.aspose.slides.ms.System.StringHelper;

public class WordEllipsisTrimmer extends TrimStrategy
{
	@Override
	public String trim(String text, FontDescriptor font, RectangleF boundsToFit, TextMeasurer textMeasurer)
	{
		if (StringHelper.isNullOrEmpty(text))
		{
			return text;
		}

		if (font == null)
		{
			throw new ArgumentNullException("font");
		}

		if (textMeasurer == null)
		{
			throw new ArgumentNullException("textMeasurer");
		}

		Preconditions2.checkArgument(textMeasurer.measure(text, font).getWidth() > boundsToFit.getWidth());

		String[] words = StringHelper.split(text, whitespace);
		int left = 0;
		// A word count of left+1 is assumed to fit and right+1 is assumed not to, so at most all
		// words but the last are kept; a single word skips the loop.
		int right = words.length - 1;
		String result = StringHelper.EMPTY;
		MeasureResult measureResult = new MeasureResult();

		// Binary search for the largest number of words that fits with the ellipsis
		while (right - left > 1)
		{
			int middle = left + (right - left) / 2;

			// joinWords keeps the separator after each word, so for "one two three" with 2 words
			// the candidate is "one two …".
			textMeasurer.measure(StringHelper.concat(joinWords(words, middle + 1, text), '\u2026'), font).copyTo(measureResult);
			if (measureResult.getWidth() < boundsToFit.getWidth())
			{
				left = middle;
			}
			else
			{
				right = middle;
			}
		}

		result = StringHelper.concat(joinWords(words, left + 1, text), '\u2026');

		textMeasurer.measure(result, font).copyTo(measureResult);
		// One word plus the ellipsis is never measured in the loop, so it is checked here before
		// the fallbacks.
		if (measureResult.getWidth() > boundsToFit.getWidth())
		{
			result = CharHelper.charToString('\u2026');

			textMeasurer.measure(result, font).copyTo(measureResult);
			if (measureResult.getWidth() > boundsToFit.getWidth())
			{
				result = StringHelper.EMPTY;
			}
		}

		return result;
	}
}
