/*
 * Pairs a fixed id and name with a slide list; the list is created once and returned itself, so
 * callers change it in place.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;

class SlideGroup {
	private final List<IBaseSlide> slides = new List<IBaseSlide>();
	private final long	id;
	private final String	name;

	public SlideGroup(long id, String name) {
		this.id = id;
		this.name = name;
	}

	public final long getId() {
		return id;
	}
	public final List<IBaseSlide> getSlides() {
		return slides;
	}
	public final String getName() {
		return name;
	}
}
