/*
 * Picks a trimming strategy from the mode in the measurer's text options and applies it only to
 * text wider than the bounds. Modes 0 to 5 map to strategy instances held in a static table and
 * shared by every TextTrimmer. Any other mode falls back to clipping, which mode 1 also uses.
 */
package com.aspose.slides.internal.trimming;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.IGenericDictionary;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.internal.drawing.RectangleF;
import com.aspose.slides.internal.measuring.TextMeasurer;
import com.aspose.slides.internal.typeface.FontDescriptor;
import com.aspose.slides.ms.System.StringHelper;

public class TextTrimmer
{
	private static IGenericDictionary<Integer, TrimStrategy2> strategies = new Dictionary<Integer, TrimStrategy2>();
	private static TrimStrategy2 defaultStrategy = new ClipTrimmer();
	private TrimStrategy2 strategy;
	private final TextMeasurer textMeasurer;

	static
	{
		strategies.addItem(0, new NoneTrimmer());
		strategies.addItem(1, defaultStrategy);
		strategies.addItem(2, new WordTrimmer());
		strategies.addItem(3, new EndEllipsisTrimmer());
		strategies.addItem(4, new WordEllipsisTrimmer());
		strategies.addItem(5, new MiddleEllipsisTrimmer());
	}

	public TextTrimmer(TextMeasurer textMeasurer)
	{
		if (textMeasurer == null)
		{
			throw new ArgumentNullException("textMeasurer");
		}

		// The mode is read only once, here, so later changes to the measurer's options do not
		// switch the strategy.
		strategy = defaultStrategy;
		if (strategies.containsKey(textMeasurer.getTextOptions().getMode()))
		{
			strategy = strategies.get_Item(textMeasurer.getTextOptions().getMode());
		}

		this.textMeasurer = textMeasurer;
	}

	public final String trim(String text, FontDescriptor font, RectangleF boundsToFit)
	{
		if (StringHelper.isNullOrEmpty(text))
		{
			return text;
		}

		if (font == null)
		{
			throw new ArgumentNullException("font");
		}

		// Text that fits, including a width exactly equal to the bound, comes back unchanged; this
		// also meets the strategies' requirement that the text they receive is too wide.
		if (textMeasurer.measure(text, font).getWidth() <= boundsToFit.getWidth())
		{
			return text;
		}

		return strategy.trim(text, font, boundsToFit.getBounds(), textMeasurer);
	}
}
