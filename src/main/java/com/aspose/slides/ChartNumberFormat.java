/*
 * Holds a chart number format code string, which is "General" until set.
 */
package com.aspose.slides;

class ChartNumberFormat extends ChartElementBase
{
	private String formatCode = "General";
	public final String getFormatCode()
	{
		return formatCode;
	}
	public final void setFormatCode(String value)
	{
		formatCode = value;
	}
}
