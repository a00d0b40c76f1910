/*
 * Adds five fixed name-to-number entries to the inherited metrics dictionary after either
 * superclass constructor runs.
 */
package com.aspose.slides.internal.cff;

import com.aspose.slides.Collections.Generic.Dictionary;

public class Os2Table extends FontTable
{

	/**
	 * Each name maps to 2 or 3; both constructors call this once.
	 */
	protected final void loadMetrics()
	{
		metrics.addItem("sxHeight", 2);
		metrics.addItem("sCapHeight", 2);
		metrics.addItem("usDefaultChar", 3);
		metrics.addItem("usBreakChar", 3);
		metrics.addItem("usMaxContext", 3);
	}

	public Os2Table(long sOffset, long sLength, long sChecksum)
	{
		super(sOffset, sLength, sChecksum);
		loadMetrics();
	}

	public Os2Table(Dictionary<String, Object> metrics)
	{
		super(metrics);
		loadMetrics();
	}
}
