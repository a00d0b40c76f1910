package com.aspose.slides.internal.font2;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.KeyValuePair;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.internal.cff.CffConverter;
import com.aspose.slides.internal.cff.FontSource;
import com.aspose.slides.internal.fileio.File2;
import com.aspose.slides.internal.fileio.FileStream;
import com.aspose.slides.internal.fileio.PathHelper;
import com.aspose.slides.internal.handles.FontHandle;
import com.aspose.slides.internal.hashing.OutputBuffer;
import com.aspose.slides.internal.opentype.OpenTypeFont;
import com.aspose.slides.internal.runtime.TypeChecks;
import com.aspose.slides.internal.text.Encoding;
import com.aspose.slides.internal.typeface.Typeface2;
import com.aspose.slides.ms.System.ArrayHelper;
import com.aspose.slides.ms.System.AttributeList;
import com.aspose.slides.ms.System.HexHelper;
import com.aspose.slides.ms.System.StringHelper;

import java.util.Iterator;

/// <summary>
/// Caches font sources and the font families each loaded font adds
/// </summary>
public class FontFallbackCache
{
	/**
	 * This one lock guards all three static caches, and every read or write of them happens inside
	 * synchronized (lock).
	 */
	private static Object lock = new Object();

	private static Dictionary<String, FontSource> fontSourceCache = new Dictionary<String, FontSource>();

	/**
	 * Shared source that loadFontFromBytes keeps loading into; diffing its family list before and
	 * after a load is how the added family is found.
	 */
	private static FontSource emptySource = new FontSource();

	private static Dictionary<String, Typeface2> fallbackCache = new Dictionary<String, Typeface2>();

	private static Dictionary<String, List<Typeface2>> fallbackListCache = new Dictionary<String, List<Typeface2>>();

	/// <summary>
	/// Get the font families added by the font file given,
	/// if the font is not found then it is loaded into memory
	/// </summary>
	/// <param name="resolved_name">A font path</param>
	/// <returns>The font families added by the font, or null if none were added</returns>
	public static List<Typeface2> getFallbackFonts(String resolved_name)
	{
		// Different spellings of one file path resolve to one full path and so share one cache
		// entry.
		resolved_name = PathHelper.getFullPath(resolved_name);

		synchronized (lock)
		{
			// Only non-null results are stored, so a file that added no families comes through
			// here again on every call.
			if (fallbackListCache.containsKey(resolved_name))
			{
				return fallbackListCache.get_Item(resolved_name);
			}

			Typeface2[] oldArray = new Typeface2[0];
			FontSource src;

			if (fontSourceCache.containsKey(resolved_name))
			{
				src = fontSourceCache.get_Item(resolved_name);
				// Families already held by the cached source count as old, so only families added
				// since then are reported.
				oldArray = TypeChecks.cast(AttributeList.wrap(src.getFontFamilies()).deepClone(), Typeface2[].class);
			}
			else
			{
				src = new FontSource();

				try
				{
					FileStream fs = null;
					try
					{
						fs = File2.openWrite(resolved_name);
						int len = (int) fs.getLength();
						byte[] data = new byte[len];
						fs.read(data, 0, len);
						fs.close();

						// An "OTTO" tag marks CFF-flavoured OpenType; those bytes are converted
						// first, and the converted length is passed to setData.
						if ("OTTO".equals(Encoding.getASCII().getString(data, 0, 4)))
						{
							byte[] converted = CffConverter.convert(data);
							OpenTypeFont otf = OpenTypeFont.load(converted);

							src.setData(otf.getData(), converted.length);

							otf.close();

							// If a source with the same hash is already cached under another path,
							// the new one is disposed and the cached one is reused.
							src = findSourceWithSameHash(src, fontSourceCache);
						}
						else
						{
							OpenTypeFont otf = OpenTypeFont.load(data);

							src.setData(otf.getData(), len);

							otf.close();

							src = findSourceWithSameHash(src, fontSourceCache);
						}
					}
					finally
					{
						if (fs != null)
						{
							fs.dispose();
						}
					}

					// Reached only when loading did not throw, so each path maps to its own source
					// or to the shared one found by hash.
					fontSourceCache.addItem(resolved_name, src);
				}
				catch (com.aspose.slides.exceptions.Exception e)
				{
					// A font that cannot be read is not cached
				}
			}

			// Null when the family count did not change; otherwise the families not present in
			// oldArray.
			List<Typeface2> result = getMissingFonts(oldArray, src.getFontFamilies());
			if (result != null)
			{
				fallbackListCache.addItem(resolved_name, result);
			}

			return result;
		}
	}

	/// <summary>
	/// Loads a font from its bytes, cached by a hash of the bytes
	/// </summary>
	public static Typeface2 loadFontFromBytes(byte[] data)
	{
		String hash;

		// Hashing is done before taking the lock, so other threads are not blocked while large
		// data is hashed.
		OutputBuffer outputBuffer = OutputBuffer.acquire();
		try
		{
			// The key depends only on the bytes, so identical font data from any origin hits the
			// same entry.
			hash = HexHelper.toHexString(outputBuffer.computeHash(data));
		}
		finally
		{
			if (outputBuffer != null)
			{
				outputBuffer.dispose();
			}
		}

		synchronized (lock)
		{
			if (fallbackCache.containsKey(hash))
			{
				return fallbackCache.get_Item(hash);
			}

			Typeface2 result = null;

			int length = data.length;

			// The font is loaded from a private copy, so later changes to the caller's array do
			// not reach it.
			byte[] data2 = new byte[length];
			ArrayHelper.copy(AttributeList.wrap(data), 0, AttributeList.wrap(data2), 0, data.length);

			// Snapshot taken before setData, so findAddedFont sees only the family this font adds.
			Typeface2[] old = TypeChecks.cast(AttributeList.wrap(emptySource.getFontFamilies()).deepClone(), Typeface2[].class);

			OpenTypeFont otf = OpenTypeFont.load(data2);

			emptySource.setData(otf.getData(), length);
			otf.close();

			// A null result is not cached, so the same bytes are loaded again on the next call.
			result = findAddedFont(old, emptySource.getFontFamilies());

			if (result != null)
			{
				fallbackCache.addItem(hash, result);
			}

			return result;
		}
	}

	/// <summary>
	/// Return new font contained in new Typeface arrays
	/// </summary>
	/// <param name="oldFamilies">Old font families</param>
	/// <param name="newFamilies">New font families</param>
	/// <returns>The new entry between old families and new families</returns>
	private static Typeface2 findAddedFont(Typeface2[] oldFamilies, Typeface2[] newFamilies)
	{
		// Equal lengths mean nothing was added and give null. A growth other than one throws
		// ArgumentException. Several new entries are accepted only if they share one name.
		Typeface2 result = null;

		if (oldFamilies.length == newFamilies.length)
		{
			return null;
		}

		if (newFamilies.length - oldFamilies.length != 1)
		{
			throw new ArgumentException("The difference is more than one font family", "old");
		}

		for (Typeface2 font : newFamilies)
		{
			if (!containsFont(oldFamilies, font))
			{
				if (result == null)
				{
					result = font;
				}
				else
				{
					if (!StringHelper.equals(result.getName(), font.getName()))
					{
						throw new InvalidOperationException("More than one difference was found");
					}
				}
			}
		}

		return result;
	}

	/// <summary>
	/// Select a FontSource from the cache that has the same hash as the FontSource supplied
	/// </summary>
	/// <param name="fontSource">The font source to match</param>
	/// <param name="cache">The cache to find the font source in</param>
	/// <returns>Matched FontSource or if no match was found the supplied FontSource is returned</returns>
	private static FontSource findSourceWithSameHash(FontSource fontSource, Dictionary<String, FontSource> cache)
	{
		// On a hash match the supplied source is disposed and the cached one returned. Exceptions
		// while iterating are swallowed, and the supplied source is returned.
		Iterator iterator = cache.iterator();
		try
		{
			while (iterator.hasNext())
			{
				KeyValuePair<String, FontSource> kvp = (KeyValuePair<String, FontSource>) iterator.next();

				if (FontHandle.equals(fontSource.getHash(), kvp.getValue().getHash()))
				{
					fontSource.dispose();
					fontSource = kvp.getValue();      // Return font that is already cached
					break;
				}
			}
		}
		catch (com.aspose.slides.exceptions.Exception e)
		{
		}
		finally
		{
			if (iterator != null)
			{
				((Dictionary.Enumerator) iterator).dispose();
			}
		}

		return fontSource;
	}

	private static boolean containsFont(Typeface2[] families, Typeface2 font)
	{
		for (Typeface2 e : families)
		{
			// Membership uses Typeface2.equals, not reference identity.
			if (font.equals(e))
			{
				return true;
			}
		}

		return false;
	}

	private static List<Typeface2> getMissingFonts(Typeface2[] oldFamilies, Typeface2[] newFamilies)
	{
		// Equal lengths are taken as no change, without comparing the entries.
		if (oldFamilies.length == newFamilies.length)
		{
			return null;
		}

		List<Typeface2> result = new List<Typeface2>();
		for (Typeface2 e : newFamilies)
		{
			if (!containsFont(oldFamilies, e))
			{
				result.addItem(e);
			}
		}
		return result;
	}

}
