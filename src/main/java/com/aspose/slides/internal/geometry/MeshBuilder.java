/*
 * Collects pending mesh changes, namely edges to remove, vertices and edges to add, and faces to
 * turn into triangles. buildTriangles applies them all to the mesh in one pass.
 */
package com.aspose.slides.internal.geometry;

final class MeshBuilder {
	private Mesh mesh;

	private Dimensions dimensions;

	/**
	 * Edges to insert into the mesh's sorted edge list when buildTriangles runs.
	 */
	private EdgeList vertices;

	private FaceList faces;

	private EdgeList edges;

	private TriangleList2 triangles;

	/**
	 * Initializes a new instance of the MeshBuilder class.
	 */
	public MeshBuilder(Mesh mesh) {
		this.mesh = mesh;
		this.dimensions = new Dimensions();
		this.vertices = new EdgeList();
		this.faces = new FaceList();
		this.edges = new EdgeList();
		this.triangles = new TriangleList2();
	}

	public final Dimensions getDimensions()
	{
		return dimensions;
	}

	public final FaceList getFaces()
	{
		return faces;
	}

	public final EdgeList getVertices()
	{
		return vertices;
	}

	public final EdgeList getEdges()
	{
		return edges;
	}

	public final TriangleList2 getTriangles()
	{
		return triangles;
	}

	/**
	 * Applies the collected changes to the mesh and returns the newly created triangles.
	 */
	public final TriangleList2 buildTriangles() {
		int i = 0;
		for (; i < this.edges.size(); ++i) {
			RangeElement.removeEdge(this.mesh, this.edges.getEdge(i), true);
		}

		i = 0;
		while (i < this.dimensions.size()) {
			this.mesh.getDimensions().addVertex(this.dimensions.getVertex(i));
			++i;
		}

		i = 0;
		for (; i < this.vertices.size(); i++) {
			this.mesh.getEdges().insertSortedEdge(this.vertices.getEdge(i));
		}

		TriangleList2 result = new TriangleList2();
		i = 0;
		for (; i < this.faces.getCount(); ++i) {
			TriangleList2 meshTriangles = this.mesh.getTriangles();
			Triangle item = new Triangle(this.faces.getFace(i).vertex0, this.faces.getFace(i).vertex1, this.faces.getFace(i).vertex2, this.faces.getFace(i).edge0, this.faces.getFace(i).edge1, this.faces.getFace(i).edge2);
			meshTriangles.add(item);
			result.add(item);
		}

		return result;
	}
}
