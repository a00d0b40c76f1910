/*
 * Wraps a growable list of Facet values with count, indexed read and append; MeshBuilder reads it
 * to create triangles.
 */
package com.aspose.slides.internal.geometry;

import com.aspose.slides.Collections.Generic.List;

final class FaceList {
	private List<Facet> faces = new List<Facet>();

	public FaceList() {
	}

	public final int getCount()
	{
		return faces.size();
	}

	public final Facet getFace(int index)
	{
		return faces.get_Item(index);
	}

	public final void addFace(Facet value)
	{
		faces.addItem(value);
	}
}
