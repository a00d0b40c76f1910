/*
 * Holds a triangle mesh as parallel per-vertex arrays of positions, normals and uvs, plus a flat
 * index array with three indices per triangle. Iteration walks the indices in steps of three and
 * copies each corner's position, normal and uv into the origin, end and extent of a
 * GradientParams. vertices and triangles must be set before iterating, and missing or short
 * normals and uvs arrays are first created or grown to the vertex count. vertexCount and flags are
 * only stored.
 */
package com.aspose.slides.internal.geometry;

import com.aspose.slides.Collections.Generic.IGenericEnumerable;
import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.internal.runtime.TypeResolver;
import com.aspose.slides.ms.System.Array;

public class MeshData implements IGenericEnumerable<GeometryHelper.Triple<GradientBase.GradientParams>>
{
	public MeshData(int vertexCount)
	{
		this.vertexCount = vertexCount;
	}

	private Vector3[] vertices;

	private int[] triangles;

	private Vector3[] normals;
	private Vector2[] uvs;

	private short flags;

	private int vertexCount;

	// Makes sure the normals and uvs arrays exist and are at least as long as the vertices array.
	private MeshData ensureCapacity()
	{
		if (this.normals == null)
		{
			this.normals = (Vector3[])Array.unwrap(Array.createInstance(TypeResolver.typeOf(Vector3.class),
				this.vertices.length));
		}
		if (this.normals.length < this.vertices.length)
		{
			// Array.resize takes the array through a one-element wrapper, and the grown array is
			// read back from slot 0.
			Vector3[][] normalsRef = { this.normals };
			Array.resize(normalsRef, this.vertices.length);
			this.normals = normalsRef[0];
		}
		if (this.uvs == null)
		{
			this.uvs = (Vector2[])Array.unwrap(Array.createInstance(TypeResolver.typeOf(Vector2.class),
				this.vertices.length));
		}
		if (this.uvs.length < this.vertices.length)
		{
			Vector2[][] uvsRef = { this.uvs };
			Array.resize(uvsRef, this.vertices.length);
			this.uvs = uvsRef[0];
		}
		return this;
	}

	public final void setFlags(short value)
	{
		flags = value;
	}

	/**
	 * Related to vertex index array. Grouping with 3 consecutive vertex indeces.
	 */
	public final void setTriangles(int[] value)
	{
		if (value == null)
		{
			throw new ArgumentNullException("Triangles");
		}
		triangles = value;
	}

	/**
	 * Vertices of 3D shape
	 */
	public final void setVertices(Vector3[] value)
	{
		if (value == null)
		{
			throw new ArgumentNullException("value");
		}
		vertices = value;
	}

	/**
	 * Texture coordinates corresponding to the vertices
	 */
	public final void setUvs(Vector2[] value)
	{
		// Accepts null, unlike setVertices; the iterator then creates an array sized to the
		// vertices.
		uvs = value;
	}

	/**
	 * Vertices of 3D shape
	 */
	public final Vector3[] getVertices()
	{
		return vertices;
	}

	/**
	 * Related to vertex index array. Grouping with 3 consecutive vertex indeces.
	 */
	public final int[] getTriangles()
	{
		return triangles;
	}

	/**
	 * Normals corresponding to the vertices
	 */
	public final void setNormals(Vector3[] value)
	{
		normals = value;
	}

	/**
	 * Texture coordinates corresponding to the vertices
	 */
	public final Vector2[] getUvs()
	{
		return uvs;
	}

	public final int getVertexCount()
	{
		return vertexCount;
	}

	@Override
	public final IGenericEnumerator<GeometryHelper.Triple<GradientBase.GradientParams>> iterator()
	{
		return new TriangleIterator(this);
	}

	public final short getFlags()
	{
		return flags;
	}

	/**
	 * Returns the same Triple and GradientParams objects for every triangle, overwriting them in
	 * place. A caller that keeps a triangle past the next step must copy it.
	 */
	private static class TriangleIterator implements IGenericEnumerator
	{
		private MeshData mesh;
		private GeometryHelper.Triple<GradientBase.GradientParams> current;
		private int index = -3;

		public TriangleIterator(MeshData mesh)
		{
			if (mesh == null)
			{
				throw new ArgumentNullException("mesh");
			}

			// ensureCapacity reads vertices.length, so vertices must already be set.
			this.mesh = mesh.ensureCapacity();
			this.current = new GeometryHelper.Triple<GradientBase.GradientParams>();
			this.current.first = new GradientBase.GradientParams();
			this.current.third = new GradientBase.GradientParams();
			this.current.second = new GradientBase.GradientParams();
		}

		@Override
		public final void dispose()
		{
		}

		public final GeometryHelper.Triple<GradientBase.GradientParams> nextTriangle()
		{
			int i = this.mesh.getTriangles()[this.index];
			this.mesh.vertices[i].copyTo(this.current.first.origin);
			this.mesh.normals[i].copyTo(this.current.first.end);
			this.mesh.getUvs()[i].copyTo(this.current.first.extent);

			// The second index of each group fills third and the third index fills second, which
			// reverses the stored corner order.
			i = this.mesh.getTriangles()[this.index + 1];
			this.mesh.vertices[i].copyTo(this.current.third.origin);
			this.mesh.normals[i].copyTo(this.current.third.end);
			this.mesh.getUvs()[i].copyTo(this.current.third.extent);

			i = this.mesh.getTriangles()[this.index + 2];
			this.mesh.vertices[i].copyTo(this.current.second.origin);
			this.mesh.normals[i].copyTo(this.current.second.end);
			this.mesh.getUvs()[i].copyTo(this.current.second.extent);

			return this.current;
		}

		@Override
		public final Object next()
		{
			return nextTriangle();
		}

		// Advances to the next group of three triangle indices.
		@Override
		public final boolean hasNext()
		{
			// hasNext is what advances the position, so it must be called exactly once before each
			// next. Calling it twice skips a triangle.
			index += 3;
			// Keeps index + 2 in bounds. With 7 indices, groups start at 0 and 3; at 6 the check 6
			// < 5 fails, so the trailing incomplete group is ignored.
			return index < this.mesh.getTriangles().length - 2;
		}

		@Override
		public void remove()
		{
			throw new UnsupportedOperationException();
		}

		@Override
		public final void reset()
		{
			// Starts at -3 so that the first hasNext lands on index 0.
			index = -3;
		}
	}
}
