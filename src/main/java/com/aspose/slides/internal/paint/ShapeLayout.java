/*
 * Builds a tiling brush for an SVG pattern fill. layoutShape resolves the pattern's href and
 * computes the tile position and size in the units chosen by patternUnits. It renders the pattern
 * content into a bitmap of that size through a nested SvgNodeRenderer that shares the caller's
 * style resolver. The bitmap then becomes a TextureBrush, whose transform combines the pattern
 * transform with the tile offset. renderNode draws the content, first drawing a parent pattern's
 * content when the pattern has no children of its own.
 */
package com.aspose.slides.internal.paint;

import com.aspose.slides.internal.dom.SvgNode;
import com.aspose.slides.internal.drawing.Bitmap2;
import com.aspose.slides.internal.drawing.MeasureResult;
import com.aspose.slides.internal.drawing.RectangleF;
import com.aspose.slides.internal.drawing.Scalar;
import com.aspose.slides.internal.drawing2d.Matrix2;
import com.aspose.slides.internal.gdi.Bitmap;
import com.aspose.slides.internal.gdi.Brush;
import com.aspose.slides.internal.gdi.Graphics;
import com.aspose.slides.internal.gdi.TextureBrush;
import com.aspose.slides.internal.paint2.Pattern2;
import com.aspose.slides.internal.runtime.TypeChecks;
import com.aspose.slides.internal.svg.StyleResolver;
import com.aspose.slides.internal.svg3.SvgNodeRenderer;
import com.aspose.slides.internal.svgtypes.ViewBox;
import com.aspose.slides.ms.System.AngleConverter;

public class ShapeLayout {
    /**
     * Returns null when the tile is too small to draw. Otherwise it returns a brush that owns the
     * rendered tile bitmap.
     */
    public static Brush layoutShape(Pattern2 pattern, SvgNodeRenderer renderer, SvgNode node, RectangleF boundingBox, RectangleF viewport, float opacity) {
        pattern.resolveHref(renderer.getUnitConverter());
        int patternUnits = pattern.getPatternUnits();
        int contentInBoundingBox = 0;
        int unitsInBoundingBox;
        // A patternUnits value of 1 measures the tile against the shape's bounding box. Any other
        // value measures it against the viewport.
        if (patternUnits == 1) {
            unitsInBoundingBox = 1;
        } else {
            unitsInBoundingBox = 0;
        }
        RectangleF tileBounds = (unitsInBoundingBox != 0 ? boundingBox : viewport).copy();
        StyleResolver resolver = renderer.getStyleResolver();
        // the tile geometry is resolved in the units selected by patternUnits
        int savedUnits = resolver.unitsMode;
        // The resolver is shared with the caller, so its unitsMode is switched only while the four
        // tile lengths are resolved, then set back.
        resolver.unitsMode = unitsInBoundingBox;
        float x = resolver.resolveLength(pattern.getX(), "x", pattern, tileBounds.getSize().copy());
        float y = resolver.resolveLength(pattern.getY(), "y", pattern, tileBounds.getSize().copy());
        float width = resolver.resolveLength(pattern.getWidth(), "width", pattern, tileBounds.getSize().copy());
        float height = resolver.resolveLength(pattern.getHeight(), "height", pattern, tileBounds.getSize().copy());
        resolver.unitsMode = savedUnits;
        // A tile with either dimension under 0.001 is rejected.
        if (AngleConverter.abs(width) < 0.001 || AngleConverter.abs(height) < 0.001) {
            return null;
        }

        ViewBox viewBox = pattern.getViewBox();
        boolean hasViewBox = viewBox != null;
        RectangleF viewBoxRect = (hasViewBox ? viewBox.toRectangle(resolver) : viewport).copy();
        Matrix2 contentTransform = new Matrix2();
        TextureBrush brush;
        try {
            if (pattern.getPatternContentUnits() == 1) {
                contentInBoundingBox = 1;
            }
            MeasureResult tileSize = new MeasureResult(width, height);
            if (hasViewBox) {
                // A viewBox is mapped onto the tile and shifted by its own x,y. For example, a
                // 40×40 viewBox in a 20×10 tile scales by 0.5 and 0.25.
                contentTransform.scale(width / viewBoxRect.getWidth(), height / viewBoxRect.getHeight());
                contentTransform.translate(-viewBoxRect.getX(), -viewBoxRect.getY());
            } else if (contentInBoundingBox != 0) {
                contentTransform.scale(boundingBox.getWidth(), boundingBox.getHeight());
            }

            // The bitmap size is rounded up to whole pixels. For example, a 12.3×4.1 tile gives a
            // 13×5 bitmap.
            Bitmap tile = new Bitmap(new Bitmap2(TypeChecks.toInt(Double.valueOf(AngleConverter.ceiling(width)), 14), TypeChecks.toInt(Double.valueOf(AngleConverter.ceiling(height)), 14)));
            Graphics graphics = Graphics.fromImage(tile);
            try {
                graphics.setTransform(contentTransform);
                graphics.setSmoothingMode(2);
                graphics.setInterpolationMode(2);
                if (hasViewBox) {
                    // The clip is given in content coordinates, so nothing outside the viewBox
                    // reaches the tile.
                    graphics.setClip(new Scalar(viewBoxRect.copy()));
                }

                // The nested renderer draws into the tile's graphics and uses the tile reference
                // size as its viewport.
                renderNode(new SvgNodeRenderer(graphics, renderer.getResourceContext(), renderer.getUnitConverter(), resolver, renderer.getStylesheet(), renderer.getTransformParser(), renderer.getPropertyReader()), pattern, tileBounds.getSize().copy());
            } finally {
                // The tile graphics are disposed before the bitmap is handed to the brush.
                if (graphics != null) {
                    graphics.dispose();
                }
            }

            brush = new TextureBrush(tile);
            Matrix2 brushTransform = pattern.buildTransform(resolver, tileSize.copy());
            // The tile's resolved x,y offset is added to the pattern's own transform, so tiling
            // starts at the pattern origin.
            brushTransform.translateOrdered(x, y, 1);
            brush.setTransform(brushTransform);
        } finally {
            // The content transform is disposed on every path, including when tile rendering
            // throws.
            contentTransform.dispose();
        }
        return brush;
    }

    public static void renderNode(SvgNodeRenderer renderer, Pattern2 pattern, MeasureResult viewportSize) {
        // a pattern without children of its own takes its content from its parent
        if (!pattern.hasChildren() && pattern.getParent() != null) {
            // Recursion climbs the parent chain until it reaches a pattern that has children or
            // has no parent. The parent's content is drawn before this pattern's own children.
            renderNode(renderer, pattern.getParent(), viewportSize.copy());
        }

        renderer.renderChildren(pattern, viewportSize.copy(), null);
    }
}
