/*
 * Static wrappers over Canvas2 clipping and transform calls, Scalar region building and ImageBrush
 * construction.
 */
package com.aspose.slides.internal.platform;

import com.aspose.slides.internal.drawing.Canvas2;
import com.aspose.slides.internal.drawing.ImageBrush;
import com.aspose.slides.internal.drawing.MatrixValues;
import com.aspose.slides.internal.drawing.PointF2;
import com.aspose.slides.internal.drawing.RectangleF;
import com.aspose.slides.internal.drawing.Scalar;
import com.aspose.slides.internal.drawing.Stream;
import com.aspose.slides.internal.drawing2d.GraphicsPath;
import com.aspose.slides.internal.drawing2d.Matrix2;
import com.aspose.slides.internal.metafile.ImageAttributes;

public class LayoutHelper {

    /**
     * This intersects value with defaultFloat in place and returns value. If the intersection
     * throws a RuntimeException, defaultFloat is returned instead.
     */
    public static Scalar assignOrDefault(Scalar value, Scalar defaultFloat) {
        try {
            value.intersect(defaultFloat);
        } catch (RuntimeException ex) {
            value = defaultFloat;
        }

        return value;
    }

    /**
     * Builds a region from the path and transforms it by the matrix before returning it.
     */
    public static Scalar createFloat(GraphicsPath state, Matrix2 defaultVal) {
        Scalar float1 = new Scalar(state);
        float1.transform(defaultVal);
        return float1;
    }

    public static ImageBrush createPublic(Stream state) {
        return new ImageBrush(state);
    }

    /**
     * The brush rectangle keeps only the width and height of defaultVal and always starts at 0,0.
     */
    public static ImageBrush createPublicWithOffset(Stream state, int offset, MatrixValues defaultVal, boolean converterCanvas) {
        return new ImageBrush(state, offset, new MatrixValues(0, 0, defaultVal.getWidth(), defaultVal.getHeight()));
    }

    public static Matrix2 getNullValue(Scalar float1, Canvas2 privateMembers) {
        Matrix2 nullVal = null;

        return nullVal;
    }

    public static void applyFloat(Canvas2 canvas, Scalar float1) {
        canvas.setClip(float1);
    }

    /**
     * The index is passed to combineClip to select how the region merges with the current clip.
     */
    public static void applyFloatWithIndex(Canvas2 canvas, Scalar float1, GraphicsPath path, int index) {
        canvas.combineClip(float1, index);
    }

    /**
     * The current transform is saved and reset, so the clip bounds are set in untransformed
     * coordinates. reparent is a one-element in-out flag: the clip is set only while reparent[0]
     * is true, and is then cleared. Afterwards the saved transform is restored and multiplied by
     * identityImage.
     */
    public static void layoutFloat(Canvas2 canvas, Scalar float1, Matrix2 identityImage, boolean[] reparent) {
        Matrix2 identity = canvas.getTransform();
        canvas.resetTransform();
        if (reparent[0]) {
            canvas.setClipBounds(float1.getBounds());
            reparent[0] = false;
        }
        canvas.setTransform(identity);
        canvas.multiplyTransform(identityImage);
    }

    /**
     * The index is forwarded to multiplyTransformOrdered to choose the multiplication order.
     */
    public static void applyWithIndex(Canvas2 canvas, Matrix2 image, int index) {
        canvas.multiplyTransformOrdered(image, index);
    }

    /**
     * Draws the stream's image into the destination points, using bounds converted by toRect as
     * the source area.
     */
    public static void applyWithClasses(Stream text, PointF2[] widthList, RectangleF bounds, int default_, ImageAttributes font, Canvas2 image) {
        image.drawImage(text, widthList, bounds.toRect(), default_, font);
    }

    /**
     * The point (index, index1) is hit-tested against the region.
     */
    public static boolean canApply(Scalar float1, Matrix2 image, int index, int index1) {
        return float1.isVisible(index, index1);
    }
}
