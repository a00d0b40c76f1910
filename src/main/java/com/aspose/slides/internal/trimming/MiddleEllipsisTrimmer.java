/*
 * Shortens text by keeping a head and a tail of equal length around an ellipsis (U+2026),
 * bisecting on how many characters each end keeps. Text shorter than three characters goes
 * straight to the ellipsis alone. Whenever the best candidate is still too wide, the result falls
 * back to the ellipsis and then to an empty string.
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

public class MiddleEllipsisTrimmer extends TrimStrategy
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

		MeasureResult measureResult = new MeasureResult();

		// With one or two characters no head and tail can be kept while removing anything, so only
		// the ellipsis is tried.
		if ((text.length()) < 3)
		{
			String result = CharHelper.charToString('\u2026');

			textMeasurer.measure(result, font).copyTo(measureResult);
			if (measureResult.getWidth() > boundsToFit.getWidth())
			{
				result = StringHelper.EMPTY;
			}

			return result;
		}

		int left = 0;
		// Because left < right ≤ (length-1)/2, each end keeps at most (length-1)/2 characters, so
		// the two ends never overlap and at least one character is always removed.
		int right = (int)((text.length() - 1) / 2);
		String result = null;

		// Binary search for the longest head and tail that fit around the ellipsis
		while (right - left > 1)
		{
			// For "abcdefg", right is 3; middle 1 measures "ab…fg" (tail from index 7-1-1 = 5),
			// and if that fits, middle 2 measures "abc…efg".
			int middle = left + (right - left) / 2;

			textMeasurer.measure(
					StringHelper.concat(StringHelper.substring(text, 0, middle + 1), '\u2026', StringHelper.substringFrom(text, text.length() -
					1 - middle)), font).copyTo(measureResult);
			if (measureResult.getWidth() < boundsToFit.getWidth())
			{
				left = middle;
			}
			else
			{
				right = middle;
			}
		}

		result = StringHelper.concat(StringHelper.substring(text, 0, left + 1), '\u2026', StringHelper.substringFrom(text, text.length() -
				1 - left));

		textMeasurer.measure(result, font).copyTo(measureResult);
		// The candidate for left 0, one head and one tail character, is never measured in the
		// loop, so it is checked here.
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
