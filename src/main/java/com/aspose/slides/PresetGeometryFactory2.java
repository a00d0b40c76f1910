/*
 * Builds a fixed preset shape geometry from literal data. It has one adjust value named "adj" with
 * default 25000, fourteen named guides and four offset entries. It also has one path entry, one
 * connection with five command bytes and eight coordinate values, and two GeometryConnection2
 * entries. Each call creates fresh arrays and objects.
 */
package com.aspose.slides;

class PresetGeometryFactory2 {
  /**
   * No input alters the data, so every call returns an equal geometry in new objects.
   */
  public static Geometry2DPPTXUnsupportedProps createPresetGeometry() {
    return new Geometry2DPPTXUnsupportedProps(
      new GeometryAdjustValue[]{new GeometryAdjustValue("adj", 25000L)},
      new GeometryGuide[]{
        new GeometryGuide("maxAdj", (byte)0, 50000L, -27273042329602L, -27273042329604L, false),
        new GeometryGuide("a", (byte)11, 0L, 27273042316901L, -27273042329612L, false),
        new GeometryGuide("x1", (byte)0, -27273042329604L, -27273042329613L, 200000L, false),
        new GeometryGuide("x2", (byte)0, -27273042329604L, -27273042329613L, 100000L, false),
        new GeometryGuide("x3", (byte)1, -27273042329610L, 0L, -27273042329615L, false),
        new GeometryGuide("x4", (byte)1, -27273042329610L, 0L, -27273042329614L, false),
        new GeometryGuide("il", (byte)0, -27273042329621L, -27273042329613L, -27273042329612L, false),
        new GeometryGuide("it", (byte)0, -27273042329622L, -27273042329613L, -27273042329612L, false),
        new GeometryGuide("ir", (byte)1, -27273042329610L, 0L, -27273042329618L, false),
        new GeometryGuide("wd3", (byte)0, -27273042329602L, 1L, 3L, true),
        new GeometryGuide("hd3", (byte)0, -27273042329603L, 1L, 3L, true),
        new GeometryGuide("3cd4", (byte)0, -27273042329601L, 3L, 4L, true),
        new GeometryGuide("cd2", (byte)0, -27273042329601L, 1L, 2L, true),
        new GeometryGuide("cd4", (byte)0, -27273042329601L, 1L, 4L, true),
      },
      new GeometryWithOffset[]{
        new GeometryWithOffset(-27273042329606L, -27273042329609L, -27273042329623L),
        new GeometryWithOffset(-27273042329614L, -27273042329607L, -27273042329624L),
        new GeometryWithOffset(-27273042329606L, -27273042329611L, -27273042329625L),
        new GeometryWithOffset(-27273042329617L, -27273042329607L, 0L)
      },
      new GeometryPathData[]{
        new GeometryPathData(false, 27273042316901L, 0L, -27273042329612L, Long.MAX_VALUE, Long.MAX_VALUE, Long.MAX_VALUE, -27273042329615L, -27273042329609L)
      },
      new GeometryConnection[]{
        new GeometryConnection(
          new byte[]{1, 2, 2, 2, 0},
          new long[]{
            -27273042329608L,
            -27273042329611L,
            -27273042329615L,
            -27273042329609L,
            -27273042329616L,
            -27273042329609L,
            -27273042329610L,
            -27273042329611L
          },
          0L, 0L, (byte)1, true, true
        )
      },
      new GeometryConnection2(-27273042329618L, -27273042329619L),
      new GeometryConnection2(-27273042329620L, -27273042329611L)
    );
  }
}
