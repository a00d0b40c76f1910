/*
 * Moves glow color and radius between a glow object and ODF drawing glow values. Writing fills the
 * values object taken from the provider, and reading applies the values to the glow. Writing skips
 * a null glow, and reading skips null values.
 */
package com.aspose.slides;

class GlowStreamConverter {
	public static void writeGlow(IGlow glow, com.aspose.slides.internal.odfdraw.OdfGlowValues.Provider provider) {
		if (glow == null) {
			return;
		}

		com.aspose.slides.internal.odfdraw.OdfGlowValues values = provider.getValues();
		ColorFormatConverter.writeColor(glow.getColor(), values.getColorWriter());
		values.setRadius(glow.getRadius());
	}

	public static void readGlow(IGlow glow, com.aspose.slides.internal.odfdraw.OdfGlowValues values) {
		if (values == null) {
			return;
		}
		
		ColorFormatConverter.readColor(glow.getColor(), values.getColorReader());
		glow.setRadius(values.getRadius());
	}
}
