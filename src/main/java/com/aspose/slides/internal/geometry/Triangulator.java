/*
 * Runs OutputBuffer's triangulation on the mesh, then DelaunayBuilder's, in that order.
 */
package com.aspose.slides.internal.geometry;

final class Triangulator
{
	public static void triangulate(Mesh mesh)
	{
		new OutputBuffer(mesh).triangulate();
		new DelaunayBuilder(mesh).triangulate();
	}

}
