/*
 * Abstract font source that keeps a list of font names and a list of raw font byte arrays, and
 * builds a FontManager from them on first use. ensureFaces gathers one FontFileRef for each
 * distinct name found by splitting the stored names. It then adds one RawFontFace for each byte
 * array and hands the combined array to a new FontManager. Subclasses supply the lookup methods
 * and addNamesFromTables, and can observe each collected name or data block through the
 * onNameAdded and onFontData hooks. reset drops the manager so the next getFaces rebuilds it,
 * while release only clears the existing manager's cache.
 */
package com.aspose.slides.internal.font3;

import com.aspose.slides.Collections.Generic.IGenericCollection;
import com.aspose.slides.Collections.Generic.IGenericDictionary;
import com.aspose.slides.Collections.Generic.KeyValuePair;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.cff2.Decompressor;
import com.aspose.slides.internal.cff2.FontAliasTable;
import com.aspose.slides.internal.encoding.Encoding;
import com.aspose.slides.internal.fileio.FontNameSplitter;
import com.aspose.slides.internal.platform.NameResolverState;
import com.aspose.slides.internal.platform.PlatformInfo;
import com.aspose.slides.internal.platform.StreamUtils;
import com.aspose.slides.internal.runtime.TypeChecks;
import com.aspose.slides.internal.text3.DictionaryFactory;
import com.aspose.slides.ms.System.ArrayHelper;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;

import java.util.Iterator;

public abstract class FontSource2 implements FontFallbackSource
{
	/**
	 * Each element becomes one RawFontFace when the manager is built.
	 */
	private List<byte[]> fontData;
	private List<String> names;
	private final Object lock = new Object();
	/**
	 * Besides its own meaning, this flag decides whether names are also split into families during
	 * collection.
	 */
	private boolean enabled = true;
	/**
	 * Stays null until ensureFaces runs, and becomes null again after reset.
	 */
	private FontManager faces = null;

	/**
	 * A null array leaves the matching list empty rather than null, so the collectors always find
	 * a list.
	 */
	protected FontSource2(String[] names, byte[][] rawFacesData)
	{
		setNames(new List<String>());
		if (names != null)
			getNames().addRange(ArrayHelper.toList(names));
		setFontData(new List<byte[]>());
		if (rawFacesData != null)
			getFontData().addRange(ArrayHelper.toEnumerable(ArrayHelper.slice(rawFacesData, 1, true)));
	}

	/**
	 * Names are gathered into a dictionary whose key and value are both the name, so repeated
	 * names collapse into one FontFileRef.
	 */
	private void collectFaceNames(IGenericCollection<FontSource> e)
	{
		if (getNames() != null)
		{
			IGenericDictionary<String, String> toAdd = DictionaryFactory.create();
			Iterator nameIterator = getNames().iterator();
			try
			{
				while (nameIterator.hasNext())
				{
					String item1 = (String) nameIterator.next();
					// Entries rejected by StreamUtils.isValidString contribute nothing.
					if (!StreamUtils.isValidString(item1)) continue;
					collectFamilyNames(item1, isEnabled(), toAdd);

					if (PlatformInfo.isWindows)
					{
						for (String item2 : FontAliasTable.getInstance().getAliases())
						{
							if (StringHelper.matches(item2, item1))
							{
								FontAliasTable.getInstance().addAliases(toAdd);
								// Aliases are merged at most once per stored name, however many
								// aliases match it.
								break;
							}
						}
					}
				}
			}
			finally
			{
				if (TypeChecks.isInstance(nameIterator, IDisposable.class))
					((IDisposable) nameIterator).dispose();
			}
			// Names from the font tables are added only in resolver mode 1 and only when at least
			// one name is stored.
			if (NameResolverState.getMode() == 1 && getNameArray().length > 0)
				addNamesFromTables(toAdd);

			Iterator entryIterator = toAdd.iterator();
			try
			{
				while (entryIterator.hasNext())
				{
					KeyValuePair item = (KeyValuePair) entryIterator.next();
					e.addItem(new FontFileRef((String) item.getKey()));
				}
			}
			finally
			{
				if (TypeChecks.isInstance(entryIterator, IDisposable.class))
					((IDisposable) entryIterator).dispose();
			}
		}
	}

	/**
	 * Stores every piece from splitNames under its own text and calls onNameAdded for each. An
	 * exception from the hook is swallowed so the remaining pieces are still collected. When
	 * tryComplex is true, each family from splitFamilies is processed by the same method. A
	 * RuntimeException while splitting ends work on this name but keeps the entries already added.
	 */
	private void collectFamilyNames(String name, boolean tryComplex, IGenericDictionary<String , String> toAdd)
	{
		try
		{
			String[] names = FontNameSplitter.splitNames(name);
			int count = names.length;
			for (int i = 0; i < count; i++)
			{
				String item = names[i];
				String key = item;
				toAdd.set_Item(key, item);
				try
				{
					onNameAdded(item);
				}
				catch (RuntimeException ex)
				{
					// ignored
				}
			}
			if (tryComplex)
			{
				String[] families = FontNameSplitter.splitFamilies(name);
				int familyCount = families.length;
				for (int j = 0; j < familyCount; j++)
				{
					String item = families[j];
					collectFamilyNames(item, tryComplex, toAdd);
				}
			}
		}
		catch (RuntimeException ex)
		{
			// ignored
		}
	}

	/**
	 * Byte arrays whose first four bytes read as ASCII "OTTO" are passed through
	 * Decompressor.decompress first. Both onFontData and RawFontFace receive the bytes that are
	 * actually used.
	 */
	private void collectRawFaces(IGenericCollection<FontSource> e)
	{
		if (getFontData() != null)
		{
			Iterator dataIterator = getFontData().iterator();
			try
			{
				while (dataIterator.hasNext())
				{
					byte[] item = (byte[]) dataIterator.next();
					RawFontFace set;
					if (!"OTTO".equals(Encoding.getAscii().getString(item, 0, 4)))
					{
						onFontData(item);
						set = new RawFontFace(item);
					}
					else
					{
						byte[] del = Decompressor.decompress(item);
						onFontData(del);
						set = new RawFontFace(del);
					}
					e.addItem(set);
				}
			}
			finally
			{
				if (TypeChecks.isInstance(dataIterator, IDisposable.class))
					((IDisposable) dataIterator).dispose();
			}
		}
	}

	public final void release()
	{
		// Reads the field once into a local and never builds the manager, so calling this before
		// getFaces does nothing.
		FontManager current = faces;
		if (current != null)
			current.clearCache();
	}

	public final FontManager getFaces()
	{
		ensureFaces();
		return faces;
	}

	protected final List<String> getNames()
	{
		return names;
	}

	public abstract FontFace getFontByIndex(int index);

	abstract void addNamesFromTables(IGenericDictionary<String, String> toAdd);

	protected final void setNames(List<String> names)
	{
		this.names = names;
	}

	public final void setEnabled(boolean value)
	{
		enabled = value;
	}

	protected final List<byte[]> getFontData()
	{
		return fontData;
	}

	public abstract FontFace loadFont(String typekey, int strategy);

	public abstract FontEntry[] getSubFonts();

	/**
	 * Double-checked build: the outer test skips the lock once the manager exists, and the inner
	 * test stops a second thread from building it again. Names are collected before raw data, so
	 * all FontFileRef entries come before the RawFontFace entries in the manager's array.
	 */
	protected final void ensureFaces()
	{
		if (faces == null)
		{
			synchronized (lock)
			{
				if (faces == null)
				{
					List<FontSource> list = new List<FontSource>();
					collectFaceNames(list);
					collectRawFaces(list);
					faces = new FontManager(list.toArray(new FontSource[0]));
				}
			}
		}
	}

	public abstract FontFace findFont(String typekey, int strategy);

	protected final void setFontData(List<byte[]> fontData)
	{
		this.fontData = fontData;
	}

	protected void onNameAdded(String name)
	{
	}

	protected void onFontData(byte[] data)
	{
	}

	/**
	 * Only the manager is discarded; names and font data stay, and the next ensureFaces rebuilds
	 * from them.
	 */
	protected void reset()
	{
		faces = null;
	}

	public final String[] getNameArray()
	{
		// A null list yields an empty array, so callers such as collectFaceNames can check length
		// without a null test.
		return names == null ? new String[0] : names.toArray(new String[] {});
	}

	public final boolean isEnabled()
	{
		return enabled;
	}
}
