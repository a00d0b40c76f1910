/*
 * Resolved data for a single effect style, made of an effect-format part and a 3-D format part.
 * Loading, resetting, copying, slide stepping and comparing are each applied to both parts
 * together.
 */
package com.aspose.slides;

import com.aspose.slides.exceptions.NotImplementedException;

class EffectStyleEffectiveDataImpl extends TypedEffectBase implements IEffectStyleEffectiveData {
	EffectFormatEffective effectFormat;
	ThreeDFormatEffectiveDataImpl threeDFormat;

	EffectStyleEffectiveDataImpl() {
		initialize();
	}

	private void initialize() {
		// Both parts are created without a source, so they exist before the first load and
		// resetState can run at any time.
		effectFormat = new EffectFormatEffective((EffectFormat) null);
		threeDFormat = new ThreeDFormatEffectiveDataImpl((ThreeDFormat) null);
	}

	@Override
	void resetState() {
		effectFormat.resetState();
		threeDFormat.resetState();
	}

	@Override
	void applyLocal(Object obj) {
		loadFrom((EffectStyle) obj);
	}

	void loadFrom(EffectStyle obj) {
		// The base class is applied even for a null style; a null style then leaves both parts as
		// they were.
		super.applyLocal(obj);
		if (obj == null)
			return;

		effectFormat.loadFrom((EffectFormat) obj.getEffectFormat());
		threeDFormat.loadFrom((ThreeDFormat) obj.getThreeDFormat());
	}

	@Override
	void onSlideBegin(IBaseSlide slide) {
		// Unsupported for a single style; the collection's onSlideBegin does nothing and never
		// calls it.
		throw new NotImplementedException();
	}

	@Override
	void onSlideStep(IBaseSlide slide, SlideRenderContext context) {
		effectFormat.onSlideStep(slide, context);
		threeDFormat.onSlideStep(slide, context);
	}

	void copyFrom(EffectStyleEffectiveDataImpl obj) {
		if (obj == null)
			return;

		effectFormat.copyFrom(obj.effectFormat);
		threeDFormat.copyFrom(obj.threeDFormat);
	}

	@Override
	boolean isEquivalentTo(TypedEffectBase other) {
		return equalsEffect((EffectStyleEffectiveDataImpl) other);
	}

	@Override
	public final IEffectFormatEffectiveData getEffectFormat() {
		return effectFormat;
	}

	@Override
	public final IThreeDFormatEffectiveData getThreeDFormat() {
		return threeDFormat;
	}

	@Override
	void copyFrom(TypedEffectBase other) {
		copyFrom((EffectStyleEffectiveDataImpl) other);
	}

	boolean equalsEffect(EffectStyleEffectiveDataImpl obj) {
		if (obj == null)
			return false;

		// Two styles are equal only when the effect formats and the 3-D formats both match.
		return effectFormat.equalsEffect(obj.effectFormat) && threeDFormat.isEqual(obj.threeDFormat);
	}

}
