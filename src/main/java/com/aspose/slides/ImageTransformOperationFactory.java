package com.aspose.slides;

/**
 * Builds image transform operations. Every create method passes null as the last constructor
 * argument, as createOperation does, so operations from either path get the same final argument.
 */
public class ImageTransformOperationFactory implements IImageTransformOperationFactory {
	/**
	 Creates a new IAlphaCeiling
	 
	 @return A IAlphaCeiling object.*/
	@Override
	public final IAlphaCeiling createAlphCeiling() {
		return new AlphaCeiling(null);
	}

	/**
	 Creates a new IAlphaBiLevel object
	 
	 param amount - The alpha transparency bilevels defined with the amount attribute.
	 
	 @return A IAlphaBiLevel object.*/
	@Override
	public final IAlphaBiLevel createAlphaBiLevel(float amount) {
		// The amount given here fills the same constructor slot that createOperation fills from
		// AlphaBiLevelEffectiveData.getThreshold().
		return new AlphaBiLevel(amount, null);
	}

	/**
	 Creates a new IAlphaFloor
	 
	 @return A IAlphaFloor object.*/
	@Override
	public final IAlphaFloor createAlphaFloor() {
		return new AlphaFloor(null);
	}

	/**
	 Creates a new IAlphaInverse instance
	 
	 @return A IAlphaInverse object.*/
	@Override
	public final IAlphaInverse createAlphaInverse() {
		return new AlphaInverse(null);
	}

	/**
	 Creates a new IAlphaModulate
	 
	 @return A IAlphaModulate object.*/
	@Override
	public final IAlphaModulate createAlphaModulate() {
		return new AlphaModulate(null);
	}

	/**
	 Creates a new IAlphaModulateFixed
	 
	 param amount - The percentage value to add to alpha transparency
	 
	 @return A IAlphaModulateFixed object.*/
	@Override
	public final IAlphaModulateFixed createAlphaModulateFixed(float amount) {
		return new AlphaModulateFixed(amount, null);
	}

	/**
	 Creates a new IAlphaReplace
	 
	 param alpha - The new alpha transparency value
	 
	 @return A IAlphaReplace object.*/
	@Override
	public final IAlphaReplace createAlphaReplace(float alpha) {
		return new AlphaReplace(alpha, null);
	}

	/**
	 Creates a new IBiLevel object
	 
	 param th - The lower threshold value. Color values with an intensity lower than th will be converted to black,
	 otherwise white.
	 
	 @return A IBiLevel object.*/
	@Override
	public final IBiLevel createBiLevel(float th) {
		// th fills the same slot as BiLevelEffectiveData.getThreshold() in createOperation.
		return new BiLevel(th, null);
	}

	/**
	 Creates a new IBlur object
	 
	 param radius - The radius, in points, over which to blur the image.
	 
	 param grow - Whether to blur the edges of the image. 
	 
	 @return A IBlur object.*/
	@Override
	public final IBlur createBlur(double radius, boolean grow) {
		return new Blur(radius, grow, null);
	}

	/**
	 Creates a new IColorChange object
	 
	 @return A IColorChange object.*/
	@Override
	public final IColorChange createColorChange() {
		// Uses the one-argument constructor, so no from or to colors are given here.
		// createOperation passes both colors and the use-alpha flag.
		return new ColorChange(null);
	}

	/**
	 Creates a new IColorReplace object
	 
	 @return A IColorReplace object.*/
	@Override
	public final IColorReplace createColorReplace() {
		// No replacement color is passed here. createOperation supplies the effective color.
		return new ColorReplace(null);
	}

	/**
	 Creates a new IDuotone object
	 
	 @return A IDuotone object.*/
	@Override
	public final IDuotone createDuotone() {
		// Neither duotone color is passed here. createOperation supplies both from the effective
		// data.
		return new Duotone(null);
	}

	/**
	 Creates a new IFillOverlay object
	 
	 @return A IFillOverlay object.*/
	@Override
	public final IFillOverlay createFillOverlay() {
		return new FillOverlay(null);
	}

	/**
	 Creates a new IGrayScale object
	 
	 @return A IGrayScale object.*/
	@Override
	public final IGrayScale createGrayScale() {
		return new GrayScale(null);
	}

	/**
	 Creates a new IHSL object
	 
	 param hue - The clockwise rotation around the color wheel, in degrees, to apply to the color's hue 
	 
	 param saturation - The percentage to change the color's saturation.
	 
	 param luminance - The percentage to change  the color's luminance	
	 
	 @return A IHSL object.*/
	@Override
	public final IHSL createHSL(float hue, float saturation, float luminance) {
		// Arguments keep the order hue, saturation, luminance, the same order used with
		// HSLEffectiveData in createOperation.
		return new HSL(hue, saturation, luminance, null);
	}

	/**
	 Creates a new ILuminance object
	 
	 param brightness - The percentage change of the color's brightness.
	 
	 param contrast - The percentage change of the color's contrast
	 
	 @return A ILuminance object.*/
	@Override
	public final ILuminance createLuminance(float brightness, float contrast) {
		return new Luminance(brightness, contrast, null);
	}

	/**
	 Creates a new ITint object
	 
	 param hue - The clockwise rotation around the color wheel, in degrees,  to move the hue.
	 
	 param amount - The percentage to move the hue toward PositiveAngle or away NegativeAngle from PositiveAngle on the color wheel.
	 
	 @return A ITint object.*/
	@Override
	public final ITint createTint(float hue, float amount) {
		return new Tint(hue, amount, null);
	}
	/**
	 * Rebuilds an operation from its effective data. Checks run top to bottom and the first
	 * matching type wins, so their order matters only if one data class derives from another. A
	 * data type with no branch throws NotImplementedException, and its message names the type's
	 * full name. Every new effect data class needs its own branch here.
	 */
	final IImageTransformOperation createOperation(IEffectEffectiveData data) 
	{
				if (com.aspose.slides.internal.lang.TypeChecks.isInstanceOf(data, AlphaBiLevelEffectiveData.class)) 
		{
		AlphaBiLevelEffectiveData d = (AlphaBiLevelEffectiveData)data;
		
			return new AlphaBiLevel(d.getThreshold(), null);
		}
	if (com.aspose.slides.internal.lang.TypeChecks.isInstanceOf(data, AlphaCeilingEffectiveData.class)) 
		{
		AlphaCeilingEffectiveData d = (AlphaCeilingEffectiveData)data;
		
			// The ceiling operation takes no values from the data. Only the data's type selects
			// it.
			return new AlphaCeiling(null);
		}
	if (com.aspose.slides.internal.lang.TypeChecks.isInstanceOf(data, AlphaFloorEffectiveData.class)) 
		{
		AlphaFloorEffectiveData d = (AlphaFloorEffectiveData)data;
		
			return new AlphaFloor(null);
		}
	if (com.aspose.slides.internal.lang.TypeChecks.isInstanceOf(data, AlphaInverseEffectiveData.class)) 
		{
		AlphaInverseEffectiveData d = (AlphaInverseEffectiveData)data;
		
			return new AlphaInverse(null);
		}
	if (com.aspose.slides.internal.lang.TypeChecks.isInstanceOf(data, AlphaModulateFixedEffectiveData.class)) 
		{
		AlphaModulateFixedEffectiveData d = (AlphaModulateFixedEffectiveData)data;
		
			return new AlphaModulateFixed(d.getAmount(), null);
		}
	if (com.aspose.slides.internal.lang.TypeChecks.isInstanceOf(data, AlphaReplaceEffectiveData.class)) 
		{
		AlphaReplaceEffectiveData d = (AlphaReplaceEffectiveData)data;
		
			return new AlphaReplace(d.getAlpha(), null);
		}
	if (com.aspose.slides.internal.lang.TypeChecks.isInstanceOf(data, BiLevelEffectiveData.class)) 
		{
		BiLevelEffectiveData d = (BiLevelEffectiveData)data;
		
			return new BiLevel(d.getThreshold(), null);
		}
	if (com.aspose.slides.internal.lang.TypeChecks.isInstanceOf(data, BlurEffectiveData.class)) 
		{
		BlurEffectiveData d = (BlurEffectiveData)data;
		
			return new Blur(d.getRadius(), d.getGrow(), null);
		}
	if (com.aspose.slides.internal.lang.TypeChecks.isInstanceOf(data, ColorChangeEffectiveData.class)) 
		{
		ColorChangeEffectiveData d = (ColorChangeEffectiveData)data;
		
			// Colors are read straight from the holders' color fields, so fromHolder and toHolder
			// must be non-null here.
			return new ColorChange(d.fromHolder.color, d.toHolder.color, d.getUseAlpha(), null);
		}
	if (com.aspose.slides.internal.lang.TypeChecks.isInstanceOf(data, ColorReplaceEffectiveData.class)) 
		{
		ColorReplaceEffectiveData d = (ColorReplaceEffectiveData)data;
		
			return new ColorReplace(d.colorData.color, null);
		}
	if (com.aspose.slides.internal.lang.TypeChecks.isInstanceOf(data, DuotoneEffectiveData.class)) 
		{
		DuotoneEffectiveData d = (DuotoneEffectiveData)data;
		
			// Both color data objects must be non-null, because their colors are read directly.
			return new Duotone(d.color1Data.color, d.color2Data.color, null);
		}
	if (com.aspose.slides.internal.lang.TypeChecks.isInstanceOf(data, FillOverlayEffectiveData.class)) 
		{
		FillOverlayEffectiveData d = (FillOverlayEffectiveData)data;
		
			return new FillOverlay(null);
		}
	if (com.aspose.slides.internal.lang.TypeChecks.isInstanceOf(data, GrayScaleEffectiveData.class)) 
		{
		GrayScaleEffectiveData d = (GrayScaleEffectiveData)data;
		
			return new GrayScale(null);
		}
	if (com.aspose.slides.internal.lang.TypeChecks.isInstanceOf(data, HSLEffectiveData.class)) 
		{
		HSLEffectiveData d = (HSLEffectiveData)data;
		
			return new HSL(d.getHue(), d.getSaturation(), d.getLuminance(), null);
		}
	if (com.aspose.slides.internal.lang.TypeChecks.isInstanceOf(data, LuminanceEffectiveData.class)) 
		{
		LuminanceEffectiveData d = (LuminanceEffectiveData)data;
		
			return new Luminance(d.getBrightness(), d.getContrast(), null);
		}
	if (com.aspose.slides.internal.lang.TypeChecks.isInstanceOf(data, TintEffectiveData.class)) 
		{
		TintEffectiveData d = (TintEffectiveData)data;
		
			return new Tint(d.getHue(), d.getAmount(), null);
		}
	else 
			throw new com.aspose.slides.exceptions.NotImplementedException(com.aspose.slides.ms.System.StringExtensions.concat("Creating operation from ", com.aspose.slides.ms.System.ObjectExtensions.getType(data).getFullName(), " is not implemented"));

	}

}
