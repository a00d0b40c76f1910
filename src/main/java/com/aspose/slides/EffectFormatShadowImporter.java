/*
 * Copies a shadow described by ODF graphic properties onto an effect format. importShadow checks
 * both arguments and then switches on the shadow type. Type 2 turns the outer shadow off. Type 1
 * turns it on and sets its color, optional alpha, distance and direction. Any other type leaves
 * the effect format untouched.
 */
package com.aspose.slides;

class EffectFormatShadowImporter {
	public static void importShadow(com.aspose.slides.IEffectFormat effectFormat,
			com.aspose.slides.internal.odfdraw.GraphicProperties graphicProperties,
			com.aspose.slides.ConversionContext conversionContext) {
		if (effectFormat == null)
			throw new com.aspose.slides.exceptions.ArgumentNullException("effectFormat");

		if (graphicProperties == null)
			throw new com.aspose.slides.exceptions.ArgumentNullException("graphicProperties");

		switch (graphicProperties.getShadowType()) {
		case 2:
			effectFormat.disableOuterShadowEffect();
			break;
		case 1:
			effectFormat.enableOuterShadowEffect();
			com.aspose.slides.IOuterShadow outerShadow = effectFormat.getOuterShadowEffect();

			if (com.aspose.slides.OdpHelpers.isDefined(graphicProperties.getColorId())) {
				((com.aspose.slides.ColorFormat) outerShadow.getShadowColor())
						.setColorValue(
								com.aspose.slides.OdpHelpers
										.getColor(graphicProperties.getColorId()).getValue());
				// Alpha is only read when a color is defined, because the transform is added to
				// the color that was just set.
				if (com.aspose.slides.OdpHelpers.isDefined(graphicProperties.getAlphaValue())) {
					int percent = com.aspose.slides.OdpHelpers
							.toPercent(graphicProperties.getAlphaValue());
					// toPercent of 40 gives 0.4f here; 100 or values outside 0..99 add no
					// transform, leaving the color opaque.
					if (percent < 100 && percent >= 0)
						outerShadow.getShadowColor().getColorTransform()
								.add(5, percent / 100f);
				}
			}
			// These defaults (distance 3, direction 45) stay in place when neither offset is
			// defined.
			outerShadow.setDistance(3.0);
			outerShadow.setDirection(45f);
			outerShadow.setRectangleAlign((byte) 0);
			// Shadow offsets are turned into a distance and one of eight directions
			if ((com.aspose.slides.OdpHelpers.isDefined(graphicProperties.getOffsetX())
					|| com.aspose.slides.OdpHelpers.isDefined(graphicProperties.getOffsetY()))) {
				double offsetX = com.aspose.slides.OdpHelpers
						.getOrDefault(graphicProperties.getOffsetX(), (double) 0);
				double offsetY = com.aspose.slides.OdpHelpers
						.getOrDefault(graphicProperties.getOffsetY(), (double) 0);

				// Two zero offsets mean the shadow sits directly under the shape, so distance and
				// direction are both zero.
				if (offsetX == 0.0 && offsetY == 0.0) {
					outerShadow.setDistance(0);
					outerShadow.setDirection(0f);
				} else if (offsetX != 0.0) {
					// The distance is taken from the X offset alone. The sign of Y then picks the
					// diagonal or horizontal direction; for example, offsetX -2 and offsetY 5 give
					// direction 135.
					outerShadow.setDistance(
							com.aspose.slides.ms.System.AngleConverter.convert(offsetX));
					if (offsetY > 0.0) {
						outerShadow.setDirection(offsetX < 0 ? 135.0f : 45.0f);
					} else if (offsetY == 0.0) {
						outerShadow.setDirection(offsetX < 0 ? 180.0f : 0);
					} else {
						outerShadow.setDirection(offsetX < 0 ? 225.0f : 315.0f);
					}
				} else if (offsetY != 0.0) {
					// X is zero on this branch, so Y alone gives both the distance and a straight
					// down (90) or up (270) direction.
					outerShadow.setDistance(com.aspose.slides.ms.System.AngleConverter.convert(offsetY));
					outerShadow.setDirection(offsetY > 0 ? 90.0f : 270.0f);
				}
			}
			break;
		}
	}

}
