/*
 * Draws a single SVG marker at a point along a shape. drawElement works on a copy of the marker
 * that has no display style. It builds a transform on top of the current one in this order:
 * translate to the point, rotate, optionally scale by the shape's stroke width, offset by
 * refX/refY, and map any viewBox into the marker size. It then renders the marker's children under
 * that transform, with an optional clip. The graphics transform and clip are saved first and
 * restored in finally.
 */
package com.aspose.slides.internal.paint;

import com.aspose.slides.internal.dom.GraphicElement;
import com.aspose.slides.internal.drawing.MeasureResult;
import com.aspose.slides.internal.drawing.PointF2;
import com.aspose.slides.internal.drawing.RectangleF;
import com.aspose.slides.internal.drawing.Scalar;
import com.aspose.slides.internal.drawing2d.Matrix2;
import com.aspose.slides.internal.paint2.MarkerElement;
import com.aspose.slides.internal.svg.StyleResolver;
import com.aspose.slides.internal.svg.SvgStyleUtil;
import com.aspose.slides.internal.svg3.SvgNodeRenderer;
import com.aspose.slides.internal.svgtypes.PreserveAspectRatio;
import com.aspose.slides.internal.svgtypes.SvgAngle;
import com.aspose.slides.ms.System.AngleConverter;
import com.aspose.slides.ms.System.StringHelper;
import lombok.SneakyThrows;

public class ElementRenderer {
    /**
     * Works on a clone so that removing the display entry does not alter the shared marker. Its
     * computed style is refreshed after the removal.
     */
    private static MarkerElement applyDisplayStyle(GraphicElement element, MarkerElement marker) {
        MarkerElement markerCopy = (MarkerElement) marker.cloneNode();
        markerCopy.styles.remove("display");
        PaintHelper.refreshStyle(markerCopy);
        return markerCopy;
    }

    @SneakyThrows
    public static void drawElement(SvgNodeRenderer renderer, MeasureResult viewportSize, GraphicElement element, MarkerElement marker, PointF2 position, double angle) {
        MarkerElement markerCopy = applyDisplayStyle(element, marker);
        Matrix2 savedTransform = renderer.getGraphics().getTransform();
        Scalar savedClip = renderer.getGraphics().getClip();

        try {
            Matrix2 transform = savedTransform.copy();
            transform.translate(position.getX(), position.getY());
            // An orient of "auto" (after trimming) rotates by the angle passed in. Any other value
            // is parsed as an SVG angle.
            if (StringHelper.areEqual(StringHelper.trim(markerCopy.getOrient()), "auto", (short) 3)) {
                transform.rotate((float) angle);
            } else {
                transform.rotate(SvgAngle.parse(markerCopy.getOrient(), new SvgAngle()).getValue());
            }

            StyleResolver resolver = renderer.getStyleResolver();
            float scaleX = 1.0F;
            float scaleY;
            // In stroke-width units the marker is scaled by the shape's resolved stroke width. A
            // width below 0.001 is replaced by 1 so the marker does not collapse to nothing.
            if (markerCopy.isStrokeWidthUnits()) {
                float strokeWidth = resolver.resolveLength(element.getStrokeWidth(), "xy", element, viewportSize.copy());
                if (AngleConverter.abs(strokeWidth) < 0.001) {
                    strokeWidth = 1.0F;
                }

                transform.scale(strokeWidth, strokeWidth);
            }

            float markerWidth = resolver.resolveLength(markerCopy.getMarkerWidth(), "x", element, viewportSize.copy());
            float markerHeight = resolver.resolveLength(markerCopy.getMarkerHeight(), "y", element, viewportSize.copy());
            RectangleF markerBounds = new RectangleF(PointF2.EMPTY.copy(), new MeasureResult(markerWidth, markerHeight));
            RectangleF viewport = markerBounds.copy();
            // Without a viewBox the content is drawn at scale 1:1, and the clip viewport equals
            // the marker box.
            if (markerCopy.getViewBox() == null) {
                scaleY = 1.0F;
            } else {
                // fit the view box into the marker area
                markerCopy.getViewBox().toRectangle(resolver).copyTo(viewport);
                MeasureResult viewBoxSize = viewport.getSize().copy();
                PreserveAspectRatio aspectRatio = markerCopy.getPreserveAspectRatio();
                RectangleF fitted = SvgStyleUtil.fitToViewport(aspectRatio, new RectangleF(PointF2.EMPTY.copy(), viewBoxSize.copy()), markerBounds.copy()).copy();
                // For example, a 10×10 viewBox fitted into a 3×3 marker gives a scale of 0.3 on
                // each axis.
                scaleX = fitted.getWidth() / viewBoxSize.getWidth();
                scaleY = fitted.getHeight() / viewBoxSize.getHeight();
            }

            // The ref point is applied before the scale, so it is multiplied by the scale by hand.
            // With refX 5 and scaleX 0.3, the shift is −1.5.
            transform.translate(-resolver.resolveLength(markerCopy.getRefX(), "x", element, viewportSize.copy()) * scaleX, -resolver.resolveLength(markerCopy.getRefY(), "y", element, viewportSize.copy()) * scaleY);
            transform.scale(scaleX, scaleY);
            renderer.getGraphics().setTransform(transform);
            if (markerCopy.isOverflowHidden()) {
                // The clip is set after the scaled transform, so its size is divided by the scale
                // to land in viewBox units. For example, 3 / 0.3 = 10.
                renderer.getGraphics().setClip(new Scalar(new RectangleF(viewport.getX(), viewport.getY(), markerWidth / scaleX, markerHeight / scaleY)));
            }

            renderer.renderChildren(markerCopy, viewportSize.copy(), null);
        } finally {
            // This restores the state saved before the try, even if rendering the children throws.
            renderer.getGraphics().setTransform(savedTransform);
            renderer.getGraphics().setClip(savedClip);
        }

    }
}
