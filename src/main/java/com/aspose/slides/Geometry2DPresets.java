/*
 * Builds one fixed preset geometry description from literal tables. The description holds 3 adjust
 * values, 45 guides, 5 offset entries, 3 path segments, an empty connection list and two
 * connection pairs.
 */
package com.aspose.slides;

class Geometry2DPresets
{
	/**
	 * Each call allocates new arrays and objects. A caller that replaces entries in the returned
	 * adjust values or guides therefore leaves other results unaffected.
	 */
	public static Geometry2DPPTXUnsupportedProps create()
	{
		// The adjust values default to 25000, 50000 and 25000 and all carry empty names. Each
		// guide takes a name, an operation byte, three operands and a flag. Only two guides are
		// named, "idx" and "dang2", and only the last five set the flag to true. The large
		// negative operands are used as they stand. Small literals such as 1, 2, 4 and 100000
		// appear among them unchanged. The first two path entries put Long.MAX_VALUE in their
		// first three operand slots, and the third puts it in the next three.
		return new Geometry2DPPTXUnsupportedProps(
			new GeometryAdjustValue[]{ new GeometryAdjustValue("", 25000L), new GeometryAdjustValue("", 50000L), new GeometryAdjustValue("", 25000L)},
			new GeometryGuide[]{
				new GeometryGuide("", (byte)0, 50000L, -27273042329603L, -27273042329604L, false), new GeometryGuide("", (byte)11, 0L, 27273042316902L, -27273042329612L, false),
				new GeometryGuide("", (byte)11, 0L, 27273042316901L, -27273042329613L, false), new GeometryGuide("", (byte)0, -27273042329604L, -27273042329614L, 100000L, false),
				new GeometryGuide("", (byte)0, -27273042329604L, -27273042329613L, 100000L, false), new GeometryGuide("", (byte)2, -27273042329615L, -27273042329616L, 4L, false),
				new GeometryGuide("", (byte)1, -27273042329652L, 0L, -27273042329617L, false), new GeometryGuide("", (byte)0, -27273042329618L, 2L, 1L, false),
				new GeometryGuide("", (byte)0, -27273042329619L, -27273042329619L, 1L, false), new GeometryGuide("", (byte)0, -27273042329615L, -27273042329615L, 1L, false),
				new GeometryGuide("", (byte)1, -27273042329620L, 0L, -27273042329621L, false), new GeometryGuide("", (byte)14, -27273042329622L, 0L, 0L, false),
				new GeometryGuide("idx", (byte)0, -27273042329623L, -27273042329602L, -27273042329619L, false), new GeometryGuide("", (byte)0, 100000L, -27273042329624L, -27273042329604L, false),
				new GeometryGuide("", (byte)11, 0L, 27273042316903L, -27273042329625L, false), new GeometryGuide("", (byte)0, -27273042329604L, -27273042329626L, 100000L, false),
				new GeometryGuide("", (byte)1, -27273042329618L, -27273042329615L, 0L, false), new GeometryGuide("", (byte)0, -27273042329602L, -27273042329602L, 1L, false),
				new GeometryGuide("", (byte)0, -27273042329627L, -27273042329627L, 1L, false), new GeometryGuide("", (byte)1, -27273042329629L, 0L, -27273042329630L, false),
				new GeometryGuide("", (byte)14, -27273042329631L, 0L, 0L, false), new GeometryGuide("", (byte)0, -27273042329632L, -27273042329618L, -27273042329602L, false),
				new GeometryGuide("", (byte)1, -27273042329618L, -27273042329633L, 0L, false), new GeometryGuide("", (byte)1, -27273042329628L, -27273042329633L, 0L, false),
				new GeometryGuide("", (byte)1, -27273042329616L, 0L, -27273042329615L, false), new GeometryGuide("", (byte)0, -27273042329636L, 1L, 2L, false),
				new GeometryGuide("", (byte)1, -27273042329634L, 0L, -27273042329637L, false), new GeometryGuide("", (byte)1, -27273042329635L, -27273042329637L, 0L, false),
				new GeometryGuide("", (byte)0, -27273042329616L, 1L, 2L, false), new GeometryGuide("", (byte)1, -27273042329611L, 0L, -27273042329640L, false),
				new GeometryGuide("", (byte)1, -27273042329608L, -27273042329627L, 0L, false), new GeometryGuide("", (byte)5, -27273042329627L, -27273042329633L, 0L, false),
				new GeometryGuide("", (byte)1, 0L, 0L, -27273042329643L, false), new GeometryGuide("", (byte)1, -27273042329608L, -27273042329624L, 0L, false),
				new GeometryGuide("", (byte)2, -27273042329618L, -27273042329628L, 2L, false), new GeometryGuide("", (byte)0, -27273042329615L, 1L, 2L, false),
				new GeometryGuide("dang2", (byte)5, -27273042329624L, -27273042329647L, 0L, false), new GeometryGuide("", (byte)1, -27273042329648L, 0L, -27273042329643L, false),
				new GeometryGuide("", (byte)1, -27273042329643L, -27273042329648L, 0L, false), new GeometryGuide("", (byte)1, 0L, 0L, -27273042329648L, false),
				new GeometryGuide("", (byte)0, -27273042329603L, 1L, 2L, true), new GeometryGuide("", (byte)0, -27273042329601L, 1L, 2L, true),
				new GeometryGuide("", (byte)0, -27273042329601L, 1L, 3L, true), new GeometryGuide("", (byte)0, -27273042329601L, 1L, 4L, true),
				new GeometryGuide("", (byte)0, -27273042329601L, 3L, 4L, true),
			},
			new GeometryWithOffset[]{
				new GeometryWithOffset(-27273042329608L, -27273042329647L, -27273042329653L), new GeometryWithOffset(-27273042329642L, -27273042329638L, -27273042329653L),
				new GeometryWithOffset(-27273042329608L, -27273042329641L, -27273042329654L), new GeometryWithOffset(-27273042329642L, -27273042329639L, -27273042329655L),
				new GeometryWithOffset(-27273042329610L, -27273042329646L, 0L),
			},
			new GeometryPathData[]{
				new GeometryPathData(false, Long.MAX_VALUE, Long.MAX_VALUE, Long.MAX_VALUE, 27273042316901L, 0L, -27273042329613L, -27273042329642L, -27273042329634L),
				new GeometryPathData(false, Long.MAX_VALUE, Long.MAX_VALUE, Long.MAX_VALUE, 27273042316902L, 0L, -27273042329612L, -27273042329610L, -27273042329638L),
				new GeometryPathData(false, 27273042316903L, 0L, -27273042329625L, Long.MAX_VALUE, Long.MAX_VALUE, Long.MAX_VALUE, -27273042329642L, -27273042329611L)
			},
			new GeometryConnection[]{ },
			new GeometryConnection2(-27273042329608L, -27273042329609L), new GeometryConnection2(-27273042329610L, -27273042329611L)
		);
	}
}
