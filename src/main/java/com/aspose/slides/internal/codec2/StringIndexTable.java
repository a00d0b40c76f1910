/*
 * Maps each string in a table to its position plus a base index, and maps indices back to strings.
 * With ignoreCase, keys are stored and looked up in invariant lower case.
 */
package com.aspose.slides.internal.codec2;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.internal.globalization.CultureProvider;
import com.aspose.slides.ms.System.StringHelper;

public class StringIndexTable {
	/**
	 * Holds the caller's array itself, so later changes to that array show through nameAt.
	 */
	String[] names;
	private Dictionary<String, Integer> indexMap;
	private int baseIndex = 0;
	private boolean ignoreCase = false;

	public StringIndexTable(int baseIndex, boolean ignoreCase, String... table) {
		initialize(baseIndex, ignoreCase, table);
	}

	public StringIndexTable(int baseIndex, String... table) {
		initialize(baseIndex, false, table);
	}

	public StringIndexTable(String... table) {
		initialize(0, false, table);
	}

	private void initialize(int baseIndex, boolean ignoreCase, String[] table) {
		this.baseIndex = baseIndex;
		names = table;
		this.ignoreCase = ignoreCase;

		indexMap = new Dictionary<String, Integer>();
		int i = 0;
		if (ignoreCase) {
			// For example, with base 1 and table {"a","b"}, "b" maps to 2 and nameAt(2) returns
			// "b".
			for (i = 0; i < table.length; i++) indexMap.addItem(StringHelper.toLower(table[i], CultureProvider.invariant()), i + baseIndex);
		} else {
			for (i = 0; i < table.length; i++) indexMap.addItem(table[i], i + baseIndex);
		}
	}

	public int indexOf(String name) {
		return ignoreCase
			? indexMap.get_Item(StringHelper.toLower(name, CultureProvider.invariant()))
			: indexMap.get_Item(name);
	}

	public String nameAt(int index) {
		// An index outside the range from baseIndex to baseIndex plus the table length minus one
		// throws ArrayIndexOutOfBoundsException.
		return names[index - baseIndex];
	}

	public boolean contains(String name) {
		return ignoreCase
			? indexMap.containsKey(StringHelper.toLower(name, CultureProvider.invariant()))
			: indexMap.containsKey(name);
	}
}
