/*
 * Stores font name strings in four maps chosen by name ID 1, 2, 4 or 6, each keyed by language ID.
 * Adds with any other name ID are ignored, and lookups for them return null. Default lookups
 * prefer language 1033 and fall back to the first value in the map's iteration order. getNamePairs
 * matches each name ID 4 entry with a name ID 1 value, using the same fallback.
 */
package com.aspose.slides.internal.font3;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.KeyValuePair;
import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.internal.platform.StreamUtils;
import com.aspose.slides.internal.runtime.TypeChecks;
import com.aspose.slides.ms.System.IDisposable;

import java.util.Iterator;

public class NameTable
{
	/**
	 * Name ID 1 values, keyed by language ID.
	 */
	private final Dictionary<Integer, String> macNames;
	/**
	 * Name ID 2 values, keyed by language ID.
	 */
	private final Dictionary<Integer, String> isoNames;
	/**
	 * Name ID 4 values, keyed by language ID.
	 */
	private final Dictionary<Integer, String> windowsNames;
	/**
	 * Name ID 6 values, keyed by language ID.
	 */
	private final Dictionary<Integer, String> symbolNames;

	public NameTable()
	{
		macNames = new Dictionary<Integer, String>();
		isoNames = new Dictionary<Integer, String>();
		windowsNames = new Dictionary<Integer, String>();
		symbolNames = new Dictionary<Integer, String>();
	}

	/**
	 * Returns the first value in the dictionary's iteration order, or null for an empty map.
	 */
	private static String firstName(Dictionary<Integer, String> nameMap)
	{
		Iterator values = nameMap.getValues().iterator();
		try
		{
			if (!values.hasNext())
				return null;
			return (String) values.next();
		}
		finally
		{
			if (TypeChecks.isInstance(values, IDisposable.class))
				((IDisposable) values).dispose();
		}
	}

	private Dictionary<Integer, String> getNameMap(int id)
	{
		switch (id)
		{
			case 1:
				return macNames;
			case 2:
				return isoNames;
			case 4:
				return windowsNames;
			case 6:
				return symbolNames;
			default:
				return null;
		}
	}

	/**
	 * Throws when getDefaultName finds nothing, meaning the name ID is not one of 1, 2, 4 or 6 or
	 * its map is empty.
	 */
	public final String getRequiredName(int nameID)
	{
		String name = getDefaultName(nameID);
		if (name == null)
			throw new InvalidOperationException("Requested a name string that is not present in the font.");
		return name;
	}

	/**
	 * Exact language match only, with no 1033 or first-value fallback; an absent language gives
	 * null.
	 */
	public final String getName(int nameID, int languageID)
	{
		Dictionary<Integer, String> nameMap = getNameMap(nameID);
		if (nameMap == null)
			return null;

		if (nameMap.size() <= 0)
			return null;

		String outValueResult = null;
		String[] outValue = new String[] {null};
		nameMap.tryGetValue(languageID, outValue);

		outValueResult = outValue[0];

		return outValueResult;
	}

	public final void addName(int nameID, int languageID, String value)
	{
		// Strings rejected by isValidString are dropped. A second add with the same name ID and
		// language replaces the earlier value.
		if (!StreamUtils.isValidString(value))
			return;

		Dictionary<Integer, String> nameMap = getNameMap(nameID);
		if (nameMap != null)
			nameMap.set_Item(languageID, value);
	}

	/**
	 * Returns null when either map is empty. Otherwise the array has one FontRecord per name ID 4
	 * entry, holding the name ID 1 value and then the name ID 4 value. The name ID 1 value comes
	 * from the same language, else from 1033, else from the first value. If ID 4 has languages
	 * 1031 and 1033 and ID 1 has only 1033, both records get the ID 1 value for 1033.
	 */
	public final FontRecord[] getNamePairs()
	{
		Dictionary<Integer, String> windows, mac;
		windows = getNameMap(4);
		mac = getNameMap(1);

		if (windows.size() == 0 || mac.size() == 0)
			return null;

		FontRecord[] nameEntries = new FontRecord[windows.size()];
		int index = 0;

		Iterator entries = windows.iterator();
		try
		{
			while (entries.hasNext())
			{
				KeyValuePair<Integer, String> item = (KeyValuePair<Integer, String>) entries.next();
				String outRefValue = null;
				String[] refValue = new String[] {null};
				boolean missing = !mac.tryGetValue(item.getKey(), refValue);
				outRefValue = refValue[0];
				String macValue = missing ? outRefValue : refValue[0];
				if (missing)
				{
					refValue[0] = outRefValue;
					// 1033: English (United States)
					missing = !mac.tryGetValue(1033, refValue);
					outRefValue = refValue[0];
					macValue = missing ? firstName(mac) : outRefValue;
				}

				nameEntries[index++] = new FontRecord(macValue, item.getValue());
			}
		}
		finally
		{
			if (TypeChecks.isInstance(entries, IDisposable.class))
				((IDisposable) entries).dispose();
		}

		return nameEntries;
	}

	public final String[] getNameValues(int nameID)
	{
		Dictionary<Integer, String> nameMap = getNameMap(nameID);
		if (nameMap == null)
			return null;

		// Unknown name IDs give null, while an empty map gives an empty array.
		String[] values = new String[nameMap.size()];
		int index = 0;
		Iterator items = nameMap.getValues().iterator();
		try
		{
			while (items.hasNext())
				values[index++] = (String) items.next();
		}
		finally
		{
			if (TypeChecks.isInstance(items, IDisposable.class))
				((IDisposable) items).dispose();
		}
		return values;
	}

	public final String getDefaultName(int nameID)
	{
		Dictionary<Integer, String> nameMap = getNameMap(nameID);
		if (nameMap == null)
			return null;

		if (nameMap.size() <= 0)
			return null;

		String outValueResult = null;
		String[] outValue = new String[] {null};
		// 1033 is tried first; when it is absent, firstName picks the value.
		boolean missing = !nameMap.tryGetValue(1033, outValue);
		outValueResult = outValue[0];

		return missing ? firstName(nameMap) : outValueResult;
	}
}
