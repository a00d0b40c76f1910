/*
 * Draws a glow behind a text run. The run's path is cloned and shifted into a private bitmap with
 * margins of the glow radius. The glow is built in that bitmap and then drawn onto the render
 * target as an image at the margin's top-left corner. The glow color and radius are taken once, in
 * the constructor. For a small radius on small text, the path is simply stroked and filled in the
 * glow color. Otherwise a mask is drawn, and its values are blurred twice with sigmas taken from
 * rate tables that depend on font size, then recolored with the glow color.
 */
package com.aspose.slides;

class GlowEffectiveRenderer
{
    /**
     * A null argument throws ArgumentNullException. The color is read through a cast, so the data
     * must be a GlowEffectiveData.
     */
    public GlowEffectiveRenderer(IGlowEffectiveData glowEffectiveData)
    {
        if (glowEffectiveData == null)
        {
            throw new com.aspose.slides.exceptions.ArgumentNullException("glowEffectiveData is null.");
        }

        (((GlowEffectiveData)glowEffectiveData).getColorValue()).copyTo(this.color);
        this.radius = glowEffectiveData.getRadius();
    }

    /**
     * Filled by copyTo in the constructor; renderGlow works on a copy of it.
     */
    private com.aspose.slides.internal.drawing.ArgbColor color = new com.aspose.slides.internal.drawing.ArgbColor();

    private double radius;

    /**
     * These are divisors for the first (A) and second (B) blur sigma, with one entry per
     * fontHeights entry. The small, medium and large sets are chosen by a radius of at most 10, at
     * most 20, or above 20. A higher rate gives a smaller sigma for the same radius.
     */
    private static final float[] smallRatesA = new float[] { 17.5f, 17.5f, 14.5f, 14.5f, 10.5f, 10.25f, 8.25f, 7.25f, 7.25f, 5.25f, 4.25f };
    private static final float[] smallRatesB = new float[] { 17.5f, 17.5f, 17.5f, 17.5f, 17.5f, 14.25f, 10.5f, 10.5f, 6.25f, 5.25f, 4.75f };
    private static final float[] mediumRatesA = new float[] { 33.0f, 24.5f, 20.0f, 18.0f, 16.5f, 12.25f, 10.5f, 8.50f, 7.0f, 5.0f, 4.0f };
    private static final float[] mediumRatesB = new float[] { 33.0f, 24.0f, 20.0f, 18.0f, 18.5f, 12.25f, 10.5f, 8.50f, 7.0f, 5.5f, 4.5f };
    private static final float[] largeRatesA = new float[] { 41.5f, 35.5f, 27.5f, 22.5f, 17.5f, 13.0f, 10.5f, 8.25f, 6.5f, 5.0f, 4.0f };
    private static final float[] largeRatesB = new float[] { 41.5f, 35.5f, 27.5f, 22.5f, 17.5f, 13.5f, 11.0f, 8.25f, 6.75f, 5, 4.25f };

    /**
     * The font sizes at which the rate tables are sampled, in ascending order.
     */
    private static final float[] fontHeights = new float[] { 4.0f, 6.0f, 8.0f, 12.0f, 16.0f, 24.0f, 32.0f, 48.0f, 64.0f, 96.0f, 128.0f };

    /**
     * Interpolates a rate linearly between the two font heights that bracket fontSize, and outside
     * the table returns the first or last rate. For example, size 10 with mediumRatesA falls
     * between 8 (20.0) and 12 (18.0), which gives 20 + (18 - 20) / 4 * 2 = 19.0.
     */
    private float interpolateRate(float[] fontHeight, float[] rates, double fontSize)
    {
        if (fontHeight.length != rates.length) throw new com.aspose.slides.exceptions.ArgumentException("fontHeight and rates should have same number of elements");

        // Starting values for finding the table's range; -3.4028235E38f is the most negative
        // float.
        float maxHeight = -3.4028235E38f;
        float minHeight = Float.MAX_VALUE;

        for (var h : fontHeight)
        {
            if (maxHeight < h)
                maxHeight = h;

            if (minHeight > h)
                minHeight = h;
        }

        if (fontSize >= maxHeight)
            return rates[rates.length - 1];

        if (fontSize <= minHeight)
            return rates[0];

        // The search assumes fontHeight is ascending. Here fontSize lies strictly inside the
        // range, so the first larger entry has index at least 1 and i1 is never negative.
        int i1 = 0;
        int i2 = 0;

        for (int i = 0; i < fontHeight.length; i++)
        {
            if (fontSize < fontHeight[i])
            {
                i1 = i - 1;
                i2 = i;
                break;
            }
            else if (fontSize == fontHeight[i])
            {
                i1 = i;
                i2 = i;
                break;
            }
        }

        // An exact match on a table height returns that rate without interpolating.
        if (i1 == i2)
            return rates[i1];
        
        var k = (rates[i1] + (rates[i2] - rates[i1]) / (fontHeight[i2] - fontHeight[i1]) * (fontSize - fontHeight[i1]));
        return (float)k;
    }

    /**
     * Encodes the bitmap into a memory stream in the default metafile format and draws it as an
     * image at (x, y) at the bitmap's pixel size. The stream is disposed even if drawing fails.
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
     * Nothing is drawn unless the run has a nonzero fill type or an outline that has a fill.
     */
    public final void renderGlow(RenderTarget renderTarget, com.aspose.slides.internal.drawing2d.GraphicsPath path, TextRunStyle runStyle)
    {
        boolean isBackgroundSolid = runStyle.getFillFormat() != null && runStyle.getFillFormat().getType() != 0;
        boolean isLineFormatSolid = runStyle.getLineFormat() != null && runStyle.getLineFormat().hasFill();

        if (isBackgroundSolid || isLineFormatSolid)
        {
            com.aspose.slides.internal.drawing.Bitmap2 glowBitmap = null;
            com.aspose.slides.internal.drawing.Canvas2 glowCanvas = null;
            // The caller's path is replaced by a deep clone before it is translated, so the shift
            // into bitmap space leaves the caller's path unchanged.
            com.aspose.slides.internal.drawing2d.GraphicsPath renderPath = path;
            com.aspose.slides.internal.drawing.Lane outline = null;
            try
            {

                double radius = this.radius;
                com.aspose.slides.internal.drawing.ArgbColor glowColor = this.color.copy();
                // An outline is built only when the line format has a fill; its width adds to the
                // glow offset below.
                outline = runStyle.getLineFormat() != null && runStyle.getLineFormat().hasFill() ?
                            runStyle.getLineFormat().buildDefaultPath() : null;

                renderPath = com.aspose.slides.internal.runtime.TypeChecks.castTo(path.deepClone(), com.aspose.slides.internal.drawing2d.GraphicsPath.class);

                com.aspose.slides.internal.drawing.RectangleF pathBounds = renderPath.getPath().getBounds();
                double lineWidth = outline != null ? outline.getWidth() : (float)0.0;
                // The bitmap is the path bounds plus the radius on each side; for example, a 100 x
                // 40 path with radius 8 gives 116 x 56 before toFixed.
                glowBitmap = new com.aspose.slides.internal.drawing.Bitmap2(
                    com.aspose.slides.internal.runtime.TypeChecks.toFixed(pathBounds.getWidth() + 2*radius, 14),
                    com.aspose.slides.internal.runtime.TypeChecks.toFixed(pathBounds.getHeight() + 2*radius, 14)
                );

                if (renderTarget.getBitmap() != null)
                    glowBitmap.offsetBy(renderTarget.getBitmap().getHeight(), renderTarget.getBitmap().currentTransformCopy());

                // The top-left corner is pulled back by line width plus radius, and translating
                // the path by the negation of that corner places the path inside the bitmap.
                double glowOffset = lineWidth + radius;

                com.aspose.slides.internal.drawing.PointF2 topLeft = new com.aspose.slides.internal.drawing.PointF2(
                    (float)(pathBounds.getX() - glowOffset),
                    (float)(pathBounds.getY() - glowOffset)
                );

                com.aspose.slides.internal.drawing2d.Matrix2 pathTransform = new com.aspose.slides.internal.drawing2d.Matrix2();
                pathTransform.translate(-topLeft.getX(),-topLeft.getY());
                renderPath.transform(pathTransform);

                boolean isExperimentalCase = false;
                float fontSize = runStyle.getFontSize();

                // Small glows on small text skip the blur. For example, radius 5 with 18 pt text
                // matches the second test, while radius 8 with 14 pt text matches none of the
                // tests and goes through the blur.
                if (((radius <= 4.0) && (fontSize <= 26)) || ((radius <= 6.0) && (fontSize <= 20.0)) || ((radius < 10.0) && (fontSize <= 12.0)) )
                {
                    isExperimentalCase = true;
                }

                glowCanvas = ColorTransform2.createCanvas(glowBitmap, renderTarget);

                if (!isExperimentalCase)
                {
                    // The mask color is fully opaque and carries the glow alpha as its last
                    // component. The loop below reads the first byte of each four-byte pixel as
                    // the mask value.
                    var pixelColor = com.aspose.slides.internal.drawing.ArgbColor.fromArgb(255, 0, 0, glowColor.getAlpha() & 0xFF).copy();

                    if (isLineFormatSolid)
                    {
                        com.aspose.slides.internal.drawing.Lane transLane = com.aspose.slides.internal.runtime.TypeChecks.castTo(outline.deepClone(), com.aspose.slides.internal.drawing.Lane.class);
                        try
                        {
                            transLane.setColor(pixelColor.copy());

                            glowCanvas.drawPath(transLane, renderPath);
                        }
                        finally
                        {
                            if (transLane != null)
                            {
                                transLane.dispose();
                            }
                        }
                    }

                    if (isBackgroundSolid)
                    { 
                        var  font = new com.aspose.slides.internal.drawing.Font(pixelColor.copy());
                        try
                        {
                            glowCanvas.fillPath(font, renderPath);
                        }
                        finally
                        {
                            font.dispose();
                        }
                    }

                    byte[] pixelVals = ColorTransform2.getPixelBytes(glowBitmap);
                    var alphas = new int[pixelVals.length];
                    var i = 0;
                    var insPos = 0;

                    var glowColorR = glowColor.getRed();
                    var glowColorG = glowColor.getGreen();
                    var glowColorB = glowColor.getBlue();

                    // Each pixel's bytes are taken as blue, green, red and alpha. The mask byte is
                    // saved to alphas, and the color bytes are overwritten with the glow color,
                    // leaving the alpha byte for later.
                    while (i < pixelVals.length)
                    {
                        alphas[insPos++] = pixelVals[i] & 0xFF;

                        pixelVals[i] = glowColorB;
                        pixelVals[i + 1] = glowColorG;
                        pixelVals[i + 2] = glowColorR;

                        i += 4;
                    }

                    float rateA;
                    float rateB;

                    if (radius <= 10.0)
                    {
                        rateA = interpolateRate(fontHeights, smallRatesA, fontSize);
                        rateB = interpolateRate(fontHeights, smallRatesB, fontSize);
                    }
                    else if (radius > 10.0 && radius <= 20.0)
                    { 
                        rateA = interpolateRate(fontHeights, mediumRatesA, fontSize);
                        rateB = interpolateRate(fontHeights, mediumRatesB, fontSize);
                    }
                    else
                    {
                        rateA = interpolateRate(fontHeights, largeRatesA, fontSize);
                        rateB = interpolateRate(fontHeights, largeRatesB, fontSize);
                    }

                    int[] destAlpha = new int[alphas.length];
                    int blurriness = 3;
                    var width = glowBitmap.getWidth();
                    var height = glowBitmap.getHeight();
                    // For example, radius 15 with 10 pt text uses the medium tables, which give
                    // rateA 19.0 and a sigma of about 0.79.
                    double sigma = radius / rateA;

                    BlurFilter.blur(alphas, destAlpha, width, height, sigma, blurriness);

                    var glowColorAlpha = glowColor.getAlpha() & 0xFF;

                    // Every pixel the first blur reached gets the full glow alpha, so the flat
                    // glow area is the mask widened by that blur; with glow alpha 128, a faint
                    // fringe value of 3 becomes 128.
                    for (i = 0; i < destAlpha.length; i++)
                    {
                        int modifiedVal = destAlpha[i];
                        if (modifiedVal != 0)
                        {
                            destAlpha[i] = glowColorAlpha;
                        }
                    }

                    sigma = radius / rateB;

                    // The second blur uses sigma radius / rateB to soften the edge of that flat
                    // area, and writes its result back into alphas.
                    BlurFilter.blur(destAlpha, alphas, width, height, sigma, blurriness);

                    insPos = 0;

                    // Writes the blurred values, in pixel order, into the alpha byte of each
                    // pixel.
                    for (i = 3; i < pixelVals.length; i += 4)
                    {
                        pixelVals[i] = (byte)alphas[insPos++];
                    }

                    ColorTransform2.setPixelBytes(glowBitmap, pixelVals);
                }
                else
                {
                    // In the small case the outline, or a new lane when there is none, is stroked
                    // in the glow color at width radius / 5 (0.8 for radius 4). A solid fill is
                    // also filled in the glow color.
                    if (isLineFormatSolid)
                    {
                        com.aspose.slides.internal.drawing.Lane transLane = com.aspose.slides.internal.runtime.TypeChecks.castTo(outline.deepClone(), com.aspose.slides.internal.drawing.Lane.class);
                        try
                        {
                            transLane.setColor(glowColor.copy());
                            transLane.setWidth((float)radius / 5);

                            glowCanvas.drawPath(transLane, renderPath);
                        }
                        finally
                        {
                            if (transLane != null)
                            {
                                transLane.dispose();
                            }
                        }                        
                    }
                    else
                    {
                        com.aspose.slides.internal.drawing.Lane glowOutline = new com.aspose.slides.internal.drawing.Lane(glowColor.copy(), (float)radius / 5);
                        try
                        {
                            glowCanvas.drawPath(glowOutline, renderPath);
                        }
                        finally {
                            glowOutline.dispose();
                        }                       
                    }

                    if (isBackgroundSolid)
                    { 
                        com.aspose.slides.internal.drawing.Font font = new com.aspose.slides.internal.drawing.Font(glowColor.copy());
                        try
                        {
                            glowCanvas.fillPath(font, renderPath);
                        }
                        finally
                        {
                            font.dispose();
                        }
                    }


                }

                // Draws at the padded top-left, which reverses the translation that was applied to
                // the path.
                drawGlowImage(renderTarget, glowBitmap, topLeft.getX(), topLeft.getY());
            }
            finally
            {
                // Releases the outline, bitmap, canvas and cloned path whether or not drawing
                // succeeded.
                if (outline != null)
                {
                    outline.dispose();

                }

                if (glowBitmap != null)
                {
                    glowBitmap.dispose();
                }

                if (glowCanvas != null)
                {
                    glowCanvas.dispose();
                }

                if (renderPath != null)
                {
                    renderPath.dispose();
                }
            }
        }
    }

}
