/*
 * Compares two effect formats by whether they have no effects and by each of their eight effects,
 * and builds a matching hash code. Both methods go through the same eight per-effect comparers in
 * the same order, so their results stay in step.
 */
package com.aspose.slides;

class EffectFormatComparer extends ComparerBase<com.aspose.slides.IEffectFormat, EffectFormatComparer>
{
	public static final EffectFormatComparer INSTANCE = new EffectFormatComparer();

	@Override
	protected int computeHashCode(com.aspose.slides.IEffectFormat obj)
	{
		// Starts from the no-effects flag's hash minus a constant. For each of the eight effects
		// in turn, it multiplies the running value by 486187739 and adds that effect's hash. The
		// int arithmetic wraps on overflow. Reordering the terms changes every hash value.
		return ((((((((com.aspose.slides.ms.System.BooleanExtensions.getHashCode(obj.isNoEffects()) - 324743029) * 486187739 + BlurComparer.instance.getHashCode(obj.getBlurEffect())) * 486187739 + FillOverlayComparer.INSTANCE.getHashCode(obj.getFillOverlayEffect())) * 486187739 + GlowComparer.instance.getHashCode(obj.getGlowEffect())) * 486187739 + InnerShadowComparer.INSTANCE.getHashCode(obj.getInnerShadowEffect())) * 486187739 + OuterShadowComparer.instance.getHashCode(obj.getOuterShadowEffect())) * 486187739 + PresetShadowComparer.INSTANCE.getHashCode(obj.getPresetShadowEffect())) * 486187739 + ReflectionEqualityComparer.reflectionComparer.getHashCode(obj.getReflectionEffect())) * 486187739 + SoftEdgeComparer.INSTANCE.getHashCode(obj.getSoftEdgeEffect());
	}

	@Override
	protected boolean areEqual(com.aspose.slides.IEffectFormat x, com.aspose.slides.IEffectFormat y)
	{
		// The && chain stops at the first mismatch, checking the no-effects flag before any effect
		// comparer runs.
		return x.isNoEffects() == y.isNoEffects() && (boolean)(BlurComparer.instance.equals(x.getBlurEffect(), y.getBlurEffect())) && (boolean)(FillOverlayComparer.INSTANCE.equals(x.getFillOverlayEffect(), y.getFillOverlayEffect())) && (boolean)(GlowComparer.instance.equals(x.getGlowEffect(), y.getGlowEffect())) && (boolean)(InnerShadowComparer.INSTANCE.equals(x.getInnerShadowEffect(), y.getInnerShadowEffect())) && (boolean)(OuterShadowComparer.instance.equals(x.getOuterShadowEffect(), y.getOuterShadowEffect())) && (boolean)(PresetShadowComparer.INSTANCE.equals(x.getPresetShadowEffect(), y.getPresetShadowEffect())) && (boolean)(ReflectionEqualityComparer.reflectionComparer.equals(x.getReflectionEffect(), y.getReflectionEffect())) && (boolean)(SoftEdgeComparer.INSTANCE.equals(x.getSoftEdgeEffect(), y.getSoftEdgeEffect()));
	}
}
