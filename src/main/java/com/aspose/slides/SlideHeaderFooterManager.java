/*
 * Keeps the owning slide so each header or footer update applies to the target slide using that
 * slide's own layout as the source.
 */
package com.aspose.slides;

/** Header footer manager for slide.
*/
public final class SlideHeaderFooterManager extends BaseSlideHeaderFooterManager implements ISlideHeaderFooterManager {
private final Slide slide;

	SlideHeaderFooterManager(Slide parent) {
		super(parent);

		this.slide = parent;
	}


	/** Updates slide header footer. */
	@Override
	void updateSlideHeaderFooter(byte headFootType) {

		this.applyHeaderFooter(this.getTargetSlide(), this.slide.getLayoutSlideInternal(), headFootType);

	}
}
