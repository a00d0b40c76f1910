/*
 * Measures text by character width alone: the glyph override ignores the font file, size,
 * baseline, position and result holder, and returns the inherited width of the letter.
 */
package com.aspose.slides.internal.codec2;

public class CharacterWidthMeasure extends com.aspose.slides.internal.css.SimpleTextMeasurer
{
	public CharacterWidthMeasure(com.aspose.slides.internal.fonts.IGenericFont font, com.aspose.slides.internal.css.CssTextStyle style)
	{
		super(font, style);
	}
	// Only the character width is used.
	@Override
	public float measureGlyph(com.aspose.slides.internal.fontfiles.FontFile ft, char letter, float fontSize, float baseline, float x, com.aspose.slides.internal.layout.MeasureResult measures)
	{
		return getCharWidth(letter);
	}
}
