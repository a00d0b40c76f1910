/*
 * Keeps the caller's matrix itself, not a copy, and the constructor concatenates the y flip from
 * MatrixUtils.createTranslation onto it. Points are then mapped through that matrix.
 */
package com.aspose.slides.internal.content;

import com.aspose.slides.internal.drawing.PointF2;
import com.aspose.slides.internal.drawing2d.Matrix2;

public class TransformedPoint {
    final private Matrix2 matrix;

    public TransformedPoint(Matrix2 value, float flip) {
        this.matrix = value;
        this.matrix.concat(MatrixUtils.createTranslation(flip), 1);
    }

    /**
     * Only the scale is applied, not the translation: scale 2 and x 3 give 6.
     */
    public final float transformX(float x) {
        return MatrixUtils.getScaleX(this.matrix) * x;
    }

    public final PointF2 transformPoint(float x, float y) {
        PointF2[] pts = {new PointF2(x, y)};
        this.matrix.transformPoints(pts);
        return pts[0];
    }

    public final float transformY(float y) {
        return MatrixUtils.getScaleY(this.matrix) * y;
    }
}
