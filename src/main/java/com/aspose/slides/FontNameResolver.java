/*
 * Resolves a requested family name and style flags to a FontFace. It tries the name as given, then
 * with a style word or trailing number removed or the flags appended, and finally with " Unicode"
 * added. Lookups go to the font registry or to the supplied fallback source. createCandidate
 * builds a FontInfo and glyph handle for the face and wraps them in a FontCandidate. A successful
 * retry stores the altered name and flags in the instance, and bold the face lacks is recorded as
 * synthesized, so state carries across calls.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.cff2.Decompressor;
import com.aspose.slides.internal.font3.FontFace;
import com.aspose.slides.internal.font3.FontFallbackSource;
import com.aspose.slides.internal.font3.FontProvider;
import com.aspose.slides.internal.font3.FontRegistry;
import com.aspose.slides.internal.glyphs.GlyphRun;
import com.aspose.slides.internal.fileio.File2;
import com.aspose.slides.internal.text.Encoding;
import com.aspose.slides.internal.text.MessageBuilder;
import com.aspose.slides.internal.types.TypeChecks;
import com.aspose.slides.internal.typography.FontInfo;
import com.aspose.slides.internal.codec2.ArrayHelper;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.NumberFormatter;
import com.aspose.slides.ms.System.StringHelper;

import java.util.Iterator;

class FontNameResolver
{
	private int styleFlags;
	private String familyName;
    private boolean boldSynthesized;
	/**
	 * Checked in list order, so the first entry found anywhere in the lowercased name wins. The
	 * leading space means a word matches only where a space precedes it.
	 */
	private static List<String> STYLE_SUFFIXES = new List<String>();

	static
	{
		STYLE_SUFFIXES.addItem(" hairline");
		STYLE_SUFFIXES.addItem(" ultralight");
		STYLE_SUFFIXES.addItem(" extralight");
		STYLE_SUFFIXES.addItem(" light");
		STYLE_SUFFIXES.addItem(" normal");
		STYLE_SUFFIXES.addItem(" medium");
		STYLE_SUFFIXES.addItem(" demibold");
		STYLE_SUFFIXES.addItem(" bold");
		STYLE_SUFFIXES.addItem(" ultrabold");
		STYLE_SUFFIXES.addItem(" extrabold");
		STYLE_SUFFIXES.addItem(" heavy");
		STYLE_SUFFIXES.addItem(" condensed");
		STYLE_SUFFIXES.addItem(" semicondensed");
		STYLE_SUFFIXES.addItem(" semibold");
		STYLE_SUFFIXES.addItem(" semilight");
	}

	public FontNameResolver(String requestedName, int requestedFlags)
	{
		familyName = requestedName;
        styleFlags = requestedFlags;
	}

	private FontInfo createFontInfo(FontFace fontFace, boolean italic, float size)
	{
		 // The size is scaled by 4/3, so 12 becomes 16. Italic selects style value 2, otherwise 1.
		 return new FontInfo(size*4/3, styleFlags, fontFace, italic? 2 : 1);
	}

	private FontFace resolveFont(FontFallbackSource fontMap, boolean useRegistry)
	{
		if (familyName == null)
		{
			familyName = "";
		}
		
		int flags = styleFlags;
		FontFace face = lookupFont(fontMap, useRegistry, familyName, flags);
		if (face != null)
		{
			return face;
		}
		
		if (StringHelper.contains(familyName, " "))
		{
			String[] suffixHolder = new String[1];
			int[] positionHolder = new int[1];
			boolean hasSuffix = splitStyleSuffix(familyName, suffixHolder, positionHolder);
			String suffix = suffixHolder[0];
			int suffixPos = positionHolder[0];
			if (hasSuffix)
			{
				// retry without the style suffix, keeping bold as a flag
				String baseName = StringHelper.remove(familyName, suffixPos, suffix.length());
				flags = styleFlags;
				if (StringHelper.contains(suffix, "bold"))
				{
					flags |= (int)(0 | 0x1);
				}

				face = lookupFont(fontMap, useRegistry, baseName, flags);
				if (face != null)
				{
					familyName = baseName;
					styleFlags = flags;
					return face;
				}
				else
				{
					// retry once more without a trailing number
					int pos = StringHelper.lastIndexOf(baseName, ' ');
					if (pos > -1)
					{
						String sizeStr = StringHelper.substring(baseName, pos);
						int value1 = 0;
						int[] holder1 = new int[1];
						boolean parsed = NumberFormatter.tryParse(sizeStr, holder1);
						value1 = holder1[0];
						if (parsed)
						{
							String nameWithoutSize = StringHelper.removeFrom(baseName, pos);
							baseName = nameWithoutSize;
							face = lookupFont(fontMap, useRegistry, baseName, flags);
							if (face != null)
							{
								familyName = baseName;
								styleFlags = flags;
								return face;
							}
						}
					}
				}
			}
            else
            {
            	// With no style suffix, the flags are appended as text, so "Foo Sans" with flags 1
            	// becomes "Foo Sans 1". Commas are removed before the lookup, and on success only
            	// the name is stored.
            	MessageBuilder messageBuilder = new MessageBuilder();
            	messageBuilder.appendString(familyName);
            	messageBuilder.appendChar(' ');
                messageBuilder.appendInt(styleFlags);
                for (int i = 0; i < messageBuilder.getLength(); i++)
				{
					if (messageBuilder.charAt(i) == ',')
					{
						messageBuilder.remove(i, 1);
						i--;
					}
				}

				String newName = messageBuilder.toString();
            	face = lookupFont(fontMap, useRegistry, newName, styleFlags);
                if (face != null)
                {
                	familyName = newName;
					return face;
                }
            }
		}

		// Uses the current familyName and styleFlags, which failed retries above leave unchanged.
		if (!StringHelper.endsWith(StringHelper.toLowerInvariant(familyName), "unicode"))
		{
			String nameWithUnicode = StringHelper.concat(familyName, " Unicode");
			face = lookupFont(fontMap, useRegistry, nameWithUnicode, styleFlags);
			if (face != null)
			{
				familyName = StringHelper.concatStrings(familyName, " Unicode");
				return face;
			}
		}

		return null;
	}

	private FontFace lookupFont(FontFallbackSource fontMap, boolean useRegistry, String fontName, int fontFlags)
	{
		if (useRegistry)
        {
        	return FontRegistry.getInstance().findFont(fontName, fontFlags, null);
        }
		return fontMap.getFallbackFont(fontName,fontFlags);
	}

    private void updateBoldFlag(FontFace face)
    {
        // Example: requested flags 1 and face style 0 set bit 1 in the XOR, so boldSynthesized
        // becomes true and styleFlags becomes 0. A bold face leaves both unchanged.
        int faceFlags = face.getStyle();
        int requested = styleFlags;
		// bold was requested but the face is not bold: it has to be synthesized
		if (((((faceFlags ^ requested) & 0x3) & 0x1) == 0x1) && (requested & 0x1) == 0x1)
		{
			boldSynthesized = true;
			styleFlags = styleFlags &~0x1;
		}
    }

	/**
	 * Returns true with the matched suffix and its index in the lowercased name through the
	 * one-element arrays; otherwise returns false with null and -1.
	 */
	private static boolean splitStyleSuffix(String requestedName, String[] suffix, int[] suffixPos)
	{
		suffix[0] = null;
		suffixPos[0] = -1;
		String lowerName = StringHelper.toLowerInvariant(requestedName);
		Iterator<String> iterator = STYLE_SUFFIXES.iterator();
		try
		{
			while (iterator.hasNext())
			{
				String s = iterator.next();
				if (StringHelper.contains(lowerName, s))
				{
		            suffix[0] = s;
		            suffixPos[0] = StringHelper.indexOf(lowerName, s);
					return true;
				}
			}
		}
		finally
		{
			if (TypeChecks.isAssignable(iterator, IDisposable.class))
			{
				((IDisposable) iterator).dispose();
			}
		}
		
		return false;
	}

	public final FontCandidate createCandidate(FontFallbackSource fontMap, boolean italic, float fontSize, byte charset, int weight, boolean forToc)
	{
		// The requested name and flags are captured before resolveFont can change them. These, not
		// the resolved values, go into the candidate so that matches compares against the original
		// request.
		int flags = styleFlags;
		String faceName = familyName;
		FontFace fontFace = resolveFont(fontMap, forToc);
		if (fontFace != null)
		{
			FontInfo glyphRunInfo = createFontInfo(fontFace, italic, fontSize);
			if (!TypeChecks.isInstance(fontMap, EmbeddedFontCollection.class))
			{
				updateBoldFlag(fontFace);
			}

			// The handle is looked up by the FontInfo name first, then by the resolved family
			// name.
			GlyphRun fontHandle = fontMap.getGlyphFile(glyphRunInfo.getName(), fontSize, styleFlags);
			if (fontHandle == null)
			{
				fontHandle = fontMap.getGlyphFile(familyName, fontSize, styleFlags);
			}
			
			// With forToc, which also selects the registry above, a candidate is returned even
			// without a handle and is built as non-variable. Otherwise a handle is needed, and
			// unless the source is a FontProvider, the face must carry the handle's family name.
			if (fontHandle != null && (TypeChecks.isInstance(fontMap, FontProvider.class) || (fontFace.hasFamilyName(fontHandle.getTypeface().getName()))) || forToc)
			{
				return new FontCandidate(faceName, charset, weight, fontSize, flags, italic, !forToc, glyphRunInfo, fontHandle, boldSynthesized);
			}

			// an OpenType font with CFF outlines that is not loaded yet gets loaded for the next attempt
			if (TypeChecks.isInstance(fontMap, FontRegistry.class) && 
				StringHelper.endsWith(StringHelper.toLowerInvariant(fontFace.getFilePath()), ".otf") &&
				!FontsLoader.isFontAvailable(fontFace.getFamilyName()))
			{
				try
				{
					String fontFileName = fontFace.getFilePath();
					byte[] fontData = File2.readAllBytes(fontFileName);
					// The first four bytes are decoded with the default encoding and compared with
					// the OpenType CFF signature before decompressing and loading. This call still
					// returns null, and runtime failures go to ArrayHelper.handleException.
					String fontFormat = Encoding.getDefault().getString(fontData, 0, 4);
					if ("OTTO".equals(fontFormat))
					{
						byte[] decompressed = Decompressor.decompress(fontData);
						FontsLoader.loadExternalFont(decompressed);
					}
				}
				catch (RuntimeException ex)
				{
					ArrayHelper.handleException(ex);
				}
			}
		}

		return null;
	}
}
