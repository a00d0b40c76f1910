/*
 * Draws shapes, images and text runs onto the graphics canvas inherited from RenderTarget, under a
 * device transform built from a bitmap or canvas size and resolution. Each constructor fixes a
 * pixel size and a scaled size (pixels × 576 / resolution), then calls applyTransform, which
 * layers that scale over a base matrix and records a translation correction once. drawString
 * splits text by cap handling and passes each piece to renderTextLine. renderTextLine turns the
 * piece into a glyph path, draws glow, reflection and shadow effects through renderEffects, then
 * fills and strokes the path or, for some small text, draws glyphs directly. renderPath fills a
 * path from a texture source and strokes its line, drawing arrowheads through renderSplitText and
 * drawDecoration.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.internal.drawing2d.GraphicsPath;
import com.aspose.slides.internal.drawing2d.Matrix;
import com.aspose.slides.internal.drawing2d.PointF;
import com.aspose.slides.internal.font3.BoundingBox;
import com.aspose.slides.internal.geometry.Matrix2;
import com.aspose.slides.internal.globalization.TextElementEnumerator;
import com.aspose.slides.internal.globalization.TextElements;
import com.aspose.slides.internal.imaging.ArgbColor;
import com.aspose.slides.internal.imaging.Bitmap2;
import com.aspose.slides.internal.imaging.Brush;
import com.aspose.slides.internal.imaging.Canvas2;
import com.aspose.slides.internal.imaging.Font;
import com.aspose.slides.internal.imaging.GlyphRun;
import com.aspose.slides.internal.imaging.Lane;
import com.aspose.slides.internal.imaging.PointF2;
import com.aspose.slides.internal.imaging.RectangleF;
import com.aspose.slides.internal.imaging.StandardBrushes;
import com.aspose.slides.internal.imaging.Stream;
import com.aspose.slides.internal.imaging.TextureBrush;
import com.aspose.slides.internal.imaging.Typeface2;
import com.aspose.slides.internal.rendering.CharClassifier;
import com.aspose.slides.internal.rendering.GraphicsUtils;
import com.aspose.slides.internal.codec2.SynchronizedHelper;
import com.aspose.slides.internal.runtime.TypeChecks;
import com.aspose.slides.internal.text.MessageBuilder;
import com.aspose.slides.ms.System.AngleConverter;
import com.aspose.slides.ms.System.ArrayHelper;
import com.aspose.slides.ms.System.CharHelper;
import com.aspose.slides.ms.System.FloatFormatter;
import com.aspose.slides.ms.System.StringHelper;

final class TextEffectRenderer extends RenderTarget
{
	/**
	 * Set by the first applyTransform call so deltaX and deltaY are measured once and reused by
	 * every later call.
	 */
	private boolean offsetsCaptured;
	private float deltaX;
	private float deltaY;
	/**
	 * Copy of the last matrix given to applyTransform, or null after a null call; createTransform
	 * returns it.
	 */
	private Matrix2 bitmapData;
	private final float pixelWidth;
	private final float pixelHeight;
	/**
	 * Pixel width times 576 divided by the horizontal resolution, e.g. 1000 px at 96 gives 6000;
	 * getScale returns it.
	 */
	private final float scaledWidth;
	private final float scaledHeight;
	/**
	 * Translation of the canvas transform at construction; stays zero for the bitmap constructor.
	 */
	private float originX;
	private float originY;
	/**
	 * Degrees from the canvas transform; zero for the bitmap constructor.
	 */
	private float rotationAngle;

	/**
	 * The final size fields are assigned before applyTransform runs, because applyTransform reads
	 * them through getScale and getSpacing.
	 */
	public TextEffectRenderer(Bitmap2 bitmap, float resX, float resY) 
	{
		super(bitmap);
		pixelWidth = (float)bitmap.getWidth();
		pixelHeight = (float)bitmap.getHeight();
		scaledWidth = ((float)bitmap.getWidth() * 576f) / resX;
		scaledHeight = ((float)bitmap.getHeight() * 576f) / resY;
		applyTransform(new Matrix2());
	}

	/**
	 * originX, originY and rotationAngle must be set before applyTransform, which reads all three
	 * while building the transform.
	 */
	public TextEffectRenderer(Canvas2 canvas, int pixels, int lines, float dpi, float resY) 
	{
		super(canvas);
		pixelWidth = (float)pixels;
		pixelHeight = (float)lines;
		scaledWidth = (pixelWidth * 576f) / dpi;
		scaledHeight = (pixelHeight * 576f) / resY;
		final float[] lElements = canvas.getTransform().getElements();
		originX = lElements[4];
		originY = lElements[5];
		// Rotation of the canvas transform, in degrees
		rotationAngle = -(float)(AngleConverter.atan2(lElements[2], lElements[0]) * 57.29577951308232);
		// Rebuilds the canvas's own six elements as the base matrix, so the canvas's rotation and
		// offset stay under the added scale.
		applyTransform(new Matrix2((float)lElements[0], (float)lElements[1], (float)lElements[2], (float)lElements[3], (float)originX, (float)originY));
	}

	/**
	 * Draws one outer shadow for a text path; a null shadow draws nothing, which lets
	 * renderEffects call it for both shadow sources unconditionally.
	 */
	private void renderShadowEffect(IOuterShadowEffectiveData shadow, GraphicsPath path, Brush fill, Lane outline, FontCandidate candidate, TextRunStyle style, Canvas2 canvas) 
	{
		if (shadow == null)
		{
			return;
		}
		final float lFontSize = style.getFontSize();
		OuterShadowRenderer lOuterShadowRenderer = new OuterShadowRenderer(shadow);
		// Blurred shadows go to OuterShadowRenderer, except small text (18 pt or less) with blur
		// under 4. Blur 3 at 12 pt falls through to the direct drawing below; blur 3 at 24 pt or
		// blur 5 at any size is delegated.
		if (shadow.getBlurRadius() > 2.0 && (!(lFontSize <= 18f) || !(shadow.getBlurRadius() < 4.0)))
		{
			lOuterShadowRenderer.draw(this, path, style);
			return;
		}
		// Works on a deep clone so the shadow offset does not move the caller's path, which is
		// still filled afterwards.
		GraphicsPath lWorkingPath = TypeChecks.castAs(path.deepClone(), GraphicsPath.class);
		try
		{
			lWorkingPath.transform(lOuterShadowRenderer.createShadowGeometry(style, lWorkingPath.getBounds().copy(), SynchronizedHelper.toMatrix(Shape.createTransform(style.getFrame())), lFontSize, true));
			boolean lDrewColorFill = false;
			if (fill != null) // Processing color based shadow from local fill format
			{
				Font lFillFont = TypeChecks.castAs(fill, Font.class);
				ArgbColor lShadowColor = ((OuterShadowEffectiveData)shadow).getColorValue().copy();
				if (lFillFont != null)
				{
					// A solid fill passes its alpha to the shadow color, so a half-transparent
					// fill gets an equally transparent shadow.
					ColorTransform2.withAlpha(((OuterShadowEffectiveData)shadow).getColorValue().copy(), lFillFont.getColor().getA()).copyTo(lShadowColor);
				}
				final Font lColorBrush = new Font(lShadowColor.copy());
				try
				{
					// Embedded fonts also get a thin stroke of 2% of the candidate size in the
					// shadow color.
					if (candidate.getEmbedded())
					{
						Lane lPen = new Lane(lColorBrush, candidate.getSize() * 0.02f);
						try
						{
							canvas.drawPath(lPen, lWorkingPath);
						}
						finally
						{
							lPen.dispose();
						}
					}
					// If local fill is not transparent draw shadow main.
					if (lFillFont == null || (lFillFont.getColor().getA() & 0xff) > 0)
					{
						canvas.fillPath(lColorBrush, lWorkingPath);
					}
					// Set even when the fill was skipped as fully transparent; it later decides
					// whether the outline shadow color is darkened.
					lDrewColorFill = true;
				}
				finally
				{
					lColorBrush.dispose();
				}
			}
			if (outline != null && outline.getWidth() > 0)
			{
				ArgbColor lShadowColor = ((OuterShadowEffectiveData)shadow).getColorValue().copy();
				// Only pen type 0 hands its alpha to the shadow color; other pen types keep the
				// shadow's own alpha.
				if (outline.getPenType() == 0)
				{
					ColorTransform2.withAlpha(((OuterShadowEffectiveData)shadow).getColorValue().copy(), outline.getColor().getA()).copyTo(lShadowColor);
				}
				if (lDrewColorFill && ((lShadowColor.getA() & 0xff) <= 200))
				{
					darkenDefault(lShadowColor.copy()).copyTo(lShadowColor);
				}
				Lane lShadowPen = new Lane(lShadowColor.copy(), outline.getWidth());
				try
				{
					canvas.drawPath(lShadowPen, lWorkingPath);
				}
				finally
				{
					lShadowPen.dispose();
				}
			}
		}
		finally
		{
			if (lWorkingPath != null)
			{
				lWorkingPath.dispose();
			}
		}
	}

	/**
	 * Value 5 strokes the arrowhead path with the pen; every other style fills it with the pen's
	 * brush. The cap and dash setters change the caller's pen, so they persist for later strokes
	 * with it.
	 */
	private void drawDecoration(GraphicsPath path, byte decorationStyle, Lane outline) 
	{
		if (decorationStyle == 5)
		{
			outline.setStartCap(2);
			outline.setEndCap(2);
			outline.setDashStyle(0);
			outline.setDashCap(0);
			graphics.drawPath(outline, path);
		}
		else
		{
			graphics.fillPath(outline.getBrush(), path);
		}
	}

	/**
	 * Effects are drawn in a fixed order, so later ones cover earlier ones: glow, reflection, both
	 * outer shadows, then the offset shadow. renderTextLine calls this before filling the text, so
	 * all of them end up beneath the glyphs.
	 */
	private void renderEffects(GraphicsPath path, PointF2 scale, Brush fill, Lane outline, FontCandidate candidate, TextRunStyle style, Canvas2 canvas) 
	{
		if ((style.hasGlow() || style.hasReflection() || style.hasEffects()) || style.isDirty())
		{
			if (style.hasGlow())
			{
				if (style.getGlowSource() != null)
				{
					GlowEffectiveRenderer lUtil = new GlowEffectiveRenderer(style.getGlowSource());
					lUtil.renderGlow(this, path, style);
				}
				if (style.getGlowEffect2() != null)
				{
					GlowRenderer2 lUtil = new GlowRenderer2(style.getGlowEffect2());
					lUtil.renderGlow(this, path, style.getFillFormat(), null, style.getFrame());
				}
			}
			if (style.hasReflection())
			{
				GlowRenderer lUtil = new GlowRenderer(style.getReflectionEffect2());
				// scale receives the text origin from renderTextLine, taken before the baseline
				// shift.
				lUtil.renderGlow(this, path, style, scale.copy());
			}
			if (style.hasEffects())
			{
				renderShadowEffect(style.getOuterShadowEffect2(), path, fill, outline, candidate, style, canvas);
				renderShadowEffect(style.getOuterShadowSource(), path, fill, outline, candidate, style, canvas);
			}
			if (style.isDirty())
			{
				renderOffsetShadow(path, fill, style.getShadowFontContext().copy(), style.getFontSize(), canvas);
			}
		}
	}

	/**
	 * Fills a clone of the path shifted along getDirection by fontSize / 15. Direction (1, 1) at
	 * size 30 shifts by (2, 2). The darkened color is drawn only when the fill is a solid brush
	 * with non-zero alpha.
	 */
	private void renderOffsetShadow(GraphicsPath path, Brush fill, ArgbColor fontContext, float fontSize, Canvas2 canvas) 
	{
		if (path == null)
		{
			return;
		}
		GraphicsPath lFakeShadow = TypeChecks.castAs(path.deepClone(), GraphicsPath.class);
		final PointF2 lSymbolicVector = getDirection().copy();
		Matrix lOffsetTransform = new Matrix();
		lOffsetTransform.translate((lSymbolicVector.getX() * fontSize) / 15f, (lSymbolicVector.getY() * fontSize) / 15f);
		lFakeShadow.transform(lOffsetTransform);
		ArgbColor lShadowColor = darkenDefault(fontContext.copy()).copy();
		Font lFakeShadowBrush = new Font(lShadowColor.copy());
		try
		{
			final Font lFillFont = TypeChecks.castAs(fill, Font.class);
			if (lFillFont != null && (lFillFont.getColor().getA() & 0xff) > 0)
			{
				canvas.fillPath(lFakeShadowBrush, lFakeShadow);
			}
		}
		finally
		{
			lFakeShadowBrush.dispose();
		}
	}

	/**
	 * splitLine returns the line body and fills the one-element arrays with the start and end
	 * arrowhead paths, either of which may be null.
	 */
	private void renderSplitText(GraphicsPath path, ShapeEffects effects, Lane outline) 
	{
		GraphicsPath[] lAL = {null};
		GraphicsPath[] lAR = {null};
		GraphicsPath lGp = splitLine(path, effects, lAL, lAR);
		GraphicsPath lLeftArrow = lAL[0];
		GraphicsPath lRightArrow = lAR[0];
		if (lLeftArrow != null)
		{
			// Offsets and caps are cleared before drawing each head, so the pen does not add its
			// own cap on top of the arrowhead path.
			outline.setStartOffset(new PointF(0.0f, 0.0f));
			outline.setStartCap(0);
			drawDecoration(lLeftArrow, effects.getBeginArrowheadStyle(), outline);
		}
		if (lRightArrow != null)
		{
			outline.setEndOffset(new PointF(0.0f, 0.0f));
			outline.setEndCap(0);
			drawDecoration(lRightArrow, effects.getEndArrowheadStyle(), outline);
		}
		graphics.drawPath(outline, lGp);
	}

	private void drawText(GraphicsPath path, String text, Typeface2 typeface, int style, float size, PointF2 position) 
	{
		drawCharacters(path, text, typeface, style, size, position.copy(), null);
	}

	/**
	 * With null coordinates the whole string is added at position. Otherwise each UTF-16 char is
	 * added at its own x from coordinates, with the shared y. A length mismatch throws
	 * InvalidOperationException.
	 */
	private void drawCharacters(GraphicsPath path, String text, Typeface2 typeface, int style, float size, PointF2 position, float[] coordinates) 
	{
		if (coordinates == null)
		{
			path.addString(text, typeface, style, size, position.copy(), drawState);
		}
		else
		{
			if (text.length() != coordinates.length)
			{
				throw (new InvalidOperationException());
			}
			for (int lIdx = 0; lIdx < coordinates.length; lIdx++)
			{
				path.addString(CharHelper.toString(text.charAt(lIdx)), typeface, style, size, new PointF2(coordinates[lIdx], position.getY()).copy(), drawState);
			}
		}
	}

	/**
	 * Builds a glyph path for one piece of text positioned by rect. It draws effects, then the
	 * fill and outline, and disposes the path, brush and pen at the end. rect is changed in place,
	 * so callers pass a copy.
	 */
	private void renderTextLine(String text, RectangleF rect, TextRunStyle style, FontCandidate candidate) 
	{
		// Stays true only when the text is neither marker-wrapped nor laid out piece by piece; the
		// direct glyph drawing branch further down requires it.
		boolean lSkipFontWeight = true;
		String lCurText = text;
		// Text wrapped in 0x202D … 0x202C and longer than two chars has the markers removed and
		// its text elements reversed.
		if (text.length() > 2 && text.charAt(0) == (char)0x202D && text.charAt(text.length() - 1) == (char)0x202C)
		{
			lSkipFontWeight = false;
			MessageBuilder lOS = new MessageBuilder();
			boolean lSmartOrientation = false;
			// The first char is 0x202D, so this scan always matches at index 0 and the stripping
			// below always runs.
			for (int lIdx = 0; lIdx < text.length(); lIdx++)
			{
				if (text.charAt(lIdx) == (char)0x200D || text.charAt(lIdx) == (char)0x202D || text.charAt(lIdx) == (char)0x202E || text.charAt(lIdx) == (char)0x202C)
				{
					lSmartOrientation = true;
					break;
				}
			}
			if (lSmartOrientation)
			{
				for (int lIdx = 0; lIdx < text.length(); lIdx++)
				{
					if (text.charAt(lIdx) == (char)0x200D || text.charAt(lIdx) == (char)0x202D || text.charAt(lIdx) == (char)0x202E || text.charAt(lIdx) == (char)0x202C)
					{
						continue;
					}
					lOS.appendChar(text.charAt(lIdx));
				}
				lCurText = lOS.toString();
			}
			// Reverse the order of the text elements
			lOS = new MessageBuilder();
			TextElementEnumerator lElements = TextElements.getEnumerator(lCurText);
			while (lElements.hasNext())
			{
				lOS.insert(0, (String)lElements.next());
			}
			lCurText = lOS.toString();
		}
		final GlyphRun lGlyphRun = candidate.getGlyphRun();
		int lStyle = lGlyphRun.getStyle();
		final Typeface2 lTypeface = lGlyphRun.getTypeface();
		final float lRequestedFontSize = style.getFontSize();
		GeometryFactory lFactory = new GeometryFactory(style.getFillFormat());
		final Brush lBrush = style.getFillFormat() != null ? lFactory.createBrush() : StandardBrushes.getDefault();
		// 72 / max(pixelWidth, pixelHeight) × 72, e.g. 144 × 100 px gives 36. For embedded fonts
		// under 72 it is scaled again by itself / 72: 36 × 36 / 72 = 18. The result is the width
		// passed to createPen.
		final int lOffsetValue = TypeChecks.toInt(72f / GraphicsUtils.max(pixelWidth, pixelHeight) * 72f, 13);
		int lFontOffset1000 = lOffsetValue;
		if (lFontOffset1000 < 72 && candidate.getEmbedded())
		{
			float lOffset = lFontOffset1000;
			lFontOffset1000 = TypeChecks.toInt(lOffset * (lOffset / 72f), 13);
		}
		Lane lPen = null;
		if (style.getLineFormat() != null)
		{
			if (style.getLineFormat().hasPen())
			{
				lPen = style.getLineFormat().getPen();
				if (lRequestedFontSize <= 18f)
				{
					// The larger of the two per-axis factors that applyTransform applies to the
					// canvas.
					float lGlyphScaleFactor530 = getScale() / 576f;
					float lGlyphScaleFactor530_ = getSpacing() / 576f;
					if (lGlyphScaleFactor530 > lGlyphScaleFactor530_)
					{
						lGlyphScaleFactor530_ = lGlyphScaleFactor530;
					}
					if (lPen.getWidth() >= 1f && lGlyphScaleFactor530_ >= 1f)
					{
						// This narrows the pen taken from the line format by 20%, and the pen is
						// disposed at the end of this method.
						lPen.setWidth(lPen.getWidth() * 0.8f);
					}
				}
			}
			else
			{
				lPen = style.getLineFormat().createPen(lFontOffset1000);
			}
		}
		// Ascent as a share of the em height times the glyph run height, e.g. 1600 / 2000 × 20 =
		// 16 drawing units.
		final float lTypoScale = (float)lTypeface.getCellAscent(lStyle) / (float)lTypeface.getEmHeight(lStyle) * lGlyphRun.getHeight(graphics);
		// Location before the baseline shift; renderEffects receives it as the reflection's point
		// argument.
		PointF2 lOrigin = rect.getLocation().copy();
		// Moves rect up to the baseline and by the escapement percentage of the requested size.
		// Escapement 30 at size 20 with ascent 16 subtracts 16 + 6 = 22 from y.
		rect.setY(rect.getY() - (lTypoScale + style.getEscapement() * lRequestedFontSize / 100f));
		float _lFontSize = lRequestedFontSize;
		if (style.getEscapement() != 0)
		{
			// Any non-zero escapement draws glyphs at 66% size, e.g. 20 becomes 13.2.
			_lFontSize *= 0.66f;
		}
		PointF2 lPos = rect.getLocation().copy();
		GraphicsPath lGp = new GraphicsPath(1);
		// Non-zero spacing (above 0.005 in magnitude) or a set em scale forces piece-by-piece
		// layout. Each piece is then placed with layoutText widths or the style coordinates.
		if (lCurText.length() > 0 && ((AngleConverter.abs(style.getSpacing()) > 0.005 || !FloatFormatter.isNaN(style.getEmScale()))))
		{
			int lPosition = 0;
			MessageBuilder lSubString = new MessageBuilder();
			int[] lTextStart = {0};
			int[] lTextEnd = {0};
			// Skips a leading 0x202D and trailing 0x202C that may still be present when the
			// wrapping branch above did not run.
			findTextBounds(lCurText, lTextStart, lTextEnd);
			int lIntStart = lTextStart[0];
			int lIntEnd = lTextEnd[0];
			// Text whose first char has bidi class 2 is laid out with its text elements in reverse
			// order.
			if (CharClassifier.getBidiClass(lCurText.charAt(0)) == 2)
			{
				MessageBuilder lTmp = new MessageBuilder();
				TextElementEnumerator lClusters = TextElements.getEnumerator(lCurText);
				List<String> lStack = new List<String>();
				while (lClusters.hasNext())
				{
					lClusters.next();
					lStack.addItem(lClusters.getCurrent());
				}
				lStack.reverse();
				for (String lS : lStack)
				{
					lTmp.append(lS);
				}
				lCurText = lTmp.toString();
			}
			// Grows lSubString one char at a time and flushes it before each char that is not
			// joining, and once more at the end. The loop stops when a pass leaves lSubString
			// empty. For "ab" with no joining chars: pass 1 appends a; pass 2 flushes "a" and
			// appends b; pass 3 flushes "b" and ends.
			do
			{
				if (lIntStart == lIntEnd || !CharClassifier.isJoining(lCurText.charAt(lIntStart)))
				{
					if (lSubString.getLength() > 0)
					{
						final String lAdd = lSubString.toString();
						lSubString.remove(0, lSubString.getLength());
						// With coordinates, each flushed piece takes the next slice of the
						// coordinate array and lPosition advances past it. Without them, the pen x
						// advances by the piece's laid-out width.
						if (style.getCoordinates() != null)
						{
							float[] lA2 = new float[lAdd.length()];
							ArrayHelper.copy(ArrayHelper.box(style.getCoordinates()), lPosition, ArrayHelper.box(lA2), 0, lAdd.length());
							drawCharacters(lGp, lAdd, lTypeface, lStyle, _lFontSize, lPos.copy(), lA2);
							lPosition += lAdd.length();
						}
						else
						{
							drawText(lGp, lAdd, lTypeface, lStyle, _lFontSize, lPos.copy());
							lPos.setX(lPos.getX() + layoutText(lAdd, style).getWidth());
						}
					}
				}
				if (lIntStart < lIntEnd)
				{
					// Category 4 chars are surrounded by 0x200D on both sides inside the piece.
					if (CharClassifier.getCategory(lCurText.charAt(lIntStart)) == 4)
					{
						lSubString.appendChar((char)0x200D);
						lSubString.appendChar(lCurText.charAt(lIntStart++));
						lSubString.appendChar((char)0x200D);
					}
					else
					{
						lSubString.appendChar(lCurText.charAt(lIntStart++));
					}
				}
			}
			while (lSubString.getLength() > 0);
			lSkipFontWeight = false;
		}
		else
		{
			// Plain layout: the whole text goes into the path in one call, optionally at per-char
			// coordinates.
			drawCharacters(lGp, lCurText, lTypeface, lStyle, _lFontSize, lPos.copy(), style.getCoordinates());
		}
		renderEffects(lGp, lOrigin.copy(), lBrush, lPen, candidate, style, graphics);
		// Customized text without effects draws three layers. A lighter copy is shifted by
		// −direction × size / 60, a darker copy by +direction × size / 60, and the real brush is
		// drawn unshifted on top.
		if (!style.hasEffects() && !style.isDirty() && style.isCustomized())
		{
			final PointF2 lSymbolicVector = getDirection().copy();
			ArgbColor lBrushColor = style.getFontContext().copy();
			// Darker and lighter variants of the font color
			ArgbColor lFrameColor = ArgbColor.fromArgb(lBrushColor.getA() & 0xff, TypeChecks.toInt((lBrushColor.getR() & 0xff) * 0.6 + 0.5, 14), TypeChecks.toInt((lBrushColor.getG() & 0xff) * 0.6 + 0.5, 14), TypeChecks.toInt((lBrushColor.getB() & 0xff) * 0.6 + 0.5, 14));
			ArgbColor lBrushColor2 = ArgbColor.fromArgb(lBrushColor.getA() & 0xff, 255 - TypeChecks.toInt((255 - (lBrushColor.getR() & 0xff)) * 0.6 + 0.5, 14), 255 - TypeChecks.toInt((255 - (lBrushColor.getG() & 0xff)) * 0.6 + 0.5, 14), 255 - TypeChecks.toInt((255 - (lBrushColor.getB() & 0xff)) * 0.6 + 0.5, 14));
			Font lBrush2 = new Font(lFrameColor.copy());
			Font lBrush3 = new Font(lBrushColor2.copy());
			// The saved transform is restored after each shifted layer so the two translations do
			// not add up.
			Matrix lOriginTransform = graphics.getTransform();
			graphics.translate(-lSymbolicVector.getX() * _lFontSize / 60f, -lSymbolicVector.getY() * _lFontSize / 60f);
			graphics.fillPath(lBrush3, lGp);
			if (candidate.getEmbedded())
			{
				Lane lPen2 = new Lane(lBrush3, candidate.getSize() * 0.02f);
				try
				{
					graphics.drawPath(lPen2, lGp);
				}
				finally
				{
					lPen2.dispose();
				}
			}
			graphics.setTransform(lOriginTransform);
			graphics.translate(lSymbolicVector.getX() * _lFontSize / 60f, lSymbolicVector.getY() * _lFontSize / 60f);
			graphics.fillPath(lBrush2, lGp);
			if (candidate.getEmbedded())
			{
				Lane lPen2 = new Lane(lBrush2, candidate.getSize() * 0.02f);
				try
				{
					graphics.drawPath(lPen2, lGp);
				}
				finally
				{
					lPen2.dispose();
				}
			}
			graphics.setTransform(lOriginTransform);
			graphics.fillPath(lBrush, lGp);
			if (candidate.getEmbedded())
			{
				Lane lPen2 = new Lane(lBrush, candidate.getSize() * 0.02f);
				try
				{
					graphics.drawPath(lPen2, lGp);
				}
				finally
				{
					lPen2.dispose();
				}
			}
			lBrush2.dispose();
			lBrush3.dispose();
		}
		else
		{
			// Direct glyph drawing is used when lSkipFontWeight is still true, the brush is solid,
			// the face bounding box at 72 is under 300 high and the size is under 15 (font kind 4)
			// or 17. Otherwise the path is filled.
			final BoundingBox lBB = candidate.getFontData().getFace().getTables().getBoundingBox(72);
			final float lLimit = style.getFontKind() == 4 ? 15f : 17f;
			if (lSkipFontWeight && TypeChecks.isInstance(lBrush, Font.class) && (lBB.getHeight() < 300) && (_lFontSize < lLimit))
			{
				// Switches the text rendering hint to 3 for the direct drawing and sets it back to
				// 4 after both sub-branches.
				graphics.setTextRenderingHint(3);
				// The path is rebuilt below alongside the glyph drawing so the outline pen at the
				// end still has a shape to stroke.
				lGp.reset();
				if (candidate.getEmbedded())
				{
					// Embedded fonts get style bit 1 added for both the path and the glyph run.
					lStyle |= 1;
				}
				// With a plain positive scale and no rotation or shear, the glyph run is enlarged
				// by the larger scale and drawn under a unit-scale transform. Positions are scaled
				// by hand. Scale 2 × 2 with size 10 gives a run of 20, and a point (5, 3) is drawn
				// at (10, 6).
				if (graphics.getTransform().getElements()[0] > 0 && graphics.getTransform().getElements()[3] > 0 && graphics.getTransform().getElements()[1] == 0 && graphics.getTransform().getElements()[2] == 0 && candidate.getEmbedded())
				{
					GlyphRun lTmp = GlyphRun.create(lTypeface, lGlyphRun.getSize() * AngleConverter.max(graphics.getTransform().getElements()[0], graphics.getTransform().getElements()[3]), lStyle);
					Matrix lOriginTransform = graphics.getTransform();
					graphics.resetTransform();
					graphics.setTransform(new Matrix(1f, lOriginTransform.getElements()[1], lOriginTransform.getElements()[2], 1f, lOriginTransform.getOffsetX(), lOriginTransform.getOffsetY()));
					TextElementEnumerator lChars = TextElements.getEnumerator(lCurText);
					int lTempPos = 0;
					while (lChars.hasNext())
					{
						lChars.next();
						String lChar = lChars.getCurrent();
						if (style.getCoordinates() != null)
						{
							float[] _c = new float[lChar.length()];
							ArrayHelper.copy(ArrayHelper.box(style.getCoordinates()), lTempPos, ArrayHelper.box(_c), 0, lChar.length());
							PointF2 lPt = new PointF2((_c[0] * lOriginTransform.getElements()[0]), (lPos.getY() * lOriginTransform.getElements()[3]));
							drawCharacters(lGp, lChars.getCurrent(), lTypeface, lStyle, _lFontSize, lPt.copy(), _c);
							graphics.drawString(lChars.getCurrent(), lTmp, lBrush, lPt.copy(), drawState);
						}
						else
						{
							drawText(lGp, lChars.getCurrent(), lTypeface, lStyle, _lFontSize, lPos.copy());
							graphics.drawString(lChars.getCurrent(), lTmp, lBrush, new PointF2((lPos.getX() * lOriginTransform.getElements()[0]), (lPos.getY() * lOriginTransform.getElements()[3])), drawState);
							lPos.setX(lPos.getX() + layoutText(lChar, style).getWidth());
						}
						// Keeps the coordinate index in step with chars consumed, since one text
						// element can span several chars.
						lTempPos += lChar.length();
					}
					graphics.setTransform(lOriginTransform);
				}
				else
				{
					GlyphRun lTmp = null;
					lTmp = GlyphRun.create(lTypeface, lGlyphRun.getSize(), lStyle);
					drawCharacters(lGp, lCurText, lTypeface, lStyle, _lFontSize, lPos.copy(), style.getCoordinates());
					// Without coordinates the glyph run draws the string directly; with them the
					// per-char path is filled instead.
					if (style.getCoordinates() == null)
					{
						graphics.drawString(lCurText, lTmp, lBrush, lPos.copy(), drawState);
					}
					else
					{
						graphics.fillPath(lBrush, lGp);
					}
				}
				graphics.setTextRenderingHint(4);
			}
			else
			{
				// Embedded fonts also get a stroke of 2% of the candidate size in the fill brush
				// over the filled path.
				graphics.fillPath(lBrush, lGp);
				if (candidate.getEmbedded())
				{
					Lane lPen2 = new Lane(lBrush, candidate.getSize() * 0.02f);
					try
					{
						graphics.drawPath(lPen2, lGp);
					}
					finally
					{
						lPen2.dispose();
					}
				}
			}
			// The outline pen is stroked last, above the fill; the customized branch above does
			// not stroke it.
			if (lPen != null)
			{
				graphics.drawPath(lPen, lGp);
			}
		}
		lGp.dispose();
		lBrush.dispose();
		if (lPen != null)
		{
			lPen.dispose();
		}
	}

	private void findTextBounds(String text, int[] start, int[] end) 
	{
		start[0] = 0;
		end[0] = text.length();
		if (text.charAt(0) == (char)0x202D)
		{
			start[0]++;
		}
		if (text.charAt(text.length() - 1) == (char)0x202C)
		{
			end[0]--;
		}
	}

	@Override
	public int getWidth()
	{
		// pixelWidth × 576 / scaledWidth cancels back to the horizontal resolution, e.g. 1000 ×
		// 576 / 6000 = 96.
		return TypeChecks.toInt(pixelWidth * 576.0 / scaledWidth, 14);
	}

	@Override
	public int getHeight()
	{
		// Same cancellation as getWidth, giving the vertical resolution passed to the constructor.
		return TypeChecks.toInt(pixelHeight * 576.0 / scaledHeight, 14);
	}

	@Override
	protected Matrix2 createTransform() 
	{
		return bitmapData;
	}

	@Override
	public void drawImage(IPPImage image, RectangleF rectF, RectangleF rectI, ImageOptions options) 
	{
		// The cast requires a PPImage; the image stream is disposed even if drawing fails.
		Stream lImgStream = ((PPImage)image).getImageStream();
		try
		{
			graphics.drawImageSection(lImgStream, rectF.copy(), rectI.copy(), 2);
		}
		finally
		{
			lImgStream.dispose();
		}
	}

	/**
	 * Applies the given matrix, then rotates by −rotationAngle, scales by getScale() / 576 and
	 * getSpacing() / 576, and rotates back. The scale is therefore applied in the unrotated frame.
	 * 6000 / 576 gives a factor of about 10.42.
	 */
	@Override
	protected void applyTransform(Matrix2 transform) 
	{
		if (transform != null)
		{
			bitmapData = transform.copy();
			graphics.setTransform(SynchronizedHelper.toMatrix(transform.copy()));
			graphics.rotateTransform( - rotationAngle, 1);
			graphics.scaleTransform(getScale() / 576f, getSpacing() / 576f, 1);
			graphics.rotateTransform(rotationAngle, 1);
			// The first call records how far this sequence moved the translation from originX and
			// originY. Every call, later ones included, translates back by that recorded amount.
			if (!offsetsCaptured)
			{
				deltaX = (float)graphics.getTransform().getElements()[4] - originX;
				deltaY = (float)graphics.getTransform().getElements()[5] - originY;
				offsetsCaptured = true;
			}
			graphics.translateTransform( - deltaX, - deltaY, 1);
		}
		else
		{
			bitmapData = null;
			graphics.setTransform(new Matrix(getScale() / 576f, 0, 0, getSpacing() / 576f, 0, 0));
		}
		// Runs in both branches so the direction vector follows the new transform.
		resetDirection();
	}

	@Override
	void drawElement(RectangleF rect) 
	{
		// Sets the clip; getBounds reads the same clip back.
		graphics.setClip(rect.copy());
	}

	@Override
	public void drawLine(Stream image, int x1, int y1) 
	{
		// Draws the image stream at (x1, y1) at its own size.
		graphics.drawImage(image, x1, y1);
	}

	@Override
	public void drawCurve(Stream image, int x1, int y1, int x2, int y2) 
	{
		// Passes all four ints to drawImageScaled.
		graphics.drawImageScaled(image, x1, y1, x2, y2);
	}

	@Override
	public void renderPath(GraphicsPath path, ShapeEffects effects, TextureSource texture) 
	{
		Brush lBrush = null;
		Lane lPen = null;
		try
		{
			// Fill type 0 means no fill. Type 4 with a stretched picture, tiling and an image
			// transform is drawn as an image into the texture bounds; every other fill goes
			// through a brush.
			if (texture != null && (texture.getFillType() != 0))
			{
				PictureFillFormat lPicFormat = texture.getPictureFillFormat();
				boolean lCrop = (lPicFormat != null && texture.getFillInfo().isTiled() && PictureImpl.hasImageTransform(lPicFormat.getPicture().getImageTransform()));
				if (texture.getFillType() != 4 || !texture.isStretched() || !lCrop)
				{
					lBrush = new GeometryFactory(texture, path, this).createBrush();
					if (TypeChecks.isInstance(lBrush, TextureBrush.class) && (texture.getTileMode() != -1))
					{
						// Multiplies the texture brush transform by the inverse of the canvas
						// transform's linear part, translation dropped. An identity or singular
						// part is left alone.
						float[] lElements = graphics.getTransform().getElements();
						Matrix lMatrix = new Matrix(lElements[0], lElements[1], lElements[2], lElements[3], 0, 0);
						if (!lMatrix.isIdentity() && lMatrix.isInvertible())
						{
							lMatrix.invert();
							((TextureBrush) lBrush).multiplyTransform(lMatrix, 0);
						}
					}
					graphics.fillPath(lBrush, path);
				}
				else
				{
					GraphicsUtils.drawImage(graphics, texture.getImageData(), texture.getBounds().copy());
				}
			}
			if (effects != null && effects.hasLine())
			{
				// Lines wider than 3 are drawn on a flattened path, which changes the caller's
				// path in place.
				if (effects.getLineWidth() > 3)
				{
					path.flatten();
				}
				lPen = effects.createPen();
				boolean lFlipped1 = (effects.getBeginArrowheadStyle() != 0 || effects.getEndArrowheadStyle() != 0);
				boolean lAntialias = false;
				// Paths with no arrowheads, or ones where hasAlphaPixels is true, are stroked
				// directly. Otherwise the body and arrowheads are drawn separately.
				if (!lFlipped1 || hasAlphaPixels(path))
				{
					lAntialias = true;
				}
				if (lAntialias)
				{
					graphics.drawPath(lPen, path);
				}
				else
				{
					renderSplitText(path, effects, lPen);
				}
			}
		}
		finally
		{
			if (lBrush != null)
			{
				lBrush.dispose();
			}
			if (lPen != null)
			{
				lPen.dispose();
			}
		}
	}

	@Override
	public void drawString(String text, RectangleF rect, TextRunStyle style) 
	{
		if (StringHelper.isNullOrEmpty(text))
		{
			return;
		}
		// Null or empty text returns before this, so style.getMetrics is never read for it.
		final FontCandidate candidate = style.getMetrics();
		// Cap type 1 splits the text into runs with the same isWordBreakAt state. Runs where it is
		// true are upper-cased and drawn with a duplicated style scaled by the candidate's scale
		// when that is set.
		if (style.getTextCapType() != 1)
		{
			renderTextLine(text, rect.copy(), style, candidate);
		}
		else
		{
			// Duplicated so the size change does not reach the caller's style.
			TextRunStyle lUpper = style.duplicate();
			if (!FloatFormatter.isNaN(candidate.getScale()))
			{
				lUpper.setFontSize(lUpper.getFontSize() * candidate.getScale());
			}
			FontCandidate lUpperCandidate = lUpper.getMetrics();
			MessageBuilder lSplit = new MessageBuilder(text.length());
			// States for "abC" of true, true, false give "AB" with lUpper, then "C" with the
			// original style, shifted right by the width of "AB".
			boolean lChange = isWordBreakAt(text, 0);
			int lNext;
			for (int lIdx = 0; lIdx < text.length(); lIdx = lNext)
			{
				// Collect the run of characters with the same break state
				while (true)
				{
					lNext = lIdx + 1;
					lSplit.appendChar(text.charAt(lIdx));
					if (lNext >= text.length() || lChange != isWordBreakAt(text, lNext))
					{
						break;
					}
					lIdx = lNext;
				}
				String lSegment = lSplit.toString();
				TextRunStyle lCurStyle = style;
				FontCandidate lCurCandidate = candidate;
				if (lChange)
				{
					lSegment = StringHelper.toUpper(lSegment);
					lCurStyle = lUpper;
					lCurCandidate = lUpperCandidate;
				}
				// A copy is passed because renderTextLine moves rect's y to the baseline, and the
				// next segment must start from the same line.
				renderTextLine(lSegment, rect.copy(), lCurStyle, lCurCandidate);
				if (lNext < text.length())
				{
					// Only x advances between segments; the builder is cleared only when another
					// segment follows.
					rect.offset(layoutText(lSegment, lCurStyle).getSize().getWidth(), 0f);
					lChange = isWordBreakAt(text, lNext);
					lSplit.remove(0, lSplit.getLength());
				}
			}
		}
	}

	@Override
	RectangleF getBounds() 
	{
		return graphics.getClipBounds();
	}

	@Override
	public float getScale()
	{
		// Scaled width from the constructor; applyTransform divides it by 576 for the horizontal
		// factor.
		return scaledWidth;
	}

	@Override
	public float getSpacing()
	{
		// Scaled height; applyTransform divides it by 576 for the vertical factor.
		return scaledHeight;
	}
}
