/*
 * Builds static lookup tables between spreadsheet workbook content types, file extensions and
 * SpreadsheetFormat values, and answers content-type lookups with a fallback chosen by the caller.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.types.TypeChecks;
import com.aspose.slides.ms.System.IDisposable;

import java.util.Iterator;

class SpreadsheetContentTypes {
	static private Dictionary<String, Integer> contentTypeToIndex = new Dictionary<String, Integer>();
	static private Dictionary<Integer, String> indexToContentType = new Dictionary<Integer, String>();
	static private Dictionary<Integer, String> indexToExtension = new Dictionary<Integer, String>();
	static private Dictionary<String, Integer> extensionToIndex = new Dictionary<String, Integer>();
	static private Dictionary<String, String> contentTypeToExtension = new Dictionary<String, String>();

	public static int getContentTypeIndex(String contentType, int defaultIndex) {
		// The one-element array acts as the out parameter of tryGetValue; an unknown content type
		// returns defaultIndex, so getContentTypeIndex("text/plain", -1) gives -1.
		int index = 0;
		Integer[] indexRef = new Integer[] { index };
		boolean found = contentTypeToIndex.tryGetValue(contentType, indexRef);
		index = indexRef[0];
		return found ? index : defaultIndex;
	}

	/**
	 * Paired by position with workbookContentTypes, so both arrays must keep the same order and
	 * length.
	 */
	private static final String[] workbookExtensions = new String[] { ".xlsx", ".xlsm", ".xltx", ".xltm" };
	private static final String[] workbookContentTypes = new String[] {
			"application/vnd.openxmlformats-officedocument.spreadsheetml.sheet.main+xml",
			"application/vnd.ms-excel.sheet.macroEnabled.main+xml",
			"application/vnd.openxmlformats-officedocument.spreadsheetml.template.main+xml",
			"application/vnd.ms-excel.template.macroEnabled.main+xml" };

	// Maps each content type and extension to the enum value at the same position.
	static {
		// Collects the enum values in the order Enum.getValues returns them.
		List indexes = new List<Integer>();
		Iterator iterator = com.aspose.slides.ms.System.Enum
				.getValues(TypeChecks.typeOf(SpreadsheetFormat.class)).iterator();
		try {
			while (iterator.hasNext()) {
				indexes.addItem(TypeChecks.unbox(iterator.next(), 11));
			}
		} finally {
			// Disposed in finally, so the enumeration is released even if unboxing throws.
			if (TypeChecks.isInstance(iterator, IDisposable.class)) {
				((IDisposable) iterator).dispose();
			}
		}

		// Runs once per content type, so the enum must supply at least four values; entry i of
		// both arrays gets enum value i.
		for (int i = 0; i < com.aspose.slides.ms.System.Array.boxing(workbookContentTypes).getLength(0); i++) {
			((Dictionary) contentTypeToIndex).addItem(workbookContentTypes[i], indexes.get_Item(i));
			((Dictionary) indexToContentType).addItem(indexes.get_Item(i), workbookContentTypes[i]);
			((Dictionary) indexToExtension).addItem(indexes.get_Item(i), workbookExtensions[i]);
			((Dictionary) extensionToIndex).addItem(workbookExtensions[i], indexes.get_Item(i));
			contentTypeToExtension.addItem(workbookContentTypes[i], workbookExtensions[i]);
		}
	}

}
