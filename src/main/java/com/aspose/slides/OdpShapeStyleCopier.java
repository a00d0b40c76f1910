/*
 * Fills ODF fill, line, shadow and effect property objects with four strings each, all taken from
 * OdpHelpers.readShapeStyleNames for the given shape. Each method passes one-element arrays as
 * output slots and then hands the slots to the setters in order.
 */
package com.aspose.slides;

import com.aspose.slides.internal.odf.OdfEffectProperties;
import com.aspose.slides.internal.odf.OdfFillProperties;
import com.aspose.slides.internal.odf.OdfLineProperties;
import com.aspose.slides.internal.odf.OdfShadowProperties;

/** 
 Copies ODP shape style properties
*/
class OdpShapeStyleCopier {
	/** 
	 Copies ODP shape fill properties.
	*/
	public static void copyFillProperties(IShape shape, OdfFillProperties fillProperties) {
		String[] name = {null};
		String[] color = {null};
		String[] image = {null};
		String[] pattern = {null};
		// The helper writes its results into element 0 of these arrays; any slot it leaves
		// untouched stays null and is passed on as null.
		OdpHelpers.readShapeStyleNames(shape, name, color, image, pattern);
		fillProperties.setName(name[0]);
		fillProperties.setColor(color[0]);
		fillProperties.setImage(image[0]);
		fillProperties.setPattern(pattern[0]);
	}

	/** 
	 Copies ODP shape line properties.
	*/
	public static void copyLineProperties(IShape shape, OdfLineProperties lineProperties) {
		String[] name = {null};
		String[] color = {null};
		String[] image = {null};
		String[] pattern = {null};
		OdpHelpers.readShapeStyleNames(shape, name, color, image, pattern);
		lineProperties.setName(name[0]);
		lineProperties.setColor(color[0]);
		// Here the third and fourth slots go to the line style and width, not to an image and a
		// pattern.
		lineProperties.setStyle(image[0]);
		lineProperties.setWidth(pattern[0]);
	}

	/** 
	 Copies ODP shape shadow properties.
	*/
	public static void copyShadowProperties(IShape shape, OdfShadowProperties shadowProperties) {
		String[] name = {null};
		String[] color = {null};
		String[] image = {null};
		String[] pattern = {null};
		OdpHelpers.readShapeStyleNames(shape, name, color, image, pattern);
		shadowProperties.setName(name[0]);
		shadowProperties.setColor(color[0]);
		// Here the third slot becomes the shadow offset and the fourth the blur.
		shadowProperties.setOffset(image[0]);
		shadowProperties.setBlur(pattern[0]);
	}

	/** 
	 Copies ODP shape effect properties
	*/
	public static void copyEffectProperties(IShape shape, OdfEffectProperties effectProperties) {
		String[] name = {null};
		String[] color = {null};
		String[] size = {null};
		String[] blur = {null};
		OdpHelpers.readShapeStyleNames(shape, name, color, size, blur);
		effectProperties.setName(name[0]);
		effectProperties.setColor(color[0]);
		effectProperties.setSize(size[0]);
		effectProperties.setBlur(blur[0]);
	}
}
