/*
 * Keeps the Latin, East Asian and complex-script fonts of one font set as indices into a shared
 * FontRegistry2 table rather than as font objects. Setters and the load and copy methods store
 * indices and then call markChanged, which bumps version and fires changeEvent's dispatcher.
 * Getters map an index back to font data through the table. A FontMapping2 cache travels with the
 * set, and a static table maps locale tags to a script code and slot number. FontScheme reads
 * version to tell whether a set has changed.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.IGenericDictionary;
import com.aspose.slides.internal.common.Event;
import com.aspose.slides.internal.common.TypeChecks;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.Nullable;
import com.aspose.slides.ms.System.StringComparer;

import java.util.Iterator;

public class Fonts implements IFonts
{
	final Event<FontsChangeHandler> changeEvent
		= new Event<FontsChangeHandler>()
		{
			{
				// This runs while changeEvent itself is built. The dispatcher fans out to every
				// handler on the event, and each Fonts instance has its own event.
				changeHandler = new FontsChangeHandler()
				{

					@Override
					public void invoke()
					{
						for (FontsChangeHandler o : handlers)
						{
							if (o != null) o.invoke();
						}
					}
					
				};
			}
		};
	/**
	 * Keep this without an initializer. Fields initialize in textual order, so an
	 * initializer here would run after changeEvent's block and overwrite the dispatcher it just
	 * set.
	 */
	private FontsChangeHandler changeHandler;
	
	/**
	 * These empty holders are replaced in the constructor, so every slot holds a value once
	 * construction ends.
	 */
	private Nullable<Integer> latinFontIndex = new Nullable<Integer>(); 
	private Nullable<Integer> eastAsianFontIndex = new Nullable<Integer>();
	private Nullable<Integer> complexScriptFontIndex = new Nullable<Integer>();
	
	/**
	 * Per-set cache made of a name map and a data object; copyFrom and loadFrom fill it from
	 * another source.
	 */
	private FontMapping2 fontCache;
	/**
	 * The registry all three indices point into; it is set once and never replaced.
	 */
	private final FontRegistry2 fontTable;
	/**
	 * Starts at 0 and rises by one in each markChanged; FontScheme.computeHash adds its low 32
	 * bits into the scheme hash.
	 */
	private long version;
	
	Fonts(FontRegistry2 fontTable2)
	{
		this.fontCache = new FontMapping2();
		this.fontTable = fontTable2;
		// Slots: 0 - Latin, 1 - East Asian, 2 - complex script
		this.latinFontIndex = new Nullable<Integer>(fontTable2.getFontIndex(0, new FontData("Arial")));
		this.eastAsianFontIndex = new Nullable<Integer>(fontTable2.getFontIndex(1, new FontData("Arial")));
		this.complexScriptFontIndex = new Nullable<Integer>(fontTable2.getFontIndex(2, new FontData("Arial")));
	}
	
	/**
	 * Builds the locale map once, keyed by each entry's locale tag and compared with the default
	 * string comparer; the order of entries does not affect lookups.
	 */
	private static IGenericDictionary<String, LocaleEntry> buildLocaleMap(LocaleEntry... entries)
	{
		Dictionary<String, LocaleEntry> d = new Dictionary<String, LocaleEntry>(StringComparer.getDefault());

		for (int i = 0; i < entries.length; i++)
		{
			d.addItem(entries[i].locale, entries[i]);
		}
		return d;
	}

	/**
	 * One row of the locale table: a locale tag, a four-letter script code and the slot number
	 * used for that script.
	 */
	static class LocaleEntry
	{
		String locale;
		String script;
		int fontType;

		LocaleEntry(String locale, String script, int fontType)
		{
			this.locale = locale;
			this.script = script;
			this.fontType = fontType;
		}
	}

	/**
	 * fontType uses the same numbering as the slots: en-US maps to 0 (Latin), ja-JP to 1 (East
	 * Asian) and ar-SA to 2 (complex script). Scripts such as Cyrl, Grek and Armn also use slot 0,
	 * while Thai, Hebr and Deva use slot 2.
	 */
	final static IGenericDictionary<String, LocaleEntry> fontsByLocale = buildLocaleMap(
			new LocaleEntry("ar-SA", "Arab", 2),
			new LocaleEntry("bg-BG", "Cyrl", 0),
			new LocaleEntry("ca-ES", "Latn", 0),
			new LocaleEntry("zh-TW", "Hant", 1),
			new LocaleEntry("cs-CZ", "Latn", 0),
			new LocaleEntry("da-DK", "Latn", 0),
			new LocaleEntry("de-DE", "Latn", 0),
			new LocaleEntry("el-GR", "Grek", 0),
			new LocaleEntry("en-US", "Latn", 0),
			new LocaleEntry("fi-FI", "Latn", 0),
			new LocaleEntry("fr-FR", "Latn", 0),
			new LocaleEntry("he-IL", "Hebr", 2),
			new LocaleEntry("hu-HU", "Latn", 0),
			new LocaleEntry("is-IS", "Latn", 0),
			new LocaleEntry("it-IT", "Latn", 0),
			new LocaleEntry("ja-JP", "Jpan", 1),
			new LocaleEntry("ko-KR", "Hang", 1),
			new LocaleEntry("nl-NL", "Latn", 0),
			new LocaleEntry("nb-NO", "Latn", 0),
			new LocaleEntry("pl-PL", "Latn", 0),
			new LocaleEntry("pt-BR", "Latn", 0),
			new LocaleEntry("ro-RO", "Latn", 0),
			new LocaleEntry("ru-RU", "Cyrl", 0),
			new LocaleEntry("hr-HR", "Latn", 0),
			new LocaleEntry("sk-SK", "Latn", 0),
			new LocaleEntry("sq-AL", "Latn", 0),
			new LocaleEntry("sv-SE", "Latn", 0),
			new LocaleEntry("th-TH", "Thai", 2),
			new LocaleEntry("tr-TR", "Latn", 0),
			new LocaleEntry("ur-PK", "Arab", 2),
			new LocaleEntry("id-ID", "Latn", 0),
			new LocaleEntry("uk-UA", "Cyrl", 0),
			new LocaleEntry("be-BY", "Cyrl", 0),
			new LocaleEntry("sl-SI", "Latn", 0),
			new LocaleEntry("et-EE", "Latn", 0),
			new LocaleEntry("lv-LV", "Latn", 0),
			new LocaleEntry("lt-LT", "Latn", 0),
			new LocaleEntry("fa-IR", "Arab", 2),
			new LocaleEntry("hy-AM", "Armn", 0),
			new LocaleEntry("az-Latn-AZ", "Latn", 0),
			new LocaleEntry("eu-ES", "Latn", 0),
			new LocaleEntry("mk-MK", "Cyrl", 0),
			new LocaleEntry("af-ZA", "Latn", 0),
			new LocaleEntry("ka-GE", "Geor", 0),
			new LocaleEntry("fo-FO", "Latn", 0),
			new LocaleEntry("hi-IN", "Deva", 2),
			new LocaleEntry("ms-MY", "Latn", 0),
			new LocaleEntry("kk-KZ", "Cyrl", 0),
			new LocaleEntry("ky-KG", "Cyrl", 0),
			new LocaleEntry("sw-KE", "Latn", 0),
			new LocaleEntry("uz-Latn-UZ", "Latn", 0),
			new LocaleEntry("tt-RU", "Cyrl", 0),
			new LocaleEntry("pa-IN", "Guru", 2),
			new LocaleEntry("gu-IN", "Gujr", 2),
			new LocaleEntry("ta-IN", "Taml", 2),
			new LocaleEntry("te-IN", "Telu", 2),
			new LocaleEntry("kn-IN", "Knda", 2),
			new LocaleEntry("mr-IN", "Deva", 2),
			new LocaleEntry("sa-IN", "Deva", 2),
			new LocaleEntry("mn-MN", "Cyrl", 0),
			new LocaleEntry("gl-ES", "Latn", 0),
			new LocaleEntry("kok-IN", "Deva", 2),
			new LocaleEntry("syr-SY", "Syrc", 2),
			new LocaleEntry("dv-MV", "Thaa", 2),
			new LocaleEntry("ar-IQ", "Arab", 2),
			new LocaleEntry("zh-CN", "Hans", 1),
			new LocaleEntry("de-CH", "Latn", 0),
			new LocaleEntry("en-GB", "Latn", 0),
			new LocaleEntry("es-MX", "Latn", 0),
			new LocaleEntry("fr-BE", "Latn", 0),
			new LocaleEntry("it-CH", "Latn", 0),
			new LocaleEntry("nl-BE", "Latn", 0),
			new LocaleEntry("nn-NO", "Latn", 0),
			new LocaleEntry("pt-PT", "Latn", 0),
			new LocaleEntry("sr-Latn-CS", "Latn", 0),
			new LocaleEntry("sv-FI", "Latn", 0),
			new LocaleEntry("az-Cyrl-AZ", "Cyrl", 0),
			new LocaleEntry("ms-BN", "Latn", 0),
			new LocaleEntry("uz-Cyrl-UZ", "Cyrl", 0),
			new LocaleEntry("ar-EG", "Arab", 2),
			new LocaleEntry("zh-HK", "Hant", 1),
			new LocaleEntry("de-AT", "Latn", 0),
			new LocaleEntry("en-AU", "Latn", 0),
			new LocaleEntry("es-ES", "Latn", 0),
			new LocaleEntry("fr-CA", "Latn", 0),
			new LocaleEntry("sr-Cyrl-CS", "Cyrl", 0),
			new LocaleEntry("ar-LY", "Arab", 2),
			new LocaleEntry("zh-SG", "Hans", 1),
			new LocaleEntry("de-LU", "Latn", 0),
			new LocaleEntry("en-CA", "Latn", 0),
			new LocaleEntry("es-GT", "Latn", 0),
			new LocaleEntry("fr-CH", "Latn", 0),
			new LocaleEntry("ar-DZ", "Arab", 2),
			new LocaleEntry("zh-MO", "Hant", 1),
			new LocaleEntry("de-LI", "Latn", 0),
			new LocaleEntry("en-NZ", "Latn", 0),
			new LocaleEntry("es-CR", "Latn", 0),
			new LocaleEntry("fr-LU", "Latn", 0),
			new LocaleEntry("ar-MA", "Arab", 2),
			new LocaleEntry("en-IE", "Latn", 0),
			new LocaleEntry("es-PA", "Latn", 0),
			new LocaleEntry("fr-MC", "Latn", 0),
			new LocaleEntry("ar-TN", "Arab", 2),
			new LocaleEntry("en-ZA", "Latn", 0),
			new LocaleEntry("es-DO", "Latn", 0),
			new LocaleEntry("ar-OM", "Arab", 2),
			new LocaleEntry("en-JM", "Latn", 0),
			new LocaleEntry("es-VE", "Latn", 0),
			new LocaleEntry("ar-YE", "Arab", 2),
			new LocaleEntry("en-029", "Latn", 0),
			new LocaleEntry("es-CO", "Latn", 0),
			new LocaleEntry("ar-SY", "Arab", 2),
			new LocaleEntry("en-BZ", "Latn", 0),
			new LocaleEntry("es-PE", "Latn", 0),
			new LocaleEntry("ar-JO", "Arab", 2),
			new LocaleEntry("en-TT", "Latn", 0),
			new LocaleEntry("es-AR", "Latn", 0),
			new LocaleEntry("ar-LB", "Arab", 2),
			new LocaleEntry("en-ZW", "Latn", 0),
			new LocaleEntry("es-EC", "Latn", 0),
			new LocaleEntry("ar-KW", "Arab", 2),
			new LocaleEntry("en-PH", "Latn", 0),
			new LocaleEntry("es-CL", "Latn", 0),
			new LocaleEntry("ar-AE", "Arab", 2),
			new LocaleEntry("es-UY", "Latn", 0),
			new LocaleEntry("ar-BH", "Arab", 2),
			new LocaleEntry("es-PY", "Latn", 0),
			new LocaleEntry("ar-QA", "Arab", 2),
			new LocaleEntry("es-BO", "Latn", 0),
			new LocaleEntry("es-SV", "Latn", 0),
			new LocaleEntry("es-HN", "Latn", 0),
			new LocaleEntry("es-NI", "Latn", 0),
			new LocaleEntry("es-PR", "Latn", 0),
			new LocaleEntry("am-ET", "Ethi", 0),
			new LocaleEntry("tzm-Latn-DZ", "Latn", 0),
			new LocaleEntry("iu-Latn-CA", "Latn", 0),
			new LocaleEntry("sma-NO", "Latn", 0),
			new LocaleEntry("mn-Mong-CN", "Mong", 2),
			new LocaleEntry("gd-GB", "Latn", 0),
			new LocaleEntry("en-MY", "Latn", 0),
			new LocaleEntry("prs-AF", "Arab", 2),
			new LocaleEntry("bn-BD", "Beng", 2),
			new LocaleEntry("wo-SN", "Latn", 0),
			new LocaleEntry("rw-RW", "Latn", 0),
			new LocaleEntry("qut-GT", "Latn", 0),
			new LocaleEntry("sah-RU", "Cyrl", 0),
			new LocaleEntry("gsw-FR", "Latn", 0),
			new LocaleEntry("co-FR", "Latn", 0),
			new LocaleEntry("oc-FR", "Latn", 0),
			new LocaleEntry("mi-NZ", "Latn", 0),
			new LocaleEntry("ga-IE", "Latn", 0),
			new LocaleEntry("se-SE", "Latn", 0),
			new LocaleEntry("br-FR", "Latn", 0),
			new LocaleEntry("smn-FI", "Latn", 0),
			new LocaleEntry("moh-CA", "Latn", 0),
			new LocaleEntry("arn-CL", "Latn", 0),
			new LocaleEntry("ii-CN", "Yiii", 1),
			new LocaleEntry("dsb-DE", "Latn", 0),
			new LocaleEntry("ig-NG", "Latn", 0),
			new LocaleEntry("kl-GL", "Latn", 0),
			new LocaleEntry("lb-LU", "Latn", 0),
			new LocaleEntry("ba-RU", "Cyrl", 0),
			new LocaleEntry("nso-ZA", "Latn", 0),
			new LocaleEntry("quz-BO", "Latn", 0),
			new LocaleEntry("yo-NG", "Latn", 0),
			new LocaleEntry("ha-Latn-NG", "Latn", 0),
			new LocaleEntry("fil-PH", "Latn", 0),
			new LocaleEntry("ps-AF", "Arab", 2),
			new LocaleEntry("fy-NL", "Latn", 0),
			new LocaleEntry("ne-NP", "Deva", 2),
			new LocaleEntry("se-NO", "Latn", 0),
			new LocaleEntry("iu-Cans-CA", "Cans", 0),
			new LocaleEntry("sr-Latn-RS", "Latn", 0),
			new LocaleEntry("si-LK", "Sinh", 2),
			new LocaleEntry("sr-Cyrl-RS", "Cyrl", 0),
			new LocaleEntry("lo-LA", "Laoo", 2),
			new LocaleEntry("km-KH", "Khmr", 2),
			new LocaleEntry("cy-GB", "Latn", 0),
			new LocaleEntry("bo-CN", "Tibt", 2),
			new LocaleEntry("sms-FI", "Latn", 0),
			new LocaleEntry("as-IN", "Beng", 2),
			new LocaleEntry("ml-IN", "Mlym", 2),
			new LocaleEntry("en-IN", "Latn", 0),
			new LocaleEntry("or-IN", "Orya", 2),
			new LocaleEntry("bn-IN", "Beng", 2),
			new LocaleEntry("tk-TM", "Latn", 0),
			new LocaleEntry("bs-Latn-BA", "Latn", 0),
			new LocaleEntry("mt-MT", "Latn", 0),
			new LocaleEntry("sr-Cyrl-ME", "Cyrl", 0),
			new LocaleEntry("se-FI", "Latn", 0),
			new LocaleEntry("zu-ZA", "Latn", 0),
			new LocaleEntry("xh-ZA", "Latn", 0),
			new LocaleEntry("tn-ZA", "Latn", 0),
			new LocaleEntry("hsb-DE", "Latn", 0),
			new LocaleEntry("bs-Cyrl-BA", "Cyrl", 0),
			new LocaleEntry("tg-Cyrl-TJ", "Cyrl", 0),
			new LocaleEntry("sr-Latn-BA", "Latn", 0),
			new LocaleEntry("smj-NO", "Latn", 0),
			new LocaleEntry("rm-CH", "Latn", 0),
			new LocaleEntry("smj-SE", "Latn", 0),
			new LocaleEntry("quz-EC", "Latn", 0),
			new LocaleEntry("quz-PE", "Latn", 0),
			new LocaleEntry("hr-BA", "Latn", 0),
			new LocaleEntry("sr-Latn-ME", "Latn", 0),
			new LocaleEntry("sma-SE", "Latn", 0),
			new LocaleEntry("en-SG", "Latn", 0),
			new LocaleEntry("sr-Cyrl-BA", "Cyrl", 0),
			new LocaleEntry("es-US", "Latn", 0)
		);
	
	/**
	 * Every setter, copyFrom and loadFrom ends here, so each call raises version by exactly one
	 * even when the stored fonts did not change.
	 */
	final private void markChanged()
	{
		this.version++;
		this.notifyChanged();
	}
	
	/**
	 * The dispatch is skipped when no handler is registered. When it runs, only the handlers
	 * added to this instance fire.
	 */
	final private void notifyChanged()
	{
		if(this.changeHandler != null && !changeEvent.isEmpty())
		{
			this.changeHandler.invoke();
		}		
	}
	
	final FontMapping2 getFontCache()
	{
		return this.fontCache;
	}
	
	final void copyFrom(Fonts other)
	{
		// Nullable.copyTo writes the other set's values into this set's existing holders. The
		// indices are copied as plain numbers, so they name the same fonts only when both sets use
		// the same registry.
		other.latinFontIndex.copyTo(this.latinFontIndex);
		other.eastAsianFontIndex.copyTo(this.eastAsianFontIndex);
		other.complexScriptFontIndex.copyTo(this.complexScriptFontIndex);
		
		// Only the cache data is copied, as a deep clone, and only when the other set has some;
		// the cache's name map is left as it is.
		if (other.fontCache.getData() != null)
			this.fontCache.setData(other.fontCache.getData().deepClone());
		
		this.markChanged();
	}
	
	final void loadFrom(IFontsEffectiveData source)
	{
		// Each font becomes an index in its own slot of this set's registry, replacing the
		// previous holder.
		this.latinFontIndex = new Nullable<Integer>(this.fontTable.getFontIndex(0, source.getLatinFont()));
		this.eastAsianFontIndex = new Nullable<Integer>(this.fontTable.getFontIndex(1, source.getEastAsianFont()));
		this.complexScriptFontIndex = new Nullable<Integer>(this.fontTable.getFontIndex(2, source.getComplexScriptFont()));
	
		// Only an EffectiveFontData source carries a name map and data to copy; any other source
		// updates just the three indices.
		if (TypeChecks.isOfType(source, EffectiveFontData.class))
		{
			EffectiveFontData src = (EffectiveFontData)source;
			// The map is cleared first so names from an earlier load do not remain beside the new
			// ones.
			this.fontCache.getMap().clear();
			Iterator iterator = src.fontNameMap.getMap().getKeys().iterator();
			try
			{
				while (iterator.hasNext())
				{
					String item = (String)iterator.next();
					this.fontCache.getMap().addItem(item, src.fontNameMap.getMap().get_Item(item));
				}
			}
			finally
			{
				// Dispose runs in finally so the key iterator is released even when copying stops
				// midway.
				if (TypeChecks.isInstanceOf(iterator, IDisposable.class))
				{
					((IDisposable)iterator).dispose();
				}
			}
	
			this.fontCache.setData(src.fontNameMap.getData().deepClone());
		}
	
		this.markChanged();
	}
	
	@Override
	public final IFontData getComplexScriptFont()
	{
		// An empty holder yields null. Otherwise the index is masked to its low 16 bits before the
		// registry lookup; for example, 70000 & 0xFFFF gives 4464.
		if(!this.complexScriptFontIndex.hasValue())
		{
			return null;
		}
		
		// The font data comes from the registry entry; the set keeps no font object of its own.
		return this.fontTable.getEntry(this.complexScriptFontIndex.getValue() & 0xFFFF).getFontData();
	}

	@Override
	public final IFontData getEastAsianFont()
	{
		// Reads slot 1 the same way: null when empty, else the registry entry at the 16-bit masked
		// index.
		if(!this.eastAsianFontIndex.hasValue())
		{
			return null;
		}
		
		return this.fontTable.getEntry(this.eastAsianFontIndex.getValue() & 0xFFFF).getFontData();
	}
	
	@Override
	public final IFontData getLatinFont()
	{
		// Reads slot 0 the same way as the other two getters.
		if(!this.latinFontIndex.hasValue())
		{
			return null;
		}
		
		return this.fontTable.getEntry(this.latinFontIndex.getValue() & 0xFFFF).getFontData();
	}

	/**
	 * FontScheme.computeHash keeps only the low 32 bits of this value.
	 */
	final long getVersion()
	{
		return this.version;
	}
	
	@Override
	public final void setComplexScriptFont(IFontData value)
	{
		// A null value keeps the current index, yet markChanged still runs, so version rises and
		// handlers fire.
		if(value != null)
		{
			this.complexScriptFontIndex = new Nullable<Integer>(this.fontTable.getFontIndex(2, value));
		}
		markChanged();
	}

	@Override
	public final void setEastAsianFont(IFontData value)
	{
		// As with the other setters, null leaves slot 1 unchanged but still counts as a change.
		if(value != null)
		{
			this.eastAsianFontIndex = new Nullable<Integer>(this.fontTable.getFontIndex(1, value));
		}
		markChanged();
	}

	@Override
	public final void setLatinFont(IFontData value)
	{
		// As with the other setters, null leaves slot 0 unchanged but still counts as a change.
		if(value != null)
		{
			this.latinFontIndex = new Nullable<Integer>(this.fontTable.getFontIndex(0, value));
		}
		markChanged();
	}
}
