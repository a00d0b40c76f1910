/*
 * Builds a new Geometry2DPPTXUnsupportedProps from fixed tables: two adjust values that both
 * default to 50000, fourteen formula nodes, four offset entries, two path entries, one connection
 * entry and two GeometryConnection2 values. Every array is created inside the call, so no call
 * shares arrays with another.
 */
package com.aspose.slides;

class ArcGeometry2
{
	/**
	 * Static and stateless, so it can be called any number of times and yields equal tables each
	 * time.
	 */
	public static Geometry2DPPTXUnsupportedProps createGeometry()
	{
		// Arguments go in a fixed order: adjust values, formula nodes, offset entries, path
		// entries, connection entries, then two GeometryConnection2 values. Only the last four
		// formula nodes set their final flag to true. The first path entry holds Long.MAX_VALUE in
		// its three leading value slots and the second in the three after those. The single
		// connection entry uses an eight-byte sequence of 1, six 2s, then 0, and an empty long
		// array.
		Geometry2DPPTXUnsupportedProps g = new Geometry2DPPTXUnsupportedProps(
			new GeometryAdjustValue[] {
					new GeometryAdjustValue("", 50000L),
					new GeometryAdjustValue("", 50000L)},
			new FormulaNode[] {
					new FormulaNode("", (byte)0, 100000L, -27273042329602L, -27273042329604L, false),
					new FormulaNode("", (byte)11, 0L, 27273042316901L, 100000L, false),
					new FormulaNode("", (byte)11, 0L, 27273042316902L, -27273042329612L, false),
					new FormulaNode("", (byte)0, -27273042329604L, -27273042329614L, 100000L, false),
					new FormulaNode("", (byte)1, -27273042329608L, -27273042329615L, 0L, false),
					new FormulaNode("", (byte)0, -27273042329603L, -27273042329613L, 200000L, false),
					new FormulaNode("", (byte)1, -27273042329607L, 0L, -27273042329617L, false),
					new FormulaNode("", (byte)1, -27273042329607L, -27273042329617L, 0L, false),
					new FormulaNode("", (byte)0, -27273042329618L, -27273042329615L, -27273042329622L, false),
					new FormulaNode("", (byte)1, -27273042329616L, 0L, -27273042329620L, false),
					new FormulaNode("", (byte)0, -27273042329603L, 1L, 2L, true),
					new FormulaNode("", (byte)0, -27273042329601L, 3L, 4L, true),
					new FormulaNode("", (byte)0, -27273042329601L, 1L, 2L, true),
					new FormulaNode("", (byte)0, -27273042329601L, 1L, 4L, true)},
			new GeometryWithOffset[] {
					new GeometryWithOffset(-27273042329616L, -27273042329609L, -27273042329623L),
					new GeometryWithOffset(-27273042329608L, -27273042329607L, -27273042329624L),
					new GeometryWithOffset(-27273042329616L, -27273042329611L, -27273042329625L),
					new GeometryWithOffset(-27273042329610L, -27273042329607L, 0L)},
			new GeometryPathData[] {
					new GeometryPathData(
							false,
							0x7FFFFFFFFFFFFFFFL,
							0x7FFFFFFFFFFFFFFFL,
							0x7FFFFFFFFFFFFFFFL,
							27273042316901L,
							0L,
							100000L,
							-27273042329610L,
							-27273042329618L),
					new GeometryPathData(
							false,
							27273042316902L,
							0L,
							-27273042329612L,
							0x7FFFFFFFFFFFFFFFL,
							0x7FFFFFFFFFFFFFFFL,
							0x7FFFFFFFFFFFFFFFL,
							-27273042329616L,
							-27273042329609L)},
			new GeometryConnection[] {
					new GeometryConnection(new byte[] { 1, 2, 2, 2, 2, 2, 2, 0 }, new long[] { },
							0L, 0L, (byte)1, true, true)},
			new GeometryConnection2(-27273042329621L, -27273042329618L),
			new GeometryConnection2(-27273042329610L, -27273042329619L));

		// The assembled object is returned without further checks or changes.
		return g;
	}
}
