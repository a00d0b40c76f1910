/*
 * Shape loader that carries a shape-properties record and a path-attributes record, both set
 * together by setState; each getter returns null until then, and loadStyleData only returns the
 * stored properties.
 */
package com.aspose.slides;

class ShapeGeometryContext extends ShapeLoader {
    private com.aspose.slides.internal.paragraphformat.ShapePropertiesRecord shapeProperties;
    private com.aspose.slides.internal.paragraphformat.PathAttributesRecord pathAttributes;

    public ShapeGeometryContext(ShapeRecord shapeRecord) {
        super(shapeRecord);
    }

    final void setState(com.aspose.slides.internal.paragraphformat.ShapePropertiesRecord shapeProperties, com.aspose.slides.internal.paragraphformat.PathAttributesRecord pathSegments) {
        this.shapeProperties = shapeProperties;
        this.pathAttributes = pathSegments;
    }

    final com.aspose.slides.internal.paragraphformat.PathAttributesRecord getPathAttributes() {
        return this.pathAttributes;
    }

    final com.aspose.slides.internal.paragraphformat.ShapePropertiesRecord loadStyleData() {
        return this.shapeProperties;
    }
}
