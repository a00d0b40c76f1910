/*
 * Moves an effect style between its model object and a style element. writeEffectStyle fills the
 * element's effectLst child from the effect format and writes the 3-D format into the scene3d and
 * sp3d elements. readEffectStyle reads the same two parts back from the element.
 */
package com.aspose.slides;

class EffectStylePPTXSerialization {
	public static void writeEffectStyle(com.aspose.slides.IEffectStyle effectStyle,
			com.aspose.slides.internal.odfdraw.StyleElement.ElementProvider elementProvider,
			com.aspose.slides.PptxSerializationContext context) {

		// A null style writes nothing, and the element provider is never asked for an element.
		if (effectStyle == null)
			return;

		com.aspose.slides.internal.odfdraw.StyleElement styleElement = elementProvider.getElement();

		com.aspose.slides.EffectFormatPPTXSerialization.fillEffectElement(effectStyle.getEffectFormat(),
				(com.aspose.slides.internal.odfdraw.EffectListElement) styleElement.getChildren()
						.getChild("effectLst").getValue(),
				context);
		com.aspose.slides.ThreeDFormatPPTXSerialization.writeThreeD(effectStyle.getThreeDFormat(), styleElement.getScene3dElement(),
				styleElement.getSp3dElement(), null);
	}

	public static void readEffectStyle(com.aspose.slides.IEffectStyle effectStyle,
			com.aspose.slides.internal.odfdraw.StyleElement styleElement,
			com.aspose.slides.PresentationLoadContext context) {

		// A missing element leaves the style unchanged.
		if (styleElement == null)
			return;

		// The effect format is supplied through a callback, so readEffects fetches it only when it
		// needs it.
		com.aspose.slides.EffectFormatPPTXSerialization.readEffects(new com.aspose.slides.EffectFormatPPTXSerialization.GetEffectFormat() {
			@Override
			public com.aspose.slides.IEffectFormat invoke() {
				return effectStyle.getEffectFormat();
			}
		}, styleElement.getEffectList(), context);

		com.aspose.slides.ThreeDFormatPPTXSerialization.readThreeD(effectStyle.getThreeDFormat(), styleElement.findScene3dElement(),
				styleElement.findSp3dElement(), null);
	}
}
