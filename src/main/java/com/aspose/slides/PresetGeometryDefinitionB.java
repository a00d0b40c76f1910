/*
 * Builds a geometry description from literal tables on every call and returns it as a new
 * Geometry2DPPTXUnsupportedProps. A few guides carry names (dxPos, dyPos, xPos, yPos, pang, idx)
 * and the rest have empty names. The tables also hold nine GeometryWithOffset entries, empty
 * path-data and connection arrays, and two GeometryConnection2 values. The adjust values and the
 * first four named guides are identical to those in PresetGeometryDefinitionC, so a change meant
 * for both shapes has to be made in both files.
 */
package com.aspose.slides;

/**
 * Stateless holder; it has no fields, and the static factory below is its only member.
 */
class PresetGeometryDefinitionB
{
	/**
	 * Output depends on nothing but the literals that follow: there is no parameter, no field and
	 * no cache, and fresh arrays are allocated on each call.
	 */
	public static Geometry2DPPTXUnsupportedProps getGeometry()
	{
		// Arguments are positional: adjust values, guides, offsets, an empty GeometryPathData
		// array, an empty GeometryConnection array, then two GeometryConnection2 values. Guides
		// keep exactly the order written, so inserting or removing one moves every later guide to
		// a new index. Only the final five guides pass true as their last flag; every other guide
		// passes false. The name strings are passed through unchanged with their guides.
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
			new GeometryGuide("",(byte)0,
					-27273042329612L, -27273042329603L, 1, false),
			new GeometryGuide("",(byte)0,
					-27273042329613L, -27273042329602L, 1, false),
			new GeometryGuide("pang",(byte) 5, 
					-27273042329616L, -27273042329617L, 0, false),
			new GeometryGuide("",(byte) 1, 
					-27273042329618L, 660000, 0, false),
			new GeometryGuide("",(byte) 1,
					-27273042329618L, 0, 660000, false),
			new GeometryGuide("",(byte)7, -27273042329640L, 
					-27273042329619L, 0, false),
			new GeometryGuide("",(byte)13, -27273042329641L, 
					-27273042329619L, 0, false),
			new GeometryGuide("",(byte)1, -27273042329606L, -27273042329621L, 0, false),
			new GeometryGuide("",(byte)1, 
					-27273042329607L, -27273042329622L, 0, false),
			new GeometryGuide("",(byte)7, -27273042329640L, 
					-27273042329620L, 0, false),
			new GeometryGuide("",(byte)13, -27273042329641L,
					-27273042329620L, 0, false),
			new GeometryGuide("",(byte)1, -27273042329606L, -27273042329625L, 0, false),
			new GeometryGuide("",(byte)1, -27273042329607L, -27273042329626L, 0, false),
			new GeometryGuide("",(byte)5, -27273042329621L, -27273042329622L, 0, false),
			new GeometryGuide("",(byte)5, -27273042329625L, -27273042329626L, 0, false),
			new GeometryGuide("",(byte)1, -27273042329630L, 0, -27273042329629L, false),
			new GeometryGuide("",(byte)1, -27273042329631L, 21600000, 0, false),
			new GeometryGuide("",(byte)3,
					-27273042329631L, -27273042329631L, -27273042329632L, false),
			new GeometryGuide("idx",(byte)7, -27273042329640L, 2700000, 0, false),
			new GeometryGuide("",(byte)13, -27273042329641L, 2700000, 0, false),
			new GeometryGuide("",(byte)1, -27273042329606L, 0, -27273042329634L, false),
			new GeometryGuide("",(byte)1, -27273042329606L, -27273042329634L, 0, false),
			new GeometryGuide("",(byte)1, -27273042329607L, 0, -27273042329635L, false),
			new GeometryGuide("",(byte)1, -27273042329607L, -27273042329635L, 0, false),
			new GeometryGuide("",(byte)0, -27273042329602L, 1, 2, true),
			new GeometryGuide("",(byte)0, -27273042329603L, 1, 2, true),
			new GeometryGuide("",(byte)0, -27273042329601L, 3, 4, true),
			new GeometryGuide("",(byte)0, -27273042329601L, 1, 2, true),
			new GeometryGuide("",(byte)0, -27273042329601L, 1, 4, true)
    },
	new GeometryWithOffset[]{
			new GeometryWithOffset(
					-27273042329606L, -27273042329609L, -27273042329642L),
			new GeometryWithOffset(
					-27273042329636L, -27273042329638L, -27273042329642L),
			new GeometryWithOffset(
					-27273042329608L, -27273042329607L, -27273042329643L),
			new GeometryWithOffset(
					-27273042329636L, -27273042329639L, -27273042329644L),
			new GeometryWithOffset(
					-27273042329606L, -27273042329611L, -27273042329644L),
			new GeometryWithOffset(
					-27273042329637L, -27273042329639L, -27273042329644L),
			new GeometryWithOffset(
					-27273042329610L, -27273042329607L, 0),
			new GeometryWithOffset(
					-27273042329637L, -27273042329638L, -27273042329642L),
			new GeometryWithOffset(
					-27273042329614L, -27273042329615L, -27273042329618L)
	},
	new GeometryPathData[]{},
	new GeometryConnection[]{},
			new GeometryConnection2(
					-27273042329636L, 
					-27273042329638L),
			new GeometryConnection2(
					-27273042329637L,
					-27273042329639L)
	);
}
}
