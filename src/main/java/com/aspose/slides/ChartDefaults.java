/*
 * Holds static chart defaults for a size, a margin and a ratio.
 */
package com.aspose.slides;

class ChartDefaults {
	static int defaultSize = 0x1C;

	static float defaultMargin = (float) 8;

	static float defaultRatio = (float) 0.5;
}
