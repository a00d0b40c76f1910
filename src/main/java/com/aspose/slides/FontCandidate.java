/*
 * Describes one resolved font for a requested name, charset, weight, style flags, italic setting
 * and size, and carries its FontInfo and GlyphRun handle. Equality and the static matches test
 * compare only the requested parameters, so a cached candidate can be found again for a repeat
 * request. The handle is released through dispose. For variable candidates the constructor fixes a
 * scale, and getFlags reports the handle's style flags instead of the requested ones.
 */
package com.aspose.slides;

import com.aspose.slides.internal.font3.BoundingBox;
import com.aspose.slides.internal.font3.FontFace;
import com.aspose.slides.internal.font3.GlyphMap;
import com.aspose.slides.internal.glyphs.GlyphRun;
import com.aspose.slides.internal.types.TypeChecks;
import com.aspose.slides.internal.typography.FontInfo;
import com.aspose.slides.internal.codec2.ArrayHelper;
import com.aspose.slides.ms.System.StringHelper;

class FontCandidate
{
	private byte charset = 1;
	private final String fontName;
	private final int flags;
	private final float size;
	private final int weight;
	private final boolean italic;
	private final FontInfo fontInfo;
	private float scale = Float.NaN;
	private boolean variable;
	private final boolean embedded;
	private final GlyphRun fontHandle;

    public FontCandidate(
			String name,
			byte charset,
			int weight,
			float size,
			int flags,
			boolean italic,
			boolean variable,
			FontInfo fontInfo,
			GlyphRun handle,
			boolean embedded)
	{
        this.size = size;
        this.charset = charset;
        this.flags = flags;
        fontName = name;
        this.weight = weight;
        this.italic = italic;
        this.variable = variable;
        this.fontInfo = fontInfo;
        this.embedded = embedded;
        if (variable)
        {
        	scale = fontInfo.getScale();
			if (scale == 0)
			{
				// no scale given: derive it from the ascent plus ten percent
				FontFace fontFacade = fontInfo.getFontFace();
				// The factors of 1000 cancel. With 2048 units per em and an ascent of 1900, the
				// scale is 1900 × 1.1 / 2048 ≈ 1.02. Non-variable candidates keep NaN.
				float unitsPerEm = 1000*fontFacade.getUnitsPerEm();
				float ascender = 1000*fontFacade.getAscent();
				scale = (ascender + 0.1f*ascender) / unitsPerEm;
			}
        }

        fontHandle = handle;
    }

	/**
	 * A null candidate gives false. Variable state, scale, embedded, fontInfo and handle take no
	 * part, and size is compared through ArrayHelper.floatEquals.
	 */
	public static boolean matches(FontCandidate candidate, String requestedName, byte charset, int weight, int flags, float pointSize, boolean italic)
	{
		return candidate != null &&
				StringHelper.areEqual(candidate.fontName, requestedName) &&
				candidate.charset == charset &&
				candidate.weight == weight &&
				candidate.flags == flags &&
				candidate.italic == italic &&
				ArrayHelper.floatEquals(candidate.size, pointSize);
	}

	public final boolean getEmbedded()
	{
		return embedded;
	}

	public final float getSize()
	{
		return this.size;
	}

	public final byte getCharset()
	{
		return this.charset;
	}

	public final void dispose()
	{
		if (fontHandle != null) fontHandle.dispose();
	}

	final boolean canRender(char character)
	{
		// Only symbol faces can pass; any other face returns false at once.
		if (!fontInfo.getFontFace().isSymbolFont())
		{
			return false;
		}

		// The character is encoded in this candidate's charset, and every resulting byte must find
		// a glyph in one of the three ranges tried below. An encoding with no bytes gives true.
		byte[] codePoint = CharsetMap.encodeChar(character, charset);
		GlyphMap glyphMap = fontInfo.getFontFace().getGlyphMap();
		for(byte c : codePoint)
		{
			int codePointValue = c & 0xFF;
			if (codePointValue > 255)
            {
            	return false;
            }

			// symbol fonts keep their glyphs in the private use area
			BoundingBox idx = glyphMap.findGlyph((char)(0xF000 + codePointValue));
			if (idx == null)
			{
				idx = glyphMap.findGlyph((char)(0xF100 + codePointValue));
			}

			if (idx == null)
			{
				idx = glyphMap.findGlyph((char)(0xF200 + codePointValue));
			}

			if (idx == null)
			{
				return false;
			}
		}

		return true;
	}

    public final boolean matchesCandidate(FontCandidate candidate)
	{
		return matches(candidate, fontName, charset, weight, flags, size, italic);
	}

	@Override
	public boolean equals(Object value)
	{
		FontCandidate compare = TypeChecks.asType(value, FontCandidate.class);
		return matchesCandidate(compare);
	}

	public final FontInfo getFontInfo()
	{
		return this.fontInfo;
	}

	@Override
	public int hashCode()
	{
		// A constant keeps equal candidates on equal hashes, but puts every candidate in the same
		// hash bucket, so lookups rely on equals.
		return 23454;
	}

	public final GlyphRun getFontHandle()
	{
		return this.fontHandle;
	}

	public final int getFlags()
	{
		// This path reads the handle, so it needs a non-null fontHandle. matches still compares
		// the stored requested flags.
		if (variable)
		{
			return fontHandle.getStyleFlags();
		}
		else
		{
			return flags;
		}
	}

	public final boolean getVariable()
	{
		return this.variable;
	}

	public final float getScale()
	{
		return this.scale;
	}
}
