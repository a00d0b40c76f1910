/*
 * Font source that, on top of the base class lookups, keeps a map from per-locale keys to
 * typefaces. While the base class walks family names and raw font data during loading, the
 * onFamilyName and onFontData hooks load fallback typefaces or parse font bytes. Each typeface is
 * then registered under the key Typeface2.getKey returns for every identifier in localeIds.
 * Lookups by name, style or index go to the FontManager from getTables, which loads the base data
 * on first use.
 */
package com.aspose.slides.internal.font2;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.runtime.Operators;
import com.aspose.slides.internal.typeface.Typeface2;
import com.aspose.slides.ms.System.IDisposable;

import java.util.Iterator;

public class FontCache extends FontSourceBase
{
	// Locale identifiers under which every registered typeface is stored.
	private static int[] localeIds = {
		1078, 1052, 1025, 2049, 3073, 4097, 5121, 6145, 7169, 8193, 9217,
		10241, 11265, 12289, 13313, 14337, 15361, 16385, 1067, 1101, 1068,
		2092, 1069, 1059, 1093, 1026, 1109, 1027, 1028, 2052, 3076, 4100,
		5124, 1050, 1029, 1030, 1043, 2067, 1033, 2057, 3081, 4105, 5129,
		6153, 7177, 8201, 9225, 10249, 11273, 12297, 13321, 1061, 1080,
		1065, 1035, 1036, 2060, 3084, 4108, 5132, 6156, 1079, 1031, 2055,
		3079, 4103, 5127, 1032, 1095, 1037, 1081, 1038, 1039, 1057, 1040,
		2064, 1041, 1099, 2144, 1087, 1111, 1042, 2066, 1062, 1063, 2087,
		1071, 1086, 2110, 1100, 1112, 1102, 2145, 1044, 2068, 1096, 1045,
		1046, 2070, 1094, 1048, 1049, 1103, 3098, 2074, 1113, 1051, 1060,
		1034, 2058, 3082, 4106, 5130, 6154, 7178, 8202, 9226, 10250, 11274,
		12298, 13322, 14346, 15370, 16394, 17418, 18442, 19466, 20490,
		1072, 1089, 1053, 2077, 1097, 1092, 1098, 1054, 1055, 1058, 1056,
		2080, 1091, 2115, 1066
	};
	/**
	 * Filled through set_Item, so a later typeface registered under the same key replaces the
	 * earlier one.
	 */
	private final Dictionary<String, Typeface2> fontsByKey = new Dictionary<String,
					Typeface2 >();

	public FontCache(String[] names, byte[][] fontData)
	{
		super(names, fontData);
	}

	/**
	 * A null typeface, for example when parsing font bytes yields nothing, is ignored; otherwise
	 * one write is made per entry in localeIds.
	 */
	private void registerFont(Typeface2 font)
	{
		if (font == null)
		{
			return;
		}

		for (int i = 0; i < localeIds.length; i++)
		{
			fontsByKey.set_Item(font.getKey(localeIds[i]), font);
		}
	}

	@Override
	public FontInfo getFontByIndex(int index)
	{
		return getTables().getDefaultFont(index);
	}

	/**
	 * Passes true as the third argument, while findFontItalic makes the same call with false.
	 */
	public FontInfo findFont(String familyName, int style)
	{
		return getTables().findFont(familyName, style, true);
	}

	@Override
	protected void onFamilyName(String familyName)
	{
		// A null list means the family has no fallbacks, and nothing is registered for it.
		List<Typeface2> list = FontFallbackCache.getFallbackFonts(familyName);
		if (list != null)
		{
			Iterator iterator = list.iterator();
			try
			{
				while (iterator.hasNext())
				{
					registerFont((Typeface2) iterator.next());
				}
			}
			finally
			{
				if (Operators.is(iterator, IDisposable.class))
				{
					((IDisposable) iterator).dispose();
				}
			}
		}
	}

	@Override
	protected void onFontData(byte[] fontData)
	{
		Typeface2 font = FontFallbackCache.loadFontFromBytes(fontData);
		registerFont(font);
	}

	@Override
	public FontInfo findFontBold(String familyName, int style)
	{
		// Unlike the other finders here, this one calls getFont rather than findFont.
		return getTables().getFont(familyName, style, false);
	}

	@Override
	public FontInfo findFontItalic(String familyName, int style)
	{
		return getTables().findFont(familyName, style, false);
	}

	@Override
	public FontClass[] getFontClasses()
	{
		return getTables().getFontInfos();
	}
}
