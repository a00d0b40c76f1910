/*
 * Builds a geometry description from literal tables on every call and returns it as a new
 * Geometry2DPPTXUnsupportedProps. The tables are two adjust values, a guide list opening with the
 * named dxPos, dyPos, xPos and yPos entries, five GeometryWithOffset entries, an empty path-data
 * array, a single GeometryConnection and two GeometryConnection2 values. The adjust values and
 * first four guides match PresetGeometryDefinitionB exactly. Unlike the other two definitions, its
 * GeometryConnection array is not empty. Nothing is computed or cached at run time.
 */
package com.aspose.slides;

/**
 * Stateless holder; it has no fields, and the static factory below is its only member.
 */
class PresetGeometryDefinitionC
{
	/**
	 * Returns the same content on every call because every argument is a literal. New arrays and a
	 * new result object are allocated each time.
	 */
	public static Geometry2DPPTXUnsupportedProps getGeometry()
	{
		// Arguments are positional: adjust values, guides, offsets, path data, connections, then
		// the two GeometryConnection2 values. Guides and offsets are passed in written order, so
		// reordering or inserting an entry changes what sits at each index. Only the last three
		// guides pass true as their final flag. The single GeometryConnection is built from a byte
		// array and a long array passed side by side. After those come two zeros, a byte 1 and two
		// true flags.
		return new Geometry2DPPTXUnsupportedProps(
	// adjustValues
		new GeometryAdjustValue[] {
			new GeometryAdjustValue("",-20833),
			new GeometryAdjustValue("",62500)
	},
	// guides
			new GeometryGuide[]{
			new GeometryGuide("dxPos", (byte) 0,
				-27273042329602L, 27273042316901L, 100000, false),
				new GeometryGuide("dyPos", (byte) 0,
						-27273042329603L, 27273042316902L, 100000, false),
				new GeometryGuide("xPos", (byte) 1,
						-27273042329606L, -27273042329612L, 0, false),
				new GeometryGuide("yPos", (byte) 1,
						-27273042329607L, -27273042329613L, 0, false),
				new GeometryGuide("",(byte) 1,
						-27273042329614L, 0, -27273042329606L, false),
				new GeometryGuide("",(byte) 1,
						-27273042329615L, 0, -27273042329607L, false),
				new GeometryGuide("",(byte) 0,
						-27273042329612L, -27273042329603L, -27273042329602L, false),
				new GeometryGuide("",(byte)4,
						-27273042329613L, 0, 0, false),
				new GeometryGuide("",(byte)4,
						-27273042329618L, 0, 0, false),
				new GeometryGuide("",(byte)1,
						-27273042329619L, 0, -27273042329620L, false),
				new GeometryGuide("",(byte)3,
						-27273042329612L, 7, 2, false),
				new GeometryGuide("",(byte)3,
						-27273042329612L, 10, 5, false),
				new GeometryGuide("",(byte)0,
						-27273042329602L, -27273042329622L, 0xc, false),
				new GeometryGuide("",(byte)0,
						-27273042329602L, -27273042329623L, 0xc, false),
				new GeometryGuide("",(byte)3,
						-27273042329613L, 7, 2, false),
				new GeometryGuide("",(byte)3,
						-27273042329613L, 10, 5, false),
				new GeometryGuide("",(byte)0,
						-27273042329603L, -27273042329626L, 0xc, false),
				new GeometryGuide("",(byte)0,
						-27273042329603L, -27273042329627L, 0xc, false),
				new GeometryGuide("",(byte)3,
						-27273042329612L, -27273042329608L, -27273042329614L, false),
				new GeometryGuide("",(byte)3,
						-27273042329621L, -27273042329608L, -27273042329630L, false),
				new GeometryGuide("",(byte)3,
						-27273042329613L, -27273042329624L, -27273042329614L, false),
				new GeometryGuide("",(byte)3,
						-27273042329621L, -27273042329632L, -27273042329624L, false),
				new GeometryGuide("",(byte)3,
						-27273042329612L, -27273042329614L, -27273042329610L, false),
				new GeometryGuide("",(byte)3,
						-27273042329621L, -27273042329610L, -27273042329634L, false),   
				new GeometryGuide("",(byte)3,
						-27273042329613L, -27273042329614L, -27273042329624L, false),
				new GeometryGuide("",(byte)3,
						-27273042329621L, -27273042329636L, -27273042329624L, false),
				new GeometryGuide("",(byte)3,
						-27273042329612L, -27273042329628L, -27273042329615L, false),
				new GeometryGuide("",(byte)3,
						-27273042329621L, -27273042329628L, -27273042329638L, false),
				new GeometryGuide("",(byte)3,
						-27273042329613L, -27273042329609L, -27273042329615L, false),
				new GeometryGuide("",(byte)3,
						-27273042329621L, -27273042329640L, -27273042329609L, false),
				new GeometryGuide("",(byte)3,
						-27273042329612L, -27273042329615L, -27273042329628L, false),
				new GeometryGuide("",(byte)3,
						-27273042329621L, -27273042329628L, -27273042329642L, false),
				new GeometryGuide("",(byte)3,
						-27273042329613L, -27273042329615L, -27273042329611L, false),
				new GeometryGuide("",(byte)3,
						-27273042329621L, -27273042329644L, -27273042329611L, false),
				new GeometryGuide("",(byte)0,
						-27273042329601L, 3, 4, true),
				new GeometryGuide("",(byte)0,
						-27273042329601L, 1, 2, true),
				new GeometryGuide("",(byte)0,
						-27273042329601L, 1, 4, true)
		},
	new GeometryWithOffset[]{
			new GeometryWithOffset(
					-27273042329606L, -27273042329609L, -27273042329646L),
			new GeometryWithOffset(
					-27273042329608L, -27273042329607L, -27273042329647L),
			new GeometryWithOffset(
					-27273042329606L, -27273042329611L, -27273042329648L),
			new GeometryWithOffset(
					-27273042329610L, -27273042329607L, 0),
			new GeometryWithOffset(
					-27273042329614L, -27273042329615L, -27273042329648L),
	},
	new GeometryPathData[]{},
	new GeometryConnection[]{
		new GeometryConnection(new byte[]{ 1, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 0}, new long[] {
				-27273042329608L, -27273042329609L, -27273042329624L, -27273042329609L,
				-27273042329633L, -27273042329641L, -27273042329625L, -27273042329609L,
				-27273042329610L, -27273042329609L, -27273042329610L, -27273042329628L,
				-27273042329635L, -27273042329643L, -27273042329610L, -27273042329629L,
				-27273042329610L, -27273042329611L, -27273042329625L, -27273042329611L,
				-27273042329637L, -27273042329645L, -27273042329624L, -27273042329611L,
				-27273042329608L, -27273042329611L, -27273042329608L, -27273042329629L,
				-27273042329631L, -27273042329639L, -27273042329608L, -27273042329628L
		}, 0, 0, (byte)1,true, true)
	},
			new GeometryConnection2(
					-27273042329608L, -27273042329609L
	),
			new GeometryConnection2(
					-27273042329610L, -27273042329611L
	));
	}

}
