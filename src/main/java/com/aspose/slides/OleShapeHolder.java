/*
 * Keeps an OLE shape's visibility flag together with its parsed shape-info element, with plain
 * accessors for each.
 */
package com.aspose.slides;

import com.aspose.slides.internal.odfdraw.ShapeInfoElement;

class OleShapeHolder extends GraphicalObjectState {
    private boolean visible;
    private ShapeInfoElement shapeInfo;

    public final ShapeInfoElement getShapeInfo() {
        return shapeInfo;
    }

    public final void setShapeInfo(ShapeInfoElement value) {
        shapeInfo = value;
    }

    public final void setVisible(boolean value) {
        visible = value;
    }

    public final boolean isVisible() {
        return visible;
    }
}
