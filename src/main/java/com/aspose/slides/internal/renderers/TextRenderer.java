/*
 * Lays out and draws one label record. layoutText takes the origin and the label text from the
 * payload and resolves font metrics. It builds a layout rectangle, widens it to the left by any
 * negative first-glyph spacing, optionally shifts the canvas and fills the background, and then
 * draws. With positive character spacing each character is drawn separately; otherwise the whole
 * label is drawn at once. drawGlyph performs each draw and puts the canvas transform back
 * afterwards, so every call starts from the same transform.
 */
package com.aspose.slides.internal.renderers;

import com.aspose.slides.internal.drawing.Brush;
import com.aspose.slides.internal.drawing.Buffer2;
import com.aspose.slides.internal.drawing.Canvas2;
import com.aspose.slides.internal.drawing.Font;
import com.aspose.slides.internal.drawing.GlyphRun;
import com.aspose.slides.internal.drawing.PointF2;
import com.aspose.slides.internal.drawing.RectangleF;
import com.aspose.slides.internal.drawing2d.ClipState;
import com.aspose.slides.internal.drawing2d.Matrix2;
import com.aspose.slides.internal.font2.FontInfo;
import com.aspose.slides.internal.font2.FontResolver;
import com.aspose.slides.internal.layout.LayoutFactory;
import com.aspose.slides.internal.layout.Spacing;
import com.aspose.slides.internal.playback.TextRun;
import com.aspose.slides.internal.records2.BinaryRecord;
import com.aspose.slides.internal.records2.LabelPayload;
import com.aspose.slides.ms.System.CharExtension;
import com.aspose.slides.ms.System.StringExtension;

public class TextRenderer extends RenderBase
{
	/**
	 * When reverseGlyph is set, the x scale is replaced by the y scale so glyphs are not
	 * stretched. X is divided by m[3] and multiplied by m[0] so the point still lands where the
	 * original transform would place it. For example, with m[0]=2, m[3]=1 and X=10, X becomes 20,
	 * which scales by 1 to 20, the same as 10*2.
	 */
	private static void drawGlyph(Canvas2 canvas, String label, GlyphRun glyph,
								 Brush brush, PointF2 point, Buffer2 glyphSizes, boolean reverseGlyph)
	{
		// Captured before any change so the finally block can restore it even if drawing throws.
		final Matrix2 originalTransform = canvas.getTransform();

		try {
			float X, Y;
			if (reverseGlyph) {
				//Use the vertical scale on both axes and rescale the x position to match
				final float[] m = originalTransform.toArray();
				canvas.setTransform(new Matrix2(m[3], m[1], m[2], m[3], m[4], m[5]));

				X = point.getX() * m[0] / m[3];
				Y = point.getY();
			} else {
				X = point.getX();
				Y = point.getY();
			}

			canvas.drawGlyphRun(label, glyph, brush, X, Y, glyphSizes);
		} 
		finally {  //Restore original transformation matrix
			canvas.setTransform(originalTransform);
		}
	}
	
	@Override
	public void layoutText(BinaryRecord entry, Canvas2 canvas, TextRun run)
	{
		// Throws ClassCastException if the record is not a LabelPayload.
		LabelPayload payload = (LabelPayload)entry;
		Font font = new Font(run.getStyle().getFontName());
		Buffer2 size = new Buffer2(Buffer2.allocate());
		float posX = payload.getCode();
		float posY = payload.getTag();
		
		PointF2 location = new PointF2(posX, posY);
		// The text is a slice of the payload's label starting at index 0, with getMode supplying
		// the extent.
		String label = StringExtension.newString(payload.getLabel(),0, payload.getMode());

		GlyphRun glyph = run.getRun().getGlyphRun(true);
		// Metrics come from the font name and style of the run's own glyph run, so measured widths
		// match the drawn glyphs.
		FontInfo fi = FontResolver.getInstance().createFontNamed(glyph.getFont().getName(), glyph.getFontStyle(), null);

		final ClipState clip = canvas.saveClip();
		// The label must be non-empty, because the next step looks up its first character.
		RectangleF impositionRect = LayoutFactory.createLayout(location.getFontSize(), label, fi, glyph, run).getRectangle();

		//Extend the rectangle to the left by any negative offset of the first glyph
		float scale = fi.scaleToSize(fi.getCharMap().getGlyphIndex(label.charAt(0)).getValue(), glyph.getSize());
		float gap = scale * Spacing.getSpacing(run);

		// Only a negative gap widens the rectangle, and positive gaps are clamped to 0. For
		// example, a gap of -3 on a rectangle at left 10 with width 50 gives left 7 and width 53,
		// so the right edge stays at 60.
		if (gap > 0) {
			gap = 0f;
		}

		impositionRect = new RectangleF(impositionRect.getLeft() + gap, impositionRect.getTop(), impositionRect.getWidth() - gap, impositionRect.getHeight());
		
		// A nonzero offset moves the canvas left by a tenth of the offset and down by the font
		// size; an offset of 50 shifts x by -5.
		if (run.getRun().getOffset() != 0) {
			final Matrix2 currentTransform = new Matrix2();
			currentTransform.translate(-run.getRun().getOffset()/10.0f, location.getFontSize());

			canvas.concatTransform(currentTransform);
		}
		
		if (run.getKind() == 2) { //Fill the text rectangle first
			canvas.drawText(new Font(run.getFallbackStyle().getFontName()), impositionRect.getBounds());
		}
		
		// Runs that carry non-empty text are drawn with the uniform-scale path in drawGlyph.
		boolean isRawText = !StringExtension.isNullOrEmpty(run.getRun().getText());
		
		// Spacing of zero or less skips the per-character loop and draws the label in one call.
		if (run.getCharSpacing() > 0.0f)
		{
			float curX = impositionRect.getX();
			float curY = impositionRect.getY();

			//Draw each character separately, advancing by its width plus the spacing
			for (int i = 0; i < label.length(); ++i)
			{
				char singleChar = label.charAt(i);
				String charStr = CharExtension.charToString(singleChar);

				float charWidth = fi.measureCharWidth(singleChar, glyph.getSize());
				// Each character advances by its measured width plus the spacing; a width of 6
				// with spacing 2 moves the next character 8 units right, while y stays fixed.
				float imposX = charWidth + run.getCharSpacing();

				drawGlyph(canvas, charStr, glyph, font, new PointF2(curX, curY), size, isRawText);
				curX += imposX;
			}
		}
		else
		{
			// Draws at the rectangle's top-left, which already includes any leftward widening.
			drawGlyph(canvas, label, glyph, font, impositionRect.getLocation().toPointF2(), size, isRawText);
		}

		//Restore clipping region
		canvas.restoreClip(clip);
	}
}
