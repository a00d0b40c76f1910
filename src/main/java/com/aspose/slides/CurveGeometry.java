/*
 * Builds a new Geometry2DPPTXUnsupportedProps from fixed tables: one adjust value defaulting to
 * 8333, twelve formula nodes, three offset entries, one path entry, an empty connection array and
 * two GeometryConnection2 values. Arrays are created per call, so separate calls never share them.
 */
package com.aspose.slides;

class CurveGeometry
{

	public static Geometry2DPPTXUnsupportedProps createGeometry()
	{
		// Only the last three formula nodes set their final flag to true. The single path entry
		// holds Long.MAX_VALUE in its three leading value slots.
		Geometry2DPPTXUnsupportedProps g = new Geometry2DPPTXUnsupportedProps(
			new GeometryAdjustValue[] { new GeometryAdjustValue("", 8333L) },
			new FormulaNode[] {
					new FormulaNode("", (byte)0, 50000L, -27273042329603L, -27273042329604L, false),
					new FormulaNode("", (byte)11, 0L, 27273042316901L, -27273042329612L, false),
					new FormulaNode("", (byte)0, -27273042329604L, -27273042329613L, 100000L, false),
					new FormulaNode("", (byte)1, -27273042329611L, 0L, -27273042329614L, false),
					new FormulaNode("", (byte)7, -27273042329602L, 2700000L, 0L, false),
					new FormulaNode("", (byte)13, -27273042329614L, 2700000L, 0L, false),
					new FormulaNode("", (byte)1, -27273042329610L, 0L, -27273042329616L, false),
					new FormulaNode("", (byte)1, -27273042329614L, 0L, -27273042329617L, false),
					new FormulaNode("", (byte)1, -27273042329611L, -27273042329617L, -27273042329614L, false),
					new FormulaNode("", (byte)0, -27273042329601L, 1L, 4L, true),
					new FormulaNode("", (byte)0, -27273042329601L, 1L, 2L, true),
					new FormulaNode("", (byte)0, -27273042329601L, 3L, 4L, true) },
			new GeometryWithOffset[] {
					new GeometryWithOffset(-27273042329610L, -27273042329609L, -27273042329621L),
					new GeometryWithOffset(-27273042329608L, -27273042329607L, -27273042329622L),
					new GeometryWithOffset(-27273042329610L, -27273042329611L, -27273042329623L) },
			new GeometryPathData[] { new GeometryPathData(false, 0x7FFFFFFFFFFFFFFFL, 0x7FFFFFFFFFFFFFFFL,
					0x7FFFFFFFFFFFFFFFL, 27273042316901L, 0L, -27273042329612L, -27273042329608L,
					-27273042329614L) },
			new GeometryConnection[] {},
			new GeometryConnection2(-27273042329618L, -27273042329619L),
			new GeometryConnection2(-27273042329610L, -27273042329620L));

		// Returned unchanged.
		return g;
	}
}
