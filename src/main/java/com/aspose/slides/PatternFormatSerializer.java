/*
 * Copies a pattern fill's style and its foreground and background colors between an IPatternFormat
 * and an ODF PatternFillStyle, with ColorFormatConverter doing the colors. Reading skips a null
 * style and writing skips a null format.
 */
package com.aspose.slides;

class PatternFormatSerializer 
{
	public static void readPatternFormat(IPatternFormat format, com.aspose.slides.internal.odfdraw.PatternFillStyle style)
	{
		if (style == null)
			return;

		format.setPatternStyle(style.getPatternStyle());
		ColorFormatConverter.importColor(format.getForeColor(), style.getForeColor());
		ColorFormatConverter.importColor(format.getBackColor(), style.getBackColor());
	}

	public static void writePatternFormat(IPatternFormat format, com.aspose.slides.internal.odfdraw.PatternFillStyle style)
	{
		if (format == null)
			return;

		style.setPatternStyle(format.getPatternStyle());
		// Export writes into the style's ForWrite color objects rather than the getters used on
		// import.
		ColorFormatConverter.exportColor(format.getForeColor(), style.getForeColorForWrite());
		ColorFormatConverter.exportColor(format.getBackColor(), style.getBackColorForWrite());
	}

}
