/*
 * Picks a FontFace for a request once the name-based lookups have failed. It uses the family and
 * pitch values that FontTraits derives from the request's family name. Arial or Times New Roman is
 * tried first for some family and pitch pairs, then the sub-fonts of the default font source, then
 * those of the registry. The style flags for every load come from FontLoader.getFontFlags.
 */
package com.aspose.slides.internal.fontmatch;

import com.aspose.slides.internal.fontinfo.FontTraits;
import com.aspose.slides.internal.font3.FontEntry;
import com.aspose.slides.internal.font3.FontFace;
import com.aspose.slides.internal.font3.FontProvider;
import com.aspose.slides.internal.font3.FontProvider2;
import com.aspose.slides.internal.font3.FontRegistry;
import com.aspose.slides.internal.font3.FontSource2;
import com.aspose.slides.internal.gdi.records.FontRequest;

public class FontMatcher
{
	private static FontFace matchDefaultFont(FontRequest request)
	{
		int fontFlags = FontLoader.getFontFlags(request);
		FontSource2 source = FontRegistry.getInstance();
		FontTraits traits = new FontTraits(request.familyName);
		byte family = traits.getFamily();
		byte pitch = traits.getPitch();
		// Family 2 with pitch 0 or 2, or family 0 with pitch 0, asks for Arial. Family 0 or 2 with
		// pitch 1 asks for Times New Roman. Any other pair, or a failed load, gives null.
		if ((family == 2 && (pitch == 0
			|| pitch == 2)) || (family == 0 && pitch == 0))
		{
			FontFace f = source.loadFont("Arial", fontFlags);
			if (f != null)
				return f;
		}
		if ((family == 2 || family == 0)
			&& pitch == 1)
		{
			FontFace f = source.loadFont("Times New Roman", fontFlags);
			if (f != null)
				return f;
		}
		return null;
	}

	public static FontFace resolveFont(FontProvider2 provider, FontRequest request)
	{
		FontFace face = matchDefaultFont(request);
		if (face != null)
			return face;
		// The registry is searched only when the default source yields nothing, counting its index
		// fallback.
		face = matchFontFace(FontProvider.getDefaultFont(), request);
		if (face == null)
			face = matchFontFace(FontRegistry.getInstance(), request);
		return face;
	}

	// Returns the first sub-font whose header fits the requested pitch and family,
	// otherwise the source's fallback for the flags.
	private static FontFace matchFontFace(FontSource2 source, FontRequest request)
	{
		int fontFlags = FontLoader.getFontFlags(request);
		int hasFixedTable;
		int hasStyledTable;
		int hasNormalTable;
		FontTraits traits = new FontTraits(request.familyName);
		FontFace result = null;
		byte family = traits.getFamily();
		// Only bytes 0, 1 and 3 of each header are read. Byte 3 equal to 9 sets hasFixedTable, and
		// byte 1 from 11 to 13 sets hasStyledTable. hasNormalTable holds when hasStyledTable is
		// clear and byte 1 is not 1.
		for (FontEntry entry : source.getSubFonts())
		{
			byte[] fontHeader = entry.getHeader();
			hasFixedTable = (fontHeader[3] & 0xff) == 9 ? 1 : 0;
			hasStyledTable = (fontHeader[1] & 0xff) == 11
				|| (fontHeader[1] & 0xff) == 12
				|| (fontHeader[1] & 0xff) == 13 ? 1 : 0;
			hasNormalTable = (hasStyledTable == 0)
				&& (fontHeader[1] & 0xff) != 1 ? 1 : 0;
			// Pitch 1 needs hasNormalTable, pitch 2 needs hasStyledTable, and pitches 4 and 5 need
			// header byte 0 equal to 3 and 4. These pitches and pitch 0 also apply the family
			// test: family 0 accepts any entry, family 1 needs hasFixedTable, family 2 needs it
			// clear, and any other family accepts none. Pitch 3 ignores the family and needs only
			// hasFixedTable. Any other pitch matches nothing.
			switch (traits.getPitch())
			{
				case 1:
					if (hasNormalTable != 0)
						if (family == 0
							|| (family == 1
								 ? hasFixedTable != 0
								 : family == 2
									   && hasFixedTable == 0))
							result = source.findFont(entry.getName(),
								fontFlags);
					break;
				case 2:
					if (hasStyledTable != 0)
						if (family == 0
							|| (family == 1
								 ? hasFixedTable != 0
								 : family == 2
									   && hasFixedTable == 0))
							result = source.findFont(entry.getName(),
								fontFlags);
					break;
				case 3:
					if (hasFixedTable != 0)
						result = source.findFont(entry.getName(), fontFlags);
					break;
				case 4:
					if ((fontHeader[0] & 0xff) == 3)
						if (family == 0
							|| (family == 1
								 ? hasFixedTable != 0
								 : family == 2
									   && hasFixedTable == 0))
							result = source.findFont(entry.getName(),
								fontFlags);
					break;
				case 5:
					if ((fontHeader[0] & 0xff) == 4)
						if (family == 0
							|| (family == 1
								 ? hasFixedTable != 0
								 : family == 2
									   && hasFixedTable == 0))
							result = source.findFont(entry.getName(),
								fontFlags);
					break;
				case 0:
					if (family == 0
						|| (family == 1
							 ? hasFixedTable != 0
							 : family == 2
								   && hasFixedTable == 0))
						result = source.findFont(entry.getName(), fontFlags);
					break;
			}
			// A null from findFont moves on to the next entry instead of ending the search.
			if (result != null)
				return result;
		}
		// With no match, the face comes from getFontByIndex, called with the style flags.
		result = source.getFontByIndex(fontFlags);
		return result;
	}
}
