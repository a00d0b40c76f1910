/*
 * Pairs a name with a list of string values; toString returns only the name, so the name is what
 * shows when the object is printed.
 */
package com.aspose.slides.internal.codec2;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.ms.System.Pointer;

public class LabeledList {
	/**
	 * Every instance built with the name-only constructor holds this same list, so a change to it
	 * would show in all of them.
	 */
	private static List<String> emptyList = new List<String>(0);
	private String name;
	private List<String> values;

	public LabeledList(String aName) {
		setName(aName);
		setValues(getEmptyList());
	}

	public LabeledList(String aName, String[] aValues) {
		setName(aName);
		setValues(new List<String>(Pointer.toList(aValues)));
	}

	public static List<String> getEmptyList() {
		return emptyList;
	}

	private void setValues(List<String> value) {
		values = value;
	}

	private void setName(String value) {
		name = value;
	}

	public final List<String> getValues() {
		return values;
	}

	public final String getName() {
		return name;
	}

	@Override
	public String toString() {
		return getName();
	}
}
