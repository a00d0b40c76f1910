/*
 * Prepares a Mesh by surrounding its input with a box 50 units larger on every side: the box's
 * four vertices go into the mesh's Dimensions, its four edges into the mesh's edge list, and both
 * into a new Mesh2 skeleton whose vertices are marked and which is handed to the mesh. One
 * constructor sizes the box from the vertices already in Dimensions; the other sizes it from a
 * point list, then turns that list, guided by per-point flag bytes, into boundary edges stored on
 * the mesh. Bounds are always measured before any box vertex is added.
 */
package com.aspose.slides.internal.geometry;

final class Triangulator2 {

	private EdgeList Boundary;
	private Mesh2 Skeleton;
	private Mesh source;
	private Dimensions builder;
	private EdgeList segments;

	public Triangulator2(Mesh mesh) {
		source = mesh;
		builder = mesh.getDimensions();
		segments = mesh.getEdges();

		addBoundary();
		mesh.setSkeleton(Skeleton);
	}

	public Triangulator2(Mesh mesh, PointList points, byte[] segmentKinds) {
		source = mesh;
		builder = mesh.getDimensions();
		segments = mesh.getEdges();

		addOutline(points);
		buildEdges(points, segmentKinds);

		mesh.setBoundaryEdges(Boundary);
		mesh.setSkeleton(Skeleton);
	}

	private void addBoundary() {
		addBox(computeBounds().copy().copy());
	}

	private void addOutline(PointList points) {
		addBox(boundsOf(points).copy().copy());
	}

	private void buildEdges(PointList points, byte[] segmentKinds) {
		// segmentKinds needs at least as many entries as there are points.
		int count = points.size();

		Boundary = new EdgeList(count);
		Vertex initial = null;
		Vertex reference = null;

		// Example: a unit square with flags 0, 1, 1, 129 starts at (0,0), adds edges to (1,0) and
		// (1,1), then at the last point adds an edge to (0,1) and a closing edge back to (0,0);
		// 129 has its low bit set, so it does not start a new subpath.
		for (int i = 0; i < count; i++) {
			Vertex v = new Vertex(points.getPoint(i).getX(), points.getPoint(i)
					.getY());

			// a cleared low bit starts a new subpath
			if (((segmentKinds[i] & 255) & 1) != 1) {
				builder.addVertex(v);
				initial = v;
				reference = initial;
			}

			// the 128 bit closes the subpath
			if (((segmentKinds[i] & 255) & 128) == 128) {
				// A closing point that differs from the start is added and joined from the
				// previous point; one equal to the start is replaced by the previous point, so the
				// closing edge runs from there and no zero-length edge is made.
				if (!(v.isSame(initial))) // avoid redundancy
				{
					builder.addVertex(v);
					Boundary.addEdge(new Edge(reference, v));
				} else {
					v = reference;
				}

				if (!(v.isSame(initial))) {
					Boundary.addEdge(new Edge(v, initial));
					reference = initial;
					continue;
				}
			} else if (((segmentKinds[i] & 255) & 1) == 1) // simple di-edge
			{
				// A repeat of the previous point adds no vertex or edge and leaves reference
				// unchanged.
				if (!(v.isSame(reference)))// avoid redundancy
				{
					builder.addVertex(v);
					Boundary.addEdge(new Edge(reference, v));
				} else {
					continue;
				}
			} else {
				continue;
			}
			reference = v;
		}
	}

	private void addBox(RectangleD sbox) {
		// Bounds running from 0 to 100 give a box from -50 to 150.
		double left = (sbox.getLeft() - 50);
		double right = (sbox.getRight() + 50);
		double top = (sbox.getTop() - 50);
		double bottom = (sbox.getBottom() + 50);

		Vertex lt = new Vertex(left, top);
		builder.addVertex(lt);

		Vertex rt = new Vertex(right, top);
		builder.addVertex(rt);

		Vertex rb = new Vertex(right, bottom);
		builder.addVertex(rb);

		Vertex lb = new Vertex(left, bottom);
		builder.addVertex(lb);

		Edge e = new Edge(lt, rt);
		segments.addEdge(e);

		Edge f = new Edge(rt, rb);
		segments.addEdge(f);

		Edge g = new Edge(rb, lb);
		segments.addEdge(g);

		Edge h = new Edge(lb, lt);
		segments.addEdge(h);

		// Set initial mesh
		Skeleton = new Mesh2();
		// The skeleton holds the same Vertex and Edge objects as the mesh lists, not copies.
		Skeleton.getVertices().addVertex(lt);
		Skeleton.getVertices().addVertex(rt);
		Skeleton.getVertices().addVertex(rb);
		Skeleton.getVertices().addVertex(lb);
		Skeleton.getEdges().addEdge(e);
		Skeleton.getEdges().addEdge(f);
		Skeleton.getEdges().addEdge(g);
		Skeleton.getEdges().addEdge(h);

		// At this point the skeleton holds only the four box vertices, so only those are marked.
		markEdges();
	}

	private void markEdges() {
		int count = Skeleton.getVertices().size();
		for (int i = 0; i < count; i++) {
			Skeleton.getVertices().getVertex(i).setMarked(true);
		}
	}

	private RectangleD computeBounds() {
		// Requires at least one vertex in Dimensions, since vertex 0 seeds all four extremes.
		double xm = builder.getVertex(0).getX();
		double xM = builder.getVertex(0).getX();
		double ym = builder.getVertex(0).getY();
		double yM = builder.getVertex(0).getY();

		int count = builder.size();

		for (int i = 1; i < count; i++) {
			if (builder.getVertex(i).getX() < xm) {
				xm = builder.getVertex(i).getX();
			}
			if (builder.getVertex(i).getX() > xM) {
				xM = builder.getVertex(i).getX();
			}
			if (builder.getVertex(i).getY() < ym) {
				ym = builder.getVertex(i).getY();
			}
			if (builder.getVertex(i).getY() > yM) {
				yM = builder.getVertex(i).getY();
			}
		}

		return new RectangleD(xm, ym, xM, yM);
	}

	private RectangleD boundsOf(PointList points) {
		// Requires a non-empty point list, since point 0 seeds the extremes.
		double xm = points.getPoint(0).getX();
		double xM = points.getPoint(0).getX();
		double ym = points.getPoint(0).getY();
		double yM = points.getPoint(0).getY();

		int count = points.size();
		for (int i = 1; i < count; i++) {
			if (points.getPoint(i).getX() < xm) {
				xm = points.getPoint(i).getX();
			}
			if (points.getPoint(i).getX() > xM) {
				xM = points.getPoint(i).getX();
			}
			if (points.getPoint(i).getY() < ym) {
				ym = points.getPoint(i).getY();
			}
			if (points.getPoint(i).getY() > yM) {
				yM = points.getPoint(i).getY();
			}
		}

		return new RectangleD(xm, ym, xM, yM);
	}
}
