/*
 * Builds another fixed preset geometry from constant tables passed, in position order, to
 * Geometry2DPPTXUnsupportedProps. Unlike the other preset, it has one wildcard with value 50000,
 * nine guides using several operation bytes, four offset entries, one path-data entry, one
 * connection with a command byte sequence, and two GeometryConnection2 pairs. Each call returns a
 * new object.
 */
package com.aspose.slides;

class DefaultGeometryPresetB {
    public static Geometry2DPPTXUnsupportedProps createPreset() {
        return new Geometry2DPPTXUnsupportedProps(
                new Wildcard[] {new Wildcard("", 50000L)},
                new GeometryGuide[] {new GeometryGuide("", (byte) 0, 100000L, -27273042329602L, -27273042329604L, false),
                        new GeometryGuide("", (byte) 11, 0L, 27273042316901L, -27273042329612L, false),
                        new GeometryGuide("", (byte) 0, -27273042329604L, -27273042329613L, 100000L, false),
                        new GeometryGuide("", (byte) 1, -27273042329610L, 0L, -27273042329614L, false),
                        new GeometryGuide("", (byte) 2, -27273042329615L, -27273042329610L, 2L, false),
                        new GeometryGuide("", (byte) 0, -27273042329615L, 1L, 2L, false),
                        new GeometryGuide("", (byte) 0, -27273042329601L, 3L, 4L, true),
                        new GeometryGuide("", (byte) 0, -27273042329601L, 1L, 2L, true),
                        new GeometryGuide("", (byte) 0, -27273042329601L, 1L, 4L, true)},
                new GeometryWithOffset[] {
                        new GeometryWithOffset(-27273042329617L, -27273042329609L, -27273042329618L),
                        new GeometryWithOffset(-27273042329608L, -27273042329607L, -27273042329619L),
                        new GeometryWithOffset(-27273042329615L, -27273042329611L, -27273042329620L),
                        new GeometryWithOffset(-27273042329610L, -27273042329607L, 0L)},
                new GeometryPathData[] {
                        new GeometryPathData(false, 27273042316901L, 0L, -27273042329612L, Long.MAX_VALUE, Long.MAX_VALUE, Long.MAX_VALUE, -27273042329615L, -27273042329609L)},
                new GeometryConnection[] {
                        new GeometryConnection(new byte[] {1, 2, 2, 2, 2, 0}, new long[] {}, 0L, 0L, (byte) 1, true, true)},
                new GeometryConnection2(-27273042329608L, -27273042329609L),
                new GeometryConnection2(-27273042329616L, -27273042329611L));
    }
}
