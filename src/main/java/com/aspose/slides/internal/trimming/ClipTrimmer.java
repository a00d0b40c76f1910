/*
 * Clips text to its longest prefix that measures narrower than the bounds width, found by binary
 * search over prefix lengths. It returns an empty string when even the first character is too
 * wide.
 */
package com.aspose.slides.internal.trimming;

import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.internal.diagnostics.Preconditions2;
import com.aspose.slides.internal.drawing.MeasureResult;
import com.aspose.slides.internal.drawing.RectangleF;
import com.aspose.slides.internal.measuring.TextMeasurer;
import com.aspose.slides.internal.typeface.FontDescriptor;
import com.aspose.slides.ms.System.StringHelper;

public class ClipTrimmer extends TrimStrategy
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

		// Callers must pass text that is already wider than the bounds, as TextTrimmer does.
		Preconditions2.checkArgument(textMeasurer.measure(text, font).getWidth() > boundsToFit.getWidth());

		// The prefix of left+1 characters is taken to fit and the prefix of right+1 is taken not
		// to; the full text is never tried again, so the result keeps at most length-1 characters.
		int left = 0;
		int right = text.length() - 1;
		String result = StringHelper.EMPTY;
		MeasureResult measureResult = new MeasureResult();

		// Binary search for the longest prefix that fits
		while (right - left > 1)
		{
			// For "abcdef", middle 2 tests "abc"; if that fits, middle 3 tests "abcd"; if that is
			// too wide, the loop ends with left 2 and the result is "abc".
			int middle = left + (right - left) / 2;

			textMeasurer.measure(StringHelper.substring(text, 0, middle + 1), font).copyTo(measureResult);
			// A width equal to the bound counts as too wide here, although the final check below
			// accepts it.
			if (measureResult.getWidth() < boundsToFit.getWidth())
			{
				left = middle;
			}
			else
			{
				right = middle;
			}
		}

		result = StringHelper.substring(text, 0, left + 1);

		textMeasurer.measure(result, font).copyTo(measureResult);
		// The one-character prefix is never measured in the loop, so this catches the case where
		// even that is too wide.
		if (measureResult.getWidth() > boundsToFit.getWidth())
		{
			result = StringHelper.EMPTY;
		}

		return result;
	}
}
