/*
 * Pairs a GeometryConnection2 with a long offset. The offset can be given directly, or parsed from
 * an expression using the same variables and guides that build the geometry. The geometry
 * reference is fixed after construction, while setOffset can change the offset at any time.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.List;

class GeometryWithOffset
{
    private GeometryConnection2 geometry;
    private long offset;

    public GeometryWithOffset(long width, long height, long offset) {
        geometry = new GeometryConnection2(width, height);
        this.offset = offset;
    }

    public GeometryWithOffset(String shapeTypeName, String dimensionExpr, String offsetExpr,
                               Dictionary<String, Integer> variables, List<GeometryGuide> guides) {
        geometry = new GeometryConnection2(shapeTypeName, dimensionExpr, variables, guides);
        offset = Geometry2DPPTXUnsupportedProps.parseValue(offsetExpr, variables, guides);
    }

    public GeometryConnection2 getGeometry() {
        return geometry;
    }

    public void setOffset(long offset) {
        this.offset = offset;
    }

    public long getOffset() {
        return offset;
    }
}
