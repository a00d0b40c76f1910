/*
 * Renders a glow for a text run or shape as a bitmap drawn onto the render target. renderGlow
 * clones the outline and positions the clone with a matrix from createGlowMatrix. It fills and
 * strokes the clone into an off-screen bitmap sized to the bounds plus a blur margin on each side,
 * then fades and blurs that bitmap. Finally it encodes the bitmap as PNG and draws it at the
 * computed offset. All scale, distance and blur values come from the effect data held since
 * construction. Only the clone is transformed, so the caller's path is left as it was.
 */
package com.aspose.slides;

import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.internal.drawing.Bitmap2;
import com.aspose.slides.internal.drawing.Brush;
import com.aspose.slides.internal.drawing.Canvas2;
import com.aspose.slides.internal.drawing.Lane;
import com.aspose.slides.internal.drawing.PointF2;
import com.aspose.slides.internal.drawing.RectangleF;
import com.aspose.slides.internal.drawing2d.GraphicsPath;
import com.aspose.slides.internal.drawing2d.Matrix2;
import com.aspose.slides.internal.geometry.TransformMatrix;
import com.aspose.slides.internal.imaging.ImageFormat;
import com.aspose.slides.internal.fileio.MemoryStream;

class GlowRenderer
{
	/**
	 * Effect settings that supply the scale percentages, distance, blur radius and rotate flag;
	 * set once in the constructor and never null.
	 */
	private IReflectionEffectiveData glowData;

	
	public GlowRenderer(IReflectionEffectiveData glowEffectiveData)
	{
		if (glowEffectiveData == null)
			throw new ArgumentNullException("glowEffectiveData is null.");

		glowData = glowEffectiveData;
	}

	
	/**
	 * Combines a scale, taken as percentages divided by 100 (100 keeps the size, 50 halves it)
	 * with a vertical shift of twice sz's y, and an extra vertical offset of distance times
	 * transformedRadius.
	 */
	private Matrix2 createGlowMatrix(PointF2 sz, float transformedRadius)
	{
		Matrix2 matrixScale = new Matrix2((float)((double)glowData.getScaleHorizontal() / 100),
			0,
			0,
			(float)((double)glowData.getScaleVertical() / 100),
			0, sz.getY() * 2);
		Matrix2 matrixOffset = new Matrix2(1, 0, 0, 1, 0, (float)glowData.getDistance() * transformedRadius);

		Matrix2 matrix = new Matrix2(1, 0, 0, 1, 0, 0);
		matrix.multiply(matrixScale, 1);
		matrix.multiply(matrixOffset, 1);

		return matrix;
	}

	/**
	 * An outline with no points draws nothing.
	 */
	public final void renderGlow(RenderTarget renderTarget, GraphicsPath path,
		TextRunStyle textRunStyle, PointF2 recalculatedSize)
	{
		if (path.getPointCount() == 0) return;

		// The clone absorbs every transform below and is disposed in the outer finally block.
		GraphicsPath pt = com.aspose.slides.internal.lang.TypeChecks.castTo(path.deepClone(), GraphicsPath.class);

		Matrix2 generalTransform = new Matrix2(1, 0, 0, 1, 0, 0);

		// Starts empty and is filled by one of the two branches; it decides both the bitmap size
		// and where the bitmap is placed.
		RectangleF transformedBounds = RectangleF.EMPTY.copy();

		float glowRadius = textRunStyle.getGlowRadius();

		final boolean glowRotateWithShape = glowData.getRotateShadowWithShape();

		boolean isDrawnAsShape = textRunStyle.isDrawnAsShape();
		if (isDrawnAsShape)
		{
			ShapeFrame glowShapeFrame = textRunStyle.getShapeFrame();

			Matrix2 tempPathMatrix = new Matrix2(1, 0, 0, 1, 0, 0);
			RectangleF tempPathBounds = glowShapeFrame.getFrameRectangle().copy();

			// When the glow does not rotate with the shape, the frame rectangle is swapped for the
			// bounds of that rectangle after the shape transform, so the glow is placed from the
			// on-page box.
			if (!glowRotateWithShape)
			{
				final Matrix2 shapeMatrix = com.aspose.slides.internal.codec2.SynchronizedHelper.toMatrix(Shape.createTransform(glowShapeFrame));
				GraphicsPath glowShapeFramePath = new GraphicsPath();
				try
				{
					glowShapeFramePath.addRectangle(tempPathBounds.copy());
					glowShapeFramePath.transform(shapeMatrix);
					glowShapeFramePath.getBounds().copyTo(tempPathBounds);
				}
				finally
				{
					glowShapeFramePath.dispose();
				}

			}

			// Passes the bottom-left corner of those bounds with a radius factor of 1, so the
			// distance is applied unscaled.
			final Matrix2 glowMatrix = createGlowMatrix(new PointF2(tempPathBounds.getX(), tempPathBounds.getY() + tempPathBounds.getHeight()), 1.0f);
			tempPathMatrix = glowMatrix;

			GraphicsPath tempPath = new GraphicsPath();
			try
			{
				tempPath.addRectangle(glowShapeFrame.getFrameRectangle().copy());

				tempPath.transform(tempPathMatrix);
				tempPath.getBounds().copyTo(transformedBounds);
				// The bounds are read before the render target transform is appended, so the
				// bitmap is sized in untransformed units while the outline also receives the
				// target transform; tempPathMatrix is the same object as glowMatrix.
				tempPathMatrix.multiply(com.aspose.slides.internal.codec2.SynchronizedHelper.toMatrix(renderTarget.getTransform()), 0);
			}
			finally
			{
				tempPath.dispose();
			}

			pt.transform(tempPathMatrix);
		}
		else
		{
			// For text, the distance is scaled by a factor that GlowRadiusMapper derives from the
			// run's glow radius.
			float radiusTransformCoef = GlowRadiusMapper.map(glowRadius, 1.0f, 18.0f, 2.0f);

			final Matrix2 glowMatrix = createGlowMatrix(recalculatedSize.copy(), radiusTransformCoef);
			pt.transform(glowMatrix);

			RectangleF ptBounds = pt.getBounds().copy();

			// Keeps the origin but grows the box by half to the right and downward; for example,
			// 40 by 20 becomes 60 by 30.
			transformedBounds = new RectangleF(ptBounds.getX(), ptBounds.getY(), ptBounds.getWidth() * 1.5f, ptBounds.getHeight() * 1.5f);
		}

		Bitmap2 shapeImage = null;
		try
		{
			double blurRadius = glowData.getBlurRadius();
			float offset = (float)blurRadius;

			// Moves the top-left corner out by the blur radius. The bitmap is the ceiling of the
			// bounds plus twice the radius in each direction: a width of 60 with a radius of 4
			// gives 68 pixels.
			PointF2 imageOffset = new PointF2(transformedBounds.getX() - offset, transformedBounds.getY() - offset);
			// 2498570 has a zero alpha channel, so the image starts fully transparent
			shapeImage = new Bitmap2(
				com.aspose.slides.internal.lang.TypeChecks.convertToInt(Double.valueOf(com.aspose.slides.ms.System.MathUtil.Ceiling(transformedBounds.getWidth() + blurRadius * 2.0)), 14),
				com.aspose.slides.internal.lang.TypeChecks.convertToInt(Double.valueOf(com.aspose.slides.ms.System.MathUtil.Ceiling(transformedBounds.getHeight() + blurRadius * 2.0)), 14),
				2498570);

			// Shifts the outline so that imageOffset lands on pixel 0,0 of the bitmap.
			pt.transform(new Matrix2(1, 0, 0, 1, -imageOffset.getX(), -imageOffset.getY()));

			Canvas2 shapeCanvas = ColorTransform2.createCanvas(shapeImage, renderTarget);
			try
			{
				// Fills only when a fill format exists and its type is non-zero; the brush is
				// disposed even if filling throws.
				if (textRunStyle.getFillFormat() != null && textRunStyle.getFillFormat().getFillType() != 0)
				{
					Brush glowBrush = new GeometryFactory(textRunStyle.getFillFormat()).createBrush();
					try
					{
						shapeCanvas.fillPath(glowBrush, pt);
					}
					finally
					{
						if (glowBrush != null) glowBrush.dispose();
					}
				}

				if (textRunStyle.getLineFormat() != null && textRunStyle.getLineFormat().isVisible())
				{
					Lane glowPen = textRunStyle.getLineFormat().createPen();
					try
					{
						shapeCanvas.drawPath(glowPen, pt);
					}
					finally
					{
						if (glowPen != null) glowPen.dispose();
					}
				}
			}
			finally
			{
				if (shapeCanvas != null) shapeCanvas.dispose();
			}

			// The fade is applied over the full bitmap height, before any blur.
			ReflectionRenderer.applyReflectionAlpha(shapeImage, shapeImage.getHeight(), glowData);

			// Apply blur effect.
			if (blurRadius >= 2)
			{
				// Blur runs only for radii of 2 or more; a radius of 12 gives 4 for shapes and 2
				// for text.
				if (isDrawnAsShape)
				{
					BlurFilter.apply(shapeImage, blurRadius / 3.0, 3);
				}
				else
				{
					BlurFilter.apply(shapeImage, blurRadius / 6.0, 3);
				}
			}

			// For text that does not rotate with the shape, the target transform is cleared so the
			// bitmap lands at imageOffset in untransformed coordinates; the saved transform is set
			// back afterwards.
			if (!glowRotateWithShape && !isDrawnAsShape)
			{
				TransformMatrix renderMatrix = renderTarget.getTransform();
				renderTarget.resetTransform();
				MemoryStream ms = new MemoryStream();
				try
				{
					shapeImage.save(ms, ImageFormat.getPng());
					PPImage ppImage = new PPImage(ms.toArray());
					renderTarget.drawImage(ppImage, new RectangleF(imageOffset.getX(), imageOffset.getY(), shapeImage.getWidth(), shapeImage.getHeight()), new ImageOptions());
				}
				finally
				{
					ms.dispose();
				}
				renderTarget.setTransform(renderMatrix);
			}
			else
			{
				// Every other case draws the bitmap under the target's current transform.
				MemoryStream ms = new MemoryStream();
				try
				{
					shapeImage.save(ms, ImageFormat.getPng());

					PPImage ppImage = new PPImage(ms.toArray());
					renderTarget.drawImage(ppImage, new RectangleF(imageOffset.getX(), imageOffset.getY(), shapeImage.getWidth(), shapeImage.getHeight()), new ImageOptions());
				}
				finally
				{
					ms.dispose();
				}
			}
		}
		finally
		{
			// Both the bitmap and the clone are released whether or not drawing succeeded.
			if (shapeImage != null) shapeImage.dispose();
			pt.dispose();
		}
	}
}
