/*
 * Builds a new preset geometry description on every call from fixed tables: two adjust values,
 * fourteen named guides, four offset geometries, two path entries, one connection path and two
 * coordinate pairs. Nothing is read from outside, so the result depends only on the constants
 * written here.
 */
package com.aspose.slides;

class PresetGeometryFactory3
{
    public static Geometry2DPPTXUnsupportedProps createPresetGeometry()
    {
        // These locals are shared by several of the tables below, so changing one changes every
        // guide, path or connection entry that uses it.
        long a1 = 27273042316901L;
        long a2 = 27273042316902L;
        long x1 = -27273042329606L;
        long x3 = 0L;
        long x4 = 100000L;
        long x5 = Long.MAX_VALUE;
        long x6 = -27273042329603L;
        long x7 = -27273042329604L;
        long y1 = -27273042329611L;
        long ct = -27273042329618L;
        long cb = -27273042329608L;

        // Both adjust values default to 50000.
        Wildcard[] adjustValues = new Wildcard[] { new Wildcard("adj1", 50000L), new Wildcard("adj2", 50000L) };

        GeometryGuide[] guides = new GeometryGuide[] {
            new GeometryGuide("maxAdj2", (byte)0, 100000L, x6, x7, false),
            new GeometryGuide("a1", (byte)11, 0L, a1, x4, false),
            new GeometryGuide("a2", (byte)11, 0L, a2, -27273042329612L, false),
            new GeometryGuide("dy1", (byte)0, -27273042329604L, -27273042329614L, x4, false),
            new GeometryGuide("y1", (byte)1, y1, 0L, -27273042329615L, false),
            new GeometryGuide("dx1", (byte)0, -27273042329602L, -27273042329613L, 200000L, false),
            new GeometryGuide("x1", (byte)1, x1, 0L, -27273042329617L, false),
            new GeometryGuide("x2", (byte)1, x1, -27273042329617L, 0L, false),
            new GeometryGuide("dy2", (byte)0, -27273042329618L, -27273042329615L, -27273042329622L, false),
            new GeometryGuide("y2", (byte)1, -27273042329616L, -27273042329620L, 0L, false),
            new GeometryGuide("wd2", (byte)0, -27273042329602L, 1L, 2L, true),
            new GeometryGuide("3cd4", (byte)0, -27273042329601L, 3L, 4L, true),
            new GeometryGuide("cd2", (byte)0, -27273042329601L, 1L, 2L, true),
            new GeometryGuide("cd4", (byte)0, -27273042329601L, 1L, 4L, true) };

        GeometryWithOffset[] geometries = new GeometryWithOffset[] {
            new GeometryWithOffset(x1, -27273042329609L, -27273042329623L),
            new GeometryWithOffset(-27273042329608L, -27273042329616L, -27273042329624L),
            new GeometryWithOffset(x1, -27273042329611L, -27273042329625L),
            new GeometryWithOffset(-27273042329610L, -27273042329616L, 0L) };

        GeometryPathData[] paths = new GeometryPathData[] {
            new GeometryPathData(false, a1, x3, x4, x5, x5, x5, ct, -27273042329609L),
            new GeometryPathData(false, x5, x5, x5, a2, x3, -27273042329612L, -27273042329608L, -27273042329616L) };

        // A single connection: a command byte array of eight entries together with a value array
        // of fourteen longs.
        GeometryConnection[] connections = new GeometryConnection[] { new GeometryConnection(new byte[] {
            (byte)1, (byte)2, (byte)2, (byte)2, (byte)2, (byte)2, (byte)2, (byte)0 }, new long[] { cb, -27273042329616L,
            ct, -27273042329616L, ct, -27273042329609L, -27273042329619L, -27273042329609L, -27273042329619L,
            -27273042329616L, -27273042329610L, -27273042329616L, x1, y1 }, 0L, 0L, (byte)1, true, true) };

        // The two coordinate pairs are the last arguments to the constructor, after the connection
        // table.
        GeometryConnection2 xyCoordinates = new GeometryConnection2(ct, -27273042329609L);
        GeometryConnection2 coordinateClipArea = new GeometryConnection2(-27273042329619L, -27273042329621L);

        return new Geometry2DPPTXUnsupportedProps(adjustValues, guides, geometries, paths, connections, xyCoordinates,
            coordinateClipArea);
    }
}
