/*
 * Builds a new fixed preset geometry on each call. It has no adjust values, six named guides, two
 * GeometryWithOffset entries, a null argument, one GeometryConnection and two GeometryConnection2
 * values. The guides g1, g2, x1 and y1 pass false as their last argument, while cd4 and cd2 pass
 * true. The large negative long constants are passed through unchanged and are not interpreted in
 * this class.
 */
package com.aspose.slides;

class PresetGeometryFactory {
    public static Geometry2DPPTXUnsupportedProps create() {
        return new Geometry2DPPTXUnsupportedProps(new GeometryAdjustValue[0], 
            new GeometryGuide[]{
                new GeometryGuide("g1", (byte)7, -27273042329602L, 13500000L, 0L, false),
                new GeometryGuide("g2", (byte)13, -27273042329603L, 13500000L, 0L, false),
                new GeometryGuide("x1", (byte)1, -27273042329610L, -27273042329612L, 0L, false),
                new GeometryGuide("y1", (byte)1, -27273042329611L, -27273042329613L, 0L, false),
                new GeometryGuide("cd4", (byte)0, -27273042329601L, 1L, 4L, true),
                new GeometryGuide("cd2", (byte)0, -27273042329601L, 1L, 2L, true)}, 
            new GeometryWithOffset[]{
                new GeometryWithOffset(-27273042329610L, -27273042329607L, 0L),
                new GeometryWithOffset(-27273042329606L, -27273042329611L, -27273042329616L)}, null, 
            new GeometryConnection[]{
                new GeometryConnection(
                    new byte[]{1, 3, 2, 0}, 
                    new long[]{-27273042329608L, -27273042329611L, -27273042329602L, -27273042329603L, -27273042329617L, -27273042329616L, -27273042329610L, -27273042329611L}, 
                    0L, 0L, (byte)1, true, true)}, 
            new GeometryConnection2(-27273042329614L, -27273042329615L),
            new GeometryConnection2(-27273042329610L, -27273042329611L));
    }
}
