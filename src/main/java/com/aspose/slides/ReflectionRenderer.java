package com.aspose.slides;

import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.internal.interop.StreamIO;
import com.aspose.slides.ms.System.AngleConverter;
import com.aspose.slides.ms.System.NativeBuffer;

/**
 * Renders the reflection of a shape's fill and pen into an offscreen bitmap, fades it by rows, and
 * draws it onto the target.
 */
class ReflectionRenderer
{
	private IReflectionEffectiveData effectiveData;

	/**
	 * Initializes a new instance of the <see cref="ReflectionRenderer"/> class.
	 * 
	 * @param reflectionEffectiveData The reflection effective data.
	 * @throws ArgumentNullException reflectionEffectiveData is null.
	 */
	public ReflectionRenderer(IReflectionEffectiveData reflectionEffectiveData)
	{
		// Fails fast, so every later method can read effectiveData without a null check.
		if (reflectionEffectiveData == null)
		{
			throw new ArgumentNullException("glowEffectiveData is null.");
		}

		this.effectiveData = reflectionEffectiveData;
	}

	// ==========================================================================
	// INTERNAL HELPERS
	// ==========================================================================

	/**
	 * Computes the normalized alpha factor based on the shape height and distance.
	 * 
	 * @param shapeHeight The shape height.
	 * @param distance The distance.
	 * @return The computed alpha factor.
	 */
	static float computeAlphaFactor(float shapeHeight, float distance)
	{
		// For shapeHeight 80 and distance 10: 0.8 / 10 * 1 = 0.08, and 0.08 / 1.08 is about 0.074.
		// The result grows with distance and stays below 1 for positive inputs. shapeHeight must
		// be nonzero.
		float factor = (0.8f / (shapeHeight / 8f) * (distance / 10f));
		return factor / (1f + factor);
	}

	/**
	 * Builds transformation matrix for shadow rendering and applies it to the shape path.
	 * 
	 * @param shapePath The shape path to transform.
	 * @param shapeEffects Optional shape effects to include.
	 * @param target The render target providing transform context.
	 * @return The combined transformation matrix.
	 */
	private com.aspose.slides.internal.drawing2d.Matrix2 buildShadowTransform(
		com.aspose.slides.internal.drawing2d.GraphicsPath shapePath,
		ShapeEffects shapeEffects,
		RenderTarget target

	)
	{
		com.aspose.slides.internal.drawing2d.Matrix2 targetTransform = new com.aspose.slides.internal.drawing2d.Matrix2();
		com.aspose.slides.internal.drawing2d.Matrix2 parentTransform = new com.aspose.slides.internal.drawing2d.Matrix2(1f, 0f, 0f, 1f, 0f, 0f);
		com.aspose.slides.internal.drawing2d.GraphicsPath filteredPath = com.aspose.slides.internal.conversion.TypeChecks.as(shapePath.deepClone(), com.aspose.slides.internal.drawing2d.GraphicsPath.class);
		try
		{
			// Adjust transform if rotation is not applied to shadow
			if (!this.effectiveData.getRotateShadowWithShape() && target != null)
			{
				com.aspose.slides.internal.transform.Matrix2 currentMatrix = target.currentTransformCopy();
				com.aspose.slides.internal.transform.Matrix2 origMatrix = target.popTransform();
				target.pushTransform(currentMatrix, false);
				com.aspose.slides.internal.drawing2d.Matrix2 invertMatrix = com.aspose.slides.internal.codec2.SynchronizedHelper.toMatrix(com.aspose.slides.internal.codec2.SynchronizedHelper.invert(origMatrix));
				parentTransform = com.aspose.slides.internal.codec2.SynchronizedHelper.toMatrix(currentMatrix);
				parentTransform.multiply(invertMatrix, 1);
				filteredPath.transform(parentTransform);
			}

			// Bounds come from this clone: with a pen it gains the pen outline, otherwise it keeps
			// the shape geometry. The mirror line below depends on it.
			if (shapeEffects != null && shapeEffects.hasPen())
			{
				filteredPath.appendPath(shapeEffects.getPen());
			}

			com.aspose.slides.internal.drawing.RectangleF pathBounds = filteredPath.getPathData().getBounds();
			// Scale the path by the reflection scale factors
			com.aspose.slides.internal.drawing2d.Matrix2 mirrorMatrix = new com.aspose.slides.internal.drawing2d.Matrix2(
				(float) ((this.effectiveData.getScaleHorizontal()) / 100.0),
				0f,
				0f,
				(float) ((this.effectiveData.getScaleVertical()) / 100.0),
				0f,
				(pathBounds.getY() + pathBounds.getHeight()) * 2f
			);

			com.aspose.slides.internal.drawing2d.Matrix2 offsetMatrix = new com.aspose.slides.internal.drawing2d.Matrix2(1f, 0f, 0f, 1f, 0f, (float) this.effectiveData.getDistance());

			// The order is parent, then mirror, then distance offset. Reordering moves the
			// reflection.
			targetTransform = new com.aspose.slides.internal.drawing2d.Matrix2(1f, 0f, 0f, 1f, 0f, 0f);
			targetTransform.multiply(parentTransform, 1);
			targetTransform.multiply(mirrorMatrix, 1);
			targetTransform.multiply(offsetMatrix, 1);
		}
		finally
		{
			// Only the clone is disposed. shapePath itself is transformed in place below, so the
			// caller's path is modified.
			if (filteredPath != null) filteredPath.dispose();
		}

		shapePath.transform(targetTransform);
		return targetTransform;
	}

	/**
	 * Draws the shadow image on the render target depending on the renderer type.
	 * 
	 * @param target The render target.
	 * @param shadowBitmap The shadow bitmap image.
	 * @param x X offset for the shadow.
	 * @param y Y offset for the shadow.
	 */
	private void drawShadowImage(RenderTarget target, com.aspose.slides.internal.drawing.Bitmap2 shadowBitmap, int x, int y)
	{
		// SVG targets receive the bitmap encoded as PNG bytes. Other targets take the bitmap
		// directly.
		if (com.aspose.slides.internal.conversion.TypeChecks.isInstance(target, SvgRenderer.class))
		{
			com.aspose.slides.internal.fileio.MemoryStream shadowStream = new com.aspose.slides.internal.fileio.MemoryStream();
			shadowBitmap.save(shadowStream, com.aspose.slides.internal.metafile.ImageFormat.getPng());
			target.drawImageBounds(new PPImage(shadowStream.toArray()), new com.aspose.slides.internal.drawing.RectangleF(x, y,
                 shadowBitmap.getWidth(), shadowBitmap.getHeight()), new ImageOptions());
			shadowStream.dispose();
		}
		else
		{
			target.drawLine(shadowBitmap, x, y);
		}
	}

	/**
	 * Renders the shadow layer with optional rotation compensation.
	 * 
	 * @param target The render target where shadow is drawn.
	 * @param resultBitmap The resulting shadow bitmap.
	 * @param baseOffset The base offset to position the shadow correctly.
	 */
	private void renderShadowLayer(
		RenderTarget target,
		com.aspose.slides.internal.drawing.Bitmap2 resultBitmap,
		com.aspose.slides.internal.drawing.PointF2 baseOffset
	)
	{
		// When the shadow does not rotate with the shape, the image is drawn with the top
		// transform popped, then a copy of it is pushed back.
		if (!this.effectiveData.getRotateShadowWithShape())
		{
			com.aspose.slides.internal.transform.Matrix2 restoredTransform = target.currentTransformCopy();
			target.popTransform();
			drawShadowImage(target, resultBitmap,
                 (com.aspose.slides.internal.conversion.TypeChecks.toInt(AngleConverter.toPixels(baseOffset.getX()), 14)),
                 (com.aspose.slides.internal.conversion.TypeChecks.toInt(AngleConverter.toPixels(baseOffset.getY()), 14)));
			target.pushTransform(restoredTransform, false);
		}
		else
		{
			drawShadowImage(target, resultBitmap,
                 (com.aspose.slides.internal.conversion.TypeChecks.toInt(AngleConverter.toPixels(baseOffset.getX()), 14)),
                 (com.aspose.slides.internal.conversion.TypeChecks.toInt(AngleConverter.toPixels(baseOffset.getY()), 14)));
		}
	}

	/**
	 * Calculates the alpha mask of a bitmap to create a reflection effect.
	 * 
	 * @param bitmap A bitmap to compute the alpha mask
	 * @param shapeHeight The height of the reflected shape bounds
	 * @param effectiveData A <c>Reflection</c> object containing effect parameters
	 */
	static void applyReflectionAlpha(com.aspose.slides.internal.drawing.Bitmap2 bitmap, float shapeHeight, IReflectionEffectiveData effectiveData)
	{
		// Example: shapeHeight 80, distance 10 gives alphaFactor of about 0.926, so a start
		// opacity of 60 becomes a startAlpha of about 0.556.
		float alphaFactor = 1f - computeAlphaFactor(shapeHeight, (float) effectiveData.getDistance());

		float startAlpha = ((float) effectiveData.getStartReflectionOpacity() / 100f) * alphaFactor;

		float endAlpha = (float) effectiveData.getEndReflectionOpacity() / 100f;

		float startOffset = (float)effectiveData.getStartPosAlpha() / 100f;
		float endOffset = (float) effectiveData.getEndPosAlpha() / 100f;

		float[] alphaLookup = new float[256];
		for (int i = 0; i < 256; i++)
			alphaLookup[i] = i / 255f;
		int[] rowAlpha = new int[bitmap.getHeight()];
		float[] yNormalized = new float[bitmap.getHeight()];
		for (int y = 0; y < bitmap.getHeight(); y++)
		{
			yNormalized[y] = y / (float)bitmap.getHeight();
			// Interpolate the opacity linearly between the start and end positions
			int alpha = com.aspose.slides.internal.conversion.TypeChecks.toInt(((endAlpha - startAlpha)
				* (yNormalized[y] - startOffset) / (endOffset - startOffset) + startAlpha) * 255f, 13);
			// Rows outside the start-end span extrapolate past 0..255, so the value is clamped.
			if (alpha > 255) alpha = 255;
			if (alpha < 0) alpha = 0;
			rowAlpha[y] = alpha;
		}

		com.aspose.slides.internal.metafile.LockedBitmapData data = bitmap.lockBits(
			new com.aspose.slides.internal.drawing.MatrixValues(0, 0, bitmap.getWidth(), bitmap.getHeight()),
			3,
            bitmap.getPixelFormat()
			);

		NativeBuffer scan0 = data.getScan0();
		// Assumes 4 bytes per pixel with rows packed at width * 4, matching the offset formula
		// below.
		int size = AngleConverter.bytesPerPixel(data.getStride()) * bitmap.getHeight();

		byte[] raw = new byte[size];
		StreamIO.read(scan0, raw, 0, size);

		int width = bitmap.getWidth();
		int height = bitmap.getHeight();

		for (int x = 0; x < width; x++)
		{
			for (int y = 0; y < height; y++)
			{
				// Offset of the alpha byte of a 4-byte pixel
				final int pxOfs = (width * y + x << 2) + 3;

				float position = yNormalized[y];
				int pixelAlpha = (((int)raw[pxOfs]) & 0xFF);
				// Rows before startOffset keep their alpha. Rows inside the span are scaled:
				// rowAlpha 102 with pixel alpha 128 gives about 51. Rows after endOffset become
				// fully transparent.
				if (position >= startOffset && position <= endOffset)
				{
					if (pixelAlpha > 0)
					{
						float initialAlpha = alphaLookup[pixelAlpha];
						raw[pxOfs] = com.aspose.slides.internal.conversion.TypeChecks.toByte(rowAlpha[y] * initialAlpha, 13);
					}
				}
				else if (position > endOffset)
				{
					if (pixelAlpha > 0) { raw[pxOfs] = (byte)0; }
				}
			}
		}

		// The edited bytes must be written back before unlockBits, or the changes are lost.
		StreamIO.write(raw, 0, scan0, size);
		bitmap.unlockBits(data);
	}

	/**
	 * Draws the fill and the pen of the shape on the canvas.
	 */
	private void renderEffectLayers(
		com.aspose.slides.internal.drawing.Canvas2 shadowCanvas,
		com.aspose.slides.internal.drawing2d.GraphicsPath shapePath,
		TextureSource textureSource,
		ShapeEffects shapeEffects,
		com.aspose.slides.internal.drawing2d.Matrix2 shadowMatrix
	)
	{
		// A type of 0 means no fill is drawn. The brush's layer matrix is combined with
		// shadowMatrix so the texture follows the transformed path.
		if (textureSource != null && textureSource.getType() != 0)
		{
			com.aspose.slides.internal.drawing.Brush brush = new GeometryFactory(textureSource).createBrush();
			try
			{
				com.aspose.slides.internal.drawing2d.Matrix2 fillLayerMatrix = ColorTransform2.createLayer(brush);
				fillLayerMatrix.multiply(shadowMatrix, 1);
				ColorTransform2.applyLayer(brush, fillLayerMatrix);
				shadowCanvas.renderInnerShadow(brush, shapePath);
			}
			finally
			{
				if (brush != null) brush.dispose();
			}
		}

		if (shapeEffects != null && shapeEffects.hasPen())
		{
			com.aspose.slides.internal.drawing.Lane effectPen = shapeEffects.getPen();
			try
			{
				// The pen obtained from shapeEffects is retransformed and then disposed here.
				com.aspose.slides.internal.drawing2d.Matrix2 effectMatrix = effectPen.getTransform();
				effectMatrix.multiply(shadowMatrix, 1);
				effectPen.setTransform(effectMatrix);
				shadowCanvas.drawPath(effectPen, shapePath);
			}
			finally
			{
				if (effectPen != null) effectPen.dispose();
			}
		}
	}

	/**
	 * Gets the bounds of the shape path after the reflection transform.
	 * 
	 * @param shapePath A vector representation of the shape
	 * @param target The render target providing transform context
	 * @return The rectangle with the shape boundaries
	 */
	public final com.aspose.slides.internal.drawing.RectangleF getShapeBounds(com.aspose.slides.internal.drawing2d.GraphicsPath shapePath, RenderTarget target)
	{
		if (shapePath == null)
			throw new ArgumentNullException("shapePath is null");

		// Works on a clone so the caller's path keeps its geometry.
		com.aspose.slides.internal.drawing2d.GraphicsPath filteredPath = com.aspose.slides.internal.conversion.TypeChecks.as(shapePath.deepClone(), com.aspose.slides.internal.drawing2d.GraphicsPath.class);

		buildShadowTransform(filteredPath, null, target);

		return filteredPath.getPathData().getBounds();
	}

	/**
	 * Renders a complete Reflection effect using the specified render and shape data.
	 * 
	 * @param target The render target where the effect is drawn.
	 * @param shapePath The geometric path of the shape to which the effect is applied.
	 * @param textureSource Optional texture source providing a fill for the shadow.
	 * @param shapeEffects Optional shape effects to be rendered.
	 * @param placeholderFrame The shape frame.
	 */
	public final void renderReflectionEffect(
		RenderTarget target,
		com.aspose.slides.internal.drawing2d.GraphicsPath shapePath,
		TextureSource textureSource,
		ShapeEffects shapeEffects,
		ShapeFrame placeholderFrame
	)
	{
		// Nothing is rendered when there is neither a fill nor a pen.
		if ((textureSource == null || textureSource.getType() == 0) && (shapeEffects == null || !shapeEffects.hasPen())) return;

		com.aspose.slides.internal.drawing2d.GraphicsPath filteredPath = com.aspose.slides.internal.conversion.TypeChecks.as(shapePath.deepClone(), com.aspose.slides.internal.drawing2d.GraphicsPath.class);

		com.aspose.slides.internal.drawing2d.Matrix2 filteredMatrix = buildShadowTransform(filteredPath, shapeEffects, target);

		// Define the canvas size
		float shadowWidth = 0;
		float shadowHeight = 0;
		if (shapeEffects != null && shapeEffects.hasPen())
		{
			float penWidth = (float) shapeEffects.getWidth();
			shadowWidth = penWidth;
			shadowHeight = penWidth;
		}

		double blurRadius = this.effectiveData.getBlurRadius();

		com.aspose.slides.internal.drawing.RectangleF pathBounds = filteredPath.getPathData().getBounds();
		// The margin per side is the pen width plus 2 plus the blur radius. Example: path 100x40,
		// pen 3, blur 6 gives an origin 11 left and above the bounds and a bitmap of 122x62.
		float widthOffset = shadowWidth + 2f;
		float heightOffset = shadowHeight + 2f;

		com.aspose.slides.internal.drawing.PointF2 pathOffsets = new com.aspose.slides.internal.drawing.PointF2(
			(pathBounds.getX() - (com.aspose.slides.internal.conversion.TypeChecks.toInt(Double.valueOf(blurRadius), 14) + widthOffset)),

			(pathBounds.getY() - (com.aspose.slides.internal.conversion.TypeChecks.toInt(Double.valueOf(blurRadius), 14) + heightOffset))
		);

		// Move the path to the canvas origin
		com.aspose.slides.internal.drawing2d.Matrix2 alignMatrix = new com.aspose.slides.internal.drawing2d.Matrix2(1f, 0f, 0f, 1f, -pathOffsets.getX(), -pathOffsets.getY());
		filteredPath.transform(alignMatrix);

		double shadowWidth2 = (widthOffset + blurRadius) * 2.0;
		double shadowHeight2 = (heightOffset + blurRadius) * 2.0;
		com.aspose.slides.internal.drawing.Bitmap2 resultBitmap = new com.aspose.slides.internal.drawing.Bitmap2(
			com.aspose.slides.internal.conversion.TypeChecks.toInt(Double.valueOf(pathBounds.getWidth() + shadowWidth2), 14),
			com.aspose.slides.internal.conversion.TypeChecks.toInt(Double.valueOf(pathBounds.getHeight() + shadowHeight2), 14)
		);

		try
		{
			if (target.getOffset() != null)
				resultBitmap.translate(target.getOffset().getOffsetX(), target.getOffset().getOffsetY());

			com.aspose.slides.internal.drawing.Canvas2 shadowCanvas = ColorTransform2.renderToCanvas(resultBitmap, target);

			try
			{
				com.aspose.slides.internal.drawing2d.Matrix2 combinedMatrix = new com.aspose.slides.internal.drawing2d.Matrix2();
				// The filtered transform comes first, then the alignment, so the brush and pen
				// line up with the path moved to the canvas origin.
				combinedMatrix.multiply(filteredMatrix, 1);
				combinedMatrix.multiply(alignMatrix, 1);
				renderEffectLayers(shadowCanvas, filteredPath, textureSource, shapeEffects, combinedMatrix);
			}
			finally
			{
				if (shadowCanvas != null) shadowCanvas.dispose();
			}

			// Uses the transformed path height, not the bitmap height. The fade is applied before
			// the blur.
			applyReflectionAlpha(resultBitmap, pathBounds.getHeight(), this.effectiveData);

			// Radii of 4 or less are drawn unblurred. Larger radii are blurred at one third of the
			// radius.
			if (blurRadius > 4)
			{
				BlurFilter.apply(resultBitmap, blurRadius * 0.33333334F, 4);
			}

			// A copy of the offsets is passed so the original point is not shared.
			renderShadowLayer(target, resultBitmap, pathOffsets.copy());
		}
		finally
		{
			resultBitmap.dispose();
		}
		filteredPath.dispose();
	}
}
