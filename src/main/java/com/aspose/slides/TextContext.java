/*
 * Pairs a StyleContainer result with a list of text run data. The no-argument constructor makes an
 * empty container, and the other rejects null with ArgumentNullException, so the result is never
 * null. The items list stays null until setItems is called.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.ArgumentNullException;

class TextContext {
	private List<TextRunData> items;
	private StyleContainer textResult;

	public TextContext() {
		textResult = new StyleContainer();
	}

	public TextContext(StyleContainer textResult) {
		if (textResult == null)
			throw new ArgumentNullException("textResult");
		this.textResult = textResult;
	}

	public final StyleContainer getTextResult() {
		return textResult;
	}
	public final void setItems(List<TextRunData> value) {
		items = value;
	}
	public final List<TextRunData> getItems() {
		return items;
	}
}
