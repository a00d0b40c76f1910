/*
 * Turns a GraphicsPath into a list of extruded triangle meshes. The path is flattened into an
 * EdgeGroupSet of polygons, and build then adds cap meshes for the pending polygons at z = zTop
 * and z = zTop - thickness, followed by side-wall strips for every polygon in the set. Each mesh
 * is appended through addMesh, which gives it a running sequence number. Wall normals can be
 * blended across segment joints by computeVertexNormals according to a mode. computeBounds and
 * mapTextureCoords then work over the accumulated list, and iteration hands out that same list.
 */
package com.aspose.slides.internal.geometry;

import com.aspose.slides.Collections.Generic.IGenericEnumerable;
import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.internal.codec2.ArrayHelper;
import com.aspose.slides.internal.drawing.GraphicsPath;
import com.aspose.slides.internal.runtime.TypeChecks;
import com.aspose.slides.ms.System.AngleConverter;
import com.aspose.slides.ms.System.Array;
import com.aspose.slides.ms.System.AttributeList;
import com.aspose.slides.ms.System.IDisposable;

import java.util.Iterator;

/// <summary> 
/// Builds extruded meshes (caps and side walls) from the outline of a <see cref="GraphicsPath"/>. 
/// </summary>
public class PathMesher implements IGenericEnumerable<MeshData> {
    /// <summary> 
    /// Creates an empty mesh set. 
    /// </summary>
    public PathMesher() {
    }

    /// <summary> 
    /// Generates a list of meshes that approximate the outline and interior of a <see cref="GraphicsPath"/>. 
    /// </summary>
    public PathMesher(GraphicsPath geometry, float zTop, float thickness, int meshFlags, int normalComputeMode,
                      boolean smoothNormals, boolean canonizeTextureCoords, AttributeList<Vector2> guides) {
        // Delegates to build, so a mesher built this way already holds its meshes; build may be
        // called again later to append more.
        build(geometry, zTop, thickness, meshFlags, normalComputeMode, smoothNormals, canonizeTextureCoords, guides);
    }

    /**
     * Rejects null, passes the running counter to setFlags and then appends the mesh. Because
     * meshIndex is a short, the post-increment wraps to -32768 after 32767.
     */
    public final void addMesh(MeshData mesh) {
        if (mesh == null)
            throw new ArgumentNullException("mesh");

        mesh.setFlags(meshIndex++);
        meshes.addItem(mesh);
    }

    /// <summary> 
    /// Maps the texture coordinates of all meshes into the given 2D orthogonal box. 
    /// </summary>
    public final void mapTextureCoords(Vector2 areaMin, Vector2 areaMax) {
        Vector3 partialMin = new Vector3();
        Vector3 partialMax = new Vector3();
        Vector3[] meshMin = {partialMin};
        Vector3[] meshMax = {partialMax};
        computeBounds(Matrix4x4.identity().copy(), meshMin, meshMax);
        meshMin[0].add(partialMin);
        meshMax[0].add(partialMax);
        Iterator iterator = meshes.iterator();
        try {
            while (iterator.hasNext()) {
                MeshData meshData = (MeshData) iterator.next();
                // Walks triangle indices rather than the vertex array. Only vertices some triangle
                // references get a UV, and a vertex shared by several triangles is rewritten with
                // the same value.
                for (int area3 : meshData.getTriangles()) {
                    // x1 and y1 are fractions of the bound extent, with y measured down from the
                    // maximum. For example, bounds x 0..10 with vertex x = 2.5 give x1 = 0.25, and
                    // an area of 100..200 then gives x2 = 125. A zero extent divides by zero,
                    // which in float arithmetic yields infinity or NaN rather than an exception.
                    float x1 = (meshData.getVertices()[area3].getX() - partialMin.getX()) / (partialMax.getX()
                            - partialMin.getX());
                    float y1 = (partialMax.getY() - meshData.getVertices()[area3].getY()) / (partialMax.getY()
                            - partialMin.getY());
                    float x2 = areaMin.getX() + (areaMax.getX() - areaMin.getX()) * x1;
                    float y2 = areaMin.getY() + (areaMax.getY() - areaMin.getY()) * y1;
                    meshData.getUvs()[area3] = new Vector2(x2, y2);
                }
            }
        } finally {
            // Disposes the enumerator when it supports disposal, even if the loop throws.
            if (TypeChecks.isInstanceOf(iterator, IDisposable.class)) {
                ((IDisposable) iterator).dispose();
            }
        }
    }

    public final void build(GraphicsPath geometry, float zTop, float thickness, int meshFlags, int normalComputeMode,
                            boolean smoothNormals, boolean canonizeTextureCoords, AttributeList<Vector2> guides) {
        if (geometry == null)
            throw new ArgumentNullException("graphicsPath");

        // The path is flattened even when neither mesh bit is set; in that case nothing is added.
        EdgeGroupSet polygonSet = CurveFlattener.flatten(geometry, canonizeTextureCoords, guides);
        // bit 2: front and back caps, bit 4: side walls
        if ((meshFlags & 2) != 0)
            buildCaps(polygonSet, zTop, thickness);

        // Walls are built after caps, so cap meshes precede wall meshes in the list.
        // buildSideWalls also reads bit 2 to decide whether to add back faces.
        if ((meshFlags & 4) != 0)
            buildSideWalls(polygonSet, zTop, thickness, meshFlags, normalComputeMode, smoothNormals);
    }

    /**
     * Triangulates each pending polygon and adds two meshes per triangulation: a top cap and a
     * bottom cap with opposite winding.
     */
    private void buildCaps(EdgeGroupSet polygonSet, float zTop, float thickness) {
        Vector3 tipNormal = new Vector3(0.0F, 0.0F, 1.0F);
        Vector3 area1 = new Vector3(0.0F, 0.0F, -1.0F);
        // UVs are normalised against the bounding box of the whole polygon set, so all caps share
        // one texture frame.
        Vector2 min = polygonSet.getLowerCorner().copy();
        Vector2 max = polygonSet.getUpperCorner().copy();
        Vector2 area2 = Vector2.subtract(max, min).copy();
        Iterator iterator = polygonSet.getPending().iterator();
        try {
            while (iterator.hasNext()) {
                Polygon polygon = (Polygon) iterator.next();
                Contour contour;
                // Any runtime failure while rendering or building the contour is swallowed, and
                // that polygon is skipped with no mesh. A null contour is skipped the same way.
                try {
                    Mesh rawMesh1 = new Mesh(polygon.render());
                    ContourBuilder builder = new ContourBuilder(rawMesh1);
                    contour = builder.build();
                } catch (RuntimeException ex) {
                    ArrayHelper.ignoreException(ex);
                    continue;
                }

                if (contour == null)
                    continue;

                // Each triangulation in the contour becomes its own pair of meshes, so one polygon
                // can yield several pairs.
                for (int i = 0; i < contour.size(); ++i) {
                    Triangulation triangulation = contour.get(i);
                    int[] indices = new int[triangulation.getTriangles().size() * 3];
                    int[] inverted = new int[triangulation.getTriangles().size() * 3];
                    Vector3[] topVertices = (Vector3[]) Array.toJavaArray(Array.createInstance(
                            TypeChecks.typeOf(Vector3.class), triangulation.getDimensions().size()));
                    Vector3[] bottomVertices = (Vector3[]) Array.toJavaArray(Array.createInstance(
                            TypeChecks.typeOf(Vector3.class), triangulation.getDimensions().size()));
                    Vector3[] topNormals = (Vector3[]) Array.toJavaArray(Array.createInstance(
                            TypeChecks.typeOf(Vector3.class), triangulation.getDimensions().size()));
                    Vector3[] bottomNormals = (Vector3[]) Array.toJavaArray(Array.createInstance(
                            TypeChecks.typeOf(Vector3.class), triangulation.getDimensions().size()));
                    Vector2[] uVs = (Vector2[]) Array.toJavaArray(Array.createInstance(
                            TypeChecks.typeOf(Vector2.class), triangulation.getDimensions().size()));
                    for (int v = 0; v < triangulation.getDimensions().size(); ++v) {
                        Vertex vertex = triangulation.getDimensions().get(v);
                        // The bottom copy sits thickness below the top. A negative thickness
                        // places it above.
                        topVertices[v] = new Vector3((float) vertex.getX(), (float) vertex.getY(), zTop);
                        bottomVertices[v] = new Vector3((float) vertex.getX(), (float) vertex.getY(), zTop - thickness);
                        tipNormal.add(topNormals[v]);
                        area1.add(bottomNormals[v]);
                        // Example: with bounds (0,0)-(10,20), vertex (5,5) maps to u = 0.5 and v =
                        // (20 - 5) / 20 = 0.75. The flipped v puts the top of the box at 0.
                        uVs[v].setX(((float) vertex.getX() - min.getX()) / area2.getX());
                        uVs[v].setY((max.getY() - (float) vertex.getY()) / area2.getY());
                    }

                    int n = 0;
                    while (n < triangulation.getTriangles().size()) {
                        // remap turns a triangle's vertex index into a position in the dimensions
                        // list, which is where the vertex arrays were filled.
                        int a = triangulation.getDimensions().remap(triangulation.getTriangles().get(n).getIndices()[0]);
                        int b = triangulation.getDimensions().remap(triangulation.getTriangles().get(n).getIndices()[1]);
                        // For remapped corners a, b, c the top cap gets (c, b, a) and the bottom
                        // cap gets (a, b, c). The reversed order makes the two caps face opposite
                        // ways.
                        indices[n * 3] = triangulation.getDimensions().remap(
                                triangulation.getTriangles().get(n).getIndices()[2]);
                        inverted[n * 3] = a;
                        indices[n * 3 + 1] = b;
                        inverted[n * 3 + 1] = b;
                        indices[n * 3 + 2] = a;
                        inverted[n * 3 + 2] = indices[n * 3];
                        ++n;
                    }

                    // Both cap meshes are passed the same uVs array.
                    MeshData meshData = new MeshData(2);
                    meshData.setVertices(topVertices);
                    meshData.setTriangles(indices);
                    meshData.setNormals(topNormals);
                    meshData.setUvs(uVs);
                    addMesh(meshData);
                    meshData = new MeshData(2);
                    meshData.setVertices(bottomVertices);
                    meshData.setTriangles(inverted);
                    meshData.setNormals(bottomNormals);
                    meshData.setUvs(uVs);
                    addMesh(meshData);
                }
            }
        } finally {
            if (TypeChecks.isInstanceOf(iterator, IDisposable.class)) {
                ((IDisposable) iterator).dispose();
            }
        }
    }

    /**
     * Builds a quad strip along each polygon's segments, with one top and one bottom row. Back
     * faces are added when needed.
     */
    private void buildSideWalls(EdgeGroupSet polygonSet, float zTop, float thickness, int meshFlags,
                                int normalComputeMode, boolean smoothNormals) {
        Vector2 min = polygonSet.getLowerCorner().copy();
        Vector2 max = polygonSet.getUpperCorner().copy();
        Vector2 area2 = Vector2.subtract(max, min).copy();
        // Walls iterate every polygon in the set, while caps use only getPending.
        Iterator iterator = polygonSet.iterator();
        try {
            while (iterator.hasNext()) {
                Polygon polygon = (Polygon) iterator.next();
                // A wall needs at least one segment, so polygons with fewer than two vertices are
                // skipped.
                if (polygon.getVertexCount() >= 2) {
                    // j is the segment count. Each segment owns two top slots (2i, 2i+1) and two
                    // bottom slots offset by center, so joints are not shared and edges stay hard
                    // unless blended later. Example: 3 vertices give j = 2, center = 4, count = 8,
                    // top row v0 v1 v1 v2 and the bottom row at 4..7.
                    int j = polygon.getVertexCount() - 1;
                    int center = j * 2;
                    int count = j * 4;
                    Vector3[] wallVertices = (Vector3[]) Array.toJavaArray(Array.createInstance(
                            TypeChecks.typeOf(Vector3.class), count));
                    for (int i = 0; i < j; ++i) {
                        wallVertices[i * 2] = new Vector3(polygon.getVertex(i).getX(), polygon.getVertex(i).getY(), zTop);
                        wallVertices[i * 2 + 1] = new Vector3(polygon.getVertex(i + 1).getX(),
                                polygon.getVertex(i + 1).getY(), zTop);
                        wallVertices[i * 2 + center] = new Vector3(polygon.getVertex(i).getX(),
                                polygon.getVertex(i).getY(), zTop - thickness);
                        wallVertices[i * 2 + center + 1] =
                                new Vector3(polygon.getVertex(i + 1).getX(), polygon.getVertex(i + 1).getY(),
                                            zTop - thickness);
                    }

                    Vector3[] wallNormals = (Vector3[]) Array.toJavaArray(Array.createInstance(
                            TypeChecks.typeOf(Vector3.class), count));
                    for (int k = 0; k < j; ++k) {
                        float dx = polygon.getVertex(k + 1).getX() - polygon.getVertex(k).getX();
                        float dy = polygon.getVertex(k + 1).getY() - polygon.getVertex(k).getY();
                        // (dy, -dx, 0) is perpendicular to the segment in the xy plane. For
                        // example, a segment from (0,0) to (1,0) gives (0,-1,0).
                        Vector3 vector3 = new Vector3(dy, -dx, 0.0F);
                        Vector3 tmp = vector3.normalized().copy();
                        // area1 is the segment's first top slot and area3 the matching bottom
                        // slot.
                        int area1 = k * 2;
                        int area3 = area1 + center;
                        tmp.add(wallNormals[area3 + 1]);
                        tmp.add(wallNormals[area3]);
                        tmp.add(wallNormals[area1 + 1]);
                        tmp.add(wallNormals[area1]);
                    }

                    Vector2[] uVs = (Vector2[]) Array.toJavaArray(Array.createInstance(
                            TypeChecks.typeOf(Vector2.class), count));
                    // Uses the same set-wide box as the caps, so wall and cap UVs line up in x and
                    // y.
                    for (int k = 0; k < count; ++k) {
                        uVs[k].setX((wallVertices[k].getX() - min.getX()) / area2.getX());
                        uVs[k].setY((max.getY() - wallVertices[k].getY()) / area2.getY());
                    }

                    // Runs after the UVs are written and before the normals array is handed to the
                    // mesh.
                    computeVertexNormals(polygon, wallNormals, normalComputeMode);
                    int[] wallIndices = new int[j * 6];
                    int wallIndex = 0;
                    // Each segment becomes two triangles: (top-left, bottom-left, top-right) and
                    // (bottom-right, top-right, bottom-left). For segment 0 with center 4 these
                    // are 0,4,1 and 5,1,4.
                    for (int i = 0; i < j; ++i) {
                        int a = i * 2;
                        int b = a + center;
                        wallIndices[wallIndex++] = a;
                        wallIndices[wallIndex++] = b;
                        wallIndices[wallIndex++] = a + 1;
                        wallIndices[wallIndex++] = b + 1;
                        wallIndices[wallIndex++] = a + 1;
                        wallIndices[wallIndex++] = b;
                    }

                    MeshData meshData = new MeshData(4);
                    meshData.setVertices(wallVertices);
                    meshData.setTriangles(wallIndices);
                    meshData.setNormals(wallNormals);
                    meshData.setUvs(uVs);
                    addMesh(meshData);
                    // A second, inward-facing wall is added when the polygon is open, when caps
                    // were not requested, or when smoothNormals is set. In those cases the wall's
                    // inside can be seen.
                    if (!polygon.isClosed() || (meshFlags & 2) == 0 || smoothNormals) {
                        Vector3[] normals2 = (Vector3[]) Array.toJavaArray(Array.createInstance(
                                TypeChecks.typeOf(Vector3.class), wallNormals.length));
                        for (int ix = 0; ix < normals2.length; ++ix) {
                            Vector3.negate(wallNormals[ix]).add(normals2[ix]);
                        }

                        int[] indices2 = new int[j * 6];
                        // Reverses each triangle's corner order, so (0,4,1) becomes (1,4,0). The
                        // back face then winds opposite to the front while reusing the same
                        // vertices and UVs.
                        for (int i = 0; i < indices2.length; i += 3) {
                            indices2[i] = wallIndices[i + 2];
                            indices2[i + 1] = wallIndices[i + 1];
                            indices2[i + 2] = wallIndices[i];
                        }

                        meshData = new MeshData(4);
                        meshData.setVertices(wallVertices);
                        meshData.setTriangles(indices2);
                        meshData.setNormals(normals2);
                        meshData.setUvs(uVs);
                        addMesh(meshData);
                    }
                }
            }
        } finally {
            if (TypeChecks.isInstanceOf(iterator, IDisposable.class)) {
                ((IDisposable) iterator).dispose();
            }
        }
    }

    /**
     * Mode -1 leaves the face normals as they are. Modes 0, 1 and 2 pick which joints between
     * consecutive segments get a blended normal, and any other value does nothing.
     */
    private void computeVertexNormals(Polygon polygon, Vector3[] wallNormals, int normalComputeMode) {
        if (normalComputeMode == -1)
            return;

        int baseCapacity = polygon.getVertexCount();
        // half equals center in buildSideWalls. At joint pt, slot pt*2-1 is the end of the
        // previous segment and pt*2 the start of the next, and adding half gives the matching
        // bottom-row slots.
        int half = (baseCapacity - 1) * 2;
        switch (normalComputeMode) {
            case 0:
                // Mode 0 blends a joint only when the vertices on both sides report index 2.
                // Reversed polygons are walked backwards and check the neighbour before pt; others
                // check the one after.
                if (polygon.isReversed()) {
                    for (int pt = baseCapacity - 2; pt > 0; --pt) {
                        if (polygon.getVertex(pt).getIndex() == 2 && polygon.getVertex(pt - 1).getIndex() == 2) {
                            Vector3 tmp = Vector3.add(wallNormals[pt * 2 - 1], wallNormals[pt * 2]).normalized().copy();
                            tmp.add(wallNormals[pt * 2 + half]);
                            tmp.add(wallNormals[pt * 2 - 1 + half]);
                            tmp.add(wallNormals[pt * 2]);
                            tmp.add(wallNormals[pt * 2 - 1]);
                        }
                    }

                    // For closed polygons the closing joint joins slot 0, the start of the first
                    // segment, with slot half-1, the end of the last.
                    if (polygon.isClosed() && polygon.getVertex(0).getIndex() == 2 && polygon.getVertex(
                            baseCapacity - 2).getIndex() == 2) {
                        Vector3 tmp = Vector3.add(wallNormals[0], wallNormals[half - 1]).normalized().copy();
                        tmp.add(wallNormals[half - 1 + half]);
                        tmp.add(wallNormals[half]);
                        tmp.add(wallNormals[half - 1]);
                        tmp.add(wallNormals[0]);
                    }
                } else {
                    for (int pt = 1; pt < baseCapacity - 1; ++pt) {
                        if (polygon.getVertex(pt).getIndex() == 2 && polygon.getVertex(pt + 1).getIndex() == 2) {
                            Vector3 tmp = Vector3.add(wallNormals[pt * 2 - 1], wallNormals[pt * 2]).normalized().copy();
                            tmp.add(wallNormals[pt * 2 + half]);
                            tmp.add(wallNormals[pt * 2 - 1 + half]);
                            tmp.add(wallNormals[pt * 2]);
                            tmp.add(wallNormals[pt * 2 - 1]);
                        }
                    }

                    if (polygon.isClosed() && polygon.getVertex(baseCapacity - 1).getIndex() == 2 && polygon.getVertex(
                            1).getIndex() == 2) {
                        Vector3 tmp = Vector3.add(wallNormals[0], wallNormals[half - 1]).normalized().copy();
                        tmp.add(wallNormals[half - 1 + half]);
                        tmp.add(wallNormals[half]);
                        tmp.add(wallNormals[half - 1]);
                        tmp.add(wallNormals[0]);
                    }
                }
                break;
            case 1:
                for (int pt = 1; pt < baseCapacity - 1; ++pt) {
                    // Mode 1 blends only when the two adjacent face normals have a dot product
                    // above 0.7071068, about 1/√2. For unit normals this means the faces meet at
                    // less than 45 degrees, so sharper corners stay hard.
                    if (Vector3.dot(wallNormals[pt * 2 - 1].copy(), wallNormals[pt * 2].copy()) > 0.7071068F) {
                        Vector3 tmp = Vector3.add(wallNormals[pt * 2 - 1], wallNormals[pt * 2]).normalized().copy();
                        tmp.add(wallNormals[pt * 2 + half]);
                        tmp.add(wallNormals[pt * 2 - 1 + half]);
                        tmp.add(wallNormals[pt * 2]);
                        tmp.add(wallNormals[pt * 2 - 1]);
                    }
                }

                if (polygon.isClosed() && Vector3.dot(wallNormals[0].copy(), wallNormals[half - 1].copy()) > 0.7071068F) {
                    Vector3 tmp = Vector3.add(wallNormals[0], wallNormals[half - 1]).normalized().copy();
                    tmp.add(wallNormals[half - 1 + half]);
                    tmp.add(wallNormals[half]);
                    tmp.add(wallNormals[half - 1]);
                    tmp.add(wallNormals[0]);
                }
                break;
            case 2:
                // Mode 2 blends every interior joint unconditionally, plus the closing joint when
                // the polygon is closed.
                for (int ix = 1; ix < baseCapacity - 1; ++ix) {
                    Vector3 first = wallNormals[ix * 2 - 1];
                    Vector3 second = wallNormals[ix * 2];
                    Vector3 tmp = Vector3.add(first, second).normalized().copy();
                    tmp.add(wallNormals[ix * 2 + half]);
                    tmp.add(wallNormals[ix * 2 - 1 + half]);
                    tmp.add(wallNormals[ix * 2]);
                    tmp.add(wallNormals[ix * 2 - 1]);
                }

                if (polygon.isClosed()) {
                    Vector3 tmp = Vector3.add(wallNormals[0], wallNormals[half - 1]).normalized().copy();
                    tmp.add(wallNormals[half - 1 + half]);
                    tmp.add(wallNormals[half]);
                    tmp.add(wallNormals[half - 1]);
                    tmp.add(wallNormals[0]);
                }
        }
    }

    /**
     * Returns the axis-aligned bounds of all meshes after transforming each point by matrix.
     * Results come back through the single-element min and max arrays.
     */
    public final void computeBounds(Matrix4x4 matrix, Vector3[] min, Vector3[] max) {
        // Starts from +infinity and -infinity, so with no meshes min stays +infinity and max stays
        // -infinity.
        min[0] = new Vector3(Float.POSITIVE_INFINITY);
        max[0] = new Vector3(Float.NEGATIVE_INFINITY);
        Iterator iterator = meshes.iterator();
        try {
            while (iterator.hasNext()) {
                MeshData mesh = (MeshData) iterator.next();
                Vector3[] vertices = mesh.getVertices();
                // Only vertices referenced by triangles are visited; a vertex used several times
                // is folded in again with no effect.
                for (int t : mesh.getTriangles()) {
                    Vector3 v = matrix.transformPoint(vertices[t].copy()).copy();
                    min[0].setX(AngleConverter.min(min[0].getX(), v.getX()));
                    min[0].setY(AngleConverter.min(min[0].getY(), v.getY()));
                    min[0].setZ(AngleConverter.min(min[0].getZ(), v.getZ()));
                    max[0].setX(AngleConverter.max(max[0].getX(), v.getX()));
                    max[0].setY(AngleConverter.max(max[0].getY(), v.getY()));
                    max[0].setZ(AngleConverter.max(max[0].getZ(), v.getZ()));
                }
            }
        } finally {
            if (TypeChecks.isInstanceOf(iterator, IDisposable.class)) {
                ((IDisposable) iterator).dispose();
            }
        }
    }

    /**
     * Sequence counter consumed by addMesh; it continues across repeated build calls.
     */
    private short meshIndex = 0;

    /**
     * Meshes in insertion order: for each pending polygon's triangulations a top then bottom cap,
     * followed by walls with their optional back faces.
     */
    private List<MeshData> meshes = new List<>();

    @Override
    public final IGenericEnumerator<MeshData> iterator() {
        // Returns the live list's enumerator, so consumers see the meshes in the order they were
        // added.
        return meshes.iterator();
    }
}
