/*
 * Draws an outer shadow for a text path as a blurred bitmap. The constructor snapshots the
 * effective shadow settings. draw asks createShadowGeometry for a transform built from skew, scale
 * and a direction-distance offset about an aligned origin, and applies it to a clone of the path.
 * It paints that clone into a padded bitmap whose blue and alpha channels encode the shadow alpha,
 * turns this into a mask, blurs the mask with BlurFilter and writes it back as the alpha of pixels
 * filled with the shadow colour. The bitmap is then encoded and drawn on the target at the padded
 * origin.
 */
package com.aspose.slides;

import com.aspose.slides.internal.drawing.ArgbColor;
import com.aspose.slides.internal.drawing.Bitmap;
import com.aspose.slides.internal.drawing.Brush;
import com.aspose.slides.internal.drawing.Brushes;
import com.aspose.slides.internal.drawing.Graphics;
import com.aspose.slides.internal.drawing.Pen;
import com.aspose.slides.internal.drawing.PointValue;
import com.aspose.slides.internal.drawing.Rect;
import com.aspose.slides.internal.drawing.SolidBrush;
import com.aspose.slides.internal.drawing2d.GraphicsPath;
import com.aspose.slides.internal.drawing2d.Matrix;
import com.aspose.slides.internal.codec2.SynchronizedHelper;
import com.aspose.slides.internal.fileio.MemoryStream;
import com.aspose.slides.internal.metafile.ImageFormat;
import com.aspose.slides.internal.runtime.Operators;
import com.aspose.slides.ms.System.FloatFormatter;
import com.aspose.slides.ms.System.MathHelper;

class OuterShadowRenderer
{
	private ArgbColor colorCache = new ArgbColor();
	/**
	 * The two factors are fixed arguments of the font-size curve that scales the shadow distance,
	 * and blurPasses sets the blur pass count in draw.
	 */
	private final float lowBlurFactor=0.75f;
	private final float highBlurFactor=48.0f;   
	private final float blurStep=3.0f;
	private final int blurPasses = 4;
	private double blurRadius;
	private float direction;
	private double distance;
	private byte rectangleAlign;
	private double skewHorizontal;
	private double skewVertical;
	private boolean rotateWithShape;
	private double scaleHorizontal;
	private double scaleVertical;

	 OuterShadowRenderer(IOuterShadowEffectiveData shadow)
	{
		this.blurRadius = shadow.getBlurRadius();
		this.direction = shadow.getDirection();
		this.distance = shadow.getDistance();
		((OuterShadowEffectiveData) shadow).getShadowColor().copyTo(this.colorCache);
		this.rectangleAlign = shadow.getRectangleAlign();
		this.skewHorizontal = shadow.getSkewHorizontal();
		this.skewVertical = shadow.getSkewVertical();
		this.rotateWithShape = shadow.getRotateShadowWithShape();
		this.scaleHorizontal = shadow.getScaleHorizontal();
		this.scaleVertical = shadow.getScaleVertical();
	}

	/**
	 * Only the outer value is returned, and below size 24 it copies inner. For example, size 12 on
	 * an outer shadow gives 1.65, size 18 keeps the default 1.45, size 30 gives 1.62 and size 100
	 * gives 1.6.
	 */
	private float getScaleFactor(float computedFontSize, boolean isInnerShadowType)
	{

		float inner = 1.45f;
		float outer = 1.55f;

		if (computedFontSize < 10)
		{
			inner = isInnerShadowType ? 1.4f : 1.7f;
		}
		else if (computedFontSize >= 10 && computedFontSize <= 17)
		{
			if (!isInnerShadowType)
			{
				inner = 1.65f;
			}
		}
		else if (computedFontSize > 17 && computedFontSize <= 20)
		{
			if (!isInnerShadowType && computedFontSize != 18)
			{
				inner = 1.55f;
			}
		}

		else if (computedFontSize > 20 && computedFontSize < 24)
		{
			inner = isInnerShadowType ? 1.53f : 1.62f;
		}

		else
		{
			inner = 1.6f;
		}

		if (computedFontSize >= 24 && computedFontSize < 48)
		{
			outer = 1.62f;
		}
		else if (computedFontSize >= 48 && computedFontSize < 96)
		{
			outer = 1.55f;
		}
		else if (computedFontSize >= 96)
		{
			outer = 1.6f;
		}
		else
		{
			outer = inner;
		}

		return outer;
	}
	public final Matrix createShadowGeometry(
		TextRunStyle style, Rect bounds,
		Matrix selelectionTransform, float fontSize, boolean isInnerShadowType)
	{
		Matrix shadowTransform = new Matrix();
		// Unless the shadow rotates with the shape, the selection transform is folded into the
		// result.
		if (!this.rotateWithShape)
		{
			shadowTransform.multiply(selelectionTransform, 1);
		}

		PointValue originPoint =
			AlignmentHelper.computeAlignedPoint(bounds.cloneRect(), this.rectangleAlign).toPoint();
		float sox = originPoint.getX(), soy = originPoint.getY();

		if ((this.skewHorizontal != 0) || (this.skewVertical != 0))
		{
			// Translating to the origin, shearing and translating back makes the skew pivot on the
			// aligned point rather than on the coordinate origin.
			Matrix skewTransform = new Matrix();
			skewTransform.translate(sox, soy);
			skewTransform.shear((float)(MathHelper.scaleAngle(this.skewHorizontal / 180) * Math.PI),
				(float)(MathHelper.scaleAngle(this.skewVertical / 180) * Math.PI));
			skewTransform.translate(-sox, -soy);

			shadowTransform.multiply(skewTransform, 1);

		}

		// Scaling is skipped when both values are 0 or both are 100. For example, 50 and 100 halve
		// the width about the origin.
		if (
		(this.scaleHorizontal != 0 || this.scaleVertical != 0) &&
			(this.scaleHorizontal != 100 || this.scaleVertical != 100))
		{
			Matrix scaleTransform = new Matrix();
			scaleTransform.translate(sox, soy);
			scaleTransform.scale((float)(this.scaleHorizontal / 100.0), (float)(this.scaleVertical / 100.0));
			scaleTransform.translate(-sox, -soy);

			shadowTransform.multiply(scaleTransform, 1);
		}

		if (this.direction != 0.0f || this.distance != 0.0f)
		{
			// Rotating by direction, moving along x and rotating back gives an offset of distance
			// times r in the shadow direction.
			Matrix translationTransform = new Matrix();
			translationTransform.rotateAt(direction, new PointValue(sox, soy));
			// r stays 1 for strict-size styles or an invalid font size. Otherwise it comes from
			// the easing curve with the fixed blur factors and getScaleFactor.
			float r = style.isStrictSize() || FloatFormatter.isInvalid(fontSize)
				? 1 : EasingMath.evaluateCurve(fontSize, lowBlurFactor, highBlurFactor, this.getScaleFactor(fontSize, isInnerShadowType));
			translationTransform.translate((float)(this.distance * r), 0);
			translationTransform.rotateAt(-direction, new PointValue(sox, soy));

			shadowTransform.multiply(translationTransform, 1);
		}

		return shadowTransform;
	}
	public final void draw(RenderTarget target, GraphicsPath renderPath,
		   TextRunStyle style)
	{
		// An empty path draws nothing and allocates nothing.
		if (renderPath.getPointCount() == 0)
			return;
		float fontSize = style.getFontSize();
		ShapeFrame selelectionRect = style.getFrame();

		// Targets of type TextEffectRenderer select the inner-shadow scale factors.
		boolean isInnerShadowType = Operators.is(target, TextEffectRenderer.class);

		// unscaled shadows take the frame bounds, scaled ones the path bounds
		Rect bounds = this.scaleHorizontal == 100 && this.scaleVertical == 100 ? selelectionRect.getFrameRect() : renderPath.getBounds();
		Matrix selelectionTransform = SynchronizedHelper.toMatrix(Shape.createTransform(selelectionRect));

		Matrix shadowTransform = createShadowGeometry(style, bounds.cloneRect(), selelectionTransform, fontSize, isInnerShadowType);

		Pen pen = null;
		Brush brush = null;
		Bitmap blurBitmap = null;
		GraphicsPath shadowPath = null;
		try
		{
			// We are going to modify the path so create a clone of the path.
			 shadowPath =
				 Operators.as(renderPath.deepClone(), GraphicsPath.class);
			shadowPath.transform(shadowTransform);
			Rect boundingBox = shadowPath.getBounds().cloneRect();
			// pad the bitmap 2 pixels in all directions
			float margin = 2;
			final int extraSpace = 4;
			// The bitmap origin sits blurRadius plus the margin up and left of the shadow bounds,
			// and the path is shifted so that this point becomes 0,0. The size adds blurRadius+2
			// on each side, so bounds 100 wide with blurRadius 5 give 114 pixels and an origin 7
			// to the left.
			PointValue shadowRectangleNew =
				new PointValue(boundingBox.getX() - (float)this.blurRadius - margin,
					boundingBox.getY() - (float)this.blurRadius - margin);
			shadowPath.transform(new Matrix(1, 0, 0, 1, -shadowRectangleNew.getX(),
				-shadowRectangleNew.getY()));
			blurBitmap = new Bitmap(
				Operators.castToInt32(Double.valueOf(boundingBox.getWidth() + extraSpace + this.blurRadius * 2), 14),
				Operators.castToInt32(Double.valueOf(boundingBox.getHeight() + extraSpace + this.blurRadius * 2), 14),
				2498570);
			Graphics blurRenderer = ColorTransform2.createGraphics(blurBitmap, target);
			try
			{
				// The bitmap starts fully transparent, so only painted pixels reach the mask.
				blurRenderer.clear(ArgbColor.fromValue(0).cloneColor());
				IMetrics metrics = style.getMetrics();

				if (style.getLineFormat() != null && style.getLineFormat().isVisible())
					pen = style.getLineFormat().getPen();
				else
					pen = null;
				GeometryFactory fillFactory = new GeometryFactory(style.getFillFormat());
				if (style.getFillFormat() != null)
					brush = fillFactory.createBrush();
				else
					brush = Brushes.getDefaultBrush();

				if (pen != null && pen.getWidth() > 0)
				{
					// For pen type 0 the shadow colour takes the pen's alpha. The outline is drawn
					// with full alpha, and that alpha is stored in the blue channel, which the
					// mask loop reads back.
					ArgbColor tmpPenColor = colorCache.cloneColor();
					if (pen.getPenType() == 0)
						ColorTransform2.withAlpha(colorCache.cloneColor(), pen.getColor().getA()).copyTo(tmpPenColor);
					Pen outlinePen =
						new Pen(ArgbColor.fromArgb(255, 0, 0, tmpPenColor.getA() & 0xFF).cloneColor(),
							pen.getWidth() * (float)(this.scaleHorizontal / 100.0));
					try
					{
						blurRenderer.drawPath(outlinePen, shadowPath);
					}
					finally
					{
						outlinePen.dispose();
					}
				}
				if (brush != null)
				{
					SolidBrush preBrush =
						Operators.as(brush, SolidBrush.class);

					// Solid brushes substitute their own alpha; other brushes keep the shadow
					// colour's alpha.
					ArgbColor tmpPreColor = colorCache.cloneColor();
					if (preBrush != null)
						ColorTransform2.withAlpha(colorCache.cloneColor(), preBrush.getColor().getA()).copyTo(tmpPreColor);
					SolidBrush fillBrush = new SolidBrush(ArgbColor.fromArgb(255, 0, 0, tmpPreColor.getA() & 0xFF).cloneColor());
					try
					{
						if (metrics.isOutlined())
						{
							// Outlined text adds a stroke of width outlineWidth times 0.02 in the
							// same colour, so the mask covers the outline too.
							Pen fillPen = new Pen(fillBrush, metrics.getOutlineWidth() * 0.02f);
							try
							{
								blurRenderer.drawPath(fillPen, shadowPath);
							}
							finally
							{
								fillPen.dispose();
							}
						}

						// skip the fill when the solid brush is fully transparent
						if (preBrush == null || (preBrush.getColor().getA() & 0xFF) > 0)
							blurRenderer.fillPath(fillBrush, shadowPath);
					}
					finally
					{
						fillBrush.dispose();
					}
				}
			}
			finally
			{
				if (blurRenderer != null)
					blurRenderer.dispose();
			}

			// build the alpha mask for blurring and fill the pixels with the shadow color
			byte[] result = ColorTransform2.getPixels(blurBitmap);
			int[] mask = new int[result.length];
			byte bgBlue = colorCache.getB();
			byte bgGreen = colorCache.getG();
			byte bgRed = colorCache.getR();
			// Pixels are read as blue, green, red, alpha. Each mask value is alpha times blue
			// shifted right by 8, so alpha 255 and blue 128 give 127. The colour bytes are then
			// overwritten with the shadow colour.
			for (int cnt = 0, m = 0; cnt < result.length; m++, cnt += 4)
			{
				mask[m] = (byte)(((result[cnt + 3] & 0xFF) * (result[cnt] & 0xFF)) >> 8) & 0xFF;
				result[cnt] = bgBlue;
				result[cnt + 1] = bgGreen;
				result[cnt + 2] = bgRed;
			}

			int[] blurredMask = new int[result.length];

			// Strict-size styles blur with a third of blurRadius over 4 passes. Other styles use a
			// font-size-based radius, with 4 passes only when distance is below 2 and blurRadius
			// is at most 4, else 3; so distance 1 with blurRadius 3 gets 4 passes.
			if (style.isStrictSize())
				BlurFilter.apply(mask, blurredMask, blurBitmap.getWidth(), blurBitmap.getHeight(),
					this.blurRadius / 3.0,
							(4));
			else
			{
				float scaleCoefficient =
					EasingMath.computeBlurRadius(fontSize, (float)this.blurRadius);
				int iterations = distance < 2 && blurRadius <= 4 ? blurPasses : blurPasses - 1;
				BlurFilter.apply(mask, blurredMask, blurBitmap.getWidth(), blurBitmap.getHeight(),
							   scaleCoefficient, iterations);
			}
			// Only the alpha bytes are replaced, so every pixel keeps the shadow colour and takes
			// its opacity from the blurred mask.
			for (int offset = 3, m = 0; offset < result.length; m++, offset += 4)
			{
				result[offset] = (byte)blurredMask[m];
			}
			ColorTransform2.setPixels(blurBitmap, result);
			MemoryStream ms = new MemoryStream();
			try
			{
				blurBitmap.save(ms,
					ImageFormat.getDefault());
				// Drawing at the padded origin with the bitmap's own size puts the shadow back
				// where the transformed path lay.
				target.drawImage(new PPImage(ms.toArray()),
					new Rect(shadowRectangleNew.getX(), shadowRectangleNew.getY(),
						blurBitmap.getWidth(), blurBitmap.getHeight()),
							   new ImageOptions());
			}
			finally
			{
				ms.dispose();
			}
		}
		finally
		{
			// These releases run whether or not drawing throws.
			if (pen != null)
				pen.dispose();
			if (brush != null)
				brush.dispose();
			if (blurBitmap != null)
				blurBitmap.dispose();
			blurBitmap = null;
			if (shadowPath != null)
				shadowPath.dispose();
			shadowPath = null;
		}
	}
}
