/*
 * Adds the mesh's vertices to a triangulation one at a time. The first vertex not yet inserted is
 * fanned against the skeleton's edges and vertices. Each later vertex is located from the last
 * created triangle via SegmentSearch.refine, a cavity around it is grown by absorbing neighbours
 * that fail the circle test, and the cavity boundary is then fanned to the vertex. The edge and
 * vertex lists are reused as the current cavity boundary, and the last triangle carries over as
 * the next search start.
 */
package com.aspose.slides.internal.geometry;

final class Triangulator3 {
	private Mesh mesh;

	public Triangulator3(Mesh mesh) {
		this.mesh = mesh;
	}

	/**
	 * Handles the case where refine reports status 2. It finds the triangle corner that matches
	 * the vertex, points boundary edges at that corner instead, and removes the vertex from the
	 * mesh dimensions; triangulate then visits the same index again.
	 */
	private void eliminateTriangle(Vertex vertex, Triangle triangle) {
		Vertex tempVar = null;
		for (int i = 0; i < 3; i++) {
			if (triangle.getVertices()[i].matches(vertex)) {
				tempVar = triangle.getVertices()[i];
				break;
			}
		}
		Vertex vertex2 = tempVar;
		for (int j = 0; j < mesh.getBoundaryEdges().size(); j++) {
			if (mesh.getBoundaryEdges().getEdge(j).getVertices()[0] == vertex) {
				mesh.getBoundaryEdges().getEdge(j).getVertices()[0] = vertex2;
			}
			if (mesh.getBoundaryEdges().getEdge(j).getVertices()[1] == vertex) {
				mesh.getBoundaryEdges().getEdge(j).getVertices()[1] = vertex2;
			}
		}
		mesh.getDimensions().removeVertex(vertex);
	}

	/**
	 * Fans the cavity: it adds a spoke from the vertex to each boundary vertex and one triangle
	 * per boundary edge. Each triangle uses boundary edge i-1 and the spokes to vertices i-1 and
	 * i. The last triangle pairs the final spoke and last edge with the first spoke. With three
	 * boundary vertices this gives three spokes and three triangles. edges and vertices must have
	 * matching sizes.
	 */
	private void splitTriangle(Vertex vertex, EdgeList edges, Dimensions vertices, Triangle[] lastTriangle) {
		Vertex vertex2 = vertices.getVertex(0);
		Vertex vertex3 = vertex2;
		Edge edge2 = null;
		Edge edge = new Edge(vertex, vertex2);
		mesh.getEdges().addEdge(edge);
		edge2 = edge;
		for (int i = 1; i < vertices.size(); i++) {
			mesh.getTriangles()
					.add(new Triangle(vertex, vertices.getVertex(i - 1), vertices.getVertex(i), edge2, edges.getEdge(i - 1),
							edge2 = new Edge(vertex, vertices.getVertex(i))));
			mesh.getEdges().addEdge(edge2);
		}

		mesh.getTriangles().add(lastTriangle[0] = new Triangle(vertex, vertices.getVertex(vertices.size() - 1), vertex3, edge2,
				edges.getEdge(edges.size() - 1), edge));

	}

	/**
	 * Returns false when the vertex was merged into an existing one; otherwise it leaves edges and
	 * vertices describing the cavity boundary and removes the triangles inside it. The first call
	 * starts the search at the mesh's first triangle.
	 */
	private boolean legalizeEdge(Vertex vertex, EdgeList edges, Dimensions vertices, Triangle[] lastTriangle) {
		if (lastTriangle[0] == null) {
			lastTriangle[0] = mesh.getTriangles().getItem(0);
		}

		int[] status = new int[] { 0 };
		Triangle t = SegmentSearch.refine(vertex, lastTriangle[0], status);
		lastTriangle[0] = t;
		switch (status[0]) {
		case 2: {
			eliminateTriangle(vertex, t);
			return false;
		}
		}

		edges.clear();
		edges.addEdgeArray(t.getEdges());
		vertices.clear();
		vertices.setVertices(com.aspose.slides.ms.System.ArrayHelper.copy(t.getVertices()));
		for (int j = 0; j < edges.size(); j++) {
			Triangle face;
			// While the cavity is still triangle t, the neighbour is the face opposite t; once the
			// cavity has grown, t is gone, so the boundary face is used.
			if (edges.size() == 3) {
				face = edges.getEdge(j).getOppositeFace(t);
			} else {
				face = edges.getEdge(j).getBoundaryFace();
			}
			if (face != null) {
				int i = face.indexOfEdge(edges.getEdge(j));
				// A neighbour for which isInCircle returns false is absorbed. Its opposite vertex
				// is inserted after j, and edge j is replaced by the neighbour's next two edges.
				// The shared edge is removed together with both of its triangles, and j--
				// re-examines the new edge j.
				if (!Geometry.isInCircle(vertex, face.getVertices()[(i + 2) % 3], face.getVertices()[i],
						face.getVertices()[(i + 1) % 3])) {
					vertices.insertVertex(j + 1, face.getOppositeVertex(edges.getEdge(j)));
					Edge edge = edges.getEdge(j);
					edges.setEdge(j, face.getNextEdge(edges.getEdge(j)));
					// getEdge(j) now returns the edge just set, so this yields the neighbour's
					// third edge.
					edges.insertEdge(j + 1, face.getNextEdge(edges.getEdge(j)));
					TriangleRemover.removeEdge(mesh, edge, true);
					j--;
					t = null;
				}
			}
		}

		// No absorption happened, so t is still the cavity and is removed here; otherwise it
		// already went with the first removed edge.
		if (edges.size() == 3) {
			TriangleRemover.removeTriangle(mesh, t, true);
		}

		return true;
	}

	/**
	 * Skips vertices already marked as inserted. The phase flag routes only the first remaining
	 * vertex to the skeleton seed; later ones go through legalizeEdge before the fan. A false
	 * result steps i back so that index is processed again.
	 */
	public final void triangulate() {
		EdgeList edges = new EdgeList();
		Dimensions vertices = new Dimensions();
		int phase = 0;
		Triangle tempVar = null;
		for (int i = 0; i < mesh.getDimensions().size(); i++) {
			Vertex vertex = mesh.getDimensions().getVertex(i);
			if (!vertex.isInserted()) {
				if (phase == 0) {
					edges.addAllEdges(mesh.getSkeleton().getEdgeList());
					vertices.addAll(mesh.getSkeleton().getVertices());
					phase = 1;
				} else {
					// Single-element arrays pass the last triangle in and out of the helpers.
					Triangle[] legalizeTriangle = new Triangle[] { tempVar };
					boolean legalized = legalizeEdge(vertex, edges, vertices, legalizeTriangle);
					tempVar = legalizeTriangle[0];
					if (!legalized) {
						i--;
						continue;
					}

				}
				Triangle[] splitTriangle = new Triangle[] { tempVar };
				splitTriangle(vertex, edges, vertices, splitTriangle);
				tempVar = splitTriangle[0];
			}
		}
	}

}
