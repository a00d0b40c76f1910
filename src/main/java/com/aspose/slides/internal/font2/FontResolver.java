/*
 * Singleton FontFactory that resolves a family and style by asking the system font cache first
 * and, only when that returns null, the font substitutor.
 */
package com.aspose.slides.internal.font2;

public class FontResolver extends FontFactory
{
	private static final FontResolver instance = new FontResolver();

	private FontResolver()
	{
	}

	public static FontResolver getInstance()
	{
		return instance;
	}

	@Override
	public FontInfo createFont(String familyName, int style)
	{
		FontInfo font = SystemFontCache.getInstance().findFont(familyName, style);
		if (font == null)
		{
			// This path can still return null when the exact-name lookup finds nothing.
			font = FontSubstitutor.getInstance().findFontByNameExact(familyName, style);
		}

		return font;
	}

	@Override
	public FontInfo createFontNamed(String familyName, int style,
									String fallbackName)
	{
		FontInfo font = SystemFontCache.getInstance().findFont(familyName, style);
		if (font == null)
		{
			// findSubstituteFont falls through several alternatives and throws rather than
			// returning null, so this method yields a font or an exception.
			font = FontSubstitutor.getInstance().findSubstituteFont(familyName, style, fallbackName);
		}

		return font;
	}
}
