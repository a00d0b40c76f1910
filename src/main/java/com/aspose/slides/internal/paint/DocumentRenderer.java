/*
 * Draws an SVG image element into the renderer's graphics. renderDocument resolves the element's
 * bounds and loads its bytes. Embedded SVG markup is parsed and rasterized at the pixel size of
 * the bounds, while any other data is read directly as an image. Both paths pass the resulting
 * image to renderPage. renderPage fits the image into the bounds according to preserveAspectRatio,
 * clips to the bounds and applies the element's opacity, then restores the interpolation mode and
 * clip it changed.
 */
package com.aspose.slides.internal.paint;

import com.aspose.slides.internal.dom.SvgDocument;
import com.aspose.slides.internal.drawing.MatrixValues;
import com.aspose.slides.internal.drawing.MeasureResult;
import com.aspose.slides.internal.drawing.RectangleF;
import com.aspose.slides.internal.drawing.Scalar;
import com.aspose.slides.internal.drawing.Stream;
import com.aspose.slides.internal.drawing2d.GraphicsPath;
import com.aspose.slides.internal.fileio.MemoryStream;
import com.aspose.slides.internal.fileio.StreamReader;
import com.aspose.slides.internal.gdi.Bitmap;
import com.aspose.slides.internal.gdi.ImageAttributes;
import com.aspose.slides.internal.imaging.ColorMatrix;
import com.aspose.slides.internal.runtime.TypeChecks;
import com.aspose.slides.internal.svg.SvgStyleUtil;
import com.aspose.slides.internal.svg3.SvgNodeRenderer;
import com.aspose.slides.internal.svg3.SvgRasterizer;
import com.aspose.slides.internal.svgelements.ImageElement;
import com.aspose.slides.internal.svgelements.SvgElement;
import com.aspose.slides.internal.svgtypes.SvgLength;
import com.aspose.slides.internal.textencoding.Encoding;
import com.aspose.slides.ms.System.AngleConverter;

public class DocumentRenderer {
    /**
     * The source rectangle is always the whole image, from (0,0) to its width and height. The
     * destination rectangle comes from fitToViewport, so aspect-ratio handling is done entirely by
     * that call.
     */
    private static void renderPage(Stream image, SvgNodeRenderer renderer, ImageElement element, RectangleF bounds) {
        RectangleF imageBounds = new RectangleF(0.0F, 0.0F, image.getWidth(), image.getHeight());
        RectangleF targetRect = SvgStyleUtil.fitToViewport(element.getPreserveAspectRatio(), imageBounds.copy(), bounds.copy()).copy();
        GraphicsPath clipShape = new GraphicsPath();
        clipShape.addRectangle(bounds.copy());
        // The clip and interpolation mode are saved before any change so the finally block can put
        // them back. Without this, elements drawn later would inherit the bounds clip.
        Scalar savedClip = renderer.getGraphics().getClip();
        int savedMode = renderer.getGraphics().getInterpolationMode();

        try {
            renderer.getGraphics().setInterpolationMode(3);
            // Clipping to the bounds means that any part of the fitted rectangle extending past
            // the bounds is not drawn.
            renderer.getGraphics().setClipRectangle(bounds.copy(), 1);
            float opacity = element.getOpacity();
            ImageAttributes attributes = new ImageAttributes();
            // scales the alpha component by the element's opacity
            attributes.setColorMatrix(new ColorMatrix(new float[][]{{1.0F, 0.0F, 0.0F, 0.0F, 0.0F}, {0.0F, 1.0F, 0.0F, 0.0F, 0.0F}, {0.0F, 0.0F, 1.0F, 0.0F, 0.0F}, {0.0F, 0.0F, 0.0F, opacity, 0.0F}, {0.0F, 0.0F, 0.0F, 0.0F, 1.0F}}));
            // Each destination coordinate is rounded up with ceiling before it becomes an int. For
            // example, x 10.2 becomes 11 and width 99.5 becomes 100.
            renderer.getGraphics().drawImage(new Bitmap(image), (new MatrixValues(TypeChecks.toInt(Double.valueOf(AngleConverter.ceiling(targetRect.getX())), 14), TypeChecks.toInt(Double.valueOf(AngleConverter.ceiling(targetRect.getY())), 14), TypeChecks.toInt(Double.valueOf(AngleConverter.ceiling(targetRect.getWidth())), 14), TypeChecks.toInt(Double.valueOf(AngleConverter.ceiling(targetRect.getHeight())), 14))).copy(), 0.0F, 0.0F, imageBounds.getWidth(), imageBounds.getHeight(), 2, attributes);
        } finally {
            // This runs in finally, so the graphics state is restored even if drawImage throws.
            renderer.getGraphics().setInterpolationMode(savedMode);
            renderer.getGraphics().setClipRegion(savedClip, 0);
        }

    }

    public static void renderDocument(SvgNodeRenderer renderer, ImageElement element, MeasureResult viewportSize) {
        RectangleF bounds = element.getBounds(renderer.getStyleResolver(), viewportSize.copy()).copy();
        // An empty box means nothing is drawn, and the image data is never loaded.
        if (bounds.isEmpty()) {
            return;
        }
        byte[] data = element.loadData(renderer.getPropertyReader());
        // When no data can be loaded, the element is skipped without error.
        if (data == null) {
            return;
        }
        MemoryStream stream;
        if (element.isSvg()) {
            stream = new MemoryStream(data);
            try {
                // The markup bytes are decoded with the platform default encoding.
                StreamReader reader = new StreamReader(stream, Encoding.getDefault());
                try {
                    String markup = reader.readToEnd();
                    SvgRasterizer rasterizer = new SvgRasterizer(renderer.getPropertyReader(), renderer.getResourceContext());
                    SvgDocument document = rasterizer.parse(markup);
                    SvgElement root = document.getRootElement();
                    // The root is forced to fill the whole raster at the origin, so the document
                    // covers the full width×height bitmap produced below.
                    root.setWidth(SvgLength.fromPercent(100.0F));
                    root.setHeight(SvgLength.fromPercent(100.0F));
                    root.setX(SvgLength.fromNumber(0.0F));
                    root.setY(SvgLength.fromNumber(0.0F));
                    // If the element has a non-default preserveAspectRatio, it overrides the
                    // root's setting. The root's own viewBox and view transform are removed first.
                    if (!element.getPreserveAspectRatio().isDefault()) {
                        root.setViewBox(null);
                        root.setViewTransform(null);
                        root.setPreserveAspectRatio(element.getPreserveAspectRatio());
                    }

                    // The bounds size is converted to whole pixels and used as the raster size for
                    // the SVG document.
                    int width = TypeChecks.toInt(bounds.getWidth(), 13);
                    int height = TypeChecks.toInt(bounds.getHeight(), 13);
                    Stream image = Stream.fromStream(rasterizer.renderToStream(markup, document, width, height));
                    renderPage(image, renderer, element, bounds.copy());
                } finally {
                    // The reader is disposed before the outer finally disposes the stream it
                    // wraps.
                    reader.dispose();
                }
            } finally {
                stream.dispose();
            }

        } else {
            stream = new MemoryStream(data);
            try {
                // Data that is not SVG is read directly as an image from the in-memory bytes.
                Stream image = Stream.fromStream(stream);
                renderPage(image, renderer, element, bounds.copy());
            } finally {
                stream.dispose();
            }

        }
    }
}
