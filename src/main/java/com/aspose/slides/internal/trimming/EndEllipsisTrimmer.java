/*
 * Trims text to its longest prefix plus an ellipsis (U+2026) that measures narrower than the
 * bounds, searching prefix lengths by bisection. If one character plus the ellipsis is still too
 * wide, it falls back to the ellipsis alone. If that does not fit either, it returns an empty
 * string.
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

public class EndEllipsisTrimmer extends TrimStrategy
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

		int left = 0;
		// Prefix length left+1 is assumed to fit and right+1 is assumed not to, so at most
		// length-1 characters are kept before the ellipsis.
		int right = text.length() - 1;
		String result = StringHelper.EMPTY;
		MeasureResult measureResult = new MeasureResult();

		// Binary search for the longest prefix that fits with the ellipsis
		while (right - left > 1)
		{
			// For "abcdef", right is 5 and middle 2 measures "abc…"; if that fits, left moves to 2
			// and middle 3 measures "abcd…".
			int middle = left + (right - left) / 2;

			textMeasurer.measure(StringHelper.concat(StringHelper.substring(text, 0, middle + 1), '\u2026'), font).copyTo(measureResult);
			if (measureResult.getWidth() < boundsToFit.getWidth())
			{
				left = middle;
			}
			else
			{
				right = middle;
			}
		}

		result = StringHelper.concat(StringHelper.substring(text, 0, left + 1), '\u2026');

		textMeasurer.measure(result, font).copyTo(measureResult);
		// The one-character start is never measured in the loop, so it is checked here before the
		// fallbacks.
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
