/*
 * Trims text to the most leading whole words that measure narrower than the bounds, bisecting on
 * the word count. It returns an empty string when the first word alone is too wide.
 */
package com.aspose.slides.internal.trimming;

import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.internal.drawing.MeasureResult;
import com.aspose.slides.internal.drawing.RectangleF;
import com.aspose.slides.internal.measuring.TextMeasurer;
import com.aspose.slides.internal.typeface.FontDescriptor;
import com.aspose.slides.ms.System.StringHelper;

public class WordTrimmer extends TrimStrategy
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

		// No check here that the full text is too wide; TextTrimmer only calls a strategy when it
		// is.
		String[] words = StringHelper.split(text, whitespace);
		int left = 0;
		int right = words.length - 1;
		String result = StringHelper.EMPTY;
		MeasureResult measureResult = new MeasureResult();

		// Binary search for the largest number of words that fits
		while (right - left > 1)
		{
			// For "one two three", right is 2 and middle 1 measures "one two " with its trailing
			// separator; if that fits, left becomes 1 and that string is the result, otherwise
			// "one " is.
			int middle = left + (right - left) / 2;

			textMeasurer.measure(joinWords(words, middle + 1, text), font).copyTo(measureResult);
			if (measureResult.getWidth() < boundsToFit.getWidth())
			{
				left = middle;
			}
			else
			{
				right = middle;
			}
		}

		result = joinWords(words, left + 1, text);

		textMeasurer.measure(result, font).copyTo(measureResult);
		// The first word is never measured in the loop, so a first word that is too wide is caught
		// here.
		if (measureResult.getWidth() > boundsToFit.getWidth())
		{
			result = StringHelper.EMPTY;
		}

		return result;
	}
}
