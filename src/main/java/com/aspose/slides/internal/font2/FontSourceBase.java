/*
 * Base for font sources that turn a list of family names and a list of raw font byte arrays into a
 * FontManager built on first use. ensureLoaded, reached through getTables, first expands each
 * family name into name variants and turns each distinct name into a file path source. It then
 * wraps each byte array, extracting the CFF data from OTTO fonts, and builds the manager from all
 * collected entries. Subclasses see each name and each font buffer through the onFamilyName and
 * onFontData hooks, which run during that load, and they implement the abstract finders.
 */
package com.aspose.slides.internal.font2;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.IGenericCollection;
import com.aspose.slides.Collections.Generic.IGenericDictionary;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.cff.CffFontCollection;
import com.aspose.slides.internal.cff.OpenTypeExtractor;
import com.aspose.slides.internal.utils.PlatformInfo;
import com.aspose.slides.internal.common.TextChecks;
import com.aspose.slides.internal.encoding.Encoding;
import com.aspose.slides.internal.fontnames.FontNameParts;
import com.aspose.slides.internal.invariant.DictionaryFactory;
import com.aspose.slides.internal.runtime.Operators;
import com.aspose.slides.ms.System.ArrayHelper;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;

import java.util.Iterator;

public abstract class FontSourceBase
{
	/**
	 * Guards the one-time construction of fontManager in ensureLoaded.
	 */
	private final Object loadLock = new Object();
	private List<byte[]> fontData;
	private List<String> familyNames;
	private boolean loaded = true;
	private FontManager fontManager = null;

	/**
	 * Null arrays leave empty lists, so the matching loading step adds no entries.
	 */
	protected FontSourceBase(String[] familyNames, byte[][] fontData)
	{
		setFamilyNames(new List<String>());
		if (familyNames != null)
		{
			getFamilyNames().addRange(ArrayHelper.toEnumerable(familyNames));
		}

		setFontData(new List<byte[]>());
		if (fontData != null)
		{
			getFontData().addRange(ArrayHelper.arrayToEnumerable(ArrayHelper.toSystemArray(
													  fontData, 1, true)));
		}
	}

	private void loadFontEntries(IGenericCollection<FontData>
								 fontEntries)
	{
		if (getFamilyNames() == null)
		{
			return;
		}

		// Keys compare case-insensitively, so names that differ only in case produce a single file
		// path source.
		Dictionary<String, String> normalizedFamilyNames =
			DictionaryFactory
			.createCaseInsensitive();

		Iterator iterator = getFamilyNames().iterator();
		try
		{
			while (iterator.hasNext())
			{
				String familyName = (String) iterator.next();
				// Null or text-less names are skipped without notifying the hook.
				if (!TextChecks.hasText(familyName))
				{
					continue;
				}

				// isLoaded() is passed as the isBold argument, so aliases are expanded whenever it
				// returns true.
				collectFamilyNames(familyName, isLoaded(),
								   normalizedFamilyNames);

				// On this platform branch, a family matching a CFF collection name makes the
				// collection add its names to the same dictionary, at most once per family.
				if (PlatformInfo.isFramework)
				{
					String[] cffFontNames = CffFontCollection.getInstance()
											.getFontNames();
					for (String cffFontName :
							cffFontNames)
					{
						if (StringHelper.equals(cffFontName, familyName))
						{
							CffFontCollection.getInstance().addNamesTo(normalizedFamilyNames);
							break;
						}
					}
				}
			}
		}
		finally
		{
			if (Operators.is(iterator, IDisposable.class))
			{
				((IDisposable) iterator).dispose();
			}
		}

		// Each distinct key becomes a FilePathFontSource, and these entries precede the
		// byte-buffer entries that loadDirectoryTables adds afterwards.
		Iterator keyIterator = normalizedFamilyNames.getKeys().iterator();
		try
		{
			while (keyIterator.hasNext())
			{
				String fontFileName = (String) keyIterator.next();
				fontEntries.addItem(new FilePathFontSource(fontFileName));
			}
		}
		finally
		{
			if (Operators.is(keyIterator, IDisposable.class))
			{
				((IDisposable) keyIterator).dispose();
			}
		}
	}

	/**
	 * Records every name variant of the family and notifies the hook for each one; when isBold is
	 * true it recurses into each alias with the same dictionary. A RuntimeException from name
	 * parsing or from the hook silently ends the expansion for that family, and names recorded
	 * before the failure are kept.
	 */
	private void collectFamilyNames(String familyName, boolean isBold,
									IGenericDictionary<String, String> nameAlias)
	{
		try
		{
			for (String value :
					FontNameParts.getNames(familyName))
			{
				nameAlias.set_Item(value, value);
				onFamilyName(value);
			}

			if (isBold)
			{
				for (String altName :
						FontNameParts.getAliases(familyName))
				{
					collectFamilyNames(altName, isBold, nameAlias);
				}
			}
		}
		catch (RuntimeException ignored)
		{
		}
	}

	private void loadDirectoryTables(IGenericCollection<FontData>
									 fontEntries)
	{
		if (getFontData() == null)
		{
			return;
		}

		Iterator iterator = getFontData().iterator();
		try
		{
			while (iterator.hasNext())
			{
				byte[] rawFont = (byte[]) iterator.next();
				// The tag check reads the first four bytes of each buffer as ASCII.
				ByteArrayFontData fontData;

				// Fonts tagged "OTTO" pass through the extractor first.
				if (!"OTTO".equals(Encoding.getAscii()
								   .getString(rawFont, 0, 4)))
				{
					onFontData(rawFont);
					fontData = new ByteArrayFontData(rawFont);
				}
				else
				{
					// Both the hook and the stored entry receive the extracted CFF bytes instead
					// of the original buffer.
					byte[] cffTable = OpenTypeExtractor.extractCff(rawFont);
					onFontData(cffTable);
					fontData = new ByteArrayFontData(cffTable);
				}

				fontEntries.addItem(fontData);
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

	/**
	 * The null check runs again inside the lock, so a caller that waited on the lock finds the
	 * manager already set and does not build it a second time; name entries are collected before
	 * buffer entries.
	 */
	protected final void ensureLoaded()
	{
		if (fontManager == null)
		{
			synchronized (loadLock)
		{
				if (fontManager == null)
			{
					List<FontData> fontEntries = new List<FontData>();
					loadFontEntries(fontEntries);
					loadDirectoryTables(fontEntries);
					fontManager = new FontManager(fontEntries.toArray(new FontData[0]));
				}
			}
		}
	}

	public abstract FontInfo getFontByIndex(int index);

	protected final void setFamilyNames(List<String> familyNames)
	{
		this.familyNames = familyNames;
	}

	protected void onFamilyName(String familyName)
	{
	}

	protected void onFontData(byte[] fontData)
	{
	}

	public abstract FontInfo findFontBold(String familyName,
										  int styles);

	public final boolean isLoaded()
	{
		return loaded;
	}

	public abstract FontInfo findFontItalic(String familyName,
											int styles);

	protected final void setFontData(List<byte[]> fontData)
	{
		this.fontData = fontData;
	}

	public abstract FontClass[] getFontClasses();

	/**
	 * Every lookup goes through here, so the first call bears the whole loading cost.
	 */
	public final FontManager getTables()
	{
		ensureLoaded();
		return fontManager;
	}

	protected final List<String> getFamilyNames()
	{
		return familyNames;
	}

	protected final List<byte[]> getFontData()
	{
		return fontData;
	}
}
