/*
 * Produces the fixed geometry description used for one preset shape: a single adjust value, named
 * guides, offset entries, one path, one connection list and two GeometryConnection2 pairs. Every
 * call builds new arrays and objects from the same constant tables.
 */
package com.aspose.slides;

/**
 * Has only a static factory method and no state.
 */
class Geometry2DPPTXUnsupportedPropsFactory {
    public static Geometry2DPPTXUnsupportedProps create() {
        // The only adjust value is "adj" with default 16667. Each guide takes a name, a byte code,
        // three operands and a flag. The last three guides share their first operand, use the
        // operand pairs (3, 4), (1, 2) and (1, 4), and have the flag set. The connection list
        // pairs six byte codes with twelve long values. The large negative longs are passed
        // through exactly as written.
        Geometry2DPPTXUnsupportedProps unsupported = new Geometry2DPPTXUnsupportedProps(
                new GeometryAdjustValue[] { new GeometryAdjustValue("adj", 16667) },
                new GeometryGuide[] { new GeometryGuide("a", (byte) 11, 0, 27273042316901L, 50000, false),
                        new GeometryGuide("dx1", (byte) 0, -27273042329604L, -27273042329612L, 100000, false),
                        new GeometryGuide("x1", (byte) 1, -27273042329610L, 0, -27273042329613L, false),
                        new GeometryGuide("idx", (byte) 0, -27273042329613L, 29289, 100000, false),
                        new GeometryGuide("ir", (byte) 1, -27273042329610L, 0, -27273042329615L, false),
                        new GeometryGuide("3cd4", (byte) 0, -27273042329601L, 3, 4, true),
                        new GeometryGuide("cd2", (byte) 0, -27273042329601L, 1, 2, true),
                        new GeometryGuide("cd4", (byte) 0, -27273042329601L, 1, 4, true) },
                new GeometryWithOffset[] { new GeometryWithOffset(-27273042329606L, -27273042329609L, -27273042329617L),
                        new GeometryWithOffset(-27273042329608L, -27273042329607L, -27273042329618L),
                        new GeometryWithOffset(-27273042329606L, -27273042329611L, -27273042329619L),
                        new GeometryWithOffset(-27273042329610L, -27273042329607L, 0) },
                new GeometryPathData[] {
                        new GeometryPathData(false, 27273042316901L, 0, 50000, Long.MAX_VALUE, Long.MAX_VALUE,
                                Long.MAX_VALUE, -27273042329614L, -27273042329609L) },
                new GeometryConnection[] { new GeometryConnection(new byte[] { 1, 2, 3, 2, 2, 0 },
                        new long[] { -27273042329608L, -27273042329609L, -27273042329614L, -27273042329609L,
                                -27273042329613L, -27273042329613L, -27273042329617L, -27273042329619L,
                                -27273042329610L, -27273042329611L, -27273042329608L, -27273042329611L },
                        0, 0, (byte) 1, true, true) },
                new GeometryConnection2(-27273042329608L, -27273042329609L),
                new GeometryConnection2(-27273042329616L, -27273042329611L));

        return unsupported;
    }
}
