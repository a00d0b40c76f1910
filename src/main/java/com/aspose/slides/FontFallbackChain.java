/*
 * Finds a text style whose font has a glyph for a code point, starting from a root style. Four
 * name lists are kept in fixed slots: per-character names from the font manager, the manager's
 * default font, defaults built once in the constructor, and script fallback names.
 * findFontForCodePoint refreshes three of these lists on each call and walks all four. If none
 * gives a glyph, it probes every provider and typeface font and lets a filter choose among those
 * with the glyph. Each selected name becomes a registered copy of the root style, returned by
 * getFonts.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.KeyValuePair;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.font3.BoundingBox;
import com.aspose.slides.internal.font3.FontEntry;
import com.aspose.slides.internal.font3.FontProvider;
import com.aspose.slides.internal.font3.GlyphMap;
import com.aspose.slides.internal.glyphs.Typeface2;
import com.aspose.slides.internal.settings.RuntimeSettings;
import com.aspose.slides.internal.util.SpecialCharacters;
import com.aspose.slides.ms.System.ArrayExtensions;
import com.aspose.slides.ms.System.StringHelper;

import java.util.Comparator;

final class FontFallbackChain
{
	private Presentation presentation;
	private int codePoint = 0;
	private TextRunStyle rootFont = null;
	private TextRunStyle resolvedFont = null;
	/**
	 * Indexed by the slot constants; the constructor puts four empty arrays in place so every slot
	 * can be read and replaced from the start.
	 */
	private List<String[]> familyLists = null;
	/**
	 * Maps a font name to its index in fonts; the constructor registers the root font at index 0.
	 */
	private Dictionary<String, Integer> fontIndexByName = null;
	private List<TextRunStyle> fonts = null;
	private boolean skipFirst = false;
	private byte charset;
	private byte[] textBytes;
	private final int slotMain = 0;
	private final int slotAlt = 1;
	private final int slotDefault = 2;
	private final int slotFallback = 3;

	FontFallbackChain(Presentation presentation, TextRunStyle rootFont)
	{
		this.presentation = presentation;
		fontIndexByName = new Dictionary<String, Integer>();
		fonts = new List<TextRunStyle>();
		familyLists = new List<String[]>();
		familyLists.addItem(new String[0]);
		familyLists.addItem(new String[0]);
		familyLists.addItem(new String[0]);
		familyLists.addItem(new String[0]);
        this.rootFont = rootFont;
		fontIndexByName.addItem(rootFont.getFontName(), 0);
		fonts.addItem(this.rootFont);
		buildDefaultFamilies();
	}

	/**
	 * Only code points that ScriptFontTable places in a block are handled; for others this returns
	 * null without using the filter. The filter, built from the root's raw data, picks one name
	 * from the dictionary, and a non-empty pick is appended to that block's font names.
	 */
	private String resolveFromDictionary(Dictionary<byte[], String> dictionary, int codePoint)
	{
		ScriptFontTable.BlockFonts blockFonts = ScriptFontTable.getBlockScriptFontNames(codePoint);
		if (blockFonts == null)
        {
        	return null;
        }

		FontFilter fontFilter = new FontFilter(rootFont.getRawData());
		String name = fontFilter.selectFontName(dictionary);
		if (!StringHelper.isNullOrEmpty(name))
		{
			blockFonts.getFontNames().addItem(name);
		}
		return name;
	}

	/**
	 * Sets resolvedFont to the registered style for name, creating and registering a root copy on
	 * first use. A null or empty name leaves resolvedFont null.
	 */
	private void selectFontByName(String name)
	{
		resolvedFont = null;
		if (StringHelper.isNullOrEmpty(name))
		{
			return;
		}

		if (fontIndexByName.containsKey(name))
		{
			int idx = fontIndexByName.get_Item(name);
			resolvedFont = fonts.get_Item(idx);
			return;
		}

		// unknown name: derive a new style from the root font and remember it
		resolvedFont = rootFont.duplicate();
		resolvedFont.setFontName(name);
		fontIndexByName.addItem(resolvedFont.getFontName(), fonts.size());
		fonts.addItem(resolvedFont);
	}

	private void buildDefaultFamilies()
	{
		FontCandidate fontMetrics = rootFont.getMetrics();
		charset = fontMetrics.getCharset();
		byte[] fsb = rootFont.getRawData();
		// The assignment stores the variable flag in skipFirst. A variable root takes its charset
		// and font bytes from its handle and face rather than from the style.
		if ((skipFirst = fontMetrics.getVariable()) == true)
		{
			charset = fontMetrics.getFontHandle().getCharset();
			fsb = fontMetrics.getFontInfo().getFontFace().getFontData();
		}
		
		int flags = rootFont.getFontFlags();
		EmbeddedFontCollection embeddedFonts = presentation.getFontManager().getEmbeddedFonts();
		String[] codePointNames = CharsetFontTable.getFontNames(charset, flags, fsb, rootFont.getTextFormat().getPortionFormat().getLanguageId());
		String embedded = embeddedFonts.findFontName(flags);
		
		// The array is sized first, then filled with the embedded name, the default regular font
		// from the load options, and then the charset names. Example: three charset names, an
		// embedded name and no default regular font give length 4, with the embedded name at 0 and
		// the names at 1 to 3.
		int idx = codePointNames != null ? codePointNames.length : 0;
		if (!StringHelper.isNullOrEmpty(embedded))
		{
			idx++;
		}

		if (!StringHelper.isNullOrEmpty(presentation.getLoadOptions().getDefaultRegularFont()))
		{
			idx++;
		}

		familyLists.set_Item(slotDefault, new String[idx]);
        idx = 0;
		if (!StringHelper.isNullOrEmpty(embedded))
		{
			familyLists.get_Item(slotDefault)[0] = embedded;
			idx++;
		}

        if (!StringHelper.isNullOrEmpty(presentation.getLoadOptions().getDefaultRegularFont()))
        {
        	familyLists.get_Item(slotDefault)[idx] = presentation.getLoadOptions().getDefaultRegularFont();
			idx++;
        }

        if (codePointNames != null)
        {
			ArrayExtensions.asArray(codePointNames).copyTo(ArrayExtensions.asArray(familyLists.get_Item(slotDefault)), idx);
		}
	}

	final TextRunStyle findFontForCodePoint(int codePoint)
	{
		this.codePoint = codePoint;

		// The main, alternate and fallback lists are rebuilt for this code point, while the
		// default list from the constructor is reused. A null list becomes empty so the loop can
		// iterate it.
		familyLists.set_Item(slotMain, presentation.getFontManager().getFontNamesForChar(this.codePoint, rootFont, charset, textBytes));
		familyLists.set_Item(slotAlt, StringHelper.isNullOrEmpty(presentation.getFontManager().getDefaultFontName()) != true ? new String[]{presentation.getFontManager().getDefaultFontName()} :  null);
        familyLists.set_Item(slotFallback, ScriptFontTable.getFallbackFontNames(this.codePoint));
        if (familyLists.get_Item(slotMain) == null) familyLists.set_Item(slotMain, new String[0]);
        if (familyLists.get_Item(slotAlt) == null) familyLists.set_Item(slotAlt, new String[0]);
        if (familyLists.get_Item(slotFallback) == null) familyLists.set_Item(slotFallback, new String[0]);
		
		resolvedFont = null;
		// the lists are visited cyclically; without a resolved root font the main list goes last
		int skipOffset = !skipFirst ? 1 : 0;
		for (int i = 0; i <= 3; i++)
		{
			// Example: without a variable root, skipOffset is 1, giving the order alternate,
			// default, fallback, main. With a variable root, the order is main, alternate,
			// default, fallback.
			int index = (i + skipOffset) % 4;
			String[] currentList = familyLists.get_Item(index);
			for (String name : currentList)
			{
				selectFontByName(name);
				FontCandidate candidate = resolvedFont.getMetrics();
				if (candidate.getVariable())
				{
					GlyphMap cmap = candidate.getFontInfo().getFontFace().getGlyphMap();
					BoundingBox idx = cmap.findGlyph(this.codePoint);
					// A special character is accepted from the first variable candidate even
					// without a glyph.
					if (SpecialCharacters.characters.containsItem((char)this.codePoint)) 
					{
						return resolvedFont;
					}
					
					if (idx != null)
					{
						return resolvedFont;
					}
				}
			}
		}

		// Collects, keyed by font data, the name of each variable font with a glyph for the code
		// point. A face whose data array is already a key is skipped, so the first name found for
		// it stays.
		Dictionary<byte[], String> dictionary = new Dictionary<byte[], String>();
		resolvedFont = rootFont.duplicate();
		if (RuntimeSettings.getMode() == 1)
		{
			for(FontEntry fontEntry : FontProvider.getInstance().getEntries())
			{
				// A copy of the root style is used as a probe, and its name is overwritten on each
				// iteration.
				resolvedFont.setFontName(fontEntry.getName());
				FontCandidate candidate = resolvedFont.getMetrics();
				if (candidate.getVariable())
				{
					if (candidate.getFontInfo().getFontFace().getGlyphMap().findGlyph(this.codePoint) != null &&
					!dictionary.containsKey(candidate.getFontInfo().getFontFace().getFontData()))
					{
                        byte[] fontData = candidate.getFontInfo().getFontFace().getFontData();
                        dictionary.addItem(fontData, fontEntry.getName());
                    }
				}
			}
		}

		// Typeface2 entries are probed in every mode, after the provider entries when mode 1 added
		// them.
		for(Typeface2 typeface : Typeface2.getAll())
		{
			resolvedFont.setFontName(typeface.getName());
			FontCandidate candidate = resolvedFont.getMetrics();
			if (candidate.getVariable())
			{
				if (candidate.getFontInfo().getFontFace().getGlyphMap().findGlyph(this.codePoint) != null &&
					!dictionary.containsKey(candidate.getFontInfo().getFontFace().getFontData()))
				{
                    byte[] fontData = candidate.getFontInfo().getFontFace().getFontData();
                    dictionary.addItem(fontData, typeface.getName());
                }
			}
		}

		if (dictionary.size() > 0)
		{
			if (RuntimeSettings.getMode() == 1)
			{
				// order the candidates by font name
				int n = dictionary.getValues().size();
				KeyValuePair<byte[], String>[] pairs = new KeyValuePair[n];
                dictionary.copyToTArray(pairs, 0);
				ArrayExtensions.sort(pairs, new Comparator()
				{
					@Override
					public int compare(Object o1, Object o2)
					{
						return compareByValue((KeyValuePair<byte[], String>)o1, (KeyValuePair<byte[], String>)o2);
					}

					public int compareByValue(KeyValuePair<byte[], String> x,
							  KeyValuePair<byte[], String> y)
					{
						return x.getValue().compareTo(y.getValue());
					}
				});

				// The entries are re-added in ascending name order from the sorted pairs.
				dictionary.clear();
				for (int idx = 0; idx < pairs.length; idx++)
				{
					dictionary.addItem(pairs[idx]);
				}
			}

			String n = resolveFromDictionary(dictionary, this.codePoint);
			if (!StringHelper.isNullOrEmpty(n))
			{
				// The probe is renamed and its metrics loaded, then selectFontByName replaces it
				// with the registered style for the chosen name. If nothing is chosen, the probe
				// copy itself is returned.
				resolvedFont.setFontName(n);
				resolvedFont.getMetrics();
				selectFontByName(n);
			}
		}
       
		return resolvedFont;
	}

	final TextRunStyle[] getFonts()
	{
       return fonts.toArray(new TextRunStyle[0]);
	}

	/**
	 * Returns the array held in the default slot, built by the constructor.
	 */
	final String[] getDefaultNames()
	{
		return familyLists.get_Item(slotDefault);
	}
}
