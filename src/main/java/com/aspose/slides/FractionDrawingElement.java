/*
 * Lays out and draws a math fraction. The constructor turns the numerator and denominator into
 * child drawing elements and derives spacing metrics from the effective font height.
 * layoutChildren lays out both parts, then sets the bar area in size (and spacing, for type 3).
 * arrangeElements and drawBar both read size, so they depend on layoutFraction having run.
 * Positions depend on the fraction type: numerator and denominator are offset vertically for types
 * 1 and 4, and side by side for types 2 and 3. measureChildren sets this element's size to the
 * union of the children's bounds.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.drawing.ArgbColor;
import com.aspose.slides.internal.drawing.MeasureResult;
import com.aspose.slides.internal.drawing.PointF;
import com.aspose.slides.internal.drawing.RectangleF;
import com.aspose.slides.ms.System.AngleConverter;
import com.aspose.slides.ms.System.Predicate;

class FractionDrawingElement extends MathDrawingElement
{
	/**
	 * Horizontal gap beside the slash, set only for type 3 in layoutFraction and read by drawBar.
	 */
	private float spacing;

	private DefaultSpacingMetrics metrics;

	private IPortionFormatEffectiveData effectiveFormat;

	/**
	 * Size of the bar area between the numerator and denominator. It is written by layoutFraction
	 * and read by arrangeElements and drawBar.
	 */
	private MeasureResult size = new MeasureResult();

	private final MathRenderContext context;

	private final MathFraction fraction;

	private final MathDrawingElement numerator;
	private final MathDrawingElement denominator;

	FractionDrawingElement(MathRenderContext context, MathFraction fraction)
	{
		super(fraction);
		this.context = context;
		this.fraction = fraction;
		this.numerator = ((MathElementBase) fraction.getNumerator()).createDrawingElement(context.getRenderSettings());
		addChild(this.numerator);

		this.denominator = ((MathElementBase) fraction.getDenominator()).createDrawingElement(context.getRenderSettings());
		addChild(this.denominator);

		this.initFormat();
	}

	/**
	 * The format is layered: start from the default portion format, replace it with the first
	 * portion of the first paragraph when one exists, then apply the format of the first
	 * descendant text element that has its own format. The font height of the result seeds the
	 * metrics.
	 */
	private void initFormat()
	{
		this.effectiveFormat = MathRenderHelper.getDefaultPortionFormat().getEffective();
		if (context.getTextFrame().getParagraphs().getCount() > 0 && context.getTextFrame().getParagraphs()
				.get_Item(0).getPortions().getCount() > 0
				&& context.getTextFrame().getParagraphs().get_Item(0).getPortions().get_Item(0).getPortionFormat() != null)
		{
			this.effectiveFormat = context.getTextFrame().getParagraphs().get_Item(0).getPortions().get_Item(0)
					.getPortionFormat().getEffective();
		}
		// the first text element that carries its own format overrides the paragraph format
		List list = findElements(MathTextDrawingElement.class, new Predicate()
		{
			public boolean matches(MathTextDrawingElement element)
			{
				return FractionDrawingElement.IsNotEmptyFormat(element);
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.MathText.Rendering.FractionDrawingElement.IsNotEmptyFormat(Aspose.Slides.MathText.Rendering.MathTextDrawingElement)";
			}

			@Override
			public boolean invoke(Object o)
			{
				return matches((MathTextDrawingElement) o);
			}
		});
		if (list.size() != 0) ((EffectivePortionFormat) this.effectiveFormat).applyFormat(
				(PortionFormat) ((MathTextDrawingElement) list.get_Item(0)).getPortion().getFormat());

		this.metrics = new DefaultSpacingMetrics(this.effectiveFormat.getFontHeight());
	}

	private void positionElement(MathDrawingElement element, float x, float y)
	{
		// The offsets are passed as 0, so the element lands exactly at (x, y). updateBounds
		// refreshes the bounds that measureChildren later reads.
		LayoutSize size = new LayoutSize(element.getWidth(), element.getHeight(), 0, 0);
		element.setOffsetX(x + size.getOffsetX());
		element.setOffsetY(y + size.getOffsetY());
		element.updateBounds();
	}

	private static boolean IsNotEmptyFormat(MathTextDrawingElement element)
	{
		return element.getPortion().getFormat() != null;
	}

	/**
	 * Types 1 and 4 take the wider part's width and a height of default plus padding plus base.
	 * Type 3 adds one fifth of maxSize on each side; for example, maxSize 10 gives spacing 2 and
	 * width 14. Type 2 uses fixed metric sizes. Other types leave size unchanged.
	 */
	private void layoutFraction(PointF2 position)
	{
		switch (fraction.getFractionType())
		{
			case 1:
			case 4:
				size.setHeight(metrics.getDefaultSize() + metrics.getPaddingSize() + metrics.getBaseSize());
				size.setWidth(AngleConverter.max(numerator.getWidth(), denominator.getWidth()));
				break;
			case 3:

				float maxSize = metrics.getMaxSize();
				spacing = maxSize / 5;
				size.setWidth(maxSize + spacing * 2);
				size.setHeight(AngleConverter.max(numerator.getHeight(), denominator.getHeight()));

				break;
			case 2:

				size.setWidth(metrics.getMaxSize());
				size.setHeight(metrics.getHeight());

				break;
		}
	}

	@Override
	protected void drawBar()
	{
		LineFormat lineFormat = new LineFormat(null);
		// The stroke thickness is the metrics padding size.
		float thickness = metrics.getPaddingSize();
		lineFormat.setWidth(thickness);

		lineFormat.setCapStyle((byte) 2);
		lineFormat.getFillFormat().setFillType((byte) 1);
		((ColorFormat) lineFormat.getFillFormat().getSolidFillColor())
				.setColorValue(ArgbColor.getDefault().toColor());

		// When the effective fill carries a slide-dimension value, it replaces the default colour
		// in the line format.
		if (this.effectiveFormat.getFillFormat() != null
				&& ((EffectiveFillFormat) this.effectiveFormat.getFillFormat()).getSlideDimension() != null)
		{
			((ColorFormat) lineFormat.getFillFormat().getSolidFillColor())
					.setColorValue(((EffectiveFillFormat) this.effectiveFormat.getFillFormat()).getSlideDimension()
							.toColor());
		}

		PointF start, end;
		switch (fraction.getFractionType())
		{
			case 1:
			case 4:

				// For a numerator height of 20, a bar height of 8 and a width of 2, y = top + 20 +
				// 4 − 1 = top + 23.
				float y = getTop() + numerator.getHeight() + size.getHeight() / 2
						- (float) lineFormat.getWidth() / 2;
				start = new PointF(getLeft(), y);
				end = new PointF(getLeft() + size.getWidth(), y);

				MathRenderHelper.drawLine(start, end,
						ArgbColor.getDefault().toColor(), lineFormat, context);

				break;
			case 3:
				// The slash runs from bottom-left (x1, y2) to top-right (x2, y1). With numerator
				// width 30, spacing 2 and size width 14, x1 is left + 32 and x2 is left + 44.
				float x1 = getLeft() + numerator.getWidth() + spacing;
				float x2 = size.getWidth() + x1 - spacing;
				// vertical inset of the slash from the top and bottom edges
				float inset = effectiveFormat.getFontHeight() * 0.15f;
				float y1 = getTop() + inset;
				float y2 = getTop() + size.getHeight() - inset;
				start = new PointF(x1, y2);
				end = new PointF(x2, y1);
				MathRenderHelper.drawLine(start, end, ArgbColor
						.getDefault().toColor(), lineFormat, context);
				break;
			case 2:
				// y1 and y2 lie half a bar height on either side of the numerator bottom, both
				// raised by default plus base size. The line therefore rises from left to right
				// across the bar width.
				x1 = getLeft() + numerator.getWidth();
				x2 = size.getWidth() + x1;
				float halfHeight = size.getHeight() / 2;
				y1 = getTop() + numerator.getHeight() + halfHeight
						- metrics.getDefaultSize() - metrics.getBaseSize();
				y2 = getTop() + numerator.getHeight() - halfHeight
						- metrics.getDefaultSize() - metrics.getBaseSize();
				start = new PointF(x1, y1);
				end = new PointF(x2, y2);
				MathRenderHelper.drawLine(start, end, ArgbColor
						.getDefault().toColor(), lineFormat, context);
				break;
		}
	}

	@Override
	protected void layoutChildren(PointF2 position)
	{
		// Children are laid out first because layoutFraction reads their widths and heights.
		numerator.layout(position);
		denominator.layout(position);
		layoutFraction(position);
	}

	@Override
	protected void measureChildren(PointF2 position)
	{
		// The rectangle starts with zero size, so the first child's bounds replace it and later
		// children are unioned in. The result is the bounding box of both parts.
		RectangleF rect = new RectangleF(Float.NaN, Float.NaN, 0, 0);
		for (MathDrawingElement elem : getChildren())
		{
			RectangleF childRect = elem.getBounds();
			(rect.isEmpty() ? childRect : RectangleF.union(rect.copy(),
					childRect.copy()))
					.copyTo(rect);
		}
		setWidth(rect.getWidth());
		setHeight(rect.getHeight());

	}

	@Override
	protected void arrangeElements(PointF2 startPoint)
	{
		PointF2 currentStartPoint = new PointF2(startPoint.getX(), startPoint.getY());
		float currentDepth = 0;
		float baseDepth = 0;

		float offsetX = 0;
		float offsetY = 0;

		// For types 1 and 4, a narrower numerator is centred. For example, widths 10 and 30 give
		// an offset of 10.
		if (numerator.getWidth() < denominator.getWidth() && (fraction.getFractionType() == 1 || fraction.getFractionType() == 4))
		{
			offsetX = (denominator.getWidth() - numerator.getWidth()) / 2 + currentDepth;
		}

		positionElement(numerator, offsetX, 0);
		// All types except 3 push the numerator down by large + default − shift size.
		if (fraction.getFractionType() != 3) numerator.setOffsetY(numerator.getOffsetY() + (metrics.getLargeSize() + metrics.getDefaultSize() - metrics.getShiftSize()));
		currentStartPoint = new PointF2(currentStartPoint.getX(),
				currentStartPoint.getY() - numerator.getHeight());

		switch (fraction.getFractionType())
		{
			case 1:
			case 4:
				offsetX = denominator.getWidth() < numerator.getWidth()
						? (numerator.getWidth() - denominator.getWidth()) / 2 + currentDepth : 0;

				// The denominator sits below the numerator height plus the default and base gap.
				offsetY = baseDepth + (numerator.getHeight() + metrics.getDefaultSize()
						+ metrics.getBaseSize());
				positionElement(denominator, offsetX, offsetY);
				currentStartPoint = new PointF2(currentStartPoint.getX(), currentStartPoint.getY()
						- size.getHeight() - denominator.getHeight());
				baseDepth += denominator.getHeight();
				break;
			case 2:

				// The denominator goes right of the numerator and bar, lowered relative to the
				// numerator's offset.
				offsetX = numerator.getWidth() + size.getWidth() + currentDepth;
				offsetY = numerator.getOffsetY() + metrics.getShiftSize()
						+ metrics.getMinSize() + metrics.getDefaultSize() + metrics.getPaddingSize();
				positionElement(denominator, offsetX, offsetY);
				break;
			case 3:

				// The denominator goes right of the numerator and bar, top-aligned with the
				// numerator.
				offsetX = numerator.getWidth() + size.getWidth() + currentDepth;
				positionElement(denominator, offsetX, 0);
				currentStartPoint = new PointF2(currentStartPoint.getX() - size.getWidth()
						- denominator.getWidth(), currentStartPoint.getY());
				currentDepth += denominator.getWidth();
				break;
		}
	}
}
