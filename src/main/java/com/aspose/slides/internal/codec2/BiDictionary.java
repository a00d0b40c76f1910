/*
 * Keeps a two-way mapping between values of two types in a pair of dictionaries, so a pair added
 * once can be found from either side. add fills both maps, and each getter reads one of them,
 * either throwing or returning a caller default when the key is absent.
 */
package com.aspose.slides.internal.codec2;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.exceptions.IndexOutOfRangeException;

public class BiDictionary<First, Second> {
	private Dictionary<First, Second> forward = new Dictionary<First, Second>();
	private Dictionary<Second, First> reverse = new Dictionary<Second, First>();

	/**
	 * A key already present on either side is never overwritten: if only the first exists, just
	 * the reverse entry is added, and vice versa.
	 */
	public void add(First value1, Second value2) {

		boolean firstContains = forward.containsKey(value1);
		boolean secondContains = reverse.containsKey(value2);
		if (!firstContains) {
			forward.set_Item(value1, value2);
		}
		
		if (!secondContains) {
		    reverse.set_Item(value2, value1);
		}
	}

	public boolean containsFirst(First value) {
		return forward.containsKey(value);
	}

	public First getFirstBySecond(Second value2) {
		Object[] value1 = new Object[] { null };
		if (!reverse.tryGetValue(value2, value1))
			throw new IndexOutOfRangeException();

		return (First) value1[0];
	}

	public Second getSecondByFirst(First value1) {
		Object[] value2 = new Object[] { null };
		if (!forward.tryGetValue(value1, value2))
			throw new IndexOutOfRangeException();
			
		return (Second) value2[0];
	}

	public Second getSecondOrDefault(First value1, Second default_value) {
		Object[] value2 = { null };
		if (!forward.tryGetValue(value1, value2))
			return default_value;
		return (Second) value2[0];
	}
}
