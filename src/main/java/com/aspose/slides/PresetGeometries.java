/*
 * Builds the description of one preset shape as a Geometry2DPPTXUnsupportedProps from its adjust
 * values, a list of named formula nodes, offset entries, path data, one connection and two
 * GeometryConnection2 entries. Every value is a literal, so each call yields the same content. The
 * arrays and objects are built anew on every call, so a caller can alter its instance without
 * affecting later calls.
 */
package com.aspose.slides;

class PresetGeometries
{
	/**
	 * Each formula node pairs a name with a byte operation code, three long operands and a flag;
	 * what the operands mean is left to FormulaNode.
	 */
	public static Geometry2DPPTXUnsupportedProps getPresetGeometry()
	{
		// Both adjust values, adj1 and adj2, default to 25000. The connection's byte array has
		// five entries, while its long array holds four pairs of values.
		return new Geometry2DPPTXUnsupportedProps(new GeometryAdjustValue[]
			{
				new GeometryAdjustValue("adj1", 25000L),
				new GeometryAdjustValue("adj2", 25000L)
			},
			new FormulaNode[]
			{
				new FormulaNode("maxAdj", (byte)0, 50000L, -27273042329602L, -27273042329604L, false),
				new FormulaNode("a1", (byte)11, 0L, 27273042316901L, -27273042329612L, false),
				new FormulaNode("a2", (byte)11, 0L, 27273042316902L, -27273042329612L, false),
				new FormulaNode("x1", (byte)0, -27273042329604L, -27273042329613L, 200000L, false),
				new FormulaNode("x2", (byte)0, -27273042329604L, -27273042329613L, 100000L, false),
				new FormulaNode("dx3", (byte)0, -27273042329604L, -27273042329614L, 100000L, false),
				new FormulaNode("x3", (byte)1, -27273042329610L, 0L, -27273042329617L, false),
				new FormulaNode("x4", (byte)2, -27273042329610L, -27273042329618L, 2L, false),
				new FormulaNode("il", (byte)0, -27273042329625L, -27273042329613L, -27273042329612L, false),
				new FormulaNode("adjm", (byte)8, -27273042329613L, -27273042329614L, 0L, false),
				new FormulaNode("it", (byte)0, -27273042329626L, -27273042329621L, -27273042329612L, false),
				new FormulaNode("irt", (byte)0, -27273042329625L, -27273042329614L, -27273042329612L, false),
				new FormulaNode("ir", (byte)1, -27273042329610L, 0L, -27273042329623L, false),
				new FormulaNode("wd3", (byte)0, -27273042329602L, 1L, 3L, true),
				new FormulaNode("hd3", (byte)0, -27273042329603L, 1L, 3L, true),
				new FormulaNode("cd4", (byte)0, -27273042329601L, 1L, 4L, true),
				new FormulaNode("cd2", (byte)0, -27273042329601L, 1L, 2L, true),
				new FormulaNode("3cd4", (byte)0, -27273042329601L, 3L, 4L, true)
			},
			new GeometryWithOffset[]
			{
				new GeometryWithOffset(-27273042329619L, -27273042329607L, 0L),
				new GeometryWithOffset(-27273042329606L, -27273042329611L, -27273042329627L),
				new GeometryWithOffset(-27273042329615L, -27273042329607L, -27273042329628L),
				new GeometryWithOffset(-27273042329606L, -27273042329609L, -27273042329629L)
			},
			new GeometryPathData[]
			{
				new GeometryPathData(
					false,
					27273042316901L,
					0L,
					-27273042329612L,
					Long.MAX_VALUE,
					Long.MAX_VALUE,
					Long.MAX_VALUE,
					-27273042329616L,
					-27273042329609L),
				new GeometryPathData(
					false,
					27273042316902L,
					0L,
					-27273042329612L,
					Long.MAX_VALUE,
					Long.MAX_VALUE,
					Long.MAX_VALUE,
					-27273042329618L,
					-27273042329609L)
			},
			new GeometryConnection[]
			{
				new GeometryConnection(new byte[] { 1, 2, 2, 2, 0 },
					new long[]
					{
						-27273042329608L, -27273042329611L,
						-27273042329616L, -27273042329609L,
						-27273042329618L, -27273042329609L,
						-27273042329610L, -27273042329611L
					},
					0L,
					0L,
					(byte)1,
					true,
					true)
			},
			new GeometryConnection2(-27273042329620L, -27273042329622L),
			new GeometryConnection2(-27273042329624L, -27273042329611L));
	}
}
