/*
 * Abstract source of FontInfo objects; createFontNamed ignores the base font name and passes
 * family and size to createFont.
 */
package com.aspose.slides.internal.font2;

public abstract class FontFactory {
	public abstract FontInfo createFont(String fontFamily, int emSize);
	public FontInfo createFontNamed(String fontFamily, int emSize, @SuppressWarnings("unused") String baseFont) {
		return createFont(fontFamily, emSize);
	}
}
