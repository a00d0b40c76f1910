/*
 * A triangulation face that links three vertices and three edges in a fixed layout: edges[0] joins
 * vertices 0 and 1, edges[1] joins 1 and 2, and edges[2] joins the remaining pair. The constructor
 * builds that layout and registers the triangle with its vertices and edges. The lookup methods
 * rely on this layout, pairing edges[i] with its opposite vertex, vertices[(i+2)%3].
 */
package com.aspose.slides.internal.geometry;

final class Triangle
{
	private Vertex[] vertices = new Vertex[3];

	public final Vertex[] getVertices() {
		return vertices;
	}

	private Edge[] edges;

	public Triangle(Vertex v1, Vertex v2, Vertex v3, Edge e1, Edge e2, Edge e3)
	{
		double det = (v1.getX() - v3.getX()) * (v2.getY() - v3.getY()) - (v2.getX() - v3.getX()) * (v1.getY() - v3.getY());
		// The stored order never has a positive determinant, which is clockwise with the y axis
		// up; collinear input takes the swapped order.
		if (det < 0)
		{
			this.getVertices()[0] = v1;
			this.getVertices()[1] = v2;
			this.getVertices()[2] = v3;
		}
		else
		{
			this.getVertices()[0] = v1;
			this.getVertices()[1] = v3;
			this.getVertices()[2] = v2;
		}

		for (int i = 0; i < 3; ++i)
		{
			this.getVertices()[i].getTriangles().add(this);
		}

		edges = new Edge[3];
		this.getEdges()[0] = e1;
		this.getEdges()[1] = e2;
		this.getEdges()[2] = e3;

		for (int i = 0; i < 3; ++i)
		{
			// Takes the first empty face slot; an edge whose two slots are already filled does not
			// record this triangle.
			if (this.getEdges()[i].getFaces()[0] == null)
			{
				this.getEdges()[i].getFaces()[0] = this;
			}
			else if (this.getEdges()[i].getFaces()[1] == null)
			{
				this.getEdges()[i].getFaces()[1] = this;
			}
		}

		// Swaps edges 1 and then 2 into slot 0 until that edge joins vertices 0 and 1 in either
		// direction. The next test does the same for slot 1 with vertices 1 and 2.
		for (int i = 1; i < 3 && ((this.getVertices()[0] != this.getEdges()[0].getVertices()[0] || this.getVertices()[1] != this.getEdges()[0].getVertices()[1]) && (this.getVertices()[0] != this.getEdges()[0].getVertices()[1] || this.getVertices()[1] != this.getEdges()[0].getVertices()[0])); ++i)
		{
			Edge temp = this.getEdges()[0];
			this.getEdges()[0] = this.getEdges()[i];
			this.getEdges()[i] = temp;
		}
		if (((this.getVertices()[1] != this.getEdges()[1].getVertices()[0] || this.getVertices()[2] != this.getEdges()[1].getVertices()[1]) && (this.getVertices()[1] != this.getEdges()[1].getVertices()[1] || this.getVertices()[2] != this.getEdges()[1].getVertices()[0])))
		{
			Edge temp = this.getEdges()[1];
			this.getEdges()[1] = this.getEdges()[2];
			this.getEdges()[2] = temp;
		}

		this.context = null;
		this.setState(-1);
	}

	public final Vertex getOppositeVertex(Edge edge)
	{
		int i = 0;
		for (; i < 3 && this.getEdges()[i] != edge; ++i)
		{

		}
		// Edge 0 gives vertices[2]. An edge not in the triangle leaves i at 3, which also gives
		// vertices[2].
		return this.getVertices()[(i + 2) % 3];

	}

	public final Edge getOppositeEdge(Vertex vertex)
	{
		int i = 0;
		for (; i < 3 && this.getVertices()[i] != vertex; ++i)
		{

		}
		// Vertex 0 gives edges[1], the edge joining vertices 1 and 2.
		return this.getEdges()[(i + 1) % 3];

	}

	public final Edge getNeighbor(Vertex v1, Vertex v2)
	{
		// Finds the vertex that is neither v1 nor v2 and returns the edge opposite it when the
		// other two match; otherwise returns null.
		if (this.getVertices()[0] != v1 && this.getVertices()[0] != v2)
		{
			if ((this.getVertices()[1] == v1 && this.getVertices()[2] == v2) || (this.getVertices()[2] == v1 && this.getVertices()[1] == v2))
			{
				return this.getEdges()[1];
			}
		}
		else if (this.getVertices()[1] != v1 && this.getVertices()[1] != v2)
		{
			if ((this.getVertices()[0] == v1 && this.getVertices()[2] == v2) || (this.getVertices()[2] == v1 && this.getVertices()[0] == v2))
			{
				return this.getEdges()[2];
			}
		}
		else
		{
			if (this.getVertices()[2] != v1 && this.getVertices()[2] != v2)
			{
				if ((this.getVertices()[1] == v1 && this.getVertices()[0] == v2) || (this.getVertices()[0] == v1 && this.getVertices()[1] == v2))
				{
					return this.getEdges()[0];
				}
			}
		}

		return null;
	}

	private int state;
	public final int getState()
	{
		return state;
	}
	public final void setState(int value)
	{
		state = value;
	}

	private Context context;

	public final Edge getNextEdge(Edge edge)
	{
		int i = 0;
		for (; i < 3 && this.getEdges()[i] != edge; ++i)
		{

		}
		return this.getEdges()[(i + 1) % 3];

	}

	public final int indexOfEdge(Edge edge)
	{
		int i = 0;
		for (; i < 3 && this.getEdges()[i] != edge; ++i)
		{

		}
		return (i + 2) % 3;
	}

	public final Vertex getVertexAt(int index)
	{
		return this.getVertices()[(index + 2) % 3];
	}

	public final Edge[] getEdges() {
		return edges;
	}
}
