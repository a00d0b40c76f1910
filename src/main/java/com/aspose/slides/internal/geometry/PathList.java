/*
 * Ordered, growable list of Contour objects, backed by the library's generic List; add appends and
 * get reads by position.
 */
package com.aspose.slides.internal.geometry;

import com.aspose.slides.Collections.Generic.List;

final class PathList {

	private List<Contour> m_contours;

	public PathList() {
		m_contours = new List<Contour>();
	}

	public PathList(int capacity) {
		m_contours = new List<Contour>(capacity);
	}

	public final int size() {
		return m_contours.size();
	}

	public final Contour get(int index) {
		return m_contours.get_Item(index);
	}

	public final void add(Contour contour) {
		m_contours.addItem(contour);
	}
}
