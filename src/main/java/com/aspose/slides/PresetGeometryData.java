/*
 * Builds a fixed preset shape description from constant tables and takes no input. It holds one
 * adjust value named adj with 25000, twelve named guides, four offset entries and one path-data
 * entry. It also holds one connection built from a command byte array and a coordinate array, plus
 * two trailing connection objects. Each call creates new objects, so callers may change the result
 * without affecting later calls.
 */
package com.aspose.slides;

class PresetGeometryData
{
	/**
	 * Hands the tables to Geometry2DPPTXUnsupportedProps by position, so their order has to match
	 * that constructor's parameters.
	 */
	public static Geometry2DPPTXUnsupportedProps createPresetGeometry()
	{
		// The command array holds thirteen bytes, a 1, then eleven 2s, then a 0, and the
		// coordinate array holds twenty-four values; guide names such as x1 or cd4 are kept
		// exactly as written.
		return new Geometry2DPPTXUnsupportedProps(
				new Wildcard[] {new Wildcard("adj", 25000)},
				new GeometryGuide[] 
					{
						new GeometryGuide("a", (byte)11, 0, 27273042316901L, 50000, false),
						new GeometryGuide("x1", (byte)0, -27273042329604L, -27273042329612L, 100000, false),
						new GeometryGuide("x2", (byte)1, -27273042329610L, 0, -27273042329613L, false),
						new GeometryGuide("y2", (byte)1, -27273042329611L, 0, -27273042329613L, false),
						new GeometryGuide("d", (byte)1, -27273042329602L, 0, -27273042329603L, false),
						new GeometryGuide("il", (byte)3, -27273042329616L, -27273042329608L, -27273042329613L, false),
						new GeometryGuide("ir", (byte)3, -27273042329616L, -27273042329610L, -27273042329614L, false),
						new GeometryGuide("it", (byte)3, -27273042329616L, -27273042329613L, -27273042329609L, false),
						new GeometryGuide("ib", (byte)3, -27273042329616L, -27273042329615L, -27273042329611L, false),
						new GeometryGuide("3cd4", (byte)0, -27273042329601L, 3, 4, true),
						new GeometryGuide("cd2", (byte)0, -27273042329601L, 1, 2, true),
						new GeometryGuide("cd4", (byte)0, -27273042329601L, 1, 4, true),
					},
				new GeometryWithOffset[]
					{
						new GeometryWithOffset(-27273042329606L, -27273042329609L, -27273042329621L),
						new GeometryWithOffset(-27273042329608L, -27273042329607L, -27273042329622L),
						new GeometryWithOffset(-27273042329606L, -27273042329611L, -27273042329623L),
						new GeometryWithOffset(-27273042329610L, -27273042329607L, 0L),
					},
				new GeometryPathData[]
					{
						new GeometryPathData(false, 27273042316901L, 0, 50000, Long.MAX_VALUE, Long.MAX_VALUE, Long.MAX_VALUE, -27273042329613L, -27273042329609L)
					},
				new GeometryConnection[] 
					{
						new GeometryConnection(new byte[] 
								{(byte)1, (byte)2, (byte)2, (byte)2, (byte)2, (byte)2, (byte)2, (byte)2, (byte)2, (byte)2, (byte)2, (byte)2, (byte)0},
								new long[]{-27273042329608L, -27273042329613L, -27273042329613L, -27273042329613L, -27273042329613L, -27273042329609L, 
									-27273042329614L, -27273042329609L, -27273042329614L, -27273042329613L, -27273042329610L, -27273042329613L, -27273042329610L, 
									-27273042329615L, -27273042329614L, -27273042329615L, -27273042329614L, -27273042329611L, -27273042329613L, -27273042329611L, 
									-27273042329613L, -27273042329615L, -27273042329608L, -27273042329615L},
								0, 0, (byte)1, true, true),
					},
				new GeometryConnection2(-27273042329617L, -27273042329619L),
				new GeometryConnection2(-27273042329618L, -27273042329620L));
	}
}
