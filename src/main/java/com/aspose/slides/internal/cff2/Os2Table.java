/*
 * Builds a font table on FontTable2 from either raw offsets or a font dictionary, and after either
 * super call registers five entries in the inherited metrics map.
 */
package com.aspose.slides.internal.cff2;

import com.aspose.slides.Collections.Generic.Dictionary;

public class Os2Table extends FontTable2
{
	public Os2Table(long rawTableOffset, long rawTableLength, long logTableOffset)
	{
		super(rawTableOffset, rawTableLength, logTableOffset);
		initMetrics();
	}

	public Os2Table(Dictionary<String, Object> font)
	{
		super(font);
		initMetrics();
	}

	protected final void initMetrics()
	{
		metrics.addItem("sxHeight", 2);
		metrics.addItem("sCapHeight", 2);
		metrics.addItem("usDefaultChar", 3);
		metrics.addItem("usBreakChar", 3);
		metrics.addItem("usMaxContext", 3);
	}
}
