/*
 * Singleton font source seeded with the family names of the CFF font collection, serving as the
 * substitution layer behind the system font cache. findSubstituteFont first tries its own tables
 * by name, by fallback name, by the default for the style and by a name derived from a GlyphRun.
 * It then tries the default fonts and the system font cache by name and by fallback name, and
 * throws only when every step yields null. getDefaultFont and getSystemDefaultFont each compute a
 * default on first need and store it in the shared defaultFont field.
 */
package com.aspose.slides.internal.font2;

import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.internal.cff.CffFontCollection;
import com.aspose.slides.internal.common.TextChecks;
import com.aspose.slides.internal.typeface.GlyphRun;
import com.aspose.slides.internal.typeface.NativeFonts;

public class FontSubstitutor extends FontSourceBase
{
	private static final FontSubstitutor instance = new FontSubstitutor();
	private FontInfo defaultFont;

	private FontSubstitutor()
	{
		super(loadSystemFontNames(), null);
	}

	public static FontSubstitutor getInstance()
	{
		return instance;
	}

	/**
	 * A RuntimeException from the collection becomes null, and the base constructor then starts
	 * with an empty name list.
	 */
	private static String[] loadSystemFontNames()
	{
		try
		{
			return CffFontCollection.getInstance().getFontNames();
		}
		catch (RuntimeException e)
		{
			return null;
		}
	}

	/**
	 * Tries default font 0, then the native default family name, then any font, and caches the
	 * first non-null result.
	 */
	public final FontInfo getDefaultFont()
	{
		if (defaultFont == null)
		{
			FontInfo font = getTables().getDefaultFont(0);
			if (font == null)
			{
				font = getTables().getFont(NativeFonts.getInstance()
										   .getDefaultFontInfo().getFamilyName(), 0, false);
			}

			defaultFont = font == null ? getTables().getAnyFont() : font;
		}

		return defaultFont;
	}

	/**
	 * Shares the defaultFont field with getDefaultFont, so whichever of the two runs first sets
	 * the value both return afterwards.
	 */
	public final FontInfo getSystemDefaultFont()
	{
		if (defaultFont == null)
		{
			FontInfo font = SystemFontCache.getInstance().getTables().getDefaultFont(0);
			defaultFont = font == null ? SystemFontCache.getInstance().getTables()
					.getAnyFont() :
					font;
		}

		return defaultFont;
	}

	@Override
	public FontInfo getFontByIndex(int index)
	{
		return getTables().getDefaultFont(index);
	}

	public FontInfo findFontByNameExact(String familyName, int style)
	{
		return getTables().getFont(familyName, style, true);
	}

	public final FontInfo findSubstituteFont(String familyName, int style,
											 String fallbackName)
	{
		FontInfo font = getTables().getFont(familyName, style, false);
		if (font == null)
		{
			if (TextChecks.hasText(fallbackName))
			{
				font = getTables().getFont(fallbackName, style, false);
			}

			if (font == null)
			{
				font = getTables().getDefaultFont(style);
				if (font == null)
				{
					// A GlyphRun at size 10 supplies a font name for the requested family, which
					// is then tried in these tables.
					GlyphRun run = new GlyphRun(familyName, 10.0F);
					font = getTables().getFont(run.getFontName(), style, false);
					if (font == null)
					{
						font = getDefaultFont();
						if (font == null)
						{
							// From this step on, the lookup moves to the system font cache.
							font = SystemFontCache.getInstance().getTables().getFont(familyName,
									style, false);
							if (font == null)
							{
								if (TextChecks.hasText(fallbackName))
								{
									font = SystemFontCache.getInstance().getTables().getFont(fallbackName,
											style, false);
								}

								if (font == null)
								{
									font = getSystemDefaultFont();
									if (font == null)
									{
										throw new InvalidOperationException("Cannot find any fonts installed on the system.");
									}
								}
							}
						}
					}
				}
			}
		}

		return font;
	}

	@Override
	public FontInfo findFontBold(String familyName, int style)
	{
		return getTables().getFont(familyName, style, true);
	}

	@Override
	public FontInfo findFontItalic(String familyName, int style)
	{
		return getTables().findFont(familyName, style, true);
	}

	@Override
	public FontClass[] getFontClasses()
	{
		return getTables().getFontInfos();
	}
}
