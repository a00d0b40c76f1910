/*
 * Draws a glow around a shape. The color and radius come from either a glow format or effective
 * glow data. The shape's fill and/or outline is painted into an off-screen bitmap with margins,
 * turned into a colored alpha mask, blurred twice, and drawn onto the render target as an image.
 * The two blur sigmas are fixed fractions of the radius, and the fill is painted with the shape's
 * own brush. createGlowBounds gives a separate estimate of the glow's area by growing the path
 * bounds by the radius.
 */
package com.aspose.slides;

class GlowRenderer2
{
    /**
     * A null argument throws. The color is read through a cast that requires getColor() to return
     * a ColorFormat.
     */
    public GlowRenderer2(IGlow glowEffectiveData)
    {
        if (glowEffectiveData == null)
        {
            throw new com.aspose.slides.exceptions.ArgumentNullException("glowEffectiveData is null.");
        }

        ((ColorFormat)glowEffectiveData.getColor()).getColorValueData().copyTo(this.color);
        this.radius = glowEffectiveData.getRadius();
    }

    /**
     * Works the same way for effective data, which must be a GlowEffectiveData.
     */
    public GlowRenderer2(IGlowEffectiveData glowEffectiveData)
    {
        if (glowEffectiveData == null)
            throw new com.aspose.slides.exceptions.ArgumentNullException("glowEffectiveData is null.");

        (((GlowEffectiveData)glowEffectiveData).getColorValue()).copyTo(this.color);
        this.radius = glowEffectiveData.getRadius();
    }

    private com.aspose.slides.internal.drawing.ArgbColor color = new com.aspose.slides.internal.drawing.ArgbColor();

    private double radius;

    /**
     * Encodes the bitmap into a memory stream in the default metafile format and draws it at (x,
     * y) at its pixel size, disposing the stream even on failure.
     */
    private void drawGlowImage(RenderTarget renderTarget, com.aspose.slides.internal.drawing.Bitmap2 glowBitmap, float x, float y)
    {

        com.aspose.slides.internal.fileio.MemoryStream imageStream = new com.aspose.slides.internal.fileio.MemoryStream();
        try
        {
            glowBitmap.save(imageStream, com.aspose.slides.internal.metafile.MetafileFormats.getDefaultFormat());

            renderTarget.drawImageBounds(
                new PPImage(imageStream.toArray()),
                new com.aspose.slides.internal.drawing.RectangleF(x, y, glowBitmap.getWidth(), glowBitmap.getHeight()),
                new ImageOptions()
            );
        }
        finally
        {
            imageStream.dispose();
        }
        
    }

    /**
     * Grows the path bounds by half the radius on each side and leaves the path unchanged. For
     * example, bounds (10, 10, 100, 50) with radius 8 give (6, 6, 108, 58). A null path throws.
     */
    public final com.aspose.slides.internal.drawing.RectangleF createGlowBounds(com.aspose.slides.internal.drawing2d.GraphicsPath shapePath, RenderTarget renderTarget)
    {
        com.aspose.slides.internal.drawing2d.GraphicsPath renderPath;
        if (shapePath == null)
        {
            throw new com.aspose.slides.exceptions.ArgumentNullException("shapePath is null");
        }
        renderPath = shapePath;
        com.aspose.slides.internal.drawing.RectangleF bounds = renderPath.getPath().getBounds();
        bounds = new com.aspose.slides.internal.drawing.RectangleF(
            bounds.getX() - (float)this.radius / 2,
            bounds.getY() - (float)this.radius / 2,
            bounds.getWidth() + (float)this.radius,
            bounds.getHeight() + (float)this.radius);
        return bounds;
    }

    public final void renderGlow(RenderTarget renderTarget, com.aspose.slides.internal.drawing2d.GraphicsPath path, ColorModel2 shapeFillColorModel, LineFormatSnapshot lineformat, ShapeFrame contentBounds)
    {
        // A fill counts when its type is nonzero, and a type-1 fill counts only if its color
        // definition uses more than 1 bit per pixel. The line format must have a fill and must
        // pass the same test on its frame holder.
        boolean isFillShapeSolid = shapeFillColorModel != null && shapeFillColorModel.getType() != 0 && (shapeFillColorModel.getType() != 1 || (shapeFillColorModel.getColorDefinition().getBitsPerPixel() & 0xFF) > 1);
        boolean isLineFormatSolid = lineformat != null && lineformat.hasFill() && lineformat.getFrameHolder().getType() != 0 && (lineformat.getFrameHolder().getType() != 1 || (lineformat.getFrameHolder().getColorDefinition().getBitsPerPixel() & 0xFF) > 1);

        if (isFillShapeSolid || isLineFormatSolid)
        {
            com.aspose.slides.internal.drawing.Bitmap2 glowBitmap = null;
            com.aspose.slides.internal.drawing.Canvas2 glowCanvas = null;
            com.aspose.slides.internal.drawing2d.GraphicsPath renderPath = path;
            com.aspose.slides.internal.drawing2d.Matrix2 pathTransform;
            try
            {
                // The path is deep-cloned so that the translation below does not move the caller's
                // path.
                renderPath = com.aspose.slides.internal.runtime.TypeChecks.castTo(path.deepClone(), com.aspose.slides.internal.drawing2d.GraphicsPath.class);

                float lineWidth = 0;

                if (lineformat != null && lineformat.hasFill())
                {
                    lineWidth = (float)lineformat.getWidth();
                }

                com.aspose.slides.internal.drawing.RectangleF pathBounds = renderPath.getPath().getBounds();
                double radius = this.radius;
                com.aspose.slides.internal.drawing.ArgbColor glowColor = this.color.copy();
                // Each margin is line width plus radius. For example, a 100-wide path with line
                // width 2 and radius 10 gives 124 before toFixed, and the top-left corner moves
                // back by 12, so the path sits centered.
                glowBitmap = new com.aspose.slides.internal.drawing.Bitmap2(
                    com.aspose.slides.internal.runtime.TypeChecks.toFixed(pathBounds.getWidth() + 2*lineWidth + 2*radius, 14),
                    com.aspose.slides.internal.runtime.TypeChecks.toFixed(pathBounds.getHeight() + 2*lineWidth + 2*radius, 14)
                );
                double glowOffset = lineWidth + radius;

                if (renderTarget.getBitmap() != null)
                    glowBitmap.offsetBy(renderTarget.getBitmap().getHeight(), renderTarget.getBitmap().currentTransformCopy());

                com.aspose.slides.internal.drawing.PointF2 topLeft = new com.aspose.slides.internal.drawing.PointF2(
                    (float)(pathBounds.getX() - glowOffset),
                    (float)(pathBounds.getY() - glowOffset)
                );

                pathTransform = new com.aspose.slides.internal.drawing2d.Matrix2();
                pathTransform.translate(-topLeft.getX(),-topLeft.getY());
                renderPath.transform(pathTransform);

                glowCanvas = ColorTransform2.createCanvas(glowBitmap, renderTarget);

                try
                {
                    // Clearing to transparent gives every unpainted pixel alpha 0, so only the
                    // painted shape feeds the blur.
                    glowCanvas.clear(com.aspose.slides.internal.drawing.ArgbColor.fromArgb(0).copy());

                    if (isLineFormatSolid)
                    {
                        com.aspose.slides.internal.drawing.Lane outline = lineformat.buildDefaultPath();

                        try
                        {
                            outline.setColor(glowColor.copy());
                            glowCanvas.drawPath(outline, renderPath);
                        }
                        finally
                        {
                            if (outline != null)
                            {
                                outline.dispose();
                            }
                        }
                    }

                    if (isFillShapeSolid)
                    {
                        // The brush's transform is multiplied by the path translation, so the fill
                        // pattern moves with the shifted path.
                        com.aspose.slides.internal.drawing.Brush background = new GeometryFactory(shapeFillColorModel).createBrush();
                        try
                        {
                            com.aspose.slides.internal.drawing2d.Matrix2 matrix = ColorTransform2.createBrushTransform(background);
                            matrix.multiply(pathTransform, 1);
                            ColorTransform2.setBrushTransform(background, matrix);
                            glowCanvas.fillPath(background, renderPath);
                        }
                        finally
                        {
                            if (background != null)
                            {
                                background.dispose();
                            }
                        }
                    }
                }
                finally
                {
                    // The canvas is released before the pixels of the bitmap are read.
                    if (glowCanvas != null)
                    {
                        glowCanvas.dispose();
                    }
                }

                byte[] pixelRaw = ColorTransform2.getPixelBytes(glowBitmap);
                int pixelsCount = pixelRaw.length;
                int[] pixelValues = new int[pixelsCount];
                byte glowColorA = glowColor.getAlpha();
                byte glowColorR = glowColor.getRed();
                byte glowColorG = glowColor.getGreen();
                byte glowColorB = glowColor.getBlue();
                int i = 0;
                int k = 0;

                // Each pixel takes the glow color. Fully opaque pixels take the glow alpha, while
                // partly covered edge pixels keep their own alpha; with glow alpha 128, an
                // interior 255 becomes 128 and an edge 90 stays 90. Each resulting alpha is
                // collected for the blur.
                while (i < pixelRaw.length)
                {
                    pixelRaw[i + 0] = glowColorB;
                    pixelRaw[i + 1] = glowColorG;
                    pixelRaw[i + 2] = glowColorR;

                    if ((pixelRaw[i + 3] & 0xFF) == 0xFF)
                        pixelRaw[i + 3] = glowColorA;

                    pixelValues[k++] = pixelRaw[i + 3] & 0xFF;
                    i += 4;
                }

                int[] blurredValues = new int[pixelsCount];
                int blurriness = 3;

                // With radius 10 this sigma is about 1.89 and the second pass's is about 1.67.
                // Between the passes, every pixel the first pass reached is set to the glow alpha,
                // so the second pass softens a flat, widened area.
                BlurFilter.blur(pixelValues, blurredValues, glowBitmap.getWidth(), glowBitmap.getHeight(), radius / 5.3f, blurriness);

                int colorMask = glowColor.getAlpha() & 0xFF;

                for (i = 0; i < pixelsCount; i++)
                {
                    if (blurredValues[i] != 0)
                        blurredValues[i] = colorMask;
                }

                BlurFilter.blur(blurredValues, pixelValues, glowBitmap.getWidth(), glowBitmap.getHeight(), radius / 6.0f, blurriness);

                k = 0;

                // Writes the blurred alpha back into byte 3 of each pixel before the bitmap is
                // drawn.
                for (i = 3; i < pixelRaw.length; i += 4)
                {
                    pixelRaw[i] = (byte)pixelValues[k++];
                }

                ColorTransform2.setPixelBytes(glowBitmap, pixelRaw);

                drawGlowImage(renderTarget, glowBitmap, topLeft.getX(), topLeft.getY());
            }
            finally
            {
                // The canvas was disposed earlier, so only the bitmap and the cloned path are
                // released here.
                if (glowBitmap != null)
                {
                    glowBitmap.dispose();
                }

                if (renderPath != null)
                {
                    renderPath.dispose();
                }
            }
        }
    }

}
