/*
 * Separates a mesh into nested regions by flood-filling triangle states across non-flipped edges,
 * so flipped edges bound each region. build labels levels outward from the skeleton's first
 * boundary face, counts odd levels as loops and removes even-level triangles and edges from graph.
 * With at most one loop the result is one copy of graph; otherwise each connected region is
 * relabeled and its vertices and flipped edges are copied into its own Contour, which goes through
 * the same steps.
 */
package com.aspose.slides.internal.geometry;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.Collections.Generic.Queue;

final class ContourBuilder
{
	private Mesh graph;

	public ContourBuilder(Mesh graph)
	{
		this.graph = graph;
	}

	/**
	 * Returns a face of the level's i-th edge still at state -1, face 1 winning when both are, or
	 * null.
	 */
	private Triangle pickEdge(TriangleList treeVec, int level, int i)
	{
		Triangle edge = null;

		if (treeVec.get(level).getEdge(i).getFaces()[0].getState() == -1)
		{
			edge = treeVec.get(level).getEdge(i).getFaces()[0];
		}

		if (treeVec.get(level).getEdge(i).getFaces()[1].getState() == -1)
		{
			edge = treeVec.get(level).getEdge(i).getFaces()[1];
		}

		return edge;
	}

	private PathList buildComponents(int loops)
	{
		// Clean old...
		for (int i = 0, count = this.graph.getTriangles().size(); i < count; i++)
		{
			this.graph.getTriangles().getEdge(i).setState(-1);
		}

		// Set correct one
		int uid = 0;

		for (int i = 0, count = this.graph.getTriangles().size(); i < count; i++)
		{
			if (this.graph.getTriangles().getEdge(i).getState() == -1)
			{
				this.propagate(this.graph.getTriangles().getEdge(i), uid++);
			}
		}

		VertexMap vmap = this.buildLinks(loops);
		TriangleList tmap = this.buildMatrix(loops);
		PathList mvec = new PathList(loops);

		for (int i = 0; i < loops; i++)
		{
			Contour mesh = new Contour(vmap.get(i), tmap.get(i));
			new ContourBuilder(mesh).finishNext();
			mvec.add(mesh);
		}

		return mvec;
	}

	private PathList buildFirst(int[] loops)
	{
		loops[0] = finishNext();

		// More than one loop yields null here; build then uses buildComponents instead.
		if (loops[0] != 1)
		{
			if (loops[0] > 0)
			{
				int n = loops[0];
				return null;
			}
		}

		PathList list = new PathList(1);
		list.add(this.graph.copyMesh());
		return list;
	}

	/**
	 * Breadth-first fill of uid from t across non-flipped edges into faces still at -1. count is
	 * the number of queued faces not yet taken: t with two unlabeled neighbours gives 2, then 1, 0
	 * and -1 as t and each neighbour are processed, ending the loop. Faces are labeled before
	 * being queued, so none is queued twice.
	 */
	private void propagate(Triangle t, int uid)
	{
		int items = this.graph.getTriangles().size();
		TriangleQueue queue = new TriangleQueue(items);
		t.setState(uid);
		Triangle face = t;
		int count = 0;

		do
		{
			for (int i = 0; i < 3; i++)
			{
				if (!face.getEdges()[i].isFlipped())
				{
					Triangle edge = face.getEdges()[i].getOppositeFace(face);

					if (edge != null && edge.getState() == -1)
					{
						edge.setState(uid);
						queue.enqueue(edge);
						count++;
					}
				}
			}

			count--;

			if (count < 0)
			{
				break;
			}

			face = queue.dequeue();
		}

		while (true);

		t.setState(uid);
	}

	/**
	 * Adds to component i an edge between the endpoints' copies for i, unless both map to the same
	 * vertex.
	 */
	private void copyEdge(TriangleList edgeList, Edge source, int i)
	{
		if (!source.getVertices()[0].getLinks()[i].isSameAs(source.getVertices()[1].getLinks()[i]))
		{
			edgeList.get(i).addEdge(new Edge(source.getVertices()[0].getLinks()[i], source.getVertices()[1].getLinks()[i]));
		}
	}

	private TriangleList buildMatrix(int loops)
	{
		int items = this.graph.getEdges().size();

		TriangleList triList = new TriangleList(loops);

		for (int i = 0; i < loops; i++)
		{
			triList.add(new EdgeList());
		}

		for (int i = 0; i < items; i++)
		{
			// Each flipped edge goes to the component of every adjacent face, only once when both
			// share a state; edges without faces are skipped.
			if (this.graph.getEdges().getEdge(i).isFlipped())
			{
				Edge source = this.graph.getEdges().getEdge(i);
				Triangle lt = source.getFaces()[0];
				Triangle rt = source.getFaces()[1];

				if (lt != null && rt != null)
				{
					if (lt.getState() != rt.getState())
					{
						this.copyEdge(triList, source, lt.getState());
						this.copyEdge(triList, source, rt.getState());
					}
					else
					{
						this.copyEdge(triList, source, lt.getState());
					}
				}
				else if (lt != null && rt == null)
				{
					this.copyEdge(triList, source, lt.getState());
				}
				else if (lt == null && rt != null)
				{
					this.copyEdge(triList, source, rt.getState());
				}
			}
		}

		return triList;
	}

	/**
	 * Gives each distinct entry id of a dimension its own new Vertex, stored in links at that id
	 * and in that component's list; ids index arrays of length loops, so they must lie in [0,
	 * loops).
	 */
	private VertexMap buildLinks(int loops)
	{
		VertexMap vertexList = new VertexMap(loops);

		for (int i = 0; i < loops; i++)
		{
			vertexList.add(new Dimensions());
		}

		List<Integer> uniList = new List<Integer>();
		for (int i = 0, count = this.graph.getDimensions().size(); i < count; i++)
		{
			uniList.clear();

			for (int j = 0, size = this.graph.getDimensions().get(i).getEntries().size(); j < size; j++)
			{
				if (uniList.indexOf(this.graph.getDimensions().get(i).getEntries().get(j).getId()) == -1)
				{
					uniList.addItem((this.graph.getDimensions().get(i).getEntries().get(j).getId()));
				}
			}

			int size = uniList.size();
			this.graph.getDimensions().get(i).setLinks(new Vertex[loops]);

			for (int j = 0; j < size; j++)
			{
				Vertex v = new Vertex(this.graph.getDimensions().get(i));
				this.graph.getDimensions().get(i).getLinks()[uniList.get_Item(j)] = v;
				vertexList.get(uniList.get_Item(j)).add(v);
			}
		}

		return vertexList;
	}

	private int finishNext()
	{
		// -1 for no skeleton; buildFirst then returns a single copy of the graph.
		if (this.graph.getSkeleton() == null)
		{
			return -1;
		}

		int loops = this.countFaces();

		// Finalize segmentation and remove hidden edges
		this.normalize();
		return loops;
	}

	private int countFaces()
	{
		// Collect flipped edges
		EdgeList billed = new EdgeList();
		for (int i = 0, count = this.graph.getEdges().size(); i < count; i++)
		{
			if (this.graph.getEdges().getEdge(i).isFlipped())
			{
				billed.addEdge(this.graph.getEdges().getEdge(i));
			}
		}

		// Set first master
		Triangle root = this.graph.getSkeleton().getEdges().getEdge(0).getBoundaryFace();
		this.propagate(root, 0);

		// Tree
		int i;
		int level;
		int uid;
		Triangle temp;
		TriangleList treeVec = new TriangleList();
		treeVec.add(new EdgeList());
		treeVec.add(new EdgeList());

		for (i = 0, uid = billed.size(); i < uid; i++)
		{
			Triangle lt = billed.getEdge(i).getFaces()[0];
			Triangle rt = billed.getEdge(i).getFaces()[1];

			// Flipped edges touching level 0 are its frontier; the rest wait at level 1.
			if (lt.getState() == 0 || rt.getState() == 0)
			{
				treeVec.get(0).addEdge(billed.getEdge(i));
			}
			else
			{
				treeVec.get(1).addEdge(billed.getEdge(i));
			}
		}

		int loops = 0;
		level = 0;

		// Each pass labels unlabeled faces beyond this level's frontier with level + 1, keeps
		// next-level edges touching level + 1 as the new frontier and pushes the rest down a
		// level, ending at an empty level. Outside (0), a shape (1) and its hole (2) give one
		// loop.
		while (treeVec.get(level).size() > 0)
		{
			for (i = 0; i < treeVec.get(level).size(); i++)
			{
				temp = this.pickEdge(treeVec, level, i);

				if (temp != null)
				{
					this.propagate(temp, level + 1);

					if ((level + 1) % 2 == 1)
					{
						loops++;
					}
				}
			}

			EdgeList newTree = treeVec.get(level + 1);
			treeVec.set(level + 1, new EdgeList());
			treeVec.add(new EdgeList());

			for (i = 0, uid = newTree.size(); i < uid; i++)
			{
				Triangle lt = newTree.getEdge(i).getFaces()[0];
				Triangle rt = newTree.getEdge(i).getFaces()[1];

				if (lt.getState() == level + 1 || rt.getState() == level + 1)
				{
					treeVec.get(level + 1).addEdge(newTree.getEdge(i));
				}
				else
				{
					treeVec.get(level + 2).addEdge(newTree.getEdge(i));
				}
			}

			level++;
		}

		return loops;
	}

	/**
	 * Removes non-flipped edges whose every face has an even state, then the even-state face of
	 * each two-faced flipped edge. As -1 % 2 is -1 in Java, unlabeled faces never count as even.
	 */
	private void normalize()
	{
		// Normalize
		Queue<Edge> list = new Queue<Edge>(this.graph.getEdges().size());

		// Edges are queued before any removal, so the first pass walks this snapshot, not the live
		// list.
		for (int i = 0; i < this.graph.getEdges().size(); i++)
		{
			list.enqueue(this.graph.getEdges().getEdge(i));
		}

		for (int i = 0, count = list.size(); i < count; i++)
		{
			Edge e = list.dequeue();

			if (!e.isFlipped())
			{
				if (e.getFaces()[0] != null && e.getFaces()[1] != null)
				{
					if (e.getFaces()[0].getState() % 2 == 0 && e.getFaces()[1].getState() % 2 == 0)
					{
						TriangleRemover.removeEdge(this.graph, e, false);
					}
				}

				if ((e.getFaces()[0] == null && e.getFaces()[1] != null && e.getFaces()[1].getState() % 2 == 0) || (e.getFaces()[1] == null && e.getFaces()[0] != null && e.getFaces()[0].getState() % 2 == 0))
				{
					TriangleRemover.removeEdge(this.graph, e, false);
				}
			}
		}

		// Polish
		for (int i = 0, count = this.graph.getEdges().size(); i < count; i++)
		{
			Edge e = this.graph.getEdges().getEdge(i);

			if (e.isFlipped() && e.getFaces()[0] != null && e.getFaces()[1] != null)
			{
				if (e.getFaces()[0].getState() % 2 == 0)
				{
					TriangleRemover.removeTriangle(this.graph, e.getFaces()[0], true);
				}
				else if (e.getFaces()[1].getState() % 2 == 0)
				{
					TriangleRemover.removeTriangle(this.graph, e.getFaces()[1], true);
				}
			}
		}
	}

	public final PathList build()
	{
		int[] loops = new int[] { 0 };
		PathList mvec = this.buildFirst(loops);

		if (loops[0] <= 1)
		{
			return mvec;
		}

		return this.buildComponents(loops[0]);
	}
}
