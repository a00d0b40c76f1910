/*
 * Builds one fixed preset geometry from literal constants: a single Wildcard, fourteen guides,
 * four offset entries, one path, an empty connection array and two GeometryConnection2 values, all
 * passed to the Geometry2DPPTXUnsupportedProps constructor. The constants are used as they stand,
 * and their meaning is set by the constructors that receive them.
 */
package com.aspose.slides;

class GeometryPresets
{
	/**
	 * Builds a new instance on every call rather than sharing one.
	 */
	public static Geometry2DPPTXUnsupportedProps createDefaultGeometry()
	{
		// Arguments go in this order: wildcards, guides, offset entries, paths, connections, then
		// the two GeometryConnection2 values; only the last three guides pass true as their final
		// flag.
		Geometry2DPPTXUnsupportedProps geom = new Geometry2DPPTXUnsupportedProps(
			new Wildcard[] { new Wildcard("", 12500L) },
			
			new GeometryGuide[] {
				new GeometryGuide("" , (byte)11, 0L, 27273042316901L, 25000L, false),
				new GeometryGuide("" , (byte)0, -27273042329604L, -27273042329612L, 100000L, false),
				new GeometryGuide("" , (byte)0, -27273042329613L, 1L, 2L, false),
				new GeometryGuide("" , (byte)0, -27273042329613L, 1L, 4L, false),
				new GeometryGuide("" , (byte)1, -27273042329613L, -27273042329614L, 0L, false),
				new GeometryGuide("" , (byte)1, -27273042329613L, -27273042329613L, 0L, false),
				new GeometryGuide("" , (byte)1, -27273042329611L, 0L, -27273042329613L, false),
				new GeometryGuide("" , (byte)1, -27273042329611L, 0L, -27273042329614L, false),
				new GeometryGuide("" , (byte)1, -27273042329618L, 0L, -27273042329614L, false),
				new GeometryGuide("" , (byte)1, -27273042329610L, 0L, -27273042329613L, false),
				new GeometryGuide("" , (byte)1, -27273042329610L, 0L, -27273042329614L, false),
				new GeometryGuide("" , (byte)0, -27273042329601L, 1L, 4L, true),
				new GeometryGuide("" , (byte)0, -27273042329601L, 1L, 2L, true),
				new GeometryGuide("" , (byte)0, -27273042329601L, 3L, 4L, true),
			} ,
			new GeometryWithOffset[] {
				new GeometryWithOffset(-27273042329606L, -27273042329613L,-27273042329623L),
				new GeometryWithOffset(-27273042329608L, -27273042329607L,-27273042329624L),
				new GeometryWithOffset(-27273042329606L, -27273042329618L,-27273042329625L),
				new GeometryWithOffset(-27273042329610L, -27273042329607L,0L),

			}, 
			new GeometryPathData[] {
				new GeometryPathData(false, 27273042316901L, 0L, 25000L,
						Long.MAX_VALUE, Long.MAX_VALUE, Long.MAX_VALUE, -27273042329613L, -27273042329609L)
			} ,

			new GeometryConnection[] {
			} ,
			new GeometryConnection2(-27273042329613L,-27273042329613L ), 
			new GeometryConnection2(-27273042329622L,-27273042329618L )
		);
		return geom;
	}

}
