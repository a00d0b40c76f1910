/*
 * Holds a triangulated mesh: a vertex list, its edges, the resulting triangles, optional boundary
 * edges and an optional skeleton. The constructors either start empty or run Triangulator2 and
 * then Triangulator.triangulate on the given points. copyMesh builds a separate Contour by mapping
 * every vertex and edge to a copy, through vertex refs and edge twins that it writes into the
 * originals.
 */
package com.aspose.slides.internal.geometry;

import com.aspose.slides.internal.drawing.PointF2;
import com.aspose.slides.internal.drawing2d.GraphicsPath;

class Mesh {
	Dimensions dimensions;

	EdgeList edges;

	TriangleList2 triangles;

	EdgeList boundaryEdges;

	Mesh2 skeleton;

	/**
	 * Initializes a new instance of the Mesh class.
	 */
	public Mesh() {
		this.dimensions = new Dimensions();
		this.edges = new EdgeList();
		this.triangles = new TriangleList2();
		this.boundaryEdges = null;
		this.skeleton = null;
	}

	/**
	 * Initializes a new instance of the Mesh class; leaves it empty when fewer than three points are given.
	 */
	public Mesh(Dimensions dimensions, EdgeList boundaryEdges) {
		// With fewer than three points no field is assigned, so every field stays null rather than
		// holding an empty list.
		if (dimensions.size() >= 3) {
			this.dimensions = dimensions;
			this.edges = new EdgeList();
			this.triangles = new TriangleList2();
			this.boundaryEdges = boundaryEdges;
			// The Triangulator2 instance is created before triangulate runs, and its reference is
			// not kept.
			new Triangulator2(this);
			Triangulator.triangulate(this);
		}
	}

	/**
	 * Initializes a new instance of the Mesh class from the points of a path.
	 */
	public Mesh(GraphicsPath path) {
		this();
		PointF2[] points = path.getPoints();
		PointList pointList = new PointList(path.getPoints().length);
		int length = path.getPoints().length;

		for (int i = 0; i < length; ++i)
		{
			pointList.add(new PointD(points[i].getX(), points[i].getY()));
		}

		// Point types are read for every path but only passed on when the path has at least three
		// points; shorter paths keep the empty lists from this().
		byte[] types = path.getPointTypes();

		if (length >= 3)
		{
			new Triangulator2(this, pointList, types);
			Triangulator.triangulate(this);
		}
	}

	public final Dimensions getDimensions()
	{
		return dimensions;
	}

	public final void setSkeleton(Mesh2 value)
	{
		skeleton = value;
	}

	public final void setBoundaryEdges(EdgeList value)
	{
		boundaryEdges = value;
	}

	public final EdgeList getBoundaryEdges()
	{
		return boundaryEdges;
	}

	public final EdgeList getEdges()
	{
		return edges;
	}

	public final TriangleList2 getTriangles()
	{
		return triangles;
	}

	public final Mesh2 getSkeleton()
	{
		return skeleton;
	}

	/**
	 * Writes into the originals: each vertex gets a one-slot refs array holding its copy, and each
	 * edge's twin is set to its copy, overwriting earlier values. The loops must run in this
	 * order, because edges find copied vertices through the refs, and triangles and skeleton edges
	 * find copied edges through the twins.
	 */
	public final Contour copyMesh() {
		Contour contour = new Contour();
		contour.dimensions.setCapacity(this.dimensions.getCapacity());

		int skeletonEdgeIdx = 0;
		int length = this.getDimensions().size();
		for (int vtxIdx = 0; vtxIdx < length; vtxIdx++) {
			// A fresh array for each vertex, so slot 0 names the copy made in this call.
			this.getDimensions().getVertex(vtxIdx).setVertexRefs(new com.aspose.slides.internal.geometry.Vertex[1]);
			com.aspose.slides.internal.geometry.Vertex vertexCopy = new com.aspose.slides.internal.geometry.Vertex(this.getDimensions().getVertex(vtxIdx));
			this.getDimensions().getVertex(vtxIdx).getVertexRefs()[0] = vertexCopy;
			contour.dimensions.addVertex(vertexCopy);
		}

		contour.edges.setCapacity(this.edges.getCapacity());
		length = this.getEdges().size();
		for (int edgeIdx = 0; edgeIdx < length; edgeIdx++) {
			Edge edge = new Edge(this.getEdges().getEdge(edgeIdx).getVertices()[0].getVertexRefs()[0], this.getEdges().getEdge(edgeIdx).getVertices()[1].getVertexRefs()[0]);
			this.getEdges().getEdge(edgeIdx).setTwin(edge);
			contour.edges.addEdge(edge);
			// Applying the flag through setFlipped on the copy, once it exists, registers it with
			// the copied vertices' data when the original is flipped.
			this.getEdges().getEdge(edgeIdx).getTwin().setFlipped(this.getEdges().getEdge(edgeIdx).isFlipped());
		}

		contour.boundaryEdges = new EdgeList(this.boundaryEdges.getCapacity());
		length = this.boundaryEdges.size();
		for (int edgeIdx = 0; edgeIdx < length; edgeIdx++) {
			Edge edge = new Edge(this.boundaryEdges.getEdge(edgeIdx).getVertices()[0].getVertexRefs()[0], this.boundaryEdges.getEdge(edgeIdx).getVertices()[1].getVertexRefs()[0]);
			// Boundary edges also get twins, which replaces the twin set in the previous loop
			// whenever the same edge object is in both lists.
			this.boundaryEdges.getEdge(edgeIdx).setTwin(edge);
			contour.boundaryEdges.addEdge(edge);
		}

		contour.triangles.setCapacity(this.triangles.getCapacity());
		length = this.triangles.size();
		for (int triIdx = 0; triIdx < length; triIdx++) {
			Triangle tri = new Triangle(this.triangles.getItem(triIdx).getVertices()[0].getVertexRefs()[0],
					this.triangles.getItem(triIdx).getVertices()[1].getVertexRefs()[0],
					this.triangles.getItem(triIdx).getVertices()[2].getVertexRefs()[0],
					this.triangles.getItem(triIdx).getEdges()[0].getTwin(),
					this.triangles.getItem(triIdx).getEdges()[1].getTwin(),
					this.triangles.getItem(triIdx).getEdges()[2].getTwin());
			tri.setMarked(this.triangles.getItem(triIdx).isMarked());
			contour.triangles.add(tri);
		}

		if (this.getSkeleton() != null) {
			contour.skeleton = new Mesh2();

			contour.skeleton.getVertices().setCapacity(this.skeleton.getVertices().getCapacity());
			length = this.getSkeleton().getVertices().size();
			for (int vtxIdx = 0; vtxIdx < length; vtxIdx++) {
				// Skeleton vertices and edges are mapped through the refs and twins set above, so
				// they must be objects that this mesh's lists have already copied.
				contour.skeleton.getVertices().addVertex(this.getSkeleton().getVertices().getVertex(vtxIdx).getVertexRefs()[0]);
			}

			contour.skeleton.getEdges().setCapacity(this.skeleton.getEdges().getCapacity());
			length = this.getSkeleton().getEdges().size();
			for (; skeletonEdgeIdx < length; skeletonEdgeIdx++) {
				contour.skeleton.getEdges().addEdge(this.getSkeleton().getEdges().getEdge(skeletonEdgeIdx).getTwin());
			}
		}

		return contour;
	}
}
