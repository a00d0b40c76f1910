/*
 * Builds a geometry description entirely from literal tables and returns it as a
 * Geometry2DPPTXUnsupportedProps. The tables are two adjust values, a guide list, four
 * GeometryWithOffset entries, two GeometryPathData entries, an empty GeometryConnection array and
 * two GeometryConnection2 values. Each call allocates new arrays and a new result object, nothing
 * is cached or shared, and none of the numbers is interpreted in this class.
 */
package com.aspose.slides;

/**
 * Package-private holder with no fields; its only member is the static factory below.
 */
class PresetGeometryDefinitionA
{
	/**
	 * Takes no input, so the result depends only on the literals below. Changing the shape means
	 * editing these tables directly.
	 */
	public static Geometry2DPPTXUnsupportedProps getGeometry()
	{
		// Arguments are positional: adjust values, guides, offsets, path data, connections, then
		// the two GeometryConnection2 values, in that order. Within each array, entries are passed
		// in the order written, so inserting or moving a guide shifts the index of every guide
		// after it. Only the last three guides pass true as their final flag. The two path entries
		// fill different argument slots with Long.MAX_VALUE, so their slot layout must be kept
		// when editing.
		return new Geometry2DPPTXUnsupportedProps(
	// adjustValues
		new GeometryAdjustValue[] {
			new GeometryAdjustValue("",12500),
			new GeometryAdjustValue("",0)
	},
	// guides
			new GeometryGuide[]{
			new GeometryGuide("",(byte)11, 0,27273042316901L,20000,false),
			new GeometryGuide("",(byte)11, -10000,27273042316902L,10000,false),
			new GeometryGuide("",(byte)0, -27273042329603L,-27273042329612L,100000,false),
			new GeometryGuide("",(byte)0, -27273042329614L,10,3,false),
			new GeometryGuide("",(byte)1, -27273042329614L,0,-27273042329615L,false),
			new GeometryGuide("",(byte)1, -27273042329614L,-27273042329615L,0,false),
			new GeometryGuide("",(byte)1, -27273042329611L,0,-27273042329614L,false),
			new GeometryGuide("",(byte)1, -27273042329618L,0,-27273042329615L,false),
			new GeometryGuide("",(byte)1, -27273042329618L,-27273042329615L,0,false),
			new GeometryGuide("",(byte)0, -27273042329602L,-27273042329613L,100000,false),
			new GeometryGuide("",(byte)0, -27273042329602L,-27273042329613L,50000,false),
			new GeometryGuide("",(byte)4, -27273042329621L,0,0,false),
			new GeometryGuide("",(byte)3, -27273042329622L,0,-27273042329622L,false),
			new GeometryGuide("",(byte)1, -27273042329608L,0,-27273042329624L,false),
			new GeometryGuide("",(byte)3, -27273042329622L,-27273042329622L,0,false),
			new GeometryGuide("",(byte)1, -27273042329610L,0,-27273042329626L,false),
			new GeometryGuide("",(byte)2, -27273042329624L,-27273042329627L,3,false),
			new GeometryGuide("",(byte)1, -27273042329625L,-27273042329628L,0,false),
			new GeometryGuide("",(byte)2, -27273042329629L,-27273042329627L,2,false),
			new GeometryGuide("",(byte)1, -27273042329608L,-27273042329626L,0,false),
			new GeometryGuide("",(byte)1, -27273042329610L,-27273042329624L,0,false),
			new GeometryGuide("",(byte)1, -27273042329631L,-27273042329628L,0,false),
			new GeometryGuide("",(byte)2, -27273042329633L,-27273042329632L,2,false),
			new GeometryGuide("",(byte)1, -27273042329610L,0,-27273042329623L,false),
			new GeometryGuide("",(byte)1, -27273042329606L,-27273042329621L,0,false),
			new GeometryGuide("",(byte)1, -27273042329606L,0,-27273042329621L,false),
			new GeometryGuide("",(byte)8, -27273042329625L,-27273042329631L,0,false),
			new GeometryGuide("",(byte)9, -27273042329627L,-27273042329632L,0,false),
			new GeometryGuide("",(byte)0, -27273042329603L,-27273042329612L,50000,false),

			new GeometryGuide("",(byte)1, -27273042329611L,0,-27273042329640L,false),

				new GeometryGuide("",(byte)0, -27273042329601L, 1L, 4L, true),
				new GeometryGuide("", (byte)0, -27273042329601L, 1L, 2L, true),
				new GeometryGuide("", (byte)0, -27273042329601L, 3L, 4L, true)
	},
	new GeometryWithOffset[]{
			new GeometryWithOffset(
					-27273042329637L,
					-27273042329614L,
					-27273042329642L),
			new GeometryWithOffset(
					-27273042329623L,
					-27273042329607L,
					-27273042329643L),
			new GeometryWithOffset(
					-27273042329636L,
					-27273042329618L,
					-27273042329644L),
			new GeometryWithOffset(
					-27273042329635L,
					-27273042329607L,
					0)
	},
	new GeometryPathData[]{
			new GeometryPathData(
					false,
					Long.MAX_VALUE, Long.MAX_VALUE, Long.MAX_VALUE, 27273042316901L,
					0L, 20000L, -27273042329608L, -27273042329614L),
			new GeometryPathData(
					false,
					27273042316902L, -10000L, 10000L,
					Long.MAX_VALUE, Long.MAX_VALUE, Long.MAX_VALUE,
					-27273042329636L, -27273042329611L)
	},
	new GeometryConnection[]{},
			new GeometryConnection2(
					-27273042329638L, -27273042329640L
	),
			new GeometryConnection2(
					-27273042329639L, -27273042329641L
	)
	);
	}
}
