/*
 * Contract for objects that go through measure, arrange and place steps, each taking a fragment
 * and a style.
 */
package com.aspose.slides.internal.layout;

import com.aspose.slides.internal.styles.Style;

public interface Arrangeable
{
	void arrange(Fragment2 fo, Style style);
	void measure(Fragment2 fo, Style style);
	void place(Fragment2 fo, Style style);
}
