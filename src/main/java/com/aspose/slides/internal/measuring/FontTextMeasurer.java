/*
 * Measures the rendered size of text by drawing through a canvas taken from a 1×1 bitmap, so no
 * visible surface is needed. Both measure overloads end up in the GlyphRun overload. That overload
 * runs under the shared lock, as do the constructors, getTextOptions and disposal. The
 * font-descriptor overload resolves a glyph run through a FontRequest and disposes the request
 * afterwards. Measuring has to happen before dispose, because disposal releases the canvas and
 * sets it to null.
 */
package com.aspose.slides.internal.measuring;

import com.aspose.slides.internal.fonts.FontRequest;
import com.aspose.slides.internal.fonts.FontResolver;
import com.aspose.slides.internal.fonts.MeasureBitmap;
import com.aspose.slides.internal.drawing.Buffer2;
import com.aspose.slides.internal.drawing.Canvas2;
import com.aspose.slides.internal.drawing.GlyphRun;
import com.aspose.slides.internal.drawing.MeasureResult;
import com.aspose.slides.internal.drawing.PointF2;
import com.aspose.slides.internal.imaging4.ImageFormatDetector;
import com.aspose.slides.internal.typeface.FontDescriptor;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.KnownNamespaces;
import com.aspose.slides.ms.System.StringHelper;

public class FontTextMeasurer implements TextMeasurer, IDisposable
{

	/**
	 * Backing bitmap for the canvas below; releaseResources disposes and nulls both when
	 * ownsResources is true.
	 */
	private MeasureBitmap bitmap;
	private Canvas2 graphics;
	private Buffer2 textOptions;
	private boolean ownsResources = true;
	/**
	 * Guards the reads and writes of the bitmap, canvas and textOptions done in the constructors,
	 * getTextOptions, measure and releaseResources.
	 */
	private Object lock = new Object();
	private boolean disposed = false;

	public FontTextMeasurer()
	{
		synchronized (lock)
		{
			bitmap = new MeasureBitmap(1, 1);
			graphics = ImageFormatDetector.wrapStream(bitmap.getGraphics());
			graphics.setTextQuality(3);
			ownsResources = true;
			textOptions = new Buffer2(Buffer2.defaultFlags());
			textOptions.setFlags(textOptions.getFlags() | 0x800);
		}
	}

	public FontTextMeasurer(Buffer2 textOptions)
	{
		// Runs the default constructor first so the bitmap and canvas exist, then stores the
		// caller's options buffer by reference, so later changes to that buffer affect
		// measurement.
		this();
		synchronized (lock)
		{
			this.textOptions = textOptions;
		}
	}

	// Appends a dotted circle (U+25CC) after the listed Tai signs
	private static boolean replaceTaiCombinations(GlyphRun run, String[] text)
	{
		// Any language string that contains "Tai" anywhere triggers the insertion; the rewritten
		// text goes back through the one-element array because Java has no out parameters.
		if (StringHelper.indexOf(run.getLanguage(), "Tai") != -1)
		{
			text[0] = StringHelper.replace(text[0], "\u19b5", "\u19b5\u25cc");
			text[0] = StringHelper.replace(text[0], "\u19b6", "\u19b6\u25cc");
			text[0] = StringHelper.replace(text[0], "\u19b7", "\u19b7\u25cc");
			text[0] = StringHelper.replace(text[0], "\u19ba", "\u19ba\u25cc");

			return true;
		}

		return false;
	}

	@Override
	public final void dispose()
	{
		releaseResources(true);
		KnownNamespaces.suppressFinalize(this);
	}

	@Override
	public final Buffer2 getTextOptions()
	{
		synchronized (lock)
		{
			return textOptions;
		}
	}

	public final MeasureResult measure(String text, GlyphRun run)
	{
		synchronized (lock)
		{
			// Wraps the text in a one-element array so the helper can hand back the rewritten
			// string.
			String[] updateText = new String[] { text };
			boolean isTaiCombination = replaceTaiCombinations(run, updateText);
			text = updateText[0];

			if (isTaiCombination)
				return graphics.measureText(text, run, PointF2.ZERO.getRenderingSize(), textOptions);
			return graphics.measureText(text, run, PointF2.ZERO.getRenderingSize(), textOptions);
		}
	}

	@Override
	public final MeasureResult measure(String text, FontDescriptor font)
	{
		FontRequest request = new FontRequest();
		try
		{
			// The finally block disposes the request even when font resolution or measurement
			// throws.
			return measure(text, FontResolver.createFontFromRequest(font, request));
		}
		finally
		{
			request.dispose();
		}
	}

	protected void releaseResources(boolean isDisposing)
	{
		// A second call returns at once, so dispose can be called more than once.
		if (disposed)
			return;

		synchronized (lock)
		{
			if (ownsResources)
			{
				if (bitmap != null)
				{
					bitmap.dispose();
					bitmap = null;
				}

				if (graphics != null)
				{
					graphics.dispose();
					graphics = null;
				}
			}
		}

		disposed = true;
	}
}
