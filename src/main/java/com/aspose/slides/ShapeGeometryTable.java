/*
 * Builds a fixed shape geometry as a Geometry2DPPTXUnsupportedProps from literal tables: an empty
 * adjust-value array, eleven named guides, eight offset entries, a null fourth argument, one path
 * connection and two GeometryConnection2 values. Nothing is computed, and each call allocates new
 * arrays and objects.
 */
package com.aspose.slides;

class ShapeGeometryTable {
    /**
     * Static and without parameters, so the result never depends on input. The "idx" and "idy"
     * guides use bytes 7 and 13, the four guides "il" to "ib" use byte 1, and the last five use
     * byte 0 with their final flag true.
     */
    public static Geometry2DPPTXUnsupportedProps createGeometry() {
        // Arguments run as adjust values, guides, offset entries, the null slot, connections, then
        // the two GeometryConnection2 instances. The same long constants recur across guides,
        // offsets and the connection's eighteen operands, so changing one occurrence leaves the
        // others as they were; the connection pairs those operands with six command bytes.
        return new Geometry2DPPTXUnsupportedProps(new GeometryAdjustValue[] {

        }, new GeometryGuide[] {
                new GeometryGuide("idx", (byte) 7, -27273042329618L,
                        2700000L, 0L, false),
                new GeometryGuide("idy", (byte) 13, -27273042329619L,
                        2700000L, 0L, false),
                new GeometryGuide("il", (byte) 1, -27273042329606L,
                        0L, -27273042329612L, false),
                new GeometryGuide("ir", (byte) 1, -27273042329606L,
                        -27273042329612L, 0L, false),
                new GeometryGuide("it", (byte) 1, -27273042329607L,
                        0L, -27273042329613L, false),
                new GeometryGuide("ib", (byte) 1, -27273042329607L,
                        -27273042329613L, 0L, false),
                new GeometryGuide("wd2", (byte) 0, -27273042329602L,
                        1L, 2L, true),
                new GeometryGuide("hd2", (byte) 0, -27273042329603L,
                        1L, 2L, true),
                new GeometryGuide("3cd4", (byte) 0, -27273042329601L,
                        3L, 4L, true),
                new GeometryGuide("cd2", (byte) 0, -27273042329601L,
                        1L, 2L, true),
                new GeometryGuide("cd4", (byte) 0, -27273042329601L,
                        1L, 4L, true)
        }, new GeometryWithOffset[] {
                new GeometryWithOffset(-27273042329606L,
                        -27273042329609L, -27273042329620L),
                new GeometryWithOffset(-27273042329614L,
                        -27273042329616L, -27273042329620L),
                new GeometryWithOffset(-27273042329608L,
                        -27273042329607L, -27273042329621L),
                new GeometryWithOffset(-27273042329614L,
                        -27273042329617L, -27273042329622L),
                new GeometryWithOffset(-27273042329606L,
                        -27273042329611L, -27273042329622L),
                new GeometryWithOffset(-27273042329615L,
                        -27273042329617L, -27273042329622L),
                new GeometryWithOffset(-27273042329610L,
                        -27273042329607L, 0L),
                new GeometryWithOffset(-27273042329615L,
                        -27273042329616L, -27273042329620L)
        }, null, new GeometryConnection[] {
                new GeometryConnection(new byte[] {
                        1, 3, 3, 3, 3, 0
                }, new long[] {
                        -27273042329608L, -27273042329607L, -27273042329618L, -27273042329619L,
                        -27273042329621L, -27273042329622L, -27273042329618L, -27273042329619L,
                        -27273042329620L, -27273042329622L, -27273042329618L, -27273042329619L,
                        0L, -27273042329622L, -27273042329618L, -27273042329619L,
                        -27273042329622L, -27273042329622L
                }, 0L, 0L, (byte) 1, true, true)
        }, new GeometryConnection2(-27273042329614L,
                -27273042329616L), new GeometryConnection2(-27273042329615L, -27273042329617L));
    }
}
