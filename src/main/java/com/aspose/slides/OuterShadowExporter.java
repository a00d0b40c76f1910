/*
 * Writes an effective outer shadow into ODF graphic properties, the reverse of the shadow import.
 * After checking its arguments, it returns without changes when there are no effects or no outer
 * shadow. Otherwise it sets shadow type 1 and the color, adds transparency for a color that is not
 * fully opaque, and writes X/Y offsets from the distance and direction.
 */
package com.aspose.slides;

class OuterShadowExporter {
	public static void exportOuterShadow(com.aspose.slides.IEffectFormatEffectiveData effectParamSources,
			com.aspose.slides.internal.odfdraw.GraphicProperties graphicProperties,
			com.aspose.slides.OdpImportContext context) {
		if (effectParamSources == null)
			throw new com.aspose.slides.exceptions.ArgumentNullException("effectParamSources");

		if (graphicProperties == null)
			throw new com.aspose.slides.exceptions.ArgumentNullException("graphicProperties");

		if (effectParamSources.isNoEffects())
			return;

		if (effectParamSources.getOuterShadowEffect() != null) {
			graphicProperties.setShadowType(1);
			com.aspose.slides.IOuterShadowEffectiveData outerShadow = effectParamSources.getOuterShadowEffect();

			// The cast gives access to the internal shadow color, which the interface does not
			// expose.
			com.aspose.slides.OuterShadowEffectiveData outerShadowData = (com.aspose.slides.OuterShadowEffectiveData) outerShadow;
			graphicProperties.setColor(com.aspose.slides.OdpHelpers
					.toOdfColor((outerShadowData.getInternalShadowColor().getValue())));
			// An alpha of 255 is fully opaque and writes no transparency. For alpha 128, 128 * 100
			// / 255f is about 50.2 before conversion and rounding.
			if (((outerShadowData.getInternalShadowColor().getAlpha() & 0xFF) < 0xFF)) {
				graphicProperties
						.setTransparency(com.aspose.slides.OdpHelpers.toOdfTransparency(
								com.aspose.slides.internal.types.TypeChecks.roundTo(
										com.aspose.slides.ms.System.AngleConverter.toInt(
												((outerShadowData.getInternalShadowColor().getAlpha() & 0xFF) * 100
														/ 255f)),
										14)));
			}
			// The direction decides which offsets get the distance and with which sign
			if (((outerShadow.getDirection() == 0.0f) || (outerShadow.getDirection() == 360.0f))) {
				// 0 and 360 both point along positive X, so only the X offset is written.
				graphicProperties.setOffsetX(com.aspose.slides.OdpHelpers.toOdfLength(outerShadow.getDistance()));
			} else if (((outerShadow.getDirection() > 0.0f) && (outerShadow.getDirection() < 90.0f))) {
				// Each open quadrant writes the full distance to both axes, so 30 and 60 degrees
				// give the same offsets. Directions below 0 or above 360 match no branch and write
				// no offsets.
				graphicProperties.setOffsetX(com.aspose.slides.OdpHelpers.toOdfLength(outerShadow.getDistance()));
				graphicProperties.setOffsetY(com.aspose.slides.OdpHelpers.toOdfLength(outerShadow.getDistance()));
			} else if (outerShadow.getDirection() == 90.0f) {
				graphicProperties.setOffsetY(com.aspose.slides.OdpHelpers.toOdfLength(outerShadow.getDistance()));
			} else if (((outerShadow.getDirection() > 90.0f) && (outerShadow.getDirection() < 180.0f))) {
				graphicProperties.setOffsetX(
						com.aspose.slides.OdpHelpers.toOdfLength((outerShadow.getDistance() * -1)));
				graphicProperties.setOffsetY(com.aspose.slides.OdpHelpers.toOdfLength(outerShadow.getDistance()));
			} else if (outerShadow.getDirection() == 180.0f) {
				graphicProperties.setOffsetX(
						com.aspose.slides.OdpHelpers.toOdfLength((outerShadow.getDistance() * -1)));
			} else if (((outerShadow.getDirection() > 180.0f) && (outerShadow.getDirection() < 270.0f))) {
				// For example, direction 200 with distance 4 writes -4 for both X and Y.
				graphicProperties.setOffsetX(
						com.aspose.slides.OdpHelpers.toOdfLength((outerShadow.getDistance() * -1)));
				graphicProperties.setOffsetY(
						com.aspose.slides.OdpHelpers.toOdfLength((outerShadow.getDistance() * -1)));
			} else if (outerShadow.getDirection() == 270.0f) {
				graphicProperties.setOffsetY(
						com.aspose.slides.OdpHelpers.toOdfLength((outerShadow.getDistance() * -1)));
			} else if (((outerShadow.getDirection() > 270.0f) && (outerShadow.getDirection() < 360.0f))) {
				graphicProperties.setOffsetX(com.aspose.slides.OdpHelpers.toOdfLength(outerShadow.getDistance()));
				graphicProperties.setOffsetY(
						com.aspose.slides.OdpHelpers.toOdfLength((outerShadow.getDistance() * -1)));
			}
		}
	}
}
