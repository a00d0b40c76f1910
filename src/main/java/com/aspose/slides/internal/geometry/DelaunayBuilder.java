/*
 * Inserts each boundary edge of a Mesh into its triangulation and then flips edges that fail an
 * in-circle test. For each boundary edge not already among the mesh edges, triangulate walks from
 * its first endpoint, and stepSearch alternates between a Cursor standing on a vertex and a
 * TriangleNode standing inside a triangle entered through an edge. Each step writes new vertices,
 * edges and faces into a per-edge MeshBuilder. Edges on the recovered path get the flipped flag,
 * and both legalization passes skip flagged edges, so later flips never undo the boundary.
 */
package com.aspose.slides.internal.geometry;

import com.aspose.slides.internal.l3.TypeChecks;

final class DelaunayBuilder {
    /**
     * The mesh being edited: triangulate reads its edges and boundary edges, and legalizeAll
     * removes flipped edges from it and adds the replacement edges and triangles.
     */
    private Mesh context;

    public DelaunayBuilder(Mesh mesh) {
        context = mesh;
    }

    /**
     * Handles a crossing that lands exactly on a corner of the far edge. The mesh edge from
     * targetVertex to that corner already lies on the boundary, so it is flagged flipped to keep
     * it out of legalization, and the walk then stands on frontVertex.
     */
    private Cursor flipEdgeOnce(Vertex targetVertex, Vertex frontVertex, Triangle triangle) {
        Cursor cursor2 = new Cursor(frontVertex);
        triangle.getNeighbor(targetVertex, cursor2.getVertex()).setFlipped(true);
        return cursor2;
    }

    /**
     * Ends a pass through a triangle when the boundary leaves exactly through its corner p. The
     * apex, where the walk entered, is joined to p by a new fixed edge, and the triangle is
     * recorded in the builder's triangle list. One facet is added on each side of that edge. e3 is
     * whichever of edges B and C touches edgeA's first endpoint, so each facet gets the side edge
     * at its own corner, and the returned Cursor continues from p.
     */
    private Cursor splitTriangle(TriangleNode triangleNode, Vertex p, MeshBuilder meshBuilder) {
        Triangle triangle = triangleNode.getTriangle();
        Edge edgeA = triangleNode.getEdgeA();
        Vertex apex = triangleNode.getApex();
        EdgeList edgeList = meshBuilder.getVertices();
        Edge edge1 = new Edge(apex, p);
        edgeList.addEdge(edge1);
        edge1.setFlipped(true);
        Edge e3;
        Edge e2;
        if (triangleNode.getEdgeB().getVertices()[0] == edgeA.getVertices()[0] || triangleNode.getEdgeB().getVertices()[1] == edgeA.getVertices()[0]) {
            e3 = triangleNode.getEdgeB();
            e2 = triangleNode.getEdgeC();
        } else {
            e3 = triangleNode.getEdgeC();
            e2 = triangleNode.getEdgeB();
        }
        meshBuilder.getFaces().addFace(new Facet(p, apex, edgeA.getVertices()[0], edge1, e3, triangle.getNeighbor(p, edgeA.getVertices()[0])));
        meshBuilder.getFaces().addFace(new Facet(p, apex, edgeA.getVertices()[1], edge1, e2, triangle.getNeighbor(p, edgeA.getVertices()[1])));
        meshBuilder.getTriangles().add(triangle);
        return new Cursor(p);
    }

    /**
     * Compares full positions: an endpoint matches when its distance from p is within 1e-7.
     * Returns the first endpoint that matches, or null.
     */
    private Vertex findOppositeVertex(Edge edge, Vertex p) {
        // This tells a crossing at an endpoint (a vertex hit) from one strictly inside the edge.
        // For example, an intersection 5e-8 away from the first endpoint counts as that endpoint.
        if (Geometry.isNear(Math.sqrt(new Edge(edge.getVertices()[0], p).getLengthSq()), 0.0d, 1.0E-7)) {
            return edge.getVertices()[0];
        }
        if (Geometry.isNear(Math.sqrt(new Edge(edge.getVertices()[1], p).getLengthSq()), 0.0d, 1.0E-7)) {
            return edge.getVertices()[1];
        }
        return null;
    }

    /**
     * Looks around the cursor's vertex for the incident triangle whose far edge is crossed by the
     * segment from that vertex to the boundary edge's second endpoint, taking the first one for
     * which intersectSegments returns 1. A crossing at a corner of that edge moves the cursor
     * along an existing edge. Otherwise the crossing point becomes a new vertex and the walk
     * enters the triangle beyond that edge.
     */
    private SearchStep locateTriangle(Cursor cursor, Edge mandatoryEdge, MeshBuilder meshBuilder) {
        Vertex vertex = cursor.getVertex();
        Edge edge = null;
        int i;
        Vertex vertex2 = null;
        for (i = 0; i < vertex.getTriangles().size(); ++i) {
            edge = vertex.getTriangles().getItem(i).getOppositeEdge(vertex);
            // The one-element array carries the intersection point out of intersectSegments. After
            // the loop breaks, vertex2 holds the crossing from the chosen triangle.
            Vertex[] vertices = new Vertex[]{vertex2};
            boolean intersects = Geometry.intersectSegments(vertex, mandatoryEdge.getVertices()[1], edge.getVertices()[0], edge.getVertices()[1], vertices) == 1;
            vertex2 = vertices[0];
            if (intersects) {
                break;
            }
        }
        Triangle triangle = vertex.getTriangles().getItem(i);
        Vertex oppositeV = findOppositeVertex(edge, vertex2);
        if (oppositeV != null) {
            return flipEdgeOnce(vertex, oppositeV, triangle);
        }
        return insertPoint(vertex, edge, vertex2, triangle, meshBuilder);
    }

    /**
     * Advances the walk by one step, choosing the handler by the runtime type of the current step.
     * Any step that is neither a Cursor nor a TriangleNode yields null.
     */
    private SearchStep stepSearch(Edge edge, SearchStep searchStep, MeshBuilder meshBuilder) {
        if (TypeChecks.isOfType(searchStep, Cursor.class)) {
            return locateTriangle((Cursor) searchStep, edge, meshBuilder);
        }
        if (TypeChecks.isOfType(searchStep, TriangleNode.class)) {
            return locateInTriangle((TriangleNode) searchStep, edge, meshBuilder);
        }
        return null;
    }

    /**
     * Inside a triangle entered through edgeA, this finds which of the other two edges the full
     * boundary segment crosses. A crossing at a corner means the boundary reaches an existing
     * vertex, so the triangle is split toward it. A crossing inside the edge splits that edge at a
     * new point, and the walk continues into the next triangle.
     */
    private SearchStep locateInTriangle(TriangleNode triangleNode, Edge edge, MeshBuilder meshBuilder) {
        Triangle triangle = triangleNode.getTriangle();
        int i = 0;
        // Finds the slot i of the entry edge, so that (i + 1) % 3 and (i + 2) % 3 name the other
        // two. For example, with the entry edge at slot 2, slots 0 and then 1 are tried.
        while (i < 3) {
            if (triangle.getEdges()[i] == triangleNode.getEdgeA()) {
                break;
            }
            ++i;
        }
        Vertex vertex = edge.getVertices()[0];
        Vertex vertex2 = edge.getVertices()[1];
        Edge edge2 = null;
        Vertex vertex3 = null;
        // Try the two edges other than the one the search entered through.
        for (int j = 1; j <= 2; ++j) {
            edge2 = triangle.getEdges()[(i + j) % 3];
            Vertex[] vertices = new Vertex[]{vertex3};
            boolean intersects = Geometry.intersectSegments(vertex, vertex2, edge2.getVertices()[0], edge2.getVertices()[1], vertices) == 1;
            vertex3 = vertices[0];
            if (intersects) {
                break;
            }
        }
        Vertex oppositeV = findOppositeVertex(edge2, vertex3);
        if (oppositeV != null) {
            return splitTriangle(triangleNode, oppositeV, meshBuilder);
        }
        return splitEdge(triangleNode, edge2, vertex3, meshBuilder);
    }

    /**
     * Records the crossing point p on edge as a new vertex and splits the start triangle into the
     * facets (vertex, p, edge.v0) and (vertex, p, edge.v1). The new edge from p back to vertex
     * lies on the boundary path and is fixed, while the two halves of the crossed edge inherit its
     * flipped flag. The returned TriangleNode carries the crossed edge, p and both half edges into
     * the triangle on the other side of edge.
     */
    private TriangleNode insertPoint(Vertex vertex, Edge edge, Vertex p, Triangle triangle, MeshBuilder meshBuilder) {
        meshBuilder.getDimensions().addVertex(p);
        EdgeList edgeList = meshBuilder.getVertices();
        Edge edge2 = new Edge(p, vertex);
        edgeList.addEdge(edge2);
        edge2.setFlipped(true);
        EdgeList edgeList2 = meshBuilder.getVertices();
        Edge edge3 = new Edge(p, edge.getVertices()[0]);
        edgeList2.addEdge(edge3);
        edge3.setFlipped(edge.isFlipped());
        EdgeList edgeList3 = meshBuilder.getVertices();
        Edge edge4 = new Edge(p, edge.getVertices()[1]);
        edgeList3.addEdge(edge4);
        edge4.setFlipped(edge.isFlipped());
        meshBuilder.getFaces().addFace(new Facet(vertex, p, edge.getVertices()[0], edge2, edge3, triangle.getNeighbor(vertex, edge.getVertices()[0])));
        meshBuilder.getFaces().addFace(new Facet(vertex, p, edge.getVertices()[1], edge2, edge4, triangle.getNeighbor(vertex, edge.getVertices()[1])));
        meshBuilder.getEdges().addEdge(edge);
        meshBuilder.getTriangles().add(triangle);
        return new TriangleNode(edge, p, edge3, edge4, edge.getOppositeFace(triangle));
    }

    /**
     * Continues the walk through a triangle entered at apex, a point on edgeA, and left at point,
     * a new vertex strictly inside splitEdge. oppositeVertex faces splitEdge, vertex4 faces edgeA,
     * and vertex is the remaining corner. The corner at vertex always becomes the facet (apex,
     * point, vertex). The quadrilateral oppositeVertex, vertex4, point, apex on the other side is
     * cut along a diagonal chosen by isInCircle.
     */
    private TriangleNode splitEdge(TriangleNode triangleNode, Edge splitEdge, Vertex point, MeshBuilder meshBuilder) {
        Triangle triangle = triangleNode.getTriangle();
        Edge edge = triangleNode.getEdgeA();
        Vertex oppositeVertex = triangle.getOppositeVertex(splitEdge);
        Vertex vertex4 = triangle.getOppositeVertex(edge);
        // The remaining corner that is neither opposite the split edge nor opposite the entry edge.
        Vertex vertex = null;
        int i = 0;
        while (i < 3) {
            if (triangle.getVertices()[i] == oppositeVertex || triangle.getVertices()[i] == vertex4) {
                ++i;
            } else {
                vertex = triangle.getVertices()[i];
                break;
            }
        }
        Edge edge2 = triangleNode.getEdgeB();
        Edge edge4 = triangleNode.getEdgeC();
        Edge edge7;
        Edge edge3;
        // edge7 becomes the half of edgeA that ends at vertex, and edge3 the other half, which
        // runs toward oppositeVertex.
        if (edge2.getVertices()[0] == vertex || edge2.getVertices()[1] == vertex) {
            edge3 = edge4;
            edge7 = edge2;
        } else if (edge4.getVertices()[0] == vertex || edge4.getVertices()[1] == vertex) {
            edge7 = edge4;
            edge3 = edge2;
        } else {
            edge3 = null;
            edge7 = null;
        }
        Vertex apex = triangleNode.getApex();
        meshBuilder.getDimensions().addVertex(point);
        EdgeList edgeList = meshBuilder.getVertices();
        // edge9 (vertex to point) and edge12 (point to vertex4) are the halves of splitEdge, so
        // they inherit its flag. edge6 (apex to point) lies on the boundary path and is always
        // fixed.
        Edge edge9 = new Edge(vertex, point);
        edgeList.addEdge(edge9);
        edge9.setFlipped(splitEdge.isFlipped());
        EdgeList edgeList2 = meshBuilder.getVertices();
        Edge edge6 = new Edge(apex, point);
        edgeList2.addEdge(edge6);
        edge6.setFlipped(true);
        EdgeList edgeList3 = meshBuilder.getVertices();
        Edge edge12 = new Edge(point, vertex4);
        edgeList3.addEdge(edge12);
        edge12.setFlipped(splitEdge.isFlipped());
        Edge edge10;
        Edge edge8;
        // If the first test holds, apex is joined to vertex4. Otherwise, if the second holds,
        // point is joined to oppositeVertex. When both are false, no quadrilateral facets are
        // added here, but edge8 and edge10 are still set.
        if (Geometry.isInCircle(oppositeVertex, vertex4, point, apex)) {
            EdgeList edgeList4 = meshBuilder.getVertices();
            Edge edge14 = new Edge(apex, vertex4);
            edgeList4.addEdge(edge14);
            meshBuilder.getFaces().addFace(new Facet(oppositeVertex, vertex4, apex, triangle.getOppositeEdge(vertex), edge14, edge3));
            // The assignments inside the argument list give edge8 and edge10 the same edges the
            // else branch assigns.
            meshBuilder.getFaces().addFace(new Facet(vertex4, point, apex, edge8 = edge12, edge10 = edge6, edge14));
        } else {
            edge8 = edge12;
            edge10 = edge6;
            if (Geometry.isInCircle(vertex4, oppositeVertex, apex, point)) {
                EdgeList edgeList5 = meshBuilder.getVertices();
                Edge edge14 = new Edge(point, oppositeVertex);
                edgeList5.addEdge(edge14);
                meshBuilder.getFaces().addFace(new Facet(oppositeVertex, vertex4, point, triangle.getOppositeEdge(vertex), edge14, edge8));
                meshBuilder.getFaces().addFace(new Facet(oppositeVertex, point, apex, edge3, edge10, edge14));
            }
        }
        meshBuilder.getEdges().addEdge(splitEdge);
        meshBuilder.getTriangles().add(triangle);
        // The corner facet at vertex is bounded by the half of edgeA touching vertex, the fixed
        // apex–point edge and the half of splitEdge touching vertex.
        meshBuilder.getFaces().addFace(new Facet(apex, point, vertex, edge7, edge10, edge9));
        // The next step enters the neighbour across splitEdge, with point as its apex and the two
        // halves of splitEdge as its edges B and C.
        return new TriangleNode(splitEdge, point, edge8, edge9, splitEdge.getOppositeFace(triangle));
    }

    /**
     * Scans the queued triangles and flips each edge that has a face on both sides, is not flagged
     * flipped, and fails the in-circle test. Each flip replaces the two triangles sharing the
     * edge, both in the mesh and in the queue, so new triangles are checked later in the same
     * scan. The queue is cleared when the scan ends.
     */
    private void legalizeAll(TriangleList2 triangleQueue) {
        for (int i = 0; i < triangleQueue.size(); ++i) {
            for (int j = 0; j < 3; ++j) {
                Edge edgeLoc = triangleQueue.getItem(i).getEdges()[j];
                if (!edgeLoc.isFlipped() && edgeLoc.getFaces()[0] != null && edgeLoc.getFaces()[1] != null) {
                    Triangle oppositeFace = edgeLoc.getOppositeFace(triangleQueue.getItem(i));
                    int indexOfEdgeT1 = triangleQueue.getItem(i).indexOfEdge(edgeLoc);
                    int indexOfEdgeT2 = oppositeFace.indexOfEdge(edgeLoc);
                    // The corner at the shared edge's index in each triangle is used as the corner
                    // off that edge, so vertexT2 and vertex4 are the shared edge's endpoints and
                    // the flip joins vertexT1 to vertex. edge81 and edge82 are the outer sides
                    // meeting at vertexT2, and edge71 and edge72 are those meeting at vertex4; the
                    // new triangles reuse them.
                    Vertex vertexT1 = triangleQueue.getItem(i).getVertices()[indexOfEdgeT1];
                    Vertex vertexT2 = oppositeFace.getVertices()[(indexOfEdgeT2 + 2) % 3];
                    Vertex vertex = oppositeFace.getVertices()[indexOfEdgeT2];
                    Vertex vertex4 = oppositeFace.getVertices()[(indexOfEdgeT2 + 1) % 3];
                    Edge edge81 = triangleQueue.getItem(i).getOppositeEdge(vertex4);
                    Edge edge82 = oppositeFace.getOppositeEdge(vertex4);
                    Edge edge72 = oppositeFace.getOppositeEdge(vertexT2);
                    Edge edge71 = triangleQueue.getItem(i).getOppositeEdge(vertexT2);
                    if (!Geometry.isInCircle(vertexT1, vertexT2, vertex, vertex4)) {
                        // Flip the shared edge: replace both triangles with the pair built on the other diagonal.
                        Edge newEdge7 = new Edge(vertexT1, vertex);
                        TriangleRemover.removeEdge(context, edgeLoc, true);
                        triangleQueue.remove(edgeLoc.getFaces()[0]);
                        triangleQueue.remove(edgeLoc.getFaces()[1]);
                        context.getEdges().insertSortedEdge(newEdge7);
                        TriangleList2 triangles = context.getTriangles();
                        Triangle item = new Triangle(vertexT1, vertexT2, vertex, edge81, edge82, newEdge7);
                        triangles.add(item);
                        triangleQueue.add(item);
                        TriangleList2 triangles2 = context.getTriangles();
                        Triangle item2 = new Triangle(vertex, vertex4, vertexT1, edge72, edge71, newEdge7);
                        triangles2.add(item2);
                        triangleQueue.add(item2);
                        // Step back so earlier entries of the shrunken queue are checked again.
                        if (i > 0) {
                            // For example, i = 4 drops to 2 and the loop's ++i resumes at 3. At i
                            // = 0 the scan simply moves on to index 1.
                            i -= 2;
                        }
                        // The edge loop stops because the triangle at i was one of the two faces
                        // just removed.
                        break;
                    }
                }
            }
        }
        triangleQueue.clear();
    }

    /**
     * Detects a walk that passed exactly through an existing vertex. insertPoint and splitEdge add
     * each new point to dimensions and join it to existing corners, so a new zero-length edge with
     * an endpoint missing from dimensions marks such a vertex. For example, if insertPoint's p
     * lies exactly on edge.v0, the edge p–v0 has length 0, and v0, which was never added to
     * dimensions, is returned through outResult.
     */
    private boolean findBoundaryVertex(EdgeList edgeList, Dimensions dimensions, Vertex[] outResult) {
        for (int i = 0; i < edgeList.size(); ++i) {
            Edge edgeLoc = edgeList.getEdge(i);
            if (edgeLoc.getLengthSq() == 0.0d) {
                if (dimensions.indexOf(edgeLoc.getVertices()[0]) < 0) {
                    outResult[0] = edgeLoc.getVertices()[0];
                    return true;
                }
                if (dimensions.indexOf(edgeLoc.getVertices()[1]) < 0) {
                    outResult[0] = edgeLoc.getVertices()[1];
                    return true;
                }
            }
        }
        outResult[0] = null;
        return false;
    }

    /**
     * Final pass over the whole mesh. Each non-flagged edge with two faces that fails the
     * in-circle test contributes both faces to the work list, each face at most once, and the list
     * is then handed to legalizeAll.
     */
    private void legalizeTriangulation() {
        TriangleList2 triangleQueue = new TriangleList2();
        for (int i = 0; i < context.getEdges().size(); ++i) {
            Edge edge = context.getEdges().getEdge(i);
            if (!edge.isFlipped() && edge.getFaces()[0] != null && edge.getFaces()[1] != null) {
                Triangle oppositeFace = edge.getFaces()[1];
                int indexOfEdge = oppositeFace.indexOfEdge(edge);
                Vertex oppositeVertex = edge.getFaces()[0].getOppositeVertex(edge);
                Vertex vertexT2 = oppositeFace.getVertices()[(indexOfEdge + 2) % 3];
                Vertex vertex = oppositeFace.getVertices()[indexOfEdge];
                Vertex vertex4 = oppositeFace.getVertices()[(indexOfEdge + 1) % 3];
                if (!Geometry.isInCircle(oppositeVertex, vertexT2, vertex, vertex4)) {
                    if (triangleQueue.indexOf(edge.getFaces()[0]) < 0) {
                        triangleQueue.add(edge.getFaces()[0]);
                    }
                    if (triangleQueue.indexOf(edge.getFaces()[1]) < 0) {
                        triangleQueue.add(edge.getFaces()[1]);
                    }
                }
            }
        }
        legalizeAll(triangleQueue);
    }

    public final void triangulate() {
        // Sorting happens before the first findMatch lookup, and legalizeAll later adds edges
        // through insertSortedEdge.
        context.getEdges().sortEdges(new Edge.EdgeComparator());
        for (int i = 0; i < context.getBoundaryEdges().size(); ++i) {
            Edge boundaryEdge = context.getBoundaryEdges().getEdge(i);
            Edge edge = SegmentSearch.findMatch(boundaryEdge, context.getEdges());
            if (edge != null) {
                edge.setFlipped(true);
            }
            if (edge == null) {
                // Each missing boundary edge gets its own builder, so pieces from one walk never
                // mix with another's.
                MeshBuilder meshBuilder = new MeshBuilder(context);
                SearchStep searchStep = new Cursor(boundaryEdge.getVertices()[0]);
                // Each step either moves onto a vertex (Cursor) or into the next triangle
                // (TriangleNode). The walk ends once a step reports the second endpoint as its
                // vertex.
                do {
                    searchStep = stepSearch(boundaryEdge, searchStep, meshBuilder);
                } while (searchStep.getVertex() != boundaryEdge.getVertices()[1]);
                Vertex[] vertices = new Vertex[]{null};
                boolean hasDegenerateVertex = findBoundaryVertex(meshBuilder.getVertices(), meshBuilder.getDimensions(), vertices);
                Vertex commonV = vertices[0];
                if (hasDegenerateVertex) {
                    // Split the boundary edge at the found vertex and process the first half again.
                    Edge edge3 = new Edge(boundaryEdge.getVertices()[0], commonV);
                    Edge edge4 = new Edge(commonV, boundaryEdge.getVertices()[1]);
                    context.getBoundaryEdges().setEdge(i, edge3);
                    context.getBoundaryEdges().insertEdge(i + 1, edge4);
                    // The second half sits at i + 1, so this decrement plus the loop's ++i
                    // reprocesses slot i, which now holds the first half. For example, at i = 3
                    // the halves sit at slots 3 and 4, and slot 3 runs next.
                    --i;
                } else {
                    // buildTriangles is called only when no such vertex was found, and its
                    // triangles are legalized at once.
                    legalizeAll(meshBuilder.buildTriangles());
                }
            }
        }
        legalizeTriangulation();
    }
}
