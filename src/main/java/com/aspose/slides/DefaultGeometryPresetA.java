/*
 * Builds one fixed preset geometry by passing constant tables, in position order, to the
 * Geometry2DPPTXUnsupportedProps constructor. The tables are, in order: no wildcards, a list of
 * guides, four offset entries, no path data (null), no connections, and two GeometryConnection2
 * pairs. The argument order must match that constructor. Each call builds a new object.
 */
package com.aspose.slides;

class DefaultGeometryPresetA {
    public static Geometry2DPPTXUnsupportedProps createPreset() {
        // Large negative constants appear both as guide operands and as offset coordinates, and
        // must be kept exactly as they are. Every guide here has an empty name. The last three
        // guides are the only ones whose final flag is true.
        return new Geometry2DPPTXUnsupportedProps(
                new Wildcard[0],
                new GeometryGuide[] {new GeometryGuide("", (byte) 0, -27273042329604L, 3L, 8L, false),
                        new GeometryGuide("", (byte) 1, -27273042329607L, 0L, -27273042329612L, false),
                        new GeometryGuide("", (byte) 1, -27273042329607L, -27273042329612L, 0L, false),
                        new GeometryGuide("", (byte) 1, -27273042329606L, 0L, -27273042329612L, false),
                        new GeometryGuide("", (byte) 1, -27273042329606L, -27273042329612L, 0L, false),
                        new GeometryGuide("", (byte) 0, -27273042329604L, 3L, 4L, false),
                        new GeometryGuide("", (byte) 0, -27273042329617L, 1L, 8L, false),
                        new GeometryGuide("", (byte) 0, -27273042329617L, 5L, 16L, false),
                        new GeometryGuide("", (byte) 0, -27273042329617L, 5L, 8L, false),
                        new GeometryGuide("", (byte) 0, -27273042329617L, 11L, 16L, false),
                        new GeometryGuide("", (byte) 0, -27273042329617L, 3L, 4L, false),
                        new GeometryGuide("", (byte) 0, -27273042329617L, 7L, 8L, false),
                        new GeometryGuide("", (byte) 1, -27273042329613L, -27273042329618L, 0L, false),
                        new GeometryGuide("", (byte) 1, -27273042329613L, -27273042329619L, 0L, false),
                        new GeometryGuide("", (byte) 1, -27273042329613L, -27273042329621L, 0L, false),
                        new GeometryGuide("", (byte) 1, -27273042329613L, -27273042329623L, 0L, false),
                        new GeometryGuide("", (byte) 1, -27273042329615L, -27273042329619L, 0L, false),
                        new GeometryGuide("", (byte) 1, -27273042329615L, -27273042329620L, 0L, false),
                        new GeometryGuide("", (byte) 1, -27273042329615L, -27273042329622L, 0L, false),
                        new GeometryGuide("", (byte) 0, -27273042329601L, 1L, 4L, true),
                        new GeometryGuide("", (byte) 0, -27273042329601L, 1L, 2L, true),
                        new GeometryGuide("", (byte) 0, -27273042329601L, 3L, 4L, true)},
                new GeometryWithOffset[] {
                        new GeometryWithOffset(-27273042329610L, -27273042329607L, 0L),
                        new GeometryWithOffset(-27273042329606L, -27273042329611L, -27273042329631L),
                        new GeometryWithOffset(-27273042329608L, -27273042329607L, -27273042329632L),
                        new GeometryWithOffset(-27273042329606L, -27273042329609L, -27273042329633L)},
                null,
                new GeometryConnection[0],
                new GeometryConnection2(-27273042329608L, -27273042329609L),
                new GeometryConnection2(-27273042329610L, -27273042329611L));
    }
}
