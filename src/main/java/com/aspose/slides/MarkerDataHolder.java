/*
 * Carries a marker's extension data from reading to writing; it is null until setFormatInfo is
 * called.
 */
package com.aspose.slides;

import com.aspose.slides.internal.odfdraw.ExtensionHolder;

class MarkerDataHolder extends ChartElementBase
{
	private ExtensionHolder formatInfo;

	public ExtensionHolder getFormatInfo()
	{
		return formatInfo;
	}

	public void setFormatInfo(ExtensionHolder value)
	{
		formatInfo = value;
	}
}
