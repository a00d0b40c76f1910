/*
 * Builds one Geometry2DPPTXUnsupportedProps from fixed literal tables: six adjust values, nine
 * formula nodes, four offset entries, empty path and connection arrays, and two
 * GeometryConnection2 values. Every call creates new arrays and objects, so callers each get their
 * own instance.
 */
package com.aspose.slides;

class DefaultGeometryProps {
	public static Geometry2DPPTXUnsupportedProps createDefault() {
		// The first six formula nodes share 100000 and false as their last two arguments; the last
		// three use the pairs 1/4, 1/2 and 3/4 with true.
		return new Geometry2DPPTXUnsupportedProps(new GeometryAdjustValue[] {
			new GeometryAdjustValue("", 18750L),
			new GeometryAdjustValue("", -8333L),
			new GeometryAdjustValue("", 18750L),
			new GeometryAdjustValue("", -16667L),
			new GeometryAdjustValue("", 112500L),
			new GeometryAdjustValue("", -46667L),
		},
		new FormulaNode[] {
			new FormulaNode("", (byte)0, -27273042329603L, 27273042316901L, 100000L, false),
			new FormulaNode("", (byte)0, -27273042329602L, 27273042316902L, 100000L, false),
			new FormulaNode("", (byte)0, -27273042329603L, 27273042316903L, 100000L, false),
			new FormulaNode("", (byte)0, -27273042329602L, 27273042316904L, 100000L, false),
			new FormulaNode("", (byte)0, -27273042329603L, 27273042316905L, 100000L, false),
			new FormulaNode("", (byte)0, -27273042329602L, 27273042316906L, 100000L, false),
			new FormulaNode("", (byte)0, -27273042329601L, 1L, 4L, true),
			new FormulaNode("", (byte)0, -27273042329601L, 1L, 2L, true),
			new FormulaNode("", (byte)0, -27273042329601L, 3L, 4L, true),
		},
		new GeometryWithOffset[] {
			new GeometryWithOffset(-27273042329610L, -27273042329607L, 0L),
			new GeometryWithOffset(-27273042329606L, -27273042329611L, -27273042329618L),
			new GeometryWithOffset(-27273042329608L, -27273042329607L, -27273042329619L),
			new GeometryWithOffset(-27273042329606L, -27273042329609L, -27273042329620L),
		},
		new GeometryPathData[] {
		},
		new GeometryConnection[] {
		},
		new GeometryConnection2(-27273042329608L, -27273042329609L),
		new GeometryConnection2(-27273042329610L, -27273042329611L));
	}
}
