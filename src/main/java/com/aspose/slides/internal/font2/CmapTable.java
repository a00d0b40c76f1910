/*
 * Parses a font's cmap table into character-map subtables grouped by platform and encoding, then
 * picks one of them to build a glyph mapper. The constructor walks the encoding records and seeks
 * to each subtable relative to the table start. It parses the supported formats and files them
 * under a "platform_encoding" key, skipping the rest. findMapper tries findPreferredSubtable, then
 * findAnySubtable, then an empty GlyphCache2, and every lookup reads the map the constructor
 * filled.
 */
package com.aspose.slides.internal.font2;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.KeyValuePair;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.internal.utils.ByteReader;
import com.aspose.slides.internal.cmap.CmapSubtable;
import com.aspose.slides.internal.cmap.Format10Subtable;
import com.aspose.slides.internal.cmap.Format12Subtable;
import com.aspose.slides.internal.cmap.Format2Subtable;
import com.aspose.slides.internal.cmap.Format4Subtable;
import com.aspose.slides.internal.cmap.Format6Subtable;
import com.aspose.slides.internal.runtime.TypeChecks;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;

import java.util.Iterator;

/// <summary>
/// Represents the OpenType 'cmap' table.
/// </summary>
public class CmapTable extends FontTable
{
	private String keyFormat = "{0}_{1}";
	/**
	 * Maps each key from makeKey to the parsed subtables with that platform and encoding, in file
	 * order; a list is created only when its first entry is added.
	 */
	private Dictionary<String, List<SubtableEntry>> subtablesByKey = new Dictionary<String, List<SubtableEntry>>();

	private String makeKey(int platform, int encoding)
	{
		// Platform 3 with encoding 1 gives "3_1"; the constructor and getSubtables both build
		// their keys through this method, so they always match.
		return StringHelper.format(keyFormat, platform, encoding);
	}

	/// <summary>
	/// Is created with ByteReader and reads in all the cmap subtables from the font
	/// </summary>
	/// <param name="r">ByteReader positioned at the start of the cmap table</param>
	public CmapTable(ByteReader r)
	{
		// Subtable offsets in the encoding records are relative to this position, not to the start
		// of the stream.
		int tableStart = (int) r.getSource().getPosition();
		int cmapVersion = r.readUInt32();
		// Only the low 16 bits of the version value are checked, and they must be zero.
		if ((cmapVersion & 0xFFFF) != 0)
		{
			throw new InvalidOperationException("Unexpected cmap table version.");
		}

		// Number of encoding records, kept to its low 16 bits.
		int tables = r.readUInt32() & 0xFFFF;
		for (int i = 0; i < tables; i++)
		{
			CmapSubtable subtable = null;
			int platformId = r.readUInt32();
			int encodingId = r.readUInt32();

			int subtablePos = r.readInt32();

			// Parsing a subtable moves the reader, so the start of the next record is saved here
			// and restored at the end of the loop. Example: a table at 1000 with offset 12 seeks
			// to 1012.
			int pos = (int) r.getSource().getPosition();
			r.getSource().setPosition(subtablePos + tableStart);

			int formatVersion = r.readUInt32();
			int formatCode = formatVersion & 0xFFFF;
			// For format codes above 6, one more value is read and dropped before the subtable
			// body is parsed.
			if (formatCode > 6)
			{
				r.readUInt32();
			}

			switch (formatVersion)
			{
				case 2:
					subtable = new Format2Subtable(platformId, encodingId, this);
					break;
				case 4:
					{
						// Format 4 is kept only for platform 0, or for platform 3 with encoding 0
						// or 1; any other format 4 subtable leaves subtable null and is skipped.
						switch (platformId & 0xFFFF)
						{
							case 3:
								{
									switch (encodingId & 0xFFFF)
									{
										case 0:
										case 1:
											subtable = new Format4Subtable(platformId, encodingId, this);
											break;
									}
								}
								break;
							case 0:
								subtable = new Format4Subtable(platformId, encodingId, this);
								break;
						}
					}
					break;
				case 6:
					subtable = new Format6Subtable(platformId, encodingId, this);
					break;
				case 10:
					subtable = new Format10Subtable(platformId, encodingId, this);
					break;
				case 12:
					subtable = new Format12Subtable(platformId, encodingId, this);
					break;
			}

			// Formats not handled by the switch also leave subtable null, so nothing is stored for
			// that record.
			if (subtable != null)
			{
				subtable.readSubtable(r);

				SubtableEntry ste = new SubtableEntry(platformId, encodingId, formatCode, this);
				ste.subtable = subtable;

				String key = makeKey(platformId, encodingId);

				if (!subtablesByKey.containsKey(key))
				{
					subtablesByKey.set_Item(key, new List<SubtableEntry>());
				}

				List<SubtableEntry> list = subtablesByKey.get_Item(key);
				list.addItem(ste);
			}

			r.getSource().setPosition(pos);
		}

		// A font with no supported subtable is rejected here, so every later lookup works on a
		// non-empty map.
		if (subtablesByKey.size() == 0)
		{
			throw new InvalidOperationException("Cannot find a required cmap table.");
		}
	}

	/**
	 * Falls back in three steps: the preferred subtable, then any stored subtable, then an empty
	 * GlyphCache2 flagged by whether a platform 3, encoding 0 subtable exists.
	 */
	public final GlyphCache2 findMapper(HorizontalMetricsTable hmtx)
	{
		GlyphCache2 result = null;

		CmapSubtable subtable = findPreferredSubtable();
		if (subtable != null)
		{
			result = subtable.createMapper(hmtx);
		}
		else
		{
			subtable = findAnySubtable();
			if (subtable != null)
			{
				result = subtable.createMapper(hmtx);
			}
			else
			{
				result = new GlyphCache2(hasSymbolSubtable());
			}
		}

		return result;
	}

	/// Looks up preferred subtable for glyph search
	public final CmapSubtable findPreferredSubtable()
	{
		// Candidates in priority order; only the first element is returned.
		List<CmapSubtable> lst = new List<CmapSubtable>();
		boolean done = false;
		Iterator keys = subtablesByKey.getKeys().iterator();
		try
		{
			while (!done && keys.hasNext())
			{
				String key = (String) keys.next();
				Iterator entries = subtablesByKey.get_Item(key).iterator();
				try
				{
					while (!done && entries.hasNext())
					{
						CmapSubtable subtable = ((SubtableEntry) entries.next()).subtable;
						int platformId = subtable.getPlatformId();
						// Platforms 0 and 2 are appended as they come and other non-3 platforms
						// are skipped. Keys are visited in the dictionary's iteration order, so
						// entries (0,3) then (3,1) give [(3,1),(0,3)], and (3,1) is returned.
						if (platformId != 0 && platformId != 2)
						{
							if (platformId != 3)
							{
								continue;
							}

							// Platform 3 subtables with encoding 0, 1 or 10 go first; encoding 0 or 10 ends the search
							if ((subtable.getEncodingId() & 0xFFFF) == 0)
							{
								lst.insertItem(0, subtable);
								done = true;
								continue;
							}
							if ((subtable.getEncodingId() & 0xFFFF) == 1)
							{
								lst.insertItem(0, subtable);
								continue;
							}
							if ((subtable.getEncodingId() & 0xFFFF) == 10)
							{
								lst.insertItem(0, subtable);
								done = true;
								continue;
							}
							// Any other platform 3 encoding is skipped; only encoding 4 falls
							// through to be appended after the front-inserted ones.
							if ((subtable.getEncodingId() & 0xFFFF) != 4)
							{
								continue;
							}
						}
						lst.addItem(subtable);
					}
				}
				finally
				{
					if (TypeChecks.isInstance(entries, IDisposable.class))
					{
						((IDisposable) entries).dispose();
					}
				}
			}
		}
		finally
		{
			if (TypeChecks.isInstance(keys, IDisposable.class))
			{
				((IDisposable) keys).dispose();
			}
		}

		// Null when no entry passed the filter, for example a font holding only platform 1
		// subtables.
		if (lst.size() > 0)
		{
			return lst.get_Item(0);
		}

		return null;
	}

	/// <summary>
	/// Get only the cmap subtables that match the supplied platform and encoding ids
	/// </summary>
	/// <param name="platformId">Platform to load</param>
	/// <param name="encodingId">Encoding id to load</param>
	/// <returns>Subtable array</returns>
	public final CmapSubtable[] getSubtables(int platformId, int encodingId)
	{
		// An unknown platform and encoding pair yields an empty array, not null.
		String key = makeKey(platformId, encodingId);

		if (!subtablesByKey.containsKey(key))
		{
			return new CmapSubtable[0];
		}

		SubtableEntry[] entries = subtablesByKey.get_Item(key).toArray(new SubtableEntry[0]);
		List<CmapSubtable> lst = new List<CmapSubtable>();
		for (SubtableEntry e : entries)
		{
			lst.addItem(e.subtable);
		}

		return lst.toArray(new CmapSubtable[0]);
	}

	/// <summary>
	/// Check if the font supports symbol type mapping
	/// </summary>
	/// <returns>True if the font defines a symbol subtable with platform 3 and encoding 0</returns>
	public final boolean hasSymbolSubtable()
	{
		// Looks up the "3_0" key.
		return getSubtables(3, 0).length > 0;
	}

	/**
	 * Returns the first subtable of the first non-empty list in the dictionary's iteration order,
	 * or null when no list has an entry.
	 */
	public final CmapSubtable findAnySubtable()
	{
		Iterator enumerator = subtablesByKey.iterator();
		try
		{
			while (enumerator.hasNext())
			{
				KeyValuePair<String, List<SubtableEntry>> pair = (KeyValuePair<String, List<SubtableEntry>>) enumerator.next();
				List<SubtableEntry> subtableList = pair.getValue();

				if (subtableList.size() > 0)
				{
					return subtableList.get_Item(0).subtable;
				}
			}
		}
		finally
		{
			if (TypeChecks.isInstance(enumerator, IDisposable.class))
			{
				((IDisposable) enumerator).dispose();
			}
		}

		return null;
	}

	/**
	 * Pairs a parsed subtable with the platform id, the encoding id and the low 16-bit format code
	 * it was read under.
	 */
	private static class SubtableEntry
	{
		public int platformId;
		public int encodingId;
		public int format;

		public CmapSubtable subtable;

		public SubtableEntry(int platformId, int encodingId, int formatCode, FontTable fontTable)
		{
			this.platformId = platformId;
			this.encodingId = encodingId;
			format = formatCode;

			subtable = new Format4Subtable(platformId, encodingId, fontTable);
		}
	}
}
