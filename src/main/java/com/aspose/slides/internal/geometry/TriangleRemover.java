/*
 * Detaches triangles from a mesh by clearing the slot each one fills in its edges' two-entry face
 * arrays, dropping it from its vertices' triangle sets and from the mesh's triangle collection.
 * When internal edges are not supported, an edge left with no face on either side is deleted from
 * the mesh's edge list. removeTriangle handles one triangle; removeEdge removes the two triangles
 * on an edge and then the edge itself.
 */
package com.aspose.slides.internal.geometry;

final class TriangleRemover {
	public static void removeTriangle(Mesh mesh, Triangle triangle, boolean isSupportingInternalEdges) {
		for (int i = 0; i < 3; i++) {
			// A triangle sits in slot 0 or slot 1 of each of its edges; only the slot holding it
			// is cleared.
			if (triangle == triangle.getEdges()[i].getFaces()[0]) {
				triangle.getEdges()[i].getFaces()[0] = null;
				if (!isSupportingInternalEdges && triangle.getEdges()[i].getFaces()[1] == null) {
					mesh.getEdges().removeEdge(triangle.getEdges()[i]);
				}
			} else if (triangle == triangle.getEdges()[i].getFaces()[1]) {
				triangle.getEdges()[i].getFaces()[1] = null;
				if (!isSupportingInternalEdges && triangle.getEdges()[i].getFaces()[0] == null) {
					mesh.getEdges().removeEdge(triangle.getEdges()[i]);
				}
			}
		}

		for (int i = 0; i < 3; i++) {
			triangle.getVertices()[i].getTriangles().remove(triangle);
		}

		mesh.getTriangles().remove(triangle);
	}

	public static void removeEdge(Mesh mesh, Edge edge, boolean isSupportingInternalEdges) {
		for (int i = 0; i < 2; i++) {
			int j = 0;
			// The face check stops the scan when that side of the edge has no triangle.
			while (j < 3 && edge.getFaces()[i] != null) {
				// The shared edge is skipped, so its own face slots are left as they are; the edge
				// is dropped as a whole at the end.
				if (edge.getFaces()[i].getEdges()[j] != edge) {
					if (edge.getFaces()[i].getEdges()[j].getFaces()[0] == edge.getFaces()[i]) {
						edge.getFaces()[i].getEdges()[j].getFaces()[0] = null;
						if (!isSupportingInternalEdges && edge.getFaces()[i].getEdges()[j].getFaces()[1] == null) {
							mesh.getEdges().removeEdge(edge.getFaces()[i].getEdges()[j]);
						}
					} else if (edge.getFaces()[i].getEdges()[j].getFaces()[1] == edge.getFaces()[i]) {
						edge.getFaces()[i].getEdges()[j].getFaces()[1] = null;
						if (!isSupportingInternalEdges && edge.getFaces()[i].getEdges()[j].getFaces()[0] == null) {
							mesh.getEdges().removeEdge(edge.getFaces()[i].getEdges()[j]);
						}
					}

				}
				j++;
			}

			for (j = 0; j < 3; j++) {
				if (edge.getFaces()[i] != null) {
					edge.getFaces()[i].getVertices()[j].getTriangles().remove(edge.getFaces()[i]);
				}
			}

			mesh.getTriangles().remove(edge.getFaces()[i]);
		}

		// The shared edge is removed whatever isSupportingInternalEdges says.
		mesh.getEdges().removeEdge(edge);
	}
}
