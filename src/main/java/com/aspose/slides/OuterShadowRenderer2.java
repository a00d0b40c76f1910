/*
 * Draws an outer shadow for a shape path by building a shadow transform, rasterizing a mask into
 * an offscreen bitmap and drawing that bitmap onto the target. The constructors snapshot the
 * shadow settings; render copies the fill and line settings, gets a matrix from buildShadowPath
 * that skews, scales and offsets the path around an alignment point, paints the transformed path
 * with applyEffects, recolors it with tintPixels, blurs it with a third of the blur radius and
 * hands it to drawShadow. computeBounds reuses buildShadowPath to report where the shadow lands
 * without drawing. The canvas transform stack is read and restored, never left changed.
 */
package com.aspose.slides;

import com.aspose.slides.exceptions.ArgumentNullException;

class OuterShadowRenderer2 {
    private final float padding = 3f;
    private final int sampleCount = 4;

    /**
     * False by default; setShadowEnabled must be called before render for it to take effect,
     * letting shapes with no fill and no line still cast a shadow.
     */
    private boolean shadowEnabled = false;
    /**
     * Filled in place by the constructors through copyTo; later uses take copies, so this value
     * stays as captured.
     */
    private com.aspose.slides.internal.drawing.ArgbColor shadowColor = new com.aspose.slides.internal.drawing.ArgbColor();
    private double blurRadius;
    private float direction;
    private double distance;
    /**
     * Alignment code that computeAlignedPoint turns into the pivot for skew, scale and offset.
     */
    private byte rectangleAlign;
    /**
     * Skew angles in degrees; buildShadowPath converts them to radians.
     */
    private double skewHorizontal;
    private double skewVertical;
    private boolean rotateWithShape;
    /**
     * Percentages: 100 leaves the shadow unscaled; scaleHorizontal also scales the line width in
     * applyEffects.
     */
    private double scaleHorizontal;
    private double scaleVertical;

    /**
     * The shadow color must be a ColorFormat, because its raw color data is copied through that
     * cast.
     */
    OuterShadowRenderer2(IOuterShadow shadow) {
        this.blurRadius = shadow.getBlurRadius();
        this.direction = shadow.getDirection();
        this.distance = shadow.getDistance();
        ((ColorFormat)shadow.getShadowColor()).getColorValueData().copyTo(this.shadowColor);
        this.rectangleAlign = shadow.getRectangleAlign();
        this.skewHorizontal = shadow.getSkewHorizontal();
        this.skewVertical = shadow.getSkewVertical();
        this.rotateWithShape = shadow.getRotateShadowWithShape();
        this.scaleHorizontal = shadow.getScaleHorizontal();
        this.scaleVertical = shadow.getScaleVertical();
    }

    /**
     * Takes effective (resolved) shadow data; it must be an OuterShadowEffectiveData instance for
     * the color copy to work.
     */
    OuterShadowRenderer2(IOuterShadowEffectiveData shadow) {
        this.blurRadius = shadow.getBlurRadius();
        this.direction = shadow.getDirection();
        this.distance = shadow.getDistance();
        ((OuterShadowEffectiveData)shadow).getShadowColorData().copyTo(this.shadowColor);
        this.rectangleAlign = shadow.getRectangleAlign();
        this.skewHorizontal = shadow.getSkewHorizontal();
        this.skewVertical = shadow.getSkewVertical();
        this.rotateWithShape = shadow.getRotateShadowWithShape();
        this.scaleHorizontal = shadow.getScaleHorizontal();
        this.scaleVertical = shadow.getScaleVertical();
    }

    // Renders the outer shadow of the shape path onto the canvas.
    public final void render(RenderTarget canvas2, com.aspose.slides.internal.drawing2d.GraphicsPath graphicsPath, TextureSource texFlat, ShapeEffects effData, IShapeFrame shapeFrame) {
        // Nothing is drawn only when the shadow is not forced, the fill is absent or of type 0,
        // and there is no stroked line; any one of those present keeps rendering going.
        if (!this.shadowEnabled && (texFlat == null || texFlat.getFillType() == 0) && (effData == null || !effData.hasFill())) {
            return;
        }

        // create copies for effective render
        TextureSource texCopy = (texFlat != null) ? texFlat.copy() : texFlat;
        // Working copies are needed because the fill type, fill color and line brush are
        // overwritten below with shadow colors; the shape's own settings must stay untouched.
        ShapeEffects effCopy = (effData != null) ? effData.copy() : effData;

        // shape copy
        com.aspose.slides.internal.drawing2d.GraphicsPath shapePath = com.aspose.slides.internal.runtime.TypeChecks.castTo(graphicsPath.deepClone(), com.aspose.slides.internal.drawing2d.GraphicsPath.class);

        // shadow path
        com.aspose.slides.internal.drawing2d.GraphicsPath shadowPath = com.aspose.slides.internal.runtime.TypeChecks.castTo(graphicsPath.deepClone(), com.aspose.slides.internal.drawing2d.GraphicsPath.class);

        // extend bounds to fit render effects
        float thicknessBound = ((effCopy != null) && effCopy.hasFill()) ? (float) effCopy.getWidth() : 0;

        // transform path:
        // - rotate along with shape if needed
        // - scale shadow
        // - skew
        // - move
        com.aspose.slides.internal.drawing2d.Matrix2 path2canvasMatrix = buildShadowPath(shadowPath, canvas2);

        // combined bound with skew and scale applied
        shadowPath.transform(path2canvasMatrix);

        // extend dimensions to fit blur filter
        double shadowExtend = blurRadius;

        // compute bounds
        com.aspose.slides.internal.drawing.RectangleF shapeBounds = shadowPath.getBounds().copy();
        // Two extra pixels beyond the line width keep antialiased edges inside the bitmap.
        float extend = thicknessBound + 2;
        // Worked case: bounds at x 100, blur radius 6, line width 4 gives extend 6 and an offset x
        // of 100 − (6 + 6) = 88.
        com.aspose.slides.internal.drawing.PointF2 shapeOffset = new com.aspose.slides.internal.drawing.PointF2(
            shapeBounds.getX() - ((float) shadowExtend + extend),
            shapeBounds.getY() - ((float) shadowExtend + extend));

        // preparing matrices
        com.aspose.slides.internal.drawing2d.Matrix2 offsetMatrix = new com.aspose.slides.internal.drawing2d.Matrix2(1f, 0f, 0f, 1f, -shapeOffset.getX(), -shapeOffset.getY());

        // offset to (0, 0) center
        shadowPath.transform(offsetMatrix);
        // The shape path gets only this offset, not the shadow transform, so it stays the original
        // outline in bitmap coordinates for use as a clip.
        shapePath.transform(offsetMatrix);
        // transparency mask drawing
        path2canvasMatrix.multiply(offsetMatrix, 1);

        // Margin on both sides: with extend 6 and blur 6 the bitmap is the shadow bounds plus 24
        // pixels in each dimension, leaving room for the blur to spread.
        double extraPadding = (extend + shadowExtend) * 2;

        // compute image frame
        com.aspose.slides.internal.drawing.Bitmap2 transparentImg = new com.aspose.slides.internal.drawing.Bitmap2(
            com.aspose.slides.internal.runtime.TypeChecks.toInt(shapeBounds.getWidth() + extraPadding, 14),
            com.aspose.slides.internal.runtime.TypeChecks.toInt(shapeBounds.getHeight() + extraPadding, 14), 2498570
        );
        try {
            // The mask bitmap takes the target's DPI when one is available so it lines up with
            // device output.
            if ((canvas2.getDeviceInfo() != null)) {
                transparentImg.setResolution(canvas2.getDeviceInfo().getDpiX(), canvas2.getDeviceInfo().getDpiY());
            }

            // draw transparency mask
            com.aspose.slides.internal.drawing.Canvas2 imgCanvas = ColorTransform2.createCanvas(transparentImg, canvas2);
            try {
                // give an unfilled shape a solid shadow-colored fill and clip out the shape path
                if (this.shadowEnabled && (texCopy != null && texCopy.getFillType() == 0)) {
                    // Fill type 1 is the solid case that applyEffects recolors; alpha 255 makes
                    // the mask fully opaque before tinting.
                    texCopy.setFillType((byte) 1);
                    texCopy.setColor(com.aspose.slides.internal.drawing.ArgbColor.fromArgb(255, this.shadowColor.copy()).copy());
                    imgCanvas.setClip(shapePath, 4);
                }

                // initially canvas has transparent color
                imgCanvas.clear(com.aspose.slides.internal.drawing.ArgbColor.fromArgb(0).copy());

                // Draws the fill and line into the mask with the combined matrix, so brush
                // patterns follow the shadow's skew, scale and offset.
                applyEffects(imgCanvas, shadowPath, texCopy, effCopy, path2canvasMatrix);
            } finally {
                if (imgCanvas != null)
                    imgCanvas.dispose();
            }

            // set shadow color
            com.aspose.slides.internal.drawing.ArgbColor shadowColorData = this.shadowColor.copy();

            // set shadow color into mask pixels
            ColorTransform2.applyColor(transparentImg, shadowColorData.copy());

            // process shadow pixels self
            tintPixels(transparentImg, shadowColorData.copy());

            // blur the image in place
            BlurFilter.apply(transparentImg, blurRadius / 3d, 4);

            // draw blur image to canvas with provided transformation (offset)
            drawShadow(canvas2, transparentImg, shapeOffset.copy());
        } finally {
            // The bitmap is released even if tinting, blurring or drawing throws.
            transparentImg.dispose();
        }

        // dispose temporal resources
        shadowPath.dispose();
    }

    // Forces the shadow to be rendered even for shapes without fill or line.
    final void setShadowEnabled(boolean value) {
        this.shadowEnabled = value;
    }

    /**
     * SVG targets get the bitmap encoded into a memory stream and placed as an image of the
     * bitmap's size at (dx, dy); other targets receive the bitmap directly.
     */
    private void drawToCanvas(RenderTarget canvas, com.aspose.slides.internal.drawing.Bitmap2 img, int dx, int dy) {
        if (com.aspose.slides.internal.runtime.TypeChecks.isInstance(canvas, SvgRenderer.class))
        {
            // SVG output gets the shadow as an embedded image
            com.aspose.slides.internal.fileio.MemoryStream ms = new com.aspose.slides.internal.fileio.MemoryStream();
            try {
                img.save(ms, com.aspose.slides.internal.metafile.ImageFormat.getDefault());
                canvas.drawImage(new PPImage(ms.toArray()), new com.aspose.slides.internal.drawing.RectangleF(dx, dy, img.getWidth(), img.getHeight()), new ImageOptions());
            } finally {
                ms.dispose();
            }
        }
        else {
            canvas.drawBitmap(img, dx, dy);
        }
    }

    private void drawShadow(RenderTarget canvas, com.aspose.slides.internal.drawing.Bitmap2 img, com.aspose.slides.internal.drawing.PointF2 shapeOffset) {
        // a shadow that does not rotate with the shape is drawn without the current transform
        if (!this.rotateWithShape) {
            // The copy is taken before popping so the exact transform can be pushed back; without
            // the push, later drawing on this canvas would lose the shape transform.
            com.aspose.slides.internal.geometry.Matrix2 currTF = canvas.currentTransformCopy();

            // pop the transform, draw, then push it back
            canvas.popTransform();
            // Flooring before the int conversion rounds toward negative infinity, so 88.7 becomes
            // 88 and −3.2 becomes −4, matching the floored bounds used elsewhere.
            drawToCanvas(canvas, img, com.aspose.slides.internal.runtime.TypeChecks.toInt(com.aspose.slides.ms.System.AngleConverter.floor(shapeOffset.getX()), 14), com.aspose.slides.internal.runtime.TypeChecks.toInt(com.aspose.slides.ms.System.AngleConverter.floor(shapeOffset.getY()), 14));
            canvas.pushTransform(currTF, false);
        } else {
            drawToCanvas(canvas, img, com.aspose.slides.internal.runtime.TypeChecks.toInt(com.aspose.slides.ms.System.AngleConverter.floor(shapeOffset.getX()), 14), com.aspose.slides.internal.runtime.TypeChecks.toInt(com.aspose.slides.ms.System.AngleConverter.floor(shapeOffset.getY()), 14));
        }
    }

    /**
     * Recolors the mask in place: every nonzero pixel takes the shadow RGB, opaque pixels take the
     * shadow alpha outright and partly transparent ones have their alpha scaled by it, so soft
     * edges fade out. Pixels are read four bytes at a time.
     */
    private void tintPixels(com.aspose.slides.internal.drawing.Bitmap2 img, com.aspose.slides.internal.drawing.ArgbColor shadowColor) {
        byte[] pixels = ColorTransform2.getPixels(img);

        byte aShadow = shadowColor.getA();
        byte rShadow = shadowColor.getR();
        byte gShadow = shadowColor.getG();
        byte bShadow = shadowColor.getB();

        byte aTarget = shadowColor.getA();
        // coeff is the share of alpha to remove; for a shadow alpha of 128 it is 127/255, about
        // 0.498.
        float coeff = ((float)(255 - (aTarget & 0xFF))) / 255f;
        for (int i = 0; i < pixels.length;)
        {
            // pixels scroll order: b, g, r, a
            if ((pixels[i+3] & 0xFF) == 255)
            {
                // solid pixel
                pixels[i++] = bShadow;
                pixels[i++] = gShadow;
                pixels[i++] = rShadow;
                // transparency mask
                pixels[i++] = aShadow;
            }
            else
            {
                if ((pixels[i+3] & 0xFF) != 0)
                {
                    // semitransparent pixel
                    pixels[i++] = bShadow;
                    pixels[i++] = gShadow;
                    pixels[i++] = rShadow;
                    // Scales alpha by shadowAlpha/255: a mask alpha of 200 with shadow alpha 128
                    // gives 200 − 200 × 0.498 ≈ 100.
                    pixels[i] = com.aspose.slides.internal.runtime.TypeChecks.toByte(((float)(pixels[i] & 0xFF)) - (((float)(pixels[i] & 0xFF)) * coeff), 13);
                    i++;
                }
                else
                {
                    // a == 0 - skip processing
                    i += 4;
                }
            }
        }
        ColorTransform2.setPixels(img, pixels);
    }

    /**
     * Paints the fill and then the line of the shape into the mask in shadow color; both paint
     * shadowPath, which already carries the shadow transform.
     */
    private void applyEffects(
            com.aspose.slides.internal.drawing.Canvas2 imgCanvas,
            com.aspose.slides.internal.drawing2d.GraphicsPath shadowPath,
            TextureSource texCopy,
            ShapeEffects effCopy,
            com.aspose.slides.internal.drawing2d.Matrix2 path2canvasMatrix) {
        if ((texCopy != null && texCopy.getFillType() != 0)) {
            if (texCopy.getFillType() == 1) {
                // Only the RGB is replaced with the shadow color; the fill's own alpha is kept so
                // a semi-transparent fill casts a lighter shadow.
                com.aspose.slides.internal.drawing.ArgbColor clr = com.aspose.slides.internal.drawing.ArgbColor.fromArgb(texCopy.getColor().getA() & 0xFF, this.shadowColor.copy());
                texCopy.setColor(clr.copy());
            }

            com.aspose.slides.internal.drawing.Brush shadowBrush = new GeometryFactory(texCopy).createBrush();
            try {
                com.aspose.slides.internal.drawing2d.Matrix2 shapeMatrix = ColorTransform2.getTransform(shadowBrush);
                // The brush transform is combined with the path matrix so gradients and textures
                // move with the shadow path instead of staying at the original position.
                shapeMatrix.multiply(path2canvasMatrix, 1);
                ColorTransform2.setTransform(shadowBrush, shapeMatrix);
                // fill using shadow brush
                imgCanvas.fillPath(shadowBrush, shadowPath);
            } finally {
                if (shadowBrush != null)
                    shadowBrush.dispose();
            }
        }

        if ((effCopy != null) && effCopy.hasFill()) {
            // The line width follows the horizontal scale, so 50 percent halves the stroke.
            double shadowThickness = this.scaleHorizontal / 100;

            // skip the line if its scaled width is very small
            if ((effCopy.getWidth() * shadowThickness >= 0.1) || (shadowThickness >= 9))
            {
                // As with the fill, the line's own alpha is kept and only its RGB becomes the
                // shadow color.
                effCopy.setBrush(com.aspose.slides.internal.drawing.ArgbColor.fromArgb(effCopy.getBrush().getA() & 0xFF, this.shadowColor.copy()).copy());
                com.aspose.slides.internal.drawing.Lane pen = effCopy.buildDefaultPath();
                try {
                    // Worked case: a 4 pixel line at 150 percent scale draws a 6 pixel stroke,
                    // while a 0.5 pixel line at 10 percent (0.05) was skipped above.
                    pen.setWidth(pen.getWidth() * (float)shadowThickness);
                    imgCanvas.drawPath(pen, shadowPath);
                } finally {
                    if (pen != null)
                        pen.dispose();
                }
            }
        }
    }

    /**
     * Returns the point on the bounds that the alignment code picks; corner, top and bottom points
     * are floored toward top and left and ceilinged toward bottom and right, while the left,
     * center and right-edge y values keep their fractions.
     */
    static com.aspose.slides.internal.drawing.PointF2 computeAlignedPoint(com.aspose.slides.internal.drawing.RectangleF bounds, byte RectangleAlign) {
        float x,y;
        switch (RectangleAlign)
        {
            case 0:  // tl
                x = (float) com.aspose.slides.ms.System.AngleConverter.floor(bounds.getX());
                y = (float) com.aspose.slides.ms.System.AngleConverter.floor(bounds.getY());
                break;
            case 1:  // t
                x = (float) com.aspose.slides.ms.System.AngleConverter.floor(bounds.getX() + (bounds.getWidth() / 2));
                y = (float) com.aspose.slides.ms.System.AngleConverter.floor(bounds.getY());
                break;
            case 2:  // tr
                x = (float) com.aspose.slides.ms.System.AngleConverter.floor(bounds.getX() + (bounds.getWidth()));
                y = (float) com.aspose.slides.ms.System.AngleConverter.floor(bounds.getY());
                break;
            case 3:  // l
                // The left-edge x is not floored, unlike the other left-side cases.
                x = bounds.getX();
                y = bounds.getY() + bounds.getHeight()/2;
                break;
            case 4:  // ctr
                x = bounds.getX() + bounds.getWidth()/2;
                y = bounds.getY() + bounds.getHeight()/2;
                break;
            case 5:  // r
                x = (float) com.aspose.slides.ms.System.AngleConverter.ceiling(bounds.getX() + bounds.getWidth());
                y = bounds.getY() + bounds.getHeight()/2;
                break;
            case 6:  // bl
                x = (float) com.aspose.slides.ms.System.AngleConverter.floor(bounds.getX());
                y = (float) com.aspose.slides.ms.System.AngleConverter.ceiling(bounds.getY() + bounds.getHeight());
                break;
            // Worked case: bounds x 10.4, y 5.6, width 20, height 10 give (ceil 30.4, ceil 15.6) =
            // (31, 16).
            case 8:  // br
                x = (float) com.aspose.slides.ms.System.AngleConverter.ceiling(bounds.getX() + bounds.getWidth());
                y = (float) com.aspose.slides.ms.System.AngleConverter.ceiling(bounds.getY() + bounds.getHeight());
                break;
            // Code 7 and every value outside 0 to 8 fall back to bottom-center.
            default: // b (7) and any other value
                x = (float) com.aspose.slides.ms.System.AngleConverter.floor(bounds.getX() + (bounds.getWidth() / 2));
                y = (float) com.aspose.slides.ms.System.AngleConverter.ceiling(bounds.getY() + bounds.getHeight());
                break;
        }
        return new com.aspose.slides.internal.drawing.PointF2(x, y);
    }

    /**
     * Builds and returns the shadow matrix without changing the path it is given; only an internal
     * clone is transformed to find the alignment pivot. Each step is skipped when its parameters
     * are zero, so a default shadow yields an identity matrix.
     */
    public final com.aspose.slides.internal.drawing2d.Matrix2 buildShadowPath(com.aspose.slides.internal.drawing2d.GraphicsPath graphicsPath, RenderTarget canvas) {
        // A null path is rejected before any canvas state is touched.
        if (graphicsPath == null)
            throw new ArgumentNullException("graphicsPath is null");

        // shadow final transformation summary
        com.aspose.slides.internal.drawing2d.Matrix2 combMatrix = new com.aspose.slides.internal.drawing2d.Matrix2();

        // clone and transform path to canvas coordinate space
        com.aspose.slides.internal.drawing2d.GraphicsPath gpClone = com.aspose.slides.internal.runtime.TypeChecks.castTo(graphicsPath.deepClone(), com.aspose.slides.internal.drawing2d.GraphicsPath.class);

        // --------------------------------------
        // move path to canvas space if needed
        // --------------------------------------
        if (!this.rotateWithShape && (canvas != null)) {
            // Popping reveals the innermost transform and the saved copy is pushed straight back,
            // so the stack ends unchanged; the current transform combined with the inverse of the
            // popped one moves the path out of the shape's own transform.
            com.aspose.slides.internal.geometry.Matrix2 tftx = canvas.currentTransformCopy();

            com.aspose.slides.internal.geometry.Matrix2 currTF = canvas.popTransform();

            // restore previous state
            canvas.pushTransform(tftx, false);

            // get current transformation matrix
            com.aspose.slides.internal.drawing2d.Matrix2 tftxFO = com.aspose.slides.internal.codec2.SynchronizedHelper.toMatrix(tftx);
            com.aspose.slides.internal.drawing2d.Matrix2 currTFFO = com.aspose.slides.internal.codec2.SynchronizedHelper.toMatrix(com.aspose.slides.internal.codec2.SynchronizedHelper.invert(currTF));
            tftxFO.multiply(currTFFO, 1);
            combMatrix.multiply(tftxFO, 1);
            // path to canvas space
            gpClone.transform(combMatrix);
        }

        // center to realigning (shadow basis point)
        com.aspose.slides.internal.drawing.PointF2 rectCentre = computeAlignedPoint(
            gpClone.getBounds().copy().copy(),
            this.rectangleAlign).copy();

        // The aligned point is the pivot for skew, scale and rotation, so those steps keep it
        // fixed in place.
        float lcX = rectCentre.getX();
        float lcY = rectCentre.getY();

        // initial values
        double skewX = this.skewHorizontal;
        double skewY = this.skewVertical;
        double scaleX = this.scaleHorizontal;
        double scaleY = this.scaleVertical;
        float rotation = this.direction;
        double distance = this.distance;

        // ----------------------------------------
        // skew
        // ----------------------------------------
        if ((skewX != 0) || (skewY != 0)) {
            com.aspose.slides.internal.drawing2d.Matrix2 skewTransform = new com.aspose.slides.internal.drawing2d.Matrix2();
            skewTransform.translate(lcX, lcY);
            // Degrees become radians, so a 30 degree skew gives a shear of about 0.524.
            skewTransform.shear(
                    ((float)(((skewX / 180d) * 3.1415926535897931d)))
                    , ((float)(((skewY / 180d) * 3.1415926535897931d))));
            skewTransform.translate(-lcX, -lcY);

            combMatrix.multiply(skewTransform, 1);
        }

        // ----------------------------------------
        // scale
        // ----------------------------------------
        if ((scaleX != 0) || (scaleY != 0)) {
            com.aspose.slides.internal.drawing2d.Matrix2 scaleTransform = new com.aspose.slides.internal.drawing2d.Matrix2();
            scaleTransform.translate(lcX, lcY);
            // Scale is in percent: 50 and 200 give half width and double height around the pivot.
            scaleTransform.scale((float)(scaleX/100), (float)(scaleY/100));
            scaleTransform.translate(-lcX, -lcY);

            combMatrix.multiply(scaleTransform, 1);
        }

        // ----------------------------------------
        // rotate & translate
        // ----------------------------------------
        if ((rotation != 0) || (distance != 0)) {
            com.aspose.slides.internal.drawing2d.Matrix2 rotTransform = new com.aspose.slides.internal.drawing2d.Matrix2();
            // Rotating by the direction, moving along x and rotating back gives a net translation
            // of the distance along the direction angle; with distance 0 the two rotations cancel.
            rotTransform.rotateAt(rotation, new com.aspose.slides.internal.drawing.PointF2(lcX, lcY));
            rotTransform.translate((float)distance, 0f);
            rotTransform.rotateAt(-rotation, new com.aspose.slides.internal.drawing.PointF2(lcX, lcY));
            combMatrix.multiply(rotTransform, 1);
        }

        // Only the matrix leaves this method; the clone was just for measuring the pivot.
        if (gpClone != null)
            gpClone.dispose();

        // ----------------------------------------
        return combMatrix;
        // ----------------------------------------
    }

    /**
     * Returns the bounds of the path after the shadow transform, the same region render draws
     * before adding blur and line margins.
     */
    public final com.aspose.slides.internal.drawing.RectangleF computeBounds(com.aspose.slides.internal.drawing2d.GraphicsPath graphicsPath, RenderTarget canvas) {
        if (graphicsPath == null)
            throw new ArgumentNullException("shapePath is null");

        com.aspose.slides.internal.drawing2d.GraphicsPath gpClone = com.aspose.slides.internal.runtime.TypeChecks.castTo(graphicsPath.deepClone(), com.aspose.slides.internal.drawing2d.GraphicsPath.class);

        // combine all transformations into one
        com.aspose.slides.internal.drawing2d.Matrix2 combMatrix = buildShadowPath(gpClone, canvas);

        // apply
        gpClone.transform(combMatrix);

        // get bounds
        com.aspose.slides.internal.drawing.RectangleF outBounds = gpClone.getBounds().copy();

        return outBounds;
    }
}
