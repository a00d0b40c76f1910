/*
 * Builds one fixed Geometry2DPPTXUnsupportedProps from constant tables: one adjust value named vf,
 * eighteen named guides, ten path entries, one connection record and a start and end pair. The
 * same large negative values recur across the tables, so entries share operands with one another.
 * Each call allocates new arrays and objects.
 */
package com.aspose.slides;

class UnsupportedGeometryFactory
{
    public static Geometry2DPPTXUnsupportedProps createUnsupportedProps()
    {
        GeometryAdjustValue[] avLst = new GeometryAdjustValue[] { 
            new GeometryAdjustValue("vf",       105146L) };

        // dx1 and dx2 share a first operand with 2160000 and 4320000, which dy1 and dy2 use in the
        // opposite order. x1 and x2 keep 0 as the middle operand with a reference last, x3 and x4
        // swap those two positions of x2 and x1, and y1 to y4 repeat that pattern. The last five
        // guides take the pairs (1,2), (1,2), (1,4), (1,2) and (3,4) with a true final flag, and
        // cd4, cd2 and 3cd4 share one first operand.
        GeometryGuide[] gdLst = new GeometryGuide[] { 
            new GeometryGuide("shd2",    (byte) 0,  -27273042329625L,                      27273042316901L, 100000L,               false),
            new GeometryGuide("dx1",    (byte) 7,  -27273042329626L,                   2160000L,  0L,                       false),
            new GeometryGuide("dx2",    (byte) 7,  -27273042329626L,                   4320000L,  0L,                       false),
            new GeometryGuide("x1",        (byte) 1,   -27273042329606L,                     0L, -27273042329613L,                   false),
            new GeometryGuide("x2",        (byte) 1,   -27273042329606L,                     0L, -27273042329614L,                   false),
            new GeometryGuide("x3",        (byte) 1,   -27273042329606L, -27273042329614L,                      0L,                       false),
            new GeometryGuide("x4",        (byte) 1,   -27273042329606L, -27273042329613L,                      0L,                       false),
            new GeometryGuide("dy1",       (byte) 13,  -27273042329612L,                   4320000L,  0L,                       false),
            new GeometryGuide("dy2",       (byte) 13,  -27273042329612L,                   2160000L,  0L,                       false),
            new GeometryGuide("y1",        (byte) 1,   -27273042329607L,                     0L, -27273042329619L,                   false),
            new GeometryGuide("y2",        (byte) 1,   -27273042329607L,                     0L, -27273042329620L,                   false),
            new GeometryGuide("y3",        (byte) 1,   -27273042329607L, -27273042329620L,                      0L,                       false),
            new GeometryGuide("y4",        (byte) 1,   -27273042329607L, -27273042329619L,                      0L,                       false),
            new GeometryGuide("hd2",    (byte) 0,  -27273042329603L,                         1L,          2L,           true),
            new GeometryGuide("wd2",    (byte) 0,  -27273042329602L,                         1L,          2L,           true),
            new GeometryGuide("cd4",    (byte) 0,  -27273042329601L,                         1L,          4L,           true),
            new GeometryGuide("cd2",    (byte) 0,  -27273042329601L,                         1L,          2L,           true),
            new GeometryGuide("3cd4",    (byte) 0,  -27273042329601L,                       3L,          4L,           true) };

        // Each of the ten entries holds a coordinate pair plus a third value, which is 0 for the
        // first three entries and one of three other constants for the rest.
        GeometryWithOffset[] pathLst = new GeometryWithOffset[] {
            new GeometryWithOffset(-27273042329618L,  -27273042329622L,  0L),
            new GeometryWithOffset(-27273042329610L,  -27273042329607L, 0L),
            new GeometryWithOffset(-27273042329618L,  -27273042329623L,   0L),
            new GeometryWithOffset(-27273042329617L, -27273042329624L, -27273042329627L),
            new GeometryWithOffset(-27273042329616L,  -27273042329624L, -27273042329627L),
            new GeometryWithOffset(-27273042329615L,  -27273042329623L, -27273042329628L),
            new GeometryWithOffset(-27273042329608L, -27273042329607L, -27273042329628L),
            new GeometryWithOffset(-27273042329615L, -27273042329622L, -27273042329628L),
            new GeometryWithOffset(-27273042329616L,  -27273042329621L,  -27273042329629L),
            new GeometryWithOffset(-27273042329617L, -27273042329621L, -27273042329629L) };

        // One connection with 11 command bytes (a 1, nine 2s and a 0) and 20 values forming ten
        // pairs. These are the same ten pairs as the coordinate pairs in pathLst, in a different
        // order. They are followed by two zero values, a byte of 1 and two true flags.
        GeometryConnection[] cxnLst = new GeometryConnection[] { 
            new GeometryConnection(

                new byte[] { 
                    1, 2, 2, 2, 2, 2, 2, 2, 
                    2, 2, 0 },

                    new long[] { 
                        -27273042329608L, -27273042329607L,

                        -27273042329615L, -27273042329622L,
                        -27273042329616L, -27273042329621L,
                        -27273042329617L, -27273042329621L,
                        -27273042329618L, -27273042329622L,
                        -27273042329610L,  -27273042329607L,
                        -27273042329618L,  -27273042329623L,
                        -27273042329617L, -27273042329624L,
                        -27273042329616L,  -27273042329624L,
                        -27273042329615L,  -27273042329623L },

                        0L, 0L, (byte)1, true, true)};

        // Both pairs also appear in pathLst and in the connection list: moveTo matches the eighth
        // path entry and lnTo the third.
        GeometryConnection2 moveTo = new GeometryConnection2(-27273042329615L, -27273042329622L);
        GeometryConnection2 lnTo = new GeometryConnection2(-27273042329618L, -27273042329623L);

        // The fourth argument is null; the other six are the tables and pairs built above, in the
        // order they were declared.
        return new Geometry2DPPTXUnsupportedProps(avLst, gdLst, pathLst, null, cxnLst, moveTo, lnTo);
    }
}
