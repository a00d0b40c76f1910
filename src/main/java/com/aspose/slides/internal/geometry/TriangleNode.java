/*
 * Search step that pairs a vertex with three edges and the triangle they come from; all of them
 * are fixed at construction and only read afterwards.
 */
package com.aspose.slides.internal.geometry;

class TriangleNode extends SearchStep {
	private Edge edgeA;

	public TriangleNode(Edge edgeA, Vertex vertex3, Edge edgeB, Edge edgeC, Triangle triangle) {

		this.edgeA = edgeA;
		// vertex is inherited from SearchStep. The constructor takes it between edgeA and edgeB.
		this.vertex = vertex3;
		this.edgeB = edgeB;
		this.edgeC = edgeC;
		this.triangle = triangle;
	}

	private Edge edgeB;

	public final Edge getEdgeB() {
		return edgeB;
	}

	private Edge edgeC;

	public final Edge getEdgeA() {
		return edgeA;
	}

	public final Edge getEdgeC() {
		return edgeC;
	}

	private Triangle triangle;

	public final Triangle getTriangle() {
		return triangle;
	}

}
