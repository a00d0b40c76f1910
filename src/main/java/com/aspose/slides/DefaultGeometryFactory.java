/*
 * Returns a new `Geometry2DPPTXUnsupportedProps` with empty adjust-value, formula and connection
 * arrays and every other argument null.
 */
package com.aspose.slides;

class DefaultGeometryFactory {
    public static Geometry2DPPTXUnsupportedProps createDefault() {
        return new Geometry2DPPTXUnsupportedProps(new GeometryAdjustValue[0], new FormulaNode[0],
                null, null, new GeometryConnection[] {},
                null, null);
    }
}
