/*
 * Contract for measuring a glyph, the kerning between two adjacent characters, and the width of a
 * whole string.
 */
package com.aspose.slides.internal.css;

import com.aspose.slides.internal.fontdata.FontData;
import com.aspose.slides.internal.measurement.MeasureResult;

public interface TextMeasurer
{
    float measureGlyph(FontData font, char character, float size, float lead, float trail, MeasureResult glyphs);
    float getKerning(char left_ch, char right_ch);
	float measureString(String text);
}
