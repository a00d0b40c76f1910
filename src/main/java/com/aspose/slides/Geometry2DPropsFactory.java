/*
 * Builds one fixed custom-geometry description and returns it as a Geometry2DPPTXUnsupportedProps.
 * The single static method fills five arrays and two single connection points from literal
 * constants, then passes them all to the props constructor in one call. Nothing is cached or
 * shared: each call allocates new arrays and element objects, so a caller may change its result
 * without affecting later calls.
 */
package com.aspose.slides;

class Geometry2DPropsFactory
{

	public static Geometry2DPPTXUnsupportedProps buildUnsupportedGeometry()
	{
		GeometryAdjustValue[] geometryAdjustValues = {
				new GeometryAdjustValue("adj1", 23520L),
				new GeometryAdjustValue("adj2", 11760L)
		};

		// Eighteen guides, each with a name, a byte code, three long operands and a flag. Only the
		// last three, cd4, cd2 and 3cd4, set the flag to true, and those three share the same
		// first operand. Several long operands here also appear in the offset, path and connection
		// arrays below.
		GeometryGuide[] geometryGuides = {
				new GeometryGuide("a1", (byte)11, 0L, 27273042316901L, 36745L, false),
				new GeometryGuide("2a1", (byte)0, -27273042329612L, 2L, 1L, false),
				new GeometryGuide("mAdj2", (byte)1, 100000L, 0L, -27273042329613L, false),
				new GeometryGuide("a2", (byte)11, 0L, 27273042316902L, -27273042329614L, false),
				new GeometryGuide("dy1", (byte)0, -27273042329603L, -27273042329612L, 100000L, false),
				new GeometryGuide("dy2", (byte)0, -27273042329603L, -27273042329615L, 200000L, false),
				new GeometryGuide("dx1", (byte)0, -27273042329602L, 73490L, 200000L, false),
				new GeometryGuide("y2", (byte)1, -27273042329607L, 0L, -27273042329617L, false),
				new GeometryGuide("y3", (byte)1, -27273042329607L, -27273042329617L, 0L, false),
				new GeometryGuide("y1", (byte)1, -27273042329619L, 0L, -27273042329616L, false),
				new GeometryGuide("y4", (byte)1, -27273042329620L, -27273042329616L, 0L, false),
				new GeometryGuide("x1", (byte)1, -27273042329606L, 0L, -27273042329618L, false),
				new GeometryGuide("x2", (byte)1, -27273042329606L, -27273042329618L, 0L, false),
				new GeometryGuide("yC1", (byte)2, -27273042329621L, -27273042329619L, 2L, false),
				new GeometryGuide("yC2", (byte)2, -27273042329620L, -27273042329622L, 2L, false),
				new GeometryGuide("cd4", (byte)0, -27273042329601L, 1L, 4L, true),
				new GeometryGuide("cd2", (byte)0, -27273042329601L, 1L, 2L, true),
				new GeometryGuide("3cd4", (byte)0, -27273042329601L, 3L, 4L, true)
		};

		// Six offset entries of three longs each; only the first two have a zero third value.
		GeometryWithOffset[] geometryWithOffsets = {
				new GeometryWithOffset(-27273042329624L, -27273042329625L, 0L),
				new GeometryWithOffset(-27273042329624L, -27273042329626L, 0L),
				new GeometryWithOffset(-27273042329606L, -27273042329622L, -27273042329627L),
				new GeometryWithOffset(-27273042329623L, -27273042329625L, -27273042329628L),
				new GeometryWithOffset(-27273042329623L, -27273042329626L, -27273042329628L),
				new GeometryWithOffset(-27273042329606L, -27273042329621L, -27273042329629L)
		};


		// Both path entries leave their first three long arguments at Long.MAX_VALUE. Their next
		// three arguments repeat the operands of guides a1 and a2: 27273042316901L, 0L, 36745L,
		// and 27273042316902L, 0L, -27273042329614L.
		GeometryPathData[] geometryPathData = {
				new GeometryPathData(false, Long.MAX_VALUE, Long.MAX_VALUE, Long.MAX_VALUE, 27273042316901L, 0L, 36745L, -27273042329608L, -27273042329621L),
				new GeometryPathData(false, Long.MAX_VALUE, Long.MAX_VALUE, Long.MAX_VALUE, 27273042316902L, 0L, -27273042329614L, -27273042329610L, -27273042329619L)
		};

		// One connection holds a ten-entry command byte array and sixteen longs laid out as eight
		// coordinate pairs. The eight command entries equal to 1 or 2 match the eight pairs, and
		// the group 1, 2, 2, 2, 0 appears twice.
		GeometryConnection[] geometryConnection = {
				new GeometryConnection(
						new byte[] { 1, 2, 2, 2, 0, 1, 2, 2, 2, 0 },
						new long[] {
								-27273042329623L, -27273042329621L,
								-27273042329624L, -27273042329621L,
								-27273042329624L, -27273042329619L,
								-27273042329623L, -27273042329619L,
								-27273042329623L, -27273042329620L,
								-27273042329624L, -27273042329620L,
								-27273042329624L, -27273042329622L,
								-27273042329623L, -27273042329622L },
						0L,
						0L,
						(byte)1,
						true,
						true )
		};
		
		// Both points reuse connection coordinates: the first equals the connection's first pair
		// and the second equals its seventh pair.
		GeometryConnection2 geometryConnection2a = new GeometryConnection2( -27273042329623L, -27273042329621L);
		GeometryConnection2 geometryConnection2b = new GeometryConnection2( -27273042329624L, -27273042329622L);

		// The arguments must follow the constructor's order: adjust values, guides, offsets, path
		// data, connection, then the two points.
		return new Geometry2DPPTXUnsupportedProps(geometryAdjustValues, geometryGuides, geometryWithOffsets,
				geometryPathData, geometryConnection, geometryConnection2a, geometryConnection2b);
	}
}
