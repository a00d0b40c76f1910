/*
 * Represents a mesh edge between two vertices, with up to two adjacent triangles and a squared
 * length cached at construction. A flipped flag registers the edge with both vertices' data. Edges
 * order by squared length, with a tolerance through compareTo or exactly through EdgeComparator.
 * Mesh.copyMesh uses the twin reference to map each edge to its duplicate.
 */
package com.aspose.slides.internal.geometry;

import java.util.Comparator;

final class Edge implements Comparable {
	private Edge twin;

	private com.aspose.slides.internal.geometry.Vertex[] vertices;

	/**
	 * Two slots for the triangles on either side of the edge; a slot stays null until a triangle
	 * is stored in it.
	 */
	private Triangle[] faces;

	private boolean flipped;

	/**
	 * Computed once from the constructor's vertices, so later moves of those vertices are not
	 * reflected here.
	 */
	private double lengthSq;

	/**
	 * Initializes a new instance of the Edge class.
	 */
	public Edge(com.aspose.slides.internal.geometry.Vertex first, com.aspose.slides.internal.geometry.Vertex second) {
		this.vertices = new com.aspose.slides.internal.geometry.Vertex[] { first, second };
		this.faces = new Triangle[] { null, null };
		this.flipped = false;
		this.lengthSq = this.computeLengthSq(first, second);
	}

	private double computeLengthSq(com.aspose.slides.internal.geometry.Vertex first, com.aspose.slides.internal.geometry.Vertex second) {
		double num1 = second.getX() - first.getX();
		double num2 = second.getY() - first.getY();
		return num1 * num1 + num2 * num2;
	}

	@Override
	public int compareTo(Object other)
	{
		return this.compareLength((Edge) other);
	}

	/**
	 * Treats squared lengths within 1e-7 as equal, so 4.00000005 against 4 gives 0; otherwise the
	 * longer edge compares greater.
	 */
	public final int compareLength(Edge other)
	{
		if (Geometry.isEqualWithin(this.getLengthSq(), other.getLengthSq(), 0.0000001)) {
			return 0;
		}

		return this.getLengthSq() > other.getLengthSq() ? 1 : -1;
	}

	/**
	 * Returns the slot that does not match the given face. Passing null returns the other slot of
	 * whichever slot is empty, and a face in neither slot gives null.
	 */
	public final Triangle getOppositeFace(Triangle face) {
		if (this.getFaces()[0] == face) return this.getFaces()[1];
		if (this.getFaces()[1] == face) return this.getFaces()[0];
		if (this.getFaces()[0] == null) {
			Triangle other = this.getFaces()[1];
		}
		return null;
	}

	/**
	 * Acts only when the state changes, so repeated calls with the same value never add or remove
	 * the edge twice in the vertices' data.
	 */
	public final void setFlipped(boolean value) {
		if (this.flipped != value) {
			com.aspose.slides.internal.geometry.Vertex[] vs = this.getVertices();
			if (value) {
				vs[0].getData().addEdge(this);
				this.getVertices()[1].getData().addEdge(this);
			}
			else {
				vs[0].getData().removeEdge(this);
				this.getVertices()[1].getData().removeEdge(this);
			}
			this.flipped = value;
		}
	}

	public final com.aspose.slides.internal.geometry.Vertex[] getVertices()
	{
		return vertices;
	}

	public final boolean isFlipped()
	{
		return flipped;
	}

	final void setTwin(Edge value)
	{
		twin = value;
	}

	public final Triangle[] getFaces()
	{
		return faces;
	}

	public final double getLengthSq()
	{
		return lengthSq;
	}

	final Edge getTwin()
	{
		return twin;
	}

	/**
	 * Returns the single stored triangle when exactly one slot is filled; with both or neither
	 * filled the result is null.
	 */
	public final Triangle getBoundaryFace() {
		if (this.getFaces()[0] == null && this.getFaces()[1] != null) return this.getFaces()[1];
		if (this.getFaces()[0] != null && this.getFaces()[1] == null) return this.getFaces()[0];
		if (this.getFaces()[0] == null && this.getFaces()[1] == null) return null;
		if (this.getFaces()[0] != null) {
			Triangle other = this.getFaces()[1];
		}
		return null;
	}

	static final class EdgeComparator implements Comparator
	{
		@Override
		public int compare(Object obj1, Object obj2)
		{
			return compareLengths((Edge) obj1, (Edge) obj2);
		}

		/**
		 * Unlike compareLength, compares squared lengths exactly, with no tolerance.
		 */
		public final int compareLengths(Edge edge1, Edge edge2)
		{
			if (edge1.getLengthSq() == edge2.getLengthSq()) {
				return 0;
			}

			return edge1.getLengthSq() > edge2.getLengthSq() ? 1 : -1;
		}
	}
}
