/*
 * Draws one chart series marker as a path. The constructor resolves size and symbol, falling back
 * to the series' default marker. applyDimensions may replace the size and sets maxWidth, and
 * getAxisTextStyle picks the line and fill formats and dispatches on the symbol to a draw method.
 * Each draw method builds a GraphicsPath inside a markerSize box with its corner at
 * (computeBaseUnitScale(), getDisplayUnitScale()) and hands it to renderShape. applyDimensions has
 * to run before drawing, because until then maxWidth is 0 and every positive stroke width is
 * clamped to 0.
 */
package com.aspose.slides;

import com.aspose.slides.internal.drawing.ArgbColor;
import com.aspose.slides.internal.drawing.PointF2;
import com.aspose.slides.internal.drawing.RectangleF;
import com.aspose.slides.internal.drawing2d.GraphicsPath;

// Renders the marker symbol of a chart series
class MarkerPainter extends LayoutNode
{
	/**
	 * Upper bound for stroke widths in renderShape and prepareLine.
	 */
	private float maxWidth;
	private IMarker marker;
	private int markerSize;
	private int markerSymbol;
	private final ChartSeries2 seriesContext;
	/**
	 * Set when the marker is not in a legend and the series line has fill type 0; it makes
	 * getLevel return 5.
	 */
	private boolean noFill = false;

	public MarkerPainter(IMarker marker, ChartSeries2 element)
	{
		this.marker = marker;
		seriesContext = element;
		// A marker size of 0 or symbol of -1 counts as unset, so the default marker's value is
		// taken instead. That value may itself be 0 or -1; those cases are handled later by
		// hasZeroSize and getMarkerSymbol.
		markerSize = (marker.getSize() != 0 ? this.marker : element.getDefaultMarkerHolder().getMarker()).getSize();
		markerSymbol = (this.marker.getSymbol() != -1 ? this.marker : element.getDefaultMarkerHolder().getMarker())
				.getSymbol();
		// Legend markers skip this check, so noFill stays false for them.
		if (
				!com.aspose.slides.internal.util.TypeChecks.isInstance(getTickLabelInterval(), LegendElement.class))
		{
			if (seriesContext != null)
			{
				if (seriesContext.getSeries().getFormat().getLine().getFillFormat().getFillType() == 0)
				{
					noFill = true;
				}
			}
		}
	}

	// Renders marker of centered cap
	private void drawCenteredCap(FillFormat fillFormat, LineFormat lineFormat)
	{
		// The rectangle starts at the bounds location with zero width and a height of minus the
		// bounds height over 2.5; a bounds height of 10 gives -4.
		GraphicsPath path = new GraphicsPath();
		RectangleF rect = RectangleF
				.create(this.getBounds().getLocation(), 0, -this.getBounds().getHeight() / 2.5f).normalize();
		path.addPoints(rect.normalize());
		renderShape(fillFormat, lineFormat, path);
	}

	// Renders marker of scaled cap
	private void drawScaledCap(FillFormat fillFormat, LineFormat lineFormat)
	{
		GraphicsPath path = new GraphicsPath();
		RectangleF rect = RectangleF
				.create(this.getBounds().getLocation(), 0, -this.getBounds().getHeight() / 2.5f).normalize();
		// Starting from the same rectangle, the height is replaced by the center X and the width
		// by half of isBetweenCategories().
		rect.setHeight(getCenter().getX());
		rect.setWidth(isBetweenCategories() / 2);
		path.addPoints(rect.normalize());
		renderShape(fillFormat, lineFormat, path);
	}

	// Renders marker of two crossing diagonals with a vertical stroke
	private void drawTwoSided(FillFormat fillFormat, LineFormat lineFormat)
	{
		// prepareLine runs first: it passes a frame to drawFrame and changes the line's cap and
		// join styles, which the stroke in renderShape then picks up.
		prepareLine(fillFormat, lineFormat);
		GraphicsPath path = new GraphicsPath();
		path.addLine(new PointF2(computeBaseUnitScale(), getDisplayUnitScale()), new PointF2(
				computeBaseUnitScale() + markerSize, getDisplayUnitScale() + markerSize));
		// closeFigure after each segment keeps the next addLine from joining onto it, so the
		// strokes stay separate.
		path.closeFigure();
		path.addLine(new PointF2(computeBaseUnitScale() + isBetweenCategories(), getDisplayUnitScale()),
				new PointF2(computeBaseUnitScale(), getDisplayUnitScale() + markerSize));
		path.closeFigure();
		path.addLine(new PointF2(getCenter().getX(), getDisplayUnitScale()),
				new PointF2(getCenter().getX(), getDisplayUnitScale() + markerSize));
		renderShape(fillFormat, lineFormat, path);
	}

	// Picks a default marker symbol from the series order value
	static int mapLongToCode(long data)
	{
		// The low 32 bits are taken as unsigned, reduced mod 9 and shifted by 2, so the case is 2
		// to 10. For example, order 0 gives case 2 and symbol 2, and order 6 gives case 8 and
		// symbol 10. Order -1 becomes 4294967295, which leaves remainder 3 and so case 5, symbol
		// 10.
		switch ((int) ((data & 0xffffffffL) % 9) + 2)
		{
			case 2:
				return (2);
			case 3:
				return (7);
			case 4:
				return (9);
			case 5:
				return (10);
			case 6:
				return (8);
			case 7:
				return (0);
			case 8:
				return (10);
			case 9:
				return (3);
			case 10:
				return (1);

			default:
				return (4);
		}
	}

	// Renders marker of four segments
	private void drawFourSegments(FillFormat fillFormat, LineFormat lineFormat)
	{
		GraphicsPath path = new GraphicsPath();
		// The points run left-middle, middle at the getDisplayUnitScale() edge, right-middle, then
		// middle at the opposite edge. addSegments closes the last point back to the first, giving
		// a four-sided outline.
		addSegments(path, new PointF2[] {
				new PointF2(computeBaseUnitScale(), getCenter().getY()),
				new PointF2(getCenter().getX(), getDisplayUnitScale()),
				new PointF2(computeBaseUnitScale() + markerSize, getCenter().getY()),
				new PointF2(getCenter().getX(), getDisplayUnitScale() + markerSize)
		});
		renderShape(fillFormat, lineFormat, path);
	}

	private void renderShape(FillFormat fillFormat, LineFormat lineFormat, GraphicsPath path)
	{
		// The stroke width comes from the effective line width. The stroke is given a frame built
		// for the same path before its width is clamped to maxWidth.
		ShapeEffects stroke = ChartDrawingUtil.createStroke(seriesContext.getChartData().getValue(), lineFormat,
				seriesContext.getChartElement(), (float) lineFormat.getEffective().getWidth());
		stroke.sourceFrame = ChartDrawingUtil.createFrame(seriesContext.getChartData().getValue(),
				(LineFillFormat) lineFormat.getFillFormat(), seriesContext.getChartElement(), 1, path);
		if (stroke.getWidth() > maxWidth)
		{
			stroke.setWidth(maxWidth);
		}
		// Fill and stroke are drawn together by one drawPath call on the series' chart renderer.
		ColorModel2 fill = ChartDrawingUtil.buildFill(seriesContext.getSeries().getRenderData().getValue(), fillFormat,
				seriesContext.getChartElement(), 1, path);
		seriesContext.getChartElement().getRenderer().drawPath(path, stroke, fill);
	}

	// Adds a closed polygon through the given points
	private static void addSegments(GraphicsPath path, PointF2[] pointFs)
	{
		PointF2 current = pointFs[0].getPoint();
		for (int i = 1; i < pointFs.length + 1; i++)
		{
			PointF2 to = (i == pointFs.length ? pointFs[0] : pointFs[i]).getPoint();
			path.addLine(current.getPoint(), to.getPoint());
			current = to;
		}
	}

	// Draws the marker frame with a square-capped copy of the line format
	private void prepareLine(FillFormat fillFormat, LineFormat lineFormat)
	{
		// These setters change the caller's line format, not the copy, so the new cap and join
		// stay in effect for renderShape and for any later use of that format.
		lineFormat.setCapStyle((byte) 2);
		lineFormat.setJoinStyle((byte) 0);
		LineFormat localLineFormat = new LineFormat(lineFormat);
		ArgbColor inheritedFillColor = ArgbColor.DEFAULT.toArgb();
		localLineFormat.setWidth(lineFormat.getEffective().getWidth());
		// Only the copy's width is clamped to maxWidth.
		if (localLineFormat.getWidth() > maxWidth)
		{
			localLineFormat.setWidth(maxWidth);
		}

		// Only fill type 3 takes the frame color from the pattern's foreground color; every other
		// type keeps ArgbColor.DEFAULT.
		if (fillFormat.getFillType() == 3)
		{

			((ColorFormat) fillFormat.getPatternFormat().getForeColor()).getColorValueData().assignTo(inheritedFillColor);
		}
		ChartDrawingUtil.drawFrame(inheritedFillColor.toArgb(), ArgbColor.DEFAULT.toArgb(),
				isAutomaticTickLabelSpacing().getGraphicsContext(),
				new RectangleF(computeBaseUnitScale(), getDisplayUnitScale(), isBetweenCategories(),
						getChartContext()), localLineFormat, fillFormat, null);
	}

	// Renders marker of reversed segments
	private void drawReversedSegments(FillFormat fillFormat, LineFormat lineFormat)
	{
		GraphicsPath path = new GraphicsPath();
		// The four corners of the markerSize box are traced in turn and closed, giving the box
		// outline.
		addSegments(path, new PointF2[] {
				new PointF2(computeBaseUnitScale() + markerSize, getDisplayUnitScale()),
				new PointF2(computeBaseUnitScale() + markerSize,
						getDisplayUnitScale() + markerSize),
				new PointF2(computeBaseUnitScale(), getDisplayUnitScale() + markerSize),
				new PointF2(computeBaseUnitScale(), getDisplayUnitScale())
		});
		renderShape(fillFormat, lineFormat, path);
	}

	// Renders marker of three segments
	private void drawThreeSegments(FillFormat fillFormat, LineFormat lineFormat)
	{
		GraphicsPath path = new GraphicsPath();
		// The apex sits at the center X on the getDisplayUnitScale() edge and the base runs along
		// the opposite edge; addSegments closes these into a triangle.
		addSegments(path, new PointF2[] {
				new PointF2(getCenter().getX(), getDisplayUnitScale()),
				new PointF2(computeBaseUnitScale() + markerSize,
						getDisplayUnitScale() + markerSize),
				new PointF2(computeBaseUnitScale(), getDisplayUnitScale() + markerSize)
		});
		renderShape(fillFormat, lineFormat, path);
	}

	//Renders plain marker
	private void drawPlain(FillFormat fillFormat, LineFormat lineFormat)
	{
		GraphicsPath path = new GraphicsPath();
		// Only the bounds location is passed to addPolyline.
		path.addPolyline(this.getBounds().getLocation());
		renderShape(fillFormat, lineFormat, path);
	}

	// Renders marker of two crossing diagonals
	private void drawCross(FillFormat fillFormat, LineFormat lineFormat)
	{
		prepareLine(fillFormat, lineFormat);
		GraphicsPath path = new GraphicsPath();
		path.addLine(new PointF2(computeBaseUnitScale(), getDisplayUnitScale()),
				new PointF2(computeBaseUnitScale() + markerSize, getDisplayUnitScale() + markerSize));
		path.closeFigure();
		path.addLine(new PointF2(computeBaseUnitScale() + markerSize, getDisplayUnitScale()),
				new PointF2(computeBaseUnitScale(), getDisplayUnitScale() + markerSize));
		renderShape(fillFormat, lineFormat, path);
	}

	// Renders marker of a vertical and a horizontal stroke
	private void drawPlus(FillFormat fillFormat, LineFormat lineFormat)
	{
		prepareLine(fillFormat, lineFormat);
		GraphicsPath path = new GraphicsPath();
		// Both strokes pass through the center and span the full markerSize.
		path.addLine(new PointF2(getCenter().getX(), getDisplayUnitScale()),
				new PointF2(getCenter().getX(), getDisplayUnitScale() + markerSize));
		path.closeFigure();
		path.addLine(new PointF2(computeBaseUnitScale(), getCenter().getY()),
				new PointF2(computeBaseUnitScale() + markerSize, getCenter().getY()));
		renderShape(fillFormat, lineFormat, path);
	}

	//Level
	@Override
	public int getLevel()
	{
		// A series line with no fill puts the marker on level 5; otherwise the marker takes the
		// level of getTickLabelInterval().
		if (noFill)
		{
			return 5;
		}
		return (getTickLabelInterval()).getLevel();
	}

	// Visibility
	@Override
	public boolean isVisible2()
	{
		// This tests the marker's own symbol, not the resolved one, so symbol 4 hides the marker
		// only when it is set on this marker.
		return marker.getSymbol() != 4 && super.isVisible2();
	}

	// Gets Size
	public final int getMarkerSize()
	{
		return markerSize;
	}

	// gets Symbol
	public final int getMarkerSymbol()
	{
		// A symbol still -1 after the constructor's fallback is derived from the series order on
		// every call.
		if (markerSymbol == -1)
		{
			return mapLongToCode(seriesContext.getSeries().getOrderHolder().getValue());
		}

		return markerSymbol;
	}

	@Override
	protected void getAxisTextStyle()
	{
		// The bounds rectangle comes from isAutomaticTickLabelSpacing() and is registered with a
		// ShapeHolder; its changes are flushed in finally even if drawing throws.
		RectangleF boundsBox = new RectangleF(isAutomaticTickLabelSpacing().computeBaseUnitScale(),
				isAutomaticTickLabelSpacing().getDisplayUnitScale(), isAutomaticTickLabelSpacing().isBetweenCategories(),
				isAutomaticTickLabelSpacing().getChartContext());
		ShapeHolder holder = new ShapeHolder(seriesContext.getChartElement());
		holder.addElement(boundsBox.normalize());
		try
		{
			LineFormat format = (LineFormat) marker.getFormat().getLine();
			FillFormat format2 = (FillFormat) marker.getFormat().getFill();
			// Fill type -1 means unset, so the series marker's line is used instead; the fill is
			// checked the same way, separately.
			if (format.getFillFormat().getFillType() == -1)
			{
				format = (LineFormat) seriesContext.getSeries().getMarker().getFormat().getLine();
			}

			if (format2.getFillType() == -1)
			{
				format2 = (FillFormat) seriesContext.getSeries().getMarker().getFormat().getFill();
			}

			// Symbol 4 and any value without a case draw nothing, while 5 and 7 share the box
			// outline. The fill is passed first and the line second.
			switch (getMarkerSymbol())
			{
				case 0:
					drawPlain(format2, format);
					break;
				case 1:
					drawCenteredCap(format2, format);
					break;
				case 2:
					drawFourSegments(format2, format);
					break;
				case 3:
					drawScaledCap(format2, format);
					break;
				case 5:
				case 7:
					drawReversedSegments(format2, format);
					break;
				case 6:
					drawPlus(format2, format);
					break;
				case 8:
					drawTwoSided(format2, format);
					break;
				case 9:
					drawThreeSegments(format2, format);
					break;
				case 10:
					drawCross(format2, format);
					break;
			}
		}
		finally
		{
			holder.flushChanges();
		}

	}

	@Override
	public void setHorizontal(boolean value)
	{
		super.setHorizontal(value);
	}

	@Override
	protected void applyDimensions(LayoutPoint origin)
	{
		int length = com.aspose.slides.internal.util.TypeChecks
				.roundToInt(com.aspose.slides.ms.System.AngleConverter.atan2(origin.getX(), origin.getY()), 13);
		if (hasZeroSize())
		{
			// A zero size is derived from the series line width, or from the chart scale when that
			// width is NaN. A width of 2 gives 2 * 2 = 4, plus 3, so 7.
			double marginTopBottom = seriesContext.getSeries().getFormat().getLine().getWidth();
			markerSize = com.aspose.slides.internal.util.TypeChecks
					.roundToInt((com.aspose.slides.ms.System.DoubleHelper.isNaN(marginTopBottom)
							? ChartDrawingUtil.getChartScale(seriesContext.getSeries().getChart())
							: marginTopBottom) * 2, 14) + 3;
		}

		// The clamp against length is written back into markerSize, so every draw method uses the
		// capped value, and width and height stay equal.
		setWidth(markerSize = com.aspose.slides.ms.System.AngleConverter.min(markerSize, length));
		setHeight(markerSize);
		// Legend markers cap strokes at three quarters of getChartContext(), so 8 gives 6; other
		// markers are capped at 1584.
		maxWidth = com.aspose.slides.internal.util.TypeChecks.isInstance(getTickLabelInterval(), LegendElement.class)
				? getChartContext() - (getChartContext() / 4.0F) : 1584;
	}

	public final boolean hasZeroSize()
	{
		// True while markerSize is 0, which applyDimensions then replaces with a derived size
		// before clamping.
		return markerSize == 0;
	}
}
