/*
 * Holds the effective Latin, East Asian and complex-script fonts of a text element, plus a map
 * from script to font name, and fills them from a Fonts object. applyLocal and loadFromFonts run
 * the base-class step first, then copy the three fonts and load the map from the font cache.
 * copyFrom duplicates another instance's values, and resetState empties everything.
 * getMappedFontName reads the map through the shared locale table in Fonts, and contentEquals
 * compares the map entries before the three font values.
 */
package com.aspose.slides;

import com.aspose.slides.exceptions.NotImplementedException;
import com.aspose.slides.internal.types.TypeChecks;
import com.aspose.slides.internal.codec2.ArrayHelper;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;

import java.util.Iterator;

class EffectiveFontData extends TypedEffectBase implements IFontsEffectiveData
{
	ValueHolder<FontData> latinFont = new ValueHolder<FontData>();

	ValueHolder<FontData> eastAsianFont = new ValueHolder<FontData>();

	ValueHolder<FontData> complexScriptFont = new ValueHolder<FontData>();

	/**
	 * Maps a script key to a font name; filled from the Fonts font cache or another instance and
	 * read by getMappedFontName.
	 */
	FontMapping2 fontNameMap;
		
	EffectiveFontData()
	{
		initialize();
	}

	private void initialize()
	{
		latinFont = new ValueHolder<FontData>(null);
		eastAsianFont = new ValueHolder<FontData>(null);
		complexScriptFont = new ValueHolder<FontData>(null);
		fontNameMap = new FontMapping2();
	}
	
	@Override
	void resetState()
	{
		latinFont.reset(null);
		eastAsianFont.reset(null);
		complexScriptFont.reset(null);
		fontNameMap.getEntries().clear();
		fontNameMap.setFallback(null);		
	}

	@Override
	void applyLocal(Object element)
	{
		// The element must be a Fonts instance, or the cast fails; a null element passes through
		// to loadFromFonts.
		loadFromFonts((Fonts) element);
	}

	/**
	 * Works in two steps: the locale's entry in Fonts.fontsByLocale gives a script, and that
	 * script is looked up in fontNameMap. Returns null for a null or empty code, an unknown
	 * locale, or a script with no mapping.
	 */
	final String getMappedFontName(String localeCode)
	{
		if (StringHelper.isNullOrEmpty(localeCode))
		{
			return null;
		}

		Fonts.LocaleEntry[] entryHolder = { null };
		boolean flag = !Fonts.fontsByLocale.tryGetValue(localeCode, entryHolder);
		Fonts.LocaleEntry entry = entryHolder[0];
		if (flag)
		{
			return null;
		}

		if (fontNameMap.getEntries().containsKey(entry.script))
		{
			return (String) fontNameMap.getEntries().get_Item(entry.script);
		}

		return null;
	}

	void loadFromFonts(Fonts fonts)
	{	
		// The base-class step runs even for null; only the copying below is skipped, leaving
		// current values in place.
		super.applyLocal(fonts);

		if(fonts == null)
			return;

		latinFont.setValueIfChanged(null, (FontData) fonts.getLatinFont());
		eastAsianFont.setValueIfChanged(null, (FontData) fonts.getEastAsianFont());
		complexScriptFont.setValueIfChanged(null, (FontData) fonts.getComplexScriptFont());
		fontNameMap.loadFrom(fonts.getFontCache());
	}

	@Override
	void onSlideBegin(IBaseSlide baseSlide)
	{
		throw new NotImplementedException();
	}

	@Override
	void onSlideStep(IBaseSlide baseSlide, SlideRenderContext slideRenderContext)
	{
		throw new NotImplementedException();
	}

	/// <summary>
	/// Copies all members from <paramref name="copyFrom"/> object.
	/// </summary>
	/// <param name="copyFrom">
	/// Element data to copy.
	/// </param>
	void copyFontsFrom(EffectiveFontData copyFrom)
	{
		// A null source leaves this instance unchanged.
		if (copyFrom == null)
		{
			return;
		}

		// Each holder receives the result of the source holder's duplicate() rather than sharing
		// the source holder.
		latinFont.assignValue(copyFrom.latinFont.duplicate());
		eastAsianFont.assignValue(copyFrom.eastAsianFont.duplicate());
		complexScriptFont.assignValue(copyFrom.complexScriptFont.duplicate());
		fontNameMap.loadFrom(copyFrom.fontNameMap);
	}

	@Override
	boolean isEquivalentTo(TypedEffectBase e)
	{
		return contentEquals((EffectiveFontData) e);
	}

	/// <summary>
	/// Defines whether the effect content is equal to the content of the passed object.
	/// </summary>
	/// <param name="value">
	/// The effect to compare the content of this effect with.
	/// </param>
	/// <returns>
	/// True if the content of the compared effect is equal to the content of this effect;
	/// otherwise, false.
	/// </returns>
	boolean contentEquals(EffectiveFontData value)
	{
		if(value == null)
		{
			return false;
		}

		// Equal sizes plus every key of this map being found in the other map means the key sets
		// match. Example: {a:X, b:Y} against {a:X, c:Y} has equal size but fails on key b.
		if (fontNameMap.getEntries().size() != value.fontNameMap.getEntries().size())
		{
			return false;
		}

		Iterator iterator = fontNameMap.getEntries().getKeys().iterator();
		try
		{
			while (iterator.hasNext())
			{
				String key = (String) iterator.next();
				if (!value.fontNameMap.getEntries().containsKey(key) ||
					!StringHelper.areEqual((String) fontNameMap.getEntries().get_Item(key), (String) value.fontNameMap.getEntries().get_Item(key)))
				{
					return false;
				}
			}
		}
		finally
		{
			// Runs on every exit from the loop, including the early return on a mismatch.
			if (TypeChecks.isAssignable(iterator, IDisposable.class))
			{
				((IDisposable) iterator).dispose();
			}
		}

		// Reached only when the maps match; each font pair is compared through
		// ArrayHelper.objectEquals on the duplicated values.
		return
			ArrayHelper.objectEquals(latinFont.duplicate(), value.latinFont.duplicate()) &&
			ArrayHelper.objectEquals(eastAsianFont.duplicate(), value.eastAsianFont.duplicate()) &&
			ArrayHelper.objectEquals(complexScriptFont.duplicate(), value.complexScriptFont.duplicate());
	}

	@Override
	public final IFontData getComplexScriptFont()
	{
		return complexScriptFont.getValue();
	}

	@Override
	public final IFontData getEastAsianFont()
	{
		return eastAsianFont.getValue();
	}

	@Override
	public final IFontData getLatinFont()
	{
		return latinFont.getValue();
	}

	@Override
	void copyFrom(TypedEffectBase element)
	{
		copyFontsFrom((EffectiveFontData)element);
	}

}
